/*
 * Confirmation dialog for an expired food plan, built on OkCancelDialog with its own content
 * layout.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodplan;

import android.content.Context;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.virtuagym.foodtracker.R;

public class FoodPlanExpiredDialog extends OkCancelDialog {

    public FoodPlanExpiredDialog(Context context) {
        super(context);
        setTitle(R.string.edit_plan_question);
    }

    @Override
    protected int getContentLayoutResId() {
        // It shares the title and OK label with FoodPlanReachedDialog; only this content layout
        // differs.
        return R.layout.dialog_edit_plan;
    }

    @Override
    protected void onViewCreated() {
        mOkButton.setText(R.string.edit_plan);
    }

}
