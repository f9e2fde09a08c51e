package com.qualara.java_client.ui.dialogs.market_research.correspond_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CorrespondenceAnalysisDlg extends BaseProcedureDialog
		implements ListDataListener, ActionListener, ListSelectionListener, FocusListener {

	public final static String TARGET_ROW_VAR_LIST_KEY = "IDS_ROW_TARGET_VAR_KEY";
	public final static String TARGET_COL_VAR_LIST_KEY = "IDS_COL_TARGET_VAR_KEY";

	private SrcVariableList mSrcVarList;
	private TargetVariableList mRowTargetVarList;
	private TargetVariableList mColTargetVarList;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mRowTargetScrollPane;
	private JScrollPane mColTargetScrollPane;
	// The buttons that move variables from one list to another
	private ArrowButton mRowArrowButton;
	private ArrowButton mColArrowButton;

	private JButton mRowDefineButton;
	private JButton mColDefineButton;

	private boolean mBCol, mBRow;
	private String mColValue;
	private String mRowValue;

	private CorrespondenceSpssVarFormatter mFormatterRow;
	private CorrespondenceSpssVarFormatter mFormatterCol;

	/**
	 * Constructor for non-modal dialog with title
	 * 
	 * @param aOwner
	 *            The dialog's parent Frame
	 */
	public CorrespondenceAnalysisDlg(JFrame aOwner) {
		super(aOwner, false, MarketResearchResBundle.getDefaultResourceBundleName(),
				MarketResearchResBundle.getImageFolder());
		setTitle(getResString("IDS_CORRES_ANALYSIS"));
		setLocationRelativeTo(getParent());
	}

	@Override
	public void reset() {
		super.reset();
		setDefaults();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_cors";
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Define and arrow buttons stay usable only when the single-item target holds its variable
		// and it is selected.
		if (e.getSource().equals(mRowTargetVarList)) {
			mRowDefineButton.setEnabled(
					((mRowTargetVarList.getModel().getSize() == 1) && (!mRowTargetVarList.isSelectionEmpty()))
							? true
							: false);
			mRowArrowButton.setEnabled(
					((mRowTargetVarList.getModel().getSize() == 1) && (!mRowTargetVarList.isSelectionEmpty()))
							? true
							: false);
		}
		if (e.getSource().equals(mColTargetVarList)) {
			mColDefineButton.setEnabled(
					((mColTargetVarList.getModel().getSize() == 1) && (!mColTargetVarList.isSelectionEmpty()))
							? true
							: false);
			mColArrowButton.setEnabled(
					((mColTargetVarList.getModel().getSize() == 1) && (!mColTargetVarList.isSelectionEmpty()))
							? true
							: false);
		}

	}

	public void focusLost(FocusEvent e) {
		// Do nothing here.
	}

	/**
	 * Builds the CORRESPONDENCE command from the dialog data model. Sub-commands are always
	 * emitted in this order: TABLE, EQUAL, SUPPLEMENTARY, DIMENSIONS, MEASURE, STANDARDIZE,
	 * NORMALIZATION, PRINT, PLOT. Missing options fall back to the defaults written inline.
	 */
	public String generateSyntax() {
		StringBuffer syntaxCmd = SyntaxUtil.startSyntax();
		DialogDataModel model = getDialogDataModel();

		syntaxCmd.append(SyntaxUtil.getMainCommand("CORRESPONDENCE"));
		syntaxCmd.append(SyntaxUtil.getMainCommandParamters("TABLE="));
		// Get Both row and column targetVarList
		syntaxCmd.append(this.mRowTargetVarList.getVariablesStringList());
		// The row range is written right after the row variable, e.g. "var2(3 6)". Both values
		// come from the model keys that setRowRange's caller fills; the col range below works the
		// same way.
		syntaxCmd.append(
				"(" + model.getString("IDS_MIN_VALUE_ROW34") + " " + model.getString("IDS_MAX_VALUE_ROW3432") + ")");
		syntaxCmd.append(" BY ");
		syntaxCmd.append(this.mColTargetVarList.getVariablesStringList());
		syntaxCmd.append("(" + model.getString("IDS_MIN_VALUE_COL324") + " "
				+ model.getString("IDS_MAX_VALUE_COL324") + ")");

		/** ///////////// Equal sub-command ///////////////////// */
		// If there exist equal factors, add /EQUAL sub-command
		Object[] rowConsList = model.getArray("IDS_ROW_CONS_LIST");
		Vector rowEqual = new Vector();
		Vector rowSupp = new Vector();
		String str;
		int i, equalSize, suppSize;

		// Add row information
		for (i = 0; i < rowConsList.length; i++) {
			// Each constraint entry is "<category>:<label>". Only the part before the first ':' is
			// kept, and the suffix decides whether it goes to EQUAL, SUPPLEMENTARY or neither.
			str = rowConsList[i].toString();
			if (str.endsWith(this.getResString("IDS_DOT_EQUAL"))) {
				rowEqual.add(str.substring(0, str.indexOf(":")));
			}
			if (str.endsWith(this.getResString("IDS_DOT_SUPPLEMENTAL"))) {
				rowSupp.add(str.substring(0, str.indexOf(":")));
			}
		}
		Object[] colConsList = model.getArray("IDS_COL_CONS_LIST");
		Vector colEqual = new Vector();
		Vector colSupp = new Vector();

		// Add column information
		for (i = 0; i < colConsList.length; i++) {
			str = colConsList[i].toString();
			if (str.endsWith(this.getResString("IDS_DOT_EQUAL"))) {
				colEqual.add(str.substring(0, str.indexOf(":")));
			}
			if (str.endsWith(this.getResString("IDS_DOT_SUPPLEMENTAL"))) {
				colSupp.add(str.substring(0, str.indexOf(":")));
			}
		}

		// Set once the row group has been written, so the column group is joined with a space
		// rather than directly.
		boolean bCheck = false;
		// Process "EQUAL" sub-command
		if ((rowEqual.size() > 0) || (colEqual.size() > 0)) {
			syntaxCmd.append("\n" + SyntaxUtil.getSubCommand("/EQUAL="));

			// Process row part firstly
			if (rowEqual != null) {
				equalSize = rowEqual.size();
				if (equalSize >= 1) {
					syntaxCmd.append(this.mRowTargetVarList.getVariablesStringList());

					syntaxCmd.append("(");

					// Joins the categories with commas, the last one without. For ["1","3","4"]
					// this gives "(1,3,4)".
					for (i = 0; i < equalSize - 1; i++) {
						syntaxCmd.append(((String) rowEqual.get(i)));
						syntaxCmd.append(",");
					}

					if (i == equalSize - 1) {
						syntaxCmd.append(((String) rowEqual.get(i)));
					}

					syntaxCmd.append(")");

					// "equal" sub-command already has parameters,
					// so the column part is separated by a space
					bCheck = true;
				}
			}

			// Then process column part
			if (colEqual != null) {
				equalSize = colEqual.size();
				if (equalSize >= 1) {
					if (bCheck == true) {
						syntaxCmd.append(" ");
					}

					syntaxCmd.append(this.mColTargetVarList.getVariablesStringList());

					syntaxCmd.append("(");

					for (i = 0; i < equalSize - 1; i++) {
						syntaxCmd.append(((String) colEqual.get(i)));
						syntaxCmd.append(",");
					}

					if (i == equalSize - 1) {
						syntaxCmd.append(((String) colEqual.get(i)));
					}

					syntaxCmd.append(")");
				}
			}
		}

		/** ///////////// Supplementary sub-command ///////////////////// */

		bCheck = false;
		// Process "SUPPLEMENTARY" sub-command
		if ((rowSupp.size() > 0) || (colSupp.size() > 0)) {
			syntaxCmd.append("\n" + SyntaxUtil.getSubCommand("/SUPPLEMENTARY="));

			// Process row part
			if (rowSupp != null) {
				suppSize = rowSupp.size();
				if (suppSize >= 1) {
					syntaxCmd.append(this.mRowTargetVarList.getVariablesStringList());

					syntaxCmd.append("(");

					for (i = 0; i < suppSize - 1; i++) {
						syntaxCmd.append(((String) rowSupp.get(i)));
						syntaxCmd.append(",");
					}

					if (i == suppSize - 1) {
						syntaxCmd.append(((String) rowSupp.get(i)));
					}

					syntaxCmd.append(")");

					bCheck = true;
				}
			}

			// Process column part
			if (colSupp != null) {
				suppSize = colSupp.size();
				if (suppSize >= 1) {
					if (bCheck == true) {
						syntaxCmd.append(" ");
					}

					syntaxCmd.append(this.mColTargetVarList.getVariablesStringList());

					syntaxCmd.append("(");

					for (i = 0; i < suppSize - 1; i++) {
						syntaxCmd.append(((String) colSupp.get(i)));
						syntaxCmd.append(",");
					}

					if (i == suppSize - 1) {
						syntaxCmd.append(((String) colSupp.get(i)));
					}

					syntaxCmd.append(")");
				}
			}
		}

		/** ///////////// Dimensions sub-command ///////////////////// */

		String dimension = model.getString("IDS_DIMENSION_KEY123");

		// Process "DIMENSION" sub-command, but default is 2
		syntaxCmd.append("\n");
		if (dimension != null) {
			syntaxCmd.append(SyntaxUtil.getSubCommand("/DIMENSIONS="));
			syntaxCmd.append(dimension);
		} else {
			syntaxCmd.append(SyntaxUtil.getSubCommand("/DIMENSIONS=2"));
		}

		/** ///////////// Measure sub-command ///////////////////// */

		// There are two options and you must choose one option. If both of them
		// are not chosen,
		// /MEASURE sub-command will be the default Chi Square.
		Boolean bChiSquareMeasure = model.getBoolean("IDS_CHI_SQUARE");
		// Both flags are tri-state. null means the model sub-dialog never stored a value, and null
		// is treated like false throughout.
		Boolean bEclideanModel = model.getBoolean("IDS_ECLIDEAN_MODEL");

		// Process "Measure" sub-command
		if (!((bChiSquareMeasure == null || bChiSquareMeasure == false)
				&& (bEclideanModel == null || bEclideanModel == false))) {
			// Reached when at least one flag is true. Each true flag appends its keyword.
			syntaxCmd.append("\n" + SyntaxUtil.getSubCommand("/MEASURE="));

			if ((bChiSquareMeasure != null) && (bChiSquareMeasure == true)) {
				syntaxCmd.append("CHISQ");
			}
			if ((bEclideanModel != null) && (bEclideanModel == true)) {
				syntaxCmd.append("EUCLID");
			}
		} else // If both of them are not chosen, default option is Chi-square.
		{
			syntaxCmd.append("\n");
			syntaxCmd.append(SyntaxUtil.getSubCommand("/MEASURE=CHISQ"));
		}

		/** ///////////// Standardize sub-command ///////////////////// */

		// There are 4 options; "RCMEAN" is used when none of the four options
		// is chosen.
		String standardize = "RCMEAN";

		if ((bChiSquareMeasure != null) && (bChiSquareMeasure == true)) {
			standardize = "RCMEAN";
		}

		Boolean bRowRemove = model.getBoolean("IDS_ROW_REMOVED");
		if ((bRowRemove != null) && (bRowRemove == true)) {
			standardize = "RMEAN";
		}

		Boolean bColRemove = model.getBoolean("IDS_COL_REMOVED");
		if ((bColRemove != null) && (bColRemove == true)) {
			standardize = "CMEAN";
		}

		Boolean bRowEqualize = model.getBoolean("IDS_ROW_EQUALIZED");
		if ((bRowEqualize != null) && (bRowEqualize == true)) {
			standardize = "RSUM";
		}

		Boolean bColEqualize = model.getBoolean("IDS_COL_EQUALIZED");
		if ((bColEqualize != null) && (bColEqualize == true)) {
			standardize = "CSUM";
		}

		syntaxCmd.append("\n");
		syntaxCmd.append(SyntaxUtil.getSubCommand("/STANDARDIZE=") + standardize);

		/** ///////////// Normalization sub-command ///////////////////// */

		// There are 5 options, but by default "SYMMETRICAL" is chosen
		String normalization = "SYMMETRICAL";

		Boolean bSymmetrical = model.getBoolean("IDS_SYMMETRICAL");
		if ((bSymmetrical != null) && (bSymmetrical == true)) {
			normalization = "SYMMETRICAL";
		}

		Boolean bRowPrincipal = model.getBoolean("IDS_ROW_PRINCIPAL");
		if ((bRowPrincipal != null) && (bRowPrincipal == true)) {
			normalization = "RPRINCIPAL";
		}

		Boolean bPrincipal = model.getBoolean("IDS_PRINCIPAL");
		if ((bPrincipal != null) && (bPrincipal == true)) {
			normalization = "PRINCIPAL";
		}

		Boolean bColPrincipal = model.getBoolean("IDS_COL_PRINCIPAL");
		if ((bColPrincipal != null) && (bColPrincipal == true)) {
			normalization = "CPRINCIPAL";
		}

		Boolean bCustom = model.getBoolean("IDS_CUSTOM");
		if ((bCustom != null) && (bCustom == true)) {
			normalization = model.getString("IDS_CUSTOM_VALUE");
		}

		syntaxCmd.append("\n");
		syntaxCmd.append(SyntaxUtil.getSubCommand("/NORMALIZATION=") + normalization);

		/** ////////////// Print sub-command ///////////////////////// */

		// There are 8 options; if none of them has been set, the default
		// is "TABLE RPOINTS CPOINTS"
		Boolean bCoorespondenceTable = model.getBoolean("IDS_CORR_TABLE");
		Boolean bRowPoints = model.getBoolean("IDS_ROW_POINTS");
		Boolean bRowProfile = model.getBoolean("IDS_ROW_PROFILE");
		Boolean bColPoints = model.getBoolean("IDS_COL_POINTS");
		Boolean bColProfile = model.getBoolean("IDS_COL_PROFILE");
		Boolean bPermutation = model.getBoolean("IDS_PERMUTATIONS_CORR");
		Boolean bRowPts = model.getBoolean("IDS_STAT_ROW_POINTS");
		Boolean bColPts = model.getBoolean("IDS_STAT_COL_POINTS");

		boolean bHasPara = false;

		// Process "Print" sub-command
		if (((bCoorespondenceTable != null) && (bCoorespondenceTable == true))
				|| ((bRowPoints != null) && (bRowPoints == true)) || ((bRowProfile != null) && (bRowProfile == true))
				|| ((bColPoints != null) && (bColPoints == true)) || ((bColProfile != null) && (bColProfile == true))
				|| ((bColPoints != null) && (bColPoints == true)) || ((bColProfile != null) && (bColProfile == true))
				|| ((bPermutation != null) && (bPermutation == true)) || ((bRowPts != null) && (bRowPts == true))
				|| ((bColPts != null) && (bColPts == true))) {

			syntaxCmd.append("\n");
			syntaxCmd.append(SyntaxUtil.getSubCommand("/PRINT="));

			// If any option is selected, add those parameters.
			if ((bCoorespondenceTable != null) && (bCoorespondenceTable == true)) {
				syntaxCmd.append("TABLE ");
			}

			if ((bRowPoints != null) && (bRowPoints == true)) {
				syntaxCmd.append("RPOINTS ");
			}

			if ((bColPoints != null) && (bColPoints == true)) {
				syntaxCmd.append("CPOINTS ");
			}

			if ((bPermutation != null) && (bPermutation == true)) {
				syntaxCmd.append("PERMUTATION");
				// The permutation count is taken from the model as text, e.g. "PERMUTATION(3) ".
				syntaxCmd.append(
						"(" + model.getString("IDS_PERMUTATION2432423") + ") ");
			}

			if ((bRowProfile != null) && (bRowProfile == true)) {
				syntaxCmd.append("RPROFILES ");
			}

			if ((bColProfile != null) && (bColProfile == true)) {
				syntaxCmd.append("CPROFILES ");
			}

			if ((bRowPts != null) && (bRowPts == true)) {
				syntaxCmd.append("RCONF ");
			}

			if ((bColPts != null) && (bColPts == true)) {
				syntaxCmd.append("CCONF");
			}
		} else if (((bCoorespondenceTable != null) && (bCoorespondenceTable == false))
				|| ((bRowPoints != null) && (bRowPoints == false)) || ((bRowProfile != null) && (bRowProfile == false))
				|| ((bColPoints != null) && (bColPoints == false)) || ((bColProfile != null) && (bColProfile == false))
				|| ((bPermutation != null) && (bPermutation == false)) || ((bRowPts != null) && (bRowPts == false))
				|| ((bColPts != null) && (bColPts == false))) {
			// Add "/Print = NONE" into syntax.
			syntaxCmd.append("\n");
			syntaxCmd.append(SyntaxUtil.getSubCommand("/PRINT=NONE"));
		} else // If no option is selected, default is
		// "PRINT=TABLE RPOINTS CPOINTS"
		{
			syntaxCmd.append("\n");
			syntaxCmd.append(SyntaxUtil.getSubCommand("/PRINT=TABLE RPOINTS CPOINTS"));
		}

		// Delete the extra ' ' in "/PRINT=" sub-command.
		if (syntaxCmd.toString().endsWith(" ")) {
			syntaxCmd.deleteCharAt(syntaxCmd.length() - 1);
		}

		/** ///////////// Plot sub-command ///////////////////// */

		Boolean bBiplot = model.getBoolean("IDS_BIPLOT");
		Boolean bRowPt = model.getBoolean("IDS_ROW_PTS");
		Boolean bColPt = model.getBoolean("IDS_COL_PTS");
		Boolean bTransRowCat = model.getBoolean("IDS_TRANS_ROW_CATEG");
		Boolean bTransColCat = model.getBoolean("IDS_TRANS_COL_CATEG");
		Boolean bDisplayAll = model.getBoolean("IDS_DISPLAY_ALL");
		Boolean bRestrictDim = model.getBoolean("IDS_RESTRICT_DIM");

		// bPlotDim records whether an NDIM(...) was written and bPlotPara whether any plot type
		// was written. The block after the /PLOT options uses both to finish or add the PLOT
		// sub-command.
		boolean bPlotDim = false;
		boolean bPlotPara = false;

		// Process "Plot" sub-command
		// Default is "NDIM(1,MAX) BIPLOT(20)"
		if (((bDisplayAll != null) && (bDisplayAll == true)) || ((bRestrictDim != null) && (bRestrictDim == true))
				|| ((bBiplot != null) && (bBiplot == true)) || ((bRowPt != null) && (bRowPt == true))
				|| ((bColPt != null) && (bColPt == true)) || ((bTransRowCat != null) && (bTransRowCat == true))
				|| ((bTransColCat != null) && (bTransColCat == true))) {

			syntaxCmd.append("\n");
			syntaxCmd.append(SyntaxUtil.getSubCommand("/PLOT="));

			// If any option is selected, set those parameters.
			if ((bDisplayAll != null) && (bDisplayAll == true)) {
				bPlotDim = true;
				syntaxCmd.append("NDIM(1,MAX) ");
			}

			if ((bRestrictDim != null) && (bRestrictDim == true)) {
				bPlotDim = true;

				syntaxCmd.append("NDIM");
				// The restricted dimension range is written as "NDIM(min,max) " from the two model
				// strings.
				syntaxCmd.append("(" + model.getString("IDS_MIN_VALUE88") + ",");
				syntaxCmd.append(model.getString("IDS_MAX_VALUE88") + ") ");
			}

			// Scatter parameter
			String param = "(" + model.getString("IDS_SCATTER") + ") ";

			if ((bBiplot != null) && (bBiplot == true)) {
				bPlotPara = true;
				syntaxCmd.append("BIPLOT");
				syntaxCmd.append(param);
			}

			if ((bRowPt != null) && (bRowPt == true)) {
				bPlotPara = true;
				syntaxCmd.append("RPOINTS");
				syntaxCmd.append(param);
			}

			if ((bColPt != null) && (bColPt == true)) {
				bPlotPara = true;
				syntaxCmd.append("CPOINTS");
				syntaxCmd.append(param);
			}

			// lineplot parameter
			param = "(" + model.getString("IDS_LINE_PLOT") + ") ";

			if ((bTransRowCat != null) && (bTransRowCat == true)) {
				bPlotPara = true;
				syntaxCmd.append("TRROWS");
				syntaxCmd.append(param);
			}

			if ((bTransColCat != null) && (bTransColCat == true)) {
				bPlotPara = true;
				syntaxCmd.append("TRCOLUMNS");
				syntaxCmd.append(param);
			}
		}

		// Reads the same key as bPrincipal above.
		Boolean bExclusive = model.getBoolean("IDS_PRINCIPAL");

		// If only "Principal" is true or only plot parameter is true but plot
		// dimension is not.
		if ((((bExclusive != null) && (bExclusive == true)) || (bPlotPara == true)) && (bPlotDim != true)) {
			syntaxCmd.append("\n");
			syntaxCmd.append(SyntaxUtil.getSubCommand("/PLOT=NDIM(1,MAX) NONE "));
		} else if ((bPlotDim == true) && (bPlotPara == false)) {
			syntaxCmd.append("NONE");
		} else if ((bPlotDim == false) && (bPlotPara == false)) {
			// Add default value ("NDIM(1, MAX) BIPLOT(20)") to plot
			// sub-command.
			syntaxCmd.append("\n");
			syntaxCmd.append(SyntaxUtil.getSubCommand("/PLOT=NDIM(1,MAX) BIPLOT(20) "));
		}

		// Removes the trailing space of the last PLOT token before the terminator is appended.
		if (syntaxCmd.toString().endsWith(" ")) {
			syntaxCmd.deleteCharAt(syntaxCmd.length() - 1);
		}

		syntaxCmd.append(SyntaxUtil.terminateSyntax());
		return syntaxCmd.toString();
	}

	public String getIActionKey() {
		return "analyze_data_reduction_corr_analysis";
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		SetDefineButtonEnabled(e);
		updateOKPaste();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		// Update the Define buttons
		SetDefineButtonEnabled(e);
		// Disable the OK button
		updateOKPaste();
		// Empty the model
		if (e.getSource().equals(mRowTargetVarList.getModel())) {
			resetRowComponents();
		}
		if (e.getSource().equals(mColTargetVarList.getModel())) {
			resetColComponents();
		}

	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		// Update the Define buttons according to the target lists
		SetDefineButtonEnabled(e);
		updateOKPaste();
	}

	public void actionPerformed(ActionEvent e) {

		if (e.getSource().equals(this.mRowDefineButton)) {
			// The sub-dialog's result is kept. setColRange checks mBRow (and setRowRange checks
			// mBCol) to decide whether the other side is already defined.
			mBRow = runSubDialog(
					new CorrespondenceDefineRowRange(this, this.getResString("IDS_DEFINE_RANGE_ROW"), true));
		}
		// Extract the range of the column target variables list
		if (e.getSource().equals(this.mColDefineButton)) {
			mBCol = runSubDialog(
					new CorrespondenceDefineColRange(this, this.getResString("IDS_DEFINE_RANGE_COL"), true));

		}

	}

	public void valueChanged(ListSelectionEvent e) {
		// While a target list is empty and its arrow points toward it, the source selection is
		// remembered. getSelectedRowVariable/getSelectedColVariable return that name, which can
		// differ from the variable finally placed in the list.
		if (mRowArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
			if ((mRowTargetVarList.getModel().getSize() == 0)
					&& ((SpssVariable) mSrcVarList.getSelectedValue() != null)) {
				mRowValue = ((SpssVariable) mSrcVarList.getSelectedValue()).getName();
			}
		}
		if (mColArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
			if ((mColTargetVarList.getModel().getSize() == 0)
					&& ((SpssVariable) mSrcVarList.getSelectedValue() != null)) {
				mColValue = ((SpssVariable) mSrcVarList.getSelectedValue()).getName();
			}
		}

		// A selection in a target list turns the arrows toward the source, so the Define and arrow
		// buttons follow the selection.
		if (e.getSource().equals(mRowTargetVarList)) {
			mRowDefineButton.setEnabled((!mRowTargetVarList.isSelectionEmpty()) ? true : false);
			mRowArrowButton.setEnabled((!mRowTargetVarList.isSelectionEmpty()) ? true : false);
		}
		if (e.getSource().equals(mColTargetVarList)) {
			mColDefineButton.setEnabled((!mColTargetVarList.isSelectionEmpty()) ? true : false);
			mColArrowButton.setEnabled((!mColTargetVarList.isSelectionEmpty()) ? true : false);
		}
	}

	// Shows the row range in the list; OK/Paste are enabled once the column
	// range is known as well
	public void setRowRange(String minValue, String maxValue) {
		String sz = "(" + minValue + " " + maxValue + ")";
		((CorrespondenceListModel) (mRowTargetVarList.getModel())).setElementPropertyAt(0, sz);

		DialogDataModel model = getDialogDataModel();
		String colMinValueStr = model.getString("IDS_MIN_VALUE_COL324");
		String colMaxValueStr = model.getString("IDS_MAX_VALUE_COL324");
		// OK/Paste are enabled if the column range is either stored in the model or was confirmed
		// through its Define dialog. Otherwise OK/Paste stay disabled.
		if ((colMinValueStr != null) && (colMaxValueStr != null)) {
			enableOkPaste(true);
		} else if (mBCol) {
			enableOkPaste(true);
		} else {
			mBCol = false;
			enableOkPaste(false);
		}

	}

	public void setColRange(String minValue, String maxValue) {
		String sz = "(" + minValue + " " + maxValue + ")";
		((CorrespondenceListModel) (mColTargetVarList.getModel())).setElementPropertyAt(0, sz);

		DialogDataModel model = getDialogDataModel();
		String rowMinValueStr = model.getString("IDS_MIN_VALUE_ROW34");
		String rowMaxValueStr = model.getString("IDS_MAX_VALUE_ROW3432");

		if ((rowMinValueStr != null) && (rowMaxValueStr != null)) {
			enableOkPaste(true);
		} else if (mBRow) {
			enableOkPaste(true);
		} else {
			mBRow = false;
			enableOkPaste(false);
		}

	}

	public String getSelectedRowVariable() {
		return this.mRowValue;
	}

	public String getSelectedColVariable() {
		return this.mColValue;
	}

	/**
	 * Must run after super.loadDialogState so the restored model holds the saved variable maps.
	 * The formatters then show the saved "(min max)" text instead of "(? ?)".
	 */
	protected void loadDialogState() {
		super.loadDialogState();

		// Re-fill ModelRow, from the loadDialogState
		mFormatterRow.setVarMap(this.getDialogDataModel().getMap(mRowTargetVarList.getIdentifier()));
		mFormatterCol.setVarMap(this.getDialogDataModel().getMap(mColTargetVarList.getIdentifier()));

		DialogDataModel model = getDialogDataModel();

		String colMinValueStr = model.getString("IDS_MIN_VALUE_COL324");
		String colMaxValueStr = model.getString("IDS_MAX_VALUE_COL324");
		String rowMinValueStr = model.getString("IDS_MIN_VALUE_ROW34");
		String rowMaxValueStr = model.getString("IDS_MAX_VALUE_ROW3432");
		// OK/Paste are enabled only when all four range values were restored. A partial set leaves
		// the buttons as they are.
		if ((colMinValueStr != null) && (colMaxValueStr != null) && (rowMinValueStr != null)
				&& (rowMaxValueStr != null)) {
			this.enableOkPaste(true);
		}

		// Always set the first variable of left list as selected.
		this.mSrcVarList.setSelectedIndex(0);
		this.mSrcVarList.requestFocus();
	}

	/**
	 * Stores the per-variable range text under each list's identifier. loadDialogState reads it
	 * back with the same keys.
	 */
	protected void saveDialogState() {
		super.saveDialogState();
		getDialogDataModel().putMap(mRowTargetVarList.getIdentifier(), this.mFormatterRow.getVarMapForSerialization());
		getDialogDataModel().putMap(mColTargetVarList.getIdentifier(), this.mFormatterCol.getVarMapForSerialization());
	}

	/**
	 * initVars must come first, because setDefaults and setupComponents use the lists and buttons
	 * it creates. The focus policy is set after layout, since it enumerates the option and command
	 * button panels.
	 */
	protected void init() {
		super.init();

		this.initVars();
		setDefaults();

		JPanel cvp = this.getViewPanel();
		this.setupComponents(cvp);
		this.setFocusTraversalPolicy();
		this.pack();
	}

	/**
	 * Creates the panel containing the options buttons and adds the Model,
	 * Statistics and Plots buttons to it.
	 * 
	 * @return the panel populated with the options buttons
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();

		ToggleButtonAction statsAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
			public void actionPerformed(ActionEvent ae) {
				runStatSubDialog();
			}
		};
		ToggleButtonAction modelAction = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				runModelSubDialog();
			}
		};
		ToggleButtonAction plotsAction = new ToggleButtonAction("IDS_COMMON_PLOTS_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				runPlotSubDialog();
			}
		};
		JButton jbutton1 = new JButton(statsAction);
		JButton jbutton2 = new JButton(modelAction);
		JButton jbutton3 = new JButton(plotsAction);

		// Buttons are added as Model, Statistics, Plots. setFocusTraversalPolicy picks them up
		// from the panel in that same order.
		addOptionsPanelButton(panel, jbutton2);
		addOptionsPanelButton(panel, jbutton1);
		addOptionsPanelButton(panel, jbutton3);

		return panel;
	}

	// Run the sub dialog box
	private void runStatSubDialog() {
		this.runSubDialog(new CorrespondenceStatistics(this, this.getResString("IDS_CORR_STATS"), true));
	}

	// Run the sub dialog box
	private void runModelSubDialog() {
		this.runSubDialog(new CorrespondenceModel(this, this.getResString("IDS_CORR_MODEL"), true));
	}

	// Run the sub dialog box
	private void runPlotSubDialog() {
		this.runSubDialog(new CorrespondencePlots(this, this.getResString("IDS_CORR_PLOT"), true));
	}

	/*
	 * Set the focus traversal policy of the components inside Correspondence
	 * Analysis dialog.
	 */
	private void setFocusTraversalPolicy() {
		// Tab order follows the visual layout: source list, the row controls, then the column
		// controls, then option buttons and command buttons.
		Vector orderedComponents = new Vector();

		orderedComponents.add(this.mSrcVarList);
		orderedComponents.add(this.mRowArrowButton);
		orderedComponents.add(this.mRowTargetVarList);
		orderedComponents.add(this.mRowDefineButton);
		orderedComponents.add(this.mColArrowButton);
		orderedComponents.add(this.mColTargetVarList);
		orderedComponents.add(this.mColDefineButton);

		Component tempComponent;

		// Only JButtons are taken from the options panel. Every component of the command panel is
		// included.
		int num = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < num; i++) {
			tempComponent = mOptionButtonPanel.getComponent(i);
			if (tempComponent instanceof JButton) {
				orderedComponents.add(tempComponent);
			}
		}

		num = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < num; i++) {
			orderedComponents.add(this.mCmdButtonPanel.getComponent(i));
		}

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(orderedComponents, false));
	}

	/*
	 * Set the components inside Correspondence Analysis dialog.
	 */
	private void setupComponents(JPanel cvp) {

		// Variable names
		JLabel rowTargetLabel = DialogUtil.createLabel(this, "IDS_ROW");
		rowTargetLabel.setLabelFor(mRowTargetVarList);
		JLabel colTargetLabel = DialogUtil.createLabel(this, "IDS_COL");
		colTargetLabel.setLabelFor(mColTargetVarList);

		// Labels and lists

		// Spacing, padding, and alignments
		GridBagConstraints dialogConstraints = new GridBagConstraints();

		// Use this part of the constraints for the row of each of the labels and
		// lists
		dialogConstraints.weightx = 1.0;
		dialogConstraints.fill = GridBagConstraints.HORIZONTAL;

		JLabel sourceVarListLabel = DialogUtil.createLabel(this, "IDS_CORRESPOND_ANALYSIS_SOURCE_LABEL");
		sourceVarListLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(cvp, sourceVarListLabel, dialogConstraints, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		// Use this part of the constraints for the row of each of the lists
		dialogConstraints.weighty = 1.0;
		dialogConstraints.fill = GridBagConstraints.BOTH;

		int verticalUnrelatedComponentSpacing = DialogUtil.getComponentGroupGap();
		// The source list spans grid rows 1 to 5 of column 0. The row controls use rows 0–2 of
		// column 2 and the column controls use rows 3–5, with the arrow buttons in column 1
		// between them.
		DialogUtil.addUsingGBL(cvp, mSrcScrollPane, dialogConstraints, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START,
				null);

		// Buttons

		// Use this part of the constraints for arrow buttons located between
		// "Source" and "Target (Rows)" lists
		dialogConstraints.weightx = 0.0;
		dialogConstraints.weighty = 0.0;
		dialogConstraints.fill = GridBagConstraints.NONE;

		int buttonAlignment = GridBagConstraints.PAGE_END;
		Insets buttonInset = new Insets(0, DialogUtil.getArrowButtonInsets().left, 0,
				DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(cvp, mRowArrowButton, dialogConstraints, 1, 0, 1, 2, buttonAlignment, buttonInset);

		// Use this part of the constraints for the right part of MainPanel
		dialogConstraints.weightx = 1.0;
		dialogConstraints.fill = GridBagConstraints.HORIZONTAL;

		/////////// "Target" label of (Row)
		int labelAlignment = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(cvp, rowTargetLabel, dialogConstraints, 2, 0, 1, 1, labelAlignment, null);

		/////////// List of "Row Target Variables"
		Insets inset = new Insets(verticalUnrelatedComponentSpacing - 8, 0, 0, 0);
		DialogUtil.addUsingGBL(cvp, mRowTargetScrollPane, dialogConstraints, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, inset);

		/////////// Button "Define Row"
		dialogConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(cvp, mRowDefineButton, dialogConstraints, 2, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardButtonInsets());

		// Use this part of the constraints for arrow buttons located between
		// "Source" and "Target (Col)" lists
		dialogConstraints.weightx = 0.0;
		buttonAlignment = GridBagConstraints.PAGE_END;
		buttonInset = new Insets(0, DialogUtil.getArrowButtonInsets().left, 0,
				DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(cvp, mColArrowButton, dialogConstraints, 1, 3, 1, 2, buttonAlignment, buttonInset);

		// Use this part of the constraints for the right part of MainPanel
		dialogConstraints.weightx = 1.0;
		dialogConstraints.fill = GridBagConstraints.HORIZONTAL;

		/////////// "Target" label of (Col)
		labelAlignment = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(cvp, colTargetLabel, dialogConstraints, 2, 3, 1, 1, labelAlignment,
				new Insets(verticalUnrelatedComponentSpacing, 0, 0, 0));

		/////////// List of "Col Target Variables"
		inset = new Insets(verticalUnrelatedComponentSpacing - 8, 0, 0, 0);
		DialogUtil.addUsingGBL(cvp, mColTargetScrollPane, dialogConstraints, 2, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, inset);

		/////////// Button "Define (Col)"
		dialogConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(cvp, mColDefineButton, dialogConstraints, 2, 5, 1, 1,
				GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardButtonInsets());
	}

	/*
	 * Initialize the dialog variables
	 */
	private void initVars() {
		// Source Variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		// Row Target variable list
		mRowTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mRowTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowTargetScrollPane = new JScrollPane(mRowTargetVarList);
		mRowTargetScrollPane.setPreferredSize(mRowTargetVarList.getMinimumSize());
		mRowTargetScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mRowTargetScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// Col Target variable list
		mColTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mColTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColTargetScrollPane = new JScrollPane(mColTargetVarList);
		mColTargetScrollPane.setPreferredSize(mColTargetVarList.getMinimumSize());
		mColTargetScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mColTargetScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// Tie the SpssVarFormatter to the List formatter in order to
		// paint the Row Target list with <object> (<min> <max>)
		mFormatterRow = this.new CorrespondenceSpssVarFormatter(mRowTargetVarList);
		mRowTargetVarList.setModel(new CorrespondenceListModel(mFormatterRow));
		mRowTargetVarList.setCellRenderer(new CustomVarListCellRenderer(mFormatterRow));

		// Tie the SpssVarFormatter to the List formatter in order to
		// paint the Col Target list with <object> (<min> <max>)
		mFormatterCol = this.new CorrespondenceSpssVarFormatter(mColTargetVarList);
		mColTargetVarList.setModel(new CorrespondenceListModel(mFormatterCol));
		mColTargetVarList.setCellRenderer(new CustomVarListCellRenderer(mFormatterCol));

		// Arrow Buttons
		mRowArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow moves toward its target when the source is active and back toward the source
		// when the target is active.
		mRowArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowArrowButton.registerVariableList(mRowTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mColArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mColArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColArrowButton.registerVariableList(mColTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// Extra buttons:Define Row, Define Col
		mRowDefineButton = new JButton(new ToggleButtonAction(this, "IDS_DEFINE_3DOT_ROW"));
		mColDefineButton = new JButton(new ToggleButtonAction(this, "IDS_DEFINE_3DOT_COL"));

		// Set filter
		this.mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

		this.mRowTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		this.mColTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		// Set listener
		mSrcVarList.getModel().addListDataListener(this);
		// Model listeners drive the Define buttons and OK/Paste state whenever a target list gains
		// or loses its variable.
		mRowTargetVarList.getModel().addListDataListener(this);
		mColTargetVarList.getModel().addListDataListener(this);
		mRowTargetVarList.addListSelectionListener(this);
		mColTargetVarList.addListSelectionListener(this);
		this.mRowTargetVarList.addFocusListener(this);
		this.mColTargetVarList.addFocusListener(this);
		mRowDefineButton.addActionListener(this);
		mColDefineButton.addActionListener(this);

		// Set identifiers
		mRowTargetVarList.setIdentifier(TARGET_ROW_VAR_LIST_KEY);
		mColTargetVarList.setIdentifier(TARGET_COL_VAR_LIST_KEY);

		mColTargetVarList.setShowIcon(false);
		mRowTargetVarList.setShowIcon(false);

	}

	/*
	 * Set some default values
	 */
	private void setDefaults() {
		// Empty the row and col target lists
		this.mRowTargetVarList.removeAll();
		this.mColTargetVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// Render the OK and PASTE buttons disabled
		enableOkPaste(false);
		// Render the Define Row / Define Col button disabled
		this.mRowDefineButton.setEnabled(false);
		this.mColDefineButton.setEnabled(false);

	}

	/*
	 * To set the Row / Col Definebutton enabled/disabled according to the
	 * content of each model
	 */
	private void SetDefineButtonEnabled(ListDataEvent e) {
		if (e.getSource().equals(mRowTargetVarList.getModel())) {
			mRowDefineButton.setEnabled((mRowTargetVarList.getModel().getSize() == 1) ? true : false);
		}
		if (e.getSource().equals(mColTargetVarList.getModel())) {
			mColDefineButton.setEnabled((mColTargetVarList.getModel().getSize() == 1) ? true : false);
		}

	}

	/**
	 * This only ever disables OK/Paste and clears the confirmation flags. Enabling happens in
	 * setRowRange, setColRange and loadDialogState.
	 */
	private void updateOKPaste() {
		if (mRowTargetVarList.getModel().getSize() == 0) {
			mBRow = false;
			enableOkPaste(false);
		}

		if (mColTargetVarList.getModel().getSize() == 0) {
			mBCol = false;
			enableOkPaste(false);
		}
	}

	/*
	 * To empty the contents in Row side panel
	 */
	private void resetRowComponents() {
		// Resets the row range, the constraint list and the row category options. IDS_NONE_CONS is
		// set to true so the no-constraint choice is selected again.
		DialogDataModel model = getDialogDataModel();
		model.putString("IDS_MIN_VALUE_ROW34", null);
		model.putString("IDS_MAX_VALUE_ROW3432", null);
		model.putArray("IDS_ROW_CONS_LIST", null);
		model.putBoolean("IDS_NONE_CONS", true);
		model.putBoolean("IDS_CATEGORY_EQ", null);
		model.putBoolean("IDS_CATEGORY_SUPP", null);
	}

	/*
	 * To empty the contents in Col side panel
	 */
	private void resetColComponents() {
		DialogDataModel model = getDialogDataModel();
		model.putString("IDS_MIN_VALUE_COL324", null);
		model.putString("IDS_MAX_VALUE_COL324", null);
		model.putArray("IDS_COL_CONS_LIST", null);
		model.putBoolean("IDS_COL_NONE_CONS", true);
		model.putBoolean("IDS_COL_CATEGORY_EQ", null);
		model.putBoolean("IDS_COL_CATEGORY_SUPP", null);
	}

	/**
	 * Formatter class for Target list of <Row>/<Col>
	 * 
	 * @see SpssVarFormatter#getDisplayText(ISpssVariable)
	 */
	private class CorrespondenceSpssVarFormatter extends SpssVarFormatter {

		/**
		 * Construct the formatter for a Row/Col target list
		 * 
		 * @param aParentList
		 */
		public CorrespondenceSpssVarFormatter(TargetVariableList aParentList) {
			super(aParentList);
		}

		/**
		 * @see SpssVarFormatter#getDisplayText(ISpssVariable)
		 */
		public String getDisplayText(ISpssVariable aVar) {
			// Shows the variable name followed by its stored range text, e.g. "var2" and "(3 6)"
			// display as "var2(3 6)". The map is keyed by the variable's integer id.
			return (aVar.getName() + (this.getVarMap())
					.get(Integer.valueOf(aVar.getId().asInt())));
		}
	}

	/**
	 * List model for Row/Col target list
	 * 
	 * @see CustomVarListModel#CustomVarListModel(SpssVarFormatter)
	 */
	private class CorrespondenceListModel extends CustomVarListModel {

		/**
		 * @param varFormatter
		 * @see CustomVarListModel#CustomVarListModel(SpssVarFormatter)
		 */
		public CorrespondenceListModel(SpssVarFormatter varFormatter) {
			super(varFormatter);
		}

		/**
		 * @see CustomVarListModel#insertElementAt(ISpssVariable, int)
		 */
		public boolean insertElementAt(ISpssVariable aVar, int aIdx) {
			// Set the property bag with (? ?) of current variable
			mVarFormatter.getVarMap().put(aVar.getId().asInt(), "(? ?)");
			return (super.insertElementAt(aVar, aIdx));
		}

		/**
		 * @see CustomVarListModel#addElement(ISpssVariable)
		 */
		public boolean addElement(ISpssVariable aVar) {
			// Set the property bag with (? ?) of current variable
			mVarFormatter.getVarMap().put(aVar.getId().asInt(), "(? ?)");
			return (super.addElement(aVar));
		}

		/**
		 * Replaces the range text shown after the variable,<br>
		 * such as "var2 (3 6)"
		 * 
		 * @param idx index of list model
		 * @param aStr the part of content indicates the range.
		 */
		public void setElementPropertyAt(int idx, String aStr) {
			// Replace the property bag with the parameter
			if (idx >= 0 && idx < mVariables.size()) {
				ISpssVariable var = getElementAt(idx);
				mVarFormatter.getVarMap().put(var.getId().asInt(), aStr);
				// Refresh the item
				fireContentsChanged(var, idx, idx);
				return;
			}
			throw new ArrayIndexOutOfBoundsException(idx);
		}

		/**
		 * Exposes the inherited method in order to notify the list viewer to
		 * refresh an item.
		 * 
		 * @param source
		 * @param index0
		 * @param index1
		 * @see CustomVarListModel#fireContentsChanged(Object,int,int)
		 */
		public void fireContentsChanged(Object source, int index0, int index1) {
			super.fireContentsChanged(source, index0, index1);
		}
	}
}
