package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * A canvas object that represents a button opening a sub-dialog. It is drawn as a push button with its title;
 * the layout keeps these buttons in their own (third) column.
 */
public class SubDlgButtonObject extends CanvasObject {

    /**
     * Constructor
     */
    public SubDlgButtonObject(SubDlgButtonDefinition def) {
        super(def);
    }

    /**
     * Gets the logical def as a sub dialog button definition
     */
    public SubDlgButtonDefinition getDefinition() {
        return (SubDlgButtonDefinition) getCtrlDef();
    }

    /**
     * The definition of the sub-dialog the button opens.
     */
    public DialogDefinition getSubDialogDefinition() {
        return getDefinition().getDialogDefinition();
    }

    /**
     * A standard command button size.
     */
    public Dimension getPreferredSize() {
        // The size is fixed and does not depend on the title's length.
        return new Dimension(100, 28);
    }

    /**
     * Renders a raised button with the title centred on it.
     */
    void render(Graphics2D g) {
        Insets insets = getBorder().getBorderInsets(this);
        Rectangle r = getBounds();
        // The bounds are moved to local coordinates and shrunk by the border insets, the same as
        // in the other canvas objects.
        r.translate(-r.x, -r.y);
        r.x += insets.left;
        r.y += insets.top;
        r.width -= insets.left + insets.right;
        r.height -= insets.top + insets.bottom;

        // The face takes the container's background, or light gray while the button has no parent.
        Color face = getParent() != null ? getParent().getBackground() : Color.lightGray;
        g.setColor(face);
        g.fill3DRect(r.x, r.y, r.width, r.height, true);
        g.setColor(Color.gray);
        // The gray outline is drawn over the edge of the raised 3D rectangle.
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);

        String title = getControlTitle();
        if ((title != null) && (title.length() > 0)) {
            g.setFont(getFont());
            g.setColor(Color.black);
            CommonUtil.drawIconAndText(g, this, r, null, title, SwingConstants.CENTER);
        }
    }
}
