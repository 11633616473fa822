/*
 * Gives typed access to a filter-button layout: a ConstraintLayout root holding one TextView.
 * inflate creates the root without attaching it, can add it to parent, and then passes it to bind.
 * bind can also be called on a view that is already inflated. It checks that the child exists
 * before it builds the immutable holder.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  private WidgetFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so its layout params apply, but attaching is left to addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.S, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as container, so container and getRoot() return the same object. A
      // root that is not a ConstraintLayout fails here with a ClassCastException before any lookup
      // runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.c5;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new WidgetFilterButtonBinding((ConstraintLayout) rootView, container, label);
    }
    // This line is reached only through the break, so id holds the lookup that failed (here
    // R.id.c5). The resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
