package velrato.android.common.ui.dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Interface class for getting and setting float values to show to the user.
 */
public interface ValueFloatDialog {
    /**
     * Show this dialog to the user.
     */
    void show();

    /**
     * Get the currently set value from this dialog.
     *
     * @return The currently set value of this dialog.
     * @throws NumberFormatException
     */
    float getValue() throws NumberFormatException;

    /**
     * Set a new value onto this dialog.
     *
     * @param value The value to be set onto this dialog.
     */
    void setValue(float value);

    /**
     * Set an {@link OkCancelDialog.Listener} to this dialog.
     *
     * @param listener The listener listening to this dialog.
     */
    void setListener(OkCancelDialog.Listener listener);
}
