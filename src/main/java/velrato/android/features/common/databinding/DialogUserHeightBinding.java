/*
 * Binds the dialog_user_height layout, a ConstraintLayout holding a metric height picker and
 * separate feet and inch pickers, to typed fields. bind finds the three pickers by ID in that
 * order and builds the binding; a missing one ends in an exception naming it. Each looked-up view
 * is cast to its field's picker type, so a view of another class under a matching ID fails with
 * ClassCastException.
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

import velrato.android.common.presentation.widget.picker.height.HeightMetricPicker;
import velrato.android.common.ui.picker.height.FeetPicker;
import velrato.android.common.ui.picker.height.InchPicker;
import velrato.android.features.common.R;

public final class DialogUserHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeightMetricPicker metricPicker;

  @NonNull
  public final FeetPicker feetPicker;

  @NonNull
  public final InchPicker inchPicker;

  private DialogUserHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeightMetricPicker metricPicker, @NonNull FeetPicker feetPicker,
      @NonNull InchPicker inchPicker) {
    this.rootView = rootView;
    this.metricPicker = metricPicker;
    this.feetPicker = feetPicker;
    this.inchPicker = inchPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the inflated ConstraintLayout; bind then needs that
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_user_height, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.metric_height_value;
      HeightMetricPicker metricPicker = ViewBindings.findChildViewById(rootView, id);
      if (metricPicker == null) {
        break missingId;
      }

      // Reached only when the metric picker exists, so the exception names the earliest missing
      // picker.
      id = R.id.feet_height_value;
      FeetPicker feetPicker = ViewBindings.findChildViewById(rootView, id);
      if (feetPicker == null) {
        break missingId;
      }

      id = R.id.inch_height_value;
      InchPicker inchPicker = ViewBindings.findChildViewById(rootView, id);
      if (inchPicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching the type getRoot returns.
      return new DialogUserHeightBinding((ConstraintLayout) rootView, metricPicker, feetPicker,
          inchPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
