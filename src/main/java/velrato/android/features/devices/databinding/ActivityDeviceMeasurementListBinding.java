/*
 * Binds the device measurement list layout to typed view references. Callers either inflate the
 * layout through an inflate overload or bind an existing root; both paths end in bind. bind looks
 * up every required child by id and throws if any is missing, so every binding it returns has all
 * its public fields set. containerLayout and the private root are the same ConstraintLayout.
 */
package velrato.android.features.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.coaching.presentation.widget.bottombar.CoachSelectedClientBottomBar;
import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.features.devices.R;

public final class ActivityDeviceMeasurementListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself rather than a child, because bind passes the cast root for both
   * this field and rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final BrandAwareRaisedButton actionButton;

  @NonNull
  public final CoachSelectedClientBottomBar bottomBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final BrandAwareToolbar toolbar;

  private ActivityDeviceMeasurementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull BrandAwareRaisedButton actionButton,
      @NonNull CoachSelectedClientBottomBar bottomBar,
      @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView firstLabel,
      @NonNull ImageView iconView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView secondLabel,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
      @NonNull BrandAwareToolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.footerLayout = footerLayout;
    this.firstLabel = firstLabel;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondLabel = secondLabel;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: passing null and false leaves the new root detached and without
   * layout parameters from any container.
   */
  @NonNull
  public static ActivityDeviceMeasurementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters and
    // attaching is done by hand below. If attachToParent is true while parent is null, addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_measurement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMeasurementListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump past the return to the code that reports id.
    // The block cannot end normally, because it ends in return.
    missingId: {
      id = R.id.c;
      // Lookups run in this order and stop at the first miss, so only that one view is reported.
      // For example, if the title is found but the list is not, id still holds R.id.r when control
      // leaves the block.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.s;
      BrandAwareRaisedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.f0;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The container is the root itself rather than the result of a lookup, because
      // findChildViewById searches only the root's descendants and could never match the root. A
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      id = R.id.q0;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.r0;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new ActivityDeviceMeasurementListBinding((ConstraintLayout) rootView, containerLayout,
          actionButton, bottomBar, footerLayout, firstLabel, iconView, recyclerView, scrollView,
          secondLabel, subtitleText, titleText, toolbar);
    }
    // getResourceName turns the stored id into its package:type/name form for the message. An id
    // that the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
