/*
 * Gives typed access to the views of one inflated screen layout. inflate builds R.layout.d into a
 * view tree and hands it to bind. bind looks up each required child by id, casts the root, and
 * passes everything to the private constructor. The result holds one final reference per view, set
 * once at construction, so callers read fields instead of calling findViewById. contentLayout is
 * not looked up; it is the root itself, so contentLayout and getRoot() return the same
 * ConstraintLayout. If any required child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.button.GradientButton;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.features.common.R;

public final class ActivityProPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton gradientButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final BrandAwareLoader loader;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView confirmationTitleText;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView undertitleText;

  @NonNull
  public final TextView trialText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView purchaseLoadingText;

  @NonNull
  public final TextView linksText;

  @NonNull
  public final TextView recoverText;

  @NonNull
  public final ConstraintLayout businessSettings;

  @NonNull
  public final TextView errorTitle;

  /**
   * Same object as rootView, because bind fills this slot by casting the root instead of looking
   * up an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a ScrollView found beneath the root, not the root itself; the root is the
   * ConstraintLayout returned by getRoot().
   */
  @NonNull
  public final ScrollView rootContainer;

  @NonNull
  public final ImageView membershipImage;

  @NonNull
  public final ImageView signInImage;

  @NonNull
  public final TextView noAdsText;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found. The argument
   * order must match the call at the end of bind exactly: many parameters share a type, so a swap
   * would still compile but bind the wrong view to a field.
   */
  private ActivityProPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton gradientButton, @NonNull ImageView firstImage, @NonNull BrandAwareLoader loader,
      @NonNull ImageView secondImage, @NonNull ConstraintLayout confirmationLayout,
      @NonNull TextView primaryText, @NonNull TextView confirmationTitleText,
      @NonNull ConstraintLayout bottomSection, @NonNull ImageView thirdImage,
      @NonNull ImageView bigImage, @NonNull TextView titleText, @NonNull TextView undertitleText,
      @NonNull TextView trialText, @NonNull TextView cancelText, @NonNull TextView priceText,
      @NonNull TextView errorText, @NonNull TextView purchaseLoadingText,
      @NonNull TextView linksText, @NonNull TextView recoverText,
      @NonNull ConstraintLayout businessSettings, @NonNull TextView errorTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView rootContainer,
      @NonNull ImageView membershipImage, @NonNull ImageView signInImage,
      @NonNull TextView noAdsText, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.gradientButton = gradientButton;
    this.firstImage = firstImage;
    this.loader = loader;
    this.secondImage = secondImage;
    this.confirmationLayout = confirmationLayout;
    this.primaryText = primaryText;
    this.confirmationTitleText = confirmationTitleText;
    this.bottomSection = bottomSection;
    this.thirdImage = thirdImage;
    this.bigImage = bigImage;
    this.titleText = titleText;
    this.undertitleText = undertitleText;
    this.trialText = trialText;
    this.cancelText = cancelText;
    this.priceText = priceText;
    this.errorText = errorText;
    this.purchaseLoadingText = purchaseLoadingText;
    this.linksText = linksText;
    this.recoverText = recoverText;
    this.businessSettings = businessSettings;
    this.errorTitle = errorTitle;
    this.contentLayout = contentLayout;
    this.rootContainer = rootContainer;
    this.membershipImage = membershipImage;
    this.signInImage = signInImage;
    this.noAdsText = noAdsText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's root. For a binding made by inflate with attachToParent true, this
    // is the view that was added to the parent.
    return rootView;
  }

  @NonNull
  public static ActivityProPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container. The false
    // keeps the inflater from attaching, so the addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.d, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks happen in bind, so an inflated layout that lacks a required view fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityProPricingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, so the
    // code after the block knows which view to name. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.c;
      // findChildViewById searches only beneath rootView, and its generic result is cast to this
      // variable's type. A view with this id but a different class therefore fails with
      // ClassCastException here, not with the missing-view error.
      GradientButton gradientButton = ViewBindings.findChildViewById(rootView, id);
      if (gradientButton == null) {
        break missingId;
      }

      id = R.id.G0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.A2;
      BrandAwareLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.R2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.S2;
      ConstraintLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.U2;
      TextView confirmationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitleText == null) {
        break missingId;
      }

      id = R.id.V2;
      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.W2;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.L3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.M3;
      TextView undertitleText = ViewBindings.findChildViewById(rootView, id);
      if (undertitleText == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      id = R.id.O3;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.R3;
      TextView purchaseLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLoadingText == null) {
        break missingId;
      }

      id = R.id.S3;
      TextView linksText = ViewBindings.findChildViewById(rootView, id);
      if (linksText == null) {
        break missingId;
      }

      id = R.id.T3;
      TextView recoverText = ViewBindings.findChildViewById(rootView, id);
      if (recoverText == null) {
        break missingId;
      }

      id = R.id.h4;
      ConstraintLayout businessSettings = ViewBindings.findChildViewById(rootView, id);
      if (businessSettings == null) {
        break missingId;
      }

      id = R.id.i4;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // No lookup for this slot: the root fills it, and id is left unchanged. If the root is
      // another type, the cast throws ClassCastException, not the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.v4;
      ScrollView rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.D4;
      ImageView membershipImage = ViewBindings.findChildViewById(rootView, id);
      if (membershipImage == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView signInImage = ViewBindings.findChildViewById(rootView, id);
      if (signInImage == null) {
        break missingId;
      }

      id = R.id.i5;
      TextView noAdsText = ViewBindings.findChildViewById(rootView, id);
      if (noAdsText == null) {
        break missingId;
      }

      id = R.id.I5;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast again here and is the same object passed as contentLayout.
      return new ActivityProPricingBinding((ConstraintLayout) rootView, gradientButton, firstImage, loader,
          secondImage, confirmationLayout, primaryText, confirmationTitleText, bottomSection,
          thirdImage, bigImage, titleText, undertitleText, trialText, cancelText, priceText,
          errorText, purchaseLoadingText, linksText, recoverText, businessSettings, errorTitle,
          contentLayout, rootContainer, membershipImage, signInImage, noAdsText, topLayout);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null.
    // getResourceName returns the package:type/entry form, and throws Resources.NotFoundException
    // if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces at bind time with its resource name, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
