/*
 * Saves changes to single activities and returns each save as an RxJava Single that does its
 * database work on the io scheduler and delivers its result on the Android main thread. markDone
 * works on an ActivityInfo already in memory. markUndone and updateOrder first load the activity
 * by local id and change it inside the chain. The Integer emitted is whatever
 * ActivityDataMapper.updateByLocalId emits.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivityInfoDataMapper {

    @Inject ActivityDataMapper mActivityDataMapper;

    @Inject ActivityRepository mActivityRepository;
    @Inject ActivityDefinitionRepository mActivityDefinitionRepository;

    @Inject UserDetails mUserDetails;

    @Inject ActivityCalorieCalculator mActivityCalorieCalculator;

    @Inject public ActivityInfoDataMapper() {
    }

    public Single<Integer> markDone(final ActivityInfo activityInfo) {
        // Calories are worked out and written into the activity on the calling thread, before the
        // returned Single is subscribed, so the in-memory ActivityInfo changes even if the save
        // never runs. The value depends on the active user's weight and the stored rest-period
        // preferences.
        int calculatedKcal = mActivityCalorieCalculator.calculateCalories(activityInfo);
        activityInfo.changeKcal(calculatedKcal);
        activityInfo.markAsDone();

        return mActivityDataMapper.updateByLocalId(activityInfo.getActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Integer> markUndone(final long activityLocalId) {
        // Two chained lookups: the activity by local id, then its definition by the activity's
        // definition remote id. The ActivityInfo is built only so markAsUndone can be called on
        // the loaded activity before it is saved.
        return mActivityRepository.findByLocalId(activityLocalId)
                .flatMap(new Func1<Activity, Single<Integer>>() {
                    @Override
                    public Single<Integer> call(final Activity activity) {
                        return mActivityDefinitionRepository.findByRemoteId(activity.getDefinitionRemoteId()).flatMap(new Func1<ActivityDefinition, Single<Integer>>() {
                            @Override
                            public Single<Integer> call(ActivityDefinition activityDefinition) {
                                ActivityInfo activityInfo = new ActivityInfo(activity, activityDefinition);
                                activityInfo.markAsUndone();
                                return mActivityDataMapper.updateByLocalId(activityInfo.getActivity());
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Integer> updateOrder(long activityLocalId, final int order) {
        return mActivityRepository.findByLocalId(activityLocalId)
                .flatMap(new Func1<Activity, Single<Integer>>() {
                    @Override
                    public Single<Integer> call(final Activity activity) {
                        // The new order is set on the loaded activity inside the chain, so nothing
                        // changes unless the lookup emits.
                        activity.changeOrder(order);
                        return mActivityDataMapper.updateByLocalId(activity);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
