/*
 * Shows a modal dialog for viewing and editing one AI prompt text, which is stored as a user
 * preference under dialog_settings, AI_settings, ai_prompts. The overridden init creates the text
 * area and layout. The constructor then loads the given text and attaches a document listener that
 * disables OK whenever the text is blank. OK saves the edited text, Reset reloads the resource
 * default for the prompt key and saves it at once, and Cancel only closes. getPromptText reports
 * whatever OK or Reset last set, or else the text passed in.
 */
package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.SpssTextArea;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.nio.charset.Charset;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class OutputAssistantViewPromptSubDlg extends BaseDialog {
	
	/**
	 * Text reported by getPromptText: the incoming text, replaced when OK or Reset runs. Reset
	 * followed by Cancel therefore still returns the default text.
	 */
	private String mPromptText;
	/**
	 * Resource key of the default prompt; the part after its first four characters names the
	 * stored preference.
	 */
	private String mPromptKey;
	/**
	 * Created only in initVars, which must have run through init before the constructor calls
	 * setText. With no field initializer, Java keeps a value assigned while the superclass
	 * constructor ran.
	 */
	private SpssTextArea mTextArea;
	/**
	 * Assigned in setupCmdButtonPanel; the document listener enables and disables it.
	 */
	private JButton okButton;
	
	protected JButton mHelpButton;
	protected HelpAction mHelpAction;
	
	//--- Construction -----------------------------------------------------------	
	
	public OutputAssistantViewPromptSubDlg(BaseDialog parent, String promptText, String promptKey){
		
		super(parent, parent.getResString("IDS_AI_PROMPT_DLG_TITLE"), true , ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				ClientResBundle.getImageFolder());
		
		mPromptText = promptText;
		mPromptKey = promptKey;
		// The listener is registered after this call, so the initial text does not pass the blank
		// check; only later edits update OK.
		mTextArea.setText(promptText);
		
		// Fixed preferred size of 760 by 400, which pack then uses.
		setPreferredSize(new Dimension(760,400));
		
		registerListeners();
		
		pack();
		
		setLocationRelativeTo(getParent());
		
	}
	
	
	private void registerListeners() {
		
		DocumentListener textListener = new DocumentListener() {

		        private void updateButtonState() {

		            String text = mTextArea.getText();
		            // Enabled only when the text has a non-whitespace character; three spaces
		            // disable OK, while " x " enables it.
		            boolean enabled = (text != null && !text.trim().isEmpty());

		            okButton.setEnabled(enabled);
		        }

		        // Every kind of document change, including attribute changes, reruns the same
		        // check.
		        @Override
		        public void insertUpdate(DocumentEvent e) {
		            updateButtonState();
		        }

		        @Override
		        public void removeUpdate(DocumentEvent e) {
		            updateButtonState();
		        }

		        @Override
		        public void changedUpdate(DocumentEvent e) {
		            updateButtonState();
		        }
		    };

		    mTextArea.getDocument().addDocumentListener(textListener);
		
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
	 */
	public void doHelp() {
		StatsHelp statsHelp = StatsHelp.getStatsHelp();
		statsHelp.showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}
	
	
	/** @return the help id of this dialog		  */

	public String getDialogHelpID() {
		return "AI_output_assitnt";
	}
	
	
	
	
	
	//-----------------------------------------------------------------------------	
	/**
		Creates the OK, Cancel, Reset and Help buttons and lays them out.
		@return the command button panel
	*/	
	protected JPanel setupCmdButtonPanel() {

		
		//----------------------------------------------------------------------
		//
		// The below layout code checks to see which OS is used and then
		// lays out the buttons accordingly.
		//
		//----------------------------------------------------------------------
		JPanel buttonPanel = null;
		
		Insets stdBtnMargins;
		int sbb;
		
		boolean areButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
		buttonPanel = new JPanel(true);
		
		stdBtnMargins = DialogUtil.getStandardButtonInsets();
		
		mHelpAction = new HelpAction();
		mHelpButton = new JButton(mHelpAction);
		DialogUtil.setupMacHelpButton(mHelpButton);
		
		okButton = new JButton(new AbstractAction(getResString("IDS_OK")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Keeps the edited text for getPromptText and saves it before closing.
				mPromptText = mTextArea.getText();
				Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings")
						.node("AI_settings");
				// the preference key is the prompt key without its first 4 characters
				String prefKey = mPromptKey.substring(4);
				// A key IDS_FOO is stored as FOO; the key needs at least four characters, or
				// substring throws.
				prefs.node("ai_prompts").put(prefKey, mPromptText);
				dispose();
			}
		});
		
		JButton cancelButton = new JButton(new AbstractAction(getResString("IDS_CANCEL")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Cancel only closes; any earlier Reset has already been saved.
				dispose();
			}
		});
		
		JButton resetButton = new JButton(new AbstractAction(ResUtil.getCommonDlgString("IDS_RESET")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The default comes from the bundle for ComponentState.getOLangLocale(), not the
				// ResUtil.getLocale() bundle the dialog itself uses.
				ResourceBundle bundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(),
						ComponentState.getOLangLocale());
				mPromptText = UIToolResUtil.getString(bundle, mPromptKey);
				// setText fires the document listener, so OK is re-evaluated for the reloaded
				// text.
				mTextArea.setText(mPromptText);
				Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings")
						.node("AI_settings");
				String prefKey = mPromptKey.substring(4);
				// Saved immediately, so the reset persists even if the dialog is then cancelled.
				prefs.node("ai_prompts").put(prefKey, mPromptText);
			}
		});
		
		sbb = DialogUtil.getMainButtonGap(); 
		
		if (areButtonsBelow) {
			//----------------------------------------------------------------------
			//
			//  the buttons are in a row below the dialog.
			//
			//----------------------------------------------------------------------
			int verticalEmptySpace = sbb;
			buttonPanel.setBorder(new EmptyBorder(verticalEmptySpace, 0, 0, 0));
			
			// Mac row: Help in column 0, Reset in column 1, Cancel in column 2, OK in column 3.
			// Only this branch adds Reset; the other layouts show OK, Cancel and Help.
			if ( OSCheck.getOSType() == OSInfo.OSType.MAC ) {
				//----------------------------------------------------------------------
				//
				// For mac, the Help button should be on the left side of the panel.
				//
				//----------------------------------------------------------------------
				buttonPanel.setLayout(new GridBagLayout());
				GridBagConstraints cmdBtnGbc = new GridBagConstraints(); 
				int horizontalInsets = stdBtnMargins.left + stdBtnMargins.right;
				Insets buttonInsets = new Insets(0, horizontalInsets, 0, 0);
				
				cmdBtnGbc.weightx = 0.0;
                cmdBtnGbc.weighty = 1.0;         // needed to keep buttons on top cell

				cmdBtnGbc.fill = GridBagConstraints.HORIZONTAL;

				cmdBtnGbc.weighty = 1.0;         // needed to keep buttons on top cell
                cmdBtnGbc.weightx = 1.0;          // use this to put space between Cancel and Help
                cmdBtnGbc.fill = GridBagConstraints.NONE;
				// Cancel alone has weightx 1 and fill NONE, so the spare width goes to its column
				// while the button keeps its preferred size.
				DialogUtil.addUsingGBL(buttonPanel, cancelButton , 
						cmdBtnGbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,  buttonInsets);

				cmdBtnGbc.fill = GridBagConstraints.HORIZONTAL;
                cmdBtnGbc.weightx = 0.0;
				DialogUtil.addUsingGBL(buttonPanel, okButton , 
						cmdBtnGbc, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,  buttonInsets);

				cmdBtnGbc.weightx = 0.0;
				cmdBtnGbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(buttonPanel, mHelpButton , 
						cmdBtnGbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,  buttonInsets);
				
				// Reset reuses the Help constraints: weightx 0 and horizontal fill.
				DialogUtil.addUsingGBL(buttonPanel, resetButton, 
						cmdBtnGbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,  buttonInsets);

				
			} else {
				//----------------------------------------------------------------------
				//
				// Otherwise the buttons are centered in this order:
				//
				// OK button
				// Cancel button
				// Help button
				//
				//----------------------------------------------------------------------
				
				FlowLayout flowLayout =  new FlowLayout(FlowLayout.CENTER, 0, 0);
				// Spacing between buttons is the sum of the standard left and right button insets.
				int gap = stdBtnMargins.left + stdBtnMargins.right;

				flowLayout.setHgap(gap);
				buttonPanel.setLayout(flowLayout);
				buttonPanel.add(okButton);
				buttonPanel.add(cancelButton);

				buttonPanel.add(mHelpButton);
				
			}
			
		} else {
			//----------------------------------------------------------------------
			//
			//  Buttons are along the right margin, stacked vertically.
			//	OK + Cancel + Help
			// 
			//----------------------------------------------------------------------
			
			int verticalEmptySpace = stdBtnMargins.top +  stdBtnMargins.bottom;
			buttonPanel.setBorder(new EmptyBorder(0, sbb, 0, 0));
			
			
			BoxLayout boxLayout = new BoxLayout(buttonPanel, BoxLayout.Y_AXIS); 
			buttonPanel.setLayout(boxLayout);
			
			// The leading strut is twice the spacing between buttons; top 4 plus bottom 4 gives 8
			// between buttons and 16 above OK.
			buttonPanel.add(Box.createVerticalStrut(verticalEmptySpace*2));

			buttonPanel.add(okButton);
			buttonPanel.add(Box.createVerticalStrut(verticalEmptySpace));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(verticalEmptySpace));			
			buttonPanel.add(mHelpButton);
			
		}

		//----------------------------------------------------------------------
		//
		// Make the ok button default.
		//
		//----------------------------------------------------------------------
		getRootPane().setDefaultButton(okButton);
		
		DialogUtil.createCmdButtonGroup(buttonPanel); 
		
		return buttonPanel;
		
	}

    
    // -----------------------------------
	//
    //
    // @see com.qualara.uitools.dialogs.BaseDialog#init()
    // -----------------------------------
    @Override
    protected void init() {
    	// super.init runs first, then initVars must create mTextArea before it is laid out here
    	// and before the focus policy refers to it.
    	super.init();
		initVars();
		setDefaults();
		
    	JPanel holderPanel = getViewPanel();
    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
    	
    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	Insets margins = DialogUtil.getStandardControlInsets();    	
    	JLabel label = new JLabel(getResString("IDS_AI_PROMPT")+":");
    	// Row 0 is the caption at its natural size; row 1 takes all extra width and height.
    	DialogUtil.addUsingGBL( holderPanel, label, gbc, 0, 0, 1, 1, anchor, margins);
    	
    	gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The text area is added inside a scroll pane and fills all remaining space; a null
        // margin is passed for it.
        DialogUtil.addUsingGBL( holderPanel, new JScrollPane(mTextArea), gbc, 0, 1, 1, 1, anchor, null);
        // The focus order reads mCmdButtonPanel, so the command panel must already exist when init
        // runs.
        setFocusTraversalPolicy();
    }
    
    // -----------------------------
    //initVars
    // -----------------------------
    protected void initVars() {
    	
    	// An override of initVars must still create mTextArea, because init, the constructor and
    	// the listener all use it.
    	mTextArea =  new SpssTextArea(Charset.forName("UTF-8"));
    	mTextArea.setWrapStyleWord(true);
        mTextArea.setLineWrap(true);
    }
	
    // -----------------------------
    //setDefaults
    // -----------------------------
    private void setDefaults(){
    	
    }
    
    public String getPromptText() {
    	return mPromptText;
    }

	private void setFocusTraversalPolicy() {
		
		// Focus goes to the text area first, then to each child of the command panel in the order
		// it was added.
		Vector order = new Vector();
		order.add(mTextArea);

		// Now add the pushbuttons in their default order
		int numComponents = mCmdButtonPanel.getComponentCount();
		for (int i = 0 ; i < numComponents ; i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	/**
	 * Inner class for help
	 */
	protected class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
		}

		public void actionPerformed(ActionEvent e) {		
			// Sends the help action to this dialog's doHelp.
			OutputAssistantViewPromptSubDlg.this.doHelp();				
		}
	}
	
}
