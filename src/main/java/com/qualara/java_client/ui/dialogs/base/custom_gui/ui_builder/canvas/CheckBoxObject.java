package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

public class CheckBoxObject extends CanvasObject {

    //  check box image
    static private ImageIcon sItemImage = null;

    /**
     * Constructor
     */
    public CheckBoxObject(CheckBoxDefinition def) {
        super(def);

        try {
            // The image is loaded once and shared; if loading fails the error is printed and the
            // image stays null.
            if (sItemImage == null)
                sItemImage = new ImageIcon(BuilderResUtil.getImageResource("check_box_image.png"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether or not the object is checked
     */
    public boolean isChecked() {
        return getDef().getChecked();
    }

    /**
     * Sets whether or not this check box has its checked flag set
     */
    public void setChecked(boolean checked) {
        CheckBoxDefinition checkBox = getDef();
        checkBox.setChecked(checked);
    }

    /**
     * Gets the preferred size of this item
     */
    public Dimension getPreferredSize() {
        int prefWidth = getObjectWidth();
        // Fixed height of 26; the width follows the nesting depth through getObjectWidth.
        int prefHeight = 26;

        return new Dimension(prefWidth, prefHeight);
    }

    /**
     * Gets the logical def as a check box definition
     */
    private CheckBoxDefinition getDef() {
        return (CheckBoxDefinition) getCtrlDef();
    }

    /**
     * renders the object
     */
    void render(Graphics2D g) {
        //  get border insets
        Insets insets = getBorder().getBorderInsets(this);

        String title = getControlTitle();

        //  center align vertically
        int iconTop = (getBounds().height - sItemImage.getIconHeight()) / 2;
        sItemImage.paintIcon(this, g, insets.left, iconTop);

        if ((title != null) && (title.length() > 0))
            renderTitle(g, insets.left + CanvasObject.TITLE_OFFSET, insets.top);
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
        textRect.translate(-textRect.x, -textRect.y);  //  adjust to 0,0

        //  account for border
        Insets insets = getBorder().getBorderInsets(this);

        //  modify rectangle for the title
        textRect.x += leftOffset;
        textRect.y += topOffset;
        textRect.width -= leftOffset + insets.left + insets.right;
        textRect.height -= topOffset * 2;

        CommonUtil.drawIconAndText(g, this, textRect, null, title, 2);
    }
}
