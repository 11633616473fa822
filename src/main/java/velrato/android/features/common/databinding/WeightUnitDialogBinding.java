/*
 * Implements ViewBinding for a layout with a LinearLayout root, returning that field from getRoot;
 * no child views are exposed.
 */
package velrato.android.features.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WeightUnitDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
