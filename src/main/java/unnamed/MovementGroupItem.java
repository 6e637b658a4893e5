package unnamed;

/**
 * A row of the report by date: one period's total of one sign, a movement of the one-day period
 * (titled by its category, its description in account), or an ad row. type says which text
 * identifies the row ("concept" for a period, "label" for an ad).
 */
public final class MovementGroupItem {
    public final boolean isAd;
    public final LoadedAd ad;
    public final int adIndex;
    public String title;
    public String type;
    public String label;
    public String day;
    public String date;
    public String sign;
    public double amount;
    public String account = "";

    public MovementGroupItem(LoadedAd ad, int adIndex, String label) {
        this.isAd = true;
        this.ad = ad;
        this.adIndex = adIndex;
        this.type = "label";
        this.label = label;
        this.title = label;
        this.date = label;
        this.sign = "";
    }

    public MovementGroupItem(String title, String day, String date, String sign, double amount) {
        this.isAd = false;
        this.ad = null;
        this.adIndex = -1;
        this.type = "concept";
        this.title = title;
        this.label = title;
        this.day = day;
        this.date = date;
        this.sign = sign;
        this.amount = amount;
    }
}
