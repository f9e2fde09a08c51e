/*
 * Shows a modal alert with an optional look-and-feel icon, a read-only wrapping message and a row
 * of command buttons, then records which button closed it as an int code. Each constructor stores
 * its arguments through commonAlertInit, which builds the message and icon, lays them out, creates
 * either a fixed OK/Yes/No/Cancel button set or one button per caller option, orders the focus
 * traversal and packs the window. Every way of closing writes mButtonPressedValue before dispose:
 * 0 for OK, 1 for Yes, 2 for No, 3 for Cancel, -1 for a window close, or the button's panel index
 * when custom options are used. Callers read the code through getButtonPressedValue once the modal
 * dialog has closed.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.controls.FocusHighlighter;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.IconType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.OptionType;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class SpssAlertDialog extends BaseDialog
{

// --- vars

    private final static String sLineSeparator = "\n";

    protected ContextTextArea mMessageArea;

    protected String mMessage;

    protected JLabel  mIconLabel;

    /**
     * Code of the button that closed the dialog; see yesOKActionPerformed, NoAction, CancelAction,
     * OptionsButtonAction and the window and key listeners for each value.
     */
    private int mButtonPressedValue;

    /**
     * Null means a single OK button; it also selects the close codes for Escape and the Yes/No
     * keys.
     */
    private OptionType mOptionType ;
    private IconType mIconType ;
    /**
     * When non-null, each element is cast to String and becomes one button, replacing the fixed
     * OK/Yes/No/Cancel set.
     */
    private Object[] mOptions ;

    /**
     * Matched case-insensitively against button text to pick the default button and the first
     * focus stop.
     */
    private Object mDefaultSelection; // Must be one of the strings in mOptions

    /**
     * Labelled OK unless the option type is YES_NO or YES_NO_CANCEL, where it is relabelled Yes.
     */
    private JButton mYesOkButton;
    /**
     * Created only for the YES_NO and YES_NO_CANCEL option types; null in every other mode.
     */
    private JButton mNoButton;

    /**
     * Assigned only by the JFrame constructor that takes date variable names; null otherwise.
     */
    protected Vector<String> mDateVarNames = null;


