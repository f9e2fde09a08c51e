/*
 * Builds the Options tab of a forecasting dialog and turns its settings into command syntax text.
 * The tab holds three pages (general, series to display and output options) inside a sidebar
 * selector. initialize creates the controls, applies defaults taken from the gating info, lays out
 * the pages and then registers them in that order. Whether the data is multidimensional is read
 * from the gating info and decides whether series are picked in a dimension-values table or in a
 * source and target field list, and later steps branch on the same test. appendSyntax writes the
 * general keywords, the series filters and the output subcommands into a caller's buffer in that
 * fixed order, and doValidateTab checks the chosen series against the model system's metric names.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.ValidValues;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VarManualReorderPanel;
import com.qualara.java_client.ui.controls.VarSourceSortingPanel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VariableSelectorPanel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSelectDimensionValuesTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSrcVariableList;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MultiFieldChooserDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.row_management_table.TableRowManagementHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Options Tab for Temporal Casual Model forcasting dialog
 */
public class TCMForcastingOptionsTab extends BaseProcedureTab {
	/**
	 * Identifier given to the target variable list in initSingleDimVars. It has package
	 * visibility, so other classes in this package can refer to the same key.
	 */
	static final String TARGET_LIST_KEY = "IDS_TCM_GATING_TARGET_LIST";
	/* default margins for components, in pixels */
	private Insets mMasterInsets = new Insets(0, 0, 0, 2), mLeftSpaceInset = new Insets(0, 6, 0, 0), mRightSpaceInsets = new Insets(0, 0, 0, 6),
					mLeftRightSpaceInsets = new Insets(0, 15, 0, 6);
	/**
	 * Owning dialog, kept with its concrete type so the tab can reach its resource bundle, image
	 * URLs, tab selection and error helpers. Label creation elsewhere uses the inherited mParent
	 * instead.
	 */
	TCMForcastingDlg mTCMForcastingDlgParent;

	/**
	 * Registered first with the sidebar, so it is the page at GENERAL_TAB_INDEX.
	 */
	private JPanel mGeneralPanel;
	private JLabel mConfidenseIntervalWidthLabel;
	/**
	 * Its syntax value is written after CILEVEL=, and its default comes from the gating info's
	 * confidence level.
	 */
	protected NumberSpinner mConfidenseIntervalWidthSpinner;
	private JLabel mOutlierThreshholdLabel;
	/**
	 * Its syntax value is written after OUTLIERTHRESH=, and its default is the gating info's
	 * outlier threshold.
	 */
	protected NumberSpinner mOutlierThreshholdSpinner;

	/**
	 * Holds the three pages. Its selected index picks the help ID, the focus order, and the page
	 * brought forward when a missing-metric error is reported.
	 */
	private DataSpecSidebarSelectorPanel mSideBarControl;

	/**
	 * Second page in the sidebar, so it is the page at SERIES_TO_DISPLAY_TAB_INDEX.
	 */
	private JPanel mSeriesToDisplayPanel;
	/**
	 * Whichever of this and mPercentageOfTargetsRB is selected decides which spinner is enabled
	 * and which DISPLAY form the /TARGETFILTER clause takes.
	 */
	private JRadioButton mFixedNumberTargetsRB;
	protected JLabel mNumberSpinnerLabel;
	/**
	 * Supplies N for DISPLAY=BESTFIT. Its model and text field both bound it to 1 through 30.
	 */
	protected NumberSpinner mFixedNumberSpinner;
	protected JLabel mPercentSpinnerLabel;
	private JRadioButton mPercentageOfTargetsRB;
	/**
	 * Supplies PCT for DISPLAY=BESTFIT, bounded 0 through 100. A value of 100 switches the filter
	 * to ALLTARGETS.
	 */
	protected NumberSpinner mPercentSpinner;
	/**
	 * Groups the two target-count radio buttons so they act as one choice.
	 */
	private SpssButtonGroup mDisplayTargetsRadioButtonGroup;

	private JLabel mGoodnessOfFitComboLabel;
	/**
	 * Items are localized display strings. getGoodnessOfFitSyntax maps the selected text back to a
	 * FITSTAT keyword.
	 */
	private JComboBox mGoodnessOfFitComboBox;
	private JLabel mSrcListFieldsLabel;
	private JLabel mTargetListFieldsToDisplayLabel;
	private JLabel mInfoText;

	/**
	 * Built only in single-dimension mode and null for multidimensional data, so every use sits
	 * behind the mode test.
	 */
	protected TCMSrcVariableList mSrcVariableList;
	protected JScrollPane mSrcScrollPane;

	/**
	 * Label for the source list, created only in single-dimension mode.
	 */
	protected JLabel mSrcListLabel;
	VariableSelectorPanel mSelectorPanel;
	VarSourceSortingPanel mVarSourceSortingPanel;

	/**
	 * Fields moved here become the FIELDS list of /SERIESFILTER in single-dimension mode. It is
	 * null for multidimensional data.
	 */
	private TargetVariableList mTargetVarList;
	/**
	 * Owns the scroll pane that shows the target list and offers its manual reordering controls.
	 */
	private VarManualReorderPanel mVarManualOrderPanel;
	/**
	 * Moves fields between the source and target lists. It is registered with both lists in
	 * initSingleDimVars.
	 */
	private ArrowButton mDimArrowButton;

	/**
	 * Third page in the sidebar, so it is the page at OUTPUT_TAB_INDEX.
	 */
	private JPanel mOutputOptionsPanel;
	/**
	 * Target output controls. They are also read for the INCLUDE=BOTH block when the
	 * same-as-for-targets box is ticked.
	 */
	private JCheckBox mTargetOverallModelSystemCheckBox;
	private JCheckBox mTargetModelFitStatsAndOutliersCheckBox;
	private JCheckBox mTargetModelEffectsBuildSummaryCheckBox;
	private JCheckBox mTargetImpactDiagramsCheckBox;
	private JCheckBox mTargetSeriesPlotCheckBox;
	private JCheckBox mTargetResidualPlotCheckbox;
	private JCheckBox mTargetTopInputsCheckBox;
	private JCheckBox mTargetForcasteTableCheckBox;
	private JLabel mTargetSignificanceLevelLabel;
	/**
	 * Its text becomes the SIGLEVEL value when the target network graph box is ticked.
	 */
	private FloatTextField mTargetSignificanceLevelTextField;

	private JLabel mTargetTypeLabel;
	/**
	 * Its selection is compared as text in appendOutputForSyntax to choose EFFECTS, CAUSES or
	 * both.
	 */
	private JComboBox mTargetTypeCB;
	private JLabel mTargetLevelsSpinnerLabel;
	/**
	 * Supplies the number inside CAUSES(...) and EFFECTS(...) for the target or BOTH block.
	 */
	private NumberSpinner mTargetLevelsSpinner;

	/**
	 * When ticked, a single INCLUDE=BOTH block is built from the target controls and the series
	 * checkboxes are disabled. Outlier root causes remain available.
	 */
	private JCheckBox mSameAsForTargets;
	/**
	 * Series output controls. They are read only for the INCLUDE=SERIES block, which is written
	 * only when the same-as box is clear.
	 */
	private JCheckBox mSeriesOverallModelSystemCheckBox;
	private JCheckBox mSeriesModelFitStatsAndOutliersCheckBox;
	private JCheckBox mSeriesModelEffectsBuildSummaryCheckBox;
	private JCheckBox mSeriesImpactDiagramsCheckBox;
	private JCheckBox mSeriesSeriesPlotCheckBox;
	private JCheckBox mSeriesResidualPlotCheckbox;
	private JCheckBox mSeriesTopInputsCheckBox;
	private JCheckBox mSeriesForcasteTableCheckBox;
	private JLabel mSeriesSignificanceLevelLabel;
	/**
	 * Its text becomes SIGLEVEL in the SERIES block when the series network graph box is ticked.
	 */
	private FloatTextField mSeriesSignificanceLevelTextField;

	private JLabel mSeriesTypeLabel;
	/**
	 * Filled from the series resource keys, but matched against the target keys when syntax is
	 * built.
	 */
	private JComboBox mSeriesTypeCB;
	private JLabel mSeriesLevelsSpinnerLabel;
	private NumberSpinner mSeriesLevelsSpinner;
	/**
	 * Controls the OUTLIER_ROOTCAUSES clause, which is written for SERIES and BOTH blocks only.
	 */
	private JCheckBox mSeriesOutlierRootCheckBox;
	private JLabel mSeriesCausalLevelsSpinnerLabel;
	/**
	 * Supplies LEVELS inside OUTLIER_ROOTCAUSES = YES(...).
	 */
	private NumberSpinner mSeriesCausalLevelsSpinner;
	private JLabel mSeriesOutputComboboxLabel;
	/**
	 * Read by index, not text, in getOutputDisplaySyntax, so its three items must stay in the
	 * order INTERACTIVE, TABLE, BOTH.
	 */
	private JComboBox mSeriesOutputCombobox;

	/**
	 * Five of these boxes choose MODELFIT statistics for /SYSTEMOUTPUT. The transformation and
	 * outliers-over-time boxes set TRANSFORMATIONS and OUTLIERPLOT.
	 */
	private JCheckBox mModelFitRootMeanCheckBox;
	private JCheckBox mModelFitNormalizedBICCheckBox;
	private JCheckBox mModelFitRSquareCheckBox;
	private JCheckBox mModelFitOutliersOverTimeCheckBox;
	private JCheckBox mModelFitTransformationCheckBox;
	private JCheckBox mModelFitAICCheckBox;
	private JCheckBox mModelFitRSquareErrorCheckBox;

	private JScrollPane mSelectDimValuesTableScrollPane;
	/**
	 * Multidimensional mode only. Column 0 holds a metric field name and each later column holds
	 * the value chosen for one dimension. It is null in single-dimension mode.
	 */
	private TCMSelectDimensionValuesTable mSelectDimValuesTable;
	/**
	 * Ties the up and down buttons to the table. Those buttons get no action of their own when
	 * created.
	 */
	private TableRowManagementHelper mTableRowManagementHelper;
	/**
	 * The delete, copy, up and down buttons are created in initSeriesToDisplayVars.
	 * mFieldChooserButton is created while the table panel is built.
	 */
	private JButton mFieldChooserButton, mDeleteButton, mCopyButton, mUpButton, mDownButton;

	/**
	 * Supplies the data mode flag, the general defaults, and the metric field names used in
	 * validation.
	 */
	private TCMForecastGatingInfo mTCMForecastGatingInfo;

	/**
	 * Selects which control set appendOutputForSyntax reads. Its constant name is written verbatim
	 * after INCLUDE =.
	 */
	private enum OutputType {
		TARGETS, SERIES, BOTH,
	};

	/**
	 * These three indices must match the order in which initialize adds pages to the sidebar.
	 */
	public static final int GENERAL_TAB_INDEX = 0;
	public static final int SERIES_TO_DISPLAY_TAB_INDEX = 1;
	public static final int OUTPUT_TAB_INDEX = 2;

	/**
	 * Identifier given to the source variable list in initSingleDimVars.
	 */
	private static final String SRC_VAR_LIST = "IDS_TCM_GATING_SRC_VARLIST";

	/**
	 * The parent and gating info are stored before initialize runs, because control creation reads
	 * both.
	 */
	public TCMForcastingOptionsTab(TCMForcastingDlg parent, TCMForecastGatingInfo forecastGatingInfo) {
		super(parent, true);
		mTCMForcastingDlgParent = parent;
		mTCMForecastGatingInfo = forecastGatingInfo;
		initialize();
	}

	/**
	 * Finds the field with the given name in the data model.
	 * 
	 * @param fieldName
	 *            the name of the field to find.
	 * @return the reference for the found field.
	 */
	public Field findField(DataModel dm, String fieldName) {
		// Delegates to the dialog's static lookup, so the result does not depend on this tab's
		// state.
		return TCMForcastingDlg.findField(dm, fieldName);
	}

	/**
	 * Delegates to the dialog's static helper of the same name.
	 */
	public ValidValues getFieldValues(DataModel dm, String fieldName) {
		return TCMForcastingDlg.getFieldValues(dm, fieldName);
	}

	/**
	 * Unlike the two helpers above, this goes through the parent dialog instance.
	 */
	public ArrayList<String> getFieldValueStringList(DataModel dm, String fieldName) {
		return mTCMForcastingDlgParent.getFieldValueStringList(dm, fieldName);
	}

	/**
	 * The table's pending cell edit is committed first, so the series filter sees what was typed.
	 * The general keywords continue the caller's current line, while the series and output
	 * sections start each subcommand on a new line.
	 */
	public void appendSyntax(StringBuffer syntax) {
		TCMUtilities.stopTableEditing(mSelectDimValuesTable);
		appendGeneralSyntax(syntax);
		appendSeriesToDisplySyntax(syntax);
		appendOutputOptionsSyntax(syntax);

	}

