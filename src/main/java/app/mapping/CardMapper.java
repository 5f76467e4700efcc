/*
 * Hands Cicerone a new StartFragment on each call. The mapper keeps no state and is shared, and
 * passing a null factory throws instead of producing a fragment.
 */
package app.mapping;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.start.StartFragment;
import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class CardMapper implements Creator<FragmentFactory, Fragment> {
    public static final CardMapper instance = new CardMapper();

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        return new StartFragment();
    }
}
