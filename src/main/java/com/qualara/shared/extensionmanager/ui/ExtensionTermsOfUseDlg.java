package com.qualara.shared.extensionmanager.ui;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.extensionmanager.res.EmResBundle;
import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * <p>
 * Title: Extension terms of use dialog.
 * </p>
 * Class Description:
 * Dialog that displays the terms of use of an extension.
 **/

public class ExtensionTermsOfUseDlg extends BaseDialog  implements HyperlinkListener
{
    private JTextArea mTextAreaIntroduction;
    private JEditorPane mEditorPaneTermsOfUse;
    private JScrollPane mScrollPaneTermsOfUse;

    private JButton mButtonClose;
    private JPanel mMainPanel;

    private static String WARNING_ICON = "warning.png";

    /**
     * Constructor for ExtensionTermsOfUseDlg
     * @param owner       - Parent dialog.
     * @param privacyStatement - Text to be displayed.
     */
    public ExtensionTermsOfUseDlg(JDialog owner, String privacyStatement)
    {
        // The base constructor with these arguments is expected to run init(), which builds the
        // editor pane; the text is set on it below, so that must happen before this constructor
        // body uses the field.
        super(owner, EmResUtil.getString("IDS_LICENSE_TITLE"), true,
            EmResUtil.getLabels(), EmResBundle.getImageFolder());

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(this.getParent());

        // set the text to the UI
        mEditorPaneTermsOfUse.setText(privacyStatement);
    }

    /**
     * Scroll to top
     */
    public void scrollToTop(){
        // Moving to a nonzero offset first and then back to the origin makes the viewport register
        // a real position change, since a set to the point it already holds may not repaint or
        // scroll.
        mScrollPaneTermsOfUse.getViewport().setViewPosition(new Point(0,2));
        mScrollPaneTermsOfUse.getViewport().setViewPosition(new Point(0,0));
    }

    /**
     * Help
     */
    public void doHelp(){}

    /**
     * Initialize the variables.
     */
    public void initVariables()
    {
        // Text area for intro text
        mTextAreaIntroduction = new JTextArea(getResString("IDS_LICENSE_INTRODUCTION"));
        mTextAreaIntroduction.setEditable(false);
        mTextAreaIntroduction.setOpaque(false);
        mTextAreaIntroduction.setFocusable(false);
        mTextAreaIntroduction.setWrapStyleWord(true);
        mTextAreaIntroduction.setLineWrap(true);

        // Editor Pane for Licence
        mEditorPaneTermsOfUse = new JEditorPane();
        mEditorPaneTermsOfUse.setOpaque(true);
        // Links in the terms text are handled as in-page jumps by hyperlinkUpdate rather than
        // opening anything outside the dialog.
        mEditorPaneTermsOfUse.addHyperlinkListener(this);

        mEditorPaneTermsOfUse.setEditable(false);
        // The scroll pane's preferred size is copied from this minimum, so these 800 by 300 pixels
        // set the dialog's initial text area size after pack().
        final Dimension MINIMUM_TEXTPANE_DIMENSION = new Dimension(800, 300);
        mEditorPaneTermsOfUse.setMinimumSize(MINIMUM_TEXTPANE_DIMENSION);


        mScrollPaneTermsOfUse = new JScrollPane(mEditorPaneTermsOfUse);
        // Read after setMinimumSize above; reordering these lines would copy the default minimum
        // instead.
        mScrollPaneTermsOfUse.setPreferredSize(mEditorPaneTermsOfUse.getMinimumSize());
        mScrollPaneTermsOfUse.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mScrollPaneTermsOfUse.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    }

    /**
     * Setup the main panel.
     *
     * @param parent parent panel
     */
    private void setupMainPanel(JPanel parent)
    {
        // Create
        mMainPanel = new JPanel();
        // Focusable so focus can land on the panel rather than the read-only introduction, which
        // is made unfocusable.
        mMainPanel.setFocusable(true);

        // Layout dialog components
        mMainPanel.setLayout(new GridBagLayout());

        // Prepare insets and constraints objects
        Insets insetsToUse = (Insets) DialogUtil.getStandardControlInsets().clone();

        GridBagConstraints textConstraints = new GridBagConstraints();
        int textGridWidth = 6;
        int textGridX = 0;
        int textGridY = 0;

        // Zero weights keep the introduction at its natural height so all extra space goes to the
        // terms pane below.
        textConstraints.weightx = 0.0;
        textConstraints.weighty = 0.0;
        textConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMainPanel, mTextAreaIntroduction, textConstraints,
                textGridX, textGridY, textGridWidth, 1, GridBagConstraints.NORTHWEST, insetsToUse);


