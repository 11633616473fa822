/*
 * Base screen that lists foods for a presenter supplied by a subclass through getPresenter.
 * onCreateView inflates the layout from getLayoutId, injects dependencies, binds views and builds
 * the RecyclerView with a FoodBrowserAdapter. Only then does it attach itself to the presenter,
 * which drives the loader, the list contents and the empty-state views through the FoodBrowserView
 * methods. Resume, pause and item clicks are forwarded to the presenter, and searchQuery,
 * selectable and timestamp are set from outside and exposed through the view getters.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.structure.data.time.SyncTimestamp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.injection.ActivityComponent;
import velrato.virtuagym.foodtracker.structure.presentation.model.FoodListItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.model.FoodSearchItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.presenter.FoodBrowserPresenter;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter.FoodBrowserAdapter;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch.view.adapter.FoodBrowserItemViewHolder;

import java.util.List;

/**
 * This fragment is used to display a list of foods.
 */
public abstract class FoodBrowserFragment extends Fragment implements FoodBrowserPresenter.FoodBrowserView, FoodBrowserItemViewHolder.InfoClickListener, FoodBrowserItemViewHolder.ItemClickListener {

    @BindView
    public RecyclerView mList;
    @BindView
    public ProgressBar mLoader;
    @BindView
    public ImageView mNoFoodImage;
    @BindView
    public TextView mNoFoodText;
    @BindView
    public TextView mNoInternetText;

    protected FoodBrowserAdapter adapter;
    private String searchQuery;
    private boolean selectable;
    private View rootView;
    /**
     * Defaults to the shared SyncTimestamp value read when the fragment object is created;
     * setTimestamp replaces it.
     */
    private long timestamp = SyncTimestamp.getInstance().getTimestamp();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout_ attributes get no parent
        // LayoutParams at this point.
        rootView = inflater.inflate(getLayoutId(), null, false);

        // Must run after inflation, since view binding needs rootView, and before setupList, which
        // uses mList.
        injectDependencies();
        setupList();

        // Attached last so that any presenter callback finds the views and adapter already in
        // place.
        getPresenter().attachView(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().pause();
    }

    protected void setupList() {
        mList.setHasFixedSize(false);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setItemAnimator(new DefaultItemAnimator());

        adapter = new FoodBrowserAdapter(this);
        adapter.setListener(this);
        mList.setAdapter(adapter);
    }

    private void injectDependencies() {
        ActivityComponent.from((Activity) getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Subclasses may override this to inflate another layout, which must still contain every view
     * bound by FoodBrowserFragment_ViewBinding.
     */
    protected int getLayoutId() {
        return R.layout.food_browser_main;
    }

    @Override
    public void showLoader() {
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void setFoods(List<FoodListItem> items) {
        // Clear the recycled views when the food list changes
        mList.getRecycledViewPool().clear();
        adapter.setFoods(items);
    }

    @Override
    public void addFoods(List<FoodListItem> items) {
        adapter.addFoods(items);
    }

    @Override
    public void finishScreen(long delete) {
        // getActivity is null once the fragment is detached, so a presenter call arriving after
        // that does nothing.
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getSearchQuery() {
        return searchQuery;
    }

    @Override
    public Boolean getSelectable() {
        // The primitive field is boxed to fit the interface, so this never returns null.
        return selectable;
    }

    @Override
    public void onFoodClicked(FoodSearchItem item) {
        getPresenter().onFoodClicked(item);
    }

    @Override
    public void onFoodLongClicked(FoodSearchItem item) {
        getPresenter().onFoodLongClicked(item);
    }

    @Override
    public void showNoFoodImage(Drawable image) {
        mNoFoodImage.setImageDrawable(image);
    }

    @Override
    public void setNoFoodText(String text) {
        mNoFoodText.setText(text);
    }

    @Override
    public void showNoFoodText() {
        mNoFoodText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoFoodText() {
        mNoFoodText.setVisibility(View.GONE);
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Called from onCreateView right after injection, so the returned presenter must be ready by
     * then.
     */
    protected abstract FoodBrowserPresenter getPresenter();
}
