/*
 * Builds a dialog that turns raw variables into a proximities matrix and then scales that matrix,
 * by emitting one chain of commands: an optional sort and split, PROXIMITIES writing the matrix to
 * a server temporary file, PROXSCAL reading it back, and ERASE removing it. initVars loads a
 * separate gating model from the persisted state of the "analyze_scale_mult_proxscal" dialog,
 * which decides whether there is one matrix source or several. The Model, Restrictions, Options,
 * Plots, Output and Measure subdialogs all read and write this dialog's own data model.
 * generateSyntax and ProximitiesUtils then turn that model into command text. Changes to the
 * Variables list re-check whether OK and Paste may be enabled.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.scale.alscal.MultidimensionalMeasure;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements ListDataListener, but the listener is registered only on the Variables list model, so
 * OK/Paste follows that list's size and nothing else.
 */
public class ProximitiesCreateFromDataDlg extends BaseProcedureDialog implements ListDataListener {
    // dialog identifiers
    final static String VARIABLES_LIST = "IDS_VARIABLES_LIST";
    final static String ROWS_VAR_LIST= "IDS_ROWS_VAR_LIST";
    final static String SOURCES_VAR_LIST = "IDS_SOURCES_VAR_LIST";
    final static String WEIGHTS_VAR_LIST = "IDS_WEIGHTS_VAR_LIST";
    final static String WLSWEIGHT_LIST = "IDS_WLSWEIGHT_LIST";
    /**
     * The button constants are resource keys that ToggleButtonAction uses for the button captions.
     */
    final static String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";
    final static String RESTRICTIONS_BUTTON = "IDS_COMMON_RESTRICT_BUTTON";
    final static String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    final static String PLOTS_BUTTON = "IDS_COMMON_PLOTS_BUTTON";
    final static String OUTPUT_BUTTON = "IDS_COMMON_OUTPUT_BUTTON";
    final static String MEASURE_BUTTON = "IDS_PROXSCAL_MEASURE_3DOTS";

    /**
     * Kept apart from getDialogDataModel(): it holds the one-source versus multiple-sources choice
     * loaded from another dialog's saved state. setDefaults and generateSyntax read it, and it is
     * never written back here.
     */
    DialogDataModel mGatingDialogModel;

    private ArrowButton mVariablesArrow;
    private ArrowButton mSourcesListArrow;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mVariablesList, mSourcesVarList;

    private JLabel mSourcesVarListLabel;
    private JScrollPane mSrcScrollPane, mVariablesScrollPane, mSourcesListScrollPane;

    private JButton mMeasureButton;
    private JLabel mMeasureLabel;
    private JLabel mCreateDistLabel;

    private ProximitiesOptions mOptionsDialog;

    /**
     * Starts at 0 and only grows, because each calculateMaxLabelWidth call keeps the largest width
     * seen so far across every label set it measures.
     */
    private int mMaxLabelWidth;

    public ProximitiesCreateFromDataDlg(JFrame parentFrame) {
        super(parentFrame, false, MarketResearchResBundle.getDefaultResourceBundleName(),
                MarketResearchResBundle.getImageFolder());

        setTitle(getResString("IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE"));

        // Centers the dialog over its parent frame, which is the standard Swing behaviour of
        // setLocationRelativeTo.
        setLocationRelativeTo(getParent());
    }

    /**
     * ListDataListener interface.
     */
    @Override
    public void intervalAdded(ListDataEvent event) {
        // Adding, removing or changing entries all lead to the same threshold check in
        // enableOkPasteButtons.
        enableOkPasteButtons();
    }

    /*
     * ListDataListener interface.
     */
    @Override
    public void intervalRemoved(ListDataEvent event) {
        enableOkPasteButtons();
    }

    /*
     * ListDataListener interface.
     */
    @Override
    public void contentsChanged(ListDataEvent event) {
        enableOkPasteButtons();
    }

    /**
     * Only the text changes; the label's preferred width was fixed in setupMeasurePanel to the
     * widest known measure name.
     */
    public void setMeasureLabel(String measLabel) {
        mMeasureLabel.setText(measLabel);
    }

    @Override
    public void reset() {
        // The base reset runs first, then setDefaults reloads the lists, the measure label and the
        // Sources enablement from the gating model.
        super.reset();
        setDefaults();
    }

