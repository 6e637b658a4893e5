package unnamed;

/** Tells a typeface receiver that its font request failed, with the failure code. */
public final class FontErrorRunnable implements Runnable {
    public final Object receiver;
    public final int resultCode;
    public final int kind;

    public FontErrorRunnable(Object receiver, int resultCode, int kind) {
        this.receiver = receiver;
        this.resultCode = resultCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TypefaceReceiver) receiver).onTypefaceFailed(resultCode);
    }
}
