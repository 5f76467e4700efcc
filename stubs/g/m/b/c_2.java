// Obfuscated name of androidx.fragment.app.DialogFragment; extends it.
package g.m.b;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

// The lifecycle callbacks run through their obfuscated names (Z onCreate, c0 onCreateView,
// t0 onViewCreated, e0 onDestroyView); the fields mirror the real private ones.
public class c_2 extends DialogFragment {
    // mView
    public View H;
    // mCancelable
    public boolean d0 = true;
    // mDialog
    public Dialog h0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Z(savedInstanceState);
    }

    public void Z(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return c0(inflater, container, savedInstanceState);
    }

    public View c0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H = view;
        h0 = getDialog();
        d0 = isCancelable();
        t0(view, savedInstanceState);
        if (d0 != isCancelable()) {
            setCancelable(d0);
        }
    }

    public void t0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        e0();
        H = null;
    }

    public void e0() {
        super.onDestroyView();
    }

    // getParentFragmentManager
    public final FragmentManager E() {
        return getParentFragmentManager();
    }

    // dismissInternal(allowStateLoss, fromOnDismiss)
    public final void J0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    // show
    public final void M0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    // getActivity
    public final FragmentActivity u() {
        return getActivity();
    }

    // requireActivity
    public final FragmentActivity y0() {
        return requireActivity();
    }
}
