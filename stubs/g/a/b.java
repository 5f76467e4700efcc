// Obfuscated name of androidx.activity.OnBackPressedCallback; extends it.
package g.a;

import androidx.activity.OnBackPressedCallback;

public abstract class b extends OnBackPressedCallback {
    public b(boolean enabled) {
        super(enabled);
    }
}
