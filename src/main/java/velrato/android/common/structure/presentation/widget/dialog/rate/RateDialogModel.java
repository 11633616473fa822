/*
 * Stores the rating prompt's state in the app's shared preferences object: whether rating is
 * finished, when the app first launched, and when the prompt was last shown or deferred.
 * Timestamps are saved as milliseconds, and a missing value reads back as zero, which the
 * presenter treats as unset.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.unit.Timestamp;

import javax.inject.Inject;

public class RateDialogModel {
    @Inject
    public RateDialogModel() {
    }

    public boolean userRated() {
        return VelratoAppBase.prefs.getBool("app.rate_done");
    }

    public void setFirstLaunchTimestamp(Timestamp now) {
        VelratoAppBase.prefs.setLong("app.first_launch", now.getMillis());
    }

    public Timestamp getFirstLaunchTimestamp() {
        // A default of 0 means no first launch is recorded yet. RateDialogPresenter writes the
        // current time when it reads zero seconds.
        return Timestamp.fromMillis(VelratoAppBase.prefs.getLong("app.first_launch", 0));
    }

    public void setRatingDone(boolean done) {
        VelratoAppBase.prefs.setBool("app.rate_done", done);
    }

    public void setRemindTimestamp(Timestamp timestamp) {
        VelratoAppBase.prefs.setLong("prefs_rate_dialog_remind_timestamp", timestamp.getMillis());
    }

    public Timestamp getRemindTimestamp() {
        return Timestamp.fromMillis(VelratoAppBase.prefs.getLong("prefs_rate_dialog_remind_timestamp", 0));
    }
}
