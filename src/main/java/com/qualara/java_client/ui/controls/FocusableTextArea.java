/*
 * A focusable panel that shows a transparent, borderless, wrapping text area, with an optional
 * icon to its left, and draws a dashed rectangle around itself while it holds keyboard focus. When
 * ComponentState reports a bidi mode, setText adds direction marks before display and getText
 * strips them again, so callers see plain text. Each setText also rebuilds the accessible name
 * from the linked label's text, the icon tooltip and the text, and the panel reports the TEXT
 * accessible role.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class FocusableTextArea extends JPanel {

    private JLabel mIconLabel;
    private JTextArea mInfoDesc;
    private String mImageToolTip;

    public FocusableTextArea(String infoDesc) {
        this(infoDesc, null, null);
    }

    public FocusableTextArea(String infoDesc, ImageIcon icon) {
        this(infoDesc, icon, null);
    }

    public FocusableTextArea(String infoDesc, ImageIcon icon, String imageToolTip) {

        super();
        // The GridBag layout must be in place before initLayout, because addUsingGBL places the
        // children with GridBag constraints.
        setLayout(new GridBagLayout());
        initLayout(infoDesc, icon, imageToolTip);

        // Repainting on both focus changes is needed because paintComponent decides from hasFocus
        // whether to draw the focus rectangle.
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                repaint();
            }

            @Override
            public void focusLost(FocusEvent e) {
                repaint();
            }
        });

        // The panel is the tab stop; the inner text area is made non-focusable in initLayout.
        setFocusable(true);
    }

    public Dimension doAutoSize() {
        // Measures getText, which has any bidi direction marks removed.
        Dimension dim = getStringDimension(this, getText());
        setPreferredSize(dim);
        return dim;
    }

    /**
     * Width is the widest line plus 10 and height is the line height times the line count plus 2;
     * lines with widths 40 and 70 at height 15 give 80 by 32. Only explicit newlines count as
     * breaks, and split drops trailing empty lines, so "a\n\n" counts as one line.
     */
    private Dimension getStringDimension(JComponent c, String str) {
        FontMetrics fm = c.getFontMetrics(c.getFont());
        String[] s = str.split("\n");
        int h = 0, w = 0, sw = 0;
        for (String ss : s) {
            sw = fm.stringWidth(ss);
            w = sw > w ? sw : w;
        }
        return new Dimension(w + 10, fm.getHeight() * ((s.length)) + 2);
    }

    protected void initLayout(String infoDesc, ImageIcon icon, String imageToolTip) {
        mInfoDesc = new JTextArea();
        mInfoDesc.setOpaque(false);
        mInfoDesc.setLineWrap(true);
        mInfoDesc.setWrapStyleWord(true);
        mInfoDesc.setText("");
        // Keeping the text area out of focus makes it act like a label and leaves the focus
        // rectangle to the panel.
        mInfoDesc.setFocusable(false);
        mInfoDesc.setBorder(null);
        // The stored tooltip goes on the icon label and into the accessible name before the
        // text.
        mImageToolTip = imageToolTip;
        if (null != icon) {
            mIconLabel = new JLabel(icon);
            if (null != mImageToolTip) {
                mIconLabel.setToolTipText(mImageToolTip);
            }

        }

        // Must run after mImageToolTip is assigned, because setText builds the accessible name
        // from it.
        setText(infoDesc);
        GridBagConstraints constraints = new GridBagConstraints();
        int anchorStyle = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.getGroupBoxInnerMargin();
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        Insets labelInsets = new Insets(1, 1, 1, 1);
        int colIndex = 0;

        // colIndex++ moves the text area to column 1 when there is an icon; without one it takes
        // column 0.
        if (mIconLabel != null)
            DialogUtil.addUsingGBL(this, mIconLabel, constraints, colIndex++, 0, 1, 1, anchorStyle, labelInsets);
        // The text area takes all extra space and fills it in both directions, while the icon
        // keeps its own size.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, mInfoDesc, constraints, colIndex, 0, 1, 1, anchorStyle, labelInsets);
    }

    public void setText(String infoDesc) {
        if (ComponentState.isBtdRtlOrLtr() && (infoDesc != null) && (infoDesc.length() > 0)) {
            mInfoDesc.setText(ComponentState.prepareStringForBidiRendering(infoDesc));
        } else {
            mInfoDesc.setText(infoDesc);
        }

        // JLabel.setLabelFor stores the label under "labeledBy", so a label attached through
        // setLabel after this call is missing from the name until the next setText.
        Object obj = mInfoDesc.getClientProperty("labeledBy");
        String strLblTxt = "";
        if (obj instanceof JLabel) {
            if (ComponentState.isBtdRtlOrLtr() && (((JLabel) obj).getText() != null) && (((JLabel) obj).getText().length() > 0)) {
                strLblTxt = ComponentState.removeBidiDirectionMarks(((JLabel) obj).getText());
            } else {
                strLblTxt = ((JLabel) obj).getText();
            }
        }

        // Pieces are joined with no space after the label: label "Note:", tooltip "Warning" and
        // text "Check" give "Note:Warning Check".
        if (ComponentState.isBtdRtlOrLtr()
                && (mInfoDesc.getText() != null && mInfoDesc.getText().length() > 0)) {

            if (null != mImageToolTip) {
                getAccessibleContext().setAccessibleName(
                        strLblTxt + mImageToolTip + " "
                                + ComponentState.removeBidiDirectionMarks(mInfoDesc.getText()));
            } else {
                getAccessibleContext().setAccessibleName(
                        strLblTxt + ComponentState.removeBidiDirectionMarks(mInfoDesc.getText()));
            }
        } else {
            if (null != mImageToolTip) {
                getAccessibleContext().setAccessibleName(strLblTxt + mImageToolTip + " " + mInfoDesc.getText());
            } else {
                getAccessibleContext().setAccessibleName(strLblTxt + mInfoDesc.getText());
            }
        }

    }

    public void setRows(int rows) {
        mInfoDesc.setRows(rows);
    }

    public String getText() {
        if (ComponentState.isBtdRtlOrLtr() && (mInfoDesc.getText() != null) && (mInfoDesc.getText().length() > 0)) {
            return ComponentState.removeBidiDirectionMarks(mInfoDesc.getText());
        } else {
            return mInfoDesc.getText();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The null check covers calls made before initLayout has created the text area.
        if (mInfoDesc != null) {
            mInfoDesc.setEnabled(enabled);
        }
    }

    public void setLineWrap(boolean wrap) {
        mInfoDesc.setLineWrap(wrap);
    }

    public void setLabel(JLabel label) {
        // Links the label to the inner text area, not to the panel.
        label.setLabelFor(mInfoDesc);
    }

    @Override
    public void paintComponent(Graphics g) {

        super.paintComponent(g);

        if (hasFocus())
            paintFocus(g);
    }

    public void paintFocus(Graphics g) {
        // Drawn after super.paintComponent so the dashed rectangle covering the full bounds sits
        // on top of the content.
        g.setColor(UIManager.getColor("ToggleButton.focus"));
        Rectangle bg = new Rectangle(0, 0, getBounds().width, getBounds().height);

        BasicGraphicsUtils.drawDashedRect(g, bg.x, bg.y, bg.width, bg.height);
    }

    @Override
    public AccessibleContext getAccessibleContext() {
        // Created lazily; setText already uses it during construction.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleFocusableTextArea();
        }
        return accessibleContext;
    }

    protected class AccessibleFocusableTextArea extends AccessibleJComponent {

        @Override
        public AccessibleRole getAccessibleRole() {
            return AccessibleRole.TEXT;
        }

        protected AccessibleFocusableTextArea() {
            super();
        }
    }
}
