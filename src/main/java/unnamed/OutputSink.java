/*
 * Contract for a byte sink that tracks a position, can append bytes or write them at a given
 * position, and can copy its contents to a FileOutputStream.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public interface OutputSink {
    public void close() throws IOException;

    public int getPosition();

    public void write(byte[] bytes);

    public void writeAt(byte[] bytes, int position);

    public void writeTo(FileOutputStream output) throws IOException;
}
