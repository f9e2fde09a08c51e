package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * Implementation of the Define 3-D Bar Axis, an extension of javax.swing.JPanel
 */

class ThreeDBarLabel extends JPanel {

    /**
     * Never null after construction as long as the setters are never passed null; paintComponent
     * reads .length without checking.
     */
    private String[] mXAxisLabels;
    private String[] mZAxisLabels;
    private BaseDialog mParentDlg;

    ThreeDBarLabel(BaseDialog parent) {

        super();
        // Empty arrays by default, so a paint before any labels are set shows the message rather
        // than failing.
        mXAxisLabels = new String[0];
        mZAxisLabels = new String[0];
        mParentDlg = parent;
        setBackground(Color.white);

    } // ThreeDBarLabel(BaseDialog)

    /**
     * Which branch runs depends only on label counts: a 0 on either axis shows the general
     * message, a 1 shows the cases message, and otherwise the axes are drawn. All axis geometry is
     * fixed pixel offsets from the panel centre.
     */
    public void paintComponent(Graphics g) { // method paintComponent

        super.paintComponent(g);

        g.setColor(Color.blue);

        int height = getSize().height;
        int width = getSize().width;
        int yapex = height / 2;
        int xapex = width / 2;

        String messageKey = "";
        String message = "";
        Rectangle textRect;

        // If either the x or z-axis has no labels, then draw only a message
        if (mXAxisLabels.length == 0 || mZAxisLabels.length == 0) {

            messageKey = "IDS_3D_BAR_IMG_MSG";
            message = mParentDlg.getResString(messageKey);
            // Get the bounds of the whole image label and reduce them to
            // leave an empty margin around the text block
            textRect = new Rectangle(0, 0, width, height);
            // This shrinks the width by 14% on each side but grows the height by 5%; for example,
            // a 200-pixel width leaves 200 - 2*28 = 144 pixels.
            textRect.grow( (int) ( -textRect.width * 0.14), (int)(textRect.height * 0.05));
            // Adjust the text to not be centered in this label
            textRect.x = textRect.x - 10;
            CommonUtil.drawWrappedText(g, message, textRect, 2);

        } // if
        else if (mXAxisLabels.length == 1 || mZAxisLabels.length == 1) {

            messageKey = "IDS_3D_BAR_IMG_MSG_CASES";
            message = mParentDlg.getResString(messageKey);
            // Get the bounds of the whole image label and reduce them to
            // leave an empty margin around the text block
            textRect = new Rectangle(0, 0, width, height);
            textRect.grow( (int) ( -textRect.width * 0.14), (int)(textRect.height * 0.05));
            // Adjust the text to not be centered in this label
            textRect.x = textRect.x - 10;
            CommonUtil.drawWrappedText(g, message, textRect, 2);

        } // else if
        else if (mXAxisLabels.length != 0 && mZAxisLabels.length != 0) {

            // HORIZONTAL

            g.drawLine(xapex - 10, yapex + 10, xapex + 70, yapex + 10);

            // Will draw ticks and labels for X = 3
            if (mXAxisLabels.length == 3) {
                g.drawLine(xapex + 10, yapex + 10, xapex + 10, yapex + 5);
                g.drawLine(xapex + 30, yapex + 10, xapex + 30, yapex + 5);
                g.drawLine(xapex + 50, yapex + 10, xapex + 50, yapex + 5);

                // arrow for ticks
                g.drawLine(xapex + 10, yapex + 10, xapex + 7, yapex + 15);
                g.drawLine(xapex + 30, yapex + 10, xapex + 27, yapex + 15);
                g.drawLine(xapex + 50, yapex + 10, xapex + 47, yapex + 15);

                // Label x-offsets are hand-placed beneath their ticks; longer localized strings
                // can overlap, since nothing here measures text width.
                g.drawString(mXAxisLabels[0], xapex - 10, yapex + 28);
                g.drawString(mXAxisLabels[1], xapex + 30, yapex + 28);
                g.drawString(mXAxisLabels[2], xapex + 44, yapex + 28);
            } // end of x = 3

            // Will draw ticks and labels for X = 2
            if (mXAxisLabels.length == 2) {
                g.drawLine(xapex + 15, yapex + 10, xapex + 15, yapex + 5);
                g.drawLine(xapex + 45, yapex + 10, xapex + 45, yapex + 5);

                // arrow for ticks
                g.drawLine(xapex + 15, yapex + 10, xapex + 12, yapex + 15);
                g.drawLine(xapex + 45, yapex + 10, xapex + 42, yapex + 15);

                g.drawString(mXAxisLabels[0], xapex - 5, yapex + 28);
                g.drawString(mXAxisLabels[1], xapex + 38, yapex + 28);
            } // end of x = 2

            g.setColor(Color.black);
            g.drawString(mParentDlg.getResString("IDS_3D_BAR_X_AXIS"), xapex + 75, yapex + 15);

            g.setColor(Color.blue);

            // VERTICAL
            g.drawLine(xapex - 10, yapex + 10, xapex - 10, yapex - 70);

            g.drawLine(xapex - 10, yapex - 10, xapex - 5, yapex - 10);
            g.drawLine(xapex - 10, yapex - 30, xapex - 5, yapex - 30);
            g.drawLine(xapex - 10, yapex - 50, xapex - 5, yapex - 50);

            // arrow for values
            g.drawLine(xapex - 10, yapex - 10, xapex - 15, yapex - 7);
            g.drawLine(xapex - 10, yapex - 30, xapex - 15, yapex - 27);
            g.drawLine(xapex - 10, yapex - 50, xapex - 15, yapex - 47);

            g.setColor(Color.black);
            g.drawString(mParentDlg.getResString("IDS_3D_BAR_Y_AXIS"), xapex - 10, yapex - 73);

            g.setColor(Color.blue);

            // DEPTH

            g.drawLine(xapex - 10, yapex + 10, xapex - 70, yapex + 60);

            // Will draw ticks and labels for Z = 3
            if (mZAxisLabels.length == 3) {
                g.drawLine(xapex - 30, yapex + 26, xapex - 30, yapex + 21);
                g.drawLine(xapex - 48, yapex + 41, xapex - 48, yapex + 36);
                g.drawLine(xapex - 65, yapex + 55, xapex - 65, yapex + 50);

                // arrow for ticks
                g.drawLine(xapex - 30, yapex + 26, xapex - 27, yapex + 30);
                g.drawLine(xapex - 48, yapex + 41, xapex - 45, yapex + 45);
                g.drawLine(xapex - 65, yapex + 55, xapex - 62, yapex + 59);

                g.drawString(mZAxisLabels[0], xapex - 25, yapex + 40);
                g.drawString(mZAxisLabels[1], xapex - 41, yapex + 52);
                g.drawString(mZAxisLabels[2], xapex - 58, yapex + 66);
            } // end of z = 3

            // Will draw ticks and labels for Z = 2
            if (mZAxisLabels.length == 2) {
                g.drawLine(xapex - 35, yapex + 31, xapex - 35, yapex + 26);
                g.drawLine(xapex - 55, yapex + 48, xapex - 55, yapex + 43);

                // arrow for ticks
                g.drawLine(xapex - 35, yapex + 31, xapex - 30, yapex + 34);
                g.drawLine(xapex - 55, yapex + 48, xapex - 50, yapex + 51);

                g.drawString(mZAxisLabels[0], xapex - 30, yapex + 45);
                g.drawString(mZAxisLabels[1], xapex - 50, yapex + 63);
            } // end of z = 2

            g.setColor(Color.black);

            g.drawString(mParentDlg.getResString("IDS_3D_BAR_Z_AXIS"), xapex - 80, yapex + 75);

            g.setColor(Color.blue);

        } // else if

    } // method paintComponent

    public void setXAxisLabels(String[] labels) {
        mXAxisLabels = labels;
    } // setXAxisLabels method

    public void setZAxisLabels(String[] labels) {
        mZAxisLabels = labels;
    } // setZAxisLabels method

} // class ThreeDBarLabel
