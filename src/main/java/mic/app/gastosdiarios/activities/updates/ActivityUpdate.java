/*
 * Screen that walks the user through an app update, driven entirely by the state held in an
 * UpdateInstallViewModel. onCreate styles the layout, looks up the views, gets the view model from
 * the activity's store, wires both buttons and the back dispatcher, and subscribes render to state
 * changes. onResume starts a check unless one is already checking or installing, then re-renders
 * the current state. render maps each state to the title, message, button labels and visibility,
 * and closes the screen once the state is DONE.
 */
package mic.app.gastosdiarios.activities.updates;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.ObserverAdapter;
import unnamed.UpdateState;
import unnamed.UpdateInstallViewModel;
import unnamed.Errors;
import unnamed.ServiceAdapter;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;
import unnamed.ClickListener2;
import unnamed.ObserverCallback;
import unnamed.BoundMethodReference;
import unnamed.UnsetValueMarker;
import unnamed.KotlinClassReference;
import unnamed.ReflectionFactory;
import unnamed.ActivityViewModelProvider;

public class ActivityUpdate extends BaseActivity {
    public static final int NO_FLAGS = 0;

    /**
     * These view fields are only assigned in onCreate, so render must not run before those
     * lookups.
     */
    public TextView title;
    public TextView message;
    public Button install;
    public Button later;
    public View check;
    public UpdateInstallViewModel model;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        WindowInsetsHelper.enableEdgeToEdge(findViewById(R.id.layoutContent));
        ThemeHelper theme = new ThemeHelper(this, findViewById(android.R.id.content));
        // The theme's background goes on the same content view that was given edge-to-edge insets
        // above.
        theme.findView(R.id.layoutContent).setBackgroundResource(theme.getBackgroundResource());
        theme.styleTextPrimary(R.id.textTitle);
        theme.styleTextPrimary(R.id.textMessage);
        theme.styleButton(R.id.buttonInstall);
        theme.styleButton(R.id.buttonClose);
        this.title = (TextView) findViewById(R.id.textTitle);
        this.message = (TextView) findViewById(R.id.textMessage);
        this.install = (Button) findViewById(R.id.buttonInstall);
        this.later = (Button) findViewById(R.id.buttonClose);
        this.check = findViewById(R.id.updateCheck);
        ServiceAdapter factory = new ServiceAdapter(this);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ActivityViewModelProvider provider = new ActivityViewModelProvider(store, factory, extras);
        KotlinClassReference modelClass = ReflectionFactory.a(UpdateInstallViewModel.class);
        String className = modelClass.b();
        // The store key is built from this name, so when none is returned setup ends here, before
        // the model, listeners or observer are set.
        if (className == null) {
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Using the same key on the same store makes the provider return the existing instance
        // after a configuration change instead of creating a new one.
        this.model = (UpdateInstallViewModel) provider.c(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        // Both buttons share one listener type; only the integer argument tells them apart.
        this.install.setOnClickListener(new ClickListener2(this, 0));
        this.later.setOnClickListener(new ClickListener2(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new ObserverCallback(this, 0));
        // State changes are delivered to render()
        BoundMethodReference renderReference = new BoundMethodReference(1, this, ActivityUpdate.class, "render",
                "render(Lmic/app/gastosdiarios/activities/updates/UpdateInstallViewModel$State;)V", 0, 0);
        // The observer is bound to this activity's lifecycle, so LiveData delivers states to
        // render only while the activity is active.
        this.model.stateLiveData.observe(this, new ObserverAdapter(renderReference));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The guard stops each return to the foreground from restarting a running check or
        // interrupting an install.
        if (!this.model.isChecking && !this.model.isInstalling) {
            this.model.checkForUpdates(false);
        }
        // UnsetValueMarker.k marks a value that has not been set yet
        Object value = this.model.stateLiveData.getValue();
        // When no value has been set, state becomes null and nothing is rendered.
        UpdateState state = (UpdateState) (value != UnsetValueMarker.k ? value : null);
        if (state != null) {
            // render only sets view properties, so running it here and again from the observer
            // leaves the same screen.
            render(state);
        }
    }

    public final void render(UpdateState state) {
        boolean ready = state == UpdateState.READY;
        boolean error = state == UpdateState.ERROR;
        boolean unavailable = state == UpdateState.UNAVAILABLE;
        // DONE closes the screen without touching any view.
        if (state == UpdateState.DONE) {
            finish();
            return;
        }
        int titleRes;
        // CHECKING and any state not listed take the checking texts, both here and in the message
        // switch below.
        switch (state) {
            case READY:
                titleRes = R.string.update_ready_title;
                break;
            case INSTALLING:
                titleRes = R.string.update_installing_title;
                break;
            case ERROR:
                titleRes = R.string.update_error_title;
                break;
            case UNAVAILABLE:
                titleRes = R.string.update_unavailable_title;
                break;
            default:
                titleRes = R.string.update_checking_title;
                break;
        }
        this.title.setText(titleRes);
        int messageRes;
        switch (state) {
            case READY:
                messageRes = R.string.update_ready_message;
                break;
            case INSTALLING:
                messageRes = R.string.update_installing_message;
                break;
            case ERROR:
                messageRes = R.string.update_error_message;
                break;
            case UNAVAILABLE:
                messageRes = R.string.update_unavailable_message;
                break;
            default:
                messageRes = R.string.update_checking_message;
                break;
        }
        this.message.setText(messageRes);
        // The install button is hidden only for UNAVAILABLE and can be pressed only in READY or
        // ERROR; for example, INSTALLING shows it disabled, labelled with the installing title.
        this.install.setVisibility(unavailable ? View.GONE : View.VISIBLE);
        this.install.setEnabled(ready || error);
        int installRes;
        // ERROR relabels the button as retry; READY and UNAVAILABLE fall to the install label,
        // though UNAVAILABLE keeps it hidden.
        switch (state) {
            case CHECKING:
                installRes = R.string.update_checking_title;
                break;
            case INSTALLING:
                installRes = R.string.update_installing_title;
                break;
            case ERROR:
                installRes = R.string.update_retry;
                break;
            default:
                installRes = R.string.button_install;
                break;
        }
        this.install.setText(installRes);
        // The second button reads close when there is nothing to install or an install is running,
        // and later otherwise.
        this.later.setText(unavailable || state == UpdateState.INSTALLING ? R.string.button_close : R.string.update_later);
        // The check view is shown only in READY and hidden in every other state.
        this.check.setVisibility(ready ? View.VISIBLE : View.GONE);
    }
}