	/**
	 * Writes two keyword=value pairs, each with a leading space, so they join whatever the caller
	 * has already written on the line.
	 */
	public void appendGeneralSyntax(StringBuffer syntax) {
		syntax.append(" CILEVEL="); //$NON-NLS-1$
		syntax.append(mConfidenseIntervalWidthSpinner.getValueForSyntax());

		syntax.append(" OUTLIERTHRESH="); //$NON-NLS-1$
		syntax.append(mOutlierThreshholdSpinner.getValueForSyntax());
	}

	/**
	 * /TARGETFILTER is always written. It is followed by one /SERIESFILTER per table row, or by at
	 * most one built from the target field list.
	 */
	public void appendSeriesToDisplySyntax(StringBuffer syntax) {
		appendTargetFilterSyntax(syntax);
		appendSeriesFilterSyntax(syntax);

	}

	/**
	 * Starts a new line with /TARGETFILTER and adds one DISPLAY clause. With the defaults (fixed
	 * count 10 and the root mean square statistic) the clause is DISPLAY=BESTFIT(N=10
	 * FITSTAT=RMSPE).
	 */
	private String appendTargetFilterSyntax(StringBuffer buff) {
		String filterSpec = null;
		
		// Target Filter Syntax
		buff.append("\n");
		buff.append(SyntaxUtil.getSubCommand("/TARGETFILTER ")); //$NON-NLS-1$

		// The fit keyword is computed up front even though the ALLTARGETS branch does not use it.
		String fitStatGoodnessOfFit = getGoodnessOfFitSyntax();

		if (mFixedNumberTargetsRB.isSelected()) {
			// The fixed-count spinner value fills {0} and the fit keyword fills {1}.
			filterSpec = (MessageFormat.format("DISPLAY=BESTFIT(N={0} FITSTAT={1})", mFixedNumberSpinner.getValueForSyntax(), fitStatGoodnessOfFit)); //$NON-NLS-1$
		}
		else if (mPercentageOfTargetsRB.isSelected()) {
			// The percent spinner's model is an integer SpinnerNumberModel, which is why its value
			// can be cast to Integer.
			Integer val = (Integer) mPercentSpinner.getValue();
			// 100 percent becomes ALLTARGETS rather than a BESTFIT filter. Any other value, 0
			// included, is written as PCT=n with the chosen fit statistic.
			if (val.intValue() == 100) {
				filterSpec = ("DISPLAY=ALLTARGETS"); //$NON-NLS-1$
			}
			else {
				// For example, a percent spinner at 25 with AIC selected gives
				// DISPLAY=BESTFIT(PCT=25 FITSTAT=AIC).
				filterSpec = (MessageFormat.format("DISPLAY=BESTFIT(PCT={0} FITSTAT={1})", mPercentSpinner.getValueForSyntax(), fitStatGoodnessOfFit)); //$NON-NLS-1$
			}
		}
		
		// filterSpec stays null only when neither radio button is selected. The subcommand name is
		// still written with no DISPLAY clause.
		if (filterSpec != null) {
			buff.append(filterSpec);
		}
		// The return value is the whole buffer, not just this subcommand. Callers ignore it.
		return buff.toString();
	}

	/**
	 * Writes series filters either from the dimension-values table or from the target field list,
	 * depending on the data mode. With an empty table or an empty target list, nothing is added.
	 */
	private String appendSeriesFilterSyntax(StringBuffer buff) {

		//	Series Filter syntax
		//	FORMAT:   /SERIESFILTER [FIELDS=name1 [name2 ........]] DIMVALUES=
		//			{[<FieldName1>[(INCLUDE={SELECTED})] [<FieldName2>[(INCLUDE={SELECTED})]...  [<FieldNameM>[(INCLUDE={SELECTED})]

		if (mTCMForecastGatingInfo.isMultiDimensionalData()) {

			// One /SERIESFILTER is written per table row. Column 0 holds the metric field name,
			// and each later column holds the value for one dimension. For example, a row of
			// NASDAQ and two dimension columns gives FIELDS=NASDAQ DIMVALUES=d1(INCLUDE=v1)
			// d2(INCLUDE=v2).
			for (int i = 0; i < mSelectDimValuesTable.getRowCount(); i++) {
				// /SERIESFILTER FIELDS=NASDAQ DIMVALUES= Long_Term_Bond_Yields(INCLUDE=SELECTED) Short_Term_Interest_Rate(INCLUDE=SELECTED)
				buff.append("\n");
				// Each row gets its own subcommand on its own line, so rows never share a FIELDS
				// list.
				buff.append(SyntaxUtil.getSubCommand("/SERIESFILTER ")); //$NON-NLS-1$
				// Column 0 is cast to String, so the table must keep a string metric name in that
				// column.
				String metricDimName = (String) mSelectDimValuesTable.getValueAt(i, 0);
				buff.append("FIELDS="); //$NON-NLS-1$
				buff.append(metricDimName);

				buff.append(" DIMVALUES="); //$NON-NLS-1$

				// Dimension columns start at 1. Each clause ends with a space, so the row's text
				// ends with a trailing space.
				for (int col = 1; col < mSelectDimValuesTable.getColumnCount(); col++) {
					// The table maps its column index to the dimension name used in syntax, which
					// may differ from the header text.
					String dimName = mSelectDimValuesTable.getDimNameForColumn(col);
					// The cell value is copied as it stands. An empty cell gives the text null,
					// which validation checks for before syntax is built.
					String value = (String) mSelectDimValuesTable.getValueAt(i, col);
					buff.append(MessageFormat.format("{0}(INCLUDE={1}) ", dimName, value)); //$NON-NLS-1$
				}
			}

		}
		else {
			// With no fields in the target list, the whole /SERIESFILTER subcommand is left out.
			if (mTargetVarList.getAllVariables().size() > 0) {
				// A single subcommand lists every target field in list order.
				buff.append("\n");
				buff.append(SyntaxUtil.getSubCommand("/SERIESFILTER ")); //$NON-NLS-1$
				buff.append("FIELDS="); //$NON-NLS-1$
				// For example, targets A, B and C produce FIELDS=A B C.
				for (int i = 0; i < mTargetVarList.getAllVariables().size(); i++) {
					ISpssVariable metricVar = mTargetVarList.getAllVariables().get(i);
					buff.append(metricVar.getName());
					// Names are separated by single spaces, with no trailing space after the last
					// one.
					if (i + 1 < mTargetVarList.getAllVariables().size()) {
						buff.append(" "); //$NON-NLS-1$
					}
				}
			}
		}

		// Returns the whole buffer, not just the text added here, and callers ignore the value.
		return (buff.toString());
	}

	/**
	 * Whichever branch runs, the section ends with /SYSTEMOUTPUT.
	 */
	public void appendOutputOptionsSyntax(StringBuffer syntax) {

		// When the series options mirror the targets, one INCLUDE=BOTH block is written from the
		// target controls. Otherwise separate TARGETS and SERIES blocks are written.
		if (mSameAsForTargets.isSelected()) {
			// A single block covers both targets and series, built from the target controls plus
			// the series root-cause controls.
			appendOutputForSyntax(syntax, OutputType.BOTH);
		}
		else {
			// TARGETS comes before SERIES, and only the SERIES block carries the outlier
			// root-cause clause.
			appendOutputForSyntax(syntax, OutputType.TARGETS);
			appendOutputForSyntax(syntax, OutputType.SERIES);
		}
		// The model-fit subcommand does not depend on the same-as choice.
		appendOutputModelFitSyntax(syntax);

	}

	/**
	 * Writes one /FILTEREDOUTPUT subcommand and picks target or series controls by outputType.
	 * With the default settings and BOTH, it gives INCLUDE = BOTH NETWORKGRAPH = YES(SIGLEVEL =
	 * .05) OUTLIER_ROOTCAUSES = NO, because every PRINT, PLOT and impact-diagram box starts clear.
	 */
	private String appendOutputForSyntax(StringBuffer buff, OutputType outputType) {

		/*
		 * outputType values: TARGETS, SERIES, BOTH
		 *
		 * FORMAT: /FILTEREDOUTPUT INCLUDE = {TARGETS | SERIES | BOTH} [ NETWORKGRAPH
		 * = {YES({SIGLEVEL: value > 0 AND < 1} | NO} PRINT = { [MODELFIT] [OUTLIERS] [MODELEFFECTS] [PARAMETERS] [FORECASTS]} PLOT = { [SERIESPLOT] [NRESIDUAL] [TOPINPUTS]} [
		 * IMPACTDIAGRAMS = { [CAUSES({NUMBER: value >=1})] [EFFECTS({NUMBER: value >=1})] } ] [ OUTLIER_ROOTCAUSES = {NO | YES( [LEVELS=NUMBER: value >=1] [DISPLAY = { TABLE|
		 * INTERACTIVE|BOTH}]} ] } ]
		 */

		buff.append("\n");
		buff.append(SyntaxUtil.getSubCommand("/FILTEREDOUTPUT INCLUDE = ")); //$NON-NLS-1$
		// The enum does not override toString, so the constant name TARGETS, SERIES or BOTH is
		// written.
		buff.append(outputType.toString());

		// BOTH reads the target controls, because in that mode the series controls are disabled
		// and ignored.
		JCheckBox overallModelSystemCheckBox = ((outputType == OutputType.BOTH) || (outputType == OutputType.TARGETS)) ? mTargetOverallModelSystemCheckBox
						: mSeriesOverallModelSystemCheckBox;
		// NETWORKGRAPH is always written, as YES with a level or as NO.
		if (overallModelSystemCheckBox.isSelected()) {
			// The significance text is copied into the syntax exactly as typed, without
			// reformatting.
			String sigLevel = (outputType == OutputType.BOTH) || (outputType == OutputType.TARGETS) ? mTargetSignificanceLevelTextField.getText()
							: mSeriesSignificanceLevelTextField.getText();
			// For example, the default text .05 gives NETWORKGRAPH = YES(SIGLEVEL = .05).
			buff.append(MessageFormat.format(" NETWORKGRAPH = YES(SIGLEVEL = {0})", sigLevel)); //$NON-NLS-1$
		}
		else {
			buff.append(" NETWORKGRAPH = NO"); //$NON-NLS-1$
		}

		// The three PRINT boxes are chosen by the same rule, so BOTH and TARGETS read the target
		// boxes.
		JCheckBox modelFitStatsAndOutliersCheckBox = ((outputType == OutputType.BOTH) || (outputType == OutputType.TARGETS)) ? mTargetModelFitStatsAndOutliersCheckBox
						: mSeriesModelFitStatsAndOutliersCheckBox;
		JCheckBox modelEffectsSummaryCheckBox = ((outputType == OutputType.BOTH) || (outputType == OutputType.TARGETS)) ? mTargetModelEffectsBuildSummaryCheckBox
						: mSeriesModelEffectsBuildSummaryCheckBox;
		JCheckBox forecastTableCheckBox = ((outputType == OutputType.BOTH) || (outputType == OutputType.TARGETS)) ? mTargetForcasteTableCheckBox
						: mSeriesForcasteTableCheckBox;
		// PRINT= is only written when at least one of its three boxes is ticked, so an empty
		// keyword is never emitted.
		if (modelFitStatsAndOutliersCheckBox.isSelected() || modelEffectsSummaryCheckBox.isSelected() || forecastTableCheckBox.isSelected()) {
			// There is no space between PRINT= and the first keyword. Each keyword carries its own
			// trailing space.
			buff.append(" PRINT="); //$NON-NLS-1$
			if (modelFitStatsAndOutliersCheckBox.isSelected()) {
				// One box writes two keywords, so ticking it adds both MODELFIT and OUTLIERS.
				buff.append("MODELFIT OUTLIERS "); //$NON-NLS-1$
			}

			if (modelEffectsSummaryCheckBox.isSelected()) {
				// Likewise, this single box adds both MODELEFFECTS and PARAMETERS.
				buff.append("MODELEFFECTS PARAMETERS "); //$NON-NLS-1$
			}

			if (forecastTableCheckBox.isSelected()) {
				buff.append("FORECASTS "); //$NON-NLS-1$
			}
		}

		// The three PLOT boxes are picked with the same target-or-series rule as the PRINT boxes.
		JCheckBox seriesPlotCheckBox = (outputType == OutputType.BOTH || outputType == OutputType.TARGETS) ? mTargetSeriesPlotCheckBox : mSeriesSeriesPlotCheckBox;
		JCheckBox residualPlotCheckbox = (outputType == OutputType.BOTH || outputType == OutputType.TARGETS) ? mTargetResidualPlotCheckbox : mSeriesResidualPlotCheckbox;
		JCheckBox topInputsCheckBox = (outputType == OutputType.BOTH || outputType == OutputType.TARGETS) ? mTargetTopInputsCheckBox : mSeriesTopInputsCheckBox;

		// PLOT= is only written when at least one of its three boxes is ticked, so an empty
		// keyword is never emitted.
		if (seriesPlotCheckBox.isSelected() || residualPlotCheckbox.isSelected() || topInputsCheckBox.isSelected()) {
			// For example, ticking series plot and top inputs gives PLOT=SERIESPLOT TOPINPUTS with
			// a trailing space.
			buff.append(" PLOT="); //$NON-NLS-1$
			if (seriesPlotCheckBox.isSelected()) {
				buff.append("SERIESPLOT "); //$NON-NLS-1$
			}

			if (residualPlotCheckbox.isSelected()) {
				buff.append("NRESIDUAL "); //$NON-NLS-1$
			}
			if (topInputsCheckBox.isSelected()) {
				buff.append("TOPINPUTS "); //$NON-NLS-1$
			}
		}

		// The impact-diagram box gates both the type combo and the levels spinner that follow.
		JCheckBox impactDiagramsCheckBox = (outputType == OutputType.BOTH || outputType == OutputType.TARGETS) ? mTargetImpactDiagramsCheckBox : mSeriesImpactDiagramsCheckBox;
		if (impactDiagramsCheckBox.isSelected()) {
			// BOTH and TARGETS read the target type combo and levels spinner, and SERIES reads the
			// series pair.
			JComboBox typeCB = (outputType == OutputType.BOTH || outputType == OutputType.TARGETS) ? mTargetTypeCB : mSeriesTypeCB;
			NumberSpinner levelSpinner = (outputType == OutputType.BOTH || outputType == OutputType.TARGETS) ? mTargetLevelsSpinner : mSeriesLevelsSpinner;

			String syntaxString = null;
			// The type is matched on the localized display text from the target resource keys. The
			// series combo is filled from its own resource keys, so those strings must stay equal
			// or no IMPACTDIAGRAMS clause is written for series.
			if (((String) typeCB.getSelectedItem()).equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_EFFECTS"))) {  //$NON-NLS-1$
				// For example, Effects with the levels spinner at 3 gives
				// IMPACTDIAGRAMS=EFFECTS(3).
				syntaxString = MessageFormat.format(" IMPACTDIAGRAMS=EFFECTS({0})", levelSpinner.getValueForSyntax()); //$NON-NLS-1$
			}
			else if (((String) typeCB.getSelectedItem()).equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_CAUSES"))) { //$NON-NLS-1$
				// For example, Causes with the levels spinner at 3 gives IMPACTDIAGRAMS=CAUSES(3).
				syntaxString = MessageFormat.format(" IMPACTDIAGRAMS=CAUSES({0})", levelSpinner.getValueForSyntax()); //$NON-NLS-1$
			}
			else if (((String) typeCB.getSelectedItem()).equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS"))) { //$NON-NLS-1$
				// For "both", the single levels value is used for CAUSES and for EFFECTS alike.
				syntaxString = MessageFormat.format(" IMPACTDIAGRAMS=CAUSES({0}) EFFECTS({1})", levelSpinner.getValueForSyntax(), levelSpinner.getValueForSyntax()); //$NON-NLS-1$
			}

			// When the selected text matches none of the three target strings, the impact diagram
			// clause is left out entirely.
			if (syntaxString != null) {
				buff.append(syntaxString);
			}
		}

		// Outlier root causes belong to series only, so a TARGETS block never carries this clause.
		if ((outputType == OutputType.BOTH) || (outputType == OutputType.SERIES)) {
			// Outlier root causes
			if (mSeriesOutlierRootCheckBox.isSelected()) {
				// The leading empty string forces string conversion of the spinner value before
				// MessageFormat sees it.
				String causalLevels = "" + mSeriesCausalLevelsSpinner.getValueForSyntax();
				// The display keyword comes from the combo's index, not from its localized text.
				String displayString = getOutputDisplaySyntax();
				// For example, levels 3 with the first display item selected gives
				// OUTLIER_ROOTCAUSES = YES(LEVELS=3 DISPLAY=INTERACTIVE).
				buff.append(MessageFormat.format(" OUTLIER_ROOTCAUSES = YES(LEVELS={0} DISPLAY={1})", causalLevels, displayString)); //$NON-NLS-1$		

			}
			else {
				// An explicit NO is written rather than leaving the clause out.
				buff.append(" OUTLIER_ROOTCAUSES = NO"); //$NON-NLS-1$	
			}
		}

		// Returns the whole buffer, and callers ignore the value.
		return (buff.toString());

	}

