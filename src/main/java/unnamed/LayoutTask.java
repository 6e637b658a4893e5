/*
 * Computes where a popup of a given size goes relative to an anchor rectangle inside a window, and
 * publishes the result. It reads the owner's layout state and picks an anchor side from the
 * alignment, or from the edge when alignment is CENTER and an edge is set. It moves to the
 * opposite side when the preferred one would leave the window, then clamps into the window. The
 * packed position goes to the layout input, and the side and available length go to shared states
 * in bounds, written only when they change.
 */
package unnamed;

public final class LayoutTask implements Supplier2 {
    public final LayoutInput layoutInfo;
    public final LayoutOwner owner;
    public final PlacementSpec placement;
    public final long position;

    /**
     * The fourth argument is not stored.
     */
    public LayoutTask(LayoutInput layoutInput, LayoutOwner layoutOwner, PlacementSpec placementSpec, long unused, long position) {
        this.layoutInfo = layoutInput;
        this.owner = layoutOwner;
        this.placement = placementSpec;
        this.position = position;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        LayoutOwner layoutOwner = this.owner;
        LayoutData layoutData = (LayoutData) layoutOwner.state;
        LayoutDirection layoutDirection = layoutOwner.direction;
        Edge edge = layoutData.edge;
        Alignment alignment = layoutData.alignment;
        Bounds bounds = layoutData.bounds;
        long windowSize = layoutData.windowSize;
        PlacementSpec anchorSpec = layoutData.spec;
        TextLayoutResult textLayoutResult = (TextLayoutResult) layoutData.holder.valueState.getValue();
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        // position packs width in the high 32 bits and height in the low 32; width 300 and height
        // 80 arrive as (300 << 32) | 80.
        int width = (int) (this.position >> 32);
        int height = (int) (this.position & 4294967295L);
        int right = anchorSpec.right;
        int left = anchorSpec.left;
        int bottom = anchorSpec.bottom;
        int top = anchorSpec.top;
        // Half sizes are rounded to whole pixels; x and y start at the anchor's centre.
        int halfAnchorWidth = HandlerFactory.round((right - left) * 0.5f);
        int halfAnchorHeight = HandlerFactory.round(anchorSpec.getHeight() * 0.5f);
        int halfWidth = HandlerFactory.round(width * 0.5f);
        int halfHeight = HandlerFactory.round(height * 0.5f);
        int x = halfAnchorWidth + left;
        int y = top + halfAnchorHeight;
        int windowWidth = (int) (windowSize >> 32);
        // Largest x that keeps the popup inside the window, floored at 0; a window 1080 wide and a
        // popup 300 wide give 780. A window size of 0 or less removes the limit.
        int maxX = windowWidth - width;
        if (maxX < 0) {
            maxX = 0;
        }
        if (windowWidth <= 0) {
            maxX = Integer.MAX_VALUE;
        }
        int windowHeight = (int) (windowSize & 4294967295L);
        int maxY = windowHeight - height;
        if (maxY < 0) {
            maxY = 0;
        }
        if (windowHeight <= 0) {
            maxY = Integer.MAX_VALUE;
        }
        // popupSize supplies an extra x and y offset that is added before every fit test and
        // before clamping.
        long popupSize = layoutData.popupSize;
        int offsetX = (int) (popupSize >> 32);
        int offsetY = (int) (popupSize & 4294967295L);
        Anchor anchor = Anchor.TOP;
        Side side = Side.BOTTOM;
        // Places the popup around the anchor, flipping sides when it would leave the window.
        if (alignment != Alignment.CENTER || edge == null) {
            // Alignment ordinals 0 to 5 pick an anchor, with left and right swapped in RTL; any
            // other ordinal is reported unreachable and returns null without publishing a
            // position.
            switch (alignment.ordinal()) {
                case 0:
                    break;
                case 1:
                    anchor = Anchor.BOTTOM;
                    break;
                case 2:
                    anchor = rtl ? Anchor.RIGHT : Anchor.LEFT;
                    break;
                case 3:
                    anchor = rtl ? Anchor.LEFT : Anchor.RIGHT;
                    break;
                case 4:
                    anchor = Anchor.DROP_DOWN;
                    break;
                case 5:
                    anchor = Anchor.CENTER;
                    break;
                default:
                    ErrorLogger.reportUnreachable();
                    return null;
            }
            // Each case tries its preferred side and keeps it only if it fits. In the first case,
            // top 50, height 80 and offsetY 0 give y -30, which is above the window; with bottom
            // 100 and window height 800 the popup moves to y 100 below the anchor and side becomes
            // TOP.
            switch (anchor.ordinal()) {
                case 0:
                    x -= halfWidth;
                    y = top - height;
                    if (y + offsetY < 0 && bottom + height + offsetY <= windowHeight) {
                        y = bottom;
                        side = Side.TOP;
                    }
                    break;
                case 1:
                    x -= halfWidth;
                    // Stays below when bottom plus height fits; otherwise it tries above, and if
                    // above also overflows it falls back below anyway. The assignment inside the
                    // condition sets y only when the first test fails.
                    if (bottom + height + offsetY <= windowHeight || (y = top - height) + offsetY < 0) {
                        y = bottom;
                        side = Side.TOP;
                    }
                    break;
                case 2:
                    y = anchorSpec.getHeight() + top - halfHeight - halfAnchorHeight;
                    x = left - width;
                    // Stays left of the anchor if it starts inside the window, or if the right
                    // side would overflow as well.
                    if (x + offsetX >= 0 || right + width + offsetX > windowWidth) {
                        side = rtl ? Side.START : Side.END;
                    } else {
                        side = rtl ? Side.END : Side.START;
                        x = right;
                    }
                    break;
                case 3:
                    y = anchorSpec.getHeight() + top - halfHeight - halfAnchorHeight;
                    // Prefers the right of the anchor; moves left only when the right overflows
                    // the window and the left fits.
                    if (right + width + offsetX > windowWidth && (x = left - width) + offsetX >= 0) {
                        side = rtl ? Side.START : Side.END;
                    } else {
                        side = rtl ? Side.END : Side.START;
                        x = right;
                    }
                    break;
                case 4:
                    // Lines the popup's start up with the anchor's start: the left edge in LTR,
                    // the right edge in RTL.
                    x = rtl ? right - width : left;
                    if (bottom + height + offsetY <= windowHeight || (y = top - height) + offsetY < 0) {
                        y = bottom;
                        side = Side.TOP;
                    }
                    break;
                default:
                    x -= halfWidth;
                    y = anchorSpec.getHeight() + top - halfHeight - halfAnchorHeight;
                    // Centred on the anchor; the side comes from SideResolver rather than from a
                    // fit test.
                    side = SideResolver.resolve(alignment, edge, textLayoutResult);
                    break;
            }
        } else {
            // Edge-driven placement has no fit test: it only offsets from the anchor centre, for
            // example shifting up by the full height to sit above it.
            switch (edge.ordinal()) {
                case 0:
                    break;
                case 1:
                    anchor = Anchor.BOTTOM;
                    break;
                case 2:
                    anchor = rtl ? Anchor.RIGHT : Anchor.LEFT;
                    break;
                case 3:
                    anchor = rtl ? Anchor.LEFT : Anchor.RIGHT;
                    break;
                default:
                    ErrorLogger.reportUnreachable();
                    return null;
            }
            int ordinal = anchor.ordinal();
            if (ordinal == 0) {
                x -= halfWidth;
                y -= height;
            } else if (ordinal == 1) {
                x -= halfWidth;
                side = Side.TOP;
            } else if (ordinal == 2) {
                x -= width;
                y -= halfHeight;
                side = rtl ? Side.START : Side.END;
            } else {
                y -= halfHeight;
                side = rtl ? Side.END : Side.START;
            }
        }
        // Offsets are added before clamping, so the final point always lies within 0..maxX and
        // 0..maxY.
        int clampedX = CurrencyResolver.clamp3(x + offsetX, 0, maxX);
        int clampedY = CurrencyResolver.clamp3(y + offsetY, 0, maxY);
        Orientation orientation = ReflectionHelper.toOrientation(side, layoutDirection);
        // x in the high 32 bits, y in the low 32 bits.
        long packedPosition = (clampedY & 4294967295L) | ((long) clampedX << 32);
        DensityConverter densityConverter = layoutData.densityConverter;
        // Left and right orientations measure the available length along the height, others along
        // the width.
        boolean horizontal = orientation == Orientation.LEFT || orientation == Orientation.RIGHT;
        PopupPlacement computeOffset = ActionBarHelper.computeOffset(textLayoutResult, orientation, densityConverter);
        float density = textLayoutResult.density;
        float startPadding = horizontal ? densityConverter.toPx(textLayoutResult.insets.top) : densityConverter.toPx(layoutDirection == LayoutDirection.Ltr ? textLayoutResult.insets.start : textLayoutResult.insets.end);
        float endPadding = horizontal ? densityConverter.toPx(textLayoutResult.insets.bottom) : densityConverter.toPx(layoutDirection != LayoutDirection.Ltr ? textLayoutResult.insets.start : textLayoutResult.insets.end);
        float offsetPx = densityConverter.toPx(computeOffset.width);
        densityConverter.toPx(Preconditions.checkValue(textLayoutResult.getSize()));
        densityConverter.toPx(0.0f);
        // The length left along the side, scaled by density; a width of 300, paddings 16 and 16,
        // density 1 and offset 20 give 248.
        float available = ((horizontal ? height : width) - startPadding - endPadding) * density - offsetPx;
        MutableState sideState = bounds.side;
        MutableState offsetState = bounds.offset;
        // Each state is written only when its value differs, so an unchanged placement leaves both
        // states untouched.
        if (((Side) sideState.getValue()) != side) {
            bounds.side.setValue(side);
        }
        Float currentOffset = (Float) offsetState.getValue();
        if (currentOffset == null || currentOffset.floatValue() != available) {
            offsetState.setValue(Float.valueOf(available));
        }
        // The packed position and the two bounds states are the only outputs; the method itself
        // returns Unit.
        this.layoutInfo.position = packedPosition;
        return Unit.INSTANCE;
    }
}
