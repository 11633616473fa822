/*
 * Finds the add-food button in a holder's item view and assigns it to the holder's field, then
 * nulls that field again on unbind. The binding keeps its target until unbind.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

/**
 * Binding for our RecyclerView {@link FoodBrowserButtonViewHolder}
 */
public class FoodBrowserButtonViewHolder_ViewBinding implements Unbinder {
    private FoodBrowserButtonViewHolder target;

    @UiThread
    public FoodBrowserButtonViewHolder_ViewBinding(FoodBrowserButtonViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the source view has no such id or that view is not a
        // Button.
        target.mButton = Utils.findRequiredViewAsType(source, R.id.add_food_button, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
        FoodBrowserButtonViewHolder target = this.target;
        // Target is cleared before the field, so a second unbind finds null and throws; each
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
    }
}
