/*
 * Builds a dialog where the user picks variables to rank and optional grouping variables, then
 * turns the dialog's stored choices into a RANK command. Variables move from one source list into
 * a main target list and a BY list through two arrow buttons. Only the size of the main list
 * decides whether OK and Paste are enabled. The radio buttons, the check box and the two
 * subdialogs opened from the button panel use toggle actions keyed by resource strings, and
 * generateSyntax reads those same keys back from the dialog data model. init must run initVars
 * before setDefaults and the layout, because both use the controls it creates. reset empties the
 * targets, reloads the source list and reapplies the same defaults.
 */
package com.qualara.java_client.ui.dialogs.base.transform.rank_cases;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 *
 * Implements the Rank Cases dialog
 */
public class RankCasesDlg extends BaseProcedureDialog implements ListDataListener {
	/////////////////////////////////////////////////////////////////////////////
	///////////////////// Public Constants and Literals /////////////////////////
	/////////////////////////////////////////////////////////////////////////////
    public static final int MAX_ELEMENTS = 8;

	/////////////////////////////////////////////////////////////////////////////
	////////////////////////////// Local Constants  /////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
    private static final String ASSIGNSMALLEST_KEY = "IDS_RANKCASES_ASSIGNSMALLEST";
    /**
     * These keys name the two assign radios' actions; generateSyntax tests only the smallest key,
     * so the largest key is never read there.
     */
    private static final String ASSIGNLARGEST_KEY = "IDS_RANKCASES_ASSIGNLARGEST";
    /**
     * Key for the main list's label text, also set as that list's identifier in initVars; the BY
     * key below plays the same two roles for the grouping list.
     */
    static final String TARGETLISTVARKEY = "IDS_RANKCASES_VARLIST_COLON";
    static final String TARGETLISTBYKEY = "IDS_RANKCASES_BY_COLON";
    /**
     * Action key of the display-summary check box, read by generateSyntax to choose between
     * /PRINT=YES and /PRINT=NO.
     */
    static final String DISPSUMMARY_KEY = "IDS_RANKCASES_DISPSUMMARY";

	/////////////////////////////////////////////////////////////////////////////
	////////////////////////////////// Data Members /////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
    
    private SrcVariableList mSrcVarList;
    /**
     * Variables to rank; its model size alone controls OK and Paste through the ListDataListener
     * methods.
     */
    private TargetVariableList mTargetVarList;
    /**
     * Grouping list written after BY, capped at MAX_ELEMENTS entries in initVars.
     */
    private TargetVariableList mTargetByList;
    private JRadioButton mAssignSmallestRadio;
    private JRadioButton mAssignLargestRadio;
    private JScrollPane mScrollPaneSourcelist;
    private JScrollPane mScrollPaneVarlist;
    private JScrollPane mScrollPaneBylist;
    private ArrowButton mArrowButtonVarlist;
    private JLabel mVarList;
    private ArrowButton mArrowButtonBylist;
    private JLabel mByList;
    /**
     * Holds both assign radios so only one direction can be picked at a time; setTabTraversal adds
     * it as a single focus entry.
     */
    private SpssButtonGroup mGroupAssign;
    private JCheckBox mDispCheck;
    private JButton mRankTypes; //RankCases Types subdialog open button
    private JButton mTies; //Ties subdialog open button
    /**
     * Margin object shared by setupLists, which calls set() on it before each component it places,
     * so its values only hold meaning at that call.
     */
    private Insets mInsets;

	/////////////////////////////////////////////////////////////////////////////
	////////////////////////////// Constructors  ////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
    
    /** Creates a new instance of RankCasesDlg */
    public RankCasesDlg(JFrame parentFrame) {
        // The base dialog gets the transform resource bundle name and image folder first, and the
        // title is then resolved through getResString.
        super(parentFrame, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
        setTitle(getResString("IDS_RANKCASES"));
    }

	/////////////////////////////////////////////////////////////////////////////
    //////////////////////// Other Public Methods //////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	public String getDialogHelpID() {
		return("idh_rank");
	}
	
