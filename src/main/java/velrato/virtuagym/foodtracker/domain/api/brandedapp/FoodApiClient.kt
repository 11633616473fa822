package velrato.virtuagym.foodtracker.domain.api.brandedapp

import velrato.android.common.domain.api.BaseApiClient
import javax.inject.Inject

/**
 * The clients of the server for a club's own branded food app.
 */
class FoodApiClient @Inject constructor() : BaseApiClient()
