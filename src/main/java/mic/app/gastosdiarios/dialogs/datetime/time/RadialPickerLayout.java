package mic.app.gastosdiarios.dialogs.datetime.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AmPmSelectorView;
import unnamed.DateRangeLimiter;
import unnamed.TimeValue;

/**
 * The clock face of the time picker. A touch angle becomes an hour (30 degrees a step), a minute
 * or a second (6 degrees a step); in 24-hour mode the inner circle holds 13-23 and 00.
 */
public class RadialPickerLayout extends FrameLayout {
    public final AmPmSelectorView amPmView;
    public int amPmPressed = -1;
    public boolean inputHandled;
    public DateRangeLimiter limiter;
    public TimeValue selectedTime = new TimeValue(0, 0, 0);
    public int touchDegrees;
    public boolean is24HourMode;
    private int currentItemShowing;
    private int selectorDegrees;
    private boolean selectorDotShown;
    private final Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        amPmView = new AmPmSelectorView(context);
        addView(amPmView);
        handPaint.setStrokeWidth(4f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        double angle = Math.toRadians(selectorDegrees - 90);
        float x = cx + (float) (radius * Math.cos(angle));
        float y = cy + (float) (radius * Math.sin(angle));
        canvas.drawLine(cx, cy, x, y, handPaint);
        if (selectorDotShown) {
            canvas.drawCircle(x, y, 6f, handPaint);
        }
    }

    /** 0 while hours are shown, 1 for minutes, 2 for seconds. */
    public int getCurrentItemShowing() {
        return currentItemShowing;
    }

    /** The selected time with the shown unit taken from the angle; forceToVisible snaps to the printed marks. */
    public TimeValue timeFromDegrees(int degrees, boolean innerCircle, boolean forceToVisible) {
        if (degrees < 0) {
            return null;
        }
        int item = getCurrentItemShowing();
        int step = item == 0 || forceToVisible ? 30 : 6;
        int snapped = (degrees + step / 2) / step * step % 360;
        TimeValue time = selectedTime;
        if (item == 0) {
            int hour = snapped / 30;
            if (is24HourMode) {
                hour = innerCircle ? (hour == 0 ? 0 : hour + 12) : (hour == 0 ? 12 : hour);
            } else if (time.hour >= 12) {
                hour += 12;
            }
            return new TimeValue(hour, time.minute, time.second);
        }
        int value = snapped / 6;
        return item == 1 ? new TimeValue(time.hour, value, time.second) : new TimeValue(time.hour, time.minute, value);
    }

    /** The time brought into range; units finer than the one being set are kept. */
    public TimeValue roundToSelectable(TimeValue time, int item) {
        if (time == null) {
            return selectedTime;
        }
        int hour = Math.floorMod(time.hour, 24);
        int minute = item >= 1 ? Math.floorMod(time.minute, 60) : selectedTime.minute;
        int second = item >= 2 ? Math.floorMod(time.second, 60) : selectedTime.second;
        return new TimeValue(hour, minute, second);
    }

    /** Points the hand at the time's unit for item; the dot is drawn between marks or when forced. */
    public void reselectSelector(TimeValue time, boolean forceDrawDot, int item) {
        int value = item == 0 ? time.hour % 12 : item == 1 ? time.minute : time.second;
        int degrees = item == 0 ? value * 30 : value * 6;
        selectorDegrees = degrees;
        selectorDotShown = forceDrawDot || degrees % 30 != 0;
        invalidate();
    }
}
