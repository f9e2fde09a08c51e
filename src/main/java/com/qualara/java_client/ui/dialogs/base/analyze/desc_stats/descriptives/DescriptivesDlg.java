package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.descriptives;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * 'DESCRIPTIVES' dialog
 * 
 */
public class DescriptivesDlg extends BaseProcedureDialog implements ListDataListener {

    // Fields
    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private JScrollPane mSrcScrollPane;
    private JScrollPane mTargetScrollPane;
    private ArrowButton mArrowButton;
    private JLabel mVarLabel;
    private JCheckBox mStdValueCheck;
    private boolean mIsBootstrapOK;

    // Constants
    static final String DESCRIPTIVES_CHECK_KEY = "IDS_DESCRIPTIVES_CHECK";
    final static String IDS_OPTIONS_KEY = "IDS_COMMON_OPTIONS_3DOT";

    /**
     * Constructor
     *
     * @param f the parent frame
     */
    public DescriptivesDlg( JFrame f) {
        super(f, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        setTitle(getResString("IDS_DESCRIPTIVES"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Resets the dialog to the default state
     */
    public void reset() {
        super.reset();
        mTargetVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        /* select the first item in the source list */
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        mStdValueCheck.setSelected(false);

        // The target list was just emptied, so OK/Paste starts disabled until a variable is added.
        enableOkPaste(false);
    }

    /**
     * Returns the help topic id for this dialog
     *
     * @return string topic id
     */
    public String getDialogHelpID() {
        return "idh_desc";
    }

    /**
     * Returns the action key for the IAction interface
     */
    @Override
    public String getIActionKey() {
        return "analyze_desc_stat_descriptive";
    }

    @Override
	public boolean okPastePressed() {
		// When bootstrapping is active and the bootstrap strata variable list is empty, the
		// Bootstrap sub-dialog is opened and OK/Paste is not carried out; false stops the base
		// class from running or pasting the syntax.
		if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
			runBootstrapSubDialog();
			return false;
		} else {
			return super.okPastePressed();
		}
	}

    /**
     * Generate the syntax(command language)string from the UI
     *
     * @return string syntax command
     */
    public String generateSyntax() {
        StringBuffer syntax = SyntaxUtil.startSyntax();
        String varList = mTargetVarList.getVariablesStringList();
        // May be null when the Bootstrap sub-dialog has never stored settings; in that case
        // neither the bootstrap prefix nor the restore syntax is generated.
        DialogDataModel bootDataModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        if (mIsBootstrapOK && bootDataModel != null) {
        	// Bootstrap syntax must come before the DESCRIPTIVES command it applies to, and is
        	// paired with the restore syntax appended after the command terminator below.
        	syntax.append(BootstrapDlg.getBootstrapSyntax("", varList, bootDataModel));
    	}
        syntax.append(SyntaxUtil.getMainCommand("DESCRIPTIVES"));

        DialogDataModel model = getDialogDataModel();
        syntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
        syntax.append(varList);

        // Display Z scores checkbox
        Boolean b = model.getBoolean(DESCRIPTIVES_CHECK_KEY);
        if(b != null && b.booleanValue()) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/SAVE"));
        }

        String variableDisplayStr = "";
        for (Map.Entry<String, String> e : getOptionsMap().entrySet()) {
            b = model.getBoolean(e.getKey());
            // Options the model has never stored (getBoolean returns null) fall back to the
            // default statistics MEAN, STDDEV, MIN and MAX, so an untouched Options dialog still
            // yields a STATISTICS subcommand; a stored false drops the statistic.
            if(b==null && e.getKey().equals("IDS_MEAN")){
                variableDisplayStr += e.getValue() + " ";
            } else if(b==null && e.getKey().equals("IDS_STDDEV")){
                variableDisplayStr += e.getValue() + " ";
            } else if (b == null && e.getKey().equals("IDS_MINIMUM")) {
                variableDisplayStr += e.getValue() + " ";
            } else if (b == null && e.getKey().equals("IDS_MAX")) {
                variableDisplayStr += e.getValue() + " ";
            }
            // b is reused from the default checks above; an explicitly selected option is added
            // here, and the default branches never also match a non-null value, so no keyword
            // appears twice.
            if (b != null && b.booleanValue()) {
                variableDisplayStr += e.getValue() + " ";
            }

        }

        // strip off trailing whitespace
        if (variableDisplayStr.trim().length() > 0) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/STATISTICS="));
            syntax.append(variableDisplayStr.trim());
        }

        // Sort by
        if ((b = model.getBoolean("IDS_ALPHABETIC_RADIO")) != null && b.booleanValue()) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/SORT=NAME (A)"));
        }
        if ((b = model.getBoolean("IDS_ASCENDING_MEANS_RADIO")) != null
                && b.booleanValue()) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/SORT=MEAN (A)"));
        }
        if ((b = model.getBoolean("IDS_DESCENDING_MEANS_RADIO")) != null && b.booleanValue()) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/SORT=MEAN (D)"));
        }

        syntax.append(SyntaxUtil.terminateSyntax());
        // Restore syntax follows the terminated DESCRIPTIVES command so bootstrap settings are
        // reset after this procedure only.
        if (mIsBootstrapOK && bootDataModel != null) {
    		syntax.append(BootstrapDlg.getRestoreSyntax(bootDataModel));
    	}
    	String condFormat = TableStyleDlg.generateSyntax(getDialogDataModel(),TableStyleDlg.ConditionalFormatDlgType.Descriptives);
        // A null result means no conditional formatting was set, and nothing extra is appended.
        if(condFormat != null) {
            syntax.append(condFormat);
            syntax.append(SyntaxUtil.terminateSyntax());
        }

        return syntax.toString();
    }

    /**
     * Keeps the state of the OK btn based the content of the target var list<br>
     * <br>
     * This is implementation of ListDataListener interface<br>
     * <br>
     * <code>contentsChanged()</code> method of ListDatalistener overrides<br>
     *
     * @param e the ListDataEvent
     */
    public void contentsChanged(ListDataEvent e) {
        // Recomputed from the list size because a contents change does not say whether the list
        // became empty.
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /**<p>
     * Keeps the state of the OK btn based the content of the target var list<br>
     * <br>
     * This is implementation of ListDataListener interface<br>
     * <br>
     * <code>intervalAdded()</code> method of ListDatalistener overrides<br>
     *
     * @param e the ListDataEvent
     */
    public void intervalAdded(ListDataEvent e) {
        // Adding an interval means the target list has at least one variable, so OK/Paste can be
        // enabled without checking the size.
        enableOkPaste(true);
    }

    /**
     * Keeps the state of the OK btn based the content of the target var list<br>
     * <br>
     * This is implementation of ListDataListener interface<br>
     * <br>
     * <code>intervalRemoved()</code> method of ListDatalistener overrides<br>
     *
     */
    public void intervalRemoved(ListDataEvent e) {
        // OK/Paste stays enabled only while at least one target variable remains.
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /**
     * Loads the last set dialog settings from the data model hash
     */
    protected void loadDialogState() {
        super.loadDialogState();
        // Select the first item in the source list
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Setup the button panel holding the 'Options', 'Table Style' and 'Bootstrapping' buttons and
     * associate actions
     *
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel panel = super.setupOptionsButtonPanel();

        JButton button;

        ToggleButtonAction action = new ToggleButtonAction(IDS_OPTIONS_KEY) {
           public void actionPerformed(ActionEvent e) {
               runOptionsSubDialog();
           }
        };
        button = new JButton(action);
        addOptionsPanelButton(panel, button);

        action = new ToggleButtonAction("IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES") {
            public void actionPerformed(ActionEvent e) {
                runConditionalSubDialog();
            }
         };
         button = new JButton(action);
         addOptionsPanelButton(panel, button);

        // Reset before the check so the flag is false whenever the Bootstrapping button is not
        // added.
        mIsBootstrapOK = false;
        // The Bootstrapping button is only added when bootstrapping is allowed
        if( VersionInfo.allowBootstrapping() ) {
        	mIsBootstrapOK = true;
            action = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                public void actionPerformed (ActionEvent e) {
                	runBootstrapSubDialog();
                }
            };
            button = new JButton(action);
            addOptionsPanelButton(panel, button);

            // Disable Bootstrap button if we are in MI mode
            if (BootstrapDlg.isCurrentDatasetInMIMode()) {
            	button.setEnabled(false);
            	mIsBootstrapOK = false;
            }
        }
        return panel;
    }

    /**
     * Intialises the dialog
     *
     */
    protected void init() {
        super.init();
        initVars();   // Initialise dialog vars...
        // initVars must run before setTabTraversal, which reads the list, arrow and checkbox
        // fields; the option and command button panels must already exist from super.init().
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        setupLists(getViewPanel());
        pack();
    }

    /**
     * Initialise the dialog variables
     */
    private void initVars() {
        // Source list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // The same filter instance is shared by source and target lists so both accept the same
        // variable types.
        SpssVarFilter typeFilter = new SpssVarFilter(8, false);
        mSrcVarList.addVarFilter(typeFilter);
        mSrcVarList.loadFromActiveDataset();
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Target list
        mTargetVarList = new TargetVariableList();
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Registering this dialog as listener keeps OK/Paste in step with the target list content.
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.addVarFilter(typeFilter);
        mTargetScrollPane = new JScrollPane(mTargetVarList);

        // Minimum height fits six rows plus two pixels, e.g. 6 * 16 + 2 = 98 for a 16-pixel cell
        // height.
        mTargetVarList.setMinimumSize(new java.awt.Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 6 + 2));
        mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mVarLabel = DialogUtil.createLabel(this, "IDS_VARIABLES_COLON");
        mVarLabel.setLabelFor(mTargetVarList);

        // The checkbox action is keyed by DESCRIPTIVES_CHECK_KEY, the same key generateSyntax
        // reads to decide on the SAVE subcommand.
        ToggleButtonAction action = new ToggleButtonAction(this, DESCRIPTIVES_CHECK_KEY);
        mStdValueCheck = new JCheckBox(action);
        mStdValueCheck.setSelected(false);

        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Returns a <code>java.util.Map</code> containing all the 'Options' sub-dialog
     * key-value pairs used for STATISTICS syntax generation
     *
     * @return <code>java.util.Map</code>
     */
    private HashMap<String, String> getOptionsMap() {
        // LinkedHashMap keeps insertion order, so the STATISTICS keywords are emitted in the order
        // listed here, e.g. "MEAN STDDEV MIN MAX" for the defaults; a plain HashMap would make the
        // syntax order unpredictable.
        HashMap<String, String> ret = new LinkedHashMap<String, String>();
        ret.put("IDS_MEAN", "MEAN");
        ret.put("IDS_SUM", "SUM");
        ret.put("IDS_STDDEV", "STDDEV");
        ret.put("IDS_DESC_VARIANCE", "VARIANCE");
        ret.put("IDS_DESC_RANGE", "RANGE");
        ret.put("IDS_MINIMUM", "MIN");
        ret.put("IDS_MAX", "MAX");
        ret.put("IDS_SE_MEAN", "SEMEAN");
        ret.put("IDS_KURT", "KURTOSIS");
        ret.put("IDS_SKEWNESS", "SKEWNESS");
        return ret;
    }

    /**
     * Setup the tab traversal order
     *
     * @return a <code>Vector</code> of the components for tab traversal order
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> sequence = new Vector<Object>();

        sequence.add(mSrcVarList);
        sequence.add(mArrowButton);
        sequence.add(mTargetVarList);
        sequence.add(mStdValueCheck);
        // Have all the buttons in the opt panel in the tab traversal order
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                sequence.add(mOptionButtonPanel.getComponent(i));
            }
        }
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            sequence.add(mCmdButtonPanel.getComponent(i));
        }

        return sequence;
    }

    /**
     * Sets up the list boxes within the dialog contents panel
     *
     * @param panel the parent panel
     */
    private void setupLists(JPanel panel) {
        GridBagConstraints c_panel = new GridBagConstraints();
        c_panel.weightx = 1.0;
        c_panel.fill = GridBagConstraints.HORIZONTAL;

        // Source variable label and list
        int firstLineStart = java.awt.GridBagConstraints.FIRST_LINE_START;
        JLabel varSrcLabel = DialogUtil.createLabel(this, "IDS_DESC_STATS_DESCRIPTIVE_SOURCE_LABEL");
        varSrcLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(panel, varSrcLabel, c_panel, 0, 0, 1, 1, firstLineStart, null);
        c_panel.weighty = 1.0;
        c_panel.fill = GridBagConstraints.BOTH;
        Insets insets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(panel, mSrcScrollPane, c_panel, 0, 1, 1, 1, firstLineStart, insets);

        c_panel.weightx = 0.0;
        c_panel.weighty = 0.0;
        c_panel.fill = GridBagConstraints.NONE;
        int center = java.awt.GridBagConstraints.CENTER;
        insets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, mArrowButton, c_panel, 1, 1, 1, 1, center, insets);

        c_panel.weightx = 1.0;
        c_panel.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(panel, mVarLabel, c_panel, 2, 0, 1, 1, GridBagConstraints.LINE_START, insets);
        c_panel.weighty = 1.0;
        c_panel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mTargetScrollPane, c_panel, 2, 1, 1, 1, firstLineStart, insets);
        insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        c_panel.weightx = 1.0;
        c_panel.weighty = 0.0;
        c_panel.fill = GridBagConstraints.HORIZONTAL;
        // The Z-score checkbox spans all three columns below the lists.
        DialogUtil.addUsingGBL(panel, mStdValueCheck, c_panel, 0, 2, 3, 1, firstLineStart, insets);
    }

    /**
     * Runs the 'Options' sub-dialog
     *
     */
    private void runOptionsSubDialog() {
        runSubDialog(new DescriptivesOptions(this));
    }

    /**
     * Runs the 'Conditional Format' subdialog
     */
    private void runConditionalSubDialog() {
        runSubDialog(new TableStyleDlg(this, TableStyleDlg.ConditionalFormatDlgType.Descriptives));
    }

    /**
     * Runs the 'Bootstrap' sub-dialog
     *
     */
    private void runBootstrapSubDialog() {
        runSubDialog(new BootstrapDlg(this));
    }

}
