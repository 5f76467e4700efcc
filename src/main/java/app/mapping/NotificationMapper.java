/*
 * Builds a new ThreatsScanFragment on each Cicerone navigation. Nothing is stored between calls,
 * and a null factory throws before creation.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.memory.scan.ThreatsScanFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMapper implements Creator<FragmentFactory, Fragment> {
    public static final NotificationMapper instance = new NotificationMapper();
    /**
     * Both static fields hold the single shared creator.
     */
    public static final NotificationMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new ThreatsScanFragment();
    }
}
