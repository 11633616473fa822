/*
 * Feeds a RecyclerView with a mixed list of eat-time headers, food-instance rows and a
 * tip-of-the-day item. It picks a view holder from each item's view type id and binds each one
 * with the currently selected nutrient type. Display state such as the nutrient type, the tip
 * expansion and the minimum height lives in fields that setters change. None of these setters
 * notifies the list, so their values take effect on the next bind, for instance after updateItems.
 * Binding also checks the neighbouring rows so that an unselected row next to a selected food
 * instance can draw a shadow toward it.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.IFoodInstanceListItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.EattimeHeaderViewHolder;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.FoodInstanceItemViewHolder;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.TipOfTheDayViewHolder;
import velrato.virtuagym.foodtracker.domain.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodInstanceListAdapter extends RecyclerView.Adapter<FoodInstanceListItemViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOD_INSTANCE = 1;
    private static final int VIEW_TYPE_TIP_OF_THE_DAY = 2;

    /**
     * updateItems replaces this list as a whole, and every position lookup for binding, ids and
     * view types reads from it.
     */
    private List<IFoodInstanceListItem> mItems = new ArrayList<>();
    private NutrientType mSelectedNutrientType = NutrientType.KCAL;
    private boolean mTipIsExpended;
    /**
     * This is the height in pixels that the tip item tries to fill the list out to. While it stays
     * 0, the computed bottom space is negative and is never applied.
     */
    private int mMinHeight;
    private FoodInstanceItemViewHolder.ItemClickedListener mFoodInstanceClickedListener;
    private TipOfTheDayViewHolder.TipStateListener mTipAnimationEndListener;

    public FoodInstanceListAdapter(FoodInstanceItemViewHolder.ItemClickedListener foodInstanceClickedListener) {
        mFoodInstanceClickedListener = foodInstanceClickedListener;
        // Stable ids let RecyclerView match rows across notifyDataSetChanged calls, so getItemId
        // must give the same item the same id each time.
        setHasStableIds(true);
    }

    public void setSelectedNutrientType(NutrientType selectedNutrientType) {
        mSelectedNutrientType = selectedNutrientType;
    }

    public void setTipIsExpended(boolean tipIsExpended) {
        mTipIsExpended = tipIsExpended;
    }

    public void setMinHeight(int minHeight) {
        mMinHeight = minHeight;
    }

    /**
     * This listener is read only when a tip view holder is created, so holders built before this
     * call keep the listener they were given.
     */
    public void setTipAnimationEndListener(TipOfTheDayViewHolder.TipStateListener animationEndListener) {
        mTipAnimationEndListener = animationEndListener;
    }

    @Override
    public FoodInstanceListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderForViewType(parent, viewType);
    }

    @NonNull
    private FoodInstanceListItemViewHolder createViewHolderForViewType(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FoodInstanceListItemViewHolder holder;

        // Any view type other than the header and tip constants, including an unknown one, gets a
        // food-instance row.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                holder = createHeaderViewHolder(parent, inflater);
                break;
            case VIEW_TYPE_TIP_OF_THE_DAY:
                holder = createFooterViewHolder(parent, inflater);
                break;
            default:
                holder = createFoodInstanceViewHolder(parent, inflater);
                break;

        }
        return holder;
    }

    private EattimeHeaderViewHolder createHeaderViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.lv_food_eattime_header, parent, false);
        return new EattimeHeaderViewHolder(view);
    }

    private FoodInstanceListItemViewHolder createFooterViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.lv_footer, parent, false);
        TipOfTheDayViewHolder tipOfTheDayViewHolder = new TipOfTheDayViewHolder(view, mTipAnimationEndListener);
        return tipOfTheDayViewHolder;
    }

    @NonNull
    private FoodInstanceItemViewHolder createFoodInstanceViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.lv_food_instance_row, parent, false);
        return new FoodInstanceItemViewHolder(view, mFoodInstanceClickedListener);
    }

    @Override
    public void onBindViewHolder(FoodInstanceListItemViewHolder holder, int position) {

        boolean viewAboveSelected = false;
        boolean viewBelowSelected = false;
        boolean currentItemIsSelected = false;

        // Neighbours outside the list count as unselected, so the first row never gets a top
        // shadow and the last row never gets a bottom shadow.
        if (itemAboveExists(position) && itemIsSelected(mItems.get(position - 1))) {
            viewAboveSelected = true;
        }
        if (itemBelowExists(position) && itemIsSelected(mItems.get(position + 1))) {
            viewBelowSelected = true;
        }
        if (itemIsSelected(mItems.get(position))) {
            currentItemIsSelected = true;
        }

        IFoodInstanceListItem foodInstanceListItem = mItems.get(position);

        if (holder instanceof TipOfTheDayViewHolder) {
            TipOfTheDayViewHolder tipOfTheDayViewHolder = (TipOfTheDayViewHolder) holder;
            tipOfTheDayViewHolder.setTipMode(mTipIsExpended);

            setCorrectTooltipHeight(tipOfTheDayViewHolder);

            // When the tip is the only item in the list, it shows the large tip at once, without
            // animating.
            if (getItemCount() == 1) {
                tipOfTheDayViewHolder.setTipMode(true);
            }
        }

        // A row shows a shadow on a side only when it is unselected itself and the neighbour on
        // that side is a selected food instance. For example, if row 3 is unselected and row 4 is
        // selected, row 3 gets a bottom shadow and row 4 gets no shadow.
        holder.bind(foodInstanceListItem, mSelectedNutrientType, !currentItemIsSelected && viewAboveSelected,
                !currentItemIsSelected && viewBelowSelected);
    }

    private void setCorrectTooltipHeight(TipOfTheDayViewHolder tipOfTheDayViewHolder) {
        // The tip gets enough bottom space to stretch the list to mMinHeight. With mMinHeight 900
        // and rows that sum to 500, newHeight is 400, and it is set only if it is larger than
        // dpToPx(72). A smaller gap leaves the tip's spacing unchanged.
        int newHeight = mMinHeight - getListHeight();
        if (newHeight > LayoutUtils.dpToPx(72)) {
            tipOfTheDayViewHolder.setBottomSpaceHeight(newHeight);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private int getListHeight() {
        int totalListHeight = 0;
        // Tip items add nothing here. The sum covers only headers at dpToPx(28) each and food rows
        // at dpToPx(72) each, which are fixed sizes rather than measured views.
        for (int i = 0; i < getItemCount(); i++) {
            IFoodInstanceListItem item = mItems.get(i);
            if (item.getViewType().equals(IFoodInstanceListItem.ViewType.EATTIME_HEADER)) {
                totalListHeight += LayoutUtils.dpToPx(28);
            } else if (item.getViewType().equals(IFoodInstanceListItem.ViewType.FOOD_INSTANCE)) {
                totalListHeight += LayoutUtils.dpToPx(72);
            }
        }
        return totalListHeight;
    }

    @Override
    public long getItemId(int position) {
        IFoodInstanceListItem item = mItems.get(position);

        if (item instanceof FoodInstanceItem) {
            // A food row takes its id from its local food instance id, so it keeps that id when it
            // moves. Any other item falls back to its position.
            return ((FoodInstanceItem) item).getLocalFoodInstanceId() + 6;
        } else if (item instanceof TipOfTheDayViewHolder) {
            return Integer.MAX_VALUE;
        }

        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The id returned here is the viewType that onCreateViewHolder receives and compares with
        // the VIEW_TYPE constants.
        return  mItems.get(position).getViewType().getId();
    }

    public void updateItems(List<IFoodInstanceListItem> items) {
        // The adapter keeps the caller's list object itself, not a copy. notifyDataSetChanged then
        // rebinds every row, which also picks up any values changed through the setters.
        mItems = items;
        notifyDataSetChanged();
    }

    private boolean itemBelowExists(int itemPos) {
        return itemPos + 1 < mItems.size();
    }

    private boolean itemAboveExists(int itemPos) {
        return itemPos != 0;
    }

    private boolean itemIsSelected(IFoodInstanceListItem item) {
        return item instanceof FoodInstanceItem && ((FoodInstanceItem) item).isSelected();
    }
}
