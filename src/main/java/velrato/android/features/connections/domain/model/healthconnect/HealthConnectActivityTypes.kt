/*
 * Maps Health Connect exercise type ids to activity definition ids, with each entry pairing one
 * healthConnectId with one virtuagymActDefId. Several entries share a healthConnectId, and
 * toVirtuagymActDefId takes the first match in declaration order, so only the earliest of those
 * entries decides the result. Several Health Connect ids also map to one definition id, such as
 * the group of types without a dedicated definition.
 */
package velrato.android.features.connections.domain.model.healthconnect

enum class HealthConnectActivityTypes(
    val healthConnectId: Int,
    val virtuagymActDefId: Int
) {
    EXERCISE_TYPE_ROWING(53, 19),
    /**
     * Shares id 9 with EXERCISE_TYPE_STATIONARY_BIKING below, and both give 8, so whichever entry
     * matches the result is the same.
     */
    EXERCISE_TYPE_BIKING_STATIONARY(9, 8),
    EXERCISE_TYPE_SOCCER(64, 133), // same as football
    EXERCISE_TYPE_BADMINTON(2, 29),
    EXERCISE_TYPE_BASEBALL(4, 107),
    EXERCISE_TYPE_BASKETBALL(5, 31),
    EXERCISE_TYPE_BIKING(8, 512),
    EXERCISE_TYPE_STATIONARY_BIKING(9, 8),
    EXERCISE_TYPE_BOXING(11, 317),
    EXERCISE_TYPE_CRICKET(14, 533),
    EXERCISE_TYPE_DANCING(16, 138),
    EXERCISE_TYPE_ELLIPTICAL(25, 2),
    EXERCISE_TYPE_FOOTBALL_AMERICAN(28, 81),
    EXERCISE_TYPE_FOOTBALL_SOCCER(64, 133),
    EXERCISE_TYPE_FRISBEE(31, 95),
    EXERCISE_TYPE_GOLF(32, 96),
    EXERCISE_TYPE_GYMNASTICS(34, 67),
    EXERCISE_TYPE_HANDBALL(35, 97),
    EXERCISE_TYPE_HIIT(36, 5963),
    EXERCISE_TYPE_HIKING(37, 155),
    EXERCISE_TYPE_HOCKEY(38, 105),
    EXERCISE_TYPE_HORSEBACK_RIDING(37, 114),
    EXERCISE_TYPE_ICE_SKATING(39, 52),
    EXERCISE_TYPE_INTERVAL_TRAINING(115, 5963),
    EXERCISE_TYPE_MARTIAL_ARTS(44, 42),
    EXERCISE_TYPE_PILATES(48, 51),
    EXERCISE_TYPE_RACQUETBALL(50, 295),
    EXERCISE_TYPE_ROCK_CLIMBING(51, 50),
    EXERCISE_TYPE_RUGBY(55, 117),
    EXERCISE_TYPE_RUNNING(56, 511),
    EXERCISE_TYPE_RUNNING_TREADMILL(57, 514),
    /**
     * Health Connect has no sand running type: id 57 is treadmill running above, so this entry is
     * never returned.
     */
    EXERCISE_TYPE_RUNNING_ON_SAND(57, 15835),
    EXERCISE_TYPE_SAILING(58, 136),
    EXERCISE_TYPE_SCUBA_DIVING(59, 86),
    EXERCISE_TYPE_SKATING(60, 120),
    EXERCISE_TYPE_SNOWBOARDING(62, 126),
    EXERCISE_TYPE_SOFTBALL(65, 128),
    EXERCISE_TYPE_SQUASH(66, 53),
    EXERCISE_TYPE_STAIR_CLIMBING(68, 149),
    EXERCISE_TYPE_STAIR_CLIMBING_MACHINE(69, 6972),
    EXERCISE_TYPE_STRENGTH_TRAINING(70, 36),
    EXERCISE_TYPE_SURFING(72, 131),
    EXERCISE_TYPE_SWIMMING_OPEN_WATER(73, 22467),
    EXERCISE_TYPE_SWIMMING_SWIMMING_POOL(74, 22467),
    EXERCISE_TYPE_TABLE_TENNIS(75, 59),
    EXERCISE_TYPE_TENNIS(76, 342),
    EXERCISE_TYPE_VOLLEYBALL(78, 68),
    EXERCISE_TYPE_WALKING(79, 161),
    EXERCISE_TYPE_WATERPOLO(80, 70),
    EXERCISE_TYPE_WEIGHTLIFTING(81, 36),
    EXERCISE_TYPE_YOGA(83, 71),

    EXERCISE_TYPE_ROLLER_HOCKEY(52, 105), // treated the same as hockey
    EXERCISE_TYPE_PADDLING(46, 8678),
    EXERCISE_TYPE_CALISTHENICS(13, 34),

    EXERCISE_TYPE_ICE_HOCKEY(38, 105), // same as hockey

    // Health Connect types without a dedicated activity definition share one
    EXERCISE_TYPE_BOOT_CAMP(10, 144916),
    EXERCISE_TYPE_EXERCISE_CLASS(26, 144916),
    EXERCISE_TYPE_FENCING(27, 144916),
    EXERCISE_TYPE_FOOTBALL_AUSTRALIAN(29, 144916),
    EXERCISE_TYPE_GUIDED_BREATHING(33, 144916),
    /**
     * Health Connect id 0 is listed here, so it resolves to 144916 and the mapper keeps it. The 0
     * that toVirtuagymActDefId returns is its separate no-match result.
     */
    EXERCISE_TYPE_OTHER_WORKOUT(0, 144916),
    EXERCISE_TYPE_PARAGLIDING(47, 144916),
    EXERCISE_TYPE_SNOWSHOEING(63, 144916),
    EXERCISE_TYPE_STRETCHING(71, 144916),
    EXERCISE_TYPE_WHEELCHAIR(82, 144916)
    ;

    companion object {
        /**
         * Scans entries in declaration order and stops at the first match. For id 57 that is
         * EXERCISE_TYPE_RUNNING_TREADMILL, which gives 514. Any id that no entry lists returns 0,
         * which HealthConnectActivityMapper treats as unsupported.
         */
        fun toVirtuagymActDefId(healthConnectId: Int): Int {
            return entries.firstOrNull { it.healthConnectId == healthConnectId }?.virtuagymActDefId ?: 0
        }
    }
}
