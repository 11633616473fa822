/*
 * Decides which body metric definition is currently selected and persists that choice. A type
 * counts as selectable only if it is in the tracked metric set stored in the preferences. Reads
 * start from the user's last viewed type. If that type is missing, no longer tracked or fails to
 * load, the first tracked definition from the repository is selected instead. Every selection is
 * written under the "usersettings.selected_metric_1" preference key and announced on
 * BaseProgressTrackerBus.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.injection.scope.ProgressTrackerScope;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerBus;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProgressTrackerScope
public class BodyMetricDefinitionSelector {
    @Inject
    BodyMetricDefinitionRepository mRepository;
    @Inject
    BodyMetricDefinitionDataMapper mDataMapper;
    @Inject
    UserDetails mUserDetails;

    @Inject
    public BodyMetricDefinitionSelector() {
    }

    /**
     * If the requested type is not tracked, the first tracked definition is saved in its place.
     * For example, selecting "waist" when only "weight" and "fat" are tracked stores whichever of
     * those the repository lists first.
     */
    public void select(BodyMetricDefinition definitionToSelect) {
        BodyMetricDefinition definitionToSave = definitionToSelect;
        boolean thisDefinitionIsNotSelectable = !isSelectable(definitionToSelect.getType());
        if (thisDefinitionIsNotSelectable) {
            definitionToSave = getFirstOfTrackedBodyMetrics();
        }
        saveTypeInPrefs(definitionToSave.getType());
    }

    /**
     * This reads the persisted tracked set, so staged but unsaved tracker changes do not count.
     */
    private boolean isSelectable(String type) {
        Set<String> trackedBodyMetricTypes = VelratoAppBase.prefs.getSelectedMetrics();
        return trackedBodyMetricTypes.contains(type);
    }

    private BodyMetricDefinition getFirstOfTrackedBodyMetrics() {
        // There must be at least one tracked definition; on an empty list, List.get(0) throws
        // IndexOutOfBoundsException.
        return mRepository.getTracked().get(0);
    }

    private void saveTypeInPrefs(String definitionTypeToSave) {
        // The preference is written before the bus event is published, so subscribers that read
        // the selection see the new value.
        VelratoAppBase.prefs.setString("usersettings.selected_metric_1", definitionTypeToSave);
        BaseProgressTrackerBus.getInstance().publishSelectedBodyMetricChanged();
    }

    /**
     * @return If the user never viewed a body metric, or this metric can no longer be viewed, this function will return null. Otherwise, the body metric
     * the user last viewed will be returned
     */
    @Nullable
    private BodyMetricDefinition getLatestViewedBodyMetricWhenSelectable() {
        BodyMetricDefinition bodyMetricDefinition = null;
        String latestViewedMetric = mUserDetails.getSelectedBodyMetricType();
        boolean noPreviouslyViewedBodyMetric = TextUtils.isEmpty(latestViewedMetric);
        // An empty or null type skips the lookup, and a lookup that throws InvalidCursorException
        // is logged and leaves the result null.
        if (!noPreviouslyViewedBodyMetric && isSelectable(latestViewedMetric)) {
            try {
                bodyMetricDefinition = mDataMapper.findByType(latestViewedMetric);
            } catch (InvalidCursorException e) {
                e.printStackTrace();
            }
        }
        return bodyMetricDefinition;
    }

    public BodyMetricDefinition getSelectedBodyMetric() {
        BodyMetricDefinition definition = getLatestViewedBodyMetricWhenSelectable();
        // In the fallback case select is called, which persists the first tracked type and
        // publishes a bus event, so a plain read can have side effects.
        if (definition == null) {
            definition = getFirstOfTrackedBodyMetrics();
            select(definition);
        }
        return definition;
    }

    public List<BodyMetricDefinition> getSelectableBodyMetrics() {
        // The repository's tracked list is used here, while isSelectable checks the preference set
        // instead.
        return mRepository.getTracked();
    }
}
