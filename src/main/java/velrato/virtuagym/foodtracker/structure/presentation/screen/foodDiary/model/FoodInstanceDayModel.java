/*
 * Holds the state behind one day of the food diary and exposes it as RxJava 1 Singles that work on
 * the io scheduler and deliver on the Android main thread. The load methods fetch the food items,
 * the applicable food plan and the activities for a day, and cache each result in a field as it
 * passes through; the getCached methods return those fields. A separate selection list, kept in
 * step by setItemSelected and clearSelectedItems, drives the bulk actions that delete, mark eaten
 * or copy items. Each bulk action builds one Single per item and zips their integer results into
 * one list.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import android.database.Cursor;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class FoodInstanceDayModel {

    /**
     * All of these are field-injected after the no-argument constructor runs, so none can be used
     * from the constructor.
     */
    @Inject FoodInstanceRepository mFoodInstanceRepository;
    @Inject FoodInstanceDataMapper mFoodInstanceDataMapper;
    @Inject FoodInstanceListItemRepository mFoodInstanceListItemRepository;
    @Inject FoodPlanRepository mFoodPlanRepository;
    @Inject ActivityRepository mActivityRepository;
    @Inject FoodDefinitionRepository mFoodDefinitionRepository;
    @Inject FoodPortionRepository mFoodPortionRepository;

    // Model attributes
    private List<FoodInstanceItem> mFoodInstanceItems;
    /**
     * Holds whichever plan loadFoodPlanForDay found last, possibly null when neither lookup
     * returned one.
     */
    private FoodPlan mFoodPlan;
    /**
     * Only written when adding burned calories is enabled; otherwise it keeps its previous value,
     * which is null before any load.
     */
    private List<Activity> mActivities;
    /**
     * Live list shared with callers through getSelectedFoodInstanceItems and read by the bulk
     * actions without copying; it holds the same item objects as mFoodInstanceItems.
     */
    private List<FoodInstanceItem> mSelectedFoodInstanceItems = new ArrayList<>();

    @Inject
    public FoodInstanceDayModel() {
    }

    /**
     * Singles are lazy, so the cache field is written only once the result is subscribed to; until
     * then getCachedFoodInstanceItems returns null or the previously loaded list.
     */
    public Single<List<FoodInstanceItem>> loadFoodInstanceItemsForDay(Timestamp day) {
        return mFoodInstanceListItemRepository.findForDay(day)
                .map(new Func1<List<FoodInstanceItem>, List<FoodInstanceItem>>() {
                    @Override
                    public List<FoodInstanceItem> call(List<FoodInstanceItem> items) {
                        // This map step runs before observeOn, so the assignment happens on an io
                        // thread rather than the main thread.
                        mFoodInstanceItems = items;
                        return items;
                    }
                }).subscribeOn(
                        Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread());
    }

    public Single<FoodPlan> loadFoodPlanForDay(final Timestamp day) {
        // Prefers the plan returned for before the day and falls back to the after-day query only
        // when that result is null; either result is cached in mFoodPlan.
        return mFoodPlanRepository.getPlanBeforeDay(day).flatMap(new Func1<FoodPlan, Single<FoodPlan>>() {
            @Override
            public Single<FoodPlan> call(FoodPlan foodPlan) {
                Single<FoodPlan> single;
                if (foodPlan == null) {
                    single = mFoodPlanRepository.getPlanForAfterDay(day).map(new Func1<FoodPlan, FoodPlan>() {
                        @Override
                        public FoodPlan call(FoodPlan foodPlan) {
                            mFoodPlan = foodPlan;
                            return foodPlan;
                        }
                    });
                } else {
                    mFoodPlan = foodPlan;
                    single = Single.just(foodPlan);
                }
                return single;
            }
        }).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    /**
     * Each selected item becomes one Single, and zip emits their results in selection order once
     * all succeed; an error in any one fails the whole result.
     */
    public Single<List<Integer>> markSelectionDeleted() {
        final List<FoodInstanceItem> selectedItems = mSelectedFoodInstanceItems;
        List<Single<Integer>> singles = new ArrayList<>();
        for (FoodInstanceItem selectedItem : selectedItems) {
            Single<Integer> single = markDeleted(selectedItem);
            singles.add(single);
        }
        // With no selection an empty list is returned at once, without the scheduler switch, so it
        // emits on the subscribing thread.
        return singles.isEmpty() ? Single.just(new ArrayList<Integer>())
                : Single.zip(singles, new ZipFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as markSelectionDeleted, applying the given eaten flag to every selected item.
     */
    public Single<List<Integer>> markSelectionEaten(boolean eaten) {
        List<FoodInstanceItem> selectedItems = mSelectedFoodInstanceItems;
        List<Single<Integer>> singles = new ArrayList<>();
        for (FoodInstanceItem selectedItem : selectedItems) {
            Single<Integer> single = markEaten(selectedItem, eaten);
            singles.add(single);
        }
        return singles.isEmpty() ? Single.just(new ArrayList<Integer>())
                : Single.zip(singles, new ZipFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<Integer>> copySelectionToDate(Timestamp day) {
        final List<FoodInstanceItem> selectedItems = mSelectedFoodInstanceItems;
        List<Single<Integer>> singles = new ArrayList<>();
        for (FoodInstanceItem foodInstanceItem : selectedItems) {
            Single<Integer> single = copyToDate(foodInstanceItem, day);
            singles.add(single);
        }

        return singles.isEmpty() ? Single.just(new ArrayList<Integer>())
                : Single.zip(singles, new ZipFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies every cached item of the loaded day, not just the selection, so
     * loadFoodInstanceItemsForDay must have emitted first or the loop hits a null list.
     */
    public Single<List<Integer>> copyAllToDate(Timestamp day) {
        final List<FoodInstanceItem> items = mFoodInstanceItems;
        List<Single<Integer>> singles = new ArrayList<>();
        for (FoodInstanceItem item : items) {
            Single<Integer> single = copyToDate(item, day);
            singles.add(single);
        }

        return singles.isEmpty() ? Single.just(new ArrayList<Integer>())
                : Single.zip(singles, new ZipFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the full instance by its local id, edits it and inserts it as a new record, so the
     * source row is untouched.
     */
    private Single<Integer> copyToDate(FoodInstanceItem item, final Timestamp day) {
        return mFoodInstanceRepository.findByLocalId(item.getLocalFoodInstanceId())
                .flatMap(new Func1<FoodInstance, Single<? extends Integer>>() {
                    @Override
                    public Single<? extends Integer> call(FoodInstance foodInstance) {
                        // Eaten only when the target day is today or earlier; comparing the noon
                        // of both days ignores the time of day. Copying to tomorrow gives a later
                        // noon than today's, so the copy starts uneaten.
                        foodInstance.setEaten(day.getNoonOfDay().getSeconds() <= Timestamp.now().getNoonOfDay().getSeconds());
                        foodInstance.setDate(day);
                        // Ids are cleared before the insert so the copy does not carry the
                        // source's identifiers.
                        foodInstance.clearIds();
                        return mFoodInstanceDataMapper.insert(foodInstance);
                    }
                });
    }


    private Single<Integer> markDeleted(FoodInstanceItem item) {
        return mFoodInstanceRepository.findByLocalId(item.getLocalFoodInstanceId())
                .flatMap(new Func1<FoodInstance, Single<? extends Integer>>() {
                    @Override
                    public Single<? extends Integer> call(FoodInstance foodInstance) {
                        // A missing instance counts as one affected row, so deleting an item that
                        // is already gone does not fail the zip.
                        if (foodInstance == null) {
                            return Single.just(1);
                        } else {
                            return mFoodInstanceDataMapper.markAsDeleted(foodInstance);
                        }
                    }
                });
    }

    private Single<Integer> markEaten(FoodInstanceItem item, final boolean eaten) {
        return mFoodInstanceRepository.findByLocalId(item.getLocalFoodInstanceId())
                .flatMap(new Func1<FoodInstance, Single<? extends Integer>>() {
                    @Override
                    public Single<? extends Integer> call(FoodInstance foodInstance) {
                        foodInstance.setEaten(eaten);
                        return mFoodInstanceDataMapper.updateByLocalId(foodInstance);
                    }
                });
    }

    public Single<List<Activity>> loadActivityInstancesForDay(Timestamp day) {
        final Single<List<Activity>> result;

        // Reads a user setting that defaults to true; when it is off no query runs, and an empty
        // list comes back without being cached.
        if (addCaloriesFromActivities()) {
            result = mActivityRepository.findForDay(day).map(new Func1<List<Activity>, List<Activity>>() {
                @Override
                public List<Activity> call(List<Activity> items) {
                    mActivities = items;
                    return items;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            List<Activity> empty = new ArrayList<>();
            result = Single.just(empty);
        }

        return result;
    }

    private boolean addCaloriesFromActivities() {
        return MyVelratoApp.prefs.getBool("usersettings.nutrition_add_calories_burned", true);
    }

    public Single<FoodDefinition> getFoodDefinitionWithPortionsFromInstance(FoodInstance foodInstance) {
        return getFoodDefinitionFromInstance(foodInstance).flatMap(new Func1<FoodDefinition, Single<FoodDefinition>>() {
            @Override
            public Single<FoodDefinition> call(final FoodDefinition foodDefinition) {
                // Portions are looked up by the definition's local id after the definition itself
                // has loaded, then attached to that same object before it is emitted.
                return getFoodPortionsFromDefinition(foodDefinition).map(new Func1<List<FoodPortion>, FoodDefinition>() {
                    @Override
                    public FoodDefinition call(List<FoodPortion> foodPortions) {
                        foodDefinition.setPortions(foodPortions);
                        return foodDefinition;
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Single<FoodDefinition> getFoodDefinitionFromInstance(FoodInstance foodInstance) {
        Single<FoodDefinition> foodDefinitionSingle;
        // A local definition id of 0 is taken to mean the instance has no local link, so the
        // lookup falls back to the remote id.
        if (foodInstance.getFoodDefinitionLocalId() == 0) {
            foodDefinitionSingle = getFoodDefinitionByRemoteId(foodInstance);
        } else {
            foodDefinitionSingle = getFoodDefinitionByLocalId(foodInstance);
        }

        return foodDefinitionSingle;
    }

    private Single<List<FoodPortion>> getFoodPortionsFromDefinition(FoodDefinition foodDefinition) {
        return getFoodPortionsByLocalId(foodDefinition.getLocalId());
    }

    private Single<List<FoodPortion>> getFoodPortionsByLocalId(long definitionId) {
        return mFoodPortionRepository.findByLocalFoodDefinitionId(definitionId);
    }

    private Single<FoodDefinition> getFoodDefinitionByLocalId(FoodInstance foodInstance) {
        return mFoodDefinitionRepository.findByLocalId(foodInstance.getFoodDefinitionLocalId());
    }

    private Single<FoodDefinition> getFoodDefinitionByRemoteId(FoodInstance foodInstance) {
        return mFoodDefinitionRepository.findByRemoteId(foodInstance.getFoodDefinitionRemoteId());
    }

    public Single<FoodInstance> getFirstSelectedFoodInstance() {
        // At least one item must be selected, otherwise get(0) throws IndexOutOfBoundsException;
        // position 0 is the earliest remaining addition to the selection.
        long foodInstanceLocalId = mSelectedFoodInstanceItems.get(0).getLocalFoodInstanceId();
        return mFoodInstanceRepository.findByLocalId(foodInstanceLocalId).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    public List<FoodInstanceItem> getCachedFoodInstanceItems() {
        return mFoodInstanceItems;
    }

    public List<Activity> getCachedActivities() {
        return mActivities;
    }

    public FoodPlan getCachedFoodPlan() {
        return mFoodPlan;
    }

    /**
     * updates the selected state of the local copy. may also update the selected items.
     */
    public void setItemSelected(FoodInstanceItem item, boolean isSelected) {
        // indexOf matches with equals, so the selection list changes only when an equal item is in
        // the loaded list, while the item's own flag is set either way. The items must already be
        // loaded, or this line throws a NullPointerException.
        int index = mFoodInstanceItems.indexOf(item);
        item.setSelected(isSelected);
        if (index >= 0) {
            mFoodInstanceItems.set(index, item);
            if (isSelected) {
                // Selecting the same item twice adds it twice; remove then drops only one
                // occurrence.
                mSelectedFoodInstanceItems.add(item);
            } else {
                mSelectedFoodInstanceItems.remove(item);
            }
        }
    }

    public List<FoodInstanceItem> getSelectedFoodInstanceItems() {
        return mSelectedFoodInstanceItems;
    }

    public void clearSelectedItems() {
        // Flags are reset on every selected item and written back into the day list before the
        // selection is emptied, so both lists agree afterwards.
        for (FoodInstanceItem foodInstanceItem : mSelectedFoodInstanceItems) {
            int index = mFoodInstanceItems.indexOf(foodInstanceItem);
            foodInstanceItem.setSelected(false);
            // The bounds check skips items no longer in the day list, for which indexOf returns
            // -1.
            if (mFoodInstanceItems.size() > index && index >= 0) {
                mFoodInstanceItems.set(index, foodInstanceItem);
            }
        }
        mSelectedFoodInstanceItems.clear();
    }

    public Single<Integer> updateFoodInstance(FoodInstance foodInstance) {
        return mFoodInstanceDataMapper.updateByLocalId(foodInstance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public int getAmountOfMeals() {
        // The cursor is closed in finally so it is released even if getCount throws.
        Cursor meals = MyVelratoApp.databaseHelper.getAllMeals();
        try {
            return meals.getCount();
        } finally {
            meals.close();
        }
    }

    public boolean userIsPro() {
        return MyVelratoApp.prefs.haveProAccount();
    }

    /**
     * a custom {@link FuncN} that collects a variable list of parameters into a list of integers
     */
    class ZipFunction implements FuncN<List<Integer>> {

        @Override
        public List<Integer> call(Object... args) {
            List<Integer> items = new ArrayList<>();
            for (Object param : args) {
                // Arguments arrive in the order of the zipped Singles, so the list lines up with
                // the item order; a non-Integer value would throw ClassCastException.
                items.add((Integer) param);
            }
            return items;
        }
    }
}
