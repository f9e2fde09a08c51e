/*
 * Shows an information alert that lets the user open the builder frame in one of two modes, with a
 * check box to stop showing the alert. initVars creates the check box and makes each click store
 * its state as a user preference, and addComponents places it in the view panel under the message.
 * setupCmdButtons creates the three buttons that setTabTraversal lists for focus order. Each mode
 * action closes the dialog, then builds a StatsCDBAppInfo whose constructor flag is the only
 * difference between the two (true for compatible, false for enhanced), opens a non-tabbed
 * BuilderFrame and registers it with the frame manager.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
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
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class EnhancedCDBlAlertDlg
		extends SpssAlertDialog
{
	
	/**
	 * Resource key handed to ToggleButtonAction as the check box label; it is package-visible
	 * rather than private.
	 */
	static final String DONT_SHOW_DIALOG_CHECK = "IDS_DONOT_SHOW_ENHANCED";
	
	private JButton						mEnhancedButton;
	private JButton						mCompatiButton;
	private JButton						mHelpButton;
	
	/**
	 * Holds no state of its own beyond the Swing selection; every click writes that selection to
	 * the preferences.
	 */
	protected JCheckBox mDontShowCheck;
	

	public EnhancedCDBlAlertDlg(JFrame inParent, String inTitle, String inMessage)
	{
		// Texts come from the builder's default resource bundle in the current locale, and the
		// alert uses the information icon.
		super(inParent,  ResUtil.getBundle(BuilderResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				inTitle, inMessage, SpssAlertOptionPane.IconType.eInformation);
		setLocationRelativeTo(inParent);
	}
	
	@Override
	protected void setTabTraversal()
	{
		// List order is the tab order: enhanced, compatible, help. The check box is not listed.
		// The button fields are only assigned in setupCmdButtons, so if that has not run yet the
		// list holds nulls.
		Vector<Component> traversalList = new Vector<Component>();
		traversalList.add( mEnhancedButton );
		traversalList.add( mCompatiButton );
		traversalList.add( mHelpButton );
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy(traversalList, false) );
	}
	
	/**
	 * Initialize variables.
	 */
	@Override
	protected void initVars()
	{
		super.initVars();
		String strCheckBoxLabel  = DONT_SHOW_DIALOG_CHECK;
		// The action is built from the resource key, which becomes the check box label.
		ToggleButtonAction action = new ToggleButtonAction(this, strCheckBoxLabel);
		mDontShowCheck = new JCheckBox( action );
		mDontShowCheck.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent inActionEvent)
			{
				boolean DontShow = mDontShowCheck.isSelected();
				// Overwrites the same node and key on every click, so the stored value always
				// matches the latest selection.
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/enhanced_custom_dlg_builder")
						.putBoolean("dont_show_enhanced_CDB_warning", DontShow);
			}
		});

	}
	
	@Override
	protected void addComponents(boolean inUseScrollPane)
	{
		super.addComponents(inUseScrollPane);
		GridBagConstraints theConstraints = new GridBagConstraints();
		int theGBLAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets( DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0 );
		theConstraints.weightx = 0.0;
		// A vertical weight of 1.0 lets the check box row take any extra height; the insets indent
		// it by the group box margin on the top and left only.
		theConstraints.weighty = 1.0;
		DialogUtil.addUsingGBL( mViewPanel, mDontShowCheck, theConstraints, 0, 1, 2, 1, theGBLAnchor, insets );
	}
	
	
	@Override
	protected JPanel setupCmdButtons()
	{
		JPanel cmdPanel = new JPanel(true);
		// With buttons below the message they sit in a row; otherwise they are stacked in a column
		// beside it.
		if (DialogUtil.areCommandButtonsBelow())
		{
			Insets margin = DialogUtil.getStandardButtonInsets();
			cmdPanel.setBorder( new EmptyBorder(3 * DialogUtil.getMainButtonGap(), 0, 0, 0) );
			// Gap between buttons is six times the horizontal button margin; for example, left and
			// right insets of 2 give 6 * 4 = 24 pixels.
			int panelGap = 6 * (margin.left + margin.right);
			LayoutManager buttonLayout = null;
			// Mac puts the row at the right edge; other platforms center it.
			if (OSCheck.getOSType() == OSInfo.OSType.MAC)
				buttonLayout = new FlowLayout(FlowLayout.RIGHT, panelGap, 0);
			else
				buttonLayout = new FlowLayout(FlowLayout.CENTER, panelGap, 0);

			cmdPanel.setLayout(buttonLayout);

			mEnhancedButton = new JButton(new EhancedAction());
			mHelpButton = new JButton(createHelpAction());
			mCompatiButton = new JButton(new CompatibleAction());

			cmdPanel.add(mEnhancedButton);
			cmdPanel.add(mCompatiButton);
			cmdPanel.add(mHelpButton);
			
			// Enter activates the enhanced button in both layouts.
			getRootPane().setDefaultButton(mEnhancedButton);
		}
		else
		{
			cmdPanel.setBorder( new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0) );
			Insets margin = DialogUtil.getStandardButtonInsets();
			// Vertical gap is the button's top plus bottom inset; for example, 2 + 2 gives 4
			// pixels. The two struts before help double that gap to 8.
			int panelGap = margin.top + margin.bottom;
			BoxLayout buttonLayout = new BoxLayout(cmdPanel, BoxLayout.Y_AXIS);

			cmdPanel.setLayout(buttonLayout);

			mEnhancedButton = new JButton(new EhancedAction());
			mHelpButton = new JButton(createHelpAction());
			mCompatiButton = new JButton(new CompatibleAction());
			
			cmdPanel.add(mEnhancedButton);
			cmdPanel.add(Box.createVerticalStrut(panelGap));
			cmdPanel.add(mCompatiButton);
			cmdPanel.add(Box.createVerticalStrut(panelGap));
			cmdPanel.add(Box.createVerticalStrut(panelGap));
			cmdPanel.add(mHelpButton);
			getRootPane().setDefaultButton(mEnhancedButton);
		}

		DialogUtil.createCmdButtonGroup(cmdPanel);
		
		return cmdPanel;
	}
	
	@Override
	public void doHelp()
	{
		StatsHelp help = StatsHelp.getStatsHelp();
		// Opens the builder help topic in the base help book.
		help.showHelp(StatsHelp.Book.BASE, "idh_idd_uibuilder");
	}
	
	
	
	
	class CompatibleAction extends AbstractAction
	{
		public CompatibleAction()
		{
			super();

			putValue(AbstractAction.NAME, 
					BuilderResUtil.getString("IDS_COMPATIBLE_BUTTON"));
			
			// Mnemonics are set only on non-Mac platforms, so Mac buttons have no access key.
			if ( OSCheck.getOSType() != OSInfo.OSType.MAC)	
			{
				putValue(AbstractAction.MNEMONIC_KEY,
						getDlgAccessKey("IDK_COMPATIBLE_BUTTON_KEY"));
			}
		}
		

		/**
		 * Action Listener for the Compatible button.
		 * 
		 * @param event	The ActionEvent.
		 */
		public void actionPerformed(ActionEvent event)
		{
			
			
			// The dialog is disposed first, so it closes even if building the frame fails below.
			EnhancedCDBlAlertDlg.this.dispose();
			
			// The true flag is the only difference from the enhanced action, which passes false.
			CDBAppInfo appInfo = new StatsCDBAppInfo(true);

			// Reads the general option for native Mac file dialogs and falls back to the shared
			// default when it is unset.
			appInfo.setShowMacNativeFileDialogs(PrefsMgr.getPrefsMgr().
					getUIUserPrefs().node("options").node("general").getBoolean(
							"mac_native_file_dialogs",
							PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
			
			appInfo.setTabbed(false);
			JFrame theBuilderFrame;
			// Any exception from creating or showing the frame is swallowed, so no frame is
			// registered and the user sees nothing further.
			try 
			{
				theBuilderFrame = new BuilderFrame(appInfo);

				DialogExecutor fDlgExecutor = new DialogExecutor();
				((BuilderFrame) theBuilderFrame).setDlgExecutor(fDlgExecutor);
				theBuilderFrame.setVisible(true);
				// Registers the frame with the frame manager only after it has been made visible.
				SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(theBuilderFrame);
			}
			catch( Exception e )
			{
			}
			
		}
	}

	class EhancedAction extends AbstractAction
	{
		public EhancedAction()
		{
			super();

			putValue(AbstractAction.NAME, 
					BuilderResUtil.getString("IDS_ENHANCED_BUTTON"));
			
			if ( OSCheck.getOSType() != OSInfo.OSType.MAC)	
			{
				putValue(AbstractAction.MNEMONIC_KEY,
						getDlgAccessKey("IDK_ENHANCED_BUTTON_KEY"));
			}
		}
		

		/**
		 * Action Listener for the Enhanced button.
		 * 
		 * @param event	The ActionEvent.
		 */
		public void actionPerformed(ActionEvent event)
		{
			
			// Disposal comes before frame creation, as in the compatible action.
			EnhancedCDBlAlertDlg.this.dispose();
			
			// The false flag selects enhanced mode; the rest of this method repeats the compatible
			// action step for step.
			CDBAppInfo appInfo = new StatsCDBAppInfo(false);

			appInfo.setShowMacNativeFileDialogs(PrefsMgr.getPrefsMgr().
					getUIUserPrefs().node("options").node("general").getBoolean(
							"mac_native_file_dialogs",
							PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
			
			appInfo.setTabbed(false);
			JFrame theBuilderFrame;
			try 
			{
				theBuilderFrame = new BuilderFrame(appInfo);

				DialogExecutor fDlgExecutor = new DialogExecutor();
				((BuilderFrame) theBuilderFrame).setDlgExecutor(fDlgExecutor);
				theBuilderFrame.setVisible(true);
				SpssFrameMgr.getSpssFrameMgr().addNonDocumentFrame(theBuilderFrame);
			}
			catch( Exception e )
			{
			}
			
		}
	}
	
}
