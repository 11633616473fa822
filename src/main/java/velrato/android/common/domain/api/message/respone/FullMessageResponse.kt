package velrato.android.common.domain.api.message.respone

/**
 * The full text of a message (the lists carry it shortened).
 */
data class FullMessageResponse(
    var result: String?
)
