/*
 * Draws two labelled circles, AM centred at the left quarter and PM at the right, with one shared
 * Paint. The pressed one gets a full-alpha circle and a white label, the other a faint circle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** The AM/PM selector circles of the time picker; the pressed one is drawn darker. */
public class AmPmSelectorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pressed = -1;

    public AmPmSelectorView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** 0 for AM, 1 for PM, -1 for neither. */
    public void setAmOrPmPressed(int which) {
        pressed = which;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius lets two circles sit side by side, e.g. a 200 by 60 view gives min(50, 30) =
        // 30.
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f);
        String[] labels = {"AM", "PM"};
        for (int i = 0; i < 2; i++) {
            float cx = getWidth() * (i == 0 ? 0.25f : 0.75f);
            float cy = getHeight() / 2f;
            // Alpha 90 of 255 makes the unpressed circle faint.
            paint.setAlpha(pressed == i ? 255 : 90);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setAlpha(255);
            // The circle colour is saved so the white label colour does not carry into the next
            // circle.
            int circleColor = paint.getColor();
            if (pressed == i) {
                paint.setColor(Color.WHITE);
            }
            canvas.drawText(labels[i], cx, cy + paint.getTextSize() / 3f, paint);
            paint.setColor(circleColor);
        }
    }
}
