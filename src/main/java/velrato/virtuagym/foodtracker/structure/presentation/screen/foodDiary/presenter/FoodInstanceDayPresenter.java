/*
 * Drives one day page of the food diary. It loads the day's food items, food plan and activities
 * together, turns them into a list of eat-time headers, items and an optional tip, and pushes
 * progress-bar texts and nutrient circle percentages to the view. The host must call onViewCreated
 * first, then onViewResumed to load and onViewPaused to cancel pending work and close the action
 * mode. Item clicks open a contextual action mode whose callbacks edit, delete, mark eaten, copy
 * or save the selection as a meal, and each change reloads the whole day. Totals computed while
 * the list is built are kept in fields that later text and circle updates read.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.presenter;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;

import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.errorhandling.OnApiErrorAction;
import velrato.android.common.structure.data.unit.NutrientType;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.conversion.ActivityInstanceAnalyzer;
import velrato.virtuagym.foodtracker.conversion.FoodInstanceAnalyzer;
import velrato.virtuagym.foodtracker.db.FoodInstance;
import velrato.virtuagym.foodtracker.db.FoodInstanceDataSource;
import velrato.virtuagym.foodtracker.dialog.DateSelectDialog;
import velrato.virtuagym.foodtracker.model.EattimeOverviewNutrient;
import velrato.virtuagym.foodtracker.model.FoodPlanNutritions;
import velrato.virtuagym.foodtracker.model.OverviewNutrient;
import velrato.virtuagym.foodtracker.structure.data.EatTime;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceDayModel;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.NutritionTipOfTheDayModel;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.EattimeHeader;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.IFoodInstanceListItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.TipOfTheDay;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.FoodInstanceDayView;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.FoodInstanceItemViewHolder;
import velrato.virtuagym.foodtracker.domain.util.FoodPlanUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FoodInstanceDayPresenter {

    @Inject UserDetails mUserDetails;
    @Inject SyncBus mSyncBus;
    @Inject ResourceRetriever mResourceRetriever;
    /**
     * Only used to start a food definition sync when a meal is about to be created from items
     * without remote ids.
     */
    @Inject SyncCommander mSyncCommander;

    /**
     * Subscriptions that will be canceled when the fragment hosting
     * this presenter is paused!
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Sync listeners for saving a meal; held inside mSubscriptions and removed once the sync ends.
     */
    private CompositeSubscription mMealSyncSubscriptions = new CompositeSubscription();

    /**
     * Loads and caches the day's items and plan and holds the current selection; nutrient
     * switching and header rebuilding reuse its cached values instead of reloading.
     */
    @Inject FoodInstanceDayModel mFoodInstanceDayModel;
    @Inject NutritionTipOfTheDayModel mNutritionTipOfTheDayModel;
    @Inject FoodInstanceAnalyzer mFoodInstanceAnalyzer;
    /**
     * Set in onViewCreated; nearly every method dereferences it, so that call must come before any
     * other.
     */
    private FoodInstanceDayView mView;
    /**
     * Non-null only while a contextual action mode is open; onDestroyActionMode resets it so the
     * next item click starts a new mode.
     */
    private ActionMode mActionMode;

    /**
     * Nutrient used to analyse totals and build header texts on each load; reset to KCAL when
     * nutrient mode is left.
     */
    private NutrientType mSelectedNutrient = NutrientType.KCAL;

    /**
     * Captured in onCreateActionMode and shown or hidden by handleActionModeOnItemClick, so they
     * are only set once an action mode has been created.
     */
    private MenuItem menuItemEdit;
    private MenuItem menuItemSaveAsMeal;
    private MenuItem menuItemEaten;
    private MenuItem menuItemNotEaten;

    /**
     * Day totals of the current nutrient, reset and summed by createListItems, eaten items into
     * the first and uneaten ones into the second; setTodayNutrientText and showDataFoundState read
     * them, so they always reflect the last list build.
     */
    private double mTotalNutrientAmountEaten;
    private double mTotalNutrientAmountPlanned;

    /**
     * True while the single-nutrient detail view is shown; decides whether a back press is
     * consumed.
     */
    private boolean mNutrientDetailViewActive;
    /**
     * Set by createListItems when a tip was appended; OnAllDataLoaded reads it right after
     * building the list to choose the display state.
     */
    private boolean mDayContainsTip;

    @Inject
    public FoodInstanceDayPresenter() {

    }

    public void onViewCreated(FoodInstanceDayView view) {
        mView = view;
    }

    /**
     * Reloads on every resume because pausing cancels pending loads, so changes made elsewhere
     * appear when the page comes back.
     */
    public void onViewResumed() {
        loadAllData();

        mView.showSmallTipOfTheDay();
    }

    public void onViewPaused() {
        // clear unsubscribes every load and sync listener yet keeps the composite usable for the
        // next resume, whereas unsubscribe would make it reject later additions.
        mSubscriptions.clear();
        finishActionMode();
    }

    /**
     * zip waits until all three loads have emitted, then OnAllDataLoaded runs once on the main
     * thread with their results. The subscription is tracked in mSubscriptions so a pause cancels
     * it before the callback can update a paused view.
     */
    private void loadAllData() {
        Timestamp day = mView.getDay();
        mView.showLoading();
        mSubscriptions.add(Single.zip(
                loadFoodInstances(day).observeOn(AndroidSchedulers.mainThread()),
                loadFoodPlan(day).observeOn(AndroidSchedulers.mainThread()),
                loadActivityInstances(day).observeOn(AndroidSchedulers.mainThread()),
                new OnAllDataLoaded()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    private Single<List<Activity>> loadActivityInstances(Timestamp day) {
        return mFoodInstanceDayModel.loadActivityInstancesForDay(day);
    }

    private Single<FoodPlan> loadFoodPlan(Timestamp day) {
        return mFoodInstanceDayModel.loadFoodPlanForDay(day);
    }

    private Single<List<FoodInstanceItem>> loadFoodInstances(Timestamp day) {
        return mFoodInstanceDayModel.loadFoodInstanceItemsForDay(day);
    }

    /**
     * Switches the screen to a single nutrient using the plan and items cached by the last load,
     * so it needs a completed load first. The header rebuild must precede setTodayNutrientText,
     * because createListItems recomputes the eaten and planned totals for the new nutrient that
     * the text reads.
     */
    public void enableViewNutrientMode(NutrientType nutrientType) {
        mSelectedNutrient = nutrientType;
        mView.setSelectedNutrientType(nutrientType);
        mNutrientDetailViewActive = true;

        FoodPlan cachedFoodPlan = mFoodInstanceDayModel.getCachedFoodPlan();
        updateListHeaders(nutrientType, cachedFoodPlan);

        setNowDisplayingText(nutrientType);
        setDailyGoalNutrientText(nutrientType, cachedFoodPlan);
        setTodayNutrientText();

        mView.showSelectedNutrientView();
    }

    /**
     * Returns to the kcal view; the list is rebuilt from the cache, which also recomputes the
     * totals in kcal.
     */
    public void disableViewNutrientMode() {
        mSelectedNutrient = NutrientType.KCAL;
        mNutrientDetailViewActive = false;
        mView.setSelectedNutrientType(NutrientType.KCAL);
        updateListHeaders(NutrientType.KCAL, mFoodInstanceDayModel.getCachedFoodPlan());

        mView.hideSelectedNutrientView();
    }

    /**
     * Rebuilds the list from cached items without touching storage; as a side effect the day
     * totals and the tip flag are recomputed.
     */
    private void updateListHeaders(NutrientType nutrientType, FoodPlan foodPlan) {
        List<IFoodInstanceListItem> foodInstanceListItems =
                createListItems(mFoodInstanceDayModel.getCachedFoodInstanceItems(), foodPlan, nutrientType);
        showDataFoundState(foodInstanceListItems);
    }

    private void setTodayNutrientText() {
        // Falls back to the planned total when nothing is eaten, e.g. 0 eaten and 84.6 planned
        // shows 85 g; the amount is rounded to whole units and " g" is appended for every
        // nutrient.
        double nutrientAmount = mTotalNutrientAmountEaten == 0 ? mTotalNutrientAmountPlanned : mTotalNutrientAmountEaten;
        String todayNutrientText = String.format(
                mResourceRetriever.getString(R.string.eaten_today_x),
                Math.round(nutrientAmount) + " g");
        mView.setEatenTodayNutrientText(todayNutrientText);
    }

    /**
     * The plan's value for the chosen nutrient is turned into a range text by FoodPlanUtils and
     * placed into the daily goal template.
     */
    private void setDailyGoalNutrientText(NutrientType nutrientType, FoodPlan foodPlan) {
        String goalNutrientText = String.format(
                mResourceRetriever.getString(R.string.daily_goal_x),
                FoodPlanUtils.getNutrientRange(foodPlan.getValueOfNutrientType(nutrientType)));
        mView.setDailyGoalNutrientText(goalNutrientText);
    }

    private void setNowDisplayingText(NutrientType nutrientType) {
        String nowDisplaying = String.format(
                mResourceRetriever.getString(R.string.now_displaying_nutrition),
                mResourceRetriever.getString(nutrientType.getNameResId()));
        mView.setNowDisplayingText(nowDisplaying);
    }

    /**
     * Returns true only when the nutrient detail view was open and has now been closed, leaving
     * all other back presses to the host.
     */
    public boolean onBackPressed() {
        boolean backHandled = false;
        if (mNutrientDetailViewActive) {
            disableViewNutrientMode();
            backHandled = true;
        }
        return backHandled;
    }

    /**
     * Inflates the context menu and keeps the four items whose visibility depends on the
     * selection; paging is disabled so the day can't change while items are selected, and
     * returning true lets the mode open.
     */
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.context_menu, menu);
        menuItemEdit = menu.findItem(R.id.edit);
        menuItemSaveAsMeal = menu.findItem(R.id.save_as_meal);
        menuItemEaten = menu.findItem(R.id.eaten);
        menuItemNotEaten = menu.findItem(R.id.uneaten);
        mView.setPagingEnabled(false);
        return true;
    }

    public void onKcalProgressClicked() {
        mView.toggleListToShowPercentageCircles();
    }

    /**
     * Toggles the item's selection in the view and the model, then refreshes the action mode title
     * and menu from the model's selection.
     */
    public void onFoodInstanceClicked(FoodInstanceItem item) {
        mView.notifyItemSelected(item, !item.isSelected());
        mFoodInstanceDayModel.setItemSelected(item, !item.isSelected());

        handleActionModeOnItemClick();
    }

    /**
     * Opens the action mode on the first selection; the menu item fields used below are those
     * captured in onCreateActionMode.
     */
    private void handleActionModeOnItemClick() {
        if (mActionMode == null) {
            mActionMode = mView.startActionMode();
        }

        List<FoodInstanceItem> selectedFoodInstanceItems = mFoodInstanceDayModel.getSelectedFoodInstanceItems();
        int itemsSelectedAmount = selectedFoodInstanceItems.size();
        boolean showMenuNotEaten = false;
        boolean showMenuEaten = false;
        // "Eaten" is offered if any selected item is uneaten and "not eaten" if any is eaten, so a
        // mixed selection shows both.
        for (FoodInstanceItem foodInstanceItem : selectedFoodInstanceItems) {
            if (foodInstanceItem.isEaten()) {
                showMenuNotEaten = true;
            } else {
                showMenuEaten = true;
            }
        }

        // Deselecting the last item closes the mode; otherwise the title shows the count, e.g.
        // "3".
        if (itemsSelectedAmount == 0) {
            finishActionMode();
        } else {
            mActionMode.setTitle(String.valueOf(itemsSelectedAmount));
        }

        menuItemEaten.setVisible(showMenuEaten);
        menuItemNotEaten.setVisible(showMenuNotEaten);

        // Edit handles a single item and saving a meal needs several: two or more selected hides
        // edit and shows save, one or none does the reverse.
        if (itemsSelectedAmount > 1) {
            menuItemEdit.setVisible(false);
            menuItemSaveAsMeal.setVisible(true);
        } else {
            menuItemEdit.setVisible(true);
            menuItemSaveAsMeal.setVisible(false);
        }
    }

    /**
     * Re-enables paging, clears the model's selection and rebuilds the list with kcal headers so
     * selection marks disappear; nulling mActionMode lets the next click open a fresh mode.
     */
    public void onDestroyActionMode() {
        mView.setPagingEnabled(true);
        mFoodInstanceDayModel.clearSelectedItems();
        updateListHeaders(NutrientType.KCAL, mFoodInstanceDayModel.getCachedFoodPlan());

        mActionMode = null;
    }

    /**
     * Deletes the selection through the model, then reloads the day and closes the mode; the
     * subscription is tracked so a pause cancels it.
     */
    public void onDeleteActionItemClicked() {
        mSubscriptions.add(
                mFoodInstanceDayModel.markSelectionDeleted()
                        .subscribe(new Action1<List<Integer>>() {
                            @Override
                            public void call(List<Integer> success) {
                                loadAllData();
                                finishActionMode();
                            }
                        }));
    }

    /**
     * A meal needs every selected item's food definition to have a remote id. If one lacks it, a
     * sync dialog is shown and the listeners are registered before the sync command is sent, so a
     * quick finish can't be missed; creation then continues in onFoodSyncForMealFinished.
     */
    public void onSaveMealActionItemClicked() {
        boolean needsSync = selectedItemsNeedSyncToCreateMeal();
        if (needsSync) {
            mView.showSyncDialog();
            subscribeToFoodDefinitionsSynced();
            sendUnsyncedFoodDefinitions();
        } else {
            createMealIfAllowed();
            finishActionMode();
        }
    }

    /**
     * Returns true as soon as one selected item has a null or empty remote definition id; an empty
     * selection returns false.
     */
    private boolean selectedItemsNeedSyncToCreateMeal() {
        for (FoodInstanceItem foodInstance : mFoodInstanceDayModel.getSelectedFoodInstanceItems()) {
            if (TextUtils.isEmpty(foodInstance.getRemoteFoodDefinitionId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removing the previous group from mSubscriptions unsubscribes it, so repeated saves don't
     * stack handlers; the new group sits inside mSubscriptions so a pause also cancels it.
     * Whichever of sync finished, no connection or HTTP error comes first ends the wait.
     */
    private void subscribeToFoodDefinitionsSynced() {
        mSubscriptions.remove(mMealSyncSubscriptions);
        mMealSyncSubscriptions = new CompositeSubscription();
        mSubscriptions.add(mMealSyncSubscriptions);
        mMealSyncSubscriptions.add(mSyncBus.subscribeToSyncFinished(new OnSyncFinishedAction() {
            @Override
            public void onSyncFinished() {
                onFoodSyncForMealFinished();
            }
        }));

        mMealSyncSubscriptions.add(mSyncBus.subscribeToNoConnectionError(new Action1() {
            @Override
            public void call(Object o) {
                onFoodSyncForMealError();
            }
        }));

        mMealSyncSubscriptions.add(mSyncBus.subscribeToHttpError(new OnApiErrorAction() {
            @Override
            protected void onApiError(HttpError apiError) {
                onFoodSyncForMealError();
            }
        }));
    }

    /**
     * Drops all three listeners so later sync events can't trigger again, then replaces the sync
     * dialog with the error dialog; the selection and action mode stay as they were.
     */
    private void onFoodSyncForMealError() {
        mSubscriptions.remove(mMealSyncSubscriptions);
        mView.hideSyncDialog();
        mView.showMealSyncErrorDialog();
    }

    /**
     * Removes the listeners the same way, then creates the meal exactly as when no sync was
     * needed.
     */
    private void onFoodSyncForMealFinished() {
        mSubscriptions.remove(mMealSyncSubscriptions);
        mView.hideSyncDialog();
        createMealIfAllowed();
        finishActionMode();
    }

    /**
     * Pro users may always create a meal; others only while their meal count is below
     * MAX_MEALS_NON_PRO, and at the limit they get the pro dialog instead.
     */
    private void createMealIfAllowed() {
        boolean allowedToCreateMeal = mFoodInstanceDayModel.userIsPro() || mFoodInstanceDayModel.getAmountOfMeals() < MyVelratoApp.MAX_MEALS_NON_PRO;
        if (allowedToCreateMeal) {
            goToMealCreation();
        } else {
            mView.showCreateMealNeedProDialog();
        }
    }

    /**
     * The list on MyVelratoApp is reset and then filled with this day's stored instances whose
     * local id is among the selected items. Unselected instances of the same day are left out.
     */
    private void goToMealCreation() {
        // Reads the day's stored instances from the database on the calling thread; the matching
        // ones are handed to the meal screen through the static list on MyVelratoApp.
        FoodInstanceDataSource foodInstanceDataSource = new FoodInstanceDataSource();
        List<FoodInstance> foodInstanceList = foodInstanceDataSource.getAllInstancesByDate(mView.getDay().getCalendar());

        MyVelratoApp.setFoodInstances(new ArrayList<FoodInstance>());

        // Matching is by local id: selected ids 4 and 7 against stored ids 3, 4 and 7 keep
        // instances 4 and 7, in stored order.
        List<Long> selectedLocalFoodInstanceId = new ArrayList<>();
        for (FoodInstanceItem foodInstance : mFoodInstanceDayModel.getSelectedFoodInstanceItems()) {
            selectedLocalFoodInstanceId.add(foodInstance.getLocalFoodInstanceId());
        }

        for (FoodInstance foodInstance : foodInstanceList) {
            if (selectedLocalFoodInstanceId.contains(foodInstance.localId)) {
                MyVelratoApp.addFoodInstance(foodInstance);
            }
        }

        mView.switchToMealCreate();
    }

    private void sendUnsyncedFoodDefinitions() {
        mSyncCommander.sendFoodDefinitionSyncCommand();
    }

    /**
     * With a selection, the first selected instance is loaded, its food definition with portions
     * is fetched and paired with it, and the edit dialog opens for this page's day. The action
     * mode is finished at once either way, without waiting for that chain.
     */
    public void onEditActionItemClicked() {
        boolean openDialog = mFoodInstanceDayModel.getSelectedFoodInstanceItems().size() > 0;
        if (openDialog) {
            Subscription subscription = mFoodInstanceDayModel
                    .getFirstSelectedFoodInstance()
                    .flatMap(new Func1<velrato.android.common.structure.domain.model.foodinstance.FoodInstance, Single<Pair<FoodDefinition, velrato.android.common.structure.domain.model.foodinstance.FoodInstance>>>() {
                        @Override
                        public Single<Pair<FoodDefinition, velrato.android.common.structure.domain.model.foodinstance.FoodInstance>> call(final velrato.android.common.structure.domain.model.foodinstance.FoodInstance foodInstance) {
                            return mFoodInstanceDayModel
                                    .getFoodDefinitionWithPortionsFromInstance(foodInstance)
                                    .map(new Func1<FoodDefinition, Pair<FoodDefinition, velrato.android.common.structure.domain.model.foodinstance.FoodInstance>>() {
                                        @Override
                                        public Pair<FoodDefinition, velrato.android.common.structure.domain.model.foodinstance.FoodInstance> call(FoodDefinition foodDefinition) {
                                            return new Pair<>(foodDefinition, foodInstance);
                                        }
                                    });
                        }
                    })
                    .subscribe(new Action1<Pair<FoodDefinition, velrato.android.common.structure.domain.model.foodinstance.FoodInstance>>() {
                        @Override
                        public void call(Pair<FoodDefinition, velrato.android.common.structure.domain.model.foodinstance.FoodInstance> pair) {
                            mView.showEditFoodDialog(pair.second, pair.first, mView.getDay().getCalendar());
                        }
                    });

            mSubscriptions.add(subscription);
        }
        finishActionMode();
    }

    /**
     * Only asks the mode to close; selection cleanup lives in onDestroyActionMode.
     */
    private void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    public void onEatenActionItemClicked() {
        markEaten(true);
    }

    public void onUnEatenActionItemClicked() {
        markEaten(false);
    }

    public void onCopyActionItemClicked() {
        Timestamp date = mView.getDay();
        // Calendar.MONTH is zero based and is passed unchanged to the copy dialog.
        int year = date.getCalendar().get(Calendar.YEAR);
        int month = date.getCalendar().get(Calendar.MONTH);
        int day = date.getCalendar().get(Calendar.DAY_OF_MONTH);
        mView.showCopyDayDialog(year, month, day);
    }

    /**
     * Closes the dialog before saving; the day reloads once the model reports the update.
     */
    public void onEditDialogPositiveClicked(Dialog dialog,
            velrato.android.common.structure.domain.model.foodinstance.FoodInstance foodInstance) {
        dialog.cancel();
        mFoodInstanceDayModel.updateFoodInstance(foodInstance).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer success) {
                loadAllData();
            }
        });
    }

    /**
     * Both eaten actions end here; after the model updates the selection, the day reloads and the
     * mode closes.
     */
    private void markEaten(boolean eaten) {
        mFoodInstanceDayModel.markSelectionEaten(eaten).subscribe(new Action1<List<Integer>>() {
            @Override
            public void call(List<Integer> success) {
                loadAllData();
                finishActionMode();
            }
        });
    }

    /**
     * Copies only the selected items to the dialog's date, converted through its millis;
     * neighbouring day pages reload because the target day may be one of them.
     */
    public void onCopyDayDialogPositiveClicked(DateSelectDialog dialog) {
        mFoodInstanceDayModel.copySelectionToDate(Timestamp.fromMillis(dialog.getCalendar().getTimeInMillis()))
                .subscribe(new Action1<List<Integer>>() {
                    @Override
                    public void call(List<Integer> integers) {
                        loadAllData();
                        finishActionMode();
                        mView.reloadNextAndPreviousFragments();
                    }
                });
    }

    /**
     * Copies every item of the day rather than the selection and reloads the neighbouring pages;
     * the action mode is left alone.
     */
    public void onCopyToDayClicked(Timestamp day) {
        mFoodInstanceDayModel.copyAllToDate(day).subscribe(new Action1<List<Integer>>() {
            @Override
            public void call(List<Integer> integers) {
                loadAllData();
                mView.reloadNextAndPreviousFragments();
            }
        });
    }

    /**
     * A fresh holder bound to the item in kcal, with its info button hidden, is prepared for the
     * transition. The switch to the food definition screen waits for the animation's end so the
     * animation finishes first.
     */
    public void onFoodInstanceInfoClicked(final FoodInstanceItem item, final FoodInstanceItemViewHolder clickedHolder) {

        // Create and bind an item view holder for the clicked item.
        final FoodInstanceItemViewHolder holder = new FoodInstanceItemViewHolder(mView.getFoodInstanceItemHolder(), null);
        holder.bind(item, NutrientType.KCAL, false, false);
        holder.hideInfoButton();
        mView.animateToFoodDefinition(clickedHolder, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mView.switchToFoodDefinition(item.getLocalFoodDefinitionId());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Currently does nothing.
     */
    private void setListToScrollableHeight() {
    }

    /**
     * Zip combiner run on the main thread. The plan is adjusted for exercise before the progress
     * bar and circles read it, totals are analysed for the selected nutrient, and the view shows
     * planned values alone when something is planned but nothing eaten. It returns null because
     * the subscriber ignores the value.
     */
    class OnAllDataLoaded implements rx.functions.Func3<List<FoodInstanceItem>, FoodPlan, List<Activity>, Object> {

        @Override
        public Object call(List<FoodInstanceItem> foodInstanceItems, FoodPlan foodPlan, List<Activity> activities) {
            mView.checkForEditPlanDialogs(foodPlan);
            double extraKcalBurnt = adjustPlanToBurnedKcal(foodPlan, activities);
            OverviewNutrient totalSelectedNutrient = mFoodInstanceAnalyzer.analyzeTotalNutrient(foodInstanceItems, mSelectedNutrient);
            // E.g. 600 planned and 0 eaten gives true; 600 planned and 10 eaten gives false.
            boolean onlyShowPlanned = totalSelectedNutrient.getPlannedAmount() > 0 && totalSelectedNutrient.getEatenAmount() == 0;

            setProgressBarValues(totalSelectedNutrient, (int) Math.round(extraKcalBurnt), onlyShowPlanned, foodPlan);
            setPercentageCircleValues(foodInstanceItems, foodPlan, onlyShowPlanned);

            List<IFoodInstanceListItem> foodInstanceListItems = createListItems(foodInstanceItems, foodPlan, mSelectedNutrient);
            // The list is empty only with no items and no tip. A single entry while a tip exists
            // means the tip alone, so there is no food and the circles are hidden.
            if (foodInstanceListItems.isEmpty()) {
                showNoDataFoundState(foodInstanceListItems);
            } else if (foodInstanceListItems.size() == 1 && mDayContainsTip) {
                showDataFoundState(foodInstanceListItems);
                mView.showPercentageCircles(false);
            } else if (!mDayContainsTip) {
                showDataFoundState(foodInstanceListItems);
                setListToScrollableHeight();
            } else {
                showDataFoundState(foodInstanceListItems);
                setListToScrollableHeight();
            }
            mView.hideLoading();

            return null;
        }
    }

    /**
     * Returns the items in their given order with a header before each eat-time group and the tip
     * last. Headers assume ascending eat times: an item whose eat time is lower than the current
     * one joins the current group without a new header. Resets and refills the day totals and
     * mDayContainsTip as side effects.
     */
    private List<IFoodInstanceListItem> createListItems(List<FoodInstanceItem> foodInstanceItems, FoodPlan foodPlan, NutrientType nutrientType) {
        List<IFoodInstanceListItem> items = new ArrayList<>();

        EatTime currentEatTime;
        EatTime eattime = EatTime.BREAKFAST;
        currentEatTime = eattime;
        mTotalNutrientAmountEaten = 0;
        mTotalNutrientAmountPlanned = 0;
        double totalNutrientAmountPerEattime = 0;
        double totalPlannedNutrientAmountPerEattime = 0;

        List<Integer> positionsToAddHeader = new ArrayList<>();
        List<EattimeHeader> headers = new ArrayList<>();

        for (FoodInstanceItem instance : foodInstanceItems) {
            eattime = EatTime.of(instance.getEattime());
            boolean isFirstItem = foodInstanceItems.indexOf(instance) == 0;
            // The first item only sets the current eat time and records position 0; its header is
            // created later, when its group ends.
            if (isFirstItem) {
                currentEatTime = eattime; //the first eattime that is 0 should not be so calculated as next eattime
                positionsToAddHeader.add(foodInstanceItems.indexOf(instance));
            }

            // Add header when next eattime is higher(for instance from 2 to 3)
            boolean isNextEatTime = eattime.getEattimeTechnicalValue() > currentEatTime.getEattimeTechnicalValue();
            // A higher eat time closes the previous group: its header is built from that group's
            // sums before the sums are reset.
            if (isNextEatTime) {
                positionsToAddHeader.add(foodInstanceItems.indexOf(instance));
                headers.add(createHeader(foodPlan,
                        createEattimeOverviewNutrient(nutrientType, totalNutrientAmountPerEattime, totalPlannedNutrientAmountPerEattime, currentEatTime)));
                currentEatTime = eattime;

                // reset the (planned)totals to start over for the next eattime
                totalNutrientAmountPerEattime = 0;
                totalPlannedNutrientAmountPerEattime = 0;
            }

            double nutrientValue = instance.getNutrientValue(nutrientType);
            // Each value goes to exactly one pair of sums, eaten or planned, both per eat time and
            // for the day.
            if (instance.isEaten()) {
                totalNutrientAmountPerEattime += nutrientValue;
                mTotalNutrientAmountEaten += nutrientValue;
            } else if (!instance.isEaten()) {
                totalPlannedNutrientAmountPerEattime += nutrientValue;
                mTotalNutrientAmountPlanned += nutrientValue;
            }
            items.add(instance);
        }

        // Add header when added eattime is the end of list
        if (foodInstanceItems.size() > 0) {
            headers.add(createHeader(foodPlan,
                    createEattimeOverviewNutrient(nutrientType, totalNutrientAmountPerEattime, totalPlannedNutrientAmountPerEattime, eattime)));
        }
        // order list of items to insert headers
        int positionsAdded = 0;
        // Each earlier insert shifts later positions by one, hence position + positionsAdded. E.g.
        // eat times 0, 0, 2 give positions [0, 2] and headers [H0, H2]: H0 goes to 0, then H2 to 2
        // + 1 = 3, giving H0, a, b, H2, c.
        for (Integer position : positionsToAddHeader) {
            items.add(position + positionsAdded, headers.get(positionsAdded));
            positionsAdded++;
        }
        // The tip is appended after all food and headers, and the flag records whether it was
        // added.
        TipOfTheDay tipForDay = mNutritionTipOfTheDayModel.getTipForDay(mView.getDay());
        if (tipForDay != null) {
            items.add(tipForDay);
            mDayContainsTip = true;
        } else {
            mDayContainsTip = false;
        }
        return items;
    }

    /**
     * Picks the plan's daily goal matching the header's nutrient; any type other than KCAL,
     * PROTEIN or CARBS uses fats. The left text is the eat time's name and the right text its
     * amount and share of the goal.
     */
    private EattimeHeader createHeader(FoodPlan foodPlan, EattimeOverviewNutrient eattimeOverviewNutrient) {
        EattimeHeader currentHeader;
        String unit = mResourceRetriever.getString(eattimeOverviewNutrient.getNutrientType().getUnitResId());
        int dailyGoal;
        if (eattimeOverviewNutrient.getNutrientType().equals(NutrientType.KCAL)) {
            dailyGoal = foodPlan.getCalories();
        } else if (eattimeOverviewNutrient.getNutrientType().equals(NutrientType.PROTEIN)) {
            dailyGoal = foodPlan.getProtein();
        } else if (eattimeOverviewNutrient.getNutrientType().equals(NutrientType.CARBS)) {
            dailyGoal = foodPlan.getCarbs();
        } else {
            dailyGoal = foodPlan.getFats();
        }

        currentHeader = new EattimeHeader(
                mResourceRetriever.getString(eattimeOverviewNutrient.getEattime().getNameResId()),
                getRightHeaderText(eattimeOverviewNutrient, dailyGoal, unit)
        );

        return currentHeader;
    }

    @NonNull
    private EattimeOverviewNutrient createEattimeOverviewNutrient(NutrientType nutrientType, double totalNutrientAmount, double totalNutrientAmountPlanned,
            EatTime eattime) {
        return new EattimeOverviewNutrient(nutrientType, totalNutrientAmount, totalNutrientAmountPlanned, eattime);
    }

    /**
     * E.g. an amount of 500 against a goal of 2000 gives "500 <unit> (25%)"; %.0f rounds and uses
     * the default locale.
     */
    private String getRightHeaderText(EattimeOverviewNutrient eattimeoverviewNutrient, int dailyGoal, String unit) {
        return String.format("%.0f", eattimeoverviewNutrient.getEattimeAmount()) + " " + unit + " (" + String
                .format("%.0f", (eattimeoverviewNutrient.getEattimeAmount() / (double) dailyGoal) * 100) + "%)";
    }

    /**
     * Each circle shows the analysed total as a percent of the plan's value, e.g. 60 g protein
     * against 120 g gives 50; onlyShowPlanned lets the analyzer count planned items when nothing
     * is eaten.
     */
    private void setPercentageCircleValues(List<FoodInstanceItem> foodInstanceItems, FoodPlan foodPlan, boolean onlyShowPlanned) {
        FoodPlanNutritions foodPlanNutritions = mFoodInstanceAnalyzer.getTotalNutritions(foodInstanceItems, onlyShowPlanned);

        double proteinPerc = (foodPlanNutritions.totalProtein / foodPlan.getProtein()) * 100;
        double fatsPerc = (foodPlanNutritions.totalFat / foodPlan.getFats()) * 100;
        double carbsPerc = (foodPlanNutritions.totalCarbs / foodPlan.getCarbs()) * 100;

        mView.animateProteinCircleToPercentage((int) Math.round(proteinPerc));
        mView.animateFatsCircleToPercentage((int) Math.round(fatsPerc));
        mView.animateCarbsCircleToPercentage((int) Math.round(carbsPerc));
    }

    /**
     * Mutates the plan in place with the exercise calories and returns that amount, which the
     * caller rounds for the texts.
     */
    private double adjustPlanToBurnedKcal(FoodPlan foodPlan, List<Activity> activities) {
        ActivityInstanceAnalyzer activityInstanceAnalyzer = new ActivityInstanceAnalyzer(activities);
        double extraKcalBurnt = activityInstanceAnalyzer.analyzeExtraKcalBurnt(foodPlan.getMet(), mUserDetails.getUserWeightInKg());
        foodPlan.adjustValuesToKcalBurntWithExercise(extraKcalBurnt);
        return extraKcalBurnt;
    }

    /**
     * Hides the circles and shows the empty message; the list is still updated so stale items
     * disappear.
     */
    private void showNoDataFoundState(List<IFoodInstanceListItem> items) {
        mView.hideLoading();
        mView.updateItems(items);
        mView.updateMinimumListHeight(items.size());
        mView.showPercentageCircles(false);
        mView.showNoTrackedProducts(true);
    }

    private void showDataFoundState(List<IFoodInstanceListItem> items) {
        // Fluids in the circles appear only when the last list build counted something eaten.
        mView.showFluidsInPercentageCircles(mTotalNutrientAmountEaten > 0);
        mView.hideLoading();
        mView.updateMinimumListHeight(items.size());
        mView.updateItems(items);
        mView.showNoTrackedProducts(false);
    }

    /**
     * Percentages are relative to the plan's calories. E.g. 2000 kcal, 500 eaten and 300 planned
     * give left 25 and middle 15, leaving 1500; with 600 planned and nothing eaten, left is 0,
     * middle 30, leaving 1400.
     */
    private void setProgressBarValues(OverviewNutrient totalSelectedNutrient, int kcalBurntWithExercise, boolean onlyShowPlanned, FoodPlan foodPlan) {
        // calculate size of left and right piece of progress bar
        float leftProgressPercentage;
        float middleProgressPercentage;
        double can_still_eat_kcal;

        if (totalSelectedNutrient.getPlannedAmount() > 0 && totalSelectedNutrient.getEatenAmount() == 0) {
            leftProgressPercentage = 0;
            middleProgressPercentage = (float) ((totalSelectedNutrient.getPlannedAmount() / foodPlan.getCalories()) * 100.0);
            can_still_eat_kcal = foodPlan.getCalories() - totalSelectedNutrient.getPlannedAmount();
        } else {
            leftProgressPercentage = (float) ((totalSelectedNutrient.getEatenAmount() / foodPlan.getCalories()) * 100.0);
            can_still_eat_kcal = foodPlan.getCalories() - totalSelectedNutrient.getEatenAmount();
            middleProgressPercentage = (float) ((totalSelectedNutrient.getPlannedAmount() / foodPlan.getCalories()) * 100.0);
        }
        fillTextBelowProgressBar(totalSelectedNutrient, kcalBurntWithExercise, onlyShowPlanned);
        fillTextAboveProgressBar(kcalBurntWithExercise, onlyShowPlanned, can_still_eat_kcal, foodPlan);

        if (onlyShowPlanned) {
            mView.setProgressPercentages(leftProgressPercentage, middleProgressPercentage);
        } else {
            // add up the left bar more, so the planned kcal bar starts at the right of the eaten kcal.
            mView.setProgressPercentages(leftProgressPercentage, middleProgressPercentage + leftProgressPercentage);
        }
    }

    /**
     * The remaining amount is shown without its sign, so 2200 eaten of 2000 shows 200 with the
     * exceeded text. With exercise the goal is split, e.g. 2300 calories and 300 burnt show "2000
     * + 300" followed by the burnt label.
     */
    private void fillTextAboveProgressBar(int kcalBurntWithExercise, boolean showPlannedKcal, double can_still_eat_kcal, FoodPlan foodPlan) {
        mView.setCanStillEatKcal(String.format("%.0f", Math.abs(can_still_eat_kcal)));
        if (can_still_eat_kcal < 0) {
            mView.setCanStillEatText(mResourceRetriever.getString(R.string.exceeded_daily_goal));
            mView.setCanStillEatPart2Text(mResourceRetriever.getString(R.string.i_can_still_eat_2));
        } else {
            mView.setCanStillEatText(mResourceRetriever
                    .getString(showPlannedKcal ? R.string.you_can_still_plan_1 : R.string.i_can_still_eat_1));
            mView.setCanStillEatPart2Text(mResourceRetriever
                    .getString(showPlannedKcal ? R.string.you_can_still_plan_2 : R.string.i_can_still_eat_2));
        }
        if (kcalBurntWithExercise == 0) {
            mView.setKcalGoalText(String.valueOf(foodPlan.getCalories()));
        } else {
            String kcalGoalText = (foodPlan.getCalories() - kcalBurntWithExercise) + " + " + kcalBurntWithExercise + " " + mResourceRetriever
                    .getString(R.string.burnt);
            mView.setKcalGoalText(kcalGoalText);
        }
    }

    private void fillTextBelowProgressBar(OverviewNutrient totalSelectedNutrient, int kcalBurntWithExercise, boolean showPlannedKcal) {
        // Planned mode shows only the planned line. Otherwise the eaten line shows, plus an extra
        // planned line only when something is both eaten and planned and no exercise calories were
        // burnt.
        if (showPlannedKcal) {
            mView.showTotalKcalText(false);
            mView.showPlannedKcalText(true);
            mView.setPlannedKcalText(
                    totalSelectedNutrient.getRoundedPlannedAmount() + " " + mResourceRetriever.getString(R.string.calories_planned));
        } else {
            mView.showTotalKcalText(true);
            mView.showPlannedKcalText(false);
            mView.setTotalKcalText(
                    totalSelectedNutrient.getRoundedEatenAmount() + " " + mResourceRetriever.getString(R.string.kcal_eaten));
            if (totalSelectedNutrient.getPlannedAmount() > 0 && kcalBurntWithExercise == 0 && totalSelectedNutrient.getEatenAmount() > 0) {
                mView.setPlannedKcalText(" " + String.format(
                        mResourceRetriever.getString(R.string.kcal_planned),
                        totalSelectedNutrient.getRoundedPlannedAmount()));
                mView.showPlannedKcalText(true);
            }
        }
    }
}
