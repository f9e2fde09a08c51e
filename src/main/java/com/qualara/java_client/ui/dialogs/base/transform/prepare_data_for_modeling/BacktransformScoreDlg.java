/*
 * Dialog that builds a TMS IMPORT command in MODE=BACK, which back-transforms one predicted
 * variable using a transformations XML file and a suffix for the new field. The user moves one
 * variable from the filtered source list into the single-item target list, types a suffix and
 * picks an XML file. Every list-data, caret and button event runs changeOKPasteState, which
 * enables OK/Paste only when all three inputs are filled in. okPastePressed then checks the suffix
 * and the file before deferring to the base dialog, and generateSyntax assembles the command text.
 * The suffix and file path are saved to and restored from the dialog data model under two fixed
 * keys.
 */
package com.qualara.java_client.ui.dialogs.base.transform.prepare_data_for_modeling;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog registers itself as the listener for the target list model, both text fields and the
 * browse button, so all those events share the handlers below.
 */
public class BacktransformScoreDlg extends BaseProcedureDialog implements ListDataListener, ActionListener, CaretListener {


    /**
     * Keys into the dialog data model for the saved suffix and XML path; DEFAULT_SUFFIX is a
     * resource key whose looked-up text becomes the default suffix, not the suffix itself.
     */
    private static String NEW_FIELD_SUFFIX = "BTS_NEW_FIELD_SUFFIX"; //$NON-NLS-1$
    private static String XML_FILE_PATH = "BTS_XML_FILE_PATH"; //$NON-NLS-1$
    private static String DEFAULT_SUFFIX = "IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT"; //$NON-NLS-1$

    /**
     * Created in setupViewPanel rather than initVars, so it stays null until the view panel is
     * built.
     */
    private JTextArea mesgArea;
    private TargetVariableList mTargetVarList;
    private SrcVariableList mSrcVarList;
    private JScrollPane mSrcScrollPane;
    private ArrowButton mArrowButton;
    private JScrollPane mTargetScrollPane;
    private JLabel mSuffixLabel;
    private StringTextField mNewFieldSuffix;
    private JLabel mXMLFileLabel;
    private FileTextField mXMLFileEdit;
    private JButton mBrowseButton;


    public BacktransformScoreDlg(JFrame parent) {
        super(parent, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());

        setTitle(getResString("IDS_BF_SCORE_TITLE")); //$NON-NLS-1$
        setLocationRelativeTo(getParent());
    }

    @Override
    public boolean okPastePressed() {

        // The length check runs first and the name check only runs when the length is fine, so the
        // too-long message wins; for example an empty suffix has 0 bytes, counts as too long and
        // shows ERR_BTS_SUFFIX_WARNING2.
        String sNewFieldSuffix = mNewFieldSuffix.getText();
        String sErrMsg = ""; //$NON-NLS-1$

        boolean bElementIsTooLong = isNameTooLong(sNewFieldSuffix);
        boolean bSuffixWithInValidSPSSChar = !bElementIsTooLong && hasInValidSpssNameChar(sNewFieldSuffix);

        if (bElementIsTooLong || bSuffixWithInValidSPSSChar) {
            if (bElementIsTooLong) {
                sErrMsg = getResString("ERR_BTS_SUFFIX_WARNING2"); //$NON-NLS-1$
            } else {
                sErrMsg = getResString("ERR_BTS_SUFFIX_WARNING1"); //$NON-NLS-1$
            }
            SpssAlertOptionPane.showWarningMessageDialog(this, sErrMsg, VersionInfo.getAppVersionString());
            // Selecting the offending text lets the user retype it at once; returning false keeps
            // the dialog open.
            setSelection(mNewFieldSuffix);
            return false;
        }

        // The path is trimmed only for this validation; the field itself is left unchanged.
        String filePathName = mXMLFileEdit.getText().trim();

        // validate Xml file
        int nReturn = FileValidator.evaluateOpenFile(this, filePathName, false, true);

        // 5: the file does not exist
        if (nReturn == 5) {
            // Only result 5 is handled here; any other result from the validator falls through to
            // the base class handling.
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_BTS_XML_FILE_NOT_EXISTS"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
            setSelection(mXMLFileEdit);
            return false;
        }

        // Reached only after the suffix and the file have passed the checks above.
        return super.okPastePressed();
    }

