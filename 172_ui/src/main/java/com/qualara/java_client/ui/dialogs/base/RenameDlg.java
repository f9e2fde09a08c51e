/*
 * Modal dialog that collects one name: a label over a text field holding a preselected default,
 * plus OK, Cancel and Help buttons laid out per platform. The constructor stores the help data and
 * the default, then init builds the field and applies the base text direction when bidi mode is
 * on. OK runs okPastePressed, which checks the text through validateName after stripping direction
 * marks in bidi mode; the flag is set and the dialog closes only when that check passes. Callers
 * then read isOk and getNewName, which strips marks the same way, so they get the string that was
 * checked.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.font.TextAttribute;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Dialog that asks the user for a new name.
 */
public class RenameDlg extends BaseDialog {
	private StatsHelp.Book mHelpMode;
	private String mHelpID;
	/**
	 * Never null: the constructor turns a null default into an empty string, so init can take its
	 * length without a null check.
	 */
	private String mDefaultName;
	protected JTextField mNameEdit;
	/**
	 * Starts false and is set only when OK passes validation, so isOk tells OK from Cancel or a
	 * closed window.
	 */
	private boolean mOkPressed = false;	
    
	
	public RenameDlg(SpssFrame parent, String titleKey, String lblKey, String defName, StatsHelp.Book helpMode, String helpID) throws HeadlessException {
		super(parent, true, ResUtil.getBundle(
        		CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
		mHelpMode = helpMode;
		mHelpID = helpID;
		mDefaultName = (defName != null)? defName : "";
		setTitle(getResString(titleKey));
        setLocationRelativeTo(getParent());
		init(lblKey);
	}
	
	protected void init() {
		// Initialization is done in init(String).
	}
	
	/**
	 * Builds the label-over-field layout in the view panel. The label goes in row 0 with no
	 * vertical weight and the field in row 1 with weighty 1, so the field gets any extra height;
	 * both stretch horizontally.
	 */
	protected void init(String lblKey) {    
        super.init();
        JPanel contentPane = (JPanel)getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0,0,0,0);
        // Label above the name field
        JLabel label = new JLabel(getResString(lblKey), JLabel.LEADING);
        // The mnemonic is skipped on Mac; elsewhere the access key is looked up under the label
        // key plus "_KEY".
        if(OSInfo.getOSType() != OSInfo.OSType.MAC)
        	label.setDisplayedMnemonic(getDlgAccessKey(lblKey+"_KEY"));
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;        
        DialogUtil.addUsingGBL(contentPane, label, gbc, 0, 0, 1, 1, anchor, insets);
        mNameEdit = new JTextField();
        // The fixed preferred size of 280 by 22 pixels sets the field width, since the field is
        // created with no column count.
        Dimension d = new Dimension(280, 22);
		mNameEdit.setPreferredSize(d);
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(contentPane, mNameEdit, gbc, 0, 1, 1, 1, anchor, new Insets(5,0,0,0));
        label.setLabelFor(mNameEdit);
        //Bidi support
        if (ComponentState.isBtdRtlOrLtr()) {
        	// Run direction is set only when the document exists; the default text then goes
        	// through the bidi preparation before it is shown.
        	if (mNameEdit.getDocument() != null) {
        		// 1 = right-to-left base text direction
        		if(ComponentState.getBTD() == 1) {
				mNameEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
					} else {
				mNameEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
					}        		
        	}
        	mNameEdit.setText(ComponentState.prepareStringForBidiRendering(mDefaultName));
        } else {
			mNameEdit.setText(mDefaultName);
        }
        
        // Placing the caret at 0 and moving it to the end selects the whole default name, so
        // typing replaces it; with an empty default nothing is selected.
        mNameEdit.setCaretPosition(0);
        mNameEdit.moveCaretPosition(mDefaultName.length());
        pack();
    }
	
	/**
	 * The ok argument is not used. Marks are removed only from non-empty text in bidi mode, the
	 * same rule getNewName applies.
	 */
	public boolean okPastePressed(boolean ok) {
		if ((ComponentState.isBtdRtlOrLtr()) && (mNameEdit.getText() != null) && (mNameEdit.getText().length() > 0)) {
			return validateName(ComponentState.removeBidiDirectionMarks(mNameEdit.getText()));
		} else {
			return validateName(mNameEdit.getText());	
		}	
	}
	
	/**
	 * OKAction calls this only after okPastePressed returns true; it records acceptance for isOk.
	 */
	public void doOkPaste(boolean ok) {
	    mOkPressed = true;
	}
	
	public boolean isOk(){
		return mOkPressed;
	}	
	
	/**
	 * Below the content, Mac puts Help on the left and Cancel then OK on the right, while other
	 * systems center OK, Cancel and Help in a row. Beside the content, the buttons stack
	 * vertically with a double gap above them. OK becomes the default button, so Enter also runs
	 * validation.
	 */
	protected JPanel setupCmdButtonPanel() {
	    JPanel buttonPanel = new JPanel(true);
	    //Add the action buttons of OK, Cancel and Help
	    Insets btnInsets = DialogUtil.getStandardButtonInsets();
	    boolean belowButtons = DialogUtil.areCommandButtonsBelow();

	    OKAction okAction = new OKAction();
	    JButton okBtn = new JButton(okAction);        
	    JButton cancelBtn = new JButton(new CancelAction());
	    JButton helpBtn = new JButton(new HelpAction());

	    DialogUtil.setupMacHelpButton(helpBtn);
	    if (belowButtons) {
	        buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
	        // The gap is the sum of the left and right button insets; for example, insets of 5 and
	        // 5 give 10 pixels between buttons.
	        int hgap = btnInsets.left + btnInsets.right;
	        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
	            GridBagLayout gbl = new GridBagLayout();
	            buttonPanel.setLayout(gbl);
	            GridBagConstraints gbc = new GridBagConstraints();
	            Insets xinsets = new Insets( 0, hgap, 0, 0 );
	            int anchor = GridBagConstraints.FIRST_LINE_START;
	            gbc.weightx = 0;
	            gbc.weighty = 1;
	            gbc.fill = GridBagConstraints.HORIZONTAL;
	            DialogUtil.addUsingGBL( buttonPanel, helpBtn, gbc, 0, 0, 1, 1, anchor, null);
	            anchor = GridBagConstraints.FIRST_LINE_END;
	            // Cancel's weightx of 1 with an end anchor takes the spare width, which pushes
	            // Cancel and OK to the right edge while Help stays on the left.
	            gbc.weightx = 1;
	            gbc.fill = GridBagConstraints.NONE;
	            // On Mac, Cancel is placed before OK
	            DialogUtil.addUsingGBL( buttonPanel, cancelBtn, gbc, 1, 0, 1, 1, anchor, xinsets);
	            gbc.fill = GridBagConstraints.HORIZONTAL;
	            gbc.weightx = 0;
	            DialogUtil.addUsingGBL( buttonPanel, okBtn, gbc, 2, 0, 1, 1, anchor, xinsets);
	        } else {
	            buttonPanel.setLayout(new FlowLayout(
	                    FlowLayout.CENTER, hgap, 0));
	            buttonPanel.add(okBtn);
	            buttonPanel.add(cancelBtn);
	            buttonPanel.add(helpBtn);
	        }
	    } else {
	        buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
	        int vgap = btnInsets.top + btnInsets.bottom;   
	        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
	        buttonPanel.add(Box.createVerticalStrut(vgap * 2));
	        buttonPanel.add(okBtn);
	        buttonPanel.add(Box.createVerticalStrut(vgap));
	        buttonPanel.add(cancelBtn);
	        buttonPanel.add(Box.createVerticalStrut(vgap));
	        buttonPanel.add(helpBtn);
	        buttonPanel.add(Box.createVerticalStrut(vgap));
	    }
	    getRootPane().setDefaultButton(okBtn);
	    DialogUtil.createCmdButtonGroup(buttonPanel);
	    return buttonPanel;
	}
	
