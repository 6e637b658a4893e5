package unnamed;

import android.text.PrecomputedText;

/**
 * A text view whose text metrics can be read to precompute its text.
 */
public interface TextLayoutHost {
    PrecomputedText.Params getTextMetricsParams();
}
