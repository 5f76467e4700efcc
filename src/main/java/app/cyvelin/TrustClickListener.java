package app.cyvelin;

import android.content.Context;
import android.view.View;

import app.ads.util.TrustAppDialog;
import app.threat.model.Threat;

import i.c.k_2;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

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
        // A missing threat or app name shows as an empty name in the dialog.
        if (threat == null || (appName = threat.appName) == null) {
            appName = "";
        }
        // Runs only when the dialog is confirmed; it reads the view model and threat then, not at
        // click time.
        final class OnTrustConfirmed extends Lambda<Unit> implements Function0<Unit> {
            OnTrustConfirmed() {
                super(0);
            }

            @Override
            public Unit invoke() {
                CyveLinFragment infoFragment = TrustClickListener.this.fragment;
                CyveLinViewModel viewModel = infoFragment.viewModel;
                Threat trustedThreat = infoFragment.threat;
                // With no threat, confirming does nothing.
                if (trustedThreat != null) {
                    // Trust the app in the background and report the result on the main thread.
                    i.c.e_2 completable = viewModel.repository.trustThreat(trustedThreat).d(i.c.w.a.c_4);
                    k_2 scheduler = i.c.q.a.a.a();
                    CyveLinResultAction resultAction = new CyveLinResultAction(viewModel, trustedThreat);
                    i.c.u.d.c_2 observer = new i.c.u.d.c_2(resultAction);
                    try {
                        completable.a(new i.c.u.e.a.c_2.a(observer, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Any other failure is first checked for fatality and reported, then
                        // rethrown inside a NullPointerException with the original as cause.
                        Exceptions.throwIfFatal(e);
                        RxJavaPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        OnTrustConfirmed onConfirmed = new OnTrustConfirmed();
        new TrustAppDialog(context, appName, onConfirmed).show();
    }
}
