/*
 * The definition and time frame are not cached. They are read from the injected selectors on every
 * call, so a change in either selector takes effect on the next call. The loaded metrics are kept
 * as an array snapshot that getDeltaValue and getBodyMetric index into. Before the first
 * getGraphEntries call that snapshot is empty. The selected body metric is separate state that
 * only the caller sets.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionSelector;

import java.util.List;

import javax.inject.Inject;

/**
 * Data of the progress graph: the body metrics of the selected definition within the selected time
 * frame. getGraphEntries() loads them; the other getters read what it loaded.
 */
public class ProgressTrackerGraphModel {

    @Inject
    BodyMetricRepository mBodyMetricRepository;
    @Inject
    BodyMetricMapper mBodyMetricMapper;
    @Inject
    BodyMetricDataMapper mBodyMetricDataMapper;
    @Inject
    BodyMetricUnitSystemConverter mBodyMetricUnitSystemConverter;
    @Inject
    BodyMetricDefinitionSelector mBodyMetricDefinitionSelector;
    @Inject
    TimeFrameSelector mTimeFrameSelector;
    @Inject
    UserMembershipStatus mUserMembershipStatus;

    /**
     * The metrics shown in the graph, oldest first; an array, so that an index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    private BodyMetric[] mBodyMetrics = new BodyMetric[0];
    /**
     * Null until setSelectedBodyMetric is called.
     */
    private BodyMetric mSelectedBodyMetric;

    @Inject
    public ProgressTrackerGraphModel() {
    }

    public GraphEntries getGraphEntries() {
        BodyMetricDefinition definition = getSelectedBodyMetricDefinition();
        // The repository filters by the definition's type and the selected time frame. The field's
        // oldest-first order is this list's order, unchanged.
        List<BodyMetric> bodyMetrics = mBodyMetricRepository.getByTypeWithinTimeFrame(definition.getType(), getSelectedTimeFrame());
        // Every call replaces the previous snapshot. An empty result leaves a zero-length array,
        // so getDeltaValue then returns null.
        mBodyMetrics = bodyMetrics.toArray(new BodyMetric[0]);
        return mBodyMetricMapper.mapToGraphEntries(bodyMetrics, definition);
    }

    public BodyMetricDefinition getSelectedBodyMetricDefinition() {
        return mBodyMetricDefinitionSelector.getSelectedBodyMetric();
    }

    @Nullable
    public BodyMetric getLatestBodyMetric() {
        // Looks up by type alone, ignoring the time frame, so the latest metric may lie outside
        // the graph. Null when none is found.
        return mBodyMetricDataMapper.findLatestByType(getSelectedBodyMetricDefinition().getType());
    }

    /**
     * The change from the first to the last metric of the graph, in the user's units; null with
     * fewer than two metrics.
     */
    @Nullable
    public Float getDeltaValue() {
        if (mBodyMetrics.length < 2) {
            return null;
        }
        BodyMetricDefinition definition = getSelectedBodyMetricDefinition();
        // Both ends are converted with the definition selected at call time. For example, a first
        // value of 80 and a last of 78 give -2.
        float first = mBodyMetricUnitSystemConverter.getValue(mBodyMetrics[0], definition);
        float last = mBodyMetricUnitSystemConverter.getValue(mBodyMetrics[mBodyMetrics.length - 1], definition);
        return last - first;
    }

    public BodyMetric getBodyMetric(int index) {
        // Index 0 is the oldest metric of the last load, and the highest valid index is its count
        // minus 1.
        return mBodyMetrics[index];
    }

    public void setSelectedBodyMetric(BodyMetric bodyMetric) {
        // Accepts any metric, including null. Nothing here checks that it is part of the current
        // snapshot.
        mSelectedBodyMetric = bodyMetric;
    }

    public BodyMetric getSelectedBodyMetric() {
        return mSelectedBodyMetric;
    }

    public TimeFrame getSelectedTimeFrame() {
        return mTimeFrameSelector.getSelectedTimeFrame();
    }

    public void selectTimeFrame(int position) {
        // Changes only the selector. The stored metrics stay as they were until getGraphEntries
        // runs again.
        mTimeFrameSelector.select(position);
    }

    public List<String> getTimeFrameNames() {
        return mTimeFrameSelector.getTimeFrameNames();
    }

    public int getSelectedTimeFramePosition() {
        return mTimeFrameSelector.getSelectedTimeFramePosition();
    }

    public boolean isSelectedBodyMetricProOnlyWhileUserIsNot() {
        // True only when the definition needs Pro and the injected status is not the PRO constant.
        // A Pro user, or a definition without the Pro flag, gives false.
        return getSelectedBodyMetricDefinition().isProOnly() && mUserMembershipStatus != UserMembershipStatus.PRO;
    }
}
