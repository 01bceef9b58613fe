/*
 * A LinearLayout for a month calendar that holds a Calendar created with locale "fa", a grid
 * adapter and cell dates. onTouchEvent records the x position on touch-down and, on release, turns
 * a wide enough horizontal swipe into a press on the next or previous arrow view. Other touch
 * actions fall through to LinearLayout's default handling.
 */
package com.zalvivex.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvivex.android.adapters.CalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersianCalendarView extends LinearLayout {

    private int MAX_CALENDAR_COLUMN = 42;

    private TextView lblCurrentDate;
    private ImageView imgPrevious;
    private ImageView imgNext;

    private Calendar cal = Calendar.getInstance(new Locale("fa"));

    private CalendarAdapter mAdapter;
    private GridView calendarGridView;
    private List<Date> dayValueInCells = new ArrayList<Date>();

    private int month, year;
    private Context context;

    private float downX;
    private float upX;
    private static final int MIN_DISTANCE = 150;
    private static final String TAG = PersianCalendarView.class.getSimpleName();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The x position is cut to whole pixels before being stored in the float field.
                downX = (int) event.getX();
                Log.i("event.getX()", " downX " + downX);
                // Returning true on touch-down is what makes this view receive the matching
                // ACTION_UP.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                upX = (int) event.getX();
                Log.i("event.getX()", " upX " + downX);
                // horizontal swipe of more than 100px switches the month
                if (upX - downX > 100) {
                    // A rightward swipe presses next: down at 50 and up at 200 gives 150, which is
                    // over 100.
                    imgNext.callOnClick();
                } else if (downX - upX > 100) {
                    // A leftward swipe presses previous: down at 300 and up at 120 gives 180. A
                    // move of 100 or less changes nothing, but the event is still consumed.
                    imgPrevious.callOnClick();
                }
                return true;
            }
        }
        // Other actions, such as moves, go to LinearLayout's default handling.
        return super.onTouchEvent(event);
    }

    /**
     * None of the child views are set up here.
     */
    public PersianCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersianCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
