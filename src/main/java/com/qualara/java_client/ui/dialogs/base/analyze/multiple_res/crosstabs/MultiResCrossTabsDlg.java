/*
 * Builds and runs a Swing dialog for multiple-response crosstabs and turns the user's choices into
 * MULT RESPONSE command syntax. Plain variables come from a filtered source list and persisted
 * multiple-response sets come from a second list. Either kind is moved into row, column or layer
 * target lists by arrow buttons or by drag and drop. Target items are wrapped in TargetListData,
 * which keeps a variable's min/max range or a set reference. On reload, the target lists are
 * checked against the active dataset and the persisted sets. fillLists walks the three target
 * lists in order, and generateSyntax relies on that order when it writes GROUPS, VARIABLES and
 * TABLES.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.crosstabs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.IMRVariableSet;
import com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MRVariableSet;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
*<code>MultiResCrossTabsDlg</code> is the Dialog class for Multiple Response Crosstabs procedure.
*
*/
public class MultiResCrossTabsDlg extends BaseProcedureDialog implements FocusListener,
                                                                         ListDataListener,
                                                                         ListSelectionListener,
                                                                         ActionListener,
                                                                         IPlainListVarMoveHandler {

	/****************constants************************/
	static final String IDS_OPTIONS_KEY = "IDS_MR_CROSSTABS_OPTIONS_3DOT";
	/**
	 * Names handed to the PlainList constructors in initVars, one per list; together with
	 * MULT_RES_SET_LIST they identify the four movable lists.
	 */
	private static final String ROW_TARGET_VAR_LIST = "IDS_ROW_VAR_TARGET_LIST";
	private static final String COLUMN_TARGET_VAR_LIST = "IDS_COLUMN_VAR_TARGET_LIST";
	private static final String LAYER_TARGET_VAR_LIST = "IDS_LAYER_VAR_TARGET_LIST";
	private static final String MULT_RES_SET_LIST = "IDS_MULT_RES_SET_LIST";
	/***************end of constants******************/

	/****************member variables********************/
	private SrcVariableList mSrcVarList;
	/**
	 * Holds bare IMRVariableSet objects, unlike the three target lists, which hold only
	 * TargetListData wrappers; several methods test for this difference.
	 */
	private PlainList mMultResSrcVarList;
	private PlainList mRowTargetVarList;
	private PlainList mColumnTargetVarList;
	private PlainList mLayerTargetVarList;

	/**
	 * Each scroll pane wraps the list of the same name, and its preferred size is copied from that
	 * list's minimum size in initVars.
	 */
	private JScrollPane mSrcScrollPane;
	private JScrollPane mMultResSrcScrollPane;
	private JScrollPane mRowTargetScrollPane;
	private JScrollPane mColumnTargetScrollPane;
	private JScrollPane mLayerTargetScrollPane;

	/**
	 * All three buttons point right (source to target) or left (target back to source);
	 * actionPerformed reads the orientation to choose the direction of a move.
	 */
	private ComponentsArrowButton mRowArrowButton;
	private ComponentsArrowButton mColumnArrowButton;
	private ComponentsArrowButton mLayerArrowButton;
	/**
	 * Opens the range sub-dialog for the selected plain variables of mCurrentTargetList; it is
	 * enabled only by defineRangeEnable.
	 */
	private JButton mDefineRangeButton;

	/**
	 * Created in initVars through DialogUtil and tied to their lists with setLabelFor.
	 */
	private JLabel mRowLabel;
	private JLabel mColumnLabel;
	private JLabel mLayerLabel;
	private JLabel mMultResSetsLabel;
	
	/**
	 * Created in setupOptionsButtonPanel and added to the focus traversal order after the define
	 * range button.
	 */
	private JButton mOptionsButton;
	
	/*
	 * a pointer to the current PlainList instance
	 * that is active for define range button
	 */
	private PlainList mCurrentTargetList;
	/***************end of member variables******************/

	private class MRCrossTabsListCellRenderer extends JLabel implements ListCellRenderer
	{
		/**
		 * Used by the constructor and for every cell that does not hold focus, so unfocused cells
		 * keep the same one-pixel inset.
		 */
		private Border	mNoFocusBorder = new javax.swing.border.EmptyBorder(1, 1, 1, 1);
		private boolean mShowVarLabels;

		/**
		 * The display mode is read from the user preferences only here, so a renderer already
		 * installed on the list keeps the mode it had when it was created.
		 */
		public MRCrossTabsListCellRenderer()
		{
			
			setBorder(mNoFocusBorder);
        	setOpaque(true);
        	
        	/* var list display format from main dialog pref */
			mShowVarLabels =
				PrefsMgr.getPrefsMgr().
						getUIUserPrefs().
							node("options").
								node("general").
									get("var_list_display", "").
											equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
		}

		/**
		 * Each value is cast to IMRVariableSet, so this renderer fits only the multiple-response
		 * set list, whose model holds bare sets rather than TargetListData.
		 */
		public Component getListCellRendererComponent(JList list,
				Object value, //value to display
				int index, //cell index
				boolean isSelected, //is the cell selected
				boolean cellHasFocus) //the list and the cell have the focus
		{
			URL imageURL;
			String s;
			// With labels shown, a set named inc with label Income gives the text Income[$inc];
			// otherwise it gives $inc. The icon depends only on the set type.
			if (mShowVarLabels) {
				imageURL = getImageURL((IMRVariableSet) value);
				s = ((IMRVariableSet) value).getLabel() + "[$" + ((IMRVariableSet) value).getName(IMRVariableSet.ChangeCase.kNoChange) + "]";
			}
			else {
				imageURL = getImageURL((IMRVariableSet) value);
				s = "$" + ((IMRVariableSet) value).getName(IMRVariableSet.ChangeCase.kNoChange);
			}
			setIcon(imageURL != null ? new ImageIcon(imageURL) : null);
			setText(s);

			// A selected cell uses the list's selection colours only while the list has focus; it
			// turns light gray on black once focus moves elsewhere, so the selection stays
			// visible.
			if (isSelected) {
				if (list.hasFocus()) {
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				} else {
					setBackground(java.awt.Color.lightGray);
					setForeground(java.awt.Color.black);
				}
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			setEnabled(list.isEnabled());

			setFont(list.getFont());

			Border border = null;

			// Prefers the focused-and-selected border from the look and feel and falls back to the
			// plain focus border when the first key has no value.
			if (cellHasFocus) {
				if (isSelected) {
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
				}

				if (border == null) {
					border = UIManager.getBorder("List.focusCellHighlightBorder");
				}
			} else {
				border = mNoFocusBorder;
			}

			setBorder(border);
			setOpaque(true);

			return this;
		}

		/**
		 * When ComponentState reports bidi rendering, non-empty text is passed through
		 * prepareStringForBidiRendering first; null and empty text are set as they are.
		 */
		public void setText(String aText)
		{
			if (ComponentState.isBtdRtlOrLtr()) {
				if (aText != null && aText.length() > 0) {
					super.setText(ComponentState.prepareStringForBidiRendering(aText));
				} else {
					super.setText(aText);
				}
			} else {
				super.setText(aText);
			}
		}

		/**
		 * Returns null for any set type other than dichotomy or category, which makes the renderer
		 * clear the icon.
		 */
		private URL getImageURL(IMRVariableSet aVarSet)
		{
			URL imageURL = null;

			if (aVarSet.getType() == IMRVariableSet.MRVariableSetType.kMR_Dichotomy) {
				imageURL = getResImageURL("IDS_MR_FREQ_DICHOTOMY_IMAGE");
			}
			if (aVarSet.getType() == IMRVariableSet.MRVariableSetType.kMR_Category) {
				imageURL = getResImageURL("IDS_MR_FREQ_CATEGORY_IMAGE");
			}

			return imageURL;
		}
	} // MRCrosstabsListCellRenderer

	/**
	 * Wraps one target-list entry, holding either a plain variable with its range or a
	 * multiple-response set. Exactly one of spssVar and multResSet is non-null in practice, and
	 * other methods test spssVar to tell which kind an entry is.
	 */
	public class TargetListData {

		String minVal;
		String maxVal;
		ISpssVariable spssVar = null;
		IMRVariableSet multResSet = null;
		int indexInSrc;
		String varName;

		/**
		 * The range starts as the placeholder "?" for both ends, which keeps OK/Paste disabled
		 * until a range is defined. indexInSrc remembers the row the variable had in the source
		 * list so that it can be reselected there when moved back.
		 */
		public TargetListData(ISpssVariable var, int indexInSrc) {
			this.varName = var.getName();
			this.spssVar = var;
			this.minVal = "?";
			this.maxVal = "?";
			this.indexInSrc = indexInSrc;
		}

		/**
		 * The set form leaves minVal, maxVal and varName null; only spssVar-based code paths read
		 * them.
		 */
		public TargetListData(IMRVariableSet set) {
			this.multResSet = set;
		}
		
		public ISpssVariable getSpssVar() {
			return spssVar;
		}
		
		public void setSpssVar(ISpssVariable var) {
			spssVar = var;
		}

		public String getMinVal() {
			return minVal;
		}

		public String getMaxVal() {
			return maxVal;
		}

		public void setMinVal(String s) {
			this.minVal = s;
		}

		public void setMaxVal(String s) {
			this.maxVal = s;
		}

		public int getIndexInSrc() {
			return indexInSrc;
		}

		public IMRVariableSet getMRSet() {
			return multResSet;
		}
		
		public void setMRSet(IMRVariableSet var) {
			multResSet = var;
		}

		/**
		 * Supplies the text shown in the target lists: a variable age with range 1 to 5 shows as
		 * age(1 5), and a new one as age(? ?). A set named inc shows as $inc.
		 */
		public String toString() {
			if(spssVar != null)
			{
				return spssVar.getName().concat("(").concat(minVal).concat(" ").concat(maxVal).concat(")");
			}
			else if (multResSet != null)
			{
				return "$".concat(multResSet.getName(IMRVariableSet.ChangeCase.kNoChange));
			}
			return "";
		}

		public String getVarName() {
			return varName;
		}

		public void setVarName(String s) {
			this.varName = s;
		}

	}
	
	/**
	 * The dialog is non-modal (the false flag) and draws its strings and images from the analyze
	 * resource bundle.
	 */
	public MultiResCrossTabsDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_MR_CROSSTABS_TITLE"));
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.BaseDlg#reset()
	 */
	public void reset() {
		// Restores default lists first, then reloads the persisted sets, which now all go back
		// into the set list because the target lists were emptied.
		super.reset();

		setDefaults();
		loadMRVariableSets();
	}

	public final String getIActionKey() 
	{
		return "analyze_mult_resp_crosstabs";
	}

	/**
	 * After the base class accepts, counts every variable the command will use: each plain target
	 * variable counts once, and each set counts once per member variable.
	 */
	protected boolean okPastePressed() {
		if (super.okPastePressed()) {
			Vector<IMRVariableSet> groupsVector = new Vector<IMRVariableSet>();
			Vector<TargetListData> variablesVector = new Vector<TargetListData>();
			Vector<String> tablesVector = new Vector<String>();
			fillLists(groupsVector, variablesVector, tablesVector);

			// Example: two plain variables plus sets of 40 and 60 members give 2 + 40 + 60 = 102,
			// which is over 100, so a warning is shown and the command is not run.
			int varsCount = variablesVector.size(); 
			
			for (IMRVariableSet var : groupsVector) {
				varsCount += var.getVariableNames().size();

			}
			if(varsCount > 100)
			{
	    		SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_MAX_VAR_WARNING"), VersionInfo.getAppVersionString());
	    		return false;
			}
			return true;
		}

		return false;

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.BaseDlg#generateSyntax()
	 */
	public String generateSyntax() {

		// Builds the command text in a fixed order: GROUPS for the sets, VARIABLES for plain
		// variables with ranges, TABLES for the row BY column BY layer layout, then CELLS, BASE
		// and MISSING from the options stored in the dialog model.
		DialogDataModel model = getDialogDataModel();

		Vector<IMRVariableSet> groupsVector = new Vector<IMRVariableSet>();
		Vector<TargetListData> variablesVector = new Vector<TargetListData>();
		Vector<String> tablesVector = new Vector<String>();

		StringBuffer syntaxStr = SyntaxUtil.startSyntax();
		syntaxStr.append(SyntaxUtil.getMainCommand("MULT RESPONSE"));

		// Fills the three vectors from the target lists in row, column, layer order; the TABLES
		// loops below consume tablesVector in that same order.
		fillLists(groupsVector, variablesVector, tablesVector);
		
		/* puts groups */
		if (groupsVector.size() > 0) {
			// A set placed in more than one target list appears once per placement, because
			// fillLists adds every occurrence.
			syntaxStr.append(SyntaxUtil.getMainCommandParamters("GROUPS="));
			
			for (IMRVariableSet var : groupsVector) {
				Vector<String> groupVector;
				
				// Each group is written as $name, an optional quoted label, and the member
				// variables in brackets, for example $inc 'Income' (a b c (1)) for a dichotomy
				// set.
				syntaxStr.append("$").append(var.getName(IMRVariableSet.ChangeCase.kNoChange)).append(" ");
				if(!var.getLabel().trim().equals("")) {
					syntaxStr.append(CharacterUtil.smartQuote(var.getLabel())).append(" ");
				}
				groupVector = var.getVariableNames(IMRVariableSet.ChangeCase.kNoChange);
				syntaxStr.append("(");
				
				for (String s : groupVector) {
					syntaxStr.append(s).append(" ");
				}
				// A dichotomy set adds its counted value in inner brackets; a category set adds
				// its range as (low,high).
				if (var.getType() == MRVariableSet.MRVariableSetType.kMR_Dichotomy) {
					syntaxStr.append("(").append(var.getValue()).append(")");
				}
				if (var.getType() == MRVariableSet.MRVariableSetType.kMR_Category) {
					syntaxStr.append("(").append(var.getRangeValue()).append(",").append(var.getThroughValue()).append(")");
				}
				
		
				
				syntaxStr.append(")").append(" ");
		
			}
		}

		/* put variables */
		TargetListData tmpData;
		// Only plain variables carry a range; each is written as name(min max), for example age(1
		// 5).
		int varSize = variablesVector.size();
		if (varSize > 0) {
			syntaxStr.append("\n").append(SyntaxUtil.getSubCommand("/VARIABLES="));
			
			for (int i = 0; i < varSize; i++) {
				tmpData = variablesVector.get(i);
				
				syntaxStr.append(tmpData.getSpssVar().getName()).append("(");
				syntaxStr.append(tmpData.getMinVal()).append(" ");
				syntaxStr.append(tmpData.getMaxVal()).append(")");
				syntaxStr.append(" ");
				
			}
		}

	 	/* put tables subcommand */
		syntaxStr.append("\n").append(SyntaxUtil.getSubCommand("/TABLES="));

		// Indexes tablesVector across all three loops; the list sizes read here must match the
		// item counts fillLists saw, so the list models must not change between the two steps.
		int varCts = 0;
		
		/* get Row Targets */
		for (int i = 0; i < ((DefaultListModel) mRowTargetVarList.getModel()).size(); i++) {
			String s = tablesVector.get(varCts++);
			if (i == ((DefaultListModel) mRowTargetVarList.getModel()).size() - 1) {
				syntaxStr.append(s);
			}
			else {
				syntaxStr.append(s).append(" ");
			}
			
			
		}
		// Rows and columns are joined by BY, so row [a, $s] and column [b] give a $s BY b.
		syntaxStr.append(" ").append("BY").append(" ");
		
		/* get Column Targets */
		for (int i = 0; i < ((DefaultListModel) mColumnTargetVarList.getModel()).size(); i++) {
			String s = tablesVector.get(varCts++);
			if (i == ((DefaultListModel) mColumnTargetVarList.getModel()).size() - 1) {
				syntaxStr.append(s);
			}
			else {
				syntaxStr.append(s).append(" ");
			}
			
		}
		
		/* get Layer Targets */
		if (((DefaultListModel) mLayerTargetVarList.getModel()).size() > 0) {
			// The second BY and the layer names are written only when the layer list has items.
			syntaxStr.append(" ").append("BY").append(" ");
			
			for (int i = 0; i < ((DefaultListModel) mLayerTargetVarList.getModel()).size(); i++) {
				String s = tablesVector.get(varCts++);
				if (i == ((DefaultListModel) mLayerTargetVarList.getModel()).size() - 1) {
					syntaxStr.append(s);
				}
				else {
					syntaxStr.append(s).append(" ");
				}
				
			}
			
		}
		
		/* Paired is set? */
		Boolean bIsSet = model.getBoolean("IDS_MR_CROSSTABS_MATCH_VARIABLES");
		// PAIRED is appended to the TABLES specification only when the match-variables option
		// holds a true value.
		if (bIsSet != null && bIsSet) {
			syntaxStr.append(" ").append("(").append("PAIRED").append(")");
		}
		
		/* Cell percentages that require processing */
		if ((model.getBoolean("IDS_MR_CROSSTABS_ROW") != null || 
		model.getBoolean("IDS_MR_CROSSTABS_COLUMN") != null || 
		model.getBoolean("IDS_MR_CROSSTABS_TOTAL") != null) && 
		(model.getBoolean("IDS_MR_CROSSTABS_ROW") || 
			model.getBoolean("IDS_MR_CROSSTABS_COLUMN") || 
			model.getBoolean("IDS_MR_CROSSTABS_TOTAL"))) {			
			
			// Writes CELLS with the chosen keywords in ROW, COLUMN, TOTAL order.
			syntaxStr.append("\n").append(SyntaxUtil.getSubCommand("/CELLS="));
			
			
			
			if ((bIsSet = model.getBoolean("IDS_MR_CROSSTABS_ROW")) != null && bIsSet) {
				syntaxStr.append("ROW").append(" ");
			}
			
			if ((bIsSet = model.getBoolean("IDS_MR_CROSSTABS_COLUMN")) != null && bIsSet) {
				syntaxStr.append("COLUMN").append(" ");
			}
			
			if ((bIsSet = model.getBoolean("IDS_MR_CROSSTABS_TOTAL")) != null && bIsSet) {
				syntaxStr.append("TOTAL");
			}
			
		}
		
		
		/* Base on cases or responses */
		syntaxStr.append("\n").append(SyntaxUtil.getSubCommand("/BASE="));
		
		// A missing cases flag, as before the options sub-dialog has been used, still writes CASES
		// as the base.
		Boolean bIsBaseOnCases = model.getBoolean("IDS_MR_CROSSTABS_CASES");
		if (bIsBaseOnCases == null) {
			syntaxStr.append("CASES");
		}
		if (bIsBaseOnCases != null && bIsBaseOnCases) {
			syntaxStr.append("CASES");
		}
		
		Boolean bIsBaseOnResponses = model.getBoolean("IDS_MR_CROSSTABS_RESPONSES");
		if (bIsBaseOnResponses != null && bIsBaseOnResponses) {
			syntaxStr.append("RESPONSES");
		}

		/* process options... */
		if (model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES") == null || 
				model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES") == null) 
		{
			syntaxStr.append(SyntaxUtil.terminateSyntax());
		}
		
		if ((model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES") != null || 
				model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES") != null) && 
				!model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES") && 
				!model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES")) 
		{
			syntaxStr.append(SyntaxUtil.terminateSyntax());
		}
		
		// The MISSING subcommand is written when either exclusion option is on: MDGROUP for
		// dichotomy sets and MRGROUP for category sets, in that order, before the command is
		// terminated.
		if ((model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES") != null || 
				model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES") != null) && 
				(model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES") || 
						model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES"))) 
		{
			syntaxStr.append("\n").append(SyntaxUtil.getSubCommand("/MISSING="));
			
			if (model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES")) {
				syntaxStr.append("MDGROUP");
			}
			
			if (model.getBoolean("IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES")) {
				syntaxStr.append(" ").append("MRGROUP");
			}
			syntaxStr.append(SyntaxUtil.terminateSyntax());
		}
	
		
		
		return syntaxStr.toString();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.BaseProcedureDlg#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_mulc";   // Help topic ID
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		/* check whether the source is one of the target lists or a source list */
		if (e.getSource() == mRowTargetVarList) {
			// On focus, a target list with a selection re-runs the range check, and its arrow
			// button is set to point back to the source.
			if (mRowTargetVarList.getModel().getSize() > 0 && mRowTargetVarList.getSelectedIndex() != -1) {
					defineRangeEnable(mRowTargetVarList);
			}
			stateOfArrowButton(mRowTargetVarList);
		}
		else if (e.getSource() == mColumnTargetVarList) {
			if (mColumnTargetVarList.getModel().getSize() > 0 && mColumnTargetVarList.getSelectedIndex() != -1) {
				defineRangeEnable(mColumnTargetVarList);		
			}
			stateOfArrowButton(mColumnTargetVarList);
		}
		else if (e.getSource() == mLayerTargetVarList) {
			if (mLayerTargetVarList.getModel().getSize() > 0 && mLayerTargetVarList.getSelectedIndex() != -1) {
				defineRangeEnable(mLayerTargetVarList);
			}
			stateOfArrowButton(mLayerTargetVarList);
		}
		else if (e.getSource() == mSrcVarList) {
			// The two source lists share the arrow buttons. Focus on one with a selection clears
			// the other's selection and points all arrows right; with no selection in either list,
			// the arrows are disabled.
			if (mSrcVarList.getSelectedIndex() != -1) {
				mMultResSrcVarList.clearSelection();
				/* enable the source arrow button to move the
				 * variables to the target list */
				stateOfArrowButtons(true);
				/* then disable the define button */
				mDefineRangeButton.setEnabled(false);
					
			}
			else if (mSrcVarList.getSelectedIndex() == -1 && mMultResSrcVarList.getSelectedIndex() == -1) {
				stateOfArrowButtons(false);
			}
			else if (mSrcVarList.getSelectedIndex() == -1 && mMultResSrcVarList.getSelectedIndex() != -1) {
				stateOfArrowButtons(true);
			}
		}
		else if (e.getSource() == mMultResSrcVarList) {
			if (mMultResSrcVarList.getSelectedIndex() != -1) {
				mSrcVarList.clearSelection();
				/* enable the source arrow button to move the
				 * variables to the target list */
				stateOfArrowButtons(true);
				/* then disable the define button */
				mDefineRangeButton.setEnabled(false);
			}
			else if (mMultResSrcVarList.getSelectedIndex() == -1 && mSrcVarList.getSelectedIndex() == -1) {
				stateOfArrowButtons(false);
			}
			else if (mMultResSrcVarList.getSelectedIndex() == -1 && mSrcVarList.getSelectedIndex() != -1) {
				stateOfArrowButtons(true);
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {

		/* no specific case required by current dialog */

	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {

		enableOkPaste(checkOkPasteEnable());
		
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		
		enableOkPaste(checkOkPasteEnable());
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
		
		enableOkPaste(checkOkPasteEnable());
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Keeps at most one list with a selection at a time, so the arrow buttons and the define
		// range button always refer to a single list.
		if (e.getSource() == mRowTargetVarList) {
			
			if (mRowTargetVarList.getSelectedIndex() != -1) {
				
					// Records the list whose selection the define range button acts on; it changes
					// only when a target list gains a non-empty selection.
					mCurrentTargetList = mRowTargetVarList;
					/* clear selection from all other lists */
					mSrcVarList.clearSelection();
					mMultResSrcVarList.clearSelection();
					mColumnTargetVarList.clearSelection();
					mLayerTargetVarList.clearSelection();
				
			}
			
			stateOfArrowButton(mRowTargetVarList);
			defineRangeEnable(mRowTargetVarList);
		}
		else if (e.getSource() == mColumnTargetVarList) {
			
			if (mColumnTargetVarList.getSelectedIndex() != -1) {
					mCurrentTargetList = mColumnTargetVarList;
					mSrcVarList.clearSelection();
					mMultResSrcVarList.clearSelection();
					mRowTargetVarList.clearSelection();
					mLayerTargetVarList.clearSelection();
			}
			stateOfArrowButton(mColumnTargetVarList);
			defineRangeEnable(mColumnTargetVarList);
		}
		else if (e.getSource() == mLayerTargetVarList) {
			if (mLayerTargetVarList.getSelectedIndex() != -1) {
				mCurrentTargetList = mLayerTargetVarList;
				mSrcVarList.clearSelection();
				mMultResSrcVarList.clearSelection();
				mRowTargetVarList.clearSelection();
				mColumnTargetVarList.clearSelection();
			}
			stateOfArrowButton(mLayerTargetVarList);
			defineRangeEnable(mLayerTargetVarList);
		}
		else if (e.getSource() == mMultResSrcVarList) {
			// Selecting in either source list disables define range, because ranges belong only to
			// plain variables already placed in a target list.
			if (mMultResSrcVarList.getSelectedIndex() != -1) {
				mSrcVarList.clearSelection();
				mRowTargetVarList.clearSelection();
				mColumnTargetVarList.clearSelection();
				mLayerTargetVarList.clearSelection();
				stateOfArrowButtons(true);
				mDefineRangeButton.setEnabled(false);
			}
			else if (mMultResSrcVarList.getSelectedIndex() == -1) {
				stateOfArrowButtons(false);
				mDefineRangeButton.setEnabled(false);
			}
		} 
		else if (e.getSource() == mSrcVarList) {
			
			if (mSrcVarList.getSelectedIndex() != -1) {

				mMultResSrcVarList.clearSelection();
				mRowTargetVarList.clearSelection();
				mColumnTargetVarList.clearSelection();
				mLayerTargetVarList.clearSelection();
				stateOfArrowButtons(true);
				mDefineRangeButton.setEnabled(false);
			}
			else if (mSrcVarList.getSelectedIndex() == -1) {
				stateOfArrowButtons(false);
				mDefineRangeButton.setEnabled(false);
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		
		 // A right-pointing arrow moves from the plain variable list when it has a selection,
		 // otherwise from the set list; a left-pointing arrow sends the selected target items
		 // back.
		 if (e.getSource() == mRowArrowButton) {
			 if (SpssArrowButton.ButtonOrientation.right == 
				 ((ComponentsArrowButton) e.getSource()).getArrowOrientation()) 
			 {
				 if (mSrcVarList.getSelectedIndex() != -1) {
					 vitalSrcToTarget(mRowTargetVarList);
				 }
				 else if (mMultResSrcVarList.getSelectedIndex() != -1){
					 multResToTargetList(mRowTargetVarList);
				 }
			 }
			 
			 else {
				 vitalTargetToSrc(mRowTargetVarList);
			 }
		 }
		 if (e.getSource() == mColumnArrowButton) {
			 if (SpssArrowButton.ButtonOrientation.right == 
				 ((ComponentsArrowButton) e.getSource()).getArrowOrientation()) 
			 {
				 if (mSrcVarList.getSelectedIndex() != -1) {
					 vitalSrcToTarget(mColumnTargetVarList);
				 }
				 else if (mMultResSrcVarList.getSelectedIndex() != -1){
					 multResToTargetList(mColumnTargetVarList);
				 }
			 }
			 
			 else {
				 vitalTargetToSrc(mColumnTargetVarList);
			 }
		 }
		 if (e.getSource() == mLayerArrowButton) {
			 if (SpssArrowButton.ButtonOrientation.right ==
				 ((ComponentsArrowButton) e.getSource()).getArrowOrientation())
			 {
				 if (mSrcVarList.getSelectedIndex() != -1) {
					 vitalSrcToTarget(mLayerTargetVarList);
				 }
				 else if (mMultResSrcVarList.getSelectedIndex() != -1){
					 multResToTargetList(mLayerTargetVarList);
				 }
			 }
			 
			 else {
				 vitalTargetToSrc(mLayerTargetVarList);
			 }
		 }
		 if (e.getSource() == mDefineRangeButton) {

			 // The selection is read before the sub-dialog runs and applied afterwards, so the new
			 // range goes to exactly the items selected when the button was pressed.
			 Object [] targetVars = mCurrentTargetList.getSelectedValues();
			 
			 /* set the min and max values */
			 if (targetVars != null) {
				 DialogDataModel model = getDialogDataModel();
				 int selectedLen = targetVars.length;
				 
				 // With several items selected, the sub-dialog starts with empty fields rather
				 // than showing one item's range.
				 if (selectedLen > 1) {
					 model.putString("IDS_DEFINE_RANGE_MINIMUM", null);
					 model.putString("IDS_DEFINE_RANGE_MAXIMUM", null);
				 }
				 
				 if (selectedLen == 1) {
					 String min = ((TargetListData) targetVars[0]).getMinVal();
					 String max = ((TargetListData) targetVars[0]).getMaxVal();
					 
					 // A single item whose bound is still "?" or null also starts with an empty
					 // field; otherwise its current bound is shown for editing.
					 if (min == null || ((TargetListData) targetVars[0]).getMinVal().equals("?")) {
						 model.putString("IDS_DEFINE_RANGE_MINIMUM", null);
					 } else {
						 model.putString("IDS_DEFINE_RANGE_MINIMUM", min);
					 }
					
					 if (max == null || ((TargetListData) targetVars[0]).getMaxVal().equals("?")) {
						 model.putString("IDS_DEFINE_RANGE_MAXIMUM", null);
					 } else {
						 model.putString("IDS_DEFINE_RANGE_MAXIMUM", max);
					 } 
				 }
			 }
			 
			// The sub-dialog writes the entered bounds back into the dialog model under the same
			// IDS_DEFINE_RANGE keys read below.
			runSubDialog(new AnalyzeDefineRange(this,
												getResString("IDS_MR_CROSSTABS_DEFINE_RANGE_TITLE"), 	// title 
												"idh_mulc_def", 							// help id 
												-16383,										// min range
												16383,										// max range
												false,
												false,
												false));
			if (targetVars != null) {
				DialogDataModel model = getDialogDataModel();
				String min = model.getString("IDS_DEFINE_RANGE_MINIMUM");
				String max = model.getString("IDS_DEFINE_RANGE_MAXIMUM");
				
				// The range is applied only when both bounds come back non-null, and it is applied
				// to every selected item. A selected set entry also receives the bounds, but its
				// text and syntax ignore them.
				if(min != null && max != null) {
					for (Object obj : targetVars) {
						 ((TargetListData) obj).setMinVal(min);
						 ((TargetListData) obj).setMaxVal(max);
					}
				}
			}
			
			// Range changes do not fire list-data events, so OK/Paste is rechecked and the list is
			// redrawn here to show the new min and max text.
			enableOkPaste(checkOkPasteEnable());
			mCurrentTargetList.updateUI();
			
		 }
		

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.IPlainListVarMoveHandler#isDragAllowed(javax.swing.JList, javax.swing.JList, java.lang.Object[])
	 */
	@Override
	public boolean isDragAllowed(JList src, JList target, Object[]  transferData) {

		/* to disable any dragging onto  multi-response set list */
		if (target == mMultResSrcVarList) {
			
			// Plain source variables can never be dropped on the set list. From a target list, the
			// drop is allowed only if every dragged item is a TargetListData holding a set.
			if (src == mSrcVarList) {
				return false;
			}
			if (src == mRowTargetVarList || 
				src == mColumnTargetVarList || 
				src == mLayerTargetVarList) 
			{
				for (Object tarVar : transferData) {
					if (tarVar instanceof TargetListData) {
						if (((TargetListData) tarVar).getSpssVar() != null) {
							return false;
						} 
					} else {
						return false;
					}
				}
			}		
		}
		/* to disable any dragging onto source var list */
		else if (target == mSrcVarList) {
			
			// The reverse rule applies to the plain source list: nothing from the set list, and
			// from target lists only TargetListData items that each hold a plain variable.
			if (src == mMultResSrcVarList) {
				return false;
			}
			
			if (src == mRowTargetVarList || 
				src == mColumnTargetVarList || 
				src == mLayerTargetVarList) 
			{
				for (Object tarVar : transferData) {
					if (tarVar instanceof TargetListData) {
						if (((TargetListData) tarVar).getSpssVar() == null) {
							return false;
						}
					} else {
						return false;
					}
				}
				
			}
		}
		
		// Any other pairing, such as one target list to another, is allowed.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.IPlainListVarMoveHandler#preMoveVariables(java.lang.Object[], com.qualara.java_client.controls.PlainList)
	 */
	@Override
	public boolean preMoveVariables(Object data[], PlainList target) {
		/* if any pre-move actions are required */
		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.IPlainListVarMoveHandler#getModifiedData(java.lang.Object, javax.swing.JList, com.qualara.java_client.controls.PlainList)
	 */
	@Override
	public Object [] getModifiedData(Object data[], JList src, PlainList target) {
		// Converts the dragged objects into the form the target list stores, because the source
		// lists hold raw variables or sets while the target lists hold TargetListData.
		int[] selected;
		Object[] newData = new Object[data.length];

		/* retrieve the modified target data instances containing
		 * the index in the src list, min and max values
		 */
		if (src == mSrcVarList) {
			// selected[i] is paired with data[i], which assumes the dragged values arrive in the
			// same order as getSelectedIndices returns them; the index is stored so a later move
			// back can reselect the row.
			selected = mSrcVarList.getSelectedIndices();
			for (int i = 0; i < data.length; i++) {
				newData[i]  = new TargetListData((ISpssVariable) data[i], selected[i]);
			}
			return newData;
		}

		/* wrap the sets from the multiple-response set list in TargetListData instances */
		if (src == mMultResSrcVarList) {
			// Sets dropped on a target list are wrapped; a drop back onto the set list itself
			// keeps the raw sets.
			if (target != mMultResSrcVarList) {
				for (int i = 0; i < data.length; i++) {
					newData[i]  = new TargetListData((IMRVariableSet) data[i]);
				}
				return newData;
			}
		}
		else if (src == mRowTargetVarList ||
				 src == mColumnTargetVarList ||
				 src == mLayerTargetVarList)
		{	
			// Going back to the set list, each wrapped set is unwrapped. Example: three dragged
			// items that are all sets give count 3, which equals data.length, so the unwrapped
			// array is returned.
			if(target == mMultResSrcVarList) {
				int count = 0;
				for (Object obj : data) {
					if (obj instanceof TargetListData) {
						if (((TargetListData) obj).getSpssVar() == null) {
							newData[count] =((TargetListData) obj).getMRSet();
							count++;
						}
					}
				}
				if (count == data.length) {
					return newData;
				}
			}
		}

		// Every other case, including target-to-target moves and moves to the plain source list,
		// hands the data through unchanged.
		return data; 
	}

	/**
	 * Loads MRVariableSets that are persisted in session and repopulates
	 * multiple-response set list, leaving out the sets already placed in the
	 * row, column or layer target lists. Target list items holding sets that
	 * are no longer persisted are removed.
	 */
	public void loadMRVariableSets() 
	{
		
		// Uses a fresh model so that loading the persisted sets does not overwrite this dialog's
		// own model.
		DialogDataModel model = new DialogDataModel();		
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_mult_resp_def_sets", model);
		
		SerializableObject[] variableSetArray = model.getSerializableArray("MULTI_RES_DEFINE_SET_KEY");
		// With no persisted array the set list and the target lists are left as they are.
		if (variableSetArray == null) return;

		Vector<IMRVariableSet> varSetVector = new Vector<IMRVariableSet>();
		for (SerializableObject obj : variableSetArray) {
			if(obj instanceof IMRVariableSet) {
				varSetVector.add((IMRVariableSet) obj);
			}
		}
		
		DefaultListModel tempModel = (DefaultListModel) mMultResSrcVarList.getModel();
		// The set list is emptied before it is refilled, so repeated calls do not duplicate
		// entries.
		tempModel.removeAllElements();
		tempModel = (DefaultListModel) mMultResSrcVarList.getModel();

		
		/*************************************************************************/
		// drop target items whose set is no longer persisted and keep only
		// the sets not yet placed in row, column or layer targets
		/************************************************************************/
		varSetVector = checkDefineSetVector(mRowTargetVarList, varSetVector);
		varSetVector = checkDefineSetVector(mColumnTargetVarList, varSetVector);
		varSetVector = checkDefineSetVector(mLayerTargetVarList, varSetVector);
		
		// Example: persisted {A, B, C} with A already in the row list leaves {B, C} for the set
		// list. A target item holding a set that is not in the persisted array is removed.
		if (varSetVector != null) {
			for (IMRVariableSet set : varSetVector) {
				tempModel.addElement(set);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.BaseProcedureDlg#pack()
	 */
	public void pack() {
		super.pack();
	    // Drag handlers are installed only when the glass pane is a DragPane, since
	    // addDragAdapters casts it to that type.
	    if (getGlassPane() instanceof DragPane) {
	        addDragAdapters();
	    }
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.BaseProcedureDlg#init()
	 */
	protected void init() {
		// initVars must run before setDefaults and layout because both use the components it
		// creates. The move handler it assigns is needed by pack, which installs the drag
		// handlers.
		super.init();
		initVars();
		setDefaults();
		createMainViewPanel(this.getViewPanel());
		setFocusTraversalPolicy();
		// Selecting the first source variable fires valueChanged, which enables the arrow buttons
		// pointing right whenever the list has at least one entry.
		mSrcVarList.setSelectedIndex(0);
		pack();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.BaseDlg#setupOptionsButtonPanel()
	 */
	protected JPanel setupOptionsButtonPanel() {
		
		JPanel panel = super.setupOptionsButtonPanel();
		// The action is overridden so that the Options button opens the crosstabs options
		// sub-dialog instead of the default action.
		ToggleButtonAction action = new ToggleButtonAction(this, IDS_OPTIONS_KEY) {
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
       };
       mOptionsButton = new JButton(action);
       addOptionsPanelButton(panel, mOptionsButton);
       
       return panel;
		
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.BaseDlg#saveDialogState()
	 */
	protected void saveDialogState() {
		super.saveDialogState();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.BaseDlg#loadDialogState()
	 */
	protected void loadDialogState() {
		// After the saved lists are restored they are validated against the active dataset, and
		// only then are the sets reloaded, so sets already in the target lists are left out of the
		// set list.
		super.loadDialogState();
		validateSerializableLists();
		loadMRVariableSets();
		mSrcVarList.setSelectedIndex(0);
		
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.dialogs.common.BaseDlg#validateSerializableLists()
	 */
	protected void validateSerializableLists() {
		// Plain variables are checked before sets in each target list; the set list is checked
		// too, and OK/Paste is re-evaluated once the lists may have shrunk.
		validateLists(mRowTargetVarList);
		validateLists(mColumnTargetVarList);
		validateLists(mLayerTargetVarList);
		
		validateListHavingMRSet(mRowTargetVarList);
		validateListHavingMRSet(mColumnTargetVarList);
		validateListHavingMRSet(mLayerTargetVarList);
		/* the multiple-response set source list is validated as well */
		validateListHavingMRSet(mMultResSrcVarList);
		enableOkPaste(checkOkPasteEnable());
	}
	
	private void addDragAdapters() {
	    PlainListDragAdapter adapter;

	    DragPane dragPane = (DragPane) getGlassPane();
	    // The plain source list gets only a drop listener here, while each of the other lists gets
	    // both a drag adapter and a drop listener. All of them route moves through
	    // mPlainListVarMoveHandler, which initVars sets to this dialog.
	    dragPane.addDropListener(new PlainListDropListener(mSrcVarList, mPlainListVarMoveHandler));

	    adapter = new PlainListDragAdapter(mRowTargetVarList, dragPane, "PlainList");
	    DialogUtil.modifyMouseInputListeners(mRowTargetVarList, adapter);
	    dragPane.addDropListener(new PlainListDropListener(mRowTargetVarList, mPlainListVarMoveHandler));
	    
	    adapter = new PlainListDragAdapter(mColumnTargetVarList, dragPane, "PlainList");
	    DialogUtil.modifyMouseInputListeners(mColumnTargetVarList, adapter);
	    dragPane.addDropListener(new PlainListDropListener(mColumnTargetVarList, mPlainListVarMoveHandler));

	    adapter = new PlainListDragAdapter(mLayerTargetVarList, dragPane, "PlainList");
	    DialogUtil.modifyMouseInputListeners(mLayerTargetVarList, adapter);
	    dragPane.addDropListener(new PlainListDropListener(mLayerTargetVarList, mPlainListVarMoveHandler));

	    adapter = new PlainListDragAdapter(mMultResSrcVarList, dragPane, "PlainList");
	    DialogUtil.modifyMouseInputListeners(mMultResSrcVarList, adapter);
	    dragPane.addDropListener(new PlainListDropListener(mMultResSrcVarList, mPlainListVarMoveHandler));
	}
	
	/**
     * Sets the state of the source arrow button (whether enabled and its orientation)
     * based on target list and if the selected/hightlighted item. 
     * @param aList - either the row, column or layer target list.  
     */
	private void stateOfArrowButton(PlainList aList) {
		// A target list's button points left and is enabled only when that list has a selected
		// item. The other two buttons are disabled so that a move goes back from one list only.
		if (aList == mRowTargetVarList) {
			mRowArrowButton.setEnabled(mRowTargetVarList.getModel().getSize() > 0 && mRowTargetVarList.getSelectedIndex() != -1);
			mRowArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			/* whenever a row target list element is selected,
			 * arrow button for column and layer lists are disabled
			 */
			if (mRowTargetVarList.getSelectedIndex() != -1) {
				mColumnArrowButton.setEnabled(false);
				mLayerArrowButton.setEnabled(false);
			}
		}
		else if (aList == mColumnTargetVarList) {
			mColumnArrowButton.setEnabled(mColumnTargetVarList.getModel().getSize() > 0 && mColumnTargetVarList.getSelectedIndex() != -1);
			mColumnArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			/* whenever a column target list element is selected,
			 * arrow button for row and layer lists are disabled
			 */
			if (mColumnTargetVarList.getSelectedIndex() != -1) {
				mRowArrowButton.setEnabled(false);
				mLayerArrowButton.setEnabled(false);
			}
		}
		else if (aList == mLayerTargetVarList) {
			mLayerArrowButton.setEnabled(mLayerTargetVarList.getModel().getSize() > 0 && mLayerTargetVarList.getSelectedIndex() != -1);
			mLayerArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			/* whenever a layer target list element is selected,
			 * arrow button for row and column lists are disabled
			 */
			if (mLayerTargetVarList.getSelectedIndex() != -1) {
				mRowArrowButton.setEnabled(false);
				mColumnArrowButton.setEnabled(false);
			}
		}
	}
	
	/**
     * Enables or disables all three arrow buttons and points them
     * towards the target lists.
     * 
     * @param aFlag
     * 		use true to enable and false to disable the arrows
     */
	private void stateOfArrowButtons(boolean aFlag) {
		// Used when a source list gains or loses its selection: every arrow then means a move into
		// its own target list.
		mRowArrowButton.setEnabled(aFlag);
		mColumnArrowButton.setEnabled(aFlag);
		mLayerArrowButton.setEnabled(aFlag);
		mRowArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mLayerArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}
	
	/**
	 * Validates list items having multiple-response set definitions. If any 
	 * variable of a set does not exist in the active data source, the set is
	 * removed from the list and from the session's persisted variable sets.
	 * @param aTargetList 
	 * 			one of row, column or layer target list, or the
	 * 			multiple-response set list
	 */
	private void validateListHavingMRSet(PlainList aTargetList) {
		Vector<IMRVariableSet> varSetVector = new Vector<IMRVariableSet>();
		DialogDataModel model = new DialogDataModel();		
		// Reads the persisted sets so that sets failing validation can be dropped from the saved
		// collection as well as from the list.
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_mult_resp_def_sets", model);
		
		SerializableObject[] variableSetArray = model.getSerializableArray("MULTI_RES_DEFINE_SET_KEY");
		
		if (variableSetArray != null) {
			for (SerializableObject obj : variableSetArray) {
				if(obj instanceof IMRVariableSet) {
					varSetVector.add((IMRVariableSet) obj);
				}
			}
		}
		LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);

		IMRVariableSet varSet;
		// Walks backwards so that removeElementAt does not shift indices that have not been
		// visited yet.
		for (int i = aTargetList.getModel().getSize() - 1; i >= 0; i--) {
			
			/* possible item source MR source list and target list */
			if (aTargetList.getModel().getElementAt(i) instanceof TargetListData) {
				varSet = ((TargetListData) aTargetList.getModel().getElementAt(i)).getMRSet();
			}
			else {
				varSet = (IMRVariableSet) ((DefaultListModel) aTargetList.getModel()).getElementAt(i);
			}
			Vector<String> varNames;
			int numOfVars = 0;
			
			
			if (varSet != null) {
				varNames = varSet.getVariableNames(IMRVariableSet.ChangeCase.kNoChange);
				
				numOfVars = varNames.size();
				boolean found = true;
				/* 
				 * validating the variables existence which is included 
				 * in the multiple-response sets list
				 */ 
				for (int j = 0; j < numOfVars; j++) {
					// A set fails as soon as one member name is missing from the active data
					// source. Example: members a, b, c with c missing removes the set.
					if (dataSrc.findVarIndex(varNames.get(j)) == -1) {
						found = false;
						break;
					}
				}
				/* 
				 * if mult-response set is not in the current data dictionary,
				 * then remove it from the list and from persisted values also
				 */
				if (!found) {
					if (varSetVector.contains(varSet)) {
						varSetVector.remove(varSet);
						if (varSetVector.size() == 0) {
							dispose();
						}
					}
					((DefaultListModel) aTargetList.getModel()).removeElementAt(i);
				}
			}
		}
		
		/* update the session variable for persisted mult-res set */
		MRVariableSet mArray[] = new MRVariableSet[varSetVector.size()];
		// The remaining sets are stored in this dialog's model under the same key that
		// loadMRVariableSets reads from the persisted state.
		getDialogDataModel().putSerializableArray("MULTI_RES_DEFINE_SET_KEY", (SerializableObject[]) varSetVector.toArray(mArray));
		mRowTargetVarList.repaint();
        mColumnTargetVarList.repaint();
        mLayerTargetVarList.repaint();
	}
	
	/**
	 * Validates plain variables in a target list. Variables no longer in the
	 * active data source, or not accepted by the source list, are removed;
	 * the variables are also removed from the source list.
	 * @param targetList 
	 * 			one of row, column or layer target list
	 */
	private void validateLists(PlainList targetList) {
		LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
        
		// Walks backwards for the same index-safety reason as validateListHavingMRSet; every
		// element is cast to TargetListData, so only the three target lists can be passed in.
		for (int i = targetList.getModel().getSize() - 1; i >= 0; i--) {
			
			TargetListData listData = ((TargetListData) targetList.getModel().getElementAt(i));
			ISpssVariable spssVar = listData.getSpssVar();
			if (spssVar != null) {
				int index = dataSrc.findVarIndex(listData.getVarName());
				boolean found = dataSrc.isVariableInCurrentSet(spssVar);
				
				// When the stored name is no longer found but the data source still has the
				// variable object in its current set, the entry is kept and its name is refreshed.
				// Otherwise the entry is dropped.
				if (index == -1) {
					if (!found) {
						((DefaultListModel) targetList.getModel()).removeElementAt(i);
					} else {
						listData.setVarName(spssVar.getName());
					}
				} else {
					// A variable found by name must also pass the source list's filter to stay in
					// the target list.
					ISpssVariable persistedVar = dataSrc.getVariable(index);
					if (!mSrcVarList.canIncludeVariable(persistedVar)) {
						((DefaultListModel) targetList.getModel()).removeElementAt(i);
					}
				}
			}
			// Takes the placed variable out of the source list, because loading from the dataset
			// fills the source list with every variable, including the ones already placed.
			mSrcVarList.getModel().removeElement(spssVar);
		}
		mRowTargetVarList.repaint();
		mColumnTargetVarList.repaint();
		mLayerTargetVarList.repaint();
	}
	
	private void runOptionsSubDialog() {
		runSubDialog(new MRCrosstabsOptions(this));
	}
	
	/**
	 * create all the PlainList, JLabel, JButton and other 
	 * components at the beginning and initializes
	 */
	private void initVars() {
		
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// The source list accepts only variables that pass this filter; validateLists applies the
		// same filter through canIncludeVariable.
		mSrcVarList.addVarFilter(new SpssVarFilter (8, false));
		mSrcVarList.addFocusListener(this);
		mSrcVarList.addListSelectionListener(this);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		Dimension d = mSrcVarList.getMinimumSize();
		mSrcVarList.setMinimumSize(d);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());		

		mMultResSrcVarList = new PlainList(MULT_RES_SET_LIST);
		mMultResSrcVarList.setCellRenderer(new MRCrossTabsListCellRenderer());
		mMultResSrcVarList.getModel().addListDataListener(this);
		mMultResSrcVarList.addFocusListener(this);
		mMultResSrcVarList.addListSelectionListener(this);
		mMultResSrcScrollPane = new JScrollPane(mMultResSrcVarList);
		d = mMultResSrcVarList.getMinimumSize();
		// The set list's minimum height is fixed at 60 pixels, and its preferred size follows from
		// it.
		d.height = 60;
		mMultResSrcVarList.setMinimumSize(d);
		mMultResSrcScrollPane.setPreferredSize(mMultResSrcVarList.getMinimumSize());
		
		mRowTargetVarList = new PlainList(ROW_TARGET_VAR_LIST);
		mRowTargetVarList.getModel().addListDataListener(this);
		mRowTargetVarList.addListSelectionListener(this);
		mRowTargetVarList.addFocusListener(this);
		// Each target list is sized to three rows plus 2 pixels; with a 20-pixel cell height that
		// is 62 pixels.
		mRowTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mRowTargetVarList.getFixedCellHeight() * 3 + 2));
		mRowTargetScrollPane = new JScrollPane(mRowTargetVarList);
		mRowTargetScrollPane.setPreferredSize(mRowTargetVarList.getMinimumSize());	
		mRowTargetVarList.setName("RowTargetList");

		
		mColumnTargetVarList = new PlainList(COLUMN_TARGET_VAR_LIST);
		mColumnTargetVarList.getModel().addListDataListener(this);
		mColumnTargetVarList.addListSelectionListener(this);
		mColumnTargetVarList.addFocusListener(this);
		mColumnTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mColumnTargetVarList.getFixedCellHeight() * 3 + 2));
		mColumnTargetScrollPane = new JScrollPane(mColumnTargetVarList);
		mColumnTargetScrollPane.setPreferredSize(mColumnTargetVarList.getMinimumSize());	
		mColumnTargetVarList.setName("ColumnTargetList");
		
		mLayerTargetVarList = new PlainList(LAYER_TARGET_VAR_LIST);
		mLayerTargetVarList.getModel().addListDataListener(this);
		mLayerTargetVarList.addListSelectionListener(this);
		mLayerTargetVarList.addFocusListener(this);
		mLayerTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mLayerTargetVarList.getFixedCellHeight() * 3 + 2));
		mLayerTargetScrollPane = new JScrollPane(mLayerTargetVarList);
		mLayerTargetScrollPane.setPreferredSize(mLayerTargetVarList.getMinimumSize());
		mLayerTargetVarList.setName("LayerTargetList");
		
		// The define range button is created disabled-ready; defineRangeEnable and setDefaults
		// control whether it can be used.
		ToggleButtonAction mRangeButtonAction = new ToggleButtonAction(this, "IDS_MR_CROSSTABS_DEFINE_RANGE_3DOT");
		mDefineRangeButton = new JButton(mRangeButtonAction);
		mDefineRangeButton.addActionListener(this);
		
		mRowArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowArrowButton.registerComponents(mRowTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		/*
		 * replace the listeners the arrow button installs on its own
		 * with this dialog, which handles all arrow button actions
		 */
		ActionListener[] listeners = mRowArrowButton.getActionListeners();
		// The button's own listeners are removed so that only actionPerformed here handles clicks,
		// and it can move either plain variables or sets.
		for (ActionListener listener : listeners) {
			mRowArrowButton.removeActionListener(listener);
		}
		mRowArrowButton.addActionListener(this);
			
		mColumnArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mColumnArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColumnArrowButton.registerComponents(mColumnTargetVarList, SpssArrowButton.ButtonOrientation.left);
		for (ActionListener listener : mColumnArrowButton.getActionListeners()) {
			mColumnArrowButton.removeActionListener(listener);
		}
		mColumnArrowButton.addActionListener(this);
			
		mLayerArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mLayerArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mLayerArrowButton.registerComponents(mLayerTargetVarList, SpssArrowButton.ButtonOrientation.left);
		for (ActionListener listener : mLayerArrowButton.getActionListeners()) {
			mLayerArrowButton.removeActionListener(listener);
		}
		mLayerArrowButton.addActionListener(this);
		
		mMultResSetsLabel = DialogUtil.createLabel(this, "IDS_MR_CROSSTABS_MULT_RESPONSE_SET");
		mMultResSetsLabel.setLabelFor(mMultResSrcVarList);
		
		mRowLabel = DialogUtil.createLabel(this, "IDS_MR_CROSSTABS_ROW_COLON");
		mRowLabel.setLabelFor(mRowTargetVarList);
		mColumnLabel = DialogUtil.createLabel(this, "IDS_MR_CROSSTABS_COLUMN_COLON");
		mColumnLabel.setLabelFor(mColumnTargetVarList);
		mLayerLabel = DialogUtil.createLabel(this, "IDS_MR_CROSSTABS_LAYER_COLON");
		mLayerLabel.setLabelFor(mLayerTargetVarList);
		
		// Makes this dialog the move handler used by the drop listeners, so isDragAllowed and
		// getModifiedData decide every drag and drop.
		mPlainListVarMoveHandler = this;
		
		
	}
	
	/**
	 * Resets the lists, buttons and selection to their
	 * default state.
	 */
	private void setDefaults() {

		// Reloads the source list from the active dataset and selects its first entry; the target
		// lists are then emptied, so any placed variables are back in the source.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mMultResSrcVarList.ensureIndexIsVisible(0);
		
		((DefaultListModel) mRowTargetVarList.getModel()).removeAllElements();
		((DefaultListModel) mColumnTargetVarList.getModel()).removeAllElements();
		((DefaultListModel) mLayerTargetVarList.getModel()).removeAllElements();

		mDefineRangeButton.setEnabled(false);	
		
		mRowArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mLayerArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
		// OK/Paste starts disabled because the row and column lists are empty.
		enableOkPaste(false);
	}
	/**
	 * creates panel for the multiple-response source and its
	 * label
	 */
	private JPanel createMultResponsePanel() {
		
		JPanel multResPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		multResPanel.setLayout(new GridBagLayout());
		multResPanel.setBorder(new TitledBorder(""));
		
		// Four stacked cells in one column: the source label, the source list, the set label and
		// the set list. The lists take all extra space; the labels take none.
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int anchor;
		anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = new Insets(0, margin, 0, margin);
		
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_MR_CROSSTABS_SRCLIST_LABEL");
		srcLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(multResPanel, srcLabel, gbc, 0, 0, 1, 1, anchor, insets);
		
		// The same Insets object is changed with set before each add, which relies on addUsingGBL
		// taking the values at the time it is called.
		insets.set(0, margin, margin, margin);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(multResPanel, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, insets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		insets.set(margin, margin, 0, margin);
		
		DialogUtil.addUsingGBL(multResPanel, mMultResSetsLabel, gbc, 0, 2, 1, 1, anchor, insets);
		
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		insets.set(0, margin, margin, margin);
		DialogUtil.addUsingGBL(multResPanel, mMultResSrcScrollPane, gbc, 0, 3, 1, 1, anchor, insets);
		
		return multResPanel;
		
	}
	
	/**
     * Lays out the source panel, the arrow buttons, the row, column
     * and layer target lists and the define range button.
     *   
     * @param aParent - The panel on which the main view panels are to be created.
     */
	private void createMainViewPanel(JPanel aParent) {
	  
		int anchor;
	    int margin;
	    Insets mainInsets;

	    JPanel mrPanel = createMultResponsePanel();
		GridBagConstraints gbc = new GridBagConstraints();
		// multi-response panel gbc values
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		anchor = GridBagConstraints.FIRST_LINE_START;
		margin = DialogUtil.getGroupBoxInnerMargin();
		
		int y = 0;
		
		// The source panel spans rows 0 to 6 of column 0. The arrows sit in column 1 at rows 1, 3
		// and 5, beside the target lists, and the labels and lists alternate in column 2.
		DialogUtil.addUsingGBL(aParent, mrPanel, gbc, 0, 0, 1, 7, anchor, null);
		
		// arrows 
		
		Insets arrowOld = DialogUtil.getArrowButtonInsets();
		Insets arrowInsets = new Insets(0, arrowOld.left, 0, arrowOld.right);
		
		anchor = GridBagConstraints.CENTER;
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(aParent, mRowArrowButton, gbc, 1, 1, 1, 1, anchor, arrowInsets);
		DialogUtil.addUsingGBL(aParent, mColumnArrowButton, gbc, 1, 3, 1, 1, anchor, arrowInsets);
		DialogUtil.addUsingGBL(aParent, mLayerArrowButton, gbc, 1, 5, 1, 1, anchor, arrowInsets);
		
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		mainInsets = new Insets(margin, 0, 0, 0);
		DialogUtil.addUsingGBL(aParent, mRowLabel, gbc, 2, y++, 1, 1, anchor, mainInsets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(aParent, mRowTargetScrollPane, gbc, 2, y++, 1, 1, anchor, null);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		mainInsets.set(margin, 0, 0, 0);
		DialogUtil.addUsingGBL(aParent, mColumnLabel, gbc, 2, y++, 1, 1, anchor, mainInsets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(aParent, mColumnTargetScrollPane, gbc, 2, y++, 1, 1, anchor, null);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(aParent, mLayerLabel, gbc, 2, y++, 1, 1, anchor, mainInsets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(aParent, mLayerTargetScrollPane, gbc, 2, y++, 1, 1, anchor, null);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		anchor = GridBagConstraints.FIRST_LINE_START;
		
		mainInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		// The define range button goes in row 6, under the layer list, with a group gap above it.
		DialogUtil.addUsingGBL(aParent, mDefineRangeButton, gbc, 2, y, 1, 1, anchor, mainInsets);
	}


	/**
	 * check to enable ok/paste button:
	 * row and column targets must not be empty and every
	 * plain variable must have its min and max values defined.
	 */
	private boolean checkOkPasteEnable() {
		
		DefaultListModel row = (DefaultListModel) mRowTargetVarList.getModel();
		DefaultListModel col = (DefaultListModel) mColumnTargetVarList.getModel();
		DefaultListModel layer = (DefaultListModel) mLayerTargetVarList.getModel();
		
		int rowSize = row.size();
		int colSize = col.size();
		int layerSize = layer.size();
		
		TargetListData targetList;
		
		// OK/Paste needs at least one row item and one column item, and each plain variable in any
		// of the three lists must have a real range; sets need no range, and the layer list may be
		// empty. Example: row [age(? ?)] and column [$inc] stays disabled until age gets a range.
		if (rowSize > 0 && colSize > 0){
			for (int i = 0; i < rowSize; i++) {
				targetList = (TargetListData) row.get(i);
				
				if (targetList.getSpssVar() != null && 
					(targetList.getMinVal().indexOf("?") != - 1 ||
					  targetList.getMaxVal().indexOf("?") != - 1)) {
					return false;
				}
			}
			
			for (int i = 0; i < colSize; i++) {
				targetList = (TargetListData) col.get(i);
				
				if (targetList.getSpssVar() != null && (targetList.getMinVal().indexOf("?") != - 1 ||
													      targetList.getMaxVal().indexOf("?") != - 1)) {
					return false;
				}
			}
			
			for (int i = 0; i < layerSize; i++) {
				targetList = (TargetListData) layer.get(i);
				
				if (targetList.getSpssVar() != null && (targetList.getMinVal().indexOf("?") != - 1 ||
													      targetList.getMaxVal().indexOf("?") != - 1)) {
					return false;
				}
			}
			
			return true;
		} 
		
		return false;
	}
	
	/**
	 * enables define range button when a plain variable
	 * is selected in a target list to update 
	 * min and max values.
	 * disables when only define sets are selected
	 * but enables when a plain variable in the list is
	 * selected.
	 */
	private void defineRangeEnable(PlainList list) {
		Object[] listVars = list.getSelectedValues();
		// A single selection enables the button for a plain variable and disables it for a set; an
		// empty selection disables it.
		if (listVars != null && listVars.length == 1) {
			if (((TargetListData) listVars[0]).getMRSet() != null) {
				mDefineRangeButton.setEnabled(false);
			}
			if (((TargetListData) listVars[0]).getSpssVar() != null) {
				mDefineRangeButton.setEnabled(true);
			}
		}
		else if (listVars != null && listVars.length == 0) {
			mDefineRangeButton.setEnabled(false);
		}
		else if (listVars != null) {
			// With several items selected, one plain variable among them is enough to enable the
			// button; this branch only enables it.
			for (Object value : listVars) {
				if (((TargetListData) value).getSpssVar() != null) {
					mDefineRangeButton.setEnabled(true);
				}
			}
		}
	}
	
	private void setFocusTraversalPolicy() {

	     Vector<Component> components = new Vector<Component>();
	     
	     /* adding components in the tabbing sequence 
	      * according to tabbing and arrowkeys-based 
	      * navigation and traversal requirements.
	      */
	     components.add(mSrcVarList);
	     components.add(mMultResSrcVarList);
	     components.add(mRowArrowButton);
	     components.add(mColumnArrowButton);
	     components.add(mLayerArrowButton);
	     components.add(mRowTargetVarList);
	     components.add(mColumnTargetVarList);
	     components.add(mLayerTargetVarList);
	     components.add(mDefineRangeButton);
	     components.add(mOptionsButton);
	     
	     /* get all the components that are there in command button panel
	      * from the main dialog class, add all of them to our traversable
	      * list of components, then they are all accessible via tabbing
	      */
	     int len = mCmdButtonPanel.getComponentCount();
	     // The command buttons from the base dialog follow the dialog's own controls in the tab
	     // order.
	     for(int i = 0; i < len; i++) {
	    	 components.add(mCmdButtonPanel.getComponent(i));
	     }
	 
	     setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));

	}
	
	/**
	 * move variables from source list to target list
	 * with min and max values initialised to "?"
	 * 
	 * @param targetList
	 */
	private void vitalSrcToTarget(PlainList targetList) {
		int index;
		int[] selRows;
		
		DefaultListModel listModel = (DefaultListModel) targetList.getModel();
		ISpssVariable[] selVar = mSrcVarList.getSelectedValues();
		
		 /*
	     * Remember the source indices so that the variables
	     * can be put back at their original position
	     */
	     selRows = mSrcVarList.getSelectedIndices();
	     mSrcVarList.clearSelection();
	     index = targetList.getModel().getSize();
	     // New items are appended at the end. Example: a target list with 2 items receiving 3
	     // variables selects rows 2 to 4 afterwards.
	     int lastIndex = index + (selVar.length -1);

		 targetList.clearSelection();
		 /* add all selected items and remove 
		  * them from the source list
		  */
	     for (int k = 0; k < selVar.length ; k++) {
	    	 // selRows[k] stays paired with selVar[k], so each wrapper records the source row its
	    	 // variable came from.
	    	 listModel.addElement(new TargetListData(selVar[k], selRows[k]));
	    	 mSrcVarList.getModel().removeElement(selVar[k]);
	     }
	     targetList.requestFocus();
      	 targetList.setSelectionInterval(index, lastIndex);
	}
	
	/**
	 * @param aTargetList
	 * 			Row or Column or layer target list from where
	 * 			the one/more  targetvars are selected and 
	 * 			get added to source var list.
	 */
	private void vitalTargetToSrc(PlainList aTargetList) {
		int index;
		int[] selRowArray = null;
		int selCount = 0;
		
		DefaultListModel multModel = (DefaultListModel) mMultResSrcVarList.getModel();
		DefaultListModel targetList = (DefaultListModel) aTargetList.getModel();

		Object[] selVar = aTargetList.getSelectedValues();
		
		// Records the set list's size first, so the sets appended below can be selected by their
		// new indices.
		index = ((DefaultListModel) mMultResSrcVarList.getModel()).size();
		 		
		TargetListData tmpTargetVar;
		ISpssVariable tmpSpssVar;
		
		selRowArray = new int[selVar.length];
		
	     for (Object var : selVar) {
	    	 tmpTargetVar = (TargetListData) var;
	    	 tmpSpssVar = tmpTargetVar.getSpssVar();
	    	 
	    	 /* plain variables go back to the source list at their
	    	  * original index, sets go back to the set list
	    	  */
	    	 if (tmpSpssVar != null) {
	    		 // A plain variable goes back to the source list and its remembered row is
	    		 // collected for reselection; a set is appended to the end of the set list.
	    		 selRowArray[selCount++] = tmpTargetVar.getIndexInSrc();
	    		 mSrcVarList.getModel().addElement(tmpSpssVar, true);
	    	 }
	    	 else {
		    	 multModel.addElement(tmpTargetVar.getMRSet());
	    	 }
	    	 targetList.removeElement(var);
 
	     }
	     if (selCount > 0) {
	    	 
	    	mSrcVarList.requestFocus();
			 // When some moved items were sets, the row array is only partly filled, so it is
			 // trimmed to selCount before use.
			 if (selCount != selVar.length) {
				int[] tmpRowArray = new int[selCount];
				System.arraycopy(selRowArray, 0, tmpRowArray, 0, tmpRowArray.length);
				mSrcVarList.setSelectedIndices(tmpRowArray);
				 
			 }
			 else {
				 mSrcVarList.setSelectedIndices(selRowArray);
			 }
	     }
	     /* otherwise */
	     else {
	    	 // With only sets moved, they are the last entries of the set list. Example: old size
	    	 // 4 with 2 sets returned selects rows 4 and 5.
	    	 int selectedCount = ((DefaultListModel) mMultResSrcVarList.getModel()).size() - index;
	    	 int[] rows = new int[selectedCount];
	    	 mMultResSrcVarList.requestFocus();
	    	 for (int i = 0; i < selectedCount; i++) {
	    		 rows[i] = index++;
	    	 }
	    	 
	    	 if (selVar.length > 0) {
	    		 mMultResSrcVarList.setSelectedIndices(rows);
	    	 }
	     }
	     aTargetList.clearSelection();
	}
	
	/**
	 * add the encapsulated MRVariableset object inside the TargetListData object to the given
	 * target list.
	 * @param aTargetList
	 * 		one of Row, column or layer target list object
	 */
	private void multResToTargetList(PlainList aTargetList) {
		int firstIndex;
		int lastIndex;
		
		DefaultListModel model = (DefaultListModel) aTargetList.getModel();
		Object [] selVar = mMultResSrcVarList.getSelectedValues();
		
		firstIndex = aTargetList.getModel().getSize();
		// Appended items are selected afterwards. Example: 1 existing item and 2 sets moved
		// selects rows 1 to 2.
		lastIndex = firstIndex + (selVar.length - 1);
		aTargetList.clearSelection();
		/* add the selected sets and remove them from
		 * the multiple-response set list
		 */
	     for (Object var : selVar) {
	    	 // Each set is wrapped for the target list and removed from the set list, so a set is
	    	 // never in both places.
	    	 model.addElement(new TargetListData((IMRVariableSet) var));
	    	 ((DefaultListModel) mMultResSrcVarList.getModel()).removeElement(var);
	    	 
	     }
	     aTargetList.setSelectionInterval(firstIndex, lastIndex);
	     aTargetList.requestFocus();
	}
	
	/**
	 * Removes from the target list the set items not contained in the given
	 * vector, and removes from the vector the sets already in the target list.
	 * @param aTargetList
	 * @param aVector
	 * @return the remaining sets
	 */
	private Vector<IMRVariableSet> checkDefineSetVector(PlainList aTargetList, Vector<IMRVariableSet> aVector) {
		DefaultListModel defineModel = (DefaultListModel) aTargetList.getModel();
        // The items are copied first because removing from the model while indexing it would skip
        // entries.
        Object[] targetListItems = new Object[defineModel.size()];
        for (int i = 0; i < defineModel.size(); i++) {
        	targetListItems[i] = defineModel.get(i);
        }
        IMRVariableSet tmpVarSet;
        for (Object listItem : targetListItems) {
        	if ((tmpVarSet = ((TargetListData) listItem).getMRSet()) != null) {
        		// The check relies on the equals method of the set type. A placed set that is
        		// still persisted is removed from the vector so it is not listed again in the set
        		// list.
        		if (!aVector.contains(tmpVarSet)) {
        	    	defineModel.removeElement(listItem);
        		} else {
        		aVector.remove(tmpVarSet);
        		}
        	}
        }
        aTargetList.updateUI();
        return aVector;
	}
	
	/**
	 * Turns the three target lists into the pieces of the command: sets into groupsVector, plain
	 * variables into variablesVector, and one TABLES token per item into tablesVector, in row,
	 * column, layer order.
	 */
	private void fillLists(Vector<IMRVariableSet> groupsVector, Vector<TargetListData> variablesVector, Vector<String> tablesVector) {
		/* get Row Targets */
		IMRVariableSet tmpVarSet;
		ISpssVariable tmpSpssVar;
		TargetListData tmpListData;
		
		for (int i = 0; i < ((DefaultListModel) mRowTargetVarList.getModel()).size(); i++) {
			tmpListData = ((TargetListData) ((DefaultListModel) mRowTargetVarList.getModel()).getElementAt(i));
			tmpVarSet = tmpListData.getMRSet();
			tmpSpssVar = tmpListData.getSpssVar();
			
			// A set entry adds its $name token; a plain variable adds its bare name. Each item
			// adds exactly one token, which generateSyntax counts on.
			if (tmpVarSet != null) {
				groupsVector.add(tmpVarSet);
				tablesVector.add("$".concat(tmpVarSet.getName(IMRVariableSet.ChangeCase.kNoChange)));
			}
			
			if (tmpSpssVar != null) {
				variablesVector.add(tmpListData);				
				tablesVector.add(tmpSpssVar.getName());
			}
		}
		
		/* get Column Targets */
		for (int i = 0; i < ((DefaultListModel) mColumnTargetVarList.getModel()).size(); i++) {
			tmpListData = ((TargetListData) ((DefaultListModel) mColumnTargetVarList.getModel()).getElementAt(i));
			tmpVarSet = tmpListData.getMRSet();
			tmpSpssVar = tmpListData.getSpssVar();
			
			if (tmpVarSet != null) {
				groupsVector.add(tmpVarSet);
				tablesVector.add("$".concat(tmpVarSet.getName(IMRVariableSet.ChangeCase.kNoChange)));
			}
			
			if (tmpSpssVar != null) {
				variablesVector.add(tmpListData);				
				tablesVector.add(tmpSpssVar.getName());
			}
		}
		
		/* get Layer Targets */
		for (int i = 0; i < ((DefaultListModel) mLayerTargetVarList.getModel()).size(); i++) {
			tmpListData = ((TargetListData) ((DefaultListModel) mLayerTargetVarList.getModel()).getElementAt(i));
			tmpVarSet = tmpListData.getMRSet();
			tmpSpssVar = tmpListData.getSpssVar();
			
			if (tmpVarSet != null) {
				groupsVector.add(tmpVarSet);
				tablesVector.add("$".concat(tmpVarSet.getName(IMRVariableSet.ChangeCase.kNoChange)));
			}
			
			if (tmpSpssVar != null) {
				variablesVector.add(tmpListData);				
				tablesVector.add(tmpSpssVar.getName());
			}
		}
	}	
}
