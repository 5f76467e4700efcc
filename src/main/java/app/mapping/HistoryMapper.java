/*
 * Returns a new MemoryFragment every time Cicerone asks for this screen. The creator is stateless,
 * so one shared object serves all calls, and a null factory throws.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.feature.memory.MemoryFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMapper implements Creator<FragmentFactory, Fragment> {
    public static final HistoryMapper instance = new HistoryMapper();
    /**
     * Same object as instance under a second name.
     */
    public static final HistoryMapper INSTANCE = instance;

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new MemoryFragment();
    }
}
