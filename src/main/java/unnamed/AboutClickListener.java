package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Clicks in the About dialog: 0 the web-site text, 1 the vendor logo, 2 the app icon (spins it). */
public final class AboutClickListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final int kind;

    public AboutClickListener(DialogHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            v.animate().rotationBy(360.0F).setDuration(500L).start();
            return;
        }
        Context context = (Context) helper.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/"));
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.e("ABOUT", "no browser", e);
        }
    }
}
