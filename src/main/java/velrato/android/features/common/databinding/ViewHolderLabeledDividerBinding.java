/*
 * Implements ViewBinding for a layout with a ConstraintLayout root, returning that field from
 * getRoot; no child views are exposed.
 */
package velrato.android.features.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderLabeledDividerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
