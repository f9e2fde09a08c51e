package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.TCM.TCMModelGatingDlg;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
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
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * BaseGatingDialog is the base class for collecting basic information before bringing up a full dialog.
 * A derivative of this dialog might want to set choices used in the full dialog so some or most
 * of the corresponding controls are disabled in the full dialog.
 */
public abstract class BaseGatingDialog extends BaseDialog {

    protected DialogDataModel mDialogDataModel = new DialogDataModel();

    protected ContinueAction mContinueAction;
    protected CancelAction mCancelAction;
    protected HelpAction mHelpAction;

    private boolean mContinuePressed;

    protected JButton mDefineButton;
    protected JButton mCancelButton;
    protected JButton mHelpButton;

    protected String mPassword = null;

    /***
     * constructor of BaseGatingDialog
     *
     * @param  parent  owner frame of this dialog, may be null
     * @param  title  main name of this dialog
     * @param  bundlePath  resource bundle path for text in the extending dialog
     */
    public BaseGatingDialog( JFrame parent, String title, String bundlePath ) throws HeadlessException {
        this( parent, "", title, bundlePath );
    }

    /***
     * constructor of BaseGatingDialog
     *
     * @param  parent  owner frame of this dialog, may be null
     * @param  title  main name of this dialog
     * @param  bundlePath  resource bundle path for text in the extending dialog
     * @param  defaultBundlePath  resource bundle path for default text of the dialog
     */
    public BaseGatingDialog( JFrame parent, String title, String bundlePath, String defaultBundlePath ) throws HeadlessException {
        super(parent, title, true, ResUtil.getBundle(bundlePath, ResUtil.getLocale()), defaultBundlePath);
        // The state load is deferred to the next event-queue turn so it runs after the subclass
        // constructor and init() have built the controls; it is skipped if the dialog was already
        // disposed by then.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                if (isDisplayable()) {
                    ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(), getDialogDataModel());
                    loadDialogState();
                }
            }
        });
    }

    /***
     * constructor of BaseGatingDialog using the common dialog resource bundle
     *
     * @param owner  owner dialog
     * @param title  main name of this dialog
     * @param modal  whether the dialog is modal
     */
    public BaseGatingDialog(BaseDialog owner, String title, boolean modal) {
        super(owner, title, modal, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());

        // Same deferral as the other constructor: controls must exist before saved values are
        // pushed into them, and a disposed dialog is left alone.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                if (isDisplayable()) {
                    ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(), getDialogDataModel());
                    loadDialogState();
                }
            }
        });
    }

    /***
     * Load the dialog's values into ui objects.
     */
    protected void loadDialogState() {
        BaseProcedureDialog.loadState(this.getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
    }

    /***
     * Save the dialog's state to ProcedureDlgMgr.
     */
    protected void saveDialogState() {
        ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel() );
    }

    /***
     * Re-name the ContinueAction.  Do this to customize the "next" dialog.
     *
     * @param  name  resource key of the new name of the continue action
     */
    protected void renameContinueAction( String name ) {
        // init() is re-run after the rename so the new name reaches the UI; mContinueAction must
        // already exist, so call this only after init().
        mContinueAction.putValue( Action.NAME, ResUtil.getCommonDlgString(name) );
        super.init();
    }

    /***
     * Creates and initializes a command button panel with the usual 3, Continue, Cancel and Help,
     * command buttons.
     * <br>
     * NOTE:  caller must instantiate the <code>Action</code>s for these cmd buttons before
     * calling this method. To customize the "next" dialog, override this method
     * and substitute the appropriate reference to a <code>ContinueAction</code> instance.  Also
     * assign the cmd buttons instances for <code>mDefineButton</code>,
     * <code>mCancelButton</code>, <code>mHelpButton</code>.
     *
     * @return  command button panel
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel buttonPane = new JPanel(true);

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        int vZGap = buttonInsets.top + buttonInsets.bottom;
        int hZGap = buttonInsets.left + buttonInsets.right;

        mDefineButton = new JButton( mContinueAction );
        mCancelButton = new JButton( mCancelAction );
        mHelpButton = new JButton( mHelpAction );

        DialogUtil.setupMacHelpButton(mHelpButton);

        if( UIToolDialogUtil.areCommandButtonsBelow() ) {// lower right

            // add a bit of space from the end of the OK button
            buttonPane.setBorder( new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0 ));

            // On the Mac, Help sits at the far left and Cancel and Continue at the right; Cancel's
            // column takes all spare width (weightx 1) and pushes Continue to the end.
            if( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
                buttonPane.setLayout( new GridBagLayout() );
                GridBagConstraints gbc = new GridBagConstraints();

                int intAnchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0.0d;
                gbc.weighty = 1.0d;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                DialogUtil.addUsingGBL( buttonPane, mHelpButton, gbc, 0, 0, 1, 1, intAnchor, null );

                intAnchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0d;
                gbc.fill = GridBagConstraints.NONE;
                // Left inset equal to the summed horizontal button insets keeps the
                // Cancel–Continue gap matching the FlowLayout gap on other platforms.
                Insets buttInsets = new Insets( 0, hZGap, 0, 0 );
                DialogUtil.addUsingGBL( buttonPane, mCancelButton, gbc, 1, 0, 1, 1, intAnchor, buttInsets );
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0d;
                DialogUtil.addUsingGBL( buttonPane, mDefineButton, gbc, 2, 0, 1, 1, intAnchor, buttInsets );

            } else {
                buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER, hZGap, 0));
                buttonPane.add( mDefineButton );
                buttonPane.add( mCancelButton );
                buttonPane.add( mHelpButton );
            }
        } else { // hang on the right
            // add a bit of space from the end of the OK button
            buttonPane.setBorder( new EmptyBorder( 0, DialogUtil.getMainButtonGap(), 0, 0 ));

            buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.Y_AXIS));
            // With the buttons stacked vertically the top gap is twice the inter-button gap; e.g.
            // top and bottom insets of 4 each give 16 above the first button and 8 between
            // buttons.
            buttonPane.add(Box.createVerticalStrut(vZGap * 2));

            buttonPane.add( mDefineButton );
            buttonPane.add(Box.createVerticalStrut(vZGap));
            buttonPane.add( mCancelButton );
            buttonPane.add(Box.createVerticalStrut(vZGap));
            buttonPane.add( mHelpButton );
            buttonPane.add(Box.createVerticalStrut(vZGap));

        }

        // Enter triggers Continue, the same path as clicking it.
        getRootPane().setDefaultButton( mDefineButton );
        // Put 'em all together in a group.
        DialogUtil.createCmdButtonGroup( buttonPane );

        return buttonPane;
    }

    // Abstract base class method.
    public abstract String getIActionKey();


    // Abstract base class method.
    /***
     * subclass implements this to return the action key of the subsequent
     * dialog. If it's empty, not back to subsequent dialog.
     *
     * @return  iactionkey of the dialog when the continue button was pressed
     */
    public abstract String getNextProcDlgActionKey();

    /***
     * @return  a string of helpID for the current dialog
     */
    public String getDialogHelpID() {
        // Subclasses override this; "none" is passed to help as-is.
        return "none";
    }

    // override to invoke the applicable help method for the specific dialog component.
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, getDialogHelpID() );
    }

    /***
     * Called when <code>ContinueAction</code> is pressed, normally overridden
     * so the dialog can read the choices in the controls. Answering false inhibits
     * further progress.
     */
    public abstract boolean continuePressed();

    /***
     * @return true if the continuePressed method was called as a result of pressing the continue button.
     */
    public boolean wasContinuePressed() {
        return mContinuePressed;
    }

    /***
     * for invokers to enable/disable (grey out) the continue button manually
     */
    public void enableContinue(boolean b) {
        // Safe to call before init(); until then there is no action and the call does nothing.
        if(mContinueAction != null) {
            mContinueAction.setEnabled(b);
        }
    }

    public DialogDataModel getDialogDataModel() {
        return mDialogDataModel;
    }

    // Base class override. Creates commonly used Actions as well as invoking setLocationRelativeTo()
    // and setDefaultCloseOperation().  Subclasses override as required.
    @Override protected void init() {
        // The actions are created before super.init() because the base class init may build the
        // button panel, which reads them.
        mContinueAction = new ContinueAction();
        mCancelAction = new CancelAction();
        mHelpAction = new HelpAction();

        super.init();
        setLocationRelativeTo( getParent() );
        // Closing the window disposes it without going through processCancelAction().
        setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
    }

    /***
     * for subclass to override to process user input in cancel
     */
    protected void processCancelAction() {
        dispose();
    }

    /***
     * Derivatives extend this to add dialog specific code.
     *
     * @param  ae  ActionEvent
     */
    protected void processContinueAction( ActionEvent ae ) {
        // Runs before anything else so the automation listener is reset even when
        // continuePressed() then refuses.
        resetAutomationListener();
        mContinuePressed = true;

        // continuePressed() runs first, so a false answer skips saving the model; both it and the
        // model save must succeed before anything is persisted or the dialog closes.
        if( continuePressed() && BaseProcedureDialog.saveState(getDialogDataModel(), this) ) {
            saveDialogState();
            // The dialog is disposed before the next dialog opens, so the follow-on dialog never
            // sits behind this modal one.
            dispose();

            String nextDialogActionKey = getNextProcDlgActionKey();
            // A null or empty next key means Continue only closes this dialog.
            if (nextDialogActionKey != null && !("").equals(nextDialogActionKey)) {
                SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(nextDialogActionKey);
                if (action instanceof ProcedureAction) {

                    // Resolved before launching because the owner may be another dialog rather
                    // than a frame.
                    final JFrame finalParentFrame = getParentFrame();
                    ProcedureDialogLoader.showDialog((ProcedureAction)action, finalParentFrame);

                } else if(action instanceof CFCommandAction && (ae.getSource() instanceof java.awt.Container)) {
                    CFCommandAction actionCopy = (CFCommandAction) action;
                    // Only the TCM gating dialog passes its selections on; any other gating dialog
                    // launches the command with whatever the action already holds.
                    if (this instanceof TCMModelGatingDlg) {
                        actionCopy.setDimensionFields(((TCMModelGatingDlg) this).getSelectedDims(), !((TCMModelGatingDlg) this).isEnableDimValueChecked());
                        actionCopy.setTCMDataFilterSyntax(((TCMModelGatingDlg) this).getDataFilterSyntax());
                        actionCopy.setmDateTimeVar(((TCMModelGatingDlg) this).getSelectedDateTimeVarName(), ((TCMModelGatingDlg) this).getTimeInterval() );
                        actionCopy.setTrendInfo(((TCMModelGatingDlg) this).getDateSpec());

                    }
                    // The fresh event has this dialog as its source, so the command sees the
                    // gating dialog as the launcher.
                    actionCopy.actionPerformed(new ActionEvent(this, 1, "launch"));

                }
            }
        }
        else
            mContinuePressed = false;

        // Runs on every path, whether or not Continue succeeded, so a thread waiting on this
        // dialog is released either way.
        DialogInvocationUtil.unregisterWaitingThread( Thread.currentThread() );
    }

    protected JFrame getParentFrame() {
        final JFrame finalParentFrame;
        java.awt.Container parent = this.getParent();
        if (parent instanceof JFrame) {
            finalParentFrame = (JFrame) parent;
        } else
            finalParentFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        return finalParentFrame;
    }

    protected void setDialogMilestone() {
        MilestoneMgr.MilestoneName name = MilestoneMgr.getMilestoneNameInDialog(this.getClass().getSimpleName());
        if (name != null) {
            try {
                // The action key is fetched by reflection; any lookup or invocation failure is
                // swallowed and no milestone is recorded.
                MilestoneMgr.addMilestoneForTrialUser(name, (String) this.getClass().getMethod("getIActionKey").invoke(this), "UIMilestone");
            } catch (NoSuchMethodException|IllegalAccessException|InvocationTargetException e) {}
        }
    }

    // CancelAction
    class CancelAction extends AbstractAction {
        /***
         * Constructor of internal CancelAction class.
         * <br>
         * Sets the action's Name to get the right value from the resource bundle.
         */
        CancelAction() {
            super();
            putValue( Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL") );
        }

        /***
         * delegate the command to subclass to execute
         *
         * @param  ae  ActionEvent
         */
        public void actionPerformed( ActionEvent ae ) {
            processCancelAction();
        }
    }

    // ContinueAction
    public class ContinueAction extends AbstractAction {
        /***
         * Constructor of internal ContinueAction class.
         * <br>
         * Sets the action's Name to get the right value from the resource bundle.
         */
        ContinueAction() {
            super();
            putValue( Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE") );
            putValue(Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_CONTINUE"));
        }

        /***
         * Delegates to processContinueAction, which runs continuePressed, saves the
         * dialog values, closes the dialog and opens the specified next dialog.
         *
         * @param  ae  ActionEvent
         */
        public void actionPerformed( ActionEvent ae ) {
            processContinueAction( ae );
        }

        /*
         * override so we can allow subclasses to constraint when continue is enabled
         */
        @Override
        public void setEnabled(boolean b) {
            // base class does actual work of setting state and firing events
            super.setEnabled(b);
        }

    } // end ContinueAction

    // HelpAction
    class HelpAction extends AbstractAction {
        /***
         * Constructor of internal HelpAction class.
         * <br>
         * Sets the action's Name to get the right value from the resource bundle.
         */
        HelpAction() {
            super();
            putValue( Action.NAME, ResUtil.getCommonDlgString("IDS_HELP") );
        }

        /***
         * delegates to subclass's doHelp()
         *
         * @param  ae  ActionEvent
         */
        public void actionPerformed( ActionEvent ae ) {
            doHelp();
        }
    } // end HelpAction

}
