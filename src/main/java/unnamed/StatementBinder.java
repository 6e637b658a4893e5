/*
 * Adapts an SQLiteProgram to StatementInterface by passing each bind and the close call through to
 * the program unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * An implementation of {@link StatementInterface} that is backed by an
 * SQLiteProgram.
 */
public class StatementBinder implements StatementInterface {
  public final SQLiteProgram program;

  public StatementBinder(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public final void bindLong(int index, long value) {
    program.bindLong(index, value);
  }

  /**
   * The value comes first here; the second parameter, blobByteN, is passed to bindBlob as the bind
   * index, in the index-then-value order that SQLiteProgram takes.
   */
  @Override
  public final void bindBlob(byte[] value, int blobByteN) {
    program.bindBlob(blobByteN, value);
  }

  @Override
  public final void bindNull(int index) {
    program.bindNull(index);
  }

  @Override
  public final void close() {
    program.close();
  }

  @Override
  public final void bindString(int index, String value) {
    program.bindString(index, value);
  }

  @Override
  public final void bindDouble(int index, double value) {
    program.bindDouble(index, value);
  }
}
