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
 * Runs one of 29 behaviours picked by kind. The runtime type that target and the invoke argument
 * must have depends on kind, and a mismatch fails with ClassCastException from the cast.
 */
public final class DispatchFunction implements lk1 {
    public final int kind;
    public final Object target;

    /**
     * The fq argument is not kept, and kind is fixed to 25.
     */
    public DispatchFunction(gq2 target, fq2 fq) {
        this.kind = 25;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int kind = this.kind;
            File file = null;
            switch (kind) {
                case 0:
                    // Compared by identity so that a collection holding itself prints a marker
                    // instead of recursing forever.
                    return value == (p) this.target ? "(this Collection)" : String.valueOf(value);
                case 1:
                    {
                        c03 map = (c03) this.target;
                        Map.Entry entry = (Map.Entry) value;
                        // Calling getClass() here turns a null entry into an immediate
                        // NullPointerException.
                        entry.getClass();
                        StringBuilder builder = new StringBuilder();
                        Object key = entry.getKey();
                        // Keys and values that are the map itself print a marker, so a map holding
                        // itself cannot recurse while building its text.
                        StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object entryValue = entry.getValue();
                        return keyPart.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
                    }
                case 2:
                    {
                        ActivityLicensePurchase activity = (ActivityLicensePurchase) this.target;
                        ju2 event = (ju2) value;
                        int stable = ActivityLicensePurchase.ZERO_CODE;
                        event.getClass();
                        ActivityLicensePurchase.logFunnelEvent(activity, "offer_close", null, null, 14);
                        activity.finish();
                        // Calling this right after finish() makes these two animations apply to
                        // the activity's exit.
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
                        return zb4.a;
                    }
                case 3:
                    {
                        l82 tracker = (l82) this.target;
                        be node = (be) value;
                        // Nodes whose o() is Integer.MAX_VALUE are skipped and get no tracker
                        // updates at all.
                        if (node.o() != Integer.MAX_VALUE) {
                            if (node.m().b) {
                                node.B();
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) node.m().g.entrySet()) {
                                tracker.a((os1) entry.getKey(), ((Number) entry.getValue()).intValue(), node.e());
                            }
                            js2 current = node.e().v;
                            // Throws NullPointerException if the node has no parent to start the
                            // walk from.
                            current.getClass();
                            // Walk up the parent chain until the tracker's root is reached
                            while (!current.equals(tracker.a.e())) {
                                for (os1 line : (Set<os1>) tracker.b(current).keySet()) {
                                    tracker.a(line, tracker.c(current, line), current);
                                }
                                current = current.v;
                                // If the chain reaches null before it meets the tracker's root,
                                // this throws NullPointerException instead of looping on a null
                                // node.
                                current.getClass();
                            }
                        }
                        return zb4.a;
                    }
                case 4:
                    ((lb3) this.target).a = (fc1) value;
                    return Boolean.TRUE;
                case 5:
                    {
                        sb1 source = (sb1) this.target;
                        return ((fc1) value).j0(source.a);
                    }
                case 6:
                    {
                        df node = (df) this.target;
                        lf2 scope = (lf2) value;
                        jf view = node.p;
                        // Nothing is written to the scope unless the listener reports at least one
                        // entry.
                        if (view.getInsetsListener().f.g() > 0) {
                            ap2 defaults = ql4.a;
                            scope.a = true;
                            nf2 layoutNode = scope.d;
                            x72 coordinates = layoutNode.a0();
                            // scope.b and scope.c are only refreshed while scope.b still matches
                            // this value, so a position that was already recorded is kept.
                            if (ty1.a(scope.b, 9223372034707292159L)) {
                                scope.b = ku5.v(coordinates.r(0L));
                                scope.c = coordinates.k();
                            }
                            layoutNode.d0().E.b();
                            long size = coordinates.k();
                            qp2 insets = view.getInsetsListener().e;
                            // The size packs width in the high 32 bits and height in the low 32.
                            // For example, 0x00000064000000C8 gives width 100 and height 200.
                            int width = (int) (size >> 32);
                            int height = (int) (size & 0xffffffffL);
                            for (ol4 type : ql4.b) {
                                Object found = insets.g(type);
                                found.getClass();
                                cm4 inset = (cm4) found;
                                ql4.a(scope, ((pl4) type).c, inset.h, width, height);
                                // The two extra pairs are applied only while inset.b holds true.
                                // The first and last pairs are always applied.
                                if ((Boolean) inset.b.getValue()) {
                                    ql4.a(scope, inset.f, inset.j, width, height);
                                    ql4.a(scope, inset.g, inset.k, width, height);
                                }
                                ql4.a(scope, ((pl4) type).d, inset.i, width, height);
                            }
                            kp2 rects = view.getInsetsListener().g;
                            if (rects.j()) {
                                wu3 lines = view.getInsetsListener().h;
                                Object[] items = rects.a;
                                int count = rects.b;
                                // lines is read by the same index as rects, so it must hold at
                                // least count entries.
                                for (int index = 0; index < count; index++) {
                                    lx3 state = (xp2) items[index];
                                    qx1 rulers = (qx1) lines.get(index);
                                    Rect rect = (Rect) state.getValue();
                                    scope.b(rulers.b(), rect.left);
                                    scope.b(rulers.d(), rect.top);
                                    scope.b(rulers.c(), rect.right);
                                    scope.b(rulers.a(), rect.bottom);
                                }
                            }
                        }
                        return zb4.a;
                    }
                case 7:
                    return ((ry1) this.target).a(((qn3) value).f);
                case 8:
                    {
                        Resources resources = (Resources) this.target;
                        return ky1.E((qn3) value, resources);
                    }
                case 9:
                    {
                        rw source = (rw) this.target;
                        dg3 receiver = (dg3) value;
                        receiver.getClass();
                        receiver.d(source.p);
                        return zb4.a;
                    }
                case 10:
                    {
                        qw source = (qw) this.target;
                        ((zv0) value).getClass();
                        return new ih(source, 1);
                    }
                case 11:
                    {
                        p00 node = (p00) this.target;
                        h30 cacheScope = (h30) value;
                        wh3 result;
                        // The product is 0 for any finite value and NaN for NaN or infinity, so
                        // this rejects non-finite values. It also requires the smaller side to be
                        // above zero.
                        if (cacheScope.a() * 0.0F >= 0.0F && tt3.b(cacheScope.a.c()) > 0.0F) {
                            // The stroke is capped at half the smaller side, rounded up. For
                            // example, a smaller side of 5 caps it at 3.
                            float strokeWidth = Math.min(uw0.b(0.0F, 0.0F) ? 1.0F : (float) Math.ceil(cacheScope.a() * 0.0F),
                                    (float) Math.ceil(tt3.b(cacheScope.a.c()) / 2.0F));
                            float halfStroke = strokeWidth / 2.0F;
                            // Packs the same float bits into both halves, giving an offset of
                            // (halfStroke, halfStroke). For example, a stroke of 2 gives (1, 1).
                            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                            // The full stroke is taken off each axis. For example, a 100x40 size
                            // with a stroke of 2 gives 98x38.
                            float insetWidth = Float.intBitsToFloat((int) (cacheScope.a.c() >> 32)) - strokeWidth;
                            float insetHeight = Float.intBitsToFloat((int) (cacheScope.a.c() & 0xffffffffL)) - strokeWidth;
                            long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            float doubleStroke = strokeWidth * 2.0F;
                            boolean fillArea;
                            // When two strokes exceed the smaller side, the area is filled instead
                            // of outlined. For example, a smaller side of 3 with a stroke of 2
                            // gives 4 > 3.
                            if (doubleStroke > tt3.b(cacheScope.a.c())) {
                                fillArea = true;
                            } else {
                                fillArea = false;
                            }
                            qz5 outline = node.s.a(cacheScope.a.c(), cacheScope.a.getLayoutDirection(), cacheScope);
                            if (outline instanceof jx2) {
                                cv3 brush = node.r;
                                jx2 genericOutline = (jx2) outline;
                                ah outlinePath = genericOutline.e;
                                // The generic outline is drawn into an offscreen bitmap only when
                                // it is not filled.
                                if (!fillArea) {
                                    xz solidColor;
                                    int bitmapConfig;
                                    if (brush != null) {
                                        long color = ga0.b(brush.j, 1.0F);
                                        solidColor = new xz(color);
                                        bitmapConfig = 1;
                                    } else {
                                        bitmapConfig = 0;
                                        solidColor = null;
                                    }
                                    z93 bounds = outlinePath.c();
                                    float boundsTop = bounds.b;
                                    float boundsLeft = bounds.a;
                                    // The cache and its path are created lazily and then reused on
                                    // later calls, so the path must be reset before each use.
                                    if (node.q == null) {
                                        node.q = new k00();
                                    }
                                    k00 cache = node.q;
                                    cache.getClass();
                                    ah maskPath = cache.d;
                                    if (maskPath == null) {
                                        maskPath = bh.a();
                                        cache.d = maskPath;
                                    }
                                    maskPath.a.reset();
                                    kz2 direction = kz2.CounterClockwise;
                                    float left = bounds.a;
                                    float bottom = bounds.d;
                                    float right = bounds.c;
                                    float top = bounds.b;
                                    // The NaN check runs before the values reach the RectF.
                                    if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                        bh.c("Invalid rectangle, make sure no value is NaN");
                                    }
                                    if (maskPath.b == null) {
                                        maskPath.b = new RectF();
                                    }
                                    RectF rect = maskPath.b;
                                    rect.getClass();
                                    rect.set(left, top, right, bottom);
                                    Path path = maskPath.a;
                                    RectF pathRect = maskPath.b;
                                    pathRect.getClass();
                                    path.addRect(pathRect, bh.b(direction));
                                    // Combines the bounding rectangle with the outline into the
                                    // reused mask path.
                                    maskPath.f(maskPath, outlinePath, 0);
                                    lb3 bitmapRef = new lb3(0);
                                    int pixelWidth = (int) (float) Math.ceil(bounds.c - boundsLeft);
                                    // pixelSize packs the rounded-up width high and the rounded-up
                                    // height low. For example, left 0.5 and right 10.2 give a
                                    // width of ceil(9.7) = 10.
                                    long pixelSize = (int) (float) Math.ceil(bounds.d - boundsTop) & 0xffffffffL | (long) pixelWidth << 32;
                                    k00 drawCache = node.q;
                                    drawCache.getClass();
                                    rg image = drawCache.a;
                                    qe canvas = drawCache.b;
                                    rv1 currentConfig;
                                    if (image != null) {
                                        int config = image.a();
                                        currentConfig = new rv1(config);
                                    } else {
                                        currentConfig = null;
                                    }
                                    int configMatches;
                                    // The config counts as matching when the cached one is 0 or
                                    // equals the requested bitmapConfig. With no cached image it
                                    // never matches.
                                    if (currentConfig == null || currentConfig.a != 0) {
                                        rv1 imageConfig;
                                        if (image != null) {
                                            int config = image.a();
                                            imageConfig = new rv1(config);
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
                                            // The reuse check compares the cached bitmap against
                                            // the full layout size, not against pixelSize.
                                            if (canvas != null && (!(Float.intBitsToFloat((int) (cacheScope.a.c() >> 32))
                                                    > cachedBitmap.getWidth()) && !(Float.intBitsToFloat((int) (cacheScope.a.c()
                                                    & 0xffffffffL)) > cachedBitmap.getHeight()) && configMatches != 0)) {
                                                break allocateBitmap;
                                            }
                                        }
                                        int bitmapWidth = (int) (pixelSize >> 32);
                                        int bitmapHeight = (int) (pixelSize & 0xffffffffL);
                                        fh3 colorSpace = ka0.e;
                                        Bitmap.Config config = ce4.t(bitmapConfig);
                                        Bitmap bitmap;
                                        // On API 26 and above the bitmap is created with a colour
                                        // space. Older versions use the plain factory and set
                                        // alpha explicitly.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            bitmap = m2.c(bitmapWidth, bitmapHeight, ce4.t(bitmapConfig), jj.a(colorSpace));
                                        } else {
                                            bitmap = Bitmap.createBitmap((DisplayMetrics) null, bitmapWidth, bitmapHeight, config);
                                            bitmap.setHasAlpha(true);
                                        }
                                        // A new bitmap always comes with a new canvas bound to it,
                                        // so the cached pair never gets out of step.
                                        image = new rg(bitmap);
                                        drawCache.a = image;
                                        Canvas sharedCanvas = re.a;
                                        canvas = new qe();
                                        canvas.a = new Canvas(bitmap);
                                        drawCache.b = canvas;
                                    }
                                    r40 drawScopeCache = drawCache.c;
                                    if (drawScopeCache == null) {
                                        drawScopeCache = new r40();
                                        drawCache.c = drawScopeCache;
                                    }
                                    jm drawContext = drawScopeCache.b;
                                    q40 drawParams = drawScopeCache.a;
                                    long drawSize = cz5.z(pixelSize);
                                    y72 layoutDirection = cacheScope.a.getLayoutDirection();
                                    ex0 scope = drawScopeCache;
                                    // These four fields are saved here and put back once drawing
                                    // completes normally.
                                    dt0 previousDensity = drawParams.a;
                                    y72 previousLayoutDirection = drawParams.b;
                                    o40 previousCanvas = drawParams.c;
                                    long previousSize = drawParams.d;
                                    drawParams.a = cacheScope;
                                    drawParams.b = layoutDirection;
                                    drawParams.c = canvas;
                                    drawParams.d = drawSize;
                                    canvas.e();
                                    ex0.j(scope, ga0.b, drawSize, 58);
                                    float offsetX = -boundsLeft;
                                    float offsetY = -boundsTop;
                                    ((m95) drawContext.a).z(offsetX, offsetY);
                                    float scaleX;
                                    float scaleY;
                                    long center;
                                    Throwable error;
                                    long savedSize;
                                    try {
                                        // The outline is stroked at twice the stroke width.
                                        ex0.O(scope, outlinePath, brush, new jz3(doubleStroke), 52);
                                        // Scales the drawing up by one pixel per axis around the
                                        // centre. For example, a width of 100 gives 101/100 =
                                        // 1.01.
                                        scaleX = (Float.intBitsToFloat((int) (scope.c() >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (scope.c() >> 32));
                                        scaleY = (Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                                        center = x55.o(drawContext.C());
                                        savedSize = drawContext.C();
                                        drawContext.y().e();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        ((m95) drawContext.a).z(-offsetX, -offsetY);
                                        throw error;
                                    }
                                    Throwable drawError;
                                    // Any failure while drawing under the transform jumps past the
                                    // normal return to the cleanup below.
                                    drawFailed: {
                                        o40 transformCanvas;
                                        int centerXBits;
                                        try {
                                            transformCanvas = ((jm) ((m95) drawContext.a).a).y();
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
                                            transformCanvas.j(centerX, Float.intBitsToFloat(centerYBits));
                                            transformCanvas.a(scaleX, scaleY);
                                            transformCanvas.j(-Float.intBitsToFloat(centerXBits), -Float.intBitsToFloat(centerYBits));
                                            ex0.O(scope, maskPath, brush, null, 28);
                                        } catch (Throwable caught) {
                                            drawError = caught;
                                            break drawFailed;
                                        }
                                        try {
                                            drawContext.y().k();
                                            drawContext.N(savedSize);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            ((m95) drawContext.a).z(-offsetX, -offsetY);
                                            throw error;
                                        }
                                        ((m95) drawContext.a).z(-offsetX, -offsetY);
                                        canvas.k();
                                        drawParams.a = previousDensity;
                                        drawParams.b = previousLayoutDirection;
                                        drawParams.c = previousCanvas;
                                        drawParams.d = previousSize;
                                        image.a.prepareToDraw();
                                        bitmapRef.a = image;
                                        // The result only refers to the bitmap through bitmapRef,
                                        // which is filled in just before this call.
                                        return cacheScope.b(new o00(bounds, bitmapRef, pixelSize, solidColor));
                                    }
                                    // The saved transform state is restored before the error is
                                    // rethrown. If restoring also fails, that failure is what gets
                                    // thrown. The translation is undone in both cases.
                                    try {
                                        drawContext.y().k();
                                        drawContext.N(savedSize);
                                        throw drawError;
                                    } catch (Throwable caught) {
                                        error = caught;
                                    }
                                    ((m95) drawContext.a).z(-offsetX, -offsetY);
                                    throw error;
                                }
                                // Reached only for filled outlines, because the branch above
                                // always returns or throws.
                                result = cacheScope.b(new c6(6, genericOutline, brush));
                            } else if (outline instanceof lx2) {
                                cv3 brush = node.r;
                                yh3 roundRect = ((lx2) outline).e;
                                if (h66.m(roundRect)) {
                                    long cornerRadius = roundRect.e;
                                    jz3 stroke = new jz3(strokeWidth);
                                    // Only the corner radius in roundRect.e is passed on from
                                    // here.
                                    result = cacheScope.b(new n00(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke));
                                } else {
                                    if (node.q == null) {
                                        node.q = new k00();
                                    }
                                    k00 cache = node.q;
                                    cache.getClass();
                                    ah path = cache.d;
                                    if (path == null) {
                                        path = bh.a();
                                        cache.d = path;
                                    }
                                    path.a.reset();
                                    // The path is reset and refilled on every call because the
                                    // cached instance is shared.
                                    ah.a(path, roundRect);
                                    if (!fillArea) {
                                        ah innerPath = bh.a();
                                        // The inner rectangle starts at (strokeWidth, strokeWidth)
                                        // and each radius is shrunk by the stroke. For example, a
                                        // width of 100 with a stroke of 4 gives an inner span from
                                        // 4 to 96.
                                        float innerRight = roundRect.b() - strokeWidth;
                                        float innerBottom = roundRect.a() - strokeWidth;
                                        long topLeftRadius = xi2.p(roundRect.e, strokeWidth);
                                        long topRightRadius = xi2.p(roundRect.f, strokeWidth);
                                        long bottomLeftRadius = xi2.p(roundRect.h, strokeWidth);
                                        long bottomRightRadius = xi2.p(roundRect.g, strokeWidth);
                                        ah.a(innerPath, new yh3(strokeWidth, strokeWidth, innerRight, innerBottom,
                                                topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                        path.f(path, innerPath, 0);
                                    }
                                    result = cacheScope.b(new c6(5, path, brush));
                                }
                            } else if (outline instanceof kx2) {
                                cv3 brush = node.r;
                                // A filled area keeps the full size at offset 0. An outline uses
                                // the inset size and the half-stroke offset.
                                long offset = fillArea ? 0L : topLeft;
                                long size = fillArea ? cacheScope.a.c() : insetSize;
                                xi2 style = fillArea ? c81.j : new jz3(strokeWidth);
                                result = cacheScope.b(new l00(brush, offset, size, style));
                            } else {
                                // Any other outline type goes to z74.f() and leaves the result
                                // null.
                                z74.f();
                                result = null;
                            }
                        } else {
                            // Used when the size test above fails.
                            result = cacheScope.b(new xe(9, (byte) 0));
                        }
                        return result;
                    }
                case 12:
                    {
                        wc0 source = (wc0) this.target;
                        yz2 owner = (yz2) value;
                        yx5 holder = source.x;
                        // Created on the first call and stored, so every later call returns the
                        // same holder. The owner argument is not used.
                        if (holder == null) {
                            holder = new yx5();
                            source.x = holder;
                        }
                        return holder;
                    }
                case 13:
                    {
                        c6 callback = (c6) this.target;
                        qm request = (qm) value;
                        zb builder = new zb(10);
                        String syncId = request.a;
                        if (syncId != null) {
                            // An ID must be 22 to 150 characters from the listed set. An invalid
                            // ID is only logged and leaves builder.b unset, while a null ID clears
                            // it explicitly.
                            if (!syncId.matches("^[0-9a-zA-Z+.=\\/_,$\\-{}]{22,150}$")) {
                                Log.e("UserMessagingPlatform",
                                        "The UMP SDK requires a valid consent sync ID matching the following regex: ^[0-9a-zA-Z+.=\\/_,$\\-{}]{22,150}$. See the setConsentSyncId() API documentation for more details.");
                            } else {
                                builder.b = syncId;
                            }
                        } else {
                            builder.b = null;
                        }
                        // The callback runs whether or not the ID was accepted.
                        callback.invoke(new oe0(builder));
                        return zb4.a;
                    }
                case 14:
                    {
                        rk0 source = (rk0) this.target;
                        hn1 task = (hn1) value;
                        task.getClass();
                        // The task is checked for null here, so a null task fails on the calling
                        // thread and is never queued.
                        source.e().execute(new ok0(source, task, 1));
                        return zb4.a;
                    }
                case 15:
                    {
                        wk0 source = (wk0) this.target;
                        hn1 task = (hn1) value;
                        task.getClass();
                        source.f().execute(new vk0(source, task, 2));
                        return zb4.a;
                    }
                case 16:
                    {
                        d84 action = d84.ContinueTraversal;
                        yu5 session = (yu5) this.target;
                        yw0 dropTarget = (yw0) value;
                        // A target whose a.n is false has its whole subtree skipped, and its links
                        // are left untouched.
                        if (!dropTarget.a.n) {
                            action = d84.SkipSubtreeAndContinueTraversal;
                        } else {
                            yw0 child = dropTarget.p;
                            if (child != null) {
                                // A fresh visitor with the same session clears the child first,
                                // and the child's subtree is walked only if the child asked to
                                // continue.
                                DispatchFunction visitor = new DispatchFunction(session, 16);
                                if (visitor.invoke(child) == action) {
                                    gs6.A(child, visitor);
                                }
                            }
                            // Both links are cleared after the child is handled, so the child is
                            // not visited again through this target.
                            dropTarget.p = null;
                            dropTarget.o = null;
                        }
                        return action;
                    }
                case 17:
                    {
                        ib3 holder = (ib3) this.target;
                        yw0 dropTarget = (yw0) value;
                        d84 action;
                        if (!dropTarget.n) {
                            action = d84.SkipSubtreeAndContinueTraversal;
                        } else {
                            if (dropTarget.p != null) {
                                // A leftover self reference is reported. It is then cleared so the
                                // session starts from null either way.
                                jx1.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                            }
                            dropTarget.p = null;
                            holder.a = holder.a;
                            action = d84.ContinueTraversal;
                        }
                        return action;
                    }
                case 18:
                    {
                        DropboxBackupManager source = (DropboxBackupManager) this.target;
                        gv callback = (gv) value;
                        callback.getClass();
                        source.connectAndShowDialog((OnceRunner) callback);
                        return zb4.a;
                    }
                case 19:
                    {
                        rp3 source = (rp3) this.target;
                        yh0 exception = (yh0) value;
                        exception.getClass();
                        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                        // Corrupted session data is replaced with a value built from
                        // source.a.a(null), and the two other fields are set to null.
                        return new qp3(source.a.a(null), null, null);
                    }
                case 20:
                    {
                        lc1 resolver = (lc1) this.target;
                        cb4 request = (cb4) value;
                        jd1 fontWeight = request.b;
                        int style = request.c;
                        int synthesis = request.d;
                        Object extra = request.e;
                        // The request is rebuilt with its first field set to null. Weight, style,
                        // synthesis and extra are carried over.
                        return resolver.a(new cb4(null, fontWeight, style, synthesis, extra)).a;
                    }
                case 21:
                    {
                        BackupFragment fragment = (BackupFragment) this.target;
                        gv callback = (gv) value;
                        zb4 unit = zb4.a;
                        FocusTransactionManager backupManager = fragment.backupManager;
                        File directory = (File) backupManager.temporaryFolder;
                        // file is set only when the directory exists and the copy to
                        // database.sqlite reports success.
                        if (directory.exists()) {
                            File database = new File(directory, "database.sqlite");
                            if (backupManager.copyFile((File) backupManager.backupFile, database)) {
                                file = database;
                            }
                        }
                        if (file == null) {
                            // On failure the callback receives false before the attention dialog
                            // is shown.
                            callback.a(false);
                            fragment.dialogManager.g0(R.string.message_attention_21, R.layout.dialog_attention, "database.sqlite");
                        } else {
                            tu0 dialog = uu0.d0(fragment.activity);
                            androidx.fragment.app.FragmentManager fragmentManager = fragment.q();
                            dialog.j0 = false;
                            dialog.k0 = true;
                            xu transaction = new xu(fragmentManager);
                            transaction.o = true;
                            transaction.f(0, dialog, "", 1);
                            transaction.e();
                            new RequestEmailService(fragment.context, 0).sendMailWithFile(new ContextHelper(fragment.context).getPackageName(), file, new y6(fragment, callback, dialog, 6));
                        }
                        return unit;
                    }
                case 22:
                    {
                        ho3 channel = (y10) this.target;
                        zb4 unit = zb4.a;
                        // zn1.b is reached through the class and not through this instance, so the
                        // send happens at most once across all callers.
                        if (zn1.b.compareAndSet(false, true)) {
                            channel.trySend_JP2dKIU(unit);
                        }
                        return unit;
                    }
                case 23:
                    {
                        ip1 layer = (ip1) this.target;
                        ex0 scope = (ex0) value;
                        o40 canvas = scope.D().y();
                        zk1 drawBlock = layer.d;
                        // With no draw block set, nothing is drawn.
                        if (drawBlock != null) {
                            drawBlock.invoke(canvas, (fp1) scope.D().b);
                        }
                        return zb4.a;
                    }
                case 24:
                    return ((vh2) this.target).b((Integer) value);
                case 25:
                    {
                        gq2 job = (gq2) this.target;
                        Throwable cause = (Throwable) value;
                        // The cause is ignored, and the job is always completed with null.
                        job.l(null);
                        return zb4.a;
                    }
                case 26:
                    ((kp2) this.target).a((tm2) value);
                    return Boolean.TRUE;
                case 27:
                    {
                        qo3 descriptor = (qo3) this.target;
                        int index = (Integer) value;
                        // Formats one element as "name: descriptor", for example "g(index):
                        // i(index).a()".
                        return descriptor.g(index) + ": " + descriptor.i(index).a();
                    }
                case 28:
                    ((id0) this.target).t(value);
                    return zb4.a;
                default:
                    {
                        x93 recomposer = (x93) this.target;
                        Throwable cause = (Throwable) value;
                        // The original throwable is kept as the cause of the cancellation.
                        CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                        cancellation.initCause(cause);
                        // All state changes happen under the lock in recomposer.c so they cannot
                        // interleave with other users of that lock.
                        synchronized (recomposer.c) {
                            g22 effectJob = recomposer.d;
                            // With a running effect job the state moves to ShuttingDown and the
                            // job is cancelled. It becomes ShutDown only on completion, through
                            // the c6 callback.
                            if (effectJob != null) {
                                ox3 state = recomposer.u;
                                t93 shuttingDown = t93.ShuttingDown;
                                state.getClass();
                                state.i(null, shuttingDown);
                                effectJob.cancel(cancellation);
                                recomposer.r = null;
                                effectJob.invokeOnCompletion(new c6(19, recomposer, cause));
                            } else {
                                // With no effect job the state goes straight to ShutDown, and the
                                // cancellation is stored in e.
                                recomposer.e = cancellation;
                                ox3 state = recomposer.u;
                                t93 shutDown = t93.ShutDown;
                                state.getClass();
                                state.i(null, shutDown);
                            }
                        }
                        return zb4.a;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including checked ones, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * kind must match the type of target. Values outside 0 to 28 fall to the default case, which
     * expects an x93.
     */
    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only target is kept. The session and dropTarget arguments are not stored, and kind is fixed
     * to 17.
     */
    public DispatchFunction(Object session, Object dropTarget, Object target) {
        this.kind = 17;
        this.target = target;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and never checked, so checked exceptions pass
        // through without being declared. The method never returns normally, and its
        // RuntimeException return type only lets callers write throw in front of it.
        throw (T) thrown;
    }
}
