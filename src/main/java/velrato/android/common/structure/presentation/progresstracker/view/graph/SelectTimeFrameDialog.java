/*
 * Radio-option dialog that lists time-frame names under a localized title and preselects one of
 * them. It reports the picked index to the given listener.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.RadioGroupDialog;

import java.util.List;

public class SelectTimeFrameDialog extends RadioGroupDialog {
    private final int mSelectedPosition;

    public SelectTimeFrameDialog(Context context, List<String> timeFrameNames, Listener listener, int selectedPosition) {
        super(context);
        // Setting values
        setOnOptionSelectedListener(listener);
        String title = context.getString(R.string.time_frame);
        setTitle(title);
        setOptions(timeFrameNames);
        // The position is kept because it is applied only in onViewCreated().
        mSelectedPosition = selectedPosition;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The selection is set after the base class's view setup has run.
        setSelectedPosition(mSelectedPosition);
    }
}
