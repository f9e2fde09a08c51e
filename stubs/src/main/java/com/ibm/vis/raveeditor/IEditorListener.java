// Stand-in for the Rave chart editor library (com.ibm.vis.raveeditor): listener of the editor window.
package com.ibm.vis.raveeditor;

/**
 * Told when the chart editor window is closed by the user, so the owner can take the edited chart
 * and end its edit.
 */
public interface IEditorListener {
    void close();
}
