/*
 * Holds a name and an optional list of export option strings; equality, hashing and text form are
 * all based on those two fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ExportSettings {
    public final List exportOptions;
    public final String name;

    public ExportSettings(String str, List<String> list) {
        this.name = str;
        // A null list is accepted, but a list that contains a null item is rejected after
        // Errors.report, and throw null raises a NullPointerException.
        if (list != null) {
            for (String str2 : list) {
                if (str2 == null) {
                    Errors.report("An item in list 'exportOptions' is null");
                    throw null;
                }
            }
        }
        this.exportOptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The check needs an exact class match rather than instanceof; both fields then compare so
        // that null equals only null.
        if (!obj.getClass().equals(ExportSettings.class)) {
            return false;
        }
        ExportSettings exportSettings = (ExportSettings) obj;
        String str = exportSettings.name;
        String str2 = this.name;
        if (str2 != str && (str2 == null || !str2.equals(str))) {
            return false;
        }
        List list = exportSettings.exportOptions;
        List list2 = this.exportOptions;
        return list2 == list || (list2 != null && list2.equals(list));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.exportOptions});
    }

    @Override
    public final String toString() {
        return ObjectMethods.INSTANCE.describe(this, false);
    }
}
