/*
 * Wraps a view tree whose ConstraintLayout root must contain one text view, which bind finds by ID
 * or else reports as missing.
 */
package velrato.android.features.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.connections.R;

public final class ViewHolderLookingForGoogleFitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrandAwareTextView textView;

  private ViewHolderLookingForGoogleFitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrandAwareTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLookingForGoogleFitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters. If attachToParent is true, the root is
    // then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.view_holder_looking_for_google_fit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLookingForGoogleFitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the failure path below can name the missing view.
      id = R.id.E;
      BrandAwareTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after the text view has been found.
      return new ViewHolderLookingForGoogleFitItemBinding((ConstraintLayout) rootView, textView);
    }
    // Resolves the ID to its resource name and throws, so a caller never gets a binding without
    // its text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
