/*
 * Gives typed access to the views of one active-connection row: an icon, a status image, and title
 * and subtitle text inside a root ConstraintLayout. inflate builds the row from its layout and
 * defers to bind. bind resolves each child by id and fails fast with the resource name of the
 * first absent view. After that, holders read the public fields instead of searching the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.connections.R;

public final class ViewHolderActiveConnectionItemBinding implements ViewBinding {
  /**
   * This is the same object as containerLayout, because bind hands the cast root to both
   * constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private ViewHolderActiveConnectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView iconView,
      @NonNull ImageView statusImage, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.statusImage = statusImage;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderActiveConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row view itself. The parent only supplies layout params, and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.view_holder_active_connection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderActiveConnectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all four lookups a single failure exit. For example, if R.id.b and
    // R.id.e resolve but R.id.g does not, id holds R.id.g when the throw runs.
    missingId: {
      id = R.id.b;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the title and subtitle are searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      return new ViewHolderActiveConnectionItemBinding(containerLayout, containerLayout,
          iconView, statusImage, subtitleView, titleView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
