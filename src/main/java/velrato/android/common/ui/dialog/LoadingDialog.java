/*
 * Shows a title-less dialog with a progress bar and a message. The message is resolved at
 * construction. Each time show() runs, the views are looked up and filled after super.show() has
 * built the content, and an optional accent colour tints the spinner.
 */
package velrato.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import velrato.android.common.R;

public class LoadingDialog extends Dialog {

    private final String mMessage;
    /**
     * Zero means no tint, so a colour value of 0 is never applied; setAccentColor must be called
     * before show to take effect.
     */
    private int mColor;

    public LoadingDialog(Context context, int message) {
        super(context);

        mMessage = context.getString(message);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        this.mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_loading);
    }

    @Override
    public void show() {
        super.show();

        if (mColor != 0) {
            setProgressBarColor(mColor);
        }

        setMessage(mMessage);
    }

    public void setAccentColor(int color) {
        mColor = color;
    }

    private void setMessage(String message) {
        TextView messageView = (TextView) findViewById(R.id.message);
        messageView.setText(message);
    }

    private void setProgressBarColor(int color) {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN keeps the drawable's shape but replaces its colour with the accent.
        indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
