/*
 * Spinner that also reports a selection when code selects the position that is already selected, a
 * case the base Spinner does not report as a change. Both setSelection overloads apply the same
 * check around the base call and then call the listener directly.
 */
package velrato.android.common.structure.presentation.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

public class SpinnerSelectSameItem extends Spinner {

    private boolean mInitClickCalled = false;

    public SpinnerSelectSameItem(Context context, int mode) {
        super(context, mode);
    }

    public SpinnerSelectSameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerSelectSameItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void setSelection(int position, boolean animate) {
        // The comparison is made before the base call, because afterwards the selected position
        // equals position in every case. Example: item 2 is selected and setSelection(2) is
        // called, so sameSelected is true and the listener gets position 2; a different position
        // is left to the base class to report.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if (onItemSelectedListener != null && sameSelected) {
            onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        // Same check as the two-argument overload, made before the base call changes the
        // selection.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if (onItemSelectedListener != null && sameSelected) {
            onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
