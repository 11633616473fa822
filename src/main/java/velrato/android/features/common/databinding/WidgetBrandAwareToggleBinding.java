/*
 * Gives typed access to the brand-aware toggle layout: a ConstraintLayout root, a divider View and
 * an AppCompatTextView label. inflate builds the tree from R.layout.widget_brand_aware_toggle and
 * passes it to bind. bind finds the divider and then the label, and throws on the first one
 * missing.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetBrandAwareToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView label;

  private WidgetBrandAwareToggleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBrandAwareToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_brand_aware_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBrandAwareToggleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id names the
    // missing view.
    missingId: {
      id = R.id.toggle_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails with a
      // ClassCastException after both children were found.
      return new WidgetBrandAwareToggleBinding((ConstraintLayout) rootView, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
