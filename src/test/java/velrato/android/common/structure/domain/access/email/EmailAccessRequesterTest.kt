/*
 * Runs the e-mail sign-in against a local FoodApiServer. A requester built by hand from the common
 * component sends the credentials, and the test waits on the main looper for the AccessResponse. A
 * refused sign-in must store no credentials. An accepted one must store the user's e-mail and the
 * basic-auth type. The base URL system property ties the requests to this server.
 */
package velrato.android.common.structure.domain.access.email

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.R
import velrato.android.common.VelratoAppBase
import velrato.android.common.api.VitalenceRequester
import velrato.android.common.data.api.ApiTestApplication
import velrato.android.common.data.api.attachCommonComponent
import velrato.android.common.structure.domain.api.access.AccessResponse
import velrato.android.common.structure.domain.api.user.requester.UserRequester

/**
 * The e-mail sign-in of the access screen against the server stand-in, whose API root the base URL setting
 * names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class EmailAccessRequesterTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        // Stopping the server and clearing its URL property together keeps a later test from
        // sending requests to a server that no longer runs.
        server.stop()
        System.clearProperty(FoodApiServer.BASE_URL_PROPERTY)
    }

    /** The e-mail access requester over the older application component, built as the older app's start builds it. */
    private fun emailAccessRequester(): EmailAccessRequester {
        // SQLiteDatabase.create(null) gives an in-memory database, so each requester starts from
        // an empty component.
        val component = attachCommonComponent(SQLiteDatabase.create(null))
        return EmailAccessRequester().also {
            // The generated members injector fills the requester's injected fields from the
            // component's access and user requesters.
            EmailAccessRequester_MembersInjector.create({ component.accessRequester() },
                { component.userRequester() as UserRequester }).injectMembers(it)
        }
    }

    private fun signIn(email: String, password: String): AccessResponse {
        var result: AccessResponse? = null
        // Errors are rethrown from the error callback rather than ignored, so a failed request
        // does not pass silently.
        emailAccessRequester().requestAccess(email, password).subscribe({ result = it }, { throw it })
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. Idling the main looper delivers results posted to it, and
        // the short sleep gives background work time. result!! fails if nothing arrived by the
        // deadline.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun signsInWithTheUserTheServerHoldsAndKeepsTheSession() {
        // The base URL points at this test's server before VitalenceRequester and the access
        // requester are built.
        System.setProperty(FoodApiServer.BASE_URL_PROPERTY, server.baseUrl())
        val app = VelratoAppBase.instance
        VelratoAppBase.vitalence = VitalenceRequester(app, R.string.vitalence_api_url, app.hostname, "key")
        server.addUser("ann@example.com", "secret", "Ann")

        val refused = signIn("ann@example.com", "wrong")
        assertFalse(refused.isSuccessful)
        assertNull(refused.user)
        assertFalse(VelratoAppBase.prefs.haveCredentials())

        val accepted = signIn("ann@example.com", "secret")
        assertTrue(accepted.isSuccessful)
        assertEquals("Ann", accepted.user!!.firstName)
        assertEquals("ann@example.com", VelratoAppBase.prefs.email)
        assertEquals("authtype.basicauth", VelratoAppBase.prefs.authType)
    }
}
