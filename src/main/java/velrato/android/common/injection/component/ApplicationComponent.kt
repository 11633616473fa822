package velrato.android.common.injection.component

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import velrato.android.common.VelratoPrefs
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
}