// --- methods

    /**
     Basic constructor.
     */

    public SpssAlertDialog(JDialog parent, ResourceBundle rb, String message, String title, IconType iconType)
    {
        // Every constructor opens the dialog modal and hands the same arguments to
        // commonAlertInit; the variants differ only in owner type and in whether options are
        // given.
        super(parent,title, true, rb, "");

        commonAlertInit(message,iconType,null,null,null);

    }

    public SpssAlertDialog(BaseDialog parent, ResourceBundle rb, String message, String title, IconType iconType)
    {
        super(parent,title, true, rb, "");

        commonAlertInit(message,iconType,null,null,null);
    }

    public SpssAlertDialog(JDialog parent, ResourceBundle rb, String message, String title, IconType iconType,
                           OptionType optionType, Object[] options, Object defaultSelection)
    {
        super(parent,title, true, rb, "");

        commonAlertInit(message,iconType,optionType,options,defaultSelection);

    }
    public SpssAlertDialog(BaseDialog parent, ResourceBundle rb, String message, String title, IconType iconType,
                           OptionType optionType, Object[] options, Object defaultSelection)
    {
        super(parent,title, true, rb, "");

        commonAlertInit(message,iconType,optionType,options,defaultSelection);

    }

    public SpssAlertDialog(final JFrame parent, final ResourceBundle rb, final String message, final String title, final IconType iconType) throws HeadlessException {
        super(parent, title, true, rb ,"");

        commonAlertInit(message,iconType,null ,null ,null);
    }
    public SpssAlertDialog(final JFrame parent, final ResourceBundle rb, final String message, final String title, final IconType iconType, Vector<String> dateVarNames) throws HeadlessException {
        super(parent, title, true, rb ,"");

        mDateVarNames = dateVarNames ;
        commonAlertInit(message,iconType,null ,null ,null);
    }
    public SpssAlertDialog(final JFrame parent, final ResourceBundle rb, final String message, final String title, final IconType iconType,
                           OptionType optionType, Object[] options, Object defaultSelection) throws HeadlessException {
        super(parent, title, true, rb ,"");

        commonAlertInit(message,iconType,optionType,options,defaultSelection);

    }

    protected JTextArea getMessageArea(){
        return mMessageArea;
    }

    /**
     * Stores the arguments before doInit because initVars, addComponents and the button setup read
     * these fields. setTabTraversal must follow doInit, since it walks mCmdButtonPanel, and pack
     * comes last so the rows and columns set on the message area determine the window size.
     */
    private void commonAlertInit(String message, IconType iconType, OptionType optionType, Object[] options, Object defaultSelection){

        mMessage = message ;
        mOptionType = optionType;
        mIconType = iconType;
        mOptions = options;
        mDefaultSelection = defaultSelection;

        // Whichever branch runs, closing the window disposes the dialog, and the windowClosing
        // listener added in doInit records -1.
        if (mOptions == null && mOptionType != OptionType.OK_CANCEL_OPTION)
        {
            if ((mOptionType != null) && (mOptionType == OptionType.YES_NO_OPTION))
                setDefaultCloseOperation(DISPOSE_ON_CLOSE);
             else setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        }
        else
        {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        }

        doInit();
        setTabTraversal();

        // initVars() might have set the message
        pack();
    }

    @Override
    public void doHelp()
    {
    }

    /**
     * messageText must be non-null because it is split on the separator. Rows are the wrapped rows
     * of the widest line plus one per remaining line. For example, lines of 1000 and 300 pixels
     * give ceil(1000/434) = 3, so 3 + 2 - 1 = 4 rows. An empty message gives 0 wrapped rows and 1
     * line, so 0 rows.
     */
    public void setMessageText(String messageText)
    {
        mMessageArea.setText(messageText);

        FontMetrics fontMetrics = getFontMetrics(mMessageArea.getFont());

        // Rows and columns are sized from the widest line, wrapping at 434 pixels
        String[] lines = messageText.split(sLineSeparator);
        int maxLineWidth = 0;
        for (String line : lines)
        {
            int lineWidth = fontMetrics.stringWidth(line);
            maxLineWidth = (lineWidth > maxLineWidth) ? lineWidth : maxLineWidth;
        }
        Double wrappedRows = Math.ceil(maxLineWidth / 434f);
        int rows = (wrappedRows.intValue() + lines.length - 1);
        mMessageArea.setRows(rows);

        // The width of "A" stands in for an average character width when converting pixels to
        // columns.
        int letterWidth =  fontMetrics.stringWidth("A");
        // Lines of 434 pixels or more use 40 columns. Narrower text is divided by the letter width
        // using integer division, so the ceil changes nothing: 200 px at 8 px per letter gives 25
        // + 1 = 26 columns. Then 20 is the floor, so 100 px gives 13, raised to 20.
        int c = maxLineWidth >= 434 ? 40 : (int) Math.ceil( maxLineWidth / letterWidth ) + 1;
        int cols = Math.max(c, 20);
        mMessageArea.setColumns(cols);
    }

    /**
     * Meaningful only after the dialog has closed; the codes are listed on the field.
     */
    int getButtonPressedValue()
    {
        return mButtonPressedValue;
    }

    protected JPanel setupCmdButtonPanel()
    {
        return null;
    }

    /**
     * Builds an explicit focus order. The message area is always the last stop, and a YES_NO
     * dialog gives initial focus to No, matching its default button.
     */
    protected void setTabTraversal()

    {
        Vector<Component> traversalVector = new Vector<Component>();

        if (mOptions != null)
        {
            // With custom options, the button whose text matches mDefaultSelection comes first.
            // Every component in the panel is cast to JButton here, so the panel must hold only
            // buttons. If nothing matches, the list starts empty and the next loop adds the
            // buttons in panel order.
            for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i )
            {
                JButton btn = (JButton)mCmdButtonPanel.getComponent(i);
                if ( btn.getText().equalsIgnoreCase((String)mDefaultSelection) )
                {
                    traversalVector.add(btn);
                    break;
                }
            }

            for (int n = 0; n < mCmdButtonPanel.getComponentCount(); ++n)
            {
                // The contains check keeps the default button from being added a second time.
                if ( !traversalVector.contains(mCmdButtonPanel.getComponent(n)) )
                    if ( mCmdButtonPanel.getComponent(n) instanceof JButton )
                        traversalVector.add(mCmdButtonPanel.getComponent(n));
            }

        }
        else
        {
            // On the Mac the buttons are traversed in reverse panel order

            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                // setupCmdButtons adds the Mac buttons in reverse order (Cancel/No before Yes/OK),
                // so walking backwards puts the affirmative button first in the focus order.
                for (int i = mCmdButtonPanel.getComponentCount() - 1; i >= 0; --i)
                {
                    if ( mCmdButtonPanel.getComponent(i) instanceof JButton )
                        traversalVector.add(mCmdButtonPanel.getComponent(i));
                }
            }
            else
            {
                for (int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i)
                {
                    if ( mCmdButtonPanel.getComponent(i) instanceof JButton )
                        traversalVector.add(mCmdButtonPanel.getComponent(i));
                }
            }
        }

        traversalVector.add(mMessageArea);

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(traversalVector, false);

        if (mOptionType == OptionType.YES_NO_OPTION)
            policy.setDefaultComponent(mNoButton);

        setFocusTraversalPolicy(policy);



    }



    /**
     * Called from doInit before addComponents, which places both mMessageArea and mIconLabel, so
     * they must exist by then.
     */
    protected void initVars()
    {
        mMessageArea = new ContextTextArea(mMessage);
        // Sizes rows and columns from the message; the text itself was already set by the
        // constructor.
        setMessageText(mMessage);
        mMessageArea.setBorder(new EmptyBorder(1, 1 , 1 ,1));
        // No need to color the Message Area background
        mMessageArea.setOpaque(false);
        // Focusable even though read-only, so it can be a traversal stop and keyboard users can
        // reach the message.
        mMessageArea.setFocusable(true);
        mMessageArea.setEditable(false);
        mMessageArea.setLineWrap(true);
        mMessageArea.setWrapStyleWord(true);

        Icon icon = null;

        mIconLabel = new JLabel();

        LookAndFeel look = UIManager.getLookAndFeel();
        // Icons come from the active look and feel's defaults, falling back to the UIManager
        // defaults when no look and feel is set.
        UIDefaults currentDefaults =  ( look != null ? look.getDefaults() : UIManager.getDefaults() );

        if (mIconType == IconType.eError)
        {
            icon = currentDefaults.getIcon("OptionPane.errorIcon", ResUtil.getLocale());
        }
        else if (mIconType == IconType.eInformation)
        {
            icon = currentDefaults.getIcon("OptionPane.informationIcon", ResUtil.getLocale());
        }
        else if (mIconType == IconType.eWarning)
        {
            icon = currentDefaults.getIcon("OptionPane.warningIcon", ResUtil.getLocale());
        }
        else if (mIconType == IconType.eQuestion)
        {
            icon = currentDefaults.getIcon("OptionPane.questionIcon", ResUtil.getLocale());
        }


        // For eNone or a null icon type no branch matches, so the label gets a null icon.
        mIconLabel.setIcon(icon);
    }

    /**
     * Places the icon at grid column 0 and the message at column 1, or the message alone at column
     * 0 when the icon type is eNone. The message fills and takes all horizontal slack. It takes
     * vertical slack only when bRecursive is false, which is how doInit calls it.
     */
    protected void addComponents(boolean bRecursive)
    {
        GridBagConstraints gbc = new GridBagConstraints();

        // Row 0
        int zeroAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets =
                new Insets(
                        DialogUtil.getGroupBoxInnerMargin(),
                        DialogUtil.getGroupBoxInnerMargin(),
                        0, 0);

        if (mIconType != IconType.eNone)
        {
            DialogUtil.addUsingGBL(mViewPanel, mIconLabel, gbc, 0, 0, 1, 1, zeroAnchor, insets);

            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            if (!bRecursive) gbc.weighty = 1.0;

            // The message gets extra top and left margin (twice and three times the group-box
            // margin) so it sits apart from the icon.
            insets.set(
                    DialogUtil.getGroupBoxInnerMargin() * 2,
                    DialogUtil.getGroupBoxInnerMargin() * 3,
                    0, DialogUtil.getGroupBoxInnerMargin());

            DialogUtil.addUsingGBL(mViewPanel, mMessageArea, gbc, 1, 0, 1, 1, zeroAnchor, insets);
        }
        else
        {

            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            if (!bRecursive) gbc.weighty = 1.0;

            insets.set(
                    DialogUtil.getGroupBoxInnerMargin() * 2,
                    DialogUtil.getGroupBoxInnerMargin() * 3,
                    0, DialogUtil.getGroupBoxInnerMargin());

            DialogUtil.addUsingGBL(mViewPanel, mMessageArea, gbc, 0, 0, 1, 1, zeroAnchor, insets);
        }

    }

    /**
     Sets up the command buttons.
     */
    protected JPanel setupCmdButtons()
    {
        // On the Mac the buttons are right-aligned, with the affirmative button placed last;
        // elsewhere they are centred with it first. The gap between buttons is the sum of the
        // standard left and right button insets.
        JPanel panel = new JPanel(true);

        Insets btnInsets = DialogUtil.getStandardButtonInsets();
        panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
        int gap = btnInsets.left + btnInsets.right;

        YesOkAction yesOkAction = new YesOkAction();

        // Created before the branches so every option type has an OK/Yes button; YES_NO types
        // relabel its shared action as Yes below.
        mYesOkButton = new JButton(yesOkAction);

        if (mOptionType == null)
        {
            // if the user didn't set the OptionType, just make a simple OK only dialog
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                panel.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
                panel.add(mYesOkButton);
            }
            else
            {
                panel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
                panel.add(mYesOkButton);
            }

        }
        else if (mOptionType == OptionType.OK_CANCEL_OPTION)
        {
            CancelAction cancelAction = new CancelAction();
            JButton cancelButton = new JButton(cancelAction);

            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                panel.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
                panel.add(cancelButton);
                panel.add(mYesOkButton);
            }
            else
            {
                panel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
                panel.add(mYesOkButton);
                panel.add(cancelButton);
            }
        }
        else if (mOptionType == OptionType.YES_NO_OPTION)
        {
            // Setting NAME and MNEMONIC_KEY on the Action updates the button already built from
            // it, turning OK into Yes.
            yesOkAction.putValue(Action.NAME, getResString("IDS_YES"));
            yesOkAction.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_YES_KEY"));

            NoAction noAction = new NoAction();
            noAction.putValue(Action.NAME, getResString("IDS_NO"));
            noAction.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_NO_KEY"));

            mNoButton = new JButton(noAction);

            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                panel.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
                panel.add(mNoButton);
                panel.add(mYesOkButton);
            }
            else
            {
                panel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
                panel.add(mYesOkButton);
                panel.add(mNoButton);
            }
        }
        else if (mOptionType == OptionType.YES_NO_CANCEL_OPTION)
        {
            yesOkAction.putValue(Action.NAME, getResString("IDS_YES"));
            yesOkAction.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_YES_KEY"));

            NoAction noAction = new NoAction();
            noAction.putValue(Action.NAME, getResString("IDS_NO"));
            noAction.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_NO_KEY"));

            mNoButton = new JButton(noAction);

            CancelAction cancelAction = new CancelAction();
            JButton cancelButton = new JButton(cancelAction);

            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                // Three buttons on the Mac: <Cancel> on the left, <No><Yes> pushed to the right
                panel.setLayout(new GridBagLayout());

                GridBagConstraints gbc = new GridBagConstraints();

                Insets insets = (new Insets( 0, gap, 0, 0));

                int zeroAnchor = GridBagConstraints.FIRST_LINE_START;
                // Cancel gets no horizontal weight and sits at the leading edge. No takes all the
                // extra width, and its trailing anchor pushes No and Yes to the right, leaving
                // Cancel alone on the left.
                gbc.weightx = 0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                DialogUtil.addUsingGBL(panel, cancelButton, gbc, 0, 0, 1, 1, zeroAnchor , null);

                int otherAnchor = GridBagConstraints.FIRST_LINE_END;

                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(panel, mNoButton, gbc, 1, 0, 1 , 1, otherAnchor, insets);

                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0;

                DialogUtil.addUsingGBL(panel, mYesOkButton, gbc, 2, 0, 1, 1, otherAnchor, insets);

            }
            else
            {
                panel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
                panel.add(mYesOkButton);
                panel.add(mNoButton);
                panel.add(cancelButton);
            }
        }

        // Enter triggers No in a YES_NO dialog and Yes/OK in every other type.
        if (mOptionType == OptionType.YES_NO_OPTION)
            getRootPane().setDefaultButton(mNoButton);
        else
            getRootPane().setDefaultButton(mYesOkButton);


        DialogUtil.createCmdButtonGroup(panel);

        return panel;
    }

    /**
     Can be overridden to verify if a dialog can be disposed.
     Called when Escape is pressed.
     */
    protected boolean canDispose()
    {
        // Records -1 and always allows disposal. The Escape handler then overwrites this with its
        // own code before disposing.
        mButtonPressedValue = -1;
        return true;
    }

    /**
     Optionally add a custom KeyAdapter for dialogs.
     */
    protected void addDlgKeyAdapter()
    {
        // Replaces the inherited key adapter so Escape and the Yes/No access keys follow the rules
        // in AlertDlgKeyAdapter.
        mKeyAdapter = new AlertDlgKeyAdapter(this);
    }

    protected void prepareAutomationState() {

    }

    // Behaviors


    /**
     Creates a listener to listen to key events,
     e.g., ESCAPE,  Y/YES, N/NO.
     */
    class AlertDlgKeyAdapter extends DlgKeyAdapter
    {
        AlertDlgKeyAdapter(BaseDialog dlg)
        {
            super(dlg);
        }

        /**
         * Escape reports 2 (same as No) for YES_NO and 3 (same as Cancel) for every other type,
         * including a null type and custom options. The Yes and No access keys act only for YES_NO
         * and YES_NO_CANCEL, the only types that create mNoButton, so they never click a null
         * button.
         */
        public void keyPressed(KeyEvent e)
        {
            int keyCode = e.getKeyCode();

            if (keyCode == KeyEvent.VK_ESCAPE)
            {
                if (canDispose() == true)
                {

                    if ( mOptionType != null )
                    {
                        if ( mOptionType == OptionType.YES_NO_OPTION )
                            mButtonPressedValue = 2;
                        else
                            mButtonPressedValue = 3;

                    }
                    else
                        mButtonPressedValue = 3;

                    dispose();
                }
            }
            else if (keyCode == ResUtil.getCommonDlgAccessKey("IDK_YES").intValue())
            {
                if (mOptionType == OptionType.YES_NO_OPTION || mOptionType == OptionType.YES_NO_CANCEL_OPTION)
                {
                    // doClick runs the button's action, so the code is recorded exactly as for a
                    // mouse click.
                    mYesOkButton.doClick();
                }
            }
            else if (keyCode == ResUtil.getCommonDlgAccessKey("IDK_NO").intValue())
            {
                if (mOptionType == OptionType.YES_NO_OPTION || mOptionType == OptionType.YES_NO_CANCEL_OPTION)
                {
                    mNoButton.doClick();
                }
            }
        }

    }

    /**
     * The same action serves OK and Yes, so the code depends on the option type: 1 for Yes in the
     * yes/no types, 0 for OK otherwise.
     */
    protected void yesOKActionPerformed()
    {
        if ( mOptionType == OptionType.YES_NO_OPTION || mOptionType == OptionType.YES_NO_CANCEL_OPTION )
            mButtonPressedValue = 1;
        else
            mButtonPressedValue = 0;
        dispose();
    }

    class YesOkAction extends AbstractAction
    {
        YesOkAction()
        {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent e)
        {
            yesOKActionPerformed();
        }
    }

    class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e)
        {
            mButtonPressedValue = 3;
            dispose();
        }
    }

    class NoAction extends AbstractAction
    {
        NoAction()
        {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_NO"));
        }

        public void actionPerformed(ActionEvent e)
        {
            mButtonPressedValue = 2;
            dispose();
        }
    }

    /**
     * Builds the content first, then the buttons. A window close through the title bar is recorded
     * as -1. Buttons are created only when the inherited mCmdButtonPanel is still null, so a panel
     * assigned earlier is kept as is.
     */
    private void doInit()
    {

        initVars();
        addComponents(false);

        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                mButtonPressedValue = -1;
            }
        });

        if (mCmdButtonPanel == null)
        {
            if (mOptions != null)
                mCmdButtonPanel = setupOptionButtons();
            else
                mCmdButtonPanel = setupCmdButtons();

            if (mCmdButtonPanel != null)
            {
                // Make the command button widths the same
                UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);

                boolean belowCommandButtons = UIToolDialogUtil.areCommandButtonsBelow();
                // The button panel goes into the view panel's parent, below or to the right of the
                // content depending on the platform button placement.
                mViewPanel.getParent().add(mCmdButtonPanel, belowCommandButtons ? BorderLayout.SOUTH : BorderLayout.EAST);
            }
        }

    }

    /**
     * One button per option, in array order, all sharing one action. The default button stays null
     * when no option matches mDefaultSelection, so then no default is set.
     */
    private JPanel setupOptionButtons()
    {
        JPanel panel = new JPanel(true);

        Insets btnInsets = DialogUtil.getStandardButtonInsets();
        panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
        int gap = btnInsets.left + btnInsets.right;

        FlowLayout layout = new FlowLayout(FlowLayout.CENTER, gap, 0);
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            layout = new FlowLayout(FlowLayout.RIGHT, gap, 0);

        panel.setLayout(layout);

        OptionsButtonAction action = new OptionsButtonAction();
        JButton defaultButton = null;

        for ( Object option : mOptions )
        {
            String optionName = (String) option;
            JButton optionButton = new JButton(action);
            optionButton.setText(optionName);

            panel.add(optionButton);

            if (optionName.equalsIgnoreCase((String)mDefaultSelection))
            {
                defaultButton = optionButton;
            }
        }

        getRootPane().setDefaultButton(defaultButton);

        DialogUtil.createCmdButtonGroup(panel);

        return panel;
    }

    /**
     * The shared action finds which button fired by comparing the event source with the panel's
     * children. The code is that child's index, which equals the option's array index because the
     * panel holds only these buttons. If no child matches, the code is left unchanged.
     */
    class OptionsButtonAction extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ )
            {
                Component comp = mCmdButtonPanel.getComponent(i);

                if ( comp instanceof JButton && e.getSource() instanceof JButton )
                {
                    if ( e.getSource().equals(comp) )
                    {
                        mButtonPressedValue = i;
                        break;
                    }
                }
            }

            dispose();
        }
    }

    /**
     * A read-only text area whose accessible name and description start as the message, with a
     * focus highlighter attached.
     */
    class ContextTextArea extends JTextArea
    {
        protected FocusHighlighter mFocusHighlighter = new FocusHighlighter(this);

        ContextTextArea(String name)
        {
            super(name);

            // The accessibleContext field stays null until getAccessibleContext creates it, so
            // this block sets the accessible text and adds the focus listener only on that first
            // creation.
            if (accessibleContext == null) {
                accessibleContext = getAccessibleContext();
                accessibleContext.setAccessibleName(name);
                accessibleContext.setAccessibleDescription(name);

                addFocusListener(mFocusHighlighter);
            }
        }

        /**
         * Uses the accessibleContext field directly, which is non-null only after
         * getAccessibleContext has run, as the constructor normally ensures.
         */
        public void setAccessibleContextName(String contextName)
        {
            accessibleContext.setAccessibleName(contextName);
        }

        public void setAccessibleContextDescription(String description)
        {
            accessibleContext.setAccessibleDescription(description);
        }

    }

}
