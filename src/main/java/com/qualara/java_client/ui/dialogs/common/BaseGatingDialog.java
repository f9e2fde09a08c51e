package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DialogInvocationUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Starting point for gating dialogs.
 */
public abstract class BaseGatingDialog extends BaseDialog {

	/**
	 * Each dialog owns its model; the deferred load and processContinueAction both fill it through
	 * getDialogDataModel().
	 */
	protected DialogDataModel mDialogDataModel = new DialogDataModel();

	protected ContinueAction mContinueAction;
	protected CancelAction mCancelAction;
	protected HelpAction mHelpAction;

	/**
	 * Set only by processContinueAction and reset there when validation or saving fails, so it is
	 * true only after a successful continue.
	 */
	private boolean mContinuePressed;

	protected JButton mDefineButton;
	protected JButton mCancelButton;
	protected JButton mHelpButton;

	/**
	 * Constructor
	 * 
	 * @param parent  The owner of the dialog.
	 * @param resBundleName The resource bundle to be used for the dialog.
	 * @param imBundleName The resource bundle to be used for the images of this
	 *            dialog.
	 * 
	 * @throws HeadlessException
	 */
	public BaseGatingDialog(JFrame parent, String resBundleName, String imBundleName) throws HeadlessException {
		// An empty title is passed on; the title can be set later from the resource bundle.
		this(parent, "", resBundleName, imBundleName);
	}

