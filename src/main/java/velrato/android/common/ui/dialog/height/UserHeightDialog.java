/*
 * Lets the user type a height either in centimetres or in feet plus inches, with a spinner
 * choosing which fields are shown: position 0 is metric, any other position imperial.
 * onViewCreated fills all three fields from the stored user height and selects the preferred unit.
 * It also hooks up the spinner, the field tint and keyboard hiding; the keyboard is forced up in
 * onStart and hidden on dismiss or cancel. Callers should check isInputValid before getHeight,
 * which returns centimetres or total inches depending on the selected unit. The context must be an
 * Activity, since the keyboard helpers cast it.
 */
package velrato.android.common.ui.dialog.height;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.Height;
import velrato.android.common.structure.data.unit.HeightUnit;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

public class UserHeightDialog extends OkCancelDialog {

    private EditText mHeightCm;
    private EditText mHeightFeet;
    private EditText mHeightInch;
    private Spinner mHeightSpinner;
    /**
     * Kept for the keyboard helpers, which cast it to Activity to reach its window and current
     * focus.
     */
    private final Context mContext;
    private UserDetails mUserDetails;

    public UserHeightDialog(Context context) {
        super(context);

        mContext = context;
        mUserDetails = new UserDetails();

        setTitle(R.string.height);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dialog_height;
    }

