// Obfuscated name of androidx.fragment.app.FragmentHostCallback; holds the host context.
package g.m.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class o_2 {
    private final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    // onStartActivityFromFragment
    public void j(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode != -1) {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
        }
        ContextCompat.startActivity(context, intent, options);
    }
}
