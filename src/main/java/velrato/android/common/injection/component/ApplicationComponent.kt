/*
 * Application-wide bindings exposed as provision methods, which Dagger lets dependent components
 * read. Every SqlQuery.execute call takes its SQLiteDatabase from here, so these must be available
 * before the first query.
 */
package velrato.android.common.injection.component

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import velrato.android.common.VelratoPrefs
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.presentation.resource.ResourceRetriever

/**
 * The application-wide bindings that the activity, fragment and view components of the app and
 * of its features take from the application.
 */
interface ApplicationComponent {
    fun context(): Context

    fun database(): SQLiteDatabase

    fun resourceRetriever(): ResourceRetriever

    fun prefs(): VelratoPrefs

    // What the GO band service's component (DaggerJStyleServiceComponent) takes from the application.
    fun packageManager(): PackageManager

    fun distanceUnit(): DistanceUnit

    fun speedUnit(): VelocityUnit

    fun weightUnit(): WeightUnit

    /**
     * Fully qualified because the imported ResourceRetriever is a different type from another
     * package; both are exposed.
     */
    fun presentationResourceRetriever(): velrato.android.common.presentation.resource.ResourceRetriever
}
