/*
 * Supplies the graphboard's English texts as a ListResourceBundle keyed by short ids, and is the
 * base bundle that lookups fall back to when a locale's bundle lacks a key. Several texts carry a
 * {0} slot that callers fill in. For example, SwingActions passes "..." for "import" and
 * "location", and the count of copied files for "importDone".
 */
package com.qualara.vis.graphboard;

import java.util.ListResourceBundle;

/** The graphboard's texts in English (the base bundle; translations are GraphboardMessages_xx). */
public class GraphboardMessages extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to build its key table, reading each row as key then value. A
     * null key or value makes that lookup fail with a NullPointerException.
     */
    @Override
    protected Object[][] getContents() {
        // A new array is built on each call, but ResourceBundle reads it once and caches the
        // table. The trailing comma after the last row is legal Java.
        return new Object[][] {
            { "localRepository", "Local machine" },
            { "location", "Location{0}" },
            { "locationMnemonic", "L" },
            { "help", "Help" },
            { "error", "Graphboard" },
            { "import", "Import{0}" },
            { "importTitle", "Import Templates and Style Sheets" },
            { "importDone", "{0} file(s) imported." },
            { "templateFiles", "Templates and style sheets (*.viztemplate, *.xml, *.sty)" },
            { "locationTitle", "Location of Templates and Style Sheets" },
            { "locationLocal", "Local machine" },
            { "locationRepository", "Repository folder..." },
            { "repositoryFolder", "Repository folder (host:/folder/path):" },
            { "notLoggedOn", "You are not logged on to a content repository." },
            { "variables", "Variables" },
            { "templates", "Templates" },
            { "noTemplate", "Select one or more variables to see the templates that fit them." },
            { "template", "Template" },
            { "requiredVariables", "Required variables" },
            { "optionalAesthetics", "Optional aesthetics" },
            { "panelAcross", "Panel across" },
            { "panelDown", "Panel down" },
            { "animation", "Animation" },
            { "summary", "Summary statistic" },
            { "none", "(none)" },
            { "useCustomTitles", "Use custom titles" },
            { "title", "Title" },
            { "subtitle", "Subtitle" },
            { "footnote", "Footnote" },
            { "sort", "Sort" },
            { "sortNatural", "File order" },
            { "sortName", "Name" },
            { "sortType", "Type" },
            { "paletteHistory", "Undo and Redo" },
            { "undo", "Undo" },
            { "redo", "Redo" },
            { "paletteMode", "Mode" },
            { "edit", "Edit" },
            { "explore", "Explore" },
        };
    }
}
