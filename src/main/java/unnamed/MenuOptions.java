package unnamed;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/**
 * The options every list menu starts with: edit, delete (and details); the menus' handlers take
 * positions 0 and 1 as edit and delete, 2 as details where asked for.
 */
public final class MenuOptions {
    private MenuOptions() {
    }

    public static ArrayList defaultOptions(boolean withDetails) {
        ArrayList options = new ArrayList();
        options.add(new ChoiceItem(R.drawable.option_edit, R.string.option_edit));
        options.add(new ChoiceItem(R.drawable.option_delete, R.string.option_delete));
        if (withDetails) {
            options.add(new ChoiceItem(R.drawable.option_details, R.string.option_details));
        }
        return options;
    }
}
