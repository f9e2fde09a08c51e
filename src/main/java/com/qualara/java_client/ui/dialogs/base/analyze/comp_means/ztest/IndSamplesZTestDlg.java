/*
 * Builds a Swing dialog for a two-independent-sample Z test. The user moves variables from a
 * source list into a test list and a single-item grouping list, picks how success and groups are
 * defined, and the dialog turns the choices into PROPORTIONS /INDEPENDENTSAMPLES command syntax.
 * init creates the controls (initVars, then initDG), applies defaults, sets the tab order and lays
 * the dialog out. The dialog listens to both target list models and to every text field's
 * document, and each event recomputes whether OK and Paste are enabled. List events also tell the
 * success or group panel whether a string variable is present. okPastePressed validates the
 * entries before handing off to the base class, and generateSyntax can wrap the command in
 * bootstrap syntax and its restore syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Two Independent-Sample Z Test dialog.
*/
public class IndSamplesZTestDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener {

	// Panes, panels
	private JScrollPane mSrcLstScrollPane, mTargetListScrollPane, mGroupVarListScroll;
	
	// Lists
	private SrcVariableList mSrcVarList;
	/**
	 * The test list can hold several variables, while the grouping list is created in initVars
	 * with the single_item type, so generateSyntax writes exactly the list's contents after BY.
	 */
	private TargetVariableList mTargetTestVarList, mTargetGroupVarList;
	
	// Arrow buttons
	private ArrowButton mArrowButton, mGroupArrowButton;

	// Labels
	private JLabel mTestVarLabel, mGroupVarLabel;

	// Define Success Radio
	private SpssButtonGroup mDSRadioGroup;
	
	/**
	 * Success values text field: it is checked against the test list in okPastePressed, and its
	 * document listener drives doEnableOkPaste.
	 */
	private StringTextField mDSValuesField;
	
	/**
	 * Success cut point; initVars limits it to floats between -9.999999E06 and 9.9999999E07.
	 */
	private FloatTextField mDSCutPointField;
	
	/**
	 * Owns the success radio buttons and both success fields, and supplies the text that follows
	 * /SUCCESS VALUE= in generateSyntax.
	 */
	private DefineSuccessPanel mDSPanel;
	
	// Define Groups
	private DefineGroupPanel mDGPanel;
	
	// Define Groups Radio
	private SpssButtonGroup mDGRadioGroup;
	
	/**
	 * Passed to DefineGroupPanel in this order (values, midpoint, cut point); only the values
	 * radio triggers the equal-values check in okPastePressed.
	 */
	private JRadioButton mDGValuesRadio, mDGMidpointRadio, mDGCutPointRadio;
	
	/**
	 * Index 0 labels group 1 and index 1 labels group 2, from the resource keys built with the
	 * loop index in initDG.
	 */
	private JLabel[] mGroupLabels;
	
	/**
	 * Both entries are compared in okPastePressed when the values radio is selected, and each is
	 * validated there on every OK/Paste.
	 */
	private StringTextField[] mGroupTexts;
	
	/**
	 * Group cut point, with the same float range as the success cut point.
	 */
	private FloatTextField mDGCutPointText;
	
