/*
 * Takes a device-health number and writes it into the fragment's health text view, using it as the
 * format argument of the device_health string resource.
 */
package app.firstflow;

import android.widget.TextView;

import com.teltator.security.antivirus.milatro.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceHealthUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final HomeFragment fragment;

    public DeviceHealthUpdater(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Unboxing happens first, so a null Integer throws before any view is touched.
        int intValue = obj.intValue();
        TextView textView = (TextView) this.fragment.findCachedView(R.id.textViewDeviceHealth);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textViewDeviceHealth");
        textView.setText(this.fragment.getString(R.string.device_health, Integer.valueOf(intValue)));
        return Unit.INSTANCE;
    }
}
