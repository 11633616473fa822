/*
 * Turns credit-history JSON models into ClubMemberCreditHistoryItem values, one item per model. It
 * is injected through its empty constructor and plugs into the shared Mapper JsonModelMapper
 * contract.
 */
package velrato.android.coaching.domain.model.credit

import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditHistoryJsonModel
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject

class ClubMemberCreditHistoryItemMapper
@Inject
constructor() : Mapper(),
    Mapper.JsonModelMapper<ClubMemberCreditHistoryJsonModel, ClubMemberCreditHistoryItem> {

    // Arguments are positional, so their order must match the item's constructor. For example,
    // new_amount lands in amountAfterChange. A missing id or note becomes an empty string. Time
    // fields are read as seconds through Timestamp.Factory.fromSeconds, and the validity bounds
    // are converted only when present, otherwise they stay null.
    override fun fromJsonModel(jsonModel: ClubMemberCreditHistoryJsonModel): ClubMemberCreditHistoryItem {

        return with(jsonModel) {
            ClubMemberCreditHistoryItem(
                is_unlimited,
                id.orEmpty(),
                linked_addition_id,
                change,
                new_amount,
                note.orEmpty(),
                editor_name,
                Timestamp.Factory.fromSeconds(action_timestamp),
                type,
                valid_from_timestamp?.let { Timestamp.Factory.fromSeconds(it) },
                valid_until_timestamp?.let { Timestamp.Factory.fromSeconds(it) }
            )
        }
    }

    // An empty list maps to an empty list.
    override fun fromJsonModels(jsonModels: MutableList<ClubMemberCreditHistoryJsonModel>): List<ClubMemberCreditHistoryItem> {
        // map returns a new list in the input order and leaves the input list unchanged.
        return jsonModels.map { model -> fromJsonModel(model as ClubMemberCreditHistoryJsonModel) }
    }

}
