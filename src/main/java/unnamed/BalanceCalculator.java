/*
 * Computes money totals for a chosen period by building SQL-style condition strings and passing
 * them, with a sign of "+" or "-", to the database helper. periodType selects the period column (0
 * date, 1 week, 2 fortnight, 3 month, 4 year in getTotal2), and the week, fortnight, month, year
 * and currentDate fields supply its values; refreshDate fills them all from today and resets the
 * period to month. getTotal2 sums one period, while getBalancePrevious2 adds the initial balance
 * to everything booked before the current period. Every query goes through
 * sumAmountsMultiCurrency, and close releases the database helper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class BalanceCalculator implements AutoCloseable {
   public final DatabaseHelper database;
   public final ExpenseUtils dateUtils;
   public final SharedPreferences preferences;
   /**
    * Period selector; values 0 to 4 pick the date, week, fortnight, month or year column, and any
    * other value gives getTotal2 an empty condition.
    */
   public int periodType = 3;
   public int week = 1;
   public int fortnight = 1;
   public int month = 1;
   public int year = 2023;
   /**
    * Null until refreshDate or a caller sets it; getBalancePrevious2 always parses it, and
    * getTotal2 reads it for period 0.
    */
   public String currentDate;

   public BalanceCalculator(Context context) {
      this.database = new DatabaseHelper(context);
      this.dateUtils = new ExpenseUtils(context, 24);
      this.preferences = this.dateUtils.getStorePreferences();
   }

   @Override
   public final void close() {
      this.database.close();
   }

   /**
    * Returns the balance carried into the current period: the initial balance plus income minus
    * expenses for all earlier years, plus the earlier part of the current year as chosen by
    * periodType. Period 4 adds nothing beyond earlier years, and week mode uses the week field
    * rather than a value parsed from currentDate.
    */
   public final double getBalancePrevious2() {
      Log.i("BALANCE_CALCULATOR", "=======================================");
      Log.i("BALANCE_CALCULATOR", "getBalancePrevious()");
      long startTime = System.currentTimeMillis();
      ExpenseUtils utils = this.dateUtils;
      String date = this.currentDate;
      utils.getClass();
      int currentFortnight = ExpenseUtils.halfMonthIndex(date);
      int currentMonth = ExpenseUtils.parseMonth(this.currentDate);
      int currentYear = ExpenseUtils.parseYear(this.currentDate);
      StringBuilder filter = new StringBuilder();
      // Every mode starts from the totals of all years before the current one.
      double income = this.sumTransfers("+", "year<'" + currentYear + "'");
      double expenses = this.sumTransfers("-", "year<'" + currentYear + "'");
      int period = this.periodType;
      if (period != 0) {
         if (period != 1) {
            if (period != 2) {
               if (period == 3) {
                  // Example: currentMonth 4 appends month='1' OR through month='3' OR; the final
                  // four characters, the last " OR ", are cut below and the rest is wrapped in
                  // parentheses.
                  for (int index = 1; index <= 12; index++) {
                     if (index < currentMonth) {
                        filter.append("month='");
                        filter.append(index);
                        filter.append("' OR ");
                     }
                  }

                  // An empty filter, as with currentMonth 1, skips both queries, so January
                  // carries only earlier years.
                  if (filter.length() > 4) {
                     String joined = filter.substring(0, filter.length() - 4);
                     StringBuilder wrapped = new StringBuilder();
                     wrapped.append("(");
                     wrapped.append(joined);
                     wrapped.append(")");
                     String condition = wrapped.toString();
                     income += this.sumTransfers("+", "year='" + currentYear + "' AND " + condition);
                     expenses += this.sumTransfers("-", "year='" + currentYear + "' AND " + condition);
                  }
               }
            } else {
               // Same pattern for half-months 1 to 24, taking every index below the one derived
               // from currentDate.
               for (int index = 1; index <= 24; index++) {
                  if (index < currentFortnight) {
                     filter.append("fortnight='");
                     filter.append(index);
                     filter.append("' OR ");
                  }
               }

               if (filter.length() > 4) {
                  String joined = filter.substring(0, filter.length() - 4);
                  filter = new StringBuilder();
                  filter.append("(");
                  filter.append(joined);
                  filter.append(")");
                  String condition = filter.toString();
                  income += this.sumTransfers("+", "year=" + currentYear + " AND " + condition);
                  expenses += this.sumTransfers("-", "year=" + currentYear + " AND " + condition);
               }
            }
         } else {
            // Week mode takes weeks 1 to 52 below the week field, which refreshDate sets but this
            // method does not recompute.
            for (int index = 1; index <= 52; index++) {
               if (index < this.week) {
                  filter.append("week='");
                  filter.append(index);
                  filter.append("' OR ");
               }
            }

            if (filter.length() > 4) {
               String joined = filter.substring(0, filter.length() - 4);
               filter = new StringBuilder();
               filter.append("(");
               filter.append(joined);
               filter.append(")");
               String condition = filter.toString();
               income += this.sumTransfers("+", "year=" + currentYear + " AND " + condition);
               expenses += this.sumTransfers("-", "year=" + currentYear + " AND " + condition);
            }
         }
      } else {
         // Day mode sums date_idx from 01/01 of the current year at 00:00:00 through currentDate
         // at 23:59:59, then subtracts the entries whose date equals currentDate.
         String rangeStart = ExpenseUtils.timestampKey("01/01/" + currentYear, "00:00:00");
         String rangeEnd = ExpenseUtils.timestampKey(this.currentDate, "23:59:59");
         double dayIncome = this.sumTransfers("+", "date='" + this.currentDate + "'");
         double dayExpenses = this.sumTransfers("-", "date='" + this.currentDate + "'");
         double rangeIncome = this.sumTransfers("+", StringUtils2.concatFive("date_idx BETWEEN '", rangeStart, "' AND '", rangeEnd, "'"));
         double rangeExpenses = this.sumTransfers("-", StringUtils2.concatFive("date_idx BETWEEN '", rangeStart, "' AND '", rangeEnd, "'"));
         // Year-to-date totals without the current day's entries.
         income = rangeIncome - dayIncome + income;
         expenses = rangeExpenses - dayExpenses + expenses;
      }

      Log.i("BALANCE_CALCULATOR", "getRemaining() -> time: (" + ((double)(System.currentTimeMillis() - startTime) / 1000.0) + " seconds)");
      // The net of the accumulated income and expenses is added to the database's starting
      // balance.
      return this.database.getInitialBalance2() + (income - expenses);
   }

   /**
    * Sums amounts of one sign matching condition. Unless the stored account_selection (default 1)
    * is 3, the transfer filter built for transfers_summaries is appended after a space; the
    * trailing string tags the caller for the helper.
    */
   public final double sumTransfers(String sign, String condition) {
      int accountSelection = this.preferences.getInt("account_selection", 1);
      String transferFilter = this.dateUtils.buildTransferFilter("transfers_summaries");
      DatabaseHelper helper = this.database;
      if (accountSelection == 3) {
         return helper.sumAmountsMultiCurrency(sign, condition, BalanceCalculator.class.getSimpleName().concat(" (632)"));
      } else {
         return helper.sumAmountsMultiCurrency(sign, StringUtils2.concatThree(condition, " ", transferFilter), BalanceCalculator.class.getSimpleName().concat(" (634)"));
      }
   }

   /**
    * Sums amounts of the given sign for the single current period; for example period 3 with year
    * 2023 and month 4 gives a condition of the form year='2023' AND month='4'. The transfer filter
    * is always appended here, whatever account_selection holds, and an unknown period leaves only
    * that filter.
    */
   public final double getTotal2(String sign) {
      Log.i("BALANCE_CALCULATOR", "=======================================");
      Log.i("BALANCE_CALCULATOR", "getTotal(" + sign + ")");
      long startTime = System.currentTimeMillis();
      int period = this.periodType;
      String condition;
      if (period != 0) {
         if (period != 1) {
            if (period != 2) {
               if (period != 3) {
                  if (period != 4) {
                     condition = "";
                  } else {
                     StringBuilder builder = new StringBuilder("year='");
                     condition = StringUtils2.finishWithInt(this.year, "'", builder);
                  }
               } else {
                  StringBuilder builder = new StringBuilder("year='").append(this.year).append("' AND month='");
                  condition = StringUtils2.finishWithInt(this.month, "'", builder);
               }
            } else {
               StringBuilder builder = new StringBuilder("year='").append(this.year).append("' AND fortnight='");
               condition = StringUtils2.finishWithInt(this.fortnight, "'", builder);
            }
         } else {
            StringBuilder builder = new StringBuilder("year='").append(this.year).append("' AND week='");
            condition = StringUtils2.finishWithInt(this.week, "'", builder);
         }
      } else {
         condition = StringUtils2.finishWithStrings(new StringBuilder("date='"), this.currentDate, "'");
      }

      long endTime = System.currentTimeMillis();
      String transferFilter = " ".concat(this.dateUtils.buildTransferFilter("transfers_summaries"));
      // The logged time covers only building the condition, since it is measured before the query
      // runs.
      Log.i("BALANCE_CALCULATOR", StringBuilders.startWith("getTotal(", sign, ") -> time: (").append((endTime - startTime) / 1000.0).append(" seconds)").toString());
      Log.i("BALANCE_CALCULATOR", condition.concat(transferFilter));
      String query = condition.concat(transferFilter);
      String source = BalanceCalculator.class.getSimpleName().concat(" (670)");
      return this.database.sumAmountsMultiCurrency(sign, query, source);
   }

   /**
    * Resets to month mode and derives every period field from today's date; call it before the
    * query methods so currentDate is set.
    */
   public final void refreshDate() {
      this.periodType = 3;
      ExpenseUtils utils = this.dateUtils;
      utils.getClass();
      String today = ExpenseUtils.todayDate();
      this.currentDate = today;
      // Month comes from characters 3 and 4 of the date string rather than from parseMonth.
      this.month = ExpenseUtils.parseIntSafe(today.substring(3, 5));
      this.week = ExpenseUtils.weekOfYear(this.currentDate);
      this.fortnight = ExpenseUtils.halfMonthIndex(this.currentDate);
      this.year = ExpenseUtils.parseYear(this.currentDate);
   }
}
