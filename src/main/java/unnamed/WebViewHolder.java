package unnamed;

/**
 * The JavaScript a sandbox was asked to run, and what running it gave.
 */
public final class WebViewHolder {
    public final String source;

    public WebViewHolder(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
