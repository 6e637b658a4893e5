/*
 * Lock screen that asks for the app password before the rest of the app opens. onCreate reads the
 * saved password from the preference store, themes the layout and hands this activity to the
 * listener objects of the padlock, the OK button (which also gets the password field) and the
 * recover text. On every onResume, biometric authentication starts if the "password_biometric"
 * preference is true. authenticateBiometric checks the device status and, only for status 0,
 * builds the prompt's view model and dialog fragment, then shows the prompt at once, after a
 * delay, or through a fallback. openMainActivity replaces this screen with ActivityMain.
 */
package mic.app.gastosdiarios.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import mic.app.gastosdiarios.R;

import unnamed.ActionClickListener;
import unnamed.ActivityClickListener;
import unnamed.AuthCallback;
import unnamed.AuthenticatorUtils;
import unnamed.BaseActivity;
import unnamed.BiometricAuth;
import unnamed.BiometricContext;
import unnamed.BiometricDialogFragment;
import unnamed.BiometricModel;
import unnamed.BiometricStatusChecker;
import unnamed.ClassRefs;
import unnamed.DialogHelper;
import unnamed.Errors;
import unnamed.ExpenseUtils;
import unnamed.FragmentTransactionHelper;
import unnamed.ModelClassRef;
import unnamed.ModelExtras;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.PromptExecutor;
import unnamed.PromptLauncher;
import unnamed.SystemBarsConfigurator;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;

/**
 * Vista para introducir la contraseña.
 */
public class ActivityPassword extends BaseActivity {
    /** No flags: callers read it as the default of an intent flag set. */
    public static final int NO_FLAGS = 0;
    /* ATRIBUTOS NORMALES */

    public ExpenseUtils settingsStore;
    /**
     * Assigned in onCreate and read in onResume, which the lifecycle always runs after onCreate,
     * so it is never null there.
     */
    public SharedPreferences prefs;
    /**
     * Read once in onCreate, with an empty string when no password is stored; later changes to the
     * preference are not picked up while this instance lives.
     */
    public String storedPassword;

    public DialogHelper activityHelper;
    public TextView titleText;
    public ImageView padlockImage;

    /** Si la contraseña es visible en el EditText. Por defecto: {@code false}. */
    public boolean showPassword = false;

    /** Si se está recuperando la contraseña actualmente. */
    public boolean recovering;

    /** Si se ha resuelto la contraseña. */
    public boolean unlocked;

    /**
     * Número de veces que ha fallado el intento de introducir contraseña.
     */
    public int attemptCount = 1;

    /** Para la autenticación biométrica. */
    public BiometricAuth biometricPrompt;

    /* MÉTODOS */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsStore = new ExpenseUtils(this, 24);
        activityHelper = new DialogHelper(this);

        // Objeto "prefs" que guarda las preferencias.
        prefs = settingsStore.getStorePreferences();
        storedPassword = prefs.getString("password", "");

        // Configurar la vista.
        setContentView(R.layout.activity_password);

        // Aplicar insets.
        View scrollMain = findViewById(R.id.scrollMain);
        // Insets go to the scroll container when the layout has one, and to layoutMain otherwise,
        // so the same code works for layouts with or without scrollMain.
        WindowInsetsHelper.applyInsetsPadding(scrollMain == null ? findViewById(R.id.layoutMain) : scrollMain);

        // La configuración se aplica en el constructor.
        new SystemBarsConfigurator(this, 12);

        // Ayudante de tema.
        ThemeHelper themeHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        themeHelper.applyRelativeBackground();
        themeHelper.applyLayoutMainBackground();

        // Fondo del ScrollView principal.
        View rootView = themeHelper.rootView;
        // Same presence check as for the insets: the ScrollView cast and its background only apply
        // when the layout contains scrollMain.
        if (rootView.findViewById(R.id.scrollMain) != null) {
            ((ScrollView) rootView.findViewById(R.id.scrollMain))
                    .setBackgroundResource(themeHelper.getBackgroundResource());
        }

