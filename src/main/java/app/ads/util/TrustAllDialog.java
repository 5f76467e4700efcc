/*
 * A plain non-cancelable dialog with a transparent window and no title. Its textViewTrust view
 * runs the trustCallback passed to the constructor and closes the dialog, and textViewCancel just
 * closes it, both through TrustAllClickListener.
 */
package app.ads.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.teltator.security.antivirus.milatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrustAllDialog extends Dialog {
    public final Function0<Unit> trustCallback;

    public TrustAllDialog(Context context, Function0<Unit> trustCallback) {
        super(context);
        this.trustCallback = trustCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The no-title feature is requested before setContentView, because Android rejects window
        // feature requests after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_trust_all);
        ((TextView) findViewById(R.id.textViewTrust)).setOnClickListener(new TrustAllClickListener(0, this));
        ((TextView) findViewById(R.id.textViewCancel)).setOnClickListener(new TrustAllClickListener(1, this));
    }
}
