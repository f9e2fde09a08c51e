/*
 * Collects the variables to scan and optional limits on cases scanned and values listed, then runs
 * a frequency scan and opens the variable properties dialog with the result. During init, initVars
 * builds the controls and setDefaults wires this instance as listener to the checkboxes, the
 * target list model and both edits. Every such event goes through updateContinueButton. Continue
 * runs okPastePressed, which starts a CoreFrequencies run over the chosen variable IDs, disposes
 * this dialog and starts a FrequenciesScanner. When scanning ends, the scanner calls
 * finishedScanning, which reads the target list and value limit again from this disposed dialog
 * and builds a DefineVariablePropertiesDlg.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.FrequenciesScanner;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * One instance handles checkbox actions, target list changes, edit text changes and the end of the
 * scan, so all of them share the fields below.
 */
public class DefVarPropsGatingDialog extends BaseProcedureDialog implements ActionListener, ListDataListener, DocumentListener, IFrequencyScannerListener {
    private SrcVariableList mSrcVariableList;
    /**
     * Target list of the variables to scan; okPastePressed and finishedScanning both read it in
     * list order.
     */
    private TargetVariableList mVariableList;
    private IntTextField mNumberOfCasesEdit;
    private IntTextField mNumberOfValuesEdit;
    private JCheckBox mNumberOfCasesCheck;
    private JCheckBox mNumberOfValuesCheck;
    /**
     * Parent frame, read only in finishedScanning, as the cursor owner and as the parent of the
     * next dialog.
     */
    private JFrame mFrame;
    private Vector<Object> mTabOrder;

    /**
     * mFrame is assigned only after setVisible returns; nothing before finishedScanning reads it.
     */
    public DefVarPropsGatingDialog(JFrame frame) {
        super(frame, "", DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());

        setTitle(getResString("IDS_DEFINE_VAR_PROPERTIES_TITLE"));

        setVisible(true);
        mFrame = frame;
    }


    /**
     * No syntax is produced: Continue starts the scan directly in okPastePressed.
     */
    public String generateSyntax() {
        return null;
    }

    public String getIActionKey() {
        return "data_define_var_property";
    }

    public String getDialogHelpID() {
        return "idh_dvp_gating";
    }

    /**
     * Bound to both checkboxes in setDefaults. Each edit is enabled and opaque only while its
     * checkbox is selected, and then Continue is re-checked.
     */
    public void actionPerformed(ActionEvent e) {
        boolean b = mNumberOfCasesCheck.isSelected();
        mNumberOfCasesEdit.setEnabled(b);
        mNumberOfCasesEdit.setOpaque(b);

        b = mNumberOfValuesCheck.isSelected();
        mNumberOfValuesEdit.setEnabled(b);
        mNumberOfValuesEdit.setOpaque(b);

        updateContinueButton();
    }

    public boolean okPastePressed() {
        VarListModel model = mVariableList.getModel();
        int count = model.getSize();
        ISpssVariable[] variables = new ISpssVariable[count];
        for (int i = 0; i < count; i++) {
            variables[i] = model.getElementAt(i);
        }

        // A value of -1 means no case limit was chosen.
        long casesLimit = -1;
        if (mNumberOfCasesCheck.isSelected()) {
            // Continue stays disabled while a checked edit is blank, so this parses non-blank
            // text.
            casesLimit = Long.parseLong(mNumberOfCasesEdit.getText().trim());
        }

        // The dataset is taken from the designated data window, not from this dialog.
        DataFrame frame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        LocallyUniqueId dataDocId = frame.getDatasetId();
        Vector<LocallyUniqueId> vars = new Vector<>();
        for (int i = 0; i < count; i++) {
            ISpssVariable var = model.getElementAt(i);
            vars.add(var.getId());
        }

        // if casesLimit = -1, then just Scan the entire dataset
        // the ncase value passed here is really meant to be a max-value.
        long ncase = casesLimit != -1? casesLimit : 1000000;

        CoreFrequencies frequencies = new CoreFrequencies();
        // For example, with the cases box checked and 5000 entered this passes 5000; with the box
        // unchecked it passes 1000000.
        frequencies.run(dataDocId, vars, 500, ncase);
        FrequenciesScanner fs = new FrequenciesScanner(frequencies, SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),"Scanning Cases");
        // Registering this dialog makes finishedScanning the callback that receives the
        // frequencies.
        fs.registerScannerListener(this);

