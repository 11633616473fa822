package velrato.android.common.ui.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Dialog to input a value in a specified unit.
 * Usage:
 * <p/>
 * UnitInputDialog inputDialog = new UnitInputDialog(this);
 * inputDialog.setValue(100); // Optional
 * inputDialog.setUnit("kg"); // Optional
 * inputDialog.setMax(1000); // Optional
 * inputDialog.setListener(new OkCancelDialog.Listener() {
 *
 * @Override public void onOkClicked(Dialog dialog) {
 * inputDialog.getValue(); // Returns the entered value, capped at the maximum
 * dialog.dismiss();
 * }
 * });
 * inputDialog.show();
 */
public class UnitInputDialog extends OkCancelDialog implements ValueFloatDialog {

    private EditText mInput;
    private TextView mUnitView;
    private float mValue;
    private int mMax = Integer.MAX_VALUE;
    private String mUnit;

    public UnitInputDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.single_unit_input;
    }

    @Override
    protected void onViewCreated() {
        mInput = (EditText) findViewById(R.id.input);
        mUnitView = (TextView) findViewById(R.id.unit);

        bind();
    }

    /**
     * The value is shown via String.valueOf, so 100 appears as "100.0". All text is selected so
     * typing replaces it.
     */
    private void bind() {
        mInput.setText(String.valueOf(mValue));
        mUnitView.setText(mUnit);

        mInput.getBackground().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_ATOP);

        mInput.selectAll();

        showSoftKeyboard();
    }

    /**
     * Sets a maximum value that can be used in this dialog.
     * @param max The maximum value that the user can input.
     */
    public void setMax(int max) {
        mMax = max;
    }

    /**
     * Set the unit that describes how to interpret the value of this dialog.
     * @param unit The unit that describes the value to the user.
     */
    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * Values above mMax are capped rather than rejected, e.g. 1500 with max 1000 returns 1000.
     * There is no lower bound, and unparseable text throws.
     */
    @Override
    public float getValue() throws NumberFormatException {
        float inputValue = Float.parseFloat(mInput.getText().toString());
        if (inputValue > mMax) {
            inputValue = mMax;
        }

        return inputValue;
    }

    @Override
    public void setValue(float value) {
        mValue = value;
    }

    private void showSoftKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
