package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The client side of a biometric prompt: the fragment manager the prompt's fragment lives in.
 */
public final class BiometricAuth {
    public FragmentManager fragmentManager;
}
