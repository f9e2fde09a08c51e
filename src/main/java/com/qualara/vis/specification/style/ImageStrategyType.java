package com.qualara.vis.specification.style;

/** How an image fills the area it is placed in. */
public enum ImageStrategyType {
    STRETCH("stretch"), TILE("tile"), CENTER("center"), FIT("fit");

    private final String xml;

    ImageStrategyType(String xml) {
        this.xml = xml;
    }

    /** The type written as the given XML value, or null. */
    public static ImageStrategyType get(String value) {
        // Matches either the XML word or the constant name, ignoring case. A null or unknown value
        // gives null.
        for (ImageStrategyType t : values()) {
            if (t.xml.equalsIgnoreCase(value) || t.name().equalsIgnoreCase(value)) {
                return t;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Gives the XML word, e.g. "tile", not "TILE"; use name() for the constant name.
        return xml;
    }
}