    @Override
    public String generateSyntax() {
        // The command is assembled by string concatenation; for a file named a'b.xml the single
        // quote is doubled to a''b.xml, and if the target list yields score with suffix _bt the
        // tail reads (PREDICTED=score SUFFIX='_bt').
        String sSyntax = SyntaxUtil.startSyntax().toString();
        String sTargetVars = mTargetVarList.getVariablesStringList();

        sSyntax += SyntaxUtil.getMainCommand("TMS IMPORT").toString(); //$NON-NLS-1$
        sSyntax += SyntaxUtil.getCommand("\n  /INFILE TRANSFORMATIONS='", false).toString(); //$NON-NLS-1$
        // quotes inside a quoted syntax string are doubled
        sSyntax += mXMLFileEdit.getText().replace("'", "''") + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        sSyntax += SyntaxUtil.getCommand(" MODE=BACK (PREDICTED=", false).toString(); //$NON-NLS-1$
        sSyntax += sTargetVars;
        sSyntax += SyntaxUtil.getCommand(" SUFFIX='", false).toString(); //$NON-NLS-1$
        sSyntax += mNewFieldSuffix.getText() + "')"; //$NON-NLS-1$
        sSyntax += SyntaxUtil.terminateSyntax();

        // EXECUTE is appended after the terminated TMS IMPORT command so that the pending
        // transformations are run on the data.
        return sSyntax + SyntaxUtil.getMainCommand("EXECUTE.").toString(); //$NON-NLS-1$
    }

    @Override
    public final String getIActionKey() {
        return "transform_prepare_data_for_modeling_backtransform_score"; //$NON-NLS-1$
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_adp_backtransform"; //$NON-NLS-1$
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // showOpenDialog returns an empty string on cancel, so cancelling the browser clears any
        // path already typed in the field.
        if (e.getSource() == mBrowseButton) {
            String sFilePathName = showOpenDialog();
            mXMLFileEdit.setText(sFilePathName);
        }

        // Runs for every action event, browse or not, so the OK/Paste state always reflects the
        // current field text.
        changeOKPasteState();
    }



    @Override
    public void loadDialogState() {

        DialogDataModel dataModel = getDialogDataModel();

        // Stored values that are null or empty are skipped, which leaves the default suffix that
        // setDefaults wrote during init in place.
        String sNewFieldSuffix = dataModel.getString(NEW_FIELD_SUFFIX);
        if (sNewFieldSuffix != null && sNewFieldSuffix.length() > 0) {
            mNewFieldSuffix.setText(sNewFieldSuffix);
        }

        String sXMLFilePath = dataModel.getString(XML_FILE_PATH);
        if (sXMLFilePath != null && sXMLFilePath.length() > 0) {
            mXMLFileEdit.setText(sXMLFilePath);
        }

        // The button state is refreshed from the restored text before the base class restores its
        // own state.
        changeOKPasteState();

        super.loadDialogState();
    }

    @Override
    public void saveDialogState() {

        // The base state is saved first, then this dialog's two keys; both are saved even when
        // empty, and loadDialogState ignores empty values.
        super.saveDialogState();

        DialogDataModel dataModel = getDialogDataModel();

        dataModel.putString(NEW_FIELD_SUFFIX, mNewFieldSuffix.getText());
        dataModel.putString(XML_FILE_PATH, mXMLFileEdit.getText());
    }

    /**
     * Browses for an xml file and returns the selected path, or an empty string if cancelled
     */
    private String showOpenDialog() {
        // The chooser opens in the remembered data-files directory, and an approved choice stores
        // the new directory for the next browse.
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic,
                FileLocationsUtil.getDataFilesDirectoryPath(), true);

