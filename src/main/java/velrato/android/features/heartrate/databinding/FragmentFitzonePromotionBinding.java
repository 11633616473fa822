/*
 * A ViewBinding holding only a ConstraintLayout root field, which getRoot returns; no child views
 * are exposed.
 */
package velrato.android.features.heartrate.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFitzonePromotionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
