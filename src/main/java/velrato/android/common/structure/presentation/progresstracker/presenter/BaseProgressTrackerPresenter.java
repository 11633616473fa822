/*
 * Drives the progress tracker screen: it reads the selected metric definition and the tracked
 * definitions from BaseProgressTrackerModel, pushes them to BaseProgressTrackerView, and turns
 * view callbacks and bus events into model changes and dialogs. onViewCreated must come first,
 * since it stores the view and registers the model listener; onViewResume and onViewPause add and
 * clear the bus subscriptions in pairs. Track-mode checks go to the model and are saved by
 * onCommitTrackMode or discarded by onDrawerClosed and onDestroy. Adding, editing and deleting
 * entries go through value and prompt dialogs, and subclasses supply goToProScreen.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import velrato.android.common.R;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerBus;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerListBus;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.model.BaseProgressTrackerModel;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.ValueFloatDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseProgressTrackerPresenter {

    private BaseProgressTrackerModel mModel;
    private BodyMetricDialogFactory mBodyMetricDialogFactory;
    private BodyMetricUnitSystemConverter mBodyMetricUnitSystemConverter;
    private PrimaryColor mPrimaryColor;
    private AccentColor mAccentColor;
    private BaseProgressTrackerView mView;
    private Fragment mFragment;
    /**
     * Collects the bus subscriptions made in onViewResume; onViewPause calls clear rather than
     * unsubscribe, so the same composite can take new subscriptions on the next resume.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private BaseProgressTrackerBus mBaseProgressTrackerBus;
    private BaseProgressTrackerListBus mBaseProgressTrackerListBus;

    public BaseProgressTrackerPresenter(BodyMetricDialogFactory bodyMetricDialogFactory,
            BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter,
            BaseProgressTrackerModel model,
            PrimaryColor primaryColor, AccentColor accentColor) {
        mBodyMetricDialogFactory = bodyMetricDialogFactory;
        mBodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
        mModel = model;
        mPrimaryColor = primaryColor;
        mAccentColor = accentColor;
        mBaseProgressTrackerBus = BaseProgressTrackerBus.getInstance();
        mBaseProgressTrackerListBus = BaseProgressTrackerListBus.getInstance();
    }

    public void onViewCreated(BaseProgressTrackerView view) {
        mView = view;
        // The view must also be a Fragment, because the cast throws otherwise and the fragment is
        // needed for getString in updateTrackModeTitle.
        mFragment = (Fragment) view;

        // Whenever the model reports a change in tracked definitions, all screen data is reloaded.
        mModel.setListener(new BaseProgressTrackerModel.Listener() {
            @Override
            public void onTrackedBodyMetricDefinitionChanged() {
                updateData();
            }
        });

        applyBranding();

        updateData();
    }

    /**
     * Adds five subscriptions on each call; without the matching onViewPause, a second resume
     * would register every handler twice.
     */
    public void onViewResume() {
        subscribeToSelectedBodyMetricChanged();
        subscribeToModifyModeEntered();
        subscribeToModifyModeExited();
        subscribeToEditBodyMetric();
        subscribeToDeleteBodyMetrics();
    }

    public void onViewPause() {
        mSubscriptions.clear();
    }

    /**
     * Protected so a subclass can change how a new value is stored; the add dialog's OK button
     * calls it.
     */
    protected void saveNewBodyMetricWithValue(float value) {
        mModel.saveNewBodyMetricUniquelyByTypeForToday(value);
    }

    protected void saveBodyMetricWithValue(BodyMetric bodyMetric, float value) {
        mModel.saveBodyMetricWithValue(bodyMetric, value);
    }

    /**
     * Drops any uncommitted track-mode changes and leaves track mode; it uses the view, so
     * onViewCreated must have run first.
     */
    public void onDestroy() {
        mModel.discardTrackerChanges();
        mView.exitTrackMode();
    }

    /**
     * Refreshes the selector list, the selected name and the FAB from the model's current selected
     * definition, which must not be null because updateSelectedBodyMetric and updateFabVisibility
     * dereference it.
     */
    private void updateData() {
        loadSelectableBodyMetrics();
        updateSelectedBodyMetric();
        updateFabVisibility();
    }

    /**
     * A read-only definition hides the FAB and any other shows it; exiting modify mode also calls
     * this to restore the right state.
     */
    protected void updateFabVisibility() {
        BodyMetricDefinition selectedBodyMetricDefinition = mModel.getSelectedBodyMetric();
        boolean bodyMetricDefinitionIsReadOnly = selectedBodyMetricDefinition.isReadOnly();
        if (bodyMetricDefinitionIsReadOnly) {
            hideFab();
        } else {
            showFab();
        }
    }

    protected void hideFab() {
        mView.hideFab();
    }

    protected void showFab() {
        mView.showFab();
    }

    private void applyBranding() {
        mView.applyAccentColor(mAccentColor.getColor());
        mView.applyPrimaryColor(mPrimaryColor.getColor());
    }

    private void loadSelectableBodyMetrics() {
        mView.setSelectableBodyMetrics(mModel.getSelectableBodyMetricDefinitions(), mModel.getSelectedBodyMetric());
    }

    private void updateSelectedBodyMetric() {
        mView.setSelectedBodyMetric(mModel.getSelectedBodyMetric().getName());
    }

    public void onSelectedBodyMetricContainerClicked() {
        mView.openBodyMetricDefinitionSelectionDrawer();
        mBaseProgressTrackerBus.publishBodyMetricDefinitionSelectionDrawerOpened();
    }

    /**
     * Formats the number of tracked definitions into the title string resource through the
     * fragment, so the title changes after every check or uncheck.
     */
    private void updateTrackModeTitle() {
        int amountSelected = mModel.getAmountOfTrackedBodyMetricDefinitions();
        String title = mFragment.getString(R.string.progress_tracker_select_body_metrics_title, amountSelected);
        mView.updateTrackModeTitle(title);
    }

    private void updateTrackerData() {
        mView.updateTrackerListData(mModel.getTrackedBodyMetricTypes(), mModel.getBodyMetricDefinitions());
    }

    /**
     * Saves the pending track-mode changes first so that updateData reloads the selectable list
     * from the saved state.
     */
    public void onCommitTrackMode() {
        mModel.saveTrackerChanges();
        updateData();
    }

    /**
     * Discards pending changes, so anything checked but not committed through onCommitTrackMode is
     * lost when the drawer closes.
     */
    public void onDrawerClosed() {
        mModel.discardTrackerChanges();
        mView.exitTrackMode();
        loadSelectableBodyMetrics();
    }

    /**
     * For users whose status is not PRO, a pro-only definition opens the pro screen instead of the
     * add dialog.
     */
    public void onFabPressed() {
        boolean isSelectedBodyMetricProOnlyWhileUserIsNot = mModel.isSelectedBodyMetricProOnlyWhileUserIsNot();
        if (isSelectedBodyMetricProOnlyWhileUserIsNot) {
            goToProScreen();
        } else {
            showAddBodyMetricValueDialog();
        }
    }

    protected abstract void goToProScreen();

    /**
     * Builds the value dialog for the selected definition and, when an earlier entry exists,
     * prefills it with that entry's value converted by the unit system converter; with no entry
     * the dialog keeps its own default.
     */
    private void showAddBodyMetricValueDialog() {
        try {
            BodyMetricDefinition bodyMetricDefinition = mModel.getSelectedBodyMetric();
            BodyMetric latestBodyMetric = mModel.getLatestBodyMetric();

            ValueFloatDialog valueDialog = createDialogByDefinition(bodyMetricDefinition);
            if (latestBodyMetric != null) {
                float value = mBodyMetricUnitSystemConverter.getValue(latestBodyMetric, bodyMetricDefinition);
                valueDialog.setValue(value);
            }

            valueDialog.setListener(new OkCancelDialog.Listener() {
                @Override
                public void onOkClicked(Dialog dialog) {
                    float value = ((ValueFloatDialog) dialog).getValue();
                    saveNewBodyMetricWithValue(value);
                    dialog.dismiss();
                }

                @Override
                public void onCancelClicked(Dialog dialog) {
                    dialog.cancel();
                }
            });

            mView.showBodyMetricValueDialog(valueDialog);
        } catch (BodyMetricDialogFactory.InvalidBodyMetricDefinition e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the add dialog, but is prefilled from the given entry and saves back into that
     * entry on OK; the parameter is final so the listener can capture it.
     */
    private void showEditBodyMetricValueDialog(final BodyMetric bodyMetric) {
        try {
            BodyMetricDefinition bodyMetricDefinition = mModel.getSelectedBodyMetric();

            ValueFloatDialog valueDialog = createDialogByDefinition(bodyMetricDefinition);
            if (bodyMetric != null) {
                float value = mBodyMetricUnitSystemConverter.getValue(bodyMetric, bodyMetricDefinition);
                valueDialog.setValue(value);
            }

            valueDialog.setListener(new OkCancelDialog.Listener() {
                @Override
                public void onOkClicked(Dialog dialog) {
                    float value = ((ValueFloatDialog) dialog).getValue();
                    saveBodyMetricWithValue(bodyMetric, value);
                    dialog.dismiss();
                }

                @Override
                public void onCancelClicked(Dialog dialog) {
                    dialog.cancel();
                }
            });

            mView.showBodyMetricValueDialog(valueDialog);
        } catch (BodyMetricDialogFactory.InvalidBodyMetricDefinition e) {
            e.printStackTrace();
        }
    }

    /**
     * The prompt shows how many entries will be deleted and hands the list to the listener that
     * deletes them on OK.
     */
    private void showDeleteBodyMetricsPromptDialog(List<BodyMetric> bodyMetrics) {
        DeleteBodyMetricPromptDialogListener dialogListener = new DeleteBodyMetricPromptDialogListener(bodyMetrics);

        mView.showDeleteBodyMetricsPromptDialog(bodyMetrics.size(), mAccentColor, dialogListener);
    }

    protected ValueFloatDialog createDialogByDefinition(BodyMetricDefinition bodyMetricDefinition) throws BodyMetricDialogFactory.InvalidBodyMetricDefinition {
        return mBodyMetricDialogFactory.createDialogByDefinition(bodyMetricDefinition);
    }

    /**
     * Updates the pending tracked set, then refreshes the checked types and the count in the
     * title; nothing is saved until commit.
     */
    public void onTrackerBodyMetricChecked(BodyMetricDefinition bodyMetricDefinition, boolean isChecked) {
        if (isChecked) {
            mModel.trackBodyMetricDefinition(bodyMetricDefinition);
        } else {
            mModel.unTrackBodyMetricDefinition(bodyMetricDefinition);
        }

        mView.updateTrackedDefinitionTypes(mModel.getTrackedBodyMetricTypes());
        updateTrackModeTitle();
    }

    /**
     * Enters track mode and fills its title and list from the model's tracked types and all
     * definitions.
     */
    public void onMoreClicked() {
        mView.enterTrackMode();
        updateTrackModeTitle();
        updateTrackerData();
    }

    /**
     * Closes the drawer before changing the selection, then reloads everything for the new
     * definition.
     */
    public void onSelectorItemClicked(BodyMetricDefinition bodyMetricDefinition) {
        mView.closeBodyMetricDefinitionSelectionDrawer();
        mModel.selectBodyMetricDefinition(bodyMetricDefinition);

        updateData();
    }

    private void subscribeToModifyModeEntered() {
        mSubscriptions.add(mBaseProgressTrackerListBus.subscribeModifyModeEntered(new Action1() {
            @Override
            public void call(Object aVoid) {
                // The event's argument is ignored; entering modify mode hides the FAB whatever the
                // definition.
                hideFab();
            }
        }));
    }

    private void subscribeToModifyModeExited() {
        mSubscriptions.add(mBaseProgressTrackerListBus.subscribeModifyModeExited(new Action1() {
            @Override
            public void call(Object aVoid) {
                // Re-evaluates instead of simply showing the FAB, so a read-only definition keeps
                // it hidden after modify mode ends.
                updateFabVisibility();
            }
        }));
    }

    private void subscribeToSelectedBodyMetricChanged() {
        mSubscriptions.add(mBaseProgressTrackerBus.subscribeSelectedBodyMetricChanged(new Action1<BodyMetricDefinition>() {
            @Override
            public void call(BodyMetricDefinition bodyMetricDefinition) {
                // The event's definition is ignored; data is reloaded from the model's own
                // selected definition.
                updateData();
            }
        }));
    }

    private void subscribeToEditBodyMetric() {
        mSubscriptions.add(mBaseProgressTrackerBus.subscribeEditBodyMetric(new Action1<BodyMetric>() {
            @Override
            public void call(BodyMetric bodyMetric) {
                showEditBodyMetricValueDialog(bodyMetric);
            }
        }));
    }

    private void subscribeToDeleteBodyMetrics() {
        mSubscriptions.add(mBaseProgressTrackerBus.subscribeDeleteBodyMetrics(new Action1<List<BodyMetric>>() {
            @Override
            public void call(List<BodyMetric> bodyMetricsToDelete) {
                showDeleteBodyMetricsPromptDialog(bodyMetricsToDelete);
            }
        }));
    }

    /**
     * Deletes the given entries when OK is pressed and publishes a deleted event on the bus once
     * the model's observable emits.
     */
    class DeleteBodyMetricPromptDialogListener implements OkCancelDialog.Listener {
        private List<BodyMetric> mBodyMetrics;

        public DeleteBodyMetricPromptDialogListener(List<BodyMetric> bodyMetrics) {
            mBodyMetrics = bodyMetrics;
        }

        @Override
        public void onOkClicked(Dialog dialog) {
            // This subscription is not added to mSubscriptions, so onViewPause does not cancel it.
            // The dialog is dismissed at once without waiting for the result, and the row count is
            // not checked before publishing.
            mModel.markBodyMetricDeleted(mBodyMetrics)
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer rowsUpdated) {
                            mBaseProgressTrackerBus.publishBodyMetricsDeleted();
                        }
                    });
            dialog.dismiss();
        }

        @Override
        public void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }
}
