package com.qualara.vis.specification;

/**
 * Keeps the undoable changes made to a visualization specification; a specification given a new
 * one starts with no undo history.
 */
public class UndoManager extends javax.swing.undo.UndoManager {
    /**
     * Adds nothing to Swing's UndoManager. Each VisualizationSpecification starts with its own
     * instance.
     */
    private static final long serialVersionUID = 1L;
}
