/*
 * Binds the NeoHealth Onyx device settings layout to typed view references. The inflate overloads
 * create the layout and pass its root to bind. bind fetches each required child by id in a fixed
 * order and throws on the first missing one, so every binding it returns holds a non-null view in
 * every field. The fields form four RelativeLayout rows with their TextViews, three cards and
 * several single views. contentLayout and the private root are the same object.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.coaching.presentation.widget.bottombar.CoachSelectedClientBottomBar;
import velrato.android.common.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.features.devices.R;

public final class ActivityDeviceSettingsNeoHealthOnyxBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both parameters, so a change made
   * through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BrandAwareRoundedButton actionButton;

  @NonNull
  public final CoachSelectedClientBottomBar bottomBar;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final TextView firstRowLabel;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final TextView firstRowValue;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CardView footerCard;

  /**
   * The first three rows each have a label and a value TextView besides the row layout. The fourth
   * row has only a label, so this binding offers no fourth value view to write to.
   */
  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final TextView fourthRowLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondRowLabel;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final TextView secondRowValue;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BrandAwareToolbar toolbar;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final TextView thirdRowLabel;

  @NonNull
  public final TextView thirdRowValue;

  @NonNull
  public final TextView valueText;

  /**
   * Eleven of these parameters are TextViews, so the compiler cannot catch two swapped arguments.
   * The call in bind must keep exactly this order, which differs from the lookup order.
   */
  private ActivityDeviceSettingsNeoHealthOnyxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull BrandAwareRoundedButton actionButton,
      @NonNull CoachSelectedClientBottomBar bottomBar, @NonNull CardView firstCard,
      @NonNull TextView firstRowLabel, @NonNull RelativeLayout firstRow,
      @NonNull TextView firstRowValue, @NonNull TextView footerText,
      @NonNull CardView footerCard, @NonNull RelativeLayout fourthRow,
      @NonNull TextView fourthRowLabel, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView secondRowLabel,
      @NonNull RelativeLayout secondRow, @NonNull TextView secondRowValue,
      @NonNull CardView secondCard, @NonNull TextView subtitleText,
      @NonNull BrandAwareToolbar toolbar, @NonNull RelativeLayout thirdRow,
      @NonNull TextView thirdRowLabel, @NonNull TextView thirdRowValue,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.firstCard = firstCard;
    this.firstRowLabel = firstRowLabel;
    this.firstRow = firstRow;
    this.firstRowValue = firstRowValue;
    this.footerText = footerText;
    this.footerCard = footerCard;
    this.fourthRow = fourthRow;
    this.fourthRowLabel = fourthRowLabel;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.secondRowLabel = secondRowLabel;
    this.secondRow = secondRow;
    this.secondRowValue = secondRowValue;
    this.secondCard = secondCard;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.thirdRow = thirdRow;
    this.thirdRowLabel = thirdRowLabel;
    this.thirdRowValue = thirdRowValue;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSettingsNeoHealthOnyxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettingsNeoHealthOnyxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added with
    // addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_settings_neo_health_onyx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettingsNeoHealthOnyxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // id always holds the last id tried, so when a lookup breaks out of this block, it names the
    // view that was missing.
    missingId: {
      // Lookups go in this fixed order and stop at the first null. If the title and subtitle exist
      // but the action button does not, control leaves after the third lookup with id equal to
      // R.id.q, and no later view is checked.
      id = R.id.f;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.n;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.q;
      BrandAwareRoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.v;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.w;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.x;
      TextView firstRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLabel == null) {
        break missingId;
      }

      id = R.id.y;
      TextView firstRowValue = ViewBindings.findChildViewById(rootView, id);
      if (firstRowValue == null) {
        break missingId;
      }

      id = R.id.z;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      // Each row is fetched as layout, then label, then value. A row layout can be present while
      // its own label is missing, and the failure then names the label's id.
      id = R.id.A;
      TextView secondRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLabel == null) {
        break missingId;
      }

      id = R.id.B;
      TextView secondRowValue = ViewBindings.findChildViewById(rootView, id);
      if (secondRowValue == null) {
        break missingId;
      }

      id = R.id.C;
      RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.D;
      TextView thirdRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLabel == null) {
        break missingId;
      }

      id = R.id.E;
      TextView thirdRowValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowValue == null) {
        break missingId;
      }

      id = R.id.F;
      RelativeLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      // The fourth row ends with its label; no value view is looked up for it.
      id = R.id.G;
      TextView fourthRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowLabel == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.U;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.W;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // Taken as the root itself because findChildViewById searches only below the root. The cast
      // throws ClassCastException if the layout's top view is of another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.h0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.m0;
      CoachSelectedClientBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.n0;
      BrandAwareToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The footer text and card are the last two lookups, so a layout missing both reports only
      // the text's id.
      id = R.id.o0;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.p0;
      CardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      // rootView is cast again here. It already passed the same cast above, so this cast cannot
      // fail.
      return new ActivityDeviceSettingsNeoHealthOnyxBinding((ConstraintLayout) rootView,
          contentLayout, actionButton, bottomBar, firstCard, firstRowLabel, firstRow, firstRowValue,
          footerText, footerCard, fourthRow, fourthRowLabel, titleText, iconImage, scrollView,
          secondRowLabel, secondRow, secondRowValue, secondCard, subtitleText, toolbar, thirdRow,
          thirdRowLabel, thirdRowValue, valueText);
    }
    // Converts the failing id to its resource name for the message. The exception type is
    // NullPointerException even though the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
