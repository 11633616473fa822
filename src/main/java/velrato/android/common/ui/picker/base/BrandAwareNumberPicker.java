package velrato.android.common.ui.picker.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.injection.CommonInjector;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * Tints the selection divider with the brand's accent color and keeps the formatter, because
 * NumberPicker has no public getter for it.
 */
public abstract class BrandAwareNumberPicker extends NumberPicker {

    @Inject
    AccentColor mAccentColor;

    private Formatter mFormatter;

    public BrandAwareNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection has to run before the divider color is set, because mAccentColor is null until
        // then.
        CommonInjector.getViewComponent().injectBase(this);
        setDividerColor(mAccentColor.getColor());
    }

    // Here we save the mFormatter
    @Override
    public void setFormatter(Formatter formatter) {
        super.setFormatter(formatter);

        mFormatter = formatter;
        // The formatter is applied to the internal input field as well, so the value shown first
        // is also formatted.
        forceFormatForFirstElement();
    }

    // Return the picker's internal input field via reflection
    private EditText getEditText() throws NoSuchFieldException, IllegalAccessException {
        // This depends on NumberPicker's private field name; if it is absent, the reflective
        // lookup throws and callers catch that.
        Field inputTextField = NumberPicker.class.getDeclaredField("mInputText");
        inputTextField.setAccessible(true);
        return (EditText) inputTextField.get(this);
    }

    private void setDividerColor(int color) {
        // The divider is set by scanning the declared fields for its name, so the loop ends
        // without changes when no field matches.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(this, colorDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public Formatter getFormatter() {
        return mFormatter;
    }

    /**
     * Adjusts the picker's internal input field so the formatted value is shown for the first element.
     */
    private void forceFormatForFirstElement() {
        try {
            // We get the reference to the mInputText EditText
            EditText inputText = getEditText();
            // Remove all input filters from the element
            inputText.setFilters(new InputFilter[0]);
            // Here, we set padding on top and bottom of the element
            inputText.setPadding(0, 50, 0, 50);
        } catch (Exception ignored) {
            // The field could not be accessed, so the default behaviour stays
        }
    }

    public void showKeyboardForInputField() {
        try {
            // The keyboard request is posted so it runs only after the field can take focus; any
            // lookup failure is logged, not thrown.
            getEditText().post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The system service can be missing, and then no keyboard is shown.
                    if (inputManager != null) {
                        try {
                            EditText editText = getEditText();
                            editText.requestFocus();
                            inputManager.showSoftInput(editText, 0);
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
