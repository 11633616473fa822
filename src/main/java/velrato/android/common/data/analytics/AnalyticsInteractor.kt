/*
 * Sends app analytics to Firebase Analytics and, for club members only, to Amplitude, and copies
 * the user's profile into both as user properties. The public track methods turn an event or
 * screen plus an AnalyticsParameterBuilder into a Bundle of string values and pass it to
 * sendEvent. sendEvent logs the event to Firebase, converts the Bundle to JSON for Amplitude, and
 * writes a local log line. syncUserAnalytics pushes user, member and club attributes from the
 * injected UserDetails, ClubFeatures and GoalRetrieveInteractor to Firebase and, when an Amplitude
 * client exists, sends them to Amplitude in one Identify call. The injected fields must be set
 * before any track or sync call, because the first such call reads userDetails to decide whether
 * Amplitude is created.
 */
package velrato.android.common.data.analytics

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.google.firebase.analytics.FirebaseAnalytics
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureOption
import velrato.android.common.structure.domain.model.plandefinition.Difficulty
import velrato.android.common.structure.domain.model.plandefinition.Goal
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor
import velrato.android.common.structure.injection.qualifier.Application
import velrato.android.features.common.R
import velrato.android.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AnalyticsInteractor @Inject constructor(@Application private val context: Context) {

    /**
     * Field-injected after construction, so it cannot be read inside the constructor; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var goalRetrieveInteractor: GoalRetrieveInteractor

    /**
     * Created when the object is constructed, so Firebase is available whatever the Amplitude
     * decision turns out to be.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Evaluated once, on the first getAmplitudeClient call, and the result is kept for the life of
     * this instance even when it is null; a user who becomes a club member later still gets no
     * client from this instance.
     */
    private val amplitudeClient = lazy {
        createAmplitudeClient()
    }

    /**
     * Returns the shared Amplitude instance, initialized with the string resource passed as the
     * API key, foreground and session tracking, the advertising ID as device ID and the current
     * user ID; returns null for non-members.
     */
    private fun createAmplitudeClient(): AmplitudeClient? {
        if (userDetails.isClubMember()) {
            return Amplitude
                .getInstance()
                .initialize(context, context.getString(R.string.t))
                .enableForegroundTracking(VelratoAppBase.instance)
                .useAdvertisingIdForDeviceId()
                .trackSessionEvents(true)
                .setUserId(userDetails.getUserId().toString())
        }
        return null
    }

    /**
     * JSONObject.wrap converts nested collections and maps and yields null for values it cannot
     * wrap, which leaves that key out; a key whose put throws is logged and skipped, and the other
     * keys are still sent.
     */
    private fun bundleToJson(bundle: Bundle): JSONObject {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle[key]))
            } catch (e: JSONException) {
                Logger.logException(e)
            }
        }
        return json
    }

    private fun getAmplitudeClient(): AmplitudeClient? {
        return amplitudeClient.value
    }

    /**
     * Writes only a local log line built from the Bundle's toString; nothing is sent to either
     * analytics service.
     */
    private fun logEvent(eventName: String, bundle: Bundle) {
        Logger.logMessage("$eventName : $bundle", this::class.java.simpleName)
    }

    /**
     * Null parameters send the event with an empty Bundle. Otherwise each enum key is stored under
     * its parameterName as a string, so a one-entry map gives a one-entry Bundle.
     */
    private fun trackWithParameters(
        actionEvent: AnalyticsEvent,
        parameters: Map<AnalyticsParameterEvent, String>?
    ) {
        if (parameters == null) {
            sendEvent(actionEvent, Bundle())
            return
        }

        val bundle = Bundle()

        for ((analyticsParameterEvent, value) in parameters) {
            bundle.putString(analyticsParameterEvent.parameterName, value)
        }

        sendEvent(actionEvent, bundle)
    }

    /**
     * Firebase always gets the event under its technicalName. Amplitude gets the same name and a
     * JSON copy of the Bundle only when a client exists, and this getAmplitudeClient call may be
     * the one that first creates the client.
     */
    private fun sendEvent(event: AnalyticsEvent, bundle: Bundle) {
        firebaseAnalytics.logEvent((event.technicalName), bundle)

        with(getAmplitudeClient()) {
            this?.logEvent(event.technicalName, bundleToJson(bundle))
        }

        logEvent(event.technicalName, bundle)
    }

    /**
     * Every screen view is sent as the single SCREEN_EVENT; the screen itself is identified only
     * by the SCREEN_NAME entry inside the parameters.
     */
    private fun trackScreenParameters(
        parameters: Map<AnalyticsParameterEvent, String>
    ) {
        val bundle = Bundle()

        for ((key, value) in parameters) {
            bundle.putString(key.parameterName, value)
        }

        sendEvent(AnalyticsEvent.SCREEN_EVENT, bundle)
    }

    fun trackEvent(actionEvent: AnalyticsEvent) {
        trackWithParameters(actionEvent, null)
    }

    fun trackEventWithParameters(
        actionEvent: AnalyticsEvent,
        parameters: AnalyticsParameterBuilder
    ) {
        trackWithParameters(actionEvent, parameters.parameters)
    }

    fun trackScreenView(screen: AnalyticsScreen) {
        trackScreenParameters(
            AnalyticsParameterBuilder()
                .putParameter(AnalyticsParameterEvent.SCREEN_NAME, screen.screenName)
                .parameters
        )
    }

    /**
     * Writes SCREEN_NAME into the caller's builder and replaces any value already under that key,
     * so the passed builder is changed afterwards.
     */
    fun trackScreenWithParameters(
        screen: AnalyticsScreen,
        extraParameters: AnalyticsParameterBuilder
    ) {
        // Make sure screen name is present
        extraParameters.putParameter(AnalyticsParameterEvent.SCREEN_NAME, screen.screenName)
        trackScreenParameters(extraParameters.parameters)
    }

    /**
     * All web pages share the WEB_PAGE screen name, and the URL under SOURCE tells them apart.
     */
    fun trackWebPage(url: String) {
        trackScreenWithParameters(
            AnalyticsScreen.WEB_PAGE, AnalyticsParameterBuilder()
                .putParameter(AnalyticsParameterEvent.SOURCE, url)
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // User Analytics
    ///////////////////////////////////////////////////////////////////////////

    private fun setClubIdentifyProperties(identify: Identify) {
        // Users without a club still get club_id, superclub_id and club_name, filled with the
        // fixed values "1", "0" and "Sampleclub".
        val hasClub: Boolean = userDetails.hasClub()

        identify.set("club_id", if (hasClub) userDetails.getPrimaryClubId().toString() else "1")
        identify.set("superclub_id", if (hasClub) userDetails.getSuperClubId().toString() else "0")
        identify.set("club_name", if (hasClub) userDetails.getPrimaryClubName() else "Sampleclub")
        identify.set("club_is_freemium", if (!clubFeatures.isFreemium()) "0" else "1")

        // The tier is sent only for club members of a freemium club; in every other case no
        // club_freemium_tier is set in this Identify.
        if (userDetails.isClubMember() && clubFeatures.isFreemium()) {
            identify.set("club_freemium_tier", clubFeatures.getFreemiumTier())
        }

        // The subdomain is the stored primary_club.domain preference with the
        // ".sampleclub.example" suffix removed, and it is skipped when that preference is absent.
        VelratoAppBase.prefs.let {
            if (it.getString("primary_club.domain") != null) {
                identify.set(
                    "subdomain",
                    it.getString("primary_club.domain")!!.replace(".sampleclub.example", "")
                )
            }
        }
    }

    /**
     * Flags are sent as "1" or "0" strings, and member_type depends only on the coach flag:
     * "staff" for coaches and "client" otherwise. Empty member and external IDs are left out.
     */
    private fun setMemberIdentifyProperties(identify: Identify) {
        val isCoach: Boolean = userDetails.isCoach()
        val isClubManager: Boolean = userDetails.isClubManager()
        val clubMemberId: String = userDetails.getClubMemberId()
        val externalId: String = userDetails.getExternalId()

        identify.set("member_is_coach", if (isCoach) "1" else "0")
        identify.set("member_type", if (isCoach) "staff" else "client")
        identify.set("member_is_club_manager", if (isClubManager) "1" else "0")

        if (clubMemberId.isNotEmpty()) {
            identify.set("member_club_member_id", clubMemberId)
        }

        if (externalId.isNotEmpty()) {
            identify.set("member_external_id", externalId)
        }
    }

    /**
     * Collects the user, member and club properties into one Identify so Amplitude gets them in a
     * single call; the !! relies on the caller having checked first that a client exists.
     */
    private fun identifyUser() {
        val identify = Identify()

        setUserIdentifyProperties(identify)
        setMemberIdentifyProperties(identify)
        setClubIdentifyProperties(identify)

        getAmplitudeClient()!!.identify(identify)
    }

    /**
     * user_level is set only when a difficulty exists, and user_vg_goal only when the club lacks
     * CUSTOM_GOALS and a goal is selected.
     */
    private fun setUserIdentifyProperties(identify: Identify) {
        identify
            .set("vg_app_id", context.packageName)
            .set("user_gender", userDetails.getGender().initial)
            .set("user_age", userDetails.getAge().toString())
            .set("user_has_club", if (userDetails.hasClub()) "1" else "0")
            .set("user_is_pro", if (userDetails.isPro()) "1" else "0")

        val userLevel: Difficulty? = userDetails.getDifficulty()

        if (userLevel != null) {
            identify.set("user_level", userLevel.technicalName)
        }

        if (!clubFeatures.isEnabled(ClubFeatureOption.CUSTOM_GOALS)) {
            val goalOverview: Goal? = goalRetrieveInteractor.getSelectedGoal()
            if (goalOverview != null) {
                identify.set("user_vg_goal", goalOverview.name)
            }
        }
    }

    /**
     * The Firebase user ID is set before the properties, and this path runs for every user,
     * whether a club member or not.
     */
    private fun setUserProperties() {
        firebaseAnalytics.setUserId(userDetails.getUserId().toString())
        firebaseAnalytics.setUserProperty("vg_app_id", context.packageName)

        setUserDetailsProperties()
        setMemberUserProperties()
        setClubUserProperties()
    }

    /**
     * Uses the same fallbacks as the Amplitude club properties but sets no superclub_id or
     * subdomain.
     */
    private fun setClubUserProperties() {
        val hasClub: Boolean = userDetails.hasClub()

        firebaseAnalytics.setUserProperty("club_id", if (hasClub) userDetails.getPrimaryClubId().toString() else "1")
        firebaseAnalytics.setUserProperty("club_name", if (hasClub) userDetails.getPrimaryClubName() else "Sampleclub")
        firebaseAnalytics.setUserProperty("club_is_freemium", if (!clubFeatures.isFreemium()) "0" else "1")

        if (userDetails.isClubMember() && clubFeatures.isFreemium()) {
            firebaseAnalytics.setUserProperty("club_freemium_tier", clubFeatures.getFreemiumTier())
        }
    }

    private fun setMemberUserProperties() {
        val isCoach: Boolean = userDetails.isCoach()
        val isClubManager: Boolean = userDetails.isClubManager()
        val clubMemberId: String = userDetails.getClubMemberId()
        val externalId: String = userDetails.getExternalId()

        firebaseAnalytics.setUserProperty("member_is_coach", if (isCoach) "1" else "0")
        firebaseAnalytics.setUserProperty("member_type", if (isCoach) "staff" else "client")
        firebaseAnalytics.setUserProperty("member_is_club_manager", if (isClubManager) "1" else "0")

        if (clubMemberId.isNotEmpty()) {
            firebaseAnalytics.setUserProperty("member_club_member_id", clubMemberId)
        }

        if (externalId.isNotEmpty()) {
            firebaseAnalytics.setUserProperty("member_external_id", externalId)
        }
    }

    /**
     * vg_app_id is set by setUserProperties; the other keys and conditions match
     * setUserIdentifyProperties.
     */
    private fun setUserDetailsProperties() {
        firebaseAnalytics.setUserProperty("user_gender", userDetails.getGender().initial)
        firebaseAnalytics.setUserProperty("user_age", userDetails.getAge().toString())
        firebaseAnalytics.setUserProperty("user_has_club", if (userDetails.hasClub()) "1" else "0")
        firebaseAnalytics.setUserProperty("user_is_pro", if (userDetails.isPro()) "1" else "0")

        val userLevel: Difficulty? = userDetails.getDifficulty()

        if (userLevel != null) {
            firebaseAnalytics.setUserProperty("user_level", userLevel.technicalName)
        }

        if (!clubFeatures.isEnabled(ClubFeatureOption.CUSTOM_GOALS)) {
            val goalOverview: Goal? = goalRetrieveInteractor.getSelectedGoal()
            if (goalOverview != null) {
                firebaseAnalytics.setUserProperty("user_vg_goal", goalOverview.name)
            }
        }
    }

    /**
     * Call this after the user's details change. Firebase is always updated, and Amplitude only if
     * a client exists; this null check can itself create the client on first use.
     */
    fun syncUserAnalytics() {
        setUserProperties()

        if (getAmplitudeClient() != null) {
            identifyUser()
        }
    }
}