    @Override
    public String generateSyntax() {
        // Commands are appended in a fixed order: PROXIMITIES must write the matrix file before
        // PROXSCAL reads it, and ERASE must come after both.
        StringBuffer sbSyntax = SyntaxUtil.startSyntax();
        DialogDataModel dataModel = getDialogDataModel();

        // Sort and split
        String variablesList = mSourcesVarList.getVariablesStringList();
        // This same three-part test (non-null, non-empty, list enabled) guards SORT/SPLIT, SPLIT
        // FILE OFF and TABLE. The Sources list is enabled only for multiple matrix sources, so
        // with one source none of them is emitted. Cases are sorted before SPLIT FILE so that each
        // source value forms one contiguous group.
        if (variablesList != null && !variablesList.equals("") && mSourcesVarList.isEnabled()) {     //$NON-NLS-1$
                sbSyntax.append(SyntaxUtil.getMainCommand("SORT CASES BY ")); //$NON-NLS-1$
                sbSyntax.append(SyntaxUtil.getMainCommandParamters(variablesList));
                sbSyntax.append(SyntaxUtil.terminateSyntax());
                sbSyntax.append(SyntaxUtil.getMainCommand("SPLIT FILE BY ")); //$NON-NLS-1$
                sbSyntax.append(SyntaxUtil.getMainCommandParamters(variablesList));
                sbSyntax.append(SyntaxUtil.terminateSyntax());
        }

        //PROXIMITIES command
        sbSyntax.append(SyntaxUtil.getCommand("PROXIMITIES", false)); //$NON-NLS-1$
        sbSyntax.append(SyntaxUtil.getMainCommandParamters(mVariablesList.getVariablesStringList()));
        sbSyntax.append("\n" + SyntaxUtil.getSingleParameterSubCommand("PRINT", "NONE", false)); //$NON-NLS-1$ //$NON-NLS-2$
        // The matrix goes to a fixed file name under the server temporary path. The same path is
        // rebuilt for MATRIX IN and ERASE below, so all three must stay identical.
        sbSyntax.append("\n" + SyntaxUtil.getSingleParameterSubCommand("MATRIX", "OUT(" + CharacterUtil.smartQuote(UtilityProxy.getUtilProxy().getServerTemporaryPath() + "spssprxs.tmp") + ")")); //$NON-NLS-1$ //$NON-NLS-2$
        // generateMeasureSyntax also ends the PROXIMITIES command, because it appends the
        // terminator itself.
        sbSyntax.append(generateMeasureSyntax());

        // Turn off the split
        if (variablesList != null && !variablesList.equals("") && mSourcesVarList.isEnabled()) {     //$NON-NLS-1$
            // The split is switched off once PROXIMITIES has run, so the PROXSCAL command that
            // follows is not split. Its sources are named through TABLE instead.
            sbSyntax.append(SyntaxUtil.getMainCommand("SPLIT FILE OFF")); //$NON-NLS-1$
            sbSyntax.append(SyntaxUtil.terminateSyntax());
        }

        sbSyntax.append(SyntaxUtil.getCommand("PROXSCAL")); //$NON-NLS-1$
        sbSyntax.append(SyntaxUtil.getSingleValueSubCommand("MATRIX", "IN(" + CharacterUtil.smartQuote(UtilityProxy.getUtilProxy().getServerTemporaryPath() + "spssprxs.tmp") + ")", true)); //$NON-NLS-1$ //$NON-NLS-2$

        if (variablesList != null && !variablesList.equals("") && mSourcesVarList.isEnabled()) {     //$NON-NLS-1$
            // Passes the same source variable list used for SORT and SPLIT.
            sbSyntax.append(SyntaxUtil.getSingleValueSubCommand("TABLE", variablesList)); //$NON-NLS-1$
        }

        sbSyntax.append(ProximitiesUtils.generateInitialSyntax(dataModel));

        Boolean tmpBool = dataModel.getBoolean("IDS_PROXSCAL_ALL_SRC_SIMUL");
        // A missing flag counts as false. The flag lives in the dialog data model that the
        // subdialogs fill, not in the gating model.
        boolean allSourcesSimultaneous = (tmpBool != null)? tmpBool.booleanValue() : false;

        Boolean oneProx = mGatingDialogModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE"); //$NON-NLS-1$
        boolean oneProximity = (oneProx != null)? oneProx.booleanValue() : false;
        // CONDITION is chosen only when the gating flag exists, and initVars always supplies it.
        // With all sources simultaneous the result is UNCONDITIONAL. Otherwise, multiple sources
        // give MATRIX and a single source writes nothing.
        if (oneProx != null) {
            if (allSourcesSimultaneous) {
                sbSyntax.append(SyntaxUtil.getSingleValueSubCommand("CONDITION", "UNCONDITIONAL")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else if (!oneProximity) {
                // CONDITION subcommand is omitted for a single matrix source
                sbSyntax.append(SyntaxUtil.getSingleValueSubCommand("CONDITION", "MATRIX")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        sbSyntax.append(ProximitiesUtils.generateTransformationSyntax(dataModel));

        // Model syntax is written only when there are multiple matrix sources.
        if (!oneProximity) {
            sbSyntax.append(ProximitiesUtils.generateModelSyntax(dataModel));
        }
        sbSyntax.append(ProximitiesUtils.generateRestrictionSyntax(dataModel));
        // Unlike its neighbours, this helper writes straight into the buffer instead of returning
        // text.
        ProximitiesUtils.appendAccelerationSyntax(sbSyntax, dataModel);
        sbSyntax.append(ProximitiesUtils.generateCriteriaSyntax(dataModel));
        sbSyntax.append(ProximitiesUtils.generatePrintSyntax(dataModel));
        sbSyntax.append(ProximitiesUtils.generateOutfileSyntax(dataModel));
        sbSyntax.append(ProximitiesUtils.generatePlotsSyntax(dataModel));
        // Ends the PROXSCAL command that all the preceding subcommands belong to.
        sbSyntax.append(SyntaxUtil.terminateSyntax());

        //ERASE the temporary proximities matrix file
        sbSyntax.append(SyntaxUtil.getMainCommand("ERASE ")); //$NON-NLS-1$
        sbSyntax.append(SyntaxUtil.getMainCommandParamters("FILE=" + CharacterUtil.smartQuote(UtilityProxy.getUtilProxy().getServerTemporaryPath() + "spssprxs.tmp"))); //$NON-NLS-1$ //$NON-NLS-2$
        sbSyntax.append(SyntaxUtil.terminateSyntax());

        // Comes after ERASE and takes no model, so it does not depend on any dialog choice.
        sbSyntax.append(ProximitiesUtils.generatePerAttributesSyntax());

        return sbSyntax.toString();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_prxd"; //$NON-NLS-1$
    }

    @Override
    public String getIActionKey() {
        return "analyze_scale_create_prox_from_data";
    }

    /**
     * Checks two things against the dimension count in MAX_TEXT, which defaults to "2". Example:
     * with custom on, MAX_TEXT "3" and two entries in SELECTED_FILE, a warning is shown and false
     * is returned, so the dialog stays open and nothing is run.
     */
    @Override
    public boolean okPastePressed() {
        DialogDataModel dataModel = getDialogDataModel();

        Boolean tmpBool = dataModel.getBoolean("IDS_PROXSCAL_CUSTOM");
        boolean custom = (tmpBool == null)? false : tmpBool.booleanValue();
        if (custom) {
            String maxText = dataModel.getString("MAX_TEXT");
            Object[] selectedFile = dataModel.getArray("SELECTED_FILE");
            // A null SELECTED_FILE counts as zero entries, so custom mode with no selection fails
            // unless the maximum parses to 0.
            int size = (selectedFile == null)? 0 : selectedFile.length;

            int max = Integer.parseInt((maxText == null ? "2" : maxText));
            if (max != size) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_DIMENSION_MATCH_WARNING"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                return false;
            }
        }

        tmpBool = dataModel.getBoolean("IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON");
        boolean restricted = (tmpBool == null)? false : tmpBool.booleanValue();
        if (restricted) {
            Object[] selectedCoordinates = dataModel.getArray("targetIdentifier");
            // When no coordinates array is stored, the restriction check is skipped entirely
            // rather than treated as zero.
            if (selectedCoordinates != null) {
                int nRestrictedCoordinates = selectedCoordinates.length;
                String maxText = dataModel.getString("MAX_TEXT");
                int max = Integer.parseInt((maxText == null ? "2" : maxText));
                if (max != nRestrictedCoordinates) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_DIMENSION_MATCH_WARNING"),
                            VersionInfo.getAppVersionString());
                    return false;
                }
            }
        }
        // The base OK/Paste handling runs only when both dimension checks pass.
        return super.okPastePressed();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        // The first source item is reselected after the state is restored, so the source list
        // never opens without a selection.
        mSrcVarList.setSelectedIndex(0);
    }


    /**
     * Override the base class version of the method so that the
     * subdialogs have an opportunity to do an internal validation of their
     * data model. Since subdialogs use the parent dialog's data model, any subdialog
     * in a particular state could leave the model in an invalid state when
     * user moves to another subdialog. When that other subdialog tries to
     * do a parameter check, the data in the model is not in a valid state.
     *
     * Thus, the specific subdialog models get a chance to validate here
     *
     * @param showAlerts boolean indicating whether alerts should be displayed as needed
     * @return boolean indicating whether data model is in valid state.
     */
    @Override
    protected boolean validateDialogDataModel(boolean showAlerts) {
        super.validateDialogDataModel(showAlerts);

        DialogDataModel dataModel =getDialogDataModel();
        // Restriction settings are validated before option settings, and both work on the single
        // model that every subdialog shares.
        ProximitiesUtils.validateRestrictionSubDialogModel(dataModel);
        ProximitiesUtils.validateOptionsSubDialogModel(dataModel);

        return true;
    }

    @Override
    protected void init() {
        super.init();
        // Order matters. initVars creates the lists and the gating model that setDefaults reads,
        // and setupViewPanel lays out components that already exist. The focus policy is set last
        // because it reads components already placed in the option and command button panels.
        initVars();
        setDefaults();
        setupViewPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    protected void initVars() {
        mGatingDialogModel =  new DialogDataModel();
        // Fills the gating model from the state saved under another dialog's key.
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_scale_mult_proxscal", //$NON-NLS-1$
                mGatingDialogModel );

        // When nothing has been saved, the choice defaults to creating proximities from data with
        // one matrix source. This also guarantees that setDefaults finds the flag non-null.
        if (mGatingDialogModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE") == null) { //$NON-NLS-1$
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_DATA_ARE_PROXIMITIES", false); //$NON-NLS-1$
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA", true); //$NON-NLS-1$
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE", true); //$NON-NLS-1$
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES", false); //$NON-NLS-1$
        }

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        // One filter instance is shared by the source, Variables and Sources lists, so the same
        // variable restriction applies to all three.
        SpssVarFilter varFilter = new SpssVarFilter(8, false);
        mSrcVarList.addVarFilter(varFilter);
        mSrcVarList.loadFromActiveDataset();
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.setSelectedIndex(0);

        mVariablesList = new TargetVariableList();
        // Only this model gets the listener, which is why the Sources list never affects OK/Paste.
        mVariablesList.getModel().addListDataListener(this);
        mVariablesList.setIdentifier(VARIABLES_LIST);
        mVariablesList.addVarFilter(varFilter);

        mVariablesScrollPane = new JScrollPane(mVariablesList);
        mVariablesScrollPane.setPreferredSize(mVariablesList.getMinimumSize());

        mSourcesVarListLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_SOURCES");
        //single_item should be a group--allow drag+drop to move items into var list
        mSourcesVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSourcesVarList.setIdentifier(SOURCES_VAR_LIST);
        mSourcesVarList.addVarFilter(varFilter);

        mSourcesVarListLabel.setLabelFor(mSourcesVarList);

        // The Sources list holds a single item, so both scroll bars are turned off below and the
        // pane is sized to the list's minimum size.
        mSourcesListScrollPane = new JScrollPane(mSourcesVarList);

        mSourcesListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSourcesListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mSourcesListScrollPane.setPreferredSize(mSourcesVarList.getMinimumSize());

        // Each arrow is registered with the source list in one direction and its own target list
        // in the other, so it moves variables between exactly that pair.
        mVariablesArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mVariablesArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariablesArrow.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.left);
        mSourcesListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSourcesListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSourcesListArrow.registerVariableList(mSourcesVarList, SpssArrowButton.ButtonOrientation.left);

        // Unlike the option-panel actions, this one is built with the dialog as its first
        // argument.
        ToggleButtonAction measureAction = new ToggleButtonAction(this, MEASURE_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runMeasureSubDlg();
            }
        };
        mMeasureButton = new JButton(measureAction);
        // Matches the text that setDefaults restores.
        mMeasureLabel = new JLabel(getResString("IDS_ALSCAL_EULI_DIS")); //$NON-NLS-1$
        mCreateDistLabel = new JLabel(getResString("IDS_PROXSCAL_CREATE_DIST"), JLabel.LEADING);
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Buttons are added in the order Model, Restrictions, Options, Plots, Output.
        // setFocusTraversalPolicy walks the panel in that same order.
        JPanel buttonPanel = super.setupOptionsButtonPanel();

        final ToggleButtonAction modelAction = new ToggleButtonAction(MODEL_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runModelSubDlg();
            }
        };
        JButton modelButton = new JButton(modelAction);
        addOptionsPanelButton(buttonPanel, modelButton);

