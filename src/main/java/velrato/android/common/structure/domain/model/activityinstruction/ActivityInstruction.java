/*
 * Holds one instruction text, set once through the constructor and returned unchanged.
 */
package velrato.android.common.structure.domain.model.activityinstruction;

public class ActivityInstruction {

    private String mDescription;

    public ActivityInstruction(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}
