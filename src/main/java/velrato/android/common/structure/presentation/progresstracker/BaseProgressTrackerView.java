/*
 * Lists the calls a progress tracker screen must support: switching track mode, showing value and
 * delete-prompt dialogs, opening and closing the metric selection drawer, showing or hiding the
 * floating button, applying colors and updating the tracked and selectable metric definitions.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.ValueFloatDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.List;
import java.util.Set;

public interface BaseProgressTrackerView {

    void showBodyMetricValueDialog(ValueFloatDialog valueFloatDialog);

    void exitTrackMode();

    void enterTrackMode();

    void updateTrackedDefinitionTypes(Set<String> trackedDefinitionTypes);

    /**
     * Takes the tracked type strings together with custom definitions, so the list can be rebuilt
     * from both sources in one call.
     */
    void updateTrackerListData(Set<String> trackedDefinitionTypes, List<BodyMetricDefinition> customDefinitions);

    void openBodyMetricDefinitionSelectionDrawer();

    void closeBodyMetricDefinitionSelectionDrawer();

    /**
     * numberOfItems lets the prompt show the count, and the listener gets the user's OK or Cancel
     * choice.
     */
    void showDeleteBodyMetricsPromptDialog(int numberOfItems, AccentColor accentColor, OkCancelDialog.Listener listener);

    void updateTrackModeTitle(String title);

    void showFab();

    void hideFab();

    void applyPrimaryColor(int primaryColor);

    void applyAccentColor(int accentColor);

    void setSelectedBodyMetric(String definitionType);

    /**
     * The selected definition is passed beside the full list so the view can mark it among the
     * options.
     */
    void setSelectableBodyMetrics(List<BodyMetricDefinition> selectableBodyMetricDefinitions,
                                    BodyMetricDefinition selectedDefinition);
}