	// Bootstrapping
	private boolean mIsBootstrapOK;


/*	---------------------------------------------------------------------
	constructor
	---------------------------------------------------------------------  */
	/**
	* Constructs the Independent-Samples Z Test dialog.
	*
	* @param frame        frame which this dialog will refer to
	*/
	public IndSamplesZTestDlg(JFrame frame) {
		super(frame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_INDEPENDENT_SAMPLES_Z_TEST"));
		
		// Sets the dialogtype. This is for the sub-dialogs.
		ConfidenceIntervalsOptions.setDialogType(CommonUtil.INDSAMPLE_DIALOG_TYPE);
		// These types are set through the class rather than an instance, so they are set here,
		// before any Options button can open one of these sub-dialogs.
		TestsOptions.setDialogType(CommonUtil.INDSAMPLE_DIALOG_TYPE);
		MissingValuesOptions.setDialogType(CommonUtil.INDSAMPLE_DIALOG_TYPE);
	}
	

	/*---------------------------------------------------------------------
	| Implement the listeners
	---------------------------------------------------------------------*/	
	/** 
     * From: ListDataListener
     * Sent after items have been inserted into a list model.
     *
     * @param e a ListDataEvent encapsulating the event information
     */
    public void intervalAdded(ListDataEvent e) {
    	// Both target list models share this listener, so the event source picks the panel to
    	// update: a string variable in the test list changes the success panel, and one in the
    	// grouping list changes the group panel.
    	if (e.getSource().equals(mTargetTestVarList.getModel())) {
    		boolean strVarsInTarget = CommonUtil.hasStringVarInTargetList(mTargetTestVarList);
    		mDSPanel.updateEnableStateAndMore(strVarsInTarget);
    	} else if (e.getSource().equals(mTargetGroupVarList.getModel())) {
    		boolean strVarsInTarget = CommonUtil.hasStringVarInTargetList(mTargetGroupVarList);
    		mDGPanel.updateEnableStateAndMore(strVarsInTarget);
    	}

    	doEnableOkPaste();
    }

    /** 
     * From: ListDataListener
     * Sent after items have been removed from a list model.
     *
     * @param e a ListDataEvent encapsulating the event information
     */
	public void intervalRemoved(ListDataEvent e) {
    	// Removal gets the same handling as insertion, so the panels and OK/Paste also update when
    	// a variable leaves a list.
    	if (e.getSource().equals(mTargetTestVarList.getModel())) {
    		boolean strVarsInTarget = CommonUtil.hasStringVarInTargetList(mTargetTestVarList);
    		mDSPanel.updateEnableStateAndMore(strVarsInTarget);
    	} else if (e.getSource().equals(mTargetGroupVarList.getModel())) {
    		boolean strVarsInTarget = CommonUtil.hasStringVarInTargetList(mTargetGroupVarList);
    		mDGPanel.updateEnableStateAndMore(strVarsInTarget);
    	}

    	doEnableOkPaste();
	}

    /** 
     * From: ListDataListener
     * Sent when the contents of the list has changed in a way that's too complex 
     * to characterize with the previous methods. For example, this 
     * is sent when an item has been replaced. Objects that rely on 
     * the position of a list index should consider the contents 
     * of the list to have changed.
     *
     * @param e a ListDataEvent encapsulating the event information
     */
	public void contentsChanged(ListDataEvent e) {
    	// Replacements get the same handling, so the panel state always matches the current
    	// contents of the list.
    	if (e.getSource().equals(mTargetTestVarList.getModel())) {
    		boolean strVarsInTarget = CommonUtil.hasStringVarInTargetList(mTargetTestVarList);
    		mDSPanel.updateEnableStateAndMore(strVarsInTarget);
    	} else if (e.getSource().equals(mTargetGroupVarList.getModel())) {
    		boolean strVarsInTarget = CommonUtil.hasStringVarInTargetList(mTargetGroupVarList);
    		mDGPanel.updateEnableStateAndMore(strVarsInTarget);
    	}

    	doEnableOkPaste();
	}

	/** 
	 * Validates the entries before OK/Paste.
	 * Returns false to keep the dialog open.
	 */
    public boolean okPastePressed() {
		// Only the values radio uses the two group fields as literal values; entries such as "1"
		// and "1" would make both groups the same, so a warning is shown and false keeps the
		// dialog open.
		if ( mDGValuesRadio.isSelected() ) {
	        String text_0 = mGroupTexts[0].getText();
	        String text_1 = mGroupTexts[1].getText();
	        if ( text_0.equals(text_1) ) {
	        	SpssAlertOptionPane.showWarningMessageDialog(this,
	        			ResUtil.getBundle(AnalyzeResBundle1.getDefaultResourceBundleName(), 
	        					ResUtil.getLocale()).getString("ERR_ISTT_EQUAL_VALUES_WARNING"),
	        					VersionInfo.getAppVersionString());
	        	
	        	return false;
	        }
		}

		// Success values are checked against the test variables, which is how string and numeric
		// test lists are told apart.
		if ( !CommonUtil.validateValuesField(this, mDSValuesField, mTargetTestVarList) )
			return false;
		
		// This loop checks both group fields whichever Define Groups radio is selected; the first
		// failure stops the loop and keeps the dialog open.
		for (StringTextField textField : mGroupTexts) {
			if ( !CommonUtil.validateNumberValues(this, textField, 1) )
					return false;
			
			if ( !CommonUtil.validateValuesField(this, textField, mTargetGroupVarList) )
				return false;
		}

    	// When bootstrapping is available and BootstrapDlg reports an empty strata list, the
    	// bootstrap sub-dialog opens and the main dialog stays open.
    	if ( mIsBootstrapOK ) {
    		if ( BootstrapDlg.isStrataVariableListEmpty(this) ) {
    			runBootstrapSubDialog();
    			return false;
    		} 
    	}


		// Reached only after every check above has passed.
		return super.okPastePressed();
    }
    
    /**
     * Output order: optional bootstrap preamble, PROPORTIONS, /INDEPENDENTSAMPLES with the group
     * spec, CI types and tests, a line break, /SUCCESS with CI criteria and missing handling, the
     * terminator, then optional restore syntax.
     */
    public String generateSyntax() {
    	StringBuffer sb = SyntaxUtil.startSyntax();
    	String lst1 = mTargetTestVarList.getVariablesStringList();

    	// Computed once here and used later for the success value.
    	boolean strVarsInTarget = CommonUtil.hasStringVarInTargetList(mTargetTestVarList);

    	// Fetched once; if no bootstrap model is stored under DIALOG_KEY, neither the preamble nor
    	// the restore syntax is written.
    	DialogDataModel d = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
    	if ( mIsBootstrapOK ) {
    		if ( d != null ) {
    			String testVars = mTargetTestVarList.getVariablesStringList();
    			String byVars = mTargetGroupVarList.getVariablesStringList();
    			// Joins test and grouping variables with a space; for example, "v1 v2" and "g"
    			// give "v1 v2 g".
    			String varList = testVars + " " + byVars;
    			
    			sb.append(BootstrapDlg.getBootstrapSyntax("", varList, d));
    		}
    	}
    	
        sb.append(SyntaxUtil.getMainCommand("PROPORTIONS"));
        sb.append("\n");

        // For tests "v1 v2" and group "g" this writes "/INDEPENDENTSAMPLES v1 v2 BY g", followed
        // by the group panel's text.
        sb.append(SyntaxUtil.getSubCommand("/INDEPENDENTSAMPLES "));
        sb.append(lst1);
        sb.append(" BY ");
        sb.append(mTargetGroupVarList.getVariablesStringList());
        
        // Define Groups
        sb.append(mDGPanel.getGroupSyntaxValue(CommonUtil.hasStringVarInTargetList(mTargetGroupVarList)));
        
        // Confidence Interval
        DialogDataModel dialogDataModel = getDialogDataModel();
        sb.append(ConfidenceIntervalsOptions.generateCITypesSyntax(dialogDataModel));
        
        // Tests
        sb.append(TestsOptions.generateTestTypesSyntax(dialogDataModel));
        // Ends the /INDEPENDENTSAMPLES line before /SUCCESS starts.
        sb.append("\n"); // new line
        
        // Success value
        sb.append(SyntaxUtil.getSubCommand("/SUCCESS VALUE="));
        // The success value depends on whether the test list holds a string variable.
        sb.append(mDSPanel.getSuccessSyntaxValue(strVarsInTarget));
        
        // Criteria
        sb.append(ConfidenceIntervalsOptions.generateCICriteriaSyntax(dialogDataModel));
        
        // Missing values
        sb.append(MissingValuesOptions.generateMissingSyntax(dialogDataModel));
        
        sb.append(SyntaxUtil.terminateSyntax());
        
    	// Same conditions as the preamble, so the restore syntax is written only when a bootstrap
    	// preamble was written.
    	if ( mIsBootstrapOK ) {
    		if ( d != null ) {
    			sb.append(BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().
    					getObject(BootstrapDlg.DIALOG_KEY)));
    		}
    	}
    	
        return sb.toString();
    }

