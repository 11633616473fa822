/*
 * Binds the views of one card layout to typed, final fields so callers can reach its header,
 * title, message, close button, action row, image and two spacers without searching the tree
 * again. A caller can call inflate, which inflates R.layout.b0 and passes the new root to bind. A
 * caller can also call bind directly on a view tree it already holds. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. When every lookup succeeds, the constructor receives all the views, and none of
 * them is null.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.image.BrandAwareImageView;
import velrato.android.features.common.R;

public final class WidgetTipCardBinding implements ViewBinding {
  /**
   * Holds the same object as cardLayout, because bind passes the cast root for both parameters, so
   * getRoot() and cardLayout give one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final BrandAwareImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final LinearLayout tipActionLayout;

  @NonNull
  public final TextView tipTitleView;

  private WidgetTipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout headerLayout, @NonNull BrandAwareImageView imageView,
      @NonNull TextView messageView, @NonNull Space spacerBottom, @NonNull Space spacerTop,
      @NonNull LinearLayout tipActionLayout, @NonNull TextView tipTitleView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.messageView = messageView;
    this.spacerBottom = spacerBottom;
    this.spacerTop = spacerTop;
    this.tipActionLayout = tipActionLayout;
    this.tipTitleView = tipTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the inflated view rather than the parent.
    // The parent is still passed so the view can take its layout params from it. When attaching is
    // requested, addView on the next line does it, and bind then runs on the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTipCardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to one shared error path, and id still
    // holds the id that was not found. For example, if R.id.w0 resolves but R.id.x0 does not, id
    // equals R.id.x0 when the throw below runs.
    missingId: {
      id = R.id.w0;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView tipTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitleView == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException instead of the missing-view exception.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.y0;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.G0;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.F3;
      LinearLayout tipActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipActionLayout == null) {
        break missingId;
      }

      id = R.id.G3;
      BrandAwareImageView imageView = (BrandAwareImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.H3;
      Space spacerBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.I3;
      Space spacerTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      return new WidgetTipCardBinding(cardLayout, cardLayout, closeButton,
          headerLayout, imageView, messageView, spacerBottom, spacerTop, tipActionLayout,
          tipTitleView);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
