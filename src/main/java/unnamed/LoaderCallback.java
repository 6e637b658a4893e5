package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands the loaded emoji metadata, or the failure, to the waiting callback, then ends the
 * executor that loaded it.
 */
public final class LoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final MiscUtils callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(MiscUtils callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onResult(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onError(error);
        } finally {
            executor.shutdown();
        }
    }
}
