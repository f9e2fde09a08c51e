package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * A canvas object that represents the source variable list of the dialog (at most one per dialog): a tall
 * list box under its title. The layout always keeps it in the first column.
 */
public class SrcListObject extends CanvasObject {

    /**
     * This image is shared by all source lists and loaded by the first constructor. When the image
     * is missing it stays null and the list is drawn without it.
     */
    private static ImageIcon sItemImage = null;

    /**
     * Constructor
     */
    public SrcListObject(SrcListDefinition definition) {
        super(definition);
        try {
            // The source list shows the same variable item image as the target lists.
            if (sItemImage == null) {
                URL url = BuilderResUtil.getImageResource("target_list_image.png");
                if (url != null)
                    sItemImage = new ImageIcon(url);
            }
        }
        catch (Exception e) {
            // A failure to load the image is printed and the object is still made.
            e.printStackTrace();
        }
    }

    /**
     * Gets the logical def as a source list definition
     */
    public SrcListDefinition getDefinition() {
        return (SrcListDefinition) getCtrlDef();
    }

    /**
     * A list as wide as a target list and tall enough for several variables.
     */
    public Dimension getPreferredSize() {
        String text = getControlTitle();
        int titleHeight = (text != null && text.length() > 0) ? 20 : 0;
        // 20 pixels are reserved for the title, when there is one, above a 200 pixel list.
        return new Dimension(getObjectWidth(), titleHeight + 200);
    }

    /**
     * Renders the title and, below it, the white list box with a variable item.
     */
    void render(Graphics2D g2) {
        String text = getControlTitle();
        boolean haveTitle = (text != null && text.length() > 0);
        int titleHeight = haveTitle ? 20 : 0;

        Insets insets = getBorder().getBorderInsets(this);
        Rectangle bounds = getBounds();
        // The list box lies inside the border and below the title band.
        Rectangle rect = new Rectangle(insets.left, insets.top + titleHeight,
                bounds.width - insets.left - insets.right,
                bounds.height - insets.top - insets.bottom - titleHeight);

        g2.setColor(Color.white);
        g2.fillRect(rect.x, rect.y, rect.width - 1, rect.height - 1);

        g2.setColor(Color.gray);
        g2.drawRect(rect.x, rect.y, rect.width - 1, rect.height - 1);

        if (sItemImage != null)
            sItemImage.paintIcon(this, g2, rect.x + 2, rect.y + 2);

        if (haveTitle) {
            g2.setFont(getFont());
            g2.setColor(Color.black);
            // The title is drawn in an 18 pixel band starting 2 below the border, inside the 20
            // reserved for it.
            Rectangle textR = new Rectangle(insets.left, insets.top + 2, rect.width, 18);
            // 2 is SwingConstants.LEFT.
            CommonUtil.drawIconAndText(g2, this, textR, null, text, 2);
        }
    }
}
