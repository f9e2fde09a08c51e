/*
 * Maps a variable onto one color component, stored as enum-valued "component" and "affect"
 * attributes plus "low" and "high" Double attributes.
 */
package com.qualara.vis.specification.aesthetic;

/** Maps a variable onto one component of a color. */
public class ColorComponentAestheticSpecification extends AestheticSpecification {
    public ColorComponentAestheticSpecification() {
        super("colorComponent");
    }

    public ColorComponentType getComponent() {
        return getEnum("component", ColorComponentType.class);
    }

    public ColorAffectType getAffect() {
        return getEnum("affect", ColorAffectType.class);
    }

    public void setAffect(ColorAffectType affect) {
        setAttribute("affect", affect);
    }

    /**
     * Writes the same "component" attribute that getComponent reads, despite the different method
     * name.
     */
    public void setType(ColorComponentType type) {
        setAttribute("component", type);
    }

    public void setLow(Double low) {
        setAttribute("low", low);
    }

    public void setHigh(Double high) {
        setAttribute("high", high);
    }
}
