/*
 * Implements ViewBinding for a layout whose root is a single TextView, which getRoot() returns
 * from the rootView field.
 */
package velrato.android.features.common.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetSliderTextViewBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
