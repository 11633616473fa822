/*
 * Deletes a plan definition by id and returns the raw Retrofit response, on the caller's
 * dispatcher.
 */
package velrato.android.activity_core.domain.api.plandefinition

import retrofit2.Response

suspend fun PlanDefinitionApiRepository.deletePlan(planDefinitionId: Long)
        : Response<Void> {
    return activityCoreApiClient.getPlanDefinitionApiClient().deletePlan(planDefinitionId)
}
