/*
 * Shows the pro club offer. onCreate fills the container with BecomeProClubFragment, opens
 * ProClubDialog over it and hides the toolbar. showFragment ignores every navigation request, so
 * the screen never moves to another fragment.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.pro;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.app.ui.base.BaseActivity;
import velrato.virtuagym.foodtracker.app.ui.base.NavigationListener;
import velrato.virtuagym.foodtracker.dialog.ProClubDialog;

public class BecomeProClubActivity extends BaseActivity implements NavigationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FragmentManager fragMan = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragMan.beginTransaction();
        fragTransaction.add(R.id.login_select, new BecomeProClubFragment());
        fragTransaction.commit();

        ProClubDialog dialog = new ProClubDialog();
        dialog.setHostActivity(this);
        dialog.show(getSupportFragmentManager(), "");

        findViewById(R.id.my_toolbar).setVisibility(View.GONE);
    }

    @Override
    public void showFragment(Class<? extends Fragment> nextFragmentClass, Bundle bundle, boolean animated, boolean addToBackStack) {
        // Doing nothing here means any showFragment call made through NavigationListener leaves
        // the current content in place.
        return;
    }
}
