/*
 * Keeps one list in step with another as it scrolls, for the listener created with index 1. On
 * each scroll event of EPGActivityXMLTV's programme list, the static channel list is placed on the
 * same first row with the same pixel offset.
 */
package listeners;

import android.view.View;
import android.widget.AbsListView;

import com.quarovel.xc.epg.EPGActivityXMLTV;

/**
 * List scrolls, by index. 1: EPGActivityXMLTV's programme list; the channel list beside it, which
 * takes no focus, follows it row for row.
 */
public class ScrollListener implements AbsListView.OnScrollListener {
    public final Object owner;
    public final int index;

    public ScrollListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Listeners with any other index, or a missing channel list, leave the scroll unmirrored.
        if (index == 1 && EPGActivityXMLTV.channelList != null) {
            // The top visible child carries the pixel offset of the first row. It is negative when
            // that row is partly scrolled off, for example -20. An empty list has no child, so the
            // offset 0 is used.
            View top = view.getChildAt(0);
            EPGActivityXMLTV.channelList.setSelectionFromTop(firstVisibleItem, top == null ? 0 : top.getTop());
        }
    }
}
