/*
 * Plain Robolectric tests, with no backend, check the tag layouts the hobby picker is built on.
 * FlowLayout places children left to right and wraps to a new row when the next one would pass the
 * width. TagFlowLayout makes one child per adapter item, marks the adapter's preselected
 * positions, toggles a child on click within the maximum selection count and reports the whole
 * selected set to its listener. The adapter helper gives one TextView per string; measureAndLayout
 * fixes the width and leaves the height open, so only width decides where rows break.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The hobby picker rests on these: tags flow into rows, start with the saved hobbies
 * selected, toggle on tap and stop at the number of hobbies still allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TagAdapter<String> adapter(List<String> tags) {
        // Only getView must be supplied; each call builds a fresh TextView labelled with the tag.
        return new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(context);
                tv.setText(s);
                return tv;
            }
        };
    }

    private static void measureAndLayout(ViewGroup layout, int width) {
        // An exact width with an unspecified height lets the layout grow as tall as its rows need.
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
    }

    @Test
    public void tagThatDoesNotFitStartsANewRow() {
        FlowLayout layout = new FlowLayout(context);
        for (int i = 0; i < 3; i++) {
            View child = new View(context);
            // Margins start at zero, so each child takes exactly 120 by 40.
            layout.addView(child, new ViewGroup.MarginLayoutParams(120, 40));
        }
        measureAndLayout(layout, 300);

        // With width 300: child 0 spans 0 to 120, child 1 spans 120 to 240, and child 2 would end
        // at 360 past 300, so it wraps to left 0, top 40; two rows of 40 give a height of 80.
        assertEquals(0, layout.getChildAt(0).getLeft());
        assertEquals(120, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(1).getTop());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(40, layout.getChildAt(2).getTop());
        assertEquals(80, layout.getMeasuredHeight());
    }

    @Test
    public void savedTagsStartSelectedAndTapsStopAtTheLimit() {
        TagFlowLayout layout = new TagFlowLayout(context);
        TagAdapter<String> adapter = adapter(Arrays.asList("跑步", "读书", "电影", "旅行"));
        layout.setAdapter(adapter);
        // Called after setAdapter, yet child 1 is selected below, so setting the list on the
        // adapter updates a layout already attached to it.
        adapter.setSelectedList(Collections.singletonList(1));
        layout.setMaxSelectCount(2);
        // A one-element array lets the anonymous listener record the set it receives, since it can
        // only capture effectively final locals.
        final Set<Integer>[] reported = new Set[1];
        layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                reported[0] = selectPosSet;
            }
        });

        assertTrue(layout.getChildAt(1).isSelected());
        assertEquals(new HashSet<>(Collections.singletonList(1)), adapter.getPreCheckedList());

        layout.getChildAt(0).performClick();
        // Tapping 0 while 1 is preselected reports both, reaching the limit of 2.
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), reported[0]);

        reported[0] = null;
        // A third selection over the limit of 2 is refused: the child stays unselected and the
        // listener is not called.
        layout.getChildAt(2).performClick();
        assertFalse(layout.getChildAt(2).isSelected());
        assertNull(reported[0]);

        // Deselecting is always allowed and reports the remaining set, here {0}.
        layout.getChildAt(1).performClick();
        assertFalse(layout.getChildAt(1).isSelected());
        assertEquals(new HashSet<>(Collections.singletonList(0)), reported[0]);
    }

    @Test
    public void singleChoiceMovesTheSelectionAndShowCountLimitsTags() {
        TagFlowLayout layout = new TagFlowLayout(context);
        layout.setMaxSelectCount(1);
        layout.setAdapter(adapter(Arrays.asList("a", "b", "c")));

        // With a limit of 1, tapping another tag moves the selection instead of being refused as
        // in the test above.
        layout.getChildAt(0).performClick();
        layout.getChildAt(2).performClick();
        assertFalse(layout.getChildAt(0).isSelected());
        assertTrue(layout.getChildAt(2).isSelected());

        // Limiting the shown count to 2 rebuilds the children from only the first two of the three
        // items.
        layout.setMaxShowCount(2);
        assertEquals(2, layout.getChildCount());
    }
}
