/*
 * Inflates one layout resource and gathers its child views into typed, final references that
 * callers use instead of repeated findViewById calls. Control runs from either inflate overload
 * into bind, which looks up each required id in a fixed order and, only when every lookup
 * succeeds, hands all the views to the private constructor in one call. A lookup that comes back
 * null stops binding at once and ends in a NullPointerException naming that id's resource, so no
 * half-filled instance can exist. The root view is a ConstraintLayout that is exposed both through
 * getRoot and through the planSelectionLayout field, because both hold the same object.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.GradientButton;
import velrato.android.features.common.R;

/**
 * Holds one reference per bound view; all fields are final and set once by the constructor, so an
 * instance always reflects the view tree it was bound to and never swaps views later. Instances
 * come only from bind or inflate, since the constructor is private.
 */
public final class ActivityProFeaturesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; when built by bind it is the very same object as
   * planSelectionLayout, so changes made through either reference act on one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null because bind returns before construction whenever any lookup
   * yields null. Field declaration order matches the constructor's parameter order, not the order
   * bind looks ids up in, so reading down this list does not tell you which missing view bind
   * would report first.
   */
  @NonNull
  public final ImageView checkIcon1;

  @NonNull
  public final ImageView checkIcon10;

  @NonNull
  public final ImageView checkIcon11;

  @NonNull
  public final ImageView checkIcon12;

  @NonNull
  public final ImageView checkIcon13;

  @NonNull
  public final ImageView checkIcon14;

  @NonNull
  public final ImageView checkIcon15;

  /**
   * The layout, icon and label fields are each found by their own id with a search over the whole
   * tree, so this class does not check that checkIcon16 or checkLabel1 actually sit inside
   * checkLayout1. Any grouping is implied by the names alone.
   */
  @NonNull
  public final ConstraintLayout checkLayout1;

  @NonNull
  public final ImageView checkIcon16;

  @NonNull
  public final ImageView checkIcon17;

  @NonNull
  public final TextView checkLabel1;

  @NonNull
  public final ConstraintLayout checkLayout2;

  @NonNull
  public final ImageView checkIcon18;

  @NonNull
  public final ConstraintLayout checkLayout3;

  @NonNull
  public final ImageView checkIcon19;

  @NonNull
  public final ImageView checkIcon20;

  @NonNull
  public final TextView checkLabel2;

  @NonNull
  public final TextView checkLabel3;

  @NonNull
  public final TextView checkLabel4;

  @NonNull
  public final ConstraintLayout checkLayout4;

  @NonNull
  public final ImageView checkIcon21;

  @NonNull
  public final ImageView checkIcon22;

  @NonNull
  public final TextView checkLabel5;

  @NonNull
  public final ConstraintLayout checkLayout5;

  @NonNull
  public final ImageView checkIcon23;

  @NonNull
  public final TextView checkLabel6;

  @NonNull
  public final TextView checkLabel7;

  @NonNull
  public final ImageView checkIcon2;

  @NonNull
  public final ImageView checkIcon3;

  @NonNull
  public final ImageView checkIcon4;

  @NonNull
  public final ImageView checkIcon5;

  @NonNull
  public final ImageView checkIcon6;

  @NonNull
  public final ImageView checkIcon7;

  @NonNull
  public final ImageView checkIcon8;

  @NonNull
  public final ImageView checkIcon9;

  /**
   * Typed as the app's GradientButton, so the view at its id must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException. It is the first id bind checks, so if
   * it is missing its id is reported even when others are missing too.
   */
  @NonNull
  public final GradientButton continueButton;

  /**
   * The numeric suffixes on feature fields do not line up across kinds. For example,
   * featureLayout7 is followed by featureIcon10, featureBadge10 and featureTitle9, and there is no
   * featureTitle13. When changing a row, go by the id each field is looked up with in bind, not by
   * matching numbers.
   */
  @NonNull
  public final ConstraintLayout featureLayout1;

  @NonNull
  public final ImageView featureIcon1;

  @NonNull
  public final TextView featureTitle1;

  @NonNull
  public final TextView featureDescription1;

  @NonNull
  public final ConstraintLayout featureLayout2;

  @NonNull
  public final ImageView featureIcon2;

  /**
   * Badge fields exist for only some rows, such as 2, 4, 6, 9 and 10, so code that loops over rows
   * cannot assume every row has a badge reference.
   */
  @NonNull
  public final ImageView featureBadge2;

  @NonNull
  public final TextView featureTitle2;

  @NonNull
  public final ConstraintLayout featureLayout3;

  @NonNull
  public final ImageView featureIcon3;

  @NonNull
  public final TextView featureTitle3;

  @NonNull
  public final TextView featureDescription3;

  /**
   * featureIcon4 and featureBadge4 are declared, and looked up, before featureLayout4, unlike rows
   * 1 to 3 where the layout comes first.
   */
  @NonNull
  public final ImageView featureIcon4;

  @NonNull
  public final ImageView featureBadge4;

  @NonNull
  public final ConstraintLayout featureLayout4;

  @NonNull
  public final TextView featureTitle4;

  @NonNull
  public final ConstraintLayout featureLayout5;

  @NonNull
  public final ImageView featureIcon5;

  @NonNull
  public final TextView featureTitle5;

  @NonNull
  public final TextView featureDescription5;

  @NonNull
  public final ConstraintLayout featureLayout6;

  @NonNull
  public final ImageView featureIcon6;

  @NonNull
  public final ImageView featureBadge6;

  @NonNull
  public final TextView featureTitle6;

  /**
   * Rows 7 and 8 have an icon and a title but no layout field of their own here, so toggling their
   * visibility as a unit has to go through whatever container holds them in the layout.
   */
  @NonNull
  public final ImageView featureIcon7;

  @NonNull
  public final TextView featureTitle7;

  @NonNull
  public final ImageView featureIcon8;

  @NonNull
  public final TextView featureTitle8;

  @NonNull
  public final ImageView featureIcon9;

  @NonNull
  public final ImageView featureBadge9;

  @NonNull
  public final ConstraintLayout featureLayout7;

  @NonNull
  public final ImageView featureIcon10;

  @NonNull
  public final ImageView featureBadge10;

  @NonNull
  public final TextView featureTitle9;

  @NonNull
  public final TextView featureDescription9;

  @NonNull
  public final ConstraintLayout featureLayout8;

  @NonNull
  public final ImageView featureIcon11;

  @NonNull
  public final ImageView featureBadge11;

  @NonNull
  public final TextView featureTitle10;

  @NonNull
  public final ConstraintLayout featureLayout9;

  @NonNull
  public final ImageView featureIcon12;

  @NonNull
  public final ImageView featureBadge12;

  @NonNull
  public final TextView featureTitle11;

  @NonNull
  public final TextView featureDescription11;

  /**
   * Three subtitle fields, 11, 12 and 13, follow featureDescription11 with no separate layout or
   * title for 12 and 13. Their relation to the row is set only by the layout, not by this class.
   */
  @NonNull
  public final TextView featureSubtitle11;

  @NonNull
  public final TextView featureSubtitle12;

  @NonNull
  public final TextView featureSubtitle13;

  @NonNull
  public final ConstraintLayout featureLayout10;

  @NonNull
  public final ImageView featureIcon13;

  @NonNull
  public final ImageView featureBadge13;

  @NonNull
  public final TextView featureTitle12;

  /**
   * Declared as a plain View, so bind accepts any view type at this id, and callers get only the
   * base View API without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView featureIcon14;

  @NonNull
  public final TextView featureTitle14;

  @NonNull
  public final TextView featureDescription14;

  @NonNull
  public final ConstraintLayout featureLayout11;

  @NonNull
  public final ImageView featureIcon15;

  @NonNull
  public final TextView featureTitle15;

  @NonNull
  public final TextView featureDescription15;

  @NonNull
  public final ConstraintLayout featureLayout12;

  @NonNull
  public final ImageView featureIcon16;

  @NonNull
  public final TextView featureTitle16;

  @NonNull
  public final TextView featureDescription16;

  @NonNull
  public final ConstraintLayout featureLayout13;

  @NonNull
  public final ImageView featureIcon17;

  @NonNull
  public final TextView featureTitle17;

  @NonNull
  public final TextView featureDescription17;

  /**
   * A Space view is also required: bind fails if it is absent, even though it carries no content.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout featureLayout14;

  @NonNull
  public final ImageView featureIcon18;

  @NonNull
  public final TextView featureTitle18;

  @NonNull
  public final TextView featureSubtitle18;

  /**
   * featureTitle19 comes right after featureSubtitle18 and is looked up before featureIcon19 and
   * featureBadge19, so row 19's parts are not contiguous with a layout field of their own.
   */
  @NonNull
  public final TextView featureTitle19;

  @NonNull
  public final TextView featureDescription19;

  @NonNull
  public final ImageView featureIcon19;

  @NonNull
  public final ImageView featureBadge19;

  @NonNull
  public final ConstraintLayout featureLayout15;

  @NonNull
  public final ImageView featureIcon20;

  @NonNull
  public final TextView featureTitle20;

  @NonNull
  public final ConstraintLayout featureLayout16;

  @NonNull
  public final ImageView featureIcon21;

  @NonNull
  public final TextView featureTitle21;

  @NonNull
  public final TextView featureDescription21;

  @NonNull
  public final ConstraintLayout featureLayout17;

  @NonNull
  public final ImageView featureIcon22;

  @NonNull
  public final TextView featureTitle22;

  @NonNull
  public final TextView featureDescription22;

  @NonNull
  public final TextView featureSubtitle22;

  @NonNull
  public final TextView featureSubtitle23;

  @NonNull
  public final ImageView featureIcon23;

  @NonNull
  public final ConstraintLayout featureLayout18;

  @NonNull
  public final ImageView featureIcon24;

  @NonNull
  public final ImageView featureBadge24;

  @NonNull
  public final TextView featureTitle23;

  @NonNull
  public final ConstraintLayout featureLayout19;

  @NonNull
  public final ImageView featureIcon25;

  @NonNull
  public final TextView featureTitle24;

  @NonNull
  public final TextView featureDescription24;

  @NonNull
  public final ConstraintLayout featureLayout20;

  /**
   * In row 20 the title precedes the icon (featureTitle25, then featureIcon26 and featureTitle26),
   * another place where suffixes and row numbers diverge.
   */
  @NonNull
  public final TextView featureTitle25;

  @NonNull
  public final ImageView featureIcon26;

  @NonNull
  public final TextView featureTitle26;

  @NonNull
  public final TextView featureDescription26;

  @NonNull
  public final TextView featureSubtitle26;

  @NonNull
  public final ConstraintLayout featureLayout21;

  @NonNull
  public final ImageView featureIcon27;

  @NonNull
  public final ImageView featureBadge27;

  @NonNull
  public final TextView featureTitle27;

  /**
   * Three CardView plan cards. Any selection state between them is handled outside this class,
   * which only stores the references.
   */
  @NonNull
  public final CardView planCard1;

  @NonNull
  public final CardView planCard2;

  @NonNull
  public final CardView planCard3;

  /**
   * Six price text views alongside three cards. This class does not tie prices to cards; the
   * pairing lives only in the layout.
   */
  @NonNull
  public final TextView planPrice1;

  @NonNull
  public final TextView planPrice2;

  @NonNull
  public final TextView planPrice3;

  @NonNull
  public final TextView planPrice4;

  @NonNull
  public final TextView planPrice5;

  @NonNull
  public final TextView planPrice6;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout planSelectionLayout;

  /**
   * Found as a descendant of the root, so the scrolling area lies below the ConstraintLayout root
   * rather than being the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private and reached only from bind, which guarantees each argument is non-null. The
   * constructor itself checks nothing. Many neighbouring parameters share a type, for example
   * checkIcon1 and checkIcon10 are both ImageView, so swapping two of them at the call site would
   * still compile while quietly binding the wrong view.
   */
  private ActivityProFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon1, @NonNull ImageView checkIcon10, @NonNull ImageView checkIcon11,
      @NonNull ImageView checkIcon12, @NonNull ImageView checkIcon13,
      @NonNull ImageView checkIcon14, @NonNull ImageView checkIcon15,
      @NonNull ConstraintLayout checkLayout1, @NonNull ImageView checkIcon16,
      @NonNull ImageView checkIcon17, @NonNull TextView checkLabel1,
      @NonNull ConstraintLayout checkLayout2, @NonNull ImageView checkIcon18,
      @NonNull ConstraintLayout checkLayout3, @NonNull ImageView checkIcon19,
      @NonNull ImageView checkIcon20, @NonNull TextView checkLabel2,
      @NonNull TextView checkLabel3, @NonNull TextView checkLabel4,
      @NonNull ConstraintLayout checkLayout4, @NonNull ImageView checkIcon21,
      @NonNull ImageView checkIcon22, @NonNull TextView checkLabel5,
      @NonNull ConstraintLayout checkLayout5, @NonNull ImageView checkIcon23,
      @NonNull TextView checkLabel6, @NonNull TextView checkLabel7, @NonNull ImageView checkIcon2,
      @NonNull ImageView checkIcon3, @NonNull ImageView checkIcon4, @NonNull ImageView checkIcon5,
      @NonNull ImageView checkIcon6, @NonNull ImageView checkIcon7, @NonNull ImageView checkIcon8,
      @NonNull ImageView checkIcon9, @NonNull GradientButton continueButton,
      @NonNull ConstraintLayout featureLayout1, @NonNull ImageView featureIcon1,
      @NonNull TextView featureTitle1, @NonNull TextView featureDescription1,
      @NonNull ConstraintLayout featureLayout2, @NonNull ImageView featureIcon2,
      @NonNull ImageView featureBadge2, @NonNull TextView featureTitle2,
      @NonNull ConstraintLayout featureLayout3, @NonNull ImageView featureIcon3,
      @NonNull TextView featureTitle3, @NonNull TextView featureDescription3,
      @NonNull ImageView featureIcon4, @NonNull ImageView featureBadge4,
      @NonNull ConstraintLayout featureLayout4, @NonNull TextView featureTitle4,
      @NonNull ConstraintLayout featureLayout5, @NonNull ImageView featureIcon5,
      @NonNull TextView featureTitle5, @NonNull TextView featureDescription5,
      @NonNull ConstraintLayout featureLayout6, @NonNull ImageView featureIcon6,
      @NonNull ImageView featureBadge6, @NonNull TextView featureTitle6,
      @NonNull ImageView featureIcon7, @NonNull TextView featureTitle7,
      @NonNull ImageView featureIcon8, @NonNull TextView featureTitle8,
      @NonNull ImageView featureIcon9, @NonNull ImageView featureBadge9,
      @NonNull ConstraintLayout featureLayout7, @NonNull ImageView featureIcon10,
      @NonNull ImageView featureBadge10, @NonNull TextView featureTitle9,
      @NonNull TextView featureDescription9, @NonNull ConstraintLayout featureLayout8,
      @NonNull ImageView featureIcon11, @NonNull ImageView featureBadge11,
      @NonNull TextView featureTitle10, @NonNull ConstraintLayout featureLayout9,
      @NonNull ImageView featureIcon12, @NonNull ImageView featureBadge12,
      @NonNull TextView featureTitle11, @NonNull TextView featureDescription11,
      @NonNull TextView featureSubtitle11, @NonNull TextView featureSubtitle12,
      @NonNull TextView featureSubtitle13, @NonNull ConstraintLayout featureLayout10,
      @NonNull ImageView featureIcon13, @NonNull ImageView featureBadge13,
      @NonNull TextView featureTitle12, @NonNull View divider, @NonNull ImageView featureIcon14,
      @NonNull TextView featureTitle14, @NonNull TextView featureDescription14,
      @NonNull ConstraintLayout featureLayout11, @NonNull ImageView featureIcon15,
      @NonNull TextView featureTitle15, @NonNull TextView featureDescription15,
      @NonNull ConstraintLayout featureLayout12, @NonNull ImageView featureIcon16,
      @NonNull TextView featureTitle16, @NonNull TextView featureDescription16,
      @NonNull ConstraintLayout featureLayout13, @NonNull ImageView featureIcon17,
      @NonNull TextView featureTitle17, @NonNull TextView featureDescription17,
      @NonNull Space spacer, @NonNull ConstraintLayout featureLayout14,
      @NonNull ImageView featureIcon18, @NonNull TextView featureTitle18,
      @NonNull TextView featureSubtitle18, @NonNull TextView featureTitle19,
      @NonNull TextView featureDescription19, @NonNull ImageView featureIcon19,
      @NonNull ImageView featureBadge19, @NonNull ConstraintLayout featureLayout15,
      @NonNull ImageView featureIcon20, @NonNull TextView featureTitle20,
      @NonNull ConstraintLayout featureLayout16, @NonNull ImageView featureIcon21,
      @NonNull TextView featureTitle21, @NonNull TextView featureDescription21,
      @NonNull ConstraintLayout featureLayout17, @NonNull ImageView featureIcon22,
      @NonNull TextView featureTitle22, @NonNull TextView featureDescription22,
      @NonNull TextView featureSubtitle22, @NonNull TextView featureSubtitle23,
      @NonNull ImageView featureIcon23, @NonNull ConstraintLayout featureLayout18,
      @NonNull ImageView featureIcon24, @NonNull ImageView featureBadge24,
      @NonNull TextView featureTitle23, @NonNull ConstraintLayout featureLayout19,
      @NonNull ImageView featureIcon25, @NonNull TextView featureTitle24,
      @NonNull TextView featureDescription24, @NonNull ConstraintLayout featureLayout20,
      @NonNull TextView featureTitle25, @NonNull ImageView featureIcon26,
      @NonNull TextView featureTitle26, @NonNull TextView featureDescription26,
      @NonNull TextView featureSubtitle26, @NonNull ConstraintLayout featureLayout21,
      @NonNull ImageView featureIcon27, @NonNull ImageView featureBadge27,
      @NonNull TextView featureTitle27, @NonNull CardView planCard1, @NonNull CardView planCard2,
      @NonNull CardView planCard3, @NonNull TextView planPrice1, @NonNull TextView planPrice2,
      @NonNull TextView planPrice3, @NonNull TextView planPrice4, @NonNull TextView planPrice5,
      @NonNull TextView planPrice6, @NonNull ConstraintLayout planSelectionLayout,
      @NonNull ScrollView scrollView) {
    // Stored separately from planSelectionLayout even though bind passes the same object for both,
    // which keeps getRoot independent of the public field list.
    this.rootView = rootView;
    this.checkIcon1 = checkIcon1;
    this.checkIcon10 = checkIcon10;
    this.checkIcon11 = checkIcon11;
    this.checkIcon12 = checkIcon12;
    this.checkIcon13 = checkIcon13;
    this.checkIcon14 = checkIcon14;
    this.checkIcon15 = checkIcon15;
    this.checkLayout1 = checkLayout1;
    this.checkIcon16 = checkIcon16;
    this.checkIcon17 = checkIcon17;
    this.checkLabel1 = checkLabel1;
    this.checkLayout2 = checkLayout2;
    this.checkIcon18 = checkIcon18;
    this.checkLayout3 = checkLayout3;
    this.checkIcon19 = checkIcon19;
    this.checkIcon20 = checkIcon20;
    this.checkLabel2 = checkLabel2;
    this.checkLabel3 = checkLabel3;
    this.checkLabel4 = checkLabel4;
    this.checkLayout4 = checkLayout4;
    this.checkIcon21 = checkIcon21;
    this.checkIcon22 = checkIcon22;
    this.checkLabel5 = checkLabel5;
    this.checkLayout5 = checkLayout5;
    this.checkIcon23 = checkIcon23;
    this.checkLabel6 = checkLabel6;
    this.checkLabel7 = checkLabel7;
    this.checkIcon2 = checkIcon2;
    this.checkIcon3 = checkIcon3;
    this.checkIcon4 = checkIcon4;
    this.checkIcon5 = checkIcon5;
    this.checkIcon6 = checkIcon6;
    this.checkIcon7 = checkIcon7;
    this.checkIcon8 = checkIcon8;
    this.checkIcon9 = checkIcon9;
    // The button reference is the same object bind found; holding it here adds no listener or
    // state.
    this.continueButton = continueButton;
    this.featureLayout1 = featureLayout1;
    this.featureIcon1 = featureIcon1;
    this.featureTitle1 = featureTitle1;
    this.featureDescription1 = featureDescription1;
    this.featureLayout2 = featureLayout2;
    this.featureIcon2 = featureIcon2;
    this.featureBadge2 = featureBadge2;
    this.featureTitle2 = featureTitle2;
    this.featureLayout3 = featureLayout3;
    this.featureIcon3 = featureIcon3;
    this.featureTitle3 = featureTitle3;
    this.featureDescription3 = featureDescription3;
    this.featureIcon4 = featureIcon4;
    this.featureBadge4 = featureBadge4;
    this.featureLayout4 = featureLayout4;
    this.featureTitle4 = featureTitle4;
    this.featureLayout5 = featureLayout5;
    this.featureIcon5 = featureIcon5;
    this.featureTitle5 = featureTitle5;
    this.featureDescription5 = featureDescription5;
    this.featureLayout6 = featureLayout6;
    this.featureIcon6 = featureIcon6;
    this.featureBadge6 = featureBadge6;
    this.featureTitle6 = featureTitle6;
    this.featureIcon7 = featureIcon7;
    this.featureTitle7 = featureTitle7;
    this.featureIcon8 = featureIcon8;
    this.featureTitle8 = featureTitle8;
    this.featureIcon9 = featureIcon9;
    this.featureBadge9 = featureBadge9;
    this.featureLayout7 = featureLayout7;
    this.featureIcon10 = featureIcon10;
    this.featureBadge10 = featureBadge10;
    this.featureTitle9 = featureTitle9;
    this.featureDescription9 = featureDescription9;
    this.featureLayout8 = featureLayout8;
    this.featureIcon11 = featureIcon11;
    this.featureBadge11 = featureBadge11;
    this.featureTitle10 = featureTitle10;
    this.featureLayout9 = featureLayout9;
    this.featureIcon12 = featureIcon12;
    this.featureBadge12 = featureBadge12;
    this.featureTitle11 = featureTitle11;
    this.featureDescription11 = featureDescription11;
    this.featureSubtitle11 = featureSubtitle11;
    this.featureSubtitle12 = featureSubtitle12;
    this.featureSubtitle13 = featureSubtitle13;
    this.featureLayout10 = featureLayout10;
    this.featureIcon13 = featureIcon13;
    this.featureBadge13 = featureBadge13;
    this.featureTitle12 = featureTitle12;
    this.divider = divider;
    this.featureIcon14 = featureIcon14;
    this.featureTitle14 = featureTitle14;
    this.featureDescription14 = featureDescription14;
    this.featureLayout11 = featureLayout11;
    this.featureIcon15 = featureIcon15;
    this.featureTitle15 = featureTitle15;
    this.featureDescription15 = featureDescription15;
    this.featureLayout12 = featureLayout12;
    this.featureIcon16 = featureIcon16;
    this.featureTitle16 = featureTitle16;
    this.featureDescription16 = featureDescription16;
    this.featureLayout13 = featureLayout13;
    this.featureIcon17 = featureIcon17;
    this.featureTitle17 = featureTitle17;
    this.featureDescription17 = featureDescription17;
    this.spacer = spacer;
    this.featureLayout14 = featureLayout14;
    this.featureIcon18 = featureIcon18;
    this.featureTitle18 = featureTitle18;
    this.featureSubtitle18 = featureSubtitle18;
    this.featureTitle19 = featureTitle19;
    this.featureDescription19 = featureDescription19;
    this.featureIcon19 = featureIcon19;
    this.featureBadge19 = featureBadge19;
    this.featureLayout15 = featureLayout15;
    this.featureIcon20 = featureIcon20;
    this.featureTitle20 = featureTitle20;
    this.featureLayout16 = featureLayout16;
    this.featureIcon21 = featureIcon21;
    this.featureTitle21 = featureTitle21;
    this.featureDescription21 = featureDescription21;
    this.featureLayout17 = featureLayout17;
    this.featureIcon22 = featureIcon22;
    this.featureTitle22 = featureTitle22;
    this.featureDescription22 = featureDescription22;
    this.featureSubtitle22 = featureSubtitle22;
    this.featureSubtitle23 = featureSubtitle23;
    this.featureIcon23 = featureIcon23;
    this.featureLayout18 = featureLayout18;
    this.featureIcon24 = featureIcon24;
    this.featureBadge24 = featureBadge24;
    this.featureTitle23 = featureTitle23;
    this.featureLayout19 = featureLayout19;
    this.featureIcon25 = featureIcon25;
    this.featureTitle24 = featureTitle24;
    this.featureDescription24 = featureDescription24;
    this.featureLayout20 = featureLayout20;
    this.featureTitle25 = featureTitle25;
    this.featureIcon26 = featureIcon26;
    this.featureTitle26 = featureTitle26;
    this.featureDescription26 = featureDescription26;
    this.featureSubtitle26 = featureSubtitle26;
    this.featureLayout21 = featureLayout21;
    this.featureIcon27 = featureIcon27;
    this.featureBadge27 = featureBadge27;
    this.featureTitle27 = featureTitle27;
    this.planCard1 = planCard1;
    this.planCard2 = planCard2;
    this.planCard3 = planCard3;
    this.planPrice1 = planPrice1;
    this.planPrice2 = planPrice2;
    this.planPrice3 = planPrice3;
    this.planPrice4 = planPrice4;
    this.planPrice5 = planPrice5;
    this.planPrice6 = planPrice6;
    // Receives the root itself when called from bind, so this assignment and the rootView one
    // above point at one view.
    this.planSelectionLayout = planSelectionLayout;
    this.scrollView = scrollView;
  }

  /**
   * Fulfils the ViewBinding contract, returning the ConstraintLayout root that callers attach to a
   * window or parent; it never returns null, since the field is set from bind's non-null argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has nothing to
   * build layout params from, so the root's own layout_ attributes take effect only once a caller
   * adds the view to a parent.
   */
  @NonNull
  public static ActivityProFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With a non-null parent but false, the view is inflated with layout params from that
   * parent yet left detached.
   */
  @NonNull
  public static ActivityProFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. Attachment happens in
    // the next step, which adds the root exactly once and only when asked, while the parent
    // argument still supplies layout params.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      // Adds the view before binding, so if bind then throws for a missing id, the unbound view
      // has already been added to the parent.
      parent.addView(root);
    }
    // Delegates to bind, so inflating and binding an existing view share one lookup and one
    // failure path.
    return bind(root);
  }

  /**
   * Usable on any view tree already inflated from this layout, for example a root obtained
   * elsewhere. It throws a NullPointerException naming the first missing id, and a
   * ClassCastException if a found view, or the root itself, has a different type than expected.
   */
  @NonNull
  public static ActivityProFeaturesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup break straight past the return to the throw at the
    // end. Because id is assigned just before each lookup, it still holds the failing id when
    // control arrives there. Example: if continueButton is found but featureLayout1 is not, id
    // equals R.id.d at the break and the message names that resource.
    missingId: {
      id = R.id.c;
      // findChildViewById searches the root's descendants rather than the root, so a view can be
      // found wherever it sits in the tree. Its generic result is checked against the declared
      // type at this assignment.
      GradientButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.d;
      ConstraintLayout featureLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout1 == null) {
        break missingId;
      }

      // Each lookup is independent of the ones before it; a found view is not used to narrow the
      // search for the next id.
      id = R.id.e;
      ImageView featureIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon1 == null) {
        break missingId;
      }

      id = R.id.f;
      TextView featureTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle1 == null) {
        break missingId;
      }

      id = R.id.g;
      TextView featureDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription1 == null) {
        break missingId;
      }

      id = R.id.h;
      // Order here is fixed, and it decides which id is reported when several are missing, since
      // only the first null is seen.
      ConstraintLayout featureLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout2 == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView featureIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon2 == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView featureBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge2 == null) {
        break missingId;
      }

      id = R.id.k;
      TextView featureTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle2 == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout featureLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout3 == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView featureIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon3 == null) {
        break missingId;
      }

      id = R.id.n;
      TextView featureTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle3 == null) {
        break missingId;
      }

      id = R.id.o;
      TextView featureDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription3 == null) {
        break missingId;
      }

      id = R.id.p;
      // Row 4 is looked up icon and badge first, then layout and title, matching the field order
      // rather than any layout nesting.
      ImageView featureIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon4 == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView featureBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge4 == null) {
        break missingId;
      }

      id = R.id.r;
      ConstraintLayout featureLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout4 == null) {
        break missingId;
      }

      id = R.id.s;
      TextView featureTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle4 == null) {
        break missingId;
      }

      id = R.id.t;
      ConstraintLayout featureLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout5 == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView featureIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon5 == null) {
        break missingId;
      }

      id = R.id.v;
      TextView featureTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle5 == null) {
        break missingId;
      }

      id = R.id.w;
      TextView featureDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription5 == null) {
        break missingId;
      }

      id = R.id.x;
      ConstraintLayout featureLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout6 == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView featureIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon6 == null) {
        break missingId;
      }

      id = R.id.z;
      ImageView featureBadge6 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge6 == null) {
        break missingId;
      }

      id = R.id.A;
      TextView featureTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle6 == null) {
        break missingId;
      }

      id = R.id.B;
      // Icons and titles for rows 7 and 8 are looked up with no container id between them; a
      // failure here reports the icon or title id itself.
      ImageView featureIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon7 == null) {
        break missingId;
      }

      id = R.id.C;
      TextView featureTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle7 == null) {
        break missingId;
      }

      id = R.id.D;
      ImageView featureIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon8 == null) {
        break missingId;
      }

      id = R.id.E;
      TextView featureTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle8 == null) {
        break missingId;
      }

      id = R.id.F;
      ImageView featureIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon9 == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView featureBadge9 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge9 == null) {
        break missingId;
      }

      id = R.id.H;
      ConstraintLayout featureLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout7 == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView featureIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon10 == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView featureBadge10 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge10 == null) {
        break missingId;
      }

      // featureTitle9 is looked up right after featureBadge10, so a missing title in this group is
      // reported under this id and not under one numbered to match the layout field.
      id = R.id.K;
      TextView featureTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle9 == null) {
        break missingId;
      }

      id = R.id.L;
      TextView featureDescription9 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription9 == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout featureLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout8 == null) {
        break missingId;
      }

      id = R.id.N;
      ImageView featureIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon11 == null) {
        break missingId;
      }

      id = R.id.O;
      ImageView featureBadge11 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge11 == null) {
        break missingId;
      }

      id = R.id.P;
      TextView featureTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle10 == null) {
        break missingId;
      }

      id = R.id.Q;
      ConstraintLayout featureLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout9 == null) {
        break missingId;
      }

      id = R.id.R;
      ImageView featureIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon12 == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView featureBadge12 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge12 == null) {
        break missingId;
      }

      id = R.id.T;
      TextView featureTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle11 == null) {
        break missingId;
      }

      id = R.id.U;
      TextView featureDescription11 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription11 == null) {
        break missingId;
      }

      id = R.id.V;
      // The three subtitle lookups run back to back after featureDescription11; if, say, the
      // second is missing, the first has already succeeded and the error names only the second.
      TextView featureSubtitle11 = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle11 == null) {
        break missingId;
      }

      id = R.id.W;
      TextView featureSubtitle12 = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle12 == null) {
        break missingId;
      }

      id = R.id.X;
      TextView featureSubtitle13 = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle13 == null) {
        break missingId;
      }

      id = R.id.b0;
      ConstraintLayout featureLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout10 == null) {
        break missingId;
      }

      id = R.id.c0;
      ImageView featureIcon13 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon13 == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView featureBadge13 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge13 == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView featureTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle12 == null) {
        break missingId;
      }

      // The divider lookup accepts any View type, so this step can fail only by absence, never by
      // ClassCastException.
      id = R.id.s0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.G0;
      ImageView featureIcon14 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon14 == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView featureTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle14 == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView featureDescription14 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription14 == null) {
        break missingId;
      }

      id = R.id.K0;
      ConstraintLayout featureLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout11 == null) {
        break missingId;
      }

      id = R.id.L0;
      ImageView featureIcon15 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon15 == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView featureTitle15 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle15 == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView featureDescription15 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription15 == null) {
        break missingId;
      }

      id = R.id.R0;
      ConstraintLayout featureLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout12 == null) {
        break missingId;
      }

      id = R.id.S0;
      ImageView featureIcon16 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon16 == null) {
        break missingId;
      }

      id = R.id.T0;
      TextView featureTitle16 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle16 == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView featureDescription16 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription16 == null) {
        break missingId;
      }

      id = R.id.Y0;
      ConstraintLayout featureLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout13 == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView featureIcon17 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon17 == null) {
        break missingId;
      }

      id = R.id.a1;
      TextView featureTitle17 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle17 == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView featureDescription17 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription17 == null) {
        break missingId;
      }

      // The spacer is required like any other view; removing it from the layout makes every bind
      // fail at this id.
      id = R.id.C1;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.K1;
      ConstraintLayout featureLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout14 == null) {
        break missingId;
      }

      id = R.id.L1;
      ImageView featureIcon18 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon18 == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView featureTitle18 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle18 == null) {
        break missingId;
      }

      id = R.id.N1;
      TextView featureSubtitle18 = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle18 == null) {
        break missingId;
      }

      // featureTitle19 is looked up here, between featureSubtitle18 and featureDescription19,
      // before the icon and badge that share its suffix.
      id = R.id.O1;
      TextView featureTitle19 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle19 == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView featureDescription19 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription19 == null) {
        break missingId;
      }

      id = R.id.y2;
      ImageView featureIcon19 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon19 == null) {
        break missingId;
      }

      id = R.id.I2;
      ImageView featureBadge19 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge19 == null) {
        break missingId;
      }

      id = R.id.J2;
      ConstraintLayout featureLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout15 == null) {
        break missingId;
      }

      id = R.id.K2;
      ImageView featureIcon20 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon20 == null) {
        break missingId;
      }

      id = R.id.L2;
      TextView featureTitle20 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle20 == null) {
        break missingId;
      }

      id = R.id.M2;
      ConstraintLayout featureLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout16 == null) {
        break missingId;
      }

      id = R.id.N2;
      ImageView featureIcon21 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon21 == null) {
        break missingId;
      }

      id = R.id.O2;
      TextView featureTitle21 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle21 == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView featureDescription21 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription21 == null) {
        break missingId;
      }

      id = R.id.g3;
      ConstraintLayout featureLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout17 == null) {
        break missingId;
      }

      id = R.id.h3;
      ImageView featureIcon22 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon22 == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView featureTitle22 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle22 == null) {
        break missingId;
      }

      id = R.id.j3;
      TextView featureDescription22 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription22 == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView featureSubtitle22 = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle22 == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView featureSubtitle23 = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle23 == null) {
        break missingId;
      }

      id = R.id.w3;
      ImageView featureIcon23 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon23 == null) {
        break missingId;
      }

      id = R.id.x3;
      ConstraintLayout featureLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout18 == null) {
        break missingId;
      }

      id = R.id.y3;
      ImageView featureIcon24 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon24 == null) {
        break missingId;
      }

      id = R.id.z3;
      ImageView featureBadge24 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge24 == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView featureTitle23 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle23 == null) {
        break missingId;
      }

      id = R.id.B3;
      ConstraintLayout featureLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout19 == null) {
        break missingId;
      }

      id = R.id.C3;
      ImageView featureIcon25 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon25 == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView featureTitle24 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle24 == null) {
        break missingId;
      }

      id = R.id.E3;
      TextView featureDescription24 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription24 == null) {
        break missingId;
      }

      id = R.id.V3;
      ConstraintLayout featureLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout20 == null) {
        break missingId;
      }

      id = R.id.W3;
      TextView featureTitle25 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle25 == null) {
        break missingId;
      }

      id = R.id.X3;
      ImageView featureIcon26 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon26 == null) {
        break missingId;
      }

      id = R.id.Y3;
      TextView featureTitle26 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle26 == null) {
        break missingId;
      }

      id = R.id.Z3;
      TextView featureDescription26 = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription26 == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView featureSubtitle26 = ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle26 == null) {
        break missingId;
      }

      id = R.id.b4;
      ConstraintLayout featureLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout21 == null) {
        break missingId;
      }

      id = R.id.c4;
      ImageView featureIcon27 = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon27 == null) {
        break missingId;
      }

      id = R.id.d4;
      ImageView featureBadge27 = ViewBindings.findChildViewById(rootView, id);
      if (featureBadge27 == null) {
        break missingId;
      }

      id = R.id.e4;
      TextView featureTitle27 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle27 == null) {
        break missingId;
      }

      // The three plan cards are looked up in order, so if more than one is missing, planCard1's
      // id is the one reported.
      id = R.id.l4;
      CardView planCard1 = ViewBindings.findChildViewById(rootView, id);
      if (planCard1 == null) {
        break missingId;
      }

      id = R.id.m4;
      CardView planCard2 = ViewBindings.findChildViewById(rootView, id);
      if (planCard2 == null) {
        break missingId;
      }

      id = R.id.n4;
      CardView planCard3 = ViewBindings.findChildViewById(rootView, id);
      if (planCard3 == null) {
        break missingId;
      }

      // Price views come after all three cards, so a missing card is always reported before any
      // missing price.
      id = R.id.o4;
      TextView planPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice1 == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView planPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice2 == null) {
        break missingId;
      }

      id = R.id.q4;
      TextView planPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice3 == null) {
        break missingId;
      }

      id = R.id.r4;
      TextView planPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice4 == null) {
        break missingId;
      }

      id = R.id.s4;
      TextView planPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice5 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView planPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (planPrice6 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the descendant search never matches the
      // root itself. This cast runs after the card and price lookups and before the scroll view,
      // so a root that is not a ConstraintLayout throws ClassCastException here only once all
      // earlier ids were found.
      ConstraintLayout planSelectionLayout = (ConstraintLayout) rootView;

      // Looked up after the root cast; with a ConstraintLayout root and a missing scroll view, the
      // error reports this id.
      id = R.id.v4;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Check icons are looked up last and in numeric order 1 to 15, the reverse of the field
      // list, where checkIcon10 to checkIcon15 come right after checkIcon1.
      id = R.id.E4;
      ImageView checkIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon1 == null) {
        break missingId;
      }

      id = R.id.F4;
      ImageView checkIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon2 == null) {
        break missingId;
      }

      id = R.id.G4;
      ImageView checkIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon3 == null) {
        break missingId;
      }

      id = R.id.H4;
      ImageView checkIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon4 == null) {
        break missingId;
      }

      id = R.id.I4;
      ImageView checkIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon5 == null) {
        break missingId;
      }

      id = R.id.J4;
      ImageView checkIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon6 == null) {
        break missingId;
      }

      id = R.id.K4;
      ImageView checkIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon7 == null) {
        break missingId;
      }

      id = R.id.L4;
      ImageView checkIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon8 == null) {
        break missingId;
      }

      id = R.id.M4;
      ImageView checkIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon9 == null) {
        break missingId;
      }

      id = R.id.N4;
      ImageView checkIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon10 == null) {
        break missingId;
      }

      id = R.id.O4;
      ImageView checkIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon11 == null) {
        break missingId;
      }

      id = R.id.P4;
      ImageView checkIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon12 == null) {
        break missingId;
      }

      id = R.id.Q4;
      ImageView checkIcon13 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon13 == null) {
        break missingId;
      }

      id = R.id.R4;
      ImageView checkIcon14 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon14 == null) {
        break missingId;
      }

      id = R.id.S4;
      ImageView checkIcon15 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon15 == null) {
        break missingId;
      }

      // From here on, check layouts are interleaved with their icons and labels, so a missing
      // layout is reported before any of the views named after it.
      id = R.id.j5;
      ConstraintLayout checkLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout1 == null) {
        break missingId;
      }

      id = R.id.k5;
      ImageView checkIcon16 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon16 == null) {
        break missingId;
      }

      id = R.id.l5;
      ImageView checkIcon17 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon17 == null) {
        break missingId;
      }

      id = R.id.m5;
      TextView checkLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel1 == null) {
        break missingId;
      }

      // checkLayout2 has a single icon lookup after it, then checkLayout3 follows; the layout
      // names do not guarantee that each group holds the same kinds of views.
      id = R.id.q5;
      ConstraintLayout checkLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout2 == null) {
        break missingId;
      }

      id = R.id.r5;
      ImageView checkIcon18 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon18 == null) {
        break missingId;
      }

      id = R.id.s5;
      ConstraintLayout checkLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout3 == null) {
        break missingId;
      }

      id = R.id.t5;
      ImageView checkIcon19 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon19 == null) {
        break missingId;
      }

      id = R.id.u5;
      ImageView checkIcon20 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon20 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView checkLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel2 == null) {
        break missingId;
      }

      id = R.id.w5;
      TextView checkLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel3 == null) {
        break missingId;
      }

      id = R.id.x5;
      TextView checkLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel4 == null) {
        break missingId;
      }

      // The last groups follow the same pattern: layout, then icons, then labels, each a separate
      // required lookup.
      id = R.id.A5;
      ConstraintLayout checkLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout4 == null) {
        break missingId;
      }

      id = R.id.B5;
      ImageView checkIcon21 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon21 == null) {
        break missingId;
      }

      id = R.id.C5;
      ImageView checkIcon22 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon22 == null) {
        break missingId;
      }

      id = R.id.D5;
      TextView checkLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel5 == null) {
        break missingId;
      }

      id = R.id.E5;
      ConstraintLayout checkLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout5 == null) {
        break missingId;
      }

      id = R.id.F5;
      ImageView checkIcon23 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon23 == null) {
        break missingId;
      }

      id = R.id.G5;
      TextView checkLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel6 == null) {
        break missingId;
      }

      // This is the final lookup; passing it means every required view was found, so the
      // constructor call below receives only non-null arguments.
      id = R.id.H5;
      TextView checkLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (checkLabel7 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; this cannot fail here, since
      // the cast above already succeeded on the same object. Arguments are listed in the
      // constructor's parameter order, which differs from the lookup order above.
      return new ActivityProFeaturesBinding((ConstraintLayout) rootView, checkIcon1, checkIcon10,
          checkIcon11, checkIcon12, checkIcon13, checkIcon14, checkIcon15, checkLayout1,
          checkIcon16, checkIcon17, checkLabel1, checkLayout2, checkIcon18, checkLayout3,
          checkIcon19, checkIcon20, checkLabel2, checkLabel3, checkLabel4, checkLayout4,
          checkIcon21, checkIcon22, checkLabel5, checkLayout5, checkIcon23, checkLabel6,
          checkLabel7, checkIcon2, checkIcon3, checkIcon4, checkIcon5, checkIcon6, checkIcon7,
          checkIcon8, checkIcon9, continueButton, featureLayout1, featureIcon1, featureTitle1,
          featureDescription1, featureLayout2, featureIcon2, featureBadge2, featureTitle2,
          featureLayout3, featureIcon3, featureTitle3, featureDescription3, featureIcon4,
          featureBadge4, featureLayout4, featureTitle4, featureLayout5, featureIcon5,
          featureTitle5, featureDescription5, featureLayout6, featureIcon6, featureBadge6,
          featureTitle6, featureIcon7, featureTitle7, featureIcon8, featureTitle8, featureIcon9,
          featureBadge9, featureLayout7, featureIcon10, featureBadge10, featureTitle9,
          featureDescription9, featureLayout8, featureIcon11, featureBadge11, featureTitle10,
          featureLayout9, featureIcon12, featureBadge12, featureTitle11, featureDescription11,
          featureSubtitle11, featureSubtitle12, featureSubtitle13, featureLayout10, featureIcon13,
          featureBadge13, featureTitle12, divider, featureIcon14, featureTitle14,
          featureDescription14, featureLayout11, featureIcon15, featureTitle15, featureDescription15,
          featureLayout12, featureIcon16, featureTitle16, featureDescription16, featureLayout13,
          featureIcon17, featureTitle17, featureDescription17, spacer, featureLayout14,
          featureIcon18, featureTitle18, featureSubtitle18, featureTitle19, featureDescription19,
          featureIcon19, featureBadge19, featureLayout15, featureIcon20, featureTitle20,
          featureLayout16, featureIcon21, featureTitle21, featureDescription21, featureLayout17,
          featureIcon22, featureTitle22, featureDescription22, featureSubtitle22,
          featureSubtitle23, featureIcon23, featureLayout18, featureIcon24, featureBadge24,
          featureTitle23, featureLayout19, featureIcon25, featureTitle24, featureDescription24,
          featureLayout20, featureTitle25, featureIcon26, featureTitle26, featureDescription26,
          featureSubtitle26, featureLayout21, featureIcon27, featureBadge27, featureTitle27,
          planCard1, planCard2, planCard3, planPrice1, planPrice2, planPrice3, planPrice4,
          planPrice5, planPrice6, planSelectionLayout, scrollView);
    }
    // Reached only through a break, with id holding the failing id. getResourceName turns it into
    // the package:type/entry form, so the message shows a readable resource name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which matches the non-null
    // contract of bind; callers that want to recover must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
