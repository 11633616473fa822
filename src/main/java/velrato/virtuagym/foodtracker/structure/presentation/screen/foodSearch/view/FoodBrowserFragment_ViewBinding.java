/*
 * Finds the five views of a FoodBrowserFragment by id and writes them into its public fields.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind
 * nulls the same fields and throws IllegalStateException on a second call.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

public class FoodBrowserFragment_ViewBinding implements Unbinder {
  private FoodBrowserFragment target;

  @UiThread
  public FoodBrowserFragment_ViewBinding(FoodBrowserFragment target, View source) {
    this.target = target;

    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ProgressBar.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mNoFoodImage = Utils.findRequiredViewAsType(source, R.id.no_food_image, "field 'mNoFoodImage'", ImageView.class);
    target.mNoFoodText = Utils.findRequiredViewAsType(source, R.id.no_food_text, "field 'mNoFoodText'", TextView.class);
    target.mNoInternetText = Utils.findRequiredViewAsType(source, R.id.no_internet_connection, "field 'mNoInternetText'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodBrowserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mLoader = null;
    target.mList = null;
    target.mNoFoodImage = null;
    target.mNoFoodText = null;
    target.mNoInternetText = null;
  }
}
