/*
 * Binds the six views of a food search result row. The constructor finds each view by id in the
 * item view and stores it in the matching field of the holder. Unbind nulls the same six fields
 * and drops the holder.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velrato.virtuagym.foodtracker.R;

/**
 * Binding for our RecyclerView {@link FoodBrowserItemViewHolder}
 */
public class FoodBrowserItemViewHolder_ViewBinding implements Unbinder {
    private FoodBrowserItemViewHolder target;

    @UiThread
    public FoodBrowserItemViewHolder_ViewBinding(FoodBrowserItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another widget type, so the row
        // layout must contain all six ids with exactly these types.
        target.mThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mThumb'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mBrand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'mBrand'", TextView.class);
        target.mCals = Utils.findRequiredViewAsType(source, R.id.cal, "field 'mCals'", TextView.class);
        target.mValidatedImage = Utils.findRequiredViewAsType(source, R.id.validated_image, "field 'mValidatedImage'", ImageView.class);
        target.mInfoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'mInfoButton'", Button.class);
    }

    @Override
    public void unbind() {
        FoodBrowserItemViewHolder target = this.target;
        // Target is cleared before the fields are nulled, so any later unbind sees null here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThumb = null;
        target.mTitle = null;
        target.mBrand = null;
        target.mCals = null;
        target.mValidatedImage = null;
        target.mInfoButton = null;
    }
}
