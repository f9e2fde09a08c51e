package com.qualara.pes.ui.dialog;

import com.qualara.pes.util.VisualizationType;

/**
 * What the user picks a repository location for: storing or retrieving a visualization template or
 * style sheet.
 */
public enum PathSelectActionType {

    /**
     * The first argument is true when the file is stored and false when it is retrieved. The
     * second is the kind of file, which carries its mime type and extension.
     */
    STORE_TEMPLATE(true, VisualizationType.TEMPLATE),
    RETRIEVE_TEMPLATE(false, VisualizationType.TEMPLATE),
    STORE_STYLESHEET(true, VisualizationType.STYLE),
    RETRIEVE_STYLESHEET(false, VisualizationType.STYLE);

    private final boolean save;

    private final VisualizationType visualizationType;

    private PathSelectActionType(boolean save, VisualizationType visualizationType) {
        this.save = save;
        this.visualizationType = visualizationType;
    }

    /** Whether a file is stored (true) or retrieved (false). */
    public boolean isSave() {
        return save;
    }

    /** The kind of file stored or retrieved. */
    public VisualizationType getVisualizationType() {
        return visualizationType;
    }
}
