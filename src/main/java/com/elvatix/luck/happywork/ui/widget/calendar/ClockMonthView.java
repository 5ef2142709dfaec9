/*
 * Custom cell painter for the calendar library's month grid. onDrawSelected fills a 17.5dp circle
 * behind a selected day, orange when the day's scheme colour equals the orange resource and blue
 * otherwise. onDrawScheme puts a coloured dot with a white rim on that circle's lower edge, and
 * onDrawText draws the day number with the base class's paints. Positions come from the cell's
 * top-left x and y plus the base class item width and height.
 */
package com.elvatix.luck.happywork.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.elvatix.luck.happywork.R;

import com.haibin.calendarview.Calendar;
import unnamed.ScreenUtils;

public class ClockMonthView extends MonthView {

    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();

    public ClockMonthView(Context context) {
        super(context);
        textPaint.setTextSize(getResources().getDimension(R.dimen.px42_14sp));
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        circlePaint.setAntiAlias(true);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Only the exact orange scheme colour keeps the selection orange; any other scheme colour,
        // or no scheme, gives blue.
        if (hasScheme && calendar.getSchemeColor() == getResources().getColor(R.color.text_orange_fd)){
            mSelectedPaint.setStyle(Paint.Style.FILL);
            mSelectedPaint.setColor(getResources().getColor(R.color.text_orange_fd));
            canvas.drawCircle(cx,cy,ScreenUtils.dpToPx(17.5f),mSelectedPaint);
        }else {
            mSelectedPaint.setStyle(Paint.Style.FILL);
            mSelectedPaint.setColor(getResources().getColor(R.color.blue_01));
            canvas.drawCircle(cx,cy,ScreenUtils.dpToPx(17.5f),mSelectedPaint);
        }
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        // Shifted down by the selection radius so the dot sits on the circle's bottom edge.
        int cy = y + mItemHeight / 2 + ScreenUtils.dpToPx(17.5f);
        circlePaint.setColor(getResources().getColor(R.color.white));
        // The white 4dp disc is drawn first and the 3dp scheme-coloured disc over it, leaving a
        // 1dp white ring; reversing the order would hide the colour.
        canvas.drawCircle(cx,cy,ScreenUtils.dpToPx(4),circlePaint);
        circlePaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(cx,cy,ScreenUtils.dpToPx(3),circlePaint);

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected){
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
