/*
 * Re-exports R.styleable.PercentageCircle under Attrs; both names refer to the same array object.
 */
package velrato.virtuagym.foodtracker;

/**
 * The attribute arrays that the legacy views read their XML attributes with.
 */
public final class Styleables {

    public static final class Attrs {
        /** Index 0 circle colour, 1 background drawable, 2 fluid colour, 3 description. */
        public static final int[] PercentageCircle = R.styleable.PercentageCircle;
    }
}
