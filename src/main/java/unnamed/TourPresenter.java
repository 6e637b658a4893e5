/*
 * Draws one tour step as a full-window view on the activity's decor view, with a dimmed backdrop,
 * a circle around the target and the title and description beside it. show creates the view and
 * adds it. onSizeChanged then builds the text layouts and measures the target, and onDraw needs
 * both before it draws anything but the backdrop. onTouchEvent records the touch position for the
 * click handler set in the constructor. dismiss removes the view and calls finish, which acts once
 * and calls E on a TourTargetListener when the step ends without a tap on the target.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tour step over the whole window: the screen is dimmed, a circle marks the target view and
 * the title and description are written beside it. Tapping the target tells the listener;
 * tapping far enough outside ends a cancelable tour.
 */
@SuppressLint("ViewConstructor")
public final class TourPresenter extends View {
    public final ViewGroup container;
    public final TourConfig config;
    public final KeyCodeConverter listener;
    public final CharSequence title;
    public final CharSequence description;
    public final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public StaticLayout titleLayout;
    public StaticLayout descriptionLayout;
    public final int padding;
    /**
     * Like padding, a dp value converted once with the screen density, so 88 dp becomes 264 px at
     * density 3.
     */
    public final int threshold;
    /**
     * Target centre in this view's coordinates; it stays null until locateTarget finds a target,
     * and while it is null onDraw draws only the backdrop.
     */
    public int[] targetLocation;
    public final Rect targetBounds = new Rect();
    public float touchX;
    public float touchY;
    public boolean dismissed;
    /**
     * Set by the first finish call so that later calls return at once.
     */
    public boolean finished;
    public final boolean cancelable;

    public TourPresenter(Context context, ViewGroup container, TourConfig config, KeyCodeConverter listener) {
        super(context);
        this.container = container;
        this.config = config;
        this.listener = listener;
        this.title = config.title;
        this.description = config.description;
        this.cancelable = config.cancelable;
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp as pixels, truncated, so density 2.75 gives 66 px; it is used as the text margin
        // and half of it is added to the circle's radius.
        this.padding = (int) (24 * density);
        this.threshold = (int) (88 * density);
        backgroundPaint.setColor(context.getColor(config.backgroundColor));
        // Setting the alpha replaces the alpha of the resolved colour, so the backdrop is 220/255
        // opaque whatever the colour resource holds.
        backgroundPaint.setAlpha(220);
        circlePaint.setColor(context.getColor(config.circleColor));
        // Title colour is the first non-zero of titleTextColor and titleColor, otherwise
        // textColor.
        int titleColor = config.titleTextColor != 0 ? config.titleTextColor : config.titleColor != 0 ? config.titleColor : config.textColor;
        titlePaint.setColor(context.getColor(titleColor));
        titlePaint.setTextSize(20 * density);
        titlePaint.setFakeBoldText(true);
        // Description colour falls back from descriptionTextColor to textColor and then to the
        // title colour chosen above.
        descriptionPaint.setColor(context.getColor(config.descriptionTextColor != 0 ? config.descriptionTextColor : config.textColor != 0 ? config.textColor : titleColor));
        descriptionPaint.setTextSize(16 * density);
        // Clicks anywhere on the overlay go to this dispatcher until finish clears it.
        setOnClickListener(new ClickDispatcher(this, 15));
    }

    /** Puts a tour step over the activity's window. */
    public static TourPresenter show(Activity activity, TourConfig config, KeyCodeConverter listener) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TourPresenter presenter = new TourPresenter(activity, decor, config, listener);
        // Adding to the decor view with MATCH_PARENT makes the overlay cover the whole window
        // above the activity's content.
        decor.addView(presenter, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return presenter;
    }

    /**
     * Euclidean distance between two points, truncated to int: (0,0) to (3,4) gives 5.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        return (int) Math.hypot(x2 - x1, y2 - y1);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Text wraps within the width less both paddings, and the max with 1 keeps the layout
        // width positive when the view is narrower than two paddings.
        int textWidth = Math.max(1, width - padding * 2);
        // The layouts depend on the width, so they are rebuilt on every size change; a null
        // description leaves descriptionLayout null.
        titleLayout = new StaticLayout(title, titlePaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        descriptionLayout = description == null ? null
                : new StaticLayout(description, descriptionPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        // The target is measured here, once the view has a size, so its position is taken after
        // layout.
        locateTarget();
    }

    /** The target's centre and bounds in this view's coordinates. */
    private void locateTarget() {
        View target = config.targetView;
        // Without a target view, targetLocation stays as it was and onDraw draws no circle while
        // it is null.
        if (target == null) {
            return;
        }
        int[] own = new int[2];
        int[] onScreen = new int[2];
        getLocationOnScreen(own);
        target.getLocationOnScreen(onScreen);
        // Both positions are screen positions, so subtracting this view's own origin gives the
        // target in this view's coordinates: a target at (100, 300) and an overlay at (0, 80) give
        // (100, 220).
        int left = onScreen[0] - own[0];
        int top = onScreen[1] - own[1];
        targetBounds.set(left, top, left + target.getWidth(), top + target.getHeight());
        targetLocation = new int[]{targetBounds.centerX(), targetBounds.centerY()};
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch position is saved before super handles the event, so it is already set when
        // the resulting click is handled.
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawPaint fills the whole canvas with the translucent backdrop.
        canvas.drawPaint(backgroundPaint);
        if (targetLocation == null) {
            return;
        }
        // Radius is half the target's larger side plus half the padding: a 48x40 px target with 66
        // px padding gets 24 + 33 = 57 px.
        float radius = Math.max(targetBounds.width(), targetBounds.height()) / 2f + padding / 2f;
        canvas.drawCircle(targetLocation[0], targetLocation[1], radius, circlePaint);
        if (titleLayout == null) {
            return;
        }
        int textHeight = titleLayout.getHeight() + (descriptionLayout == null ? 0 : descriptionLayout.getHeight());
        // Text goes below a target in the upper half of the view and above a target in the lower
        // half.
        boolean below = targetLocation[1] < getHeight() / 2;
        // Above the target, the text block ends one padding over the circle's top: centre 1500,
        // radius 57, padding 66 and text height 200 give y = 1500 - 57 - 66 - 200 = 1177.
        float y = below ? targetLocation[1] + radius + padding : targetLocation[1] - radius - padding - textHeight;
        canvas.save();
        // Clamping to padding keeps the text from starting higher than the top margin.
        canvas.translate(padding, Math.max(padding, y));
        titleLayout.draw(canvas);
        if (descriptionLayout != null) {
            // The description starts right under the title, in the already translated canvas.
            canvas.translate(0, titleLayout.getHeight());
            descriptionLayout.draw(canvas);
        }
        canvas.restore();
    }

    /** Takes the tour step off the window. */
    public void dismiss(boolean tappedTarget) {
        // The overlay leaves the window before finish runs, so it is gone before any listener call
        // that finish makes.
        container.removeView(this);
        finish(tappedTarget);
    }

    /** Ends the step once; a tour that ends without a tap on its target tells its listener. */
    public void finish(boolean userInitiated) {
        if (finished) {
            return;
        }
        finished = true;
        // Clearing the click listener stops further taps from reaching the step once it has ended.
        setOnClickListener(null);
        // Only a TourTargetListener has E, and a step ended by a tap on the target (passed as
        // true) does not call it.
        if (!userInitiated && listener instanceof TourTargetListener) {
            ((TourTargetListener) listener).E();
        }
    }
}