    /**
     *  Returns the help ID of this dialog.
     */
    public String getDialogHelpID() {
        return "idh_prop_independent";
    }

    /* Returns the action key of this dialog */
    public String getIActionKey() {
    	return "analyze_comp_means_indep_ztest";
    }

    /**
     * Clears both target lists before setDefaults, which reloads the source list and resets both
     * panels.
     */
    public void reset() {
        super.reset();

        mTargetTestVarList.removeAll();
        mTargetGroupVarList.removeAll();
        
        setDefaults();
        
        mSrcVarList.requestFocus();
    }
	
	/**
	 * initVars must run before setDefaults because setDefaults uses mDSPanel and mDGPanel; the tab
	 * order reads the option and command button panels, so it is built after super.init().
	 */
	protected void init() {
        super.init();

        initVars();
        setDefaults();
        
		// Setup the focus traversal policy for this Dialog.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        
		// Layout comes after the controls exist, and pack then sizes the dialog from that layout.
		setupUI(getViewPanel());

		// Calculate the default Dialog geometry based on current layout manager
		pack();
	}

	/**
	 * Adds the CI, Tests and Missing Values buttons in that order; each click creates a new
	 * sub-dialog.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();

		ToggleButtonAction actionHandler = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_CONFINTERVAL") {
			public void actionPerformed(ActionEvent ae) {
				runSubDialog(new ConfidenceIntervalsOptions(IndSamplesZTestDlg.this,
						getResString("IDS_ZTEST_CI_TITLE")));
			}
		};
		JButton ciButton = new JButton(actionHandler);
		addOptionsPanelButton(panel, ciButton);


		actionHandler = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_TESTS") {
			public void actionPerformed(ActionEvent ae) {
				runSubDialog(new TestsOptions(IndSamplesZTestDlg.this, getResString("IDS_ZTEST_TESTS_TITLE")));
			}
		};
		addOptionsPanelButton(panel, new JButton(actionHandler));

		actionHandler = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_MISSING") {
			public void actionPerformed(ActionEvent ae) {
				runSubDialog(new MissingValuesOptions(IndSamplesZTestDlg.this, getResString("IDS_ZTEST_MISSING_TITLE")));
			}
		};
		addOptionsPanelButton(panel, new JButton(actionHandler));

		// Reset on every call; it becomes true only when bootstrapping is allowed and the dataset
		// is not in MI mode.
		mIsBootstrapOK = false;
		if (VersionInfo.allowBootstrapping()) {
			mIsBootstrapOK = true;
			actionHandler = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
				public void actionPerformed(ActionEvent ae) {
					runBootstrapSubDialog();
				}
			};

			JButton bootstrapButton = new JButton(actionHandler);
			addOptionsPanelButton(panel, bootstrapButton);

			// In MI mode the bootstrap button is still added but disabled, and the flag goes back
			// to false, so okPastePressed and generateSyntax skip bootstrap handling.
			if ( BootstrapDlg.isCurrentDatasetInMIMode()) {
				bootstrapButton.setEnabled(false);
				mIsBootstrapOK = false;
			}
		}

		return panel;
		
	}
	
    /**
     * After the base class restores saved state, both radio handlers run again so the panel enable
     * states match the restored selections.
     */
    protected void loadDialogState() {
    	super.loadDialogState();
 
    	mSrcVarList.setSelectedIndex(0);
    	
    	onDSRadio();
    	onDGRadio();
    	
    	mSrcVarList.requestFocus();
    }
    
