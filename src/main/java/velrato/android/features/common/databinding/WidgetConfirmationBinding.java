/*
 * Gives typed access to the confirmation layout: its ConstraintLayout root, which is also exposed
 * as container, and the message TextView. inflate builds R.layout.widget_confirmation and hands
 * the root to bind, whose only lookup is the message.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout container;

  private WidgetConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.message = message;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfirmationBinding bind(@NonNull View rootView) {
      int id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup no labeled block is needed: the missing id is resolved to its
      // resource name and thrown right here.
      if (message == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // container is the root itself, not a child, so it and rootView always refer to the same
      // view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new WidgetConfirmationBinding((ConstraintLayout) rootView, message, container);
  }
}
