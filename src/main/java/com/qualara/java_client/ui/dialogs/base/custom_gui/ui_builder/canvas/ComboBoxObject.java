package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

public class ComboBoxObject extends CanvasObject {
    //  combo box image
    private static ImageIcon sItemImage = null;
    private static ImageIcon sItemImageSmall = null;
    private static ImageIcon sItemImageSmaller = null;

    /**
     * Constructor
     */
    public ComboBoxObject(ComboBoxDefinition ctrlDef) {
        super(ctrlDef);

        // The three sizes are loaded once and shared; a failed load is printed and stops any loads
        // still to come.
        try {
            if (sItemImage == null)
                sItemImage = new ImageIcon(BuilderResUtil.getImageResource("combo_box_image.png"));
            if (sItemImageSmall == null)
                sItemImageSmall = new ImageIcon(BuilderResUtil.getImageResource("combo_box_image_small.png"));
            if (sItemImageSmaller == null)
                sItemImageSmaller = new ImageIcon(BuilderResUtil.getImageResource("combo_box_image_smaller.png"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this item's ctrldef cast into a combo box definition
     */
    public ComboBoxDefinition getComboDef() {
        return (ComboBoxDefinition) getCtrlDef();
    }

    /**
     * Gets the preferred size of this item
     */
    public Dimension getPreferredSize() {
        int prefWidth = getObjectWidth();

        String title = getControlTitle();
        int labelHeight;

        // A title adds a row of TITLE_OFFSET pixels above the box: 45 high with a title, 25
        // without.
        if ((title != null) && (title.length() > 0))
            labelHeight = CanvasObject.TITLE_OFFSET;
        else
            labelHeight = 0;

        int prefHeight = labelHeight + 25;

        return new Dimension(prefWidth, prefHeight);
    }

    /**
     * renders the object
     */
    void render(Graphics2D g) {
        //  get border insets
        Insets insets = getBorder().getBorderInsets(this);

        String title = getControlTitle();

        boolean hasTitle = (title != null) && (title.length() > 0);

        //  draw the combo box image
        Rectangle brect = getBounds();
        ImageIcon icon = getImageIcon();
        // The image sits at the bottom so the title row, if any, stays above it.
        int itemY = brect.height - icon.getIconHeight() - insets.bottom;  //  hug the bottom
        icon.paintIcon(this, g, insets.left, itemY);

        if (hasTitle)
            renderTitle(g, insets.left, insets.top);
    }

    /**
     * renders the object title
     */
    private void renderTitle(Graphics2D g, int leftOffset, int topOffset) {
        g.setFont(getFont());
        g.setColor(Color.black);

        String title = getControlTitle();

        //  start with a filled in rectangle
        Rectangle textRect = getBounds();
        // The title sits 2 pixels down in a 24 pixel band and is then shrunk on each side by the
        // border insets.
        textRect.translate(-textRect.x, -textRect.y + 2);
        textRect.height = 24;

        //  modify rectangle for the title
        textRect.grow(-leftOffset, -topOffset);

        CommonUtil.drawIconAndText(g, this, textRect, null, title, 2);
    }

    /**
     * Get a suitable image for a combo box item
     */
    private ImageIcon getImageIcon() {
        //  if parent is an item group then Small
        if (getParent() instanceof ItemGroupObject)
            return sItemImageSmall;

        //  if parent is a radio group then Smaller
        if (getParent().getParent() instanceof RadioGroupObject)
            return sItemImageSmaller;

        //  the default image
        return sItemImage;
    }
}
