/*
 * Shows a radio-button dialog that offers kilograms and pounds, preselects the unit passed in and
 * reports the picked unit to a WeightSelectedListener. Radio positions and units are tied only by
 * the order of mWeightUnits. The label list and both position lookups use that order.
 */
package velrato.android.common.structure.presentation.widget.dialog.unit;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.ui.dialog.base.RadioGroupDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeightUnitDialog extends RadioGroupDialog implements RadioGroupDialog.Listener {

    public interface WeightSelectedListener {
        void onWeightSelected(WeightUnit unit);
    }

    /**
     * Entry order is the radio order: KG is position 0 and LBS is position 1.
     */
    private final List<WeightUnit> mWeightUnits = Arrays.asList(WeightUnit.KG, WeightUnit.LBS);
    private final Context mContext;
    private final WeightSelectedListener mListener;
    private final WeightUnit mSelectedUnit;

    public WeightUnitDialog(Context context, WeightUnit weightUnit, WeightSelectedListener listener) {
        super(context);
        mContext = context;
        mListener = listener;

        setTitle(R.string.settings_label_option_weight_unit);
        setOptions(getOptions());
        setOnOptionSelectedListener(this);
        mSelectedUnit = weightUnit;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // A null or unlisted unit yields position -1 from indexOf.
        setSelectedPosition(mWeightUnits.indexOf(mSelectedUnit));
    }

    @Override
    public void onOptionSelected(int selectedPosition) {
        // Position 0 maps back to KG and position 1 maps back to LBS.
        mListener.onWeightSelected(mWeightUnits.get(selectedPosition));
    }


    public List<String> getOptions() {
        List<String> options = new ArrayList<>();
        for (WeightUnit unit : mWeightUnits) {
            options.add(mContext.getString(unit.getNameResId()));
        }
        return options;
    }

}
