// Obfuscated name of ViewModelProvider.KeyedFactory (package-private in lifecycle); b is create.
package g.p;

import androidx.lifecycle.ViewModel;

public abstract class y extends z implements x {
    public abstract <T extends ViewModel> T b(String key, Class<T> modelClass);
}
