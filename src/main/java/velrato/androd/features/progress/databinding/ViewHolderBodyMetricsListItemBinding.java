/*
 * Binds a body metrics list row layout, R.layout.j, to a branded check box, two images and a
 * title. inflate passes the inflated root to bind. bind resolves four children in order and either
 * builds the binding or throws with the name of the first id it could not find. All fields are
 * final, so a binding always refers to the views of the tree it was built from.
 */
package velrato.androd.features.progress.databinding;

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

import velrato.androd.features.progress.R;
import velrato.android.common.presentation.widget.checkbox.BrandAwareCheckBox;

public final class ViewHolderBodyMetricsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrandAwareCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondaryIcon;

  private ViewHolderBodyMetricsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrandAwareCheckBox checkBox, @NonNull ImageView icon, @NonNull TextView titleText,
      @NonNull ImageView secondaryIcon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.titleText = titleText;
    this.secondaryIcon = secondaryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the root by hand so the returned view is the row and not the parent. attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ViewHolderBodyMetricsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBodyMetricsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if R.id.T is missing, the check box and icon are found, id is R.id.T when the
    // block breaks, and the message names that id.
    missingId: {
      // R.id.n is also the check box id in the progress detail list item binding. Lookups stay
      // within the given root, so the two layouts do not interfere.
      id = R.id.n;
      BrandAwareCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.D;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.T;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.h0;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new ViewHolderBodyMetricsListItemBinding((ConstraintLayout) rootView, checkBox, icon,
          titleText, secondaryIcon);
    }
    // Gives the resource name of the failed id so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
