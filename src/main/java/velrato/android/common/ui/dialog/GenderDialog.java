/*
 * Shows female and male as radio options and reports the chosen Gender to a listener. The dialog
 * registers itself as the option listener, so a clicked index maps back through mGenders to a
 * Gender. The preselected gender is applied only once the view exists.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.base.RadioGroupDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenderDialog extends RadioGroupDialog implements RadioGroupDialog.Listener {

    public interface GenderSelectedListener {
        public void onGenderSelected(Gender gender);
    }

    /**
     * This order fixes both the order of the labels and the mapping from option index to Gender.
     */
    private final List<Gender> mGenders = Arrays.asList(Gender.FEMALE, Gender.MALE);
    private final Gender mSelectedGender;
    private final GenderSelectedListener mListener;

    public GenderDialog(Context context, Gender selectedGndr, GenderSelectedListener listener) {
        super(context);

        mListener = listener;

        setOnOptionSelectedListener(this);

        List<String> genderNames = new ArrayList<>();
        for (Gender gender : mGenders) {
            genderNames.add(context.getString(gender.getNameResId()));
        }
        setOptions(genderNames);

        setTitle(R.string.gender);

        mSelectedGender = selectedGndr;
    }

    @Override
    public void onOptionSelected(int which) {
        mListener.onGenderSelected(mGenders.get(which));
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // indexOf returns -1 for a gender that is not in mGenders, such as null.
        setSelectedPosition(mGenders.indexOf(mSelectedGender));
    }
}
