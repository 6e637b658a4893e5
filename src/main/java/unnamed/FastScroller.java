/*
 * Draws fast-scroll thumbs and tracks over a RecyclerView and lets the user drag them to scroll
 * it. The constructor registers this object as item decoration and item-touch listener, and
 * registers a ScrollListener built on it. onDrawOver paints the vertical and horizontal bars from
 * the cached thumb centers and sizes. onInterceptTouchEvent and onTouchEvent move scrollState
 * between hidden, visible and dragging through setState, which drives the fade-in via show and
 * posts hideRunnable with a delay. The thumb sizes, centers and visibility flags are never
 * assigned in this class, so drawing and hit-testing use whatever outside code stores in them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScroller extends ItemDecorationBase implements TouchListener {
  /**
   * Drawable state sets put on the vertical thumb when a drag starts and ends, so its
   * StateListDrawable can switch to and from the pressed look.
   */
  public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
  public static final int[] EMPTY_STATE_SET = {};

  /**
   * scrollState values. onTouchEvent ignores everything while hidden, and only dragging lets
   * ACTION_MOVE scroll the list.
   */
  private static final int STATE_HIDDEN = 0;
  private static final int STATE_VISIBLE = 1;
  private static final int STATE_DRAGGING = 2;

  /**
   * dragState values naming the axis under drag; 0 means no drag is in progress.
   */
  private static final int DRAG_X = 1;
  private static final int DRAG_Y = 2;

  /**
   * animationState values. show starts a fade-in only from OUT or FADING_OUT, and onDrawOver draws
   * nothing while OUT.
   */
  private static final int ANIMATION_STATE_OUT = 0;
  private static final int ANIMATION_STATE_FADING_IN = 1;
  private static final int ANIMATION_STATE_FADING_OUT = 3;

  /**
   * Animates from 0 to 1; its listeners, CancelAwareAnimatorListener and ScrollbarUpdateListener,
   * are attached in the constructor.
   */
  public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0f, 1f);
  /**
   * Delayed task posted by setState 1200 ms after a drag ends or 1500 ms after becoming visible,
   * and removed when a drag starts; its effect lives in ResetRunnable.
   */
  public final ResetRunnable hideRunnable = new ResetRunnable(this, 8);

  public final StateListDrawable verticalThumb;
  public final Drawable verticalTrack;
  public final StateListDrawable horizontalThumb;
  public final Drawable horizontalTrack;

  public final int verticalThumbWidth;
  public final int verticalTrackWidth;

  public final int horizontalThumbHeight;
  public final int horizontalTrackHeight;

  public final int margin;

  /**
   * Inset from both ends of the view that bounds where a drag coordinate is clamped in
   * onTouchEvent.
   */
  public final int dragMargin;

  /**
   * Thumb geometry read by drawing and hit-testing; as int fields these start at 0.
   */
  public int verticalThumbHeight;

  public int verticalThumbCenterY;

  /**
   * Last drag coordinate on each axis. The next ACTION_MOVE scrolls by the distance from it and
   * then replaces it with the clamped position.
   */
  public float verticalDragY;

  public int horizontalThumbWidth;
  public int horizontalThumbCenterX;

  public float horizontalDragX;

  public RecyclerView recyclerView;

  /**
   * Cached view size; onDrawOver compares it with the live size to detect a resize.
   */
  public int recyclerViewWidth = 0;
  public int recyclerViewHeight = 0;

  public boolean verticalVisible = false;
  public boolean horizontalVisible = false;

  public int scrollState = STATE_HIDDEN;
  public int dragState = 0;

  /**
   * Reused [start, end] pairs of allowed drag coordinates, refilled on every ACTION_MOVE.
   */
  public final int[] verticalBounds = new int[2];
  public final int[] horizontalBounds = new int[2];

  public int animationState = ANIMATION_STATE_OUT;

  public FastScroller(
      RecyclerView recyclerView,
      StateListDrawable verticalThumbDrawable,
      Drawable verticalTrackDrawable,
      StateListDrawable horizontalThumbDrawable,
      Drawable horizontalTrackDrawable,
      int defaultWidth,
      int margin,
      int dragMargin) {
    // The scroll listener is kept only in this local and is registered at the end of the
    // constructor.
    ScrollListener listener = new ScrollListener(this);
    verticalThumb = verticalThumbDrawable;
    verticalTrack = verticalTrackDrawable;
    horizontalThumb = horizontalThumbDrawable;
    horizontalTrack = horizontalTrackDrawable;
    // Each size is at least defaultWidth, including for drawables that report a smaller intrinsic
    // width or -1 for none.
    verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
    verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
    horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
    horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
    this.margin = margin;
    this.dragMargin = dragMargin;

    verticalThumb.setAlpha(255);
    verticalTrack.setAlpha(255);

    showHideAnimator.addListener(new CancelAwareAnimatorListener(this));
    showHideAnimator.addUpdateListener(new ScrollbarUpdateListener(this, 2));

    // Detaches from a previously attached RecyclerView before attaching, and does nothing if this
    // view is already attached.
    RecyclerView current = this.recyclerView;
    if (current == recyclerView) {
      return;
    }
    if (current != null) {
      current.removeItemDecoration(this);
      RecyclerView previous = this.recyclerView;
      previous.removeOnItemTouchListener(this);
      this.recyclerView.removeOnScrollListener(listener);
      this.recyclerView.removeCallbacks(hideRunnable);
    }
    this.recyclerView = recyclerView;
    recyclerView.addItemDecoration(this);
    this.recyclerView.addOnItemTouchListener(this);
    this.recyclerView.addOnScrollListener(listener);
  }

  /**
   * Turns a drag from one coordinate to another into a scroll delta: the drag's share of the track
   * length times the content's scrollable distance. Example: bounds [10, 410], drag from 100 to
   * 140, scrollRange 2000 and viewSize 400 give (40 / 400) * 1600 = 160; if scrollOffset + 160
   * would reach 1600 or go below 0, it returns 0 and nothing scrolls.
   */
  public static int scrollOffsetFor(
      float from, float to, int[] bounds, int scrollRange, int scrollOffset, int viewSize) {
    final int scrollableRange = bounds[1] - bounds[0];
    // A track of zero length, such as a view exactly twice dragMargin long, would otherwise be
    // divided by.
    if (scrollableRange == 0) {
      return 0;
    }
    final int maxScroll = scrollRange - viewSize;
    // The int cast truncates toward zero, so moves worth under one pixel of content give 0.
    final int scrolledBy = (int) (((to - from) / scrollableRange) * maxScroll);
    final int newOffset = scrollOffset + scrolledBy;
    if (newOffset >= maxScroll || newOffset < 0) {
      return 0;
    }
    return scrolledBy;
  }

  @Override
  public final void onTouchEvent(MotionEvent event) {
    // Touches are ignored while the bars are hidden.
    if (scrollState == STATE_HIDDEN) {
      return;
    }
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      final boolean overThumbVertically = isPointOnVerticalThumb(event.getX(), event.getY());
      final boolean overThumbHorizontally = isPointOnHorizontalThumb(event.getX(), event.getY());
      // When a point is on both thumbs, the horizontal one wins.
      if (overThumbVertically || overThumbHorizontally) {
        if (overThumbHorizontally) {
          dragState = DRAG_X;
          // The drag origin is truncated to whole pixels before it is stored.
          horizontalDragX = (int) event.getX();
        } else if (overThumbVertically) {
          dragState = DRAG_Y;
          verticalDragY = (int) event.getY();
        }
        setState(STATE_DRAGGING);
      }
    } else if (event.getAction() == MotionEvent.ACTION_UP && scrollState == STATE_DRAGGING) {
      // Releasing after a drag clears both origins and returns to visible, which reposts the
      // delayed hideRunnable.
      verticalDragY = 0;
      horizontalDragX = 0;
      setState(STATE_VISIBLE);
      dragState = 0;
    } else if (event.getAction() == MotionEvent.ACTION_MOVE && scrollState == STATE_DRAGGING) {
      // Keeps the bars fading in or shown for as long as the drag moves.
      show();

      int scrollTo;
      int scrollBy;

      if (dragState == DRAG_X) {
        float x = event.getX();
        horizontalBounds[0] = dragMargin;
        horizontalBounds[1] = recyclerViewWidth - dragMargin;

        float clampedX = Math.max(horizontalBounds[0], Math.min(horizontalBounds[1], x));
        // Moves closer than 2 pixels to the thumb center return early, leaving the drag origin
        // unchanged.
        if (Math.abs(horizontalThumbCenterX - clampedX) < 2) {
          return;
        }
        scrollTo =
            scrollOffsetFor(
                horizontalDragX,
                clampedX,
                horizontalBounds,
                recyclerView.computeHorizontalScrollRange(),
                recyclerView.computeHorizontalScrollOffset(),
                recyclerViewWidth);
        // A zero delta, whether from no movement or from the range limit in scrollOffsetFor,
        // issues no scroll, but the origin still advances.
        if (scrollTo != 0) {
          recyclerView.scrollBy(scrollTo, 0);
        }
        horizontalDragX = clampedX;
      }

      if (dragState == DRAG_Y) {
        float y = event.getY();
        verticalBounds[0] = dragMargin;
        verticalBounds[1] = recyclerViewHeight - dragMargin;
        float clampedY = Math.max(verticalBounds[0], Math.min(verticalBounds[1], y));
        if (Math.abs(verticalThumbCenterY - clampedY) < 2) {
          return;
        }

        scrollBy =
            scrollOffsetFor(
                verticalDragY,
                clampedY,
                verticalBounds,
                recyclerView.computeVerticalScrollRange(),
                recyclerView.computeVerticalScrollOffset(),
                recyclerViewHeight);

        if (scrollBy != 0) {
          recyclerView.scrollBy(0, scrollBy);
        }
        verticalDragY = clampedY;
      }
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // Only a down press on a thumb while visible starts a drag. Returning true during a drag
    // claims every event, so each one is routed to onTouchEvent.
    if (scrollState == STATE_VISIBLE) {
      boolean interceptsTouch =
          isPointOnVerticalThumb(event.getX(), event.getY())
              || isPointOnHorizontalThumb(event.getX(), event.getY());
      if (event.getAction() == MotionEvent.ACTION_DOWN && interceptsTouch) {
        if (isPointOnHorizontalThumb(event.getX(), event.getY())) {
          dragState = DRAG_X;
          horizontalDragX = (int) event.getX();
        } else if (isPointOnVerticalThumb(event.getX(), event.getY())) {
          dragState = DRAG_Y;
          verticalDragY = (int) event.getY();
        }
        setState(STATE_DRAGGING);
        return true;
      }
    } else if (scrollState == STATE_DRAGGING) {
      return true;
    }
    return false;
  }

  /**
   * Disallow requests are not acted on, and drag state is left as it is.
   */
  @Override
  public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView parent) {
    // A size change only updates the cache and hides the bars, skipping drawing for this frame.
    if (recyclerViewWidth != recyclerView.getWidth()
        || recyclerViewHeight != recyclerView.getHeight()) {
      recyclerViewWidth = recyclerView.getWidth();
      recyclerViewHeight = recyclerView.getHeight();
      setState(STATE_HIDDEN);
      return;
    }
    // Draws only while not OUT. Every translate and scale is undone after drawing, so the canvas
    // is left as it was received.
    if (animationState != ANIMATION_STATE_OUT) {
      if (verticalVisible) {
        int verticalTrackLeft = recyclerViewWidth - verticalThumbWidth;
        int verticalTrackTop = 0;
        int verticalThumbTop = verticalThumbCenterY - (verticalThumbHeight / 2);
        verticalThumb.setBounds(0, 0, verticalThumbWidth, verticalThumbHeight);
        verticalTrack.setBounds(0, 0, verticalTrackWidth, recyclerViewHeight);

        // In RTL the track is drawn at the left edge, and the thumb is mirrored horizontally
        // within its own width there.
        if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
          verticalTrack.draw(canvas);
          canvas.translate(verticalThumbWidth, verticalThumbTop);
          canvas.scale(-1, 1);
          verticalThumb.draw(canvas);
          canvas.scale(-1, 1);
          canvas.translate(-verticalThumbWidth, -verticalThumbTop);
        } else {
          canvas.translate(verticalTrackLeft, verticalTrackTop);
          verticalTrack.draw(canvas);
          canvas.translate(0, verticalThumbTop);
          verticalThumb.draw(canvas);
          canvas.translate(-verticalTrackLeft, -verticalThumbTop);
        }
      }
      if (horizontalVisible) {
        int horizontalTrackTop = recyclerViewHeight - horizontalThumbHeight;
        int horizontalThumbLeft = horizontalThumbCenterX - (horizontalThumbWidth / 2);
        horizontalThumb.setBounds(0, 0, horizontalThumbWidth, horizontalThumbHeight);
        horizontalTrack.setBounds(0, 0, recyclerViewWidth, horizontalTrackHeight);
        // The horizontal bar runs along the bottom edge, with the thumb shifted right to its left
        // edge, derived from the center.
        canvas.translate(0, horizontalTrackTop);
        horizontalTrack.draw(canvas);
        canvas.translate(horizontalThumbLeft, 0);
        horizontalThumb.draw(canvas);
        canvas.translate(-horizontalThumbLeft, -horizontalTrackTop);
      }
    }
  }

  public final boolean isPointOnHorizontalThumb(float x, float y) {
    // Counts as a hit in the bottom strip of horizontalThumbHeight pixels, within a span centered
    // on horizontalThumbCenterX; both edges are included.
    if (y >= recyclerViewHeight - horizontalThumbHeight) {
      int thumbLeft = horizontalThumbCenterX - (horizontalThumbWidth / 2);
      int thumbRight = horizontalThumbCenterX + (horizontalThumbWidth / 2);
      return x >= thumbLeft && x <= thumbRight;
    }
    return false;
  }

  public final boolean isPointOnVerticalThumb(float x, float y) {
    // The vertical thumb column is the left strip in RTL and the right strip otherwise.
    if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
        ? x <= verticalThumbWidth
        : x >= recyclerViewWidth - verticalThumbWidth) {
      int thumbBottom = verticalThumbCenterY + (verticalThumbHeight / 2);
      int thumbTop = verticalThumbCenterY - (verticalThumbHeight / 2);
      return y >= thumbTop && y <= thumbBottom;
    }
    return false;
  }

  /**
   * Entering a drag marks the vertical thumb pressed and cancels any pending hideRunnable. Any
   * state but hidden calls show, while hidden only redraws. Leaving a drag clears the pressed look
   * and reposts hideRunnable after 1200 ms; otherwise becoming visible reposts it after 1500 ms.
   * scrollState is written last because these checks compare the old state with the new one.
   */
  public final void setState(int state) {
    if (state == STATE_DRAGGING && scrollState != STATE_DRAGGING) {
      verticalThumb.setState(PRESSED_STATE_SET);
      recyclerView.removeCallbacks(hideRunnable);
    }
    if (state == STATE_HIDDEN) {
      recyclerView.invalidate();
    } else {
      show();
    }

    if (scrollState == STATE_DRAGGING && state != STATE_DRAGGING) {
      verticalThumb.setState(EMPTY_STATE_SET);
      recyclerView.removeCallbacks(hideRunnable);
      recyclerView.postDelayed(hideRunnable, 1200);
    } else if (state == STATE_VISIBLE) {
      recyclerView.removeCallbacks(hideRunnable);
      recyclerView.postDelayed(hideRunnable, 1500);
    }
    scrollState = state;
  }

  public final void show() {
    // A fade-out is cancelled and a fade-in starts from the current animated value, so a
    // half-faded bar rises from where it is. While already fading in, nothing happens.
    switch (animationState) {
      case ANIMATION_STATE_FADING_OUT:
        showHideAnimator.cancel();
        // fall through
      case ANIMATION_STATE_OUT:
        animationState = ANIMATION_STATE_FADING_IN;
        showHideAnimator.setFloatValues((float) showHideAnimator.getAnimatedValue(), 1f);
        // The fade-in lasts 500 ms and starts with no delay.
        showHideAnimator.setDuration(500);
        showHideAnimator.setStartDelay(0);
        showHideAnimator.start();
        break;
      default:
        break;
    }
  }
}
