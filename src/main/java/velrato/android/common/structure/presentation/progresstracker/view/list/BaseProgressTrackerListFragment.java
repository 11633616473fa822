/*
 * Base list screen for body-metric progress entries. It wires a RecyclerView to an adapter
 * supplied by a subclass and reports its lifecycle to a presenter supplied by a subclass. The
 * presenter calls back through the list-view methods to toggle the empty message and the list,
 * push data and manage modify mode. Modify mode is a contextual action mode whose edit and delete
 * actions go to the presenter. However the mode ends, the adapter's selection is cleared and the
 * presenter is told.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.BaseProgressTrackerListPresenter;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;

import java.util.List;

public abstract class BaseProgressTrackerListFragment extends SyncSubscribableFragment implements BaseProgressTrackerListView {

    private TextView mNoData;
    private RecyclerView mTrackerList;

    /**
     * Set by enterModifyMode and cleared by exitModifyMode; the null checks below skip the work
     * when no mode was started.
     */
    private ActionMode mEditBodyMetricActionMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.progress_tracker_list, container, false);

        mNoData = (TextView) view.findViewById(R.id.no_data);

        mTrackerList = (RecyclerView) view.findViewById(R.id.tracker_list);
        mTrackerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getBodyMetricAdapter must keep returning this same instance, since later data and mode
        // changes go through it rather than through the RecyclerView.
        mTrackerList.setAdapter(getBodyMetricAdapter());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view only after the view hierarchy exists, so its first calls can
        // already reach mNoData and mTrackerList.
        getPresenter().onViewCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onViewResume();
        // After each finished sync the presenter's resume handling runs again, so the presenter
        // can reload what the sync changed.
        subscribeToSyncFinished(new OnSyncFinishedAction() {
            @Override
            public void onSyncFinished() {
                getPresenter().onViewResume();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onViewPause();
    }

    @Override
    public void showNoDataFound() {
        mNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoDataFound() {
        mNoData.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        mTrackerList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mTrackerList.setVisibility(View.GONE);
    }

    @Override
    public void updateListData(List<BodyMetric> metrics, BodyMetricDefinition bodyMetricDefinition) {
        // The definition is set before the metrics so that the full rebind below formats every
        // value against the definition passed with them.
        getBodyMetricAdapter().setBodyMetricDefinition(bodyMetricDefinition);
        getBodyMetricAdapter().setBodyMetrics(metrics);
        getBodyMetricAdapter().notifyDataSetChanged();
    }

    @Override
    public void enterModifyMode() {
        // Starting the action mode only shows the contextual bar; the adapter's checkboxes appear
        // only when the presenter also calls enableModifyMode.
        mEditBodyMetricActionMode = getActivity().startActionMode(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuInflater menuInflater = mode.getMenuInflater();
                menuInflater.inflate(R.menu.menu_progress_tracker_edit_mode, menu);
                // Returning true lets the mode start; false would cancel it.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // false tells the framework that the menu was not changed here.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() == R.id.menu_edit) {
                    getPresenter().onModifyModeEdit();
                } else if (item.getItemId() == R.id.menu_delete) {
                    getPresenter().onModifyModeDelete();
                }
                // Every click is reported as handled, including ids that match neither branch.
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Runs however the mode ends, including the back button or a finish() from
                // exitModifyMode, so the presenter always learns modify mode is over; the adapter's
                // checked rows are cleared with it.
                getBodyMetricAdapter().disableModifyMode();
                getPresenter().onModifyModeExited();
            }

        });
    }

    @Override
    public boolean exitModifyMode() {
        if (mEditBodyMetricActionMode != null) {
            // finish() triggers onDestroyActionMode, so the adapter and presenter are reset before
            // the field is cleared; the boolean result tells the caller whether there was a mode
            // to close.
            mEditBodyMetricActionMode.finish();
            mEditBodyMetricActionMode = null;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void enableModifyMode() {
        getBodyMetricAdapter().enableModifyMode();
    }

    @Override
    public void disableModifyMode() {
        getBodyMetricAdapter().disableModifyMode();
    }

    @Override
    public void enableEditInModifyMode() {
        if (mEditBodyMetricActionMode != null) {
            // The action mode's first menu item, index 0, is treated as the edit action, so
            // reordering the edit-mode menu changes which item these two methods toggle.
            mEditBodyMetricActionMode.getMenu().getItem(0).setVisible(true);
        }
    }

    @Override
    public void disableEditInModifyMode() {
        if (mEditBodyMetricActionMode != null) {
            mEditBodyMetricActionMode.getMenu().getItem(0).setVisible(false);
        }
    }

    /**
     * Each subclass supplies the concrete adapter and presenter; both getters are called many
     * times, so each should return one instance for the fragment's life.
     */
    public abstract BodyMetricAdapter getBodyMetricAdapter();
    public abstract BaseProgressTrackerListPresenter getPresenter();
}
