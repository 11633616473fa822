/*
 * Shows a title and a block of text in an OK dialog, built from either string resources or plain
 * strings. The text is held until onViewCreated puts it into the layout's text view.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkDialog;

public class MessageDialog extends OkDialog {

    private final String mText;

    public MessageDialog(Context context, int title, int text) {
        super(context);

        setTitle(title);

        // Resolved here so that both constructors leave a String in mText.
        mText = context.getString(text);
    }

    public MessageDialog(Context context, String title, String text) {
        super(context);

        setTitle(title);

        mText = text;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dialog_content_text;
    }

    @Override
    protected void onViewCreated() {
        setText();
    }

    private void setText() {
        TextView text = (TextView) findViewById(R.id.text);
        text.setText(mText);
    }
}
