/*
 * Immutable value holding a balloon's styling: dimensions as floats, the arrow size and colours as
 * packed longs, spacing objects, animation settings and dismissal flags. equals compares every
 * stored field, and hashCode folds those same fields, so the class behaves as a value type.
 * toString reports the stored fields along with many fixed settings that have no field, such as a
 * 5.0 corner radius, ALIGN_BALLOON positioning and FADE animations. getSpecifiedArrowSize filters
 * the packed arrow size, yielding 0L whenever either dimension is not positive.
 */
package unnamed;

public final class BalloonStyle {
    /**
     * Packs width and height into one long. Preconditions.widthOf and heightOf unpack them, and
     * toString prints one reserved value as DpSize.Unspecified.
     */
    public final long arrowSize;
    public final float arrowPosition;
    public final float arrowAlignAnchorPaddingRatio;
    /**
     * Colour fields are longs. They are compared with ColorUtils.isEqual and printed with
     * ColorUtils.format rather than as raw numbers.
     */
    public final long backgroundColor;
    public final long arrowColor;
    public final long borderColor;
    /**
     * padding, margin and overlayPadding, like rotateAnimation, are dereferenced in equals or
     * hashCode, so they must be non-null.
     */
    public final SpacingValues padding;
    public final SpacingValues margin;
    public final float elevation;
    public final float width;
    public final float minWidth;
    public final float maxWidth;
    public final float height;
    public final long circularDurationMillis;
    public final RotateAnimationSpec rotateAnimation;
    public final float alpha;
    public final long overlayColor;
    public final SpacingValues overlayPadding;
    public final long overlayPaddingColor;
    public final boolean dismissWhenClicked;
    public final boolean focusable;
    public final boolean dismissOnClickOutside;

