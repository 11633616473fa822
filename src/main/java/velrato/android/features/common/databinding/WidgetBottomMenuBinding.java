/*
 * Gives typed access to the bottom menu layout: its LinearLayout root, an inner LinearLayout menu
 * and the TextView label. inflate builds the tree from R.layout.widget_bottom_menu and passes the
 * root to bind. bind looks up each child by id in a fixed order and either returns a binding or
 * throws naming the first id it failed to find.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView label;

  private WidgetBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menu,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.menu = menu;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching.
    // addView then does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new WidgetBottomMenuBinding((LinearLayout) rootView, menu, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
