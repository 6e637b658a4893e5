/*
 * A modal loading dialog for sign-in or email sending. A factory sets the title, message, icon and
 * email. onCreateView inflates the layout, removes the title bar and background, and makes the
 * dialog non-cancelable. onViewCreated fills the views, and showFinalMessage swaps the progress
 * bar for a closing message and a close button. showFinalMessage depends on views bound in
 * onViewCreated, so it must come later.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

public class LoadingDialogFragment extends SignInRequest {
    /**
     * Both factories set this to LocalConfigState(3).
     */
    public LocalConfigState loadingStyle;
    /**
     * The three resource ids and the email are written by the factories and read in onViewCreated.
     */
    public int titleResId;
    public String email;
    public int iconResId;
    public int messageResId;
    /**
     * The three view fields stay null until onViewCreated assigns them.
     */
    public ProgressBar progressBar;
    public TextView messageView;
    public Button closeButton;

    /**
     * Uses the same title as the email variant, with the Google progress message and logo.
     */
    public static LoadingDialogFragment newGoogleInstance(final String email) {
        Log.i("DIALOG_LOADING", "initGoogle()");

        final LoadingDialogFragment f = new LoadingDialogFragment();

        final int title = R.string.email;
        final int message = R.string.message_progress_07;
        final int icon = R.drawable.logo_google;
        f.loadingStyle = new LocalConfigState(3);
        f.email = email;
        f.titleResId = title;
        f.messageResId = message;
        f.iconResId = icon;

        return f;
    }

    /**
     * Differs from the Google variant only in its message and icon.
     */
    public static LoadingDialogFragment newEmailInstance(final String email) {
        Log.i("DIALOG_LOADING", "initEmail()");

        final LoadingDialogFragment f = new LoadingDialogFragment();

        final int title = R.string.email;
        final int message = R.string.message_email_sending;
        final int icon = R.drawable.logo_email;
        f.loadingStyle = new LocalConfigState(3);

        f.email = email;
        f.titleResId = title;
        f.messageResId = message;
        f.iconResId = icon;

        return f;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.dialog_loading, container);

        // requestFeature throws if content was already added to the window. The catch logs such
        // failures so the inflated view is still returned.
        try {
            // Dialog without title bar on a transparent background
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception ex) {
            Log.e("DIALOG_LOADING", "onCreateView(): ", ex);
        }

        // This runs after the window setup, whether or not that setup succeeded.
        configureDialog();

        return view;
    }

    @Override
    public final void onViewCreated(final View view) {
        Log.i("DIALOG_LOADING", "onViewCreated()");

        ImageView logoView = view.findViewById(R.id.iconLogo);
        TextView titleView = view.findViewById(R.id.textTitle);
        TextView emailView = view.findViewById(R.id.textEmail);

        progressBar = view.findViewById(R.id.progressBar);
        messageView = view.findViewById(R.id.textMessage);
        closeButton = view.findViewById(R.id.buttonClose);
        // The close button stays hidden until showFinalMessage reveals it.
        closeButton.setVisibility(View.GONE);

        // onClickListeners
        closeButton.setOnClickListener(new ClickDispatcher(this, 11));

        // A null or empty email makes the field INVISIBLE, so it still takes up its layout space,
        // unlike GONE.
        if (!(email == null || email.isEmpty())) {
            emailView.setText(email);
        } else {
            emailView.setVisibility(View.INVISIBLE);
        }
        titleView.setText(titleResId);
        logoView.setImageResource(iconResId);
        messageView.setText(messageResId);
    }

    /** The loading dialog stays until the work ends: back and outside taps do not close it. */
    public final void configureDialog() {
        setCancelable(false);
        // Before the dialog exists, only the fragment's cancelable flag is set.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Calling this before onViewCreated throws NullPointerException, because the view fields are
     * still null.
     */
    public final void showFinalMessage(final String msg) {
        messageView.setText(msg);
        closeButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

}
