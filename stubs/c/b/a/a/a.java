// Stands for InstallReferrerClient: a() = endConnection; getInstallReferrer gives the details as d.
package c.b.a.a;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;

public abstract class a extends InstallReferrerClient {
    @Override
    public abstract d getInstallReferrer() throws RemoteException;

    public final void a() {
        endConnection();
    }
}
