/*
 * Listens for the install referrer client's setup result. On OK it reads the referrer details from
 * the view model's client and hands them to HomeViewModel.storeReferrerData under the
 * first_flow_complete label. Along with them it passes a callback that marks the first-flow event
 * as saved in userPrefs. When, and whether, that callback runs is decided inside
 * storeReferrerData.
 */
package app.firstflow;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferrerFirstFlowCallback implements InstallReferrerStateListener {

    public final HomeViewModel viewModel;

    public ReferrerFirstFlowCallback(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public void onInstallReferrerSetupFinished(int i) {
        // Only OK goes on. Any other setup result is ignored and nothing is stored.
        if (i == InstallReferrerClient.InstallReferrerResponse.OK) {
            HomeViewModel homeViewModel = this.viewModel;
            ReferrerDetails installReferrer;
            // getInstallReferrer declares a checked RemoteException
            try {
                installReferrer = homeViewModel.referrerClient.getInstallReferrer();
            } catch (RemoteException e) {
                // The checked exception is wrapped in an unchecked IllegalStateException, so a
                // failed read escapes this listener instead of being swallowed.
                throw new IllegalStateException(e);
            }
            Intrinsics.checkExpressionValueIsNotNull(installReferrer, "referrerClient.installReferrer");
            // This local class has the same effect as MarkFirstFlowSaved: it writes the same key
            // as true, through the outer instance's view model.
            final class MarkFirstFlowSavedAfterReferrer extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    ReferrerFirstFlowCallback.this.viewModel.userPrefs.put("FIREBASE_FIRST_FLOW_COMPLETE_EVENT_SAVED", Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public MarkFirstFlowSavedAfterReferrer() {
                    super(0);
                }
            }
            homeViewModel.storeReferrerData("first_flow_complete", installReferrer, new MarkFirstFlowSavedAfterReferrer());
        }
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public void onInstallReferrerServiceDisconnected() {
    }
}
