/*
 * Holds the field-injected Retrofit client that the top-level fitpoints request functions reach
 * through, and adds no methods of its own.
 */
package velrato.android.features.fitpoints.domain.api

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V2ApiRepository
import velrato.android.common.data.api.jsonModel.JsonModel
import javax.inject.Inject

public class FitpointsApiRepository @Inject constructor() :
  V2ApiRepository<JsonModel, Any>() {

  @Inject
  lateinit var retrofitApiClient: RetrofitApiClient
}
