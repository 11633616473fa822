/*
 * Shows an OK/Cancel dialog with separate feet and inch pickers, preset to the stored user height.
 * The constructor splits the height into feet and inches once. onViewCreated then copies those
 * values into the pickers and sets the formatted title.
 */
package velrato.android.common.ui.dialog.height;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.height.FeetPicker;
import velrato.android.common.ui.picker.height.InchPicker;

public class ImperialHeightDialog extends OkCancelDialog {

    private FeetPicker mFeetPicker;
    private InchPicker mInchPicker;

    private int mFeet;
    private int mInch;

    public ImperialHeightDialog(Context context) {
        super(context);

        int currentUserHeightInInch = new UserDetails().getUserHeightInInch();
        // Splits total inches into whole feet and a remainder: 70 gives 10 inches and 5 feet.
        // Subtracting the remainder first makes the division by 12 exact.
        mInch = currentUserHeightInInch % 12;
        mFeet = (currentUserHeightInInch - mInch) / 12;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dialog_content_height_imperial;
    }

    @Override
    protected void onViewCreated() {
        mFeetPicker = (FeetPicker) findViewById(R.id.feet_picker);
        mInchPicker = (InchPicker) findViewById(R.id.inch_picker);

        bind();
    }

    private void bind() {
        bindTitle();
        bindFeet();
        bindInch();
    }

    private void bindTitle() {
        String heightTranslation = getContext().getString(R.string.height);
        // The title is the bodymetrics_edit format string filled with the translated word for
        // height.
        setTitle(getContext().getString(R.string.bodymetrics_edit, heightTranslation));
    }

    private void bindFeet() {
        mFeetPicker.setValue(mFeet);
    }

    private void bindInch() {
        mInchPicker.setValue(mInch);
    }
}
