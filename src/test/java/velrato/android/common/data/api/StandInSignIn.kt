/*
 * Shared helpers that let the API and sync tests reach a FoodApiServer. They set the base-URL
 * property, create the test user on the server and write matching credentials into the app
 * preferences, build a MonolithRetrofitFactory that reads its credentials from those same
 * preferences, and assemble the Dagger ApplicationComponent from which the older requesters take
 * their API client. signInAnn has to run before any factory or client is built, because the URL
 * property is set there. The tests that call it clear the property again in their own teardown.
 */
package velrato.android.common.data.api

import android.database.sqlite.SQLiteDatabase
import okhttp3.OkHttpClient
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.AppPackage
import velrato.android.common.structure.injection.CommonInjector
import velrato.android.common.structure.injection.component.ApplicationComponent
import velrato.android.common.structure.injection.component.DaggerApplicationComponent
import velrato.android.common.structure.injection.module.ApplicationModule
import velrato.android.common.structure.injection.module.BluetoothModule
import velrato.android.common.structure.injection.module.BrandingModule
import velrato.android.common.structure.injection.module.DatabaseModule
import velrato.android.common.structure.data.session.AuthType

/**
 * Points the app's API base URL at this server stand-in, adds its user Ann and signs her in on the
 * device (basic auth); answers her id on the server.
 */
fun FoodApiServer.signInAnn(): Long {
    System.setProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY, baseUrl())
    // The cast relies on addUser answering the id as a Long. This is the id that the tests later
    // use to look up what the server stored for the user.
    val userId = addUser("ann@example.com", "secret", "Ann")["id"] as Long
    signInAnnOnTheDevice()
    return userId
}

/** Signs Ann in on the device only: the preferences hold her e-mail, password and basic auth. */
fun signInAnnOnTheDevice() {
    VelratoAppBase.prefs.setEmail("ann@example.com")
    VelratoAppBase.prefs.setPassword("secret")
    // The key and the value are the same ones that RetrofitApiClientTest.signIn writes.
    VelratoAppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString())
}

/**
 * The app's Retrofit factory of its own server over a plain OkHttp client, sending the credentials the
 * preferences hold.
 */
fun standInRetrofitFactory(): MonolithRetrofitFactory = MonolithRetrofitFactory().also {
    // A fresh, default OkHttpClient is used, so nothing is shared between the factories that
    // different tests build.
    it.httpClient = OkHttpClient()
    // The provider is given the same prefs object that the sign-in helpers write to, so
    // credentials written before a request are the ones that get sent.
    it.userCredentialsProvider = UserCredentialsProvider().also { provider -> provider.prefs = VelratoAppBase.prefs }
}

/**
 * Builds the older common layer's application component over [database], as the app's application
 * does, and hands it to the common injector.
 */
fun attachCommonComponent(database: SQLiteDatabase): ApplicationComponent {
    val app = VelratoAppBase.instance
    val component = DaggerApplicationComponent.builder()
        .applicationModule(object : ApplicationModule(app) {
            override fun getPackageName() = AppPackage(app.packageName)
        })
        .brandingModule(BrandingModule(null, null, null))
        .databaseModule(DatabaseModule(database))
        .bluetoothModule(BluetoothModule(app))
        .build()
    // The component is attached globally for code that goes through CommonInjector. It is also
    // returned, because the callers take the AccessRequester's API client from it.
    CommonInjector.attachApplicationComponent(component)
    return component
}
