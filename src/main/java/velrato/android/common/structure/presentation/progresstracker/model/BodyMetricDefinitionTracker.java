/*
 * Stages tracking and untracking of body metric types in memory, then commits them to the tracked
 * set stored in the preferences. The preference set is read once in the constructor.
 * getTrackedBodyMetricTypes overlays the pending marks on it without changing it. saveChanges
 * merges and writes it back, while discardChanges simply drops the marks.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

public class BodyMetricDefinitionTracker {
    /**
     * track and unTrack each remove the type from the opposite set, so a type is never pending in
     * both. The last call for a type wins.
     */
    private Set<String> mMarkForTracking = new TreeSet<>();
    private Set<String> mMarkForUnTracking = new TreeSet<>();

    /**
     * Tracked types as persisted in the preferences
     */
    private Set<String> mTrackedBodyMetricTypes = new TreeSet<>();

    @Inject
    public BodyMetricDefinitionTracker() {
        mTrackedBodyMetricTypes = VelratoAppBase.prefs.getSelectedMetrics();
    }

    /**
     * @return A set of all tracked BodyMetric's types, both persisted and non-persisted ones.
     */
    public Set<String> getTrackedBodyMetricTypes() {
        // The result is a fresh copy. For example, persisted {fat, weight} plus track "waist" and
        // unTrack "fat" gives {waist, weight}, and the field itself stays unchanged.
        Set<String> currentlyTracked = new TreeSet<>();
        currentlyTracked.addAll(mTrackedBodyMetricTypes);

        for (String markedType : mMarkForTracking) {
            currentlyTracked.add(markedType);
        }

        for (String unMarkedType : mMarkForUnTracking) {
            currentlyTracked.remove(unMarkedType);
        }

        return currentlyTracked;
    }

    /**
     * @return The amount of body metrics we are tracking, both persisted and non-persisted ones.
     */
    public int getAmountOfTrackedBodyMetrics() {
        return getTrackedBodyMetricTypes().size();
    }

    /**
     * Tracking a type that is already persisted only leaves a redundant mark, and the saved result
     * is unchanged.
     */
    public void track(BodyMetricDefinition trackThis) {
        mMarkForUnTracking.remove(trackThis.getType());
        mMarkForTracking.add(trackThis.getType());
    }

    public void unTrack(BodyMetricDefinition unTrackThis) {
        mMarkForTracking.remove(unTrackThis.getType());
        mMarkForUnTracking.add(unTrackThis.getType());
    }

    public void saveChanges() {
        for (String markedType : mMarkForTracking) {
            mTrackedBodyMetricTypes.add(markedType);
        }

        for (String unMarkedType : mMarkForUnTracking) {
            mTrackedBodyMetricTypes.remove(unMarkedType);
        }

        // The set is re-read after writing so the field matches what the preferences actually
        // hold. The marks are cleared only after that.
        VelratoAppBase.prefs.setSelectedMetrics(mTrackedBodyMetricTypes);
        mTrackedBodyMetricTypes = VelratoAppBase.prefs.getSelectedMetrics();

        clearMarkings();
    }

    public void discardChanges() {
        clearMarkings();
    }

    private void clearMarkings() {
        mMarkForTracking.clear();
        mMarkForUnTracking.clear();
    }
}
