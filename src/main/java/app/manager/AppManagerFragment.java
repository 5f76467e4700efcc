/*
 * Screen that lists installed apps and lets the user remove one by tapping it. onViewCreated gets
 * AppManagerViewModel from the injected factory and observes two streams. A Loading state starts
 * an io-thread load whose result comes back on the main thread as AllInstalledAppsLoaded and
 * refills the adapter, and ShowError events show a toast. A tap runs AppSelectedListener, which
 * records selectedApp before requesting removal; onActivityResult later drops that app from the
 * list on success. Views come from findCachedView, whose cache is cleared when the view is
 * destroyed and in onResumeScreen.
 */
package app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PromoPrefs;
import app.memory.model.InstalledAppInfo;
import app.ui.base.BaseFragment;
import app.mapping.FirstScreenMapper;
import app.mapping.HistoryMapper;
import app.mapping.ToggleMapper;
import app.boost.state.AppsState;
import app.boost.state.UiState;
import app.firstflow.HomeFragment;
import c.a.a.a.a.main.MainTabFragment;
import app.feature.memory.MemoryFragment;
import app.ads.util.NativeAdUtilsKt;
import app.ui.decoration.DividerItemDecoration;
import app.notify2.SingleLiveEvent;
import app.notify2.ViewModelFactory;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.teltator.security.antivirus.milatro.R;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppManagerFragment extends BaseFragment {

  public static final int DEFAULT_STATE = 0;
  /**
   * The adapter is created on the first getAdapter call and kept in the fragment, so it outlives
   * view recreation and is attached again in onViewCreated.
   */
  public final Lazy adapter = LazyKt.lazy(AdapterProvider.INSTANCE);
  public AppManagerViewModel viewModel;
  public ViewModelFactory factory;
  public Router router;
  /**
   * App from the latest tap. onActivityResult removes it with the list's remove(Object), which
   * matches by equals.
   */
  public InstalledAppInfo selectedApp;
  /**
   * Id-to-view cache filled by findCachedView. Its entries belong to one view hierarchy, which is
   * why it is cleared when that hierarchy goes away.
   */
  public HashMap viewCache;
  public PromoPrefs removeAppPrefs;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so factory, router and removeAppPrefs are set
    // before any later callback reads them.
    AndroidSupportInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  public AppManagerFragment() {
    super(R.layout.fragment_app_manager);
  }

  // Creates the list adapter on first access of the lazy field
  public static final class AdapterProvider
      extends Lambda<AppListAdapter>
      implements Function0<AppListAdapter> {

    public static final AdapterProvider INSTANCE = new AdapterProvider();


    @Override
    public AppListAdapter invoke() {
      return new AppListAdapter();
    }

    public AdapterProvider() {
      super(0);
    }
  }

  public final AppListAdapter getAdapter() {
    // The Lazy field is raw, so the value needs a cast.
    return (AppListAdapter)adapter.getValue();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Result of the (un)install request
    if (requestCode == 1234) {
      InstalledAppInfo app;
      switch(resultCode) {
        case Activity.RESULT_OK:
          // On RESULT_OK the selected app is removed and all rows are redrawn. With no selected
          // app nothing changes, and selectedApp keeps its value afterwards.
          if ((app = this.selectedApp) != null) {
            AppListAdapter appListAdapter = this.getAdapter();
            appListAdapter.apps.remove(app);
            appListAdapter.notifyDataSetChanged();
            break;
          }
          break;
        case Activity.RESULT_CANCELED:
          Log.d("LOG_DEBUG", "onActivityResult: user canceled the (un)install");
          break;
        // RESULT_FIRST_USER is treated as a failure and only logged.
        case Activity.RESULT_FIRST_USER:
          Log.d("LOG_DEBUG", "onActivityResult: failed to (un)install");
      }

    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache here stops findCachedView from returning views of the destroyed layout
    // once a new view is created.
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onResumeScreen() {
    // Clearing the cache forces fresh lookups on the next findCachedView call.
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A provider scoped to this fragment returns the same view model across view recreation. The
    // factory must already be injected, which onCreate ensures.
    AppManagerViewModel viewModel = new ViewModelProvider(this, this.factory).get(AppManagerViewModel.class);

    this.viewModel = viewModel;
    SingleLiveEvent actionEvents = viewModel.actionEvents;
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    // Action events carry one-off messages. Only ShowError is acted on, and it is shown as a
    // toast.
    actionEvents.observe(viewLifecycleOwner, new Observer<UiState>() {
      @Override
      public void onChanged(UiState state) {
        BaseFragment fragment = AppManagerFragment.this;
        if (state instanceof UiState.ShowError) {
          fragment.showToast(((UiState.ShowError)state).message);
        }
      }
    });

    // LiveData delivers the current value to each new observer. If the view is recreated while the
    // state is still Loading, another load subscription starts and is added to the view model's
    // disposables, which onCleared disposes.
    viewModel.stateLiveData.observe(getViewLifecycleOwner(), new Observer<AppsState>() {
      @Override
      public void onChanged(AppsState state) {
        AppManagerFragment fragment = AppManagerFragment.this;
        if (state instanceof AppsState.Loading) {
          AppManagerViewModel model = fragment.viewModel;
          CompositeDisposable disposables = model.disposables;
          Disposable subscription = model.repository.getAllApps()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AppsLoadedConsumer<>(model), new ErrorConsumer<>(model));
          NativeAdUtilsKt.addSubscription(disposables, subscription);
        } else if (state instanceof AppsState.AllInstalledAppsLoaded) {
          List apps = ((AppsState.AllInstalledAppsLoaded)state).apps;
          AppListAdapter appListAdapter = fragment.getAdapter();
          appListAdapter.apps.clear();
          appListAdapter.apps.addAll(apps);
          appListAdapter.notifyDataSetChanged();
        }
      }
    });

    ((RecyclerView)this.findCachedView(R.id.recyclerViewApps)).setHasFixedSize(true);
    // The same adapter instance is attached each time the view is created, so its current list
    // shows at once.
    RecyclerView recyclerViewApps =  (RecyclerView)this.findCachedView(R.id.recyclerViewApps);
    recyclerViewApps.setAdapter(this.getAdapter());

    RecyclerView decoratedList = (RecyclerView)this.findCachedView(R.id.recyclerViewApps);
    RecyclerView contextSource = (RecyclerView)this.findCachedView(R.id.recyclerViewApps);
    Context context = contextSource.getContext();
    Context requireContext = this.requireContext();
    // Divider spacing is 8 dp converted to pixels. Each newly created RecyclerView gets its own
    // decoration.
    decoratedList.addItemDecoration(new DividerItemDecoration(context, NativeAdUtilsKt.dpToPx(8, requireContext)));

    AppListAdapter appListAdapter = this.getAdapter();
    AppSelectedListener appSelectedListener = new AppSelectedListener(this);
    // AppClickListener checks for a null listener, so taps that arrive before this assignment are
    // ignored.
    appListAdapter.listener = appSelectedListener;
    Button goBackButton = (Button)this.findCachedView(R.id.buttonGoBack);
    goBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        // Posts the memory screen event, then uses the injected router to navigate to the main tab
        // screen, passing it the home screen wrapped in a FirstScreenMapper.
        postScreenEvent(FragmentScreen.Companion.invoke(MemoryFragment.class.getName(), true, HistoryMapper.instance));
        Router localRouter = AppManagerFragment.this.router;
        localRouter.navigateTo(FragmentScreen.Companion.invoke(MainTabFragment.class.getName(), true, new FirstScreenMapper(FragmentScreen.Companion.invoke(HomeFragment.class.getName(), true, new ToggleMapper(false)))));
      }
    });
  }

  // Looks up a view of the fragment's layout once and caches it by id
  public View findCachedView(int id) {
    // The cache is created on first use, because the two clearing methods skip a cache that
    // doesn't exist yet.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    HashMap cache = this.viewCache;
    Object cached = cache.get(id);
    if (cached == null) {
      View root = this.getView();
      // With no view yet or any more, null is returned and nothing is cached.
      if (root == null) {
        return null;
      } else {
        cached = root.findViewById(id);
        // An id that isn't found caches null, which reads as a miss next time, so the search
        // repeats.
        cache.put(id, cached);
        return (View)cached;
      }
    } else {
      return (View)cached;
    }
  }
}
