/*
 * Implements ViewBinding with a root only: getRoot returns the stored ConstraintLayout field, and
 * no child views are exposed.
 */
package velrato.android.features.heartrate.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FitzoneHubConnectionExplainContentBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
