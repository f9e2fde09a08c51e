/*
 * Static helpers show alert, confirm and option dialogs built on SpssAlertDialog, and the confirm
 * and option forms return the pressed button's value. The plain overloads all end in createDialog:
 * the JComponent forms first resolve their top-level ancestor. createDialog then picks the
 * SpssAlertDialog constructor by parent type, loads the common dialog resource bundle and keeps
 * the dialog on top. It reads the button value once setVisible returns. The version-error
 * overloads instead build ErrorAlertWithCheckDlg, whose checkbox writes a flag and a start date to
 * the dialog_settings preference node, and needPopupVersionErrorDialog reads both back to decide
 * whether that dialog appears at all.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Groups the public static show methods, the shared button and preference constants, and the two
 * private dialog subclasses.
 */
public class SpssAlertOptionPane extends JComponent
{
    // Enumerations
    public enum IconType
    {
        /**
         * Chooses the icon SpssAlertDialog displays; eNone is what the plain-message helpers pass.
         */
        eError,
        eInformation,
        eWarning,
        eQuestion,
        eNone
    }

    /**
     * Chooses the standard button set; the helpers pass null when only a message is shown or when
     * custom options supply the buttons.
     */
    public enum OptionType
    {
        YES_NO_OPTION,
        YES_NO_CANCEL_OPTION,
        OK_CANCEL_OPTION
    }

    // Constants
    public static final int      CLOSED_OPTION = -1;            // X used to close dialog.
    public static final int      OK_OPTION = 0;                 // For OK button.
    public static final int      YES_OPTION = 1;
    public static final int      NO_OPTION = 2;                 // For No button.
    public static final int      CANCEL_OPTION = 3;             // For Cancel button.
    
    // Preference settings
    private static final String HIDE_VERSION_MISMATCH_IN_MONTH = "hide_version_mismatch_for_one_month";
    /**
     * Preference key holding the day the hide box was last confirmed, stored as text in
     * DATE_TRACK_FORMAT.
     */
    private static final String HIDE_VERSION_MISMATCH_START_DATE = "hide_version_mismatch_start_date";
    /**
     * Day-only pattern, so a stored date parses back to local midnight and
     * needPopupVersionErrorDialog counts whole days from there.
     */
    private static final String DATE_TRACK_FORMAT = "yyyy-MM-dd";

    /**
     * Error alert with an extra checkbox for suppressing version-mismatch errors; each constructor
     * positions and shows the dialog itself, so callers only construct it.
     */
    private static class ErrorAlertWithCheckDlg extends SpssAlertDialog
    {
        /**
         * Its state is loaded from the preference in initVars and written back in
         * yesOKActionPerformed.
         */
        private JCheckBox                                   mHideMsgCheck;

        public ErrorAlertWithCheckDlg(JFrame parent, ResourceBundle rb, String title, String msgTxt)
        {
            this(parent, rb, title, msgTxt, IconType.eError);
                
        }
        
        public ErrorAlertWithCheckDlg(JFrame parent, ResourceBundle rb, String title, String msgTxt, IconType iconType)
        {
            super(parent, rb, title, msgTxt, iconType);
                
            // Centering has to happen before setVisible, which this constructor calls rather than
            // leaving it to the caller.
            setLocationRelativeTo(getParent());

            setVisible (true);
        }
        
        public ErrorAlertWithCheckDlg(JDialog parent, ResourceBundle rb, String title, String msgTxt)
        {
            this(parent, rb, title, msgTxt, IconType.eError);
        }
        
        public ErrorAlertWithCheckDlg(JDialog parent, ResourceBundle rb, String title, String msgTxt, IconType iconType)
        {
            super(parent, rb, title, msgTxt, iconType);
                
            setLocationRelativeTo(getParent());
    
            setVisible (true);
        }

        @Override
        protected void initVars()
        {
            super.initVars();

            ToggleButtonAction  toggleCheckAction = new ToggleButtonAction (this, "IDS_ALERT_HIDE_MSG_CHECK");  //$NON-NLS-1$
            
            mHideMsgCheck = new JCheckBox(toggleCheckAction);
            
            // Starts ticked when a previous OK stored true; defaults to false when the key was
            // never written.
            Boolean hideCheck = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").getBoolean(HIDE_VERSION_MISMATCH_IN_MONTH, false);
            
            mHideMsgCheck.setSelected(hideCheck.booleanValue());
        }
        
