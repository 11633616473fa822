/*
 * Decides what the app shows on launch and keeps the user signed in while this screen is visible.
 * onCreate injects dependencies, exits early on an EXIT extra, and then either shows the daily
 * reminder dialog or passes a deep-link URI to DeepLinkHandler. handleStartup then picks a
 * destination: the pro-club upsell, login, new-plan creation, or a fragment placed in
 * R.id.login_select. onResume sends the user back to login when the stored session is not usable;
 * otherwise it refreshes and starts SyncManager. The resumeRefresh flag is shared by
 * onActivityResult, onResume and onStop so that the resume right after an activity result skips
 * the refresh.
 */
package velrato.virtuagym.foodtracker.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;

import velrato.android.common.AppPreferences;
import velrato.android.common.structure.domain.auth.facebook.FacebookSession;
import velrato.android.common.structure.presentation.widget.resume.helper.ResumeHelper;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.AppBase;
import velrato.virtuagym.foodtracker.DeepLinkHandler;
import velrato.virtuagym.foodtracker.database.CursorMapper;
import velrato.virtuagym.foodtracker.dialog.ReminderDialog;
import velrato.virtuagym.foodtracker.injection.ActivityComponent;
import velrato.virtuagym.foodtracker.structure.domain.sync.manager.SyncManager;
import velrato.virtuagym.foodtracker.structure.presentation.base.FoodTrackerActivity;
import velrato.virtuagym.foodtracker.structure.presentation.screen.settings.notification.NotificationSettingsFragment;
import velrato.virtuagym.foodtracker.util.DateUtils2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class MainActivity extends FoodTrackerActivity {

    @Inject
    SyncManager syncManager;

    @Inject
    ResumeHelper resumeHelper;

    @Inject
    DeepLinkHandler deepLinkHandler;

    // false on activity results and such where the refresh is unwanted
    private boolean resumeRefresh = true;
    /**
     * Set only when the launch intent carried a URI and no reminder popup was requested. While it
     * is true, onBackPressed never swaps in the default fragment and leaves through the normal
     * back handling.
     */
    private boolean hasDeepLink;
    private static final Map<String, Class<? extends Fragment>> fragmentClasses = new HashMap<>(5);

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because deepLinkHandler is used a few lines below and
        // syncManager and resumeHelper are used in onResume.
        ActivityComponent.create(this).inject(this);

        Intent intent = getIntent();
        Uri uri = intent.getData();

        // The EXIT extra finishes the activity before any fragment transaction is built. The
        // platform then goes straight to onDestroy, so onResume and its login redirect do not run.
        boolean shouldExit = intent.getBooleanExtra("EXIT", false);
        if (shouldExit) {
            finish();
            return;
        }

        // The reminder popup takes precedence over a deep link. When both are present the URI is
        // ignored and hasDeepLink stays false.
        boolean showDailyPopup = intent.getBooleanExtra("showReminderPopup", false);

        if (showDailyPopup) {
            ReminderDialog reminderDialog = new ReminderDialog();
            reminderDialog.setActivity(this);
            reminderDialog.show(getSupportFragmentManager(), "");
            AppBase.prefs.setBoolean("reminder_settings_popup_shown", true);
        } else if (uri != null) {
            hasDeepLink = true;
            deepLinkHandler.handle(uri);
        }

        // handleStartup adds fragments to this one transaction. It is committed here only when
        // handleStartup returns false. A true result means it was already committed there, and
        // committing a transaction twice throws IllegalStateException.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (handleStartup(ft)) {
            return;
        }
        ft.commit();
    }

    public void setResumeRefresh(boolean resumeRefresh) {
        this.resumeRefresh = resumeRefresh;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login redirect is checked before anything else, so a signed-out user never triggers
        // resumeHelper or a sync start.
        if (redirectIfNeeded()) {
            return;
        }
        if (resumeRefresh) {
            resumeHelper.handleResume();
            syncManager.start();
        }
        // This resets the flag so that only the single resume following onActivityResult is
        // skipped. Example: onActivityResult sets it to false, this resume skips the refresh, and
        // the next resume refreshes again.
        resumeRefresh = true;
    }

    /**
     * The checks run in this order: not logged in goes to plain login; a local-only account with
     * no current Facebook session goes to the fix-account login; the stored "acount_error" flag
     * also goes to the fix-account login. The flag is set by the login callbacks in MySignupEmail
     * when there are too many failed logins. Returns true when a redirect was started.
     */
    private boolean redirectIfNeeded() {
        boolean accountError = AppPreferences.prefs.getBoolean("acount_error", false);
        if (!AppPreferences.prefs.isLoggedIn()) {
            redirectToLogin();
            return true;
        } else if (AppPreferences.isLocalOnly() && FacebookSession.getCurrent() == null) {
            startLogin(true);
            return true;
        } else if (accountError) {
            startLogin(true);
            return true;
        }
        return false;
    }

    private void redirectToLogin() {
        startLogin(false);
    }

    /**
     * The flag is passed as-is and negated as LoginActivity's two options. For example,
     * redirectToLogin gives (false, true) and an account error gives (true, false).
     * NEW_TASK|CLEAR_TASK empties the task, so Back cannot return here, and finish() ends this
     * instance as well.
     */
    private void startLogin(boolean showFixAccountError) {
        Intent intent = LoginActivity.createIntent(this, showFixAccountError, !showFixAccountError);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStop() {
        // Sync is stopped only while resumeRefresh is true, so stop calls are skipped whenever
        // onActivityResult has cleared the flag.
        if (resumeRefresh) {
            syncManager.stop();
        }
        super.onStop();
    }

    /**
     * Returns true only on the notification-preferences path, which commits the transaction
     * itself. Every other branch either starts another activity or only adds a fragment to ft and
     * returns false.
     */
    private boolean handleStartup(FragmentTransaction ft) {
        // A club member without pro status is always sent to the upsell screen. This check comes
        // before the user-id and plan checks, so it wins even when no plan exists.
        if (!AppBase.prefs.isProMember() && AppBase.prefs.isClubMember()) {
            Intent intent = new Intent(this, BecomeProClubActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            // Passing 0, 0 disables the transition animation, so the redirect is not visible as a
            // screen change.
            overridePendingTransition(0, 0);
        } else if (AppBase.prefs.getUserId() <= 0) {
            openLogin();
        } else {
            CursorMapper mapper = new CursorMapper();
            Calendar currentDay = Calendar.getInstance();
            // Plans are looked up by the start of the current day, so any time today maps to the
            // same key. An empty cursor means no plan exists for today.
            long timestamp = DateUtils2.getDayStart(currentDay);

            Cursor cursor = mapper.map(timestamp);

            boolean noPlanFound = cursor.getCount() == 0;

            if (noPlanFound) {
                Intent intent = new Intent(this, NewPlanActivity.class);
                // NewPlanActivity receives EXIT_WHEN_BACK set to true.
                intent.putExtra("EXIT_WHEN_BACK", true);
                startActivity(intent);

                overridePendingTransition(0, 0);
            } else if (getIntent().getBooleanExtra("ShowPlan", false)) {
                NutritionPlanOverview newFragment = new NutritionPlanOverview();
                ft.add(R.id.login_select, newFragment);
            } else {
                // This first-visit flag is only ever cleared here; nothing in this code reads its
                // value.
                if (AppBase.prefs.getBoolean("first_time_main_activity", true)) {
                    AppBase.prefs.setBoolean("first_time_main_activity", false);
                }

                Set<String> categories = getIntent().getCategories();
                // When opened with the notification-preferences category, SignupFragment is
                // committed first so that NotificationSettingsFragment can be shown with it as
                // parent. The method then returns true so onCreate does not commit ft a second
                // time.
                if (categories != null && categories.contains("android.intent.category.NOTIFICATION_PREFERENCES")) {
                    SignupFragment signupFragment = new SignupFragment();
                    ft.add(R.id.login_select, signupFragment);
                    ft.commit();

                    showScreenWithParent(NotificationSettingsFragment.class, SignupFragment.class, null, true, false);
                    return true;
                }

                SignupFragment newFragment = new SignupFragment();
                ft.add(R.id.login_select, newFragment);
            }
        }
        return false;
    }

    /**
     * Uses the same task-clearing flags and animation suppression as the upsell redirect.
     */
    public void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Open dialogs are dismissed first. If the back stack is empty, no deep link was handled, and
     * the container holds something other than the default fragment, Back shows the default
     * instead of leaving. Example: with ShowPlan, the first Back replaces NutritionPlanOverview
     * with SignupFragment and the second Back exits.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int backstackEntryCount = fm.getBackStackEntryCount();
        Log.d("MainActivity", "onBackPressed: backstackEntryCount" + "=" + backstackEntryCount);
        dismissDialogs(fm);

        Fragment fragment = fm.findFragmentById(R.id.login_select);
        if (!hasDeepLink && backstackEntryCount == 0 && fragment != null && fragment.getClass() != getDefaultFragmentClass()) {
            showDefaultFragment();
        } else {
            super.onBackPressed();
        }
    }

    public void showDefaultFragment() {
        showScreen(getDefaultFragmentClass(), null, false, true);
    }

    /**
     * Used both by onBackPressed's comparison and by showDefaultFragment, so changing it changes
     * both.
     */
    public Class<? extends Fragment> getDefaultFragmentClass() {
        return SignupFragment.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is cleared before super runs, so the onResume that follows this result skips
        // resumeHelper and sync.
        resumeRefresh = false;

        super.onActivityResult(requestCode, resultCode, data);
    }

    // LGE menu key workaround
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // On devices whose Build.BRAND matches this string (case-insensitive), the menu key's down
        // event is consumed here and onKeyUp opens the options menu instead.
        if (keyCode == KeyEvent.KEYCODE_MENU && "LGE".equalsIgnoreCase(Build.BRAND)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_MENU && "LGE".equalsIgnoreCase(Build.BRAND)) {
            openOptionsMenu();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
