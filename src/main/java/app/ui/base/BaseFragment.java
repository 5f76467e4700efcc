/*
 * Shared base for screens built from a layout id: it routes back presses to an overridable hook,
 * runs a per-screen hook on every resume, and offers helpers to show messages, post navigation
 * screens on the default EventBus and start an app uninstall.
 */
package app.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import com.github.terrakok.cicerone.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BaseFragment extends Fragment {

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Tied to the view lifecycle, the callback is dropped with the view; it is enabled, so
        // back presses reach onBackPressedAction instead of the default handling, and the default
        // hook does nothing.
        OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                onBackPressedAction();
                return Unit.INSTANCE;
            }
        });
    }

    // Screens supply their own behaviour; by default the view cache is cleared, as every screen does.
    public void onResumeScreen() {
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
    }

    /**
     * A String is returned as is and an Integer is read as a string resource id; anything else,
     * null included, throws.
     */
    public final String getMessageText(Object message) {
        if (message instanceof String) {
            return (String) message;
        }
        if (message instanceof Integer) {
            return requireContext().getString(((Number) message).intValue());
        }

        throw new RuntimeException("not all types checked");
    }

    public final void postScreenEvent(Screen screen) {
        EventBus.getDefault().post(screen);
    }

    public void onBackPressedAction() {
    }

    public final void uninstallPackage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        // The system uninstall screen reports back through onActivityResult with request code
        // 1234.
        startActivityForResult(intent, 1234);
    }

    public final void showToast(Object message) {
        // Other types are ignored here, so getMessageText cannot throw from this path.
        if (message instanceof String || message instanceof Integer) {
            Toast.makeText(requireContext(), getMessageText(message), Toast.LENGTH_SHORT).show();
        }
    }
}
