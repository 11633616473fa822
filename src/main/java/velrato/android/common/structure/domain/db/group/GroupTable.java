/*
 * Describes the group record in two ways: as a JSON object through its two annotated fields, and
 * as an SQLite table created through the shared SqlBuilder. The JSON side covers only group_id and
 * name, while onCreate declares many more columns than the class holds.
 */
package velrato.android.common.structure.domain.db.group;

import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import shared.core.common.structure.domain.db.DatabaseTable;
import shared.core.common.structure.domain.db.SqlBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * The underscore policy turns groupId into the group_id key that the generated mapper reads and
 * writes.
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class GroupTable implements DatabaseTable {
    @JsonField
    public int groupId;
    @JsonField
    public String name;

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        // Each column call below only configures this builder for the named table. Nothing is run
        // against db until execute.
        SqlBuilder.TableStatement builder = SqlBuilder.createTable(db, "fitgroup");
        builder.column("group_id", SqlBuilder.ColumnType.INTEGER, SqlBuilder.Constraint.PRIMARY_KEY);
        builder.autoIncrement();
        builder.column("name", SqlBuilder.ColumnType.TEXT, SqlBuilder.Constraint.NOTNULL);
        builder.column("descr", SqlBuilder.ColumnType.TEXT, SqlBuilder.Constraint.NOTNULL);
        builder.column("language", SqlBuilder.ColumnType.TEXT, SqlBuilder.Constraint.NOTNULL);
        builder.column("joinable", SqlBuilder.ColumnType.INTEGER, SqlBuilder.Constraint.NOTNULL);
        builder.column("allowed_to_comment", SqlBuilder.ColumnType.INTEGER, SqlBuilder.Constraint.NOTNULL);
        builder.column("allowed_to_post", SqlBuilder.ColumnType.INTEGER, SqlBuilder.Constraint.NOTNULL);
        builder.column("nr_members", SqlBuilder.ColumnType.INTEGER, SqlBuilder.Constraint.NOTNULL);
        builder.column("joined", SqlBuilder.ColumnType.INTEGER, SqlBuilder.Constraint.NOTNULL);
        builder.column("pending_invitation", SqlBuilder.ColumnType.INTEGER, SqlBuilder.Constraint.NOTNULL);
        // These three columns are declared without the NOTNULL constraint that every column above
        // them carries.
        builder.optionalColumn("club_id", SqlBuilder.ColumnType.INTEGER);
        builder.optionalColumn("avatar", SqlBuilder.ColumnType.TEXT);
        builder.optionalColumn("header_image", SqlBuilder.ColumnType.TEXT);
        // Runs the create statement collected by the builder against db. Column calls placed after
        // this line would not be part of it.
        builder.execute();
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int version) {

    }
}
