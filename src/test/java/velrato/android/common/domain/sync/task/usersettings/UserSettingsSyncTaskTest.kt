/*
 * Runs UserSettingsSyncTask against a FoodApiServer. A setting is changed in the preferences and
 * marked as edited, and after the sync the server holds the new value, the local edit timestamp is
 * reset to 0 and the local value stays. Settings live in the preferences, so the Dagger component
 * only needs an empty database. The requester gets its API client from the component's
 * AccessRequester through the generated members injector.
 */
package velrato.android.common.domain.sync.task.usersettings

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.data.api.signInAnn
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.attachCommonComponent
import velrato.android.common.structure.domain.api.access.AccessRequester
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester
import velrato.android.common.structure.domain.api.usersettings.requester.UserSettingsRequester_MembersInjector
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponseParser
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class UserSettingsSyncTaskTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(FoodApiServer.BASE_URL_PROPERTY)
    }

    @Test
    fun aSettingChangedOnTheDeviceReachesTheServerAndIsNoLongerMarkedEdited() = runBlocking {
        val userId = server.signInAnn()
        // SQLiteDatabase.create(null) opens an empty in-memory database, enough to build the
        // component.
        val component = attachCommonComponent(SQLiteDatabase.create(null))
        val mapper = UserSettingsMapper()
        val task = UserSettingsSyncTask()
        task.syncInteractor = UserSettingsSyncInteractor().also { it.userSettingsMapper = mapper }
        task.prefsDataMapper = UserSettingsPrefsDataMapper()
        task.requester = UserSettingsRequester().also {
            // This injector takes its providers in a different order from the food plan one: the
            // client setter first, then the mapper, then the parser.
            UserSettingsRequester_MembersInjector.create({ requester ->
                requester.apiClient = (component.accessRequester() as AccessRequester).apiClient
            }, { mapper }, { UserSettingsApiResponseParser() }).injectMembers(it)
        }
        // the user turns on adding the calories burned by exercise, on this device
        task.prefsDataMapper.setAddNutritionExerciseCalories(true)
        // This stamps the edit time, which marks the settings as changed locally. The reset of
        // this stamp is checked after the sync.
        task.prefsDataMapper.updateLocalTimestampUserSettingsEdited()

        task.sync()

        // The server stores the uploaded flag under its own key, add_nutrition_exercise_calories.
        assertEquals(true, server.userSettingsOf(userId)["add_nutrition_exercise_calories"])
        // The default of -1 tells a missing key apart from a timestamp that the sync reset to 0.
        assertEquals(0L, VelratoAppBase.prefs.getLong("usersettings.lastmodified", -1L))
        // The default of false makes a missing key fail the check, so the local value must still
        // be true.
        assertEquals(true, VelratoAppBase.prefs.getBool("usersettings.nutrition_add_calories_burned", false))
    }
}
