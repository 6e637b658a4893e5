package unnamed;

import java.util.Iterator;
import kotlin.coroutines.CoroutineContext;

/**
 * Starts coroutines (handing on to DispatcherRunner.launch) and builds generator iterators.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Launches the block in the scope; the mask bits take the default context (1) and start (2). */
    public static Object launch(Object scope, Object context, Object start, Object block, int mask) {
        return DispatcherRunner.launch(scope, (CoroutineContext) context, start, block, mask);
    }

    /** An iterator over the items the generator block yields. */
    public static Iterator buildIterator(ItemIteratorBlock block) {
        return new GeneratorIterator(block);
    }
}
