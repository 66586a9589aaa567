/*
 * A ListView that ignores drag gestures so touch never scrolls it, while taps still work.
 * dispatchTouchEvent records the row under the finger on down; on up it passes the event on only
 * when the finger is still over that row.
 */
package com.quarovel.xc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollDisabledListView extends ListView
{

	/**
	 * Set on each ACTION_DOWN, and INVALID_POSITION (-1) when the touch starts outside any row.
	 */
	public int downPosition;

	public ScrollDisabledListView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	// Swallows move events so the list cannot scroll; an up outside the pressed item cancels the press.
	public boolean dispatchTouchEvent(final MotionEvent ev)
	{
		switch (ev.getActionMasked() & 0xFF)
		{
			case MotionEvent.ACTION_DOWN:
			{
				this.downPosition = this.pointToPosition((int)ev.getX(), (int)ev.getY());
				return super.dispatchTouchEvent(ev);
			}
			case MotionEvent.ACTION_MOVE:
			{
				// Returning true consumes the move without passing it to ListView, so no scrolling
				// starts.
				return true;
			}
			case MotionEvent.ACTION_UP:
			{
				final int pos = this.pointToPosition((int)ev.getX(), (int)ev.getY());
				// Down on row 2 and up over row 4 gives 4 != 2, so the pressed state is cleared
				// and the up is consumed, with no click.
				if (pos != this.downPosition)
				{
					this.setPressed(false);
					this.invalidate();
					return true;
				}
				return super.dispatchTouchEvent(ev);
			}
			default:
			{
				return super.dispatchTouchEvent(ev);
			}
		}
	}
}
