// Stands for InstallReferrerClientImpl: hands every call on to the client InstallReferrerClient.newBuilder(context).build() makes.
package c.b.a.a;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class b extends a {
    private final InstallReferrerClient client;

    public b(Context context) {
        this.client = InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }

    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        client.startConnection(listener);
    }

    @Override
    public void endConnection() {
        client.endConnection();
    }

    @Override
    public d getInstallReferrer() throws RemoteException {
        return d.of(client.getInstallReferrer());
    }
}
