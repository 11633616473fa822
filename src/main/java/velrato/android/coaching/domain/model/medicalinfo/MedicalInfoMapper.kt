/*
 * Converts MedicalInfo records between four forms: a database cursor row, ContentValues for
 * writing that row, the server's JSON model and the request body sent back to the server.
 * fromCursor and toContentValues read and write the same column names, so a column renamed in one
 * must be renamed in the other. Records built from JSON start with no local ids and are not dirty,
 * while the cursor path restores the stored dirty and deleted flags. The mapper holds no fields,
 * so one instance can serve every call.
 */
package velrato.android.coaching.domain.model.medicalinfo

import android.content.ContentValues
import android.database.Cursor
import velrato.android.coaching.domain.api.medicalinfo.jsonmodel.MedicalInfoJsonModel
import velrato.android.coaching.domain.api.medicalinfo.requestbody.MedicalInfoRequestBody
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject

class MedicalInfoMapper @Inject constructor()
    : Mapper(),
    Mapper.JsonModelMapper<MedicalInfoJsonModel, MedicalInfo>,
    Mapper.ContentValuesMapper<MedicalInfo>,
    Mapper.JsonRequestBodyMapper<MedicalInfoRequestBody, MedicalInfo>,
    Mapper.CursorMapper<MedicalInfo> {

    /**
     * Builds a record from the cursor's current row. "type" and "value" are force-unwrapped, so a
     * NULL in either column throws. MedicalInfo then turns ids of zero or below into null, and
     * turns timestamps whose millis are 0 into null.
     */
    override fun fromCursor(cursor: Cursor): MedicalInfo {
        val localId = CursorHelper.getLong(cursor, "_id")
        val guid = CursorHelper.getString(cursor, "guid")
        val localMemberId = CursorHelper.getLong(cursor, "local_member_id")
        val remoteMemberId = CursorHelper.getLong(cursor, "member_id")
        val clubId = CursorHelper.getLong(cursor, "club_id")
        val type = CursorHelper.getString(cursor, "type")!!
        val value = CursorHelper.getString(cursor, "value")!!
        val timestampCreated = Timestamp.Factory.fromMillis(
            CursorHelper.getLong(cursor, "timestamp_created")
        )
        val timestampEdit = Timestamp.Factory.fromMillis(
            CursorHelper.getLong(cursor, "timestamp_edit")
        )
        val timestampEndDate = Timestamp.Factory.fromMillis(
            CursorHelper.getLong(cursor, "timestamp_end_date")
        )
        val deleted = CursorHelper.getBoolean(cursor, "deleted")
        val dirty = CursorHelper.getBoolean(cursor, "dirty")
        return MedicalInfo(
            localId,
            guid,
            localMemberId,
            remoteMemberId,
            clubId,
            type,
            value,
            timestampCreated,
            timestampEdit,
            timestampEndDate,
            deleted,
            dirty
        )
    }

    override fun fromJsonModel(jsonModel: MedicalInfoJsonModel): MedicalInfo {
        // A server record has no local row id or local member id yet; with localId null,
        // toContentValues leaves "_id" out.
        val localId = null
        val guid = jsonModel.guid
        val localMemberId = null
        val remoteMemberId = jsonModel.member_id
        val clubId = jsonModel.club_id
        val type = jsonModel.type
        val value = jsonModel.value
        // The server's created and end times are read as milliseconds, unlike MemberNoteMapper,
        // which reads seconds; a missing value stays null through ?.let.
        val timestampCreated = jsonModel.timestamp_created?.let { Timestamp.Factory.fromMillis(it.toLong()) }
        val timestampEdit = null
        val timestampEndDate = jsonModel.timestamp_end_date?.let { Timestamp.Factory.fromMillis(it.toLong()) }
        val deleted = jsonModel.deleted
        // This false survives the MedicalInfo constructor even though the constructor assigns
        // value through the edit-marking setter, because the dirty and timestampEdit initializers
        // run after that init block and overwrite what the setter set.
        val isDirty = false
        return MedicalInfo(
            localId,
            guid,
            localMemberId,
            remoteMemberId,
            clubId,
            type,
            value,
            timestampCreated,
            timestampEdit,
            timestampEndDate,
            deleted,
            isDirty
        )
    }

    /**
     * Maps each model in list order; an empty list gives an empty list.
     */
    override fun fromJsonModels(jsonModels: List<MedicalInfoJsonModel>): List<MedicalInfo> {
        val medicalInfo = ArrayList<MedicalInfo>()
        for (jsonModel in jsonModels) {
            medicalInfo.add(fromJsonModel(jsonModel))
        }

        return medicalInfo
    }

    override fun toContentValues(medicalInfo: MedicalInfo): ContentValues {
        val contentValues = ContentValues()
        // _id is written only when it is known, so a new record gets no explicit id; the other
        // nullable fields are put as null.
        medicalInfo.localId?.let {
            contentValues.put("_id", it)
        }
        contentValues.put("guid", medicalInfo.guid)
        contentValues.put("local_member_id", medicalInfo.localMemberId)
        contentValues.put("member_id", medicalInfo.remoteMemberId)
        contentValues.put("club_id", medicalInfo.clubId)
        contentValues.put("type", medicalInfo.type)
        contentValues.put("value", medicalInfo.value)
        contentValues.put(
            "timestamp_created",
            medicalInfo.timestampCreated?.getMillis()
        )
        contentValues.put(
            "timestamp_edit",
            medicalInfo.timestampEdit?.getMillis()
        )
        contentValues.put(
            "timestamp_end_date",
            medicalInfo.timestampEndDate?.getMillis()
        )
        contentValues.put("deleted", medicalInfo.isDeleted)
        contentValues.put("dirty", medicalInfo.isDirty)
        return contentValues
    }

    /**
     * remoteMemberId is force-unwrapped, so sending a record whose member has no server id throws.
     * That includes an id that was zero or below before validation. guid, clubId, the end date and
     * the deleted flag are not sent.
     */
    override fun toJsonRequestBody(medicalInfo: MedicalInfo): MedicalInfoRequestBody {
        return MedicalInfoRequestBody(
            medicalInfo.remoteMemberId!!,
            medicalInfo.type,
            medicalInfo.value,
            medicalInfo.timestampCreated?.getMillis(),
            medicalInfo.timestampEdit?.getMillis()
        )
    }
}
