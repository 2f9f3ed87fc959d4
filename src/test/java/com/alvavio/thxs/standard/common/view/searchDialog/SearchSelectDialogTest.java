/*
 * Builds three rows from JSON with Gson and sets the builder's title, hint, rows and listener. It
 * then shows the dialog over a bare AppCompatActivity. Setting text in the search field refilters
 * the list adapter, and a click on a position is checked through the row handed to the listener
 * and through the dialog no longer showing.
 */
package com.alvavio.thxs.standard.common.view.searchDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.searchDialog.entity.DialogInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The search-select dialog (no caller in the tree), shown as its builder makes it: it lists the
 * rows, typing keeps those whose number or description holds the text, and a tapped row is handed
 * to the listener and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSelectDialogTest {

    @Test
    public void typingFiltersTheRowsAndATappedRowIsSelected() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<DialogInfo> rows = new ArrayList<>();
        // Gson fills number and description from the JSON field names.
        rows.add(new Gson().fromJson("{\"number\":\"101\",\"description\":\"老街面馆\"}", DialogInfo.class));
        rows.add(new Gson().fromJson("{\"number\":\"102\",\"description\":\"川味火锅\"}", DialogInfo.class));
        rows.add(new Gson().fromJson("{\"number\":\"203\",\"description\":\"一点茶铺\"}", DialogInfo.class));
        SearchSelectDialog.Builder builder = new SearchSelectDialog.Builder(activity).setTitle("选择商家").setSearchHint("编号或名称");
        builder.setListData(rows);
        final List<DialogInfo> selected = new ArrayList<>();
        builder.setSelectedListiner(new SearchSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(DialogInfo msg) {
                selected.add(msg);
            }
        });
        SearchSelectDialog dialog = builder.show();

        // The title set on the builder appears in the dialog's title view.
        assertEquals("选择商家", ((TextView) dialog.findViewById(R.id.tv_dialog_select_title)).getText().toString());
        ListView list = dialog.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        ((EditText) dialog.findViewById(R.id.et_search_text)).setText("火锅");
        // Only the row whose description contains the typed text is left.
        assertEquals(1, list.getAdapter().getCount());
        ((EditText) dialog.findViewById(R.id.et_search_text)).setText("10");
        // "10" matches numbers 101 and 102 and no description, leaving two rows; the 203 row is
        // filtered out.
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 counts in the filtered adapter, where it is the 102 row. The tap hands that
        // row to the listener and closes the dialog.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("102", selected.get(0).getNumber());
        assertFalse(dialog.isShowing());
    }
}
