/*
 * Starts a measurement for the coach's selected client rather than the signed-in user. It looks up
 * the client, checks that it has a user id and an age, and passes the client's gender, age and
 * rounded height to neoHealthOnyxController.measure. The lookup is added to the inherited
 * subscriptions. A failed check is only logged, and then no measurement starts.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.measure.model

import velrato.android.coaching.domain.db.client.CoachClientRepository
import velrato.android.common.structure.domain.conversion.LengthConverter
import velrato.android.common.extensions.applySchedulers
import velrato.android.common.extensions.subscribeOnSuccess
import velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel
import velrato.android.logging.Logger
import kotlin.math.roundToInt
import javax.inject.Inject

class NeoHealthOnyxMeasureModelCoaching @Inject constructor() : NeoHealthOnyxMeasureModel() {

    @Inject
    lateinit var coachClientRepository: CoachClientRepository

    override fun startMeasurement() {
        getSubscriptions().add(
            coachClientRepository.findSelected()
                .applySchedulers()
                .subscribeOnSuccess { client ->
                    if (client == null || !client.hasUserId) {
                        // A missing client, or one without a user id, ends the callback here, so
                        // measure is never called.
                        Logger.logException(Exception("Client doesn't have a user id"))
                        return@subscribeOnSuccess
                    }
                    val height = client.length
                    // Imperial heights are converted to centimeters before measuring
                    val heightInMM = if (userDetails.usesMetricForLength()) height else LengthConverter().inchesToCM(height)
                    // The height is rounded to the nearest whole number before measuring. For
                    // example, a converted 177.8 is passed as 178.
                    client.age?.let { age ->
                        neoHealthOnyxController.measure(client.gender, age, heightInMM.roundToInt())
                    } ?: Logger.logException(Exception("Client's age is not set : user id ${client.userId}"))
                }
        )
    }
}
