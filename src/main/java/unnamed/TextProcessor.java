package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji text processor: whether its emoji data is loaded (state 1), and emoji spans for a
 * range of text.
 */
public final class TextProcessor {
    private static final TextProcessor INSTANCE = new TextProcessor();

    private TextProcessor() {
    }

    public static TextProcessor getInstance() {
        return INSTANCE;
    }

    /** 1 once emoji data is loaded; the EmojiCompat load states otherwise. */
    public int getState() {
        return EmojiCompat.isConfigured() ? EmojiCompat.get().getLoadState() : EmojiCompat.LOAD_STATE_DEFAULT;
    }

    public CharSequence process(int start, int end, int replaceStrategy, CharSequence text) {
        return EmojiCompat.get().process(text, start, end, Integer.MAX_VALUE, replaceStrategy);
    }
}
