/*
 * Implements ViewBinding with a LinearLayout root, returned unchanged by getRoot from the rootView
 * field.
 */
package velrato.android.features.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NumbereditBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
