/*
 * Fetches fitpoints for one training session by its uuid and type and returns the unmapped
 * Retrofit response, leaving status and body checks to the caller.
 */
package velrato.android.features.fitpoints.domain.api

import velrato.android.common.domain.api.fitpoints.jsonmodel.FitpointsResponse
import retrofit2.Response

public suspend fun getFitpointsForSessionRequest(
  repository: FitpointsApiRepository,
  trainingSessionUuid: String,
  trainingSessionType: Int,
): Response<FitpointsResponse> = repository.retrofitApiClient.fitpointsApiClient
  .getFitPointsForTrainingSession(trainingSessionUuid, trainingSessionType)
