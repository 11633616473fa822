/*
 * Turns a coach profile JSON model into a CoachProfile and normalises fields that may be missing
 * or raw. An unknown gender defaults to MALE, unrecognised skills are dropped, prices are parsed
 * from strings and the action link flag is read from an integer.
 */
package velrato.android.coaching.domain.model.coachprofile

import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.Gender
import javax.inject.Inject

class CoachProfileMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<CoachProfileJsonModel, CoachProfile> {

    override fun fromJsonModel(jsonModel: CoachProfileJsonModel): CoachProfile {
        val gender = Gender.from(jsonModel.gender) ?: Gender.MALE

        // mapNotNull drops values CoachSkill cannot match, so ["yoga", "unknown"] gives [YOGA]; a
        // null list gives an empty one.
        val skills = jsonModel.skills?.mapNotNull {
            CoachSkill.fromTechnicalValue(it)
        }?.toMutableList() ?: mutableListOf()

        // "19.99" becomes 19.99f, while a null or non-numeric price becomes null instead of
        // failing the whole profile.
        val products = jsonModel.products?.map { coachProfileProduct ->
            CoachProfileProduct(name = coachProfileProduct.name,
                    price = coachProfileProduct.price?.toFloatOrNull(),
                    currencySign = coachProfileProduct.currency_sign)
        }?.toMutableList() ?: mutableListOf()

        // Only the value 1 enables the action link; null, 0 or any other number gives false.
        return CoachProfile(userId = jsonModel.user_id,
                memberId = jsonModel.member_id,
                firstName = jsonModel.first_name,
                lastName = jsonModel.last_name,
                jobTitle = jsonModel.job_title,
                thumbId = jsonModel.image,
                gender = gender,
                bio = jsonModel.bio,
                phone = jsonModel.phone,
                email = jsonModel.email,
                link = jsonModel.link,
                action_link = jsonModel.action_link,
                action_link_label = jsonModel.action_link_label,
                action_link_enabled = jsonModel.action_link_enabled != null && jsonModel.action_link_enabled == 1,
                skills = skills,
                products = products)
    }

    /**
     * Keeps input order, with one profile per JSON model.
     */
    override fun fromJsonModels(jsonModels: List<CoachProfileJsonModel>): List<CoachProfile> {
        return jsonModels.map { fromJsonModel(it) }
    }
}
