/*
 * Holds the add-food button row of a RecyclerView list. The button is found once in the
 * constructor. A click listener is stored by setClickListener and attached only when
 * bindClickListener runs.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.virtuagym.foodtracker.R;

public class FoodBrowserButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.add_food_button) Button mButton;

    private View.OnClickListener clickListener;

    public FoodBrowserButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Attaches whatever listener is stored at call time, null if none was set, so setClickListener
     * must come first.
     */
    public void bindClickListener() {
        mButton.setOnClickListener(clickListener);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
