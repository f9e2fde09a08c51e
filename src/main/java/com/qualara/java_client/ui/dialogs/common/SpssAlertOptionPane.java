package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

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
 * Static helpers for showing alert dialogs, in the manner of JOptionPane.
 */
public class SpssAlertOptionPane extends JComponent
{

	/** Return value from class method if CANCEL is chosen. */
    public static final int CANCEL_OPTION = 3;
    /** Return value from class method if YES is chosen. */
    public static final int YES_OPTION = 1;
    /** Return value from class method if NO is chosen. */
    public static final int NO_OPTION = 2;
    /** Return value form class method if OK is chosen. */
    public static final int OK_OPTION = 0;
    /** Return value form class method if user closes window without selecting
     * anything, more than likely this should be treated as either a
     * <code>CANCEL_OPTION</code> or <code>NO_OPTION</code>.
     */
    public static final int CLOSED_OPTION = -1;
    
    
    // Preference keys and date format used to hide the version mismatch dialog
    private static final String HIDE_VERSION_MISMATCH_IN_MONTH = "hide_version_mismatch_for_one_month";
    /**
     * Stored together with the hide flag, and read back with DATE_TRACK_FORMAT. Both places must
     * use the same pattern, or the parse fails.
     */
    private static final String HIDE_VERSION_MISMATCH_START_DATE = "hide_version_mismatch_start_date";
    /**
     * Holds only the day, with no time. A start stored on a day counts from local midnight of that
     * day.
     */
    private static final String DATE_TRACK_FORMAT = "yyyy-MM-dd";

    /**
     * IconType selects the icon (image) shown in a dialog, for instance
     * <b>Error</b> or <b>Information</b>.
     * 
     */
    public static enum IconType
    {
    	eError, eInformation, eWarning, eQuestion, eNone
    }
    
    /**
     * OptionType will determine what buttons appear on a dialog
     * <ul><li>YES_NO_OPTION</li>
     * <li>YES_NO_CANCEL_OPTION</li>
     * <li>OK_CANCEL_OPTION</li></ul>
     * 
     */
    public static enum OptionType
    {
    	YES_NO_OPTION, YES_NO_CANCEL_OPTION, OK_CANCEL_OPTION
    }
    
    /**
     * Shows an error dialog box
     * 
     * @param parent Window
     * @param message String
     * @param title String
     */
    public static void showErrorMessageDialog(final Window parent, 
    										 final String message,
    										 final String title)
    {	
    	SpssAlertOptionPane.createDialog(parent, 
    									 message, 
    									 title, 
    									 IconType.eError, 
    									 null);
    }
        	// Dialog to hide the mismatch warning for one month
    private static class ErrorAlertWithCheckDlg extends SpssAlertDialog{
		/**
		 * Its starting state comes from the saved hide flag. It is written back only when OK or
		 * Yes is pressed.
		 */
		private JCheckBox mHideMsgCheck;
		
			/**
		     * Dialog constructor for Alert box
		     * 
		     * @param parent, is the owner of this Alert dialog box
		     * @param bundle, ResourceBundle for further processing if necessary
		     * @param message, a string representing the validation message.
		     * @param title, a string represents the dialog box title
		     * @param iType, the icon type of the dialog
		     */
		    public ErrorAlertWithCheckDlg(final JFrame parent, final ResourceBundle bundle, final String message,final String title,final IconType iType) {		    	
		    	// setVisible is called inside the constructor. If the base dialog is modal, the
		    	// constructor does not return until the dialog closes.
		    	super(parent,bundle,message,title,iType);
		    	// Centering is applied after super has built and sized the dialog, so it uses the
		    	// final size.
		    	this.setLocationRelativeTo(this.getParent());
		    	this.setVisible(true);
		    	
		    }
		    	// Creates a dialog with the default type
		    public ErrorAlertWithCheckDlg(final JFrame parent, final ResourceBundle bundle, final String message,final String title){
		    	// Without an explicit icon type, the error icon is used.
		    	this(parent,bundle,message,title, IconType.eError);
		    }
		
