/*
 * Binds the dialog_user_weight layout, a ConstraintLayout with two IncrementPicker views, one
 * under whole_value and one under fraction_value. inflate creates the tree, and bind finds both
 * pickers or throws naming the first missing ID. The fields are final, so each binding stays tied
 * to the tree it was built from.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.features.common.R;

public final class DialogUserWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under whole_value; fractionPicker is found under fraction_value. Both share the
   * IncrementPicker type, so only their IDs tell them apart.
   */
  @NonNull
  public final IncrementPicker wholePicker;

  @NonNull
  public final IncrementPicker fractionPicker;

  private DialogUserWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncrementPicker wholePicker, @NonNull IncrementPicker fractionPicker) {
    this.rootView = rootView;
    this.wholePicker = wholePicker;
    this.fractionPicker = fractionPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root; it is attached to parent just after, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.whole_value;
      IncrementPicker wholePicker = ViewBindings.findChildViewById(rootView, id);
      if (wholePicker == null) {
        break missingId;
      }

      id = R.id.fraction_value;
      IncrementPicker fractionPicker = ViewBindings.findChildViewById(rootView, id);
      if (fractionPicker == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; both pickers are non-null here.
      return new DialogUserWeightBinding((ConstraintLayout) rootView, wholePicker, fractionPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
