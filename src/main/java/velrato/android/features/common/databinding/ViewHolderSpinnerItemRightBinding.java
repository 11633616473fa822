/*
 * Implements ViewBinding for a layout whose root is itself a BrandAwareTextView, returning that
 * root from getRoot without binding any children.
 */
package velrato.android.features.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import velrato.android.common.presentation.widget.text.BrandAwareTextView;

public final class ViewHolderSpinnerItemRightBinding implements ViewBinding {
  @NonNull
  private BrandAwareTextView rootView;

  @Override
  @NonNull
  public BrandAwareTextView getRoot() {
    return rootView;
  }
}
