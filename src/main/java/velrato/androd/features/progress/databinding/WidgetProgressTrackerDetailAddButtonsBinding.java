/*
 * Binds an already-inflated layout whose single required child is a BrandAwareFab, found by id G
 * under the given root. This class offers no inflate method, and the root is kept as a plain View
 * with no cast.
 */
package velrato.androd.features.progress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrato.androd.features.progress.R;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab;

public final class WidgetProgressTrackerDetailAddButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BrandAwareFab fab;

  private WidgetProgressTrackerDetailAddButtonsBinding(@NonNull View rootView,
      @NonNull BrandAwareFab fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because there is no cast, any root type is accepted as long as the fab is found beneath it.
   * The caller must supply a view that is already inflated.
   */
  @NonNull
  public static WidgetProgressTrackerDetailAddButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.G;
      BrandAwareFab fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new WidgetProgressTrackerDetailAddButtonsBinding(rootView, fab);
    }
    // Reached only when the fab lookup returns null, so id still equals R.id.G here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
