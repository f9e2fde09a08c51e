package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * A base class for common functionality in subdialogs
 */
public abstract class BaseSubDialog extends BaseDialog {

    /**
     * The action object used to create the continue button
     *
     */
    class ContinueAction extends AbstractAction {
        ContinueAction() {
            super();
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
            putValue(AbstractAction.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_CONTINUE"));
        }

        public void actionPerformed(ActionEvent e) {
            mContinuePressed = true;
            if (continuePressed()) {
                if (saveState(mParentDlg.getDialogDataModel())) {
                    onContinue();
                } else {
                    mContinuePressed = false;
                }
            } else {
                mContinuePressed = false;
            }
        }
    }

    protected BaseProcedureDialog.NameLabelOption mNameLabelOverride = BaseProcedureDialog.NameLabelOption.no_override;

    /**
     * The procedure dialog which is overlayed by this subdialog
     */
    protected BaseProcedureDialog mParentDlg;

    protected IVarMoveHandler mVarMoveHandler;

    protected IPlainListVarMoveHandler mPlainListVarMoveHandler;

    protected IModelTermsListVarMoveHandler mModelListVarMoveHandler;

    private boolean mContinuePressed;

    private ContinueAction mContinueAction;

    protected JButton mContinueButton;

    protected JButton mCancelButton;

    protected JButton mHelpButton;

    protected final MandatoryFieldsUtil mandatoryFieldsUtil = new MandatoryFieldsUtil();

    /**
     * Create a subdialog belonging to the indicated procedure dialog,
     * using the parent's resource bundle and image path.
     *
     * @param parentDialog the procedure dialog which owns this subdialog
     * @param id the id string which identifies this subdialog
     */
    public BaseSubDialog(BaseProcedureDialog parentDialog,
            String id,
            boolean modal) {
        // Shares the parent's resource bundle and image path. parentDialog must not be null.
        this(parentDialog, id, modal, parentDialog.getResourceBundle(),
                parentDialog.getImageFilePath());
    }

    /**
     * Create a subdialog belonging to the indicated procedure dialog,
     * loading the named resource bundle for the current locale.
     *
     * @param parentDialog the procedure dialog which owns this subdialog
     * @param id the id string which identifies this subdialog
     */
    public BaseSubDialog(BaseProcedureDialog parentDialog, String id,
            boolean modal, String resourceBundleName, String imageFilePath) {
        this(parentDialog, id, modal,
                ResUtil.getBundle(resourceBundleName, ResUtil.getLocale()),
                imageFilePath);
    }

    /**
     * Create a subdialog belonging to the indicated procedure dialog.
     *
     * @param parentDialog the procedure dialog which owns this subdialog
     * @param id the id string which identifies this subdialog
     */
    public BaseSubDialog(BaseProcedureDialog parentDialog, String id,
            boolean modal, ResourceBundle resourceBundle,
            String imageFilePath) {
        super((JDialog) parentDialog, id, modal, resourceBundle, imageFilePath);
        // Centres on the parent as a first guess; the deferred loadState may later move the dialog
        // to a saved or default location.
        setLocationRelativeTo(getParent());
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Deferred because mParentDlg is set in init(). The state load, undo reset and
        // mandatory-field setup therefore run after construction and after subclass constructors.
        SwingUtilities.invokeLater(
                new Runnable() {
                    @Override
                    public void run() {
                        loadState(mParentDlg.getDialogDataModel());
                        DialogUtil.resetTextCompUndoManager(BaseSubDialog.this);
                        mandatoryFieldsUtil.registerMandatoryFields(getMandatoryFields());
                    }
                });
    }

    /**
     * Return true if the continue button was pressed, so the caller
     * can act based on whether the continue button was pressed.
     *
     * @return true if the continue button was pressed, false otherwise.
     */
    public boolean wasContinuePressed() {
        return mContinuePressed;
    }

    public void setContinuePressed(boolean pressed) {
        mContinuePressed = pressed;
    }

    /**
     * Performs subdialog specific data validation, and any other code needed
     * to retrieve any data from the subdialog. Default implementation
     * always returns true. Subclasses override to provide more specific
     * functionality. If continuePressed returns false, the subdialog is
     * not closed, and stays up to allow the user to correct any errors.
     *
     * @return <code>true</code> If the dialog is valid and may be closed using the
     * Continue button, the mandatory fields are filled in, etc.
     */
    public boolean continuePressed() {
        return true;
    }

    /**
     * Performs any real work required.
     * Default implementation disposes the dialog. Subclasses override to provide
     * more specific functionality.
     */
    protected void onContinue() {
        dispose();
    }

