// Obfuscated name of androidx.fragment.app.FragmentFactory; extends it.
package g.m.b;

import androidx.fragment.app.FragmentFactory;

public class n_2 extends FragmentFactory {
}