    /**
     * Stores every argument as given, with no validation. The SpacingValues and
     * RotateAnimationSpec references are shared with the caller.
     */
    public BalloonStyle(long arrowSize, float arrowPosition, float arrowAlignAnchorPaddingRatio, long backgroundColor, long arrowColor, long borderColor, SpacingValues padding, SpacingValues margin,
    float elevation, float width, float minWidth, float maxWidth, float height, long circularDurationMillis, RotateAnimationSpec rotateAnimation, float alpha, long overlayColor, SpacingValues overlayPadding,
    long overlayPaddingColor, boolean dismissWhenClicked, boolean focusable, boolean dismissOnClickOutside) {
        this.arrowSize = arrowSize;
        this.arrowPosition = arrowPosition;
        this.arrowAlignAnchorPaddingRatio = arrowAlignAnchorPaddingRatio;
        this.backgroundColor = backgroundColor;
        this.arrowColor = arrowColor;
        this.borderColor = borderColor;
        this.padding = padding;
        this.margin = margin;
        this.elevation = elevation;
        this.width = width;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.height = height;
        this.circularDurationMillis = circularDurationMillis;
        this.rotateAnimation = rotateAnimation;
        this.alpha = alpha;
        this.overlayColor = overlayColor;
        this.overlayPadding = overlayPadding;
        this.overlayPaddingColor = overlayPaddingColor;
        this.dismissWhenClicked = dismissWhenClicked;
        this.focusable = focusable;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    /**
     * Returns the packed size unchanged only when both the unpacked width and height compare above
     * 0.0f. If either is zero or negative, for example a width of 0, the result is 0L.
     */
    public final long getSpecifiedArrowSize() {
        long size = this.arrowSize;
        return (DpUtils.compare(Preconditions.widthOf(size), 0.0f) > 0 && DpUtils.compare(Preconditions.heightOf(size), 0.0f) > 0)? size : 0L;
    }

    /**
     * Two styles are equal only when all 22 fields match, each with the comparison suited to its
     * type.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BalloonStyle)) {
            return false;
        }
        BalloonStyle other = (BalloonStyle)object;
        if (!DpUtils.isEqual(5.0f, 5.0f)) {
            return false;
        }
        if (this.arrowSize != other.arrowSize) {
            return false;
        }
        // Plain ratios and alpha use Float.compare, so NaN matches NaN and 0.0f differs from
        // -0.0f. Dp values go through DpUtils.isEqual, colours through ColorUtils.isEqual, and
        // rotateAnimation through ObjectUtils.areEqual.
        if (Float.compare(this.arrowPosition, other.arrowPosition) == 0 && DpUtils.isEqual(0.0f, 0.0f)
                && Float.compare(this.arrowAlignAnchorPaddingRatio, other.arrowAlignAnchorPaddingRatio) == 0
                && ColorUtils.isEqual(this.backgroundColor, other.backgroundColor)
                && ColorUtils.isEqual(this.arrowColor, other.arrowColor)
                && ColorUtils.isEqual(this.borderColor, other.borderColor) && DpUtils.isEqual(0.0f, 0.0f)
                && this.padding.equals(other.padding) && this.margin.equals(other.margin)
                && DpUtils.isEqual(this.elevation, other.elevation) && DpUtils.isEqual(this.width, other.width)
                && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0
                && DpUtils.isEqual(this.minWidth, other.minWidth) && DpUtils.isEqual(this.maxWidth, other.maxWidth)
                && DpUtils.isEqual(this.height, other.height)
                && this.circularDurationMillis == other.circularDurationMillis
                && ObjectUtils.areEqual(this.rotateAnimation, other.rotateAnimation)
                && Float.compare(this.alpha, other.alpha) == 0
                && ColorUtils.isEqual(this.overlayColor, other.overlayColor)
                && this.overlayPadding.equals(other.overlayPadding)
                && ColorUtils.isEqual(this.overlayPaddingColor, other.overlayPaddingColor)) {
            // The overlay shape is the shared EmptyOverlayShape.INSTANCE rather than a field;
            // after it, the three boolean flags are compared.
            EmptyOverlayShape overlayShape = EmptyOverlayShape.INSTANCE;
            if (overlayShape.equals(overlayShape) && this.dismissWhenClicked == other.dismissWhenClicked
                    && this.focusable == other.focusable && this.dismissOnClickOutside == other.dismissOnClickOutside) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds values into a running int with multiplier 31, in the same order that toString lists
     * them. It mixes in the constants toString prints for settings without a field: 5.0f,
     * ALIGN_BALLOON, ALIGN_ANCHOR, FADE, NONE, and several 0.0f, 0L and boolean literals. Every
     * field used by equals is folded here, so equal styles hash alike. A field added to equals
     * must be added here too.
     */
    @Override
    public final int hashCode() {
        int result = StringUtils2.hashFloat(StringUtils2.hashLong(Float.hashCode(5.0f) * 31, this.arrowSize, 961), this.arrowPosition, 31);
        result = (ArrowPositionRule.ALIGN_BALLOON.hashCode() + result) * 31;
        result = TextBuilder.hashBoolean(StringUtils2.hashFloat(StringUtils2.hashFloat((ArrowOrientationRule.ALIGN_ANCHOR.hashCode() + result) * 31, 0.0f, 31),
                this.arrowAlignAnchorPaddingRatio, 31), 31, true);
        int colorMarker = ColorUtils.classMarker;
        result = StringUtils2.hashFloat(StringUtils2.hashLong(StringUtils2.hashLong(StringUtils2.hashLong(result, this.backgroundColor, 31), this.arrowColor, 31),
                this.borderColor, 31), 0.0f, 31);
        result = (this.padding.hashCode() + result) * 31;
        result = StringUtils2.hashFloat(StringUtils2.hashFloat(StringUtils2.hashFloat(StringUtils2.hashFloat(StringUtils2.hashFloat(StringUtils2.hashFloat(
                StringUtils2.hashFloat(StringUtils2.hashFloat((this.margin.hashCode() + result) * 31, this.elevation, 31), this.width, 31), 0.0f, 31),
                0.0f, 31), 0.0f, 31), this.minWidth, 31), this.maxWidth, 31), this.height, 31);
        result = StringUtils2.hashLong((BalloonAnimationType.FADE.hashCode() + result) * 31, this.circularDurationMillis, 31);
        result = StringUtils2.hashLong((HighlightAnimationType.NONE.hashCode() + result) * 31, 0L, 31);
        result = StringUtils2.hashLong(TextBuilder.hashBoolean(StringUtils2.hashFloat((this.rotateAnimation.hashCode() + result) * 31, this.alpha, 31), 31, false),
                this.overlayColor, 31);
        result = (this.overlayPadding.hashCode() + result) * 31;
        result = ((Long.hashCode(this.overlayPaddingColor) + result) * 31 - 609539096) * 31;
        result = TextBuilder.hashBoolean(TextBuilder.hashBoolean(TextBuilder.hashBoolean(TextBuilder.hashBoolean(TextBuilder.hashBoolean(TextBuilder.hashBoolean(
                TextBuilder.hashBoolean((OverlayAnimationType.FADE.hashCode() + result) * 31, 31, true), 31, this.dismissWhenClicked), 31, true),
                31, false), 31, this.focusable), 31, this.dismissOnClickOutside), 31, true);
        // Long.hashCode(0L) is 0, so this final addition leaves the result unchanged.
        return Long.hashCode(0L) + result;
    }

    /**
     * Builds a data-class style description. Stored fields are formatted through DpUtils or
     * ColorUtils, while settings without a field appear as fixed text such as
     * arrowOrientation=null, isArrowVisible=true and autoDismissMillis=0. The formatted values are
     * computed first and then appended in one pass.
     */
    @Override
    public final String toString() {
        String cornerRadius = DpUtils.format(5.0f);
        // Any size other than the reserved value prints as the width, " x ", and the height, each
        // formatted by DpUtils.
        long size = this.arrowSize;
        // 9205357640488583168L is the packed unspecified size
        String arrowSizeText = size != 9205357640488583168L
                ? StringUtils2.concat(DpUtils.format(Preconditions.widthOf(size)), " x ", DpUtils.format(Preconditions.heightOf(size)))
                : "DpSize.Unspecified";
        String anchorPadding = DpUtils.format(0.0f);
        String background = ColorUtils.format(this.backgroundColor);
        String arrow = ColorUtils.format(this.arrowColor);
        String border = ColorUtils.format(this.borderColor);
        String borderThickness = DpUtils.format(0.0f);
        String elevationText = DpUtils.format(this.elevation);
        String widthText = DpUtils.format(this.width);
        String minWidthText = DpUtils.format(this.minWidth);
        String maxWidthText = DpUtils.format(this.maxWidth);
        String heightText = DpUtils.format(this.height);
        String overlayColorText = ColorUtils.format(this.overlayColor);
        String overlayPaddingColorText = ColorUtils.format(this.overlayPaddingColor);
        // newBuilder starts the text with the first five pieces, and appendAll later adds several
        // pieces per call in the same field order.
        StringBuilder builder = StringUtils2.newBuilder("BalloonStyle(cornerRadius=", cornerRadius, ", arrowSize=", arrowSizeText,
                ", arrowOrientation=null, arrowPosition=");
        builder.append(this.arrowPosition);
        builder.append(", arrowPositionRules=");
        builder.append(ArrowPositionRule.ALIGN_BALLOON);
        builder.append(", arrowOrientationRules=");
        builder.append(ArrowOrientationRule.ALIGN_ANCHOR);
        builder.append(", arrowAlignAnchorPadding=");
        builder.append(anchorPadding);
        builder.append(", arrowAlignAnchorPaddingRatio=");
        builder.append(this.arrowAlignAnchorPaddingRatio);
        builder.append(", isArrowVisible=true, backgroundColor=");
        builder.append(background);
        builder.append(", arrowColor=");
        StringUtils2.appendAll(builder, arrow, ", borderColor=", border, ", borderThickness=");
        builder.append(borderThickness);
        builder.append(", padding=");
        builder.append(this.padding);
        builder.append(", margin=");
        builder.append(this.margin);
        builder.append(", elevation=");
        builder.append(elevationText);
        builder.append(", width=");
        // widthRatio, minWidthRatio and maxWidthRatio always print as 0.0, matching the three 0.0f
        // values that hashCode folds after width.
        StringUtils2.appendAll(builder, widthText, ", widthRatio=0.0, minWidthRatio=0.0, maxWidthRatio=0.0, minWidth=", minWidthText, ", maxWidth=");
        StringUtils2.appendAll(builder, maxWidthText, ", height=", heightText, ", animation=");
        return builder.append(BalloonAnimationType.FADE).append(", circularDurationMillis=").append(this.circularDurationMillis)
                .append(", highlightAnimation=").append(HighlightAnimationType.NONE)
                .append(", highlightAnimationStartDelayMillis=0, rotateAnimation=").append(this.rotateAnimation)
                .append(", alpha=").append(this.alpha).append(", isVisibleOverlay=false, overlayColor=").append(overlayColorText)
                .append(", overlayPadding=").append(this.overlayPadding).append(", overlayPaddingColor=").append(overlayPaddingColorText)
                .append(", overlayShape=").append(EmptyOverlayShape.INSTANCE).append(", overlayAnimation=").append(OverlayAnimationType.FADE)
                .append(", dismissWhenOverlayClicked=true, dismissWhenClicked=").append(this.dismissWhenClicked)
                .append(", dismissWhenTouchMargin=true, dismissWhenShowAgain=false, focusable=").append(this.focusable)
                .append(", dismissOnClickOutside=").append(this.dismissOnClickOutside)
                .append(", dismissOnBackPress=true, autoDismissMillis=0)")
                .toString();
    }
}
