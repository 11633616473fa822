/*
 * Hosts the progress tracker screen: a two-tab pager (graph and list), an end-side drawer whose
 * one RecyclerView shows either the body metric selector or the tracking checklist, and a floating
 * action button. Subclasses supply the presenter, both tab fragments and both adapters through the
 * abstract getters. The fragment forwards clicks, drawer closes, tab changes and lifecycle calls
 * to the presenter. Through BaseProgressTrackerView the presenter pushes text, colours, list data,
 * dialogs and track-mode changes back. The views exist only after onCreateView, so the presenter
 * is handed this view at the end of onViewCreated, once every listener is wired.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.R;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerBus;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.presenter.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.structure.presentation.widget.tab.Tab;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.ui.dialog.PromptDialog;
import velrato.android.common.ui.dialog.ValueFloatDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BaseProgressTrackerFragment extends SyncSubscribableFragment implements BaseProgressTrackerView {

    private DrawerLayout mDrawerLayout;
    private TabLayout mTabLayout;
    /**
     * Null until enterTrackMode starts an action mode, so updateTrackModeTitle needs track mode to
     * have been entered first; exitTrackMode checks for null itself.
     */
    private ActionMode mTrackBodyMetricActionMode;
    private TabPager mTabPager;
    private FloatingActionButton mFab;

    private TextView mSelectedBodyMetric;
    private ImageView mSelectedBodyMetricChevron;
    /**
     * One drawer list serves two adapters: setSelectableBodyMetrics installs the selector adapter
     * and updateTrackerListData installs the tracker adapter, so whichever ran last decides what
     * the drawer shows.
     */
    private RecyclerView mMetricList;
    private View mBodyMetricSelectedContainer;

    /**
     * These getters are called again and again, not cached here. The listeners attached in
     * onViewCreated and the identity check in updateTrackerListData only hold if each getter
     * returns the same instance every time.
     */
    protected abstract BaseProgressTrackerPresenter getPresenter();
    protected abstract BaseProgressTrackerGraphFragment getProgressTrackerGraphFragment();
    protected abstract BaseProgressTrackerListFragment getProgressTrackerListFragment();
    protected abstract BodyMetricDefinitionSelectorAdapter getSelectorAdapter();
    protected abstract BodyMetricDefinitionTrackerAdapter getTrackerAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.progress_tracker, container, false);

        // Views must be looked up before setupViewPager, which uses mTabPager and mTabLayout.
        findViews(view);
        setupViewPager();

        mBodyMetricSelectedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onSelectedBodyMetricContainerClicked();
            }
        });

        mDrawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                getPresenter().onDrawerClosed();
            }
        });

        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onFabPressed();
            }
        });

        // The selector is the drawer's starting content until the presenter pushes tracker data.
        mMetricList.setAdapter(getSelectorAdapter());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adapter listeners are wired before getPresenter().onViewCreated below, so rows the
        // presenter fills straight away already report clicks.
        getTrackerAdapter().setListener(new BodyMetricDefinitionTrackerAdapter.Listener() {
            @Override
            public void onCheckChanged(BodyMetricDefinition definition, boolean tracked) {
                getPresenter().onTrackerBodyMetricChecked(definition, tracked);
            }
        });

        getSelectorAdapter().setListener(new BodyMetricDefinitionSelectorAdapter.Listener() {
            @Override
            public void onItemClicked(BodyMetricDefinition definition) {
                getPresenter().onSelectorItemClicked(definition);
            }

            @Override
            public void onMoreClicked() {
                getPresenter().onMoreClicked();
            }
        });

        getPresenter().onViewCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes to sync results on every resume; the subscription bookkeeping lives in
        // SyncSubscribableFragment.
        getPresenter().onViewResume();

        // Refresh the view when a sync has finished
        subscribeToSyncFinished(new OnSyncFinishedAction() {
            @Override
            public void onSyncFinished() {
                // A finished sync re-enters the presenter through the same onViewCreated call used
                // at startup rather than a separate refresh method.
                getPresenter().onViewCreated(BaseProgressTrackerFragment.this);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        getPresenter().onViewPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes every page-change listener on the pager: the bus publisher from setupViewPager
        // and any added through addOnTabChangeListener.
        mTabPager.clearOnPageChangeListeners();

        getPresenter().onDestroy();
    }

    private void setupViewPager() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabPagerAdapter.addTabs(getTabs());

        mTabPager.setAdapter(tabPagerAdapter);

        // Set up tab layout
        mTabLayout.setupWithViewPager(mTabPager);
        // The bus event carries no position, so subscribers must read the current tab themselves.
        mTabPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                BaseProgressTrackerBus.getInstance().publishSelectedTabChanged();
            }
        });
    }

    /**
     * List order fixes the tab positions used by goToTab: graph is 0 and list is 1.
     */
    protected List<Tab> getTabs() {
        List<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab(getString(R.string.graph), getProgressTrackerGraphFragment()));
        tabs.add(new Tab(getString(R.string.list), getProgressTrackerListFragment()));
        return tabs;
    }

    /**
     * Child Activities can listen to events from the Body Metric Tabs
     *
     * @param pageChangeListener The listener to add, for when tabs change
     */
    protected void addOnTabChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        mTabPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Navigate to one of the tabs using the position.
     *
     * @param tabPosition The position to navigate to
     */
    protected void goToTab(int tabPosition) {
        mTabPager.setCurrentItem(tabPosition);
    }

    private void findViews(View view) {
        mTabPager = (TabPager) view.findViewById(R.id.pager);
        mTabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        mSelectedBodyMetric = (TextView) view.findViewById(R.id.selected_body_metric);
        mSelectedBodyMetricChevron = (ImageView) view.findViewById(R.id.selected_body_metric_chevron);
        mDrawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        mMetricList = (RecyclerView) view.findViewById(R.id.metric_list);
        // The layout manager is set once here and shared by both adapters later swapped onto this
        // list.
        mMetricList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBodyMetricSelectedContainer = view.findViewById(R.id.body_metric_selected_container);
        mFab = (FloatingActionButton) view.findViewById(R.id.fab);
    }

    @Override
    public void enterTrackMode() {
        // onCreateActionMode returns true so the mode starts with an empty menu, and
        // onPrepareActionMode returns false to report no menu change. onDestroyActionMode runs
        // both when the user closes the mode and when exitTrackMode finishes it, so either way the
        // presenter commits the tracked selection.
        mTrackBodyMetricActionMode = getActivity().startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                getPresenter().onCommitTrackMode();
            }
        });
    }

    @Override
    public void updateTrackedDefinitionTypes(Set<String> set) {
        // Only the checked states are refreshed; the row order stays as last sorted until
        // updateTrackerListData sorts again.
        getTrackerAdapter().setTrackedDefinitionTypes(set);
        getTrackerAdapter().notifyDataSetChanged();
    }

    @Override
    public void setSelectedBodyMetric(String bodyMetricName) {
        mSelectedBodyMetric.setText(bodyMetricName);
    }

    @Override
    public void updateTrackModeTitle(String tracked) {
        mTrackBodyMetricActionMode.setTitle(tracked);
    }

    @Override
    public void exitTrackMode() {
        if (mTrackBodyMetricActionMode != null) {
            mTrackBodyMetricActionMode.finish();
        }
    }

    @Override
    public void openBodyMetricDefinitionSelectionDrawer() {
        // The selector drawer is the one attached at the END edge of the layout.
        mDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void closeBodyMetricDefinitionSelectionDrawer() {
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public void setSelectableBodyMetrics(List<BodyMetricDefinition> bodyMetricDefinitions, BodyMetricDefinition selectedBodyMetricDefinition) {
        getSelectorAdapter().updateBodyMetricDefinitions(bodyMetricDefinitions, selectedBodyMetricDefinition);
        // Re-attaching the selector adapter switches the drawer back if the tracker list was
        // showing.
        mMetricList.setAdapter(getSelectorAdapter());
    }

    @Override
    public void applyAccentColor(int color) {
        mSelectedBodyMetric.setTextColor(color);
        mFab.setColorNormal(color);
        mFab.setColorPressed(color);
        mFab.setColorRipple(color);
        mSelectedBodyMetricChevron.setColorFilter(color);
    }

    @Override
    public void applyPrimaryColor(int color) {
        mTabLayout.setBackgroundColor(color);
    }

    @Override
    public void showBodyMetricValueDialog(ValueFloatDialog dialog) {
        dialog.show();
    }

    @Override
    public void showDeleteBodyMetricsPromptDialog(int amountToDelete, AccentColor accentColor, OkCancelDialog.Listener listener) {
        // The plural form follows amountToDelete: in English, 1 selects the singular message and 3
        // the plural one.
        PromptDialog prompt = new PromptDialog(getContext(), R.string.delete,
                getResources().getQuantityString(R.plurals.bodymetric_delete_confirm, amountToDelete));
        prompt.setListener(listener);
        prompt.show();
    }

    @Override
    public void hideFab() {
        // The hide call is skipped when the button is already hidden; showFab makes no such check.
        if(mFab.getVisibility() == View.VISIBLE) {
            mFab.hide(true);
        }
    }

    @Override
    public void showFab() {
        mFab.show(true);
    }

    @Override
    public void updateTrackerListData(Set<String> trackedTypes, List<BodyMetricDefinition> bodyMetrics) {
        // All four steps must run in this order: the comparator reads the tracked set when sort
        // builds it, so types are set before sorting, and the redraw comes last.
        BodyMetricDefinitionTrackerAdapter adapter = getTrackerAdapter();
        adapter.setBodyMetricDefinitions(bodyMetrics);
        adapter.setTrackedDefinitionTypes(trackedTypes);
        adapter.sort();
        adapter.notifyDataSetChanged();

        // Only set the adapter when it isn't already set
        if (mMetricList.getAdapter() != adapter) {
            mMetricList.setAdapter(adapter);
        }
    }
}