        // Referencias.
        themeHelper.styleTextPrimary(R.id.text1);
        titleText = themeHelper.styleTextPrimary(R.id.textTitle);

        padlockImage = findViewById(R.id.imagePadlock);

        EditText editPassword = themeHelper.styleEditText(R.id.editPassword);
        View okButton = themeHelper.styleButton(R.id.buttonOk);
        TextView recoverText = themeHelper.styleTextPrimary(R.id.textRecover);

        // Listener del logo candado.
        padlockImage.setOnClickListener(new ActivityClickListener(this, 0));

        // setOnClickListener makes a view clickable, so this call has to come after it; in the
        // reverse order the listener would make the padlock clickable again.
        padlockImage.setClickable(false);

        // Listener del botón de validación.
        okButton.setOnClickListener(new ActionClickListener(3, this, editPassword));

        // Listener del botón de recuperar la contraseña.
        recoverText.setOnClickListener(new ActivityClickListener(this, 1));
    } // onCreate

    @Override
    public final void onResume() {
        // Running this in onResume rather than onCreate starts the biometric prompt again each
        // time the screen comes back to the foreground.
        super.onResume();

        // Autenticación biométrica.
        if (prefs.getBoolean("password_biometric", false)) {
            authenticateBiometric();
        }
    } // onResume()

    /**
     * Abre {@link ActivityMain}.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, ActivityMain.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing removes the lock screen from the back stack, so Back from ActivityMain does
        // not return here.
        finish();
    } // openMainActivity()

    /* AUTENTICAR CON BIOMETRÍA */

    private void authenticateBiometric() {
        BiometricContext biometricContext = new BiometricContext(this, 0);
        int status = new BiometricStatusChecker(biometricContext).getAuthenticationStatus();

        // Only status 0 goes on to authenticate. The other listed values just log the reason, and
        // a value that matches no case does nothing, so in both cases the password field stays the
        // only way in.
        switch (status) {
            case 12:
                Log.i("ACTIVITY_PASSWORD", "There is no biometric hardware.");
                break;

            case 1:
                Log.i("ACTIVITY_PASSWORD", "The biometric hardware is unavailable.");
                break;

            case 11:
                Log.i("ACTIVITY_PASSWORD", "The user does not have any biometric enrolled.");
                break;

            case -1:
                Log.i("ACTIVITY_PASSWORD", "Status unknown.");
                break;

            case 15:
                Log.i("ACTIVITY_PASSWORD", "Error security update required.");
                break;

            case -2:
                Log.i("ACTIVITY_PASSWORD", "Error unsupported.");
                break;

            case 0:
                /* Autenticación. */

                padlockImage.setImageResource(R.drawable.fingerprint);

                PromptExecutor executor = new PromptExecutor(0);
                AuthCallback authCallback = new AuthCallback(this);

                BiometricAuth prompt = new BiometricAuth();
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                ModelStore store = this.getViewModelStore();
                ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
                ModelExtras extras = this.getDefaultViewModelCreationExtras();
                // The provider is built from this activity's ViewModelStore, factory and creation
                // extras, so the view model belongs to the activity and outlives configuration
                // changes.
                ModelProvider provider = new ModelProvider(store, factory, extras);

                ModelClassRef modelClass = ClassRefs.of(BiometricModel.class);
                String modelClassName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no key can be built; the
                // error goes to Errors.illegalArgument and the method stops.
                if (modelClassName == null) {
                    Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    return;
                }

                // The key is the DefaultKey prefix plus the class name, the same form
                // ViewModelProvider.get(Class) uses, so the same BiometricModel instance is found
                // under either lookup.
                BiometricModel viewModel = (BiometricModel) provider.get(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelClassName));

                prompt.fragmentManager = fragmentManager;
                viewModel.executor = executor;
                viewModel.authCallback = authCallback;
                // Stored in a field so the prompt object is kept after this method returns.
                biometricPrompt = prompt;

                /* Establecer textos (título, subtítulo, cuerpo y cancelar). */

                String title = this.getString(R.string.app_name);
                String subtitle = this.getString(R.string.biometric_dialog_subtitle);
                String description = this.getString(R.string.biometric_dialog_message);
                String negativeButton = this.getString(R.string.button_cancel);

                if (TextUtils.isEmpty(title)) {
                    Errors.illegalArgument("Title must be set and non-empty.");
                    return;
                }

                // Throws straight away and gives the running API level in the message when
                // authenticator combination 0 is not supported.
                if (!AuthenticatorUtils.isSupportedCombination(0)) {
                    throw new IllegalArgumentException("Authenticator combination is unsupported on API "
                            + Build.VERSION.SDK_INT + ": " + String.valueOf(0));
                }

                // The PromptInfo builder needs negative button text here, so an empty cancel
                // string stops the prompt before it is built.
                if (TextUtils.isEmpty(negativeButton)) {
                    Errors.illegalArgument("Negative text must be set and non-empty.");
                    return;
                }

                TextUtils.isEmpty(negativeButton);
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setNegativeButtonText(negativeButton).build();

                /* Mostrar autenticación. */

                FragmentManager clientFragmentManager = prompt.fragmentManager;
                if (clientFragmentManager == null) {
                    Log.e("BiometricPromptCompat",
                            "Unable to start authentication. Client fragment manager was null.");
                    return;
                }

                // Committing a fragment transaction after onSaveInstanceState raises
                // IllegalStateException, so authentication is skipped when the state is already
                // saved.
                if (clientFragmentManager.isStateSaved()) {
                    Log.e("BiometricPromptCompat",
                            "Unable to start authentication. Called after onSaveInstanceState().");
                    return;
                }

                BiometricDialogFragment fragment = (BiometricDialogFragment)
                        clientFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                // Looking the fragment up by its tag first means that repeated onResume calls
                // reuse one fragment rather than adding a new one each time.
                if (fragment == null) {
                    fragment = new BiometricDialogFragment();
                    FragmentTransactionHelper transaction = new FragmentTransactionHelper(clientFragmentManager);
                    transaction.addFragment(0, fragment, "androidx.biometric.BiometricFragment", 1);
                    transaction.commitInternal(true);
                    // Runs the commit at once so the fragment is attached before getActivity() is
                    // called below; otherwise the host could still be null.
                    clientFragmentManager.executePendingTransactions();
                }

                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                    return;
                }

                fragment.viewModel.promptInfo = promptInfo;
                // With the fingerprint dialog, the negative button shows the password text;
                // otherwise the override is cleared so the PromptInfo text is used.
                boolean usesFingerprintDialog = fragment.usesFingerprintDialog();
                BiometricModel fragmentModel = fragment.viewModel;
                if (usesFingerprintDialog) {
                    fragmentModel.negativeTextOverride = fragment.getString(R.string.confirm_device_credential_password);
                } else {
                    fragmentModel.negativeTextOverride = null;
                }

                if (fragment.usesFingerprintDialog()) {
                    BiometricContext hostContext = new BiometricContext(hostActivity, 0);
                    // Status is checked again, this time with the fragment's host activity; any
                    // result other than 0 sets fallbackRequested and goes to launchFallback, not
                    // to the prompt.
                    if (new BiometricStatusChecker(hostContext).getAuthenticationStatus() != 0) {
                        fragment.viewModel.fallbackRequested = true;
                        fragment.launchFallback();
                        return;
                    }
                }

                if (fragment.viewModel.delayingPrompt) {
                    // While the view model says the prompt is being delayed, a PromptLauncher is
                    // posted to show it 600 ms later, and the method ends without showing it now.
                    fragment.handler.postDelayed(new PromptLauncher(fragment), 600L);
                    return;
                }

                fragment.showPrompt();
                break;
        }
    } // authenticateBiometric()
} // class
