/*
 * List-level progress tracker events: item check changes and entering or leaving modify mode. Each
 * event is a static PublishSubject with a publish method and a subscribe method that delegates to
 * RxBus.subscribe. getInstance lazily keeps one shared instance, and late subscribers miss earlier
 * emissions.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.RxBus;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class BaseProgressTrackerListBus extends RxBus {
    /**
     * Static, so every instance and caller shares the same stream of selection events.
     */
    private static final PublishSubject<BodyMetricSelection> sBodyMetricListItemSelectedObservable = PublishSubject.create();
    private static final PublishSubject<Void> sModifyModeEnteredObservable = PublishSubject.create();
    private static final PublishSubject<Void> sModifyModeExitedObservable = PublishSubject.create();

    private static BaseProgressTrackerListBus sBus;

    /**
     * Returns a RxBus instance which can be used to emit and listen to progress tracker's list events.
     */
    public static BaseProgressTrackerListBus getInstance() {
        // Lazy creation has no locking; any instance reaches the same static subjects.
        if (sBus == null) {
            sBus = new BaseProgressTrackerListBus();
        }
        return sBus;
    }

    public void publishBodyMetricListItemSelected(BodyMetric bodyMetric, boolean isSelected) {
        // Each call wraps the metric and its checked state in a new BodyMetricSelection, so a
        // subscriber gets both values in one emission.
        sBodyMetricListItemSelectedObservable.onNext(new BodyMetricSelection(bodyMetric, isSelected));
    }

    public Subscription subscribeBodyMetricListItemSelected(Action1<BodyMetricSelection> action) {
        return subscribe(sBodyMetricListItemSelectedObservable, action);
    }

    /**
     * Entering and exiting modify mode are separate streams, so a listener that tracks the mode
     * must subscribe to both.
     */
    public void publishModifyModeEntered() {
        sModifyModeEnteredObservable.onNext(null);
    }

    public Subscription subscribeModifyModeEntered(Action1 action) {
        return subscribe(sModifyModeEnteredObservable, action);
    }

    public void publishModifyModeExited() {
        sModifyModeExitedObservable.onNext(null);
    }

    public Subscription subscribeModifyModeExited(Action1 action) {
        return subscribe(sModifyModeExitedObservable, action);
    }

    /**
     * A BodyMetricSelection holds a body metric and whether it is checked.
     */
    public static class BodyMetricSelection {
        /**
         * Both fields are final, so a selection event cannot change after it has been emitted.
         */
        private final BodyMetric mBodyMetric;
        private final boolean mIsChecked;

        public BodyMetricSelection(BodyMetric bodyMetric, boolean isChecked) {
            mBodyMetric = bodyMetric;
            mIsChecked = isChecked;
        }

        public BodyMetric getBodyMetric() {
            return mBodyMetric;
        }

        public boolean isChecked() {
            return mIsChecked;
        }
    }
}
