/*
 * Runs one of many unrelated single-argument behaviours, chosen by the integer kind fixed at
 * construction and applied to the stored target. invoke switches on kind, casts target and the
 * argument to the types that branch expects, and returns a computed value, Boolean.TRUE, a
 * TraversalAction or the NoValue.a marker. The branches cover several jobs: formatting collection
 * and map entries, passing alignment lines up a coordinator chain, writing window-inset rulers,
 * and drawing borders through a cached bitmap. Others build consent parameters, hand tasks to
 * executors, mail a backup and shut down a recomposer. Any throwable raised in a branch goes
 * through rethrow and leaves invoke unchanged and unwrapped.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Each instance is a fixed pair of kind and target. Case 16 builds a fresh instance of this class
 * and uses it as the visitor for a child node.
 */
public final class DispatchFunction implements OneArgumentFunction {
    /**
     * Selects the branch in invoke. Each value requires a matching runtime type for target and for
     * the argument. A mismatch fails with ClassCastException at the first cast in that branch.
     */
    public final int kind;
    /**
     * Receiver of the selected behaviour. It is held as Object so one class can serve every kind,
     * and each branch casts it on use.
     */
    public final Object target;

    /**
     * Builds the kind 25 variant, which calls l(null) on the job when invoked. The fq2 argument is
     * not kept.
     */
    public DispatchFunction(CompletableValueJob target, fq2 fq) {
        this.kind = 25;
        this.target = target;
    }

