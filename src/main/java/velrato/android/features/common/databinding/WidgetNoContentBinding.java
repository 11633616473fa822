/*
 * Binds an empty-state layout, rooted in a ConstraintLayout, to typed references for an icon, a
 * RoundedCornersImageView illustration, a BrandAwareTextView title and a message TextView. The
 * root is also exposed as container. inflate builds the root detached, can add it to parent, and
 * then calls bind. bind checks the four children in the order icon, illustration, title, message
 * and reports the first one that is absent.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.image.RoundedCornersImageView;
import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.common.R;

public final class WidgetNoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundedCornersImageView illustration;

  @NonNull
  public final BrandAwareTextView titleText;

  @NonNull
  public final TextView messageText;

  private WidgetNoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconImage,
      @NonNull RoundedCornersImageView illustration, @NonNull BrandAwareTextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.illustration = illustration;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // container is just the root cast. A root that is not a ConstraintLayout throws a
      // ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.h2;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.a3;
      // The lookup result is assigned to a custom view type. A view with this id that is not a
      // RoundedCornersImageView throws a ClassCastException at this assignment rather than
      // returning null.
      RoundedCornersImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.b3;
      BrandAwareTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // R.id.Y4 is also looked up as minLabel in WidgetSliderBinding. Here it must resolve to a
      // TextView under this root.
      id = R.id.Y4;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new WidgetNoContentBinding((ConstraintLayout) rootView, container, iconImage,
          illustration, titleText, messageText);
    }
    // Only the break reaches this line. If illustration is missing, id holds R.id.a3, and the
    // title and message are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
