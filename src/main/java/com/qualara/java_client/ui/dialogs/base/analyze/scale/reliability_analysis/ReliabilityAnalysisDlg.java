/*
 * Builds the reliability dialog and turns its state into command syntax. Variables are moved from
 * the source list into an item list, a ratings list, or both. Any change to either list's model
 * updates the OK/Paste buttons. generateSyntax emits a RELIABILITY block when the item list holds
 * two or more variables and a FLEISS MULTIRATER KAPPA block when the ratings list does, so one run
 * can produce both. Both blocks read their options from the shared dialog data model, which holds
 * the values stored by this dialog's combo and text actions and by the Statistics sub dialog.
 * validation gates OK/Paste before the dialog hides.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.reliability_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements the Analyze->Scale->Reliability menu-item dialog.
 */	

@SuppressWarnings("serial")
public class ReliabilityAnalysisDlg extends BaseProcedureDialog implements ListDataListener{
	/**
	 * Both list identifiers are set on the lists in initVars. MODEL_KEY is the data-model key that
	 * the model combo's action writes to and that generateSyntax reads back as an index.
	 */
	private static final String TARGET_LIST_KEY = "IDS_TARGET_LIST_KEY";
	private static final String RATINGS_LIST_KEY = "IDS_RATINGS_LIST_KEY";
	private static final String MODEL_KEY = "IDS_MODEL_KEY12";
	private static final int TARGET_MAX_LIMIT_VALUE = 10000; // a big enough value. 

	/**
	 * The item and ratings lists each have their own arrow button, but both buttons are also
	 * registered with this single source list.
	 */
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private TargetVariableList mRatingsVarList;
	private JScrollPane mRatingsScrollPane;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mTargetScrollPane;
	private ArrowButton mArrowButton;
	private ArrowButton mArrowButton2;
	private JButton mStasticsButton;
	private JComboBox mModelCombo;
	private StringTextField mScaleField;

