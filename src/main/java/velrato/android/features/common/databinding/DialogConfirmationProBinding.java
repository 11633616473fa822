/*
 * Gives typed access to a dialog layout whose ConstraintLayout root holds close and header images,
 * a middle section, a GradientButton, two more images and two TextViews. inflate takes a parent
 * and an attach flag, builds R.layout.h and passes it to bind. bind looks up each child by id in
 * order and fills layout with the root itself. It throws naming the first id with no view, and
 * otherwise calls the private constructor.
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

import velrato.android.common.presentation.widget.button.GradientButton;
import velrato.android.features.common.R;

public final class DialogConfirmationProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView headerImage;

  /**
   * Same object as rootView; bind casts the root into this slot instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout middleSection;

  @NonNull
  public final GradientButton confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order must match the call in bind. Four parameters are ImageView and three are
   * ConstraintLayout, so a swap still compiles but binds the wrong view.
   */
  private DialogConfirmationProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView headerImage,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout middleSection,
      @NonNull GradientButton confirmButton, @NonNull ImageView imageView,
      @NonNull TextView messageText, @NonNull ImageView secondImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.headerImage = headerImage;
    this.layout = layout;
    this.middleSection = middleSection;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.messageText = messageText;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationProBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id holding that lookup's id, so the message after the
    // block names the first missing view.
    missingId: {
      id = R.id.F;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // Not a lookup: id keeps headerImage's id. A root of another type throws ClassCastException
      // here, before middleSection is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.X0;
      ConstraintLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.W1;
      GradientButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.w3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.U3;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.X3;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and layout receive the same object; the root is cast once more for the first
      // argument.
      return new DialogConfirmationProBinding((ConstraintLayout) rootView, closeImage, headerImage,
          layout, middleSection, confirmButton, imageView, messageText, secondImage, titleText);
    }
    // getResourceName gives the package:type/entry form of the failed id, or throws
    // Resources.NotFoundException for an id the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
