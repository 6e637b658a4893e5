/*
 * Drives the app's start and lock screens under Robolectric and checks each step's outcome. Each
 * test builds the splash or a target activity, clicks its views, and checks the next started
 * activity, the shared preferences, dialogs, toasts or the local backend's recorded requests and
 * mails. AppStart.follow moves from an activity to the one it started, and the splash reads
 * preferences while it is built, so tests seed preferences before building it. Tests that reach
 * the network start LocalBackend and stop it in a finally block, so a failed assertion still stops
 * it. The MissingLogo shadow makes one drawable lookup fail to model a corrupted install.
 */
package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import example.backend.LocalBackend;

import mic.app.gastosdiarios.activities.ActivityAppCorrupted;
import mic.app.gastosdiarios.activities.ActivityLicenseActivated;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityPassword;
import mic.app.gastosdiarios.activities.ActivityPrivacyPolicy;
import mic.app.gastosdiarios.activities.ActivitySplash;
import mic.app.gastosdiarios.activities.ActivityWelcome;
import unnamed.DatabaseHelper;
import unnamed.IntroCurrencyFragment;
import unnamed.LoadingDialogFragment;
import unnamed.SettingsFragment;

/** Start and lock jobs: corrupted app, welcome, password lock and its settings, licence activated, privacy. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLockJobsTest {

    /**
     * Every seed and assertion goes through AppStart.prefs, so the tests read the same store the
     * app writes.
     */
    private static SharedPreferences prefs() {
        return AppStart.prefs();
    }

    /**
     * Seeds a later open with the lock on, password "4321" and a recovery e-mail; commit writes
     * synchronously, so the values are in place before the splash reads them.
     */
    private static ActivityPassword startLocked() {
        prefs().edit().putBoolean("first_open", false).putBoolean("password_enabled", true)
                .putString("password", "4321").putString("password_email", "me@example.com").commit();
        // setup runs create, start and resume, so the splash's routing decision happens inside
        // this call and follow can pick up the started screen.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        return AppStart.follow(splash, ActivityPassword.class);
    }

    /** A corrupted install: the logo the splash probes is gone. */
    @Implements(Resources.class)
    public static class MissingLogo extends ShadowResources {
        /**
         * The real Resources instance this shadow wraps, kept so lookups other than the logo can
         * be forwarded to it.
         */
        @RealObject Resources real;

        @Implementation
        protected Drawable getDrawable(int id, Resources.Theme theme) {
            // Only the app logo fails; every other drawable id falls through to the real lookup
            // below.
            if (id == R.drawable.logo_app) {
                throw new Resources.NotFoundException("logo_app");
            }
            // The reflector's Direct method calls the real getDrawable and bypasses this shadow;
            // calling real.getDrawable directly would re-enter this method and recurse.
            return reflector(Real.class, real).getDrawable(id, theme);
        }

        /**
         * Reflector view of Resources that exposes the unshadowed getDrawable for the call above.
         */
        @ForType(Resources.class)
        interface Real {
            @Direct
            Drawable getDrawable(int id, Resources.Theme theme);
        }
    }

    /** The splash sends a corrupted install to the error screen, whose button opens the store page. */
    @Test
    @Config(shadows = MissingLogo.class)
    public void corruptedAppOffersStorePage() {
        // The shadow is installed only for this test through Config, so the splash's logo probe
        // throws here and nowhere else.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        ActivityAppCorrupted corrupted = AppStart.follow(splash, ActivityAppCorrupted.class);
        // The download button starts a view intent, and its data string is the store page checked
        // below.
        corrupted.findViewById(R.id.buttonDownload).performClick();
        assertEquals("market://details?id=mic.app.gastosdiarios",
                shadowOf(corrupted).getNextStartedActivity().getDataString());
    }

    /**
     * The intro guesses the currency from the IP country (Germany here), the user picks another,
     * and it becomes the accounts' currency; the last page ends the first open and opens main.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void welcomeCurrencyChoiceAndFinish() throws Exception {
        // The backend answers the IP-location lookup the intro uses to guess the currency.
        LocalBackend backend = LocalBackend.start();
        try {
            ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            ActivityWelcome welcome = AppStart.follow(splash, ActivityWelcome.class);
            // "f0" is the tag under which the first intro page, the currency page, is found.
            IntroCurrencyFragment intro = (IntroCurrencyFragment) welcome.getSupportFragmentManager().findFragmentByTag("f0");
            // Polls until the guess shows EUR, matching the de-rDE qualifier, so the pick below is
            // made after the guess has arrived.
            AppStart.waitFor(() -> "EUR".equals(intro.currencyView.getText().toString()));
            intro.currencyView.performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
            // Searches the dialog's list for GBP by value instead of assuming a fixed position in
            // the list.
            for (int i = 0; i < list.getCount(); i++) {
                if ("GBP".equals(list.getItemAtPosition(i))) {
                    shadowOf(list).performItemClick(i);
                }
            }
            welcome.imageContinue.performClick();
            // Idling lets the page change settle, so the "f1" page's view exists when it is looked
            // up below.
            ShadowLooper.idleMainLooper();
            welcome.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.imageButton).performClick();
            // Advances the main looper one second so work posted with a delay after the last
            // page's button also runs.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(prefs().getBoolean("first_open", true));
            ActivityMain main = AppStart.follow(welcome, ActivityMain.class);
            DatabaseHelper database = new DatabaseHelper(main);
            // Both the selected currency and the cash account's currency must carry the user's
            // pick, not the guessed EUR.
            assertEquals("GBP", database.getSelectedCurrency());
            assertEquals("GBP", database.getAccountIso(main.getString(R.string.cash)));
        } finally {
            backend.stop();
        }
    }

    /** The intro's licence search by e-mail is refused by the licence server: "licence not found". */
    @Test
    public void welcomeLicenceSearchNotFound() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            ActivityWelcome welcome = AppStart.follow(splash, ActivityWelcome.class);
            IntroCurrencyFragment intro = (IntroCurrencyFragment) welcome.getSupportFragmentManager().findFragmentByTag("f0");
            // The Google button opens an alert whose view is a single EditText for the e-mail to
            // search.
            intro.googleButton.performClick();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(ask).getView()).setText("me@example.com");
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            String notFound = welcome.getString(R.string.message_not_found_email);
            // Waits for the result dialog to appear, since the search answers asynchronously.
            AppStart.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textLine1) != null);
            TextView line1 = ShadowDialog.getLatestDialog().findViewById(R.id.textLine1);
            // The message is checked with startsWith because the line can carry more text after
            // the not-found message.
            assertTrue(line1.getText().toString().startsWith(notFound));
            // Confirms the search really reached the server as a POST carrying the typed e-mail.
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /api.example/licenses/search") && r.contains("me@example.com")));
            // A refused search must not move on to any other screen.
            assertNull(shadowOf(welcome).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    /** With the lock on, the splash asks for the password; a wrong one is refused, the right one opens main. */
    @Test
    public void passwordLockOpensMainOnlyWithRightPassword() {
        ActivityPassword lock = startLocked();
        EditText edit = lock.findViewById(R.id.editPassword);
        edit.setText("1234");
        lock.findViewById(R.id.buttonOk).performClick();
        // The wrong password "1234" starts nothing and shows the refusal toast.
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertEquals(lock.getString(R.string.message_toast_07), ShadowToast.getTextOfLatestToast());
        edit.setText("4321");
        lock.findViewById(R.id.buttonOk).performClick();
        // The stored password "4321" is accepted, and follow fails unless main was started.
        AppStart.follow(lock, ActivityMain.class);
    }

    /** With fingerprint use on, the lock shows the biometric prompt; a recognised finger opens main. */
    @Test
    public void biometricUnlockOpensMain() {
        // Committed before startLocked, whose own commit adds its keys without clearing this one.
        prefs().edit().putBoolean("password_biometric", true).commit();
        ActivityPassword lock = startLocked();
        // Completes the prompt shown by the lock; idling delivers the success callback that opens
        // main.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        AppStart.follow(lock, ActivityMain.class);
    }

    /** "Recover" mails the stored password to the recovery address through the mail service. */
    @Test
    public void passwordRecoveryMailsThePassword() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            ActivityPassword lock = startLocked();
            // Recover opens a confirmation dialog, and its OK button starts the mail request.
            lock.findViewById(R.id.textRecover).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
            ShadowLooper.idleMainLooper();
            LoadingDialogFragment loading = (LoadingDialogFragment) lock.getSupportFragmentManager().findFragmentByTag("");
            // The close button becoming visible marks the end of the send, after which the message
            // view holds the outcome.
            AppStart.waitFor(() -> loading.closeButton != null && loading.closeButton.getVisibility() == View.VISIBLE);
            assertEquals(lock.getString(R.string.message_email_sent), loading.messageView.getText().toString());
            // The first recorded mail is the recovery one, since this test sends only one.
            Map<String, String> mail = backend.mails().get(0);
            assertEquals("me@example.com", mail.get("email"));
            // The message must end with a space and the stored password; the message itself is the
            // assertion's failure text.
            assertTrue(mail.get("message"), mail.get("message").endsWith(" 4321"));
        } finally {
            backend.stop();
        }
    }

    /** Settings item 11 stores the password, its e-mail and fingerprint use; mismatched entries are refused. */
    @Test
    public void settingsSetsPasswordEmailAndBiometric() {
        ActivityMain main = AppStart.startMain();
        // Drawer item 14 opens the settings screen, which becomes the only fragment read below.
        main.selectDrawerItem(14);
        ShadowLooper.idleMainLooper();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = settings.rootView.findViewById(R.id.recyclerView);
        // Scrolling binds the row first, since findViewHolderForAdapterPosition returns null for a
        // row that is not laid out; position 10 is the zero-based eleventh item.
        list.scrollToPosition(10);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Turns the lock on inside the dialog before filling in the fields.
        dialog.findViewById(R.id.textEnabled).performClick();
        ((EditText) dialog.findViewById(R.id.editPassword1)).setText("4321");
        ((EditText) dialog.findViewById(R.id.editPassword2)).setText("4322");
        ((EditText) dialog.findViewById(R.id.editEmail)).setText("me@example.com");
        ((Switch) dialog.findViewById(R.id.switchBiometric)).setChecked(true);
        dialog.findViewById(R.id.buttonSave).performClick();
        // The two entries differ (4321 and 4322), so saving is refused and the lock stays off.
        assertFalse(prefs().getBoolean("password_enabled", false));

        ((EditText) dialog.findViewById(R.id.editPassword2)).setText("4321");
        dialog.findViewById(R.id.buttonSave).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("password_enabled", false));
        assertEquals("4321", prefs().getString("password", ""));
        assertEquals("me@example.com", prefs().getString("password_email", ""));
        assertTrue(prefs().getBoolean("password_biometric", false));
        // A save that is accepted also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** The licence-activated screen ends the first open and opens main. */
    @Test
    public void licenceActivatedOpensMain() {
        // Only a licence found by the intro's e-mail search starts this screen (CallbackHandler
        // kind 10), and the licence server stand-in always refuses, so the test starts it as that
        // search would.
        Intent found = new Intent(RuntimeEnvironment.getApplication(), ActivityLicenseActivated.class)
                .putExtra("license_email", "me@example.com");
        // The e-mail extra is what the screen shows in its e-mail field.
        ActivityLicenseActivated activated = Robolectric.buildActivity(ActivityLicenseActivated.class, found).setup().get();
        assertEquals("me@example.com", ((TextView) activated.findViewById(R.id.textEmail)).getText().toString());
        activated.findViewById(R.id.buttonStart).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().getBoolean("first_open", true));
        // The start button also turns off the add-expense tour flag, along with first open.
        assertFalse(prefs().getBoolean("tour_add_expense", true));
        AppStart.follow(activated, ActivityMain.class);
    }

    /** The privacy screen opens its two links and closes with OK on agree, cancelled on disagree. */
    @Test
    public void privacyPolicyAgreeDisagreeAndLinks() {
        // No code starts this screen, so building it is the only way in.
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        policy.findViewById(R.id.textPrivacyPolicy).performClick();
        // The privacy link starts a view intent carrying its page address.
        assertEquals("https://vendor.example/notice-of-privacy/", shadowOf(policy).getNextStartedActivity().getDataString());
        policy.findViewById(R.id.textTermsOfUse).performClick();
        assertEquals("https://vendor.example/terms-and-conditions/", shadowOf(policy).getNextStartedActivity().getDataString());
        policy.findViewById(R.id.buttonAgree).performClick();
        // Agree sets RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
        assertTrue(policy.isFinishing());

        // A fresh instance is built because the first one is already finishing.
        ActivityPrivacyPolicy again = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        again.findViewById(R.id.buttonDisagree).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }
}