		    /**
		     * Dialog constructor for Alert box
		     * 
		     * @param parent, is the owner of this Alert dialog box
		     * @param bundle, ResourceBundle for further processing if necessary
		     * @param message, a string representing the validation message.
		     * @param title, a string represents the dialog box title
		     * @param iType, the icon type of the dialog
		     */
		    public ErrorAlertWithCheckDlg(final JDialog parent, final ResourceBundle bundle, final String message,final String title,final IconType iType) {		    	
		    	super(parent,bundle,message,title,iType);
		    	this.setLocationRelativeTo(this.getParent());
		    	this.setVisible(true);
		    	
		    }
			// Creates a dialog with the default type
		    public ErrorAlertWithCheckDlg(final JDialog parent, final ResourceBundle bundle, final String message,final String title){
		    	this(parent,bundle,message,title, IconType.eError);
		    }
		    
		    
		    
		    /**
		     * Creates the check box during base initialisation, before addComponents and
		     * setTabTraversal use it. Moving it later would leave those callers with a null field.
		     */
		    protected void initVars() {	    	
		    	super.initVars();
		    	ToggleButtonAction tba = new ToggleButtonAction(this,"IDS_ALERT_HIDE_MSG_CHECK");
		    	this.mHideMsgCheck= new JCheckBox(tba);
		    	// Reads the same dialog_settings node that needPopupVersionErrorDialog and
		    	// yesOKActionPerformed use, so the three stay consistent.
		    	Boolean hideDlg = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").getBoolean(HIDE_VERSION_MISMATCH_IN_MONTH, false);
		    	this.mHideMsgCheck.setSelected(hideDlg);
		    }
		    
		    
			protected void addComponents(boolean buttonBar) {
		    	// Passes true whatever buttonBar the caller asked for.
		    	super.addComponents(true);
				GridBagConstraints gc = new GridBagConstraints();
		
				// add the hide message check box
				gc.weightx = 1.0;
		    	final int anchor = GridBagConstraints.FIRST_LINE_START;
				gc.fill = GridBagConstraints.HORIZONTAL;
		        gc.weighty = 1.0;     
		        Insets top = new Insets(2*DialogUtil.getComponentGroupGap(),3 * DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getComponentGroupGap(),0);
		        // Places the check box in grid cell (1,1) of the base view panel. The top inset is
		        // twice the group gap, to set it apart from the message.
		        DialogUtil.addUsingGBL(this.mViewPanel, this.mHideMsgCheck, gc, 1, 1, 1, 1, anchor, top);
		        // Packs again, because the extra row changes the preferred size.
		        this.pack();
		       
		    }
			@SuppressWarnings("unchecked")
			protected void setTabTraversal() {		        
				// The check box comes first, then each command button in panel order. This order
				// defines Tab navigation.
				Vector v = new Vector();
				v.add(this.mHideMsgCheck);
				for (int j = 0; j < this.mCmdButtonPanel.getComponentCount(); j++) {
		            v.add(this.mCmdButtonPanel.getComponent(j));
		        }
				this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v,false));
			}	
			
			/**
			 * Runs before super, so the preferences are written before the dialog closes. Cancel
			 * or close paths do not write anything.
			 */
			protected void yesOKActionPerformed() {
				Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");
				// The flag is saved even when it is false, so clearing the box turns hiding off
				// again. The old start date is left in place.
				prefs.putBoolean(HIDE_VERSION_MISMATCH_IN_MONTH, this.mHideMsgCheck.isSelected());
				if (this.mHideMsgCheck.isSelected()){
					Calendar calendar = Calendar.getInstance();
					// Today's date in local time, for example "2024-03-05".
					// needPopupVersionErrorDialog measures the 30 days from this value.
					String strDate = new SimpleDateFormat(DATE_TRACK_FORMAT).format(calendar.getTime());
					prefs.put(HIDE_VERSION_MISMATCH_START_DATE, strDate);
				}
				super.yesOKActionPerformed();
			}
			
	}
    
    /**
     * Determine whether to show the dialog warning or not
     * @return true, if dialog has not been flagged to hide,
     * 			false, if dialog has been flagged as to hide
     */
    public static boolean needPopupVersionErrorDialog(){
    	// With the flag unset, or with no start date stored, the dialog is shown.
    	boolean result = true; 	
    	
	    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");
	    // if we should hide for one month
	    if (prefs.getBoolean(HIDE_VERSION_MISMATCH_IN_MONTH, false)){
    		String startDateString = prefs.get(HIDE_VERSION_MISMATCH_START_DATE, null);
    		
    		if (startDateString!=null){
    			try{
					// The parsed date is local midnight of the stored day.
					Date startDate = new SimpleDateFormat(DATE_TRACK_FORMAT).parse(startDateString);
					
					// number of days diff, one day == 24*60*60*1000ms;
					long diffDays = (new Date().getTime() - startDate.getTime())/(24*60*60*1000);
					//at least one month
					if (diffDays<=30)
						result = false;
					else
						result = true;
					
	    		}catch (ParseException pe){
				// An unparseable stored date keeps the dialog hidden for as long as the flag stays
				// set.
				return false;
    		}
    	}
	    }
	    
	    
    	
    	return result;
    }
    
    /**
     * Shows an error dialog box with a check box to hide it for one month
     * 
     * @param parent Window
     * @param message String
     * @param title String
     */
    public static void showErrorMessageDialog(
			final Window parent, final String message, final String title, boolean useverHideDlg
			){
    	// When useverHideDlg is false, nothing is shown. Only a JFrame or JDialog parent gets a
    	// dialog; any other Window, or null, shows nothing.
    	if(useverHideDlg && needPopupVersionErrorDialog()){
    		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle
    				.getDefaultResourceBundleName(), ResUtil.getLocale());
    		if (parent instanceof JFrame){
    			new ErrorAlertWithCheckDlg(((JFrame)parent), bundle, message, title);
    		} else if (parent instanceof JDialog){
    			new ErrorAlertWithCheckDlg(((JDialog)parent),bundle, message, title);
    		}
    		
    	}
	}
    
    /**
     * Shows an error dialog box with a check box to hide it for one month
     * 
     * @param parent Window
     * @param message String
     * @param title String
     */
    public static void showErrorMessageDialog(
			final Window parent, final String message, final String title, boolean useverHideDlg, IconType iconType
			){
    	// Same rules as the overload above, with the given icon in place of the error icon.
    	if(useverHideDlg && needPopupVersionErrorDialog()){
    		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle
    				.getDefaultResourceBundleName(), ResUtil.getLocale());
    		if (parent instanceof JFrame){
    			new ErrorAlertWithCheckDlg(((JFrame)parent), bundle, message, title,iconType);
    		} else if (parent instanceof JDialog){
    			new ErrorAlertWithCheckDlg(((JDialog)parent),bundle, message, title,iconType);
    		}
    		
    	}
	}
    
    /**
     * Shows an error dialog box
     * 
     * @param parent JComponent
     * @param message String
     * @param title String
     */
    public static void showErrorMessageDialog(final JComponent parent, 
    										 final String message,
    										 final String title)
    {    	
    	// getTopLevelAncestor can return null for a component not in a window. createDialog then
    	// builds a dialog with no owner. A null parent itself throws NullPointerException here.
    	SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
										 message, 
										 title, 
										 IconType.eError, 
										 null);
    }
       
    /**
     * Shows an information dialog box
     * 
     * @param parent Window
     * @param message String
     * @param title String
     */
    public static void showInformationMessageDialog(final Window parent, 
			 final String message,
			 final String title)
    {	
    	SpssAlertOptionPane.createDialog(parent, 
    									 message, 
    									 title, 
    									 IconType.eInformation, 
    									 null);
    }
        
    /**
     * Shows an information dialog box
     * 
     * @param parent JComponent
     * @param message String
     * @param title String
     */
    public static void showInformationMessageDialog(final JComponent parent,
													final String message,
													final String title)
    {
    	SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
    									 message, 
    									 title, 
    							 		 IconType.eInformation, 
    							 		 null);
    }
    
    /**
     * Shows a warning dialog box
     * 
     * @param parent Window
     * @param message String
     * @param title String
     */
    public static void showWarningMessageDialog(final Window parent, 
			 final String message,
			 final String title)
    {
	    SpssAlertOptionPane.createDialog(parent, 
										 message, 
										 title, 
										 IconType.eWarning, 
										 null);
    }
    
    /**
     * Shows a warning dialog box
     * 
     * @param parent JComponent
     * @param message String
     * @param title String
     */
    public static void showWarningMessageDialog(final JComponent parent,
											   final String message,
											   final String title)
    {
		SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
										 message, 
										 title, 
										 IconType.eWarning, 
										 null);
    }
    
    /**
     * Shows a question dialog box
     * 
     * @param parent Window
     * @param message String
     * @param title String
     */
    public static void showQuestionMessageDialog(final Window parent, 
			 final String message,
			 final String title)
    {	
	    SpssAlertOptionPane.createDialog(parent, 
									 message, 
									 title, 
									 IconType.eQuestion, 
									 null);
    }
    
    /**
     * Shows a question dialog box
     * 
     * @param parent JComponent
     * @param message String
     * @param title String
     */
    public static void showQuestionMessageDialog(final JComponent parent,
												 final String message,
												 final String title)
    {    	
		SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
										 message, 
										 title, 
										 IconType.eQuestion, 
										 null);
    }
    
    /**
     * Shows a dialog with no icon and only OK button
     * 
     * @param parent Window
     * @param message String
     * @param title String
     */
    public static void showPlainMessageDialog(final Window parent, 
			 final String message,
			 final String title)
    {
	    SpssAlertOptionPane.createDialog(parent, 
				 						 message, 
				 						 title, 
				 						 IconType.eNone, 
				 						 null);
    }
    
    /**
     * Shows a dialog with no icon and only OK button
     * 
     * @param parent JComponent
     * @param message String
     * @param title String
     */
    public static void showPlainMessageDialog(final JComponent parent,
											 final String message,
											 final String title)
    {
    	SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
    									 message, 
    									 title, 
    									 IconType.eNone, 
    									 null);
    }
    
    /**
     * Shows a confirmation dialog box with specified dialog type
     * 
     * @param parent Window
     * @param message String
     * @param title String
     * @param optionType OptionType
     * @return int
     */
    public static int showConfirmDialog(final Window parent, 
			 final String message,
			 final String title,
			 final OptionType optionType)
    {
	    // This overload always uses the question icon.
	    return SpssAlertOptionPane.showConfirmDialog(parent, 
	    											 message, 
	    											 title, 
	    											 IconType.eQuestion, 
	    											 optionType);
    }
    
    /**
     * Shows a confirmation dialog with specified dialog type
     * 
     * @param parent JComponent
     * @param message String
     * @param title String
     * @param optionType OptionType
     * @return int
     */
    public static int showConfirmDialog(final JComponent parent,
										final String message,
										final String title,
										final OptionType optionType)
    {
    	return SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
				 								message, 
				 								title, 
				 								IconType.eQuestion, 
				 								optionType);
    }
    
    /**
     * Shows a confirmation dialog with specified dialog type and icon type
     * 
     * @param parent Window
     * @param message String
     * @param title String
     * @param iconType IconType
     * @param optionType OptionType
     * @return int
     */
    public static int showConfirmDialog(final Window parent, 
			 final String message,
			 final String title,
			 final IconType iconType,
			 final OptionType optionType)
    {
	    return SpssAlertOptionPane.createDialog(parent, 
	    										message, 
	    										title, 
	    										iconType, 
	    										optionType);
    }
    
    /**
     * Shows a confirmation dialog with specified dialog type and icon type
     * 
     * @param parent JComponent
     * @param message String
     * @param title String
     * @param iconType IconType
     * @param optionType OptionType
     * @return int
     */
    public static int showConfirmDialog(final JComponent parent,
										final String message,
										final String title,
										final IconType iconType,
										final OptionType optionType)
    {    	
	    return SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
	    										message, 
											 	title, 
											 	iconType, 
											 	optionType);
    }
    
    /**
     * Shows an option dialog with specified options
     * @param parent Window
     * @param message String
     * @param title String
     * @param iconType IconType
     * @param options Object[]
     * @param initialValue Object
     * @return int
     */
    public static int showOptionDialog(final Window parent, 
    								   final String message,
    								   final String title,
    								   final IconType iconType,
    								   final Object[] options,
    								   final Object initialValue)
    {
	    // Passing a null optionType lets the options array decide which buttons appear.
	    return SpssAlertOptionPane.createDialog(parent, 
	    										message, 
	    										title, 
	    										iconType, 
	    										null,
	    										options,
	    										initialValue);
    }
    
    /**
     * Shows an option dialog with specified options
     * @param parent JComponent
     * @param message String
     * @param title String
     * @param iconType IconType
     * @param options Object[]
     * @param initialValue Object
     * @return int
     */
    public static int showOptionDialog(final JComponent parent,
    								   final String message,
    								   final String title,
    								   final IconType iconType,
    								   final Object[] options,
    								   final Object initialValue)
    {
    	return SpssAlertOptionPane.createDialog(parent.getTopLevelAncestor(), 
												message, 
												title, 
												iconType, 
												null,
												options,
												initialValue);
    }
    
    /**
     * Shows an alert box with help button for providing additional information
     * 
     * @param parent JFrame
     * @param bundle ResourceBundle
     * @param message String
     * @param title String
     * @param helpTopicId String
     */
    public static void showInfoAlertWithHelp(final JFrame parent, 
    										 final ResourceBundle bundle,
    										 final String message,
    										 final String title,
    										 final String helpTopicId)
    {
    	InfoAlertWithHelpDlg ialert = new InfoAlertWithHelpDlg(parent, bundle, message, title, helpTopicId);
    	// Unlike ErrorAlertWithCheckDlg, this dialog does not show itself, so it is made visible
    	// here.
    	ialert.setVisible(true);
    }
    
    /**
     * Shorthand for a dialog with the standard buttons and no custom options.
     */
    private static int createDialog(final Container parent, 
				 					final String message,
				 					final String title,
				 					final IconType iconType,
				 					final OptionType optionType)
	{
	    return SpssAlertOptionPane.createDialog(parent, 
				 								message, 
				 								title, 
				 								iconType, 
				 								optionType, 
				 								null,
				 								null);
	}
    
    private static int createDialog(final Container parent, 
							final String message,
							final String title,
							final IconType iconType,
							final OptionType optionType,
							final Object[] options,
							final Object initialValue)
	{
	    // This is returned when no dialog could be built, for example for an owner that is a
	    // Window but not a JFrame or JDialog.
	    int iReturn = CANCEL_OPTION;
	    SpssAlertDialog dlg = null;
	    ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
	    
	    // BaseDialog is checked before JDialog, so it reaches the BaseDialog constructor of
	    // SpssAlertDialog.
	    if (parent instanceof JFrame)
	    {
	    	dlg = new SpssAlertDialog((JFrame)parent, bundle, message, title, iconType, optionType, options, initialValue);
	    	((JFrame)parent).toFront();
	    }
	    else if (parent instanceof BaseDialog)
	    {
	    	dlg = new SpssAlertDialog((BaseDialog)parent, bundle, message, title, iconType, optionType, options, initialValue);
	    	((BaseDialog)parent).toFront();
	    }
	    else if (parent == null || parent instanceof JDialog)
	    {
	    	// The null check must stay in this condition. A null parent goes through the JDialog
	    	// constructor and gives a dialog with no owner. Any other Container gives no dialog.
	    	dlg = new SpssAlertDialog((JDialog)parent, bundle, message, title, iconType, optionType, options, initialValue);
	    }
	    
	    if (dlg != null)
	    {
	    	// Centered on the owner, or on the screen when parent is null.
	    	dlg.setLocationRelativeTo(parent);
	    	dlg.setVisible(true);
	    }
	    
		// Read after setVisible returns. This holds the user's choice only if the dialog is modal.
		if (dlg != null)
			iReturn = dlg.getButtonPressedValue();
		
		return iReturn;
	}
    
  
        
    /**
     * An information alert with an extra Help button that opens mHelpId in the BASE help book.
     */
    private static class InfoAlertWithHelpDlg extends SpssAlertDialog
    {
    	private String mHelpId;
    	
    	public InfoAlertWithHelpDlg(final JFrame parent, final ResourceBundle bundle, final String message, final String title, final String helpId)
    	{
    		super(parent, bundle, message, title, IconType.eInformation);
    		// Set after super returns. Any use of mHelpId during base construction would still see
    		// null.
    		mHelpId = helpId;
    		setLocationRelativeTo(parent);
    	}
    	
    	protected JPanel setupCmdButtons()
    	{
    		JPanel cmdBtnPanel = super.setupCmdButtons();
    		Insets standardButtonInsets = DialogUtil.getStandardButtonInsets();

    		final JButton help = new JButton(createHelpAction());
            
    		// The gap before Help equals the left plus right insets of a standard button.
    		int iIndent = standardButtonInsets.left + standardButtonInsets.right;
            
    		// The strut must match the button layout: horizontal when buttons sit below the
    		// message, vertical when they stand beside it.
    		cmdBtnPanel.add(DialogUtil.areCommandButtonsBelow()
            		? Box.createHorizontalStrut(iIndent)
            		: Box.createVerticalStrut(iIndent));
            cmdBtnPanel.add(help);
    		
	    	// Called after Help is added, so Help is included in the button group.
	    	DialogUtil.createCmdButtonGroup(cmdBtnPanel);
    		
    		return cmdBtnPanel;
    	}

    	public void doHelp()
    	{
    		// notify the system to show help topic for the id passed in
    		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mHelpId);
    	}
    }
}
