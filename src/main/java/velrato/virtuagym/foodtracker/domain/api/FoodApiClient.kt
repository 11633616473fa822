package velrato.virtuagym.foodtracker.domain.api

import velrato.android.common.domain.api.BaseApiClient
import javax.inject.Inject

/**
 * The food tracker's clients of its server.
 */
class FoodApiClient @Inject constructor() : BaseApiClient()
