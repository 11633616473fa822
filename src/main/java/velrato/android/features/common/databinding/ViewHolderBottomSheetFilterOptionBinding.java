/*
 * Binds a filter option row whose ConstraintLayout root holds an image, a checkbox, an avatar, a
 * radio button, a frame and a title. The root is exposed twice: once through getRoot and once as
 * the container field, and both refer to the same object. inflate builds the row against an
 * optional parent and attaches it only when asked. bind then resolves six children in a fixed
 * order and throws, naming the first missing id, if any of them is absent.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.presentation.widget.image.RoundedImageView;
import velrato.android.common.presentation.widget.radio.BrandAwareRadioButtonView;
import velrato.android.features.common.R;

public final class ViewHolderBottomSheetFilterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final BrandAwareCheckBox checkBox;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BrandAwareImageView image;

  @NonNull
  public final BrandAwareRadioButtonView radioButton;

  @NonNull
  public final TextView title;

  private ViewHolderBottomSheetFilterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull BrandAwareCheckBox checkBox,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frame,
      @NonNull BrandAwareImageView image, @NonNull BrandAwareRadioButtonView radioButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.container = container;
    this.frame = frame;
    this.image = image;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBottomSheetFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the explicit addView below is
    // the only place the row gets attached.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBottomSheetFilterOptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; e.g. with both R.id.z0
      // and R.id.h2 absent, only R.id.z0 is named.
      id = R.id.z0;
      BrandAwareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.A0;
      BrandAwareCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.h2;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.j4;
      BrandAwareRadioButtonView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Because the cast sits midway, a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four children are found; if one of those is
      // missing, the missing-id error is raised instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.A4;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here and yields the same reference already held in container.
      return new ViewHolderBottomSheetFilterOptionBinding((ConstraintLayout) rootView, avatar,
          checkBox, container, frame, image, radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
