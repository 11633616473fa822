/*
 * Converts a UserCompactJsonModel into the UserCompact domain object by copying its four fields
 * unchanged.
 */
package velrato.android.common.domain.model.usercompact

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel
import javax.inject.Inject

class UserCompactMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<UserCompactJsonModel, UserCompact> {

    override fun fromJsonModel(jsonModel: UserCompactJsonModel): UserCompact {
        // Arguments are positional, so they must stay in the UserCompact constructor's order.
        return UserCompact(jsonModel.userId,
                jsonModel.userDisplayName,
                jsonModel.userAvatar,
                jsonModel.online)
    }

}
