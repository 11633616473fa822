/*
 * Reports a screen view through GAUtils each time a subclass activity starts, after the base
 * onStart, using the subclass's simple class name as the screen name.
 */
package velrato.virtuagym.foodtracker.velrato.virtuagym.common.ui;

import android.support.v7.app.AppCompatActivity;

import velrato.android.common.GAUtils;

public class MyDFTrackedFragmentActivity extends AppCompatActivity {

    @Override
    public void onStart() {
        super.onStart();

        GAUtils.trackView(this.getClass().getSimpleName());
    }

}
