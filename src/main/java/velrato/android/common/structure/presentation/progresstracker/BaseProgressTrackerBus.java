/*
 * Progress tracker event bus with one static PublishSubject per event, a publish method that emits
 * on it, and a subscribe method that hands it to RxBus.subscribe. Because the subjects are static,
 * every instance reads and writes the same streams, and getInstance lazily keeps one shared
 * instance. A PublishSubject only reaches subscribers present when an event is emitted, so a
 * subscriber must register before the matching publish call or it misses the event. Signal-only
 * events emit null.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.data.RxBus;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class BaseProgressTrackerBus extends RxBus {
    /**
     * Void subjects carry no value; subscribers react only to the fact that an emission happened.
     */
    private static final PublishSubject<Void> sBodyMetricDefinitionSelectionDrawerOpenedObservable = PublishSubject.create();
    private static final PublishSubject<BodyMetricDefinition> sSelectedBodyMetricChangedObservable = PublishSubject.create();
    private static final PublishSubject<Void> sNewBodyMetricAddedObservable = PublishSubject.create();
    private static final PublishSubject<BodyMetric> sEditBodyMetricObservable = PublishSubject.create();
    private static final PublishSubject<BodyMetric> sBodyMetricEditedObservable = PublishSubject.create();
    private static final PublishSubject<List<BodyMetric>> sDeleteBodyMetricsObservable = PublishSubject.create();
    private static final PublishSubject<Void> sBodyMetricsDeletedObservable = PublishSubject.create();
    private static final PublishSubject<Void> sSelectedTabChangedObservable = PublishSubject.create();

    private static BaseProgressTrackerBus sBus;

    /**
     * Returns a RxBus instance which can be used to emit and listen to progress tracker events.
     */
    public static BaseProgressTrackerBus getInstance() {
        // Created on first call with no locking; two threads racing here could each build an
        // instance, but both would publish to the same static subjects.
        if (sBus == null) {
            sBus = new BaseProgressTrackerBus();
        }
        return sBus;
    }

    public void publishBodyMetricDefinitionSelectionDrawerOpened() {
        sBodyMetricDefinitionSelectionDrawerOpenedObservable.onNext(null);
    }

    public Subscription subscribeBodyMetricDefinitionSelectionDrawerOpened(Action1 action) {
        return subscribe(sBodyMetricDefinitionSelectionDrawerOpenedObservable, action);
    }

    /**
     * Emits null although the subject is typed to BodyMetricDefinition, so subscribers receive no
     * definition and must read the selection elsewhere.
     */
    public void publishSelectedBodyMetricChanged() {
        sSelectedBodyMetricChangedObservable.onNext(null);
    }

    public Subscription subscribeSelectedBodyMetricChanged(Action1 action) {
        return subscribe(sSelectedBodyMetricChangedObservable, action);
    }

    public void publishNewBodyMetricAdded() {
        sNewBodyMetricAddedObservable.onNext(null);
    }

    public Subscription subscribeNewBodyMetricAdded(Action1 action) {
        return subscribe(sNewBodyMetricAddedObservable, action);
    }

    /**
     * Carries the metric that should be edited, whereas publishBodyMetricEdited only signals that
     * an edit has finished.
     */
    public void publishEditBodyMetric(BodyMetric bodyMetric) {
        sEditBodyMetricObservable.onNext(bodyMetric);
    }

    public Subscription subscribeEditBodyMetric(Action1<BodyMetric> action) {
        return subscribe(sEditBodyMetricObservable, action);
    }

    public void publishBodyMetricEdited() {
        sBodyMetricEditedObservable.onNext(null);
    }

    public Subscription subscribeBodyMetricEdited(Action1 action) {
        return subscribe(sBodyMetricEditedObservable, action);
    }

    /**
     * The list reference is passed through as is, so all subscribers see the same list object the
     * caller holds.
     */
    public void publishDeleteBodyMetrics(List<BodyMetric> bodyMetrics) {
        sDeleteBodyMetricsObservable.onNext(bodyMetrics);
    }

    public Subscription subscribeDeleteBodyMetrics(Action1<List<BodyMetric>> action) {
        return subscribe(sDeleteBodyMetricsObservable, action);
    }

    public void publishBodyMetricsDeleted() {
        sBodyMetricsDeletedObservable.onNext(null);
    }

    public Subscription subscribeBodyMetricsDeleted(Action1 action) {
        return subscribe(sBodyMetricsDeletedObservable, action);
    }

    public void publishSelectedTabChanged() {
        sSelectedTabChangedObservable.onNext(null);
    }

    public Subscription subscribeSelectedTabChanged(Action1 action) {
        return subscribe(sSelectedTabChangedObservable, action);
    }
}
