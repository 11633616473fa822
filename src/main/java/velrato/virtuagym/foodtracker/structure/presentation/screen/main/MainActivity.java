/*
 * Serves as the app's entry screen. onCreate injects dependencies, handles an exit request, a
 * reminder popup or a deep link, and then setupInitialScreen picks the destination. That is the
 * pro club offer, the access screen or plan creation, or else the plan or dashboard fragment in
 * the container. The shouldSync flag, shared by onActivityResult, onResume and onStop, decides
 * whether resuming starts a sync and a background sync job, and whether stopping queues a sync for
 * going to background. Back presses fall back to the dashboard before leaving the screen.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;

import velrato.android.common.structure.domain.sync.worker.SyncWorker;
import velrato.android.common.structure.domain.sync.worker.SyncWorkerManager;
import velrato.virtuagym.foodtracker.DeepLinkHandler;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.app.ui.base.BaseActivity2;
import velrato.virtuagym.foodtracker.app.ui.screens.dashboard.view.fragment.DashboardFragment;
import velrato.virtuagym.foodtracker.app.ui.screens.settings.view.NotificationPreferencesFragment;
import velrato.virtuagym.foodtracker.di.AppComponent;
import velrato.virtuagym.foodtracker.dialog.ReminderDialog;
import velrato.virtuagym.foodtracker.schedule.MealPlanRepository;
import velrato.virtuagym.foodtracker.structure.domain.sync.worker.SyncTrigger;
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodPlan.FoodPlanFragment;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodPlan.NewPlanActivity;
import velrato.virtuagym.foodtracker.structure.presentation.screen.pro.BecomeProClubActivity;
import velrato.virtuagym.foodtracker.util.DateUtils;

import lib.android.common.core.data.prefs.PreferenceStore;
import lib.android.common.core.domain.sync.task.SyncManager;
import lib.android.common.settings.AppSettings;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MainActivity extends BaseActivity2 {
    static {
        new HashMap<>(5);
    }

    private boolean openedFromLink;
    /**
     * Starts true so the first onResume syncs; onActivityResult clears it for one resume and
     * onResume sets it back.
     */
    private boolean shouldSync = true;

    @Inject
    SyncManager syncManager;
    @Inject
    DeepLinkHandler deepLinkHandler;
    @Inject
    PreferenceStore preferenceStore;
    @Inject
    SyncWorkerManager workScheduler;

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Runs on each update of the background sync work list, and only while the setting read here
     * is on, which defaults to true. The first FAILED entry whose output carries reason
     * NOT_ALLOWED causes one ACTIVITY_SYNC enqueue, and the break keeps later entries from
     * enqueuing it again in the same update.
     */
    private void retrySyncIfFailed(List<WorkInfo> workInfos) {
        if (AppSettings.getBoolean("usersettings.nutrition_add_calories_burned", true)) {
            for (WorkInfo info : workInfos) {
                if (info.getState() == WorkInfo.State.FAILED) {
                    SyncWorker.SyncFailure reason = new SyncWorker.SyncFailure(info.getOutputData());
                    if (reason.getReason() == SyncWorker.SyncFailure.Reason.NOT_ALLOWED) {
                        workScheduler.enqueue(SyncTrigger.ACTIVITY_SYNC.getType(), ExistingWorkPolicy.KEEP);
                        break;
                    }
                }
            }
        }
    }

    private void observeBackgroundSync() {
        LiveData<List<WorkInfo>> status = workScheduler.enqueue(SyncTrigger.FROM_BACKGROUND_SYNC.getType(), ExistingWorkPolicy.KEEP);
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        status.observe(this, this::retrySyncIfFailed);
    }

    /**
     * Returns true only when it committed the transaction itself, in the notification preferences
     * case, so the caller skips its own commit; a transaction cannot be committed twice. In the
     * three redirect branches nothing is added and the caller commits an empty transaction.
     * Branches are tried in order: for example, a non-pro club member goes to the pro club screen
     * even if there is no plan for today.
     */
    private boolean setupInitialScreen(FragmentTransaction transaction) {
        if (!AppSettings.isProUser() && AppSettings.isClubMember()) {
            Intent showProClubIntent = new Intent(this, BecomeProClubActivity.class);
            showProClubIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            showProClubIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            showProClubIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(showProClubIntent);
            overridePendingTransition(0, 0);
        } else if (AppSettings.getUserId() <= 0) {
            openAccessScreen();
            finishScreen(true);
        } else if (new MealPlanRepository().findPlansByDate(DateUtils.fromCalendar(Calendar.getInstance())).getCount() == 0) {
            Intent intent = new Intent(this, NewPlanActivity.class);
            intent.putExtra("EXIT_WHEN_BACK", true);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (getIntent().getBooleanExtra("ShowPlan", false)) {
            transaction.add(R.id.login_select, new FoodPlanFragment());
        } else {
            if (AppSettings.getBoolean("first_time_main_activity", true)) {
                AppSettings.putBoolean("first_time_main_activity", false);
            }
            Set<String> categories = getIntent().getCategories();
            if (categories != null && categories.contains(Intent.CATEGORY_NOTIFICATION_PREFERENCES)) {
                transaction.add(R.id.login_select, new DashboardFragment());
                // The dashboard is committed first so it is in place when showFragmentAbove stacks
                // the notification preferences over it.
                transaction.commit();
                showFragmentAbove(NotificationPreferencesFragment.class, DashboardFragment.class, null, true, false);
                return true;
            } else {
                transaction.add(R.id.login_select, new DashboardFragment());
            }
        }
        return false;
    }

    public Class<? extends Fragment> getMainFragmentClass() {
        return DashboardFragment.class;
    }

    public void openAccessScreen() {
        Intent showAccessIntent = AccessActivity.companion.newIntent(this, false, true);
        showAccessIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        showAccessIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        showAccessIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(showAccessIntent);
        overridePendingTransition(0, 0);
    }

    public void setShouldSync(boolean shouldSync) {
        this.shouldSync = shouldSync;
    }

    public void returnToMainFragment() {
        showFragment(getMainFragmentClass(), null, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android delivers onActivityResult before onResume, so clearing the flag here skips
        // syncing in the resume that follows a returning activity.
        shouldSync = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragMan = getSupportFragmentManager();
        int backstackEntryCount = fragMan.getBackStackEntryCount();

        String msg = "onBackPressed: backstackEntryCount=" + backstackEntryCount;
        inspectBackStack(fragMan);
        Fragment lastFragment = fragMan.findFragmentById(R.id.login_select);

        // Leaving is replaced by a return to the dashboard only when the screen was not opened
        // from a link, the back stack is empty and the container holds another fragment. One
        // example is a FoodPlanFragment added via the ShowPlan extra.
        if (!openedFromLink && backstackEntryCount == 0 && lastFragment != null && !(lastFragment.getClass() == getMainFragmentClass())) {
            returnToMainFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first because deepLinkHandler and the other injected fields are used
        // further down.
        AppComponent.from(this).inject(this);

        Intent intent = getIntent();
        Uri uri = intent.getData();

        // The EXIT extra finishes before any screen setup, so no fragment is added or committed.
        if (intent.getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }

        // The reminder popup takes precedence: when it is shown, a link URI in the same intent is
        // ignored and openedFromLink stays false.
        if (intent.getBooleanExtra("showReminderPopup", false)) {
            ReminderDialog dialog = new ReminderDialog();
            dialog.setHostActivity(this);
            dialog.show(getSupportFragmentManager(), "");

            AppSettings.putBoolean("reminder_settings_popup_shown", true);
        } else if (uri != null) {
            openedFromLink = true;
            deepLinkHandler.handleUri(uri);
        }

        FragmentManager fragMan = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragMan.beginTransaction();
        if(setupInitialScreen(fragTransaction)) return; // fragTransaction commit happened.
        fragTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On devices whose brand is LGE the menu key press is consumed on key down, and the
        // options menu is opened on key up instead.
        boolean disableMenuButton = "LGE".equalsIgnoreCase(android.os.Build.BRAND);

        if ((keyCode == KeyEvent.KEYCODE_MENU) && disableMenuButton) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean disableMenuButton = "LGE".equalsIgnoreCase(android.os.Build.BRAND);

        if ((keyCode == KeyEvent.KEYCODE_MENU) && disableMenuButton) {
            openOptionsMenu();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (shouldSync) {
            syncManager.startSync();
            observeBackgroundSync();
        }

        // Resetting after the check means only the single resume following onActivityResult skips
        // syncing.
        shouldSync = true;
    }
    @Override
    public void onStop() {
        // After a normal resume the flag is true, so stopping queues TO_BACKGROUND_SYNC unless
        // setShouldSync(false) was called in between.
        if(shouldSync) {
            workScheduler.enqueue(SyncTrigger.TO_BACKGROUND_SYNC.getType(), ExistingWorkPolicy.KEEP);
        }
        super.onStop();
    }
}
