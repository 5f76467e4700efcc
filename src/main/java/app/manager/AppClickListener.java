/*
 * Click handler for one list row. On each click it reads the owning adapter's listener at that
 * moment and, if one is set, passes it this row's app; otherwise the click does nothing.
 */
package app.manager;

import android.view.View;

import app.memory.model.InstalledAppInfo;

import kotlin.jvm.functions.Function1;

public final class AppClickListener implements View.OnClickListener {
  public final AppListAdapter.AppViewHolder holder;
  public final InstalledAppInfo appInfo;


  @Override
  public final void onClick(View view) {
    Function1 listener = this.holder.adapter.listener;
    if (listener != null) {
      listener.invoke(this.appInfo);
    }
  }

  public AppClickListener(AppListAdapter.AppViewHolder holder, InstalledAppInfo appInfo) {
    this.holder = holder;
    this.appInfo = appInfo;
  }
}
