package unnamed;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/** The options every list menu starts with: new, edit, (details and reset,) delete. */
public final class MenuOptions {
    private MenuOptions() {
    }

    public static ArrayList defaultOptions(boolean withDetails) {
        ArrayList options = new ArrayList();
        options.add(new ChoiceItem(R.drawable.option_new, R.string.option_new));
        options.add(new ChoiceItem(R.drawable.option_edit, R.string.option_edit));
        if (withDetails) {
            options.add(new ChoiceItem(R.drawable.option_details, R.string.option_details));
            options.add(new ChoiceItem(R.drawable.option_reset, R.string.option_reset));
        }
        options.add(new ChoiceItem(R.drawable.option_delete, R.string.option_delete));
        return options;
    }
}
