/*
 * Recycler adapter that shows installed apps from its mutable apps list, with each row giving
 * icon, label, size in megabytes and version name. onCreateViewHolder inflates a row and keeps its
 * views in an AppViewHolder. onBindViewHolder fills those views and attaches an AppClickListener,
 * which forwards the row's app to the listener field. Callers change apps directly and must then
 * call a notify method themselves, as AppManagerFragment does.
 */
package app.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.memory.model.InstalledAppInfo;
import app.ads.util.NativeAdUtilsKt;

import com.teltator.security.antivirus.milatro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppListAdapter extends RecyclerView.Adapter {

  /**
   * Backing list that the fragment refills and removes from. getItemCount reads its size, so every
   * change must be followed by a notify call for the rows to match.
   */
  public final List<InstalledAppInfo> apps = new ArrayList<>();
  /**
   * Row click callback. It may stay null, and then AppClickListener ignores clicks.
   */
  public Function1<? super InstalledAppInfo, Unit> listener;


  @Override
  public int getItemCount() {
    return this.apps.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    String appName;
    AppViewHolder holder = (AppViewHolder)viewHolder;
    // A new click listener is attached on every bind, so a recycled row always reports the app now
    // at its position.
    final InstalledAppInfo app = this.apps.get(position);
    ((View)holder.itemView).setOnClickListener(
        new AppClickListener(holder, app));
    View itemView = holder.itemView;
    Context context = itemView.getContext();
    PackageInfo info = app.packageInfo;
    ImageView icon = holder.icon;
    String packageName = info.packageName;
    String labelPackageName = info.packageName;

    try {
      PackageManager labelManager = context.getPackageManager();
      PackageManager infoManager = context.getPackageManager();
      // If the package is gone or the lookup fails, the name becomes null and the row shows no
      // name.
      appName = labelManager.getApplicationLabel(infoManager.getApplicationInfo(labelPackageName, PackageManager.GET_META_DATA)).toString();
    } catch (Exception e) {
      appName = null;
    }

    icon.setImageDrawable(
        NativeAdUtilsKt.getAppIcon(context, packageName));
    TextView appNameView = holder.appName;
    appNameView.setText(appName);
    String sizePackageName = info.packageName;

    // Size is the length of the file at publicSourceDir. Any failure, such as a package that is no
    // longer installed, leaves it at 0.
    long appSize;
    try {
      ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(sizePackageName, 0);
      File file = new File(applicationInfo.publicSourceDir);
      appSize = file.length();
    } catch (Exception e) {
      appSize = 0L;
    }

    // Converts bytes to decimal megabytes, so 25,000,000 bytes gives 25.0, which the
    // memore_size_float string then formats.
    float size = (float)appSize / 1000000.0F;
    TextView appSizeView = holder.appSize;
    String sizeText = context.getString(R.string.memore_size_float, size);
    appSizeView.setText(sizeText);
    TextView appVersionView = holder.appVersion;
    // versionName can be null; setText then shows empty text.
    appVersionView.setText(info.versionName);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int layoutId = R.layout.cell_app;
    boolean attachToRoot = false;
    // With attachToRoot false, the parent only supplies layout params, because RecyclerView adds
    // the row view itself.
    View view = inflater.inflate(layoutId, parent, attachToRoot);
    return new AppViewHolder(view);
  }

  /**
   * Finds the four row views once per inflated row, so binds don't repeat findViewById.
   */
  public final class AppViewHolder extends RecyclerView.ViewHolder {
    // Owning adapter, read by AppClickListener for the click listener
    final AppListAdapter adapter = AppListAdapter.this;
    public final ImageView icon;
    public final TextView appName;
    public final TextView appVersion;
    public final TextView appSize;


    public AppViewHolder(View itemView) {
      super(itemView);
      this.icon = (ImageView)itemView.findViewById(R.id.imageViewAppImage);
      this.appName = (TextView)itemView.findViewById(R.id.textViewAppName);
      this.appVersion = (TextView)itemView.findViewById(R.id.textViewAppVersion);
      this.appSize = (TextView)itemView.findViewById(R.id.textViewAppSize);
    }
  }
}
