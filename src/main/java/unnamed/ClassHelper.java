package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Another name of ExpenseUtils (the preferences, date and time helper of kind 24): every call is
 * handed on to an ExpenseUtils built the same way, and primary/secondary are its fields.
 */
public final class ClassHelper {
    public final ExpenseUtils utils;
    public Object primary;
    public Object secondary;

    public ClassHelper(Context first, int second) {
        this.utils = new ExpenseUtils(first, second);
        this.primary = utils.primary;
        this.secondary = utils.secondary;
    }

    public static boolean isInvalidDecimal(String rawInput) {
        return ExpenseUtils.isInvalidDecimal(rawInput);
    }

    public static String todayDate() {
        return ExpenseUtils.todayDate();
    }

    public SharedPreferences getStorePreferences() {
        return utils.getStorePreferences();
    }

    public int currentHour() {
        return utils.currentHour();
    }

    public String formatShortDate(String date) {
        return utils.formatShortDate(date);
    }

    public String formatTime(int hours12, int minutes, int hoursSystem) {
        return utils.formatTime(hours12, minutes, hoursSystem);
    }

    public String formatTwentyFourHrs(String time) {
        return utils.formatTwentyFourHrs(time);
    }

    public String toTwelveHour(String time) {
        return utils.toTwelveHour(time);
    }

    public void showToast(int resId) {
        utils.showToast(resId);
    }
}
