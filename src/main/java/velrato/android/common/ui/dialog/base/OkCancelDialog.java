package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import velrato.android.common.R;

/**
 * This dialog is a base class for dialogs that need 'Ok' and 'Cancel' buttons.
 */
public abstract class OkCancelDialog extends BrandAwareBaseDialog {

    protected Button mOkButton;
    private Button mCancelButton;
    private Listener mListener;

    public OkCancelDialog(Context context) {
        super(context);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.dialog_ok_cancel;
    }

    /**
     * The buttons are looked up after the base title setup, so the branding applied here has views
     * to colour.
     */
    @Override
    protected void onBaseCreated() {
        super.onBaseCreated();

        mOkButton = (Button) findViewById(R.id.button_ok);
        mCancelButton = (Button) findViewById(R.id.button_cancel);

        // Neither button dismisses the dialog by itself; the listener is responsible for closing
        // it.
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onOkClicked(OkCancelDialog.this);
                }
            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCancelClicked(OkCancelDialog.this);
                }
            }
        });

        applyBaseBranding();
    }

    /**
     * Apply a {@link velrato.android.common.ui.dialog.base.OkCancelDialog.Listener} to this dialog.
     * This will listen for a click on the 'Ok' and the 'Cancel' buttons of this dialog.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    protected void applyBaseBranding() {
        mOkButton.setTextColor(getAccentColor());
        mCancelButton.setTextColor(getAccentColor());
    }

    // CHECKSTYLE:OFF
    public interface Listener {
        public void onOkClicked(Dialog dialog);

        public void onCancelClicked(Dialog dialog);
    }
    // CHECKSTYLE:ON

}
