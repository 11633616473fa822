/*
 * Builds the coaching network services from one Retrofit instance that an injected factory
 * supplies. Nothing is created at construction: the Retrofit instance is made the first time any
 * service is read, and each service is made the first time it is read. After that, every read
 * returns the cached object. A service must not be read before the injector has set the factory.
 */
package velrato.android.coaching.domain.api

import velrato.android.coaching.domain.api.client.client.CoachClientApiClient
import velrato.android.coaching.domain.api.clubmember.client.ClubMemberApiClient
import velrato.android.coaching.domain.api.clubmemberdevice.client.ClubMemberDeviceApiClient
import velrato.android.coaching.domain.api.coachprofile.client.CoachProfileApiClient
import velrato.android.coaching.domain.api.credit.client.ClubMemberCreditApiClient
import velrato.android.coaching.domain.api.medicalinfo.client.MedicalInfoApiClient
import velrato.android.coaching.domain.api.note.client.ClubMemberNoteApiClient
import velrato.android.common.data.api.MonolithRetrofitFactory
import javax.inject.Inject
import retrofit2.Retrofit

class CoachApiClient @Inject constructor() {

    /**
     * Field injection sets this after the constructor runs, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var monolithRetrofitFactory: MonolithRetrofitFactory
    /**
     * All seven services share this instance, so they share its base configuration. The default
     * synchronized lazy mode means concurrent first reads still build only one instance.
     */
    private val retrofit by lazy { createRetrofit() }
    /**
     * Each service property runs its create function once, on first read, and caches the proxy it
     * returns.
     */
    val clubMemberNoteApiClient: ClubMemberNoteApiClient by lazy { createClubMemberNoteApiClient() }
    val medicalInfoApiClient: MedicalInfoApiClient by lazy { createMedicalInfoApiClient() }
    val coachClientApiClient: CoachClientApiClient by lazy { createCoachClientApiClient() }
    val clubMemberCreditApiClient: ClubMemberCreditApiClient by lazy { createClubMemberCreditApiClient() }
    val coachProfileApiClient: CoachProfileApiClient by lazy { createCoachProfileApiClient() }
    val clubMemberApiClient: ClubMemberApiClient by lazy { createClubMemberApiClient() }
    val clubMemberDeviceApiClient: ClubMemberDeviceApiClient by lazy { createClubMemberDeviceApiClient() }

    private fun createRetrofit(): Retrofit {
        // Runs only through the lazy delegate above, so the factory's create() is called at most
        // once per CoachApiClient.
        return monolithRetrofitFactory.create()
    }

    private fun createClubMemberNoteApiClient(): ClubMemberNoteApiClient {
        // Retrofit.create returns a proxy that turns calls on the interface into HTTP requests.
        return retrofit.create(ClubMemberNoteApiClient::class.java)
    }

    private fun createMedicalInfoApiClient(): MedicalInfoApiClient {
        return retrofit.create(MedicalInfoApiClient::class.java)
    }

    private fun createCoachClientApiClient(): CoachClientApiClient {
        return retrofit.create(CoachClientApiClient::class.java)
    }

    private fun createClubMemberCreditApiClient(): ClubMemberCreditApiClient {
        return retrofit.create(ClubMemberCreditApiClient::class.java)
    }

    private fun createCoachProfileApiClient(): CoachProfileApiClient {
        return retrofit.create(CoachProfileApiClient::class.java)
    }

    private fun createClubMemberApiClient(): ClubMemberApiClient {
        return retrofit.create(ClubMemberApiClient::class.java)
    }

    private fun createClubMemberDeviceApiClient(): ClubMemberDeviceApiClient {
        return retrofit.create(ClubMemberDeviceApiClient::class.java)
    }
}
