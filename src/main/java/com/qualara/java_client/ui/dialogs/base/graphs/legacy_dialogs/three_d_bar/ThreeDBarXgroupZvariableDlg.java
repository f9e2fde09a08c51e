/*
 * Builds the dialog that turns chosen variables into an XGRAPH command for a 3-D bar chart.
 * Variables move from a source list into several target lists: a bar list that allows duplicates,
 * a one-item grouping variable placed on the X or Z axis, row and column panel lists, and one-item
 * stack, X-cluster and Z-cluster slots. List-data, selection, item and action listeners keep the
 * enable states in step as these lists change. Each bar position holds a summary function, stored
 * as an index into the summary combo. Functions from index 9 up take one or two parameters, which
 * are written into the combo item text itself, so every bar using that function shares the same
 * parameter. generateSyntax reads all of this, plus the title, missing-value and template choices
 * in the dialog data model, while saveDialogState and loadDialogState carry the per-bar maps and
 * the combo texts between uses.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList.TargetListType;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the listener for its own controls: item events from the template check box and the
 * combo, list-data events from every target model, selection events from the bar and source lists,
 * focus from the source list, and actions from the file button and the combo.
 */
public class ThreeDBarXgroupZvariableDlg extends BaseProcedureDialog implements ItemListener,ListDataListener,ActionListener,ListSelectionListener,FocusListener{

	private JCheckBox mNestVariableColumnsCheck; 
	private JCheckBox mNestVariableRowsCheck; 
	private JCheckBox mUseChartSpecCheck;
	private JButton mFileButton;
	private JLabel mVariableLabel;
	
	/**
	 * The source of every move; each arrow button below is registered with it on the right and
	 * with its own target list on the left.
	 */
	private SrcVariableList mSrcVariableList;
	private ArrowButton mVariablesArrowButton;
	private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
	private TargetVariableList mVariablesTargetList;
    private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnsTargetList;
	
	/**
	 * Holds the chart template path; setDefaults makes it read-only, so the only way to fill it is
	 * the file button and chooser.
	 */
	private FileTextField mFilePathEdit;

	private RemoteFileChooser mFileChooser;
	/**
	 * Summary-function combo shared by all bars; its items from index 9 up carry their parameters
	 * inside the text, as "(?)" until a value is set.
	 */
	private JComboBox mBarCombo;
	/**
	 * Opens the one- or two-parameter sub-dialog for the current combo item; only itemStateChanged
	 * and loadDialogState enable it, and both do so only for an index above 8.
	 */
	private JButton mParamButton;

	private ArrowButton mStackArrow;
	private ArrowButton mClusterXArrow;
	private ArrowButton mClusterZArrow;

	private TargetVariableList mStackTargetList;
	private TargetVariableList mClusterXTargetList;
	private TargetVariableList mClusterZTargetList;

	/**
	 * The untouched combo texts from the resource array, used to build the combo in initVars.
	 */
	private String[] mComboStrArray;

	/**
	 * Ordered list of bar variables; a variable's position in this list is the key into mHashMap
	 * and mHashMapIsValueSet.
	 */
	private TargetVariableList mBarTargetVarList;

	private ArrowButton mBarArrowButton;

	private JRadioButton mOnXaxisButton;
	private JRadioButton mOnZaxisButton;

	/**
	 * Maps each bar position to the combo index of its summary function; a position with no entry
	 * is read as index 0 by generateSyntax.
	 */
	private HashMap<Integer, Integer> mHashMap;
	
	/**
	 * Maps each bar position to false while its function needs a parameter that still reads "?",
	 * and to true otherwise; checkEnableOkPaste reads it to decide whether OK and Paste are
	 * allowed.
	 */
	private HashMap<Integer, Boolean> mHashMapIsValueSet;
		
	private SpssButtonGroup mAxisButtonGroup;
	
    /**
     * Bar-list selection captured on the last selection change; intervalRemoved treats these
     * positions as the ones just removed.
     */
    private int[] mSelectedIndexes;

    /**
     * Snapshot of the bar list taken together with mSelectedIndexes; only its length is used, to
     * bound the re-keying loop in intervalRemoved.
     */
    private ISpssVariable[] mBarVariables;

