/*
 * Contract the presenter drives to show or hide the list and its empty message, push new data, and
 * open, close and adjust modify mode; exitModifyMode reports whether a mode was actually closed.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

public interface BaseProgressTrackerListView {
    void showNoDataFound();
    void hideNoDataFound();
    void showList();
    void hideList();
    void updateListData(List<BodyMetric> metrics, BodyMetricDefinition bodyMetricDefinition);

    void enterModifyMode();
    boolean exitModifyMode();

    void enableModifyMode();
    void disableModifyMode();

    void enableEditInModifyMode();
    void disableEditInModifyMode();
}
