/*
 * Wraps an input stream and lets bytes through only while its guard list is empty. Each read asks
 * the wrapped stream first. If that read produced data and the list holds any element, it throws
 * the exception that IteratorFailures builds from the list's iterator. End of stream (-1) is
 * always returned unchanged. Closing checks the same list before closing the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListGuardedInputStream extends BaseFilterInputStream {
   public static final int RESERVED = 0;
   public final ArrayList guards;

   public ListGuardedInputStream(InputStream stream, ArrayList guards) {
      super(stream);
      this.guards = guards;
   }

   @Override
   public final int read() throws IOException {
      int result = in.read();
      // A -1 result skips the guard check, so reaching end of stream never throws, even when
      // guards are present.
      if (result != -1) {
         Iterator iterator = this.guards.iterator();

         if (iterator.hasNext()) {
            throw IteratorFailures.failureFor(iterator);
         }
      }

      return result;
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      int count = in.read(buffer);
      if (count != -1) {
         Iterator iterator = this.guards.iterator();

         if (iterator.hasNext()) {
            throw IteratorFailures.failureFor(iterator);
         }
      }

      return count;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = in.read(buffer, offset, length);
      if (count != -1) {
         Iterator iterator = this.guards.iterator();

         if (iterator.hasNext()) {
            throw IteratorFailures.failureFor(iterator);
         }
      }

      return count;
   }

   // The underlying stream is only closed when no non-null guard is registered.
   @Override
   public final void close() {
      try {
         ArrayList guards = this.guards;
         int size = guards.size();
         int i = 0;

         while(i < size) {
            Object guard = guards.get(i);
            i++;
            if (guard != null) {
               // The first non-null guard is reported through ErrorLogger, and the method leaves
               // at once, so later guards are never looked at.
               ErrorLogger.unexpectedElement();
               return;
            }

            try {
               throw null;
            } catch (Throwable ignored) {
            }
         }

         super.close();
      } catch (Throwable thrown) {
         // Any failure from the loop or from super.close() is rethrown unchanged, including the
         // checked IOException that close() does not declare.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
