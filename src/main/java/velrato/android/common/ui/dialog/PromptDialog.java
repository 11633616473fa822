package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * A {@link velrato.android.common.ui.dialog.base.OkCancelDialog} that shows a simple message to the user.
 * This is generally to prompt the user that they should do something more complex than simply clicking Ok or Cancel.
 */
public class PromptDialog extends OkCancelDialog {

    private final String mText;

    /**
     * The constructor for this prompt dialog.
     *
     * @param context    The context of the Activity that creates this dialog.
     * @param titleResId The resId for the title of this dialog.
     * @param textResId  The resId for the text displayed to the user in this dialog.
     */
    public PromptDialog(Context context, int titleResId, int textResId) {
        // The text is resolved once at construction, so a later locale change will not update it.
        super(context);

        setTitle(titleResId);
        mText = context.getString(textResId);
    }

    /**
     * The constructor for this prompt dialog.
     *
     * @param context    The context of the Activity that creates this dialog.
     * @param titleResId The resId for the title of this dialog.
     * @param text       The text displayed to the user in this dialog.
     */
    public PromptDialog(Context context, int titleResId, String text) {
        super(context);

        setTitle(titleResId);
        mText = text;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dialog_content_text;
    }

    /**
     * Runs after the content layout is inflated, so R.id.text is available.
     */
    @Override
    protected void onViewCreated() {
        setText();
    }

    private void setText() {
        TextView textView = (TextView) findViewById(R.id.text);
        textView.setText(mText);
    }

}