        final ToggleButtonAction restrictionsAction = new ToggleButtonAction(RESTRICTIONS_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runRestrictionsSubDlg();
            }
        };
        JButton restrictButton = new JButton(restrictionsAction);
        addOptionsPanelButton(buttonPanel, restrictButton);
        // When CommandLine.isClementineCaller() returns true, the Restrictions button stays
        // visible but disabled.
        if (CommandLine.isClementineCaller()) {
            restrictButton.setEnabled(false);
        }

        final ToggleButtonAction optionsAction = new ToggleButtonAction(OPTIONS_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDlg();
            }
        };
        JButton optionsButton = new JButton(optionsAction);
        addOptionsPanelButton(buttonPanel, optionsButton);

        final ToggleButtonAction plotAction = new ToggleButtonAction(PLOTS_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runPlotsSubDlg();
            }
        };

        JButton plotButton = new JButton(plotAction);
        addOptionsPanelButton(buttonPanel, plotButton);

        final ToggleButtonAction outputAction = new ToggleButtonAction(OUTPUT_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runOutputSubDlg();
            }
        };
        JButton outputButton = new JButton(outputAction);
        addOptionsPanelButton(buttonPanel, outputButton);
        return buttonPanel;
    }


    protected void setDefaults() {
        // Reloads the source variables and empties both target lists, then disables OK/Paste
        // directly instead of waiting for a list event.
        mSrcVarList.loadFromActiveDataset();
        mVariablesList.removeAll();
        mSourcesVarList.removeAll();
        enableOkPaste(false);
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        mMeasureLabel.setText(getResString("IDS_ALSCAL_EULI_DIS")); //$NON-NLS-1$

        // Unboxed without a null check because initVars always ensures this key is present.
        boolean oneMatSource = mGatingDialogModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE").booleanValue();
        // The label, arrow and list are disabled together, and a disabled Sources list is what
        // makes generateSyntax skip SORT, SPLIT and TABLE.
        mSourcesVarListLabel.setEnabled(!oneMatSource);
        mSourcesListArrow.setEnabled(!oneMatSource);
        mSourcesVarList.setEnabled(!oneMatSource);
    }

    /**
     * Focus moves through the lists and arrows, then the Measure button, then the option buttons,
     * then every component of the command panel. The order is fixed at init and is not rebuilt
     * afterwards.
     */
    private void setFocusTraversalPolicy() {
        @SuppressWarnings("unchecked")
        Vector traversalVector = new Vector();

        traversalVector.add(mSrcVarList);
        traversalVector.add(mVariablesArrow);
        traversalVector.add(mSourcesListArrow);
        traversalVector.add(mVariablesList);
        traversalVector.add(mSourcesVarList);
        traversalVector.add(mMeasureButton);

        int numOptionButtons = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < numOptionButtons; i++) {
            // Only JButton components of the option panel join the focus cycle; anything else in
            // that panel is skipped.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                traversalVector.add(mOptionButtonPanel.getComponent(i));
            }
        }

        int numCmdButtons = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numCmdButtons; i++) {
            traversalVector.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalVector, false));
    }

   /**
    * Uses a grid with the source list in column 0 spanning rows 1 to 4, the arrows in column 1,
    * and the Variables and Sources groups in column 2. The measure panel sits in row 5 across all
    * three columns. One constraints object is reused, so weight and fill are set again before each
    * add.
    */
   private void setupViewPanel(JPanel parent) {
      JLabel variablesLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_VARIABLES");
      variablesLabel.setLabelFor(mVariablesList);
      GridBagConstraints c = new GridBagConstraints();
   
      c.weightx = 1.0;
      c.fill=GridBagConstraints.HORIZONTAL;
      JLabel srcLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL"); //$NON-NLS-1$
      srcLabel.setLabelFor(mSrcVarList);
      int nAnchor = GridBagConstraints.FIRST_LINE_START;
      DialogUtil.addUsingGBL(parent, srcLabel, c, 0, 0, 1, 1,
            nAnchor, null);
      c.weighty=1.0;
      c.fill=GridBagConstraints.BOTH;

      Insets arrowInsets = DialogUtil.getArrowButtonInsets();
      int compGap =DialogUtil.getComponentGroupGap();
      // Keeps the horizontal arrow insets but drops top and bottom, so this arrow aligns with the
      // short Sources list.
      Insets sourcesArrowButtonInsets = new Insets(0,arrowInsets.left,0,arrowInsets.right);

      DialogUtil.addUsingGBL(parent, mSrcScrollPane, c, 0, 1, 1, 4,
            nAnchor,null);
      nAnchor=GridBagConstraints.CENTER;
      //reset weightx, weighty
      c.weighty=0;
      c.weightx=0;
      c.fill=GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(parent, mVariablesArrow, c, 1, 1, 1, 2,
            nAnchor,arrowInsets );
      c.weightx=1.0;
      nAnchor= GridBagConstraints.FIRST_LINE_START;
      c.fill=GridBagConstraints.HORIZONTAL;
      
      DialogUtil.addUsingGBL(parent, variablesLabel, c, 2, 0, 1, 1,
            nAnchor,null);
      c.weighty=1.0;

      c.fill=GridBagConstraints.BOTH; //reset
      DialogUtil.addUsingGBL(parent, mVariablesScrollPane, c, 2, 1, 1, 2,
            nAnchor,null);
      //reset weightx, weighty
      c.weighty=0;
      c.weightx=0;
      c.fill=GridBagConstraints.NONE;
      
      // Anchored at the bottom of rows 3 to 4 so the arrow sits level with the Sources list rather
      // than its label.
      DialogUtil.addUsingGBL(parent, mSourcesListArrow, c, 1, 3, 1, 2,
            GridBagConstraints.PAGE_END,sourcesArrowButtonInsets );
      c.weightx=1.0;
      c.fill=GridBagConstraints.HORIZONTAL; //reset
      nAnchor= GridBagConstraints.FIRST_LINE_START;
      // The top gap separates the Sources group from the Variables list above it.
      Insets sourcesListLabelInsets = new Insets(compGap, 0, 0, 0);
      //add label and source list with extra spacing before
      DialogUtil.addUsingGBL(parent, mSourcesVarListLabel, c, 2, 3, 1, 1,
            nAnchor,sourcesListLabelInsets);

      DialogUtil.addUsingGBL(parent, mSourcesListScrollPane, c, 2, 4, 1, 1,
            nAnchor,null);

      // Measure label and button:
      JPanel measurePanel = setupMeasurePanel();
      DialogUtil.addUsingGBL(parent, measurePanel, c, 0, 5, 3, 1,
            nAnchor,null);
   }

    /**
     * Lays out one row: the distance caption, the Measure button, then the measure label, which
     * takes all extra width. A single Insets object is changed between adds.
     */
    private JPanel setupMeasurePanel() {
       JPanel measurePanel = new JPanel(new GridBagLayout());
       GridBagConstraints c =  new GridBagConstraints();
       c.weightx=0;
       c.weighty=1.0;
       c.fill=GridBagConstraints.HORIZONTAL;

       int compGap =DialogUtil.getComponentGroupGap();
       int margin = DialogUtil.getGroupBoxInnerMargin();

       int nAnchor= GridBagConstraints.FIRST_LINE_START;
       // Add "Create Distances" label
       Insets insets = new Insets(2 * compGap, 0, margin, 0);
       DialogUtil.addUsingGBL(measurePanel, mCreateDistLabel, c, 0, 0, 1, 1,
             nAnchor, insets);

       c.weightx=0;
       c.fill=GridBagConstraints.NONE;

       // Measure button after "Create Distances" label
       insets.set(2 * compGap, 3*compGap, margin, 0);
       DialogUtil.addUsingGBL(measurePanel, mMeasureButton, c, 1, 0, 1, 1,
             nAnchor, insets);

       c.weightx=1.0;
       c.fill=GridBagConstraints.HORIZONTAL;

       // Add measure label
       insets.set(2 * compGap, 3*compGap, margin, margin);

       //The measure label can show any of the interval, count and binary measure names,
       //so it is sized to fit the longest of them
       String[] intervalLabels = { getResString("IDS_PROXSCAL_SQUARED_DIS"), getResString("IDS_ALSCAL_BIN_EUCLIDEAN") }; //$NON-NLS-1$ //$NON-NLS-2$
       String[] msrLabels = getResStringArray("IDS_ALSCAL_INTERVAL_COMBO_VALUES");
       String[] intLabels = getResStringArray("IDS_ALSCAL_COUNTS_COMBO_VALUES");
       String[] binLabels = getResStringArray("IDS_ALSCAL_BINARY_COMBO_VALUES");

       //Get max label width from each set of labels
       //and use that so that none of the measure label text gets clipped
       calculateMaxLabelWidth(intervalLabels, measurePanel);
       calculateMaxLabelWidth(msrLabels, measurePanel);
       calculateMaxLabelWidth(intLabels, measurePanel);
       calculateMaxLabelWidth(binLabels, measurePanel);

       //Use max label width for the current label's size
       Dimension labelSize = mMeasureLabel.getPreferredSize();
       // The width is pinned to the widest measure name and the height is kept, so changing the
       // measure does not resize the dialog.
       mMeasureLabel.setPreferredSize(new Dimension(mMaxLabelWidth, labelSize.height));
       DialogUtil.addUsingGBL(measurePanel, mMeasureLabel, c, 2, 0, 1, 1,
             nAnchor, insets);

       return measurePanel;
   }

    /**
     * Update the max label width with the widest of the given labels
     * @param strings String array containing labels
     * @param measurePanel panel whose font is used for determining font metrics for label
     */
    private void calculateMaxLabelWidth(String[] strings, JPanel measurePanel) {
        // Widths are measured with the panel's font. Example: with the current maximum at 100 and
        // strings 80 and 120 pixels wide, the maximum becomes 120. An empty array leaves it
        // unchanged.
        FontMetrics metrics = getFontMetrics(measurePanel.getFont());
        int width = 0;
        for (int i = 0; i < strings.length; i++) {
            width = metrics.stringWidth(strings[i]);
            if (width > mMaxLabelWidth) {
                mMaxLabelWidth = width;
            }
        }
    }


    /**
     * Enable or disable the "OK" and "Paste" buttons, depending upon
     * the state of the dialog.
     * <p>
     * The VARIABLES list must contain more than two variables. But,
     * for the data structure of "Between Cases", at least one variable
     * is needed.
     */
    private void enableOkPasteButtons() {
        // Example: with between cases set, one variable is enough. Otherwise at least three are
        // needed, so two variables keep OK/Paste disabled.
        Boolean tmpBool = getDialogDataModel().getBoolean("IDS_ALSCAL_BETWEEN_CASES"); //$NON-NLS-1$
        boolean betweenCases = (tmpBool == null)? false : tmpBool.booleanValue();

        if (betweenCases) {
            enableOkPaste(mVariablesList.getModel().getSize() > 0);
        }
        else {
            enableOkPaste(mVariablesList.getModel().getSize() > 2);
        }
    }

    /**
     * Invoke the "Proximities Model" subdialog
     */
    private void runModelSubDlg() {
        // Each subdialog is created fresh on every click and works on the shared dialog data
        // model.
        runSubDialog(new ProximitiesModel(this));
    }

    /**
     * Invoke the "Proximities Restrictions" subdialog
     */
    private void runRestrictionsSubDlg() {

        runSubDialog(new ProximitiesRestrictions(this, getResString("IDS_PROXSCAL_RESTRICTION_TITLE"), true)); //$NON-NLS-1$
    }
 
    /**
     * Invoke the "Proximities Plots" subdialog
     */
    private void runPlotsSubDlg() {
        runSubDialog(new ProximitiesPlots1(this, getResString("IDS_PROXSCAL_PLOTS_DIALOG_TITLE"), true)); //$NON-NLS-1$
    }

    /**
     * Invoke the "Proximities Output" subdialog
     */
    private void runOutputSubDlg() {
        runSubDialog(new ProximitiesOutput(this));
    }

    /**
     * Invoke the "Proximities Options" subdialog
     */
    private void runOptionsSubDlg() {
        // A new options dialog replaces the stored one on every run.
        mOptionsDialog = new ProximitiesOptions(this);
        runSubDialog(mOptionsDialog);
    }

    /**
     * Invoke the "Multidimensional Measure" subdialog
     */
    private void runMeasureSubDlg() {
        MultidimensionalMeasure measureSubDialog = new MultidimensionalMeasure(this, getResString("IDS_PROXSCAL_MEASURE_TITLE"), true);  //$NON-NLS-1$
        // The check runs again after the dialog is accepted, because the measure subdialog's model
        // may change the between-cases flag that sets the variable threshold.
        if (runSubDialog(measureSubDialog) == true) {
            enableOkPasteButtons();
        }
    }

    /**
     * Generate the PROXIMITIES measure information
     */
    private StringBuffer generateMeasureSyntax() {
        // Despite the local name, this reads the dialog's own data model. EUCLID is the fallback,
        // and the interval, count and binary branches each overwrite it, so a later true flag
        // wins.
        DialogDataModel gatingModel = getDialogDataModel();

        StringBuffer sbMeasure = new StringBuffer();
        Boolean tmpBool;
        Integer tmpInt;
        String measureTemp, temp1, temp2, temp3, temp4;

        measureTemp = "EUCLID"; //$NON-NLS-1$

        tmpBool = gatingModel.getBoolean("IDS_ALSCAL_INTERVAL_DOT");  //$NON-NLS-1$
        if (tmpBool != null && tmpBool.booleanValue() == true) { //interval dot
            tmpInt = gatingModel.getInteger("INTERVAL_ALSCAL_KEy"); //$NON-NLS-1$
            // The stored integer is a key into the interval map, and the map value is trimmed to
            // give the command keyword.
            measureTemp = MultidimensionalMeasure.getIntervalMap().get(tmpInt).toString().trim();

            // Both integers are unboxed for every interval measure, not only for keys 4 and 5, so
            // an interval selection needs POWER and ROOT present in the model.
            int power = gatingModel.getInteger("POWER_ALSCAL_KEY").intValue(); //$NON-NLS-1$
            int root = gatingModel.getInteger("ROOT_ALSCAL_KEY").intValue(); //$NON-NLS-1$

            // Stored values are one less than the emitted ones. For key 5 with power 1 and root 0,
            // the map name is followed by "(2,1)". Key 4 uses only the power, giving "(2)".
            if (tmpInt == 5) {
                temp1 = measureTemp + "("; //$NON-NLS-1$
                temp2 = "" + (power + 1);
                temp3 = ",";  //$NON-NLS-1$
                temp4 = "" + (root + 1);
                measureTemp = temp1 + temp2 + temp3 + temp4 + ")"; //$NON-NLS-1$
            }

            if (tmpInt == 4) {
                measureTemp = measureTemp + "(" + (power + 1) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        tmpBool = gatingModel.getBoolean("IDS_ALSCAL_COUNTS"); //$NON-NLS-1$
        if (tmpBool != null && tmpBool.booleanValue() == true) { //counts
            tmpInt = gatingModel.getInteger("COUNT_ALSCAL_KEY"); //$NON-NLS-1$
            measureTemp = MultidimensionalMeasure.getCountMap().get(tmpInt).toString().trim();
        }

        tmpBool = gatingModel.getBoolean("IDS_ALSCAL_BINARY"); //$NON-NLS-1$
        if (tmpBool != null && tmpBool.booleanValue() == true) { //binary
            tmpInt = gatingModel.getInteger("BINARY_ALSCAL_KEY"); //$NON-NLS-1$
            measureTemp = MultidimensionalMeasure.getBinMap().get(tmpInt).toString().trim();

            // Present and absent values are appended in parentheses after a space. Example: "1"
            // and "0" give "NAME (1,0)", where NAME is the binary map name.
            String prsnt = gatingModel.getString("IDS_ALSCAL_PRESENT1661"); //$NON-NLS-1$
            String abst = gatingModel.getString("IDS_ALSCAL_ABESNT2266"); //$NON-NLS-1$
            measureTemp = measureTemp + " (" + //$NON-NLS-1$
                prsnt + "," + abst + ")";  //$NON-NLS-1$ //$NON-NLS-2$
        }
        sbMeasure.append(SyntaxUtil.getSingleValueSubCommand("MEASURE", measureTemp));     //$NON-NLS-1$
        String tempStd = "NONE"; //$NON-NLS-1$
        Boolean intervalBool =gatingModel.getBoolean("IDS_ALSCAL_INTERVAL_DOT");  //$NON-NLS-1$
        Boolean binaryBool = gatingModel.getBoolean("IDS_ALSCAL_BINARY");  //$NON-NLS-1$
        Boolean countBool = gatingModel.getBoolean("IDS_ALSCAL_COUNTS");  //$NON-NLS-1$

        // STANDARDIZE is emitted for interval or count measures. With no measure selected, it is
        // written as NONE. For binary measures it is omitted.
        if ((intervalBool != null && intervalBool.booleanValue() == true) ||
            (countBool != null && countBool.booleanValue()== true)) {
            temp2=""; //$NON-NLS-1$
            tmpBool = gatingModel.getBoolean("IDS_ALSCAL_BY_CASE"); //$NON-NLS-1$
            if (tmpBool != null && tmpBool.booleanValue() == true)
                temp2="CASE";      //$NON-NLS-1$

            // Checked after the by-case flag, so VARIABLE wins when both flags are true.
            tmpBool = gatingModel.getBoolean("IDS_ALSCAL_BY_VARIABLE"); //$NON-NLS-1$
            if (tmpBool != null && tmpBool.booleanValue() == true)
                temp2="VARIABLE"; //$NON-NLS-1$

            tmpInt = gatingModel.getInteger("STD_ALSCAL_KEY"); //$NON-NLS-1$
            temp3 = MultidimensionalMeasure.getStdMap().get(tmpInt).toString();

            // When the standardization is not NONE, the prefix and the untrimmed map value are
            // joined with no separator. If neither flag is set, the prefix is empty.
            if (temp3.trim().equals("NONE")) //$NON-NLS-1$
                temp1 = temp3;
            else {
                temp1 = temp2+temp3;
            }

            sbMeasure.append(SyntaxUtil.getSingleValueSubCommand("STANDARDIZE", temp1));     //$NON-NLS-1$
        }
        else if (binaryBool == null || binaryBool.booleanValue() == false) {
            sbMeasure.append(SyntaxUtil.getSingleValueSubCommand("STANDARDIZE", tempStd)); //NONE     //$NON-NLS-1$
        }

        Boolean betweenBool = gatingModel.getBoolean("IDS_ALSCAL_BETWEEN_VAR"); //$NON-NLS-1$
        // A missing flag counts as between variables, so VIEW=VARIABLE is the default when the
        // model has no entry.
        if (betweenBool == null || betweenBool.booleanValue() == true)
            sbMeasure.append(SyntaxUtil.getSingleValueSubCommand("VIEW", "VARIABLE", false));      //$NON-NLS-1$ //$NON-NLS-2$

        betweenBool = gatingModel.getBoolean("IDS_ALSCAL_BETWEEN_CASES"); //$NON-NLS-1$
        if (betweenBool != null && betweenBool.booleanValue() == true)
            sbMeasure.append(SyntaxUtil.getSingleValueSubCommand("VIEW", "CASE", false));   //$NON-NLS-1$ //$NON-NLS-2$
        // Ends the PROXIMITIES command that generateSyntax started before calling this method.
        sbMeasure.append(SyntaxUtil.terminateSyntax());
        return sbMeasure;
    }


}
