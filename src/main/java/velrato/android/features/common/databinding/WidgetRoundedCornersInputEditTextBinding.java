/*
 * Binds a rounded text-input layout, rooted in a ConstraintLayout, to nine typed children. These
 * are the InputTypedEditText field, leading, trailing and action icons, label and hint texts, and
 * an error FrameLayout with its icon and text. inflate builds the root detached, can add it to
 * parent, and hands it to bind. bind resolves the children one by one in declaration order and
 * stops at the first one that is absent. The root has no separate container field and is reachable
 * only through getRoot().
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.edittext.InputTypedEditText;
import velrato.android.features.common.R;

public final class WidgetRoundedCornersInputEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputTypedEditText inputField;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  private WidgetRoundedCornersInputEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputTypedEditText inputField, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull TextView labelText, @NonNull ImageView actionIcon,
      @NonNull TextView hintText, @NonNull FrameLayout errorFrame, @NonNull ImageView errorIcon,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.labelText = labelText;
    this.actionIcon = actionIcon;
    this.hintText = hintText;
    this.errorFrame = errorFrame;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoundedCornersInputEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but is not attached here.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRoundedCornersInputEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the child that failed.
    // For example, a missing hintText leaves R.id.D2 in id, and the three error views after it are
    // not searched for.
    missingId: {
      id = R.id.B1;
      // Assigning to InputTypedEditText means a view with this id of another type raises a
      // ClassCastException here instead of the missing-view error.
      InputTypedEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.F1;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.G1;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.H1;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.n2;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.D2;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.u3;
      FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // R.id.c5 is the same id used for the label in the filter- and selection-button bindings.
      // Here it resolves to the error TextView.
      id = R.id.c5;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A non-ConstraintLayout root
      // therefore surfaces as a ClassCastException only when every child is present.
      return new WidgetRoundedCornersInputEditTextBinding((ConstraintLayout) rootView, inputField,
          leadingIcon, trailingIcon, labelText, actionIcon, hintText, errorFrame, errorIcon,
          errorText);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
