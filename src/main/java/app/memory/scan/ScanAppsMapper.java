package app.memory.scan;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rx mapper: hands the incoming list to the view model's repository.saveThreats and emits that
 * result.
 */
public final class ScanAppsMapper<T, R> implements Function {
    public final AppScanViewModel viewModel;

    public ScanAppsMapper(final AppScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(final Object o) {
        final List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return viewModel.repository.saveThreats(it);
    }
}
