/*
 * Creates view models by looking up a Provider for the exact requested class in the injected map
 * and returning a fresh instance from it.
 */
package app.notify2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        this.viewModels = viewModels;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = viewModels.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("This view model class is not created");
        }
        // The unchecked cast relies on each map key being paired with a provider of that class.
        return (T) creator.get();
    }
}
