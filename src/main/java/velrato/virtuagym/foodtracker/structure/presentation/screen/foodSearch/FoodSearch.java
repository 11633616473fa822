/*
 * Abstract fragment for food search lists, built on TrackFoodFragment. It inflates the list layout
 * and binds its views, opens an AddFoodDialog for a tapped list entry, and tracks the food when
 * the dialog is confirmed. A food item click instead plays an animation through
 * FoodItemListAnimator. When that animation ends, the fragment stores the chosen definition and
 * its image on MyVelratoApp and switches the MenuActivity to the food definition screen, passing
 * the food id and date.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodSearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.virtuagym.foodtracker.FoodViewHolder;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.anim.FoodItemListAnimator;
import velrato.virtuagym.foodtracker.db.FoodDefinition;
import velrato.virtuagym.foodtracker.dialog.AddFoodDialog;
import velrato.virtuagym.foodtracker.structure.presentation.base.MenuActivity;
import velrato.virtuagym.foodtracker.ui.TrackFoodFragment;
import velrato.virtuagym.foodtracker.ui.adapter.FoodArrayAdapter;
import velrato.virtuagym.foodtracker.util.DateUtils;
import velrato.virtuagym.foodtracker.views.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Base fragment for food search result lists.
 */
abstract class FoodSearch extends TrackFoodFragment implements AddFoodDialog.NoticeDialogListener, FoodArrayAdapter.OnFoodItemClickListener, FoodItemListAnimator.OnListItemAnimationListener {

    protected ArrayList<FoodDefinition> mFoods = new ArrayList<FoodDefinition>();
    @InjectView(R.id.animation_list_item) LinearLayout mAnimationListViewItem;
    @InjectView(R.id.no_food) protected
    LinearLayout mNoFoodView;
    @InjectView(R.id.loader) protected
    ProgressBar mLoader;
    @InjectView(R.id.no_food_image) protected
    ImageView mNoFoodImage;
    @InjectView(R.id.no_food_text) protected
    TextView mNoFoodText;
    @InjectView(R.id.action_button) protected
    Button mActionButton;
    @InjectView(R.id.my_food_list)
    ListView mListView;
    /**
     * This field is never assigned in this class, so a subclass must set it before list rows are
     * tapped, because the item click handler reads entries from it.
     */
    protected FoodArrayAdapter mAdapter;
    SlidingTabLayout mSlidingTabLayout;
    View mPager;
    /**
     * The sliding tab layout and the pager are both set from outside and only passed on to the
     * item animator. If they are not set, the animator receives null.
     */
    public void setSlidingTabLayout(SlidingTabLayout slidingTabLayout) {
        mSlidingTabLayout = slidingTabLayout;
    }
    public void setPager(View p) {
        mPager = p;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Because the parent is null here, the root's layout parameters are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.my_food_list_main, null, false);
        // This must run before the list setup below, because mListView and the other view fields
        // stay null until injection.
        ButterKnife.inject(this, rootView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FoodDefinition entry = mAdapter.getItem(position);
                AddFoodDialog foodDialog = new AddFoodDialog();
                // The dialog receives the tapped entry and the fragment's mDateTs turned into a
                // Calendar.
                foodDialog.init(entry, true, DateUtils.timestampToCalendar(mDateTs), false, false);
                foodDialog.setListener(FoodSearch.this);
                foodDialog.show(getActivity().getSupportFragmentManager(), "");
            }
        });

        mListView.setDivider(null);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after the superclass teardown and sets every injected view field back to null.
        ButterKnife.reset(this);
    }

    @Override
    public void onDialogPositiveClick(AddFoodDialog dialog) {
        // Confirming the dialog hands it to the inherited trackFood, with an empty string as the
        // second argument.
        trackFood(dialog, "");
    }

    @Override
    public void onFoodItemClicked(FoodDefinition foodDefinition, View ClickedView) {
        FoodItemListAnimator foodItemListAnimator = new FoodItemListAnimator(this);
        // The hosting activity must be a MenuActivity, since it is cast to reach the floating
        // action button, which is hidden while the item animates.
        foodItemListAnimator.animateFoodItemToDefinition(foodDefinition, ClickedView, mAnimationListViewItem, mAdapter, mSlidingTabLayout, mPager, mListView);
        ((MenuActivity) getActivity()).getFabButton().hideFloatingActionButton();
    }

    @Override
    public void OnListItemAnimationComplete(FoodViewHolder viewHolder, FoodDefinition foodDefinition) {
        Bundle bundle = new Bundle();
        // The food id goes into the bundle under FoodDefinition.LOCAL_FOOD_ID and the timestamp
        // under "date". The image is stored only when the animator passes a holder.
        bundle.putLong(FoodDefinition.LOCAL_FOOD_ID, foodDefinition.localFoodId);
        bundle.putLong("date", mDateTs);
        MyVelratoApp.setFoodDefinition(foodDefinition);
        if (viewHolder != null) {
            MyVelratoApp.setImage(viewHolder.image);
        }

        ((MenuActivity) getActivity()).switchContent(velrato.virtuagym.foodtracker.ui.FoodDefinition.class, bundle, true, false, false);
    }
}
