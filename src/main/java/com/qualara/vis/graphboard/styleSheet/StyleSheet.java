package com.qualara.vis.graphboard.styleSheet;

/** A named style sheet of the graphboard: the text of its styles. */
public class StyleSheet {
    private final String name;
    private final String style;
    private final String internationalizedName;

    public StyleSheet(String name, String style) {
        // The name is also the name shown.
        this(name, name, style);
    }

    /** A style sheet with the name shown to the user in their language. */
    public StyleSheet(String name, String internationalizedName, String style) {
        this.name = name;
        this.style = style;
        // A null shown name falls back to the file name.
        this.internationalizedName = internationalizedName == null ? name : internationalizedName;
    }

    public String getName() {
        return name;
    }

    /** The text of the styles. */
    public String getStyle() {
        return style;
    }

    /** The name shown to the user (the file name when the sheet has no label in their language). */
    public String getInternationalizedName() {
        return internationalizedName;
    }

    @Override
    public String toString() {
        // Lists and combo boxes that show StyleSheet objects display the localized name.
        return getInternationalizedName();
    }

    /**
     * Style sheet text (one or more style sheets one after another, as when a working style sheet
     * follows a base one) as one XML document whose style elements apply in order; null for none.
     */
    public static String asOneDocument(String styles) {
        // Null or blank text gives null, not an empty wrapper.
        if (styles == null || styles.trim().length() == 0) {
            return null;
        }
        // XML declarations are removed because one is only allowed at the start of a document.
        // "<?xml...?><a/><?xml...?><b/>" becomes "<styleSheets><a/><b/></styleSheets>".
        return "<styleSheets>" + styles.replaceAll("<\\?xml[^>]*\\?>", "") + "</styleSheets>";
    }
}
