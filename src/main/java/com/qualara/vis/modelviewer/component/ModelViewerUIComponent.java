package com.qualara.vis.modelviewer.component;

import com.qualara.vis.graphboard.Graphboard;

import javax.swing.JPanel;

/** The Swing face of a model viewer: a main and an auxiliary graphboard side by side. */
public abstract class ModelViewerUIComponent extends JPanel {
    private static final long serialVersionUID = 1L;

    /** The graphboard of the main pane (main) or of the auxiliary pane. */
    public abstract Graphboard getGraphboard(boolean main);
}
