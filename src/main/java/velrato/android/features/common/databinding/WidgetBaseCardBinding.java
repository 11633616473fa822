/*
 * Binds a card widget whose ConstraintLayout root holds a card, a title, a frame, an image, a
 * ViewStub, a text view and a divider, and exposes that root a second time as container. inflate
 * inflates against an optional parent, attaches only on request, and passes the view to bind. bind
 * resolves the seven children in a fixed order, casting the root midway. It either builds the
 * binding or throws a NullPointerException carrying the resource name of the first missing id.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.presentation.widget.text.BrandAwareTextView;
import velrato.android.features.common.R;

public final class WidgetBaseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Same reference as rootView, set from the single root cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BrandAwareImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Holds the ViewStub found at bind time; inflating a ViewStub replaces it in its parent, so this
   * reference never points at the inflated content.
   */
  @NonNull
  public final ViewStub stub;

  @NonNull
  public final BrandAwareTextView text;

  private WidgetBaseCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView title, @NonNull FrameLayout frame, @NonNull BrandAwareImageView image,
      @NonNull ViewStub stub, @NonNull ConstraintLayout container, @NonNull BrandAwareTextView text,
      @NonNull View divider) {
    this.rootView = rootView;
    this.card = card;
    this.title = title;
    this.frame = frame;
    this.image = image;
    this.stub = stub;
    this.container = container;
    this.text = text;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView below attaches the
    // view when requested.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBaseCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.w0;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.P0;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.o3;
      BrandAwareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.g4;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first five lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.g5;
      BrandAwareTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.h5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with stub before container and text, not the field
      // declaration order.
      return new WidgetBaseCardBinding((ConstraintLayout) rootView, card, title, frame, image, stub,
          container, text, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
