/*
 * Presents body metric definitions to the progress tracker screens and records new or edited body
 * metric values. Selection goes through BodyMetricDefinitionSelector, tracking changes are staged
 * in BodyMetricDefinitionTracker until saved or discarded, and inserts or deletes go through
 * BodyMetricDataMapper. Saving a value creates a metric of the currently selected definition,
 * inserts it on the io scheduler and delivers the result on the Android main thread. The result is
 * announced on BaseProgressTrackerBus. All collaborators are field-injected, so they are null
 * until members injection has run.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.rxjava.OnErrorLogException;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerBus;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BaseProgressTrackerModel {
    @Inject
    BodyMetricDefinitionSelector mBodyMetricDefinitionSelector;
    @Inject
    BodyMetricDefinitionRepository mBodyMetricDefinitionRepository;
    @Inject
    BodyMetricDefinitionTracker mBodyMetricDefinitionTracker;
    @Inject
    BodyMetricDataMapper mBodyMetricDataMapper;
    @Inject
    BodyMetricFactory mBodyMetricFactory;
    @Inject
    UserDetails mUserDetails;

    /**
     * saveTrackerChanges calls this without a null check, so setListener must be called before the
     * first save.
     */
    private Listener mListener;

    @Inject
    public BaseProgressTrackerModel() {
    }

    /**
     * These are the tracked definitions from the repository, not the full list returned by
     * getBodyMetricDefinitions.
     */
    public List<BodyMetricDefinition> getSelectableBodyMetricDefinitions() {
       return mBodyMetricDefinitionSelector.getSelectableBodyMetrics();
    }

    public List<BodyMetricDefinition> getBodyMetricDefinitions() {
        return mBodyMetricDefinitionRepository.getAll();
    }

    public Set<String> getTrackedBodyMetricTypes() {
        return mBodyMetricDefinitionTracker.getTrackedBodyMetricTypes();
    }

    /**
     * The change is only staged in the tracker; it reaches the preferences when saveTrackerChanges
     * runs and is dropped by discardTrackerChanges.
     */
    public void trackBodyMetricDefinition(BodyMetricDefinition trackThis) {
        mBodyMetricDefinitionTracker.track(trackThis);
    }

    public void unTrackBodyMetricDefinition(BodyMetricDefinition unTrackThis) {
        mBodyMetricDefinitionTracker.unTrack(unTrackThis);
    }

    /**
     * The tracker persists first, so a listener that reads tracked types in its callback sees the
     * saved set.
     */
    public void saveTrackerChanges() {
        mBodyMetricDefinitionTracker.saveChanges();
        mListener.onTrackedBodyMetricDefinitionChanged();
    }

    public int getAmountOfTrackedBodyMetricDefinitions() {
        return mBodyMetricDefinitionTracker.getAmountOfTrackedBodyMetrics();
    }

    public void discardTrackerChanges() {
        mBodyMetricDefinitionTracker.discardChanges();
    }

    /**
     * The metric is stamped with the current time, and success publishes a "new metric added"
     * event rather than the "edited" event used by saveBodyMetricWithValue.
     */
    public void saveNewBodyMetricUniquelyByTypeForToday(float value) {
        Action1<Integer> onSuccess = new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                BaseProgressTrackerBus.getInstance().publishNewBodyMetricAdded();
            }
        };

        // The insert is cold until subscribed; the bus event is published only after a successful
        // insert, and an error here is only logged.
        saveBodyMetricUniquelyByTypeForDay(Timestamp.now(), value)
                .subscribe(onSuccess, new OnErrorLogException());
    }

    /**
     * Only the timestamp is taken from bodyMetric; the type comes from the currently selected
     * definition, and a new row is inserted through the same path as a new value.
     */
    public void saveBodyMetricWithValue(BodyMetric bodyMetric, float value) {
        Action1<Integer> onSuccess = new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                BaseProgressTrackerBus.getInstance().publishBodyMetricEdited();
            }
        };

        saveBodyMetricUniquelyByTypeForDay(bodyMetric.getTimestamp(), value)
                .subscribe(onSuccess, new OnErrorLogException());
    }

    /**
     * Inserts a body metric of the selected type; a weight entered for today also updates the user's weight.
     */
    private Single<Integer> saveBodyMetricUniquelyByTypeForDay(Timestamp timestamp, float value) {
        // The weight update runs synchronously when this method is called, before the insert is
        // subscribed. For example, 72.5 entered today for type "weight" sets the user's weight to
        // 72.5 in their weight unit even if the insert later fails. The same value on an earlier
        // day only inserts the metric.
        BodyMetricDefinition selectedBodyMetricDefinition = mBodyMetricDefinitionSelector.getSelectedBodyMetric();
        if (timestamp.isToday() && selectedBodyMetricDefinition.getType().equals("weight")) {
            mUserDetails.setWeight(new Weight(value, mUserDetails.getWeightUnit()));
        }

        BodyMetric editedBodyMetric = mBodyMetricFactory.createByDefinition(selectedBodyMetricDefinition, value, timestamp);
        // The insert runs on the io scheduler and its result or error is delivered on the Android
        // main thread, where the callers' bus publishing happens.
        return mBodyMetricDataMapper.insert(editedBodyMetric).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void selectBodyMetricDefinition(BodyMetricDefinition bodyMetricDefinition) {
        mBodyMetricDefinitionSelector.select(bodyMetricDefinition);
    }

    public BodyMetricDefinition getSelectedBodyMetric() {
        return mBodyMetricDefinitionSelector.getSelectedBodyMetric();
    }

    public BodyMetric getLatestBodyMetric() {
        // getSelectedBodyMetric can persist a fallback selection and publish a bus event as a side
        // effect when nothing valid was selected.
        String selectedBodyMetricType = getSelectedBodyMetric().getType();
        return mBodyMetricDataMapper.findLatestByType(selectedBodyMetricType);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * This is true only when the selected definition is pro-only and the user is not pro.
     */
    public boolean isSelectedBodyMetricProOnlyWhileUserIsNot() {
        return getSelectedBodyMetric().isProOnly() && !mUserDetails.isPro();
    }

    public boolean userHasClub() {
        return VelratoAppBase.prefs.haveClub();
    }

    public interface Listener {
        void onTrackedBodyMetricDefinitionChanged();
    }

    public Single<Integer> markBodyMetricDeleted(List<BodyMetric> bodyMetricsToDelete) {
        // Only observeOn is applied here, so the caller must subscribe for the deletion to happen,
        // and results arrive on the main thread.
        return mBodyMetricDataMapper.markDeleted(bodyMetricsToDelete).observeOn(AndroidSchedulers.mainThread());
    }
}
