/*
 * Converts member permissions between a JSON response, database cursor rows and ContentValues for
 * writes. mapPermissions tags each name from the response with the club and member it belongs to.
 * fromCursor and toContentValues use the same three column names, so a row written from a
 * permission reads back into an equal one.
 */
package velrato.android.coaching.domain.model.clubmember.permission

import android.content.ContentValues
import android.database.Cursor
import velrato.android.coaching.domain.api.clubmember.permission.jsonmodel.MemberPermissionsJsonModel
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.domain.model.memberpermission.MemberPermission
import javax.inject.Inject

class MemberPermissionsMapper @Inject constructor() : Mapper(), Mapper.CursorMapper<MemberPermission>, Mapper.ContentValuesMapper<MemberPermission> {

    /**
     * Gives one permission per entry in member_permissions, in the same order; an empty list gives
     * an empty result.
     */
    fun mapPermissions(clubId: Long, memberId: Long, jsonModel: MemberPermissionsJsonModel): List<MemberPermission> {
        return jsonModel.member_permissions.map { MemberPermission(clubId, memberId, it) }
    }

    override fun fromCursor(cursor: Cursor): MemberPermission {
        val clubId = CursorHelper.getLong(cursor, "club_id")
        val memberId = CursorHelper.getLong(cursor, "member_id")
        val technicalName = CursorHelper.getString(cursor, "technical_name")

        // A null technical_name throws NullPointerException here instead of producing a
        // permission.
        return MemberPermission(clubId, memberId, technicalName!!)
    }

    override fun toContentValues(permission: MemberPermission): ContentValues {
        val values = ContentValues()

        values.put("technical_name", permission.technicalName)
        values.put("club_id", permission.clubId)
        values.put("member_id", permission.memberId)

        return values
    }
}
