/*
 * Produces a new ThreatScanResultFragment for each navigation request. The mapper holds no state,
 * so the shared instance serves every caller, and the factory is only null-checked.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.threats.result.ThreatScanResultFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionMapper implements Creator<FragmentFactory, Fragment> {
    public static final PermissionMapper instance = new PermissionMapper();
    /**
     * Alias of instance; both names reach the one object.
     */
    public static final PermissionMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new ThreatScanResultFragment();
    }
}
