/*
 * Binds widget_fitzone_promotion: a ConstraintLayout root with twelve required children. These are
 * four images, five text views, an inner ConstraintLayout, a CardView and a RoundedImageView. bind
 * looks each one up by id in a fixed order, keeping id set to the view being searched, and stops
 * at the first lookup that fails. Only when all twelve are found does it build the binding.
 * inflate creates the tree without attaching it, adds it to parent when asked, and binds it.
 */
package velrato.android.features.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.image.RoundedImageView;
import velrato.android.features.heartrate.R;

public final class WidgetFitzonePromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Found among the root's children by content_layout, so this is a view inside the root rather
   * than the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RoundedImageView roundedImageView;

  private WidgetFitzonePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull TextView titleText, @NonNull ImageView imageFourth, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView footerText,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cardView,
      @NonNull TextView buttonText, @NonNull RoundedImageView roundedImageView) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.titleText = titleText;
    this.imageFourth = imageFourth;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.buttonText = buttonText;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFitzonePromotionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order, not screen position. For example, with title_text and
    // button_text both absent, the three images are found, title_text fails first, and the message
    // names title_text.
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_fourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Each child of the root is searched with findViewById, so a view nested deeper inside the
      // layout is still found. The search is not limited to direct children.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // If the layout declares some other view type under this id, the assignment throws
      // ClassCastException instead of reporting the view as absent.
      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // Argument order must match the parameter list exactly. Neighbouring parameters share types
      // (ImageView, TextView), so swapping two would still compile and bind the wrong view to a
      // field.
      return new WidgetFitzonePromotionBinding((ConstraintLayout) rootView, imageFirst, imageSecond,
          imageThird, titleText, imageFourth, subtitleText, detailText, footerText, contentLayout,
          cardView, buttonText, roundedImageView);
    }
    // The resource name comes from id as it stood when the loop broke out. For example, an absent
    // footer_text gives a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetFitzonePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, even though attaching
    // happens only through the explicit addView. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_fitzone_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
