package app.prefs;

import android.content.Context;

public final class ReviewPrefs extends BasePrefs {

  public ReviewPrefs(Context context) {
    super(context);
  }

  public final void setReviewDialogShown(boolean isShown) {
    this.put("REVIEW_DIALOG_SHOWED", isShown);
  }
}
