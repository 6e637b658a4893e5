package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/**
 * Maps a value to a future of another value (Guava's AsyncFunction).
 */
public interface AsyncMapper extends AsyncFunction {
}
