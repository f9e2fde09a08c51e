/*
 * Shows an alert over the STEM wizard with Skip, Browse and Cancel buttons, and records which one
 * was used. Skip and Browse each store their choice in mAlertValue and dispose the dialog; Browse
 * first opens a file chooser, and isSave decides whether that chooser looks for a map spec or a
 * shape file. Afterwards the caller reads getAlertOptionValue and, for Browse, getNewFilePath.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class STEMPlanAlertDlg extends SpssAlertDialog {
	
	/**
	 * Result values reported by getAlertOptionValue.
	 */
	public enum AlertValue {
		STEM_PLAN_SKIP,
		STEM_PLAN_BROWSE,
		STEM_PLAN_CANCEL,
	}


	private BaseDialog mSTEMWiardDlg;
	private JButton mSKipButton;
	private JButton mBrowseButton;
	private JButton mCancelButton;
	private boolean mIsSave;
	private AlertValue mAlertValue;
	private String mSelectedFilePath;


	public STEMPlanAlertDlg(BaseDialog parent, boolean isSave, String message) {
		super(parent, 
				ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation);

		mSTEMWiardDlg = parent;
		mIsSave = isSave;
		// Defaults reported when neither Skip nor Browse runs.
		mAlertValue = AlertValue.STEM_PLAN_CANCEL;
		mSelectedFilePath = "";
		this.setLocationRelativeTo(parent);
	}

	// override
	protected void setTabTraversal(){
		// Relies on the button fields that setupCmdButtons creates; focus moves Skip, Browse,
		// Cancel.
		Vector<Component> order = new Vector<Component>();
		order.add(mSKipButton);
		order.add(mBrowseButton);
		order.add(mCancelButton);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	public AlertValue getAlertOptionValue (){
		return mAlertValue;
	}

	public String getNewFilePath(){
		return mSelectedFilePath;
	}

	// override
	protected JPanel setupCmdButtons(){
		JPanel buttonPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        
        mSKipButton = new JButton(new SkipAction());
        mBrowseButton = new JButton(new BrowseAction());
        mCancelButton = new JButton(createCancelAction());
        
        // Buttons below the dialog sit in one flow row, right-aligned on Mac and centered
        // elsewhere, with a gap of six times the side insets; for example, insets of 5 and 5 give
        // 60. Otherwise they are stacked in a column separated by struts the size of the top plus
        // bottom inset. In both layouts Skip is the default button.
        if (DialogUtil.areCommandButtonsBelow()) { // If the OK and Cancel buttons need to be below the rest of the dialog's components
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap() * 3, 0, 0, 0));
            int buttonGap = 6 * (insets.left + insets.right);
            FlowLayout layout = null;

            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                layout = new FlowLayout(FlowLayout.RIGHT, buttonGap, 0);
            } else {
                layout = new FlowLayout(FlowLayout.CENTER, buttonGap, 0);
            }
            buttonPanel.setLayout(layout);
            buttonPanel.add(mSKipButton);
            buttonPanel.add(mBrowseButton);
            buttonPanel.add(mCancelButton);
            this.getRootPane().setDefaultButton(mSKipButton);
            
        } else { // The buttons are along the right side of the dialog
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int buttonGap = insets.top + insets.bottom;
            
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            buttonPanel.add(mSKipButton);
            buttonPanel.add(Box.createVerticalStrut(buttonGap));
            buttonPanel.add(mBrowseButton);
            buttonPanel.add(Box.createVerticalStrut(buttonGap));
            buttonPanel.add(mCancelButton);
            buttonPanel.add(Box.createVerticalStrut(buttonGap));
            this.getRootPane().setDefaultButton(mSKipButton);
        }
	
        DialogUtil.createCmdButtonGroup(buttonPanel);

        return buttonPanel;
	}
	
	public void dispose(){
		super.dispose();
	}


	class SkipAction extends AbstractAction {

		public SkipAction(){
			super(ResUtil.getCommonDlgString("IDS_STEM_PLAN_MODIFIED_SKIP_BUTTON"));

			// Mnemonics are set only when the OS is not Mac.
			if (OSCheck.getOSType() != OSInfo.OSType.MAC)
			{
				this.putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_STEM_PLAN_MODIFIED_SKIP_BUTTON_KEY"));
			}
		}
		public void actionPerformed(ActionEvent evt) {
			mAlertValue = AlertValue.STEM_PLAN_SKIP;
			STEMPlanAlertDlg.this.dispose();
		}
	}


	class BrowseAction extends AbstractAction {

		public BrowseAction(){

			super(ResUtil.getCommonDlgString("IDS_STEM_PLAN_MODIFIED_BROWSE_BUTTON"));

			if (OSCheck.getOSType() != OSInfo.OSType.MAC)
			{
				this.putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_STEM_PLAN_MODIFIED_BROWSE_BUTTON_KEY"));
			}
		}
		public void actionPerformed(ActionEvent evt) {
			// BROWSE is reported even if the chooser yields no file; the path then holds whatever
			// showOpenDialog left in it.
			mAlertValue = AlertValue.STEM_PLAN_BROWSE;
			showOpenDialog();
			STEMPlanAlertDlg.this.dispose();
		}
	}


	private void showOpenDialog() {

		String [] retStrArr;
		String RBMsg = "";
		String browseFileTitle = "";

		// For save, only the first filter and the first extension entries are used, and the
		// chooser's result is stored as is, with no check.
		if (mIsSave){
			
			browseFileTitle = mSTEMWiardDlg.getResString("IDS_STEM_ADD_CONTEXT_SUB_BROWSE_FILE_TITLE");
			String strFileFilter = mSTEMWiardDlg.getResStringArray("IDS_STEM_ADD_CONTEXT_SUB_FILE_FILTER")[0];
			String strFileExt = mSTEMWiardDlg.getResStringArray("IDS_STEM_ADD_CONTEXT_SUB_FILE_EXTENSION")[0];
			RemoteFileChooser.ChooserType type = RemoteFileChooser.ChooserType.OpenFile;
			
			mSelectedFilePath =  STEMUtil.showOpenMapSpecDialog(mSTEMWiardDlg, browseFileTitle, strFileFilter, strFileExt, type);
			
		}
		else {
			browseFileTitle = mSTEMWiardDlg.getResString("IDS_STEM_MAPS_OPEN_SHP_FILE_TITLE");
			String[] filterNameArray = mSTEMWiardDlg.getResStringArray("IDS_STEM_MAPS_SHP_FILE_FILTER_ARRY");
			String[] filterExtArray = mSTEMWiardDlg.getResStringArray("IDS_STEM_MAPS_SHP_FILE_EXT_ARRY");
			
			// open dialog and select a file
			retStrArr = STEMWizardDlg.showOpenFileDialog(mSTEMWiardDlg, browseFileTitle, filterNameArray,
					filterExtArray, 0);

			// The shape-file path is taken only when exactly two strings come back; otherwise
			// mSelectedFilePath keeps its previous value.
			if (retStrArr !=null  && retStrArr.length == 2) {
				mSelectedFilePath =  retStrArr[0];
			}
		}
	}
}
