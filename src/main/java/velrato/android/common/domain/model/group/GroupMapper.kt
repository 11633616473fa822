/*
 * Turns a GroupJsonModel into a Group, reading the API's snake_case fields.
 */
package velrato.android.common.domain.model.group

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel
import javax.inject.Inject

/**
 * Maps the API group into the domain model; allowed_to_comment comes as 1 for allowed.
 */
class GroupMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<GroupJsonModel, Group> {

    /**
     * Only allowed_to_comment is converted: 1 gives true, and any other value gives false.
     * joinable, allowed_to_post and the other flags are copied as they come. Arguments go by
     * position, so descr lands in description and hide_memberlist lands in hideMemberList.
     */
    override fun fromJsonModel(jsonModel: GroupJsonModel): Group {
        return Group(jsonModel.group_id,
                jsonModel.name,
                jsonModel.descr,
                jsonModel.language,
                jsonModel.joinable,
                jsonModel.allowed_to_comment == 1,
                jsonModel.allowed_to_post,
                jsonModel.nr_members,
                jsonModel.pending_invitation,
                jsonModel.header_image,
                jsonModel.avatar,
                jsonModel.club_id,
                jsonModel.joined,
                jsonModel.hide_memberlist,
                jsonModel.pinned_message_ids)
    }
}
