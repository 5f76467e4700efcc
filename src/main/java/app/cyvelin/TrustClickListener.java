/*
 * Handles the trust button by opening a confirmation dialog named after the threat's app. On
 * confirmation it asks the view model's ScanLauncher to trust the threat on the io scheduler, and
 * completion is handled on the main thread by CyveLinResultAction, which posts the trust event the
 * fragment answers by sending the result and exiting.
 */
package app.cyvelin;

import android.content.Context;
import android.view.View;

import app.ads.util.TrustAppDialog;
import app.threat.model.Threat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrustClickListener implements View.OnClickListener {
    public final CyveLinFragment fragment;

    public TrustClickListener(CyveLinFragment cyveLinFragment) {
        this.fragment = cyveLinFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.requireContext();
        Threat threat = this.fragment.threat;
        String appName;
        // A missing threat or app name shows an empty name in the dialog.
        if (threat == null || (appName = threat.appName) == null) {
            appName = "";
        }
        final class OnTrustConfirmed extends Lambda<Unit> implements Function0<Unit> {
            OnTrustConfirmed() {
                super(0);
            }

            @Override
            public Unit invoke() {
                CyveLinFragment infoFragment = TrustClickListener.this.fragment;
                CyveLinViewModel viewModel = infoFragment.viewModel;
                Threat trustedThreat = infoFragment.threat;
                // Without a threat, confirming does nothing.
                if (trustedThreat != null) {
                    // Trust the app in the background and report the result on the main thread.
                    viewModel.repository.trustThreat(trustedThreat).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CyveLinResultAction(viewModel, trustedThreat));
                }
                return Unit.INSTANCE;
            }
        }
        OnTrustConfirmed onConfirmed = new OnTrustConfirmed();
        new TrustAppDialog(context, appName, onConfirmed).show();
    }
}