        @Override
        protected void addComponents(boolean justMsgAndControls)
        {
            // Passes true to the superclass whatever the caller asked for, then places the
            // checkbox at grid position 1,1 of mViewPanel.
            super.addComponents(true);
            
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 1.0;
            int align = GridBagConstraints.FIRST_LINE_START;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weighty = 1.0;
            // Top gap is twice the component group gap and the left indent three group-box inner
            // margins; there is no right inset.
            Insets chkInsets = new Insets(DialogUtil.getComponentGroupGap() * 2, DialogUtil.getGroupBoxInnerMargin() * 3, DialogUtil.getComponentGroupGap(), 0);
            
            DialogUtil.addUsingGBL(mViewPanel, mHideMsgCheck, gbc, 1, 1, 1, 1, align, chkInsets);
            
            // Repacks because the checkbox is added after the superclass has laid out its own
            // components.
            pack();
        }

        @Override
        protected void setTabTraversal()
        {
            // Tab order lists the checkbox first, then each command button in the order the button
            // panel holds them; only these components are put in the policy.
            Vector<Component> compVector = new Vector<Component>();

            compVector.add(mHideMsgCheck);
            
            Component cc = null;
            
            for (int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i)
            {
                cc = mCmdButtonPanel.getComponent(i);
                compVector.add(cc);
            }

            setFocusTraversalPolicy( new DialogFocusTraversalPolicy(compVector, false) );
        }
            
        @Override
        protected void yesOKActionPerformed ()
        {
            // Within this class only the OK/Yes path writes the preference, so the stored flag
            // follows the box as it stood when OK or Yes was pressed.
            Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");
            uiPrefs.putBoolean(HIDE_VERSION_MISMATCH_IN_MONTH, mHideMsgCheck.isSelected());
            
            // Set the date
            if (mHideMsgCheck.isSelected())
            {
                // The date is rewritten on every confirmation with the box ticked, so the 30-day
                // window restarts from the latest one; an unticked box leaves the old date, which
                // needPopupVersionErrorDialog ignores once the flag is false.
                Calendar today = Calendar.getInstance();
                
                // track the date, so as to hide the message for one month
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_TRACK_FORMAT);
                uiPrefs.put(HIDE_VERSION_MISMATCH_START_DATE, sdf.format(today.getTime()));
            }

