/*
 * Gives typed access to the duration picker row: a LinearLayout root holding separate hour,
 * minute, second and hundredth-of-second pickers. inflate builds R.layout.widget_duration_picker
 * and passes it to bind. bind resolves the four pickers by id and either returns a binding with
 * all of them or throws naming the first id it could not find.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.ui.picker.duration.HourPicker;
import velrato.android.common.ui.picker.duration.HundredthOfSecondPicker;
import velrato.android.common.ui.picker.duration.MinutePicker;
import velrato.android.common.ui.picker.duration.SecondPicker;
import velrato.android.features.common.R;

public final class WidgetDurationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourPicker hourPicker;

  @NonNull
  public final HundredthOfSecondPicker hundredthPicker;

  @NonNull
  public final MinutePicker minutePicker;

  @NonNull
  public final SecondPicker secondPicker;

  private WidgetDurationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull HourPicker hourPicker, @NonNull HundredthOfSecondPicker hundredthPicker,
      @NonNull MinutePicker minutePicker, @NonNull SecondPicker secondPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.hundredthPicker = hundredthPicker;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only sets layout params. addView attaches it when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDurationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go hour, hundredth, minute, second, not from largest unit to smallest. So with both
    // minute and second pickers missing the error names minutePicker, and a missing
    // hundredthPicker is reported before minute is checked.
    missingId: {
      id = R.id.hourPicker;
      HourPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.hundredthPicker;
      HundredthOfSecondPicker hundredthPicker = ViewBindings.findChildViewById(rootView, id);
      if (hundredthPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      MinutePicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      SecondPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, so hundredthPicker comes second. Reordering
      // either list must keep the two in step with the parameter types.
      return new WidgetDurationPickerBinding((LinearLayout) rootView, hourPicker, hundredthPicker,
          minutePicker, secondPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