    public void enableContinue(boolean enable) {
        // Does nothing before setupCmdButtonPanel() has created the action.
        if (mContinueAction != null) {
            mContinueAction.setEnabled(enable);
        }
    }

    /**
     * Returns the help topic ID to use for this
     * subdialog, used for context sensitive help.
     *
     * @return the help topic id for this subdialog, or "none" (default)
     */
    public String getDialogHelpID() {
        return "none";
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }

    @Override
    public void pack() {
        super.pack();

        // set up drag and drop on the dialog's glasspane
        if (getGlassPane() instanceof DragPane) {
            DialogUtil.addDragAdapters((DragPane) getGlassPane(), this, mVarMoveHandler);
        }
    }

    /**
     * Specify how the dialog should display variable names in list boxes.
     *
     * @param nameLabelOverride - use label, variable name, or default
     * setting.
     * @param updateUI If true, cause the UI to update immediately. Pass
     * in false if called during construction, for performance reasons.
     */
    public void setNameLabelOverride(BaseProcedureDialog.NameLabelOption nameLabelOverride, boolean updateUI) {
        mNameLabelOverride = nameLabelOverride;
        BaseSpssDialog.updateListTextDisplaySetting(nameLabelOverride, this, updateUI);
    }

    protected boolean saveState(DialogDataModel ddm) {
        // Size and location are stored only after the field state saves successfully, under a key
        // of the parent's action key plus this class's simple name. Because the key carries no
        // file name, it applies to any file.
        boolean ok = BaseProcedureDialog.saveState(ddm, this);
        if (!ok) {
            return false;
        }
        // Save subdialog size and location not associated with a file,
        // so will apply to any file.
        String key = mParentDlg.getIActionKey() + getClass().getSimpleName();
        ProcedureDlgMgr.getMgr().saveDialogSize(key, getSize());
        ProcedureDlgMgr.getMgr().saveDialogLocation(key, getLocation());
        return ok;
    }

    protected void loadState(DialogDataModel ddm) {
        BaseProcedureDialog.loadState(ddm, this, mParentDlg.getNameLabelOverride());
        // Load subdialog size and location not associated with a file,
        // so will apply to any file.
        loadSizeAndLocationState();
    }

    protected void loadSizeAndLocationState() {
        Dimension dSize = getSavedSize();
        // Size and location are restored independently. The order for location is: the saved
        // location, then getDefaultLocation(), then centring on the parent.
        if (dSize != null) {
            setSize(dSize);
        }
        String key = mParentDlg.getIActionKey() + getClass().getSimpleName();
        Point p = ProcedureDlgMgr.getMgr().getDialogLocation(key);
        if (p != null) {
            setLocation(p);
        } else {
            p = getDefaultLocation();
            if (p == null) {
                setLocationRelativeTo(getParent());
            } else {
                setLocation(p);
            }
        }
    }

    protected Point getDefaultLocation() {
        return null;
    }

    /**
     * Checks if the name exists in the current dataset.
     *
     * returns true if the name exists in the current dataset else returns false.
     */
    protected boolean existsInDataset(String varName) {
        LocallyUniqueId activeDatasetId
                = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        // A negative index from findVarIndex means the name is not present in the active dataset.
        int index = DataMgr.getDataMgr().getDataSource(activeDatasetId).findVarIndex(varName);
        return (index >= 0);
    }

    /**
     * Checks if the name is valid according to spss rules.
     *
     * returns true if the name is valid, otherwise returns false.
     */
    protected boolean isValidVariableName(String name) {
        boolean valid = true;
        int nErrorID = VarNameValidator.validateSPSSName(name, true).asInt();

        // Code 100 and any code of zero or below count as valid. Every other code shows a warning
        // and rejects the name.
        if (nErrorID > 0 && nErrorID != 100) {
            DialogUtil.showBadSpssVarNameWarning(nErrorID, this);
            valid = false;
        }
        return valid;
    }

