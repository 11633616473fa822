/*
 * Binds the seven view fields of a FoodSearch to the views with matching ids, found through the
 * given ButterKnife finder, and reset clears them all again. ButterKnife.inject and
 * ButterKnife.reset, called from FoodSearch, reach this class through its name.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.virtuagym.foodtracker.R;

public class FoodSearch$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FoodSearch target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when an id is not present.
        // Each cast fails if the found view has another class, so the layout must hold all seven
        // ids with matching widget types.
        view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
        target.mLoader = (ProgressBar) view;
        view = finder.findRequiredView(source, R.id.my_food_list, "field 'mListView'");
        target.mListView = (ListView) view;
        view = finder.findRequiredView(source, R.id.action_button, "field 'mActionButton'");
        target.mActionButton = (Button) view;
        view = finder.findRequiredView(source, R.id.no_food, "field 'mNoFoodView'");
        target.mNoFoodView = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.animation_list_item, "field 'mAnimationListViewItem'");
        target.mAnimationListViewItem = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.no_food_image, "field 'mNoFoodImage'");
        target.mNoFoodImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.no_food_text, "field 'mNoFoodText'");
        target.mNoFoodText = (TextView) view;
    }

    public static void reset(FoodSearch target) {
        // Clearing these references lets the fragment outlive its view hierarchy without holding
        // on to those views.
        target.mLoader = null;
        target.mListView = null;
        target.mActionButton = null;
        target.mNoFoodView = null;
        target.mAnimationListViewItem = null;
        target.mNoFoodImage = null;
        target.mNoFoodText = null;
    }
}
