/*
 * Binds the tree of layout R.layout.v, a LinearLayout root holding a CalenderPageGridLayout, to
 * typed fields. inflate builds the tree, attaches it only when asked, and passes its root to bind.
 * bind checks the single required child and returns the binding, or throws with that child's
 * resource name.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalenderPageGridLayout;
import velrato.android.features.common.R;

public final class FragmentCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CalenderPageGridLayout pageGrid;

  private FragmentCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull CalenderPageGridLayout pageGrid) {
    this.rootView = rootView;
    this.content = content;
    this.pageGrid = pageGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    LinearLayout content = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when the grid is present.
    int id;
    missingId: {
      id = R.id.X1;
      // A null result means no child carries R.id.X1. A child under that id of another class fails
      // with ClassCastException at this assignment instead.
      CalenderPageGridLayout pageGrid = ViewBindings.findChildViewById(rootView, id);
      if (pageGrid == null) {
        break missingId;
      }

      return new FragmentCalendarMonthBinding((LinearLayout) rootView, content, pageGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
