/*
 * Hosts a food search screen for a logged-in user. newIntent packs a displayed date, a scan flag
 * and a starting tab index into extras. onCreate reads them back, hands the date and tab to a
 * FoodSearchFragment as arguments, and can launch the barcode scanner at once. Without a user the
 * screen closes immediately, and it also closes when a food definition detail screen reports the
 * finish result code.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.app.ui.base.BaseActivity2;
import velrato.virtuagym.foodtracker.app.ui.constants.FoodDefinitionConstants;
import velrato.virtuagym.foodtracker.structure.presentation.screen.barcode.BarcodeCaptureActivity;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDefinition.details.food.view.FoodDefinitionDetailActivity;
import velrato.virtuagym.foodtracker.util.DateUtils;

import lib.android.common.settings.AppSettings;

public class FoodSearchActivity extends BaseActivity2 {

    public static Intent newIntent(Context context, long displayedDate, boolean barcodeScan, int openTabIndex) {
        Intent intent = new Intent(context, FoodSearchActivity.class);
        intent.putExtra("date", displayedDate);
        intent.putExtra("start_scan", barcodeScan);
        intent.putExtra("open_tab_index", openTabIndex);
        return intent;
    }

    private void startBarcodeScan() {
        Intent intent = new Intent(FoodSearchActivity.this, BarcodeCaptureActivity.class);
        // Request code 1 is matched by no branch in onActivityResult here.
        startActivityForResult(intent, 1);
    }

    private boolean hasUser() {
        // A user counts as present only when the stored user id is positive; an id of 0 or below
        // closes the screen in onCreate.
        return AppSettings.getUserId() > 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Finishing here closes the search together with the detail screen, returning to whatever
        // launched the search.
        if ((requestCode == FoodDefinitionConstants.getFoodDefinitionRequestCode()) && (resultCode == FoodDefinitionDetailActivity.companion.getFinishResultCode())) {

            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (hasUser()) {
            // Missing extras fall back to today, no scan and tab 0.
            long displayedDate = getIntent().getLongExtra("date", DateUtils.getToday());
            boolean barcodeScan = getIntent().getBooleanExtra("start_scan", false);
            int openTabIndex = getIntent().getIntExtra("open_tab_index", 0);

            FragmentManager fragMan = getSupportFragmentManager();
            FragmentTransaction fragTransaction = fragMan.beginTransaction();
            Fragment fragment = new FoodSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("date", displayedDate);
            bundle.putInt("open_tab_index", openTabIndex);
            fragment.setArguments(bundle);
            // Using replace rather than add means a fragment restored into the container after
            // recreation is swapped out, not stacked under a new one.
            fragTransaction.replace(R.id.login_select, fragment, "tag");
            fragTransaction.commit();

            initToolbar();

            // The null saved-state check launches the scanner only on first creation, not again
            // after a rotation or a restore.
            if (barcodeScan && savedInstanceState == null) {
                startBarcodeScan();
            }
        } else {
            finish();
        }
    }
}
