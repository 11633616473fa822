/*
 * Implements ViewBinding with a ConstraintLayout root; getRoot hands back the rootView field
 * exactly as stored.
 */
package velrato.android.features.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MenuDayNumberCalendarBrandedBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
