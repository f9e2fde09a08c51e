package com.obvezo.framework.common.core;

/**
 * One value of an enumerated property: an ordinal and the label that names it (the label is also
 * the key the value is stored and compared under).
 */
public class CFEnum {
    private final int value;
    private final String label;

    /**
     * Only the label takes part in equals and hashCode, so CFEnum(1, "a") equals CFEnum(2, "a").
     */
    public CFEnum(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CFEnum))
            return false;
        String other = ((CFEnum) o).label;
        // Two null labels count as equal.
        return label == null ? other == null : label.equals(other);
    }

    @Override
    public int hashCode() {
        return label == null ? 0 : label.hashCode();
    }

    @Override
    public String toString() {
        // Null when the label is null.
        return label;
    }
}
