/*
 * Gives the progress tracker list access to the selected metric definition, its stored entries and
 * the current multi-selection of entries, by delegating to a repository and two selector objects.
 * Its fields are filled by field injection after the empty constructor runs, so none of its
 * methods work until that step is done.
 */
package velrato.android.common.structure.presentation.progresstracker.model.list;

import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricDefinitionSelector;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricSelector;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ProgressTrackerListModel {

    @Inject
    BodyMetricRepository mBodyMetricRepository;
    @Inject
    BodyMetricDataMapper mBodyMetricDataMapper;
    @Inject
    BodyMetricSelector mBodyMetricSelector;
    @Inject
    BodyMetricDefinitionSelector mBodyMetricDefinitionSelector;
    @Inject
    UserMembershipStatus mUserMembershipStatus;

    @Inject
    public ProgressTrackerListModel() {
    }

    /**
     * Entries are looked up by the selected definition's type string, so the result follows
     * whatever definition the definition selector currently holds.
     */
    public List<BodyMetric> getBodyMetricsForType() {
        BodyMetricDefinition bodyMetricDefinition = getSelectedBodyMetricDefinition();
        String type = bodyMetricDefinition.getType();

        return mBodyMetricRepository.getByTypeTimestampDescending(type);
    }

    public BodyMetricDefinition getSelectedBodyMetricDefinition() {
        return mBodyMetricDefinitionSelector.getSelectedBodyMetric();
    }

    public void selectBodyMetric(BodyMetric bodyMetric) {
        mBodyMetricSelector.select(bodyMetric);
    }

    public void deselectBodyMetric(BodyMetric bodyMetric) {
        mBodyMetricSelector.deselect(bodyMetric);
    }

    public int getAmountOfSelectedBodyMetrics() {
        return mBodyMetricSelector.getSelected().size();
    }

    public void clearBodyMetricSelection() {
        mBodyMetricSelector.clear();
    }

    public List<BodyMetric> getSelectedBodyMetrics() {
        return mBodyMetricSelector.getSelected();
    }

    /**
     * Returns the first entry in the selector's list, or null when nothing is selected; if several
     * are selected, the others are ignored here.
     */
    @Nullable
    public BodyMetric getSelectedBodyMetric() {
        Iterator<BodyMetric> iterator = mBodyMetricSelector.getSelected().iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * True only when the selected definition is pro-only and the membership status is anything
     * other than PRO, compared by reference.
     */
    public boolean isSelectedBodyMetricProOnlyWhileUserIsNot() {
        boolean selectedBodyMetricProOnly = getSelectedBodyMetricDefinition().isProOnly();
        boolean userIsNotPro = mUserMembershipStatus != UserMembershipStatus.PRO;
        return selectedBodyMetricProOnly && userIsNotPro;
    }
}
