/*
 * Binds a search bar whose views are inflated straight into a caller-supplied parent, not under a
 * root of their own. The binding keeps the parent as its root and gives typed references to the
 * search icon, text input and clear icon inside it. inflate attaches the content first and then
 * calls bind on the parent. bind looks the three ids up in order and fails on the first one
 * absent.
 */
package velrato.android.features.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.android.features.common.R;

public final class WidgetSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  private WidgetSearchBarBinding(@NonNull View rootView, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput, @NonNull ImageView clearIcon) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the NonNull annotation, a null parent is rejected explicitly. This throws a
    // NullPointerException named "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent immediately. The returned
    // view is ignored because bind works on parent directly.
    inflater.inflate(R.layout.W, parent);
    // The parent becomes the binding's root, so getRoot() returns the caller's container rather
    // than a newly created view.
    return bind(parent);
  }

  /**
   * The root is kept as a plain View with no cast. Any view works as long as the three ids can be
   * found among its descendants.
   */
  @NonNull
  public static WidgetSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.u0;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // R.id.w4 is the same input id that WidgetFixedSearchBarBinding looks up.
      id = R.id.w4;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.T4;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      return new WidgetSearchBarBinding(rootView, searchIcon, searchInput, clearIcon);
    }
    // The first id that could not be found is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
