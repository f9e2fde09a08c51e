/*
 * Decides whether every add-on that a dialog definition requires is available and, if not, asks
 * the user in a modal dialog whether to go on anyway. The static check methods gather the display
 * names of missing add-ons through checkForMissing and return true at once when none are missing.
 * Otherwise they build this dialog, show it and return the flag that only the Continue action
 * sets. R and Python are judged present by whether their catalog action reports its menu as shown,
 * and any other type is listed under its enum name.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.TraceSettings;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class MissingAddOnsDlg extends BaseDialog {

	// Instance state
	private boolean mWasContinuePressed = false;
	
	// =========== Static methods
	//
	public static boolean checkForMissingAddOns(JFrame parent, DialogDefinition definition)
	{
		// An empty result means nothing is missing, so no window is created and the caller may
		// proceed.
		Vector<String> missingItems = checkForMissing(definition);
		
		if (missingItems.size() == 0) {
			return true;
		}
		else {
			MissingAddOnsDlg dlg = new MissingAddOnsDlg(parent, missingItems);
			dlg.setVisible(true);
			// Read right after setVisible returns, so this relies on the dialog having blocked
			// until it was disposed, which the true passed to the base constructor is meant to
			// give.
			return dlg.wasContinuePressed();
		}
	}
	
	/**
	 * Same flow as the JFrame overload, so the dialog can be owned by either kind of parent
	 * window.
	 */
	public static boolean checkForMissingAddOns(JDialog parent, DialogDefinition definition)
	{
		Vector<String> missingItems = checkForMissing(definition);

		if (missingItems.size() == 0) {
			return true;
		}
		else {
			MissingAddOnsDlg dlg = new MissingAddOnsDlg(parent, missingItems);
			dlg.setVisible(true);
			return dlg.wasContinuePressed();
		}		
	}

	
	// =========== Implementation of pure abstract methods
	//
	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_missing_plugin");
	}
	
	// =========== Additional methods
	//
	private void initialize(Vector<String> missingItems)
	{
		// Builds three rows in grid column 0: the first message, a scrolling list of missing
		// add-ons, then the second message.
		setTitle(getResString("IDS_MISSING_ADD_ONS_TITLE"));
		
		JPanel viewPanel = getViewPanel();
		
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0; 
		cons.weighty = 0; 
		// Cloned because the top and bottom values are changed below, and this keeps those changes
		// to this copy.
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.top += 10;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		
		DialogUtil.addUsingGBL(viewPanel, new JLabel(getResString("IDS_MISSING_ADD_ONS_MSG1")), 
					cons, 0, 0, 1, 1, anchor, insets);

		// Items keep the order of missingItems, and a duplicate in the vector shows as a repeated
		// row.
		DefaultListModel listModel = new DefaultListModel();
		for (String s : missingItems) {
			listModel.addElement(s);
		}
		JList listCtrl = new JList(listModel); 
	    // Only four rows are visible at once, and longer lists scroll.
	    listCtrl.setVisibleRowCount(4);
		cons.fill = GridBagConstraints.HORIZONTAL;
		// The list row's top gap ends up 6 pixels above the standard inset (+10 then -4).
		insets.top -= 4; // adjust for JList (listCtrl) minor space
		DialogUtil.addUsingGBL(viewPanel, new JScrollPane(listCtrl), cons, 
				0, 1, 1, 1, anchor, insets);
		
		JLabel message = new JLabel(getResString("IDS_MISSING_ADD_ONS_MSG2"));
		// The last row takes all extra vertical space, so the rows above stay packed at the top.
		// Its bottom inset is set to 10, not added to.
		cons.weighty = 1.0;
		insets.bottom = 10;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, message, 
				cons, 0, 2, 1, 1, anchor, insets);
	}
	
	// =========== Overrides
	//
	protected JPanel setupCmdButtonPanel() {

		// Places Continue, Cancel and Help either below the content or in a column beside it, as
		// DialogUtil reports.
		JPanel cmdButtonPanel = new JPanel(true);
		Insets commandButtonPanelInsets = DialogUtil.getStandardButtonInsets();
		boolean buttonsBelow = DialogUtil.areCommandButtonsBelow();

		JButton btnContinue = new JButton(new ContinueAction());
		JButton btnCancel = new JButton(new CancelAction());
		JButton btnHelp = new JButton(new HelpAction());
		
		if (buttonsBelow) {
			
			cmdButtonPanel.setBorder(new EmptyBorder(
					DialogUtil.getMainButtonGap(), 0, 0, 0));
			// Horizontal gap between buttons is the sum of the standard left and right button
			// insets.
			int sep = commandButtonPanelInsets.left+commandButtonPanelInsets.right;
			// On macOS, Help sits alone at the left. The Cancel column has weightx 1, so it takes
			// the slack and pushes Cancel and Continue to the right edge.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints cmdCons = new GridBagConstraints();

				Insets buttonInsets = new Insets(0, sep, 0, 0);

				cmdCons.weightx = 0;
				cmdCons.weighty = 1.0;
				cmdCons.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, btnHelp, cmdCons, 0, 0,
						1, 1, GridBagConstraints.FIRST_LINE_START, null);
				cmdCons.weightx = 1.0;
				cmdCons.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, btnCancel, cmdCons, 1, 0,
						1, 1, GridBagConstraints.FIRST_LINE_END, buttonInsets);
				cmdCons.fill = GridBagConstraints.HORIZONTAL;
				cmdCons.weightx = 0;
				DialogUtil.addUsingGBL(cmdButtonPanel, btnContinue, cmdCons, 2, 0,
						1, 1, GridBagConstraints.FIRST_LINE_END, buttonInsets);
			} else {
				cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER,
						sep, 0));
				cmdButtonPanel.add(btnContinue);
				cmdButtonPanel.add(btnCancel);
				cmdButtonPanel.add(btnHelp);
			}
		} else {

			// Side layout: a vertical stack with a double gap above Continue and single gaps
			// between and after the buttons.
			cmdButtonPanel.setBorder(new EmptyBorder(0, 
					DialogUtil.getMainButtonGap(), 0, 0));
			int sep = commandButtonPanelInsets.top+commandButtonPanelInsets.bottom;
			cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel,
					BoxLayout.Y_AXIS));		
			cmdButtonPanel.add(Box.createVerticalStrut(sep*2));
			cmdButtonPanel.add(btnContinue);			
			cmdButtonPanel.add(Box.createVerticalStrut(sep));
			cmdButtonPanel.add(btnCancel);			
			cmdButtonPanel.add(Box.createVerticalStrut(sep));
			cmdButtonPanel.add(btnHelp);
			cmdButtonPanel.add(Box.createVerticalStrut(sep));
		}

		// Pressing Enter triggers Continue.
		getRootPane().setDefaultButton(btnContinue);

		DialogUtil.createCmdButtonGroup( cmdButtonPanel );
		return cmdButtonPanel;
		
	}

	// =========== Utilities
	//
	private static Vector<String> checkForMissing(DialogDefinition definition)
	{
        // Builds the list of display names for the required add-ons that are not found. Duplicated
        // required types add duplicated names.
        Vector<String> result = new Vector<String>();
        Vector<AddOnType> list = new Vector<AddOnType>(definition.getRequiredAddOns());
        
        for (AddOnType type : list) {
        	if (type == AddOnType.R) {
        		// R counts as missing when the catalog has no "help_prog_r" action or when that
        		// action's showMenu returns false.
        		SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("help_prog_r");
        		if (action != null) {
        			// Check for missing R using the R add-on menu
        			boolean bInstalled = action.showMenu();
        			if (!bInstalled) {
	        			result.add(BuilderResUtil.getString("IDS_R_PROGRAMMABILITY"));
        			}
        		} else {
        			result.add(BuilderResUtil.getString("IDS_R_PROGRAMMABILITY"));
        		}
        	} else if (type == AddOnType.Python) {
        		// Python is tested the same way, through the "help_prog_python" action.
        		SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("help_prog_python");
        		if (action != null) {
        			// Check for missing Python using the Python add-on menu
        			boolean bInstalled = action.showMenu();
        			if (!bInstalled) {
        				result.add(BuilderResUtil.getString("IDS_PYTHON_PROGRAMMABILITY"));
        			}
        		} else {
        			result.add(BuilderResUtil.getString("IDS_PYTHON_PROGRAMMABILITY"));
        		}
        	} else {
                // Types without a specific check are traced and always reported as missing, under
                // their raw enum name.
                TraceSettings.trace1("==> Unknown Add-On type: " + type.name() + " <==", TraceSettings.TRACE_GENERAL);
        		// default
                result.add(type.name());
        	}
        }        
        
        return result;
	}
	
	// =========== Getters
	//
	public boolean wasContinuePressed() {
		return mWasContinuePressed;
	}

	// =========== Constructors
	//
	private MissingAddOnsDlg(JDialog parent, Vector<String> missingItems) {
		// The empty title is replaced in initialize. pack must come after initialize so the window
		// is sized to the added rows, and centring on the parent needs that final size.
		super(parent, "", true, ResUtil.getBundle(UtilitiesResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale()),
				UtilitiesResBundle.getImageFolder());
		initialize(missingItems);
		pack();
		setLocationRelativeTo(parent);
	}

	private MissingAddOnsDlg(JFrame parent, Vector<String> missingItems) {
		super(parent, "", true, ResUtil.getBundle(UtilitiesResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale()),
				UtilitiesResBundle.getImageFolder());
		initialize(missingItems);
		pack();
		setLocationRelativeTo(parent);
	}
		
	// ================ Action Classes =============
	
	class ContinueAction extends AbstractAction {
		ContinueAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			// The flag is set before dispose, so it is already true when the blocked setVisible
			// call returns to the caller.
			mWasContinuePressed = true;
			dispose();
		}
	}
	
	// ================
	class CancelAction extends AbstractAction {
		CancelAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			// Closes the dialog without touching the flag, so the check methods return false.
			dispose();
		}
	}
	
	// ================
	class HelpAction extends AbstractAction {
		HelpAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			// Shows help but leaves the dialog open.
			doHelp();
		}
	}
			
}
