/*
 * Writes a list of body metric definitions into their table inside a list transaction. The list
 * goes to the base class in the constructor, and executeForItem handles one definition at a time.
 * Each definition is mapped to ContentValues by the injected mapper and written with replace. Each
 * item reports 1 or 0, depending on whether a row id came back.
 */
package velrato.android.features.progress.domain.db.bodymetricdefinition.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionTable
import velrato.android.common.injection.CommonInjector
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper
import velrato.android.features.progress.injection.component.DaggerProgressDatabaseComponent
import javax.inject.Inject

class InsertBodyMetricDefinitions(
    definitions: List<BodyMetricDefinition>
) : AsyncDatabaseListTransaction<BodyMetricDefinition>(definitions) {

    @Inject
    lateinit var mapper: BodyMetricDefinitionMapper

    /**
     * The injection runs in init so mapper is set before any item is written; reading the lateinit
     * mapper earlier would throw.
     */
    init {
        DaggerProgressDatabaseComponent.builder()
            .setApplicationComponent(CommonInjector.getApplicationComponent())
            .build()
            .injectInsertBodyMetricDefinitions(this)
    }

    /**
     * replace inserts the row, or overwrites a row that conflicts on a unique key, and returns the
     * row id or -1 on failure.
     */
    private fun insert(definition: BodyMetricDefinition): Long {
        val values = mapper.toContentValues(definition)
        return getDatabase().replace(BodyMetricDefinitionTable.TABLE, null, values)
    }

    /**
     * A failed write returns -1, so it counts 0, and only a positive row id counts as one written
     * item.
     */
    override fun executeForItem(item: BodyMetricDefinition): Int {
        val id = insert(item)
        return if (id > 0) 1 else 0
    }
}
