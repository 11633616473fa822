/*
 * Exposes one value: the amount a picker changes per step.
 */
package velrato.android.common.ui.picker;

/**
 * The step a value picker moves by; {@link Increment} is the configuration the program builds.
 */
public interface PickerConfig {

    float getStepSize();
}
