/*
 * Defines the SQLite schema for the activitydef table and migrates older copies of it. onCreate
 * declares every column in one DatabaseUtils builder chain, calls create(), and then adds an index
 * on actdefid. onUpgrade receives one target version per call and runs only the ALTER and UPDATE
 * statements tied to exactly that version. All SQL text is assembled from the companion's name
 * constants, so renaming a constant changes both the fresh schema and the migrations.
 */
package velrato.android.activity_core.domain.db.activitydefinition

import android.database.sqlite.SQLiteDatabase

import velrato.android.common.domain.db.DatabaseTable
import fenterix.android.common.utils.DatabaseUtils
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT
import fenterix.android.common.utils.DatabaseUtils.TYPE

class ActivityDefinitionTable : DatabaseTable {

    /**
     * Builds the full current schema in one pass, so a new table already has every column that the
     * upgrade branches add later.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val builder = DatabaseUtils.table(db, tableName)

        // actdefid is NOT NULL and UNIQUE, so SQLite rejects a row that lacks it or repeats an
        // existing value. content_type and deleted take DEFAULT_ZERO, so inserts that omit them
        // store 0 instead of null.
        builder.addIdColumn()
                .addColumn(idColumn, TYPE.INTEGER, CONSTRAINT.NOTNULL, CONSTRAINT.UNIQUE)
                .addColumn(urlIdColumn, TYPE.TEXT)
                .addColumn(orderColumn, TYPE.INTEGER)
                .addColumn(nameColumn, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(nameSafeColumn, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(descriptionColumn, TYPE.TEXT)
                .addColumn(activityTypeColumn, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(contentTypeColumn, TYPE.INTEGER, CONSTRAINT.DEFAULT_ZERO)
                .addColumn(metColumn, TYPE.REAL)
                .addColumn(difficultyColumn, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(searchColumn, TYPE.TEXT)
                .addColumn(muscPrimColumn, TYPE.TEXT)
                .addColumn(muscSecColumn, TYPE.TEXT)
                .addColumn(muscPrimKeysColumn, TYPE.TEXT)
                .addColumn(muscSecKeysColumn, TYPE.TEXT)
                .addColumn(usesWeightsColumn, TYPE.INTEGER)
                .addColumn(gpsColumn, TYPE.INTEGER)
                .addColumn(defDurationColumn, TYPE.INTEGER)
                .addColumn(videoColumn, TYPE.TEXT)
                .addColumn(videoFemaleColumn, TYPE.TEXT)
                .addColumn(stillColumn, TYPE.TEXT)
                .addColumn(stillFemaleColumn, TYPE.TEXT)
                .addColumn(thumbnailColumn, TYPE.TEXT)
                .addColumn(thumbnailFemaleColumn, TYPE.TEXT)
                .addColumn(proColumn, TYPE.INTEGER)
                .addColumn(readonlyColumn, TYPE.INTEGER)
                .addColumn(hasDistanceColumn, TYPE.INTEGER)
                .addColumn(has3dAnimationColumn, TYPE.INTEGER)
                .addColumn(avatarRotationColumn, TYPE.REAL)
                .addColumn(avatarScaleColumn, TYPE.REAL)
                .addColumn(isYogaActivityColumn, TYPE.INTEGER)
                .addColumn(isStandingAnimationColumn, TYPE.INTEGER)
                .addColumn(clubIdColumn, TYPE.INTEGER)
                .addColumn(isClassColumn, TYPE.INTEGER)
                .addColumn(modifiedColumn, TYPE.INTEGER)
                .addColumn(restAfterExerciseColumn, TYPE.INTEGER)
                .addColumn(addableColumn, TYPE.INTEGER)
                .addColumn(youtubeIdColumn, TYPE.TEXT)
                .addColumn(youtubeIdFemaleColumn, TYPE.TEXT)
                .addColumn(equipmentColumn, TYPE.TEXT)
                .addColumn(equipmentKeysColumn, TYPE.TEXT)
                .addColumn(defSetTypeColumn, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(defRepsColumn, TYPE.BLOB)
                .addColumn(defSecondsInSetsColumn, TYPE.TEXT)
                .addColumn(defRestsAfterSetsColumn, TYPE.TEXT)
                .addColumn(externalContentIdColumn, TYPE.TEXT)
                .addColumn(categoryColumn, TYPE.TEXT)
                .addColumn(deletedColumn, TYPE.INTEGER, CONSTRAINT.DEFAULT_ZERO)
                .create()

        // Runs after create() because the index needs the table to already exist.
        db.execSQL(createIndexSql)
    }

    /**
     * Each check tests toVersion for equality, so a call for an unlisted version such as 2 or 130
     * does nothing. A schema older than 1 gets the blocks for 1, 18, 125 and 133 only if this
     * method is called with each of those values. SQLite's ALTER TABLE ADD COLUMN fails when the
     * column already exists, and onCreate already declares all of these columns. Each branch
     * therefore expects a table created before its version.
     */
    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
        if (toVersion == 1) {
            DatabaseUtils.execute(db, "alter table $tableName add column $has3dAnimationColumn INTEGER")
            DatabaseUtils.execute(db, "alter table $tableName add column $avatarRotationColumn REAL")
            DatabaseUtils.execute(db, "alter table $tableName add column $avatarScaleColumn REAL")
            DatabaseUtils.execute(db, "alter table $tableName add column $isYogaActivityColumn INTEGER")
            DatabaseUtils.execute(db, "alter table $tableName add column $isStandingAnimationColumn INTEGER")
        }

