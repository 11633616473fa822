/*
 * Implements ViewBinding for a layout whose root is itself a CheckedTextView, returning that root
 * from getRoot.
 */
package velrato.android.features.common.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderSpinnerItemLeftBinding implements ViewBinding {
  @NonNull
  private CheckedTextView rootView;

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }
}
