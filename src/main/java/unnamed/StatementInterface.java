package unnamed;

import java.io.Closeable;

/**
 * A compiled SQL statement whose arguments are bound by index.
 */
public interface StatementInterface extends Closeable {
    void bindLong(int index, long value);

    void bindBlob(byte[] value, int index);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    @Override
    void close();
}