	/**
	 * Writes /SYSTEMOUTPUT on a new line. With the defaults (only R square, plus transformations)
	 * the text after the subcommand is MODELFIT= RSQUARE TRANSFORMATIONS=YES OUTLIERPLOT=NO.
	 */
	private String appendOutputModelFitSyntax(StringBuffer buff) {
		//	FORMAT:
		//		   /SYSTEMOUTPUT MODELFIT={[NONE] | [RSQUARE] [RMSPE] [BIC] [AIC] [RMSE]} TRANSFORMATIONS={NO | YES} OUTLIERPLOT={NO | YES}
		buff.append("\n"); //$NON-NLS-1$
		// The subcommand string passed in ends with two spaces.
		buff.append(SyntaxUtil.getSubCommand("/SYSTEMOUTPUT  "));//$NON-NLS-1$
		// If none of the five statistics is ticked, MODELFIT=NONE is written instead of an empty
		// list. The outliers-over-time and transformation boxes are handled separately below.
		if (mModelFitRootMeanCheckBox.isSelected() || mModelFitNormalizedBICCheckBox.isSelected() || mModelFitRSquareCheckBox.isSelected() || mModelFitAICCheckBox.isSelected()
						|| mModelFitRSquareErrorCheckBox.isSelected()) {
			// Each statistic adds its own leading space, so there is a space between MODELFIT= and
			// the first name.
			buff.append("MODELFIT="); //$NON-NLS-1$

			if (mModelFitRootMeanCheckBox.isSelected()) {
				buff.append(" RMSPE"); //$NON-NLS-1$
			}

			if (mModelFitNormalizedBICCheckBox.isSelected()) {
				buff.append(" BIC"); //$NON-NLS-1$
			}

			if (mModelFitRSquareCheckBox.isSelected()) {
				buff.append(" RSQUARE"); //$NON-NLS-1$
			}

			if (mModelFitAICCheckBox.isSelected()) {
				buff.append(" AIC"); //$NON-NLS-1$
			}

			if (mModelFitRSquareErrorCheckBox.isSelected()) {
				buff.append(" RMSE"); //$NON-NLS-1$
			}
		}
		else {
			// NONE only appears when no statistic is ticked, so it is never mixed with a named
			// statistic.
			buff.append("MODELFIT=NONE"); //$NON-NLS-1$ 
		}

		buff.append(" TRANSFORMATIONS="); //$NON-NLS-1$

		// TRANSFORMATIONS is always written, as YES or NO.
		buff.append(mModelFitTransformationCheckBox.isSelected() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		buff.append(" OUTLIERPLOT="); //$NON-NLS-1$

		// OUTLIERPLOT comes from the outliers-over-time box and is always written.
		buff.append(mModelFitOutliersOverTimeCheckBox.isSelected() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$

		return (buff.toString());
	}

	///**************************************************************************
	/// Validation
	public boolean doValidateTab() {
		
		
		// Validation of this tab rests on the series page alone. A false result has already shown
		// its own error before it returns.
		if (!validateSeriesToDisplayPanel()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true only when no error message was produced. A missing metric name brings the
	 * Options tab and series page forward and stops at the first failure. A dimension error is
	 * reported without changing the page.
	 */
	private boolean validateSeriesToDisplayPanel() {
		
		// A null message means the series page passed all checks.
		String errorMsg = null;

		// Any cell still being edited is committed first, so the check sees what the user typed.
		TCMUtilities.stopTableEditing(mSelectDimValuesTable);
		
		// The checks run only on the widget that exists for the current data mode.
		if (mTCMForecastGatingInfo.isMultiDimensionalData()) {
			for (int row = 0; row < mSelectDimValuesTable.getRowCount(); row++) {
				// Column 0 is the metric field name, the same cell used for FIELDS= in the syntax.
				String metricDimName = (String) mSelectDimValuesTable.getValueAt(row, 0);
				// Every metric named in a row must be in the model system. On the first one
				// missing, the Options tab and the series page are brought forward before the
				// error is shown.
				if (!mTCMForecastGatingInfo.containsMetricFieldName(metricDimName)) {
					// The dialog's Options tab is selected first, then the sidebar page, so the
					// user sees the series controls the error refers to.
					mTCMForcastingDlgParent.selectOptionsTab();
					mSideBarControl.setSelectedIndex(SERIES_TO_DISPLAY_TAB_INDEX);
					// The message resource receives the missing field name as {0}.
					errorMsg = MessageFormat.format(getResString("IDS_TS_FORECASTING_MISSING_FIELD_IN_MODEL_SYSTEM_FILE_ERROR"), metricDimName); //$NON-NLS-1$
					break;
				}
			}

			// Validate dimensions
			if (errorMsg == null) {
				// Dimension completeness is only checked once every metric name has passed.
				if (!areAllRootDimensionValuesDefined()) {
					// Unlike the missing-metric case, this path leaves the selected tab and page
					// unchanged.
					errorMsg = getResString("IDS_TCM_FORCASTING_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE"); //$NON-NLS-1$
				}
			} 
		}
		else {
			// Walks the list model directly, the same list that appendSeriesFilterSyntax reads for
			// FIELDS.
			for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
				ISpssVariable var = mTargetVarList.getModel().getElementAt(i);
				if (!mTCMForecastGatingInfo.containsMetricFieldName(var.getName())) {
					mTCMForcastingDlgParent.selectOptionsTab();
					mSideBarControl.setSelectedIndex(SERIES_TO_DISPLAY_TAB_INDEX);
					errorMsg = MessageFormat.format(getResString("IDS_TS_FORECASTING_MISSING_FIELD_IN_MODEL_SYSTEM_FILE_ERROR"), var.getName()); //$NON-NLS-1$

					break;
				}
			}
		
		}
		
		// This sentinel message is not shown to the user, yet the tab still fails validation
		// because errorMsg is not null.
		if (errorMsg != null && !errorMsg.equals("EXPRESSION_PARSER_ERROR")) {
			// Errors are shown through the dialog's static helper with the parent dialog as owner.
			TCMForcastingDlg.throwErrorDialog(mTCMForcastingDlgParent, errorMsg);
		}
		
		// The result comes only from whether a message was set, so a sentinel message still fails
		// the tab.
		return (errorMsg == null);
	}

	/**
	 * Determines if a value is set for each root dimension in every model row of the table.
	 *
	 * @return true if all of the required values are defined. False otherwise
	 */
	public boolean areAllRootDimensionValuesDefined() {

		// Starts as true, so an empty table passes.
		boolean returnValue = true;

		int rowCount = mSelectDimValuesTable.getRowCount();

		// Check we have a full set of values. One value for each root
		// dimension for
		// each model row
		for (int row = 0; row < rowCount; row++) {
			// A null vector, or one shorter than the number of dimension names, counts as an
			// undefined root value. The first such row stops the scan. An empty table returns
			// true.
			Vector dimVector = TCMUtilities.getDimensionValuesVector(mSelectDimValuesTable, row);
			// The utility returns a vector of the row's dimension values, or null for the row.
			if (dimVector == null) {
				returnValue = false;
				break;
			}
			// For example, with two dimension names and a row vector of size 1 the check fails at
			// that row. A vector of size 2 or more passes.
			if (dimVector.size() < mSelectDimValuesTable.getDimensionNames().size()) {
				returnValue = false;
				break;
			}
		}
		return returnValue;
	}
	
	/**
	 * The general help key is the fallback for index 0 and for any index other than the two
	 * tested.
	 */
	public String getDialogHelpID() {
		String helpKey = "idh_tcm_forecasting_options_general"; //$NON-NLS-1$
		
		if (mSideBarControl.getSelectedIndex() == SERIES_TO_DISPLAY_TAB_INDEX) {
			helpKey = "idh_tcm_forecasting_options_series_to_display"; //$NON-NLS-1$
		}
		else if (mSideBarControl.getSelectedIndex() == OUTPUT_TAB_INDEX) {
			helpKey = "idh_tcm_forecasting_options_output"; //$NON-NLS-1$
		}

		return helpKey;
	}	

	/**
	 * The text comes from a resource key shared under the IDS_MC prefix.
	 */
	String getSavePanelHelpText() {
		return getResString("IDS_MC_SAVE_PANEL_HELP");
	}

	String getOptionPanelHelpText() {
		return getResString("IDS_MC_OPTION_PANEL_HELP");
	}

	void enableOKPaste() {
	}

	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption labelType) {
	}

	/**
	 * Save the current state of this dialog to the dialog data model
	 *
	 * @param dataModel
	 *            the dialog data model we are currently building
	 */
	protected void saveTabState(DialogDataModel dataModel) {
		// Adds nothing of its own, so only the base class stores tab state.
		super.saveTabState(dataModel);
	}

	// /////////////////////////////////////////////////////////////////////
	//
	// Privates
	//
	// /////////////////////////////////////////////////////////////////////

	// ********************************************************************
	// validation
	// ********************************************************************
	/**
	 * Formats an OBS value in a particular format. If the result is 40
	 * characters or longer, the value is formatted in E format instead.
	 */
	private String formatOBS(OBS obs, SPSS_Format format) {
		String name = CellValueFormatter.obsToString(obs, format);
		if (name.length() < 40) {
			return name;
		}
		else {
			// The E format keeps the original width and decimal count and changes only the format
			// type.
			return CellValueFormatter.obsToString(obs, new SPSS_Format(FormatType.E, format.getWidth(), format.getDecimals()));
		}
	}

	private boolean validateCorrelationPanel() {
		
		/*
		*  nothing to validate for now.
		*/
		
		return true;
	}

	private boolean validateOptionPanel() {
		return true;
	}

	private boolean validateDFunctionPanel() {
		
		/*
		*	nothing to validate for now.
		*/
		return true;
	}

	private boolean validateOutputPanel() {
		
		/*
		*	nothing to validate for now.
		*/
		return true;
	}
	
	private boolean validateSavePanel() {
		return true;
	}
		
	/**
	 * Order matters: controls are created, then given defaults, then placed on panels, and only
	 * then registered with the sidebar. The sidebar indices must match GENERAL_TAB_INDEX,
	 * SERIES_TO_DISPLAY_TAB_INDEX and OUTPUT_TAB_INDEX.
	 */
	private void initialize() {

		// initVars must run first, since initSeriesToDisplayVars creates mSideBarControl and every
		// control that the following steps read.
		initVars();
		// Defaults are applied before layout, and in single-dimension mode this also fills the
		// source list from the active dataset.
		setDefaults();
		//
		// Now for all the middle panels...
		//
		setupGeneralSidebarPanel();

		setupSeriesToDisplaySidebarPanel();

		setupOutputOptionsSidebarPanel();

		// Pages are added in the order general, series, output, which fixes their sidebar indices.
		mSideBarControl.addUIElement(mGeneralPanel, getResString("IDS_TCM_FORCASTING_OPTIONSTAB_GENERAL")); //$NON-NLS-1$
		mSideBarControl.addUIElement(mSeriesToDisplayPanel, getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SIERIES_TO_DISPLAY")); //$NON-NLS-1$
		mSideBarControl.addUIElement(mOutputOptionsPanel, getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OUTPUT_OPTIONS")); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();

		// GridBagConstraints
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		// These override the zero weights set just above, so the sidebar takes all spare space.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The sidebar is the only component placed directly on the tab, at cell 0,0.
		DialogUtil.addUsingGBL(this, mSideBarControl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mMasterInsets);

		// Enable states are synced once more after layout.
		updateEnableStates();

	}

	public int getGroupBoxInnerMargin() {
		return 3;
	}

	/**
	 * Recomputes every dependent control's enabled flag from the current checkbox and radio
	 * states. It keeps no state of its own, so it can run any number of times, and each checkbox
	 * and radio-button listener in this tab calls it.
	 */
	private void updateEnableStates() {

		// Target Filter
		// Number spinner/percent spinner
		boolean bEnabled = mFixedNumberTargetsRB.isSelected();
		// Exactly one spinner pair is live. For example, selecting the percentage button disables
		// the fixed-count label and spinner and enables the percent pair.
		mNumberSpinnerLabel.setEnabled(bEnabled);
		mFixedNumberSpinner.setEnabled(bEnabled);
		mPercentSpinnerLabel.setEnabled(!bEnabled);
		mPercentSpinner.setEnabled(!bEnabled);

		// Target Output Options
		// Significance level spinner
		bEnabled = mTargetOverallModelSystemCheckBox.isSelected();
		// The significance label and field follow the target network graph box alone.
		mTargetSignificanceLevelLabel.setEnabled(bEnabled);
		mTargetSignificanceLevelTextField.setEnabled(bEnabled);

		// Type/Levels spinners
		bEnabled = mTargetImpactDiagramsCheckBox.isSelected();
		// The type combo and levels spinner, with their labels, follow the target impact-diagram
		// box.
		mTargetTypeLabel.setEnabled(bEnabled);
		mTargetTypeCB.setEnabled(bEnabled);
		mTargetLevelsSpinnerLabel.setEnabled(bEnabled);
		mTargetLevelsSpinner.setEnabled(bEnabled);

		// Output options for series
		// overall model system checkbox
		bEnabled = !mSameAsForTargets.isSelected();

		// Series sub-controls are live only when their own box is ticked and "same as for targets"
		// is off.
		boolean bEnabledNetworkGraph = mSeriesOverallModelSystemCheckBox.isSelected() && bEnabled;
		// The result is that with same-as ticked the series significance field stays disabled even
		// if its own box is ticked.
		mSeriesSignificanceLevelLabel.setEnabled(bEnabledNetworkGraph);
		mSeriesSignificanceLevelTextField.setEnabled(bEnabledNetworkGraph);

		// The same variable is reused for the impact-diagram controls under the combined test.
		bEnabledNetworkGraph = mSeriesImpactDiagramsCheckBox.isSelected() && bEnabled;

		mSeriesTypeLabel.setEnabled(bEnabledNetworkGraph);
		mSeriesTypeCB.setEnabled(bEnabledNetworkGraph);
		mSeriesLevelsSpinnerLabel.setEnabled(bEnabledNetworkGraph);
		mSeriesLevelsSpinner.setEnabled(bEnabledNetworkGraph);

		// Outlier Root Causes Levels and display
		bEnabled = mSeriesOutlierRootCheckBox.isSelected();
		// The root-cause checkbox stays enabled even when "same as for targets" is on, because
		// root causes apply to series only.
		mSeriesOutlierRootCheckBox.setEnabled(true);
		// The levels spinner and display combo follow only the root-cause box, whatever the
		// same-as state.
		mSeriesCausalLevelsSpinnerLabel.setEnabled(bEnabled);
		mSeriesCausalLevelsSpinner.setEnabled(bEnabled);
		mSeriesOutputComboboxLabel.setEnabled(bEnabled);
		mSeriesOutputCombobox.setEnabled(bEnabled);

		// "Same as for targets" checkbox
		boolean enableSeries = !mSameAsForTargets.isSelected();
		// The series checkboxes themselves follow only the same-as box. Their sub-controls were
		// set above with the combined test.
		mSeriesOverallModelSystemCheckBox.setEnabled(enableSeries);
		mSeriesModelFitStatsAndOutliersCheckBox.setEnabled(enableSeries);
		mSeriesModelEffectsBuildSummaryCheckBox.setEnabled(enableSeries);
		mSeriesImpactDiagramsCheckBox.setEnabled(enableSeries);
		mSeriesSeriesPlotCheckBox.setEnabled(enableSeries);
		mSeriesResidualPlotCheckbox.setEnabled(enableSeries);
		mSeriesTopInputsCheckBox.setEnabled(enableSeries);
		mSeriesForcasteTableCheckBox.setEnabled(enableSeries);

	}

	/**
	 * The general, series and output controls are created in that order. The output group sets a
	 * label on the goodness-of-fit combo, which the series group creates.
	 */
	private void initVars() {
		initGeneralPanelVars();
		initSeriesToDisplayVars();
		initOutputOptionVars();
	}

	/**
	 * Used at construction and by reset. It ends by syncing enable states so they match the
	 * restored values.
	 */
	public void setDefaults() {
		setGeneralDefault();
		setSeriesToDisplayDefault();
		setOutputOptionDefault();
		updateEnableStates();
	}

	private void setGeneralDefault() {
		// The gating info's confidence level and outlier threshold are widened to double before
		// being set on the spinners.
		mConfidenseIntervalWidthSpinner.setValue(((double) mTCMForecastGatingInfo.getConfidenceLevel()));
		// The outlier threshold default is widened to double in the same way as the confidence
		// level.
		mOutlierThreshholdSpinner.setValue(((double) mTCMForecastGatingInfo.getOutlierThreshold()));
	}

	/**
	 * Only the radio choice, the fixed count, the fit statistic and the series widget are reset.
	 * The percent spinner keeps its current value.
	 */
	private void setSeriesToDisplayDefault() {
		// Selecting the fixed-count button makes the target filter default to
		// DISPLAY=BESTFIT(N=...).
		mFixedNumberTargetsRB.setSelected(true);
		// The spinner model allows 1 to 30, so the default of 10 lies inside that range.
		mFixedNumberSpinner.setValue(10);
		// Selection is by localized text, so it must equal one of the combo's items exactly.
		mGoodnessOfFitComboBox.setSelectedItem(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_ROOT_MEAN_SQUARE"));

		// Only one of the two series widgets exists, depending on whether the data is
		// multidimensional. The other stays null, so every use has to branch on the same test.
		if (mTCMForecastGatingInfo.isMultiDimensionalData()) {
			// The table is cleared back to its initial rows by its own reset.
			mSelectDimValuesTable.reset();
		}
		else {
			// Clearing the target list means a reset single-dimension tab writes no /SERIESFILTER.
			mTargetVarList.removeAll();
			// The target list is emptied first and the source list is then refilled from the
			// active dataset, so no field appears in both.
			mSrcVariableList.loadFromActiveDataset();
		}
	}

	/**
	 * With these values the output section becomes one INCLUDE=BOTH block with only the network
	 * graph and OUTLIER_ROOTCAUSES = NO, followed by MODELFIT= RSQUARE TRANSFORMATIONS=YES
	 * OUTLIERPLOT=NO.
	 */
	private void setOutputOptionDefault() {
		// For targets
		mTargetOverallModelSystemCheckBox.setSelected(true);
		// The text is set as a string and appears in SIGLEVEL exactly as .05.
		mTargetSignificanceLevelTextField.setText(".05");
		mTargetModelFitStatsAndOutliersCheckBox.setSelected(false);
		mTargetModelEffectsBuildSummaryCheckBox.setSelected(false);
		mTargetImpactDiagramsCheckBox.setSelected(false);
		// The default type is both causes and effects, so ticking impact diagrams gives CAUSES(3)
		// EFFECTS(3).
		mTargetTypeCB.setSelectedItem(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS"));
		mTargetLevelsSpinner.setValue(3);
		mTargetSeriesPlotCheckBox.setSelected(false);
		mTargetResidualPlotCheckbox.setSelected(false);
		mTargetTopInputsCheckBox.setSelected(false);
		mTargetForcasteTableCheckBox.setSelected(false);

		// For series
		mSameAsForTargets.setSelected(true);
		// The series network graph starts clear even though the target one starts ticked. This
		// only matters once same-as is cleared.
		mSeriesOverallModelSystemCheckBox.setSelected(false);
		mSeriesSignificanceLevelTextField.setText(".05");
		mSeriesModelFitStatsAndOutliersCheckBox.setSelected(false);
		mSeriesModelEffectsBuildSummaryCheckBox.setSelected(false);
		mSeriesImpactDiagramsCheckBox.setSelected(false);
		mSeriesTypeCB.setSelectedItem(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS"));
		mSeriesLevelsSpinner.setValue(3);
		mSeriesSeriesPlotCheckBox.setSelected(false);
		mSeriesResidualPlotCheckbox.setSelected(false);
		mSeriesTopInputsCheckBox.setSelected(false);
		mSeriesForcasteTableCheckBox.setSelected(false);

		// Model fit 
		mModelFitRootMeanCheckBox.setSelected(false);
		mModelFitNormalizedBICCheckBox.setSelected(false);
		// R square is the only statistic ticked by default, so MODELFIT is never NONE after a
		// reset.
		mModelFitRSquareCheckBox.setSelected(true);
		mModelFitAICCheckBox.setSelected(false);
		mModelFitRSquareErrorCheckBox.setSelected(false);

		mModelFitOutliersOverTimeCheckBox.setSelected(false);
		// Transformations start on and the outliers-over-time plot starts off.
		mModelFitTransformationCheckBox.setSelected(true);

		// Outlier root causes
		mSeriesOutlierRootCheckBox.setSelected(false);
		// Three root-cause levels, within the spinner's range of 1 to 5.
		mSeriesCausalLevelsSpinner.setValue(3);
		// Index 0 maps to INTERACTIVE in getOutputDisplaySyntax.
		mSeriesOutputCombobox.setSelectedIndex(0);

	}

	/**
	 * Appends to the inherited mComponentOrder without clearing it. During construction each setup
	 * method appends its page in turn, and getComponentOrder later clears the list and rebuilds
	 * it.
	 */
	private void setGeneralPanelFocusTraversalPolicy() {
		mComponentOrder.add(mConfidenseIntervalWidthSpinner);
		mComponentOrder.add(mOutlierThreshholdSpinner);
	}

	/**
	 * The five filter controls come first, followed by the widgets of whichever series mode
	 * exists.
	 */
	private void setSeriesToDisplayPanelFocusTraversalPolicy() {
		mComponentOrder.add(mFixedNumberTargetsRB);
		mComponentOrder.add(mFixedNumberSpinner);
		mComponentOrder.add(mPercentageOfTargetsRB);
		mComponentOrder.add(mPercentSpinner);
		mComponentOrder.add(mGoodnessOfFitComboBox);

		// Only the controls built for the current data mode are added, since the others are null.
		if (mTCMForecastGatingInfo.isMultiDimensionalData()) {
			mComponentOrder.add(mSelectDimValuesTable);
			mComponentOrder.add(mFieldChooserButton);
			mComponentOrder.add(mDeleteButton);
			mComponentOrder.add(mCopyButton);
			mComponentOrder.add(mUpButton);
			mComponentOrder.add(mDownButton);
		}
		else {

			// The sort panel's own components come before the source list, and the selector and
			// reorder panels add theirs in place.
			mComponentOrder.addAll(mVarSourceSortingPanel.getTabTraversalComponent());
			mComponentOrder.add(mSrcVariableList);
			mComponentOrder.addAll(mSelectorPanel.getTabTraversalComponent());
			mComponentOrder.add(mDimArrowButton);
			mComponentOrder.addAll(mVarManualOrderPanel.getTabTraversalComponent());
		}
	}

	/**
	 * Follows the visual layout: target controls, then the same-as box and series controls, then
	 * the model-fit boxes.
	 */
	private void setOutputOptionFocusTraversalPolicy() {
		mComponentOrder.add(mTargetOverallModelSystemCheckBox);
		mComponentOrder.add(mTargetSignificanceLevelTextField);
		mComponentOrder.add(mTargetModelFitStatsAndOutliersCheckBox);
		mComponentOrder.add(mTargetModelEffectsBuildSummaryCheckBox);
		mComponentOrder.add(mTargetImpactDiagramsCheckBox);
		mComponentOrder.add(mTargetTypeCB);
		mComponentOrder.add(mTargetLevelsSpinner);
		mComponentOrder.add(mTargetSeriesPlotCheckBox);
		mComponentOrder.add(mTargetResidualPlotCheckbox);
		mComponentOrder.add(mTargetTopInputsCheckBox);
		mComponentOrder.add(mTargetForcasteTableCheckBox);
		mComponentOrder.add(mSameAsForTargets);
		mComponentOrder.add(mSeriesOverallModelSystemCheckBox);
		mComponentOrder.add(mSeriesSignificanceLevelTextField);
		mComponentOrder.add(mSeriesModelFitStatsAndOutliersCheckBox);
		mComponentOrder.add(mSeriesModelEffectsBuildSummaryCheckBox);
		mComponentOrder.add(mSeriesImpactDiagramsCheckBox);
		mComponentOrder.add(mSeriesTypeCB);
		mComponentOrder.add(mSeriesLevelsSpinner);
		mComponentOrder.add(mSeriesSeriesPlotCheckBox);
		mComponentOrder.add(mSeriesResidualPlotCheckbox);
		mComponentOrder.add(mSeriesTopInputsCheckBox);
		mComponentOrder.add(mSeriesForcasteTableCheckBox);
		mComponentOrder.add(mSeriesOutlierRootCheckBox);
		mComponentOrder.add(mSeriesOutputCombobox);
		mComponentOrder.add(mSeriesCausalLevelsSpinner);
		mComponentOrder.add(mModelFitRootMeanCheckBox);
		mComponentOrder.add(mModelFitNormalizedBICCheckBox);
		mComponentOrder.add(mModelFitRSquareCheckBox);
		mComponentOrder.add(mModelFitAICCheckBox);
		mComponentOrder.add(mModelFitRSquareErrorCheckBox);
		mComponentOrder.add(mModelFitOutliersOverTimeCheckBox);
		mComponentOrder.add(mModelFitTransformationCheckBox);
	}

	public Vector<Object> getComponentOrder() {
		// The focus order is rebuilt on each call. It holds the sidebar list followed by the
		// controls of whichever page is currently shown.
		mComponentOrder.clear();

		// The sidebar's item list always comes first, so focus can move between pages.
		JList sidebarItemList = mSideBarControl.getItemList();

		mComponentOrder.add(sidebarItemList);

		// The literal 0 here is the same page as GENERAL_TAB_INDEX.
		if (mSideBarControl.getSelectedIndex() == 0) {
			setGeneralPanelFocusTraversalPolicy();

		}
		if (mSideBarControl.getSelectedIndex() == SERIES_TO_DISPLAY_TAB_INDEX) {
			setSeriesToDisplayPanelFocusTraversalPolicy();
		}
		if (mSideBarControl.getSelectedIndex() == OUTPUT_TAB_INDEX) {
			setOutputOptionFocusTraversalPolicy();
		}

		// The returned vector is the shared field itself, so a later call rebuilds it in place.
		return (mComponentOrder);
	}

	/**
	 * Labels are created through the base class's mParent, while spinners come from the shared
	 * percent spinner helper.
	 */
	private void initGeneralPanelVars() {
		mConfidenseIntervalWidthLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH");
		// The utility receives the label, so it can tie the label and spinner together.
		mConfidenseIntervalWidthSpinner = TCMUtilities.createPercentSpinner(mConfidenseIntervalWidthLabel);
		mOutlierThreshholdLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OUTLIER_THRESHOLD");
		// The outlier spinner is created with the confidence-interval label as its argument, not
		// with mOutlierThreshholdLabel.
		mOutlierThreshholdSpinner = TCMUtilities.createPercentSpinner(mConfidenseIntervalWidthLabel);

	}

	/**
	 * Creates the sidebar and the target-count controls, the shared row buttons, and then the
	 * widgets of the current data mode.
	 */
	private void initSeriesToDisplayVars() {
		// The sidebar is created here, in the series initializer, so it exists before initialize
		// registers the pages.
		mSideBarControl = new DataSpecSidebarSelectorPanel(mTCMForcastingDlgParent, "OptionsTab", getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SELECT_AN_ITEM_LIST_HEADER"), 'S');

		// Both radio buttons refresh enable states on click, so switching between them toggles the
		// spinner pairs.
		mFixedNumberTargetsRB = DialogUtil.createRadioButton(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIXED_NUM_TARGETS_RB", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});

		mPercentageOfTargetsRB = DialogUtil.createRadioButton(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_TARGETS_RB", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});

		// Each radio button is added to one group, so the two act as a single choice.
		mDisplayTargetsRadioButtonGroup = new SpssButtonGroup();
		mDisplayTargetsRadioButtonGroup.add(mFixedNumberTargetsRB);
		mDisplayTargetsRadioButtonGroup.add(mPercentageOfTargetsRB);

		// The label is tied to the spinner below through setLabelFor.
		mNumberSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_NUMBER_SPINNER_LABEL");

		// The model and the text field share the same 1 to 30 bounds, so typed and stepped values
		// agree.
		SpinnerNumberModel numberSpinnerModel = new SpinnerNumberModel(1, 1, 30, 1);
		// The true argument is passed unchanged to IntTextField along with the bounds.
		IntTextField fixedNumberTextField = new IntTextField(1, 30, true);
		fixedNumberTextField.setHorizontalAlignment(SwingConstants.RIGHT);
		mFixedNumberSpinner = new NumberSpinner(fixedNumberTextField, numberSpinnerModel);
		mNumberSpinnerLabel.setLabelFor(mFixedNumberSpinner);

		mPercentSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_SPINNER_LABEL");

		// The percent model starts at 0. Choosing 100 gives ALLTARGETS instead of a PCT filter.
		SpinnerNumberModel percentSpinnerModel = new SpinnerNumberModel(0, 0, 100, 1);
		IntTextField percentageTextField = new IntTextField(0, 100, true);
		percentageTextField.setHorizontalAlignment(SwingConstants.RIGHT);
		mPercentSpinner = new NumberSpinner(percentageTextField, percentSpinnerModel);
		mPercentSpinnerLabel.setLabelFor(mPercentSpinner);

		mGoodnessOfFitComboLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_COMBO_LABEL");

		// Item order is R square, root mean square, R square error, normalized BIC, AIC, while the
		// default selected later is root mean square.
		mGoodnessOfFitComboBox = new JComboBox(new String[] {
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_R_SQUARE"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_ROOT_MEAN_SQUARE"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_RSQUARE_ERROR"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_NORMALIZED_BIC"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_AIC") });

		mGoodnessOfFitComboLabel.setLabelFor(mGoodnessOfFitComboBox);

		mSrcListFieldsLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_SRC_LABEL");
		// This label is replaced in single-dimension mode by the one created in initSingleDimVars.
		mTargetListFieldsToDisplayLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL");

		mInfoText = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL");

		// The delete action acts on the dimension-values table. The button is built in both modes,
		// but it is only laid out with that table.
		ToggleButtonAction deleteAction = new ToggleButtonAction(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE") {
			public void actionPerformed(ActionEvent e) {
				// Removes whichever rows are selected in the table.
				mSelectDimValuesTable.deleteSelectedRows();
			}
		};
		// createButton attaches the action as a listener and sets a tooltip from the image key
		// plus _TOOLTIP.
		mDeleteButton = createButton(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE", deleteAction);
		TCMUtilities.addTooltip(mTCMForcastingDlgParent, mDeleteButton, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE");

		// The copy action duplicates the selected table row through doCopySelectedRow.
		ToggleButtonAction copyAction = new ToggleButtonAction(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE") {
			public void actionPerformed(ActionEvent e) {
				doCopySelectedRow();
			}
		};
		mCopyButton = createButton(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE", copyAction);
		TCMUtilities.addTooltip(mTCMForcastingDlgParent, mCopyButton, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE");

		// No action is attached here. TableRowManagementHelper receives these buttons in
		// initMultiDimenionVars.
		mUpButton = createButton(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_UP_BUTTON_IMAGE", null);
		TCMUtilities.addTooltip(mTCMForcastingDlgParent, mUpButton, "IDS_TCM_FORCASTING_UP_BUTTON_IMAGE");

		mDownButton = createButton(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE", null);
		TCMUtilities.addTooltip(mTCMForcastingDlgParent, mDownButton, "IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE");

		// Exactly one of the two variable sets is built. Fields of the other mode remain null.
		if (mTCMForecastGatingInfo.isMultiDimensionalData()) {
			// This must run after the up and down buttons exist, because the row helper built
			// there takes them.
			initMultiDimenionVars();
		}
		else {
			// Builds the source and target lists, the selector and sort panels, and the arrow
			// button for single-dimension data.
			initSingleDimVars();
		}

	}

	/**
	 * Builds the dimension-values table with the dialog's resource bundle and the gating info,
	 * wraps it in a scroll pane, and binds the row-move buttons.
	 */
	private void initMultiDimenionVars() {
		mSelectDimValuesTable = new TCMSelectDimensionValuesTable(mTCMForcastingDlgParent, mTCMForecastGatingInfo, mTCMForcastingDlgParent.getResourceBundle(), false, false, true, false);

		// The scroll pane is the component laid out, and the table is reached through it.
		mSelectDimValuesTableScrollPane = new JScrollPane(mSelectDimValuesTable);
		// Preferred size is 400 by 200 before layout stretches it.
		mSelectDimValuesTableScrollPane.setPreferredSize(new Dimension(400, 200));

		// Needs mUpButton and mDownButton, which are already created at this point.
		mTableRowManagementHelper = new TableRowManagementHelper(mSelectDimValuesTable, mUpButton, mDownButton);
	}

	/**
	 * Sets up a drag-enabled source list, a target list with a custom model, and an arrow button
	 * registered with both.
	 */
	private void initSingleDimVars() {
		// Source  variable list and selector
		mSrcVariableList = new TCMSrcVariableList(VariableList.VarMoveType.eMoveOriginal, mTCMForecastGatingInfo, true,
						false);
		// Gives the source list the SRC_VAR_LIST identifier.
		mSrcVariableList.setIdentifier(SRC_VAR_LIST);
		mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags() | 8);
		// Minimum height is four cells plus 2. For example, with a fixed cell height of 20 it is
		// 82, and the width is the standard list width plus 200.
		mSrcVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() + 200, mSrcVariableList.getFixedCellHeight() * 4 + 2));
		mSrcVariableList.setDragSupported(true);

		mSrcListLabel = DialogUtil.createLabel(mTCMForcastingDlgParent, "IDS_TCM_DATA_STRUC_SOURCE_LABEL");
		mSrcListLabel.setLabelFor(mSrcVariableList);

		mSrcScrollPane = new JScrollPane(mSrcVariableList);
		// The scroll pane's preferred size equals the list's minimum size, so both lists start at
		// the same size.
		mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		mSrcScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mSrcScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The selector panel is bound to the source list.
		mSelectorPanel = new VariableSelectorPanel(mSrcVariableList, mTCMForcastingDlgParent, false);

		//
		// set up source variable list sort panel
		//
		mVarSourceSortingPanel = new VarSourceSortingPanel(mSrcVariableList, mTCMForcastingDlgParent, true);

		// Dependent Vars list
		mTargetVarList = new TargetVariableList();
		// The custom model lets callers find out which variable a removal actually took out.
		TCMGatingVarListModel model = new TCMGatingVarListModel(mTargetVarList);
		mTargetVarList.setModel(model);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Single-interval selection lets a contiguous block of targets be selected and moved
		// together.
		mTargetVarList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		mTargetVarList.setIdentifier(TARGET_LIST_KEY);

		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() + 200, mTargetVarList.getFixedCellHeight() * 4 + 2));
		// Drag is enabled on both lists, so fields can be dragged in either direction as well as
		// moved with the arrow.
		mTargetVarList.setDragSupported(true);

		mTargetVarList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
			}
		});

		// Replaces the label made in initSeriesToDisplayVars. The one laid out is this instance,
		// tied to the target list.
		mTargetListFieldsToDisplayLabel = DialogUtil.createLabel(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL");
		mTargetListFieldsToDisplayLabel.setLabelFor(mTargetVarList);

		//
		// set up the Target variable list - manual reorder panel
		mVarManualOrderPanel = new VarManualReorderPanel(mTargetVarList);
		// The target list is shown inside the reorder panel's scroll pane, not in one made here.
		JScrollPane targetScrollPane = mVarManualOrderPanel.getListScrollPane();
		// Matches the source scroll pane, which also uses the list's minimum size.
		targetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		targetScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		targetScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		mDimArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		// The source list is registered as the right-pointing side and the target list as the
		// left-pointing side.
		mDimArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mDimArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

	}

	private void initOutputOptionVars() {
		// Only checkboxes that gate other controls get an updateEnableStates listener. The rest
		// are read only when syntax is built.
		mTargetOverallModelSystemCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_NETWORK_GRAPH_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		// No listener is attached, since no other control depends on this box.
		mTargetModelFitStatsAndOutliersCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_FIT_GRAPH_CHECKBOX");
		mTargetModelEffectsBuildSummaryCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_EFFECTS_CHECKBOX");
		mTargetImpactDiagramsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_IMPACT_DIAGRAMS_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		mTargetSeriesPlotCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SERIES_PLOTS_CHECKBOX");
		mTargetResidualPlotCheckbox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_RESIDUAL_PLOTS_CHECKBOX");
		mTargetTopInputsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TOP_INPUTS_CHECKBOX");
		mTargetForcasteTableCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_FORECAST_TABLE_CHECKBOX");

		mTargetSignificanceLevelLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SIGNIFICANCE_LEVEL_LABEL");
		// The target significance field accepts values from 0.000001 to 0.999999 with 6 digits, so
		// SIGLEVEL stays strictly between 0 and 1.
		mTargetSignificanceLevelTextField = new FloatTextField(.000001, .999999, 6);
		// Ties the label to the field through setLabelFor.
		mTargetSignificanceLevelLabel.setLabelFor(mTargetSignificanceLevelTextField);

		mTargetTypeLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_LABEL");
		// The display strings of these items are what appendOutputForSyntax compares against.
		mTargetTypeCB = new JComboBox(new String[] {
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_EFFECTS"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_CAUSES"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS") });

		mTargetTypeLabel.setLabelFor(mTargetTypeCB);

		mTargetLevelsSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_LEVELS_SPINNER_LABEL");

		// The model minimum and initial value are 1. setOutputOptionDefault later sets the value
		// to 3.
		mTargetLevelsSpinner = new NumberSpinner(1, 1, 99, true, 1); // Causes and effects defaults to 3

		// Ties the label to the spinner through setLabelFor.
		mTargetLevelsSpinnerLabel.setLabelFor(mTargetLevelsSpinner);

		// Toggling same-as enables or disables the whole series checkbox set through
		// updateEnableStates.
		mSameAsForTargets = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SAME_AS_FOPR_TARGETS_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});

		// For series
		mSeriesOverallModelSystemCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_NETWORK_GRAPH_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});

		// Series PRINT boxes, read only for the SERIES block.
		mSeriesModelFitStatsAndOutliersCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_FIT_GRAPH_CHECKBOX");
		mSeriesModelEffectsBuildSummaryCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_EFFECTS_CHECKBOX");
		// Gates the series type combo and levels spinner, together with the same-as state.
		mSeriesImpactDiagramsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_IMPACT_DIAGRAMS_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});

		// Series PLOT boxes, read only for the SERIES block.
		mSeriesSeriesPlotCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SERIES_PLOTS_CHECKBOX");
		mSeriesResidualPlotCheckbox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_RESIDUAL_PLOTS_CHECKBOX");
		mSeriesTopInputsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TOP_INPUTS_CHECKBOX");
		mSeriesForcasteTableCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_FORECAST_TABLE_CHECKBOX");

		mSeriesSignificanceLevelLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SIGNIFICANCE_LEVEL_LABEL");
		// Created with a single argument, unlike the target field's explicit bounds.
		mSeriesSignificanceLevelTextField = new FloatTextField(2);
		mSeriesSignificanceLevelLabel.setLabelFor(mSeriesSignificanceLevelTextField);

		mSeriesTypeLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_LABEL");
		// Filled from series resource keys, while syntax building compares against the target
		// keys.
		mSeriesTypeCB = new JComboBox(new String[] {
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_EFFECTS"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_CAUSES"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS") });

		mSeriesLevelsSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_LEVELS_SPINNER_LABEL");
		mSeriesLevelsSpinner = new NumberSpinner(1, 1, 100, true, 1); // Causes and effects defaults to 3

		mSeriesLevelsSpinnerLabel.setLabelFor(mSeriesLevelsSpinner);

		// Outlier root causes
		mSeriesOutlierRootCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTLIER_ROOT_CAUSE_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});

		// Label for the root-cause levels spinner, enabled together with it.
		mSeriesCausalLevelsSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_CAUSAL_LEVELS_SPINNER_LABEL");

		// Root-cause levels run from 1 to 5.
		mSeriesCausalLevelsSpinner = new NumberSpinner(1, 1, 5, true, 1); // Outlier root causes levels default to 3

		// Label for the root-cause display combo, enabled together with it.
		mSeriesOutputComboboxLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTPUT_COMBOBOX_LABEL");
		// The item order fixes the index mapping in getOutputDisplaySyntax: 0 interactive, 1
		// table, 2 both.
		mSeriesOutputCombobox = new JComboBox(new String[] {
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_OUTLIERS_TABLE_CHART"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_PIVOT_TABLE_OUTLIERS"),
						getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_AND_PIVOT_TABLES") });

		mGoodnessOfFitComboLabel.setLabelFor(mGoodnessOfFitComboBox);

		// For model fit
		mModelFitRootMeanCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_ROOT_MEAN_SQUARE_CHECKBOX");
		// The model-fit boxes have no listeners, since no control's enabled state depends on them.
		mModelFitNormalizedBICCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_NORMALIZED_BIC_CHECKBOX");
		mModelFitRSquareCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_CHECKBOX");
		mModelFitAICCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_AIC_CHECKBOX");
		mModelFitRSquareErrorCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_ERROR_CHECKBOX");
		mModelFitOutliersOverTimeCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_OUTLIERS_OVER_TIME_CHECKBOX");

		// Sets TRANSFORMATIONS in /SYSTEMOUTPUT.
		mModelFitTransformationCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_SERIES_TRANSFORMATIONS_CHECKBOX");

	}

	/**
	 * The base reset runs first. setDefaults then restores this tab's values and, in
	 * single-dimension mode, reloads the source list from the active dataset.
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}

	private void resetGeneralPanel() {
	}

	private void resetSeriesToDisplayPanel() {
	}

	private void resetOutputOptionPanel() {
	}

	/**
	 * Formats without grouping and with at most i fraction digits in the default locale. For
	 * example, 1234.5678 with i = 2 gives 1234.57 where the locale uses a period.
	 */
	private String formatDouble(double val, int i) {
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(i);
		String str = nf.format(val);
		return str;
	}

	/**
	 * Stacks the confidence and outlier rows at the top, with a filler that takes the spare
	 * vertical space.
	 */
	private void setupGeneralSidebarPanel() {

		mGeneralPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;

		// The row index starts at 0 for the confidence row.
		int gridy = 0;

		// Confidence interval width 
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(mConfidenseIntervalWidthLabel);
		panel.add(mConfidenseIntervalWidthSpinner);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The post-increment places this row at 0 and moves gridy to 1 for the threshold row.
		DialogUtil.addUsingGBL(mGeneralPanel, panel, gbc, 0, gridy++, 1, 1, anchor, insets);

		// Outlier threshhold
		panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(mOutlierThreshholdLabel);
		panel.add(mOutlierThreshholdSpinner);

		DialogUtil.addUsingGBL(mGeneralPanel, panel, gbc, 0, gridy, 1, 1, anchor, insets);

		//
		// Add area fill
		//
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The filler has both weights set to 1, which keeps the two rows pinned at the top-left.
		JPanel aFillPanel = new JPanel();
		// gridy was not incremented after the threshold row, so the filler shares its cell.
		DialogUtil.addUsingGBL(mGeneralPanel, aFillPanel, gbc, 0, gridy, 1, 1, anchor, insets);

		// Adds the general controls to the focus order as part of construction.
		setGeneralPanelFocusTraversalPolicy();

	}

	
	/**
	 * Row 0 holds the best-fit panel at its natural height. Row 1 holds the series panel, which
	 * takes all spare height and width.
	 */
	private void setupSeriesToDisplaySidebarPanel() {
		 
		mSeriesToDisplayPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;

		JPanel panel = getDisplayTargetsBestFittingPanel();
		// Add panels
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mSeriesToDisplayPanel, panel, gbc, 0, 0, 1, 1, anchor, insets);

		// The mode flag passed here must match the one used at creation, because each branch reads
		// widgets built only for that mode.
		JPanel dependentVarsPanel = getSpecifyIndividualSeriesPanel(mTCMForecastGatingInfo.isMultiDimensionalData());
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mSeriesToDisplayPanel, dependentVarsPanel, gbc, 0, 1, 1, 1, anchor, insets);

		// Adds the series controls to the focus order as part of construction.
		setSeriesToDisplayPanelFocusTraversalPolicy();

	}


	/**
	 * Wraps the mode's series widget in a titled panel that fills its cell.
	 */
	private JPanel getSpecifyIndividualSeriesPanel(boolean isMultdimensional) {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_SPECIFY_INDIVIDUAL_SERIES_GRPBX"));//$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;
		Insets menuRadioInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);

		JPanel topPane = null;
		if (isMultdimensional) {
			// Multidimensional data gets the table with its row buttons.
			topPane = getSelectDimensionValuesTablePanel();
		}
		else {
			// Single-dimension data gets the source list, the arrow and the target list.
			topPane = getFieldsAndDimensionsPanel();
		}

		// Add panels
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, topPane, gbc, 0, 0, 1, 1, anchor, insets);

		return panel;
	}
	
	/**
	 * Column 0 stacks the source label, sort panel, list and selector in rows 0 to 3. Column 1
	 * holds the arrow at row 2, and column 2 holds the target label and the reorder panel across
	 * rows 1 and 2.
	 */
	private JPanel getFieldsAndDimensionsPanel() {
		JPanel targetPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;

		Insets arrowInsets;
		arrowInsets = DialogUtil.getArrowButtonInsets();

		// Row counter for the source column only. The other columns use fixed rows.
		int dimVar = 0;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(targetPanel, mSrcListLabel, gbc, 0, dimVar++, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(targetPanel, mVarSourceSortingPanel, gbc, 0, dimVar++, 1, 1, anchor, null /* no insets */);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The source scroll pane sits in row 2 and takes spare space in both directions.
		DialogUtil.addUsingGBL(targetPanel, mSrcScrollPane, gbc, 0, dimVar++, 1, 1, anchor, null /* no insets */);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(targetPanel, mSelectorPanel, gbc, 0, dimVar++, 1, 1, anchor, null /* no insets */);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Placed in row 2, the same row as the source scroll pane, so the arrow sits centered
		// beside the list.
		DialogUtil.addUsingGBL(targetPanel, mDimArrowButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, arrowInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(targetPanel, mTargetListFieldsToDisplayLabel, gbc, 2, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Spans rows 1 and 2, so the target list lines up with the sort panel and the source list.
		DialogUtil.addUsingGBL(targetPanel, mVarManualOrderPanel, gbc, 2, 1, 1, 2, anchor, insets);
	
		
		return targetPanel;
	}



	/**
	 * Five rows: fixed-count button, its spinner row, percentage button, its spinner row, and the
	 * fit statistic row.
	 */
	private JPanel getDisplayTargetsBestFittingPanel() {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_DISPLAY_TARGETS_GRPBX"));//$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;
		// With the master left inset of 0, the spinner rows are indented 30 pixels under their
		// radio buttons.
		Insets menuRadioInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);

		int gridx = 0;
		int gridy = 0;

		// Fixed Number of targets
		gbc.weightx = 0.0;  
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mFixedNumberTargetsRB, gbc, gridx, gridy++, 1, 1, anchor, insets);

		JPanel fixedNumberPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fixedNumberPanel.add(mNumberSpinnerLabel);
		fixedNumberPanel.add(mFixedNumberSpinner);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The fixed-count spinner row uses the indented insets.
		DialogUtil.addUsingGBL(panel, fixedNumberPanel, gbc, gridx, gridy++, 1, 1, anchor, menuRadioInsets);
		
		// Percentage of targets
		gbc.weightx = 0.0;  
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mPercentageOfTargetsRB, gbc, gridx, gridy++, 1, 1, anchor, insets);

		JPanel percentSpinnerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		percentSpinnerPanel.add(mPercentSpinnerLabel);
		percentSpinnerPanel.add(mPercentSpinner);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, percentSpinnerPanel, gbc, gridx, gridy++, 1, 1, anchor, menuRadioInsets);

		// Goodness of fit
		JPanel goodnessOfFitPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		goodnessOfFitPanel.add(mGoodnessOfFitComboLabel);
		goodnessOfFitPanel.add(mGoodnessOfFitComboBox);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Only the fit statistic row stretches horizontally.
		DialogUtil.addUsingGBL(panel, goodnessOfFitPanel, gbc, gridx, gridy++, 1, 1, anchor, insets);

		return panel;
	}
	
	/**
	 * Three panels stacked in rows 0 to 2, and a filler in row 3 that takes the spare height so
	 * they stay at the top.
	 */
	private void setupOutputOptionsSidebarPanel() {
		mOutputOptionsPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;

		//	Output for Targets Panel
		JPanel targetsPanel = getOutputForTargetsPanel();

		// Add panels
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The targets panel sits at row 0 and stretches only horizontally.
		DialogUtil.addUsingGBL(mOutputOptionsPanel, targetsPanel, gbc, 0, 0, 1, 1, anchor, insets);

		JPanel outputForSeriesPanel = getOutputForSeriesPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mOutputOptionsPanel, outputForSeriesPanel, gbc, 0, 1, 1, 1, anchor, insets);

		JPanel modelFitPanel = getModelFitPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mOutputOptionsPanel, modelFitPanel, gbc, 0, 2, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JPanel aFillPanel = new JPanel();
		// The filler in row 3 has weighty 1, which holds the three panels at the top.
		DialogUtil.addUsingGBL(mOutputOptionsPanel, aFillPanel, gbc, 0, 3, 1, 1, anchor, insets);

		// Adds the output controls to the focus order as part of construction.
		setOutputOptionFocusTraversalPolicy();

	}

	/**
	 * Two columns: network graph, PRINT and impact-diagram controls on the left, and the four PLOT
	 * and forecast boxes on the right.
	 */
	private JPanel getOutputForTargetsPanel() {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_TARGETS_GRPBX"));//$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;
		Insets arrowInsets = new Insets(insets.top, insets.left, 0, insets.right);

		// 0 plus 30, so the type and levels row is indented 30 pixels.
		Insets insetsGroupBox = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);			

		// Significance Level textfield
		Insets menuRadioInsets = new Insets(0, insetsGroupBox.left, insetsGroupBox.bottom, insetsGroupBox.right);
		// Grid position for the left column, advanced row by row.
		int gridx = 0;
		int gridy = 0;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTargetOverallModelSystemCheckBox, gbc, gridx, gridy++, 1, 1, anchor,  mLeftSpaceInset);

		// The significance row sits directly under the network graph box.
		JPanel panel2 = getSignificanceLevelPanel(mTargetSignificanceLevelLabel, mTargetSignificanceLevelTextField);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, panel2, gbc, gridx, gridy++, 1, 1, anchor, menuRadioInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTargetModelFitStatsAndOutliersCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mLeftSpaceInset);
		DialogUtil.addUsingGBL(panel, mTargetModelEffectsBuildSummaryCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mLeftSpaceInset);
		DialogUtil.addUsingGBL(panel, mTargetImpactDiagramsCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mLeftSpaceInset);

