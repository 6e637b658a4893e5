/*
 * Fetches a font through FontsContractCompat on a background executor. It builds a Typeface and a
 * memory-mapped buffer from the first font returned, then hands the resulting emoji MetadataRepo
 * to the EmojiCompat callback. Any failure reaches the callback's onFailed rather than the caller
 * of load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Loads the emoji font from a downloadable-font provider on its executor, and builds the emoji
 * metadata from it.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    /**
     * Stays null until something sets it, and load then falls back to the shared AsyncTask thread
     * pool.
     */
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        Executor runOn;
        synchronized (lock) {
            // The executor is read under the lock so that an assignment from another thread is
            // visible here. The fetch itself runs outside the lock.
            runOn = executor != null ? executor : AsyncTask.THREAD_POOL_EXECUTOR;
        }
        runOn.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                FontsContractCompat.FontInfo[] fonts = result.getFonts();
                // A non-OK status or an empty font list is turned into an exception, so that the
                // catch below reports it through onFailed.
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || fonts == null || fonts.length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{fonts[0]}, Typeface.NORMAL);
                ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, fonts[0].getUri());
                // The metadata needs both the typeface and the mapped bytes of the same font file.
                if (typeface == null || buffer == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                callback.onLoaded(MetadataRepo.create(typeface, buffer));
            } catch (Throwable error) {
                callback.onFailed(error);
            }
        });
    }
}
