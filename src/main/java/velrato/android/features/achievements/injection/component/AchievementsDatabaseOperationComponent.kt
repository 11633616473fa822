/*
 * Dagger component in the DataMapperScope that injects dependencies into existing
 * ReplaceAchievementDefinition and ReplaceAchievementInstance operations.
 */
package velrato.android.features.achievements.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.DataMapperScope
import velrato.android.common.structure.domain.db.achievementdefinition.operation.ReplaceAchievementDefinition
import velrato.android.common.structure.domain.db.achievementinstance.operation.ReplaceAchievementInstance

@Component
@DataMapperScope
interface AchievementsDatabaseOperationComponent {
    fun injectReplaceAchievementDefinition(operation: ReplaceAchievementDefinition)
    fun injectReplaceAchievementInstance(operation: ReplaceAchievementInstance)
}
