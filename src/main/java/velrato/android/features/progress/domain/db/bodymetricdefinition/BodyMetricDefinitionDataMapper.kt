package velrato.android.features.progress.domain.db.bodymetricdefinition

import velrato.android.common.structure.data.db.DataMapper
import velrato.android.features.progress.domain.db.bodymetricdefinition.operation.DeleteAllBodyMetricDefinitions
import velrato.android.features.progress.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition

import javax.inject.Inject

class BodyMetricDefinitionDataMapper @Inject constructor() : DataMapper() {

    /**
     * Remove all bodyMetricDefinitions from the database.
     */
    suspend fun deleteAllBodyMetricDefinitions(): Int {
        // Returns the number of deleted definition rows.
        return DeleteAllBodyMetricDefinitions().execute()
    }

    /**
     * Insert the provided BodyMetricDefinitions into the database.
     *
     * @param bodyMetricDefinitions The BodyMetricDefinitions to insert
     * @return The number of affected records
     */
    suspend fun insertBodyMetricDefinitions(
        bodyMetricDefinitions: List<BodyMetricDefinition>
    ): Int {
        // An empty list yields zero affected records.
        return InsertBodyMetricDefinitions(bodyMetricDefinitions).execute()
    }
}