        // Adds the female media variants as nullable TEXT, so existing rows read null for them.
        if (toVersion == 18) {
            DatabaseUtils.execute(db, "alter table $tableName add column $videoFemaleColumn TEXT")
            DatabaseUtils.execute(db, "alter table $tableName add column $stillFemaleColumn TEXT")
            DatabaseUtils.execute(db, "alter table $tableName add column $thumbnailFemaleColumn TEXT")
            DatabaseUtils.execute(db, "alter table $tableName add column $youtubeIdFemaleColumn TEXT")
        }

        if (toVersion == 125) {
            DatabaseUtils.execute(db, "alter table $tableName add column $descriptionColumn TEXT")
            // SQLite will not add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // what allows existing rows to be filled. This default matches DEFAULT_ZERO in
            // onCreate.
            DatabaseUtils.execute(db, "alter table $tableName add column $contentTypeColumn INTEGER NOT NULL DEFAULT 0")
            DatabaseUtils.execute(db, "alter table $tableName add column $externalContentIdColumn TEXT")
            DatabaseUtils.execute(db, "alter table $tableName add column $categoryColumn TEXT")
            DatabaseUtils.execute(db, "alter table $tableName add column $deletedColumn INTEGER DEFAULT 0")
            // Must follow the category ALTER above, because an index can only name a column that
            // exists. The index name expands to activitydef_category_idx.
            DatabaseUtils.execute(db, "create index ${tableName}_${categoryColumn}_idx on $tableName ($categoryColumn);")
        }

        // Touches only the row whose actdefid is 511. If that row is absent, the UPDATE changes
        // nothing and raises no error.
        if (toVersion == 133) {
            // Sets the gps value of activity definition 511 to 2.
            DatabaseUtils.execute(db, "UPDATE $tableName SET $gpsColumn = 2 WHERE $idColumn = 511")
        }
    }

    /**
     * Table and column names shared by onCreate and onUpgrade. Other code can use the public ones
     * to build queries against this table.
     */
    companion object {

        val tableName: String = "activitydef"
        val idColumn: String = "actdefid"
        val urlIdColumn: String = "url_id"
        val orderColumn: String = "ord"
        /**
         * Private, so code outside this class cannot name this column, even though onCreate
         * creates it.
         */
        private val modifiedColumn: String = "modified"
        val nameColumn: String = "name"
        val nameSafeColumn: String = "name_safe"
        val descriptionColumn: String = "description"
        val activityTypeColumn: String = "activitytype"
        val contentTypeColumn: String = "content_type"
        val difficultyColumn: String = "difficulty"
        val proColumn: String = "pro"
        val metColumn: String = "met"
        val clubIdColumn: String = "club_id"
        val searchColumn: String = "search"
        val muscPrimColumn: String = "musc_prim"
        val muscSecColumn: String = "musc_sec"
        val muscPrimKeysColumn: String = "musc_prim_keys"
        val muscSecKeysColumn: String = "musc_sec_keys"
        val usesWeightsColumn: String = "usesweights"
        val readonlyColumn: String = "readonly"
        val gpsColumn: String = "gps"
        val hasDistanceColumn: String = "hasdistance"
        val has3dAnimationColumn: String = "has_3d_animation"
        val avatarRotationColumn: String = "avatar_rotation"
        val avatarScaleColumn: String = "avatar_scale"
        val isYogaActivityColumn: String = "is_yoga_activity"
        val isStandingAnimationColumn: String = "is_standing_animation"
        val isClassColumn: String = "is_class"
        val defDurationColumn: String = "def_duration"
        val addableColumn: String = "addable"
        val youtubeIdColumn: String = "youtube_id"
        val youtubeIdFemaleColumn: String = "youtube_id_female"
        val equipmentColumn: String = "equipment"
        val equipmentKeysColumn: String = "equipment_keys"
        val restAfterExerciseColumn: String = "rest_after_exercise"
        val defSetTypeColumn: String = "def_set_type"
        /**
         * Created as BLOB in onCreate, unlike the neighbouring default-set columns, which are
         * TEXT.
         */
        val defRepsColumn: String = "def_reps"
        val defSecondsInSetsColumn: String = "def_seconds_in_sets"
        val defRestsAfterSetsColumn: String = "def_rests_after_sets"
        val externalContentIdColumn: String = "external_content_id"
        val categoryColumn: String = "category"
        val deletedColumn: String = "deleted"
        private val restPeriodColumn: String = "rest_period"
        val videoColumn: String = "video"
        val videoFemaleColumn: String = "video_female"
        val stillColumn: String = "still"
        val stillFemaleColumn: String = "still_female"
        val thumbnailColumn: String = "thumbnail"
        val thumbnailFemaleColumn: String = "thumbnail_female"
        /**
         * Expands to "create index activitydef_actdefid_idx on activitydef (actdefid);" and runs
         * only from onCreate. It has no IF NOT EXISTS, so running it twice on one database fails
         * because the index name is already taken.
         */
        private val createIndexSql: String = "create index " + tableName + "_" + idColumn + "_idx on " + tableName + " (" + idColumn + ");"
    }
}
