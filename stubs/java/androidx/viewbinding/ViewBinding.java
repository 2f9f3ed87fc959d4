// Stand-in for androidx.viewbinding:viewbinding (not served): the one interface the generated
// databinding/*Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
