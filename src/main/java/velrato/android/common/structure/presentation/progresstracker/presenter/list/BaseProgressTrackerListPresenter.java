/*
 * Runs the body-metric list screen: it shows the metrics of the selected type or an empty state,
 * and it handles a multi-select "modify mode" for editing or deleting entries. After onViewCreated
 * attaches the view, onViewResume subscribes to events on two buses and refreshes the list.
 * onViewPause leaves modify mode and drops those subscriptions. The model holds the current
 * selection: picking the first item enters modify mode, and removing the last item, switching
 * tabs, opening the definition drawer, or an edit or delete event leaves it. Edit and delete
 * requests are only published on the bus, and the list refreshes when the matching edited or
 * deleted event comes back.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.list;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.injection.scope.ProgressTrackerScope;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerBus;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerListBus;
import velrato.android.common.structure.presentation.progresstracker.model.list.ProgressTrackerListModel;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

@ProgressTrackerScope
public class BaseProgressTrackerListPresenter {

    /**
     * Supplies the metrics for the selected type and keeps the selected set. It is injected after
     * the constructor runs, so the constructor must not use it.
     */
    @Inject ProgressTrackerListModel mModel;

    /**
     * Stays null until onViewCreated, which must be called before onViewResume, since updateData
     * and every bus handler use the view.
     */
    private BaseProgressTrackerListView mView;
    /**
     * Each onViewResume adds seven subscriptions and onViewPause removes them all, so resume and
     * pause calls must alternate, or each event would be handled more than once.
     */
    private List<Subscription> mSubscriptions;
    private BaseProgressTrackerBus mBaseProgressTrackerBus;
    private BaseProgressTrackerListBus mBaseProgressTrackerListBus;

    @Inject
    public BaseProgressTrackerListPresenter() {
        mSubscriptions = new ArrayList<>();
        // Both buses come from static getInstance accessors rather than from injection.
        mBaseProgressTrackerBus = BaseProgressTrackerBus.getInstance();
        mBaseProgressTrackerListBus = BaseProgressTrackerListBus.getInstance();
    }

    public void onViewCreated(BaseProgressTrackerListView view) {
        mView = view;
    }

    public void onViewResume() {
        // Subscriptions are registered before the first refresh, so changes published while the
        // list loads are not missed.
        subscribeToSelectedBodyMetricChanged();
        subscribeToNewBodyMetricAdded();
        subscribeToBodyMetricDeleted();
        subscribeToBodyMetricListItemSelected();

        subscribeToSelectedTabChanged();
        subscribeToBodyMetricDefinitionSelectionDrawerOpened();
        subscribeToBodyMetricEdited();

        updateData();
    }

    public void onViewPause() {
        // Modify mode is left before unsubscribing, so the selection is cleared, the list redrawn
        // and the exit published while the view is still attached.
        exitModifyMode();
        unSubscribeSubscriptions();
    }

    private void updateData() {
        List<BodyMetric> bodyMetrics = mModel.getBodyMetricsForType();
        // An empty list shows the no-data state and skips updateModifyModeAvailability.
        if (bodyMetrics.isEmpty()) {
            showNoDataState();
        } else {
            showDataState(bodyMetrics);
        }
    }

    private void showNoDataState() {
        mView.showNoDataFound();
        mView.hideList();
    }

    private void showDataState(List<BodyMetric> bodyMetrics) {
        mView.hideNoDataFound();
        mView.showList();
        // The selected definition is passed with the rows so the view can render them for that
        // metric type.
        mView.updateListData(bodyMetrics, mModel.getSelectedBodyMetricDefinition());
        updateModifyModeAvailability();
    }

    private void updateModifyModeAvailability() {
        BodyMetricDefinition selectedBodyMetricDefinition = mModel.getSelectedBodyMetricDefinition();
        boolean isBodyMetricReadOnly = selectedBodyMetricDefinition.isReadOnly();
        boolean proOnly = mModel.isSelectedBodyMetricProOnlyWhileUserIsNot();

        // Either condition disables modify mode; it is enabled only for a definition that is
        // writable and not restricted to pro users.
        if (isBodyMetricReadOnly || proOnly) {
            mView.disableModifyMode();
        } else {
            mView.enableModifyMode();
        }
    }

    private void enterModifyMode() {
        mView.enterModifyMode();
        mBaseProgressTrackerListBus.publishModifyModeEntered();
    }

    private void exitModifyMode() {
        // The view reports whether it really left modify mode; when it was not in that mode, no
        // selection clearing, refresh or exit event happens.
        boolean success = mView.exitModifyMode();
        if (success) {
            onModifyModeExited();
        }
    }

    public void onModifyModeExited() {
        // The selection is cleared before updateData, so the redrawn list shows no checked rows.
        mModel.clearBodyMetricSelection();
        updateData();

        mBaseProgressTrackerListBus.publishModifyModeExited();
    }

    public void onModifyModeEdit() {
        requestEditBodyMetric();
    }

    public void onModifyModeDelete() {
        // Only a request is sent; the list changes when the deleted event triggers the handler in
        // subscribeToBodyMetricDeleted.
        mBaseProgressTrackerBus.publishDeleteBodyMetrics(mModel.getSelectedBodyMetrics());
    }

    private void requestEditBodyMetric() {
        BodyMetric bodyMetric = mModel.getSelectedBodyMetric();
        // The model may return null, for example when nothing is selected, and then no edit
        // request is sent.
        if (bodyMetric != null) {
            mBaseProgressTrackerBus.publishEditBodyMetric(bodyMetric);
        }
    }

    private void subscribeToSelectedTabChanged() {
        mSubscriptions.add(
                mBaseProgressTrackerBus.subscribeSelectedTabChanged(
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                exitModifyMode();
                            }
                        }
                )
        );
    }

    private void subscribeToSelectedBodyMetricChanged() {
        mSubscriptions.add(
                mBaseProgressTrackerBus.subscribeSelectedBodyMetricChanged(
                        new UpdateAction()
                )
        );
    }

    private void subscribeToNewBodyMetricAdded() {
        mSubscriptions.add(
                mBaseProgressTrackerBus.subscribeNewBodyMetricAdded(
                        new UpdateAction()
                )
        );
    }

    private void subscribeToBodyMetricEdited() {
        mSubscriptions.add(
                mBaseProgressTrackerBus.subscribeBodyMetricEdited(
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                // When exitModifyMode succeeds it already calls updateData, so the
                                // list may refresh twice; the second call makes sure it refreshes
                                // even when modify mode was not active.
                                exitModifyMode();
                                updateData();
                            }
                        }
                )
        );
    }

    private void subscribeToBodyMetricDeleted() {
        mSubscriptions.add(
                mBaseProgressTrackerBus.subscribeBodyMetricsDeleted(
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                exitModifyMode();
                                updateData();
                            }
                        }
                )
        );
    }

    private void subscribeToBodyMetricListItemSelected() {
        mSubscriptions.add(
                mBaseProgressTrackerListBus.subscribeBodyMetricListItemSelected(
                        new BodyMetricSelectionAction()
                )
        );
    }

    private void subscribeToBodyMetricDefinitionSelectionDrawerOpened() {
        mSubscriptions.add(
                mBaseProgressTrackerBus.subscribeBodyMetricDefinitionSelectionDrawerOpened(
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                exitModifyMode();
                            }
                        }
                )
        );
    }

    /**
     * Shared by the selection-changed and new-metric subscriptions; it ignores the payload and
     * reloads the list from the model.
     */
    class UpdateAction implements Action1 {
        @Override
        public void call(Object object) {
            updateData();
        }
    }

    /**
     * Applies one checkbox change from the list bus to the model's selection, then adjusts the
     * modify-mode state to the new count of selected metrics.
     */
    private class BodyMetricSelectionAction implements Action1<BaseProgressTrackerListBus.BodyMetricSelection> {
        @Override
        public void call(BaseProgressTrackerListBus.BodyMetricSelection bodyMetricSelection) {
            BodyMetric bodyMetric = bodyMetricSelection.getBodyMetric();

            if (bodyMetricSelection.isChecked()) {
                selectBodyMetric(bodyMetric);
            } else {
                deselectBodyMetric(bodyMetric);
            }

            //Hide edit in modify mode in case multiple body metrics are selected
            setEditInModifyModeAvailability();
        }

        private void selectBodyMetric(BodyMetric bodyMetric) {
            mModel.selectBodyMetric(bodyMetric);

            // Only the move from zero to one selected item enters modify mode: selecting A gives
            // count 1 and enters, then selecting B gives count 2 and makes no second call.
            if (mModel.getAmountOfSelectedBodyMetrics() == 1) {
                enterModifyMode();
            }
        }

        private void deselectBodyMetric(BodyMetric bodyMetric) {
            mModel.deselectBodyMetric(bodyMetric);

            // Removing the last selected metric leaves modify mode, and that also clears the
            // selection again and refreshes the list.
            if (mModel.getAmountOfSelectedBodyMetrics() == 0) {
                exitModifyMode();
            }
        }

        private void setEditInModifyModeAvailability() {
            // Editing works on a single metric, so a count of 2 or more disables it, while 1 (or 0
            // after leaving modify mode) enables it.
            if (mModel.getAmountOfSelectedBodyMetrics() > 1) {
                mView.disableEditInModifyMode();
            } else {
                mView.enableEditInModifyMode();
            }
        }
    }

    private void unSubscribeSubscriptions() {
        for (Subscription subscription : mSubscriptions) {
            // Subscriptions that have already ended are skipped and not unsubscribed a second
            // time.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The list is cleared so the next onViewResume starts with only the seven new
        // subscriptions.
        mSubscriptions.clear();
    }
}
