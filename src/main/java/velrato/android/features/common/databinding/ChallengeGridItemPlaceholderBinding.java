/*
 * Implements ViewBinding with a single ConstraintLayout root reference, which getRoot returns as
 * stored.
 */
package velrato.android.features.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChallengeGridItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
