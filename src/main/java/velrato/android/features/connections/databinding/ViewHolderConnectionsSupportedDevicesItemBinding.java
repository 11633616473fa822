/*
 * Wraps a single-text row: the root ConstraintLayout and one BrandAwareTextView found by R.id.k.
 * inflate builds the row from R.layout.e and passes it to bind. bind throws, naming R.id.k's
 * resource, when that child is absent.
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

public final class ViewHolderConnectionsSupportedDevicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrandAwareTextView textView;

  private ViewHolderConnectionsSupportedDevicesItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderConnectionsSupportedDevicesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to addView below rather than to the inflater. That way bind always gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConnectionsSupportedDevicesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only value id can hold at the throw is R.id.k.
      id = R.id.k;
      BrandAwareTextView textView = (BrandAwareTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a ConstraintLayout throws ClassCastException
      // even when the text view was found.
      return new ViewHolderConnectionsSupportedDevicesItemBinding((ConstraintLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
