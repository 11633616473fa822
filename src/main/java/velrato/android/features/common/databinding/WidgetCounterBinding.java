/*
 * Gives typed access to the counter layout: a ConstraintLayout root, also exposed as container, a
 * counter text and a FrameLayout overlay. inflate builds R.layout.widget_counter and passes it to
 * bind. bind checks for the counter first and then the overlay, throwing with the missing id's
 * resource name.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView counter;

  @NonNull
  public final FrameLayout overlay;

  private WidgetCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView counter,
      @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.container = container;
    this.counter = counter;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCounterBinding bind(@NonNull View rootView) {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing children are reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      int id = R.id.counter;
      AppCompatTextView counter = ViewBindings.findChildViewById(rootView, id);
      // Each lookup throws directly instead of breaking out of a labeled block, so the error for
      // the counter is raised before the overlay is searched.
      if (counter == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new WidgetCounterBinding((ConstraintLayout) rootView, container, counter, overlay);
  }
}
