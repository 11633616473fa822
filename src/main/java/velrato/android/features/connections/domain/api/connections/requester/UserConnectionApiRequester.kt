/*
 * Wraps the user-connection endpoints of the external API client and runs each call on the IO
 * dispatcher. Fetching maps every JSON model to a domain UserConnection by looking up its app's
 * technical name, and turns any failure into an empty list. Deletion sends the app's technical
 * name unchanged and lets any error reach the caller.
 */
package velrato.android.features.connections.domain.api.connections.requester

import velrato.android.common.structure.data.Mapper
import velrato.android.common.extensions.toModels
import velrato.android.features.connections.domain.api.ExternalConnectionApiClient
import velrato.android.features.connections.domain.api.connections.jsonmodel.UserConnectionJsonModel
import velrato.android.features.connections.domain.model.userconnection.UserConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UserConnectionApiRequester @Inject constructor() {
    @Inject
    lateinit var externalApiClient: ExternalConnectionApiClient

    suspend fun deleteConnection(app: UserConnection.App) = withContext(Dispatchers.IO) {
        externalApiClient.userConnectionApiClient.delete(app.technicalName)
    }

    suspend fun getConnections() = withContext(Dispatchers.IO) {
        try {
            val response = externalApiClient.userConnectionApiClient.get()

            response.toModels(object : Mapper.JsonModelMapper<UserConnectionJsonModel, UserConnection> {
                override fun fromJsonModel(jsonModel: UserConnectionJsonModel) : UserConnection? {
                    // The lookup can return null, so entries naming an unrecognised app are
                    // possible.
                    val app = UserConnection.App.fromTechnicalName(jsonModel.app)
                    return if (app != null) {
                        UserConnection(
                            app,
                            jsonModel.is_active,
                            jsonModel.activation_redirect
                        )
                    } else {
                        // Null entries are removed by filterNotNull below, so unknown apps are
                        // silently left out of the result.
                        null
                    }
                }
            }).filterNotNull()
        } catch (e: Throwable) {
            // If the request fails for any reason, just say there are no connections
            listOf()
        }

    }
}
