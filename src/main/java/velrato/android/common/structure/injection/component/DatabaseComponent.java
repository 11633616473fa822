/*
 * Declares a Dagger component that injects the database insert and replace operations, along with
 * SwitchClub and the custom home-screen settings replacement. It depends on ApplicationComponent,
 * so the bindings these operations receive must come from what ApplicationComponent exposes. A
 * caller creates an instance through Dagger's builder and then passes each operation object to the
 * matching inject method before running it.
 */
package velrato.android.common.structure.injection.component;

import dagger.Component;

import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition;
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivities;
import velrato.android.common.structure.domain.db.activity.operation.InsertActivitiesAction;
import velrato.android.common.structure.domain.db.activitydefinition.operation.InsertActivityDefinitions;
import velrato.android.common.structure.domain.db.banner.operation.InsertBanners;
import velrato.android.common.structure.domain.db.bodymetric.operation.InsertBodyMetrics;
import velrato.android.common.structure.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions;
import velrato.android.common.structure.domain.db.club.operation.ReplaceClubs;
import velrato.android.common.structure.domain.db.clubfeatures.operation.ReplaceClubFeaturesForClubs;
import velrato.android.common.structure.domain.db.customhomescreensettings.operation.ReplaceCustomHomeScreenSettings;
import velrato.android.common.structure.domain.db.foodbarcode.operation.InsertFoodBarcodes;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertOrUpdateFoodDefinitions;
import velrato.android.common.structure.domain.db.foodinstance.operation.InsertFoodInstances;
import velrato.android.common.structure.domain.db.foodplan.operation.InsertFoodPlans;
import velrato.android.common.structure.domain.db.foodportion.operation.InsertFoodPortions;
import velrato.android.common.structure.domain.db.navigationitem.operation.InsertNavigationItems;
import velrato.android.common.structure.domain.db.plandefinition.actions.InsertPlanAction;
import velrato.android.common.structure.domain.db.plandefinition.operation.InsertPlanDefinitions;
import velrato.android.common.structure.domain.db.planinstance.operation.InsertPlanInstances;
import velrato.android.common.structure.domain.db.user.operation.InsertUsers;
import velrato.android.common.structure.domain.multiclub.SwitchClub;
import velrato.android.common.structure.injection.scope.DataMapperScope;

/**
 * DataMapperScope ties any binding marked with the same scope to one instance per component, so
 * operations injected by one DatabaseComponent share those instances.
 */
@DataMapperScope
@Component(dependencies = ApplicationComponent.class)
public interface DatabaseComponent {
    /**
     * Each inject overload takes one concrete operation type; Dagger chooses the overload from the
     * static type of the argument, so a subclass passed as its parent type receives only the
     * parent's fields.
     */
    void inject(ReplaceAchievementDefinition achievementDefinition);

    void inject(ReplaceAchievementInstance achievementInstance);

    /**
     * InsertActivities and InsertActivitiesAction each have their own overload, so their
     * injectable fields are handled separately.
     */
    void inject(InsertActivities insertActivities);

    void inject(InsertActivitiesAction remove);

    void inject(InsertActivityDefinitions insertActivityDefinitions);

    void inject(InsertBanners insertBanners);

    void inject(InsertBodyMetricDefinitions insertBodyMetricDefinitions);

    void inject(InsertBodyMetrics insertBodyMetrics);

    void inject(ReplaceClubs replaceClubs);

    void inject(ReplaceClubFeaturesForClubs replaceClubFeaturesForClubs);

    void inject(InsertFoodPlans insertFoodPlans);

    void inject(InsertFoodBarcodes insertFoodBarcodes);

    void inject(InsertOrUpdateFoodDefinitions insertOrUpdateFoodDefinitions);

    void inject(InsertFoodInstances insertFoodInstances);

    void inject(InsertFoodPortions insertFoodPortions);

    /**
     * Fields are filled only on the object passed in; anything that object creates for itself must
     * be injected separately.
     */
    void inject(InsertNavigationItems insertNavigationItems);

    void inject(InsertPlanAction insertPlanAction);

    void inject(InsertPlanDefinitions insertPlanDefinitions);

    void inject(InsertPlanInstances insertPlanInstances);

    void inject(InsertUsers insertUsers);

    /**
     * SwitchClub sits outside the db operation packages but uses this same component and scope.
     */
    void inject(SwitchClub switchClub);

    /**
     * Declared last and not grouped with the other club-related operations, but it works the same
     * way as every other overload.
     */
    void inject(ReplaceCustomHomeScreenSettings replaceCustomHomeScreenSettings);
}
