/*
 * Shows a fixed warning layout through the shared OkCancelDialog, registering the caller's
 * listener at construction and doing no extra view setup.
 */
package velrato.virtuagym.foodtracker.dialog;

import android.content.Context;
import android.os.Bundle;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.virtuagym.foodtracker.R;

public class NutritionPlanEditWarningDialog extends OkCancelDialog {

    public NutritionPlanEditWarningDialog(Context context, Listener listener) {
        super(context);
        setListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before the base onCreate runs, using the same layout that
        // getContentLayoutResId reports.
        setContentView(R.layout.nutrition_plan_edit_warning_dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.nutrition_plan_edit_warning_dialog;
    }

    @Override
    protected void onViewCreated() {

    }
}
