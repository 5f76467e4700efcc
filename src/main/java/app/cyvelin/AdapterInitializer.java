/*
 * Supplies the lazy initializer that builds a new, empty PermissionAdapter on each invoke; the
 * shared INSTANCE itself holds no state.
 */
package app.cyvelin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterInitializer extends Lambda<PermissionAdapter> implements Function0<PermissionAdapter> {
    public static final AdapterInitializer INSTANCE = new AdapterInitializer();

    public AdapterInitializer() {
        super(0);
    }

    @Override
    public PermissionAdapter invoke() {
        return new PermissionAdapter();
    }
}
