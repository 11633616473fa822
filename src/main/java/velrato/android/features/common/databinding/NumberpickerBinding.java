/*
 * Implements ViewBinding over a RelativeLayout root; getRoot returns whatever the rootView field
 * currently holds.
 */
package velrato.android.features.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NumberpickerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
