/*
 * Holds direct references to the views of one connections user item, whose root is a CardView, so
 * callers can reach them without repeated lookups. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by ID, stops at the first one that
 * is absent, and passes all of them to the private constructor. The fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package velrato.android.features.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.features.connections.R;

public final class ViewHolderConnectionsUserItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandAwareRoundedButton button;

  /**
   * Refers to the same object as the root returned by getRoot, because bind passes the cast root
   * view for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final BrandAwareLoader loader;

  private ViewHolderConnectionsUserItemBinding(@NonNull CardView rootView,
      @NonNull BrandAwareRoundedButton button, @NonNull CardView cardView, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull BrandAwareLoader loader) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.loader = loader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConnectionsUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout parameters
    // from parent, while the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.view_holder_connections_user_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConnectionsUserItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it searches, so when a lookup fails and control breaks out of
    // the labelled block, id still holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.c;
      BrandAwareRoundedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root itself serves as the card. If rootView is not a CardView, this cast throws
      // ClassCastException, but only after the button lookup has succeeded.
      CardView cardView = (CardView) rootView;

      id = R.id.e;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.g;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.i;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.r;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.x;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.y;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.z;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.B;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.D;
      BrandAwareLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The lookups run in a fixed order, so when
      // several views are absent only the first one in that order is reported.
      return new ViewHolderConnectionsUserItemBinding((CardView) rootView, button, cardView, imageView,
          firstText, secondText, thirdText, firstIcon, secondIcon, firstLayout, secondLayout, loader);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The failure
    // surfaces as a NullPointerException, so bind never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