	/**
	 * Reliability dialog constructor.	 
	 * @param parentFrame -
	 *            the parent frame of this dialog.
	 */
	public ReliabilityAnalysisDlg(JFrame parentFrame) {
		// The constructor only sets the title and position; the controls are built later in init.
		super(parentFrame, false, AnalyzeResBundle.getDefaultResourceBundleName(),
				AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_RELIABILITY_ANALYSIS"));
		setLocationRelativeTo(getParent());
	}

	/**
	 * Reset the information in all the controls in the dialog. Called when the
	 * user clicks 'Reset'.
	 */
	public void reset() {
		// The base reset runs first; then both destination lists are emptied and setDefaults
		// reloads the source list and disables OK/Paste.
		super.reset();
		mTargetVarList.removeAll(); // Deletes variables from the target list when 'Reset' button is clicked.
		mRatingsVarList.removeAll();
		setDefaults();
	}

	/** 
	 * Gets the Help ID for this dialog.
	 * @return - the Help ID for this dialog.
	 */ 
	public String getDialogHelpID() {
		return "idh_reli";
	}

	/** 
	 * Generates the RELIABILITY and FLEISS MULTIRATER KAPPA syntax from the
	 * dialog's controls and the settings of the Statistics sub dialog.
	 * @return - the generated syntax.
	 */ 
	public String  generateSyntax() {
		// Every option below comes from the data model, not from the Statistics sub dialog's
		// controls, so a missing key reads as null and is treated as unchecked.
		DialogDataModel dialogDataModel = getDialogDataModel();
		StringBuffer sb = SyntaxUtil.startSyntax();

		// With one item or none, the whole RELIABILITY block is skipped. Example: 3 items and 0
		// ratings yields only RELIABILITY, while 0 items and 2 ratings yields only the kappa
		// command.
		if (mTargetVarList.getModel().getSize() > 1) {

			sb.append(SyntaxUtil.getMainCommand("RELIABILITY"));
			sb.append("\n");

			// Appends the variables of the item list.
			String str = mTargetVarList.getVariablesStringList();
			sb.append(SyntaxUtil.getSubCommand("/VARIABLES=") + str.trim() + "\n");

			// A blank or whitespace-only scale name falls back to the quoted label ALL VARIABLES;
			// otherwise the trimmed text is quoted. In both cases " ALL" follows on the next
			// statement, giving /SCALE('name') ALL.
			if (mScaleField.getText().trim().length() == 0) {
				sb.append(SyntaxUtil.getSubCommand("/SCALE("));
				sb.append(CharacterUtil.smartQuote("ALL VARIABLES"));
				sb.append(")");
			}
			else {
				sb.append( SyntaxUtil.getSubCommand("/SCALE(").toString() + CharacterUtil.smartQuote(mScaleField.getText().trim()) + ")");
			}

			// The stored combo index is mapped through getModelMap. Example: index 2 gives
			// /MODEL=SPLIT, and index 5 gives /MODEL=STRICTPARALLEL.
			int index = dialogDataModel.getInteger(MODEL_KEY);
			String modelString = getModelMap().get(index).toString(); 
			if(index >= 0){
				sb.append(" ALL\n");
				sb.append(SyntaxUtil.getSubCommand("/MODEL=" + modelString));
			}
			else{
				sb.append(" ALL\n");
				sb.append(SyntaxUtil.getSubCommand("/MODEL=" +"ALPHA"));
			}

			Boolean itemValue = dialogDataModel.getBoolean("IDS_ITEM");
			Boolean scaleValue = dialogDataModel.getBoolean("IDS_SCALE");
			Boolean aonovaValue = dialogDataModel.getBoolean("IDS_FTEST");
			Boolean cochranValue = dialogDataModel.getBoolean("IDS_COCHRAN"); 
			Boolean friedmanValue = dialogDataModel.getBoolean("IDS_FRIEDMAN"); 
			Boolean corrValue = dialogDataModel.getBoolean("IDS_CORRELATIONS");
			Boolean covValue = dialogDataModel.getBoolean("IDS_COVARIANCE"); 
			Boolean hotellingValue = dialogDataModel.getBoolean("IDS_HOTELLING");
			Boolean scaleDelValue = dialogDataModel.getBoolean("IDS_SCALE_DEL");
			Boolean meanValue = dialogDataModel.getBoolean("IDS_MEANS"); 
			Boolean varianceValue = dialogDataModel.getBoolean("IDS_VARIANCE"); 
			Boolean summaryCovValue = dialogDataModel.getBoolean("IDS_SCOVARIANCE");
			Boolean summaryCorrValue = dialogDataModel.getBoolean("IDS_SCORRELATIONS");
			Boolean tukeyValue = dialogDataModel.getBoolean("IDS_TUKEY");
			Boolean iccValue = dialogDataModel.getBoolean("IDS_INTRA_CLASS");

			// The /STATISTICS= keyword is written only if at least one of these nine flags is
			// true, so an empty keyword never appears. A null Boolean counts as false.
			if ((itemValue != null && itemValue) || (hotellingValue != null && hotellingValue) || (corrValue != null && corrValue) ||
					(covValue != null && covValue) || (cochranValue != null && cochranValue) || (aonovaValue != null && aonovaValue) || 
					(friedmanValue != null && friedmanValue) || (tukeyValue != null && tukeyValue) || (scaleValue != null && scaleValue)) {
				sb.append("\n" + SyntaxUtil.getSubCommand("/STATISTICS="));
			}

			// Each keyword is followed by a space so that later ones can be appended. Example:
			// with item and scale checked, the line becomes /STATISTICS=DESCRIPTIVE SCALE followed
			// by a trailing space, which the check after TUKEY removes.
			if (itemValue != null && itemValue) {
				sb.append("DESCRIPTIVE ");
			}
			if (scaleValue!= null && scaleValue) {
				sb.append("SCALE ");
			}
			if (hotellingValue!= null && hotellingValue) {
				sb.append("HOTELLING ");
			}
			// End of Hotelling
			if (corrValue!= null && corrValue) {
				sb.append("CORR ");
			}
			// End of Correlations
			if (covValue!= null && covValue) {
				sb.append("COV ");
			}
			if (aonovaValue != null && aonovaValue) {  
				sb.append("ANOVA ");
			}
			if (cochranValue != null && cochranValue) {
				sb.append("ANOVA COCHRAN ");
			}
			// /STATISTICS=ANOVA FRIEDMAN
			if (friedmanValue != null && friedmanValue) {
				sb.append("ANOVA FRIEDMAN ");
			}
			if(tukeyValue!= null && tukeyValue){

				sb.append("TUKEY");
			}
			// This strips the single trailing space left by the last keyword. TUKEY is written
			// without one, so nothing is removed when it is last.
			if (sb.toString().endsWith(" ")) {
				sb.deleteCharAt(sb.length() - 1);
			}
			// The /SUMMARY= keyword follows the same rule as /STATISTICS=, appearing only when one
			// of these five flags is true.
			if ((scaleDelValue != null && scaleDelValue) || (meanValue != null && meanValue) || (varianceValue != null && varianceValue) ||
					(summaryCovValue != null && summaryCovValue) || (summaryCorrValue != null && summaryCorrValue)) {
				sb.append("\n" + SyntaxUtil.getSubCommand("/SUMMARY="));
			}

			if (scaleDelValue != null && scaleDelValue) {
				sb.append("TOTAL ");
			}
			if (meanValue != null && meanValue) {
				sb.append("MEANS ");
			}
			if (varianceValue != null && varianceValue) {
				sb.append("VARIANCE ");
			}
			if (summaryCovValue != null && summaryCovValue) {
				sb.append("COV ");
			}
			if (summaryCorrValue != null && summaryCorrValue) {
				sb.append("CORR");
			}
			// This trims the space after the last /SUMMARY keyword. CORR is written without a
			// trailing space, like TUKEY.
			if (sb.toString().endsWith(" ")) {
				sb.deleteCharAt(sb.length() - 1);
			}
			// The ICC subcommand uses the model and type maps of ReliabilityStatistics, not this
			// class's model map. Its combo indices come from the data model under the sub dialog's
			// keys.
			if ( iccValue != null && iccValue) {

				sb.append("\n" + SyntaxUtil.getSubCommand("/ICC="));

				int modelIndex = dialogDataModel.getInteger("MODEL_COMBO_KEY");
				String model = ReliabilityStatistics.getModelMap().get(modelIndex).toString();		
				sb.append("MODEL(" + model + ")");
				if(modelIndex == 0 || modelIndex == 1){    // TYPE is only added for the first two models.
					int typeIndex = dialogDataModel.getInteger("TYPE_COMBO_KEY");
					String type = ReliabilityStatistics.getTypeMap().get(typeIndex).toString();
					sb.append(" TYPE(" + type + ")");
				}
				// The confidence level and test value strings are appended exactly as stored,
				// without trimming or quoting.
				sb.append(" CIN=" + dialogDataModel.getString("IDS_CONFIDENCE_KEY123"));
				sb.append(" TESTVAL=" + dialogDataModel.getString("IDS_TEST_KEY123"));

			}
			// This guards against a trailing space before the terminator, in case a block above
			// ended with one.
			if (sb.toString().endsWith(" ")) {
				sb.deleteCharAt(sb.length() - 1);
			}

			sb.append(SyntaxUtil.terminateSyntax());
		}
		
		//to display ratings variables.
		if (mRatingsVarList.getModel().getSize() > 1) {
			sb.append("\n");
			sb.append(SyntaxUtil.getMainCommand("FLEISS MULTIRATER KAPPA"));

			// Appends the variables of the ratings list.
			String str = mRatingsVarList.getVariablesStringList();
			// The ratings variable names follow the command name directly, with no /VARIABLES
			// keyword.
			sb.append(SyntaxUtil.getSubCommand(str.trim()) + "\n");
			
			sb.append(SyntaxUtil.getSubCommand("/CRITERIA"));
			sb.append(SyntaxUtil.getSubCommand("IGNORE_CASE="));
			
			// A missing IGNORE_CASE flag is treated as false, so the criterion is written as
			// IGNORE_CASE=FALSE.
			Boolean IdsignoreCase = (dialogDataModel.getBoolean("IDS_IGNORE_CASE"));
			boolean boolignoreCase = false;
			if (IdsignoreCase != null) {
				boolignoreCase = IdsignoreCase.booleanValue();
			}
			if (boolignoreCase) { 		
				sb.append("TRUE");			
			}else{
				sb.append("FALSE");
			}
			sb.append("\n");
			
			// The confidence level defaults to 95 and is replaced only when ASYMTP_SIG has a
			// stored value.
			String sig  = "95";
			String asymtpSig = "ASYMTP_SIG";

			if (dialogDataModel.getString(asymtpSig) != null  ) {
				sig = dialogDataModel.getString(asymtpSig) ;
			}

			sb.append(SyntaxUtil.getSubCommand("ASYMPTOTIC_CILEVEL=") + sig  + "\n");
		
			// /PRINT is considered only when all three flags have been stored. It is then written
			// if agreement or ignore-case is on. CASE(UPPER) or CASE(LOWER) is added only when
			// ignore-case is on. Example: agreement true and ignore-case false gives /PRINT
			// CATEGORY.
			if (dialogDataModel.getBoolean("IDS_IGNORE_CASE") != null  && dialogDataModel.getBoolean("IDS_AGREEMENT") != null && dialogDataModel.getBoolean("IDS_DISP_UPPERCASE") != null ) {
				if(dialogDataModel.getBoolean("IDS_AGREEMENT") || dialogDataModel.getBoolean("IDS_IGNORE_CASE")){

					sb.append(SyntaxUtil.getSubCommand("/PRINT"));

					if(dialogDataModel.getBoolean("IDS_AGREEMENT")){
						sb.append(SyntaxUtil.getSubCommand("CATEGORY"));
					}

					if(dialogDataModel.getBoolean("IDS_IGNORE_CASE")){

						if(dialogDataModel.getBoolean("IDS_DISP_UPPERCASE")){

							sb.append(SyntaxUtil.getSubCommand("CASE(UPPER)"));
						}
						else{
							sb.append(SyntaxUtil.getSubCommand("CASE(LOWER)"));
						}
					}
					sb.append("\n");
				}
			}

			sb.append(SyntaxUtil.getSubCommand("/MISSING"));
			sb.append(SyntaxUtil.getSubCommand("CLASSMISSING="));
			// An unset exclude-missing flag produces CLASSMISSING=EXCLUDE, the same as an explicit
			// true.
			if (dialogDataModel.getBoolean("IDS_EXCLUDE_MISSING") != null) {
				if (dialogDataModel.getBoolean("IDS_EXCLUDE_MISSING")) {
					sb.append("EXCLUDE");
				} else {
					sb.append("INCLUDE");
				}
			} else {
				sb.append("EXCLUDE");
			}

			sb.append(SyntaxUtil.terminateSyntax());
		}
		return sb.toString();

	}
	public String getIActionKey(){
		return "analyze_scale_rel_analysis";
	}

	/**
	 * Validates the item and ratings lists, and returns a boolean flag.
	 * @return - true when both lists are valid, false otherwise.
	 */
	private boolean validation() {
		// This check runs only when the ratings list is not empty. With 0 ratings the method goes
		// straight to the item-list check.
		boolean elementTypeOK = true;

		if(mRatingsVarList.getModel().getSize() > 0)
		{
			// A single rating variable is rejected with a warning. Kappa needs at least two
			// raters.
			boolean twoOrMoreVars = (mRatingsVarList.getModel().getSize() > 1);

			if (!twoOrMoreVars) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_RATINGS_INVALID"), VersionInfo.getAppVersionString());

				return false;
			}

			VarListModel model = mRatingsVarList.getModel();
			int elementCount = model.getSize();

			// Checks that the ratings are all of the same type as the first one.

			if (model.getElementAt(0).getType() == 0) {
				for (int index = 1; index < elementCount; index++) {
					if (model.getElementAt(index).getType() != 0) {
						elementTypeOK = false;
						break;
					}  	
				}
			}
			else {
				for (int index = 1; index < elementCount; index++) {
					if (model.getElementAt(index).getType() == 0) {
						elementTypeOK = false;
						break;
					}
				}
			}

			// Displays the error message if any.
			if (!elementTypeOK) {

				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_RATINGS_TYPE"),
						VersionInfo.getAppVersionString());
				return false;
			}

		}
		// Doesn't allow only one item in the target list. At least two items are required.
		if(mTargetVarList.getModel().getSize() == 1){

			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_ITEMS_INVALID"),
					VersionInfo.getAppVersionString());

