package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModelProvider;

/**
 * The biometric prompt's fragment. It is androidx.biometric's own fragment, so the prompt that
 * showPrompt() starts through BiometricPrompt runs in it; the activity's BiometricModel holds the
 * texts, executor and callback.
 */
public final class BiometricDialogFragment extends BiometricFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BiometricModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(BiometricModel.class);
        // A re-created fragment waits before prompting again, while the old prompt goes away.
        viewModel.delayingPrompt = savedInstanceState != null;
    }

    /** Before API 28 the library shows its own fingerprint dialog. */
    public final boolean usesFingerprintDialog() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /** The fingerprint dialog can't be used: the client gets an error and keeps its password entry. */
    public final void launchFallback() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        BiometricPrompt.AuthenticationCallback callback = viewModel.authCallback;
        if (callback != null) {
            callback.onAuthenticationError(BiometricPrompt.ERROR_HW_UNAVAILABLE, "Fingerprint unavailable");
        }
    }

    public final void showPrompt() {
        BiometricPrompt.PromptInfo info = viewModel.promptInfo;
        if (info == null || viewModel.executor == null || viewModel.authCallback == null) {
            return;
        }
        if (viewModel.negativeTextOverride != null) {
            info = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(info.getTitle())
                    .setSubtitle(info.getSubtitle())
                    .setDescription(info.getDescription())
                    .setNegativeButtonText(viewModel.negativeTextOverride)
                    .build();
        }
        new BiometricPrompt(requireActivity(), viewModel.executor, viewModel.authCallback).authenticate(info);
    }
}
