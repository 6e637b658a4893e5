package unnamed;

/**
 * A row of the report by date for one day, week, fortnight, month or year: its income and expense,
 * or an ad row. type says which text identifies the row ("title" for a period, "label" for an ad).
 */
public final class DateGroupItem {
    public final boolean isAd;
    public final LoadedAd ad;
    public final int adIndex;
    public String title;
    public String type;
    public String label;
    public String day;
    public String date;
    public double income;
    public double expense;

    public DateGroupItem(LoadedAd ad, int adIndex, String label) {
        this.isAd = true;
        this.ad = ad;
        this.adIndex = adIndex;
        this.type = "label";
        this.label = label;
        this.title = label;
        this.date = label;
    }

    public DateGroupItem(String title, String day, String date, double income, double expense) {
        this.isAd = false;
        this.ad = null;
        this.adIndex = -1;
        this.type = "title";
        this.title = title;
        this.label = title;
        this.day = day;
        this.date = date;
        this.income = income;
        this.expense = expense;
    }
}
