/*
 * Implements ViewBinding for a layout whose root is itself a TimePicker, returning that root from
 * getRoot.
 */
package velrato.android.features.common.databinding;

import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private TimePicker rootView;

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }
}
