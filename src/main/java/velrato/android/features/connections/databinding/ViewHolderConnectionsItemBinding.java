/*
 * Binds a connection card row whose root is itself a CardView. The row holds a content layout,
 * logo and image views, name, status, subtitle and settings texts, and two rounded buttons.
 * inflate builds the row from R.layout.d and calls bind. bind resolves nine children by id in a
 * fixed order and throws, naming the first one that is missing. The root appears twice: as the
 * private root and as the public cardView.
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
import velrato.android.features.connections.R;

public final class ViewHolderConnectionsItemBinding implements ViewBinding {
  /**
   * This is the same instance as cardView, since bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandAwareRoundedButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView connectionSettingsText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BrandAwareRoundedButton disconnectButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  private ViewHolderConnectionsItemBinding(@NonNull CardView rootView,
      @NonNull BrandAwareRoundedButton button, @NonNull CardView cardView,
      @NonNull TextView connectionSettingsText, @NonNull ConstraintLayout contentLayout, @NonNull BrandAwareRoundedButton disconnectButton,
      @NonNull AppCompatImageView imageView, @NonNull ImageView logoImage,
      @NonNull TextView nameView, @NonNull TextView statusView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.connectionSettingsText = connectionSettingsText;
    this.contentLayout = contentLayout;
    this.disconnectButton = disconnectButton;
    this.imageView = imageView;
    this.logoImage = logoImage;
    this.nameView = nameView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConnectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself instead of the parent, so bind receives the row root.
    // Attaching is done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConnectionsItemBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one failure exit. id keeps the value of the step that broke out, for
    // example R.id.h if the status text is absent.
    missingId: {
      id = R.id.a;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.c;
      BrandAwareRoundedButton button = (BrandAwareRoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CardView throws ClassCastException
      // here, and the later lookups never run.
      CardView cardView = (CardView) rootView;

      id = R.id.e;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.g;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.h;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.i;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // This view is required like the rest. A layout without it fails bind, with this id's
      // resource name in the message.
      id = R.id.connection_settings_text;
      TextView connectionSettingsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionSettingsText == null) {
        break missingId;
      }

      id = R.id.y;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is the last lookup, so the message can name this id only when all eight views before
      // it were found.
      id = R.id.F;
      BrandAwareRoundedButton disconnectButton = (BrandAwareRoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      return new ViewHolderConnectionsItemBinding(cardView, button, cardView,
          connectionSettingsText, contentLayout, disconnectButton, imageView, logoImage, nameView, statusView,
          subtitleView);
    }
    // Converts the failing id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
