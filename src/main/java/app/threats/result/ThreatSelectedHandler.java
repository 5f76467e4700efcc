/*
 * Row-tap handler installed as the adapter's listener. It opens the CyveLinFragment screen for the
 * tapped Threat and registers ThreatRemovedListener under THREAT_INFO_RESULT_KEY, so the result
 * sent back from that screen can remove the threat from the list. Both steps need the fragment's
 * router to be set and throw UninitializedPropertyAccessException otherwise.
 */
package app.threats.result;

import app.threat.model.Threat;
import app.cyvelin.CyveLinFragment;
import app.cyvelin.CyveLinFragmentFactory;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreatSelectedHandler extends Lambda<Unit> implements Function1<Threat, Unit> {
    public final ThreatScanResultFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Threat threat) {
        Intrinsics.checkNotNullParameter(threat, "threat");
        ThreatScanResultFragment fragment = this.fragment;
        Router router = fragment.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localRouter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(threat, "threat");
        // navigateTo pushes the detail screen onto the stack, leaving this result screen
        // underneath to receive what is sent back.
        router.navigateTo(FragmentScreen.Companion.invoke(CyveLinFragment.class.getSimpleName(), false, new CyveLinFragmentFactory(threat)));
        Router router2 = fragment.router;
        if (router2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localRouter");
            throw null;
        }
        ThreatRemovedListener threatRemovedListener = new ThreatRemovedListener(fragment);
        Intrinsics.checkNotNullParameter("THREAT_INFO_RESULT_KEY", "key");
        Intrinsics.checkNotNullParameter(threatRemovedListener, "listener");
        // Registered again on every tap, after navigating. The detail screen must send its result
        // under this same fixed key for the list to update.
        router2.setResultListener("THREAT_INFO_RESULT_KEY", threatRemovedListener);
        return Unit.INSTANCE;
    }

    public ThreatSelectedHandler(ThreatScanResultFragment threatScanResultFragment) {
        super(1);
        this.fragment = threatScanResultFragment;
    }
}