        textConstraints.weightx = 1.0;
        textConstraints.weighty = 1.0;
        textConstraints.fill = GridBagConstraints.BOTH;
        // Same constraints object reused; its weights were just raised to 1.0 so the scroll pane
        // absorbs resizing. The extra 10 pixels on top separate it from the introduction.
        DialogUtil.addUsingGBL(mMainPanel, mScrollPaneTermsOfUse, textConstraints,
            textGridX, textGridY + 1, textGridWidth, 1, GridBagConstraints.NORTHWEST,
                new Insets(insetsToUse.top + 10, insetsToUse.left, insetsToUse.bottom, insetsToUse.right));

        // Place the whole panel into the grid bag layout and let it grow.
        textConstraints.weightx = 1.0;
        textConstraints.weighty = 1.0;
        textConstraints.fill = GridBagConstraints.BOTH;

        Insets marginInsets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(parent, mMainPanel, textConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, marginInsets);
    }

    /**
     * Setup the panel to hold and layout the command buttons.
     *
     * @return Returns the JPanel ready to add to dialog with command buttons added and laid out.
     */
    protected JPanel setupCmdButtonPanel()
    {
        JPanel buttonPanel = new JPanel();

        // add buttons
        mButtonClose = new JButton(new OkAction());

        // switch to the global button insets
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        Insets commandButtonPanelInsets;

        // On Mac with buttons below, the close button is never added to the panel, though it is
        // still made the default button.
        if (UIToolDialogUtil.areCommandButtonsBelow())
        {
            // Buttons below the text - Add a border for the top.
            commandButtonPanelInsets = new Insets(DialogUtil.getMainButtonGap(), 0, 0, 0);
            buttonPanel.setBorder(new EmptyBorder(commandButtonPanelInsets));

            int insetSpacing = buttonInsets.left + buttonInsets.right;
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
            {
                // on non-Mac platforms, use a flow layout with spacing
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, insetSpacing, 0));
                buttonPanel.add(mButtonClose);
            }
        }
        else
        {
            // Buttons beside the text - Add a border for the left.
            commandButtonPanelInsets = new Insets(0, DialogUtil.getMainButtonGap(), 0, 0);
            buttonPanel.setBorder(new EmptyBorder(commandButtonPanelInsets));

            int insetSpacing = buttonInsets.left + buttonInsets.right;
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            // Strut of twice the button inset sum, e.g. insets left 5 and right 5 give a 20 pixel
            // gap above the button.
            buttonPanel.add(Box.createVerticalStrut(insetSpacing * 2));
            buttonPanel.add(mButtonClose);
        }

        // set the default button
        getRootPane().setDefaultButton(mButtonClose);

        return buttonPanel;
    }

    /**
     * Initialize the dialog's graphical state.
     */
    protected void init()
    {
        super.init();

        initVariables();
        // Must follow initVariables, since the layout adds the components created there.
        setupMainPanel(getViewPanel());
        this.pack();
    }

    /**
     * Scroll to the reference named by a hyperlink event.
     *
     * @param e - HyperlinkEvent from the terms of use pane.
     */
    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        // The description is the raw href, so a link such as "#section" scrolls to the matching
        // anchor in the loaded document.
        mEditorPaneTermsOfUse.scrollToReference(e.getDescription());
    }

    /**
     * An action to close this dialog.
     */
    class OkAction extends AbstractAction
    {
        private static final long serialVersionUID = 1L;

        OkAction()
        {
            putValue(Action.NAME, EmResUtil.getString("IDS_BTN_OK"));
        }

        public void actionPerformed(ActionEvent e)
        {
            ExtensionTermsOfUseDlg.this.dispose();
        }
    }
}
