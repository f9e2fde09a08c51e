/*
 * Collects auto-detection options for the text import wizard: whether dates and times are
 * recognised, the percentage of values that decides a column's type, how many lines to scan, and
 * whether user settings are kept. The constructor builds the controls and lays them out. It then
 * overwrites the scan count and percentage with values from the given CaseDescriptor, sets the tab
 * order and centres the dialog on the wizard. Continue sets mWasOkPressed and disposes the dialog,
 * while Cancel only disposes it, so callers check wasOkPressed before trusting the getters.
 * HelpPanel is a nested panel that pairs wrapped help text with an icon label and draws a dashed
 * focus rectangle.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class AutoDetectFormatsDailog extends BaseDialog {
    /**
     * Stays false unless Continue closes the dialog; Cancel leaves it false.
     */
    private boolean mWasOkPressed;
	
	JLabel mPercentOfValuesThatDetermineDataTypeLabel;
	protected FloatTextField mPercentOfValuesDetermineDataTypeTextField;
	
	JLabel mLinesToScanSpinnerLabel;
	NumberSpinner mLinesToScanSpinner;
	JCheckBox mAutoRecognizeDateTimesCB;
	JCheckBox mPreserveUserSettingsCB;
		
	FocusableTextArea mInfoText;
	
	/**
	 * Owner wizard; it also supplies the resource bundle behind the labels and toggle actions.
	 */
	ReadTextDataWizardDlg mReadTextDataWizardDlg;
	
    JButton mOkButton;
    
	/**
	 * Help topic id that doHelp passes to StatsHelp.
	 */
	public String getDialogHelpID() {
		return "idh_tcm_scenarios_scenarioperiod";
	}
	
	public AutoDetectFormatsDailog (ReadTextDataWizardDlg mReadTextDataWizardDlg, CaseDescriptor currentCaseDescriptor, boolean preserveUserDefinedSettings) throws HeadlessException {
		super(mReadTextDataWizardDlg, "",true, mReadTextDataWizardDlg.getResourceBundle(),mReadTextDataWizardDlg.getImageFilePath());
        setTitle(getResString("IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_DLG_TITLE"));
        this.mReadTextDataWizardDlg = mReadTextDataWizardDlg;
        // initPanel must run before setDefaults because it creates the controls that setDefaults
        // writes into. pack follows so the dialog is sized with the defaults in place.
        initPanel();
		setDefaults(currentCaseDescriptor, preserveUserDefinedSettings);
		pack();
	    setTabTraversalOrder();
		setLocationRelativeTo(mReadTextDataWizardDlg);
	}
	
	public boolean wasOkPressed() {
		return mWasOkPressed;
	}
	
	public String getNextProcDlgActionKey() {return "";}
	
	/**
	 * Handle the Help button
	 */
	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}
	
	/**
	 * Builds the Continue/Cancel/Help box in one of three arrangements: buttons below the content
	 * on macOS, below elsewhere, or beside the content. In every arrangement Continue becomes the
	 * root pane's default button, so Enter triggers it.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdBox = new JPanel(true);
	    Insets insets = DialogUtil.getStandardButtonInsets();
	    boolean bCmdButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
		Action okAction;
	    okAction = new OKAction();
		
	    mOkButton = new JButton(okAction);
	    JButton cancelButton = new JButton(new CancelAction());
	    JButton helpButton = new JButton(new HelpAction());
	    DialogUtil.setupMacHelpButton(helpButton);
	    
	    if (bCmdButtonsBelow) {
	        cmdBox.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
	        int buttonSpace = insets.left + insets.right;
	        // On macOS, Help sits at the left edge. Cancel takes all spare width (weightx 1) but
	        // is anchored to its end, which pushes Cancel and Continue together at the right.
	        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
	            cmdBox.setLayout(new GridBagLayout());
	            GridBagConstraints c = new GridBagConstraints();
	            Insets buttonInsets = new Insets(0, buttonSpace, 0, 0);
	            c.weightx = 0;
	            c.weighty = 1.0;
	            c.fill = GridBagConstraints.HORIZONTAL;
	            DialogUtil.addUsingGBL(cmdBox, helpButton, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
	            c.weightx = 1.0;
	            c.fill = GridBagConstraints.NONE;
	            DialogUtil.addUsingGBL(cmdBox, cancelButton, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonInsets);
	            c.fill = GridBagConstraints.HORIZONTAL;
	            c.weightx = 0;
	            DialogUtil.addUsingGBL(cmdBox, mOkButton, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonInsets);
	        } else {
	            // Elsewhere the three buttons are centred in one row, separated by the sum of the
	            // standard left and right insets.
	            cmdBox.setLayout(new FlowLayout(FlowLayout.CENTER, buttonSpace, 0));
	            cmdBox.add(mOkButton);
	            cmdBox.add(cancelButton);
	            cmdBox.add(helpButton);
	        }
	    } else {
	        // Buttons beside the content form a vertical column whose top gap is twice the spacing
	        // between buttons. For example, top and bottom insets of 3 give 12 pixels above
	        // Continue and 6 between buttons.
	        cmdBox.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
	        int buttonSeparation = insets.top + insets.bottom;
	        cmdBox.setLayout(new BoxLayout(cmdBox, BoxLayout.Y_AXIS));
	        cmdBox.add(Box.createVerticalStrut(buttonSeparation * 2));
	        cmdBox.add(mOkButton);
	        cmdBox.add(Box.createVerticalStrut(buttonSeparation));
	        cmdBox.add(cancelButton);
	        cmdBox.add(Box.createVerticalStrut(buttonSeparation));
	        cmdBox.add(helpButton);
	        cmdBox.add(Box.createVerticalStrut(buttonSeparation));
	   }
	    getRootPane().setDefaultButton(mOkButton);
	    DialogUtil.createCmdButtonGroup(cmdBox);
	    return cmdBox;
	}
	
	public void initPanel() {
    	// The controls must exist before they are placed, so initVars runs first.
    	initVars();
    	
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int inset = DialogUtil.getGroupBoxInnerMargin();
        // There is no top inset, so rows are separated only by the bottom margin of the row above.
        Insets insets = new Insets (0, inset, inset, inset);
        
        JPanel viewPanel = getViewPanel();
    

        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Row 0: the date/time checkbox spans both the label column and the field column.
        DialogUtil.addUsingGBL(viewPanel, mAutoRecognizeDateTimesCB, gridBagConstraints, 0, 0, 2, 1, anchor, insets);
        
        DialogUtil.addUsingGBL(viewPanel, mPercentOfValuesThatDetermineDataTypeLabel, gridBagConstraints, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(viewPanel, mPercentOfValuesDetermineDataTypeTextField, gridBagConstraints, 1, 1, 1, 1, anchor, insets);
        
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // An empty panel in column 2 takes all spare width (weightx 1), which keeps columns 0 and
        // 1 at their preferred widths.
        DialogUtil.addUsingGBL(viewPanel, new JPanel(), gridBagConstraints, 2, 1, 1, 1, anchor, insets); //just to pad
        
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mLinesToScanSpinnerLabel, gridBagConstraints, 0, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(viewPanel, mLinesToScanSpinner, gridBagConstraints, 1, 2, 1, 1, anchor, insets);
        
        DialogUtil.addUsingGBL(viewPanel, mPreserveUserSettingsCB, gridBagConstraints, 0, 3, 2, 1, anchor, insets);
        
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Row 4: the info panel fills the remaining space in both directions, so it is the part
        // that grows when the dialog is resized.
        DialogUtil.addUsingGBL(viewPanel, TCMUtilities.createInfoPanel(mInfoText), gridBagConstraints, 0, 4, 2, 1, anchor, insets);

        setTabPolicy();
	}
	
	private void initVars() {
		mLinesToScanSpinnerLabel = DialogUtil.createLabel(mReadTextDataWizardDlg, "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_LINES_TO_SCAN_SPINNER_LABEL");
		// setDefaults later replaces this spinner's starting value, and the field's "95", with the
		// CaseDescriptor's values.
		mLinesToScanSpinner = new NumberSpinner(200, 1, Integer.MAX_VALUE, true, 1);
		mPercentOfValuesThatDetermineDataTypeLabel = DialogUtil.createLabel(mReadTextDataWizardDlg, "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_PERCENT_VALUES_DETERMINE_DATA_TYPE_SPINNER_LABEL");
		mPercentOfValuesDetermineDataTypeTextField = new FloatTextField(50.0, 100.0, 6);
		mPercentOfValuesDetermineDataTypeTextField.setText("95");
		mPercentOfValuesDetermineDataTypeTextField.setIncludeMinRange(false);
		mPercentOfValuesThatDetermineDataTypeLabel.setLabelFor(mPercentOfValuesDetermineDataTypeTextField);
		mAutoRecognizeDateTimesCB = new JCheckBox(new ToggleButtonAction(mReadTextDataWizardDlg, "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_AUTOMATICALLY_RECOGNIZE_DATES_TIMES_CHECKBOX"));
		// Date/time recognition starts checked, and setDefaults does not change it, so every new
		// dialog opens with it on.
		mAutoRecognizeDateTimesCB.setSelected(true);
		mPreserveUserSettingsCB = new JCheckBox(new ToggleButtonAction(mReadTextDataWizardDlg, "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_PRESERVE_USER_SETTINGS_CHECKBOX"));
		mInfoText = new FocusableTextArea(getResString("IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_INFO_TEXT"),null);
	}
	
	/**
	 * Is the auto detection of dates and times enabled?
	 * @return boolean
	 */
	public boolean isAutoDetectDatesAndTimes() {
		return mAutoRecognizeDateTimesCB.isSelected();
	}
	
	/**
	 * Get the number of lines to scan for data format
	 * @return Integer
	 */
	public Integer getLinesToScanForDataFormat() {
		// The spinner's value is cast, so it must hold an Integer.
		return (Integer)mLinesToScanSpinner.getValue();
	}
	
	/**
	 * Get the percentage of values to determine type
	 * @return Double
	 */
	public Double getPercentageOfValuesToDetermineType() {
		// Parses the field's current text: "95" gives 95.0, and the "95.0" written by setDefaults
		// also gives 95.0. Text that is not a number makes the Double constructor throw
		// NumberFormatException.
		return new Double(mPercentOfValuesDetermineDataTypeTextField.getText());
	}
	public boolean isPreserveUserSettings(){
		return mPreserveUserSettingsCB.isSelected();
	}
	
	/**
	 * Set the order of focus traversal
	 */
	private void setTabTraversalOrder() {
        // Focus moves through the controls top to bottom in layout order and ends on the info
        // text.
        Vector fcmpOrder = new Vector();        
        fcmpOrder.add(mAutoRecognizeDateTimesCB);        
        fcmpOrder.add(mPercentOfValuesDetermineDataTypeTextField);
        fcmpOrder.add(mLinesToScanSpinner);
        fcmpOrder.add(mPreserveUserSettingsCB);
        fcmpOrder.add(mInfoText);
    
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(fcmpOrder, false));
 	}
	
	private void setTabPolicy() {
	}
	
	/**
	 * Setup the defaults of the dialog
	 */
	private void setDefaults(CaseDescriptor currentCaseDescriptor, boolean preserveAutoDetectionSettings) {
		mLinesToScanSpinner.setValue(currentCaseDescriptor.getLinesToScanForDataFormat());
		// Concatenation turns the double into text, so a value of 90 shows as "90.0".
		mPercentOfValuesDetermineDataTypeTextField.setText(""+ currentCaseDescriptor.getPercentageOfValuesToDetermineType());
		mPreserveUserSettingsCB.setSelected(preserveAutoDetectionSettings);
        updateEnableStatus();
	}
	
	private void updateEnableStatus() {
	}
	
	/**
	 * Handle the Help button
	 */
	class HelpAction extends AbstractAction {
		HelpAction() {
			putValue (Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
		
		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}
	


	
	/**
	 * Hide the dialog if the user hits the cancel button
	 */
	class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		
		public void actionPerformed (ActionEvent e) {
			// Only disposes the dialog; mWasOkPressed stays false, so the caller sees the dialog
			// as cancelled.
			dispose();
		}
	}
	
	protected void processContinueAction(ActionEvent e) {

		
	}
	
	protected void processCancelAction() {
		
	}

	/**
	 * An action to handle the OK button
	 *
	 */
	class OKAction extends AbstractAction {
		OKAction () {
			// The OK action is labelled with the common Continue string, not an OK string.
			putValue (Action.NAME,ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}
		
		public void actionPerformed(ActionEvent e) {
			 // canCloseDialog always returns true here, so Continue always records the press and
			 // closes the dialog.
			 if (canCloseDialog()) {
				 mWasOkPressed = true;
				 dispose();
			 }
		}

		/**
		 *  Called to verify if the dialog can be closed
		 */
		boolean canCloseDialog() {
			return true;
		}
		
	}
/**
 * Lays out word-wrapped description text on the left, taking all spare space, with a help icon
 * label to its right.
 */
public class HelpPanel extends JPanel {
		private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;
	
	
		public HelpPanel(){
			
			super();
			setLayout(new GridBagLayout());
			setBorder(new EmptyBorder(0,0,0,0));
			// The description text uses the panel's own font at construction time.
			initLayout(getFont());
			
			// Repainting on every focus change lets paintComponent add or remove the dashed focus
			// rectangle.
			addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent e){
					HelpPanel.this.repaint();
				}
				public void focusLost(FocusEvent e){
					HelpPanel.this.repaint();
				}
			});
			
		}
	
		protected void initLayout(Font f){ 
			
			
			mInfoDesc = new JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(f);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord(true);
			mInfoDesc.setText("");
			// The text area is not focusable, so keyboard focus never stops inside the
			// description.
			mInfoDesc.setFocusable(false);
			mHelpIconLabel = new JLabel();
			// setHelpText is called only after both mInfoDesc and mHelpIconLabel exist, because it
			// uses both.
			setHelpText();
			
			GridBagConstraints c = new GridBagConstraints();
			int anchor=GridBagConstraints.FIRST_LINE_START;
			DialogUtil.getGroupBoxInnerMargin();
			
			c.weightx=1.0;
			c.weighty=1.0;
			c.fill=GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(this, mInfoDesc, c, 0, 0, 1, 1, anchor, null);
			c.weightx=0.0;
			c.weighty=1;
			c.fill=GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mHelpIconLabel, c,1, 0, 1, 1, anchor, null);
		
		}
	
	
		public void setHelpText(){
			mInfoDesc.setText(getResString("IDS_SIMULATION_SELECTION_DESCRIPTION"));
			mInfoDesc.setEnabled(true);
			mHelpIconLabel.setEnabled(true);
			// The description text is used as both the accessible name and the accessible
			// description, so assistive tools announce the help text.
			getAccessibleContext().setAccessibleName(mInfoDesc.getText());
			getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
		}
		
	
	    public void paintComponent(Graphics g) {
	        super.paintComponent(g); 
	        if(hasFocus()) {
	            paintFocus(g);
	        }
	    }
	    
	    /**
	     * Paint the focus rectangle
	     */
	    public void paintFocus(Graphics g) {
	        g.setColor(UIManager.getColor("ToggleButton.focus"));
	        // The rectangle starts at the panel's own origin and covers its full width and height.
	        Rectangle r = new Rectangle(0, 0, getBounds().width, getBounds().height);
	        BasicGraphicsUtils.drawDashedRect(g, r.x, r.y, r.width, r.height);
	    }
	
	}



}