    /**
     * Picks the branch for this.kind and applies it to target and value. Every branch either
     * returns directly or throws. The surrounding try sends every throwable through rethrow, so it
     * propagates as the same object.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            int kind = this.kind;
            // Only case 21 assigns this. It stays null there unless the backup copy succeeds.
            File file = null;
            switch (kind) {
                case 0:
                    // Compares the element with the collection by identity. The collection itself
                    // is shown as (this Collection) and is not passed to String.valueOf. For
                    // example, a collection holding 1 and itself renders its elements as "1" and
                    // "(this Collection)".
                    return value == (ReadOnlyCollectionBase) this.target ? "(this Collection)" : String.valueOf(value);
                case 1:
                    {
                        AbstractReadOnlyMap map = (AbstractReadOnlyMap) this.target;
                        Map.Entry entry = (Map.Entry) value;
                        // getClass() serves only as a null check, so a null entry throws
                        // NullPointerException before any text is built.
                        entry.getClass();
                        StringBuilder builder = new StringBuilder();
                        Object key = entry.getKey();
                        // Key and value are each compared by identity with the map. For example,
                        // an entry that maps "a" to the map itself yields "a=(this Map)", and one
                        // that maps "a" to 3 yields "a=3".
                        StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object entryValue = entry.getValue();
                        return keyPart.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
                    }
                case 2:
                    {
                        ActivityLicensePurchase activity = (ActivityLicensePurchase) this.target;
                        OfferCloseEvent event = (OfferCloseEvent) value;
                        int stable = ActivityLicensePurchase.ZERO_CODE;
                        event.getClass();
                        // Logs the close as an offer_close funnel event, then finishes the
                        // activity. overridePendingTransition is called right after finish, so the
                        // fade-in and bottom-out animations apply to this exit.
                        ActivityLicensePurchase.logFunnelEvent(activity, "offer_close", null, null, 14);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
                        // NoValue.a is the shared marker returned by every branch that only has
                        // side effects.
                        return NoValue.a;
                    }
                case 3:
                    {
                        AlignmentLines tracker = (AlignmentLines) this.target;
                        AlignmentLinesOwner node = (AlignmentLinesOwner) value;
                        // A node whose o() equals Integer.MAX_VALUE is skipped entirely and
                        // contributes no alignment lines.
                        if (node.o() != Integer.MAX_VALUE) {
                            if (node.m().b) {
                                node.B();
                            }
                            // Each entry of m().g pairs an AlignmentLine with a Number position.
                            // The position is narrowed with intValue and passed to tracker.a
                            // together with node.e(), which happens after B() whenever m().b is
                            // set.
                            for (Map.Entry entry : (Set<Map.Entry>) node.m().g.entrySet()) {
                                tracker.a((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), node.e());
                            }
                            LayoutNodeCoordinator current = node.e().v;
                            // getClass() here and after each step up the chain throws
                            // NullPointerException if the parent chain runs out before the
                            // tracker's root coordinator is reached.
                            current.getClass();
                            // Walk up the parent chain until the tracker's root is reached
                            while (!current.equals(tracker.a.e())) {
                                // At each ancestor, every line the tracker already holds for that
                                // coordinator is added again with the position from tracker.c.
                                // This carries the values up one level at a time until the root is
                                // met.
                                for (AlignmentLine line : (Set<AlignmentLine>) tracker.b(current).keySet()) {
                                    tracker.a(line, tracker.c(current, line), current);
                                }
                                current = current.v;
                                current.getClass();
                            }
                        }
                        return NoValue.a;
                    }
                case 4:
                    ((SharedReference2) this.target).a = (FocusTarget) value;
                    return Boolean.TRUE;
                case 5:
                    {
                        sb1 source = (sb1) this.target;
                        return ((FocusTarget) value).j0(source.a);
                    }
                case 6:
                    {
                        InsetRulersNode node = (InsetRulersNode) this.target;
                        InsetsRulerScope scope = (InsetsRulerScope) value;
                        InsetsListeningView view = node.p;
                        // Nothing is written to the scope, not even its a flag, unless g() on the
                        // listener's f returns more than zero.
                        if (view.getInsetsListener().f.g() > 0) {
                            ap2 defaults = WindowInsetsRulers.a;
                            scope.a = true;
                            LayoutTreeNode layoutNode = scope.d;
                            LayoutCoordinates2 coordinates = layoutNode.a0();
                            // Position and size are captured from the coordinates only while
                            // scope.b still equals this fixed packed value. Later passes reuse
                            // what was captured.
                            if (OffsetEquality.a(scope.b, 9223372034707292159L)) {
                                scope.b = OffsetRounding.v(coordinates.r(0L));
                                scope.c = coordinates.k();
                            }
                            layoutNode.d0().E.b();
                            long size = coordinates.k();
                            InsetsByKind insets = view.getInsetsListener().e;
                            // size packs two 32-bit ints, with the width in the high half and the
                            // height in the low half. For example, 0x0000043800000780 gives width
                            // 1080 and height 1920.
                            int width = (int) (size >> 32);
                            int height = (int) (size & 0xffffffffL);
                            // For every inset kind, the kind's c and d rulers are always written
                            // from inset.h and inset.i. The two rulers f and g, paired with j and
                            // k, are written only while the value of inset.b is true.
                            for (InsetsKind type : WindowInsetsRulers.b) {
                                Object found = insets.g(type);
                                // getClass() turns a missing entry for this kind into a
                                // NullPointerException before the cast.
                                found.getClass();
                                WindowInsetTypeState inset = (WindowInsetTypeState) found;
                                WindowInsetsRulers.a(scope, ((RulerInsetsKind) type).c, inset.h, width, height);
                                if ((Boolean) inset.b.getValue()) {
                                    WindowInsetsRulers.a(scope, inset.f, inset.j, width, height);
                                    WindowInsetsRulers.a(scope, inset.g, inset.k, width, height);
                                }
                                WindowInsetsRulers.a(scope, ((RulerInsetsKind) type).d, inset.i, width, height);
                            }
                            GrowableArray rects = view.getInsetsListener().g;
                            // Rectangle rulers are written only when rects.j() is true. The state
                            // at each index is matched with the RectRulers at the same index in
                            // lines, and each Rect's left, top, right and bottom go to that
                            // entry's four rulers.
                            if (rects.j()) {
                                CutoutRulerList lines = view.getInsetsListener().h;
                                Object[] items = rects.a;
                                // The loop bound is rects.b, not the length of the backing array
                                // items.
                                int count = rects.b;
                                for (int index = 0; index < count; index++) {
                                    ValueState state = (MutableValueState) items[index];
                                    RectRulers rulers = (RectRulers) lines.get(index);
                                    Rect rect = (Rect) state.getValue();
                                    scope.b(rulers.b(), rect.left);
                                    scope.b(rulers.d(), rect.top);
                                    scope.b(rulers.c(), rect.right);
                                    scope.b(rulers.a(), rect.bottom);
                                }
                            }
                        }
                        return NoValue.a;
                    }
                case 7:
                    // Only the f field of the font resource is passed to the stored function.
                    return ((OneArgumentFunction2) this.target).a(((FontResource) value).f);
                case 8:
                    {
                        Resources resources = (Resources) this.target;
                        return ky1.E((FontResource) value, resources);
                    }
                case 9:
                    {
                        rw source = (rw) this.target;
                        ValueReceiver receiver = (ValueReceiver) value;
                        // A null receiver throws at getClass() before source.p is handed to it.
                        receiver.getClass();
                        receiver.d(source.p);
                        return NoValue.a;
                    }
                case 10:
                    {
                        qw source = (qw) this.target;
                        ((zv0) value).getClass();
                        return new ih(source, 1);
                    }
                case 11:
                    {
                        BorderNode node = (BorderNode) this.target;
                        CacheDrawScope cacheScope = (CacheDrawScope) value;
                        DrawResult result;
                        // The border is built only when a() times zero is not negative and
                        // SizeHelper.b of the drawing size is positive. Otherwise the else branch
                        // caches a DrawContentBlock(9) and draws no border.
                        if (cacheScope.a() * 0.0F >= 0.0F && SizeHelper.b(cacheScope.a.c()) > 0.0F) {
                            // strokeWidth is the smaller of two values. The first is 1 when
                            // DpEquality.b holds, else a() times zero rounded up. The second is
                            // half of SizeHelper.b of the size, rounded up. For example, with
                            // SizeHelper.b giving 9, the cap is ceil(4.5) = 5.
                            float strokeWidth = Math.min(DpEquality.b(0.0F, 0.0F) ? 1.0F : (float) Math.ceil(cacheScope.a() * 0.0F),
                                    (float) Math.ceil(SizeHelper.b(cacheScope.a.c()) / 2.0F));
                            float halfStroke = strokeWidth / 2.0F;
                            // topLeft packs halfStroke as float bits into both 32-bit halves. A
                            // stroke centred on a rect at this offset keeps its outer edge on the
                            // bounds. For example, strokeWidth 4 gives the point (2, 2).
                            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                            // The inset size shrinks each dimension by one full stroke width,
                            // which is half a stroke on each side. For example, 100 x 50 with
                            // stroke 4 becomes 96 x 46, repacked as float bits in insetSize.
                            float insetWidth = Float.intBitsToFloat((int) (cacheScope.a.c() >> 32)) - strokeWidth;
                            float insetHeight = Float.intBitsToFloat((int) (cacheScope.a.c() & 0xffffffffL)) - strokeWidth;
                            long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            float doubleStroke = strokeWidth * 2.0F;
                            boolean fillArea;
                            // fillArea is true when two strokes are larger than SizeHelper.b of
                            // the size. For example, stroke 5 against 9 gives 10 > 9, so the flag
                            // is true. Each outline branch below chooses how to draw from this
                            // flag.
                            if (doubleStroke > SizeHelper.b(cacheScope.a.c())) {
                                fillArea = true;
                            } else {
                                fillArea = false;
                            }
                            // node.s.a builds the outline from the size, the layout direction and
                            // the scope. The instanceof checks then handle path, rounded rectangle
                            // and plain rectangle outlines separately.
                            ShapeOutline outline = node.s.a(cacheScope.a.c(), cacheScope.a.getLayoutDirection(), cacheScope);
                            if (outline instanceof PathOutline) {
                                SolidColorBrush brush = node.r;
                                PathOutline genericOutline = (PathOutline) outline;
                                PlatformPath outlinePath = genericOutline.e;
                                // A generic path that is not filled is rasterised into a cached
                                // bitmap. The outline is stroked at twice strokeWidth, the mask
                                // path is then drawn with the same brush under a slight scale
                                // about the centre, and BorderImageDrawer draws the resulting
                                // image.
                                if (!fillArea) {
                                    TintColorFilter solidColor;
                                    int bitmapConfig;
                                    // With a brush, the bitmap uses config 1, and a
                                    // TintColorFilter built from brush.j and 1.0 is kept for
                                    // drawing. Without a brush, the config is 0 and there is no
                                    // filter.
                                    if (brush != null) {
                                        long color = PackedColors.b(brush.j, 1.0F);
                                        solidColor = new TintColorFilter(color);
                                        bitmapConfig = 1;
                                    } else {
                                        bitmapConfig = 0;
                                        solidColor = null;
                                    }
                                    FloatRect bounds = outlinePath.c();
                                    float boundsTop = bounds.b;
                                    float boundsLeft = bounds.a;
                                    // The BorderCache is created lazily on the node. It is reused
                                    // across calls together with its path, bitmap, canvas and draw
                                    // scope.
                                    if (node.q == null) {
                                        node.q = new BorderCache();
                                    }
                                    BorderCache cache = node.q;
                                    cache.getClass();
                                    PlatformPath maskPath = cache.d;
                                    if (maskPath == null) {
                                        maskPath = PlatformPathHelper.a();
                                        cache.d = maskPath;
                                    }
                                    // The cached path is reset first so it keeps nothing from an
                                    // earlier outline. It is then set to the bounds rectangle
                                    // combined with the outline path through f(..., 0).
                                    maskPath.a.reset();
                                    PathDirection direction = PathDirection.CounterClockwise;
                                    float left = bounds.a;
                                    float bottom = bounds.d;
                                    float right = bounds.c;
                                    float top = bounds.b;
                                    // Any NaN edge is passed to PlatformPathHelper.c with this
                                    // message before the rectangle is set and added.
                                    if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                        PlatformPathHelper.c("Invalid rectangle, make sure no value is NaN");
                                    }
                                    // The RectF is allocated once per path and reused by each
                                    // later addRect.
                                    if (maskPath.b == null) {
                                        maskPath.b = new RectF();
                                    }
                                    RectF rect = maskPath.b;
                                    rect.getClass();
                                    rect.set(left, top, right, bottom);
                                    Path path = maskPath.a;
                                    RectF pathRect = maskPath.b;
                                    pathRect.getClass();
                                    path.addRect(pathRect, PlatformPathHelper.b(direction));
                                    maskPath.f(maskPath, outlinePath, 0);
                                    SharedReference2 bitmapRef = new SharedReference2(0);
                                    // pixelSize rounds each bounds dimension up to whole pixels
                                    // and packs the width high and the height low. For example,
                                    // bounds from 10.2 to 30.5 give a width of ceil(20.3) = 21.
                                    int pixelWidth = (int) (float) Math.ceil(bounds.c - boundsLeft);
                                    long pixelSize = (int) (float) Math.ceil(bounds.d - boundsTop) & 0xffffffffL | (long) pixelWidth << 32;
                                    BorderCache drawCache = node.q;
                                    drawCache.getClass();
                                    AndroidImageBitmap image = drawCache.a;
                                    AndroidCanvas canvas = drawCache.b;
                                    ImageBitmapConfig currentConfig;
                                    if (image != null) {
                                        int config = image.a();
                                        currentConfig = new ImageBitmapConfig(config);
                                    } else {
                                        currentConfig = null;
                                    }
                                    int configMatches;
                                    // configMatches is 1 when the cached image's config is 0 or
                                    // equals bitmapConfig. It is 0 when they differ or when no
                                    // image is cached.
                                    if (currentConfig == null || currentConfig.a != 0) {
                                        ImageBitmapConfig imageConfig;
                                        if (image != null) {
                                            int config = image.a();
                                            imageConfig = new ImageBitmapConfig(config);
                                        } else {
                                            imageConfig = null;
                                        }
                                        if (imageConfig == null || bitmapConfig != imageConfig.a) {
                                            configMatches = 0;
                                        } else {
                                            configMatches = 1;
                                        }
                                    } else {
                                        configMatches = 1;
                                    }
                                    // Reuse the cached bitmap when it is large enough and has a matching config
                                    allocateBitmap: {
                                        if (image != null) {
                                            Bitmap cachedBitmap = image.a;
                                            // The cached bitmap is checked against the full
                                            // drawing size, not pixelSize. A cached canvas must
                                            // also exist, or a new bitmap and canvas are made.
                                            if (canvas != null && (!(Float.intBitsToFloat((int) (cacheScope.a.c() >> 32))
                                                    > cachedBitmap.getWidth()) && !(Float.intBitsToFloat((int) (cacheScope.a.c()
                                                    & 0xffffffffL)) > cachedBitmap.getHeight()) && configMatches != 0)) {
                                                break allocateBitmap;
                                            }
                                        }
                                        int bitmapWidth = (int) (pixelSize >> 32);
                                        int bitmapHeight = (int) (pixelSize & 0xffffffffL);
                                        NamedColorSpace colorSpace = ColorSpaces.e;
                                        Bitmap.Config config = BitmapConfigConverter.t(bitmapConfig);
                                        Bitmap bitmap;
                                        // From API 26 the bitmap is created with the colour space
                                        // from ColorSpaces.e. Earlier versions call createBitmap
                                        // without display metrics and then mark the bitmap as
                                        // having alpha.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            bitmap = ColorSpaceBitmaps.c(bitmapWidth, bitmapHeight, BitmapConfigConverter.t(bitmapConfig), PlatformColorSpaces.a(colorSpace));
                                        } else {
                                            bitmap = Bitmap.createBitmap((DisplayMetrics) null, bitmapWidth, bitmapHeight, config);
                                            bitmap.setHasAlpha(true);
                                        }
                                        // The new image and a Canvas wrapping its bitmap replace
                                        // the cache entries, so later calls can reuse them while
                                        // they stay large enough.
                                        image = new AndroidImageBitmap(bitmap);
                                        drawCache.a = image;
                                        Canvas sharedCanvas = EmptyAndroidCanvas.a;
                                        canvas = new AndroidCanvas();
                                        canvas.a = new Canvas(bitmap);
                                        drawCache.b = canvas;
                                    }
                                    PaintCachingDrawScope drawScopeCache = drawCache.c;
                                    if (drawScopeCache == null) {
                                        drawScopeCache = new PaintCachingDrawScope();
                                        drawCache.c = drawScopeCache;
                                    }
                                    CanvasDrawContext drawContext = drawScopeCache.b;
                                    DrawPassParameters drawParams = drawScopeCache.a;
                                    long drawSize = AbstractKey.z(pixelSize);
                                    LayoutDirection2 layoutDirection = cacheScope.a.getLayoutDirection();
                                    DrawScope scope = drawScopeCache;
                                    // The four draw parameters are saved before they are pointed
                                    // at this bitmap's canvas and size. After a successful draw
                                    // they are restored, so the shared draw scope is left as it
                                    // was found.
                                    ScreenDensity previousDensity = drawParams.a;
                                    LayoutDirection2 previousLayoutDirection = drawParams.b;
                                    DrawingCanvas previousCanvas = drawParams.c;
                                    long previousSize = drawParams.d;
                                    drawParams.a = cacheScope;
                                    drawParams.b = layoutDirection;
                                    drawParams.c = canvas;
                                    drawParams.d = drawSize;
                                    // canvas.e() here is paired with canvas.k() once the drawing
                                    // has finished.
                                    canvas.e();
                                    DrawScope.j(scope, PackedColors.b, drawSize, 58);
                                    // Translating by minus the bounds origin moves the outline's
                                    // top-left corner to the bitmap origin. For example, bounds
                                    // starting at (10, 5) shift by (-10, -5). Every exit below
                                    // translates back by the opposite amount.
                                    float offsetX = -boundsLeft;
                                    float offsetY = -boundsTop;
                                    ((DrawTransform) drawContext.a).z(offsetX, offsetY);
                                    float scaleX;
                                    float scaleY;
                                    long center;
                                    Throwable error;
                                    long savedSize;
                                    try {
                                        DrawScope.O(scope, outlinePath, brush, new StrokeStyle(doubleStroke), 52);
                                        // Each axis is enlarged by one pixel. For example, a scope
                                        // 20 pixels wide gives 21 / 20 = 1.05.
                                        scaleX = (Float.intBitsToFloat((int) (scope.c() >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (scope.c() >> 32));
                                        scaleY = (Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                                        // center and savedSize are captured before
                                        // drawContext.y().e(). This lets the scale be applied
                                        // about the centre and the size be restored with N
                                        // afterwards.
                                        center = SizeCenter.o(drawContext.C());
                                        savedSize = drawContext.C();
                                        drawContext.y().e();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        ((DrawTransform) drawContext.a).z(-offsetX, -offsetY);
                                        throw error;
                                    }
                                    Throwable drawError;
                                    // Each step sits in its own try, so any failure jumps to the
                                    // cleanup after this block. That cleanup calls k(), restores
                                    // savedSize, translates back and rethrows.
                                    drawFailed: {
                                        DrawingCanvas transformCanvas;
                                        int centerXBits;
                                        try {
                                            transformCanvas = ((CanvasDrawContext) ((DrawTransform) drawContext.a).a).y();
                                            centerXBits = (int) (center >> 32);
                                        } catch (Throwable caught) {
                                            drawError = caught;
                                            break drawFailed;
                                        }
                                        float centerX;
                                        int centerYBits;
                                        try {
                                            centerX = Float.intBitsToFloat(centerXBits);
                                            centerYBits = (int) (center & 0xffffffffL);
                                        } catch (Throwable caught) {
                                            drawError = caught;
                                            break drawFailed;
                                        }
                                        try {
                                            // Translating to the centre, scaling, then translating
                                            // back scales about the centre. The mask therefore
                                            // grows by half a pixel on each side before it is
                                            // drawn.
                                            transformCanvas.j(centerX, Float.intBitsToFloat(centerYBits));
                                            transformCanvas.a(scaleX, scaleY);
                                            transformCanvas.j(-Float.intBitsToFloat(centerXBits), -Float.intBitsToFloat(centerYBits));
                                            DrawScope.O(scope, maskPath, brush, null, 28);
                                        } catch (Throwable caught) {
                                            drawError = caught;
                                            break drawFailed;
                                        }
                                        try {
                                            drawContext.y().k();
                                            drawContext.N(savedSize);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            ((DrawTransform) drawContext.a).z(-offsetX, -offsetY);
                                            throw error;
                                        }
                                        ((DrawTransform) drawContext.a).z(-offsetX, -offsetY);
                                        // After the canvas and draw parameters are restored,
                                        // prepareToDraw is called on the bitmap. The image is then
                                        // published through bitmapRef for BorderImageDrawer.
                                        canvas.k();
                                        drawParams.a = previousDensity;
                                        drawParams.b = previousLayoutDirection;
                                        drawParams.c = previousCanvas;
                                        drawParams.d = previousSize;
                                        image.a.prepareToDraw();
                                        bitmapRef.a = image;
                                        // The cached result draws the prepared image at bounds,
                                        // using pixelSize and the optional tint.
                                        return cacheScope.b(new BorderImageDrawer(bounds, bitmapRef, pixelSize, solidColor));
                                    }
                                    try {
                                        drawContext.y().k();
                                        drawContext.N(savedSize);
                                        throw drawError;
                                    } catch (Throwable caught) {
                                        error = caught;
                                    }
                                    ((DrawTransform) drawContext.a).z(-offsetX, -offsetY);
                                    throw error;
                                }
                                // When fillArea is set, the generic outline goes unchanged to
                                // PairDispatchFunction(6) with the brush, and no bitmap is made.
                                result = cacheScope.b(new PairDispatchFunction(6, genericOutline, brush));
                            } else if (outline instanceof RoundedRectangleOutline) {
                                SolidColorBrush brush = node.r;
                                RoundRect roundRect = ((RoundedRectangleOutline) outline).e;
                                // Round rects accepted by RoundedRectangles.m use a direct drawer
                                // built from the top-left radius e and the stroke geometry
                                // computed above. All others are drawn as a path.
                                if (RoundedRectangles.m(roundRect)) {
                                    long cornerRadius = roundRect.e;
                                    StrokeStyle stroke = new StrokeStyle(strokeWidth);
                                    result = cacheScope.b(new RoundedRectangleBorderDrawer(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke));
                                } else {
                                    if (node.q == null) {
                                        node.q = new BorderCache();
                                    }
                                    BorderCache cache = node.q;
                                    cache.getClass();
                                    PlatformPath path = cache.d;
                                    if (path == null) {
                                        path = PlatformPathHelper.a();
                                        cache.d = path;
                                    }
                                    // The cached path is reset and set to the outer round rect.
                                    // When the border is not filled, an inner round rect inset by
                                    // strokeWidth is combined into it through f(..., 0).
                                    path.a.reset();
                                    PlatformPath.a(path, roundRect);
                                    if (!fillArea) {
                                        PlatformPath innerPath = PlatformPathHelper.a();
                                        // The inner right edge is b() minus strokeWidth and the
                                        // inner bottom edge is a() minus strokeWidth. For example,
                                        // b() of 100 and a() of 40 with stroke 4 give inner bounds
                                        // from (4, 4) to (96, 36).
                                        float innerRight = roundRect.b() - strokeWidth;
                                        float innerBottom = roundRect.a() - strokeWidth;
                                        long topLeftRadius = DrawStyleBase.p(roundRect.e, strokeWidth);
                                        long topRightRadius = DrawStyleBase.p(roundRect.f, strokeWidth);
                                        long bottomLeftRadius = DrawStyleBase.p(roundRect.h, strokeWidth);
                                        long bottomRightRadius = DrawStyleBase.p(roundRect.g, strokeWidth);
                                        // RoundRect takes its radii as top-left, top-right,
                                        // bottom-right, bottom-left, so the radii adjusted from g
                                        // and h are passed in that order.
                                        PlatformPath.a(innerPath, new RoundRect(strokeWidth, strokeWidth, innerRight, innerBottom,
                                                topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                        path.f(path, innerPath, 0);
                                    }
                                    result = cacheScope.b(new PairDispatchFunction(5, path, brush));
                                }
                            } else if (outline instanceof RectangleOutline) {
                                SolidColorBrush brush = node.r;
                                // A filled rectangle covers the whole size from the origin. A
                                // stroked one starts at topLeft and uses insetSize, so the
                                // stroke's outer edge meets the bounds. For example, 100 x 50 with
                                // stroke 4 strokes a 96 x 46 rect from (2, 2).
                                long offset = fillArea ? 0L : topLeft;
                                long size = fillArea ? cacheScope.a.c() : insetSize;
                                DrawStyleBase style = fillArea ? FillDrawStyle.j : new StrokeStyle(strokeWidth);
                                result = cacheScope.b(new RectangleBorderDrawer(brush, offset, size, style));
                            } else {
                                // Any other outline type goes to ExhaustionErrors.f() and leaves the result
                                // null.
                                ExhaustionErrors.f();
                                result = null;
                            }
                        } else {
                            result = cacheScope.b(new DrawContentBlock(9, (byte) 0));
                        }
                        return result;
                    }
                case 12:
                    {
                        OwnerView source = (OwnerView) this.target;
                        yz2 owner = (yz2) value;
                        yx5 holder = source.x;
                        // The holder is created on first use and kept in source.x. Later calls,
                        // with any owner, return that same instance, and the owner argument is not
                        // read.
                        if (holder == null) {
                            holder = new yx5();
                            source.x = holder;
                        }
                        return holder;
                    }
                case 13:
                    {
                        PairDispatchFunction callback = (PairDispatchFunction) this.target;
                        ConsentSyncIdRequest request = (ConsentSyncIdRequest) value;
                        zb builder = new zb(10);
                        String syncId = request.a;
                        // A null sync ID sets the builder field to null. A non-null ID is kept
                        // only if it is 22 to 150 characters drawn from the allowed set. For
                        // example, a 10-character ID fails the length bound, so an error is logged
                        // and builder.b is left as the constructor set it.
                        if (syncId != null) {
                            if (!syncId.matches("^[0-9a-zA-Z+.=\\/_,$\\-{}]{22,150}$")) {
                                Log.e("UserMessagingPlatform",
                                        "The UMP SDK requires a valid consent sync ID matching the following regex: ^[0-9a-zA-Z+.=\\/_,$\\-{}]{22,150}$. See the setConsentSyncId() API documentation for more details.");
                            } else {
                                builder.b = syncId;
                            }
                        } else {
                            builder.b = null;
                        }
                        // The callback receives the parameters every time, whether or not the ID
                        // was accepted.
                        callback.invoke(new ConsentRequestParams(builder));
                        return NoValue.a;
                    }
                case 14:
                    {
                        CredentialRequestController source = (CredentialRequestController) this.target;
                        ExecutorTask task = (ExecutorTask) value;
                        // The task is null-checked on the calling thread, then wrapped with tag 1
                        // and run on the executor returned by source.e().
                        task.getClass();
                        source.e().execute(new QueuedTaskRunnable(source, task, 1));
                        return NoValue.a;
                    }
                case 15:
                    {
                        CallbackExecutorHolder source = (CallbackExecutorHolder) this.target;
                        ExecutorTask task = (ExecutorTask) value;
                        // The task is null-checked on the calling thread, then wrapped with tag 2
                        // and run on the executor returned by source.f().
                        task.getClass();
                        source.f().execute(new ControllerTaskRunnable(source, task, 2));
                        return NoValue.a;
                    }
                case 16:
                    {
                        // ContinueTraversal is the default result. A target whose a.n is false
                        // makes the walk skip its whole subtree.
                        TraversalAction action = TraversalAction.ContinueTraversal;
                        DragAndDropSession session = (DragAndDropSession) this.target;
                        DragAndDropTargetNode dropTarget = (DragAndDropTargetNode) value;
                        if (!dropTarget.a.n) {
                            action = TraversalAction.SkipSubtreeAndContinueTraversal;
                        } else {
                            DragAndDropTargetNode child = dropTarget.p;
                            if (child != null) {
                                // The child is first visited with a new kind 16 function for the
                                // same session. Its descendants are walked through
                                // DragAndDropTraversal.A only when that visit returns
                                // ContinueTraversal.
                                DispatchFunction visitor = new DispatchFunction(session, 16);
                                if (visitor.invoke(child) == action) {
                                    DragAndDropTraversal.A(child, visitor);
                                }
                            }
                            // Both p and o are cleared after the child is handled, so the target
                            // keeps no reference to the child or to o.
                            dropTarget.p = null;
                            dropTarget.o = null;
                        }
                        return action;
                    }
                case 17:
                    {
                        SharedReference holder = (SharedReference) this.target;
                        DragAndDropTargetNode dropTarget = (DragAndDropTargetNode) value;
                        TraversalAction action;
                        if (!dropTarget.n) {
                            action = TraversalAction.SkipSubtreeAndContinueTraversal;
                        } else {
                            // A p that is not null at this point is reported through
                            // ComposeErrorLogger.b. p is then cleared in either case, and the
                            // traversal continues.
                            if (dropTarget.p != null) {
                                ComposeErrorLogger.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                            }
                            dropTarget.p = null;
                            holder.a = holder.a;
                            action = TraversalAction.ContinueTraversal;
                        }
                        return action;
                    }
                case 18:
                    {
                        DropboxBackupManager source = (DropboxBackupManager) this.target;
                        SuccessCallback callback = (SuccessCallback) value;
                        callback.getClass();
                        // The callback is cast to OnceRunner before it is passed on, so a
                        // SuccessCallback of any other type fails here.
                        source.connectAndShowDialog((OnceRunner) callback);
                        return NoValue.a;
                    }
                case 19:
                    {
                        SessionDataSource source = (SessionDataSource) this.target;
                        CorruptionException exception = (CorruptionException) value;
                        exception.getClass();
                        // Corrupt stored session data is logged as a warning and replaced. The new
                        // SessionData is built from source.a.a(null), with the other two fields
                        // null, and is returned as the recovered value.
                        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                        return new SessionData(source.a.a(null), null, null);
                    }
                case 20:
                    {
                        TypefaceResolver resolver = (TypefaceResolver) this.target;
                        TypefaceRequest request = (TypefaceRequest) value;
                        FontWeight fontWeight = request.b;
                        int style = request.c;
                        int synthesis = request.d;
                        Object extra = request.e;
                        // Resolves again with a request whose first argument is null, keeping
                        // weight, style, synthesis and extra from the original. Field a of the
                        // result is returned.
                        return resolver.a(new TypefaceRequest(null, fontWeight, style, synthesis, extra)).a;
                    }
                case 21:
                    {
                        BackupFragment fragment = (BackupFragment) this.target;
                        SuccessCallback callback = (SuccessCallback) value;
                        NoValue unit = NoValue.a;
                        FocusTransactionManager backupManager = fragment.backupManager;
                        // The backup is copied to database.sqlite inside the temporary folder.
                        // file stays null if the folder does not exist or copyFile returns false.
                        File directory = (File) backupManager.temporaryFolder;
                        if (directory.exists()) {
                            File database = new File(directory, "database.sqlite");
                            if (backupManager.copyFile((File) backupManager.backupFile, database)) {
                                file = database;
                            }
                        }
                        if (file == null) {
                            // On failure the callback receives false and an attention dialog
                            // naming database.sqlite is shown. No mail is attempted.
                            callback.a(false);
                            fragment.dialogManager.g0(R.string.message_attention_21, R.layout.dialog_attention, "database.sqlite");
                        } else {
                            // On success a progress dialog is added through a transaction with an
                            // empty tag and committed. The file is then mailed, and
                            // BackupMailResultCallback receives the fragment, the callback and the
                            // dialog.
                            BaseDialogFragment dialog = ProgressDialogFactory.d0(fragment.activity);
                            androidx.fragment.app.FragmentManager fragmentManager = fragment.q();
                            dialog.j0 = false;
                            dialog.k0 = true;
                            FragmentTransactionWrapper transaction = new FragmentTransactionWrapper(fragmentManager);
                            transaction.o = true;
                            transaction.f(0, dialog, "", 1);
                            transaction.e();
                            new RequestEmailService(fragment.context, 0).sendMailWithFile(new ContextHelper(fragment.context).getPackageName(), file, new BackupMailResultCallback(fragment, callback, dialog, 6));
                        }
                        return unit;
                    }
                case 22:
                    {
                        QueuedChannel channel = (SignalChannel) this.target;
                        NoValue unit = NoValue.a;
                        // SnapshotApplyFlag.b is reached through the class and not through this instance, so the
                        // send happens at most once across all callers.
                        if (SnapshotApplyFlag.b.compareAndSet(false, true)) {
                            // compareAndSet flips the flag before the send, so a second caller
                            // that races with the first finds it already true and sends nothing.
                            channel.trySend_JP2dKIU(unit);
                        }
                        return unit;
                    }
                case 23:
                    {
                        GraphicsLayer layer = (GraphicsLayer) this.target;
                        DrawScope scope = (DrawScope) value;
                        DrawingCanvas canvas = scope.D().y();
                        TwoArgumentFunction drawBlock = layer.d;
                        // When set, the layer's draw block is called with the scope's current
                        // canvas and with scope.D().b. A null block draws nothing.
                        if (drawBlock != null) {
                            drawBlock.invoke(canvas, (fp1) scope.D().b);
                        }
                        return NoValue.a;
                    }
                case 24:
                    // The boxed Integer is unboxed for b, so a null argument throws
                    // NullPointerException.
                    return ((IndexFunction) this.target).b((Integer) value);
                case 25:
                    {
                        CompletableValueJob job = (CompletableValueJob) this.target;
                        Throwable cause = (Throwable) value;
                        // The job gets l(null) for every cause passed in.
                        job.l(null);
                        return NoValue.a;
                    }
                case 26:
                    ((GrowableArray) this.target).a((tm2) value);
                    return Boolean.TRUE;
                case 27:
                    {
                        SerialDescriptor descriptor = (SerialDescriptor) this.target;
                        int index = (Integer) value;
                        // Formats the element at index as g(index), then ": ", then a() of the
                        // element's descriptor. For example, "id" and "Int" yield "id: Int".
                        return descriptor.g(index) + ": " + descriptor.i(index).a();
                    }
                case 28:
                    ((Composition) this.target).t(value);
                    return NoValue.a;
                default:
                    {
                        Recomposer2 recomposer = (Recomposer2) this.target;
                        Throwable cause = (Throwable) value;
                        // The cause is attached to a new CancellationException, so anyone holding
                        // that exception can see why the effect job ended.
                        CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                        cancellation.initCause(cause);
                        // Reading d and updating the state happen together while recomposer.c is
                        // held, so no other holder of that lock can see them apart.
                        synchronized (recomposer.c) {
                            ObservableJob effectJob = recomposer.d;
                            // With a running effect job the state moves to ShuttingDown and the
                            // job is cancelled. It becomes ShutDown only on completion, through
                            // the PairDispatchFunction callback.
                            if (effectJob != null) {
                                SynchronizedStateValue state = recomposer.u;
                                RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                                state.getClass();
                                state.i(null, shuttingDown);
                                effectJob.cancel(cancellation);
                                recomposer.r = null;
                                effectJob.invokeOnCompletion(new PairDispatchFunction(19, recomposer, cause));
                            } else {
                                // With no effect job, the cancellation is stored in e and the
                                // state moves straight to ShutDown.
                                recomposer.e = cancellation;
                                SynchronizedStateValue state = recomposer.u;
                                RecomposerState shutDown = RecomposerState.ShutDown;
                                state.getClass();
                                state.i(null, shutDown);
                            }
                        }
                        return NoValue.a;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword makes this catch block end abruptly for
            // flow analysis, so invoke needs no return after it.
            throw rethrow(thrown);
        }
    }

    /**
     * kind must match the type of target. Values outside 0 to 28 fall to the default case, which
     * expects a Recomposer2.
     */
    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 17 function. Only the third argument is kept as target, and case 17 casts it
     * to SharedReference.
     */
    public DispatchFunction(Object session, Object dropTarget, Object target) {
        this.kind = 17;
        this.target = target;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause naming
        // it. The declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
