/*
 * Shows one threat's app icon, name and permission list, and wires buttons that go back, uninstall
 * or trust the app. The threat field is read only when the view is created; a null threat gives
 * the icon lookup a null package name, leaves the name unset and empties the list. Once the view
 * exists it observes the view model's action events, and both a trust event and an accepted result
 * for request code 1234 hand the threat to the router under THREAT_INFO_RESULT_KEY before exiting.
 * Views are found through a per-id cache that is dropped when the view is destroyed.
 */
package app.cyvelin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.NativeAdUtilsKt;
import app.notify2.ViewModelFactory;
import app.threat.model.Threat;
import app.threats.state.ThreatState;
import app.ui.base.BaseFragment;
import app.ui.decoration.DividerItemDecoration;

import com.github.terrakok.cicerone.Router;
import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ClickRouteListener;

public final class CyveLinFragment extends BaseFragment {
    public static final int ZERO = 0;
    /**
     * Built on the first getValue(), so the adapter set on the RecyclerView and the one filled
     * with permissions below are the same object.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterInitializer.INSTANCE);
    public Router router;
    public HashMap _$_findViewCache;
    /**
     * Set by CyveLinFragmentFactory right after construction; it may stay null, and each read in
     * this class checks for that.
     */
    public Threat threat;
    /**
     * Assigned only in onViewCreated; TrustClickListener reads it when a trust is confirmed.
     */
    public CyveLinViewModel viewModel;
    /**
     * Used as the ViewModelProvider factory in onViewCreated.
     */
    public ViewModelFactory factory;

    public CyveLinFragment() {
        super(R.layout.fragment_threat_info);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Checks the cache first and, on a miss, searches the current root view and stores whatever
     * findViewById returned for that id.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            View view2 = getView();
            // Without a view there is nothing to search, and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared here so lookups made afterwards search the view again.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Fills this fragment's injected fields before the base class's onCreate runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Reuse the stored model or create and store a new one.
        CyveLinViewModel cyveLinViewModel = new ViewModelProvider(this, this.factory).get(CyveLinViewModel.class);
        this.viewModel = cyveLinViewModel;
        MutableLiveData stateLiveData = cyveLinViewModel.stateLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        stateLiveData.observe(lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object o) {
                // State changes need no handling here.
            }
        });
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not get a second one.
        cyveLinViewModel.actionEvents.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only trust events are acted on; the threat goes to router.sendResult before
                // router.exit, the same pair used after a successful uninstall result.
                if (o instanceof ThreatState.ThreatTrusted) {
                    CyveLinFragment.this.router.sendResult("THREAT_INFO_RESULT_KEY", ((ThreatState.ThreatTrusted) o).threat);
                    CyveLinFragment.this.router.exit();
                }
            }
        });
        ComponentActivity activity = requireActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        // Intercepts the back press and leaves the screen through the router instead of the
        // default back handling.
        final class OnBackPressed extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
            OnBackPressed() {
                super(1);
            }

            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                CyveLinFragment.this.router.exit();
                return Unit.INSTANCE;
            }
        }
        // Tied to the view lifecycle; back presses go through router.exit() like the trust path.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new OnBackPressed());
        // The icon is looked up by the threat's package name, or by null when there is no threat.
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.imageViewThreatImage);
        Threat threat2 = this.threat;
        imageView.setImageDrawable(NativeAdUtilsKt.getAppIconFromFragment(this, threat2 != null ? threat2.packageName : null));
        TextView textView = (TextView) _$_findCachedViewById(R.id.textViewThreatName);
        Threat threat3 = this.threat;
        textView.setText(threat3 != null ? threat3.appName : null);
        Button button = (Button) _$_findCachedViewById(R.id.buttonGoBack);
        // Only the go-back button gets an enlarged touch area.
        NativeAdUtilsKt.increaseTouchArea(button);
        ((Button) _$_findCachedViewById(R.id.buttonGoBack)).setOnClickListener(new ClickRouteListener(0, this));
        ((Button) _$_findCachedViewById(R.id.buttonUninstall)).setOnClickListener(new ClickRouteListener(1, this));
        ((Button) _$_findCachedViewById(R.id.buttonTrust)).setOnClickListener(new TrustClickListener(this));
        // Tells RecyclerView that changes to its contents do not change its own size.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Context context = requireContext();
        Context context2 = requireContext();
        recyclerView2.addItemDecoration(new DividerItemDecoration(context, NativeAdUtilsKt.dpToPx(8, context2)));
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView3.setAdapter((PermissionAdapter) this.adapter.getValue());
        PermissionAdapter permissionAdapter = (PermissionAdapter) this.adapter.getValue();
        Threat threat4 = this.threat;
        List list = threat4 != null ? threat4.permissions : null;
        // A null threat or a null permission list becomes an empty list, so the adapter is still
        // cleared and shows no rows.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The list is replaced in place, clear then addAll, and notifyDataSetChanged rebinds every
        // row; for example, a threat with 3 permissions makes getItemCount() return 3.
        permissionAdapter.permissions.clear();
        permissionAdapter.permissions.addAll(list);
        permissionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for any other request code are ignored.
        if (requestCode == 1234) {
            // Only RESULT_OK reports the threat, and router.exit() runs even when threat is null.
            if (resultCode == Activity.RESULT_OK) {
                Log.d("LOG_DEBUG", "onActivityResult: user accepted the (un)install");
                Threat threat2 = this.threat;
                if (threat2 != null) {
                    this.router.sendResult("THREAT_INFO_RESULT_KEY", threat2);
                }
                this.router.exit();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("LOG_DEBUG", "onActivityResult: user canceled the (un)install");
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                Log.d("LOG_DEBUG", "onActivityResult: failed to (un)install");
            }
        }
    }
}
