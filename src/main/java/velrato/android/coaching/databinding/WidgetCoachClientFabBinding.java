/*
 * Binds the coach client floating button layout to three typed views: a RoundedImageView for the
 * client image and two ImageViews for the primary and secondary icons. inflate() adds the layout
 * into a given parent and binds against that parent. bind() finds each view by id under the root
 * and stops at the first one it cannot find, throwing a NullPointerException that names that
 * resource.
 */
package velrato.android.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.coaching.R;
import velrato.android.common.presentation.widget.image.RoundedImageView;

public final class WidgetCoachClientFabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as the app's RoundedImageView, so the view found under fab_client_image must be of that
   * class.
   */
  @NonNull
  public final RoundedImageView fabClientImage;

  @NonNull
  public final ImageView fabPrimaryIcon;

  @NonNull
  public final ImageView fabSecondaryIcon;

  private WidgetCoachClientFabBinding(@NonNull View rootView, @NonNull RoundedImageView fabClientImage,
      @NonNull ImageView fabPrimaryIcon, @NonNull ImageView fabSecondaryIcon) {
    this.rootView = rootView;
    this.fabClientImage = fabClientImage;
    this.fabPrimaryIcon = fabPrimaryIcon;
    this.fabSecondaryIcon = fabSecondaryIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCoachClientFabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it. The binding's root is that
    // parent, not a separate layout root.
    inflater.inflate(R.layout.widget_coach_client_fab, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCoachClientFabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.fab_client_image;
      RoundedImageView fabClientImage = ViewBindings.findChildViewById(rootView, id);
      if (fabClientImage == null) {
        break missingId;
      }

      id = R.id.fab_primary_icon;
      ImageView fabPrimaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabPrimaryIcon == null) {
        break missingId;
      }

      // For example, when the client image and the primary icon are found but fab_secondary_icon
      // is not, this break leaves id as fab_secondary_icon and the exception reports that name.
      id = R.id.fab_secondary_icon;
      ImageView fabSecondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabSecondaryIcon == null) {
        break missingId;
      }

      return new WidgetCoachClientFabBinding(rootView, fabClientImage, fabPrimaryIcon, fabSecondaryIcon);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
