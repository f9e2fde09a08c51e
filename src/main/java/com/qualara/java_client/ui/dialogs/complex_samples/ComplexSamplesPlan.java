package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.ErrorCodeType;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Importer;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class ComplexSamplesPlan extends BaseGatingDialog
              implements ActionListener, FocusListener, ItemListener, DocumentListener, ListSelectionListener
{
    private static ComplexSamplesPlan mComplexSamplePlan;

    static final String PLAN_PANEL = "IDS_CS_PLAN_PANEL";
    static final String PLAN_FILE_LABEL = "IDS_CS_PLAN_FILE_LABEL";        // Plan File: label
    static final String PLAN_FILE_TEXT  = "IDS_PLAN_FILE_TEXT";            // Plan File: file text
    static final String PLAN_BROWSE_BUTTON = "IDS_CS_PLAN_BROWSE_BUTTON";  // Plan File: browse button
    static final String PLAN_MULTILINE_TEXT = "IDS_CS_PLAN_TEXT";

    static final String JP_PANEL = "IDS_CS_JOINT_PROB_PANEL";
    static final String JP_MULTILINE_TEXT = "IDS_CS_JOINT_PROB_TEXT";
    static final String JP_USE_DEF_FILE_RADIO    = "IDS_CS_USE_DEF_FILE_RADIO";
    static final String JP_USE_DEF_FILE_TEXT     = "IDS_CS_USE_DEF_FILE_TEXT";
    static final String JP_USE_DEFAULT_FILE_TEXTFIELD = "IDS_JP_USE_DEFAULT_FILE_TEXTFIELD";
    static final String JP_OPEN_DATASET_RADIO   = "IDS_CS_OPEN_DATASET_RADIO";
    static final String JP_OPEN_DATASET_LIST    = "IDS_JP_OPEN_DATASET_LIST";
    static final String JP_CUSTOM_FILE_RADIO    = "IDS_CS_CUSTOM_FILE_RADIO";
    static final String JP_FILE_LABEL = "IDS_CS_CUSTOM_FILE_LABEL";            // File:
    static final String JP_FILE_TEXT  = "IDS_JP_FILE_TEXT";                    // File
    static final String JP_BROWSE_BUTTON = "IDS_CS_CUSTOM_BROWSE_BUTTON";      // Browse button

    static final int ZERO = 0;
    protected static Vector<String> mPlanElements;
    private static String mWeightElements;
    private static String mIncludePopulateElments;
    private static ArrayList<String> mEqualWORArrayElements;

    private static String sPlanFileName;
    private static String mUnequalSyntaxLine;

    private static final int FILE_FIELD_LENGTH = 22;
    private static final int LIST_WIDTH = 150;
    private static final int LIST_HEIGHT = 130;

    // private components
    private JLabel mPlanFileLabel;
    private FileTextField mPlanFileText;
    private JButton mPlanBrowseButton;
    private JTextArea mPlanMultilineTextArea;
    private JTextArea mJPMultilineTextArea;

    private JRadioButton mUseDefFileRadio;
    private FileTextField mUseDefFileText;

    private JRadioButton mOpenDatasetRadio;
    private SerializableList mOpenDatasetList;
    private JScrollPane mOpenDatasetScroll;

    private JRadioButton mCustomFileRadio;
    private SpssButtonGroup mJointProbButtonGroup;
    private JLabel mCustomFileLabel;
    private FileTextField mCustomFileText;
    private JButton mCustomBrowseButton;

    private boolean mEstimationType = false;
    private boolean mDatasetFileOnRemoteHost = false;
    private boolean mPlanFileOnRemoteHost = false;

    /**
     * Construct a new ComplexSamplesPlan dialog
     *
     * @param parent - the parent for this dialog
     */

    public ComplexSamplesPlan( JFrame parent )
    {
        super(parent, ComplexSamplesResBundle.getDefaultResourceBundleName(),
              ComplexSamplesResBundle.getImageFolder());

        // The static field is set here so the static nested move handler can parent its warnings
        // on the latest dialog.
        mComplexSamplePlan = this;
        // Auto-position relative to the parent
        setLocationRelativeTo(parent);
    }

    /**
     * Retrieve help for this dialog
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_csan_gating_plan";
    }

    /**
     * Invoked when an action occurs
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        Object oAction = e.getSource();
        if (oAction == mCustomBrowseButton) {

            // The remote flag is updated on every browse, even if the chooser is cancelled. It
            // records whether the chooser browsed the server file system.
            mDatasetFileOnRemoteHost = isSelectedFileOnRemoteHost("IDS_CS_BROWSE_TYPE_FILE_TITLE",
                    "IDS_CS_BROWSE_TYPE_DESC_FILTER", "IDS_CS_BROWSE_TYPE_DESC_FILE_EXTENSION", mCustomFileText);

            mCustomFileText.setCaretPosition(ZERO);

        } else if (oAction == mPlanBrowseButton) {

            mPlanFileOnRemoteHost = isSelectedFileOnRemoteHost("IDS_CS_PLAN_TYPE_FILE_TITLE",
                    "IDS_CS_PLAN_TYPE_DESC_FILTER", "csplan,csaplan", mPlanFileText);

            // The default joint-probability file name is derived from the plan name, so it is
            // refreshed after browsing, and again in focusLost when the plan field is typed into.
            setDefFileText();

            mPlanFileText.setCaretPosition(ZERO);
        }
    }

    /**
     * Override the paint method to ensure that, after every call, the field is scrolled to its leftmost position.
     */
    @Override
    public void paint(Graphics g)
    {
        // After each paint, the read-only default-file field is reset and its caret moved to 0.
        // This keeps the start of a long path in view.
        super.paint(g);
        mUseDefFileText.setText(mUseDefFileText.getText());
        super.validate();
        mUseDefFileText.setCaretPosition(ZERO);
    }

    /**
     * Invoked when a component loses the keyboard focus
     */
    @Override
    public void focusLost(FocusEvent e)
    {
        if (e.getSource() == mPlanFileText) {
            setDefFileText();
        }

        if (e.getSource() == mUseDefFileText) {
            mUseDefFileText.setCaretPosition(ZERO);
        }
    }

    /**
     * Invoked when a component gains the keyboard focus
     */
    @Override
    public void focusGained(FocusEvent e)
    {
        Object oFocusEvent = e.getSource();
        if (oFocusEvent == mPlanFileText || oFocusEvent == mCustomFileText) {

            ((FileTextField) oFocusEvent).setSelectionStart(0);
            ((JTextField) oFocusEvent).setSelectionEnd(((JTextField) oFocusEvent).getText().length());
        }

        if (oFocusEvent == mPlanFileText)
        {
            mUseDefFileText.setCaretPosition(ZERO);
            mCustomFileText.setCaretPosition(ZERO);
        }
    }

    /**
     * Invoked when an item has been selected or deselected by the user.
     * The code written for this method performs the operations
     * that need to occur when an item is selected.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        Object oRadioBtn = e.getSource();

        //if a radio button is selected
        if (oRadioBtn == mUseDefFileRadio) {
            //disable all components
            setJointProbEnabled(false, false);
            enableOpenDataSetScroll(false);
        }
        else if (oRadioBtn == mOpenDatasetRadio) {
            //enable the Open Datasets list box
            setJointProbEnabled(true, false);
            enableOpenDataSetScroll(true);
        }

        if (oRadioBtn == mCustomFileRadio) {
            //enable the "File:" text field and set cursor at beginning of text
            setJointProbEnabled(false, true);
            mCustomFileText.setCaretPosition(ZERO);
            enableOpenDataSetScroll(false);
        }
        setContinueEnabled();
    }

    /**
     * Gives notification that there was an insert into the document.
     */
    @Override
    public void insertUpdate(DocumentEvent e)
    {
        setContinueEnabled();
    }

    /**
     * Gives notification that a portion of the document has been removed.
     */
    @Override
    public void removeUpdate(DocumentEvent e)
    {
        setContinueEnabled();
    }

    /**
     *  Gives notification that an attribute or set of attributes changed.
     */
    @Override
    public void changedUpdate(DocumentEvent e)
    {
        setContinueEnabled();
    }

    /**
     * Updates the Continue button when the open dataset list selection changes.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        setContinueEnabled();
    }

    /**
     * Process the event resulting from the selection of a command button
     */
    @Override
    public boolean continuePressed()
    {
        // Dialog state is saved and the recall item added only after the plan validates.
        if (!canClickContinue())
            return false;

        saveDialogState();
        ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());

        // Add this procedure to recall
        ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());

        return true;
    }

    /**
     * This method is used to get the value of the mUnequalSyntaxLine.
     *
     * @return String - the mUnequalSyntaxLine value.
     */
    public static String getJointProbalityValue()
    {
        // An empty or unset syntax line is returned as null, so callers can check a single value.
        if (mUnequalSyntaxLine == null || mUnequalSyntaxLine.length() == 0) {
            return null;
        } else {
            return mUnequalSyntaxLine;
        }
    }

    /**
     * This method is used to get the value of the sPlanFileName.
     *
     * @return String - the sPlanFileName value.
     */
    public static String getSelectedPlanFileName() {

        return sPlanFileName;
    }

    /**
     * This method is used to set the value of the sPlanFileName.
     *
     * @param sPlanFileName This is set for sPlanFileName value.
     */
    public static void setSelectedPlanFileName(final String sPlanFileName)
    {
        ComplexSamplesPlan.sPlanFileName = sPlanFileName;
    }

    /**
     * This is invoked to save the state of the dialog's fields
     */
    @Override
    protected void saveDialogState()
    {
        super.saveDialogState();

        // The UI Model stuff should be put at the end of this method
        DialogDataModel dlgModel = getDialogDataModel();
        // The remote flags are stored in the dialog model so they persist together with the field
        // values.
        dlgModel.putBoolean("IDS_DATASET_REMOTE_FLAG", mDatasetFileOnRemoteHost);
        dlgModel.putBoolean("IDS_PLANFILE_REMOTE_FLAG", mPlanFileOnRemoteHost);
    }

    /**
     * This method is used to initialize the dialog's fields.
     *
     */
    @Override
    protected void init()
    {
        super.init();
        // The components must exist before setDefaults and the layout use them, and the tab order
        // needs the button group made during layout.
        initVars();
        setDefaults();
        addComponents(getViewPanel());

        // Set focus traversal policy
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
    }

    /**
     * Initiate the dialog fields.
     *
     */
    private void initVars()
    {
        mPlanElements = new Vector<String>();

        mWeightElements = "";

        mIncludePopulateElments = "";
        mEqualWORArrayElements = new ArrayList<String>();

        // Create the plan file label, text box, and browse button.
        mPlanFileLabel = DialogUtil.createLabel(this, PLAN_FILE_LABEL);
        mPlanFileText = new FileTextField();
        mPlanFileText.setAction(new TextFieldAction(this, PLAN_FILE_TEXT));
        mPlanFileLabel.setLabelFor(mPlanFileText);
        mPlanFileText.setColumns(FILE_FIELD_LENGTH);
        mPlanFileText.addFocusListener(this);
        mPlanFileText.getDocument().addDocumentListener(this);

        // Set up the Browse button
        ToggleButtonAction tbaPlanBrowseButton = new ToggleButtonAction(this, PLAN_BROWSE_BUTTON);
        mPlanBrowseButton = new JButton(tbaPlanBrowseButton);
        mPlanBrowseButton.addActionListener(this);

        // Create the multi-line Text Area.
        mPlanMultilineTextArea = new JTextArea();
        mPlanMultilineTextArea.setFocusable(false);
        mPlanMultilineTextArea.setText(getResString(PLAN_MULTILINE_TEXT));
        mPlanMultilineTextArea.setWrapStyleWord(true);
        mPlanMultilineTextArea.setLineWrap(true);

        // Create the multi-line Text Area
        mJPMultilineTextArea = new JTextArea();
        mJPMultilineTextArea.setFocusable(false);

        mJPMultilineTextArea.setText(getResString(JP_MULTILINE_TEXT));
        mJPMultilineTextArea.setWrapStyleWord(true);
        mJPMultilineTextArea.setLineWrap(true);

        // Create the Use default file radio button and label
        ToggleButtonAction tbaUseDefFileRadio = new ToggleButtonAction(this, JP_USE_DEF_FILE_RADIO);
        mUseDefFileRadio = new JRadioButton(tbaUseDefFileRadio);
        mUseDefFileRadio.addItemListener(this);

        mUseDefFileText = new FileTextField();

        // Set up the Use default file text field
        mUseDefFileText.setAction(new TextFieldAction(this, JP_USE_DEFAULT_FILE_TEXTFIELD));
        mUseDefFileText.setColumns(FILE_FIELD_LENGTH);
        mUseDefFileText.addFocusListener(this);

        // Create the Open Dataset radio button
        ToggleButtonAction tbaOpenDatasetRadio = new ToggleButtonAction(this, JP_OPEN_DATASET_RADIO);
        mOpenDatasetRadio = new JRadioButton(tbaOpenDatasetRadio);
        mOpenDatasetRadio.addItemListener(this);

        // Create list box
        mOpenDatasetList = new SerializableList(JP_OPEN_DATASET_LIST);

        mOpenDatasetScroll = new JScrollPane(mOpenDatasetList);
        mOpenDatasetScroll.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));

        // Catch selection changes on mOpenDataset list
        mOpenDatasetList.addListSelectionListener(this);

        // Create the Custom file radio button
        ToggleButtonAction tbaCustomFileRadio = new ToggleButtonAction(this, JP_CUSTOM_FILE_RADIO);
        mCustomFileRadio = new JRadioButton(tbaCustomFileRadio);
        mCustomFileRadio.addItemListener(this);

        mCustomFileLabel = DialogUtil.createLabel(this, JP_FILE_LABEL);
        mCustomFileText = new FileTextField();
        mCustomFileText.setAction(new TextFieldAction(this, JP_FILE_TEXT));
        mCustomFileText.setColumns(FILE_FIELD_LENGTH);
        mCustomFileLabel.setLabelFor(mCustomFileText);

        // Need to catch the focus gained to select the text
        mCustomFileText.addFocusListener(this);

        // Need to catch DocumentEvent changes on text to update the continue button
        mCustomFileText.getDocument().addDocumentListener(this);

        // Set up the Browse button
        ToggleButtonAction tbaCustomBrowseButton = new ToggleButtonAction(this, JP_BROWSE_BUTTON);
        mCustomBrowseButton = new JButton(tbaCustomBrowseButton);
        mCustomBrowseButton.addActionListener(this);
    }

    /**
     * Sets up the default display.
     *
     */
    private void setDefaults()
    {
        // Default to the Use default file option
        mUseDefFileRadio.setSelected(true);

        // mUseDefFileText to look like a label
        mUseDefFileText.setOpaque(false);
        mUseDefFileText.setEditable(false);
        mUseDefFileText.setBorder(BorderFactory.createEmptyBorder());

        mUseDefFileText.setText(getResString(JP_USE_DEF_FILE_TEXT));
        mUseDefFileText.setCaretPosition(ZERO);

        // Place this in a DefaultListModel and add to mOpenDatasetList
        DefaultListModel model = new DefaultListModel();

        // The dataset list is filled once when the dialog is set up, so datasets opened later do
        // not appear.
        String[] dataSetList = getDataSetList();
        for( String item : dataSetList )
            model.addElement(item);

        // set available dataset list to mOpenDatasetList
        mOpenDatasetList.setModel(model);

        // Default to disabled
        setJointProbEnabled(false, false);

        // If the plan filename is not null, then default to that value
        if (sPlanFileName != null)
            mPlanFileText.setText(sPlanFileName);

        // Place the cursor at the beginning of non-empty fields
        if (mUseDefFileText.getText().trim().length() > 0)
            mUseDefFileText.setCaretPosition(ZERO);

        if (mCustomFileText.getText() != null &&
            mCustomFileText.getText().trim().length() > 0)
            mCustomFileText.setCaretPosition(ZERO);

        // If Plan File is not null or not whitespace only
        // then place cursor at the beginning of the text
        if (mPlanFileText.getText() != null &&
            mPlanFileText.getText().trim().length() > 0)
        {
            mPlanFileText.setCaretPosition(ZERO);
        }
    }

    /**
     * Set up the Plan panel with all the components in it.
     *
     * @return JPanel with all the components in it.
     */
    private JPanel setupPlanPanel()
    {
        JPanel planPanel = new JPanel(true);

        GridBagConstraints gbc = null;

        planPanel.setBorder(BorderFactory.createTitledBorder(getResString(PLAN_PANEL)));
        planPanel.setLayout(new GridBagLayout());

        mPlanMultilineTextArea.setBackground(planPanel.getBackground());
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets stdInset = DialogUtil.getStandardControlInsets();
        Insets rightInset = new Insets(stdInset.top, DialogUtil.getComponentGroupGap() * 2, stdInset.bottom, stdInset.right);

        JPanel planFilePanel = setupFilePanel(mPlanFileLabel, mPlanFileText, mPlanBrowseButton);
        DialogUtil.addUsingGBL(planPanel, planFilePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInset);

        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        rightInset.set(DialogUtil.getComponentGroupGap(),
                       DialogUtil.getComponentGroupGap(),
                       stdInset.bottom, stdInset.right);

        DialogUtil.addUsingGBL(planPanel, mPlanMultilineTextArea, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, rightInset);
        return planPanel;
    }

    /**
     * Set up the Joint Probabilities panel with all the components in it.
     *
     * @return JPanel with all the components in it.
     */
    private JPanel setupJointProbPanel()
    {
        JPanel jointProbPanel = new JPanel(true);

        GridBagConstraints gbc = null;

        jointProbPanel.setBorder(BorderFactory.createTitledBorder(getResString(JP_PANEL)));
        jointProbPanel.setLayout(new GridBagLayout());

        mJPMultilineTextArea.setBackground(jointProbPanel.getBackground());

        gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;

        Insets stdInset = DialogUtil.getStandardControlInsets();
        Insets insetDefault = new Insets(stdInset.top, DialogUtil.getComponentGroupGap(), stdInset.bottom, stdInset.right);
        Insets insetRadioRow = new Insets(stdInset.top, stdInset.left, stdInset.bottom, 0);

        gbc.fill = GridBagConstraints.HORIZONTAL;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(jointProbPanel, mJPMultilineTextArea, gbc, 0, 0, 2, 1, anchor, insetDefault);

        gbc.weightx = 0.0d;
        gbc.fill = GridBagConstraints.NONE;

        insetRadioRow.set(stdInset.top, stdInset.left, stdInset.bottom, 0);
        DialogUtil.addUsingGBL(jointProbPanel, mUseDefFileRadio, gbc, 0, 1, 1, 1, anchor, insetRadioRow);

        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int indent = UIToolDialogUtil.getStandardDialogInsets().left;
        insetRadioRow.set(stdInset.top + 4, indent, stdInset.bottom, stdInset.right);
        DialogUtil.addUsingGBL(jointProbPanel, mUseDefFileText, gbc, 1, 1, 1, 1, anchor, insetRadioRow);

        insetRadioRow.set(stdInset.top, stdInset.left, stdInset.bottom, 0);
        DialogUtil.addUsingGBL(jointProbPanel, mOpenDatasetRadio, gbc, 0, 2, 2, 1, anchor, insetRadioRow);

        // Indent the open dataset list below its radio button
        insetRadioRow.set(stdInset.top, DialogUtil.getComponentGroupGap() * 5, stdInset.bottom, stdInset.right);
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(jointProbPanel, mOpenDatasetScroll, gbc, 0, 3, 2, 1, anchor, insetRadioRow);

        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Custom file radio button
        insetRadioRow.set(stdInset.top, stdInset.left, stdInset.bottom, stdInset.right);
        DialogUtil.addUsingGBL(jointProbPanel, mCustomFileRadio, gbc, 0, 4, 2, 1, anchor, insetRadioRow);

        // Line with the text box for File name.
        JPanel jointProbFilePanel = setupFilePanel(mCustomFileLabel, mCustomFileText, mCustomBrowseButton);
        DialogUtil.addUsingGBL(jointProbPanel, jointProbFilePanel, gbc, 0, 5, 2, 1, anchor, stdInset);

        // Now that all three radio buttons are added to the dialog...
        mJointProbButtonGroup = DialogUtil.createButtonGroup(jointProbPanel);

        return jointProbPanel;
    }

    /**
     * Set up a File panel with text box, label and button.
     *
     * @param label - input label component.
     * @param text - input text component.
     * @param button - input button component.
     * @return JPanel with the GUI components in it.
     */
    private JPanel setupFilePanel(JLabel label, JTextField text, JButton button)
    {
        JPanel filePanel = new JPanel(true);
        filePanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;

        Insets stdInset = DialogUtil.getStandardControlInsets();
        Insets rightInset =
            new Insets(
                stdInset.top,
                DialogUtil.getComponentGroupGap() * 2,
                stdInset.bottom,
                stdInset.right);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(
            filePanel,
            label,
            gbc,
            0,
            0,
            1,
            1,
            anchor,
            rightInset);

        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(filePanel, text, gbc, 1, 0, 1, 1, anchor, stdInset);

        gbc.weightx = 0.0d;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(
            filePanel,
            button,
            gbc,
            2,
            0,
            1,
            1,
            GridBagConstraints.FIRST_LINE_START,
            stdInset);

        return filePanel;
    }

    /**
     * Add the two main panels into the dialog.
     *
     * @param contPanel - input main panel.
     */
    private void addComponents(JPanel contPanel)
    {
        // The dialog is divided into two rows
        GridBagConstraints gbc = null;
        gbc = new GridBagConstraints();

        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Plan Panel
        DialogUtil.addUsingGBL(contPanel, setupPlanPanel(), gbc, 0, 0, 1, 1, anchor, null);

        gbc.weighty = 1.0d;

        // Joint Probabilities Panel
        DialogUtil.addUsingGBL(contPanel, setupJointProbPanel(), gbc, 0, 1, 1, 1, anchor, null);
    }

    /**
     * Shows a file chooser and puts the selected file path into the given text field.
     *
     * @return true if the chooser browsed the server file system
     */
    private boolean isSelectedFileOnRemoteHost(final String titleKey, final String filterKey, final String extensionsKey, final JTextField fileTextComp)
    {
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic,
                FileLocationsUtil.getDataFilesDirectoryPath(),
                DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(getResString(titleKey));
        String extensionsString = getResString(extensionsKey);

        // If there is no resource for the extensions key, the key itself is used as a
        // comma-separated list, as with "csplan,csaplan".
        if (extensionsString == null)
            extensionsString = extensionsKey;

        RefFileFilter fileFilter = new RefFileFilter(getResString(filterKey),
                extensionsString, ",");
        fileChooser.addChoosableFileFilter(fileFilter);
        fileChooser.setAcceptAllFileFilterUsed(true);

        fileChooser.setFileFilter(fileFilter);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        int returnValue = fileChooser.showOpenDialog(getParent());
        if (returnValue == JFileChooser.APPROVE_OPTION)
        {
            // Only an approved choice remembers its directory and fills the text field.
            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            fileTextComp.setText(fileChooser.getSelectedFilePath());
        }
        return fileChooser.isServerFileSystem();
    }

    /**
     * This method goes out and gets the list of currently open documents and extracts the data set
     * information for use in the dialog.
     *
     * @return an array of data set names for all open documents in the current instance
     */
    private String[] getDataSetList()
    {
        SpssFrame[] openDocuments = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        // The array is sized to all open documents, but only data frames fill it. The unused
        // entries at the end are trimmed before it is returned.
        String[] dataNames = new String[openDocuments.length];
        int currentLoc = 0;
        for( SpssFrame curDoc : openDocuments )
        {
            if (curDoc instanceof DataFrame)
            {
                DataFrame frame = (DataFrame)curDoc;
                String name = frame.getCoreDocument().getDocName();
                String dataSetName = frame.getDatasetName();
                dataNames[currentLoc] = name + " [" + dataSetName + "]";
                currentLoc++;
            }
        }
        return Arrays.copyOf(dataNames, currentLoc);
    }

    /**
     * This method is used to set the overall tab traversal order of the GUI components.
     *
     * @return Vector
     */
    private Vector<Object> setTabTraversal()
    {
        // Set up the focus traversal policy specifically for this dialog
        Vector<Object> dialogComponents = new Vector<Object>();

        dialogComponents.add(mPlanFileText);
        dialogComponents.add(mPlanBrowseButton);
        // The radio group is a single tab stop. The command buttons follow the fields, in panel
        // order.
        dialogComponents.add(mJointProbButtonGroup);
        dialogComponents.add(mOpenDatasetList);
        dialogComponents.add(mCustomFileText);
        dialogComponents.add(mCustomBrowseButton);

        for (int iBtn = 0, cnt = mCmdButtonPanel.getComponentCount();
                iBtn < cnt;
                iBtn++)
        {
            dialogComponents.add(mCmdButtonPanel.getComponent(iBtn));
        }
        return dialogComponents;
    }

    /**
     * This method sets all the joint probablities panel components to enabled or disabled
     *
     * @param setEnabled List enabled
     * @param setEnabledCustom Txtbox File enabled
     */
    private void setJointProbEnabled( boolean setEnabled, boolean setEnabledCustom )
    {
        // Continue is switched off first and turned back on only if a list item is already
        // selected. Callers then run setContinueEnabled, which has the final say.
        mContinueAction.setEnabled(false);
        mOpenDatasetList.setEnabled( setEnabled );
        if ( mOpenDatasetList.getModel().getSize() > 0 ) {
            int iSel = mOpenDatasetList.getSelectedIndex();
            if ( iSel >= 0 ) {
              // This re-selects the current index so the selection stays in place after the
              // enabled state changes.
              mOpenDatasetList.setSelectedIndex(iSel);
              mContinueAction.setEnabled(true);
            }
        }
        mCustomFileLabel.setEnabled( setEnabledCustom );
        mCustomFileText.setEnabled( setEnabledCustom );
        mCustomFileText.setOpaque( setEnabledCustom );
        mCustomBrowseButton.setEnabled( setEnabledCustom );
    }

    /**
     * This method enables and disables the Continue button.
     */
    private void setContinueEnabled()
    {
        // Continue needs a non-empty plan path. It also needs a list selection for the
        // open-dataset option, or non-empty text for the custom-file option. With the default-file
        // option, a plan path is enough.
        if (mPlanFileText.getText() != null &&
            mPlanFileText.getDocument().getLength() > 0)
        {
            if (mOpenDatasetRadio.isSelected())
            {
                if (mOpenDatasetList.getSelectedIndex() > -1) {
                    mContinueAction.setEnabled(true);
                }
                else {
                    mContinueAction.setEnabled(false);
                }
            }
            else if (mCustomFileRadio.isSelected())
            {
                // ... have data?
                if (mCustomFileText.getText() != null &&
                    mCustomFileText.getDocument().getLength() > 0)
                {
                    mContinueAction.setEnabled(true);
                }
                else {
                    mContinueAction.setEnabled(false);
                }
            }
            else {
                mContinueAction.setEnabled(true);
            }
        }
        else {
            // Plan file has no text.. so you can't do anything
            mContinueAction.setEnabled(false);
        }
    }

    /**
     * This method is used to set text to default file.
     */
    private void setDefFileText()
    {
        // An empty plan path shows the resource default text; otherwise the file extension is
        // cut off and the text shown as "(base.sav)". For example, "plan.csaplan" gives "(plan.sav)".
        // Dots in directory names are kept.
        String strFileName = mPlanFileText.getText().trim();

        if (strFileName.equals("")) {
            mUseDefFileText.setText(getResString(JP_USE_DEF_FILE_TEXT));
        }
        else if (strFileName.equals("")) {
            mUseDefFileText.setText(getResString(JP_USE_DEF_FILE_TEXT));
        }
        else {
            if (strFileName.lastIndexOf('.') > Math.max(strFileName.lastIndexOf('/'), strFileName.lastIndexOf('\\')))
            {
                StringBuffer sbNameBeforePeriod = new StringBuffer(strFileName);
                strFileName = sbNameBeforePeriod.substring(0, strFileName.lastIndexOf("."));
            }
            StringBuffer sbDefFileName = new StringBuffer();
            sbDefFileName.append("(");
            sbDefFileName.append(strFileName);
            sbDefFileName.append(".sav");
            sbDefFileName.append(")");
            mUseDefFileText.setText(sbDefFileName.toString());
            mUseDefFileText.setCaretPosition(ZERO);
        }
    }

    /**
     * This method is used to perform the validations before enabling the continue button.
     *
     */
    private boolean canClickContinue()
    {
        // Build the name of the temporary file the plan file is copied to
        StringBuffer sbTempName = new StringBuffer();
        sbTempName.append(DialogUtil.readTempDirLocationPrefs());
        // A separator is added only if the temp directory preference does not already end with
        // one. For example, "/tmp" gives "/tmp/spss_temp" and "/tmp/" gives the same result.
        if (sbTempName.length() > 0 && !Character.toString(sbTempName.charAt(sbTempName.length() - 1)).equals(System.getProperties().getProperty("file.separator")))
        {
            sbTempName.append(System.getProperties().getProperty("file.separator"));
        }

        sbTempName.append("spss_temp");
        String strTempFileName = sbTempName.toString();
        File tempFile = new File(strTempFileName);
        // The temp copy is removed when the JVM exits rather than right after parsing.
        tempFile.deleteOnExit();

        String strPlanFileName = mPlanFileText.getText().trim();
        boolean bCopySuccess = false;

        // With an empty plan path, every check is skipped and true is returned. setContinueEnabled
        // normally keeps Continue disabled in that case.
        if (strPlanFileName.length() > 0)
        {
            String errorMesg = String.format(getResString("ERR_PFA_PLAN_FILE_NOT_FOUND"),strPlanFileName);
            // The plan file is copied through the utility proxy and parsed from the copy, so a
            // plan on the server host can be read. A failed copy is reported as "plan file not
            // found".
            bCopySuccess = UtilityProxy.getUtilProxy().copyServerFile(strPlanFileName, strTempFileName, true);
            if (!bCopySuccess)
            {
                // If the plan file is not found, you must display a message
                SpssAlertOptionPane.showWarningMessageDialog(this,errorMesg,VersionInfo.getAppVersionString());
                return false;
            }

            Specification specObj = new Specification();
            ErrorCodeType pErrorCodeIfc = null;
            Importer pImporterIfc = new Importer(specObj);

            try {
                pErrorCodeIfc = pImporterIfc.getAnalysisPlan(strTempFileName);
            }
            catch (Exception excep) {
                // If the Specify Plan file does not contain a valid analysis or gating plan
                // specification, you must display a message
                SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_CS_PLAN_NOT_VALID_PLAN"),VersionInfo.getAppVersionString());
                mPlanFileText.requestFocus();
                mPlanFileText.selectAll();
                return false;
            }
            // No error: check the plan's variables against the active dataset
            if (pErrorCodeIfc == ErrorCodeType.CSXML_ERROR_NONE)
            {
                // A plan that is not in analysis mode passes with no variable checks, and the
                // static plan state is left unchanged.
                if (specObj.isAnalysisMode())
                {
                    // The strata and cluster list is rebuilt on each pass. varTargetMoveHandler
                    // reads it through the static field, so it reflects the last accepted plan.
                    mPlanElements.clear();
                    sPlanFileName = "";
                    sPlanFileName = strPlanFileName;
                    mWeightElements = specObj.getWeight();

                    long totalStages = specObj.getStageListSize();
                    StageInformation stageInform;

                    // Stages are read with 1-based indices, while strata and cluster variables
                    // within a stage are read 0-based below.
                    for( long lstageCount = 1; lstageCount <= totalStages; lstageCount++ )
                    {
                        // Cox regression require following arrays to store variables
                        stageInform = specObj.getStage(lstageCount);

                        // Equal without replacement
                        mEqualWORArrayElements.add(stageInform.getPopulationSize());
                        mEqualWORArrayElements.add(stageInform.getInclusionProbability());

                        long strataListSize = stageInform.getStrataListSize();
                        for( long lStratumCount = 0; lStratumCount < strataListSize; lStratumCount++ )
                            mPlanElements.addElement(stageInform.getStrataVariable(lStratumCount));

                        long clusterVarListSize = stageInform.getClusterListSize();
                        for( long lClusterCount = 0; lClusterCount < clusterVarListSize; lClusterCount++ )
                            mPlanElements.addElement(stageInform.getClusterVariable(lClusterCount));

                        // Only a non-blank parameter variable replaces the stored one, so with
                        // several stages the last non-blank one wins.
                        if (stageInform.getParameterVariable().trim().length() > 0)
                            mIncludePopulateElments = stageInform.getParameterVariable();

                        // Any stage keyed UNEQUAL_WOR turns on joint-probability handling. The
                        // flag is only ever set to true here, so it stays on for the rest of the
                        // dialog's life.
                        if (stageInform.getKey().compareTo(StageInformation.KeyType.UNEQUAL_WOR) == 0)
                            mEstimationType = true;
                    }

                    int strataVarCount = mPlanElements.size();
                    // Plan variables are checked against the designated data window's dataset, not
                    // the dataset picked in the open-dataset list.
                    DataFrame frame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

                    LocallyUniqueId dataSetId = frame.getDatasetId();

                    ISpssDataSrc currentDataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);

                    int totalColumns = currentDataSrc.columnCount();

                    // match variable in data and file..
                    String strPlanVariables = "";
                    int index = 1;
                    // Collects every strata or cluster name from the plan that the active dataset
                    // lacks, e.g. missing "region" and "psu" give "region, psu". index starts at 1
                    // and drops to 0 after the first name, so only later names get a leading ", ".
                    // Empty names are skipped.
                    for( int varCount = 0; varCount < strataVarCount; varCount++ )
                    {
                        String strElement = mPlanElements.elementAt(varCount);
                        if (strElement.length() > 0) {
                            int varIndex = currentDataSrc.findVarIndex(strElement);

                            if (varIndex < 0)
                            {
                                if (index == 0)
                                    strPlanVariables = strPlanVariables + ", " + strElement;
                                else {
                                    strPlanVariables = strElement;
                                    index = 0;
                                }
                            }
                        }
                    }

                    // The weight variable is appended to the same missing-variable list; index is
                    // 0 once any earlier name was added, so later names are joined with ", "
                    // instead of replacing the list.
                    if (mWeightElements.length() > 0 && currentDataSrc.findVarIndex(mWeightElements) < 0) {
                        if (index == ZERO)
                            strPlanVariables = strPlanVariables + ", " + mWeightElements;
                        else {
                            strPlanVariables = mWeightElements;
                            index = ZERO;
                        }
                    }

                    // The inclusion-probability parameter variable joins the missing-variable list
                    // in the same way.
                    if (mIncludePopulateElments.length() > 0 && currentDataSrc.findVarIndex(mIncludePopulateElments) < 0) {
                        if (index == ZERO)
                            strPlanVariables = strPlanVariables + ", " + mIncludePopulateElments;
                        else
                            strPlanVariables = mIncludePopulateElments;
                    }

                    if (strPlanVariables.length() > 0)
                    {
                        SpssAlertOptionPane.showWarningMessageDialog(this,String.format(getResString("ERR_CS_PLAN_VARIABLES_DO_NOT_MATCH"),strPlanVariables),VersionInfo.getAppVersionString());
                        mPlanFileText.requestFocus();
                        mPlanFileText.selectAll();
                        return false;
                    }

                    if (mEstimationType)
                    {
                        // Check if user has provided default file as the joint probability file
                        if (mUseDefFileRadio.isSelected()) {
                            String strUseDefFileName = mUseDefFileText.getText();

                            if (strUseDefFileName.length() > 0)
                            {
                                StringBuffer sbTempFileName = new StringBuffer();
                                sbTempFileName.append(DialogUtil.readTempDirLocationPrefs());
                                // Unlike the plan-file temp path, a separator is always appended
                                // here, even when the preference already ends with one.
                                sbTempFileName.append(System.getProperties().getProperty("file.separator"));
                                sbTempFileName.append("temp_use_def");
                                String strTempUseDefFileName = sbTempFileName.toString();
                                File tempUseDefFile = new File(strTempUseDefFileName);
                                tempUseDefFile.deleteOnExit();

                                // Strip the surrounding parentheses
                                String strUseDefCopyName = strUseDefFileName.substring(1, strUseDefFileName.length() - 1);
                                bCopySuccess = UtilityProxy.getUtilProxy().copyServerFile(strUseDefCopyName, strTempUseDefFileName, true);
                                if (!bCopySuccess)
                                {
                                    StringBuffer sbDefFileName = new StringBuffer();
                                    sbDefFileName.append("(");
                                    sbDefFileName.append(mUseDefFileText.getText());
                                    sbDefFileName.append(")");

                                    SpssAlertOptionPane.showWarningMessageDialog(this,String.format(String.format(getResString("ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_NOT_FOUND"),mUseDefFileText.getText()),sbDefFileName.toString()),VersionInfo.getAppVersionString());
                                    return false;
                                }
                            }
                        }
                        else if (mCustomFileRadio.isSelected()) {
                            String strCustomFileName = mCustomFileText.getText().trim();
                            if (strCustomFileName.length() > 0)
                            {
                                StringBuffer sbTempFileName = new StringBuffer();
                                sbTempFileName.append(DialogUtil.readTempDirLocationPrefs());
                                sbTempFileName.append(System.getProperties().getProperty("file.separator"));
                                sbTempFileName.append("temp_custom");
                                String strTempCustomFileName = sbTempFileName.toString();
                                File tempCusFile = new File(strTempCustomFileName);
                                tempCusFile.deleteOnExit();

                                bCopySuccess = UtilityProxy.getUtilProxy().copyServerFile(strCustomFileName, strTempCustomFileName, true);
                                if (!bCopySuccess)
                                {
                                    StringBuffer sbDefFileName =  new StringBuffer();
                                    sbDefFileName.append("(");
                                    sbDefFileName.append(mCustomFileText.getText());
                                    sbDefFileName.append(")");
                                    SpssAlertOptionPane.showWarningMessageDialog(this,String.format(getResString("ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_NOT_FOUND"),sbDefFileName.toString()),VersionInfo.getAppVersionString());
                                    return false;
                                }
                            }
                        }
                    }
                    else if (!mUseDefFileRadio.isSelected())
                    {
                        SpssAlertOptionPane.showErrorMessageDialog(
                            this,
                            getResString("ERR_CS_PLAN_WR_PLAN_JOINT_PROBABILITIES_FILE_IGNORE"),
                            VersionInfo.getAppVersionString());
                        mUseDefFileRadio.setSelected(true);
                    }

                    ISpssVariable curVar;
                    // The weight variable must be numeric, and type 0 is treated as numeric. This
                    // check is reached only after the joint-probability file checks have passed.
                    for( int intCount = 0; intCount < totalColumns; intCount++ )
                    {
                        curVar = currentDataSrc.getVariable(intCount);

                        if (curVar.getName().equals(mWeightElements))
                        {
                            // 0 is the numeric variable type
                            if (curVar.getType() != 0) {
                                // weight variable specified should be Numeric i.e doubles
                                SpssAlertOptionPane.showWarningMessageDialog(this,String.format(getResString("ERR_CS_PLAN_VARIABLES_REQUIRED_NUMERIC"),mWeightElements),VersionInfo.getAppVersionString());
                                mPlanFileText.requestFocus();
                                mPlanFileText.selectAll();
                                return false;
                            }
                        }
                    }

                    if (mEstimationType)
                    {
                        StringBuffer sbUnequalSyntaxLine =  new StringBuffer();
                        sbUnequalSyntaxLine.append(SyntaxUtil.getSubCommand("/JOINTPROB FILE="));

                        // With the default file chosen, the "/JOINTPROB FILE=" text is cleared, so
                        // the stored line is empty and getJointProbalityValue returns null.
                        if (mUseDefFileRadio.isSelected()) { // In default file case
                            sbUnequalSyntaxLine.delete(0, sbUnequalSyntaxLine.length());
                        }
                        else if (mOpenDatasetRadio.isSelected()) { // Open dataset file case
                            String strSelectedElement = (String)mOpenDatasetList.getSelectedValue();
                            // List entries have the form "docName [datasetName]", as built by
                            // getDataSetList; only the dataset name between the brackets goes into
                            // the syntax. For example, "a.sav [DataSet1]" gives DataSet1.
                            sbUnequalSyntaxLine.append(CharacterUtil.smartQuote(strSelectedElement.substring(strSelectedElement.indexOf('[') + 1, strSelectedElement.indexOf(']'))));
                        }
                        else if (mCustomFileRadio.isSelected() && mCustomFileText.getText().trim().length() > 0) { // Custom file name case
                            sbUnequalSyntaxLine.append(CharacterUtil.smartQuote(mCustomFileText.getText().trim()));
                        }
                        else if (mCustomFileRadio.isSelected() && mCustomFileText.getText().trim().length() == 0) { // Custom file name missing
                            // If custom file not specified input error
                            SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_SPECIFY"),VersionInfo.getAppVersionString());
                            return false;
                        }

                        // A newline ends the subcommand only when there is one.
                        if (sbUnequalSyntaxLine.length() > 0)
                            sbUnequalSyntaxLine.append("\n");

                        mUnequalSyntaxLine = sbUnequalSyntaxLine.toString();
                    }
                }
            }
            else if (pErrorCodeIfc == ErrorCodeType.CSXML_PARSER_ERROR) {
                SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_CS_PLAN_NOT_VALID_PLAN"),VersionInfo.getAppVersionString());
                mPlanFileText.requestFocus();
                mPlanFileText.selectAll();
                return false;
            }
        }
        return true;
    }

    private void enableOpenDataSetScroll(boolean blnEnabled)
    {
        mOpenDatasetScroll.getVerticalScrollBar().setEnabled(blnEnabled);
        mOpenDatasetScroll.getHorizontalScrollBar().setEnabled(blnEnabled);
        mOpenDatasetScroll.setWheelScrollingEnabled(blnEnabled);
    }

    /**
     * This handler vetoes moving any variable from the current plan's strata or cluster list into
     * a blocked target list, and shows a warning.
     */
    public static class varTargetMoveHandler implements IVarMoveHandler
    {
        private String errorMessage;
        private Vector<String> strErrorStrings;
        private Vector<VariableList> vectBlockTargets;
        private boolean differentErrorMsgFlag;

        public varTargetMoveHandler(String message)
        {
            errorMessage = message;
        }

        public varTargetMoveHandler(String message, Vector<VariableList> vect)
        {
            errorMessage = message;
            vectBlockTargets = vect;
        }

        public varTargetMoveHandler(Vector<VariableList> vectors, Vector<String> strErrors)
        {
            strErrorStrings = strErrors;
            vectBlockTargets = vectors;
            differentErrorMsgFlag = true;
        }

        @Override
        public boolean preMoveVariables( ISpssVariable[] aVarsSelected,
                                         VariableList targetList )
        {
            Window errorDialog;
            for( ISpssVariable currentVariable : aVarsSelected )
            {
                boolean elementFound = inPlanElements(currentVariable.getName());
                if ( elementFound )
                {
                    // Plan variables are blocked only for targets in vectBlockTargets. With no
                    // block list, every target is blocked.
                    if (vectBlockTargets != null && !vectBlockTargets.contains(targetList))
                    {
                        // If the Target List is not one of the blocked targets and
                        // variables are in plan.. we don't care
                        return true;
                    }
                    else if(differentErrorMsgFlag == true && vectBlockTargets != null)
                        errorMessage = strErrorStrings.elementAt(vectBlockTargets.indexOf(targetList));

                    errorDialog = null;

                    // On Mac the warning is parented on the dialog's parent window; elsewhere it
                    // is parented on the dialog itself.
                    if (OSInfo.getOSType() == OSInfo.OSType.MAC)
                        errorDialog = (Window) mComplexSamplePlan.getParent();
                    else
                        errorDialog = mComplexSamplePlan;

                    SpssAlertOptionPane.showWarningMessageDialog(errorDialog,errorMessage,VersionInfo.getAppVersionString());
                    return false;
                }
            }
            return true;
        }

        boolean inPlanElements( String elem )
        {
            for( String var : mPlanElements )
            {
                // Names are matched case-insensitively here, unlike the exact matches in the
                // source filters.
                if ( var.equalsIgnoreCase(elem)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * This is the source-list filter for Cox regression, and it reads the static plan state set by
     * canClickContinue.
     */
    public static class sourceCsCoxRegFilter implements IVarFilter
    {
        //  IVarFilter interface
        @Override
        public boolean canIncludeVariable(ISpssVariable pVar)
        {
            // "T_" is always left out of the Cox regression source list, in any letter case.
            if (pVar.getName().equalsIgnoreCase("T_"))
                return false;

            // Variables named in the plan's per-stage population and inclusion entries, as well as
            // the weight and parameter variables, are excluded by exact, case-sensitive name.
            for( String strElement : mEqualWORArrayElements )
            {
                if (pVar.getName().equals(strElement))
                    return false;
            }

            if (pVar.getName().equals(mWeightElements))
                return false;

            if (pVar.getName().equals(mIncludePopulateElments))
                return false;

            return true;
        }
    }

    public static class sourceListWtFilter implements IVarFilter
    {
        //  IVarFilter interface
        @Override
        public boolean canIncludeVariable(ISpssVariable pVar)
        {
            for( String strElement : mEqualWORArrayElements )
            {
                if (pVar.getName().equals(strElement)) {
                    return false;
                }
            }

            if (pVar.getName().equals(mWeightElements)) {
                return false;
            }

            if (pVar.getName().equals(mIncludePopulateElments)) {
                return false;
            }
            return true;
        }
    }
}
