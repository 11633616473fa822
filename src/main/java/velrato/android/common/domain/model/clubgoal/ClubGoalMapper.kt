/*
 * Builds a ClubGoal from a ClubGoalJsonModel for callers that take a JsonModelMapper.
 */
package velrato.android.common.domain.model.clubgoal

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.clubgoal.jsonmodel.ClubGoalJsonModel
import javax.inject.Inject

/**
 * Maps the API club goal into the domain model field by field.
 */
class ClubGoalMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<ClubGoalJsonModel, ClubGoal> {

    /**
     * Arguments go by position, so id, name, technicalName, enabled and order must keep the
     * ClubGoal constructor's order. No value is checked or given a default.
     */
    override fun fromJsonModel(jsonModel: ClubGoalJsonModel): ClubGoal {
        return ClubGoal(jsonModel.id,
                jsonModel.name,
                jsonModel.technicalName,
                jsonModel.enabled,
                jsonModel.order)
    }
}
