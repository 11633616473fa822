/*
 * Converts visit JSON models into ClubMemberVisitsItem values, one item per model. The list method
 * hands each element, in input order, to the single-model method, so both apply the same field
 * rules.
 */
package velrato.android.common.domain.api.visits.model

import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.api.visits.jsonmodel.ClubMemberVisitsJsonModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ClubMemberVisitsItemMapper @Inject constructor() : Mapper(),
    Mapper.JsonModelMapper<ClubMemberVisitsJsonModel, ClubMemberVisitsItem> {

    /**
     * Builds a new mutable list, so an empty input gives an empty list.
     */
    override fun fromJsonModels(jsonModels: MutableList<ClubMemberVisitsJsonModel>) = mutableListOf<ClubMemberVisitsItem>().apply {
        jsonModels.forEach {
            add(fromJsonModel(it))
        }
    }

    /**
     * Both timestamps are read as milliseconds, and a null status_message becomes an empty string.
     */
    override fun fromJsonModel(jsonModel: ClubMemberVisitsJsonModel) = ClubMemberVisitsItem(
        jsonModel.id,
        jsonModel.club_id,
        jsonModel.member_id,
        Timestamp(jsonModel.check_in_timestamp, TimeUnit.MILLISECONDS),
        Timestamp(jsonModel.check_out_timestamp, TimeUnit.MILLISECONDS),
        jsonModel.status,
        jsonModel.status_message ?: "",
    )
}