        // filter xml file
        fileChooser.setFileFilter(new RefFileFilter(getResString("IDS_BTS_XML_FILE_FILTER"), getResString("IDS_BTS_XML_FILE_EXT"))); //$NON-NLS-1$ //$NON-NLS-2$
        // Turning off the accept-all filter leaves only the XML filter in the chooser.
        fileChooser.setAcceptAllFileFilterUsed(false);

        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            String filePathName = fileChooser.getSelectedFilePath();
            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            return filePathName;
        }

        return ""; //$NON-NLS-1$
    }

    @Override
    public void reset() {
        super.reset();

        // Reset empties the target, reloads the source list from the active dataset and clears the
        // path; setDefaults then restores the default suffix and the source selection.
        mTargetVarList.removeAll();

        mSrcVarList.loadFromActiveDataset();
        mXMLFileEdit.setText(""); //$NON-NLS-1$

        setDefaults();
    }

    /**
     * The three list-data callbacks come from the target list model, so adding or removing the
     * target variable re-evaluates OK/Paste.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        changeOKPasteState();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        changeOKPasteState();

    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        changeOKPasteState();
    }

    /**
     * Caret events come from both the suffix field and the XML path field, so each edit
     * re-evaluates OK/Paste.
     */
    @Override
    public void caretUpdate(CaretEvent e) {
        changeOKPasteState();
    }

    /**
     * Change OK/Paste button states based on user input and available variables.
     */
    private void changeOKPasteState() {
        // Text is trimmed, so whitespace-only input does not count; suffix validity is not checked
        // here and is only tested when OK/Paste is pressed.
        enableOkPaste(mTargetVarList.getModel().getSize() > 0 && mNewFieldSuffix.getText().trim().length() > 0 && mXMLFileEdit.getText().trim().length() > 0);
    }

    /**
     * Initialize the dialog box
     */
    @Override
    protected void init() {
        // initVars must create the controls before setupViewPanel lays them out, and the focus
        // policy comes last because mesgArea only exists after setupViewPanel.
        super.init();

        initVars();

        setupViewPanel(getViewPanel());

        setDefaults();

        setFocusTraversalPolicy();

        pack();
    }

    /**
     * Create the dialog's controls here to make main code area easier to read
     */
    protected void initVars() {

        mSrcVarList = new SrcVariableList();
        mSrcVarList.loadFromActiveDataset();
        // Dragging from the source list uses the eKeepOriginal move type.
        mSrcVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);


        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // Each scroll pane's preferred size is taken from its list's minimum size.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // The source and target lists get separate filter instances, and both exclude the weight
        // and split variables.
        mSrcVarList.addVarFilter(new SplitVarAndWeightVarFilter());

        mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mTargetVarList.setIdentifier("BackTransformVar"); //$NON-NLS-1$
        // The target list is sized to a single cell height plus 2 pixels, matching the single_item
        // list type.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() + 2));

        mTargetVarList.addVarFilter(new SplitVarAndWeightVarFilter());

        mTargetScrollPane = new JScrollPane(mTargetVarList);
        mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        mTargetScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // With both scroll bars disabled, the target pane shows exactly one row.
        mTargetScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // Listening on the model instead of the list catches every change to the target contents,
        // including those made by the arrow button.
        mTargetVarList.getModel().addListDataListener(this);

        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The arrow button is registered with both lists, right for moving from source to target
        // and left for moving back.
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mNewFieldSuffix = new StringTextField();
        mNewFieldSuffix.setColumns(30);

        mSuffixLabel = DialogUtil.createLabel(this, "IDS_BTS_NEW_FIELD_SUFFIX_LABEL"); //$NON-NLS-1$
        mSuffixLabel.setLabelFor(mNewFieldSuffix);

        // The caret listener fires on each edit of the suffix, which keeps OK/Paste in step with
        // it.
        mNewFieldSuffix.addCaretListener(this);

        mXMLFileEdit = new FileTextField();
        mXMLFileEdit.setColumns(40);
        mXMLFileEdit.addCaretListener(this);

        mXMLFileLabel = DialogUtil.createLabel(this, "IDS_BTS_XML_FILE_LABEL"); //$NON-NLS-1$
        mXMLFileLabel.setLabelFor(mXMLFileEdit);

        mBrowseButton = DialogUtil.createButton(this, "IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON", null); //$NON-NLS-1$
        mBrowseButton.setEnabled(true);
        mBrowseButton.addActionListener(this);
    }

    /**
     * Sets the focus traversal policy
     */
    private void setFocusTraversalPolicy() {

        Vector<Component> focusOrder;

        focusOrder = new Vector<Component>();

        // The read-only message area comes first in the tab order because it is set focusable in
        // setupViewPanel.
        focusOrder.add(mesgArea);
        focusOrder.add(mSrcVarList);
        focusOrder.add(mArrowButton);
        focusOrder.add(mTargetVarList);
        focusOrder.add(mNewFieldSuffix);
        focusOrder.add(mXMLFileEdit);
        focusOrder.add(mBrowseButton);

        // add command buttons
        int nCmdBtnCount = mCmdButtonPanel.getComponentCount();

        for (int nCurrentComponent = 0; nCurrentComponent < nCmdBtnCount; nCurrentComponent++) {
            focusOrder.add(mCmdButtonPanel.getComponent(nCurrentComponent));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    /**
     * setup the dialog's view panel here.
     * 
     * @param panel a panel for holding the dialog
     * @return the set up panel
     */
    private JPanel setupViewPanel(JPanel panel) {

        // The grid has three columns: source list in column 0, arrow button in column 1 and target
        // list in column 2; the message and the file panel span all three.
        panel.setLayout(new GridBagLayout());

        JLabel sourceVarListLabel = DialogUtil.createLabel(this, "IDS_BTS_SRC_VARLIST_LABEL"); //$NON-NLS-1$
        sourceVarListLabel.setLabelFor(mSrcVarList);

        JLabel targetVarListLabel = DialogUtil.createLabel(this, "IDS_BTS_TARGET_VAR_LABEL"); //$NON-NLS-1$
        targetVarListLabel.setLabelFor(mTargetVarList);

        // messagearea
        mesgArea = new JTextArea();
        mesgArea.setRows(3);
        mesgArea.setFont(sourceVarListLabel.getFont());
        mesgArea.setOpaque(false);
        mesgArea.setLineWrap(true);
        mesgArea.setWrapStyleWord(true);
        mesgArea.setText(getResString("IDS_BTS_MESG")); //$NON-NLS-1$
        mesgArea.setFocusable(true);
        mesgArea.setEditable(false);
        mesgArea.setEnabled(true);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        Insets insets = null;
        int fieldAnchor = GridBagConstraints.FIRST_LINE_START;
        int nCurrentRow = 0;

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The message row takes horizontal weight 1.0 so it widens with the dialog.
        DialogUtil.addUsingGBL(panel, mesgArea, gbc, 0, nCurrentRow++, 3, 1, fieldAnchor, insets);

        // variable list labels
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, sourceVarListLabel, gbc, 0, nCurrentRow, 1, 1, fieldAnchor, insets);
        DialogUtil.addUsingGBL(panel, targetVarListLabel, gbc, 2, nCurrentRow++, 1, 1, fieldAnchor, insets);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;

        // The source pane fills in both directions while the target pane fills only horizontally,
        // keeping the target at its one-row height.
        DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc, 0, nCurrentRow, 1, 1, fieldAnchor, insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(panel, mTargetScrollPane, gbc, 2, nCurrentRow, 1, 1, fieldAnchor, insets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        // Insets start as null and are only created here, giving the arrow button 8-pixel side
        // margins between the two lists.
        insets = new Insets(0, 8, 0, 8);

        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, nCurrentRow++, 1, 1, fieldAnchor, insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.set(15, 0, 15, 0);
        gbc.weightx = 0.0;
        // A vertical weight of 1.0 gives all extra height to the bottom panel row.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, setupXMLFilePanel(), gbc, 0, nCurrentRow++, 3, 1, fieldAnchor, insets);

        return panel;
    }

    /**
     * setup the xml file portion of the dialog here. This is put in a separate method to clean up
     * the main code area.
     * 
     * @return a panel containing the suffix and xml file portion of the layout.
     */
    private JPanel setupXMLFilePanel() {

        JPanel internalPanel = new JPanel();
        internalPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        int labelAnchor = GridBagConstraints.FIRST_LINE_START;
        int fieldAnchor = GridBagConstraints.FIRST_LINE_START;

        int gap = DialogUtil.getGroupBoxInnerMargin();
        // Margins come from the group-box inner margin, with 4 pixels taken off each side.
        Insets insets = new Insets(gap, gap - 4, gap, gap - 4);

        DialogUtil.addUsingGBL(internalPanel, mSuffixLabel, gbc, 0, 0, 1, 1, labelAnchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(internalPanel, mNewFieldSuffix, gbc, 1, 0, 1, 1, fieldAnchor, insets);

        // include Xml File
        insets.set(gap, gap - 4, gap, -gap * 8);
        // The label's negative right inset and the field's negative left inset of eight times the
        // gap pull the XML label and field together; if gap were 6, each would be -48 pixels.
        DialogUtil.addUsingGBL(internalPanel, mXMLFileLabel, gbc, 0, 1, 1, 1, labelAnchor, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(gap, -gap * 8, gap, gap - 4);
        DialogUtil.addUsingGBL(internalPanel, mXMLFileEdit, gbc, 1, 1, 1, 1, fieldAnchor, insets);

        gbc.weighty = 1.0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The browse button goes back to the normal margins and does not stretch.
        insets.set(gap, gap - 4, gap, gap - 4);
        DialogUtil.addUsingGBL(internalPanel, mBrowseButton, gbc, 2, 1, 1, 1, fieldAnchor, insets);
        return internalPanel;
    }

    /**
     * sets the dialog's default appearance
     */
    private void setDefaults() {
        // Focus and the first item go to the source list so a variable can be moved right away;
        // the suffix text is looked up from DEFAULT_SUFFIX.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        mNewFieldSuffix.setText(getResString(DEFAULT_SUFFIX));

    }

    /**
     * The new suffix must be between 1 and 64 bytes long in the current charset
     */
    private boolean isNameTooLong(String text) {
        int nElementByteLength = 0;
        try {
            // The length is counted in bytes of the current charset, so multibyte characters count
            // more than once; for example "é" is 2 bytes in UTF-8.
            nElementByteLength = text.getBytes(ComponentState.getCurrentCharsetName()).length;
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();

            // If the charset is not supported, the character count is used instead.
            nElementByteLength = text.length();
        }

        // it includes the case for user typing empty string, since
        // empty string would be considered here of length of 0.
        if (nElementByteLength < 1 || nElementByteLength > 64) {
            return true;
        }
        return false;
    }

    /*
     * check if the target variable name plus the new suffix is not a valid SPSS name
     */
    private boolean hasInValidSpssNameChar(String text) {
        String targetItemStr = ""; //$NON-NLS-1$

        // With an empty target list the suffix is validated alone, because targetItemStr stays
        // empty.
        if (mTargetVarList.getModel().getSize() > 0) { // size should be equal to 1
            targetItemStr = mTargetVarList.getModel().getElementAt(0).getName();
        }

        // The name that is checked is the target name joined with the suffix; results of 0, of 100
        // and of any negative value are accepted.
        int nValidateCode = VarNameValidator.validateSPSSName(targetItemStr + text, true).asInt();
        if (nValidateCode > 0 && nValidateCode != 100) {
            return true;
        }

        return false;
    }

    /**
     * The whole text is selected, and the focus request is deferred with invokeLater so it runs
     * after the current event has finished.
     */
    private void setSelection(final JTextField textField) {
        textField.setSelectionStart(0);
        textField.setSelectionEnd(textField.getText().length());
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                textField.requestFocusInWindow();
            }

        });
    }


    /**
     * Excludes the weight variable and the split variables of the active dataset.
     */
    private class SplitVarAndWeightVarFilter implements IVarFilter {
        /**
         * The active dataset and its data source are looked up again on each call, so the filter
         * follows whichever dataset is active when a list is filled.
         */
        @Override
        public boolean canIncludeVariable(final ISpssVariable var) {
            final LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
            final DataMgr dmMgr = DataMgr.getDataMgr();
            final ISpssDataSrc dataSrc = dmMgr.getDataSource(id);
            final int nSplitVarCount = dataSrc.getNSplitVars();

            // exclude weight var
            if (var != null) {
                final LocallyUniqueId idWeightVar = dataSrc.getWeightVarId();
                if (var.getId().equals(idWeightVar)) {
                    return false;
                }
            }

            // exclude split vars
            for (int i = 0; i < nSplitVarCount; ++i) {
                // Split variables are listed by position, so each split index is turned into a
                // variable before its id is compared with the candidate's id.
                final int nSplitVarIndex = dataSrc.getSplitVarIndex(i);
                final ISpssVariable splitVar = dataSrc.getVariable(nSplitVarIndex);
                if (var != null && splitVar != null) {
                    final LocallyUniqueId splitVarId = splitVar.getId();
                    if (var.getId().equals(splitVarId)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

}
