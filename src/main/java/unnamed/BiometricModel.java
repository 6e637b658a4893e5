package unnamed;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

/**
 * What the password screen's biometric prompt needs across its fragment's life: where and to whom
 * results go, the texts, and whether showing is being delayed or fell back.
 */
public final class BiometricModel extends ViewModel {
    public Executor executor;
    public BiometricPrompt.AuthenticationCallback authCallback;
    public BiometricPrompt.PromptInfo promptInfo;
    public String negativeTextOverride;
    public boolean fallbackRequested;
    public boolean delayingPrompt;
}
