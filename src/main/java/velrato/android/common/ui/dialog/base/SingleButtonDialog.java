/*
 * Dialog base class that inflates a single-button layout, wires the button once the base layout
 * exists, and tints the button's text with the accent color. Subclasses supply the button's string
 * resource and the click handling, and the click handler receives the dialog itself.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import velrato.android.common.R;

/**
 * A base class for dialogs that show one button at the bottom; its subclasses give the button's text and
 * what a click on it does.
 */
public abstract class SingleButtonDialog extends BrandAwareBaseDialog {

    private Button mButton;

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.dialog_single_button;
    }

    @Override
    protected void onBaseCreated() {
        super.onBaseCreated();

        // The lookup needs the base layout to be set already, which is why it comes after
        // super.onBaseCreated().
        mButton = (Button) findViewById(R.id.button_single);
        mButton.setText(getButtonText());
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClicked(SingleButtonDialog.this);
            }
        });

        // This must come after mButton is assigned, because applyBaseBranding dereferences
        // mButton.
        applyBaseBranding();
    }

    @Override
    protected void applyBaseBranding() {
        mButton.setTextColor(getAccentColor());
    }

    /**
     * Called when the button is clicked; the dialog stays open unless this dismisses it.
     */
    protected abstract void onButtonClicked(Dialog dialog);

    /**
     * Return the id of the string to show on the button.
     */
    protected abstract int getButtonText();
}
