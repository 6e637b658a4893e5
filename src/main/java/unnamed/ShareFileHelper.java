/*
 * Reads movement rows from a database cursor and prepares them for export to a file. prepareExport
 * is the entry point. It reads the share format from preferences, then sets the title, filter text
 * and file name and builds the header labels. It then walks the cursor twice: once into
 * MovementRecord objects, and once into string rows that keep income and expense in separate
 * columns. writeCsv writes the prepared title, headers and rows, and createExportTask snapshots
 * the same fields into a Callable. These fields must be filled, as prepareExport does, before
 * writeCsv or createExportTask runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.StaleDataException;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import mic.app.gastosdiarios.R;

public final class ShareFileHelper {

  public final Context context;
  public final DatabaseHelper cursorReader;
  public final ExpenseUtils textHelper;
  public final DialogHelper errorHandler;
  public final SharedPreferences prefs;
  public final FileManager storage;
  public final File documentsDir;
  public final File externalDir;
  public final ObjectHolder analytics;
  public final ArrayList monthNames;
  public File exportDirectory;
  public File exportFile;
  public List headers;
  /**
   * Each element is a String[] of eight cells: row number, date, time, account, category, income,
   * expense and detail.
   */
  public ArrayList rows = new ArrayList();
  /**
   * MovementRecord objects built from the same cursor as rows.
   */
  public ArrayList movements = new ArrayList();
  public String appName;
  public String title;
  public int sortOrder;
  public int reportType;
  public boolean isSingleFile;
  public String format;
  public CellFilter account;
  public String fileName = "";
  public String filterText = "";

  public ShareFileHelper(Context ctx) {
    this.context = ctx;
    this.cursorReader = new DatabaseHelper(ctx);
    this.textHelper = new ExpenseUtils(ctx, 24);
    this.errorHandler = new DialogHelper(ctx);
    // Depends on textHelper, so textHelper must be built first.
    this.prefs = this.textHelper.getStorePreferences();
    this.storage = new FileManager(ctx, 13);
    this.documentsDir = new File(this.storage.getAppFolder(), "/documents");
    this.externalDir = this.storage.getTemporaryFolder();
    this.analytics = new ObjectHolder(ctx, 12);
    this.monthNames = this.textHelper.getStringArray(R.array.months);
    // Read through cursorReader, which must already exist.
    this.appName = textHelper.getAccountLabel(cursorReader);
  }

  /**
   * Wraps the value in double quotes and doubles every inner quote, so say "hi" becomes "say
   * ""hi""". A null value throws.
   */
  public static String quote(String value) {
    return "\"" + value.replace("\"", "\"\"") + "\"";
  }

  /**
   * Writes UTF-8 with CRLF line breaks: the title, the account label if one is set, a blank line,
   * the header line, then one line per row. Every cell, including the last, is followed by a
   * comma. The stream is closed even when a write fails, and any IOException reaches the caller.
   */
  public final void writeCsv(File file) throws IOException {
    try (OutputStreamWriter w =
        new OutputStreamWriter(new FileOutputStream(file), Charset.forName("UTF-8"))) {
      w.append(quote(title)).append("\r\n");
      if (account != null) {
        w.append(quote((String) account.label)).append("\r\n");
      }
      w.append("\r\n");
      for (String header : (List<String>) headers) {
        w.append(quote(header)).append(',');
      }
      w.append("\r\n");
      for (Object row : rows) {
        for (String cell : (String[]) row) {
          w.append(quote(cell)).append(',');
        }
        w.append("\r\n");
      }
    }
  }

  public final String timestamp() {
    // Joins year, month, day, hour, minute and second, with padTwoDigits applied to all but the
    // year. Calendar months start at 0, hence the +1.
    Calendar c = Calendar.getInstance();
    return String.valueOf(c.get(Calendar.YEAR))
        + textHelper.padTwoDigits(c.get(Calendar.MONTH) + 1)
        + textHelper.padTwoDigits(c.get(Calendar.DAY_OF_MONTH))
        + textHelper.padTwoDigits(c.get(Calendar.HOUR))
        + textHelper.padTwoDigits(c.get(Calendar.MINUTE))
        + textHelper.padTwoDigits(c.get(Calendar.SECOND));
  }

  /**
   * Picks a localized prefix by reportType and appends an underscore, the timestamp and the
   * lower-cased format as extension. For example, type 5 with "PDF" gives the trend string + "_" +
   * timestamp + ".pdf". Types 1 to 3 share the report prefix, type 7 adds the all string, and any
   * other type leaves fileName as it was. The format is also stored.
   */
  public final String buildFileName(String fileFormat) {
    this.format = fileFormat;
    switch (reportType) {
      case 0:
        fileName =
            context.getString(R.string.list)
                + "_"
                + timestamp()
                + "."
                + fileFormat.toLowerCase();
        break;
      case 1:
      case 2:
      case 3:
        fileName =
            context.getString(R.string.report)
                + "_"
                + timestamp()
                + "."
                + fileFormat.toLowerCase();
        break;
      case 4:
        fileName =
            context.getString(R.string.month)
                + "_"
                + timestamp()
                + "."
                + fileFormat.toLowerCase();
        break;
      case 5:
        fileName =
            context.getString(R.string.trend)
                + "_"
                + timestamp()
                + "."
                + fileFormat.toLowerCase();
        break;
      case 6:
        fileName =
            context.getString(R.string.title_movements).toLowerCase(Locale.ROOT)
                + "_"
                + timestamp()
                + "."
                + fileFormat.toLowerCase();
        break;
      case 7:
        fileName =
            context.getString(R.string.title_movements).toLowerCase(Locale.ROOT)
                + "_"
                + context.getString(R.string.all).toLowerCase(Locale.ROOT)
                + "_"
                + timestamp()
                + "."
                + fileFormat.toLowerCase();
        break;
      case 8:
        // Type 8 dereferences account, so account must be set for this type or the call throws.
        String section =
            account.budgetMode
                ? context.getString(R.string.title_budgets)
                : context.getString(R.string.title_accounts);
        fileName =
            section.toLowerCase(Locale.ROOT)
                + "_"
                + timestamp()
                + "."
                + fileFormat.toLowerCase(Locale.ROOT);
        break;
      default:
        break;
    }
    return fileName;
  }

  /**
   * Eight labels in the cell order of buildSignedRows; the first one, over the row number, is
   * empty.
   */
  public final ArrayList getHeaderLabels() {
    ArrayList labels = new ArrayList<>();
    labels.add("");
    labels.add(textHelper.getStringWithoutColon(R.string.add_date));
    labels.add(textHelper.getStringWithoutColon(R.string.add_time));
    labels.add(textHelper.getStringWithoutColon(R.string.add_account));
    labels.add(textHelper.getStringWithoutColon(R.string.add_category));
    labels.add(textHelper.getStringWithoutColon(R.string.add_income));
    labels.add(textHelper.getStringWithoutColon(R.string.add_expense));
    labels.add(textHelper.getStringWithoutColon(R.string.add_description));
    return labels;
  }

  /**
   * Walks the cursor from its first row, numbering rows from 1. The formatted amount goes in the
   * income cell for sign "+" and in the expense cell for any other sign. If the cursor throws
   * StaleDataException or IllegalStateException, it shows an error dialog, logs the message and
   * returns the rows read so far.
   */
  public final ArrayList buildSignedRows(Cursor cursor) {
    int index = 1;
    DatabaseHelper dbReader = cursorReader;
    CurrencyFormatter formatter = new CurrencyFormatter(context);
    ArrayList result = new ArrayList<>();
    try {
      if (cursor.moveToFirst()) {
        do {
          String sign = dbReader.readString(cursor, "sign");
          String value = formatter.formatNumber(dbReader.readDouble(cursor, "amount"));
          String[] data = {
            String.valueOf(index),
            dbReader.readString(cursor, "date"),
            dbReader.readString(cursor, "time"),
            dbReader.readString(cursor, "account"),
            dbReader.readString(cursor, "category"),
            "",
            "",
            dbReader.readString(cursor, "detail")
          };
          if (sign.equals("+")) {
            data[5] = value;
          } else {
            data[6] = value;
          }
          result.add(data);
          index++;
        } while (cursor.moveToNext());
      }
    } catch (StaleDataException | IllegalStateException e) {
      errorHandler.showDialog(
          R.string.message_error_try_again,
          R.layout.dialog_attention,
          e.getMessage());
      Log.i("FILE_SHARE", "error: " + e.getMessage());
    }
    return result;
  }

  /**
   * Same walk and error handling as buildSignedRows, but keeps raw double amounts in
   * MovementRecord, with 0.0 in whichever of income or expense is unused.
   */
  public final ArrayList buildMovementList(Cursor cursor) {
    int index = 1;
    DatabaseHelper dbReader = cursorReader;
    ArrayList result = new ArrayList<>();
    try {
      int restorePos = cursor.getPosition();
      if (cursor.moveToFirst()) {
        do {
          String date = dbReader.readString(cursor, "date");
          String time = dbReader.readString(cursor, "time");
          String account = dbReader.readString(cursor, "account");
          String category = dbReader.readString(cursor, "category");
          String sign = dbReader.readString(cursor, "sign");
          double amount = dbReader.readDouble(cursor, "amount");
          String detail = dbReader.readString(cursor, "detail");
          double income = 0.0;
          double expense = 0.0;
          if (sign.equals("+")) {
            income = amount;
          } else {
            expense = amount;
          }
          result.add(
              new MovementRecord(index, date, time, account, category, detail, income, expense));
          index++;
        } while (cursor.moveToNext());
      }
      cursor.move(restorePos);
    } catch (StaleDataException | IllegalStateException e) {
      errorHandler.showDialog(
          R.string.message_error_try_again,
          R.layout.dialog_attention,
          e.getMessage());
      Log.i("FILE_SHARE", "error: " + e.getMessage());
    }
    return result;
  }

  /**
   * With an account set, it returns the account task right away and never reads the list fields.
   * Otherwise it copies headers and movements into new lists and clones each row array, so later
   * changes to this helper do not reach the returned Callable. The context is a configuration
   * context built on the application context from the current configuration.
   */
  public final Callable createExportTask() {
    String label = appName;
    Context ctx =
        context
            .getApplicationContext()
            .createConfigurationContext(
                new Configuration(context.getResources().getConfiguration()));
    CellFilter cellFilter = account;
    if (cellFilter != null) {
      return new ExportTaskFactory(1, ctx, cellFilter);
    }
    String filterLabel = title;
    String filterFilter = filterText;
    int countRows = sortOrder;
    ArrayList listHeaders = new ArrayList<>(headers);
    ArrayList copyRows = new ArrayList<>();
    for (Object row : rows) {
      copyRows.add(((String[]) row).clone());
    }
    ArrayList<MovementRecord> copyMovements = new ArrayList<>(movements);
    // The renderer is built only when the Callable is called, from the copied values.
    return () -> {
      return new ReportRenderer(
          ctx, filterLabel, filterFilter, label, countRows, listHeaders, copyRows, copyMovements);
    };
  }

  /**
   * Order matters: buildFileName reads format and reportType, which are set just above. The cursor
   * is then walked for movements and again for rows, and each walk starts from moveToFirst. It
   * ends by logging an analytics event.
   */
  public final void prepareExport(Cursor cursor, String query) {
    this.format = prefs.getString("share_format", "");
    // Report type 0 selects the list prefix in buildFileName.
    this.sortOrder = 0;
    this.reportType = 0;
    StringBuilder sb = new StringBuilder();
    sb.append(context.getString(R.string.title_movements));
    sb.append(" (");
    sb.append(context.getString(R.string.detail));
    sb.append(")");
    this.title = sb.toString();
    this.filterText = query;
    this.fileName = buildFileName(format);
    this.headers = getHeaderLabels();
    this.movements = buildMovementList(cursor);
    this.rows = buildSignedRows(cursor);
    this.analytics.logEvent("file_from_list", "export_file_category");
  }
}
