/*
 * Binds the progress metrics layout to a content layout, a spinner, a label, a scroll view and two
 * plain divider views. inflate builds the tree from R.layout.fragment_progress_metrics and passes
 * the root to bind. bind looks up six children in a fixed order; the first null result ends the
 * lookup with an exception that names that id. Unlike the body composition binding, no public
 * field refers to the root itself. The root is cast to ConstraintLayout only when the binding is
 * built.
 */
package velrato.androd.features.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;

public final class FragmentProgressMetricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View secondDivider;

  private FragmentProgressMetricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatSpinner spinner,
      @NonNull View divider, @NonNull NestedScrollView scrollView, @NonNull TextView labelText,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.spinner = spinner;
    this.divider = divider;
    this.scrollView = scrollView;
    this.labelText = labelText;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller is responsible for placing the
   * returned root in a hierarchy.
   */
  @NonNull
  public static FragmentProgressMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root. The optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_progress_metrics, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressMetricsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this block with id set to the id that was just searched for, which the
    // throw below reports.
    missingId: {
      id = R.id.s;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.C;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // R.id.j0 is also the scroll view id in the body composition binding. Each lookup searches
      // only under the rootView passed in, so the same id in different layouts does not clash.
      id = R.id.j0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.r0;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The cast happens only here, after all six lookups. A root of another type that still holds
      // every id passes the lookups and then throws ClassCastException.
      return new FragmentProgressMetricsBinding((ConstraintLayout) rootView, contentLayout,
          spinner, divider, scrollView, labelText, secondDivider);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
