// Obfuscated name of androidx.lifecycle.LifecycleOwner; extends it.
package g.p;

import androidx.lifecycle.LifecycleOwner;

public interface j_2 extends LifecycleOwner {
}
