package unnamed;

import android.graphics.Typeface;

/** Hands a loaded typeface to its receiver on the executor it is run on. */
public final class TypefaceRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Typeface typeface;

    public TypefaceRunnable(int kind, Object receiver, Typeface typeface) {
        this.kind = kind;
        this.receiver = receiver;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        ((TypefaceReceiver) receiver).onTypefaceLoaded(typeface);
    }
}