    /* Check for duplicate value in the Vector that contains atributes added to the list controls
   */
    protected boolean isDuplicateValue(Vector<String> vecItems) {
        Object[] arrItems = vecItems.toArray();
        for (int i = 0; i <= vecItems.toArray().length - 1; i++) {
            for (int j = i + 1; j <= vecItems.toArray().length - 1; j++) {
                if (arrItems[i].toString().equals(arrItems[j].toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Dimension getSavedSize() {
        String sizeKey = mParentDlg.getIActionKey() + getClass().getSimpleName();

        return ProcedureDlgMgr.getMgr().getDialogSize(sizeKey);
    }

    protected void prepareAutomationState() {
    }

    /**
     * Setup the command button panel.
     *
     * @return a panel containing the command button panels
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel panelCmdButtons = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        boolean bButtonsBelow = DialogUtil.areCommandButtonsBelow();

        mContinueAction = new ContinueAction();
        mContinueButton = new JButton(mContinueAction);
        mCancelButton = new JButton(createCancelAction());
        mHelpButton = new JButton(createHelpAction());

        DialogUtil.setupMacHelpButton(mHelpButton);

        // With buttons below, the Mac layout puts Help at the left and Cancel then Continue at the
        // right. Other platforms centre them as Continue, Cancel, Help.
        if (bButtonsBelow) {
            panelCmdButtons.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

            // The horizontal gap between buttons is the left inset plus the right inset. For
            // example, insets of 4 and 4 give an 8-pixel gap.
            int hInset = insets.left + insets.right;
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                panelCmdButtons.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                int row = 0;
                int col = 0;
                int xSpan = 1;
                int ySpan = 1;
                Insets gapInsets = new Insets(0, hInset, 0, 0);
                int anchor = GridBagConstraints.FIRST_LINE_START;

                // Help takes weightx 0, and Cancel takes all spare width with anchor
                // FIRST_LINE_END, which pushes Cancel and Continue to the right.
                gbc.weightx = 0.;
                gbc.weighty = 1.;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(panelCmdButtons,
                        mHelpButton, gbc, col++, row, xSpan, ySpan, anchor, null);

                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(panelCmdButtons,
                        mCancelButton, gbc, col++, row, xSpan, ySpan, anchor, gapInsets);

                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.;

                DialogUtil.addUsingGBL(panelCmdButtons, mContinueButton,
                        gbc, col++, row, xSpan, ySpan, anchor, gapInsets);
            } else {
                panelCmdButtons.setLayout(new FlowLayout(FlowLayout.CENTER, hInset, 0));
                panelCmdButtons.add(mContinueButton);
                panelCmdButtons.add(mCancelButton);
                panelCmdButtons.add(mHelpButton);
            }
        } else {
            panelCmdButtons.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            // In the vertical layout the strut above Continue is twice the others. For example,
            // top and bottom insets of 2 and 2 give 8 pixels above Continue and 4 pixels between
            // buttons.
            int vInset = insets.top + insets.bottom;
            panelCmdButtons.setLayout(new BoxLayout(panelCmdButtons, BoxLayout.Y_AXIS));
            panelCmdButtons.add(Box.createVerticalStrut(vInset * 2));
            // Continue's button is replaced here. It shares the same action, and the default
            // button set below refers to this new instance.
            mContinueButton = new JButton(mContinueAction);
            panelCmdButtons.add(mContinueButton);
            panelCmdButtons.add(Box.createVerticalStrut(vInset));
            panelCmdButtons.add(mCancelButton);
            panelCmdButtons.add(Box.createVerticalStrut(vInset));
            panelCmdButtons.add(mHelpButton);
            panelCmdButtons.add(Box.createVerticalStrut(vInset));
        }

        // Enter triggers Continue through the root pane's default button.
        getRootPane().setDefaultButton(mContinueButton);

        DialogUtil.createCmdButtonGroup(panelCmdButtons);

        return panelCmdButtons;
    }

    /**
     * Text fields are made editable or read-only rather than disabled. Only containers, which
     * include every Swing component, are recursed into and setEnabled is applied to them
     * afterwards.
     */
    protected void setComponentEnableState(Component component, boolean enable) {
        if (component instanceof JTextField) {
            ((JTextField) component).setEditable(enable);
        }
        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();

            for (int i = 0; i < ((Container) component).getComponentCount(); i++) {
                setComponentEnableState(children[i], enable);
            }
            component.setEnabled(enable);
            if (component instanceof JPanel) {
                enableTitledBorder((JPanel) component, enable);
            }
        }
    }

    protected void enableTitledBorder(JPanel comp, boolean enable) {
        Border border = comp.getBorder();
        UIManager.getColor("Button.disabled");
        // Resets a titled border to the look-and-feel title colour whether enable is true or
        // false.
        if (border instanceof TitledBorder) {
            ((TitledBorder) border).setTitleColor(UIManager.
                    getColor("TitledBorder.titleColor"));
        }
    }

    protected List<MandatoryField> getMandatoryFields() {
        return new ArrayList<MandatoryField>();
    }

    /**
     * Internal init helper. Subclasses may override.
     */
    @Override
    protected void init() {
        super.init();

        // Assumes the owner is a BaseProcedureDialog; any other parent causes a
        // ClassCastException. The parent's state is saved when the subdialog is initialised.
        mParentDlg = (BaseProcedureDialog) getParent();
        mParentDlg.saveDialogState();
    }

    protected void renameContinueAction(String newName) {
        // newName is a resource key looked up in the common dialog strings, not the text to
        // display.
        mContinueAction.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString(newName));
    }

}
