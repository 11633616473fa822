package velrato.android.coaching.domain.model.credit

import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditHistoryJsonModel
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject

class ClubMemberCreditHistoryItemMapper
@Inject
constructor() : Mapper(),
    Mapper.JsonModelMapper {

    fun fromJsonModel(jsonModel: ClubMemberCreditHistoryJsonModel): ClubMemberCreditHistoryItem {

        return with(jsonModel) {
            // Argument order must match the item's constructor, since change and new_amount are
            // both Int and swapping them would still compile.
            ClubMemberCreditHistoryItem(
                is_unlimited,
                id.orEmpty(),
                linked_addition_id,
                change,
                new_amount,
                note.orEmpty(),
                editor_name,
                Timestamp.Factory.fromLong(action_timestamp),
                type,
                valid_from_timestamp?.let { Timestamp.Factory.fromLong(it) },
                valid_until_timestamp?.let { Timestamp.Factory.fromLong(it) }
            )
        }
    }

    // Throws ClassCastException if given any JsonModel other than a
    // ClubMemberCreditHistoryJsonModel.
    override fun fromJsonModel(model: JsonModel): ClubMemberCreditHistoryItem {
        return fromJsonModel(model as ClubMemberCreditHistoryJsonModel)
    }

    // Every element must be a ClubMemberCreditHistoryJsonModel; one other element fails the whole
    // list with ClassCastException. An empty list maps to an empty list.
    override fun fromJsonModels(jsonModels: MutableList<*>): List<ClubMemberCreditHistoryItem> {
        return jsonModels.map { model -> fromJsonModel(model as ClubMemberCreditHistoryJsonModel) }
    }

}
