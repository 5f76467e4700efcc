// Stands for Cicerone's BaseRouter (extends the real Router): a = commandBuffer, b = resultWire, b(key, data) = sendResult.
package c.d.a.a;

import com.github.terrakok.cicerone.Router;

public class c_2 extends Router {
    public final f_2 a = new f_2(getCommandBuffer$cicerone());
    public final l_2 b = new l_2();

    // A listener gets one result and is removed, as ResultWire does.
    public final void b(String key, Object data) {
        k_2 listener = b.a.remove(key);
        if (listener != null) {
            listener.a(data);
        }
    }
}
