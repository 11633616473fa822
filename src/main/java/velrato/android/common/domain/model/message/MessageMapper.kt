/*
 * Turns a MessageJsonModel into a Message for callers that take a JsonModelMapper.
 */
package velrato.android.common.domain.model.message

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.message.jsonmodel.MessageJsonModel
import javax.inject.Inject

/**
 * Maps the API message into the domain model; the server's user_liked flag is 1 for liked.
 */
class MessageMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<MessageJsonModel, Message> {

    /**
     * user_liked of 1 gives liked true, and anything else gives false. Unlike the comment mapper,
     * this one passes images and media through unchanged, with no empty-list fallback. Arguments
     * go by position, in the order of the Message constructor.
     */
    override fun fromJsonModel(jsonModel: MessageJsonModel): Message {
        return Message(jsonModel.message_id,
                jsonModel.message,
                jsonModel.user_id,
                jsonModel.user_avatar,
                jsonModel.user_displayname,
                jsonModel.nr_comments,
                jsonModel.nr_likes,
                jsonModel.user_liked == 1,
                jsonModel.timestamp,
                jsonModel.video_url,
                jsonModel.images,
                jsonModel.posted_by_employee,
                jsonModel.media)
    }
}
