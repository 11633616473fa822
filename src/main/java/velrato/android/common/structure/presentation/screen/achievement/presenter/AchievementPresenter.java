/*
 * Drives the achievement screen: creation shows the title and loads achievements into the view;
 * resume records the visit, listens for finished syncs and item clicks, then requests an
 * achievement sync; pause drops every listener. Each finished sync reloads the list, and an id
 * given at creation opens that achievement's dialog once a loaded list contains it. All
 * subscriptions share one CompositeSubscription, so resume and pause are meant to come in pairs.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.presentation.screen.achievement.AchievementBus;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementModel;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementView;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AchievementPresenter {

    @Inject
    AchievementModel mModel;

    @Inject
    SyncBus mSyncBus;

    @Inject
    AchievementBus mBus;

    @Inject
    AccentColor mAccentColor;

    @Inject
    SyncCommander mSyncCommander;

    /**
     * Holds every active subscription; clear unsubscribes them but keeps the container usable for
     * the next resume.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private AchievementView mView;

    /**
     * Definition id whose dialog should open on load; any value above zero is pending, zero means
     * none.
     */
    private int mAchievementIdToSelect;

    @Inject
    public AchievementPresenter() {
    }

    /**
     * Must run before the other lifecycle methods, since their callbacks use mView.
     */
    public void onViewCreated(AchievementView view, int achievementIdToSelect) {
        mView = view;
        mAchievementIdToSelect = achievementIdToSelect;
        setTitle();
        updateData();
    }

    public void onViewResumed() {
        mModel.updateAchievementsVisitedTimestamp();
        subscribeToSyncFinished();
        subscribeToAchievementItemClicked();
        // The sync command is sent only after the listeners are registered, so the reload hook is
        // already in place when the sync starts.
        syncAchievements();
    }

    public void onViewPaused() {
        // Clearing here also drops a load still in flight from updateData, so its result is not
        // delivered to a paused view.
        mSubscriptions.clear();
    }

    private void setTitle() {
        mView.setTitle();
    }

    private void updateData() {
        mSubscriptions.add(mModel.getAchievements().subscribe(new Action1<List<Achievement>>() {
            @Override
            public void call(List<Achievement> achievements) {
                // The selection id is reset once its dialog was shown, so later reloads do not
                // reopen it; until then each reload after a sync looks for it again.
                if(mAchievementIdToSelect > 0) {
                    showSelectedAchievemntDialog(achievements);
                }
                mView.updateAchievements(achievements);
            }

            private void showSelectedAchievemntDialog(List<Achievement> achievements) {
                int achievementIdToSelect = mAchievementIdToSelect;
                for(Achievement achievement : achievements) {
                    // Example: with id 7 pending, the achievement whose definition id is 7 gets
                    // its dialog before the list is shown, and the pending id becomes 0; if none
                    // matches, 7 stays pending for the next reload.
                    if(achievement.getDefinitionId() == achievementIdToSelect) {
                        showAchievementDialog(achievement);
                        mAchievementIdToSelect = 0;
                    }
                }
            }
        }, new OnErrorLogException()));
    }

    private void syncAchievements() {
        mSyncCommander.sendAchievementSyncCommand();
    }

    private void showAchievementDialog(Achievement achievement) {
        mView.showAchievementDialog(achievement, mAccentColor);
    }

    private void subscribeToSyncFinished() {
        mSubscriptions.add(mSyncBus.subscribeToSyncFinished(new OnSyncFinishedAction() {
            @Override
            public void onSyncFinished() {
                updateData();
            }
        }));
    }

    private void subscribeToAchievementItemClicked() {
        mSubscriptions.add(mBus.subscribeAchievementItemClicked(new Action1<Achievement>() {
            @Override
            public void call(Achievement achievement) {
                showAchievementDialog(achievement);
            }
        }));
    }
}
