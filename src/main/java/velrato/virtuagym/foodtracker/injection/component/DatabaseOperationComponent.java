/*
 * Declares a Dagger component whose inject methods fill the fields of six database operation
 * classes: replace operations for achievement definitions and instances, and insert operations for
 * food definitions, instances, plans and portions.
 */
package velrato.virtuagym.foodtracker.injection.component;

import dagger.Component;

import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition;
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance;
import velrato.android.common.structure.domain.db.fooddefinition.operation.InsertOrUpdateFoodDefinitions;
import velrato.android.common.structure.domain.db.foodinstance.operation.InsertFoodInstances;
import velrato.android.common.structure.domain.db.foodplan.operation.InsertFoodPlans;
import velrato.android.common.structure.domain.db.foodportion.operation.InsertFoodPortions;

@Component()
public interface DatabaseOperationComponent {
    void inject(ReplaceAchievementDefinition achievementDefinitions);
    void inject(ReplaceAchievementInstance achievementInstances);
    void inject(InsertOrUpdateFoodDefinitions foodDefinitions);
    void inject(InsertFoodInstances foodInstances);
    void inject(InsertFoodPlans foodPlans);
    void inject(InsertFoodPortions foodPortions);
}