    @Override
    protected void onViewCreated() {
        mHeightCm = (EditText) findViewById(R.id.height_cm);
        mHeightFeet = (EditText) findViewById(R.id.height_feet);
        mHeightInch = (EditText) findViewById(R.id.height_inch);
        mHeightSpinner = (Spinner) findViewById(R.id.height_unit_spinner);

        bindValues();

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideSoftKeyboard();
            }
        });

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideSoftKeyboard();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        showSoftKeyboard();
    }

    private void bindValues() {
        bindInitialValues();
        bindPreferredInput();
        bindUnitSelectionListener();
        bindBranding();
    }

    private void bindInitialValues() {
        UserDetails userDetails = new UserDetails();

        int currentUserHeightInInch = userDetails.getUserHeightInInch();
        int currentHeightInCm = userDetails.getUserHeightInCm();

        // Both units are filled regardless of the preferred one, so switching the spinner shows a
        // ready value; 70 inches gives 5 feet and 10 inches.
        int inch = currentUserHeightInInch % 12;
        int feet = (currentUserHeightInInch - inch) / 12;

        mHeightCm.setText(String.valueOf(currentHeightInCm));
        mHeightFeet.setText(String.valueOf(feet));
        mHeightInch.setText(String.valueOf(inch));
    }

    private void bindPreferredInput() {
        if (mUserDetails.usesMetricForLength()) {
            selectMetric();
            showMetricInput();
        } else {
            selectImperial();
            showImperialInput();
        }
    }

    private void bindUnitSelectionListener() {
        mHeightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only switches which fields are visible; text typed in the other unit is not
                // converted.
                if (position == 0) {
                    showMetricInput();
                } else {
                    showImperialInput();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing to do.
            }
        });
    }

    private void bindBranding() {
        applyEditTextBranding(mHeightCm);
        applyEditTextBranding(mHeightFeet);
        applyEditTextBranding(mHeightInch);
    }

    private void applyEditTextBranding(EditText editText) {
        // SRC_ATOP draws the accent colour over the background's opaque pixels, tinting it while
        // keeping its shape.
        editText.getBackground().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_ATOP);
    }

    private void selectMetric() {
        mHeightSpinner.setSelection(0);
    }

    private void selectImperial() {
        mHeightSpinner.setSelection(1);
    }

    private void showImperialInput() {
        mHeightFeet.setVisibility(View.VISIBLE);
        mHeightInch.setVisibility(View.VISIBLE);
        mHeightCm.setVisibility(View.GONE);
    }

    private void showMetricInput() {
        mHeightFeet.setVisibility(View.GONE);
        mHeightInch.setVisibility(View.GONE);
        mHeightCm.setVisibility(View.VISIBLE);
    }

    public boolean isInputValid() {
        boolean isValid = true;

        String feet = mHeightFeet.getText().toString();
        String inch = mHeightInch.getText().toString();
        String cm = mHeightCm.getText().toString();

        String inputEmptyErrorMessage = getContext().getString(R.string.please_enter_height);
        String inputTooSmallErrorMessage = getContext().getString(R.string.input_error_amount_too_small);
        String inputTooLargeErrorMessage = getContext().getString(R.string.input_error_amount_too_large);

        HeightUnit selectedHeightUnit = getSelectedHeightUnit();

        // Only the fields of the selected unit are checked; the hidden fields keep whatever text
        // they hold.
        if (selectedHeightUnit == HeightUnit.CM) {
            if (TextUtils.isEmpty(cm)) {
                mHeightCm.setError(inputEmptyErrorMessage);
                isValid = false;
            } else {
                // Accepted range is 30 to 250 cm inclusive. Text that Integer.parseInt rejects,
                // such as "170.5", becomes 0 and is reported as too small.
                float heightInCm = getHeightInCm();
                boolean inputCmTooSmall = heightInCm < 30;
                boolean inputCmTooLarge = heightInCm > 250;

                if (inputCmTooSmall) {
                    mHeightCm.setError(inputTooSmallErrorMessage);
                    isValid = false;
                }
                if (inputCmTooLarge) {
                    mHeightCm.setError(inputTooLargeErrorMessage);
                    isValid = false;
                }
            }
        } else if (selectedHeightUnit == HeightUnit.INCH) {
            if (TextUtils.isEmpty(feet)) {
                mHeightFeet.setError(inputEmptyErrorMessage);
                isValid = false;
            } else if (TextUtils.isEmpty(inch)) {
                mHeightInch.setError(inputEmptyErrorMessage);
                isValid = false;
            } else {
                float inputFeet = 0;
                float inputInch = 0;
                // If feet fails to parse, inches is never parsed and both stay 0, so only a
                // too-small error on feet is shown.
                try {
                    inputFeet = Integer.parseInt(feet);
                    inputInch = Integer.parseInt(inch);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Feet must lie between 4 and 7 inclusive and inches must be at most 11; each
                // failed rule sets its own error.
                boolean inputFeetTooSmall = inputFeet < 4;
                boolean inputFeetTooLarge = inputFeet > 7;
                boolean inputInchTooLarge = inputInch > 11;

                if (inputFeetTooSmall) {
                    mHeightFeet.setError(inputTooSmallErrorMessage);
                    isValid = false;
                }
                if (inputFeetTooLarge) {
                    mHeightFeet.setError(inputTooLargeErrorMessage);
                    isValid = false;
                }
                if (inputInchTooLarge) {
                    mHeightInch.setError(inputTooLargeErrorMessage);
                    isValid = false;
                }
            }
        }

        return isValid;
    }

    public Height getHeight() {
        return new Height(getHeightValue(), getSelectedHeightUnit());
    }

    private HeightUnit getSelectedHeightUnit() {
        // The unit follows the spinner position at call time, not the preferred unit from
        // UserDetails.
        return metricSelected() ? HeightUnit.CM : HeightUnit.INCH;
    }

    private boolean metricSelected() {
        return mHeightSpinner.getSelectedItemPosition() == 0;
    }

    private float getHeightValue() {
        return metricSelected() ? getHeightInCm() : getHeightInInches();
    }

    private float getHeightInCm() {
        float inputCm = 0;
        String cm = mHeightCm.getText().toString();
        try {
            inputCm = Integer.parseInt(cm);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return inputCm;
    }

    private float getHeightInInches() {
        float inputFeetInInches = 0;
        float inputInch = 0;

        String feet = mHeightFeet.getText().toString();
        String inch = mHeightInch.getText().toString();
        try {
            // Feet are turned into inches before adding: 5 and 10 give 60 + 10 = 70. If feet fails
            // to parse the result is 0; if only inches fails it is the feet part alone.
            inputFeetInInches = Integer.parseInt(feet) * 12;
            inputInch = Integer.parseInt(inch);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return inputFeetInInches + inputInch;
    }

    private void showSoftKeyboard() {
        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = ((Activity) mContext).getCurrentFocus();

        // Requires a focused view that is an EditText and has a window token, because hiding the
        // keyboard is asked for against that token.
        boolean isFocusEditText = focus != null && focus.getWindowToken() != null && EditText.class.isAssignableFrom(focus.getClass());

        // Without such a focus, the window's soft input mode is set to always hidden to keep the
        // keyboard down.
        if (isFocusEditText) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        } else {
            ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
}
