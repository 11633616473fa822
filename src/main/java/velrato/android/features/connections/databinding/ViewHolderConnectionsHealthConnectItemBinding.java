/*
 * Maps the views of a connection row with a LinearLayout root to typed fields: a CardView, left
 * and right ConstraintLayouts, an image, an arrow, a rounded button, and title, subtitle, value
 * and status text. inflate builds the row from R.layout.c and then calls bind. bind looks up ten
 * children by id in order and throws on the first one that is missing, naming it. Here the card is
 * a child found by R.id.d, not the root.
 */
package velrato.android.features.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.features.connections.R;

public final class ViewHolderConnectionsHealthConnectItemBinding implements ViewBinding {
  /**
   * This is the root LinearLayout. No public field refers to it, so callers reach it only through
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final BrandAwareRoundedButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private ViewHolderConnectionsHealthConnectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull BrandAwareRoundedButton button,
      @NonNull CardView cardView, @NonNull ImageView image, @NonNull ConstraintLayout leftLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView status,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.button = button;
    this.cardView = cardView;
    this.image = image;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.status = status;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConnectionsHealthConnectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row root rather than the parent. If the caller asks for
    // it, the next line attaches the root.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConnectionsHealthConnectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves the failing id for the error path.
    // For example, if R.id.c and R.id.d resolve but R.id.e does not, the exception names R.id.e.
    missingId: {
      id = R.id.c;
      BrandAwareRoundedButton button = (BrandAwareRoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.d;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.g;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.i;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.j;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // This step fills the status field. Its id sits between the value text and the arrow in
      // lookup order, which matters only for which missing view is reported first.
      id = R.id.q;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.y;
      AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.z;
      ConstraintLayout leftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.A;
      ConstraintLayout rightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed. A root that is not a
      // LinearLayout but has every child present therefore fails with ClassCastException at this
      // point.
      return new ViewHolderConnectionsHealthConnectItemBinding((LinearLayout) rootView, arrowImage,
          button, cardView, image, leftLayout, rightLayout, status, subtitleView, titleView,
          valueView);
    }
    // Turns the id of the first absent child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
