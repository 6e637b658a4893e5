// Stands in for the ads SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

/**
 * The activity a full-screen ad is shown in; this build shows none.
 */
public class AdActivity extends Activity {
}
