package com.qualara.pes.util;

/**
 * The kinds of visualization files (graphboard) kept in the repository: templates and style
 * sheets.
 */
public final class VisualizationType extends RepositoryFileType {

    /**
     * These mime types are the map keys under which the two types are found.
     */
    public static final String TEMPLATE_MIME_TYPE = "application/x-vnd.spss-viz-template";
    public static final String STYLE_MIME_TYPE = "application/x-vnd.spss-viz-style";

    /** A graphboard visualization template (.viztemplate). */
    public static final VisualizationType TEMPLATE = new VisualizationType("template", TEMPLATE_MIME_TYPE,
            ".viztemplate");

    /** A graphboard style sheet (.vizstyle). */
    public static final VisualizationType STYLE = new VisualizationType("style", STYLE_MIME_TYPE, ".vizstyle");

    private VisualizationType(String fileTypeName, String mimeType, String extension) {
        super(fileTypeName, mimeType, extension);
        // The superclass's map is initialized before this class's constants, so registering here
        // works. Both types are found once this class has been initialized.
        MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(mimeType, this);
    }
}
