/*
 * Gives typed access to a dialog layout with a LinearLayout root, a MaterialButton, a
 * RelativeLayout panel and a message TextView. inflate builds R.layout.g and hands the tree to
 * bind. bind checks the three children in order and throws with the name of the first one missing.
 * Otherwise the private constructor stores all four references.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import velrato.android.features.common.R;

public final class DialogBaseSingleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RelativeLayout buttonPanel;

  @NonNull
  public final TextView messageText;

  private DialogBaseSingleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RelativeLayout buttonPanel,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonPanel = buttonPanel;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens through addView below so the root is
    // added once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseSingleButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id left at that view's id, which the lines after the block
    // turn into a resource name.
    missingId: {
      id = R.id.q0;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.z1;
      RelativeLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // all three lookups have passed.
      return new DialogBaseSingleButtonBinding((LinearLayout) rootView, actionButton, buttonPanel,
          messageText);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
