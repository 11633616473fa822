package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import velrato.android.common.R;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.structure.injection.CommonInjector;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * A dialog containing a list of {@link android.widget.RadioButton} in a {@link android.widget.RadioGroup}.
 * The 'Cancel' {@link android.widget.Button} is included.
 */
public abstract class RadioGroupDialog extends CancelDialog implements View.OnClickListener {

    @Inject
    DimensionConverter mDimensionConverter;
    private RadioGroup mRadioGroup;
    private List<String> mOptions = Collections.emptyList();

    private Listener mListener;

    /**
     * The default cancel listener closes the dialog; calling setListener replaces it.
     */
    public RadioGroupDialog(Context context) {
        super(context);

        CommonInjector.getViewComponent().inject(this);

        setListener(new CancelDialog.Listener() {
            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        });
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.radio_group;
    }

    @Override
    protected void onViewCreated() {
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);

        // The options are added before the loop, so their new RadioButtons get click listeners.
        // Options set after onCreate are never shown.
        loadOptions();

        // Add a listener to all RadioButtons.
        for (int i = 0, count = mRadioGroup.getChildCount(); i < count; i++) {
            View possibleRadio = mRadioGroup.getChildAt(i);
            if (possibleRadio instanceof RadioButton) {
                ((RadioButton) possibleRadio).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The position is the child index, so any non-radio children placed before the options
        // would shift it. mListener must be set, or this throws.
        int position = mRadioGroup.indexOfChild(view);
        mListener.onOptionSelected(position);
        cancel();
    }

    /**
     * Set a List of strings that represent the different options that a user has to choose.
     * @param options List of options presented to the user to choose from.
     */
    protected void setOptions(List<String> options) {
        this.mOptions = options;
    }

    /**
     * Select one of the currently set options.
     * @param position The position of the option in the list that you want to select.
     */
    protected void setSelectedPosition(int position) {
        loadSelection(position);
    }

    /**
     * Apply a {@link velrato.android.common.ui.dialog.base.RadioGroupDialog.Listener} to this dialog.
     * This will send a callback when a {@link android.widget.RadioButton} is pressed.
     */
    public void setOnOptionSelectedListener(Listener listener) {
        this.mListener = listener;
    }

    private void loadOptions() {
        for (int i = 0; i < mOptions.size(); i++) {
            String option = mOptions.get(i);
            // Build a brand aware RadioButton
            BrandAwareRadioButton radio = new BrandAwareRadioButton(getContext(), option);
            radio.setTextSize(TypedValue.COMPLEX_UNIT_PX, radio.getContext().getResources().getDimensionPixelSize(R.dimen.text_subhead));
            radio.setPadding(mDimensionConverter.dpToPx(16), 0, 0, 0);

            mRadioGroup.addView(radio, i);

            // Make the radiobutton fill the maximum width of the dialog.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radio.getLayoutParams();
            params.width = RadioGroup.LayoutParams.MATCH_PARENT;
            radio.setLayoutParams(params);
        }
    }

    private void loadSelection(int position) {
        if (!mOptions.isEmpty()) {
            ((BrandAwareRadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
        }
    }

    // CHECKSTYLE:OFF
    public interface Listener {
        /** Invoked when an option in the list of options is chosen */
        public void onOptionSelected(int position);
    }
    // CHECKSTYLE:ON

    private class BrandAwareRadioButton extends AppCompatRadioButton {

        public BrandAwareRadioButton(Context context, String option) {
            super(context);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
            int contentSpacing = getResources().getDimensionPixelSize(R.dimen.content_spacing);
            setPadding(0, contentSpacing, 0, contentSpacing);
            setTextColor(getResources().getColor(R.color.fg_text_primary));
            setColor();
            setText(option);
        }

        private void setColor() {
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(getAccentColor()));
        }
    }
}
