/*
 * Writes the values of a repeated keyed field from an iterator to a sink. Mode 0 writes nothing at
 * all.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedIterationHandler
{
  public final int mode;

  public KeyedIterationHandler(int mode) {
    this.mode = mode;
  }

  private final void processEntry(KeyedField field, Iterator<?> iterator, ValueSink sink) {
  }

  public final void handleKeyed(KeyedField field, Iterator<?> iterator, ValueSink sink) {
    switch(mode) {
      case 0:
        return;
      default:
        // Only repeated fields are accepted here.
        if (!field.repeated) {
          Failures.throwIllegalState("non repeating key");
          return;
        }
        // Depth is read only when the field asks for it; otherwise the field's own writeAll is
        // used.
        if (field.checkDepth) {
          RecursionDepth recursion = RecursionDepth.depthLimiter.get();
          // Past a depth of 20 the values are passed to the sink one by one
          if (recursion.depth > 20) {
            while (iterator.hasNext()) {
              String key = field.name;
              sink.accept(iterator.next(), key);
            }
            return;
          }
        }
        // At depth 20 or less the field writes every value itself.
        field.writeAll(iterator, sink);
    }
  }
}
