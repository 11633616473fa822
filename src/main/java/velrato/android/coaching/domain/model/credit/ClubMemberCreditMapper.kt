/*
 * Converts credit JSON models into ClubMemberCredit values and builds the request body that
 * changes a member's credit for one service.
 */
package velrato.android.coaching.domain.model.credit

import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditJsonModel
import velrato.android.coaching.domain.api.credit.requestbody.ClubMemberCreditRequestBody
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.conversion.DateFormatter
import java.util.UUID
import javax.inject.Inject

class ClubMemberCreditMapper
@Inject
constructor() : Mapper(),
    Mapper.JsonModelMapper<ClubMemberCreditJsonModel, ClubMemberCredit> {

    // Copies the six JSON fields positionally into the constructor, so their order must match the
    // constructor's parameter order.
    override fun fromJsonModel(jsonModel: ClubMemberCreditJsonModel): ClubMemberCredit {
        return ClubMemberCredit(
                jsonModel.club_id,
                jsonModel.member_id,
                jsonModel.service_type,
                jsonModel.service_name,
                jsonModel.credit_amount,
                jsonModel.credit_unlimited
        )
    }
    
    // From the credit it uses only memberId and serviceType. The caller supplies the amount
    // change, the note and the optional expiry.
    fun toRequestBody(
        credit: ClubMemberCredit,
        creditAmountModifier: Int,
        note: String,
        validUntil: Timestamp?
    ): ClubMemberCreditRequestBody {
        // A null validUntil leaves the field null, and any other value is formatted with the
        // hyphenated date format.
        val validUntilString: String? = validUntil?.let { DateFormatter().format(DateFormatter.DateFormat._1970_01_01_HYPHENATED, it) }
        // Each call puts a fresh random UUID string in the body, so two calls with the same inputs
        // still give bodies that differ.
        return ClubMemberCreditRequestBody(
                credit.memberId,
                credit.serviceType,
                creditAmountModifier,
                note,
                UUID.randomUUID().toString(),
            validUntilString
        )
    }

    // Maps each model in order into a new list.
    override fun fromJsonModels(jsonModels: MutableList<ClubMemberCreditJsonModel>): List<ClubMemberCredit> {
        return jsonModels.map { model -> fromJsonModel(model as ClubMemberCreditJsonModel) }
    }

}
