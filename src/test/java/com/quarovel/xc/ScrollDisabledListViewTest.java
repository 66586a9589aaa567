/*
 * Builds a ScrollDisabledListView by hand with two rows, then sends one tap (down, then up at the
 * same point) through dispatchTouchEvent. It checks that the list records the first row as
 * touched, and that a touch listener sees the release exactly once. Measuring and laying out the
 * list first is needed so it has child rows for the tap to land on.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.quarovel.util.OTRApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tap on a list item reaches the list once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollDisabledListViewTest {
    @Before
    public void setUp() {
        // Points the app's static instance at the Robolectric application before the view is
        // built.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    @Test
    public void dispatchesTheReleaseOnce() {
        ScrollDisabledListView list = new ScrollDisabledListView(RuntimeEnvironment.getApplication(), null);
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new String[]{"News", "Sport"}));
        // An exact 300 by 400 pixel measure and layout give the list real row views; without them
        // the tap would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        // A one-element array holds the count, because the lambda can only use effectively final
        // locals.
        int[] ups = {0};
        list.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                ups[0]++;
            }
            // Returning false leaves the event to the list's own handling, so counting here does
            // not stop it.
            return false;
        });

        // A down, then an up 50 ms later, both at x 20, y 10: the same point, which lies inside
        // the first row.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20, 10, 0));

        // downPosition 0 means the tap was matched to the first row; a count of 1 means the up was
        // not passed on a second time.
        assertEquals(0, list.downPosition);
        assertEquals(1, ups[0]);
    }
}
