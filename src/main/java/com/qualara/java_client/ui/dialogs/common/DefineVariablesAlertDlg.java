/*
 * Shows an alert with OK and Define Variable Properties buttons and a "don't show" checkbox, and
 * stores choices as booleans in the user UI preferences node "dialog_settings/" plus the pref
 * area. The overridden hooks split the setup: initVars creates the actions, checkbox and close
 * listener, and setupCmdButtons, addComponents and setTabTraversal then use those objects. OK
 * records true under DEFINE_OK_KEY and closes. Define closes this dialog and its parent, then
 * opens the dialog registered for the data_define_var_property action by reflection.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.IconType;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class DefineVariablesAlertDlg extends SpssAlertDialog {

	/** Checkbox label*/
	static final String DONT_SHOW_DIALOG_CHECK = "IDS_DONT_SHOW_DIALOG";

	/** Button id */
	static final String DEFINE_VARIABLE_KEY = "DEFINE_BUTTON_PRESSED";

	/**
	 * Written false by the BaseDialog constructor before showing and true by OkAction, so a later
	 * reader can tell whether the last showing ended with OK.
	 */
	public static final String DEFINE_OK_KEY = "OK_BUTTON_PRESSED_KEY";

	public enum ExitCode {
		OK_ACTION, CANCEL_ACTION, SUB_CLASS_ACTION_1, SUB_CLASS_ACTION_2, SUB_CLASS_ACTION_3;
	};

	/** OK button action*/
	protected OkAction mOkAction;

	private DefineAction mDefineAction;

	/** Checkbox instance*/
	protected JCheckBox mDontShowCheck;

	private BaseDialog mParent;

	private String mDontShowPrefKey;

	private String mPrefArea;

	 protected ExitCode mExitCode = ExitCode.OK_ACTION;

	 protected JButton okButton;

	 private JButton defineButton;

	 private IconType mIconType;

	 /**
	  * Set only by OkAction, so it stays false if the dialog closes by Define or the window frame.
	  */
	 private boolean mIsOKPressed;

	/**
	 * Shows itself later through invokeLater, so this constructor returns before the dialog
	 * appears; it neither resets the saved OK flag nor calls doPreShowHandling.
	 */
	public DefineVariablesAlertDlg(BaseProcedureDialog parent, String title, String message, IconType iconType, final String prefArea, String dontShowPrefKey) {
		super(parent, (parent).getResourceBundle(), message, title, iconType);
		mIconType=iconType;
		mParent=parent;
		mDontShowPrefKey=dontShowPrefKey;
		mPrefArea=prefArea;
		setLocationRelativeTo(getParent());
		mParent.requestFocusInWindow();

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                DefineVariablesAlertDlg.this.setVisible(true);
            }
        });

	}


	/**
	 * mParent stays null here, so neither close path disposes a parent, and the dialog is not made
	 * visible; the caller must show it.
	 */
	public DefineVariablesAlertDlg(JFrame parent, ResourceBundle rsc, String title, String message, IconType iconType, final String prefArea, String dontShowPrefKey) {
		super(parent, rsc, message, title, iconType);
		mIconType=iconType;
		mDontShowPrefKey=dontShowPrefKey;
		mPrefArea=prefArea;
		setLocationRelativeTo(getParent());
	}

	/**
	 * The saved OK flag is reset to false before doPreShowHandling and setVisible, so a stale true
	 * from an earlier showing cannot remain.
	 */
	public DefineVariablesAlertDlg(BaseDialog parent, ResourceBundle rsc, String title, String message, IconType iconType, final String prefArea, String dontShowPrefKey) {
		super(parent, rsc, message, title, iconType);
		mIconType=iconType;
		mParent=parent;
		mDontShowPrefKey=dontShowPrefKey;
		mPrefArea=prefArea;
		setLocationRelativeTo(getParent());
		saveOKStatus(false);

		doPreShowHandling();
		setVisible(true);
	}

	/**
	 * Override to do stuff like create custom buttons
	 */
	protected void doPreShowHandling() {
    }

	public boolean isOKPressed() {
		return this.mIsOKPressed;
	}

	@Override
	protected void initVars(){


		super.initVars();
		mOkAction = new OkAction();
		mDefineAction= new DefineAction();
		Action act = new ToggleButtonAction(this, DONT_SHOW_DIALOG_CHECK);

		// set up check
		mDontShowCheck = new JCheckBox(act);
		// Writes the preference on every toggle rather than on close, so the choice is kept even
		// if the dialog is later dismissed without OK.
		mDontShowCheck.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				boolean isSelected =  mDontShowCheck.isSelected();
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/"+mPrefArea).putBoolean(mDontShowPrefKey, isSelected);
			}

		});
		addWindowListener(new WindowAdapter() {
			// Disposes the parent only once
		    boolean closed = false;
			// Only button values 3 and -1 dispose the parent; the closed flag limits that to one
			// dispose even if windowClosed is delivered again.
			public void windowClosed(WindowEvent event) {
		    	if (event.getWindow() ==DefineVariablesAlertDlg.this && !closed &&
		    			(getButtonPressedValue() == 3 || getButtonPressedValue() == -1)) {
		    		closed = true;
		    		if (mParent != null) {
		    			mParent.dispose();
		    		}

	    		}
		   }
       });



	}

	/**
	 * Set up custom buttons to be included in the buttons panel.
	 */
	@Override
	protected JPanel setupCmdButtons() {

		JPanel buttons = new JPanel(true);

		Insets insets = DialogUtil.getStandardButtonInsets();

		// Set up OK button
		okButton = new JButton(mOkAction);

		defineButton=new JButton(mDefineAction);

		// In both layouts OK comes before Define; below the message they sit in a row spaced by
		// the left plus right insets, right-aligned on Mac and centered elsewhere, otherwise they
		// stack vertically.
		if (DialogUtil.areCommandButtonsBelow()) {
			buttons.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			int horizontalMargin = insets.left+ insets.right;
			if(OSCheck.getOSType()== OSInfo.OSType.MAC) {
				buttons.setLayout(new FlowLayout(FlowLayout.RIGHT, horizontalMargin, 0));
				buttons.add(okButton);
			    buttons.add(defineButton);
			} else {
				buttons.setLayout(new FlowLayout(FlowLayout.CENTER, horizontalMargin, 0));
				buttons.add(okButton);
				buttons.add(defineButton);
			}

			// Define is the default button, so pressing Enter launches the Define Variable
			// Properties dialog rather than OK.
			this.getRootPane().setDefaultButton(defineButton);
		} else {
			buttons.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));
			int verticalMargin = insets.top + insets.bottom;
			buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
			buttons.add(okButton);
			buttons.add(Box.createVerticalStrut(verticalMargin));
			buttons.add(defineButton);
			this.getRootPane().setDefaultButton(defineButton);
		}

		return buttons;
	}

	/**
	 * Set up custom components to be included in the dialog's main panel.
	 */
	@Override
	protected void addComponents(boolean addButtons) {
		// Always passes true, whatever addButtons holds.
		super.addComponents(true);

		//
		// Add the "don't show dialog" check box below the message.
		//
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 1.0;

		int vSpace = DialogUtil.getComponentGroupGap();
		// For example, an inner margin of 4 indents the checkbox by 12 pixels.
		int hSpace = (DialogUtil.getGroupBoxInnerMargin() * 3);

		Insets insets = new Insets(vSpace, hSpace, vSpace, 0);

		// Without an icon the check box spans a single column
		int dontShowGridwidth=2;
		if (mIconType ==IconType.eNone)
			dontShowGridwidth=1;

		// Column 0, row 1 puts the checkbox on the row beneath the message.
		DialogUtil.addUsingGBL(this.mViewPanel, this.mDontShowCheck, gbc,
				0, 1, dontShowGridwidth, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// Re-packs so the dialog size includes the added checkbox.
		pack();
	}

	/**
	 * Overriding this method to explicitly set the tab order of the dialog buttons.
	 */
	@Override
	protected void setTabTraversal() {
		Vector<Object> components = new Vector<Object>();

		// Set the desired rank order of the buttons
		components.add(defineButton);
		components.add( mDontShowCheck);
		components.add(okButton);

		// With false, disabled or hidden entries are skipped, and Tab wraps from OK back to
		// Define.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy( components, false ));
	}

	class OkAction extends AbstractAction {
		public OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			// The preference is written before dispose, so it is already stored when the close
			// listeners run.
			saveOKStatus(true);
			mIsOKPressed = true;
			dispose();
		}
	}

	class DefineAction extends AbstractAction {
		public DefineAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_DEFINE_VAR_PROPERTIES"));
			 if(OSCheck.getOSType() != OSInfo.OSType.MAC)
				 putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_DEFINE_VAR_PROPERTIES_KEY"));
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			// Both windows are disposed before the new dialog is built. Its class name comes from
			// the catalog action's launch path, and its JFrame constructor gets this dialog's
			// parent, or that parent's parent when the first is not a JFrame. Any failure, such as
			// a missing action or class, is only printed, and no dialog opens.
			dispose();
			if (mParent != null)
				mParent.dispose();

			// Launch the Define Variable Properties dialog
			SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("data_define_var_property");
			try {
				Class cls = Class.forName(((ProcedureAction) action).getDlgLaunchPath());
				Constructor constructor = cls.getConstructor(new Class[] { JFrame.class });
				constructor.newInstance(new Object[] {(getParent()instanceof JFrame)?getParent():getParent().getParent()});

			} catch (Exception error) {
				error.printStackTrace();
			}
		}
	}

	/**
	 * Uses the same preference node as the checkbox listener, keyed by DEFINE_OK_KEY.
	 */
	private void saveOKStatus(boolean aOKPressed){
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/"+mPrefArea).putBoolean(DEFINE_OK_KEY, aOKPressed);
	}


}
