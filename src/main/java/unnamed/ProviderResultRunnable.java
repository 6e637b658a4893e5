package unnamed;

// Hands a provider result to the waiting query
public final class ProviderResultRunnable implements Runnable {
    public final ResultTarget callback;
    public final ProviderResult result;
    public final int mode; // 0 = pass the result on, otherwise a missing result becomes an error

    public ProviderResultRunnable(ResultTarget callback, ProviderResult result, int mode) {
        this.callback = callback;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((CategoryQuery) callback).completeWith(result);
                break;
            default:
                ProviderResult errorResult = (result == null)
                        ? new ProviderError(4, "No provider data returned") : result;
                ((CategoryQuery) callback).completeWith(errorResult);
                break;
        }
    }
}
