package com.qualara.java_client.ui.dialogs.base.analyze.time_series.multivariate_timeseries;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo.DateVarTypes;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Variables tab of the vector autoregression dialog. It fills the source list, splits picked
 * variables into endogenous and exogenous lists, collects the lag order criteria and maximum lag,
 * shows the estimation and forecast ranges, and writes the /MODEL and /METHOD subcommands. OK and
 * Paste are enabled only while the inputs pass the checks in updateOKPasteButtons.
 */
public class VectorAutoRegressiveVariablesTab extends BaseProcedureTab implements
		ListDataListener, ItemListener, IVarMoveHandler,DocumentListener {

	// List identifiers
	public static final String SOURCE_LIST_IDENTIFIER_KEY = "sourcevars";
	public static final String ENDOGENEOUS_LIST_IDENTIFIER_KEY = "endogeneousvars";
	public static final String EXOGENEOUS_LIST_IDENTIFIER_KEY = "exogeneousvars";
	
	static final String COMBO_VALUE = "IDS_COMBO_VALUE";

	// Key used to store the selected variable in the array stored in the
	// model
	static final String SOURCE_LIST_INDEX = "SRC_LIST_INDEX";

	private ArrowButton mArrowDependentButton = null;
	private ArrowButton mArrowIndependentButton = null;

	private JLabel mSrcListLabel = null;
	private SrcVariableList mSrcVarList = null;
	private JLabel mExogenousListLabel = null;
	private TargetVariableList mExogenousList = null;
	private JLabel mEndogenousListLabel = null;
	private TargetVariableList mEndogenousList = null;

	// Method
	private JLabel mMethodLabel = null;
	private JTextField mMethodCombo = null;

	// ====== Estimation Range
	private JLabel mEstimationStartLabel = null;
	private JLabel mEstimationEndLabel = null;

	// ====== Forecast Range
	private JLabel mForecastStartLabel = null;
	private JLabel mForecastEndLabel = null;

	List<Pair<ITrendsInfo.DateVarTypes, String>> mPeriodLabels;
	Hashtable<ITrendsInfo.DateVarTypes, String> mSyntaxLabels;

	// ====== Scroll panes of the endogenous and exogenous lists

	private JScrollPane  depScrollPane, inDepScrollPane;
	
	// ====== Automatic Label
	private JLabel mAutoLagLabel = null;

	// ====== AIC Check Box
	private JCheckBox mAicCheckBox = null;

	// ====== BIC Check Box
	private JCheckBox mBicCheckBox = null;

	// ====== HQIC Check Box
	private JCheckBox mHqicCheckBox = null;

	// ====== Maximum Lag
	private IntTextField mMaxLagTextField = null;

	// ======= AIC Check Box
	public static final String AIC_CHECKBOX_KEY = "aicCheckbox";

	// ======= BIC Check Box
	public static final String BIC_CHECKBOX_KEY = "bicCheckbox";

	// ======= HQIC Check Box
	public static final String HQIC_CHECKBOX_KEY = "hqicCheckbox";

	// ======= Minimum Lag Text Field
	public static final String MIN_LAG_KEY = "minLag";

	// ======= Maximum Lag Text Field
	public static final String MAX_LAG_KEY = "maxLag";

	// ======= Manual Lag Text Field
	public static final String MANUAL_LAG_KEY = "manualLag";

	// ======= Auto Lag Text Field
	public static final String AUTO_LAG_SELECTED_KEY = "autoLagSelected";

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            the parent tabbed dialog
	 * @param doExtensions
	 *            passed on to the base tab
	 * 
	 */
	public VectorAutoRegressiveVariablesTab(BaseTabbedDialog parent,
			boolean doExtensions) {
		super(parent, doExtensions);
		mSrcVarList.getInputMap().put(ResUtil.getShortcut("edit_copy"),
				"copyAction");
	}

	/**
	 * This is used to define the list of mandatory fields in this tab.
	 * 
	 * @return the list of mandatory fields
	 */
	@Override
	protected List<MandatoryField> getMandatoryFields() {
		// The endogenous scroll pane is listed with a count of 2, which matches
		// updateOKPasteButtons: that check wants more than one endogenous variable. The maximum
		// lag field is mandatory because an empty field keeps OK and Paste disabled.
		return Arrays.asList(new MandatoryField[] {
				new MandatoryField(depScrollPane, 2),
				new MandatoryField(mMaxLagTextField)

		});
	}



	/**
	 * Based on the tab name, returns the help context id
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_var_variables";
	}

	/**
	 * Reset the information in the tab.
	 */
	@Override
	public void reset() {
		// The order matters. The source list is reloaded from the dataset first and split file
		// variables are filtered out after that. Only then are both target lists emptied and the
		// lag controls set back to their defaults: AIC on, BIC and HQIC off, maximum lag blank.
		super.reset();
		mSrcVarList.loadFromActiveDataset();
		loadVariablesList();
		mEndogenousList.removeAll();
		mExogenousList.removeAll();
		mMethodCombo
				.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_METHOD_COMBO_ITEM_0"));
		mMaxLagTextField.setText("");
		mMaxLagTextField.setEnabled(true);
		mAicCheckBox.setSelected(true);
		mBicCheckBox.setSelected(false);
		mHqicCheckBox.setSelected(false);
		mAicCheckBox.setEnabled(true);
		mBicCheckBox.setEnabled(true);
		mHqicCheckBox.setEnabled(true);
		// The maximum lag is blank at this point, so this call leaves OK and Paste disabled until
		// the user types a lag.
		updateOKPasteButtons();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

	}

	/**
	 * Called before a variable is moved from the source list to the
	 * dependent list or the exogenous. If the object shall receive the drop
	 * event it returns true otherwise it returns false and nothing happens.
	 * 
	 * @param vars
	 *            the variables being dropped
	 * @param target
	 *            the target list
	 * 
	 * @return indicates if the variable move is to occur
	 */
	@Override
	public boolean preMoveVariables(ISpssVariable[] vars, VariableList target) {
		return (true);

	}

	/**
	 * Save the time series dialog state by saving the currently
	 * selected source list entry
	 * 
	 * <p>
	 * This method overrides the parent class.
	 * 
	 * @param tabModel
	 *            the dialog model's time series tab model.
	 */
	@Override
	protected void saveTabState(DialogDataModel tabModel) {
		super.saveTabState(tabModel);

		// With no selection the saved index is 0, so aboutToShowTab always finds an integer to
		// restore and selects the first source variable.
		if (mSrcVarList.getSelectedIndices().length != 0) {
			tabModel.putInteger(SOURCE_LIST_INDEX,
					mSrcVarList.getSelectedIndex());
		} else {
			tabModel.putInteger(SOURCE_LIST_INDEX, 0);
		}
	}

	/**
	 * Respond to the user adding an item to any of the listboxes in the dialog
	 * (i.e. drop in listboxes).
	 * 
	 * <p>
	 * This method overrides the parent class.
	 * 
	 * @param e
	 *            the interval being added.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		updateOKPasteButtons();
	}

	/**
	 * Respond to the user removing an item from any of the listboxes in the dialog
	 * (i.e. drag from list boxes).
	 * 
	 * <p>
	 * This method overrides the parent class.
	 * 
	 * @param e
	 *            the interval being removed.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		updateOKPasteButtons();
	}

	/**
	 * Changes of the list contents need no handling.
	 * 
	 * @param e
	 *            the interval being changed.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
	}

	/**
	 * Respond to the user changing a check box value.
	 * 
	 * <p>
	 * This method overrides the parent class.
	 * 
	 * @param ie
	 *            the item being changed.
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		updateOKPasteButtons();
	}

	/**
	 * Responsible for initializing the panel. Creates the panel components and
	 * assembles them.
	 * 
	 * <p>
	 * This method overrides the parent class.
	 */
	@Override
	protected void initPanel() {
		super.initPanel();

		initVars();

		// Assemble the panel components
		setupPanel();

		// Set the default values of the components
		setDefaults();

		// Assure we get Focus properly when requested.
		setFocusTraversalPolicy();

	}

	//	We expect output to look like this

	//	\n   /MODEL ENDOGENOUS=SALARY AGE EXP EXOGENOUS=SEX LAG=[ AIC BIC] MAXLAG=5
		//	\n   /METHOD TYPE=[OLS]
	protected void generateModelSyntax(StringBuffer modelSyntax, DialogDataModel dialogModel){

		StringBuffer strBuf=null;

		strBuf=new StringBuffer("\n   /MODEL ENDOGENOUS=");
		ISpssVariable[] varsCombo=dialogModel.getVarArray(ENDOGENEOUS_LIST_IDENTIFIER_KEY);
		// Names are separated by single spaces, with no space before the first name or after the
		// last.
		for(int i=0;i<varsCombo.length;i++){
			if (i>0) strBuf.append(" ");
			strBuf.append(varsCombo[i].getName());
		}
		
		varsCombo=dialogModel.getVarArray(EXOGENEOUS_LIST_IDENTIFIER_KEY);	
		if(varsCombo.length>0){
			strBuf.append(" EXOGENOUS=");
			for(int i=0;i<varsCombo.length;i++){
				if (i>0) strBuf.append(" ");
				strBuf.append(varsCombo[i].getName());
			}
		}

		strBuf.append(" LAG=[");
		if(mAicCheckBox.isSelected() ){ strBuf.append(" AIC");};
		if(mBicCheckBox.isSelected() ) {strBuf.append(" BIC");}
		// Unlike AIC and BIC, HQIC is written with a trailing space, so its output reads "LAG=[
		// AIC HQIC ]".
		if(mHqicCheckBox.isSelected() ) {strBuf.append(" HQIC ");};
		strBuf.append("]");


		if(mMaxLagTextField!=null){
			// The field text is copied unchanged. OK and Paste are enabled only when the trimmed
			// text is non-empty, so syntax is normally produced with a lag value present.
			strBuf.append(" MAXLAG=").append(mMaxLagTextField.getText());

		}
		strBuf.append("\n   /METHOD TYPE=[OLS]");
		modelSyntax.append(strBuf);
    }
	
	/**
	 * When split file is on, the split variables are removed from the source list so they cannot
	 * be picked as model variables. The period labels are then rebuilt from the current trends
	 * information.
	 */
	private void loadVariablesList() {
		if(((VectorAutoRegressiveDlg)mParent).getIsSplitFileOn()){
			Vector vars = ((VectorAutoRegressiveDlg)mParent).getSplitFileVars();
			// The loop walks backwards so that removing element i does not shift the indices still
			// to be visited. A forward walk would skip the element that follows each removed one.
			for(int i= mSrcVarList.getModel().getSize()-1 ;i>=0 ;i--){
				String varname = mSrcVarList.getModel().getElementAt(i).getName();
				for(  Object obj: vars.toArray()){
					ISpssVariable var = (ISpssVariable)obj;
					if(var.getName().equals(varname)){
						mSrcVarList.getModel().removeElementAt(i);
					}
				}

			}

		}
		updatePeriodLabels();
	}
	
	/**
	 * Sets the defaults based on the information stored in the model.
	 */
	private void setDefaults() {

		mSrcVarList.loadFromActiveDataset();
		loadVariablesList();

		// ===== Forecast Range
		mForecastStartLabel.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_FORECAST_START_DEFAULT_LABEL"));
		mForecastEndLabel.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_FORECAST_END_DEFAULT_LABEL"));
		
		ITrendsInfo tInfo = ((VectorAutoRegressiveDlg) mParent)
				.getTrendsInfo();
		// The range labels are computed only when the trends information has a lower or upper
		// bound. Otherwise both labels show the default text.
		if (tInfo.getUseLo() || tInfo.getUseHi()) {
			setEstimationRange(tInfo);
		} else {
			mEstimationStartLabel
					.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_START_DEFAULT_LABEL"));
			mEstimationEndLabel
					.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_END_DEFAULT_LABEL"));
		}

		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		// The method field is display only
		mMethodCombo.setEnabled(false);
	}

	/**
	 * Updates the estimation range information.
	 * 
	 * @param tInfo
	 *            The trends information object
	 */
	private void setEstimationRange(ITrendsInfo tInfo) {
		if (!tInfo.getUseLo()) {
			mEstimationStartLabel
					.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_START_DEFAULT_LABEL"));
		} else {
			if (tInfo.getUseLoDate()) {
				// date arithmetic
				mEstimationStartLabel.setText(buildDateString(tInfo, true));
			} else {
				// observation number
				String fmtStr = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_OBSERVATION");
				mEstimationStartLabel.setText(String.format(fmtStr, Long
						.valueOf(tInfo.getUseLoCase())));
			}
		}

		if (!tInfo.getUseHi()) {
			mEstimationEndLabel
					.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_END_DEFAULT_LABEL"));
		} else {
			if (tInfo.getUseHiDate()) {
				mEstimationEndLabel.setText(buildDateString(tInfo, false));
			} else {
				// observation number
				String fmtStr = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_OBSERVATION");
				mEstimationEndLabel.setText(String.format(fmtStr, Long
						.valueOf(tInfo.getUseHiCase())));
			}
		}
	}

	/**
	 * Returns the date components to display in the period information panel.
	 * 
	 * @return The date components.
	 */
	public List<Pair<ITrendsInfo.DateVarTypes, String>> getDateComponentList() {
		return mPeriodLabels;
	}

	/**
	 * Returns the syntax date components to be used in creating the syntax.
	 * 
	 * @return The date components in the syntax form.
	 */
	public Hashtable<ITrendsInfo.DateVarTypes, String> getDateSyntaxList() {
		return mSyntaxLabels;
	}

	/**
	 * Constructs the string representation of the date information.
	 * 
	 * @param tInfo
	 *            The trends information object
	 * @param isLow
	 *            A boolean value indicating observation lower or upper bound of
	 *            range
	 */
	private String buildDateString(ITrendsInfo tInfo, boolean isLow) {
		String fmtStr = "";
		int nDateVars = tInfo.getNDateVars();
		if (nDateVars > 0) {
			List<Pair<DateVarTypes, String>> fullList = getDateComponentList();
			int nextLabel = 0;
			for (int i = 0; i < nDateVars; i++) {
				// date key variables have no period label, matching updatePeriodLabels
				if (tInfo.getDateVarType(i) == ITrendsInfo.DateVarTypes.e_DATKEY)
					continue;
				int labelIndex = nextLabel++;
				OBS dateInfo = isLow ? tInfo.getUseVarLo(i) : tInfo
						.getUseVarHi(i);
				if (dateInfo.isEmpty()) {
					continue;
				}

				if (labelIndex > 0)
					fmtStr += ", ";
				// The labels come from getDateComponentList, so updatePeriodLabels must have run
				// before this call. loadVariablesList guarantees that in setDefaults.
				String fmt = fullList.get(labelIndex).getSecond() + " %.0f";
				fmtStr += String.format(fmt, Double.valueOf(dateInfo.getNum()));

			}
		}

		return fmtStr;
	}

	/**
	 * Assembles the arrow buttons, list boxes, text fields, etc. in the panel.
	 */
	private void setupPanel() {
		// Using GridBagLayout
		JPanel orderPanel = new JPanel(new GridBagLayout(), true);

		// The insets are cloned because they are changed further down. Without the clone those
		// changes could alter the shared standard insets returned by DialogUtil.
		Insets regLoc = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets arrLoc = (Insets) DialogUtil.getArrowButtonInsets().clone();

		// ==========Variables Panel
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin, margin, margin, margin);

		GridBagConstraints gbc = new GridBagConstraints();

		// Label for source list (left side of panel)
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(orderPanel, mSrcListLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, regLoc);

		// Source variable list(left side of panel)
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane sp = new JScrollPane(mSrcVarList);
		// The preferred size is copied from the list's minimum size before the new minimum is set
		// below, so it reflects the list's earlier minimum.
		sp.setPreferredSize(mSrcVarList.getMinimumSize());
		mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Each variable list gets a minimum height of seven rows plus 2 pixels, which keeps the
		// lists readable when the dialog shrinks.
		mSrcVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				mSrcVarList.getFixedCellHeight() * 7 + 2));

		DialogUtil
				.addUsingGBL(orderPanel, sp, gbc, 0, 1, 1, 3,
						GridBagConstraints.FIRST_LINE_START, regLoc);

		// Arrow button to push/pop variables between source (left) and
		// endogenous list
		mArrowDependentButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(orderPanel, mArrowDependentButton, gbc, 1, 1, 1,
				1, GridBagConstraints.CENTER, arrLoc);

		// Label for endogenous variables list (right top of panel)
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(orderPanel, mEndogenousListLabel, gbc, 2, 0, 1,
				1, GridBagConstraints.LINE_START, regLoc);

		// Endogenous variables list (right top of panel)
		mEndogenousList.setDragType(VariableList.VarMoveType.eMoveOriginal);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
          depScrollPane = new JScrollPane(mEndogenousList);
		mEndogenousList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), mEndogenousList.getFixedCellHeight() * 7 + 2));
              depScrollPane.setPreferredSize(mEndogenousList.getMinimumSize());
		DialogUtil.addUsingGBL(orderPanel, depScrollPane, gbc, 2, 1, 1,
				1, GridBagConstraints.FIRST_LINE_START, regLoc);
		mEndogenousList.getModel().addListDataListener(this);

		// One arrow button serves both directions. It moves variables right out of the source list
		// and left back out of the endogenous list.
		mArrowDependentButton
				.registerVariableList(mSrcVarList,
						SpssArrowButton.ButtonOrientation.right);
		mArrowDependentButton.registerVariableList(mEndogenousList,
				SpssArrowButton.ButtonOrientation.left);

		// Arrow button to push/pop variables between source (left) and
		// exogenous list
		mArrowIndependentButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(orderPanel, mArrowIndependentButton, gbc, 1, 3,
				1, 1, GridBagConstraints.CENTER, arrLoc);

		// Label for exogenous variables list (right bottom of panel)
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(orderPanel, mExogenousListLabel, gbc, 2, 2, 1,
				1, GridBagConstraints.LINE_START, regLoc);

		// Exogenous variables list (right bottom of panel)
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
          inDepScrollPane = new JScrollPane(mExogenousList);
		mExogenousList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), mExogenousList.getFixedCellHeight() * 7 + 2));
              inDepScrollPane.setPreferredSize(mExogenousList.getMinimumSize());
		DialogUtil.addUsingGBL(orderPanel, inDepScrollPane, gbc, 2, 3, 1,
				1, GridBagConstraints.FIRST_LINE_START, regLoc);

		mArrowIndependentButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowIndependentButton.registerVariableList(mExogenousList,
				SpssArrowButton.ButtonOrientation.left);
		// Only the exogenous arrow has this tab as its move handler. preMoveVariables accepts
		// every move.
		mArrowIndependentButton.setVarMoveHandler(this);

		// Variable panel into the tab
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.weightx = 1.0;
		gbc1.weighty = 1.0;
		gbc1.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, orderPanel, gbc1, 0, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// ============Method Panel begins here
		orderPanel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.weightx = 0.0;
		gbc2.weighty = 0.0;
		gbc2.fill = GridBagConstraints.NONE;

		// Method Panel

		JPanel methodPanel = new JPanel(new GridBagLayout());
		// On Mac the label and the text field get different top insets so that they line up. On
		// other platforms the field keeps the standard insets.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			Insets methodLoc = new Insets(regLoc.top + 6, regLoc.left,
					regLoc.bottom, 5);
			DialogUtil.addUsingGBL(methodPanel, mMethodLabel, gbc2, 0, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, methodLoc);
			methodLoc = new Insets(3, regLoc.left, 0, 5);
			DialogUtil.addUsingGBL(methodPanel, mMethodCombo, gbc2, 1, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, methodLoc);
		} else {
			Insets methodLoc = new Insets(regLoc.top + 3, regLoc.left,
					regLoc.bottom, 5);
			DialogUtil.addUsingGBL(methodPanel, mMethodLabel, gbc2, 0, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, methodLoc);
			methodLoc = new Insets(regLoc.top, regLoc.left, regLoc.bottom, 5);
			DialogUtil.addUsingGBL(methodPanel, mMethodCombo, gbc2, 1, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, methodLoc);
		}

		// Lag Order Selection Panel
		JPanel lagOrderPanel = new JPanel(new GridBagLayout(), true);
		TitledBorder lagOrderPanGBTtl = BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_LAG_SELECTION_PANEL"));
		lagOrderPanel.setBorder(lagOrderPanGBTtl);

		GridBagConstraints gbc3 = new GridBagConstraints();

		// Automatic Option
		int gbAnchor = GridBagConstraints.FIRST_LINE_START;
	
		mAutoLagLabel = new JLabel();
		mAutoLagLabel
				.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_BUTTON"));

		gbc3.weightx = 0.0;
		gbc3.weighty = 0.0;
		gbc3.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(lagOrderPanel, mAutoLagLabel,gbc3, 0, 0, 3, 1, gbAnchor, regLoc);
	
		
		// The right inset spreads the three criterion checkboxes across one row. The first
		// checkbox is also pushed 20 pixels to the right so it sits indented under the "Automatic"
		// label.
		int extraLeft = 80;
		Insets loc = new Insets(regLoc.top , regLoc.left + 20,regLoc.bottom, extraLeft);
		DialogUtil.addUsingGBL(lagOrderPanel, mAicCheckBox, gbc3, 0, 1, 1, 1, gbAnchor, loc);
		loc = new Insets(regLoc.top , 0,regLoc.bottom, extraLeft);
		DialogUtil.addUsingGBL(lagOrderPanel, mBicCheckBox, gbc3, 1, 1, 1, 1, gbAnchor, loc);
		loc = new Insets(regLoc.top , 0,regLoc.bottom, 80);
		DialogUtil.addUsingGBL(lagOrderPanel, mHqicCheckBox, gbc3, 2, 1, 1, 1, gbAnchor, loc);
	
	
		JPanel panel = new JPanel(new GridBagLayout());
		// This label is local. The maximum lag field is kept in a small nested panel so the label
		// and field stay next to each other instead of following the outer grid columns.
		JLabel mMaxLagLabel = new JLabel(
				getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_MAXIMUM_LAG"));
		GridBagConstraints panelGbc = new GridBagConstraints();
		panelGbc.anchor = GridBagConstraints.WEST;
		panelGbc.insets = new Insets(0, 0, 0, 5);
		panel.add(mMaxLagLabel, panelGbc);
		panelGbc.insets = new Insets(0, 0, 0, 0);
		panel.add(mMaxLagTextField, panelGbc);
		DialogUtil.addUsingGBL(lagOrderPanel, panel, gbc3, 0, 2, 3, 1,
				GridBagConstraints.FIRST_LINE_START, regLoc);
		mAicCheckBox.setEnabled(true);
		mBicCheckBox.setEnabled(true);
		mHqicCheckBox.setEnabled(true);
		mMaxLagTextField.setEnabled(true);
		mAicCheckBox.setSelected(true);

		// Assemble Panels
		loc = new Insets(regLoc.top, regLoc.left + 2, regLoc.bottom,
				regLoc.right); // adjust left a little
		DialogUtil.addUsingGBL(orderPanel, methodPanel, gbc2, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, loc);
		// method panel
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.weightx = 1.0; // stretch only left to right
		gbc2.weighty = 0.0;
		DialogUtil.addUsingGBL(this, orderPanel, gbc2, 0, 1, 2, 1,
				GridBagConstraints.CENTER, insets);

		// Lag Order Selection Panel //

		GridBagConstraints gbc4 = new GridBagConstraints();
		gbc4.weightx = 1.0;
		gbc4.weighty = 0.0;
		gbc4.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, lagOrderPanel, gbc4, 0, 2, 1, 1,
				GridBagConstraints.WEST, insets);

		// ===== Bottom of page Panels

		gbc4.weightx = 1.0;
		gbc4.weighty = 0.0;
		// ===== Estimation Range Subpanel
		JPanel estRangePanel = new JPanel(new GridBagLayout(), true);
		TitledBorder estRangePanGBTtl = BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_ESTIMATION_GROUP_BOX"));
		estRangePanel.setBorder(estRangePanGBTtl);

		gbc4.weighty = 0.0;
		// =================================================================
		// Start Label
		final JLabel startLabel = new JLabel(
				getResString("IDS_TIME_SERIES_START_LABEL"));
		final JLabel spacerLabel = new JLabel("          ");

		// =================================================================
		// End Label
		final JLabel endLabel = new JLabel(
				getResString("IDS_TIME_SERIES_END_LABEL"));
		Insets labInset = new Insets(0, 2, 0, 2);

		// Use same size insets for both Start and End labels
		gbAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc4.weighty = 0.0;
		gbc4.weightx = 0.0;
		DialogUtil.addUsingGBL(estRangePanel, startLabel, gbc4, 0, 0, 1, 1,
				gbAnchor, labInset);
		DialogUtil.addUsingGBL(estRangePanel, spacerLabel, gbc4, 0, 1, 1, 1,
				gbAnchor, labInset);
		
		gbc4.weighty = 1.0; // Stretch on the vertical
		gbc4.weightx = 0.0;
		labInset.set(0, 2, 4, 2);
		DialogUtil.addUsingGBL(estRangePanel, endLabel, gbc4, 0, 2, 1, 1,
				gbAnchor, labInset);
		// Default
		gbc4.weighty = 0.0; // Stretch on the vertical off
		gbc4.weightx = 1.0;
		labInset.set(0, 2, 0, 2);
		DialogUtil.addUsingGBL(estRangePanel, mEstimationStartLabel, gbc4, 1, 0,
				1, 2, gbAnchor, labInset);

		gbc4.weighty = 1.0; // Stretch on the vertical
		gbc4.weightx = 0.0;
		labInset.set(0, 2, 4, 2);
		DialogUtil.addUsingGBL(estRangePanel, mEstimationEndLabel, gbc4, 1, 2,
				1, 1, gbAnchor, labInset);

		// =========== Forecast Range Subpanel =======================

		JPanel autoRangePanel = new JPanel(new GridBagLayout(), true);
		TitledBorder autoRangePanGBTtl = BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_FORECAST_GROUP_BOX"));
		autoRangePanel.setBorder(autoRangePanGBTtl);

		// =================================================================
		// Start Label
		final JLabel startLabel2 = new JLabel(
				getResString("IDS_TIME_SERIES_START_LABEL"));
		// =================================================================
		// End Label
		final JLabel endLabel2 = new JLabel(
				getResString("IDS_TIME_SERIES_END_LABEL"));
		final JLabel spacerLabel2 = new JLabel("          ");

		// =================================================================

		// Use same size insets for both Start and End labels
		gbc4.weightx = 0.0;
		gbc4.weighty = 0.0;
		labInset.set(0, 2, 0, 2);
		DialogUtil.addUsingGBL(autoRangePanel, startLabel2, gbc4, 0, 0, 1, 1,
				gbAnchor, labInset);
		DialogUtil.addUsingGBL(autoRangePanel, spacerLabel2, gbc4, 0, 1, 1, 1,
				gbAnchor, labInset);
		
		// not stretch on the horizontal
		gbc4.weighty = 1.0;
		gbc4.weightx = 0.0;
		labInset.set(0, 2, 4, 2);
		DialogUtil.addUsingGBL(autoRangePanel, endLabel2, gbc4, 0, 2, 1, 1,
				gbAnchor, labInset);

		gbc4.weightx = 1.0;
		gbc4.weighty = 0.0;
		labInset.set(0, 2, 0, 2);
		DialogUtil.addUsingGBL(autoRangePanel, mForecastStartLabel, gbc4, 1, 0,
				1, 2, gbAnchor, labInset);
		gbc4.weightx = 0.0;
		gbc4.weighty = 1.0;
		labInset.set(0, 2, 4, 2);
		DialogUtil.addUsingGBL(autoRangePanel, mForecastEndLabel, gbc4, 1, 2, 1,
				1, gbAnchor, labInset);
		// Both range panels are forced to the larger of their two preferred widths and heights, so
		// the estimation and forecast boxes keep the same size side by side.
		final Dimension estRangeDim = estRangePanel.getPreferredSize();
		final Dimension autoRangeDim = autoRangePanel.getPreferredSize();
		final Dimension rangeDim = new Dimension(Math.max(
				(int) estRangeDim.getWidth(), (int) autoRangeDim.getWidth()),
				Math.max((int) estRangeDim.getHeight(), (int) autoRangeDim
						.getHeight()));
		estRangePanel.setPreferredSize(rangeDim);
		estRangePanel.setMinimumSize(rangeDim);
		autoRangePanel.setPreferredSize(rangeDim);
		autoRangePanel.setMinimumSize(rangeDim);
		
		// Assemble Panels
		// =================================================================
		gbc4.weightx = 0;
		gbc4.weighty = 1.0;
		gbAnchor = GridBagConstraints.NORTH;
		gbc4.fill = GridBagConstraints.HORIZONTAL;
		// This call changes the shared insets object, so any later use of insets gets 2, 10, 16,
		// 10 rather than the group box margin.
		insets.set(2, 10, 16, 10);
		DialogUtil.addUsingGBL(this, estRangePanel, gbc4, 0, 3, 1, 1, gbAnchor,
				insets);
		
		gbAnchor = GridBagConstraints.NORTH;
		gbc4.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, autoRangePanel, gbc4, 1, 3, 1, 1, gbAnchor,
				insets);

		
	}

	/**
	 * This method is invoked right before the tab is displayed. It restores
	 * the source list selection, registers the drop listeners of the lists
	 * and enables the lag selection components.
	 * 
	 */
	@Override
	protected void aboutToShowTab() {
		// Runs each time the tab is shown. It restores the saved source selection, registers the
		// drop listeners again and enables the lag controls again.
		super.aboutToShowTab();

		DialogDataModel tabModel =  ((VectorAutoRegressiveDlg) mParent).getDialogDataModel();

		if (tabModel != null
				&& tabModel.getInteger(SOURCE_LIST_INDEX) != null) {

			mSrcVarList.setSelectedIndex(((VectorAutoRegressiveDlg) mParent)
					.getDialogDataModel().getInteger(SOURCE_LIST_INDEX));
		}

		Component comp = ((VectorAutoRegressiveDlg) getTopLevelAncestor())
				.getGlassPane();
		DragPane dropOutliner = null;
		// The drop listeners are registered only when the glass pane is a DragPane. All existing
		// listeners are cleared first, so showing the tab again does not stack duplicate listeners
		// or keep listeners from another tab.
		if (comp instanceof DragPane) {
			dropOutliner = (DragPane) comp;
			/* Removing earlier registered Listeners */
			dropOutliner.getDropListeners().removeAllElements();
			dropOutliner.addDropListener(new VarListDropListener(mSrcVarList,
					this));
			dropOutliner.addDropListener(new VarListDropListener(
					mEndogenousList, this));
			dropOutliner.addDropListener(new VarListDropListener(mExogenousList,
					this));
		}// Enable the lag selection components

		mAicCheckBox.setEnabled(true);
		mBicCheckBox.setEnabled(true);
		mHqicCheckBox.setEnabled(true);
		mMaxLagTextField.setEnabled(true);

	}

	/**
	 * Updates the OK/Paste state for the dialog box
	 */
	void updateOKPasteButtons() {
		boolean enable = true;
		boolean aicCheck = false;
		boolean bicCheck = false;
		boolean hqicCheck = false;
		boolean lagOrder = false;
		boolean lagOrderSel = false;

		// Dependent [Endogenous] list
		if (mEndogenousList.getModel().getSize() > 1) {
			enable &= true;
		} else {
			enable &= false;
		}

	

     // maxLag Field
            lagOrder = (!mMaxLagTextField.getText().trim().isEmpty());
            if (!lagOrder) {
               enable &= false;
            }

		// Lag order selection
		aicCheck = mAicCheckBox.isSelected();
		bicCheck = mBicCheckBox.isSelected();
		hqicCheck = mHqicCheckBox.isSelected();

		lagOrderSel = aicCheck || bicCheck || hqicCheck;
		if (!lagOrderSel) {
			enable &= false;
		} else {
			enable &= true;
		}

		enable &= lagOrderSel;

		if (enable) {
			((VectorAutoRegressiveDlg) mParent).enableOkPaste(true);
		} else {
			((VectorAutoRegressiveDlg) mParent).enableOkPaste(false);
		}

	}

	/**
	 * Defines the order in which the tab traverses the controls when user uses
	 * key board <TAB> and <SHIFT><TAB>
	 * 
	 */
	private void setFocusTraversalPolicy() {
		mComponentOrder.removeAllElements();
		mComponentOrder.add(mSrcVarList);
		mComponentOrder.add(mArrowDependentButton);
		mComponentOrder.add(mArrowIndependentButton);
		mComponentOrder.add(mEndogenousList);
		mComponentOrder.add(mExogenousList);
		mComponentOrder.add(mMethodCombo);
		mComponentOrder.add(mAutoLagLabel);
		mComponentOrder.add(mAicCheckBox);
		mComponentOrder.add(mBicCheckBox);
		mComponentOrder.add(mHqicCheckBox);
		mComponentOrder.add(mMaxLagTextField);

		JPanel panel = mParent.getCmdButtonPanel();
		Component comp = null;
		for (int i = 0; i < panel.getComponentCount(); i++) {
			comp = panel.getComponent(i);
			if (comp instanceof JButton) {
				mComponentOrder.add(comp);
			}// end if

		}// end for

	}

	/**
	 * Used to update the <END> range label.
	 * 
	 * @param endValue
	 *            the new <END> range string
	 */
	protected void setForecastEndValue(String endValue) {

		if (endValue.length() > 0) {

			mForecastEndLabel.setText(endValue);
		} else {
			mForecastEndLabel
					.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL"));
		}

	}

	/**
	 * Returns the Independent [Exogenous] variable list
	 * 
	 * @return the exogenous list
	 */
	protected TargetVariableList getIndependentVars() {
		return mExogenousList;
	}

	/**
	 *Initializing all the available GUI variables. Used by initPanel().
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SOURCE_LIST_IDENTIFIER_KEY);

		mSrcVarList.addVarFilter(new SpssVarFilter(8, true,
				false));

		mSrcListLabel = DialogUtil.createLabel(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_VARS_VARIABLES_LABEL");
		mSrcListLabel.setLabelFor(mSrcVarList);

		// Target Variable List (List on right side of panel. i.e Dependent
		// [endogenous] or independent [exogenous] variables).
		
		mEndogenousList = new TargetVariableList();
		mEndogenousList.getModel().addListDataListener(this);
		mEndogenousList.addVarFilter(new SpssVarFilter(
				3, true, true));
		mEndogenousList.setIdentifier(ENDOGENEOUS_LIST_IDENTIFIER_KEY);
		// Label for <Dependent> List
		mEndogenousListLabel = DialogUtil
				.createLabel(mParent,
						"IDS_TIME_SERIES_MULTIVARIATE_VARS_ENDOGENOUS_VARIABLES_LABEL");
		mEndogenousListLabel.setLabelFor(mEndogenousList);

		
		mExogenousList = new TargetVariableList();
		mExogenousList.setIdentifier(EXOGENEOUS_LIST_IDENTIFIER_KEY);
		mExogenousList.addVarFilter(new SpssVarFilter(8,
				true, false));
		mExogenousList.getModel().addListDataListener(this);
		mExogenousList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Label for Independent List
		mExogenousListLabel = DialogUtil
				.createLabel(mParent,
						"IDS_TIME_SERIES_MULTIVARIATE_VARS_EXOGENOUS_VARIABLES_LABEL");
		mExogenousListLabel.setLabelFor(mExogenousList);

		// Method
		mMethodLabel = DialogUtil.createLabel(mParent,
				"IDS_TIME_SERIES_MULTIVARIATE_VARS_METHOD_LABEL");
		mMethodCombo = new JTextField(
				getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_METHOD_COMBO_ITEM_0"));
		mMethodCombo.setColumns(5);
		mMethodLabel.setLabelFor(mMethodCombo);

		/*
		 * Automatic -> Lag Order Selection input fields
		 */
		// AIC Checkbox
		ToggleButtonAction aicAction = new ToggleButtonAction(mParent,
				AIC_CHECKBOX_KEY);
		mAicCheckBox = new JCheckBox(aicAction);
		mAicCheckBox
				.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_AIC_CHECK"));
		mAicCheckBox.setSelected(true);
		mAicCheckBox.addItemListener(this);

		// BIC Checkbox
		ToggleButtonAction bicAction = new ToggleButtonAction(mParent,
				BIC_CHECKBOX_KEY);
		mBicCheckBox = new JCheckBox(bicAction);
		mBicCheckBox
				.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_BIC_CHECK"));
		mBicCheckBox.setSelected(false);
		mBicCheckBox.addItemListener(this);

		// HQIC Checkbox
		ToggleButtonAction hqicAction = new ToggleButtonAction(mParent,
				HQIC_CHECKBOX_KEY);
		mHqicCheckBox = new JCheckBox(hqicAction);
		mHqicCheckBox
				.setText(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_HQIC_CHECK"));
		mHqicCheckBox.setSelected(false);
		mHqicCheckBox.addItemListener(this);

		// Maximum Lag
		mMaxLagTextField = new IntTextField(1, 24, true);
    	mMaxLagTextField.setColumns(10);
		TextFieldAction maxLagAction = new TextFieldAction(mParent,
				MAX_LAG_KEY);
		mMaxLagTextField.setAction(maxLagAction);

		// Estimation Range
		mEstimationStartLabel = DialogUtil
				.createLabel(
						mParent,
						"IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_START_DEFAULT_LABEL");
		mEstimationEndLabel = DialogUtil
				.createLabel(
						mParent,
						"IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_END_DEFAULT_LABEL");

		// Forecast Range
		mForecastStartLabel = DialogUtil
				.createLabel(mParent,
						"IDS_TIME_SERIES_MULTIVARIATE_VARS_FORECAST_START_DEFAULT_LABEL");
		mForecastEndLabel = DialogUtil
				.createLabel(mParent,
						"IDS_TIME_SERIES_MULTIVARIATE_VARS_FORECAST_END_DEFAULT_LABEL");

		mSrcListLabel.setLabelFor(mSrcVarList);
		
		// common handler for the document events of the text field
		mMaxLagTextField.getDocument().addDocumentListener(this); 
	}

	/**
	 * Updates the period labels used by the Estimation and Forecast periods
	 * panels.
	 */
	public void updatePeriodLabels() {
		VectorAutoRegressiveDlg dialog = (VectorAutoRegressiveDlg) mParent;
		int nDateVars = dialog.getTrendsInfo().getNDateVars();
		List<Pair<DateVarTypes, String>> pairs = null;

		if (nDateVars == 0) {
			pairs =new ArrayList<Pair<ITrendsInfo.DateVarTypes, String>>(nDateVars);
			pairs.add(new Pair<DateVarTypes, String>(
					ITrendsInfo.DateVarTypes.e_NONE,
					getColumnString(ITrendsInfo.DateVarTypes.e_NONE)));

		} else {
			pairs = new ArrayList<Pair<ITrendsInfo.DateVarTypes, String>>(nDateVars);
			for (int i = 0; i < nDateVars; i++) {
				DateVarTypes dtType = dialog.getTrendsInfo().getDateVarType(i);
				// Skipped date key variables get no entry, so the list can have fewer entries than
				// getNDateVars reports.
				if(dtType==ITrendsInfo.DateVarTypes.e_DATKEY) continue; // date key variables are skipped
				String type = getColumnString(dtType);
				Pair<DateVarTypes, String> pair = new Pair<DateVarTypes, String>(dtType,
						type);
				pairs.add(pair);
			}
		}

		mPeriodLabels = pairs;
		mSyntaxLabels = DateFactory.getDateVariableSyntax();
	}

	/**
	 * Returns the date component label (first column)
	 * 
	 * @param type
	 *            The date variable type
	 * @return The date component label
	 */
	private String getColumnString(DateVarTypes type) {
		String buffer = "";
		ResourceBundle resBundle = ResUtil.getBundle(DataResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale());

		if (type == ITrendsInfo.DateVarTypes.e_CYCKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_CYCLE_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_YRKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_YEAR_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_QTRKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_QUARTER_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_MONKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_MONTH_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_WKKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_WEEK_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_DAYKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_DAY_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_HRKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_HOUR_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_MINKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_MINUTE_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_SECKEY) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_SECOND_LABEL");
		}
		if (type == ITrendsInfo.DateVarTypes.e_NONE) {
			buffer = UIToolResUtil.getString(resBundle, "IDS_OBSERVATION_LABEL");
		}

		// A trailing colon is removed so the label can be followed directly by a value. For
		// example, "Year:" becomes "Year" and then "Year 1990".
		if (buffer.length() > 0) {
			String lastChar = buffer.substring(buffer.length() - 1);
			if (lastChar.equals(":")) {
				buffer = buffer.substring(0, buffer.length() - 1);
			}
		}

		return buffer;
	}

         /**
          * Every change to the maximum lag document, whether insert, remove or attribute change,
          * re-runs the OK/Paste check.
          */
         @Override
         public void insertUpdate(DocumentEvent e) {
            updateOKPasteButtons();
         }

         @Override
         public void removeUpdate(DocumentEvent e) {
            updateOKPasteButtons();
         }

         @Override
         public void changedUpdate(DocumentEvent e) {
            updateOKPasteButtons();
         }
      }