	public BaseGatingDialog(JFrame parent, String dlgTitle, String resBundleName, String imBundleName)
			throws HeadlessException {
		super(parent, dlgTitle, true, ResUtil.getBundle(resBundleName, ResUtil.getLocale()), imBundleName);

		// Load the persisted state once construction has completed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The load is deferred to the event queue, so the dialog may already be disposed
				// by then; it loads only while still displayable.
				if (isDisplayable()) {
					// The persisted state must be in the model before loadDialogState pushes it
					// into the widgets.
					ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(), getDialogDataModel());
					loadDialogState();
				}
			}
		});
	}

	// ~ Construct a common_dlg_res instance.

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            the parent of the sub-dialog
	 * @param modal
	 *            true if this sub-dialog should be texturally modal
	 */
	public BaseGatingDialog(BaseDialog parent, String dlgTitle, boolean modal) {
		super(parent, dlgTitle, modal, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil
				.getLocale()), CommonDlgResBundle.getImageFolder());

		// Load the persisted state once construction has completed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (isDisplayable()) {
					// Same deferred load as the frame-owned constructor, keyed by getIActionKey(),
					// which a subclass must be able to answer before its fields are set.
					ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(), getDialogDataModel());
					loadDialogState();
				}
			}
		});
	}

	/**
	 * Load the state of this dialog
	 */
	protected void loadDialogState() {
		BaseProcedureDialog.loadState(getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
	}

	protected void saveDialogState() {
		ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
	}

	/**
	 * Valid only after init() has created mContinueAction; otherwise this throws a
	 * NullPointerException.
	 */
	protected void renameContinueAction(String actionName) {
		mContinueAction.putValue(Action.NAME, ResUtil.getCommonDlgString(actionName));

		// Force update display of 'continue' button
		super.init();
	}

	/**
	 * The buttons reuse the shared actions, so init() must create the actions before super.init()
	 * builds this panel.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(true);

		// Get the standard amount of padding and compute the amounts to use for
		// vertical and horizontal gaps.
		Insets insets = DialogUtil.getStandardButtonInsets();
		// With insets of 5 on every side, the vertical and horizontal gaps are both 10.
		int vertGap = insets.top + insets.bottom;
		int horizGap = insets.left + insets.right;

		// Create all required widgets first, setting them up as the appropriate
		// text and attaching all Actions defined for them.
		mDefineButton = new JButton(mContinueAction);
		mCancelButton = new JButton(mCancelAction);
		mHelpButton = new JButton(mHelpAction);
		DialogUtil.setupMacHelpButton(mHelpButton);

		// Now we can apply settings based on the particular platform we're
		// running on.
		if (UIToolDialogUtil.areCommandButtonsBelow()) {
			// Add some space between buttons and options
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			
			
			// On the Mac, Help goes in column 0 and Cancel and Continue go in columns 1 and 2;
			// Cancel's weightx of 1 takes up the extra width and pushes the last two buttons to
			// the trailing edge.
			if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
				// Lay out buttons horizontally. Anchor the help button at the
				// leading edge and the remaining buttons at the trailing edge.
				panel.setLayout(new GridBagLayout());
				
				GridBagConstraints gbc = new GridBagConstraints();
				Insets emptyInsets = null;
				int anchor;
			    
			    // Need to anchor and fill to fit aqua look and feel horizontal button layout
			    anchor = GridBagConstraints.FIRST_LINE_START;
			    gbc.weightx = 0.0;
			    gbc.weighty = 1.0;
			    gbc.fill = GridBagConstraints.HORIZONTAL;
			    DialogUtil.addUsingGBL(panel, mHelpButton, gbc, 0, 0, 1, 1, anchor, emptyInsets);
			            
			    anchor = GridBagConstraints.FIRST_LINE_END;
			    gbc.weightx = 1.0;
			    gbc.fill = GridBagConstraints.NONE;
			    // Cancel and Continue both get a left inset of horizGap, so the space between the
			    // buttons matches the FlowLayout gap.
			    Insets buttonInsets = new Insets(0, horizGap, 0, 0);
			    DialogUtil.addUsingGBL(panel, mCancelButton, gbc, 1, 0, 1, 1, anchor, buttonInsets);
			    
			    gbc.fill = GridBagConstraints.HORIZONTAL;
			    gbc.weightx = 0.0;
			    DialogUtil.addUsingGBL(panel, mDefineButton, gbc, 2, 0, 1, 1, anchor, buttonInsets);
			}
			else {			
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, horizGap, 0));
				panel.add(mDefineButton);
				panel.add(mCancelButton);
				panel.add(mHelpButton);
			}
			
		} else {
			// Add some space between buttons and options
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

			// Lay out buttons vertically with a gap between them and minimum
			// gap from top and bottom edges.
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			// The top strut is twice the gap between buttons, for example 20 above the first
			// button with a gap of 10.
			panel.add(Box.createVerticalStrut(vertGap * 2));
			panel.add(mDefineButton);
			panel.add(Box.createVerticalStrut(vertGap));
			panel.add(mCancelButton);
			panel.add(Box.createVerticalStrut(vertGap));
			panel.add(mHelpButton);
			panel.add(Box.createVerticalStrut(vertGap));
		}

		// Make the continue button the default button.
		getRootPane().setDefaultButton(mDefineButton);

		// Form a ButtonGroup from all buttons in the panel
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
	}

	/**
	 * Should be overridden by gating dialog.
	 */
	abstract public String getIActionKey();

	/**
	 * This routine finds the next dialog to be launched.
	 * 
	 * Should be overridden by gating dialog where the return value must be the
	 * IAction key for a procedure dialog.
	 * 
	 * @return the IAction key for the procedure to be launched.
	 */
	public abstract String getNextProcDlgActionKey();

	/**
	 * Derived classes can override this method to provide the help ID for this
	 * dialog.
	 */
	public String getDialogHelpID() {
		// "none" marks a dialog that has no help topic yet and is passed to the help system as it
		// is.
		return "none"; // Used to indicate no help is yet associated with the
		// dialog.
	}

	/**
	 * Give help on the current dialog
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}

	/**
	 * Should be overridden by gating dialog. Finalizing and validating the user
	 * selections should be done here.
	 */
	public abstract boolean continuePressed();

	/**
	 * 
	 * @return true if the user clicked Continue.
	 */
	public boolean wasContinuePressed() {
		return mContinuePressed;
	}

	/**
	 * This does nothing before init() has created the action.
	 */
	public void enableContinue(boolean enabled) {
		if (mContinueAction != null) {
			mContinueAction.setEnabled(enabled);
		}
	}

	/**
	 * @return the data model
	 */
	public DialogDataModel getDialogDataModel() {
		return mDialogDataModel;
	}

	/**
	 * The actions must be created before super.init(), because setupCmdButtonPanel wraps them in
	 * buttons.
	 */
	protected void init() {
		mContinueAction = new ContinueAction();
		mCancelAction = new CancelAction();
		mHelpAction = new HelpAction();

		// The actions above must exist before the widgets are created.
		super.init();

		// Center on the parent.
		setLocationRelativeTo(getParent());
		// Closing the window disposes the dialog without running the continue path, so
		// wasContinuePressed() stays false.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	protected void processCancelAction() {

		dispose();
	}

	protected void processContinueAction(ActionEvent evt) {

		// The flag is set before continuePressed() runs, so subclass validation sees true; it is
		// cleared again on either failure path.
		resetAutomationListener();

		mContinuePressed = true;
		if (continuePressed()) {
		    // State is persisted and the dialog is disposed only when the subclass accepts the
		    // input and every field saves into the model.
		    if (BaseProcedureDialog.saveState(getDialogDataModel(), this)) {
			// Save the state of the dialog before launching a follow-on dialog.
			saveDialogState();
	
			// go on to the next dialog (if specified)
			dispose();
	
			// A null or empty key means there is no follow-on dialog, and the gating dialog just
			// closes.
			String nextDlgActionKey = getNextProcDlgActionKey();
			if (nextDlgActionKey != null && !nextDlgActionKey.equals("")) {
				SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(nextDlgActionKey);
		        if (action instanceof ProcedureAction) {
		        	Container parentFrame = getParent();
		            JFrame pf;
	                // A dialog owned by another dialog has no JFrame parent, so the last active
	                // SPSS frame becomes the owner.
	                if (parentFrame instanceof JFrame) {
	                    pf = (JFrame)parentFrame; 
	                } else {
	                    pf = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(); 
	                }
		            // Show the next procedure dialog.
		            ProcedureDialogLoader.showDialog((ProcedureAction) action, pf);
				}
		        else if(action instanceof CFCommandAction && evt.getSource() instanceof Container){
		        	// Launch the command action with a "launch" request.
		            CFCommandAction acmd = (CFCommandAction)action;
		            final String lauchCommandId = "launch";
		            ActionEvent actionEvent = new ActionEvent(this, ActionEvent.ACTION_FIRST, lauchCommandId); 
		            acmd.actionPerformed(actionEvent);
		        }
			}
		 } else {
		     // Don't want the state to get out of sync.
		     mContinuePressed = false;
		 }
		} else {
		    // Don't want the state to get out of sync.
		    mContinuePressed = false;
		}
		
		// Release any thread waiting on this dialog.
		DialogInvocationUtil.unregisterWaitingThread(Thread.currentThread());
	}

	/**
	 * The frame that owns this dialog; for a dialog owned by another dialog, the last active SPSS frame.
	 */
	protected JFrame getParentFrame() {
		Container parent = getParent();
		if (parent instanceof JFrame) {
			return (JFrame) parent;
		}
		return SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
	}

	class HelpAction extends AbstractAction {

		HelpAction() {
			super.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent event) {
			doHelp();
		}
	}

	class CancelAction extends AbstractAction {

		CancelAction() {
			super.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent event) {
			processCancelAction();
		}
	}

	/**
	  * Process <strong>continue</strong> button.
	 */
	public class ContinueAction extends AbstractAction {

		ContinueAction() {
			super.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent event) {
			processContinueAction(event);
		}

		public void setEnabled(boolean newValue) {
			super.setEnabled(newValue);
		}
	}
}
