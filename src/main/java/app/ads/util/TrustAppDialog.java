/*
 * A non-cancelable dialog with a transparent window and no title that asks about one app by name.
 * Its textViewTrust view runs the trustCallback and closes the dialog, and textViewCancel only
 * closes it, both through TrustAppClickListener.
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

public final class TrustAppDialog extends Dialog {
    public final String appName;
    public final Function0<Unit> trustCallback;

    public TrustAppDialog(Context context, String appName, Function0<Unit> trustCallback) {
        super(context);
        this.appName = appName;
        this.trustCallback = trustCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Requested before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_trust_app);
        TextView textView = (TextView) findViewById(R.id.textViewTrustApp);
        // appName is passed as the format argument of the trust_app_name_question string, so the
        // question text names the app given to the constructor.
        textView.setText(getContext().getString(R.string.trust_app_name_question, this.appName));
        ((TextView) findViewById(R.id.textViewTrust)).setOnClickListener(new TrustAppClickListener(0, this));
        ((TextView) findViewById(R.id.textViewCancel)).setOnClickListener(new TrustAppClickListener(1, this));
    }
}
