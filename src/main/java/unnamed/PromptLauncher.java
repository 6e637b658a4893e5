package unnamed;

/**
 * Shows a biometric prompt that was held back while its fragment was being re-created.
 */
public final class PromptLauncher implements Runnable {
    public final BiometricDialogFragment fragment;

    public PromptLauncher(BiometricDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.viewModel.delayingPrompt = false;
        fragment.showPrompt();
    }
}
