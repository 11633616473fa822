/*
 * Binds the duration_picker_dialog layout, a RelativeLayout holding hour, minute, second and
 * hundredth pickers, to typed fields. inflate produces the view tree and passes its root to bind.
 * bind checks each picker by ID and builds the binding, or throws naming the first ID not found.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.ui.picker.duration.HourPicker;
import velrato.android.common.ui.picker.duration.HundredthOfSecondPicker;
import velrato.android.common.ui.picker.duration.MinutePicker;
import velrato.android.common.ui.picker.duration.SecondPicker;
import velrato.android.features.common.R;

public final class DurationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HourPicker hourPicker;

  /**
   * Declared between hourPicker and minutePicker, and looked up in that same position rather than
   * in hour, minute, second order.
   */
  @NonNull
  public final HundredthOfSecondPicker hundredthPicker;

  @NonNull
  public final MinutePicker minutePicker;

  @NonNull
  public final SecondPicker secondPicker;

  private DurationPickerDialogBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the duration_picker_dialog root; parent, when given, only supplies layout parameters
    // at this step.
    View root = inflater.inflate(R.layout.duration_picker_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fields_layout_duration_hours;
      HourPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      // Hundredths are looked up second, so if both they and the minutes are missing, the
      // hundredths ID is the one named.
      id = R.id.fields_layout_duration_hundredths;
      HundredthOfSecondPicker hundredthPicker = ViewBindings.findChildViewById(rootView, id);
      if (hundredthPicker == null) {
        break missingId;
      }

      id = R.id.fields_layout_duration_minutes;
      MinutePicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.fields_layout_duration_seconds;
      SecondPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all four lookups have succeeded.
      return new DurationPickerDialogBinding((RelativeLayout) rootView, hourPicker, hundredthPicker,
          minutePicker, secondPicker);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
