/*
 * Shows a screen with a single download button; a ClickDispatcher built from this activity and an
 * ExpenseUtils preferences wrapper handles its click.
 */
package mic.app.gastosdiarios.activities;

import android.os.Bundle;
import android.widget.Button;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.ObjectHolder;
import unnamed.ExpenseUtils;

public class ActivityAppCorrupted extends BaseActivity {
    /** No flags: callers read it as the default of an intent flag set. */
    public static final int UNUSED_FLAG = 0;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_corrupted);

        ExpenseUtils appPreferences = new ExpenseUtils(this,24);

        // --- Binding ---
        Button buttonDownload = findViewById(R.id.buttonDownload);
        // The preferences wrapper is used here only as input to the click handler.
        buttonDownload.setOnClickListener(new ClickDispatcher(this, appPreferences));
    }

    @Override
    public final void onResume() {
        super.onResume();
        new ObjectHolder(this, 12);
    }
}
