/*
 * Holds static view helpers and cannot be instantiated. forceFormatter clears the input filters of
 * every EditText among the picker's direct children.
 */
package fenterix.android.common.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

public abstract class UIUtils {

	/**
	 * A NumberPicker shows its first value unformatted until it is scrolled: the input field keeps the filter that
	 * rejects formatted text. Dropping that filter lets the picker show the formatter's text from the start.
	 */
	public static void forceFormatter(NumberPicker picker) {
		for (int i = 0; i < picker.getChildCount(); i++) {
			View child = picker.getChildAt(i);
			if (child instanceof EditText) {
				((EditText) child).setFilters(new InputFilter[0]);
			}
		}
		// Redraws the picker so the formatted text shows at once.
		picker.invalidate();
	}

	private UIUtils() {
		// Can't instantiate
	}
}
