/*
 * Repository with no logic of its own, holding only a nullable SQLite database field that field
 * injection fills in after construction.
 */
package velrato.android.features.progress.domain.db.bodymetric

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.db.Repository
import javax.inject.Inject
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
class BodyMetricOldRepository @Inject constructor() : Repository<Any>() {

    @Inject
    @JvmField
    var database: SQLiteDatabase? = null
}
