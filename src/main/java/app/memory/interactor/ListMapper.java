package app.memory.interactor;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * owner must be a CategoryListLoader, because both modes cast it.
 */
public final class ListMapper<T, R> implements Function {
    public final int mode;
    public final Object owner;

    public ListMapper(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    // Mode 0 filters the loaded apps; mode 1 keeps them as allInstalledApps and searches them
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
            }
            List list = (List) obj;
            // A null list fails this check before allInstalledApps is touched.
            Intrinsics.checkNotNullParameter(list, "it");
            ((CategoryListLoader) owner).allInstalledApps.clear();
            ((CategoryListLoader) owner).allInstalledApps.addAll(list);
            return ((CategoryListLoader) owner).repository.findUntrustedApps(list);
        }
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return ((CategoryListLoader) owner).repository.saveInstalledApps(list);
    }
}
