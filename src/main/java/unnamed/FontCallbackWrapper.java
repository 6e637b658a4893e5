/*
 * Wraps another CronetHelper so that the text paint is updated before the wrapped helper receives
 * a new typeface. applyTypeface first has the TextAppearanceSpec apply the typeface to the stored
 * TextPaint using the stored Context, then forwards the same arguments to the delegate. Every
 * other override passes its call straight to the delegate and returns its result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends CronetHelper {
    /**
     * Receives every call made on this wrapper and is fixed at construction.
     */
    public final CronetHelper delegate;
    public final Context context;
    public final TextAppearanceSpec loader;
    /**
     * Changed in place by applyTypeface; context and loader are read only there.
     */
    public final TextPaint paint;

    public FontCallbackWrapper(TextAppearanceSpec appearance, Context context, TextPaint textPaint, CronetHelper cronetHelper) {
        this.loader = appearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = cronetHelper;
    }

    @Override
    public final void setMode(int i) {
        this.delegate.setMode(i);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        // Runs before the delegate call, so the paint already carries the new typeface when the
        // delegate is called.
        this.loader.updateTextPaint(this.context, this.paint, typeface);
        this.delegate.applyTypeface(typeface, z);
    }

    // The other roles of the wrapped helper are handed on unchanged.
    @Override
    public final boolean compareAndSetValue(Slot slot, Object current, Object newValue) {
        return this.delegate.compareAndSetValue(slot, current, newValue);
    }

    @Override
    public final Owner createHandle(Waiter waiter) {
        return this.delegate.createHandle(waiter);
    }

    @Override
    public final QueueNode createNode(Waiter waiter) {
        return this.delegate.createNode(waiter);
    }

    @Override
    public final boolean compareAndSetOwner(Waiter waiter, Owner current, Owner newValue) {
        return this.delegate.compareAndSetOwner(waiter, current, newValue);
    }

    @Override
    public final boolean compareAndSetNext(Slot slot, QueueNode current, QueueNode newValue) {
        return this.delegate.compareAndSetNext(slot, current, newValue);
    }

    @Override
    public final void setBlockingThread(QueueNode node, Thread newValue) {
        this.delegate.setBlockingThread(node, newValue);
    }

    @Override
    public final void attachNode(QueueNode node, QueueNode newNext) {
        this.delegate.attachNode(node, newNext);
    }

    @Override
    public final int computeEncodedSize(byte[] bytes, int index, int count) {
        return this.delegate.computeEncodedSize(bytes, index, count);
    }

    @Override
    public final String decodeUtf8(byte[] bytes, int start, int count) throws ProtoInputException {
        // Any ProtoInputException thrown by the delegate propagates unchanged.
        return this.delegate.decodeUtf8(bytes, start, count);
    }

    @Override
    public final int encodeUtf8(String text, byte[] buffer, int index, int length) {
        return this.delegate.encodeUtf8(text, buffer, index, length);
    }
}
