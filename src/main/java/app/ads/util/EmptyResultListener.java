/*
 * A shared no-op success listener: its INSTANCE accepts any result and does nothing with it.
 */
package app.ads.util;

import com.google.android.gms.tasks.OnSuccessListener;

public final class EmptyResultListener<ResultT> implements OnSuccessListener {
    public static final EmptyResultListener INSTANCE = new EmptyResultListener<>();

    @Override
    public void onSuccess(Object o) {
        // Nothing to do on success
    }
}
