/*
 * Binds a search-bar layout rooted in a ConstraintLayout to typed references for its search icon,
 * text input, content layout and clear icon. The root is also exposed as baseLayout. inflate
 * builds the root detached, can add it to parent, and hands it to bind. bind looks up the four
 * children in a fixed order and stops at the first one that is absent.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetFixedSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ImageView clearIcon;

  private WidgetFixedSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIcon, @NonNull EditText searchInput,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout baseLayout,
      @NonNull ImageView clearIcon) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.baseLayout = baseLayout;
    this.clearIcon = clearIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFixedSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches the view. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFixedSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order decides the error. For example, if searchIcon is found but searchInput is not,
    // id still holds R.id.w4 at the break, so the message names that id and clearIcon is never
    // searched for.
    missingId: {
      id = R.id.E0;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.w4;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.x4;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This root cast sits between the lookups. A missing searchIcon, searchInput or
      // contentLayout is therefore reported before a wrong root type would raise a
      // ClassCastException.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.y4;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, so rootView and baseLayout
      // refer to the same view.
      return new WidgetFixedSearchBarBinding((ConstraintLayout) rootView, searchIcon, searchInput,
          contentLayout, baseLayout, clearIcon);
    }
    // getResourceName turns the failing id into its full resource name, so the
    // NullPointerException message points at the child view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
