/*
 * Builds the backend base URLs by putting a host prefix into either the test or the production
 * template. It also exposes fixed socket URLs, and reads the auth client id and scopes from string
 * resources.
 */
package velrato.android.networking.api

import android.content.res.Resources
import velrato.android.libraries.networking.R

object ApiResourcesMicroservices {
    private const val BASE_URL_TEST = "https://%s.dev-services.fitness-platform.example/"
    private const val BASE_URL_PRODUCTION = "https://%s.services.fitness-platform.example/"

    const val FITZONE_BASE_URL_SOCKET_TEST = "wss://heart.services.fitness-platform.example/test/"
    const val FITZONE_BASE_URL_SOCKET_PRODUCTION = "wss://heart.services.fitness-platform.example/"

    const val AI_WORKOUT_GENERATOR_SOCKET_TEST = "wss://ai-workout-generator.dev-services.fitness-platform.example"
    const val AI_WORKOUT_GENERATOR_SOCKET_PRODUCTION = "wss://ai-workout-generator.services.fitness-platform.example"

    /**
     * The %s in the chosen template is replaced by serviceType.domain. For example,
     * getBaseUrl(false, ServiceType.FITPOINTS) gives the production template with "fitpoints" as
     * the host prefix.
     */
    fun getBaseUrl(useTest: Boolean, serviceType: ServiceType = ServiceType.DEFAULT) = String.format(
            if (useTest) BASE_URL_TEST else BASE_URL_PRODUCTION,
            serviceType.domain
    )

    /**
     * Uses the same templates with the fixed prefix "iam", which is not one of the ServiceType
     * values.
     */
    fun getAuthBaseUrl(useTest: Boolean): String = String.format(
            if (useTest) BASE_URL_TEST else BASE_URL_PRODUCTION,
            "iam"
    )

    fun getVgAuthClientId(resources: Resources): String = resources.getString(R.string.auth_client_id)

    fun getScopes(resources: Resources): String = resources.getString(R.string.auth_scopes)

    /**
     * Each domain is the host prefix passed to getBaseUrl. DEFAULT maps to "gateway".
     */
    enum class ServiceType(val domain: String) {
        QR_CODE("qr-code"),
        FITZONE("fitzone"),
        FITPOINTS("fitpoints"),
        DEFAULT("gateway")
    }
}