    /**
     * Holds "1" for each of the stack, X-cluster and Z-cluster lists that has a variable and "0"
     * for each that is empty; enableDisableList reads these flags.
     */
    private Hashtable<TargetVariableList, String> hm;

	
	/**
	 * Identifier strings for the persisted controls, plus the dialog-data-model keys under which
	 * saveDialogState stores the combo index, both bar maps and the 16 combo texts.
	 */
	private static final String	FILEPATH_EDIT = "IDS_FILEPATH_EDIT";
	private static final String COLUMNS_TARGET_VARIABLE_LIST = "COLUMNS_TARGET_VARIABLE_LIST";
	private static final String ROWS_TARGET_VARIABLE_LIST = "ROWS_TARGET_VARIABLE_LIST";
	private static final String VARIABLE_TARGET_VARIABLE_LIST = "VARIABLE_TARGET_VARIABLE_LIST";
	private static final String BAR_TARGET_VARIABLE_LIST = "BAR_TARGET_VARIABLE_LIST";
	private static final String STACK_TARGET_VARIABLE_LIST = "STACK_TARGET_VARIABLE_LIST";
	private static final String CLUSTER_X_TARGET_VARIABLE_LIST = "CLUSTER_X_TARGET_VARIABLE_LIST";
	private static final String CLUSTER_Z_TARGET_VARIABLE_LIST = "CLUSTER_Z_TARGET_VARIABLE_LIST";
	private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
	private static final String COMBO_BOX_KEY = "COMBO_BOX_KEY";
	private static final String COMBO_HASHMAP_KEY = "COMBO_HASHMAP_KEY";
	private static final String VALUE_HASHMAP_KEY = "VALUE_HASHMAP_KEY";
	private static final String COMBO_STR_KEY = "COMBO_STR_KEY";

	
    /**
     * Takes its resources and images from the graphs bundle and uses a localized title.
     */
    public ThreeDBarXgroupZvariableDlg(JFrame parent) throws HeadlessException 
    {
    	super(parent, false,
				GraphsResBundle.getDefaultResourceBundleName(),
				GraphsResBundle.getImageFolder());
    	
        this.setTitle(getResString("IDS_3D_X_GRP_Z_VAR_TITLE"));
    }

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables";
	}

	/**
	 * Sets the file path text back to its current value before each paint, and revalidates the
	 * layout after painting.
	 */
	public void paint(Graphics g) 
	{
		mFilePathEdit.setText(mFilePathEdit.getText());
		super.paint(g);
		super.validate();
	}

	/**
	 * Builds the command in this order: CHART with the bar expression and then the stack, cluster
	 * and grouping-variable clauses, /MISSING, an optional /PANEL, an optional second
	 * /MISSING=REPORT, optional /TITLES, and an optional /TEMPLATE. It relies on there being at
	 * least one bar, because it trims three characters off the bar expression.
	 */
	public String generateSyntax()
	{

		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		DialogDataModel dialogDataModel = getDialogDataModel();
		// Syntax token for each combo index. Indices 0–8 are used as they are, 9–13 have "?"
		// replaced by one parameter, and 14–15 are open prefixes that get two parameters and the
		// closing ")]".
		String [] sumFun = {"[MEAN]","[MEDIAN]","[MODE]","[SUM]","[STDDEV]","[VARIANCE]","[MINIMUM]","[MAXIMUM]","[CUSUM]","[PGT(?)]","[PLT(?)]","[PTILE(?)]","[NGT(?)]","[NLT(?)]","[PIN(","[NIN("};

		//within the bar gourp
		String tempStr = "";
		VarListModel barListTempModel = mBarTargetVarList.getModel();
		int tembarPos = barListTempModel.getSize();
		for(int i=0; i<tembarPos; i++){

			tempStr += barListTempModel.getElementAt(i).getName()+" ";
			// A bar with no stored function falls back to index 0.
			Integer tempInteger = mHashMap.get(i);
			if(tempInteger == null){
				tempInteger = 0;
			}
			// The parameter text is read from the shared combo item, not from the bar, so two bars
			// using the same function always emit the same parameter.
			String tempStr1 = (String)mBarCombo.getItemAt(tempInteger);
			// With a combo text of "X (5)" at index 9, get1Param yields "5" and the token becomes
			// "[PGT(5)]". At index 14, "X (1) to (9)" yields the parts "1" and "9", and the token
			// becomes "[PIN(1 9)]".
			if(tempInteger >=0 && tempInteger < 9){


				tempStr+=sumFun[tempInteger];
			}else if(tempInteger >8 && tempInteger<14) {

				tempStr+=sumFun[tempInteger].replaceAll("\\?", get1Param(tempStr1));
			}else if(tempInteger >13&& tempInteger<16){

				tempStr+=sumFun[tempInteger]+get2Param(tempStr1)[1]+" "+get2Param(tempStr1)[2]+")]";
			}
			// Each bar ends with " + ", so two bars a (index 0) and b (index 3) build "a [MEAN]
			// [BAR] + b [SUM] [BAR] + ".
			tempStr+=" [BAR]"+" "+"+ "; 
		}

		// Dropping the last three characters removes the trailing " + ". The example above becomes
		// "(a [MEAN] [BAR] + b [SUM] [BAR])". With an empty bar list, the substring end index
		// would be negative.
		tempStr = "("+tempStr.substring(0, tempStr.length()-3)+")";
		syntaxBuffer.append(SyntaxUtil.getMainCommand("XGRAPH"));
		syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("CHART="+tempStr));


		String tempChartSpec = "";
		String stackStr = "";
		String clusterXStr = "";
		String clusterZStr = "";
		String tempVarStr ="";
		VarListModel stackVarList = mStackTargetList.getModel();
		// get cycle setting for colors/patterns
		int cycle_option = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0);
		// The stack variable, when present, is the first of the three slots, so it takes COLOR
		// when cycle_option is 0 and PATTERN otherwise.
		if(stackVarList.getSize()>0){
			stackStr +=" > "+stackVarList.getElementAt(0).getName();
			if(cycle_option ==0){
				stackStr +=" [COLOR]";
			}else{
				stackStr +=" [PATTERN]";
			}	
		}

		// The X cluster takes the first style only when there is no stack. With cycle_option 0, a
		// stack and an X cluster give the stack COLOR and the X cluster PATTERN.
		VarListModel clusterListTempModel = mClusterXTargetList.getModel();
		if(clusterListTempModel.getSize()>0){
			clusterXStr+=" > "+clusterListTempModel.getElementAt(0).getName();
			if(cycle_option ==0){
				if(mStackTargetList.getModel().getSize()==0){
					clusterXStr +=" [COLOR]";
				}else{
					clusterXStr +=" [PATTERN]";
				}
			}else{
				if(mStackTargetList.getModel().getSize()==0){
					clusterXStr +=" [PATTERN]";
				}else{
					clusterXStr +=" [COLOR]";
				}
			}
		}

		// The Z cluster takes the first style only when neither the stack nor the X cluster is
		// used. With cycle_option 0 and only the X and Z clusters, X gets COLOR and Z gets
		// PATTERN.
		VarListModel clusterListTempModel1 = mClusterZTargetList.getModel();
		if(clusterListTempModel1.getSize()>0){
			clusterZStr +=" > "+clusterListTempModel1.getElementAt(0).getName();
			if(cycle_option ==0){
				if(mStackTargetList.getModel().getSize()==0&&mClusterXTargetList.getModel().getSize()==0){
					clusterZStr +=" [COLOR]";
				}else{
					clusterZStr +=" [PATTERN]";
				}
			}else{
				if(mStackTargetList.getModel().getSize()==0&&mClusterXTargetList.getModel().getSize()==0){
					clusterZStr +=" [PATTERN]";
				}else{
					clusterZStr +=" [COLOR]";
				}
			}
		}

		// The grouping variable is marked "[s]" when its display measurement level is scale and
		// "[c]" otherwise.
		VarListModel varLisTemp = mVariablesTargetList.getModel();
		if(varLisTemp.getSize()>0){
			String varNameStr =mVariablesTargetList.getModel().getElementAt(0).getName();
			tempVarStr+=varNameStr+getVarType(mVariablesTargetList.getModel().getElementAt(0));
		}

		// On the X axis the layout is "stack BY var clusterX BY 1 clusterZ"; on the Z axis it is
		// "stack BY 1 clusterX BY var clusterZ". The grouping variable moves into the axis slot
		// and the constant 1 fills the other.
		if(mOnXaxisButton.isSelected()==true){
			tempChartSpec+= stackStr+" BY "+tempVarStr+clusterXStr+" BY 1"+clusterZStr;
		}
		if(mOnZaxisButton.isSelected()==true){
			tempChartSpec+= stackStr+ " BY 1"+clusterXStr+" BY "+tempVarStr+clusterZStr;
		}
		// The chart clauses are appended straight after the CHART parameter, with no newline, so
		// they continue the bar expression.
		if(tempChartSpec.length()>0)
		syntaxBuffer.append(tempChartSpec);


		//missing
		tempStr= "";
		// A missing or false flag gives LISTWISE, so listwise exclusion is the default.
		Boolean xaxisBy1Flag = dialogDataModel.getBoolean("IDS_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE");
		if(xaxisBy1Flag!=null && xaxisBy1Flag){
			tempStr += " USE=VARIABLEWISE";
		}else {
			tempStr += " USE=LISTWISE";
		}

		// The same local variable is reused here for the flag that sets REPORT.
		xaxisBy1Flag = dialogDataModel.getBoolean("IDS_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES");

		// The newline is written before /MISSING in every case, since tempStr always holds a USE
		// and a REPORT clause.
		syntaxBuffer.append("\n");
		if(xaxisBy1Flag!=null && xaxisBy1Flag){
			tempStr += " REPORT=YES";
		} else {
			tempStr += " REPORT=NO";
		}

		if(tempStr.length()>0)
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/MISSING")+tempStr);

		// Each flag is true when its list holds at least one variable. /PANEL is written when
		// either list is non-empty, and each list gets NEST when its check box is set and CROSS
		// otherwise.
		boolean columnTargetListSizeEqualsZero = (mColumnsTargetList.getModel().getSize() > 0);
		boolean rowTargetListSizeEqualsZero = (mRowsTargetList.getModel().getSize() > 0);
		if (columnTargetListSizeEqualsZero || rowTargetListSizeEqualsZero) {
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/PANEL"));
			if (columnTargetListSizeEqualsZero) {
				syntaxBuffer.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
				syntaxBuffer.append(" COLOP=");
				if (mNestVariableColumnsCheck.isSelected()) {
					syntaxBuffer.append("NEST");
				} else {
					syntaxBuffer.append("CROSS");
				}
			}
			if (rowTargetListSizeEqualsZero) {
				syntaxBuffer.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
				syntaxBuffer.append(" ROWOP=");
				if (mNestVariableRowsCheck.isSelected()) {
					syntaxBuffer.append("NEST");
				} else {
					syntaxBuffer.append("CROSS");
				}
			}
		}


		// This flag adds a separate /MISSING=REPORT subcommand in addition to the REPORT clause
		// above.
		xaxisBy1Flag = dialogDataModel.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if(xaxisBy1Flag!=null &&  xaxisBy1Flag){
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		}

		//titles
		StringBuffer tempBuffer = new StringBuffer();
		// The title, subtitle and footnote lines are first gathered into tempBuffer, so /TITLES is
		// written only when at least one of them is non-empty.
		String titleLine1 = dialogDataModel.getString("IDS_TITLE_LINE1_EDIT");
		String titleLine2 = dialogDataModel.getString("IDS_TITLE_LINE2_EDIT");



		boolean titleLine1bEmpty = (titleLine1 == null || titleLine1.length() <= 0);
		boolean titleLine2bEmpty = (titleLine2 == null || titleLine2.length() <= 0);
		if (!(titleLine1bEmpty && titleLine2bEmpty)) {
			tempBuffer.append("\n");
			tempBuffer.append("   TITLE=");
			if (!titleLine1bEmpty) {
				tempBuffer.append(CharacterUtil.smartQuote(titleLine1));
			}
			if (!titleLine2bEmpty) {
				if (titleLine1bEmpty) {
					tempBuffer.append("' '");
				}
				tempBuffer.append(" "+CharacterUtil.smartQuote(titleLine2));
			}
		}

		//subtitle
		// "   SUBTITLE="
		String subTitle = dialogDataModel.getString("IDS_SUBTITLE_EDIT");
		if (!(subTitle == null || subTitle.length() <= 0)) {
			tempBuffer.append("\n");
			tempBuffer.append("   SUBTITLE="+ CharacterUtil.smartQuote(subTitle));
		}

		//footnote 
		String fnLine1 = dialogDataModel.getString("IDS_FOOTNOTE_LINE1_EDIT");
		String fnLine2 = dialogDataModel.getString("IDS_FOOTNOTE_LINE2_EDIT");
		boolean line1bEmpty = (fnLine1 == null || fnLine1.length() <= 0);
		boolean line2bEmpty = (fnLine2 == null || fnLine2.length() <= 0);
		if (!(line1bEmpty && line2bEmpty)) {
			tempBuffer.append("\n");
			tempBuffer.append("   FOOTNOTE=");
			if (!line1bEmpty) {
				tempBuffer.append(CharacterUtil.smartQuote(fnLine1));
			}
			if (!line2bEmpty) {
				if (line1bEmpty) {
					tempBuffer.append("' '");
				}
				tempBuffer.append(" "+CharacterUtil.smartQuote(fnLine2));
			}
		}
		// Repeats the three emptiness tests so that a buffer holding only newlines and keywords is
		// never emitted.
		if(!(titleLine1bEmpty && titleLine2bEmpty) ||
				(subTitle != null && subTitle.length() > 0) ||
				!(line1bEmpty && line2bEmpty)){
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/TITLES")+tempBuffer.toString());
		}

		// The template is written only when the check box is set and a path has been chosen; a
		// checked box with an empty path adds nothing.
		if(mUseChartSpecCheck.isSelected()){
			String tempText = mFilePathEdit.getText();
			if (tempText != null && tempText.length() > 0) {
				syntaxBuffer.append("\n ").append(SyntaxUtil.getSubCommand("/TEMPLATE FILE=")).append(CharacterUtil.smartQuote(tempText));
			}
		}





		syntaxBuffer.append(SyntaxUtil.terminateSyntax().toString());

		return syntaxBuffer.toString();


	}

	/**
	 * Returns every list and arrow to its starting state, reloads the source list through
	 * setDefaults, and rebuilds the combo texts so that parameter values typed into items are
	 * dropped.
	 */
	public void reset()
	{
		super.reset();

		// Clear all the target lists
		mSrcVariableList.removeAll();
		// Emptying the target models fires intervalRemoved for each list, which clears the stack
		// and cluster flags in hm.
		mBarTargetVarList.removeAll();
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
		mStackTargetList.removeAll();
		mClusterXTargetList.removeAll();
		mClusterZTargetList.removeAll();
		mVariablesTargetList.removeAll();

		mFilePathEdit.setText("");

		// Each arrow is set to point right, which is the direction for moving variables from the
		// source list into its target.
		mVariablesArrowButton.setArrowOrientation(ButtonOrientation.right);
		mBarArrowButton.setArrowOrientation(ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(ButtonOrientation.right);
		mStackArrow.setArrowOrientation(ButtonOrientation.right);
		mClusterXArrow.setArrowOrientation(ButtonOrientation.right);
		mClusterZArrow.setArrowOrientation(ButtonOrientation.right);
		
		setDefaults();

		// The item listener is detached while items are replaced and reselected, so
		// itemStateChanged does not run during the rebuild.
		mBarCombo.removeItemListener(this);
		String [] restFrom = getResStringArray("IDS_3D_BAR_REPRESENTS_COMBO_WITHOUT_CASES");
		// Each item is removed and then re-inserted at the same index, which swaps a parameterised
		// text such as "X (5)" back to the resource text with "?".
		for(int i =0 ;i <restFrom.length;i++)
		{
			mBarCombo.removeItemAt(i);
			mBarCombo.insertItemAt(restFrom[i], i);
		}

		mBarCombo.setSelectedIndex(0);
		mBarCombo.addItemListener(this);
		// The combo is usable only while the bar list has at least one variable.
		mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * After either case it rechecks OK and Paste, since the template choice and the selected
	 * function both affect them.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		Object eventSource = ie.getSource();

		if (eventSource.equals(mUseChartSpecCheck))
		{
			boolean bSelected = mUseChartSpecCheck.isSelected();
			mFileButton.setEnabled(bSelected);
		}else if(eventSource.equals(mBarCombo))
		{
			int index = mBarCombo.getSelectedIndex();
			// Indices 9–15 are the functions that take parameters, so the parameter button is live
			// only for them.
			mParamButton.setEnabled(index > 8 ? true : false);

		}

		checkEnableOkPaste();
	}

	/**
	 * For the bar model, the new positions get function 0 and a set value; after that
	 * doListDataChange recomputes every flag from mHashMap. For the stack and cluster models, the
	 * list is marked filled in hm before the three slots are re-enabled or disabled.
	 */
	public void intervalAdded(ListDataEvent lde) {

		if(lde.getSource().equals(mBarTargetVarList.getModel())){
			ISpssVariable [] var =  mSrcVariableList.getSelectedValues();
			// The loop covers the interval reported by the event, one step per added bar.
			int index = lde.getIndex0();
			for(; index <= lde.getIndex1(); index++){
				mHashMap.put(index, 0);
				mHashMapIsValueSet.put(index, true);
			}
			// Even though new bars get function 0, the combo is enabled here because the list is
			// no longer empty.
			mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);
		}
		doListDataChange(lde);
		checkEnableOkPaste();
		if (lde.getSource().equals(mStackTargetList.getModel())) {
			hm.put(mStackTargetList, "1");
			enableDisableList(mStackTargetList, mClusterXTargetList,
					mClusterZTargetList);
		} else if (lde.getSource().equals(mClusterXTargetList.getModel())) {
			hm.put(mClusterXTargetList, "1");
			enableDisableList(mStackTargetList, mClusterXTargetList,
					mClusterZTargetList);
		} else if (lde.getSource().equals(mClusterZTargetList.getModel())) {
			hm.put(mClusterZTargetList, "1");
			enableDisableList(mStackTargetList, mClusterXTargetList,
					mClusterZTargetList);
		}

	}

	/**
	 * Mirrors intervalAdded. For the bar model it re-keys both maps to the shortened list; for the
	 * stack and cluster models it marks the list empty in hm.
	 */
	public void intervalRemoved(ListDataEvent lde) 
	{

		if(lde.getSource().equals(mBarTargetVarList.getModel())){
			Integer removedCount = 0;
			// Positions found in the last captured selection are dropped, and every other position
			// shifts down by the number dropped before it. With four bars and {1, 2} selected,
			// position 3 becomes 1. Ascending order ensures each move lands on a key that has
			// already been handled.
			for(int j= 0;mBarVariables!=null &&  j<mBarVariables.length;j++){
				if(isIndexInSelected(j)){
					removedCount++;
					mHashMap.remove(j);
					mHashMapIsValueSet.remove(j);
				}else{
					// mBarVariables and mSelectedIndexes are assigned together in valueChanged, so
					// a non-null mBarVariables means the selection array used by isIndexInSelected
					// is also set.
					int newIndex =j-removedCount;
					Integer value =  mHashMap.get(j);
					if(value!=null){
						mHashMap.remove(j);
						mHashMap.put(newIndex, value);
					}
					mHashMapIsValueSet.remove(j);
					mHashMapIsValueSet.put(newIndex, true);
				}	
			}
			// Disables the combo once the last bar is gone.
			mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);
		}
		doListDataChange(lde);
		checkEnableOkPaste();
		if (lde.getSource().equals(mStackTargetList.getModel())) {
			hm.put(mStackTargetList, "0");
			enableDisableList(mStackTargetList, mClusterXTargetList,
					mClusterZTargetList);
		} else if (lde.getSource().equals(mClusterXTargetList.getModel())) {
			hm.put(mClusterXTargetList, "0");
			enableDisableList(mStackTargetList, mClusterXTargetList,
					mClusterZTargetList);
		} else if (lde.getSource().equals(mClusterZTargetList.getModel())) {
			hm.put(mClusterZTargetList, "0");
			enableDisableList(mStackTargetList, mClusterXTargetList,
					mClusterZTargetList);
		}

	}

	/**
	 * Linear scan of the last captured bar selection for one position.
	 */
	private boolean isIndexInSelected(int index){
		int[] index1 = mSelectedIndexes;
		for(int i : index1){
			if(index == i){

				return true;	
			}
		}
		return false;
	}

	/**
	 * Refreshes the combo state, the nest check boxes, the bar flags and OK/Paste for any in-place
	 * change in a watched model.
	 */
	public void contentsChanged(ListDataEvent lde) 
	{

		mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);
		doListDataChange(lde);
		checkEnableOkPaste();
	}



	/**
	 * When the source list gains focus with an item selected, the three slot arrows are pointed
	 * back toward their targets. enableDisableList then reapplies their enable state from hm.
	 */
	public void focusGained(FocusEvent e) 
	{
		Object eventSource = e.getSource();
		if (eventSource == mSrcVariableList) 
		{
			if(mSrcVariableList.getSelectedIndex() != -1) 
			{
				mStackArrow.setArrowOrientation(ButtonOrientation.right);
				mClusterXArrow.setArrowOrientation(ButtonOrientation.right);
				mClusterZArrow.setArrowOrientation(ButtonOrientation.right);
				enableDisableList(mStackTargetList,mClusterXTargetList,mClusterZTargetList);
			}
		}
	}
	public void focusLost(FocusEvent e) 
	{
	
	}
	
	/**
	 * A file chooser approval fills the template path. A combo action stores the chosen function
	 * for every selected bar.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object eventSource = ae.getSource();
		
		if (eventSource.equals(mFileButton)) 
		{
			int iResult = mFileChooser.showOpenDialog(this);
			if (iResult == JFileChooser.APPROVE_OPTION) 
			{
				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
			}
		}else if(eventSource.equals(mBarCombo))
		{

			// Each selected bar gets the combo index. Its flag is false only when the function
			// takes a parameter (index 9 or above) and the item text still contains "?".
			int [] barList = mBarTargetVarList.getSelectedIndices();
			for(int temp : barList){
				int index = mBarCombo.getSelectedIndex();
				if(mHashMap.containsKey(temp))
				{
					mHashMap.remove(temp);
					mHashMapIsValueSet.remove(temp);
				}
				mHashMap.put(temp, index);

				if(index < 9)
				{
					mHashMapIsValueSet.put(temp, true);
				}else 
				{
					String str = (String) mBarCombo.getSelectedItem();

					if(str.contains("?"))
					{
						mHashMapIsValueSet.put(temp, false);
					}else {
						mHashMapIsValueSet.put(temp, true);
					}
				}
			}
		}

		checkEnableOkPaste();
	}
	/**
	 * For the bar list, it records the list snapshot and selection used by intervalRemoved, then
	 * shows the function shared by the selection. For the source list, it reapplies the slot
	 * enable states.
	 */
	public void valueChanged(ListSelectionEvent lse) 
	{
		if(lse.getSource().equals(mBarTargetVarList)){
			mBarVariables = new SpssVariable[mBarTargetVarList.getModel().getSize()];
			for(int index = 0;index<mBarTargetVarList.getModel().getSize();index++)
				mBarVariables[index] = mBarTargetVarList.getModel().getElementAt(index);
			int [] index = mBarTargetVarList.getSelectedIndices();
			mSelectedIndexes = index;
			// An empty selection resets the combo to index 0 and disables both the combo and the
			// parameter button, then returns early.
			if(index.length >0 )
				mBarCombo.setEnabled(true);
			if(index.length == 0)
			{
				mBarCombo.setSelectedIndex(0);
				mParamButton.setEnabled(false);
				mBarCombo.setEnabled(false);
				return;
			}
			// One selected bar, or several bars that share the same function, shows that function
			// in the combo.
			if(index.length ==1){
				if(mHashMap.get(index[0])!=null)
					mBarCombo.setSelectedIndex(mHashMap.get(index[0]));
			}else if (isAllEqual(index)){
				if(mHashMap.get(index[0])!=null)
					mBarCombo.setSelectedIndex(mHashMap.get(index[0]));
			}else
			{
				// With mixed functions the combo shows index 0 while its action listener is
				// detached. Otherwise actionPerformed would write index 0 into every selected bar.
				mBarCombo.removeActionListener(this);
				mBarCombo.setSelectedIndex(0);	
				mBarCombo.addActionListener(this);
			}

			// Any bar still flagged as unset has the "?" in its function's combo text replaced by
			// "0". That changes the shared item for every bar using that function, and the bar is
			// then marked set.
			int barListSize = mBarTargetVarList.getModel().getSize();
			for(int temp = 0; temp < barListSize; temp++)
			{
				Boolean bav = mHashMapIsValueSet.get(temp);
				if(bav!=null && !bav)
				{
					int pos = mHashMap.get(temp);
					String str = (String)mBarCombo.getItemAt(pos);
					str=str.replaceAll("\\?", "0");
					mBarCombo.removeItemAt(pos);

					mBarCombo.insertItemAt(str, pos);
					mHashMapIsValueSet.remove(temp);
					mHashMapIsValueSet.put(temp, true);
				}
			}
		}

		// The slot enable states are only refreshed while the source list has a selection.
		if (lse.getSource() == mSrcVariableList) 
		{
			if(mSrcVariableList.getSelectedIndex() != -1) 
			{
				enableDisableList(mStackTargetList,mClusterXTargetList,mClusterZTargetList);
			}
		}
		checkEnableOkPaste();
	}

	public String getDialogHelpID()
	{
		return "idh_idd_3dbar_summ_sepvar_group_dlg";
	}
	
	/**
	 * Releases the file chooser after the base dialog has been disposed.
	 */
	public void dispose() {
		super.dispose();
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	/**
	 * On top of the base state, stores both bar maps and the texts of the first 16 combo items, so
	 * that parameter values written into items survive to the next opening.
	 */
	protected void saveDialogState() 
	{
		super.saveDialogState();
		DialogDataModel ddm = getDialogDataModel();
		ddm.putObject(COMBO_HASHMAP_KEY, mHashMap);
		ddm.putObject(VALUE_HASHMAP_KEY, mHashMapIsValueSet);

		String [] strTo = new String[16];
		 for(int i  = 0; i < 16; i++)
			strTo[i] = (String) mBarCombo.getItemAt(i);
		
		ddm.putArray(COMBO_STR_KEY, strTo);
		
		
	}

	/**
	 * Restores the combo texts and both maps when they were saved. It then always selects index 0,
	 * and enables the combo only when the bar list has both items and a selection.
	 */
	protected void loadDialogState() 
	{
		super.loadDialogState();
		
		// Selects the first source item.
		mSrcVariableList.setSelectedIndex(0);

		DialogDataModel ddm = getDialogDataModel();

		String []  ss = new String[16];
		
		ss = (String[]) ddm.getArray(COMBO_STR_KEY);
		
		// A missing array means nothing was saved, and the resource texts set in initVars remain.
		if(ss!= null)
		{
			for(int i = 0; i < 16;i++)
			{
				mBarCombo.removeItemAt(i);
				mBarCombo.insertItemAt(ss[i], i);
			}
				
		}
		
		// The saved index is applied here and then replaced by index 0 a few lines below.
		Integer index = ddm.getInteger(COMBO_BOX_KEY);
		if(index!=null)
		{
			mBarCombo.setSelectedIndex(index);
		}

		// The saved maps replace the live ones directly rather than being copied into them.
		if(ddm.getObject(COMBO_HASHMAP_KEY)!=null){
			mHashMap = (HashMap) ddm.getObject(COMBO_HASHMAP_KEY);
		}
		if(ddm.getObject(VALUE_HASHMAP_KEY)!=null){
			mHashMapIsValueSet = (HashMap)ddm.getObject(VALUE_HASHMAP_KEY);
		}

		mBarCombo.setSelectedIndex(0);
		mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0 && mBarTargetVarList.getSelectedValues().length > 0);
		// As in itemStateChanged, the parameter button needs an index above 8, and also needs the
		// combo to be enabled.
		mParamButton.setEnabled(mBarCombo.isEnabled() && mBarCombo.getSelectedIndex() > 8 ? true : false);


		checkEnableOkPaste();
	}

	/**
	 * initVars must run first, because setupUI lays out the components it creates and
	 * setTabTraversalOrder reads the panels that setupUI builds.
	 */
	protected void init()
	{
		super.init();
		
		initVars();
		
		setupUI(getViewPanel());
		setTabTraversalOrder();
		pack();
		
	}
	/**
	 * Adds Titles and Options buttons to the base options panel; each one opens its sub-dialog.
	 */
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel optionsPanel = super.setupOptionsButtonPanel();
		
		// Titles button
		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_3D_BAR_TITLES_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) 
			{
				runTitlesSubDialog();
			}
		};
		JButton currentButton = new JButton(action);
		addOptionsPanelButton(optionsPanel, currentButton);
		
		// Options button
		action = new ToggleButtonAction(this, "IDS_3D_BAR_OPTIONS_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) 
			{
				runOptionsSubDialog();
			}
		};
		currentButton = new JButton(action);
		addOptionsPanelButton(optionsPanel, currentButton);
		
		return optionsPanel;
	}
	
	private void runOptionsSubDialog()
	{
	
		ThreeDBarOptions optionDialog = new ThreeDBarOptions(this, true, true);
		this.runSubDialog(optionDialog);
		
	}
	
	private void runTitlesSubDialog()
	{
			
		TitlesSubDialog titlesDlg = new TitlesSubDialog(this);
		this.runSubDialog(titlesDlg);
		
	}
	
	
	/**
	 * Creates every control and wires this dialog as their listener. It must run before setupUI.
	 * It ends by calling setDefaults, which also installs the shared move handler.
	 */
	private void initVars()
	{
		mSrcVariableList = new SrcVariableList();
		// Adds the context-menu bit 8 to the flags the list already has.
		mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags() | 8);
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
		mSrcVariableList.setLoadFromPersistent(true);
		mSrcVariableList.addFocusListener(this);
		mSrcVariableList.addListSelectionListener(this);
		
		mBarTargetVarList = new TargetVariableList();
		// The bar list keeps original items on drag and accepts the same variable more than once,
		// so one variable can appear as several bars with different functions.
		mBarTargetVarList.setDragType(VarMoveType.eKeepOriginal);
	    mBarTargetVarList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
		mBarTargetVarList.setAllowDuplicates(true);
		mBarTargetVarList.addListSelectionListener(this);
		mBarTargetVarList.getModel().addListDataListener(this);
		mBarTargetVarList.addVarFilter(new SpssVarFilter(8,false));

		// The bar arrow keeps its default move handling; setupMoveHandler assigns the shared
		// handler only to the other six arrows.
		mBarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mBarArrowButton.registerVariableList(mSrcVariableList,ButtonOrientation.right);
		mBarArrowButton.registerVariableList(mBarTargetVarList,ButtonOrientation.left);
		
		// Both bar maps start empty and are filled by intervalAdded as bars arrive.
		mHashMap = new HashMap<Integer, Integer>();
		mHashMapIsValueSet = new HashMap<Integer, Boolean>();

		// The grouping variable list holds a single item.
		mVariablesTargetList = new TargetVariableList(TargetListType.single_item);
		mVariablesTargetList.setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);
		
		mVariablesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mFileChooser = new GraphsRemoteFileChooser(this);

		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);
		
		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);
		
		mColumnsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_ROW_CHECK", null);
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_COLUMN_CHECK", null);

		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_USE_CHART_CHECK", null);
		mFileButton = DialogUtil.createButton(this, "IDS_3D_BAR_FILE_BUTTON", null);
		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
		mVariableLabel.setLabelFor(mVariablesTargetList);
		
		mFilePathEdit = new FileTextField();
		mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
		
		mVariablesTargetList.getModel().addListDataListener(this);
		mRowsTargetList.getModel().addListDataListener(this);
		mColumnsTargetList.getModel().addListDataListener(this);
		
		mUseChartSpecCheck.addItemListener(this);
		mFileButton.addActionListener(this);
		
		mVariablesArrowButton.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		mVariablesArrowButton.registerVariableList(mVariablesTargetList,SpssArrowButton.ButtonOrientation.left);
		
		mRowsArrowButton.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList,SpssArrowButton.ButtonOrientation.left);
		
		mColumnsArrowButton.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnsTargetList,SpssArrowButton.ButtonOrientation.left);
		
	    // The combo starts from the resource texts, which still contain "?" placeholders for the
	    // parameterised functions.
	    mComboStrArray = getResStringArray("IDS_3D_BAR_REPRESENTS_COMBO_WITHOUT_CASES");

	    
	    mBarCombo = new JComboBox<String>(mComboStrArray);
	    mBarCombo.setPreferredSize(new Dimension(195, 22));
	    mBarCombo.setSelectedIndex(0);
	    mBarCombo.addItemListener(this);
	    ToggleButtonAction action = new ToggleButtonAction(this, "IDS_3D_BAR_SET_PARAM_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) 
			{
				runParamSubDialog();
			}
		}; 
		// The combo now has both this dialog's ActionListener and, through setAction, a
		// ComboboxAction keyed by COMBO_BOX_KEY.
		mBarCombo.addActionListener(this);
		mParamButton = new JButton(action);
		ComboboxAction action1 = new ComboboxAction(this, COMBO_BOX_KEY);
		mBarCombo.setAction(action1);
	    mStackArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	    mClusterXArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	    mClusterZArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	    // Stack, X-cluster and Z-cluster are each single-item lists; hm records whether each one
	    // is filled.
	    mStackTargetList = new TargetVariableList(TargetListType.single_item);
	    mStackTargetList.setIdentifier(STACK_TARGET_VARIABLE_LIST);
	    mStackTargetList.getModel().addListDataListener(this);
	    
	    mClusterXTargetList = new TargetVariableList(TargetListType.single_item);
	    mClusterXTargetList.setIdentifier(CLUSTER_X_TARGET_VARIABLE_LIST);
	    mClusterXTargetList.getModel().addListDataListener(this);
	    
	    mClusterZTargetList = new TargetVariableList(TargetListType.single_item);
	    mClusterZTargetList.setIdentifier(CLUSTER_Z_TARGET_VARIABLE_LIST);
	    mClusterZTargetList.getModel().addListDataListener(this);
	    
	    mStackArrow.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
	    mStackArrow.registerVariableList(mStackTargetList,SpssArrowButton.ButtonOrientation.left);
	    mClusterXArrow.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
	    mClusterXArrow.registerVariableList(mClusterXTargetList,SpssArrowButton.ButtonOrientation.left);
	    mClusterZArrow.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
	    mClusterZArrow.registerVariableList(mClusterZTargetList,SpssArrowButton.ButtonOrientation.left);
	    
	    
	    // The two axis radios share one group, so exactly one placement is chosen; setDefaults
	    // selects the X axis.
	    mOnXaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_ON_X_AXIS_RADIO", null);
	    mOnZaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_ON_Z_AXIS_RADIO", null);
	    mAxisButtonGroup = new SpssButtonGroup();
	    mAxisButtonGroup.add(mOnXaxisButton);
	    mAxisButtonGroup.add(mOnZaxisButton);
	    
	    
	    // All three slots start empty, so enableDisableList begins with every slot enabled.
	    hm=new Hashtable<TargetVariableList,String>();
	    hm.put(mStackTargetList, "0");
	    hm.put(mClusterXTargetList, "0");
	    hm.put(mClusterZTargetList, "0");
		
		setDefaults();
	}	
	
	/**
	 * Returns true when every selected position maps to the same function as the first. For {0, 2}
	 * mapped to {3, 3} it is true; mapped to {3, 5} it is false. If the first position has no
	 * mapping, it returns true.
	 */
	private boolean isAllEqual(int [] index){
		
		if(mHashMap.get(index[0])!=null){
			int temp = mHashMap.get(index[0]);

			for( int i : index){
				Integer t = mHashMap.get(i);
				if(temp!= t){
					return false;
				}
			}
			return true;
		}
		return true;
	}
	
	/**
	 * Returns false for fewer than two positions, so OK and Paste stay disabled until at least two
	 * bars exist. When the first flag is true, any position whose flag differs makes it false.
	 */
	private boolean isAllSelected(Vector<Integer> temp){
		if(temp.size()<2) return false;
		Boolean pre = mHashMapIsValueSet.get(temp.elementAt(0));
		if(pre!=null &&pre){
			for(Integer index : temp){
				int tem1 = index;
				if(pre!=mHashMapIsValueSet.get(tem1)){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Builds one move handler bound to the source list and the bar model, shares it among the six
	 * non-bar arrows, and stores it in the inherited mVarMoveHandler. It runs again on each
	 * setDefaults call, which replaces the handler.
	 */
	private void setupMoveHandler()
	{
		GraphsThreeDBarTargetListMoveHandler varMoveHandler =
			new GraphsThreeDBarTargetListMoveHandler(this, mSrcVariableList, mBarTargetVarList.getModel());		
		mRowsArrowButton.setVarMoveHandler(varMoveHandler);
		mColumnsArrowButton.setVarMoveHandler(varMoveHandler);
		mVariablesArrowButton.setVarMoveHandler(varMoveHandler);
		mStackArrow.setVarMoveHandler(varMoveHandler);
		mClusterXArrow.setVarMoveHandler(varMoveHandler);
		mClusterZArrow.setVarMoveHandler(varMoveHandler);
		
		this.mVarMoveHandler = varMoveHandler;
	}
	
	/**
	 * Sets tab order to follow the layout: the variable controls first, then the JButtons in the
	 * options panel, then every component in the command panel. It reads panels built by the base
	 * class and by setupUI.
	 */
	private void setTabTraversalOrder()
	{
		Vector focusOrder = new Vector();
		focusOrder.add(mSrcVariableList);
		focusOrder.add(mBarArrowButton);
		focusOrder.add(mBarTargetVarList);
		focusOrder.add(mBarCombo);
		focusOrder.add(mParamButton);
		focusOrder.add(mVariablesArrowButton);
		focusOrder.add(mVariablesTargetList);
		focusOrder.add(mAxisButtonGroup);
		focusOrder.add(mRowsArrowButton);
		focusOrder.add(mRowsTargetList);
		focusOrder.add(mNestVariableRowsCheck);
		focusOrder.add(mColumnsArrowButton);
		focusOrder.add(mColumnsTargetList);
		focusOrder.add(mNestVariableColumnsCheck);
		focusOrder.add(mStackArrow);
		focusOrder.add(mStackTargetList);
		focusOrder.add(mClusterXArrow);
		focusOrder.add(mClusterXTargetList);
		focusOrder.add(mClusterZArrow);
		focusOrder.add(mClusterZTargetList);
		focusOrder.add(mUseChartSpecCheck);
		focusOrder.add(mFileButton);
		Component [] components = null;
		components = mOptionButtonPanel.getComponents();
		for(Component component : components)
		{
			if( component instanceof JButton)
				focusOrder.add(component);
		}
		components = mCmdButtonPanel.getComponents();
		for(Component component : components)
		{
			focusOrder.add(component);
		}
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}
	
	/**
	 * A nest check box is enabled only when its list holds at least two variables. For the bar
	 * model, every position's flag is rebuilt from its stored function and the current combo text.
	 */
	private void doListDataChange(ListDataEvent lde)
	{
		Object eventSource = lde.getSource();
		
		if (eventSource == mRowsTargetList.getModel())
		{
			mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 1);
		}
		else if (eventSource == mColumnsTargetList.getModel())
		{
			mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 1);
		}else if(eventSource == mBarTargetVarList.getModel())
		{
			
			// The "?" state is keyed by the positions in the bar list and follows the summary
			// function held at each position.
			int size = mBarTargetVarList.getModel().getSize();
			// A position is flagged unset when its function index is above 8 and that item's text
			// still contains "?". Otherwise it is flagged set.
			for(int temp = 0; temp < size; temp++){
				if(mHashMapIsValueSet.containsKey(temp))
					mHashMapIsValueSet.remove(temp);
				Integer fn = mHashMap.get(temp);
				if(fn != null && fn > 8 && ((String) mBarCombo.getItemAt(fn)).contains("?"))
					mHashMapIsValueSet.put(temp, false);
				else
					mHashMapIsValueSet.put(temp, true);
			}
			
		}
	}
	
	/**
	 * Enables or disables the three slot arrows and lists from their hm flags. An arrow is enabled
	 * only when its own list is empty and at most one of the other two is filled, so at most two
	 * of the three slots can be used. When two are filled, the empty third list is disabled as
	 * well.
	 */
	private void enableDisableList(TargetVariableList temp, TargetVariableList temp1, TargetVariableList temp2) 
	{
		if (hm.get(temp).toString().equals("0") && hm.get(temp1).toString().equals("0") && hm.get(temp2).toString().equals("0")) {
			mStackArrow.setEnabled(true);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(true);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(true);
			mClusterZTargetList.setEnabled(true);
		} else if (hm.get(temp).toString().equals("0") && hm.get(temp1).toString().equals("0") && hm.get(temp2).toString().equals("1")) {
			mStackArrow.setEnabled(true);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(true);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);
		} else if (hm.get(temp).toString().equals("0") && hm.get(temp1).toString().equals("1") && hm.get(temp2).toString().equals("0")) {
			mStackArrow.setEnabled(true);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(true);
			mClusterZTargetList.setEnabled(true);
		} else if (hm.get(temp).toString().equals("0") && hm.get(temp1).toString().equals("1") && hm.get(temp2).toString().equals("1")) {
			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(false);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);
		} else if (hm.get(temp).toString().equals("1") && hm.get(temp1).toString().equals("0") && hm.get(temp2).toString().equals("0")) {
			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(true);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(true);
			mClusterZTargetList.setEnabled(true);
		} else if (hm.get(temp).toString().equals("1") && hm.get(temp1).toString().equals("0") && hm.get(temp2).toString().equals("1")) {
			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(false);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);
		} else if (hm.get(temp).toString().equals("1") && hm.get(temp1).toString().equals("1") && hm.get(temp2).toString().equals("0")) {
			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(false);
		} else if (hm.get(temp).toString().equals("1") && hm.get(temp1).toString().equals("1") && hm.get(temp2).toString().equals("1")) {
			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);
		}
		
		
	}
	
	/**
	 * Enables OK and Paste only when all four tests pass: the bar flags, a grouping variable
	 * present, a template path chosen if the template check box is set, and no "?" left in the
	 * combo item currently shown.
	 */
	private void checkEnableOkPaste()
	{
		Vector<Integer> tempV = new Vector<Integer>();
		
		
		for(int i=0;i<mBarTargetVarList.getModel().getSize();i++)
			tempV.add(i);
		boolean chartFlag =isAllSelected(tempV);

		boolean dataVarFlag = mVariablesTargetList.getModel().getSize() > 0;
		
		boolean bEnable = true ;

		boolean fileNameFlag = true;
		if (mUseChartSpecCheck.isSelected()) 
		{
			boolean bTemp = (mFilePathEdit.getText() == null || mFilePathEdit.getText().length() <= 0);
			fileNameFlag = !bTemp;
		}
		// Only the currently shown combo item is checked here; the bars' own functions are covered
		// by the flag check above.
		boolean isInValFlag = !((String)mBarCombo.getSelectedItem()).contains("?");
		
		
		
		bEnable =  chartFlag &&fileNameFlag && dataVarFlag && isInValFlag;
		
		enableOkPaste(bEnable);
   }

	/**
	 * Maps the variable's display measurement level to the chart tag: scale gives "[s]", and any
	 * other level gives "[c]".
	 */
	private String getVarType(ISpssVariable value){

		if(value.getDisplayMeasurementLevel().equals(MeasurementLevel.scale))
			return "[s]";

		return "[c]";
	}

	/**
	 * Shared by initVars and reset. It selects the X axis, makes the file path read-only, reloads
	 * and selects the source list, and clears the nest, template and parameter controls before
	 * re-creating the move handler.
	 */
	private void setDefaults()
	{
		mOnXaxisButton.setSelected(true);
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);
		mSrcVariableList.loadFromActiveDataset();
		mSrcVariableList.setSelectedIndex(0);
		mSrcVariableList.requestFocus();
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);
		mNestVariableRowsCheck.setSelected(false);
		mNestVariableColumnsCheck.setSelected(false);
		mFileButton.setEnabled(false);
		mParamButton.setEnabled(false);
		mBarCombo.setEditable(false);
		mUseChartSpecCheck.setSelected(false);

		setupMoveHandler();
	}
	
	/**
	 * Stacks the variable panel, which takes all extra height, above the template panel, which
	 * keeps its own height.
	 */
	private void setupUI(JPanel targetPanel)
	{
		JPanel summServarsPanel = setupSummariesSepVarsPanel();
		JPanel templatePanel = setupTemplatePanel();
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin, margin, 0, 0);
		

		DialogUtil.addUsingGBL(targetPanel, summServarsPanel, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		insets.set(margin, 0, margin, 0);
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(targetPanel, templatePanel, constraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	}

	/**
	 * Lays out the grid as follows: the source list in column 0 spanning rows 1–3; the bar list
	 * and the function panel in row 1; the group-by panel across columns 1–2 in row 2; and the
	 * panel-by and stack panels in row 3.
	 */
	private JPanel setupSummariesSepVarsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		JScrollPane srcPane = new JScrollPane(mSrcVariableList);
		srcPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		
		JPanel panelForPlots = setupBarRepresentPanel();
		JPanel groupByPanel = setupGroupByPanel();
		JPanel panelByPanel = setupPanelByPanel();
		JPanel stackPanel = setupStackPanel();
		
		JPanel barDefinitionPanel = setupBarListPanel();
		
		GridBagConstraints constraints = new GridBagConstraints();
		
		
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SOURCE_LIST_LABEL");
		srcLabel.setLabelFor(mSrcVariableList);
		
		//add the source label to the panel	
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, srcLabel, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int margin2 = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(margin, 0,0, 0);
		//add the source variable list to the panel
		DialogUtil.addUsingGBL(panel, srcPane, constraints, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);
		
		insets.set(0, margin, 0, margin);
		JLabel temp = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL");
		temp.setLabelFor(mBarTargetVarList);
		
		// The bar-list label is indented by seven group gaps plus a margin, to line up over the
		// list and past its arrow.
		insets.set(0,margin2*7+margin+1, 0, 0);
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(panel, temp, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets); 	
		
		
		JLabel rightLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SUMMARY_FUN_LABEL");
		rightLabel.setLabelFor(mBarCombo);

		insets.set(0, margin, 0, margin);
		DialogUtil.addUsingGBL(panel, rightLabel, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets); 	

		
		constraints.weighty = 1;
		insets.set(0, margin2, 0, margin);
		//add the bar definition panel to the panel
		DialogUtil.addUsingGBL(panel, barDefinitionPanel, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		insets.set(0, margin, 0, margin);
		//add the panelForPlots to the panel
		DialogUtil.addUsingGBL(panel, panelForPlots, constraints, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(margin, margin, 0,0);
		DialogUtil.addUsingGBL(panel, groupByPanel, constraints, 1, 2,2, 1, GridBagConstraints.FIRST_LINE_START,insets);
		
		
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		insets.set(margin2,margin, 0, 0);
		DialogUtil.addUsingGBL(panel, panelByPanel, constraints, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//Add the stackPanel
		insets.set(margin2,margin2,0, 0);
		DialogUtil.addUsingGBL(panel, stackPanel, constraints,2,3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
		
	}
	
    /**
     * Puts the summary combo above the parameter button. The button row takes the spare height, so
     * both stay at the top.
     */
    private JPanel setupBarRepresentPanel(){
    	
    	JPanel panel = new JPanel(new GridBagLayout());

		
    	GridBagConstraints constraints = new GridBagConstraints();
    	
    	int margin = DialogUtil.getGroupBoxInnerMargin();
    	constraints.weightx = 1.0; 
		JLabel leftLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SUMMARY_FUN_LABEL");
		leftLabel.setLabelFor(mBarCombo);
		 DialogUtil.addUsingGBL(panel, mBarCombo, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,0,0,margin));
		 constraints.weighty = 1;
		 DialogUtil.addUsingGBL(panel, mParamButton, constraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(margin,0,0,margin));
			
		return panel;
			
	}
    
    /**
     * Works only for indices 9–15, the range for which the parameter button is enabled. It seeds
     * the sub-dialog with the value or values in the combo text, runs it, formats the result, and
     * writes it back into the combo item. It then updates the flags of the selected bars.
     */
    private void runParamSubDialog() {
    	int tempInt = mBarCombo.getSelectedIndex();
    	String tempString = (String) mBarCombo.getSelectedItem();
    	String curSelString = "";
    	String strToShow = "";
    	// The current item text is passed to the sub-dialog through the data model.
    	getDialogDataModel().putString("IDS_3D_BAR_COMBO_STR", (String) mBarCombo.getSelectedItem());
        if(tempInt>8 && tempInt<14){

        	String str = get1Param((String)mBarCombo.getSelectedItem());

        	// A "?" sends no starting value. A value in exponent form is rewritten in plain form
        	// with up to ten decimals, so "1.5E-5" becomes "0.000015".
        	if(str.equals("?")){
        		getDialogDataModel().putString("VAL_KEY", null);
        	}else{
        		if(str.contains("E")||str.contains("e")){
        			Double d =Double.parseDouble(str);
        			DecimalFormat df = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US));
        			str = df.format(d);//format with 10 digits after .
        		}
        		getDialogDataModel().putString("VAL_KEY", str);
        	}

        	// The prompt drops the "?" and the last two characters, which are the empty "()" left
        	// behind, then lowercases the rest and adds ":". With a value already present, the
        	// text before "(" is used instead.
        	if(tempString.contains("?")){
        		strToShow = getResString("IDS_3D_BAR_BARS_REPRESENT_STR")+
        		tempString.replaceAll("\\?", "").substring(0, tempString.replaceAll("\\?", "").length()-2).toLowerCase()+":";
        	}else {

        		strToShow = getResString("IDS_3D_BAR_BARS_REPRESENT_STR")+tempString.substring(0, tempString.indexOf("(")).toLowerCase()+":";
        	}

        	ThreeDBar1Param temp = new ThreeDBar1Param(this, strToShow);
        	this.runSubDialog(temp);

        	// A null result means no value came back from the sub-dialog, and the item text is
        	// left unchanged.
        	if(getDialogDataModel().getString("VAL_KEY")!= null){
        		String valToShow = getDialogDataModel().getString("VAL_KEY");
        		//a value without positive integer part, with more than 4 decimals and below 0.0001 is shown in scientific notation
        		String front = "";
        		if(valToShow.contains("."))
        			front = valToShow.substring(0, valToShow.indexOf("."));
        		// A value with a positive integer part stays as it is. A value with more than four
        		// decimals and below 0.0001 switches to scientific form: "0.000015" becomes
        		// "1.5E-005".
        		if(front.equals("")? false: (Integer.parseInt(front)>0 ? true : false))
        		{
        			;//donothing
        		}else if(valToShow.contains(".")&&(valToShow.substring(valToShow.indexOf("."), valToShow.length()).length()>5)&&(Double.parseDouble(valToShow)<0.0001))
        		{
        			double d = Double.parseDouble(valToShow);
        			DecimalFormat df = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US));
        			valToShow = df.format(d);

        		}
        		// The returned value replaces everything from the first "(" onward, so "X (?)"
        		// becomes "X (1.5E-005)".
        		curSelString = setValue((String)mBarCombo.getSelectedItem(), valToShow);
        		
        	}else
        	{
        		curSelString = (String)mBarCombo.getSelectedItem();
        	}	
        }

        if(tempInt==14||tempInt==15){
        	String[] strArray = get2Param((String)mBarCombo.getSelectedItem());

        	// Both bounds are passed on only when neither is "?". Otherwise both keys are cleared.
        	if(!strArray[1].equals("?")&&!strArray[2].equals("?"))
        	{
        		if(strArray[1].contains("E")||strArray[1].contains("e")){
        			Double d =Double.parseDouble(strArray[1]);
        			DecimalFormat df = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US));
        			strArray[1] = df.format(d);//format with 10 digits after .
        		}
        		if(strArray[2].contains("E")||strArray[2].contains("e")){
        			Double d =Double.parseDouble(strArray[2]);
        			DecimalFormat df = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US));
        			strArray[2] = df.format(d);//format with 10 digits after .
        		}
        		getDialogDataModel().putString("MIN_KEY",strArray[1]);
        		getDialogDataModel().putString("MAX_KEY",strArray[2]);
        	}else
        	{
        		getDialogDataModel().putString("MIN_KEY",null);
        		getDialogDataModel().putString("MAX_KEY",null);
        	}

        	// Index 14 uses the percentage-range prompt and index 15 the numeric-range prompt.
        	if(tempInt==14)
        	{
        		strToShow=getResString("IDS_3D_BAR_PCT_RANGE");
        	}
        	else {
        		strToShow=getResString("IDS_3D_BAR_NUM_RANGE");
        	}

        	ThreeDBar2Param temp = new ThreeDBar2Param(this, strToShow);
        	this.runSubDialog(temp);

        	// Each bound gets the same formatting rule as the single value above, and both are
        	// then written back in the form "X (min) to-text (max)".
        	if(getDialogDataModel().getString("MIN_KEY")!=null&&getDialogDataModel().getString("MAX_KEY")!=null){
        		String minStr = getDialogDataModel().getString("MIN_KEY");
        		String maxStr = getDialogDataModel().getString("MAX_KEY");
        		//a value without positive integer part, with more than 4 decimals and below 0.0001 is shown in scientific notation
        		String front0 = "";
        		if(minStr.contains("."))
        			front0 = minStr.substring(0, minStr.indexOf("."));
        		String front1 = "";
        		if(maxStr.contains("."))
        			front1 = maxStr.substring(0, maxStr.indexOf("."));
        		if(front0.equals("")? false: (Integer.parseInt(front0)>0 ? true : false))
        		{
        			;//donothing
        		}else if(minStr.contains(".")&&(minStr.substring(minStr.indexOf("."), minStr.length()).length()>5)&&(Double.parseDouble(minStr)<0.0001))
        		{
        			double d = Double.parseDouble(minStr);
        			DecimalFormat df = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US));
        			minStr = df.format(d);

        		}
        		if(front1.equals("")? false: (Integer.parseInt(front1)>0 ? true : false))
        		{
        			;//donothing
        		}else if(maxStr.contains(".")&&(maxStr.substring(maxStr.indexOf("."), maxStr.length()).length()>5)&&(Double.parseDouble(maxStr)<0.0001))
        		{
        			double d = Double.parseDouble(maxStr);
        			DecimalFormat df = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US));
        			maxStr = df.format(d);

        		}	
        		curSelString= setValue((String)mBarCombo.getSelectedItem(), minStr,maxStr);
        	}else
        	{
        		curSelString = (String)mBarCombo.getSelectedItem();
        	}
        }
        
        
        // Replacing the item and reselecting its index shows the new text. Every bar that uses
        // this function then emits the new value.
        mBarCombo.removeItemAt(tempInt);
        mBarCombo.insertItemAt(curSelString, tempInt);
        mBarCombo.setSelectedIndex(tempInt);

        // Flags for the selected bars are recomputed from the new text, so OK and Paste can
        // re-enable once no "?" is left.
        int [] tempList = mBarTargetVarList.getSelectedIndices();
		for(int temp : tempList){
			if(mHashMapIsValueSet.containsKey(temp))
				mHashMapIsValueSet.remove(temp);
			if(((String) mBarCombo.getSelectedItem()).contains("?"))
				mHashMapIsValueSet.put(temp, false);
			else
				mHashMapIsValueSet.put(temp, true);
		}
		checkEnableOkPaste();

	}
	
	/**
	 * Keeps the text before the first "(" and appends "(value)". For "X (?)" and "5" it returns "X
	 * (5)".
	 */
	private String setValue(String str, String value){
		String strCombo = "";
		String []comboArray = str.split("\\(");
		strCombo = comboArray[0]+"("+value+")";
		return strCombo;
	}
	
	/**
	 * Keeps the text before the first "(" and appends "(min) to-text (max)", the format that
	 * get2Param reads back.
	 */
	private String setValue(String str, String minValue, String maxValue){
		String strCombo = "";
		String []comboArray = str.split("\\(");
		strCombo = comboArray[0]+"("+minValue+")"+" "+getResString("IDS_3D_BAR_REPRESENTS_TO")+" ("+maxValue+")";
		return strCombo;
	}
	
	/**
	 * Takes the text between the first "(" and the next "(", with every ")" removed. For "X (5)"
	 * it returns "5".
	 */
	private String get1Param(String str){
		String param = null;
		String []comboArray = str.split("\\(");
		comboArray[1]=comboArray[1].replaceAll("\\)", "");
		param = comboArray[1];
		return param;
	}
	
	/**
	 * Splits on "(" and trims the two value parts. For "X (1) to (9)", index 1 becomes "1" and
	 * index 2 becomes "9"; index 0 keeps the leading text.
	 */
	private String [] get2Param(String str){
		String []comboArray = str.split("\\(");
		comboArray[1] = comboArray[1].substring(0, comboArray[1].indexOf(')'));
		comboArray[2] = comboArray[2].replaceAll("\\)", "");
		return comboArray;
	}

	
    /**
     * Places the bar arrow beside the bar list, which stretches both ways.
     */
    private JPanel setupBarListPanel(){
    	JPanel panel = new JPanel(new GridBagLayout());
		JScrollPane listPane = new JScrollPane(mBarTargetVarList);
		// The bar list is at least four rows high plus two pixels.
		mBarTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mBarTargetVarList.getFixedCellHeight() * 4 + 2));
		listPane.setPreferredSize(mBarTargetVarList.getMinimumSize());
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int margin2 = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(margin, margin,0, 0);
		
		//set the add button
		int margin3 = DialogUtil.getArrowButtonInsets().right;
		insets.set(0, margin2+1,0, margin3);
		DialogUtil.addUsingGBL(panel, mBarArrowButton, constraints, 0, 0, 1, 1, GridBagConstraints.CENTER, insets);
		
		
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		insets.set(0, 2,0, margin2);
		
		//add the list
		DialogUtil.addUsingGBL(panel, listPane, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,margin-3,margin,margin-1));
		
		
		return panel;
		
	}
	
	/**
	 * Places the grouping-variable arrow and its one-line list in the left columns and the X/Z
	 * axis radios on the right.
	 */
	private JPanel setupGroupByPanel()
	{
		//Create the entire panel with a GridBagLayout
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_GROUP_BY_TITLE")));
		
		//VAR stuff
		JLabel varLabel = DialogUtil.createLabel(this,"IDS_3D_BAR_VAR_LABEL");
		varLabel.setLabelFor(mVariablesTargetList);
		
		//var pane
		JScrollPane varPane = new JScrollPane(mVariablesTargetList);
		varPane.setPreferredSize(mVariablesTargetList.getMinimumSize());
		// Neither scroll bar is shown, since the list holds one variable.
		varPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		varPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		int margin2 = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		Insets insets = new Insets(margin2-6, margin, 0, margin);
		
		DialogUtil.addUsingGBL(panel, varLabel, constraints, 1, 0, 1, 1, GridBagConstraints.LAST_LINE_START, new Insets(0,margin*3-5,0,0));
		
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0.0;
		insets.set(0, DialogUtil.getArrowButtonInsets().left-15, margin, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(panel, mVariablesArrowButton, constraints, 0, 0, 1, 2, GridBagConstraints.LINE_START, new Insets(0,margin,0,0));
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, varPane, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,margin*3-5,margin*3,margin-1));
		
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 3, 0,margin2);
		DialogUtil.addUsingGBL(panel, mOnXaxisButton, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,0,0,margin*22));
		
		
		DialogUtil.addUsingGBL(panel, mOnZaxisButton, constraints, 2, 1, 1, 1, GridBagConstraints.LAST_LINE_START, new Insets(0,0,margin,margin*22));

		
		return panel;
	}
	
	/**
	 * Passes the row and column controls to the shared panel factory in a fixed order: label,
	 * arrow, list and nest check box for rows, then the same four for columns.
	 */
	private JPanel setupPanelByPanel()
	{
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_ROWS_LABEL");
		rowsLabel.setLabelFor(mRowsTargetList);
		
		JLabel colsLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_COLUMNS_LABEL");
		colsLabel.setLabelFor(mColumnsTargetList);
		
		JComponent[] components = new JComponent[8];
		components[0] = rowsLabel;
		components[1] = mRowsArrowButton;
		components[2] = mRowsTargetList;
		components[3] = mNestVariableRowsCheck;
		components[4] = colsLabel;
		components[5] = mColumnsArrowButton;
		components[6] = mColumnsTargetList;
		components[7] = mNestVariableColumnsCheck;
		return PanelFactory.getGraphsPanelByPanel(components,getResString("IDS_3D_BAR_PANEL_BY_TITLE"));
	}
	
	/**
	 * Builds three label/arrow/list groups, one each for stack, X-cluster and Z-cluster. Each
	 * arrow spans the two rows of its label and list.
	 */
	private JPanel setupStackPanel()
	{
		//Create the entire panel with a GridBagLayout
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_3D_BAR_STACK_CLUSTER_TITLE")));
		panel.setPreferredSize(new Dimension(260, 124));
		
		int margin2 = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		
		Insets insets = new Insets(DialogUtil.getStandardControlInsets().top, margin2, 0, margin);
		
		JLabel stackLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_STACK_LABEL");
		stackLabel.setLabelFor(mStackTargetList);
		JLabel xAxelLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_X_LABEL");
		xAxelLabel.setLabelFor(mClusterXTargetList);
		JLabel zAxelLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_Z_LABEL");
		zAxelLabel.setLabelFor(mClusterZTargetList);
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		
		DialogUtil.addUsingGBL(panel, stackLabel, constraints, 1, 0, 1, 1, anchor, new Insets(0,margin2,0,margin));
		DialogUtil.addUsingGBL(panel, mStackArrow, constraints, 0, 0, 1, 2, GridBagConstraints.PAGE_END,new Insets(0,margin,0,0));
		
		JScrollPane stackPane = new JScrollPane(mStackTargetList);
		stackPane.setPreferredSize(mStackTargetList.getMinimumSize());
		stackPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		stackPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		constraints.weightx = 1.0; 
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, stackPane, constraints, 1, 1, 1, 1, anchor, new Insets(0,margin2,0,margin));
		
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		insets.top = margin2;
		DialogUtil.addUsingGBL(panel, xAxelLabel, constraints, 1, 2, 1, 1, anchor, new Insets(margin2,margin2,0,margin));
		insets.top = 1;
		DialogUtil.addUsingGBL(panel, mClusterXArrow, constraints, 0, 2, 1, 2, GridBagConstraints.PAGE_END,new Insets(margin2,margin,0,0));
		
		JScrollPane clusterXPane = new JScrollPane(mClusterXTargetList);
		clusterXPane.setPreferredSize(mClusterXTargetList.getMinimumSize());
		clusterXPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		clusterXPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		constraints.weightx = 1.0; 
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, clusterXPane, constraints, 1, 3, 1, 1, anchor, new Insets(0,margin2,0,margin));
		
		insets.top = margin2;
		constraints.weightx = 0.0; 
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, zAxelLabel, constraints, 1, 4, 1, 1, anchor, new Insets(margin2,margin2,0,margin));
		insets.top = 1;
		DialogUtil.addUsingGBL(panel, mClusterZArrow, constraints, 0, 4, 1, 2, GridBagConstraints.PAGE_END,new Insets(margin2,margin,margin,0));
		
		JScrollPane clusterZPane = new JScrollPane(mClusterZTargetList);
		clusterZPane.setPreferredSize(mClusterZTargetList.getMinimumSize());
		clusterZPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		clusterZPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		constraints.weightx = 1.0; 
		constraints.weighty = 0.0; 
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, clusterZPane, constraints, 1, 5, 1, 1, anchor, new Insets(0,margin2,margin,margin));

	
		// A filler row across both columns takes all spare height, which keeps the three slots at
		// the top.
		JPanel temp = new JPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, temp, constraints, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, null); 
		
		return panel;
	}
	
	/**
	 * Passes the template check box, file button and path field to the shared panel factory in
	 * that order.
	 */
	private JPanel setupTemplatePanel()
	{
		JComponent[] tempComp = new JComponent[3];
		tempComp[0] = mUseChartSpecCheck;
		tempComp[1] = mFileButton;
		tempComp[2] = mFilePathEdit;
		return PanelFactory.getGraphsChartTemplatePanel(tempComp,getResString("IDS_3D_BAR_TEMPLATE_TITLE"));
		
	}
}
