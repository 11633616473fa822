/*
 * Implements ViewBinding for a layout with a RelativeLayout root, returning that root field from
 * getRoot; no child views are exposed.
 */
package velrato.android.features.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScheduleWebviewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
