/*
 * Declares the data-mapper-scoped Dagger component with members-injection methods for the two
 * insert operations, one for body metrics and one for body metric definitions. Their injected
 * fields stay unset until the matching method runs.
 */
package velrato.android.features.progress.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.DataMapperScope
import velrato.android.features.progress.domain.db.bodymetric.operation.InsertBodyMetrics
import velrato.android.features.progress.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions

@DataMapperScope
@Component
interface ProgressDatabaseComponent {

    fun injectInsertBodyMetrics(insertBodyMetrics: InsertBodyMetrics)
    fun injectInsertBodyMetricDefinitions(insertBodyMetricDefinitions: InsertBodyMetricDefinitions)
}