		// Type/levels panel
		panel2 = getTargetTypeLevelsPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The type and levels row is indented under the impact-diagram box.
		DialogUtil.addUsingGBL(panel, panel2, gbc, gridx, gridy++, 1, 1, anchor, insetsGroupBox);

		// The right column restarts at row 0, beside the network graph box.
		gridx++;
		gridy = 0;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTargetSeriesPlotCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mRightSpaceInsets);
		DialogUtil.addUsingGBL(panel, mTargetResidualPlotCheckbox, gbc, gridx, gridy++, 1, 1, anchor, mRightSpaceInsets);
		DialogUtil.addUsingGBL(panel, mTargetTopInputsCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mRightSpaceInsets);
		DialogUtil.addUsingGBL(panel, mTargetForcasteTableCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mRightSpaceInsets);

		return panel;
	}

	/**
	 * Same two-column idea as the targets panel, with the same-as box in row 0 and root-cause
	 * controls below the left column.
	 */
	private JPanel getOutputForSeriesPanel() {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_SERIES_GRPBX"));//$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;

		Insets insetsGroupBox = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);			
		// Indents the series checkboxes 30 pixels, so they read as under the same-as box.
		Insets arrowInsets = new Insets(insetsGroupBox.top, insetsGroupBox.left, 0, insetsGroupBox.right);

		Insets insets2 = new Insets(insetsGroupBox.top, insetsGroupBox.left + 30, insetsGroupBox.bottom, insetsGroupBox.right);
		// Nested rows are indented 60 pixels (0 + 30 + 30) with no top gap, so they sit directly
		// under their checkbox.
		Insets insets3 = new Insets(0, insetsGroupBox.left + 30, insetsGroupBox.bottom, insetsGroupBox.right);

		int gridx = 0;
		int gridy = 0;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The same-as box sits at row 0 of the left column.
		DialogUtil.addUsingGBL(panel, mSameAsForTargets, gbc, gridx, gridy++, 1, 1, anchor, mLeftSpaceInset);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The network graph box uses the 30-pixel indent under the same-as box.
		DialogUtil.addUsingGBL(panel, mSeriesOverallModelSystemCheckBox, gbc, gridx, gridy++, 1, 1, anchor, arrowInsets);

		JPanel panel2 = getSignificanceLevelPanel(mSeriesSignificanceLevelLabel, mSeriesSignificanceLevelTextField);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The significance row uses the deeper 60-pixel indent under the network graph box.
		DialogUtil.addUsingGBL(panel, panel2, gbc, gridx, gridy++, 1, 1, anchor, insets3);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSeriesModelFitStatsAndOutliersCheckBox, gbc, gridx, gridy++, 1, 1, anchor, insetsGroupBox);
		DialogUtil.addUsingGBL(panel, mSeriesModelEffectsBuildSummaryCheckBox, gbc, gridx, gridy++, 1, 1, anchor, insetsGroupBox);
		// Uses the same 30-pixel indent as the other series checkboxes.
		DialogUtil.addUsingGBL(panel, mSeriesImpactDiagramsCheckBox, gbc, gridx, gridy++, 1, 1, anchor, arrowInsets);

		panel2 = getSeriesTypeLevelsPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The type and levels row uses the 60-pixel indent under the impact-diagram box.
		DialogUtil.addUsingGBL(panel, panel2, gbc, gridx, gridy++, 1, 1, anchor, insets3);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The root-cause box is not indented, since it does not depend on the same-as box.
		DialogUtil.addUsingGBL(panel, mSeriesOutlierRootCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mLeftSpaceInset);

		panel2 = getOutlierRootLevelCausePanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The root-cause panel spans both columns. The right-hand plot column starts at row 1 to
		// line up below the "same as" checkbox.
		DialogUtil.addUsingGBL(panel, panel2, gbc, gridx, gridy++, 2, 1, anchor, insetsGroupBox);

		gridx++;
		gridy = 1;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The series PLOT and forecast boxes fill rows 1 to 4 of the right column.
		DialogUtil.addUsingGBL(panel, mSeriesSeriesPlotCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mRightSpaceInsets);
		DialogUtil.addUsingGBL(panel, mSeriesResidualPlotCheckbox, gbc, gridx, gridy++, 1, 1, anchor, mRightSpaceInsets);
		DialogUtil.addUsingGBL(panel, mSeriesTopInputsCheckBox, gbc, gridx, gridy++, 1, 1, anchor,mRightSpaceInsets);
		DialogUtil.addUsingGBL(panel, mSeriesForcasteTableCheckBox, gbc, gridx, gridy++, 1, 1, anchor, mRightSpaceInsets);

		return panel;

	}
	
	/**
	 * Shared by the target and series panels. A third filler column with weightx 1 keeps the label
	 * and field at the left.
	 */
	private JPanel getSignificanceLevelPanel(JLabel label, FloatTextField textField) {
		JPanel panel = PanelFactory.getEmptyPanel("");

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;
		Insets insetsGroupBox = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);			
		
		// Significance Level textfield
		int gridx = 0;
		int gridy = 0;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, label, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, textField, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The filler absorbs spare width, so the text field keeps its preferred size.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, gridx, gridy, 1, 1, anchor, insets);
		
		return panel;
	}

	/**
	 * Type combo and levels spinner each get weightx 0.5, so they split any extra width evenly.
	 */
	private JPanel getTargetTypeLevelsPanel() {
		JPanel panel = PanelFactory.getEmptyPanel("");

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;
		Insets menuRadioInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);

		int gridx = 0;
		int gridy = 0;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTargetTypeLabel, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;

		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mTargetTypeCB, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTargetLevelsSpinnerLabel, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mTargetLevelsSpinner, gbc, gridx, gridy, 1, 1, anchor, insets);

		return panel;

	}
	
	/**
	 * The series version of the type and levels row, with the same half-and-half width split.
	 */
	private JPanel getSeriesTypeLevelsPanel() {
		JPanel panel = PanelFactory.getEmptyPanel("");

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;
		Insets menuRadioInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);

		int gridx = 0;
		int gridy = 0;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSeriesTypeLabel, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mSeriesTypeCB, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSeriesLevelsSpinnerLabel, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mSeriesLevelsSpinner, gbc, gridx, gridy, 1, 1, anchor, insets);

		return panel;

	}

	/**
	 * The display combo is placed before the levels spinner, matching the order they are added to
	 * the focus list.
	 */
	private JPanel getOutlierRootLevelCausePanel() {
		JPanel panel = PanelFactory.getEmptyPanel("");

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;					

		Insets menuRadioInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);

		int gridx = 0;
		int gridy = 0;

		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel2.add(mSeriesOutputComboboxLabel);
		panel2.add(mSeriesOutputCombobox);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, panel2, gbc, gridx, gridy, 1, 1, anchor, insets);

		gridx++;
		panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel2.add(mSeriesCausalLevelsSpinnerLabel);
		panel2.add(mSeriesCausalLevelsSpinner);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The levels group takes all spare width, which keeps the display group at its natural
		// size.
		DialogUtil.addUsingGBL(panel, panel2, gbc, gridx, gridy, 1, 1, anchor, insets);

		return panel;

	}



	/**
	 * The model-fit group spans rows 0 to 2 of column 0, the two extra boxes sit in column 1, and
	 * a stretching filler in column 2 keeps them at the left.
	 */
	private JPanel getModelFitPanel() {
		JPanel wmHomePanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;

		// The titled group holds the five MODELFIT statistics.
		JPanel modelFitAcrossAllModelsPanel = getModelFitAcrossAllModelsPanel();		
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(wmHomePanel, modelFitAcrossAllModelsPanel, gbc, 0, 0, 1, 3, anchor, insets);

		// The extra 15 pixels at the top lower this box to roughly the first checkbox row inside
		// the titled group.
		DialogUtil.addUsingGBL(wmHomePanel, mModelFitOutliersOverTimeCheckBox, gbc, 1, 0, 1, 1, anchor, new Insets(insets.top + 15, mLeftSpaceInset.left, insets.bottom, insets.right));
		DialogUtil.addUsingGBL(wmHomePanel, mModelFitTransformationCheckBox, gbc, 1, 1, 1, 1, anchor, mLeftSpaceInset);

		JPanel filler = new JPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The filler alone takes spare width.
		DialogUtil.addUsingGBL(wmHomePanel, filler, gbc, 2, 0, 1, 1, anchor, insets);

		return wmHomePanel;
	}

 
	/**
	 * Three statistics in the left column and two in the right. Their order here differs from the
	 * order in which they are written to syntax.
	 */
	private JPanel getModelFitAcrossAllModelsPanel() {
		JPanel wmHomePanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_MF_MODEL_FIT_GRPBX")); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagConstraints
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		insets = mMasterInsets;

		int gridy = 0;

		// Left columns check boxes
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(wmHomePanel, mModelFitRSquareCheckBox, gbc, 0, gridy++, 1, 1, anchor, mLeftSpaceInset);
		DialogUtil.addUsingGBL(wmHomePanel, mModelFitRootMeanCheckBox, gbc, 0, gridy++, 1, 1, anchor, mLeftSpaceInset);
		DialogUtil.addUsingGBL(wmHomePanel, mModelFitRSquareErrorCheckBox, gbc, 0, gridy++, 1, 1, anchor, mLeftSpaceInset);

		gridy = 0;
		// The right column uses a wider left inset of 15 to separate it from the left column.
		DialogUtil.addUsingGBL(wmHomePanel, mModelFitNormalizedBICCheckBox, gbc, 1, gridy++, 1, 1, anchor, mLeftRightSpaceInsets);
		DialogUtil.addUsingGBL(wmHomePanel, mModelFitAICCheckBox, gbc, 1, gridy++, 1, 1, anchor, mLeftRightSpaceInsets);

		return wmHomePanel;
	}

	// ********************************************************************
	// General Management...
	// ********************************************************************

	protected JComponent getDefaultFocusComponent() {
		// No component is named for initial focus.
		return (null);
	}

	/**
	 * The table's scroll pane grows in both directions, while the button column only grows
	 * vertically.
	 */
	public JPanel getSelectDimensionValuesTablePanel() {
		JPanel mergePanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();

		// Anchor
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Get Gap info
		int compGroupGap = DialogUtil.getComponentGroupGap();

		// Get insets
		Insets insets;
		insets = mMasterInsets;

		// Place the table on left. Top aligned
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The table scroll pane sits at cell 0,0.
		DialogUtil.addUsingGBL(mergePanel, mSelectDimValuesTableScrollPane, gbc, 0, 0, 1, 1, anchor, insets);

		// Normalize the label widths
		JPanel panel = setupAddUpDownRemoveCmdButtonPanel();
		// The button column is normalized before it is placed.
		DialogUtil.normalizeLabelWidths(panel);

		// Place the Buttons
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.VERTICAL;
		// The button column sits at cell 1,0, to the right of the table.
		DialogUtil.addUsingGBL(mergePanel, panel, gbc, 1, 0, 1, 1, anchor, insets);

		return mergePanel;
	}

	/**
	 * Stacks the field chooser, delete, copy, up and down buttons from the top.
	 * mFieldChooserButton is assigned here, not in initSeriesToDisplayVars like the other four.
	 */
	private JPanel setupAddUpDownRemoveCmdButtonPanel() {
		JPanel panel = new JPanel(new BorderLayout());

		// The buttons container
		JPanel buttonPanel = new JPanel(new GridBagLayout());

		// GBC
		GridBagConstraints gbc = new GridBagConstraints();
		// Buttons stretch horizontally to the column width.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int compGap = DialogUtil.getComponentGroupGap();
		Insets insets = mMasterInsets;

		// Field Chooser button
		ToggleButtonAction action2 = new ToggleButtonAction(mTCMForcastingDlgParent, "IDS_TCM_FORCASTING_MULTI_FIELD_CHOOSER_BUTTON") {//$NON-NLS-1$
			// Metric variables from the gating info are offered in a multi-field chooser.
			public void actionPerformed(ActionEvent e) {

				// Only metric fields are offered. The chosen ones are added to the table only if
				// the user confirms the chooser.
				Vector metricVariables = TCMUtilities.getMetricVariables(mTCMForecastGatingInfo, false);

				MultiFieldChooserDlg dlg = new MultiFieldChooserDlg(mTCMForcastingDlgParent, getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_SPECIFY_INDIVIDUAL_SERIES_GRPBX"), //$NON-NLS-1$
								metricVariables);
				// Execution continues below once the chooser has been closed.
				dlg.setVisible(true);

				// Cancelling the chooser leaves the table unchanged.
				if (dlg.continuePressed()) {
					ISpssVariable[] variables = dlg.getSelectedFields();
					// Each chosen field is handed to the table, which adds it as a new row.
					mSelectDimValuesTable.addNewVariables(variables);

				}

			}
		};
		mFieldChooserButton = createButton(mTCMForcastingDlgParent, "IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE", action2);
		TCMUtilities.addTooltip(mTCMForcastingDlgParent, mFieldChooserButton, "IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE");

		// The buttons take rows 0 to 4 in a single column.
		DialogUtil.addUsingGBL(buttonPanel, mFieldChooserButton, gbc, 0, 0, 1, 1, anchor, insets);

		DialogUtil.addUsingGBL(buttonPanel, mDeleteButton, gbc, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(buttonPanel, mCopyButton, gbc, 0, 2, 1, 1, anchor, insets);

		DialogUtil.addUsingGBL(buttonPanel, mUpButton, gbc, 0, 3, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(buttonPanel, mDownButton, gbc, 0, 4, 1, 1, anchor, insets);

		// Place the whole thing in a panel
		panel.add(buttonPanel, BorderLayout.NORTH);

		return panel;
	}

	/**
	 * Loads the icon from the parent dialog's image URL for the key, attaches the action when
	 * there is one, and adds a tooltip when a resource exists.
	 */
	private JButton createButton(TCMForcastingDlg aParent, String aImageResId, Action aAction) {
		JButton button = null;

		ImageIcon imageIcon = new ImageIcon(mTCMForcastingDlgParent.getResImageURL(aImageResId));
		button = new JButton(imageIcon);
		// A null action leaves the button without a listener, as for the up and down buttons.
		if (aAction != null) {
			button.addActionListener(aAction);
		}

		// The tooltip resource key is the image key with "_TOOLTIP" appended. A null result leaves
		// the button without a tooltip.
		String tooltip = getResString(aImageResId + "_TOOLTIP"); // Required to add tooltips for the buttons
		// A missing tooltip resource leaves the button without a tooltip.
		if (tooltip != null) {
			button.setToolTipText(tooltip);
		}

		return button;
	}

	/**
	 * Removes all fields already in the table from the list of available values
	 *
	 * @param availableFields
	 *            the fields to filter
	 * @return the fields that are not yet in the table
	 */
	private Vector<ISpssVariable> getUnusedVarsList(Vector<ISpssVariable> availableFields) {
		// Returns the fields whose names are not yet in the table, in their original order. For
		// example, available A, B and C with B in the table gives A and C.
		Vector<ISpssVariable> unusedFieldsVector = new Vector();
		for (int i = 0; i < availableFields.size(); i++) {
			ISpssVariable field = (availableFields.get(i));
			String fieldName = field.getName();
			// Fields are matched by name, not by object identity.
			if (!mSelectDimValuesTable.containsVariable(fieldName)) {
				unusedFieldsVector.add(field);
			}
		}
		return unusedFieldsVector;
	}

	/**
	 * Scans every column of the active dataset and keeps those with a numeric format, in column
	 * order. For example, columns date (numeric), name (string) and sales (numeric) give date and
	 * sales.
	 */
	public Vector<ISpssVariable> getNumericFields() {
		// The active dataset is looked up through the procedure dialog manager at call time, so
		// the result follows the current dataset.
		LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataModel = DataMgr.getDataMgr().getDataSource(datasetId);
		int varCount = dataModel.columnCount();
		Vector<ISpssVariable> vars = new Vector();
		for (int i = 0; i < varCount; ++i) {
			ISpssVariable var = dataModel.getVariable(i);

			// if this is numeric, put in the returning vector
			if (var.getFormat().getFormatType().isNumericFormat()) {
				vars.add(var);
			}
		}

		return vars;
	}

	/**
	 * Invoked by the copy button's action.
	 */
	private void doCopySelectedRow() {
		int selectedRow = mSelectDimValuesTable.getSelectedRow();
		// When no row is selected, getSelectedRow returns -1 and nothing is copied.
		if (selectedRow >= 0) {
			mSelectDimValuesTable.copyRow(selectedRow);
		}
	}

	/**
	 * Maps the selected localized label to its keyword. The root mean square item gives RMSPE, the
	 * R square error item gives RMSE, and the rest give BIC, RSQUARE and AIC.
	 */
	public String getGoodnessOfFitSyntax() {
		String goodnessOfFitTextString = (String) mGoodnessOfFitComboBox.getSelectedItem();
		// An unmatched selection yields an empty string, which would produce FITSTAT= with no
		// value.
		String returnValue = "";
		// Each test compares against a fresh resource lookup, so the combo items must be built
		// from the same keys.
		if (goodnessOfFitTextString.equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_ROOT_MEAN_SQUARE"))) {
			returnValue =  ("RMSPE");  
		}
		else if  (goodnessOfFitTextString.equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_NORMALIZED_BIC"))) {
			returnValue =  ("BIC"); 
		}
		else if  (goodnessOfFitTextString.equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_R_SQUARE"))) { 
			returnValue =  ("RSQUARE"); 
		}
		else if  (goodnessOfFitTextString.equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_AIC"))) { 
			returnValue =  ("AIC");  
		}
		else if  (goodnessOfFitTextString.equals(getResString("IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_RSQUARE_ERROR"))) {
			returnValue =  ("RMSE");  
		}

		return (returnValue);
	}
	
	/**
	 * Maps the combo index to INTERACTIVE, TABLE or BOTH. Any other index returns null.
	 */
	public String getOutputDisplaySyntax() {
		String returnValue = null;

		// use the index so these values can be localized
		if (mSeriesOutputCombobox.getSelectedIndex() == 0) {
			returnValue = ("INTERACTIVE");  //$NON-NLS-1$
		}
		else if (mSeriesOutputCombobox.getSelectedIndex() == 1){
			returnValue = ("TABLE");  //$NON-NLS-1$
		}
		else if (mSeriesOutputCombobox.getSelectedIndex() == 2) {
			returnValue = ("BOTH");  //$NON-NLS-1$
		}
		return returnValue;
	}



	/**
	 * Target list model that records which variable the last removal actually took out, so callers
	 * can query it through getRemovedVar.
	 */
	class TCMGatingVarListModel extends VarListModel {
		/**
		 * Holds the variable taken out by the most recent removeElement call, or null when that
		 * call found nothing.
		 */
		private ISpssVariable mRemovedVar = null;

		public TCMGatingVarListModel(VariableList varList) {
			super(varList);
		}

		/**
		 * The element is removed by identity lookup. getRemovedVar reports what was actually
		 * removed, and it stays null when var was not in the list.
		 */
		public boolean removeElement(ISpssVariable var) {
			// Cleared first, so a call for an absent variable reports null rather than a stale
			// earlier removal.
			mRemovedVar = null;
			// The index is captured before removal, because the removal event needs the old
			// position.
			int index = mVariables.indexOf(var);
			// The inherited mVariables vector is searched the same way by indexOf and
			// removeElement.
			boolean returnValue = mVariables.removeElement(var);
			if (index >= 0) {
				mRemovedVar = var;
				// Listeners are notified of a single-row interval at the position the variable had
				// before it was removed.
				fireIntervalRemoved(this, index, index);
			}
			// Returns whether the vector reported a removal, which agrees with the index test
			// above.
			return returnValue;
		}

		public ISpssVariable getRemovedVar() {
			return mRemovedVar;
		}
	}



}
