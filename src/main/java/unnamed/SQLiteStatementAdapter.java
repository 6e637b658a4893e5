package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementAdapter extends StatementBinder implements StatementInterface {

  public final SQLiteStatement statement;

  public SQLiteStatementAdapter(SQLiteStatement sQLiteStatement) {
    super(sQLiteStatement);

    this.statement = sQLiteStatement;
  }
}