    /*---------------------------------------------------------------------
    | Create sub-panels
    ----------------------------------------------------------------------*/
	/**
	 * Creates the dialog controls and adds their listeners.
	 */
	private void initVars() {
		// source variable list
		mSrcVarList = new SrcVariableList();
		mSrcVarList.setIdentifier("OneSampleZTestSrcVarList");
		mSrcLstScrollPane = new JScrollPane(mSrcVarList);
        // Preferred width is the list's minimum width plus 80 pixels; for example, 120 becomes
        // 200.
        Dimension prefSize = mSrcVarList.getMinimumSize();
        prefSize.width += 80; 
        mSrcLstScrollPane.setPreferredSize(prefSize);
		
		// target variable list
		mTestVarLabel = DialogUtil.createLabel(this, "IDS_TEST_VARIABLES");
		mTargetTestVarList = new TargetVariableList();
		mTargetTestVarList.setIdentifier("TARGET_LIST");
		// This registration is what makes intervalAdded, intervalRemoved and contentsChanged run
		// for the test list.
		mTargetTestVarList.getModel().addListDataListener(this); // Added to handle string variable
		
		// scroll for target variable list
		mTargetListScrollPane = new JScrollPane(mTargetTestVarList);
		// Width is the standard list width plus 100, and height is six rows plus 2 pixels; an
		// 18-pixel cell gives 110.
		Dimension prefSize1 = new Dimension( DialogUtil.getVarListWidth() + 100, 
			    							 mTargetTestVarList.getFixedCellHeight() * 6 + 2 ); // Fixed width in pixels
		
		mTargetTestVarList.setMinimumSize(prefSize1);
        mTargetListScrollPane.setPreferredSize(mTargetTestVarList.getMinimumSize());
        mTestVarLabel.setLabelFor(mTargetTestVarList);
		
		// arrow button
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetTestVarList, SpssArrowButton.ButtonOrientation.left);

