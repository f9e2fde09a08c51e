package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * One tool of the palette: an icon and name for a kind of control. It is what a drag from the palette
 * carries to the canvas, which makes a control of the tool's type where it is dropped.
 */
public class ToolItem extends JLabel {

    private static final long serialVersionUID = 1L;

    private final ToolType mToolType;

    public ToolItem(ToolType toolType, String name, Icon icon) {
        super(name, icon, LEADING);
        mToolType = toolType;
        // The tool must be focusable for the palette's arrow, Enter and Space keys to reach it.
        setFocusable(true);
    }

    /** The kind of control this tool makes. */
    public ToolType getToolType() {
        return mToolType;
    }

    @Override
    public String toString() {
        // The tool shows by its name wherever it is turned into text.
        return getText();
    }
}
