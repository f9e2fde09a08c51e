/*
 * Shows an information alert that lets the user open the builder in one of two modes, and stores a
 * "don't show again" choice. The two mode buttons share one path: each disposes this alert, builds
 * a BuilderFrame from a StatsCDBAppInfo (true for the compatible mode, false for the enhanced
 * mode), attaches a DialogExecutor, shows the frame and registers it with the frame manager. The
 * checkbox writes its state to the user preferences on every click. addComponents needs
 * mDontShowCheck, which initVars creates, and setTabTraversal needs the buttons, which
 * setupCmdButtons creates, so the base class must call these overrides in that order.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class EnhancedCDBlAlertDlg extends SpssAlertDialog{
	
	/**
	 * Resource key handed to the ToggleButtonAction that drives the checkbox.
	 */
	static final String DONT_SHOW_DIALOG_CHECK = "IDS_DONOT_SHOW_ENHANCED";
	
	/**
	 * Created in setupCmdButtons; null until then, which matters for setTabTraversal.
	 */
	private JButton mEnhancedButton;
	private JButton mCompatiButton;
	private JButton mHelpButton;
	protected JCheckBox mDontShowCheck;
	

	/**
	 * Messages come from the builder's default bundle for the current locale, the icon is the
	 * information type, and the alert is centred on the owner.
	 */
	public EnhancedCDBlAlertDlg(JFrame owner, String title, String msg) {
		super(owner, ResUtil.getBundle(BuilderResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), title, msg, SpssAlertOptionPane.IconType.eInformation);
		setLocationRelativeTo(owner);
	}
	
	@Override
	protected void setTabTraversal(){
		// Only the three command buttons are put in the focus cycle; the checkbox is left out of
		// this list.
		Vector<Component> comps=new Vector<Component>();
		
		comps.add(mEnhancedButton);
		comps.add(mCompatiButton);
		comps.add(mHelpButton);
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}
	
	@Override
	protected void initVars() {
		super.initVars();
		
		ToggleButtonAction tba = new ToggleButtonAction(this, DONT_SHOW_DIALOG_CHECK);
		mDontShowCheck = new JCheckBox(tba);
		
		// The preference is written on each toggle rather than when the alert closes, so the
		// choice is kept even if the user then dismisses the alert another way.
		mDontShowCheck.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event) {
				boolean bDontShow = mDontShowCheck.isSelected();
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/enhanced_custom_dlg_builder").putBoolean("dont_show_enhanced_CDB_warning", bDontShow);
			}
			
		});
	}

	@Override
	protected void addComponents(boolean initializeRadioButtons) {
		super.addComponents(initializeRadioButtons);
		GridBagConstraints gbc = new GridBagConstraints();
		// The checkbox goes in column 0, row 1 of the view panel, spanning two columns below the
		// message, with the group-box margin as its top and left inset; weighty 1 lets this row
		// take any extra height.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mViewPanel, mDontShowCheck, gbc, 0, 1, 2, 1, anchor, insets);
	}
	
	@Override
	protected JPanel setupCmdButtons() {
        // spssButtonAlign - depending on the setting controls will be vertically or horizontally aligned in the button panel
        JPanel buttonPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        //Add actions to the buttons
        mEnhancedButton = new JButton(new EhancedAction());
        mHelpButton = new JButton(createHelpAction());
        mCompatiButton = new JButton(new CompatibleAction());        
        // With buttons below, the horizontal gap is six times the left plus right button insets,
        // so insets of 4 and 4 give a gap of 48; the row is right-aligned on Mac and centred
        // elsewhere.
        if (DialogUtil.areCommandButtonsBelow()){
            buttonPanel.setBorder(new EmptyBorder(3 * DialogUtil.getMainButtonGap(), 0, 0, 0));
            int hgap = 6 * (buttonInsets.left + buttonInsets.right);
            FlowLayout buttonLayout = null;
            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                buttonLayout = new FlowLayout(FlowLayout.RIGHT, hgap, 0);
            }
            else {
                buttonLayout = new FlowLayout(FlowLayout.CENTER, hgap, 0);                
            };
            buttonPanel.setLayout(buttonLayout);
            buttonPanel.add(mEnhancedButton);
            buttonPanel.add(mCompatiButton);            
            buttonPanel.add(mHelpButton);
            getRootPane().setDefaultButton(mEnhancedButton);
        }else{
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int vgap = buttonInsets.top + buttonInsets.bottom;            
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            buttonPanel.add(mEnhancedButton);
            buttonPanel.add(Box.createVerticalStrut(vgap));
            buttonPanel.add(mCompatiButton);            
            buttonPanel.add(Box.createVerticalStrut(vgap));
            buttonPanel.add(Box.createVerticalStrut(vgap));
            buttonPanel.add(mHelpButton);
            // Enter triggers the enhanced mode in either layout.
            getRootPane().setDefaultButton(mEnhancedButton);
        }

        // spssButtonAlign - make the command buttons a group
        DialogUtil.createCmdButtonGroup(buttonPanel);
		
        return buttonPanel;
	}

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_uibuilder");
	}

	/**
	 * Opens the builder with StatsCDBAppInfo(true), untabbed; the mnemonic is only set off Mac.
	 */
	class CompatibleAction extends AbstractAction{
		
		public CompatibleAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_COMPATIBLE_BUTTON"));
			// don't set mnemonic on Macintosh
			if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
				putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_COMPATIBLE_BUTTON_KEY"));
			}
		}
		

		//This is the event handler and logic of the Compatible button
		public void actionPerformed(ActionEvent e)
		{
			//Close this dialog
			EnhancedCDBlAlertDlg.this.dispose();

			// Open a compatible frame with the custom dialog builder mode specified
			CDBAppInfo appInfo = new StatsCDBAppInfo(true);
			// The alert is already disposed by this point. Any exception while building or showing
			// the frame is caught and ignored, so no frame or message appears.
			appInfo.setTabbed(false);
			try
			{
				BuilderFrame cdbFrame = new BuilderFrame(appInfo);
				DialogExecutor dlgExecutor = new DialogExecutor();
				cdbFrame.setDlgExecutor(dlgExecutor);
				cdbFrame.setVisible(true);
				SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(cdbFrame);
			} 
			catch (Exception ex) { }
		}
	}

	/**
	 * Same steps as CompatibleAction, except that the app info is built with false.
	 */
	class EhancedAction extends AbstractAction{
		
		public EhancedAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_ENHANCED_BUTTON"));
			// don't set mnemonic on Macintosh
			if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
				putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_ENHANCED_BUTTON_KEY"));
			}
		}
		

		//This is the event handler and logic of the Enhanced button
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			//Close this dialog
			EnhancedCDBlAlertDlg.this.dispose();

			// Open an enhanced frame with the custom dialog builder mode specified
			CDBAppInfo appInfo = new StatsCDBAppInfo(false);
			appInfo.setTabbed(false);
			try
			{
				BuilderFrame cdbFrame = new BuilderFrame(appInfo);
				DialogExecutor dlgExecutor = new DialogExecutor();
				cdbFrame.setDlgExecutor(dlgExecutor);
				cdbFrame.setVisible(true);
				SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(cdbFrame);
			} 
			catch (Exception ex) { }
		}
	}
	
}