		// group variable list
		mGroupVarLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_INDEPT_GROUPING_VARIABLES");
		mTargetGroupVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetGroupVarList.setIdentifier("ZTEST_GROUP_VARIALE_LIST");
		mTargetGroupVarList.getModel().addListDataListener(this); // Added to handle string variable		

		// Define Success radio variables
		JRadioButton[] dsButtons = new JRadioButton[DefineSuccessPanel.DSuccess.values().length];
		mDSRadioGroup = new SpssButtonGroup();
		// One radio button per DSuccess value, labelled from keys ending in its index; only
		// SELECTED events call onDSRadio, so the button losing selection does not run it a second
		// time.
		for (int idx = 0; idx < dsButtons.length; ++idx) {
			dsButtons[idx] = new JRadioButton(
					new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_RADIO" + idx) );
			
			dsButtons[idx].addItemListener(
				new ItemListener() {
					public void itemStateChanged(ItemEvent ie) {
						if ( ie.getStateChange() == ItemEvent.SELECTED )
							onDSRadio();
					}
				});
			
			mDSRadioGroup.add(dsButtons[idx]);
		}

		mDSValuesField = new StringTextField(10);
		mDSValuesField.setAction(new TextFieldAction(this, "ONE_SAMPLE_ZTEST_VALUES_FIELD"));
		mDSValuesField.getDocument().addDocumentListener(this);

		mDSCutPointField = new FloatTextField(-9.999999E06,
				9.9999999E07,
				15, false);
		mDSCutPointField.setAction(new TextFieldAction(this, "ONE_SAMPLE_ZTEST_CUTPOINT_FIELD"));
		// setDocument swaps in a new document, so the listener is added afterwards; one added
		// earlier would stay on the discarded document.
		mDSCutPointField.setDocument(new FloatDocument());
		mDSCutPointField.getDocument().addDocumentListener(this);
		
		mDSPanel = new DefineSuccessPanel(this, dsButtons, mDSValuesField, mDSCutPointField);
		
		// The scroll for group variable list
		mGroupVarListScroll = new JScrollPane(mTargetGroupVarList);
		// Both scroll bars are turned off, and the height gets 4 extra pixels so the single item
		// shows in full.
		mGroupVarListScroll
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mGroupVarListScroll
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
        prefSize = mTargetGroupVarList.getMinimumSize();
        prefSize.height += 4; 
        mGroupVarListScroll.setPreferredSize(prefSize);
        mGroupVarListScroll.setMinimumSize(prefSize);
        mGroupVarLabel.setLabelFor(mTargetGroupVarList);
        
		// grouping arrow
		mGroupArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mGroupArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mGroupArrowButton.registerVariableList(mTargetGroupVarList,
				SpssArrowButton.ButtonOrientation.left);
		
		// initDG creates the three radio buttons and the group fields; without it the array below
		// would hold nulls.
		initDG();

		JRadioButton[] dgButtons = {mDGValuesRadio, mDGMidpointRadio, mDGCutPointRadio};
		mDGPanel = new DefineGroupPanel(this, dgButtons, mGroupTexts, mGroupLabels, mDGCutPointText);
	}
	
