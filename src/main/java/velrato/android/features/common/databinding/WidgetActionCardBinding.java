/*
 * Binds an action card layout: a ConstraintLayout root holding a CardView, a title and a
 * brand-aware image. inflate inflates it against an optional parent, adds it only when
 * attachToParent is set, and then calls bind. bind finds the card, title and image in that order
 * and throws, naming the first missing id, if any lookup fails.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.image.BrandAwareImageView;
import velrato.android.features.common.R;

public final class WidgetActionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final BrandAwareImageView image;

  @NonNull
  public final TextView title;

  private WidgetActionCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView title, @NonNull BrandAwareImageView image) {
    this.rootView = rootView;
    this.card = card;
    this.title = title;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if the card is found but R.id.i0 is not, the block exits with id equal to
      // R.id.i0, and the error text ends with that id's resource name.
      id = R.id.h0;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.B0;
      BrandAwareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after all three lookups succeed.
      return new WidgetActionCardBinding((ConstraintLayout) rootView, card, title, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
