// Obfuscated name of androidx.lifecycle.ViewModelProvider.Factory; a(modelClass) is create(modelClass).
package g.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public interface x extends ViewModelProvider.Factory {
    default <T extends ViewModel> T a(Class<T> modelClass) {
        return create(modelClass);
    }
}
