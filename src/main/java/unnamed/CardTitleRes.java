/*
 * Holds a card type and its enabled flag and resolves, once in the constructor, the string
 * resource for that card's title; type 99 gets the empty text and unlisted types get 0.
 */
package unnamed;

import mic.app.gastosdiarios.R;

public final class CardTitleRes {
    public final int cardType;
    public final boolean enabled;
    public final int titleRes;

    public CardTitleRes(int cardType, boolean enabled) {
        this.cardType = cardType;
        this.enabled = enabled;
        int resId;
        // 99 is tested before the switch, so it never reaches the default branch that yields 0.
        if (cardType == 99) {
            resId = R.string.text_empty;
        } else {
            switch (cardType) {
                case 0:
                    resId = R.string.card_flow_recent_days;
                    break;
                case 1:
                    resId = R.string.card_balance_monthly;
                    break;
                case 2:
                    resId = R.string.card_balance_previous_monthly;
                    break;
                case 3:
                    resId = R.string.card_last_ten_records;
                    break;
                case 4:
                    resId = R.string.card_summary_by_category_monthly;
                    break;
                case 5:
                    resId = R.string.card_chart_pie_monthly;
                    break;
                case 6:
                // Types 6, 7 and 8 fall through to one title, so titleRes alone cannot tell those
                // cards apart.
                case 7:
                case 8:
                    resId = R.string.card_buttons_add;
                    break;
                default:
                    // unknown card types have no title
                    resId = 0;
                    break;
            }
        }
        this.titleRes = resId;
    }
}
