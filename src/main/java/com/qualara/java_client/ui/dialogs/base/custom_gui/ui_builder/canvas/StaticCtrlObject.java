package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * A canvas object that represents a piece of static text (a label) on the dialog. It shows its title only.
 */
public class StaticCtrlObject extends CanvasObject {

    /**
     * Constructor
     */
    public StaticCtrlObject(StaticCtrlDefinition def) {
        super(def);
    }

    /**
     * One text line high, as wide as the other controls.
     */
    public Dimension getPreferredSize() {
        return new Dimension(getObjectWidth(), 22);
    }

    /**
     * Renders the text, left aligned and vertically centred.
     */
    void render(Graphics2D g) {
        String title = getControlTitle();
        // An empty title draws nothing.
        if ((title == null) || (title.length() == 0))
            return;

        g.setFont(getFont());
        g.setColor(Color.black);

        Insets insets = getBorder().getBorderInsets(this);
        Rectangle textRect = getBounds();
        // The bounds are moved to 0,0 because getBounds is in parent coordinates. They are then
        // shrunk by the border insets.
        textRect.translate(-textRect.x, -textRect.y);
        textRect.x += insets.left;
        textRect.y += insets.top;
        textRect.width -= insets.left + insets.right;
        textRect.height -= insets.top + insets.bottom;

        // 2 is SwingConstants.LEFT.
        CommonUtil.drawIconAndText(g, this, textRect, null, title, 2);
    }
}