	/**
	 * Used with generateSyntax to build up the SPSS syntax statement based
	 * on the user's dialog selections.
	 * 
	 * @return the actual syntax generated for this dialog.
	 */
	public String generateSyntax() {
		// Appends in a fixed order: VARIABLES with its sort direction, an optional BY, one line
		// per chosen rank type, PRINT, TIES, then FRACTION lines only when proportion or normal
		// scores are on, and the terminator last. For example, with target x, no BY list, Assign
		// smallest and the display box on, and no subdialog key ever set, the result is roughly
		// RANK VARIABLES=x (A) /RANK /PRINT=YES /TIES=MEAN followed by the terminator.
		StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
		//add the main command
		syntaxBuff.append(SyntaxUtil.getMainCommand("RANK"));

		DialogDataModel dataDlgModel = this.getDialogDataModel();

		String mainVars = mTargetVarList.getVariablesStringList();

		String byVars = mTargetByList.getVariablesStringList();

		//Variables= main parameter
		syntaxBuff.append(SyntaxUtil.getMainCommandParamters("VARIABLES=") + mainVars);
		// When the smallest key is unset or false the command gets (D), so descending order is
		// what results whenever the model holds no value for it.
		Boolean valBool = dataDlgModel.getBoolean(ASSIGNSMALLEST_KEY);
		if (valBool != null && valBool == true) { //assign the smallest value to the rank of 1
			syntaxBuff.append(SyntaxUtil.getCommand(" (A)", false)); 
		} else { //assign the largest value to the rank of 1
			syntaxBuff.append(SyntaxUtil.getCommand(" (D)", false));
		}

		// BY is left out entirely when the grouping list yields an empty string.
		if (byVars.length() != 0) {
			syntaxBuff.append(" BY " + byVars); 
		}

		// Each rank type is written only when its key is explicitly true, except /RANK below,
		// which is also written when its key was never set, so plain ranks come out when the types
		// subdialog has not been used.
		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_PROPEST")) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/PROPORTION"));
		}

		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_NORMALSCORES")) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/NORMAL"));
		}

		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_RANK")) == null || valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/RANK"));
		}

		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_SAVAGESCORE")) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/SAVAGE"));
		}

		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_NTILES")) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/NTILES"));
			// The group count is copied as text from the model, so a stored value of 4 yields
			// /NTILES(4); no range check happens here.
			syntaxBuff.append("(" + dataDlgModel.getString("IDS_RANKCASES_TXTFIELD_NTILES4_KEY") + ")");
		}

		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_FRACTRANK")) != null && valBool == true)  { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/RFRACTION"));
		}

		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_FRACTRANKPERC")) != null && valBool == true)  { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/PERCENT"));
		}

		if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_SUMOFCASE")) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/N"));
		}

		// Exactly one PRINT subcommand is always written: YES only when the display-summary key is
		// true, NO when it is false or unset.
		if((valBool = dataDlgModel.getBoolean(DISPSUMMARY_KEY)) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/PRINT=YES"));
		} else {
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/PRINT=NO"));
		}

		// Like /RANK, /TIES=MEAN is also emitted when its key is unset, which makes mean the
		// fallback tie rule; LOW, HIGH and CONDENSE below each need an explicit true from the ties
		// subdialog.
		if((valBool = dataDlgModel.getBoolean(RankCasesTies.MEAN_KEY)) == null || valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/TIES=MEAN"));
		}

		if((valBool = dataDlgModel.getBoolean(RankCasesTies.LOW_KEY)) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/TIES=LOW"));
		}

		if((valBool = dataDlgModel.getBoolean(RankCasesTies.HIGH_KEY)) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/TIES=HIGH"));
		}

		if((valBool = dataDlgModel.getBoolean(RankCasesTies.SEQUENTIAL_KEY)) != null && valBool == true) { 
			syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/TIES=CONDENSE"));
		}

		Boolean isPropEst = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_PROPEST");
		Boolean isNorm = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_NORMALSCORES");
		// This test and the one below are exact complements, so the terminator is appended exactly
		// once: here when neither proportion estimates nor normal scores are on, and after the
		// FRACTION lines otherwise.
		if ((isPropEst == null || isPropEst ==false) &&(isNorm == null || isNorm == false)){ 
			syntaxBuff.append(SyntaxUtil.terminateSyntax());
		}

		isPropEst = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_PROPEST");
		isNorm = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_NORMALSCORES");
		// FRACTION lines are written only when proportion estimates or normal scores are selected;
		// both flags are read again from the model rather than reused, which gives the same values
		// as the test above.
		if ((isPropEst != null && isPropEst ==true) || (isNorm != null && isNorm == true)) {

			if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_BLOM")) != null && valBool == true) { 
				syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/FRACTION=BLOM"));
			}

			if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_TUKEY")) != null && valBool == true) { 
				syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/FRACTION=TUKEY"));
			}

			if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_RANKIT")) != null && valBool == true) { 
				syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/FRACTION=RANKIT"));
			}

			if((valBool = dataDlgModel.getBoolean("IDS_RANKCASES_TYPES_VANDERW")) != null && valBool == true) { 
				syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/FRACTION=VW"));
			}
			syntaxBuff.append(SyntaxUtil.terminateSyntax());
		}

		return syntaxBuff.toString();
	}

	/////////////////////////////////////////////////////////////////////////////
    //////////////////////////// Other Public Methods ///////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	public final String getIActionKey() {
		return("transform_rank_cases");
	}

	/**
	 * Return all controls to the original state that existed when they were
	 * first loaded.
	 */
	public void reset() {
		// The base reset runs first; then both target lists are emptied and the source list
		// reloaded from the active dataset, and only after that does setDefaults select its first
		// entry, so the selection lands on the freshly loaded list.
		super.reset();

		// clear the target lists
		mTargetVarList.removeAll();
		mTargetByList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setFocusable(true);
		setDefaults();
	}

	/**
	 * Called when an interval has been added to a target list
	 *
	 * @param e   the event object
	 */
	public void intervalAdded(final ListDataEvent e) {
		// OK and Paste need at least one entry in the main variable list. This listener is also
		// registered on the BY list, but a change there only re-runs the same test, so BY
		// variables alone never enable them. The two methods below apply the identical rule.
		this.enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * Called when an interval has been removed from a target list
	 *
	 * @param e   the event object
	 */
	public void intervalRemoved(final ListDataEvent e) {
		this.enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * Called when the contents of a target list have changed
	 *
	 * @param e   the event object
	 */
	public void contentsChanged(final ListDataEvent e) {
		this.enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	/////////////////////////////////////////////////////////////////////////////
	////////////////////////// Hidden Constructors & Initializers /////////////
	/////////////////////////////////////////////////////////////////////////////
	/**
	* Initialize controls for dialog launch
	*/
	protected void init() {
		// Order matters: initVars creates every control, setDefaults then sets their initial
		// state, and the layout and tab order are built only after both.
		super.init();

		initVars();

		setDefaults();

		// Must exist before setupLists runs, since that method calls set() on it rather than
		// creating its own.
		this.mInsets = new Insets(0,0,0,0);
		JPanel mainPanel = this.getViewPanel();

		JPanel dlgPanel = setupLists();

		GridBagConstraints gbcons = new GridBagConstraints();
		gbcons.weightx = 1.0;
		gbcons.weighty = 1.0;
		gbcons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, dlgPanel, gbcons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		//set tabbing order
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(this.setTabTraversal(), false));

		//set dialog size based on contents
		this.pack();	
	}

	protected void loadDialogState() {
		super.loadDialogState();
		// After the base class restores the saved state, the first source variable is selected and
		// focused so the keyboard starts in the source list.
		this.mSrcVarList.setSelectedIndex(0);
		this.mSrcVarList.requestFocusInWindow();
	}

	/** 
	 * Create the Reset, Paste, Close, and Help buttons, plus custom buttons
	 * @return a panel with the command buttons
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		// Each click builds a fresh subdialog through the private run methods; both buttons are
		// stored in fields because setTabTraversal later adds them to the tab order.
		ToggleButtonAction actionRankTypes = new ToggleButtonAction(this, "IDS_RANKCASES_RANKTYPES_3DOTS") {
			public void actionPerformed(ActionEvent e) {
				runRankCasesTypesSubDialog();
			}	
		};
		this.mRankTypes = new JButton(actionRankTypes);
		this.addOptionsPanelButton(buttonPanel, this.mRankTypes);

		ToggleButtonAction actionTies = new ToggleButtonAction(this, "IDS_RANKCASES_TIES_3DOTS") {
			public void actionPerformed(ActionEvent e) {
				runTiesSubDialog();
			}	
		};
		this.mTies = new JButton(actionTies);
		this.addOptionsPanelButton(buttonPanel, this.mTies);

		return (buttonPanel);
	}

	private void initVars() {

		// The source list and both target lists all use eMoveOriginal and the same variable
		// filter; the source list is filled here and again on every reset.
		this.mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		this.mSrcVarList.addVarFilter(new SpssVarFilter(8, true, false));
		this.mSrcVarList.loadFromActiveDataset();
		this.mScrollPaneSourcelist = new JScrollPane(this.mSrcVarList);
		this.mScrollPaneSourcelist.setPreferredSize(this.mSrcVarList.getMinimumSize());

		this.mArrowButtonVarlist = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		this.mVarList = DialogUtil.createLabel(this, TARGETLISTVARKEY);

		this.mTargetVarList = new TargetVariableList();
		this.mTargetVarList.addVarFilter(new SpssVarFilter(8, true, false));
		this.mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		this.mScrollPaneVarlist = new JScrollPane(this.mTargetVarList);
		this.mScrollPaneVarlist.setPreferredSize(this.mTargetVarList.getMinimumSize());
		// The dialog listens to this model so OK and Paste follow whether the main list holds any
		// variable.
		this.mTargetVarList.getModel().addListDataListener(this);
		this.mTargetVarList.setIdentifier(TARGETLISTVARKEY);

		this.mArrowButtonBylist = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		this.mByList = DialogUtil.createLabel(this, TARGETLISTBYKEY);

		this.mTargetByList = new TargetVariableList();
		this.mTargetByList.addVarFilter(new SpssVarFilter(8, true, false));
		this.mTargetByList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		this.mScrollPaneBylist = new JScrollPane(this.mTargetByList);
		this.mScrollPaneBylist.setPreferredSize(this.mTargetByList.getMinimumSize());
		this.mTargetByList.getModel().addListDataListener(this);
		this.mTargetByList.setIdentifier(TARGETLISTBYKEY);
		// The BY list accepts at most MAX_ELEMENTS variables, that is 8; no limit is set on the
		// main list here.
		this.mTargetByList.setMaxLimitOfList(MAX_ELEMENTS);

		this.mVarList.setLabelFor(mTargetVarList);
		this.mByList.setLabelFor(mTargetByList);
		
		//set up the arrow buttons
		this.mArrowButtonVarlist.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		// Each arrow button links the shared source list with exactly one target list, registered
		// with opposite orientations, so the two buttons move variables for their own target only.
		this.mArrowButtonVarlist.registerVariableList(this.mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		this.mArrowButtonBylist.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		this.mArrowButtonBylist.registerVariableList(this.mTargetByList, SpssArrowButton.ButtonOrientation.left);

		
		// Both radio actions use this dialog and the keys that generateSyntax reads to choose (A)
		// or (D).
		this.mGroupAssign = new SpssButtonGroup();
		ToggleButtonAction actionAssign1 = new ToggleButtonAction(this, ASSIGNSMALLEST_KEY);
		this.mAssignSmallestRadio = new JRadioButton(actionAssign1);
		this.mGroupAssign.add(this.mAssignSmallestRadio);

		ToggleButtonAction actionAssign2 = new ToggleButtonAction(this, ASSIGNLARGEST_KEY);
		this.mAssignLargestRadio = new JRadioButton(actionAssign2);
		this.mGroupAssign.add(this.mAssignLargestRadio);

		// The check box is bound to DISPSUMMARY_KEY, the key behind the PRINT choice in
		// generateSyntax.
		ToggleButtonAction actionDisp = new ToggleButtonAction(this, DISPSUMMARY_KEY);
		this.mDispCheck = new JCheckBox(actionDisp);			
	}

	private void setDefaults() {
		// Defaults are Assign smallest and display summary on; since both init and reset call
		// this, a reset dialog starts from the same state as a new one.
		this.mSrcVarList.setSelectedIndex(0);
		this.mAssignSmallestRadio.setSelected(true);
		this.mDispCheck.setSelected(true);
		this.mSrcVarList.requestFocus();
	}

	@SuppressWarnings("unchecked")
    private Vector<Object> setTabTraversal() {
		// Tab order runs through the source list, both arrows, both target lists, the assign group
		// as one entry, the check box and the two subdialog buttons, then every component of the
		// command button panel in its own order.
		Vector v = new Vector();
		v.add(this.mSrcVarList);
		v.add(mArrowButtonVarlist);
		v.add(mArrowButtonBylist);
		v.add(this.mTargetVarList);
		v.add(this.mTargetByList);
		v.add(this.mGroupAssign);
		v.add(this.mDispCheck);
		v.add(this.mRankTypes);
		v.add(this.mTies);

		for (int i = 0; i<this.mCmdButtonPanel.getComponentCount(); i++) {
			v.add(this.mCmdButtonPanel.getComponent(i)); //OK, Paste, Reset, Cancel and Help
		}

		return (v);
	}

	private JPanel setupLists() {
		//set up the JPanel for this dialog
		JPanel dlgPanel = new JPanel(true);
		// Grid layout: column 0 holds the source list over rows 0 to 3, column 1 the two arrows at
		// rows 1 and 3, column 2 each label above its list, and row 4 the assign panel under the
		// source list with the check box under the BY list.
		dlgPanel.setLayout(new GridBagLayout());

		final int LISTCOLUMNSPAN = 1;

		GridBagConstraints gbcons = new GridBagConstraints();
		gbcons.weightx = 1.0;
		gbcons.weighty = 1.0;
		gbcons.fill = GridBagConstraints.BOTH;
		// The lists take both weights and fill both ways so they absorb resizing, while the arrows
		// get no weight and stay centered in their cells.
		DialogUtil.addUsingGBL(dlgPanel, this.mScrollPaneSourcelist, gbcons, 0, 0, LISTCOLUMNSPAN, 4, GridBagConstraints.FIRST_LINE_START, null);

		final int ARROWROWSPNVARLIST = 1;
		gbcons.weightx = 0.0;
		gbcons.weighty = 0.0;
		gbcons.fill = GridBagConstraints.NONE;
		Insets insets1 = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(dlgPanel, this.mArrowButtonVarlist, gbcons, 1, 1, 1, ARROWROWSPNVARLIST, GridBagConstraints.CENTER, insets1);

		gbcons.weightx = 1.0;
		gbcons.fill = GridBagConstraints.HORIZONTAL;
		// Labels stretch only horizontally; weighty is still 0 from the arrow setup, and the list
		// below sets it back to 1.
		DialogUtil.addUsingGBL(dlgPanel, this.mVarList, gbcons, 2, 0, 1, 1, GridBagConstraints.LINE_START, null);

		gbcons.weighty = 1.0;
		gbcons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(dlgPanel, this.mScrollPaneVarlist, gbcons, 2, 1, 1, ARROWROWSPNVARLIST, GridBagConstraints.FIRST_LINE_START, null);

		final int ARROWROWSPNBYLIST = 1;
		gbcons.weightx = 0.0;
		gbcons.weighty = 0.0;
		gbcons.fill = GridBagConstraints.NONE;
		Insets insets2 = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(dlgPanel, this.mArrowButtonBylist, gbcons, 1, 3, 1, ARROWROWSPNBYLIST, GridBagConstraints.CENTER, insets2);

		gbcons.weightx = 1.0;
		gbcons.fill = GridBagConstraints.HORIZONTAL;
		// A top margin from getGroupBoxInnerMargin separates the BY label from the main list above
		// it.
		this.mInsets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(dlgPanel, this.mByList, gbcons, 2, 2, 1, 1, GridBagConstraints.LINE_START, this.mInsets);

		gbcons.weighty = 1.0;
		gbcons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(dlgPanel, this.mScrollPaneBylist, gbcons, 2, 3, 1, ARROWROWSPNBYLIST, GridBagConstraints.FIRST_LINE_START, null);

		// The assign panel and the check box both get a group gap above; the check box also gets
		// one below.
		JPanel mAssignPanel = this.setupAssignPanel();
		gbcons.weighty = 0.0;
		gbcons.weightx = 1.0;
		gbcons.fill = GridBagConstraints.BOTH;
		this.mInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(dlgPanel, mAssignPanel, gbcons, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, this.mInsets);

		gbcons.weightx = 0.0;
		gbcons.weighty = 0.0;
		gbcons.fill = GridBagConstraints.HORIZONTAL;
		this.mInsets.set(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(dlgPanel, this.mDispCheck, gbcons, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, this.mInsets);

		return dlgPanel;
	}

	/*
	 * The "Assign Rank 1 to" panel
	 */
	private JPanel setupAssignPanel() {
		JPanel panel;

		//create a "grid style" arrangement
		JComponent[] components = new JComponent[]{this.mAssignSmallestRadio, this.mAssignLargestRadio};

		// PanelFactory wraps the two assign radios in a grid panel titled from the resource
		// bundle.
		panel = PanelFactory.getGridPanel(components, getResString("IDS_RANKCASES_ASSIGN"), 2);

		return(panel);
	}
	
	private void runRankCasesTypesSubDialog() {
		// A new types subdialog is built for every click, titled from the resource bundle, and
		// handed to runSubDialog.
		RankCasesTypes subDialog = new RankCasesTypes(this, this.getResString("IDS_RANKCASES_TYPES"), true);
		runSubDialog(subDialog);
	}
	
	private void runTiesSubDialog() {
		// The ties subdialog binds its radios to this dialog, and generateSyntax reads them
		// through the RankCasesTies keys.
		RankCasesTies subDialog = new RankCasesTies(this, this.getResString("IDS_RANKCASES_TIES"), true);
		runSubDialog(subDialog);
	}
}