	/**
	 * Any non-empty string passes: a single space is accepted and only "" fails, since no trimming
	 * or character check is made.
	 */
	public boolean validateName(String name) {
		if(name.length() > 0)
			return true;
		return false;
	}
	
	public void doHelp(){
		StatsHelp.getStatsHelp().showHelp(mHelpMode, mHelpID);   
	}
	
	/**
	 * Meant to be read after the dialog closes; in bidi mode the direction marks are removed,
	 * matching what okPastePressed checked.
	 */
	public String getNewName(){
		if ((ComponentState.isBtdRtlOrLtr()) && (mNameEdit.getText() != null) && (mNameEdit.getText().length() > 0)) {
			return ComponentState.removeBidiDirectionMarks(mNameEdit.getText());
		} else {	
			return mNameEdit.getText();
		}	
	}
	
	class OKAction extends AbstractAction {
        OKAction(){
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }
        /**
         * If validation fails, the dialog stays open and no message is shown.
         */
        public void actionPerformed(ActionEvent evt){
        	if ( okPastePressed(true) ){
        		doOkPaste(true);
        		dispose();
        	}    
        }
    }
	
	class PasteButtonAction extends AbstractAction {
        PasteButtonAction(){
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_PASTE"));
        }
        public void actionPerformed(ActionEvent evt){
        	if ( okPastePressed(false) ){
        		doOkPaste(false);
        		dispose();
        	}     
        }
    }
	class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(Action.NAME, ResUtil
					.getCommonDlgString("IDS_CANCEL"));
		}

		/**
		 * Closes without setting mOkPressed, so isOk stays false.
		 */
		public void actionPerformed(ActionEvent evt) {
			dispose();
		}
	}
	
	class HelpAction extends AbstractAction {
        HelpAction(){
        	putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }
        public void actionPerformed(ActionEvent evt){
        	doHelp();
		}
    }
}