	/**
	 * Initialize the radio buttons to define group
	 */
	private void initDG() {
		// These radios call onDGRadio from their action, so the handler runs when a button is
		// activated, not on every item state change.
		mDGRadioGroup = new SpssButtonGroup();

		// Values Radio with two text fields, label
		ToggleButtonAction actionHandler = new ToggleButtonAction(this, "IDS_IND_ZTEST_DG_VALUES_RADIO") {
			public void actionPerformed(ActionEvent ae) {
				onDGRadio();
			}
		};
		mDGValuesRadio = new JRadioButton(actionHandler);
		mDGRadioGroup.add(mDGValuesRadio);

		// Midpoint Radio
		actionHandler = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_RADIO3", 1) {
			public void actionPerformed(ActionEvent ae) {
				onDGRadio();
			}
		};
		mDGMidpointRadio = new JRadioButton(actionHandler);
		mDGRadioGroup.add(mDGMidpointRadio);
		
		// Group Cut Point Radio
		actionHandler = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_RADIO4", 1) {
			public void actionPerformed(ActionEvent ae) {
				onDGRadio();
			}
		};
		mDGCutPointRadio = new JRadioButton(actionHandler);
		mDGRadioGroup.add(mDGCutPointRadio);

		// Group 1 and group 2 values
		mGroupTexts = new StringTextField[2];
		mGroupLabels = new JLabel[2];
		for (int idx = 0; idx < mGroupLabels.length; ++idx) {
			mGroupLabels[idx] = DialogUtil.createLabel(this, "IDS_IND_ZTEST_DG_VALUES_GROUP" + idx);
			TextFieldAction action = new TextFieldAction(this, "IDS_IND_ZTEST_DG_GROUP_TEXT" + idx);
			mGroupTexts[idx] = new StringTextField(10);
			mGroupTexts[idx].setAction(action);
			mGroupTexts[idx].getDocument().addDocumentListener(this);
			mGroupLabels[idx].setLabelFor(mGroupTexts[idx]);
		}
		
		TextFieldAction action = new TextFieldAction(this, "IDS_IND_ZTEST_DG_CUTPOINT_TEXT");
		mDGCutPointText = new FloatTextField(-9.999999E06,
				9.9999999E07,
				15, false);
		mDGCutPointText.setAction(action);
		// The listener is added after setDocument for the same reason as the success cut point
		// field.
		mDGCutPointText.setDocument(new FloatDocument());
		mDGCutPointText.setColumns(10);
		mDGCutPointText.getDocument().addDocumentListener(this);

	}
	
	/*---------------------------------------------------------------------
    | Helper methods
    |---------------------------------------------------------------------*/
	private void setDefaults() {
		// Reloads the source list from the active dataset and selects its first entry before both
		// panels reset their own controls.
		mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        
        
        mDSPanel.setDefaults();
        mDGPanel.setDefaults();

	}
	
	/**
	 * Lets the panel update its fields, then recomputes OK/Paste, since the fields that count may
	 * have changed.
	 */
	private void onDSRadio() {
		mDSPanel.onDSRadio();
		doEnableOkPaste();
	}
	
	/**
	 * Same sequence as onDSRadio, for the group panel.
	 */
	private void onDGRadio() {
		mDGPanel.onDGRadio();
		doEnableOkPaste();
	}
	
	
	/**
	 * Returns the components in tab order.
	 */
	private Vector<Object> setTabTraversal()
	{
		// Each radio group is added as a single entry, followed by the fields that belong to it.
		Vector<Object> vector = new Vector<Object>();
		
		vector.add(mSrcVarList);
		vector.add(mArrowButton);
		vector.add(mGroupArrowButton);
		
		vector.add(mTargetTestVarList);
		vector.add(mDSRadioGroup);
		vector.add(mDSValuesField);
		vector.add(mDSCutPointField);
		
		vector.add(mTargetGroupVarList);
		
		vector.add(mDGRadioGroup);
		vector.add(mGroupTexts[0]);
		vector.add(mGroupTexts[1]);
		vector.add(mDGCutPointText);


		Object obj;
		// Add Options Panel JButtons
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); ++i) {
			obj = mOptionButtonPanel.getComponent(i);
			if (obj instanceof JButton)
				vector.add(obj);
		}
		
		// Add command button to the vector
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i) {			
			vector.add(mCmdButtonPanel.getComponent(i));
		}
		
		return vector;
	}
	
	/**
	 * Lays out the source list in the first column, the arrow buttons in the
	 * second and the test variables, Define Success panel, grouping variable
	 * and Define Groups panel in the third.
	 */
	private void setupUI(JPanel viewPanel) {
		// A single GridBagConstraints object is reused, so each weight and fill value carries over
		// to later components until it is changed. Column 0 holds the source list over rows 1 to
		// 5, column 1 holds the arrows in rows 1 and 4, and column 2 stacks rows 0 to 5.
		GridBagConstraints c;
		
		// src label
		c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_VARIABLES");
		srcVarLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(viewPanel, srcVarLabel, 
				c, 0, 0, 1, 1, anchor, null);

		// src list
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;  // want to take up all possible
		DialogUtil.addUsingGBL(viewPanel, mSrcLstScrollPane, 
				c, 0, 1, 1, 5, anchor, null);

		// Arrow Button
		c.weightx = 0.0;
		c.weighty = 0.0;
		anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;  // want to minimized as possible
		Insets in = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(viewPanel, mArrowButton, 
				c, 1, 1, 1, 1, anchor, in);
		
		// test variable label
		c.weightx = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		int ht_gap = DialogUtil.getComponentGroupGap();
		in = new Insets(0, 0, 0, ht_gap);
		DialogUtil.addUsingGBL(viewPanel, mTestVarLabel, c, 2, 0, 1, 1, anchor, in);
		
		// target test variable list
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;  // want to take up all possible
		DialogUtil.addUsingGBL(viewPanel, mTargetListScrollPane, 
				c, 2, 1, 1, 1, anchor, null);
		
		// Group Arrow Button
		c.weightx = 0.0;
		c.weighty = 0.0;
		anchor = GridBagConstraints.PAGE_END;
		c.fill = GridBagConstraints.NONE;  // want to minimized as possible
		in = DialogUtil.getArrowButtonInsets();
		in = new Insets(0, in.left, 0, in.right); // keep only the left and right insets
		DialogUtil.addUsingGBL(viewPanel, mGroupArrowButton, 
				c, 1, 4, 1, 1, anchor, in);
		
		// Group variable label
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		in = DialogUtil.getStandardControlInsets();
		// The three increments add 3 pixels to the top inset of the grouping label; the DS and DG
		// panels reuse this inset with right set to 0.
		++in.top; // +3
		++in.top;
		++in.top;
		DialogUtil.addUsingGBL(viewPanel, mGroupVarLabel, c, 2, 3, 1, 1, anchor, in);
		
		// target group variable list control
		DialogUtil.addUsingGBL(viewPanel, mGroupVarListScroll, 
		c, 2, 4, 1, 1, GridBagConstraints.PAGE_END, null);
		
		// DefineSucess Panel
		in.right = 0;
		DialogUtil.addUsingGBL(viewPanel, mDSPanel, c, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, in);
		
		// DefineGroup Panel
		DialogUtil.addUsingGBL(viewPanel, mDGPanel, c, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, in);
	}

	/* Invokes the Bootstrap sub-dialog */ 
	private void runBootstrapSubDialog() {
		// A new BootstrapDlg is created on each call.
		BootstrapDlg subDialog = new BootstrapDlg(this);
		runSubDialog(subDialog);		
	}
	
	/**
	 * Enables or disables OK and Paste
	 */
	private void doEnableOkPaste() {
		// Both lists must be non-empty and both panels must report valid text; for example, two
		// test variables with an empty grouping list leave OK and Paste disabled.
		enableOkPaste( mTargetTestVarList.getModel().getSize() > 0
				&& mTargetGroupVarList.getModel().getSize() > 0
				&& mDSPanel.isValidTextEntered()
				&& mDGPanel.isValidTextEntered());
	}

	/**
	 * Methods of {@link DocumentListener} interface
	 */
	public void removeUpdate(DocumentEvent e) {
		// Every change to any registered text field recomputes the OK/Paste state.
		doEnableOkPaste();	
	}

	public void changedUpdate(DocumentEvent e) {
		doEnableOkPaste();
	}

	public void insertUpdate(DocumentEvent e) {
		doEnableOkPaste();
	}

}
