package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Loads the emoji metadata and tells a callback the outcome.
 */
public interface MetadataLoader extends EmojiCompat.MetadataRepoLoader {
}
