/*
 * Holds one root ConstraintLayout and returns it from getRoot. It declares no child view fields
 * and no inflate or bind methods.
 */
package velrato.androd.features.progress.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderBodyMetricsDividerItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
