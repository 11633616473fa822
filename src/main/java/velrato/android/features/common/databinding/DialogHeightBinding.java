/*
 * Binds the dialog_height layout: three EditText fields and a unit Spinner found by ID, plus the
 * LinearLayout root, which is exposed twice, through getRoot and as pickerLayout. inflate produces
 * the tree, and bind verifies the four children in order and builds the binding. A missing child
 * ends in an exception naming its ID. Changes made through pickerLayout, such as to visibility,
 * act on the dialog's root view.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class DialogHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstValueField;

  @NonNull
  public final EditText secondValueField;

  @NonNull
  public final EditText thirdValueField;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Same object as rootView; unlike the other fields it is not looked up by ID, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout pickerLayout;

  private DialogHeightBinding(@NonNull LinearLayout rootView, @NonNull EditText firstValueField,
      @NonNull EditText secondValueField, @NonNull EditText thirdValueField,
      @NonNull Spinner unitSpinner, @NonNull LinearLayout pickerLayout) {
    this.rootView = rootView;
    this.firstValueField = firstValueField;
    this.secondValueField = secondValueField;
    this.thirdValueField = thirdValueField;
    this.unitSpinner = unitSpinner;
    this.pickerLayout = pickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the dialog_height root itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_height, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.height_first_value_field;
      EditText firstValueField = ViewBindings.findChildViewById(rootView, id);
      if (firstValueField == null) {
        break missingId;
      }

      id = R.id.height_second_value_field;
      EditText secondValueField = ViewBindings.findChildViewById(rootView, id);
      if (secondValueField == null) {
        break missingId;
      }

      id = R.id.height_third_value_field;
      EditText thirdValueField = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueField == null) {
        break missingId;
      }

      // The unit spinner is checked last, so it is reported only when all three value fields
      // exist.
      id = R.id.height_system_spinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // The root view itself doubles as the picker layout.
      LinearLayout pickerLayout = (LinearLayout) rootView;

      // The root must be a LinearLayout; the earlier cast for pickerLayout already throws
      // ClassCastException if it is not, before this line runs.
      return new DialogHeightBinding((LinearLayout) rootView, firstValueField, secondValueField,
          thirdValueField, unitSpinner, pickerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
