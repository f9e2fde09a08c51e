/*
 * Abstract modal dialog for editing a toolbar's name and choosing which windows it appears in:
 * Data Editor, Viewer or Syntax. init creates the controls, lays them out, applies defaults and
 * packs the dialog. Text edits and check-box changes are forwarded to the abstract doTextEvent and
 * doItemStateEvent, which subclasses implement. checkDialogOkCondition gives subclasses the rule
 * for when the dialog may be accepted. loadState and saveState pass dialog state through a
 * DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class BaseToolBarPropertiesDlg extends BaseDialog implements DocumentListener, ItemListener {

    /**
     * Preferred size of the window check-box group. pack uses it when sizing the dialog.
     */
    private final static Dimension WINDOW_PANEL_DIMENSION = new Dimension(263, 135);

    protected ContextEnabledTextField  mToolBarNameText;
    protected JCheckBox mDataEditorCheck;
    protected JCheckBox mViewerCheck;
    protected JCheckBox mSyntaxCheck;
    protected JButton mCancelButton;
    protected DialogDataModel mDialogDataModel = new DialogDataModel();

    public BaseToolBarPropertiesDlg(BaseDialog parent) {
        // getResString is an instance method, so it cannot be called before super() runs. The
        // title is therefore passed as "" here and set on the next line, after the base class has
        // received the resource bundle.
        super(
                parent,                                               // parent dialog
                "",                                                   // The dialog's title will be set below
                true,                                                 // Modal
                ResUtil.getBundle(ViewResBundle.getDefaultResourceBundleName(),  ResUtil.getLocale()),
                ViewResBundle.getImageFolder()
        );
        setTitle(getResString("IDS_TOOLBAR_PROPERTIES_TITLE"));
        this.setLocationRelativeTo(getParent());

    }

    /**
     * Invoked when the help action is fired.
     * Shows the help topic for the toolbar properties.
     */
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_spss_tb_properties");
    }

    /**
     * All three document callbacks go to the same handler, so subclasses see any edit to the name
     * field as a single kind of event.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        doTextEvent(e);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        doTextEvent(e);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        doTextEvent(e);
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        doItemStateEvent(e);
    }

    DialogDataModel getDialogDataModel() {
        return mDialogDataModel;
    }

    /**
     * The dialog itself is passed as the target, so its controls are filled from the model.
     */
    protected void loadState(DialogDataModel dialogDataModel) {
        // Loads from the dialogDataModel argument.
        BaseProcedureDialog.loadState(dialogDataModel, this, BaseProcedureDialog.NameLabelOption.no_override);
    }

    /**
     * Passes on the helper's boolean result unchanged.
     */
    protected boolean saveState(DialogDataModel dialogDataModel) {
        return BaseProcedureDialog.saveState(dialogDataModel, this);
    }

    /**
     * Returns true only if the name is non-empty and at least one window box is checked. For
     * example, "Tools" with only Viewer checked gives true, while an empty name gives false
     * whatever is checked.
     */
    protected boolean checkDialogOkCondition() {
        String toolBarName = mToolBarNameText.getText();

        boolean checkWindow = mDataEditorCheck.isSelected() || mViewerCheck.isSelected() || mSyntaxCheck.isSelected();

        // Set ok button enabled state.
        return (toolBarName != null && toolBarName.length() > 0 && checkWindow);
    }

    protected abstract void doTextEvent(DocumentEvent e);
    protected abstract void doItemStateEvent(ItemEvent e);

    /**
     * The order matters: the controls are created first, setupViewPanel then places them,
     * setDefaults resets their values, and pack sizes the dialog last.
     */
    @Override
    protected void init() {
        initVars();
        super.init();
        setupViewPanel(getViewPanel());
        setDefaults();
        pack();
    }

    /**
     * The listeners are added here, so subclass handlers can receive events as soon as the
     * components exist, including during setDefaults.
     */
    protected void initVars() {
        mToolBarNameText = new ContextEnabledTextField();
        mToolBarNameText.getDocument().addDocumentListener(this);

        // The action is constructed but not kept in a field.
        new ToggleButtonAction(this, "IDS_TB_SHOW_TOOLTIPS");

        ToggleButtonAction checkDataEditorAction = new ToggleButtonAction(this, "IDS_TOOLBAR_DATA_EDITOR_CHECK");
        mDataEditorCheck = new JCheckBox(checkDataEditorAction);

        ToggleButtonAction checkViewerAction = new ToggleButtonAction(this, "IDS_TOOLBAR_VIEWER_CHECK");
        mViewerCheck = new JCheckBox(checkViewerAction);

        ToggleButtonAction checkSyntaxAction = new ToggleButtonAction(this, "IDS_TOOLBAR_SYNTAX_CHECK");
        mSyntaxCheck = new JCheckBox(checkSyntaxAction);

        // Create a button group for Data Editor check, Viewer check and Syntax check
        SpssButtonGroup buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mDataEditorCheck);
        buttonGroup.add(mViewerCheck);
        buttonGroup.add(mSyntaxCheck);

        mDataEditorCheck.addItemListener(this);
        mViewerCheck.addItemListener(this);
        mSyntaxCheck.addItemListener(this);
    }

    protected void setDefaults(){
        mToolBarNameText.setText("");
    }

    /**
     * Layout: the name label is on row 0, the text field on row 1, and the titled window group on
     * row 2. The check boxes sit inside that group on rows 0, 1 and 3.
     */
    private void setupViewPanel(JPanel viewPanel) {

        // Toolbar Name text box
        JLabel toolbarNameLabel = DialogUtil.createLabel(this, "IDS_TOOLBAR_NAME_LABEL");
        toolbarNameLabel.setLabelFor(mToolBarNameText);

        // The same constraints object is reused and changed between the add calls, so each add
        // uses whatever values were last set.
        GridBagConstraints gbc = new GridBagConstraints();
        int labelPosition = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;

        viewPanel.setLayout(new GridBagLayout());
        Insets vgap10 = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(viewPanel, toolbarNameLabel, gbc, 0, 0, 1, 1, labelPosition, vgap10);
        DialogUtil.addUsingGBL(viewPanel, mToolBarNameText, gbc, 0, 1, 1, 1, labelPosition, vgap10);

        //subpanel
        int gap = DialogUtil.getComponentGroupGap();
        // The doubled left inset indents the check boxes inside the titled border.
        Insets hgap10 = new Insets(gap, gap * 2, vgap10.bottom, vgap10.right);

        JPanel windowSubPanel = new JPanel(new GridBagLayout());
        windowSubPanel.setBorder(new TitledBorder(getResString("IDS_TOOLBAR_WINDOW_PANEL")));
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(windowSubPanel, mDataEditorCheck, gbc, 0, 0, 2, 1, labelPosition, hgap10);
        DialogUtil.addUsingGBL(windowSubPanel, mViewerCheck, gbc, 0, 1, 1, 1, labelPosition, hgap10);

        DialogUtil.addUsingGBL(windowSubPanel, mSyntaxCheck, gbc, 0, 3, 1, 1, labelPosition, hgap10);
        windowSubPanel.setPreferredSize(WINDOW_PANEL_DIMENSION);
        // Only the window group fills both directions with vertical weight, so it takes any extra
        // height when the dialog is resized.
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(viewPanel, windowSubPanel, gbc, 0, 2, 1, 1, labelPosition, vgap10);
    }

    /**
     * Closes the dialog with dispose() and does not call saveState.
     */
    class CancelAction extends AbstractAction {
        CancelAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    /**
     * Routes to doHelp. The action gets its name from the common dialog strings and has an F1
     * accelerator value.
     */
    class HelpAction extends AbstractAction {
        HelpAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }
}
