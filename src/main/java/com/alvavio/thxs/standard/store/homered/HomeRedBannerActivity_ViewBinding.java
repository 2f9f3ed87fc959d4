/*
 * Connects HomeRedBannerActivity to its layout with ButterKnife. The constructor finds the title
 * text and banner views under a source view and assigns them to the activity's fields. It then
 * puts debounced click listeners on four views, and each listener forwards to
 * target.onViewClicked. unbind undoes this by clearing the fields and the listeners, and it can
 * succeed only once per binding.
 */
package com.alvavio.thxs.standard.store.homered;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.zhouwei.mzbanner.MZBannerViewNoStart;

public class HomeRedBannerActivity_ViewBinding implements Unbinder {
    private HomeRedBannerActivity target;

    /**
     * These views are kept in fields so that unbind can later detach their listeners.
     */
    private View view2131297080;
    private View view2131297090;
    private View view2131297183;
    private View view2131297184;

    public HomeRedBannerActivity_ViewBinding(HomeRedBannerActivity target) {
        // Lookups search the whole window, so the activity's layout must already be inflated;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public HomeRedBannerActivity_ViewBinding(final HomeRedBannerActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerViewNoStart.class);
        view2131297080 = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores a click that follows another too quickly,
        // which stops double taps from triggering the handler twice.
        view2131297080.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views share one handler, so onViewClicked must tell them apart by the
                // id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        view2131297090 = Utils.findRequiredView(source, R.id.gotomoney, "method 'onViewClicked'");
        view2131297090.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297183 = Utils.findRequiredView(source, R.id.left_btn, "method 'onViewClicked'");
        view2131297183.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297184 = Utils.findRequiredView(source, R.id.rigt_btn_red, "method 'onViewClicked'");
        view2131297184.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeRedBannerActivity target = this.target;
        // A second unbind finds target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mMZBanner = null;

        // Removing the listener breaks the view's reference to the activity through the anonymous
        // class.
        view2131297080.setOnClickListener(null);
        view2131297080 = null;
        view2131297090.setOnClickListener(null);
        view2131297090 = null;
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
    }
}