			return false;
		}

		return true;
	}

	/**
	 * Validates the variable lists and hides the dialog if they are valid.
	 */
	protected boolean okPastePressed() {

		// When validation fails, a warning has already been shown, and returning false leaves the
		// dialog visible.
		boolean validation = validation();

		if (!validation) {

			return false;
		}
		setVisible(false);
		return true;
	}

	public void intervalAdded(ListDataEvent e) {
		// OK/Paste is enabled once either list holds two or more variables. All three list-data
		// callbacks use the same test, whether variables are added, removed or changed.
		enableOkPaste((mTargetVarList.getModel().getSize() > 1) ||(mRatingsVarList.getModel().getSize() > 1));	
	}

	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste((mTargetVarList.getModel().getSize() > 1) || (mRatingsVarList.getModel().getSize() > 1));	
	}

	public void contentsChanged(ListDataEvent e) {
		enableOkPaste((mTargetVarList.getModel().getSize() > 1) || (mRatingsVarList.getModel().getSize() > 1));
	}

	// Initialize all the GUI controls and register ActionListeners.
	protected void init() {
		// The order of calls matters. initVars creates the controls that setDefaults and
		// setupComponents use. The focus policy lists those controls. pack runs last, so sizes
		// reflect the finished layout.
		super.init();
		initVars();
		setDefaults();
		setupComponents(getViewPanel());
		setFocusTraversalPolicy();
		pack();	   	   
	}

	public void loadDialogState() {
		super.loadDialogState();

		// Scrolls to the left when the main dialog is opened at a later stage.
		mScaleField.setCaretPosition(0);

		// select the first item in the list
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	/**
	 * Setup the OPTIONS button panel with the Statistics button.
	 * 
	 * @return JPanel - the OPTIONS button panel
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsPanel = super.setupOptionsButtonPanel();

		// The Statistics button opens the sub dialog through runOptionsSubDialog. That sub dialog
		// stores the options generateSyntax later reads.
		ToggleButtonAction statsAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT"){
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();        	
			}
		};

		this.mStasticsButton = new JButton( statsAction );
		addOptionsPanelButton( optionsPanel, mStasticsButton );

		return optionsPanel;

	}

	/**
	 * A new map is built on each call. Its indices 0 to 5 must match the order of the
	 * IDS_MODEL_COMBO_VALUES entries that fill the model combo.
	 */
	private static Map<Integer, String> getModelMap() {
		Map<Integer,String> modelMap = new HashMap<Integer, String>();

		modelMap.put(0, "ALPHA");
		modelMap.put(1, "OMEGA");
		modelMap.put(2, "SPLIT");
		modelMap.put(3, "GUTTMAN");
		modelMap.put(4, "PARALLEL");
		modelMap.put(5, "STRICTPARALLEL");

		return modelMap;
	}

	/**
	 * This method establishes the default focus traversal 
	 * for the keyboard cursor.
	 */
	private void setFocusTraversalPolicy() {
		// The tab order runs from source list, first arrow, items, second arrow and ratings to the
		// model combo, the scale field and the Statistics button. The command buttons then follow
		// in the order they appear in mCmdButtonPanel.
		Vector<Component> c = new Vector<Component>();

		c.add(mSrcVarList);
		c.add(mArrowButton);
		c.add(mTargetVarList);
		c.add(mArrowButton2);
		c.add(mRatingsVarList);
		c.add(mModelCombo);
		c.add(mScaleField);
		c.add(mStasticsButton);

		int numChildren = mCmdButtonPanel.getComponentCount();
		for(int i=0; i < numChildren; ++i) {
			c.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(c, false);
		setFocusTraversalPolicy(policy);
	}

	private void initVars() {

		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// Each scroll pane takes its list's minimum size as its preferred size, so the grid layout
		// starts the lists at that size.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		mTargetVarList = new TargetVariableList();
		// The source list uses eMoveOriginal while both destination lists use eKeepOriginal.
		mTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		// Registering this dialog as listener is what keeps OK/Paste in step with the item list's
		// size.
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.setIdentifier(ReliabilityAnalysisDlg.TARGET_LIST_KEY);
		mTargetVarList.setMaxLimitOfList(ReliabilityAnalysisDlg.TARGET_MAX_LIMIT_VALUE);
		// The minimum height is six list rows plus 2 pixels, at the shared variable-list width.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				(mTargetVarList.getFixedCellHeight() * 6) + 2));
		mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetScrollPane = new JScrollPane(mTargetVarList);
		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList,SpssArrowButton.ButtonOrientation.left);

		// The ratings list is set up like the item list, with a listener, identifier and six-row
		// height. It gets no variable filter or maximum limit here.
		mRatingsVarList = new TargetVariableList();
		mRatingsVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mRatingsVarList.getModel().addListDataListener(this);
		mRatingsVarList.setIdentifier(ReliabilityAnalysisDlg.RATINGS_LIST_KEY);
		mRatingsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				(mRatingsVarList.getFixedCellHeight() * 6) + 2));

		// The second arrow moves variables between the source list and the ratings list, while the
		// first serves the item list.
		mArrowButton2 = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton2.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mArrowButton2.registerVariableList(mRatingsVarList,SpssArrowButton.ButtonOrientation.left);
		mRatingsScrollPane = new JScrollPane(mRatingsVarList);
		mRatingsScrollPane.setPreferredSize(mRatingsVarList.getMinimumSize());

		String[] modelString = getResStringArray("IDS_MODEL_COMBO_VALUES");
		mModelCombo = new JComboBox(modelString);

		mScaleField =  new StringTextField(); 	
		// The field's action stores its text under SCALE_TEXT_KEY. generateSyntax, however, reads
		// the field's text directly.
		mScaleField.setAction(new TextFieldAction(this,"SCALE_TEXT_KEY"));
		mScaleField.setDocument(new FixedLengthDocument(254)); 
		// The width is fixed at 350 and the height is the field's own preferred height.
		Dimension scaleFieldDimension = new Dimension(350, mScaleField.getPreferredSize().height);
		mScaleField.setPreferredSize(scaleFieldDimension);

		// The combo's action saves the selected index under MODEL_KEY. generateSyntax turns it
		// back into a model keyword.
		mModelCombo.setAction(new ComboboxAction(this, MODEL_KEY)); 
	}

	private void setupComponents(JPanel mainPanel ) {

		JLabel targetListLabel = DialogUtil.createLabel(this, "IDS_ITEM_COLON");
		targetListLabel.setLabelFor(mTargetVarList);

		// Insert all into panel..
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JLabel analysisLabel = DialogUtil.createLabel(this, "IDS_RELIABILITY_ANALYSIS_SOURCE_LABEL");
		analysisLabel.setLabelFor(mSrcVarList);
		// Source List Label
		DialogUtil.addUsingGBL(mainPanel, analysisLabel, gbc, 0, 0,
				1, 1, GridBagConstraints.FIRST_LINE_START, null); // Analysis label.

		// Source List
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The source list starts at row 1 and spans rows 1 to 3, filling both directions. It sits
		// beside the two arrows in column 1.
		DialogUtil.addUsingGBL(mainPanel, mSrcScrollPane, gbc, 0, 1,
				1, 3, GridBagConstraints.FIRST_LINE_START, null);

		// Arrow 1
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();	
		// The arrows do not stretch. The first sits at row 1 next to the item list and the second
		// at row 3 next to the ratings list.
		DialogUtil.addUsingGBL(mainPanel, mArrowButton, gbc, 1, 1, 1, 1,
				GridBagConstraints.CENTER, arrowInsets);

		//Arrow 2
		DialogUtil.addUsingGBL(mainPanel, mArrowButton2, gbc, 1, 3, 1, 1,
				GridBagConstraints.CENTER, arrowInsets);

		// ITEM: label and target list.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets rightInset = new Insets(0, 0, 0,
				DialogUtil.getComponentGroupGap());
		//Items label
		DialogUtil.addUsingGBL(mainPanel, targetListLabel, gbc, 2, 0, 1, 1,
				GridBagConstraints.LINE_START, rightInset);
		//target list.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The item list occupies column 2, row 1, under its label in row 0. The ratings label and
		// list take rows 2 and 3 below it.
		DialogUtil.addUsingGBL(mainPanel, mTargetScrollPane, gbc, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, rightInset);

		// ratings label and ratings variable list.
		JLabel ratingsVarListLabel = DialogUtil.createLabel(this,"IDS_RATINGS");
		ratingsVarListLabel.setLabelFor(mRatingsVarList);
		// ratings label
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		rightInset = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mainPanel, ratingsVarListLabel, gbc, 2, 2, 1,
				1, GridBagConstraints.LINE_START, rightInset);

		// ratings list.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, mRatingsScrollPane, gbc, 2, 3, 1,
				1, GridBagConstraints.FIRST_LINE_START, rightInset);

		// Model, Scale label and Combo box, text field panel.
		gbc.weighty = 0;
		gbc.weightx = 0;
		// Row 4 holds the model and scale panel across all three columns, with no extra weight.
		DialogUtil.addUsingGBL(mainPanel, setUpModelScalePanel(),gbc, 0, 4, 3, 1,
				GridBagConstraints.FIRST_LINE_START, rightInset);
	}

	private void setDefaults() {
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mScaleField.setText("");
		// Index 0 is ALPHA in getModelMap, so a reset dialog emits /MODEL=ALPHA.
		mModelCombo.setSelectedIndex(0);
		// Disables the OK and Paste buttons
		enableOkPaste(false);
	}

	/**
	 * Runs the Statistics sub dialog.
	 */
	private void runOptionsSubDialog() {
		// The sub dialog is created fresh on each press and handed to the base class's
		// runSubDialog.
		ReliabilityStatistics subDialog = new ReliabilityStatistics(this,
				getResString("IDS_REL_STAT"), true);

		runSubDialog(subDialog);
	}

	private JPanel setUpModelScalePanel() {

		JPanel modelScalePanel = new JPanel();
		modelScalePanel.setLayout(new GridBagLayout());
		JLabel scaleLabel =  new JLabel(getResString("IDS_SCALE_LABEL"), SwingConstants.LEADING); 

		JLabel modelLabel = DialogUtil.createLabel(this, "IDS_MODEL_COLON");
		modelLabel.setLabelFor(mModelCombo);	
		GridBagConstraints gbc = new GridBagConstraints();

		// The top inset separates this panel from the lists above it. The left inset switches
		// between 0 for labels and 20 for the combo and field.
		Insets componentGroupGap = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE; 
		DialogUtil.addUsingGBL(modelScalePanel, modelLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.LINE_START, componentGroupGap);
		componentGroupGap.left = 20;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The combo spans two columns in row 0 without extra weight.
		DialogUtil.addUsingGBL(modelScalePanel, mModelCombo, gbc, 1, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, componentGroupGap);
		componentGroupGap.left = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(modelScalePanel, scaleLabel, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, componentGroupGap);
		componentGroupGap.left = 20;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;

		// The scale field spans four columns in row 1 with weightx 1, so it takes any extra width
		// in the panel.
		DialogUtil.addUsingGBL(modelScalePanel, mScaleField, gbc, 1, 1, 4, 1,
				GridBagConstraints.FIRST_LINE_START, componentGroupGap);	

		return modelScalePanel;
	}
}
