/*
 * Binds the tree of layout R.layout.z, a ConstraintLayout root with 29 required children, to typed
 * public fields. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind walks the children in one fixed order, narrowing each
 * to its declared type. It returns a binding only when every child is present and of the right
 * class, so callers never see a partly filled instance. Lookups search only the root's own
 * subtree. The root is cast only after all 29 lookups succeed, so a missing child is reported
 * before a wrong root type.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.features.common.R;

public final class MonthCalendarBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrandAwareRaisedButton actionButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftLabel;

  /**
   * Typed as plain View, so whatever class carries R.id.A1 is accepted without a cast failure;
   * only its absence stops binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView weekLabelOne;

  @NonNull
  public final TextView weekLabelTwo;

  @NonNull
  public final LinearLayout weekRow;

  /**
   * Separate from previousButton: this field comes from R.id.Z2 and that one from
   * R.id.previous_button, so both must exist in the layout.
   */
  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout footerLeft;

  @NonNull
  public final LinearLayout footerRight;

  @NonNull
  public final TextView footerLabelLeft;

  @NonNull
  public final TextView footerLabelRight;

  /**
   * A ViewPager2. The view under R.id.y5 must be that class, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 monthPager;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final ImageView exerciseImage;

  @NonNull
  public final TextView exerciseLabel;

  @NonNull
  public final ImageView bookingImage;

  @NonNull
  public final TextView bookingLabel;

  /**
   * Takes the root plus 29 children in the order bind finds them. The parameters are positional
   * and many share a type, for example eight TextViews and six ImageViews. A view added to or
   * removed from the layout therefore needs the field list, this signature, the assignments and
   * the call in bind kept in the same order. Otherwise two same-typed views could swap silently.
   */
  private MonthCalendarBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrandAwareRaisedButton actionButton, @NonNull ImageView leftIcon,
      @NonNull TextView leftLabel, @NonNull View divider, @NonNull TextView titleText,
      @NonNull ImageView rightIcon, @NonNull TextView rightLabel,
      @NonNull LinearLayout leftContainer, @NonNull TextView monthLabel,
      @NonNull TextView weekLabelOne, @NonNull TextView weekLabelTwo,
      @NonNull LinearLayout weekRow, @NonNull ImageView previousIcon, @NonNull ImageView nextIcon,
      @NonNull LinearLayout headerRow, @NonNull TextView headerText,
      @NonNull LinearLayout footerLeft, @NonNull LinearLayout footerRight,
      @NonNull TextView footerLabelLeft, @NonNull TextView footerLabelRight,
      @NonNull ViewPager2 monthPager, @NonNull ImageView previousButton, @NonNull ImageView nextButton, @NonNull TextView errorMessage, @NonNull LinearLayout rowContainer, @NonNull ImageView exerciseImage, @NonNull TextView exerciseLabel, @NonNull ImageView bookingImage, @NonNull TextView bookingLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.divider = divider;
    this.titleText = titleText;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.leftContainer = leftContainer;
    this.monthLabel = monthLabel;
    this.weekLabelOne = weekLabelOne;
    this.weekLabelTwo = weekLabelTwo;
    this.weekRow = weekRow;
    this.previousIcon = previousIcon;
    this.nextIcon = nextIcon;
    this.headerRow = headerRow;
    this.headerText = headerText;
    this.footerLeft = footerLeft;
    this.footerRight = footerRight;
    this.footerLabelLeft = footerLabelLeft;
    this.footerLabelRight = footerLabelRight;
    this.monthPager = monthPager;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.errorMessage = errorMessage;
    this.rowContainer = rowContainer;
    this.exerciseImage = exerciseImage;
    this.exerciseLabel = exerciseLabel;
    this.bookingImage = bookingImage;
    this.bookingLabel = bookingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCalendarBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthCalendarBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthCalendarBottomSheetContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The 29 lookups run top to bottom, and the first null ends the block, so later children are
    // not searched. Once that view exists, the next absent one can surface on a later call.
    missingId: {
      id = R.id.c;
      BrandAwareRaisedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.g0;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.A1;
      // Any non-null view is enough here, because no class narrower than View is required.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.H1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.I1;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.J1;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.R1;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.S1;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.T1;
      TextView weekLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (weekLabelOne == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView weekLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (weekLabelTwo == null) {
        break missingId;
      }

      id = R.id.x2;
      LinearLayout weekRow = ViewBindings.findChildViewById(rootView, id);
      if (weekRow == null) {
        break missingId;
      }

      id = R.id.Z2;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.K3;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.u4;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.d5;
      LinearLayout footerLeft = ViewBindings.findChildViewById(rootView, id);
      if (footerLeft == null) {
        break missingId;
      }

      id = R.id.n5;
      LinearLayout footerRight = ViewBindings.findChildViewById(rootView, id);
      if (footerRight == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView footerLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (footerLabelLeft == null) {
        break missingId;
      }

      id = R.id.p5;
      TextView footerLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (footerLabelRight == null) {
        break missingId;
      }

      id = R.id.y5;
      ViewPager2 monthPager = ViewBindings.findChildViewById(rootView, id);
      if (monthPager == null) {
        break missingId;
      }

      // The remaining ids use readable names, but the handling is the same: a null result breaks
      // out with id left at this constant.
      id = R.id.previous_button;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.row_container;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.exercise_image;
      ImageView exerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseImage == null) {
        break missingId;
      }

      id = R.id.exercise_label;
      TextView exerciseLabel = ViewBindings.findChildViewById(rootView, id);
      if (exerciseLabel == null) {
        break missingId;
      }

      id = R.id.booking_image;
      ImageView bookingImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingImage == null) {
        break missingId;
      }

      id = R.id.booking_label;
      TextView bookingLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingLabel == null) {
        break missingId;
      }

      // Reached only with all 29 children non-null. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MonthCalendarBottomSheetContentBinding((ConstraintLayout) rootView, actionButton,
          leftIcon, leftLabel, divider, titleText, rightIcon, rightLabel, leftContainer, monthLabel,
          weekLabelOne, weekLabelTwo, weekRow, previousIcon, nextIcon, headerRow, headerText,
          footerLeft, footerRight, footerLabelLeft, footerLabelRight, monthPager, previousButton, nextButton, errorMessage, rowContainer, exerciseImage, exerciseLabel, bookingImage, bookingLabel);
    }
    // For example, a null from the R.id.error_message lookup leaves id at that constant, so the
    // message reads "Missing required view with ID: " followed by its package:id/error_message
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
