/*
 * Presents the display options for quantile regression, covering which tables to print, whether to
 * plot parameter estimates, and which model effects get prediction lines or prediction tables, and
 * turns the stored choices into command syntax. init builds the controls, lays them out, wires
 * listeners, packs the window (adding drag support when the glass pane is a DragPane) and sets the
 * focus order. loadState refills the effects source list, either from the factor and covariate
 * models or from the stored model terms, and drops target entries that no longer appear in it.
 * Item, document and list-data listeners keep dependent controls enabled in step with their
 * checkbox or radio button, and disable Continue while a required number field is blank. The
 * static generateDisplaySyntax reads only the DialogDataModel keys declared here and falls back to
 * the same defaults that setDefaults applies, so it needs no dialog instance.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class DisplaySubDlg extends BaseSubDialog implements ListDataListener, DocumentListener, ItemListener {

	/**
	 * Print-section checkboxes; their selected state is stored under PESTIMATE, COVMATRIX and
	 * CORMATRIX through their ToggleButtonActions.
	 */
	private JCheckBox mPestimateCheck;
	private JCheckBox mCovmatrixCheck;
	private JCheckBox mCormatrixCheck;
	private JCheckBox mPlotCheck;
	/**
	 * Chooses between plotting a limited number of parameter estimates (the part radio plus
	 * mPartEdit) and plotting all of them.
	 */
	private SpssButtonGroup mParamEstGroup;
	private JRadioButton mParamEstPartRadio;
	private JRadioButton mParamEstAllRadio;
	private IntTextField mPartEdit;
	private JLabel mPartEffectsLabel;
	private JCheckBox mObservedCheck;
	private JCheckBox mPredictModelCheck;
	/**
	 * Chooses between the top-N effects (mTopEdit) and user-picked effects copied from
	 * mModelEffectsSrcList into the lines and tables target lists.
	 */
	private SpssButtonGroup mModelGroup;
	private JRadioButton mModelTopRadio;
	private JRadioButton mModelUserRadio;
	private IntTextField mTopEdit;
	private JLabel mTopEffectsLabel;
	private JLabel mPlotMaximumLabel1;
	private JLabel mPlotMaximumLabel2;
	private IntTextField mPlotMaximumEdit;
	/**
	 * Source list of candidate effects, rebuilt on every loadState; both arrow buttons copy from
	 * it into the two target lists.
	 */
	private PlainList mModelEffectsSrcList;
	private JLabel mModelEffectsLabel;
	private PlainList mLinesTargetList;
	private JLabel mLinesTargetLabel;
	private PlainListArrowButton mLinesArrowButton;
	private PlainList mTablesTargetList;
	private JLabel mTablesTargetLabel;
	private PlainListArrowButton mTablesArrowButton;
	
	/**
	 * Each key serves two purposes: it names a control's action, and it is the DialogDataModel key
	 * that loadState and generateDisplaySyntax read back. MODEL_TERMS reuses the model
	 * sub-dialog's key, so this dialog sees the terms chosen there.
	 */
	protected static final String
		PESTIMATE = "IDS_QUANTILE_PESTIMATE",
		COVMATRIX = "IDS_QUANTILE_COVMATRIX",
		CORMATRIX = "IDS_QUANTILE_CORMATRIX",
		PLOTCHECK = "IDS_QUANTILE_PLOTCHECK",	
		PARAMEST_ALL = "IDS_QUANTILE_PARAMEST_ALL",
		PARAMEST_PART = "IDS_QUANTILE_PARAMEST_PART",
		PART_EDIT = "IDS_QUANTILE_PART_EDIT",
		OBSERVED = "IDS_QUANTILE_OBSERVED",
		PREDICTMODEL = "IDS_QUANTILE_PREDICTMODEL",
		MODEL_TOP = "IDS_QUANTILE_MODEL_TOP",
		MODEL_USER = "IDS_QUANTILE_MODEL_USER",
		TOP_EDIT = "IDS_QUANTILE_TOP_EDIT",
		MAXIMUM_EDIT = "IDS_QUANTILE_MAXIMUM_EDIT",	
		LINES_TARGET_LIST = "QUANTILE_LINES_TARGET_LIST_KEY",
		TABLES_TARGET_LIST = "QUANTILE_TABLES_TARGET_LIST_KEY",
		MODEL_TERMS = AbstractModelSubDialog.MODEL_TERMS_KEY,
		MAIN_EFFECTS = "IDS_MODEL_MAINEFFECTS";
	
	/**
	 * Factor and covariate variables supplied by the owning dialog; loadState and canFilterThrough
	 * match effect names against them.
	 */
	protected VarListModel mFactorsModel;
	protected VarListModel mCovModel;
	
	/**
	 * Package-private, so only code in this package opens it, passing in the live factor and
	 * covariate models.
	 */
	DisplaySubDlg(BaseProcedureDialog parentDlg, String title, VarListModel factorsModel, VarListModel covModel) {
		super(parentDlg, title, true);
		mCovModel = covModel;
		mFactorsModel = factorsModel;
		
		// setDefaults dereferences the controls that initVars creates, so those controls must
		// already exist when this line runs; otherwise it throws a NullPointerException.
		setDefaults();
		setLocationRelativeTo(parentDlg);
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_quantile_display";
	}
	
	@Override
	public void pack() {
		super.pack();
		if (getGlassPane() instanceof DragPane) {
			addDragAdapters();
		}
	}
	
	@Override
	protected void init() {
		super.init();
		initVars();
		setupPanel(getViewPanel());
		addListeners();
		pack();
		setFocusTraversalPolicy();
	}
	
	/**
	 * Creates every control and binds each one to its data-model key; nothing is placed on screen
	 * here.
	 */
	protected void initVars() {
		mPestimateCheck = new JCheckBox(new ToggleButtonAction(this, PESTIMATE));
		mCovmatrixCheck = new JCheckBox(new ToggleButtonAction(this, COVMATRIX));
		mCormatrixCheck = new JCheckBox(new ToggleButtonAction(this, CORMATRIX));
		mPlotCheck = new JCheckBox(new ToggleButtonAction(this, PLOTCHECK));
		
		// These radio actions are tied to mParentDlg, while the checkboxes are tied to this
		// sub-dialog.
		mParamEstAllRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, PARAMEST_ALL));
		mParamEstPartRadio =  new JRadioButton(new ToggleButtonAction(mParentDlg, PARAMEST_PART));
		mParamEstGroup = new SpssButtonGroup();
		mParamEstGroup.add(mParamEstAllRadio);
		mParamEstGroup.add(mParamEstPartRadio);
		
		// Accepts integers from 0 up to Integer.MAX_VALUE. The part, top and maximum fields all
		// use this same range.
		mPartEdit = new IntTextField(0, Integer.MAX_VALUE, true);
		mPartEdit.setAction(new TextFieldAction(this,PART_EDIT));
		mPartEdit.setColumns(4);
		mPartEdit.setAllowMinMax(true, false);
		mPartEffectsLabel = DialogUtil.createLabel(this, "IDS_QUANTILE_EFFECTS_LABEL", 1);
		mPartEffectsLabel.setLabelFor(mPartEdit);
		
		mObservedCheck =  new JCheckBox(new ToggleButtonAction(this, OBSERVED));
		mPredictModelCheck = new JCheckBox(new ToggleButtonAction(this, PREDICTMODEL));
		mModelTopRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, MODEL_TOP));
		mModelUserRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, MODEL_USER));
		mModelGroup = new SpssButtonGroup();
		mModelGroup.add(mModelTopRadio);
		mModelGroup.add(mModelUserRadio);
		
		mTopEdit = new IntTextField(0, Integer.MAX_VALUE, true);
		mTopEdit.setAction(new TextFieldAction(this,TOP_EDIT));
		mTopEdit.setColumns(4);
		mTopEdit.setAllowMinMax(false, false);
		mTopEffectsLabel = DialogUtil.createLabel(this, "IDS_QUANTILE_EFFECTS_LABEL", 2);
		mTopEffectsLabel.setLabelFor(mTopEdit);
		
		mPlotMaximumEdit = new IntTextField(0, Integer.MAX_VALUE, true);
		mPlotMaximumEdit.setAction(new TextFieldAction(this,MAXIMUM_EDIT));
		mPlotMaximumEdit.setColumns(4);
		mPlotMaximumEdit.setAllowMinMax(true, false);
		mPlotMaximumLabel1 = DialogUtil.createLabel(this, "IDS_QUANTILE_PLOT_MAXIMUM1");
		mPlotMaximumLabel2 = DialogUtil.createLabel(this, "IDS_QUANTILE_PLOT_MAXIMUM2");
		mPlotMaximumLabel1.setLabelFor(mPlotMaximumEdit);
		// The accessible name joins the text before and after the maximum field, so assistive
		// tools read the whole phrase for the one field.
		mPlotMaximumLabel1.getAccessibleContext().setAccessibleName(getResString("IDS_QUANTILE_PLOT_MAXIMUM1")+" "+getResString("IDS_QUANTILE_PLOT_MAXIMUM2"));
	
		mModelEffectsSrcList = new PlainList("QUANTILE_MODEL_EFFECTS_SRC_LIST_KEY", PlainList.DragType.eAutoDragCopy);
		mModelEffectsSrcList.setDataSource(true);
		mModelEffectsLabel = DialogUtil.createLabel(this, "IDS_QUANTILE_MODEL_EFFECTS_LABEL");
		mModelEffectsLabel.setLabelFor(mModelEffectsSrcList);
		
		mLinesTargetList = new PlainList(LINES_TARGET_LIST,PlainList.DragType.eAutoDragCopy);
		mLinesTargetList.getModel().addListDataListener(this);
		mLinesTargetLabel = DialogUtil.createLabel(this, "IDS_QUANTILE_LINES_LABEL");
		mLinesTargetLabel.setLabelFor(mLinesTargetList);
		// The minimum height fits five rows plus 2 pixels; for example, a fixed cell height of 18
		// gives 92.
		mLinesTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mLinesTargetList.getFixedCellHeight()*5+2));
		
		mLinesArrowButton = new PlainListArrowButton();
		// Each arrow button links the shared source list (right) with its own target list (left),
		// so the two buttons move items between different list pairs.
		mLinesArrowButton.registerVariableList(mModelEffectsSrcList, SpssArrowButton.ButtonOrientation.right);
		mLinesArrowButton.registerVariableList(mLinesTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mTablesTargetList = new PlainList(TABLES_TARGET_LIST,PlainList.DragType.eAutoDragCopy);
		mTablesTargetList.getModel().addListDataListener(this);
		mTablesTargetLabel = DialogUtil.createLabel(this, "IDS_QUANTILE_TABLES_LABEL");
		mTablesTargetLabel.setLabelFor(mTablesTargetList);
		mTablesTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTablesTargetList.getFixedCellHeight()*5+2));
		
		mTablesArrowButton = new PlainListArrowButton();
		mTablesArrowButton.registerVariableList(mModelEffectsSrcList, SpssArrowButton.ButtonOrientation.right);
		mTablesArrowButton.registerVariableList(mTablesTargetList, SpssArrowButton.ButtonOrientation.left);
	}
	
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		
		DefaultListModel modelEffectsModel = (DefaultListModel) mModelEffectsSrcList.getModel();
		modelEffectsModel.removeAllElements();
		
		Object[] termsObjArray = dataModel.getArray(MODEL_TERMS);
		ArrayList<Object> termsArray = new ArrayList<Object>();
		
        if (termsObjArray != null) {
            for (Object o:termsObjArray) {
                // A stored term is kept only if existInTargetLists still accepts it against the
                // current factors and covariates; a term that mentions a removed variable is
                // skipped here.
                if(QuantileRegressionDlg.existInTargetLists(o.toString(), mFactorsModel, mCovModel))
                	termsArray.add(o);
            }
        }
		boolean hasTerms = (termsArray.size() > 0) ? true : false;
		// A missing MAIN_EFFECTS key counts as true, so with no stored model the source list shows
		// plain variables.
		boolean isMainEffects = dataModel.getBoolean(MAIN_EFFECTS) != null ? dataModel.getBoolean(MAIN_EFFECTS) : true;
		// Main-effects mode, or a custom model with no surviving terms, lists every factor name
		// and then every covariate name. The contains check means a name found in both lists
		// appears only once.
		if (isMainEffects || !hasTerms) {
			for (int i = 0; i < mFactorsModel.getSize(); i++) {
				ISpssVariable var = mFactorsModel.getElementAt(i);
				if (!modelEffectsModel.contains(var.getName())) {
					modelEffectsModel.addElement(var.getName());
				}
			}
			for (int i = 0; i < mCovModel.getSize(); i++) {
				ISpssVariable var = mCovModel.getElementAt(i);
				if (!modelEffectsModel.contains(var.getName())) {
					modelEffectsModel.addElement(var.getName());
				}
			}
		}
		else{
			// For a custom model, only terms that canFilterThrough accepts are offered.
			for (Object term:termsArray) {
				if (canFilterThrough(term.toString())) {
					modelEffectsModel.addElement(term);
				}
			}
		}

		DefaultListModel linesTargetList = (DefaultListModel)mLinesTargetList.getModel();
		DefaultListModel tablesTargetList = (DefaultListModel)mTablesTargetList.getModel();
		// Walks backwards so that removing index i does not shift the entries still to be checked.
		// For example, removing entry 2 of 4 leaves indexes 0 and 1 unchanged.
		for (int i = linesTargetList.getSize() - 1 ; i >= 0; i--) {
			Object var = linesTargetList.getElementAt(i);
			if (!((DefaultListModel) mModelEffectsSrcList.getModel()).contains(var)) {
				linesTargetList.remove(i);
			}
		}
		for (int i = tablesTargetList.getSize() - 1 ; i >= 0; i--) {
			Object var = tablesTargetList.getElementAt(i);
			if (!((DefaultListModel) mModelEffectsSrcList.getModel()).contains(var)) {
				tablesTargetList.remove(i);
			}
		}
		
		// Preselects the first effect so an arrow button has something to move straight away; an
		// empty list gets no selection.
		if (modelEffectsModel.getSize() > 0) {
			mModelEffectsSrcList.setSelectedIndex(0);
		}
	}
	
	/**
	 * Builds the display subcommands from stored values alone. With an empty model this gives
	 * /PRINT PARAMETER, /PLOT PARAM_EST=50 PREDICTED_BY_OBSERVED=FALSE MAX_CATEGORIES=10 and
	 * /PREDICT_EFFECTS NUM_TOP_EFFECTS=3, each on its own line.
	 */
	static String generateDisplaySyntax(DialogDataModel dataModel, VarListModel factorsModel, VarListModel covModel) {
		StringBuilder displaySubCmdSb = new StringBuilder();
		displaySubCmdSb.append("\n");
		displaySubCmdSb.append(SyntaxUtil.getSubCommand("/PRINT "));
		StringBuilder subPrintParameter = new StringBuilder();
		// A missing key falls back to the same value that setDefaults selects: estimates on, both
		// matrices off.
		boolean parameter = dataModel.containsBooleanKey(PESTIMATE) ? dataModel.getBoolean(PESTIMATE) : true;
		boolean covmatrix = dataModel.containsBooleanKey(COVMATRIX) ? dataModel.getBoolean(COVMATRIX) : false;
		boolean cormatrix = dataModel.containsBooleanKey(CORMATRIX) ? dataModel.getBoolean(CORMATRIX) : false;
		// Each keyword carries its own trailing space, so the selected ones join without extra
		// separators; if none is selected, NONE is written instead.
		subPrintParameter.append(parameter ?"PARAMETER ":"");
		subPrintParameter.append(covmatrix ?"COVB ":"");
		subPrintParameter.append(cormatrix ?"CORB ":"");
		subPrintParameter.trimToSize();
		if(subPrintParameter.length() == 0)
			subPrintParameter.append("NONE");
		displaySubCmdSb.append(subPrintParameter); 
		displaySubCmdSb.append("\n");
		
		boolean isPlot = dataModel.containsBooleanKey(PLOTCHECK) ? dataModel.getBoolean(PLOTCHECK) : true;
		displaySubCmdSb.append(SyntaxUtil.getSubCommand("/PLOT "));
		// The buffer is reused for each subcommand, so it must be cleared before each one is
		// built.
		subPrintParameter.setLength(0);
		if (isPlot) {
			// PARAM_EST takes the part count (default "50") when the part radio is on, or ALL
			// otherwise. When plotting is off, PARAM_EST is left out entirely and the buffer
			// starts with the PREDICTED_BY_OBSERVED term.
			boolean isParamEstPart = dataModel.containsBooleanKey(PARAMEST_PART) ? dataModel.getBoolean(PARAMEST_PART) : true;
			String PartNum = dataModel.getString(PART_EDIT) != null? dataModel.getString(PART_EDIT): "50";
			String PartError = isParamEstPart?PartNum:"ALL";	
			subPrintParameter.append("PARAM_EST=").append(PartError);			
		}
		boolean predictobserv = dataModel.containsBooleanKey(OBSERVED) ? dataModel.getBoolean(OBSERVED) : false;
		boolean isPredictModel = dataModel.containsBooleanKey(PREDICTMODEL)? dataModel.getBoolean(PREDICTMODEL): true;
		String maximum = dataModel.getString(MAXIMUM_EDIT) != null? dataModel.getString(MAXIMUM_EDIT): "10";
		// PREDICTED_BY_OBSERVED is written every time as TRUE or FALSE; MAX_CATEGORIES is added
		// only when predicted-by-model output is on.
		subPrintParameter.append(" PREDICTED_BY_OBSERVED=").append(predictobserv?"TRUE":"FALSE");
		if (isPredictModel)
			subPrintParameter.append(" MAX_CATEGORIES=").append(maximum);
		if(subPrintParameter.length() == 0)
			subPrintParameter.append("NONE");
		displaySubCmdSb.append(subPrintParameter);
		// Only MODEL_TOP is read, and it defaults to true; the user-choice radio's key is not
		// consulted, so "user effects" here means MODEL_TOP is stored as false.
		boolean isModelTop = dataModel.containsBooleanKey(MODEL_TOP) ? dataModel.getBoolean(MODEL_TOP) : true;
		String topef = dataModel.getString(TOP_EDIT) != null ? dataModel.getString(TOP_EDIT) : "3";
		// NUM_TOP_EFFECTS is the top-N value only when predictions are on and the top radio is
		// chosen; otherwise it is 0. For example, with predictions on and the user radio chosen,
		// the output is NUM_TOP_EFFECTS=0.
		String topEffectsCount = (isPredictModel&&isModelTop)?topef:"0";
		displaySubCmdSb.append("\n");
		displaySubCmdSb.append(SyntaxUtil.getSubCommand("/PREDICT_EFFECTS "));
		displaySubCmdSb.append("NUM_TOP_EFFECTS=").append(topEffectsCount);
		
        Object[] linesArray = dataModel.getArray(LINES_TARGET_LIST);
        subPrintParameter.setLength(0);
		// Prediction lines are written only in user-effects mode. Entries that existInTargetLists
		// rejects are dropped, so for stored ["a", "b*c", "gone"] with "gone" no longer a
		// variable, the output is "/PREDICTION_LINES a b*c".
		if (isPredictModel&&!isModelTop && linesArray.length > 0) {
			for (Object effect:linesArray) {
				if(QuantileRegressionDlg.existInTargetLists(effect.toString(), factorsModel, covModel))
					subPrintParameter.append(effect).append(" ");
			}
			String linesArguments = subPrintParameter.toString().trim();
			// If every entry was filtered out, the subcommand is left out rather than written with
			// no arguments.
			if (linesArguments.length() > 0) {
				displaySubCmdSb.append("\n");
				displaySubCmdSb.append(SyntaxUtil.getSubCommand("/PREDICTION_LINES "));
				displaySubCmdSb.append(linesArguments);
			}
		}
		
		subPrintParameter.setLength(0);
        Object[] tablesArray = dataModel.getArray(TABLES_TARGET_LIST);
		// The same filtering and the same omit-when-empty rule as for prediction lines, applied to
		// the tables target list.
		if (isPredictModel&&!isModelTop && tablesArray.length > 0) {
			for (Object effect:tablesArray) {
				if(QuantileRegressionDlg.existInTargetLists(effect.toString(), factorsModel, covModel))
					subPrintParameter.append(effect).append(" ");
			}
			String tableArguments = subPrintParameter.toString().trim();
			if (tableArguments.length() > 0) {
				displaySubCmdSb.append("\n");
				displaySubCmdSb.append(SyntaxUtil.getSubCommand("/PREDICTION_TABLES "));
				displaySubCmdSb.append(tableArguments);
			}
		}
		return displaySubCmdSb.toString();
	}
	
	/**
	 * Decides whether a model term can be offered as an effect by counting its pieces that are
	 * factors and that are covariates. Pieces matching neither list count toward neither number.
	 */
	private boolean canFilterThrough(String term) {
		boolean canFilter = false;
		boolean containsSeparator =  term.indexOf('(')>-1; //determine if it is inside of a separator
		// Splits on '*', '(' and ')'; "a*b" becomes [a, b], "a(b)" becomes [a, b] because split
		// drops trailing empty strings, and "x*x" becomes [x, x].
		String[] termVarArray = term.split("\\*|\\(|\\)");
		short numFactorsInTerm = 0;
		short numCovariatesInTerm = 0;
		String firstName = termVarArray[0];
		boolean allNamesSame = true;
		for (String varName:termVarArray) {
			if (!firstName.equals(varName)) {
				allNamesSame = false;
			}
			// The two lookups are independent, so a name that appears in both the factor list and
			// the covariate list adds to both counts.
			int idx = mFactorsModel.findElementIndexesByName(varName).length;
			if (idx > 0) {
				numFactorsInTerm++;
			}
			idx = mCovModel.findElementIndexesByName(varName).length;
			if (idx > 0) {
				numCovariatesInTerm++;
			}
		}
				
		// Accepts one or two factors with no covariate, or one covariate combined with one or two
		// factors. For example, with a and b as factors and x as a covariate, "a*b*x" passes,
		// while three factors or two covariates do not.
		if ((numFactorsInTerm == 1 && numCovariatesInTerm == 0)||
			(numFactorsInTerm == 2 && numCovariatesInTerm == 0)||
			(numCovariatesInTerm == 1 && (numFactorsInTerm == 1 || numFactorsInTerm == 2))) {
			canFilter = true;
		}
		
		// Also accepts a pure covariate term without parentheses whose pieces are all the same
		// name, such as "x" or "x*x", but not "x*y".
		if (!containsSeparator && allNamesSame && 
			numFactorsInTerm == 0 && numCovariatesInTerm > 0) {
				canFilter = true;
		}
		return canFilter;
	}
	
	/**
	 * These values match the fallbacks in generateDisplaySyntax (50, 3 and 10), so an untouched
	 * dialog and an empty data model produce the same syntax.
	 */
	private void setDefaults() {
		mPestimateCheck.setSelected(true);
		mCovmatrixCheck.setSelected(false);
		mCormatrixCheck.setSelected(false);
		mPlotCheck.setSelected(true);
		mParamEstPartRadio.setSelected(true);
		mObservedCheck.setSelected(false);
		mPredictModelCheck.setSelected(true);
		mModelTopRadio.setSelected(true);
		mPartEdit.setText("50");
		mTopEdit.setText("3");
		mPartEdit.setEnabled(true);
		mTopEdit.setEnabled(true);
		mPlotMaximumEdit.setText("10");
	}
	
	/**
	 * The print panel sits in row 0 with no vertical weight; the plot panel in row 1 gets weighty
	 * 1 and absorbs all extra height when the dialog grows.
	 */
	private void setupPanel(JPanel mMainPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel printPanel = createPrintPanel();
		JPanel plotTabulatePanel = createPlotTabulatePanel();
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(mMainPanel, printPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				insets);
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(mMainPanel, plotTabulatePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, 
				insets);
	}
	
	/**
	 * Three-column grid: the source list in column 0 spans rows 1 to 3, the arrows sit in column 1
	 * at rows 1 and 3, and each target list sits in column 2 beside its arrow, with its label in
	 * the row above.
	 */
	private JPanel createListsPanel() {
		JPanel listsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		
		JScrollPane modelEffectsScroll = new JScrollPane(mModelEffectsSrcList);
		modelEffectsScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		modelEffectsScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		modelEffectsScroll.setPreferredSize(new Dimension(250,100));
		modelEffectsScroll.setMinimumSize(new Dimension(250,100));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		DialogUtil.addUsingGBL(listsPanel, modelEffectsScroll, gbc, 0, 1, 1, 3, GridBagConstraints.SOUTHWEST, 
				insets);
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		int rowGap = DialogUtil.getComponentGroupGap();
		// Only the horizontal arrow insets are kept, so the arrows do not add vertical space
		// between the list rows.
		Insets arrowPush = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(listsPanel, mLinesArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, 
				arrowPush);
		DialogUtil.addUsingGBL(listsPanel, mTablesArrowButton, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, 
				arrowPush);
	
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets listLabelInsets = new Insets(rowGap, 0, 0, 0);
		DialogUtil.addUsingGBL(listsPanel, mModelEffectsLabel, gbc, 0, 0, 1, 1, GridBagConstraints.SOUTHWEST, 
				listLabelInsets);
		DialogUtil.addUsingGBL(listsPanel, mLinesTargetLabel, gbc, 2, 0, 1, 1, GridBagConstraints.SOUTHWEST, 
				listLabelInsets);
		DialogUtil.addUsingGBL(listsPanel, mTablesTargetLabel, gbc, 2, 2, 1, 1, GridBagConstraints.SOUTHWEST, 
				listLabelInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.5;
		gbc.weightx = 0.5;
		JScrollPane linesTargetScroll = new JScrollPane(mLinesTargetList);
		linesTargetScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		linesTargetScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		linesTargetScroll.setPreferredSize(new Dimension(250,80));
		linesTargetScroll.setMinimumSize(new Dimension(250,80));
		DialogUtil.addUsingGBL(listsPanel, linesTargetScroll, gbc, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, 
				insets);
		JScrollPane tablesTargetScroll = new JScrollPane(mTablesTargetList);
		tablesTargetScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		tablesTargetScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		tablesTargetScroll.setPreferredSize(new Dimension(250,80));
		tablesTargetScroll.setMinimumSize(new Dimension(250,80));
		DialogUtil.addUsingGBL(listsPanel, tablesTargetScroll, gbc, 2, 3, 1, 1, GridBagConstraints.NORTHWEST, 
				insets);
		return listsPanel;
	}
	
	private JPanel createPrintPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setBorder(BorderFactory.createTitledBorder(getResString(
				"IDS_QUANTILE_PRINT_TITLE")));
		panel.add(mPestimateCheck);
		panel.add(Box.createVerticalStrut(3));
		panel.add(mCovmatrixCheck);
		panel.add(Box.createVerticalStrut(3));
		panel.add(mCormatrixCheck);
		panel.add(Box.createVerticalStrut(3));
		return panel;
	}
	
	/**
	 * Rows 0 to 8, top to bottom: plot check, part-count row, all radio, observed check, predict
	 * check, top-N row, user radio, effect lists, and maximum-categories row.
	 */
	private JPanel createPlotTabulatePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString(
				"IDS_QUANTILE_PLOT_TABULATE_TITLE")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		Insets checkInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mPlotCheck, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, 
				checkInsets);
		// The insets are cloned so that the later += changes indent only the nested rows and leave
		// checkInsets unchanged for the top-level checkboxes.
		Insets rowInsets = (Insets) checkInsets.clone();
		rowInsets.left += 15;
		
		JPanel sub1Panel = new JPanel();
		sub1Panel.setLayout(new FlowLayout(FlowLayout.LEADING));
		sub1Panel.add(mParamEstPartRadio);
		sub1Panel.add(mPartEdit);
		sub1Panel.add(mPartEffectsLabel);
		JPanel sub2Panel = new JPanel();
		sub2Panel.setLayout(new FlowLayout(FlowLayout.LEADING));
		sub2Panel.add(mModelTopRadio);
		sub2Panel.add(mTopEdit);
		sub2Panel.add(mTopEffectsLabel);
		
		gbc.weightx = 1.0;
		gbc.fill =  GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, sub1Panel, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, rowInsets);
		DialogUtil.addUsingGBL(panel, sub2Panel, gbc, 0, 5, 1, 1, GridBagConstraints.NORTHWEST, rowInsets);
		
		// The extra 5 pixels line the standalone radios up with the radios inside the FlowLayout
		// rows, which start after FlowLayout's default 5-pixel gap.
		rowInsets.left += 5;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mParamEstAllRadio, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, rowInsets);
		DialogUtil.addUsingGBL(panel, mObservedCheck, gbc, 0, 3, 1, 1, GridBagConstraints.NORTHWEST,checkInsets);
		DialogUtil.addUsingGBL(panel, mPredictModelCheck, gbc, 0, 4, 1, 1, GridBagConstraints.NORTHWEST, 
				checkInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mModelUserRadio, gbc, 0, 6, 1, 1, GridBagConstraints.NORTHWEST, 
				rowInsets);
		
		JPanel listsPanel = createListsPanel();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		// Indents are cumulative: 15, then 20, then 30 pixels beyond the standard left inset for
		// the lists and the maximum row.
		rowInsets.left += 10;
		DialogUtil.addUsingGBL(panel, listsPanel, gbc, 0, 7, 1, 1, GridBagConstraints.NORTHWEST, rowInsets);
		
		JPanel maxPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		maxPanel.add(mPlotMaximumLabel1);
		maxPanel.add(mPlotMaximumEdit);
		maxPanel.add(mPlotMaximumLabel2);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, maxPanel, gbc, 0, 8, 1, 1, GridBagConstraints.NORTHWEST, rowInsets);
		return panel;
	}
	
	private void setFocusTraversalPolicy() {
		// The order follows the screen top to bottom. Whole button groups are added as single
		// entries, and the command buttons are appended last in panel order.
		Vector vector = new Vector(); 
		vector.add(mPestimateCheck);
		vector.add(mCovmatrixCheck);
		vector.add(mCormatrixCheck);
		vector.add(mPlotCheck);
		vector.add(mParamEstGroup);
		vector.add(mObservedCheck);
		vector.add(mPredictModelCheck);
		vector.add(mModelGroup);
		vector.add(mModelEffectsSrcList);
		vector.add(mLinesArrowButton);
		vector.add(mTablesArrowButton);
		vector.add(mLinesTargetList);
		vector.add(mTablesTargetList);
		vector.add(mPlotMaximumEdit);
		int num = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < num; i++) {
			vector.add(mCmdButtonPanel.getComponent(i));
		}
		// custom focus traversal
		DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(vector, false);
		setFocusTraversalPolicy(dftp);
	}
	
	/**
	 * Once a target list gains an item, its arrow button is turned off; removing an item turns it
	 * back on.
	 */
	public void intervalAdded(ListDataEvent e) {
		if (e.getSource() ==  mLinesTargetList.getModel()) {
			mLinesArrowButton.setEnabled(false);
		}
		if (e.getSource() == mTablesTargetList.getModel()) {
			mTablesArrowButton.setEnabled(false);
		}
		enableContinueButton();
	}

	public void intervalRemoved(ListDataEvent e) {
		if (e.getSource() ==  mLinesTargetList.getModel()) {
			mLinesArrowButton.setEnabled(true);
		}
		if (e.getSource() == mTablesTargetList.getModel()) {
			mTablesArrowButton.setEnabled(true);
		}
		enableContinueButton();	
	}

	/**
	 * In-place edits do not change how many items a list holds, so arrows and Continue are left as
	 * they are.
	 */
	public void contentsChanged(ListDataEvent e) {
	}

	// disable and enable corresponding subpanel when deselect or
	// select the checkbox or radiobutton
	public void itemStateChanged(ItemEvent ie) {
		Object source = ie.getSource();
		// Any change to the plot checkbox or its radios re-derives the whole plot section: the
		// part field is editable only if plotting is on and the part radio is selected, while the
		// label follows only the plot checkbox.
		if (source == mPlotCheck || source == mParamEstPartRadio || source == mParamEstAllRadio) {
			boolean isPlot = mPlotCheck.isSelected();
			mParamEstPartRadio.setEnabled(isPlot);
			mParamEstAllRadio.setEnabled(isPlot);
			mPartEdit.setEnabled(isPlot&&mParamEstPartRadio.isSelected());
			mPartEffectsLabel.setEnabled(isPlot);
		} else
			if (source == mPredictModelCheck || source == mModelUserRadio || source == mModelTopRadio) {
				// The effect lists and arrows are enabled only when predictions are on and the
				// user radio is chosen; the maximum field follows the predict checkbox alone.
				boolean isPredictModel = mPredictModelCheck.isSelected();
				onModelUserRadio(isPredictModel && mModelUserRadio.isSelected());
				mModelTopRadio.setEnabled(isPredictModel);
				mModelUserRadio.setEnabled(isPredictModel);
				mTopEdit.setEnabled(isPredictModel && mModelTopRadio.isSelected());
				mTopEffectsLabel.setEnabled(isPredictModel);
				mPlotMaximumLabel1.setEnabled(isPredictModel);
				mPlotMaximumLabel2.setEnabled(isPredictModel);
				mPlotMaximumEdit.setEnabled(isPredictModel);
				mPlotMaximumEdit.setEditable(isPredictModel);
			}
	}

	/**
	 * All three number fields report edits here, so Continue is re-evaluated after every
	 * keystroke.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	public void changedUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	/**
	 * Turns the whole user-effects area (source list, both arrows, both target lists and their
	 * labels) on or off together.
	 */
	private void onModelUserRadio(boolean isModelUser) {
		mModelEffectsSrcList.setEnabled(isModelUser);
		mModelEffectsLabel.setEnabled(isModelUser);
		mLinesArrowButton.setEnabled(isModelUser);
		mTablesArrowButton.setEnabled(isModelUser);
		mLinesTargetLabel.setEnabled(isModelUser);
		mLinesTargetList.setEnabled(isModelUser);
		mTablesTargetList.setEnabled(isModelUser);
		mTablesTargetLabel.setEnabled(isModelUser);
	}
	
	/**
	 * Each list gets a drag adapter for its mouse input and a drop listener that uses the shared
	 * move handler, so effects can be dragged between any of the three lists.
	 */
	private void addDragAdapters() {
		DragPane glassPane = (DragPane) this.getGlassPane();
		PlainListDragAdapter generalListDragAdapter1 = new PlainListDragAdapter(
				mModelEffectsSrcList, glassPane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mModelEffectsSrcList, generalListDragAdapter1);
		glassPane.addDropListener(new PlainListDropListener(mModelEffectsSrcList,
				mPlainListVarMoveHandler));

		PlainListDragAdapter generalListDragAdapter2 = new PlainListDragAdapter(
				mLinesTargetList, glassPane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mLinesTargetList, generalListDragAdapter2);
		glassPane.addDropListener(new PlainListDropListener(mLinesTargetList,
				mPlainListVarMoveHandler));

		PlainListDragAdapter generalListDragAdapter3 = new PlainListDragAdapter(
				mTablesTargetList, glassPane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mTablesTargetList, generalListDragAdapter3);
		glassPane.addDropListener(new PlainListDropListener(mTablesTargetList,
				mPlainListVarMoveHandler));
	}
	
	// add listener for some of components
	private void addListeners() {
		// Only the checkboxes and radios that gate other controls report item changes; the print
		// checkboxes need no listener.
		mPlotCheck.addItemListener(this);
		mPredictModelCheck.addItemListener(this);
		mParamEstPartRadio.addItemListener(this);
		mParamEstAllRadio.addItemListener(this);
		mModelUserRadio.addItemListener(this);
		mModelTopRadio.addItemListener(this);
		mPartEdit.getDocument().addDocumentListener(this);
		mTopEdit.getDocument().addDocumentListener(this);
		mPlotMaximumEdit.getDocument().addDocumentListener(this);
	}
	
	/**
	 * Continue stays disabled while a required number field is blank after trimming, so a field
	 * holding only spaces counts as blank. The part and top fields are checked only when their
	 * section is active, but the maximum field is checked every time; for example, with
	 * predictions off and the maximum field cleared, Continue is still disabled.
	 */
	private void enableContinueButton() {
		boolean canEnable = true;
		if (mPlotCheck.isSelected() && mParamEstPartRadio.isSelected()) {
			if (mPartEdit.getText().trim().length() == 0) {
				canEnable = false;
			}
		}
				
		if ((mPredictModelCheck.isSelected() && mModelTopRadio.isSelected())) {
			if (mTopEdit.getText().trim().length() == 0) {
				canEnable = false;
			}			
		}
		
		if (mPlotMaximumEdit.getText().trim().length() == 0) {
				canEnable = false;
		}
		
		enableContinue(canEnable);

	}
}