            // Preferences are written before the superclass handles the button.
            super.yesOKActionPerformed();
        }
    }   // end ErrorAlertWithCheckDlg

    /**
     * Information alert that adds a Help button; unlike the error variant it does not show itself,
     * so showInfoAlertWithHelp calls setVisible.
     */
    private static class InfoAlertWithHelpDlg extends SpssAlertDialog
    {
        /**
         * Topic id handed to StatsHelp when Help is pressed.
         */
        private String mHelpId;

        public InfoAlertWithHelpDlg(JFrame parent, ResourceBundle rb, String title, String msgTxt, String helpId)
        {
            super(parent, rb, title, msgTxt, IconType.eInformation);
                
            mHelpId = helpId;

            setLocationRelativeTo(parent);
        }
        
        // Override in order to add the help button.
        @Override
        protected JPanel setupCmdButtons()
        {
            // Adds a spacer and the Help button after the superclass buttons. The spacer length is
            // the standard button's left plus right padding (6 + 6 gives 12), laid horizontally
            // when buttons sit below and vertically otherwise.
            JPanel buttonPanel = super.setupCmdButtons();
            Insets bbPaddingInsets = DialogUtil.getStandardButtonInsets();
            JButton helpButton = new JButton(createHelpAction());
            int s = bbPaddingInsets.left + bbPaddingInsets.right;

            buttonPanel.add(DialogUtil.areCommandButtonsBelow() ? Box.createHorizontalStrut(s) : Box.createVerticalStrut(s)); 
            buttonPanel.add(helpButton);
            // Runs after the Help button is added, so the grouping sees the full set of buttons.
            DialogUtil.createCmdButtonGroup(buttonPanel);

            return buttonPanel;
        }

        @Override
        public void doHelp()
        {
            // Opens the stored topic in the BASE help book.
            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mHelpId);
        }
    }   // end InfoAlertWithHelpDlg
		
	/**
	 * No option type is passed and the value createDialog returns is discarded.
	 */
	public static void showErrorMessageDialog(Window parent, String title, String msgTxt)
    {
        createDialog(parent, title, msgTxt, IconType.eError, null);
    }
	
	/**
	 * Shows nothing when bShowVersionErr is false, or when the message was suppressed within the
	 * last 30 days. It also shows nothing when the parent is neither a JFrame nor a JDialog, null
	 * included.
	 */
	public static void showErrorMessageDialog(Window parent, String title, String msgTxt, boolean bShowVersionErr)
    {
		if (bShowVersionErr && needPopupVersionErrorDialog()) {
			ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
			
			if (parent instanceof JFrame)
				new ErrorAlertWithCheckDlg((JFrame)parent, rb, title, msgTxt);
			else if (parent instanceof JDialog)
				new ErrorAlertWithCheckDlg((JDialog)parent, rb, title, msgTxt);
		}
    }
	
	/**
	 * Same gating as the overload above, with a caller-chosen icon in place of eError.
	 */
	public static void showErrorMessageDialog(Window parent, String title, String msgTxt, boolean bShowVersionErr, IconType iconType)
    {
		if (bShowVersionErr && needPopupVersionErrorDialog()) {
			ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
			
			if (parent instanceof JFrame)
				new ErrorAlertWithCheckDlg((JFrame)parent, rb, title, msgTxt, iconType);
			else if (parent instanceof JDialog)
				new ErrorAlertWithCheckDlg((JDialog)parent, rb, title, msgTxt, iconType);
		}
    }


    /**
     * getTopLevelAncestor gives null when the component is not inside a window; createDialog then
     * builds the dialog without a parent.
     */
    public static void showErrorMessageDialog(JComponent parent, String title, String msgTxt)
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        createDialog(topLevelCont, title, msgTxt, IconType.eError, null);
    }
    
    public static void showInformationMessageDialog(Window parent, String title, String msgTxt)
    {
        createDialog(parent, title, msgTxt, IconType.eInformation, null);
    }
    
    public static void showInformationMessageDialog(JComponent parent, String title, String msgTxt)
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        createDialog(topLevelCont, title, msgTxt, IconType.eInformation, null);
    }
    
    public static void showWarningMessageDialog(Window parent, String title, String msgTxt)
    {
        createDialog(parent, title, msgTxt, IconType.eWarning, null);
    }
    
    public static void showWarningMessageDialog(JComponent parent, String title, String msgTxt)
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        createDialog(topLevelCont, title, msgTxt, IconType.eWarning, null);
    }

    public static void showQuestionMessageDialog(Window parent, String title, String msgTxt)
    {
        createDialog(parent, title, msgTxt, IconType.eQuestion, null);
    }
    
    public static void showQuestionMessageDialog(JComponent parent, String title, String msgTxt)
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        createDialog(topLevelCont, title, msgTxt, IconType.eQuestion, null);
    }
    
    public static void showPlainMessageDialog(Window parent, String title, String msgTxt)
    {
        createDialog(parent, title, msgTxt, IconType.eNone, null);
    }
    
    public static void showPlainMessageDialog(JComponent parent, String title, String msgTxt)
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        createDialog(topLevelCont, title, msgTxt, IconType.eNone, null);
    }

    /**
     * Defaults the icon to eQuestion; the result is whatever createDialog returns, CANCEL_OPTION
     * included when the ancestor is an unsupported container.
     */
    public static int showConfirmDialog(Window parent, String title, String msgTxt, OptionType optType)
    {
        return showConfirmDialog(parent, title, msgTxt, IconType.eQuestion, optType);
    }
    
    public static int showConfirmDialog(JComponent parent, String title, String msgTxt, OptionType optType)
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        int  buttonVal = createDialog(topLevelCont, title, msgTxt, IconType.eQuestion, optType);

        return buttonVal;
    }

    public static int showConfirmDialog(Window parent, String title, String msgTxt, IconType iconType, OptionType optType)
    {
        int  buttonVal = createDialog(parent, title, msgTxt, iconType, optType);

        return buttonVal;
    }       
    
    public static int showConfirmDialog(JComponent parent, String title, String msgTxt, IconType iconType, OptionType optType)
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        int  buttonVal = createDialog(topLevelCont, title, msgTxt, iconType, optType);

        return buttonVal;
    }
    
    /**
     * The option type is null here; the buttons come from options, with initialVal passed along
     * with them.
     */
    public static int showOptionDialog(Window parent, String title, String msgTxt, IconType iconType, Object[] options, Object initialVal)
    {
        int  intVal = createDialog(parent, title, msgTxt, iconType, null, options, initialVal);
        return intVal;
    }
    
    public static int showOptionDialog(JComponent parent, String title, String msgTxt, IconType iconType, Object[] options, Object initialVal )
    {
        Container topLevelCont = parent.getTopLevelAncestor();
        int  intVal = createDialog(topLevelCont, title, msgTxt, iconType, null, options, initialVal);
        return intVal;
    }
    
    /**
     * Unlike the other helpers, the caller supplies the resource bundle and the parent must be a
     * JFrame.
     */
    public static void showInfoAlertWithHelp(JFrame parentFrame, ResourceBundle rb, String title, String msgTxt, String helpId)
    {
        InfoAlertWithHelpDlg syntaxPopup = new InfoAlertWithHelpDlg(parentFrame, rb, title, msgTxt, helpId);
        syntaxPopup.setVisible(true);
    }
    

    /**
     * JFrame and BaseDialog parents are raised to the front before their alert shows. A null
     * parent goes through the JDialog branch by casting null. Any other container, for example a
     * JWindow, returns CANCEL_OPTION without showing anything.
     */
    private static int createDialog(Container parent, String title, String msgTxt, IconType iconType, OptionType optType, Object[] options, Object initialVal)
    {
        SpssAlertDialog AlertDialog;

        ResourceBundle   rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        if (parent instanceof JFrame)
        {
            AlertDialog  = new SpssAlertDialog((JFrame)parent, rb, title, msgTxt, iconType, optType, options, initialVal);
            ((JFrame)parent).toFront();
        }
        else if (parent instanceof BaseDialog)
        {
            AlertDialog  = new SpssAlertDialog((BaseDialog)parent, rb, title, msgTxt, iconType, optType, options, initialVal);
            ((BaseDialog)parent).toFront();
        }
        else if (parent == null || parent instanceof JDialog)
            AlertDialog  = new SpssAlertDialog((JDialog)parent, rb, title, msgTxt, iconType, optType, options, initialVal);
        else
            return CANCEL_OPTION;

        // Make sure this dialog always displays ahead of the parent.
        AlertDialog.setAlwaysOnTop(true);
        // Centers on the parent, or on the screen when the parent is null.
        AlertDialog.setLocationRelativeTo(parent);
        AlertDialog.setVisible(true);
        
        // Read only after setVisible returns, then passed straight to the caller.
        int buttonClicked = AlertDialog.getButtonPressedValue();
	
        return buttonClicked;
    }
    
    /**
     * Shorthand for the standard-button form with no custom options or initial value.
     */
    private static int createDialog(Container parent, String title, String msgTxt, IconType iconType, OptionType optType)
    {
        return createDialog(parent, title, msgTxt, iconType, optType, null, null);
    }

    /**
     * Will be true unless the popup is suppressed for 30 days
     * @return  true - show Popup; false - suppress Popup
    */
    public static boolean needPopupVersionErrorDialog()
    {
        // Shows by default. Returns false only when the flag is set and the stored date is at most
        // 30 whole days old or cannot be parsed.
        boolean      bShowPopup = true;
        
        
        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");
        boolean bHideVersionMsgChecked = uiPrefs.getBoolean(HIDE_VERSION_MISMATCH_IN_MONTH, false);
           
        if (bHideVersionMsgChecked)
        {
            // Check to see how long it is
            String sLastHideDate = uiPrefs.get(HIDE_VERSION_MISMATCH_START_DATE, null);
            // A flag that was set without a stored date leaves the popup shown.
            if (sLastHideDate != null)
            {
                try
                {
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_TRACK_FORMAT);
                    java.util.Date startDate = sdf.parse(sLastHideDate);
                    
                    Date today = new Date();
                        
                    long diff = today.getTime() - startDate.getTime();
                    // Integer division by 86,400,000 ms truncates to whole days, and the start is
                    // local midnight, so confirming at any hour gives 0 that day. A date 30 days
                    // back gives 30 and still hides; 31 days back shows again.
                    long days = diff / (1000 * 60 * 60 * 24); 
                        
                    if (days <= (long) 30  )
                        bShowPopup = false;
                }
                catch (ParseException exc)
                {
                    // An unparseable stored date suppresses the popup each time, with no expiry,
                    // until the preference is rewritten.
                    return false;}
            }
        }
            
        return bShowPopup;
    }

}
