/*
 * Kinds of activity definition, each carrying an integer id that fromInt turns back into its
 * constant.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

public enum Type {
    CARDIO(0), STRENGTH(1);

    private int value;

    Type(int value) {
        this.value = value;
    }

    public int getId() {
        return value;
    }

    public static class UnknownActivityDefinitionType extends Exception {
        public UnknownActivityDefinitionType(int unknownType) {
            super("ActivityDefinition unknown type : " + unknownType);
        }
    }

    /**
     * Searches the constants one by one; for example, 1 returns STRENGTH, while 2 or -1 throws the
     * checked UnknownActivityDefinitionType with the id in its message.
     */
    public static Type fromInt(int value) throws UnknownActivityDefinitionType {
        for (Type type : values()) {
            if (type.getId() == value) {
                return type;
            }
        }
        throw new UnknownActivityDefinitionType(value);
    }
}
