/*
 * Draws a character-column ruler above a text-import text area and forwards its mouse and key
 * input to that area. The constructor sets the ruler width from a character width and a column
 * count, with a floor of 500 columns. paintComponent walks an x position from zero across that
 * width, drawing one tick per column, bold ticks at every fifth and tenth column, and a number
 * label every ten. The drawing position and label counter live in fields that each paint changes
 * and then resets. Events reach the text area only when it is a TextImportTextArea; otherwise they
 * are ignored.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.MouseInputAdapter;

public class TextImportScalePanel extends JTextArea {

    private int mX1 = 0, mX2 = 0;;  // Initial and final x and y coordinates
    private int mY1 = 20, mY2 = 20;
    private int mShowString = 0;
    private BasicStroke mBoldStroke = new BasicStroke(1.5f);
    private Stroke mNormalStroke;
    private boolean mReleaseFlag;
    private TextImportTextArea mTextArea;
    /**
     * Static, so every panel shares one width and constructing a new panel changes it for existing
     * ones.
     */
    public static int mCharWidth;
    private int mMaxLine;
    private int mMaxCharsPerLine;

    /**
     * Minimum number of columns the ruler spans, even when the given size is smaller.
     */
    private int mDefaultLineCount = 500;

    public TextImportScalePanel(int charWidth, int size,
                                JTextArea textArea) {
        mCharWidth = charWidth;
        setMaxCharsPerLine(size);
        setMaxNoOfLines(size);

        if (textArea instanceof TextImportTextArea )
            mTextArea = (TextImportTextArea)textArea;
        else
            mTextArea = null;

        setEditable(false);
        // Relies on setMaxNoOfLines having already set mX2; the height of 25 leaves room below the
        // baseline at y 20.
        setSize(mX2,25);
        MouseAndKeyHandler mouseAndKeyHandler = new MouseAndKeyHandler();
        this.addMouseListener(mouseAndKeyHandler);
        this.addMouseMotionListener(mouseAndKeyHandler);
        this.addKeyListener(mouseAndKeyHandler);
        this.setBackground(UIManager.getColor("Panel.background"));
    }


    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D)g;
        // Captured before the tick helpers run, because they switch back to this stroke after each
        // bold tick.
        mNormalStroke=g2.getStroke(); // store original Stroke

        //draw a line
        g2.drawLine(mX1, mY1,mX2, mY2);
        g2.setStroke( mBoldStroke );
        g2.drawLine(mX1, mY1, mX1,mY2-5);//write int and line
        g2.setStroke( mNormalStroke );
        g2.drawString(Integer.toString(mShowString),mX1,mY2-7);

        //	This part draws the 8 short line behin d the big line
        mX1 = 0;
        // Each pass advances ten columns, so the last pass can draw up to nine columns past mX2.
        while (mX1 < mX2) {
            drawShortLine(g2);
            drawLongLine(g2);
        }

        //set coordinates again
        mX1=0; mY1=20; mX2= mMaxLine; mY2=20;
        mShowString = 0;
        // Leaves a bold stroke set for the breakpoints the text area paints next.
        g2.setStroke( new BasicStroke(1.5f) );
        if (mTextArea != null) {
            mTextArea.paintBreakPoints(g2);
        }

    }

    public void setMaxNoOfLines(int size){
        // Strict comparison: with width 7, size 80 gives 3500 pixels and size 600 gives 4200.
        if (mDefaultLineCount < size) {
            mX2 = size * mCharWidth;
            mMaxLine = size * mCharWidth;
        }
        else {
            mX2 = mDefaultLineCount * mCharWidth;
            mMaxLine = mDefaultLineCount * mCharWidth;
        }
        repaint();
    }

//	This method draws out 8 short lines behind the big line
    private void drawShortLine(Graphics2D g2) {
        // Moves nine columns per call: short ticks at columns 1 to 4 and 6 to 9, and at i equal to
        // 5 an extra bold tick at column 5.
        for (int i = 1; i < 9; i++) {
            if (i ==5){
                g2.setStroke( mBoldStroke );
                mX1 = mX1 + mCharWidth;
                g2.drawLine(mX1, mY1, mX1, mY2 - 5);
                g2.setStroke( mNormalStroke );
            }
            mX1 = mX1 + mCharWidth;
            g2.drawLine(mX1, mY1, mX1, mY2-3);

        }
    }

    private void drawLongLine(Graphics2D g2) {
        g2.setStroke( mBoldStroke );
        mX1= mX1 + mCharWidth;
        g2.drawLine(mX1, mY1, mX1, mY2-5);
        g2.setStroke( mNormalStroke );
        // Completes a ten-column group, so each label is a multiple of ten: 10, 20, 30.
        mShowString = mShowString + 10;
        g2.drawString(Integer.toString(mShowString),mX1-3,mY2-7);
    }


    public int getMaxCharsPerLine() {
        return mMaxCharsPerLine;
    }

    public void setMaxCharsPerLine(int maxCharsPerLine) {
        mMaxCharsPerLine = maxCharsPerLine;
    }

    public AccessibleContext getAccessibleContext() {
        // Created once and reused on later calls.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleTextImportScalePanel();
        }
        return accessibleContext;
    }

    protected class AccessibleTextImportScalePanel extends JComponent.AccessibleJComponent {
        protected AccessibleTextImportScalePanel() {
            super();
        }

        public AccessibleRole getAccessibleRole() {
            return AccessibleRole.TEXT;
        }

        public AccessibleStateSet getAccessibleStateSet() {
            AccessibleStateSet states = super.getAccessibleStateSet();
            states.add(AccessibleState.SINGLE_LINE);
            return states;
        }
    }

    class MouseAndKeyHandler extends MouseInputAdapter implements KeyListener {

        public void mouseMoved(MouseEvent e) {
            if (mTextArea != null) mTextArea.processMouseEvent(e);
        }

        public void mousePressed(MouseEvent e) {
            if (mTextArea != null) {
                mTextArea.processMouseEvent(e);
                // Gives the text area focus, so later key presses go to it.
                mTextArea.requestFocusInWindow();
            }
        }

        public void mouseClicked(MouseEvent e) {
            if (mTextArea != null) mTextArea.processMouseEvent(e);
        }

        public void mouseDragged(MouseEvent e) {
            if (mTextArea != null) mTextArea.processMouseEvent(e);
        }

        public void mouseReleased(MouseEvent e) {
            if (mTextArea != null) mTextArea.processMouseEvent(e);
        }

        public void keyTyped(KeyEvent e) {
        }

        public void keyPressed(KeyEvent e) {
            if (mTextArea != null) {
                // When the area reports the key as not handled, the event is consumed instead.
                if (mTextArea.processKeyEvent(e.getKeyCode())) {
                    try {
                        int cursorLine = mTextArea.getCursorLine();
                        // With width 7, a cursor line of 75 gives column 5 and caret position 10
                        // minus 5, which is 5.
                        int cursorCol = cursorLine % mCharWidth;
                        int caretPosition = cursorLine / mCharWidth - cursorCol;
                        mTextArea.setCaretPosition(caretPosition);
                    } catch (IllegalArgumentException e1) {
                        // setCaretPosition throws this for a position outside the document; the
                        // key is consumed rather than passed on.
                        e.consume();
                        System.out.println("IllegalArgumentException");
                    }
                } else e.consume();
            }
        }

        public void keyReleased(KeyEvent e) {
        }
    }

}
