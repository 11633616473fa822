/*
 * On creation, puts a LoginSelectFragment in the login_select container, shows a ProDialog on top
 * and hides the toolbar. The activity passes itself as the dialog's listener in its role as
 * FragmentNavigator. Its showFragment body is empty, so navigation requests sent to it change no
 * fragment.
 */
package velrato.virtuagym.foodtracker.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import velrato.virtuagym.foodtracker.BaseActivity;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.dialog.ProDialog;
import velrato.virtuagym.foodtracker.structure.presentation.navigation.FragmentNavigator;

public class BecomeProClubActivity extends BaseActivity implements FragmentNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The login_select container comes from activity_main, so the content view must be set
        // before this transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.login_select, new LoginSelectFragment());
        ft.commit();

        ProDialog promoDialog = new ProDialog();
        promoDialog.setListener(this);
        // Shown with an empty tag.
        promoDialog.show(getSupportFragmentManager(), "");

        // The toolbar is hidden on this screen only.
        findViewById(R.id.my_toolbar).setVisibility(View.GONE);
    }

    /**
     * Requests are accepted and ignored.
     */
    @Override
    public void showFragment(Class<? extends Fragment> fragmentClass, Bundle arguments, boolean keepLatestFragmentInBackStackWhenGoingForwards, boolean shouldBeCancellable) {
    }
}
