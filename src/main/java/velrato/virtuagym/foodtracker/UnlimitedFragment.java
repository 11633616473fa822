/*
 * A fragment that stores the Calendar passed to setDate in a public field.
 */
package velrato.virtuagym.foodtracker;

import velrato.android.common.ui.DFFragment;

import java.util.Calendar;

public class UnlimitedFragment extends DFFragment {

    public Calendar mDate;

    public void setDate(Calendar mDate) {
        this.mDate = mDate;
    }

}
