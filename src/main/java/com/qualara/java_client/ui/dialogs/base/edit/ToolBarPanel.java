/*
 * A small toolbar with bold, italic and underline toggle buttons and a colour drop button, laid
 * out left to right in one grid-bag row. The constructor only stores the owning dialog and
 * ViewerOptionPanel and sets the layout. setupToolBar must run before any getter or colour method:
 * until then the buttons are null, and setColorButtonColor and getColorButtonColor would throw
 * NullPointerException. All four buttons report their actions to the same ViewerOptionPanel, and
 * setTextColors fills the colour button with a fixed palette.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.DropButtonEx;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class ToolBarPanel extends JPanel
{
    /**
     * Used only to resolve the image resource names for the button icons.
     */
    private BaseDialog mBaseDialog;
    private ViewerOptionPanel mViewerPanel;

    // icons and colorbutton
    private JToggleButton mBoldButton = null;
    private JToggleButton mItalicButton = null;
    private JToggleButton mUnderlineButton = null;
    private DropButtonEx mColorDropButton;

    public ToolBarPanel(BaseDialog baseDialog, ViewerOptionPanel viewerPanel)
    {
        mBaseDialog = baseDialog;
        mViewerPanel = viewerPanel;

        setLayout(new GridBagLayout());
    }

    public void setColorButtonColor(Color userColor)
    {
        // Repainting makes the new colour appear at once, without waiting for another paint event.
        mColorDropButton.setUserSelectedColor(userColor);
        mColorDropButton.repaint();
    }

    public Color getColorButtonColor()
    {
        return mColorDropButton.getUserSelectedColor();
    }

    public DropButton getColorButton()
    {
        return mColorDropButton;
    }

    public JToggleButton getBoldButton()
    {
        return mBoldButton;
    }

    public JToggleButton getItalicButton()
    {
        return mItalicButton;
    }

    public JToggleButton getUnderlineButton()
    {
        return mUnderlineButton;
    }

    public void setupToolBar()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        int nAnchor = GridBagConstraints.FIRST_LINE_START;

        // bold button
        mBoldButton = new JToggleButton();
        // The viewer panel is the single action listener for every button in this bar.
        mBoldButton.addActionListener(mViewerPanel);
        URL imageURL = ResUtil.getImageResource(mBaseDialog.getResString("IDS_BOLD_IMAGE"));
        mBoldButton.setIcon(new ImageIcon(imageURL));
        // A zero margin keeps the button just large enough for its icon.
        mBoldButton.setMargin(new Insets(0, 0, 0, 0));
        AccessibleContext acContext = mBoldButton.getAccessibleContext();
        // Accessible names are set only when an accessible context exists. They come from the
        // common dialog bundle in the current ResUtil locale.
        if (acContext != null)
        {
            acContext.setAccessibleName(ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale()).getString("IDS_FONT_BOLD"));
        }

        // One Insets object is shared by all the buttons; only the group margin on the left
        // separates them.
        Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        OptionsUtil.addUsingGBL(this, mBoldButton, gbc, 0, 0, 1, 1, nAnchor, insets);

        // italics button
        mItalicButton = new JToggleButton();
        mItalicButton.addActionListener(mViewerPanel);
        imageURL = ResUtil.getImageResource(mBaseDialog.getResString("IDS_ITALIC_IMAGE"));
        mItalicButton.setIcon(new ImageIcon(imageURL));
        mItalicButton.setMargin(new Insets(0, 0, 0, 0));
        acContext = mItalicButton.getAccessibleContext();
        if (acContext != null)
        {
            acContext.setAccessibleName(ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale()).getString("IDS_FONT_ITALIC"));
        }

        OptionsUtil.addUsingGBL(this, mItalicButton, gbc, 1, 0, 1, 1, nAnchor, insets);

        // underline button
        mUnderlineButton = new JToggleButton();
        mUnderlineButton.addActionListener(mViewerPanel);
        imageURL = ResUtil.getImageResource(mBaseDialog.getResString("IDS_UNDERLINE_IMAGE"));
        mUnderlineButton.setIcon(new ImageIcon(imageURL));
        mUnderlineButton.setMargin(new Insets(0, 0, 0, 0));
        acContext = mUnderlineButton.getAccessibleContext();
        if (acContext != null)
        {
            acContext.setAccessibleName(ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale()).getString("IDS_FONTCHOOSER_UNDERLINE_CHECK"));
        }

        OptionsUtil.addUsingGBL(this, mUnderlineButton, gbc, 2, 0, 1, 1, nAnchor, insets);

        // colorbutton
        FillButtonDrawer drawer = new FillButtonDrawer();
        mColorDropButton = new DropButtonEx(drawer);

        Dimension size = mColorDropButton.getSize();
        // Sized from the bold button: twice its width and 10 pixels taller. A 24-by-24 bold button
        // gives a 48-by-34 colour button. The Dimension from getSize serves only as a holder for
        // these values.
        size.width = (mBoldButton.getPreferredSize().width * 2);
        size.height = (mBoldButton.getPreferredSize().height + 10);
        mColorDropButton.setPreferredSize(size);
        mColorDropButton.addActionListener(mViewerPanel);
        // Earlier cells keep zero weight, so this last cell takes all spare space. With no fill
        // and a start anchor, that keeps every button packed at the left.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        // Resets the shared insets to the same left margin before the last button is added.
        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        OptionsUtil.addUsingGBL(this, mColorDropButton, gbc, 3, 0, 1, 1, nAnchor, insets);

        // The palette can only be set once the colour button exists, so this must stay after its
        // creation.
        setTextColors();
    }

    private void setTextColors()
    {
        // Twenty-nine fixed colours, passed to the drop button in this order.
        Color [] userColors =
        {
          new Color(225,188,29),   // gold
          new Color(92,202,136),   // light moss green
          new Color(00,180,160),   // sea foam green
          new Color(227,215,16),   // yellow
          new Color(236,230,208),  // cream
          new Color(254,130,180),  // dark pink
          new Color(204,134,63),   // brown
          new Color(63,235,124),   // mint
          new Color(28,205,205),   // turquoise
          new Color(207,172,227),  // lilac
          new Color(208,202,140),  // khaki
          new Color(237,75,75),    // red
          new Color(225,139,14),   // orange
          new Color(95, 195, 56),  // grass green
          new Color(85, 150, 230), // horizon blue
          new Color(204,127,228),  // lavender
          new Color(150, 145, 145),// grey
          new Color(215,0,51),     // burgundy
          new Color(208,83,52),   // rust
          new Color(41, 134, 38),  // evergreen
          new Color(63, 90, 168),  // royal blue
          new Color(171, 73, 243), // purple
          new Color(90, 100, 94),  // warm grey
          new Color(155,0,0),      // dark red
          new Color(243,103,42),   // vermilion red
          new Color(92,113,72),    // military green
          new Color(9,38,114),     // midnight
          new Color(119,55,143),   // eggplant
          new Color(69,70,71),     // charcoal
        };
        mColorDropButton.setColors(userColors);
    }
}
