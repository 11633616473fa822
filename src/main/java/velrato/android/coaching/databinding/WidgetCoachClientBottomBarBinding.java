/*
 * Binds the coach client bottom bar layout to typed fields. bind() looks up a TextView with id
 * bottom_bar_text and a LinearLayout with id bottom_bar_container under a given root. inflate()
 * first adds the layout into a parent and then binds against that parent. If either view is
 * absent, bind() throws a NullPointerException naming the resource of the first view not found.
 */
package velrato.android.coaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.coaching.R;

public final class WidgetCoachClientBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomBarText;

  @NonNull
  public final LinearLayout bottomBarContainer;

  private WidgetCoachClientBottomBarBinding(@NonNull View rootView, @NonNull TextView bottomBarText,
      @NonNull LinearLayout bottomBarContainer) {
    this.rootView = rootView;
    this.bottomBarText = bottomBarText;
    this.bottomBarContainer = bottomBarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCoachClientBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached straight into parent and the inflate result is ignored. The binding's
    // root is therefore parent itself, and both views are searched for beneath it.
    inflater.inflate(R.layout.widget_coach_client_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCoachClientBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if bottom_bar_text exists but bottom_bar_container
    // does not, id holds bottom_bar_container when the break leaves the block.
    missingId: {
      id = R.id.bottom_bar_text;
      TextView bottomBarText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarText == null) {
        break missingId;
      }

      id = R.id.bottom_bar_container;
      LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      return new WidgetCoachClientBottomBarBinding(rootView, bottomBarText, bottomBarContainer);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
