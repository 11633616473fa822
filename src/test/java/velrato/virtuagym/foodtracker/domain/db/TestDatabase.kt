package velrato.virtuagym.foodtracker.domain.db

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import velrato.android.common.injection.CommonInjector
import velrato.android.common.injection.component.ApplicationComponent
import java.lang.reflect.Proxy

/**
 * Opens a new app database and hands it to the database operations through the application
 * component, as the app's injector does.
 */
object TestDatabase {

    fun attach(): SQLiteDatabase {
        val context = RuntimeEnvironment.getApplication()
        val database = FoodDatabase(context).writableDatabase
        val component = proxy(ApplicationComponent::class.java) { name ->
            when (name) {
                "database" -> database
                "context" -> context
                else -> null
            }
        }
        CommonInjector.setComponentFactory(proxy(CommonInjector.ComponentFactory::class.java) { name ->
            if (name == "getApplicationComponent") component else null
        })
        return database
    }

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
}