        // The properties dialog is opened once scanning has finished
        this.dispose();
        // Scanning starts after dispose. Dispose frees only the window's screen resources, so the
        // list and checkbox state stay readable in finishedScanning.
        fs.startScanning();

        return true;
    }

    /**
     * The base logic still runs, but this dialog always reports that it cannot be recalled.
     */
    protected boolean canBeRecalled() {
        super.canBeRecalled();
        return false;
    }

    /**
     * Adding, removing or changing target variables all re-evaluate whether Continue is allowed.
     */
    public void intervalAdded(ListDataEvent e) {
        updateContinueButton();
    }

    public void intervalRemoved(ListDataEvent e) {
        updateContinueButton();
    }

    public void contentsChanged(ListDataEvent e) {
        updateContinueButton();
    }

    /**
     * Typing into or clearing either limit edit re-evaluates Continue, so blanking a checked field
     * disables it at once.
     */
    public void insertUpdate(DocumentEvent e) {
        updateContinueButton();
    }

    public void removeUpdate(DocumentEvent e) {
        updateContinueButton();
    }

    public void changedUpdate(DocumentEvent e) {
        updateContinueButton();
    }

    /**
     * After base state is loaded, the first source variable is selected again.
     */
    public void loadDialogState() {
        super.loadDialogState();
        mSrcVariableList.setSelectedIndex(0);
    }

    /**
     * Callback from the scanner. The wait cursor covers building the properties dialog and is
     * reset once the first row is selected.
     */
    public void finishedScanning(CoreFrequencies frequencies) {
        mFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Bring up the DefVarPropertiesDialog and load it up with the Frequencies object
        VarListModel model = mVariableList.getModel();
        int count = model.getSize();
        ISpssVariable[] variables = new ISpssVariable[count];
        for (int i = 0; i < count; i++) {
            variables[i] = model.getElementAt(i);
        }

        // A value of -1 means no limit on listed values; with the defaults from setDefaults this
        // becomes 200.
        int valuesLimit = -1;
        if (mNumberOfValuesCheck.isSelected()) {
            valuesLimit = Integer.parseInt(mNumberOfValuesEdit.getText().trim());
        }

        DefineVariablePropertiesDlg dvpDlg = new DefineVariablePropertiesDlg(mFrame, variables, valuesLimit, frequencies);
        // The new dialog is registered with the manager under its own key, separate from this
        // dialog's action key.
        ProcedureDlgMgr.getMgr().addProcedureDialog("data_define_var_property_main", dvpDlg);
        // Selects the first scanned variable so the properties dialog opens with a row already
        // selected.
        dvpDlg.getScannedVariablesTable().addRowSelectionInterval(0, 0);

        mFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Empty override: none of this dialog's settings are stored.
     */
    protected void saveDialogState() {
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel cmdButtonPanel = super.setupCmdButtonPanel();

        // relabel the OK button as Continue
        getOkButton().setText(ResUtil.getCommonDlgString("IDS_CONTINUE"));

        // remove the Paste and Reset buttons
        cmdButtonPanel.remove(getPasteButton());
        cmdButtonPanel.remove(getResetButton());

        // This runs after the removals, so it only sees the buttons still in the panel.
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;
    }

    /**
     * initVars must run before setDefaults, which uses the checkboxes, edits and target list it
     * creates. label2 later needs mVariableList from initVars too.
     */
    protected void init() {
        super.init();
        initVars();
        setDefaults();

        // Source variable list, filled from the active dataset
        mSrcVariableList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.setSelectedIndex(0);

        ImageIcon icon;
        JTextArea textArea;
        JLabel label;
        JLabel label2;

        ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The info image name comes from the common dialog bundle and is resolved within the
        // common image folder.
        URL fullPath = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
        icon = new ImageIcon(fullPath);
        JLabel mImageLabel = new JLabel(icon);

        label = DialogUtil.createLabel(this, "IDS_DVP_GATING_VARIABLES_COLON");
        label.setLabelFor(mSrcVariableList);

        label2 = DialogUtil.createLabel(this, "IDS_DVP_GATING_VARS_TO_SCAN_COLON");
        label2.setLabelFor(mVariableList);

        // Continue starts disabled. The target list is empty, and no listener has fired yet
        // because setDefaults sets its text before adding them.
        enableOkPaste(false);

        // The description text is read-only, unfocusable, wraps at words and uses the label font,
        // so it reads as a wrapped label.
        textArea = new JTextArea(getResString("IDS_DVP_GATING_USE"));
        textArea.setRows(3);
        textArea.setFont(label.getFont());
        textArea.setEditable(false);
        textArea.setOpaque(false);
        textArea.setFocusable(false);
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        textArea.setMinimumSize(new Dimension(350, 100));
        textArea.setPreferredSize(new Dimension(350, 200));

        // The arrow button starts pointing right. Both lists are registered with it so it can move
        // variables between them.
        ArrowButton button = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        button.registerVariableList(mVariableList, SpssArrowButton.ButtonOrientation.left);
        button.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);

        JPanel mainPan = getViewPanel();

        JPanel buttonGroupPanel = new JPanel(new GridBagLayout());
        JScrollPane pane1, pane2;

        pane1 = new JScrollPane(mSrcVariableList);
        pane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        pane1.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));

        pane2 = new JScrollPane(mVariableList);
        pane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The target list's minimum height is 11 fixed cells plus 2, for example 16 * 11 + 2 = 178
        // pixels. The scroll pane uses this as its preferred size.
        mVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mVariableList.getFixedCellHeight() * 11 + 2));
        pane2.setPreferredSize(mVariableList.getMinimumSize());

        // One constraints object is shared by every add below, so weight and fill values carry
        // over until they are reset.
        GridBagConstraints gbc = new GridBagConstraints();
        Insets controlIn = DialogUtil.getStandardControlInsets();
        Insets dialogIn = DialogUtil.getStandardDialogInsets();
        Insets arrowIn = DialogUtil.getArrowButtonInsets();

        // column 0: info image; column 1: description text and source list
        {
            // The info image spans 7 rows of column 0, next to all the other rows.
            gbc.weightx = gbc.weighty = 0;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(mainPan, mImageLabel, gbc, 0, 0, 1, 7, GridBagConstraints.FIRST_LINE_START, dialogIn);

            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(mainPan, textArea, gbc, 1, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, controlIn);

            DialogUtil.addUsingGBL(mainPan, label, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);
            // Only the two list panes get vertical weight and BOTH fill, so extra height goes to
            // the lists.
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(mainPan, pane1, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);

            // column 2
            gbc.weightx = gbc.weighty = 0;
            gbc.fill = GridBagConstraints.NONE;
            // The arrow button spans the label row and the list row and is centred between the two
            // lists.
            DialogUtil.addUsingGBL(mainPan, button, gbc, 2, 1, 1, 2, GridBagConstraints.CENTER, arrowIn);

            // column 3
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(mainPan, label2, gbc, 3, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);

            gbc.fill = GridBagConstraints.BOTH;
            gbc.weighty = 1.0;
            DialogUtil.addUsingGBL(mainPan, pane2, gbc, 3, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);

            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            Insets btnIn = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
            // The limit controls span columns 1 to 3 in row 6, with the group gap as their top and
            // left inset.
            DialogUtil.addUsingGBL(mainPan, buttonGroupPanel, gbc, 1, 6, 3, 1, GridBagConstraints.FIRST_LINE_START, btnIn);
        }

        // fill button group panel
        {
            gbc.weightx = 0;
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.NONE;

            DialogUtil.addUsingGBL(buttonGroupPanel, mNumberOfCasesCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);
            // Extra width goes to the edit column. Fill stays NONE, so each edit keeps its
            // 6-column width.
            gbc.weightx = 1;
            DialogUtil.addUsingGBL(buttonGroupPanel, mNumberOfCasesEdit, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);

            gbc.weightx = 0;
            DialogUtil.addUsingGBL(buttonGroupPanel, mNumberOfValuesCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);
            gbc.weightx = 1;
            DialogUtil.addUsingGBL(buttonGroupPanel, mNumberOfValuesEdit, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlIn);
        }

        // set the traversal policy
        mTabOrder.add(mSrcVariableList);
        mTabOrder.add(button);
        mTabOrder.add(mVariableList);
        mTabOrder.add(mNumberOfCasesCheck);
        mTabOrder.add(mNumberOfValuesCheck);
        mTabOrder.add(mNumberOfCasesEdit);
        mTabOrder.add(mNumberOfValuesEdit);

        // The command buttons come after the limit controls, in the order they sit in the panel.
        for (Component c : mCmdButtonPanel.getComponents()) {
            mTabOrder.add(c);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));

        // Label widths are normalised before pack, so the packed size includes them.
        DialogUtil.normalizeLabelWidths(mainPan);
        pack();
        mSrcVariableList.requestFocus();
    }

    /**
     * Starts with the value limit on at 200 and the case limit off. The cases edit is disabled and
     * non-opaque, as actionPerformed would leave it.
     */
    private void setDefaults() {
        mNumberOfValuesCheck.setSelected(true);
        mNumberOfCasesCheck.setSelected(false);
        mNumberOfValuesEdit.setText("200");
        mNumberOfCasesEdit.setEnabled(false);
        mNumberOfCasesEdit.setOpaque(false);

        // Listeners are added only after the default text and selection are set, so setting the
        // defaults triggers no updates.
        mNumberOfCasesCheck.addActionListener(this);
        mNumberOfValuesCheck.addActionListener(this);

        mVariableList.getModel().addListDataListener(this);
        mNumberOfCasesEdit.getDocument().addDocumentListener(this);
        mNumberOfValuesEdit.getDocument().addDocumentListener(this);
    }

    private void initVars() {
        mTabOrder = new Vector<>();

        // Both checkboxes are built from actions that get this dialog and a resource key.
        ToggleButtonAction cAction = new ToggleButtonAction(this, "IDS_DVP_GATING_CASES_LIMIT");
        mNumberOfCasesCheck = new JCheckBox(cAction);

        ToggleButtonAction vAction = new ToggleButtonAction(this, "IDS_DVP_GATING_VALUES_LIMIT");
        mNumberOfValuesCheck = new JCheckBox(vAction);

        SpssButtonGroup bg = new SpssButtonGroup();
        bg.add(mNumberOfCasesCheck);
        bg.add(mNumberOfValuesCheck);

        // Both edits get a range from 0 to Integer.MAX_VALUE and a width of 6 columns.
        mNumberOfCasesEdit = new IntTextField(0, Integer.MAX_VALUE, true);
        mNumberOfValuesEdit = new IntTextField(0, Integer.MAX_VALUE, true);

        mNumberOfCasesEdit.setColumns(6);
        mNumberOfValuesEdit.setColumns(6);

        mVariableList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
    }

    /**
     * Continue is enabled only when every checked limit has non-blank text and at least one
     * variable is in the target list. For example, a checked cases box with only spaces entered
     * trims to empty and disables Continue, whatever variables are chosen.
     */
    private void updateContinueButton() {
        boolean enable = true;

        if (mNumberOfCasesCheck.isSelected()) {
            if (mNumberOfCasesEdit.getText().trim().length() > 0) {
                enable = true;
            } else {
                enable = false;
            }
        }
        // Once a check fails, the later checks are skipped and enable stays false.
        if (enable && mNumberOfValuesCheck.isSelected()) {
            if (mNumberOfValuesEdit.getText().trim().length() > 0) {
                enable = true;
            } else {
                enable = false;
            }
        }
        // The target list must hold at least one variable, so okPastePressed never scans an empty
        // set.
        if (enable) {
            if (mVariableList.getModel().getSize() > 0) {
                enable = true;
            } else {
                enable = false;
            }
        }

        enableOkPaste(enable);
    }

}
