/*
 * Maps a set's numeric id to whether it counts repetitions or seconds, with the unit suffix to
 * show.
 */
package velrato.android.activity_core.domain.model.activity.set

enum class SetType(val id: Int, val unit: String) {
    REPS(0, "x"),
    SECONDS(1, "s");

    companion object {

        fun fromId(id: Int): SetType {
            SetType.values()
                    .filter { it.id == id }
                    .forEach { return it }

            // Reached only when no constant has the id, for example 2.
            throw IllegalArgumentException("Unknown set type for id : $id")
        }
    }
}
