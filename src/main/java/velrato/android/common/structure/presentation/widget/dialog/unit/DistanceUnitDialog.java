/*
 * Shows a radio-button dialog that offers kilometres and miles, preselects the unit passed in and
 * reports the picked unit to a DistanceSelectedListener. The fixed list mDistanceUnits is the only
 * mapping between radio positions and units. getOptions builds the labels in its order,
 * onViewCreated turns the current unit into a position, and onOptionSelected turns a clicked
 * position back into a unit.
 */
package velrato.android.common.structure.presentation.widget.dialog.unit;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.ui.dialog.base.RadioGroupDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DistanceUnitDialog extends RadioGroupDialog implements RadioGroupDialog.Listener {

    public interface DistanceSelectedListener {
        void onDistanceSelected(DistanceUnit unit);
    }

    /**
     * Its order fixes the positions, so KM is position 0 and MILES is position 1.
     */
    private final List<DistanceUnit> mDistanceUnits = Arrays.asList(DistanceUnit.KM, DistanceUnit.MILES);
    private final Context mContext;
    private final DistanceSelectedListener mListener;
    private final DistanceUnit mSelectedUnit;

    public DistanceUnitDialog(Context context, DistanceUnit distanceUnit, DistanceSelectedListener listener) {
        super(context);
        mContext = context;
        mListener = listener;

        setTitle(R.string.settings_label_option_distance_unit);
        setOptions(getOptions());
        setOnOptionSelectedListener(this);
        mSelectedUnit = distanceUnit;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // indexOf gives -1 when the passed unit is null or is not in the list.
        setSelectedPosition(mDistanceUnits.indexOf(mSelectedUnit));
    }

    @Override
    public void onOptionSelected(int selectedPosition) {
        // The clicked position indexes the same list, so position 1 gives MILES.
        mListener.onDistanceSelected(mDistanceUnits.get(selectedPosition));
    }


    public List<String> getOptions() {
        List<String> options = new ArrayList<>();
        for (DistanceUnit unit : mDistanceUnits) {
            options.add(mContext.getString(unit.getNameResId()));
        }
        return options;
    }

}
