package velrato.virtuagym.foodtracker.velrato.virtuagym.common.ui;

import velrato.android.common.GAUtils;

/**
 * Reports a screen view named after the concrete subclass each time the activity starts.
 */
public class MyDFTrackedFragmentActivity extends MyTrackedFragmentActivity {

    @Override
    public void onStart() {
        super.onStart();

        GAUtils.trackView(this.getClass().getSimpleName());
    }

}
