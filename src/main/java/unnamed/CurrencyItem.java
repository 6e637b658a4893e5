package unnamed;

/**
 * A currency row offered in a picker: ISO code, symbol and whether it is the chosen one.
 */
public final class CurrencyItem {
    public final String code;
    public final String symbol;
    public boolean selected;

    public CurrencyItem(String code, String symbol, boolean selected) {
        this.code = code;
        this.symbol = symbol;
        this.selected = selected;
    }
}
