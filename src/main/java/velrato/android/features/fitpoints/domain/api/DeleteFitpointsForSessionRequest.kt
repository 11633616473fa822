/*
 * Deletes the fitpoints of one training session through the repository's fitpoints client and
 * returns the raw Retrofit response.
 */
package velrato.android.features.fitpoints.domain.api

import retrofit2.Response

public suspend fun deleteFitpointsForSessionRequest(
  repository: FitpointsApiRepository,
  trainingSessionUuid: String,
): Response<Unit> =
  repository.retrofitApiClient.fitpointsApiClient.deleteFitpointsForTrainingSession(trainingSessionUuid)
