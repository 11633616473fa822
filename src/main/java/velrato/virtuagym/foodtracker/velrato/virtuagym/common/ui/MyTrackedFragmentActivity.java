/*
 * Reports a screen view through GAUtils on every start, named by the running subclass's simple
 * class name; onStop only defers to the base class and tracks nothing.
 */
package velrato.virtuagym.foodtracker.velrato.virtuagym.common.ui;

import android.support.v7.app.AppCompatActivity;

import velrato.android.common.GAUtils;

public class MyTrackedFragmentActivity extends AppCompatActivity {

    @Override
    public void onStart() {
        super.onStart();
        GAUtils.trackView(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
