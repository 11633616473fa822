/*
 * Maps the numeric indices of InBody result fields to named measurement types with readable
 * labels, and resolves an index back to its type. Indices are sparse and unique, so a lookup finds
 * at most one entry and gaps return null.
 */
package velrato.android.features.devices.domain.model.inbody.model

/**
 * index is the numeric key matched by fromIndex; description is a human-readable label.
 */
enum class InbodyMeasurementType (val index: Int, val description: String) {
    ID(1, "ID"),
    GENDER(2, "Gender"),
    HEIGHT(3, "Height"),
    AGE(4, "Age"),
    WEIGHT(5, "Weight"),
    ICW(13, "ICW (Intracellular Water)"),
    ECW(14, "ECW (Extracellular Water)"),
    PROTEIN(15, "Protein"),
    BFM(17, "BFM (Body Fat Mass)"),
    TBW(18, "TBW (Total Body Water)"),
    FFM(19, "FFM (Fat Free Mass)"),
    SMM(20, "SSM (Skeletal Muscle Mass)"),
    SLM(21, "SLM (Soft Lean Mass"),
    BMI(22, "BMI (Body Mass Index"),
    PBF(23, "PBF (Percentage Body Fat"),
    BONE_MASS(25, "Bone mass / Bone mineral"),
    BCM(26, "BCM (Body Cell Mass)"),
    BMR(27, "BMR (Basal Metabolic Rate)"),
    VFL(36, "VFL (Visceral Fat Level)"),
    /**
     * Indices 72 to 76 run right arm, left arm, trunk, right leg, left leg, and the FFM and BFM
     * groups at 103 to 112 follow the same order.
     */
    FFM_PERCENTAGE_RIGHT_ARM(72, "FFM% of Right Arm"),
    FFM_PERCENTAGE_LEFT_ARM(73, "FFM% of Left Arm"),
    FFM_PERCENTAGE_TRUNK(74, "FFM% of Trunk"),
    FFM_PERCENTAGE_RIGHT_LEG(75, "FFM% of Right Leg"),
    FFM_PERCENTAGE_LEFT_LEG(76, "FFM% of Left Leg"),
    ECW_TBW(102, "ECW/TBW"),
    FFM_RIGHT_ARM(103, "FFM of Right Arm"),
    FFM_LEFT_ARM(104, "FFM of Left Arm"),
    FFM_TRUNK(105, "FFM of Trunk"),
    FFM_RIGHT_LEG(106, "FFM of Right Leg"),
    FFM_LEFT_LEG(107, "FFM of Left Leg"),
    BFM_RIGHT_ARM(108, "BFM of Right Arm"),
    BFM_LEFT_ARM(109, "BFM of Left Arm"),
    BFM_TRUNK(110, "BFM of Trunk"),
    BFM_RIGHT_LEG(111, "BFM of Right Leg"),
    BFM_LEFT_LEG(112, "BFM of Left Leg"),
    BFM_PERCENT_RIGHT_ARM(130, "BFM% of Right Arm"),
    BFM_PERCENT_LEFT_ARM(131, "BFM% of Left Arm"),
    BFM_PERCENT_TRUNK(132, "BFM% of Trunk"),
    /**
     * Here left leg (133) comes before right leg (134).
     */
    BFM_PERCENT_LEFT_LEG(133, "BFM% of Left Leg"),
    BFM_PERCENT_RIGHT_LEG(134, "BFM% of Right Leg");

    companion object {
        /**
         * Linear scan over all entries: fromIndex(23) returns PBF, while fromIndex(6) or any
         * unlisted index returns null.
         */
        fun fromIndex(index: Int): InbodyMeasurementType? {
            return values().firstOrNull { it.index == index }
        }
    }
}
