/*
 * Binds a list item whose ConstraintLayout root holds a card, a title, two square images and a
 * divider. inflate creates the item against an optional parent, attaches it only on request, and
 * hands it to bind. bind resolves the five children in order and either builds the binding or
 * throws a NullPointerException with the resource name of the first id not found.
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

import velrato.android.common.presentation.widget.image.SquareImageView;
import velrato.android.features.common.R;

public final class ViewHolderEquipmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final SquareImageView secondaryImage;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so a view of any widget class under R.id.V4 satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private ViewHolderEquipmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull TextView title, @NonNull SquareImageView image,
      @NonNull SquareImageView secondaryImage, @NonNull View divider) {
    this.rootView = rootView;
    this.card = card;
    this.title = title;
    this.image = image;
    this.secondaryImage = secondaryImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView below is the
    // single place the item can be attached.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEquipmentListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id names exactly the view not
      // found; e.g. a layout lacking R.id.c3 yields a message naming it, even though card, title
      // and image were found.
      id = R.id.w0;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.D1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.E1;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.c3;
      SquareImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.V4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor, with title before image, not the field declaration
      // order.
      return new ViewHolderEquipmentListItemBinding((ConstraintLayout) rootView, card, title, image,
          secondaryImage, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
