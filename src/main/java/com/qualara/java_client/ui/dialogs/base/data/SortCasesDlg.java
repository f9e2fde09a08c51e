package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.SaveSyntaxGenerator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * <code>SortCasesDlg</code> implements the Sort Cases dialog.
 * 
 * @see DialogDataModel
 * 
 */
public class SortCasesDlg extends BaseProcedureDialog implements
        ListDataListener, ItemListener, IVarMoveHandler,
        ListSelectionListener, ActionListener, FocusListener {
    /**
     * Resource key for the ascending label. It is used for the radio button action and also for
     * the long display suffix.
     */
    private final static String SORT_CASES_ASCENDING_KEY = "IDS_ASCENDING";
    private final static String SORT_CASES_DESCENDING_KEY = "IDS_DESCENDING";
    /**
     * Suffix added to the target list identifier to form the dialog data model key under which the
     * ascending variables are cached. It must match in saveDialogState, loadDialogState and
     * reconcileVars.
     */
    private final static String ASCENDING_VARS_LOOKUP = "_ascending_vars";
    private static final String SORTED_DATA_FILE_NAME = "SORTED_DATA_FILE_NAME";
    /**
     * Long suffix shown after "label [name]" in the target list. It is built once per dialog
     * instance from the resource bundle.
     */
    private final String APPEND_ASCENDING = " -- "
            + getResString(SORT_CASES_ASCENDING_KEY);
    private final String APPEND_DESCENDING = " -- "
            + getResString(SORT_CASES_DESCENDING_KEY);

    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private ArrowButton arrowButton;
    private JRadioButton mAscendingRadio;
    private JRadioButton mDescendingRadio;
    private SpssButtonGroup mButtonGroup;
    private SortListFormatter mFormatter;
    private JCheckBox mSaveSortedDataFileCheck;
    private FileTextField mNewDataFilePath;
    private JButton mDataFileBroweButton;
    private JCheckBox mCreateIndexCheck;
    /**
     * Password chosen in the file chooser for an encrypted output file. It is null when no
     * encryption was requested.
     */
    private String mEncryptFilePassword = null;

    /**
     * Constructor for the "Sort Cases" dialog.
     * 
     * @param frame
     */
    public SortCasesDlg(JFrame frame) {
        super(frame, false, DataResBundle.getDefaultResourceBundleName(),
                DataResBundle.getImageFolder());
        setTitle(getResString("IDS_SORT_CASES"));
        setLocationRelativeTo(getParent());
    }

    /**
     * return the help id for this dialog.
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getDialogHelpID()
     */
    public String getDialogHelpID() {
        return "idh_sort";
    }

    /**
     * Generate the syntax for the "Sort Cases" dialog.
     */
    public String generateSyntax() {
        // Builds one SORT CASES command. Each target variable gets (A) or (D), depending on
        // whether the formatter's ascending set holds it. Example: "SORT CASES BY age(A) name(D)".
        StringBuffer resultBuff;
        resultBuff = new StringBuffer(SyntaxUtil.startSyntax().toString());
        resultBuff.append(SyntaxUtil.getMainCommand("SORT CASES BY"));
        // add sort vars and sort order
        int idx = 0;
        int count = mTargetVarList.getModel().getSize();
        int ascending = 0;
        ISpssVariable var = null;
        for (; idx < count; idx++) {
            // Order of variables in the command follows the target list order, which sets sort
            // priority.
            var = mTargetVarList.getModel().getElementAt(idx);
            // Any variable not in the ascending set is written as descending. There is no third
            // state.
            if (mFormatter.getAscendingVars().contains(var))
                ascending = 'A';
            else
                ascending = 'D';
            resultBuff.append(" " + var.getName() + "(" + (char) ascending
                    + ")");
        }
        boolean wantNewDataFile = mSaveSortedDataFileCheck.isSelected();
        // isEnabled is checked too, so a tick left on the index box while it is disabled is not
        // written.
        boolean wantIndex = (mCreateIndexCheck.isEnabled() && mCreateIndexCheck
                .isSelected());
        if (wantNewDataFile) {
            // The path is passed through smartQuote so the quoting in the syntax suits the file
            // name.
            resultBuff.append("\n  /OUTFILE=")
                    .append(CharacterUtil.smartQuote(mNewDataFilePath.getText()));
            // add the index file clause
            if (wantIndex) {
                resultBuff.append(" INDEX=YES");
                resultBuff.append(" SIZE=DEFAULT");
            }
            // Add encrypt file clause
            if (mEncryptFilePassword != null
                    && mEncryptFilePassword.length() > 0) {
                String tmp = null;
                String strToEncrypt = mEncryptFilePassword;
                PassEncrypt passEncrypt = new PassEncrypt();
                byte[] encBytes = passEncrypt
                        .encryptPrintableString(strToEncrypt.getBytes(), "'\"");
                tmp = SaveSyntaxGenerator.getEncryptFileSyntax(new String(
                        encBytes), true);
                if (tmp != null) {
                    resultBuff.append(tmp);
                }
            }
        }
        // The terminator closes SORT CASES before any further syntax is appended.
        resultBuff.append(SyntaxUtil.terminateSyntax());
        // Attribute syntax for the output file is appended after the terminated command as
        // separate syntax. It is added only when a PES file is registered for that path.
        if (wantNewDataFile) {
            // Next, add the per attributes
            PesFile pesFile = PES_Repository.getPesFile(mNewDataFilePath
                    .getText());
            if (pesFile != null) {
                String perAttrsNonDuplicates = pesFile.getPerAttributesSyntax();
                if (perAttrsNonDuplicates != null) {
                    resultBuff.append(perAttrsNonDuplicates);
                }
            }

        }
        return resultBuff.toString();
    }

    /**
     * return the action key for the "Sort Cases" dialog.
     */
    public final String getIActionKey() {
        return("data_sort_cases");
    }

    /**
     * Adding always leaves the target list non-empty, so only the save settings decide OK/Paste
     * here.
     */
    public void intervalAdded(ListDataEvent e) {
        // If user adds an element then enable the 'Save sorted data to a new
        // data file'
        // as appropriate (e.g. if enabled for some other reason) then enable
        // OK-Paste.
        enableSaveSortedDataPanel();
        enableOkPaste(isSaveSortedDataOK());
    }

    /**
     * After a removal the list may be empty, so its size is checked as well.
     */
    public void intervalRemoved(ListDataEvent e) {
        enableSaveSortedDataPanel();
        enableOkPaste((mTargetVarList.getModel().getSize() > 0)
                && isSaveSortedDataOK());
    }

    /**
     * This function is called if a variable(s) in the sort by list is selected.
     * It is used to enable and select the correct ascending/descending settings
     * for the selected variable(s).
     */
    public void valueChanged(ListSelectionEvent evt) {
        // With a multi-row selection, the radios show the direction of the first selected variable
        // only.
        ISpssVariable selectedVar = (ISpssVariable) mTargetVarList
                .getSelectedValue();
        if (selectedVar != null) {
            // select the right radio button & enable the sort direciton panel
            mAscendingRadio.setEnabled(true);
            mDescendingRadio.setEnabled(true);
            if(mFormatter.getAscendingVars().contains(selectedVar)) {
                mAscendingRadio.setSelected(true);    
                mDescendingRadio.setSelected(false);
            }
            else {
                mAscendingRadio.setSelected(false);        
                mDescendingRadio.setSelected(true);    
            }
        } else {
            // With nothing selected there is no variable to apply a direction to, so both radios
            // are disabled.
            mAscendingRadio.setEnabled(false);
            mDescendingRadio.setEnabled(false);
        }
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == mDataFileBroweButton) {
            int returnState;
            // The chooser offers encryption options, and the selected directory is remembered for
            // next time.
            RemoteFileChooser fileChooser = new RemoteFileChooser(
                    RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.DataWithEncryption,
                    FileLocationsUtil.getDataFilesDirectoryPath(), true);

            fileChooser.setDialogTitle(getResString("IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE"));
            String defaultExtension = getResString("IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN");
            fileChooser.setFileFilter(new RefFileFilter(getResString("IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER"),defaultExtension));
            fileChooser.setAcceptAllFileFilterUsed(false);
            returnState = fileChooser.showSaveDialog(this);

            // 0 is the approve result. On cancel, the path and password stay unchanged.
            if (returnState == JFileChooser.APPROVE_OPTION) {
                String result = fileChooser.getSelectedFilePath();

                FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());

                // The extension is tested anywhere in the path, not only at its end. A path
                // containing it elsewhere gets nothing appended.
                if (result.indexOf(defaultExtension) == -1) // if not present,
                                                            // add the extension to
                                                            // the file name
                    result = result.concat(defaultExtension);
                mNewDataFilePath.setText(result);
                mNewDataFilePath.setToolTipText(result);
                // The password is stored only when encryption was chosen. Otherwise it is cleared,
                // so an earlier password is not reused for a new file.
                mEncryptFilePassword = fileChooser.isEncryptFileWithPassword() ? fileChooser.getEncryptFilePassword()
                        : null;
            }
            // If file selected, enable OKPaste
            enableOkPaste(mTargetVarList.getModel().getSize() > 0
                    && isSaveSortedDataOK());
        }
    }

    /**
     * Reset the state of this "Sort Cases" dialog to its intial state.
     */
    public void reset() {
        // Base reset runs first. The fields below are then forced back to their startup values.
        super.reset();

        mTargetVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        // New moves default to ascending again after a reset.
        mButtonGroup.setSelected(mAscendingRadio.getModel(), true);
        // reset save sorted data panel
        mNewDataFilePath.setEnabled(false);
        mNewDataFilePath.setText("");
        mDataFileBroweButton.setEnabled(false);
        mSaveSortedDataFileCheck.setSelected(false);
        mSaveSortedDataFileCheck.setEnabled(false);
        mCreateIndexCheck.setSelected(false);
        // Cleared so a reset dialog never writes an ENCRYPTED clause from an earlier session.
        mEncryptFilePassword = null;
    }

    /**
     * If the contents of a target list were changed, update the save panel and
     * the OK-Paste state.
     */
    public void contentsChanged(ListDataEvent e) {
        enableSaveSortedDataPanel();
        enableOkPaste((mTargetVarList.getModel().getSize() > 0)
                && isSaveSortedDataOK());
    }

    /**
     * Handler for the item state changed event.
     */
    public void itemStateChanged(ItemEvent ie) {

        // If Sort Order has changed, we need to update the ascending list.
        Object subject = ie.getSource();
        // Only a SELECTED event changes the ascending set. The matching DESELECTED event of the
        // other radio just refreshes enablement.
        boolean isSelected = ie.getStateChange() == ItemEvent.SELECTED ? true
                : false;
        ISpssVariable vars[];
        if (isSelected) {
            // The chosen direction applies to every selected target variable at once. The set
            // ignores variables it already holds.
            vars = mTargetVarList.getSelectedValues();
            if (subject == mAscendingRadio)
                mFormatter.getAscendingVars().addAll(Arrays.asList(vars));
            else if (subject == mDescendingRadio) {
                for (ISpssVariable var: vars) { 
                    mFormatter.getAscendingVars().remove(var);
                }
            }
            // Repaint so the renderer redraws the direction suffixes.
            mTargetVarList.repaint();
        }
        // The checkboxes share this listener, so enablement is recomputed on every item event, not
        // just radio changes.
        enableSaveSortedDataPanel();
        enableOkPaste((mTargetVarList.getModel().getSize() > 0)
                && isSaveSortedDataOK());
    }

    /**
     * Method to determine whether or not to allow a variable(s) to be moved to
     * a variable list. The test will fail if too many variables are being added
     * to the sort list.
     */
    public boolean preMoveVariables(ISpssVariable[] varsToMove, VariableList targetList) {
        // Moves are capped at 64 variables in the sort list. The check applies only when moving
        // into the target list.
        boolean result = true;
        // First ensure variables can be added to target list
        if ((mTargetVarList.getModel().getSize() + varsToMove.length > 64)
                && (targetList instanceof TargetVariableList)) {
            result = false;
            // User too much data in sort list display appropraite message.
            SpssAlertOptionPane.showErrorMessageDialog(this,
                    getResString("IDS_SORT_EXCEEDS_MAX_VARS"),
                    VersionInfo.getAppVersionString());
        } else if (mAscendingRadio.isSelected()) {
            // A newly moved variable takes the direction currently selected. When descending is
            // selected the variables are taken out of the set, because absence from the set means descending.
            mFormatter.getAscendingVars().addAll(Arrays.asList(varsToMove));
        } else {
            mFormatter.getAscendingVars().removeAll(Arrays.asList(varsToMove));
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#init()
     */
    protected void init() {
        // initVars must run before setupLists. setupLists places the save checkbox, path field and
        // browse button that initVars creates.
        super.init();
        initVars();
        setupLists(getViewPanel());
        // Tab order is built after setupLists, because it refers to the lists and radios created
        // there.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));        
        pack();
    }

    /**
     * Overriding loadDialogState to handle sort-specific values intricate cache
     * entries needed to support Ascending/descending mechanism which is outside
     * the scope of the standard dialog helper mechanism - load them here. (must
     * be called AFTER vars are moved to target list).
     */
    protected void loadDialogState() {
        // Base state is loaded first, so the target list is filled before the cached directions
        // are applied to it.
        super.loadDialogState();
        // A missing cache entry comes back as null, and setAscendingVarArray then keeps the
        // current set.
        mFormatter.setAscendingVarArray(getDialogDataModel()
                .getVarArray(
                        mTargetVarList.getIdentifier() + ASCENDING_VARS_LOOKUP));
        mSrcVarList.setSelectedIndex(0);
        enableOkPaste((mTargetVarList.getModel().getSize() > 0)
                && isSaveSortedDataOK());
    }

    /**
     * Overriding saveDialogState to handle sort-specific values.
     */
    protected void saveDialogState() {
        super.saveDialogState();
        // Stores the whole ascending set. The base dialog only caches list contents, not sort
        // direction.
        getDialogDataModel().putVarArray(
                        mTargetVarList.getIdentifier() + ASCENDING_VARS_LOOKUP,
                        mFormatter.getAscendingVars().toArray(new ISpssVariable[mFormatter.getAscendingVars().size()]));
    }

    /*
     * (non-Javadoc)
     * @see
     * com.qualara.java_client.ui.dialogs.common.BaseDialog#validateDialogDataModel
     * (boolean)
     */
    protected boolean validateDialogDataModel(boolean blockInSyntaxOnlyMode) {
        // Ensure that the new data file name is good.
        if (!FileValidator.validatePath(this, mNewDataFilePath.getText(), true,
                DataServerProxy.getDataProxy().isRemoteConnection())) {
            // Focus and selection are moved to the path so the user sees which value was refused.
            mNewDataFilePath.requestFocus();
            mNewDataFilePath.selectAll();
            return false;
        }
        return true;
    }

    /**
     * Method to handle setup of the var source list & target list.
     * 
     * @param panel
     */
    private void setupLists(JPanel panel) {

        // Source list
        mSrcVarList = new SrcVariableList(
                VariableList.VarMoveType.eMoveOriginal);
        // The source list allows any multi-selection. The target list below is limited to one
        // contiguous range.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList
                .setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // place the src list in the panel
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = java.awt.GridBagConstraints.NONE;
        int constraints = java.awt.GridBagConstraints.FIRST_LINE_START;
        Insets srcListLabelInsets = new Insets(0, 0, 0, 0);
        JScrollPane scrollPane = new JScrollPane(mSrcVarList);
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        JLabel srcListLabel = DialogUtil.createLabel(this,
                "IDS_SORT_CASES_SRCLIST_LABEL");
        srcListLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(panel, srcListLabel, gbc, 0, 0, 1, 1,
                constraints, srcListLabelInsets);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 2, constraints,
                srcListLabelInsets);

        // If a "right arrow" button/"left arrow" button is pressed
        // then the variable must be moved to/from the appropriate lists
        mVarMoveHandler = this;

        // One arrow button serves both directions. It is registered with both lists further down.
        arrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        arrowButton.setVarMoveHandler(mVarMoveHandler);

        // place arrowButton panel
        constraints = java.awt.GridBagConstraints.CENTER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = java.awt.GridBagConstraints.NONE;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, arrowButton, gbc, 1, 1, 1, 1,
                constraints, arrowButtonInsets);

        // Target list
        JLabel sortByLabel = DialogUtil.createLabel(this, "IDS_SORT_BY");
        gbc.weightx = 1;
        constraints = java.awt.GridBagConstraints.LINE_START;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, sortByLabel, gbc, 2, 0, 1, 1,
                constraints, srcListLabelInsets);

        mTargetVarList = new TargetVariableList();
        // This identifier is the prefix of the cached ascending key, so it must stay stable across
        // sessions.
        mTargetVarList.setIdentifier("SortCasesTargetList");
        mTargetVarList
                .setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTargetVarList.addListSelectionListener(this);

        constraints = java.awt.GridBagConstraints.FIRST_LINE_START;
        gbc.weighty = 1;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        scrollPane = new JScrollPane(mTargetVarList);
        scrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 1, 1, 1, constraints,
                srcListLabelInsets);
        // register with intervalListener
        mTargetVarList.getModel().addListDataListener(this);
        sortByLabel.setLabelFor(mTargetVarList);

        // Now set up the basic properties for the var target list
        // Setup the target list to handle renders, so that we can
        // switch back and foward between the two states (asc / desc)
        mFormatter = new SortListFormatter();
        mTargetVarList.setCellRenderer(new CustomVarListCellRenderer(
                mFormatter));

        ToggleButtonAction mAscendingAction = new ToggleButtonAction(this,
                SORT_CASES_ASCENDING_KEY);
        ToggleButtonAction mDescendingAction = new ToggleButtonAction(this,
                SORT_CASES_DESCENDING_KEY);

        // Setup the ascending / descending radio buttons
        mAscendingRadio = new JRadioButton(mAscendingAction);
        mDescendingRadio = new JRadioButton(mDescendingAction);

        // place sort order panel
        ArrayList<JComponent> comps = new ArrayList<JComponent>();
        comps.add(mAscendingRadio);
        comps.add(mDescendingRadio);

        // Setup the titled sort order panel for the above 2 items
        JPanel mSortOrderPanel = PanelFactory.getBasicPanel(
                comps.toArray(new JComponent[0]), PanelFactory.PanelType.yaxis,
                getResString("IDS_SORT_ORDER"));
        Insets sortOrderInsets = new Insets(DialogUtil.getComponentGroupGap(),
                0, 0, 0);
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(panel, mSortOrderPanel, gbc, 2, 2, 1, 1,
                constraints, sortOrderInsets);
        // Setup the buttongroup for ascending / descending radiobuttons
        // so we have atleast one of the two options selected
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mAscendingRadio);
        mButtonGroup.add(mDescendingRadio);
        mButtonGroup.setSelected(mAscendingRadio.getModel(), true);

        // Add item listeners for both ascending & descding radio buttons
        mAscendingRadio.addItemListener(this);
        mDescendingRadio.addItemListener(this);

        // Now register the arrowButton with both lists
        // so that it can handle moving variables properly
        arrowButton.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        arrowButton
                .registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        // The radios start disabled until a target variable is selected.
        mAscendingRadio.setEnabled(false);
        mDescendingRadio.setEnabled(false);

        // set panel in dialog and stretch it horiz to max width
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(panel, setupSaveSortedDataPanel(), gbc, 0, 3, 3,
                1, constraints, sortOrderInsets);
    }

    private void initVars() {
        ToggleButtonAction mSaveSortedDataFileCheckAction = new ToggleButtonAction(
                this, "IDS_SORT_SAVE_SORTED_DATA_CHECK");
        mSaveSortedDataFileCheck = new JCheckBox(mSaveSortedDataFileCheckAction);
        mSaveSortedDataFileCheck.addItemListener(this);
        mSaveSortedDataFileCheck.setEnabled(false);
        mSaveSortedDataFileCheck.setSelected(false);
        mNewDataFilePath = new FileTextField();
        mNewDataFilePath.setEditable(false);
        mNewDataFilePath.setEnabled(false);
        mNewDataFilePath.setText("");
        mNewDataFilePath.setOpaque(false);
        mNewDataFilePath.setBorder(BorderFactory.createEmptyBorder());
        mNewDataFilePath.setAction(new TextFieldAction(this,
                SORTED_DATA_FILE_NAME));
        mNewDataFilePath.setToolTipText(mNewDataFilePath.getText());
        mDataFileBroweButton = DialogUtil.createButton(this,
                "IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON", null);
        mDataFileBroweButton.setEnabled(false);
        mDataFileBroweButton.addActionListener(this);

    }

    /**
     * Method to add the saveSortedData panel to the dialog
     */
    private JPanel setupSaveSortedDataPanel() {
        // get list of components in save panel
        JComponent components[] = { mSaveSortedDataFileCheck,
                mDataFileBroweButton, mNewDataFilePath };
        // Setup the titled outer panel for the above 3 items
        JPanel mSaveSortedDataPanel = PanelFactory
                .getGraphsChartTemplatePanel(components,
                        getResString("IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE"));

        int boxGapThreeDLM = DialogUtil.getGroupBoxInnerMargin();
        Insets indentThreeDLM = new Insets(0, boxGapThreeDLM, 0, 0);
        // add Create index panel
        ToggleButtonAction mCreateIndexCheckAction = new ToggleButtonAction(
                this, "IDS_SORT_INDEX_CREATE_CHECK");
        mCreateIndexCheck = new JCheckBox(mCreateIndexCheckAction);
        mCreateIndexCheck.addItemListener(this);
        mCreateIndexCheck.setEnabled(false);
        mCreateIndexCheck.setSelected(false);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = 3;
        gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gbc.gridx = 0;
        gbc.gridy = 2;
        indentThreeDLM.set(0, boxGapThreeDLM * 4, 0, 0);
        DialogUtil.addUsingGBL(mSaveSortedDataPanel, mCreateIndexCheck, gbc, 0,
                2, 3, 1, java.awt.GridBagConstraints.NORTHWEST, indentThreeDLM);

        return mSaveSortedDataPanel;
    }

    /**
     * The save checkbox needs a non-empty sort list and enableSaveInModeler. The browse button,
     * path and index box follow the checkbox: they are enabled only while it is both ticked and
     * enabled.
     */
    private void enableSaveSortedDataPanel() {
        // if there is data in the target list enable save panel
        mSaveSortedDataFileCheck.setEnabled((mTargetVarList.getModel()
                .getSize() > 0)
                && RemoteFileChooser.enableSaveInModeler());
        if (mSaveSortedDataFileCheck.isSelected()
                && mSaveSortedDataFileCheck.isEnabled()) {
            mDataFileBroweButton.setEnabled(true);
            mNewDataFilePath.setEnabled(true);
            mCreateIndexCheck.setEnabled(true);
        } else {
            mDataFileBroweButton.setEnabled(false);
            mNewDataFilePath.setEnabled(false);
            mCreateIndexCheck.setEnabled(false);
        }
    }

    /**
     * Determine the tab traversal
     * 
     * @return java.util.Vector
     */
    private Vector<Object> setTabTraversal() {
        // The index comments give each component's position. The button group takes focus as one
        // stop. The path field is left out because it is not editable.
        Vector<Object> tabSequence = new Vector<Object>();
        tabSequence.add(mSrcVarList); // 0
        tabSequence.add(arrowButton); // 1
        tabSequence.add(mTargetVarList); // 2
        tabSequence.add(mButtonGroup); // 3 default group focus
        tabSequence.add(mSaveSortedDataFileCheck); // 4
        tabSequence.add(mDataFileBroweButton); // 5
        tabSequence.add(mCreateIndexCheck); // 6
        // Add all buttons from the base dialog
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            if (mCmdButtonPanel.getComponent(i) instanceof JButton)
                tabSequence.add(mCmdButtonPanel.getComponent(i));
        }

        return tabSequence;
    }

    /**
     * Determine whether the save sorted data settings allow OK/Paste
     * 
     * @return
     */
    private boolean isSaveSortedDataOK() {

        return (// if user doesn't want to create new data file, then OK
        !mSaveSortedDataFileCheck.isSelected() ||

                // if user wants to create new file and file name exists, then
                // OK
                (mSaveSortedDataFileCheck.isSelected() && ((mNewDataFilePath
                        .getText()).length() > 0)));
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent e) {
        // Assumes this listener is attached only to text fields. Any other source would fail the
        // cast.
        JTextField txtField = (JTextField) e.getSource();
        // Select whole text
        txtField.selectAll();
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent e) {

    }

    /**
     * <code>SortListFormatter</code> class is responsible for holding metadata
     * information about target variables, such as the sort order. This is
     * tightly related to the specific needs for target list behaviour in the
     * sort cases dialog.
     * 
     */
    private class SortListFormatter implements ISpssVarFormatter {
        private HashSet<ISpssVariable> mAscendingVars = new HashSet<ISpssVariable> ();

        public String getDisplayText(ISpssVariable var) {
            boolean varLabels = getVarList().getModel().getShowVarLabels();
            String varName = var.getName();
            String varLabel = var.getLabel();
            String result = null;
            String suffix;
            // "label [name] -- direction" is used only when labels are shown and the label is
            // non-empty. Otherwise the short suffix is put after the name.
            if (varLabels && varLabel.length() > 0) {
                suffix = getAscendingVars().contains(var) ? APPEND_ASCENDING
                        : APPEND_DESCENDING;
                result = varLabel + " [" + varName + "]" + suffix;
            } else {
                suffix = getAscendingVars().contains(var) ? getResString("IDS_IDUPC_ASC_SUFFIX_CHAR")
                        : getResString("IDS_IDUPC_DESC_SUFFIX_CHAR");
                result = varName + suffix;
            }
            return result;
        }

        public boolean getShowIcons() {
            return (true);
        }

        public TargetVariableList getVarList() {
            return(mTargetVarList);
        }

        public HashSet<ISpssVariable> getAscendingVars() {
            return(mAscendingVars);
        }

        /**
         * A null array leaves the current set unchanged. Otherwise the set is replaced by a new
         * instance holding the reconciled variables.
         */
        public void setAscendingVarArray(ISpssVariable[] vars) {
            if(vars != null) {
                // If cached vars have same name with other new vars in 
                // active dataSource, PopupScrollList will use sort order from cached vars.
                ISpssVariable[] resizedVars = reconcileVars(vars);
                
                mAscendingVars.clear();
                mAscendingVars = new HashSet<ISpssVariable>(Arrays.asList(resizedVars));
            }

        }
        
        private DialogDataModel getDDM() {
                DialogDataModel result = null;
                // Looks up the dialog through the Swing hierarchy of the target list. It returns
                // null while the list is not inside a BaseProcedureDialog.
                BaseProcedureDialog parent = findParentDialog(mTargetVarList);
                if (parent != null) {
                        result = parent.getDialogDataModel();
                }
                return result;
        }
        
        private BaseProcedureDialog findParentDialog(Component c) {
                Container parent = c.getParent();
                // Walks up the parent chain until it finds a BaseProcedureDialog or runs out of
                // parents.
                while(parent != null && !(parent instanceof BaseProcedureDialog)) {
                        parent = parent.getParent();
                }
                return parent != null? (BaseProcedureDialog) parent:null;
        }
        
        /**
         * Return an array of ISpssVariable such that every var in the input array
         * occurs exactly once in the returned output. This implementation is required
         * because in clementine mode, ISpssVariables from different sources are
         * sharing the same name and id.
         * @param vars
         * @return
         */
        private ISpssVariable[] reconcileVars(ISpssVariable[] vars) {
            // Outside Clementine mode the array is returned unchanged.
            if(! CommandLine.isClementineCaller()) {
                return vars;
            }
            LocallyUniqueId dataSourceId = DataMgr.getDataMgr().getActiveDocumentId(); 
            ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSourceId);
            
            // Make sure we have the data source we're expecting
            if(dataSrc == null) {
                    return vars;
            }
            
            DialogDataModel ddm = getDDM();
            if(ddm == null) {
                    return vars;
            }
            // Also check if array has (non-null) elements
            ISpssVariable[] recordedVars = ddm.getVarArray(mTargetVarList.getIdentifier() + 
                    SortCasesDlg.ASCENDING_VARS_LOOKUP);
            if(recordedVars == null || recordedVars.length == 0) {
                    return vars;
            }
            
            ArrayList<ISpssVariable> uniqueVars = new ArrayList<ISpssVariable>();
            
            // now, remove duplicates
            int varIndex;
            
            // Each cached variable is swapped for the active source's variable with the same id,
            // so set lookups match the listed objects. Ids missing from the source are dropped.
            // Example: ids {3, 9} against a source without id 9 give one variable.
            for(ISpssVariable dupla: vars) {
                varIndex = dataSrc.findVarIndex(dupla.getId());
                if(varIndex > -1) {
                    uniqueVars.add(dataSrc.getVariable(varIndex));
                }
            }
            // convert to array.
            ISpssVariable[] retval = uniqueVars.toArray(new ISpssVariable[uniqueVars.size()]);
            return retval;
        }
    }
}
