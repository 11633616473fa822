/*
 * Fetches one plan definition's details by id and returns the raw Retrofit response with its JSON
 * list result; unlike the repository's fetches, it neither maps the result nor switches to the IO
 * dispatcher.
 */
package velrato.android.activity_core.domain.api.plandefinition

import velrato.android.activity_core.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

import retrofit2.Response

suspend fun PlanDefinitionApiRepository.getPlanDefinition(planDefinitionId: Long)
        : Response<out GetResponseWithListResult<PlanDefinitionJsonModel>> {
    return activityCoreApiClient.getPlanDefinitionApiClient().getPlanDetails(planDefinitionId)
}
