/*
 * Reloads the dashboard's card data into a DashboardCardAdapter and then hands the result back to
 * the main thread. A task built with any mode other than 0 restores the period selection from
 * preferences and reads the card table. It then fills adapter fields for every visible card type
 * through the shared BalanceCalculator and database helper, and finally posts a mode-0 copy of
 * itself to the main looper. That mode-0 copy only logs the total time since startTime and calls
 * applyUpdate, so applyUpdate runs after every adapter field for this pass has been written.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

public final class CardViewsUpdateTask implements Runnable {

    /**
     * Adapter whose fields are both the inputs of the load (prefs, db, dates, calculator) and the
     * place its results are written.
     */
    public final DashboardCardAdapter adapter;
    /**
     * Start timestamp in milliseconds, carried unchanged into the mode-0 task so its log measures
     * the whole load plus the hop to the main looper.
     */
    public final long startTime;
    /**
     * 0 applies the update; every other value runs the load.
     */
    public final int mode;

    public CardViewsUpdateTask(DashboardCardAdapter adapter, long startTime, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                // Milliseconds are divided by 1000.0 for the log, so 2500 ms elapsed prints 2.5
                // seconds.
                Log.i("ADAPTER_CARD_VIEWS", "update() -> time: (" + ((double) (System.currentTimeMillis() - startTime)) / 1000.0 + " seconds)");
                adapter.applyUpdate();
                break;
            default :
                // A fresh formatter and an empty item list each pass, so cards from an earlier
                // pass never carry over.
                adapter.currency = new CurrencyFormatter(adapter.context);
                adapter.items = new ArrayList<>();
                int cardId;
                // The selected date is read before the period numbers because each of them
                // defaults to a value derived from it; period defaults to 3, which the switch
                // below turns into a month filter.
                adapter.period = adapter.prefs.getInt("views_period", 3);
                adapter.selectedDate = adapter.prefs.getString("views_date", adapter.dates.todayDate());
                adapter.monthNumber = adapter.prefs.getInt("views_month_number", adapter.dates.parseMonth(adapter.selectedDate));
                adapter.weekNumber = adapter.prefs.getInt("views_week", adapter.dates.weekOfYear(adapter.selectedDate));
                adapter.biweekNumber = adapter.prefs.getInt("views_biweek", adapter.dates.halfMonthIndex(adapter.selectedDate));
                adapter.yearNumber = adapter.prefs.getInt("views_year", adapter.dates.parseYear(adapter.selectedDate));
                Log.i("ADAPTER_CARD_VIEWS", "=======================================");
                Log.i("ADAPTER_CARD_VIEWS", "readCardViews()");

                long startCardViewsTime = System.currentTimeMillis();
                // Rows come back ordered by their number column, which sets card order;
                // try-with-resources closes the cursor even when a read throws.
                try (Cursor cursor = adapter.db.queryTable("table_cardviews", "*", "number")) {
                    if (cursor.moveToFirst()) {
                        do {
                            boolean show = adapter.db.readBoolean(cursor, "show");
                            int cardIdLocal = adapter.db.readInt(cursor, "id_card");
                            adapter.db.readInt(cursor, "number");
                            CardTitleRes cardModel = new CardTitleRes(cardIdLocal, show);

                            // Hidden cards are dropped here, so nothing below computes data for
                            // them.
                            if (show) {
                                adapter.items.add(cardModel);
                            }
                        } while (cursor.moveToNext());

                        // Card type 99 is appended last, but only when the table had at least one
                        // row; an empty table leaves items empty and the loop below does nothing.
                        adapter.items.add(new CardTitleRes(99, true));
                    }
                } catch (SQLiteException exception) {
                    // On an SQLite failure the items list keeps any cards added before the error,
                    // and the pass still goes on to the calculator and the post to the main
                    // looper.
                    adapter.db.getWritableDatabase();
                    Log.i("INFORMATION", "onDatabaseChanged()");
                    Log.e("ADAPTER_CARD_VIEWS", "error: " + exception.getMessage());
                }

                Log.i("ADAPTER_CARD_VIEWS", "readCardViews() -> time: (" + ((double) (System.currentTimeMillis() - startCardViewsTime)) / 1000.0 + " seconds)");
                BalanceCalculator calculator = adapter.calculator;

                // Copies the restored selection onto the shared calculator before the loop below
                // starts calling it.
                calculator.periodType = adapter.period;
                calculator.week = adapter.weekNumber;
                calculator.fortnight = adapter.biweekNumber;
                calculator.month = adapter.monthNumber;
                calculator.year = adapter.yearNumber;
                calculator.currentDate = adapter.selectedDate;

                // Work is keyed by card type; types not matched below, such as 99, add nothing,
                // and cards that share data, such as 1 and 2, each recompute income and expense.
                for (CardTitleRes itemCard : adapter.items) {
                    cardId = itemCard.cardType;
                    // Both types fill income and expense; only type 2 also needs the previous
                    // balance.
                    if (cardId == 1 || cardId == 2) {
                        adapter.income = calculator.getTotal2("+");
                        adapter.expense = calculator.getTotal2("-");
                        if (cardId == 2) {
                            adapter.previousBalance = calculator.getBalancePrevious2();
                        }
                    }

                    if (cardId == 3) {
                        Log.i("ADAPTER_CARD_VIEWS", "nothing to do!");
                    }

                    // Types 4 and 5 share one per-category expense summary written to
                    // adapter.records.
                    if (cardId == 4 || cardId == 5) {
                        Log.i("ADAPTER_CARD_VIEWS", "=======================================");
                        Log.i("ADAPTER_CARD_VIEWS", "getListModelReportCategory()");
                        long startCategoryTime = System.currentTimeMillis();
                        ArrayList<CategorySummary> report = new ArrayList<>();
                        // The total is taken once and handed to every summary created below.
                        double totalExpenses = calculator.getTotal2("-");
                        // The base clause is the account filter plus a space; each period code
                        // appends its own conditions, e.g. 3 appends AND year='<yearNumber>' AND
                        // month='<monthNumber>', and a code outside 0 to 4 appends nothing,
                        // leaving only the account filter.
                        String whereClause = adapter.db.accountsWhereClause().concat(" ");

                        switch (adapter.period) {
                            case 0: { 
                                whereClause += "AND date=" + "'" + adapter.selectedDate + "'";
                                break;
                            }
                            case 1: { 
                                whereClause += "AND year=" + "'" + adapter.yearNumber + "' AND week='" + adapter.weekNumber + "'";
                                break;
                            }
                            case 2: { 
                                whereClause += "AND year=" + "'" + adapter.yearNumber + "' AND fortnight='" + adapter.biweekNumber + "'";
                                break;
                            }
                            case 3: { 
                                whereClause += "AND year=" + "'" + adapter.yearNumber + "' AND month='" + adapter.monthNumber + "'";
                                break;
                            }
                            case 4: { 
                                whereClause += "AND year=" + "'" + adapter.yearNumber + "'";
                                break;
                            }
                        }

                        // Only rows with sign '-' are read, further narrowed by the filter
                        // buildTransferFilter returns for the transfers_summaries key; no ordering
                        // is requested.
                        Cursor categoryCursor = adapter.db.queryWithOrder("table_movements", "*", whereClause + " " + "AND sign='-' " + adapter.dates.buildTransferFilter("transfers_summaries"), "");
                        if (categoryCursor.moveToFirst()) {
                            do {
                                String account = adapter.db.readString(categoryCursor, "account");
                                String category = adapter.db.readString(categoryCursor, "category");
                                double amount = adapter.db.readDouble(categoryCursor, "amount");
                                int index = -1;

                                // Linear search by category name: the first row of a category
                                // creates its summary and later rows add to it, so rows Food 10
                                // then Food 5 give one Food entry whose amount is 15 and whose
                                // count rose by one.
                                for (int i = 0; i < report.size(); i++) {
                                    if (report.get(i).category.equals(category)) {
                                        index = i;
                                        break;
                                    }
                                }

                                if (index == -1) {
                                     report.add(new CategorySummary(category, "-", account, amount, totalExpenses, false));
                                } else {
                                    CategorySummary summary = report.get(index);
                                    summary.count += 1;
                                    summary.amount += amount;
                                    report.set(index, summary);
                                }
                            } while (categoryCursor.moveToNext());
                        }

                        categoryCursor.close();
                        Log.i("ADAPTER_CARD_VIEWS", "getListModelReportCategory() -> time: (" + ((double) (System.currentTimeMillis() - startCategoryTime)) / 1000.0 + " seconds)");
                        // Replaces the previous report as a whole.
                        adapter.records = report;
                    }

                    // Type 0 builds the seven-day flow list stored in adapter.recentDays.
                    if (cardId == 0) {
                        Log.i("ADAPTER_CARD_VIEWS", "=======================================");
                        Log.i("ADAPTER_CARD_VIEWS", "getListFlow()");
                        long startFlowTime = System.currentTimeMillis();

                        int day;
                        int month;
                        int year;
                        String today;
                        ArrayList<DailyFlow> recentFlowList = new ArrayList<>();
                        today = adapter.dates.todayDate();
                        // Day and month are cut from fixed character positions 0–1 and 3–4 of
                        // today's date, the same day/month/year layout rebuilt into dateString
                        // below.
                        day = adapter.dates.parseIntSafe(today.substring(0, 2));
                        month = adapter.dates.parseIntSafe(today.substring(3, 5));
                        year = adapter.dates.parseYear(today);

                        double balanceFlow;
                        double income;
                        double expense;

                        Cursor cursor = adapter.db.queryTable("table_movements", "*", "");
                        income = 0.0;
                        expense = 0.0;

                        // walk back over the last seven days, starting today
                        for (int i = 0; i < 7; i++) {
                            // Rebuilds the date string for the day being summed; the loop runs
                            // exactly seven times, today first.
                            String dateString = adapter.dates.padTwoDigits(day) + "/" + adapter.dates.padTwoDigits(month) + "/" + year;
                            // Income and expense for one day are summed separately by sign over
                            // rows whose date column equals that string.
                            balanceFlow = adapter.db.sumAmountsMultiCurrency("+", ("date=" + "'" + dateString + "'"), DashboardCardAdapter.class.getSimpleName() + " (421)");
                            double expenseDay = adapter.db.sumAmountsMultiCurrency("-", ("date=" + "'" + dateString + "'"), DashboardCardAdapter.class.getSimpleName() + " (422)");
                            String monthName = adapter.dates.getShortMonthName(dateString);
                            // Chart label made of the day number, a dash and the short month name,
                            // with no zero padding on the day.
                            String dateLabel = day + "-" + monthName;
                            recentFlowList.add(new DailyFlow(dateLabel, balanceFlow, expenseDay));
                            // Running totals are kept only to detect the no-data case below.
                            income += balanceFlow;
                            expense += expenseDay;

                            // Steps back one day; from day 1 it moves to the previous month,
                            // wrapping month 1 to month 12 of the year before, and takes the new
                            // day from daysInMonth, so day 1 of month 3 becomes
                            // daysInMonth("01/02/<year>").
                            if (day <= 1) {
                                if (month <= 1) {
                                    month = 12;
                                    year -= 1;
                                } else {
                                    month -= 1;
                                }
                                day = adapter.dates.daysInMonth(adapter.dates.padTwoDigits(day) + "/" + adapter.dates.padTwoDigits(month) + "/" + year);
                            } else {
                                day -= 1;
                            }
                        }

                        cursor.close();

                        // without any movements, fill the chart with sample values
                        if (income == 0.0 && expense == 0.0) {
                            adapter.showTotals = true;
                            DashboardCardAdapter.setItemValues(0, recentFlowList, 600.0, 150.0);
                            DashboardCardAdapter.setItemValues(1, recentFlowList, 1200.0, 500.0);
                            DashboardCardAdapter.setItemValues(2, recentFlowList, 850.0, 0.0);
                            DashboardCardAdapter.setItemValues(3, recentFlowList, 700.0, 550.0);
                            DashboardCardAdapter.setItemValues(4, recentFlowList, 980.0, 250.0);
                            DashboardCardAdapter.setItemValues(5, recentFlowList, 1110.0, 100.0);
                            DashboardCardAdapter.setItemValues(6, recentFlowList, 1400.0, 50.0);
                        } else {
                            adapter.showTotals = false;
                        }

                        Log.i("ADAPTER_CARD_VIEWS", "getListFlow() -> time: (" + ((double) (System.currentTimeMillis() - startFlowTime)) / 1000.0 + " seconds)");
                        // Index 0 holds today and index 6 the day six days back.
                        adapter.recentDays = recentFlowList;
                    }
                }

                // Posting to the main looper only after the loop means applyUpdate sees every
                // field this pass wrote; the new task reuses startTime for the total timing.
                new Handler(Looper.getMainLooper()).post(new CardViewsUpdateTask(adapter, startTime, 0));
                break;
        }
    }
}
