/*
 * Confirmation dialog for a food plan whose weight goal was reached, built on OkCancelDialog.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan;

import android.content.Context;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.virtuagym.foodtracker.R;

public class FoodPlanReachedDialog extends OkCancelDialog {

    public FoodPlanReachedDialog(Context context) {
        super(context);
        setTitle(R.string.edit_plan_question);
    }

    @Override
    protected int getContentLayoutResId() {
        // It shares the title and OK label with FoodPlanExpiredDialog; only this content layout
        // differs.
        return R.layout.dialog_plan_reached;
    }

    @Override
    protected void onViewCreated() {
        mOkButton.setText(R.string.edit_plan);
    }

}
