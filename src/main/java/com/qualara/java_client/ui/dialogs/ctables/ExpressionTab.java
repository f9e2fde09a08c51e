/*
 * Builds one tab of a computed-category dialog, where the user names a new category and assembles
 * its expression from source categories, subtotals and operators. loadCurrentState fills the two
 * source lists from a CategoriesTable, and setVariable supplies the variable whose type and
 * measurement decide both the inserted text and the validation rules; both must run before the
 * user edits. Category entries reach the expression area through arrow buttons, drag and drop or
 * typing, and each text change recomputes whether Continue is enabled. validateTab first checks
 * the label's encoding, then rewrites category references and keywords into the variable name and
 * checks brackets, quoting, allowed categories and operator syntax, warning with the first
 * failure.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.drag_drop.ExpressionTextAreaDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.ExtendedSimpleDateFormat;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.CatBag;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;
import com.qualara.uitools.util.XmlStringUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.nio.charset.CoderResult;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Implements the tooltip callback so the totals list draws its tooltips through
 * getCustomizeTooltipRenderer, which can show a subtotal's range with its category labels.
 */
public class ExpressionTab extends BaseProcedureTab implements ListToolTip.CustomTooltipCallback {

	// Maximum allowed # of bytes for the category label entered in Expression tab
	private static final int MAX__LABEL_BYTES = 200;

	// Icons for totals & summary/other
	private static Icon sTotalCatIcon = null;
	private static Icon sOtherCatIcon = null;
		
	// Panel components
	private JLabel mVarLabel;
	private ContextEnabledTextField mCompCatLabelField;
	private PlainList mSrcCatList;
	private PlainList mSrcTotalsList;	

	/**
	 * Both arrow buttons write into the same expression area; one takes its selection from the
	 * categories list and the other from the totals list, as wired in initVars.
	 */
	private ExpressionAreaArrowButton mCatExpressionArrowButton;
	private ExpressionAreaArrowButton mTotalExpressionArrowButton;
	private ExpressionBuilderTextArea mExpressionArea;
	/**
	 * The calculator is bound to mExpressionArea when built, so its operator buttons write into
	 * that area.
	 */
	private DCCalcWidget mOperatorPanel;
	private JCheckBox mHideCatCheck;
	
	// KeyListener
	private TextAreaKeyListener mTextAreaKeyListener;
	
	// Categories Table
	private CategoriesTable mCategoriesTable;
	
	// Variable for which the comp cat exp to be created
	private ICanvasVariable mVariable;
	

	// Constructor
	public ExpressionTab(BaseDialog parent, boolean isModal) {
		super(parent, isModal);
	}


	// ============================== Public Methods ==================================
	
	// Show new string for variable label
	public void setVarLabel(String newLabel) {
		// The bidi preparer runs only when bidi handling is on and the text is non-empty; null or
		// empty text goes straight to the label.
		if (ComponentState.isBtdRtlOrLtr() && newLabel != null && newLabel.length() > 0)
			mVarLabel.setText(ComponentState.prepareStringForBidiRendering(newLabel));
		else
			mVarLabel.setText(newLabel);
		// Width is pinned to 500 while height keeps the preferred height of the new text, so a
		// long or short variable label does not reflow the top panel.
		Dimension size = mVarLabel.getPreferredSize();
		size.width = 500;
		mVarLabel.setMinimumSize(size);
		mVarLabel.setPreferredSize(size);
	}
	
	public String getCompCatLabel() {
		return mCompCatLabelField.getText();
	}

	public String getExpression() {
		return mExpressionArea.getText();
	}

	public boolean getHideCat() {
		return mHideCatCheck.isSelected();
	}

	public void setHideCat(boolean status) {
		mHideCatCheck.setSelected(status);
	}

	@Override
	public String getDialogHelpID() {
		return "";
	}

	public void setTraversalPolicyForAreaKeyListener(
			DialogFocusTraversalPolicy traversalPolicy) {
		mTextAreaKeyListener.setTraversalPolicy(traversalPolicy);
	}

	/**
	 * The table reference is kept for generateUniqueIdForCompCat and for subtotal tooltips, so
	 * this must run before either is used.
	 */
	public void loadCurrentState(CategoriesTable table, boolean isIncludeMissing,
			boolean isAddOther, boolean isAddTotals, String totalsLabel) {
		loadSrcLists(table, isIncludeMissing, isAddOther, isAddTotals, totalsLabel);
		// Leaves the categories list with its first entry selected.
		mSrcCatList.setSelectedIndex(0);
		mCategoriesTable = table;
	}

	/**
	 * Each setText fires the TextDocumentListener, so Continue is recomputed from the loaded
	 * values.
	 */
	public void loadValues(String label, String expression, boolean hide) {
		mCompCatLabelField.setText(label);
		mExpressionArea.setText(expression);
		mHideCatCheck.setSelected(hide);
	}

	/**
	 * Both icons are static: the first call to either getter loads its image, and every later call
	 * and every other instance of the tab reuse it.
	 */
	public Icon getTotalCatIcon() {
		if (sTotalCatIcon == null)
			sTotalCatIcon = new ImageIcon(getResImageURL("IDI_EXPRESS_TAB_TOTAL_IMAGE"));

		return sTotalCatIcon;
	}

	public Icon getOtherCatIcon() {
		if (sOtherCatIcon == null)
			sOtherCatIcon = new ImageIcon(getResImageURL("IDI_EXPRESS_TAB_OTHER_IMAGE"));

		return sOtherCatIcon;
	}

	/**
	 * Continue is enabled only when the label is non-empty, the expression is non-empty and the
	 * expression holds no '?'. isCharPresent returns true exactly in that last case, so "[1]+[2]"
	 * enables it while "[1]+?" does not.
	 */
	public void enableContinue() {
		((BaseSubDialog) mParent).enableContinue((mCompCatLabelField.getText()
				.length() > 0)
				&& (mExpressionArea.getText().length() > 0)
				&& isCharPresent(mExpressionArea, '?'));
	}

	/**
	 * Rows with flag 128 are the computed categories, named &catN; their numbers are parsed out
	 * and the smallest unused N from 1 to 99 is returned. For example &cat1, &cat2 and &cat4 give
	 * &cat3. With no computed rows, or with all of 1 to 99 taken, the result is &cat1. A name
	 * whose remainder is not an integer makes Integer.parseInt throw NumberFormatException.
	 */
	public String generateUniqueIdForCompCat() {
		// Get computed category labels
		ArrayList<?> rowList = mCategoriesTable.getAllRowsByFlag(128);
		CatBag cat;
		ArrayList<Integer> ctList = new ArrayList<Integer>();

		for (int i = 0; i < rowList.size(); i++) {
			cat = (CatBag) rowList.get(i);
			ctList.add(Integer.parseInt(cat.getName().replace("&cat", "").trim()));
		}

		// Find smallest unused category id
		int id = 1;
		if (ctList.size() > 0) {
			for (int i = 1; i < 100; i++) {
				if (!ctList.contains(i)) {
					id = i;
					break;
				}
			}
		}
		return "&cat" + id;
	}

	public void setVariable(ICanvasVariable variable) {
		mVariable = variable;
	}


	// ============================== Protected Methods ===============================
	
	protected void initPanel() {
		super.initPanel();
		initVars();
		setupPanel();	
		
		// Drag support is wired only when the parent's glass pane is a DragPane. In that case both
		// text fields get their drop listeners and both source lists become drag sources.
		if(mParent.getGlassPane() instanceof DragPane){
			PostCategoryLabelTextAreaDropListener listener = new PostCategoryLabelTextAreaDropListener(mCompCatLabelField);
			ExpressionBuilderUtil.addExpTextDragAdapter((DragPane)mParent.getGlassPane(), mCompCatLabelField, listener);
			DCExpressionTextAreaDropListener explistener = new DCExpressionTextAreaDropListener(mExpressionArea);
			ExpressionBuilderUtil.addExpTextDragAdapter((DragPane)mParent.getGlassPane(), mExpressionArea, explistener);
			ExpressionBuilderUtil.addDragAdapterToList((DragPane)mParent.getGlassPane(), mSrcCatList);
			ExpressionBuilderUtil.addDragAdapterToList((DragPane)mParent.getGlassPane(), mSrcTotalsList);
		}
		setComponentOrder();
	}

	/**
	 * Later checks are skipped once status is false, so the warning carries the message of the
	 * first failure. A failed validateContents or an unbalanced bracket count keeps the generic
	 * ERR_EXPRESS_TAB_MSG text.
	 */
	protected boolean validateTab() {
		boolean status = true;
		String msg = getResString("ERR_EXPRESS_TAB_MSG");
	
		if(!mExpressionArea.validateContents())
			status = false;
		// The label is encoded in the current charset against a 120-byte ceiling. The validator's
		// result tells an overflow apart from unmappable characters.
		final EncodingValidator validator = new EncodingValidator(ComponentState.getCurrentCharset(), 120);
		if (!validator.validateString(mCompCatLabelField.getText())) {
			// The dialog is deferred with invokeLater while the method returns false at once. The
			// validator is final so the Runnable can read its result.
			SwingUtilities.invokeLater(new Runnable() {
				
				@Override
				public void run() {
					if (validator.getResult().equals(CoderResult.OVERFLOW)) {
						SpssAlertOptionPane.showInformationMessageDialog(
								ExpressionTab.this,
								"Label text must be 1 to 120 bytes.", //$NON-NLS-1$
								VersionInfo.getAppVersionString());
					} else {
						String errorMessage = UIToolResUtil
								.getString("ERR_STRING_UNMAPPABLE_MSG");
						SpssAlertOptionPane.showInformationMessageDialog(
								ExpressionTab.this, errorMessage,
								VersionInfo.getAppVersionString());
					}
				}
			});
			return false;
		}	
		String varName = mVariable.getName();
		String expression = mExpressionArea.getText();
		// An empty expression ends validation here with true, before the bracket and syntax checks
		// and regardless of the validateContents result.
		if(expression.equals(""))
			return true;
		// For categorical or dichotomous measurement, a name found in the active data source's
		// multi-response map is replaced by the set's first member variable. That name then stands
		// in for categories in isValidExpression.
		if ((mVariable.getMeasurement() == (ICanvasVariable.Measurement.mrCategorical))
				|| (mVariable.getMeasurement() == (ICanvasVariable.Measurement.mrDichotomous))) {
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(
					DataMgr.getDataMgr().getActiveDocumentId());
			IVariableSet varSet = dataSrc
					.getMultiResponseVariableMap().get(mVariable.getName());
			if (varSet != null) {
				varName = varSet
						.getVariableNames(IVariableSet.ChangeCase.kNoChange).get(0);
			}
		}

		//Basic validation
		if(status && (!XmlStringUtil.charCountBalanced(expression, '(', ')') || !(XmlStringUtil.charCountBalanced(expression, '[', ']'))))
			status = false;
		
		// The category values are extracted once and shared by the quoting check and the
		// allowed-categories check.
		Vector<String> catList = getSourceCats(expression);
		
		//Valid Cats list
		if(status && (mVariable.getVarType() > 0) || (status && (mVariable.getVarType() == 0 && mVariable.getFormat() instanceof ExtendedSimpleDateFormat))){
			String temp = isStringValueQuoted(catList);
			if(temp != null){
				status = false;
				msg = temp;
			}
		}
		
		if(status){
			String temp = isValidExpression(expression, varName);
			if(temp != null){
				status = false;
				msg = temp;
			}
		}
		
		if(status){
			String temp = isExcludedCategoriesUsed(catList);
			if(temp != null){
				status = false;
				msg = temp;
			}
		}
		
		// Only failures found after the label check arrive here; the label failure has its own
		// deferred dialog and has already returned.
		if(!status && msg != null){
			SpssAlertOptionPane.showWarningMessageDialog(mParent, msg , VersionInfo.getAppVersionString());
		}
		
		return status;
	}
	
	/**
	 * Returns the NOTQuoted message on the first value that does not both start and end with a
	 * single quote, and null otherwise. An empty list passes; for example 'a' passes while a
	 * fails.
	 */
	private String isStringValueQuoted(Vector<String> catList){
		String msg = null;
		for(String temp : catList){
			if(!(temp.startsWith("'") && temp.endsWith("'"))){
				msg = getResString("ERR_EXPRESS_TAB_NOTQuoted");				
				break;
			}
		}
		return msg;
	}
	
	/**
	 * Allowed values come from the categories list model, so subtotals and the totals entry are
	 * never allowed, while the Missing and Other entries appear under their labels. Type-0 values
	 * have their locale removed, as parseNumericValue does on insertion. Each expression value is
	 * compared with all single quotes stripped, so 'a' matches a.
	 */
	private String isExcludedCategoriesUsed(Vector<String> catList){
		String msg = null;	
		Vector<String> allowedCats = new Vector<String>();
		//Load allowed list
		DefaultListModel model = (DefaultListModel) mSrcCatList.getModel();
		for(int i = 0; i < model.getSize(); i++){
			DCCatBag dcCat = (DCCatBag) model.get(i);
			
			if(mVariable.getVarType() == 0){
				allowedCats.add(UIToolResUtil.removeLocale(dcCat.getFormattedValue()));
			}else{
				allowedCats.add(dcCat.getFormattedValue());
			}
		}
		
		//Check
		for(String temp : catList){
			if(!allowedCats.contains(temp.replaceAll("'",""))){
				msg = getResString("ERR_EXPRESS_TAB_NOEXCLUDED");				
				break;
			}
		}
		
		return msg;
	}
	
	/**
	 * For type-0 variables without a date format, all whitespace is removed first, so "[ 1 ]"
	 * yields 1. The text is split at each ']', and each piece holding '[' but not SUBTOTAL[
	 * contributes what follows its first '['. For example "SUBTOTAL[1]+[3]-[4]" splits into
	 * SUBTOTAL[1, +[3 and -[4, giving 3 and 4. Bracketless keywords such as TOTAL are not
	 * collected.
	 */
	private Vector<String> getSourceCats(final String expression){
		Vector<String> catList = new Vector<String>();
		String expr = expression;
		if(mVariable.getVarType() == 0
				&& !(mVariable.getFormat() instanceof ExtendedSimpleDateFormat)
				&& !(mVariable.getFormat() instanceof SimpleDateFormat)){
			//Remove whitespace
			expr = expr.replaceAll("\\p{javaWhitespace}",""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		StringTokenizer tokens = new StringTokenizer(expr, "]");
		while(tokens.hasMoreTokens()){
			String temp = tokens.nextToken();
			if((temp.indexOf("SUBTOTAL[") < 0) && temp.indexOf("[") >= 0){
				catList.add(temp.substring(temp.indexOf("[") + 1).trim());
			}
		}		
		return catList;
	}
	
	/**
	 * Each branch turns category references into operands that ExpressionValidator accepts, so
	 * that only the operator structure is judged. Returns null when the expression is valid,
	 * otherwise the error text.
	 */
	private String isValidExpression(String text, String varName){
		String str = null;
		//Validate syntax		
		String expression = null;
		// For a dichotomous set, the member variable's type picks the operand. Type 0 keeps the
		// bare values and deletes the brackets, so "[1]+[2]" becomes "1+2". Other types map
		// keywords and bracketed alphanumeric values to LENGTH(name).
		if (mVariable.getMeasurement() == (ICanvasVariable.Measurement.mrDichotomous)) {
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());
			if(dataSrc.getVariable(dataSrc.findVarIndex(varName)).getType() == 0){
				expression = replaceAllCats(text, varName);
				expression = expression.replaceAll("\\[", ""); //$NON-NLS-1$ //$NON-NLS-2$
				expression = expression.replaceAll("\\]", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}else{
				expression = replaceAllCats(text, "LENGTH("+ varName + ")"); //$NON-NLS-1$ //$NON-NLS-2$
				expression = expression.replaceAll("\\[\\p{javaWhitespace}*[\\p{Alnum}+\\s+]+\\p{javaWhitespace}*\\]", "LENGTH("+ varName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} else if(mVariable.getVarType() > 0){
			expression = replaceAllCats(text, varName);
			// Quoted references such as [ 'a b' ] collapse to the variable name, and then all
			// whitespace is dropped. With name v, "['a'] + ['b']" becomes "v+v".
			expression = expression.replaceAll("\\[\\p{javaWhitespace}*'[\\p{Alnum}+\\s+]+'\\p{javaWhitespace}*\\]", varName); //$NON-NLS-1$
			expression = expression.replaceAll("\\p{javaWhitespace}*", "");			 //$NON-NLS-1$ //$NON-NLS-2$
		} else if (mVariable.getVarType() == 0	&& ((mVariable.getFormat() instanceof ExtendedSimpleDateFormat) || (mVariable.getFormat() instanceof SimpleDateFormat))) {
			expression = replaceAllCats(text, varName);
			// Same as the branch above, but the quoted text may also contain the separators - / .
			// and :.
			expression = expression.replaceAll("\\[\\p{javaWhitespace}*'[\\p{Alnum}+\\s+[-/\\.:]+]+'\\p{javaWhitespace}*\\]", varName); //$NON-NLS-1$
			expression = expression.replaceAll("\\p{javaWhitespace}*", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}else{
			expression = replaceAllCats(text, varName);
			// Bracketed words or decimals collapse to the name. With name v, "[1]*[2.5]" becomes
			// "v*v".
			expression = expression.replaceAll("\\[\\w*\\.*\\w+\\]", varName); //$NON-NLS-1$
		}
		
		// A null result, or the sentinel name+"+" from preValidate, sends the expression on to
		// ExpressionValidator. The sentinel replaces the whole expression, so a trailing operator
		// is judged as "name+". Any other non-null result is already the error message.
		String strPreValid = preValidate(expression);
		if(strPreValid == null || strPreValid.startsWith(varName)){				
			if(strPreValid != null && strPreValid.equals(varName + "+"))
				expression = strPreValid;
			ExpressionValidator expValidator = new ExpressionValidator();
			
			// The third argument tells the validator whether the variable type is above 0. When
			// validation fails, checkPComputeError supplies the message.
			if(!expValidator.validatePostComputeCatExpression(expression, null, mVariable.getVarType() > 0))
				str = expValidator.checkPComputeError();
		}else if(strPreValid != null)
			str = strPreValid;		
		return str;
	}
	
	/**
	 * SUBTOTAL[n] must be replaced before TOTAL because TOTAL occurs inside SUBTOTAL; swapping the
	 * two steps would leave SUBv[2]. With name v, "SUBTOTAL[2]-TOTAL+MISSING" becomes "v-v+v".
	 */
	private String replaceAllCats(String text, String varName){
		String expression = text;
		expression = expression.replaceAll("MISSING", varName); //$NON-NLS-1$
		expression = expression.replaceAll("OTHERNM", varName); //$NON-NLS-1$
		expression = expression.replaceAll("SUBTOTAL\\[\\d+\\]", varName); //$NON-NLS-1$
		expression = expression.replaceAll("TOTAL", varName); //$NON-NLS-1$
		return expression;
	}
	
	//Partial Validation
	private String preValidate(final String text){
		String expression = text.trim().replaceAll(" ", ""); //$NON-NLS-1$ //$NON-NLS-2$
		if(expression.startsWith("+") || expression.startsWith("-") || //$NON-NLS-1$ //$NON-NLS-2$
			expression.startsWith("*") || expression.startsWith("/")){				 //$NON-NLS-1$ //$NON-NLS-2$
			return "The sequence of operators found is invalid.  Check the expression for omitted or extra operands, operators, and parentheses."; //$NON-NLS-1$
		}
		
		if((expression.indexOf("++") > 0) ||// NON-NLS-1$
			(expression.indexOf("+-") > 0) ||  // NON-NLS-1$
			(expression.indexOf("-+") > 0) ||// NON-NLS-1$
			(expression.indexOf("--") > 0)||// NON-NLS-1$
			(expression.indexOf("*+") > 0) ||// NON-NLS-1$
			(expression.indexOf("*-") > 0) ||// NON-NLS-1$
			(expression.indexOf("/+") > 0) ||// NON-NLS-1$
			(expression.indexOf("/-") > 0)){ // NON-NLS-1$
			return "The sequence of operators found is invalid.  Check the expression for omitted or extra operands, operators, and parentheses."; //$NON-NLS-1$
		}
		if((mVariable.getVarType() > 0) && (expression.endsWith("+") || //$NON-NLS-1$
			expression.endsWith("-") || expression.endsWith("*") || expression.endsWith("/"))) //$NON-NLS-1$ //$NON-NLS-2$
			return mVariable.getName() + "+"; //$NON-NLS-1$
		return null;
	}
	

	// ============================== Dialog Dependent Methods  =======================
	
	private void initVars() {
		// Entries - label & expression
		mCompCatLabelField = new ContextEnabledTextField(18);
		// The label document caps typed input at MAX__LABEL_BYTES; validateTab later applies its
		// own 120-byte encoding check.
		mCompCatLabelField.setDocument(ContextEnabledTextField.createLimitBytesDocument(MAX__LABEL_BYTES));
		// The label field and the expression area share this listener type, so an edit in either
		// refreshes Continue.
		mCompCatLabelField.getDocument().addDocumentListener(new TextDocumentListener());
		// The minimum size is fixed at the preferred size for 18 columns, so the field keeps its
		// width when the dialog shrinks.
		mCompCatLabelField.setMinimumSize(mCompCatLabelField.getPreferredSize());
		
		// Categories & totals
		mSrcCatList = new PlainList("");
		mSrcCatList.setModel(new DefaultListModel<Object>());
		mSrcCatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcCatList.setCellRenderer(new SrcListCellRenderer());
		// The totals list is set up like the categories list, but its tooltips are also routed
		// through this tab's callback.
		mSrcTotalsList = new PlainList("");
		mSrcTotalsList.setModel(new DefaultListModel<Object>());
		mSrcTotalsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcTotalsList.setCellRenderer(new SrcListCellRenderer());
		((ListToolTip)mSrcTotalsList.createToolTip()).setCustomTooltipCallback(this);
		
		// Expression & calculator
		mExpressionArea = new ExpressionBuilderTextArea(3, 30);
		mExpressionArea.getDocument().addDocumentListener(new TextDocumentListener());
		// The maximum size is capped at the preferred size for 3 rows by 30 columns.
		mExpressionArea.setMaximumSize(mExpressionArea.getPreferredSize());
		mExpressionArea.setLineWrap(true);
		// The DC subclass of the arrow button inserts each bag's insert string, not its display
		// text.
		mCatExpressionArrowButton = new DCExpressionAreaArrowButton();
		mTotalExpressionArrowButton = new DCExpressionAreaArrowButton();
		mOperatorPanel = new DCCalcWidget(mExpressionArea);
		
		// Other misc controls
		mHideCatCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_EXPRESS_TAB_HIDE_CAT"));
		
		// Arrows
		mCatExpressionArrowButton.registerComponents(mSrcCatList,
				SpssArrowButton.ButtonOrientation.right);
		// Each arrow button pairs one source list on its right orientation with the expression
		// area on its left orientation.
		mCatExpressionArrowButton.registerComponents(mExpressionArea,
				SpssArrowButton.ButtonOrientation.left);

		mTotalExpressionArrowButton.registerComponents(mSrcTotalsList,
				SpssArrowButton.ButtonOrientation.right);
		mTotalExpressionArrowButton.registerComponents(mExpressionArea,
				SpssArrowButton.ButtonOrientation.left);

		// Add KeyListener to mExpressionArea
		mTextAreaKeyListener = new TextAreaKeyListener(mExpressionArea,
				mParent, null, true);
		// The key listener receives its focus traversal policy later, through
		// setTraversalPolicyForAreaKeyListener.
		mExpressionArea.addKeyListener(mTextAreaKeyListener);
		
	}

	// Save state of the tab
	@Override
	protected void saveTabState(DialogDataModel dataModel) {
		super.saveTabState(dataModel);		
	    // Stores an empty array under an empty key after the base class has saved its own state.
	    dataModel.putArray("", new Object[0]);
	}

	/**
	 * Focus order: label field, both lists, both arrows, expression area, the calculator's default
	 * focus button, then the hide checkbox. Only that one calculator button enters the cycle.
	 */
	private void setComponentOrder(){
		Vector<Component>compList = new Vector<Component>();
		compList.add(mCompCatLabelField);
		compList.add(mSrcCatList);
		compList.add(mSrcTotalsList);
		compList.add(mCatExpressionArrowButton);
		compList.add(mTotalExpressionArrowButton);
		compList.add(mExpressionArea);
		compList.add(mOperatorPanel.getDefaultFocusButton());
		compList.add(mHideCatCheck);	
		setComponentOrder(compList);		
	}
	
	/**
	 * Rows flagged 2 go to the totals list, and only when isAddTotals is set. Rows flagged 128 are
	 * dropped, and every other row goes to the categories list. Synthetic Totals, Missing and
	 * Other entries are then appended with NaN raw values, so toString shows only their labels.
	 */
	private void loadSrcLists(CategoriesTable table, boolean isIncludeMissing,
			boolean isAddOther, boolean isAddTotals, String totalsLabel) {
		DCCatBag srcCatBag;
		CatBag catBag;
		DefaultListModel srcCatListModel = (DefaultListModel) mSrcCatList
				.getModel();
		DefaultListModel srcTotalsListModel = (DefaultListModel) mSrcTotalsList
				.getModel();

		// Clear model
		if (srcCatListModel.getSize() > 0)
			srcCatListModel.removeAllElements();
		if (srcTotalsListModel.getSize() > 0)
			srcTotalsListModel.removeAllElements();

		// Subtotals are numbered from 1 in table order, and count grows only when one is added.
		// Three subtotal rows therefore become SUBTOTAL[1] to SUBTOTAL[3], the form replaceAllCats
		// expects.
		int count = 1;
		for (int i = 0; i < table.getRowCount(); i++) {
			catBag = (CatBag) table.getValueAt(i, 0);
			srcCatBag = new DCCatBag(catBag);
			if (table.isTheRowByFlag(i, 2)) {
				// Add category to totals list
				if (isAddTotals) {
					srcTotalsListModel.addElement(new SubtotalCatBag(srcCatBag,
							count));
					count++;
				}
			} else {
				// Add category to categories list, skipping computed categories
				if (!table.isTheRowByFlag(i, 128))
					srcCatListModel.addElement(srcCatBag);
			}
		}

		// Add totals to totals list
		if (isAddTotals && (totalsLabel != null && !totalsLabel.equals("")))
			srcTotalsListModel.addElement(new DCCatBag(totalsLabel, totalsLabel,
					Double.NaN, 4, getTotalCatIcon()));

		// Add missing to categories list
		if (isIncludeMissing) {
			// Flag 8 makes getInsertString yield MISSING.
			String missingStr = getResString("IDS_CATSTOTALS_MISS");
			srcCatListModel.addElement(new DCCatBag(missingStr, missingStr,
					Double.NaN, 8, CategoriesList.sMissingIcon));
		}

		// Add other to categories list
		if (isAddOther) {
			// Flag 8192 makes getInsertString yield OTHERNM.
			String otherStr = getResString("IDS_CATSTOTALS_OTHER");
			srcCatListModel.addElement(new DCCatBag(otherStr, otherStr,
					Double.NaN, 8192, getOtherCatIcon()));
		}
	}

	/**
	 * The top panel spans both columns of row 0; the left and right panels share row 1. One
	 * constraints object is reused, so weightx 1.0 applies to all three, and the weighty .5 and
	 * BOTH fill set for the left panel also carry to the right panel.
	 */
	private void setupPanel() {
		JPanel topPanel = setupTopPanel();
		JPanel leftPanel = setupLeftPanel();
		JPanel rightPanel = setupRightPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;

		// Add topPanel to the GBL
		Insets tinset = new Insets(0, 0, 0, 0);
		int gbaxis = 0;
		int gbaypos = 0;
		int gbaxwidth = 2;
		int gbayheight = 1;
		int gbanchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(this, topPanel, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		
		
		// Add leftPanel to the GBL
		tinset = new Insets(margin, 0, 105, 0);
		// The left panel gets a fixed 105-pixel bottom inset, which leaves space below its lists
		// within row 1.
		gbaxis = 0;
		gbaypos = 1;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.weighty = .5;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, leftPanel, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);

		// Add rightPanel to the GBL
		tinset = new Insets(margin, 0, 0, 0);
		gbaxis = 1;
		gbaypos = 1;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, rightPanel, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
	}

	/**
	 * mVarLabel is created here rather than in initVars, so setVarLabel only works after
	 * initPanel. The label field must already exist, since this method names it as the caption's
	 * target.
	 */
	private JPanel setupTopPanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		mVarLabel = new JLabel(" ");
		JLabel label = DialogUtil.createLabel(mParent,
				"IDS_EXPRESS_TAB_COMPCAT_LABEL");
		label.setLabelFor(mCompCatLabelField);

		// Add varLabel to the GBL
		GridBagConstraints gbc = new GridBagConstraints();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets ins = DialogUtil.getStandardControlInsets();
		Insets tinset = new Insets(margin, margin, ins.bottom, ins.right);
		int gbaxis = 0;
		int gbaypos = 0;
		int gbaxwidth = 2;
		int gbayheight = 1;
		int gbanchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, mVarLabel, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);

		// Add label to the GBL
		tinset = new Insets(margin, margin, ins.bottom, ins.right);
		gbaxis = 0;
		gbaypos = 1;
		gbaxwidth = 1;
		gbayheight = 1;
		DialogUtil.addUsingGBL(panel, label, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);

		// Add compCatLabel to the GBL
		tinset = new Insets(margin, ins.left, ins.bottom, margin);
		gbaxis = 1;
		gbaypos = 1;
		gbaxwidth = 1;
		gbayheight = 1;
		DialogUtil.addUsingGBL(panel, mCompCatLabelField, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);

		return panel;
	}

	/**
	 * Column 0 stacks the categories caption, categories list, totals caption and totals list in
	 * rows 0 to 3. Column 1 holds the two arrow buttons, beside rows 1 and 3.
	 */
	private JPanel setupLeftPanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		JLabel catLabel = DialogUtil.createLabel(mParent,
				"IDS_EXPRESS_TAB_CAT_LABEL");
		JLabel totalsLabel = DialogUtil.createLabel(mParent,
				"IDS_EXPRESS_TAB_TOTALS_LABEL");

		// Associate labels with corresponding controls for accessibility
		catLabel.setLabelFor(mSrcCatList);
		totalsLabel.setLabelFor(mSrcTotalsList);

		
		JScrollPane catListScrollPane = new JScrollPane(mSrcCatList);
		catListScrollPane.setViewportView(mSrcCatList);
		// The fixed preferred and minimum sizes, 180 by 130 and 150 by 100, keep both lists
		// visible when the dialog is small.
		catListScrollPane.setPreferredSize(new Dimension(180, 130));
		catListScrollPane.setMinimumSize(new Dimension(180, 130));
		JScrollPane totalsListScrollPane = new JScrollPane(mSrcTotalsList);
		totalsListScrollPane.setViewportView(mSrcTotalsList);
		totalsListScrollPane.setPreferredSize(new Dimension(150, 100));
		totalsListScrollPane.setMinimumSize(new Dimension(150, 100));
		
		GridBagConstraints gbc = new GridBagConstraints();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets arrowInset = DialogUtil.getArrowButtonInsets();
		int gbaxis = 0;
		int gbaypos = 0;
		int gbaxwidth = 1;
		int gbayheight = 1;
		int gbanchor = GridBagConstraints.FIRST_LINE_START;
		Insets tinset = new Insets(margin, margin, 0, 0);
		DialogUtil.addUsingGBL(panel, catLabel, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		tinset = new Insets(0, margin, margin, margin);
		gbaxis = 0;
		gbaypos = 1;
		gbc.weightx = .5;
		gbc.weighty = .5;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, catListScrollPane, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		tinset = new Insets(margin, margin, 0, 0);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbaxis = 0;
		gbaypos = 2;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, totalsLabel, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		tinset = new Insets(0, margin, margin, margin);
		gbc.weightx = .5;
		gbc.weighty = .5;
		gbaxis = 0;
		gbaypos = 3;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, totalsListScrollPane, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		// The arrow buttons take no extra space, and each is centred beside the list it reads
		// from.
		tinset = new Insets(arrowInset.top, arrowInset.left, arrowInset.bottom,
				arrowInset.right);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbanchor = GridBagConstraints.CENTER;
		gbaxis = 1;
		gbaypos = 1;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mCatExpressionArrowButton, gbc, gbaxis,
				gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
		tinset = new Insets(arrowInset.top, arrowInset.left, arrowInset.bottom,
				arrowInset.right);
		gbanchor = GridBagConstraints.CENTER;
		gbaxis = 1;
		gbaypos = 3;
		gbaxwidth = 1;
		gbayheight = 1;
		DialogUtil.addUsingGBL(panel, mTotalExpressionArrowButton, gbc, gbaxis,
				gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
		return panel;
	}

	/**
	 * Rows 0 to 3 hold the caption, the scrollable expression area, which takes all spare space,
	 * the operator group and the hide checkbox.
	 */
	private JPanel setupRightPanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		JLabel label = DialogUtil.createLabel(mParent,
				"IDS_EXPRESS_TAB_EXPRESS_LABEL");
		label.setLabelFor(mExpressionArea);
		
		JScrollPane areaScrollPane = new JScrollPane(mExpressionArea);
		areaScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		GridBagConstraints gbc = new GridBagConstraints();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets ins = DialogUtil.getStandardControlInsets();
		Insets tinset = new Insets(margin, margin, 0, 0);
		int gbaxis = 0;
		int gbaypos = 0;
		int gbaxwidth = 1;
		int gbayheight = 1;
		int gbanchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, label, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);

		tinset = new Insets(0, margin, ins.bottom, ins.right);
		gbaxis = 0;
		gbaypos = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, areaScrollPane, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		tinset = new Insets(margin, margin, margin, margin);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbaxis = 0;
		gbaypos = 2;
		gbaxwidth = 1;
		gbayheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mOperatorPanel, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		// The checkbox reuses the operator row's HORIZONTAL fill and equal margins, because the
		// constraints and insets are not reset.
		gbaxis = 0;
		gbaypos = 3;
		gbaxwidth = 1;
		gbayheight = 1;
		DialogUtil.addUsingGBL(panel, mHideCatCheck, gbc, gbaxis, gbaypos,
				gbaxwidth, gbayheight, gbanchor, tinset);
		return panel;
	}
		
	// Returns true if the text component has text and does not contain the char
	private boolean isCharPresent(JTextComponent textComp, char ch) {
		boolean flag = false;
		String text = textComp.getText();

		if (text.length() > 0)
			flag = (text.indexOf(ch) == -1);

		return flag;
	}

	/**
	 * Replaces the current selection with the bag's insert string after clearing highlights. A
	 * SubtotalCatBag passes the DCCatBag test and contributes SUBTOTAL[n]. For dichotomous
	 * variables single quotes are stripped, so ['a'] becomes [a]. A selection that is not a bag
	 * inserts nothing but still moves focus.
	 */
	private class DCExpressionAreaArrowButton extends ExpressionAreaArrowButton {
		
		@Override
		public void insertTextIntoTargetArea(final JTextComponent expStr,
				final Object selObj){
			if (selObj instanceof DCCatBag) {
				DCCatBag catBag = (DCCatBag) selObj;
				expStr.getHighlighter().removeAllHighlights();
				String exprString = catBag.getInsertString();
				if (mVariable.getMeasurement() == (ICanvasVariable.Measurement.mrDichotomous)) 
					exprString = exprString.replaceAll("'", ""); //$NON-NLS-1$ //$NON-NLS-2$
				expStr.replaceSelection(exprString);
			}
			expStr.requestFocus();
		}

	}
	
	/**
	 * Limits the base calculator to five arithmetic operators plus round and square bracket
	 * buttons.
	 */
	private class DCCalcWidget extends CalcWidget {

		// Calculator buttons
		private JButton mSquareBracketButton;
		
		public DCCalcWidget(JTextArea expStr) {
			super(expStr);		
		}
		
		/**
		 * Keys 1 to 5 are read by setupOperatorPanel, so this map must be filled before that
		 * method runs.
		 */
		@Override
		protected void initOperatorMap() {					
			// Always initialize hashmap
			operatorMap = new HashMap<Integer, String>();
			operatorMap.put(1, "+"); //$NON-NLS-1$
			operatorMap.put(2, "-"); //$NON-NLS-1$
			operatorMap.put(3, "*"); //$NON-NLS-1$ 
			operatorMap.put(4, "/"); //$NON-NLS-1$
			operatorMap.put(5, "**"); //$NON-NLS-1$			
		}
		
		/**
		 * The bracket buttons join the button group and arrow-key navigation only for relational
		 * calc types, although setupRelationalPanel always creates them.
		 */
		@Override
		protected void populateButtonGroupVector() {			
			mButtonsGroup.addElement(mPlusButton);
			mButtonsGroup.addElement(mMinusButton);
			mButtonsGroup.addElement(mMultiplicationButton);
			mButtonsGroup.addElement(mDivisionButton);
			mButtonsGroup.addElement(mDoubleCrossButton);
			
			mPlusButton.addKeyListener(mArrowKeyListener);
			mMinusButton.addKeyListener(mArrowKeyListener);
			mMultiplicationButton.addKeyListener(mArrowKeyListener);
			mDivisionButton.addKeyListener(mArrowKeyListener);
			mDoubleCrossButton.addKeyListener(mArrowKeyListener);

			// Relational buttons			
			if (mCalcType == CalcType.eRelationalOperator
					|| mCalcType == CalcType.eRelationalWithTilde) {
				mButtonsGroup.addElement(mRoundBracketButton);
				mButtonsGroup.addElement(mSquareBracketButton);
				
				mRoundBracketButton.addKeyListener(mArrowKeyListener);
				mSquareBracketButton.addKeyListener(mArrowKeyListener);
			}		
		}

		/**
		 * setupCalcPanel creates the buttons before populateButtonGroupVector registers them;
		 * reversing the two calls would pass null buttons to addKeyListener.
		 */
		@Override
		protected void init() {			
			setupCalcPanel();
			setBorder(BorderFactory
					.createTitledBorder(ExpressionTab.this.getResString("IDS_EXPRESS_TAB_OPERATOR"))); //$NON-NLS-1$
			populateButtonGroupVector();	
		}

		/**
		 * The arithmetic group takes the horizontal weight at the left, and the bracket group is
		 * pinned to the upper right.
		 */
		@Override
		protected void setupCalcPanel() {
			GridBagConstraints gbc = new GridBagConstraints();
			setLayout(new GridBagLayout());
			JPanel operatorPanel = setupOperatorPanel();
			JPanel relopPanel = setupRelationalPanel();

			int margin = DialogUtil.getGroupBoxInnerMargin();
			Insets tinset = new Insets(margin, margin, margin, margin);
			int gbaxis = 0;
			int gbaypos = 0;
			int gbaxwidth = 1;
			int gbayheight = 1;
			gbc.weightx = 1.0;
			int gbanchor = GridBagConstraints.FIRST_LINE_START;
			DialogUtil.addUsingGBL(this, operatorPanel, gbc, gbaxis,
					gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
			gbanchor = GridBagConstraints.FIRST_LINE_END;
			gbc.weightx = 0.0;
			gbaxis = 1;
			gbaypos = 0;
			gbaxwidth = 1;
			gbayheight = 1;
			DialogUtil.addUsingGBL(this, relopPanel, gbc, gbaxis, gbaypos,
					gbaxwidth, gbayheight, gbanchor, tinset);
		}

		/**
		 * The buttons run left to right in map order 1 to 5, each with a 4-pixel right gap.
		 */
		@Override
		protected JPanel setupOperatorPanel() {
			JPanel operatorPanel = new JPanel(new GridBagLayout());

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			int gbaxis = 0;
			int gbaypos = 0;
			int gbaxwidth = 1;
			int gbayheight = 1;
			int gbanchor = GridBagConstraints.CENTER;
			Insets tinset = new Insets(0, 0, 0, 4);
			mPlusButton = createButtonWithAction(operatorMap.get(1));						
			DialogUtil.addUsingGBL(operatorPanel, mPlusButton, gbc, gbaxis,
					gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
			mMinusButton = createButtonWithAction(operatorMap
					.get(2));			
			DialogUtil.addUsingGBL(operatorPanel, mMinusButton, gbc, gbaxis + 1,
					gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
			mMultiplicationButton = createButtonWithAction(operatorMap
					.get(3));
			DialogUtil.addUsingGBL(operatorPanel, mMultiplicationButton, gbc,
					gbaxis + 2, gbaypos, gbaxwidth, gbayheight, gbanchor,
					tinset);
			mDivisionButton = createButtonWithAction(operatorMap
					.get(4));
			DialogUtil.addUsingGBL(operatorPanel, mDivisionButton, gbc, gbaxis + 3,
					gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
			mDoubleCrossButton = createButtonWithAction(operatorMap
					.get(5));
			DialogUtil.addUsingGBL(operatorPanel, mDoubleCrossButton, gbc, gbaxis + 4,
					gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
			return operatorPanel;
		}

		/**
		 * Creates the "( )" and "[ ]" buttons; the square bracket button is assigned only here.
		 */
		@Override
		protected JPanel setupRelationalPanel() {
			JPanel relationalPanel = new JPanel(new GridBagLayout());

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			int gbaxis = 0;
			int gbaypos = 0;
			int gbaxwidth = 1;
			int gbayheight = 1;
			int gbanchor = GridBagConstraints.CENTER;
			Insets tinset = new Insets(0, 0, 0, 4);
			mRoundBracketButton = createButtonWithAction("( )"); //$NON-NLS-1$
			DialogUtil.addUsingGBL(relationalPanel, mRoundBracketButton, gbc, gbaxis,
					gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);		
			mSquareBracketButton = createButtonWithAction("[ ]"); //$NON-NLS-1$
			DialogUtil.addUsingGBL(relationalPanel, mSquareBracketButton, gbc, gbaxis + 1,
					gbaypos, gbaxwidth, gbayheight, gbanchor, tinset);
			return relationalPanel;
		}
	}
	
	/**
	 * Returns a renderer in tooltip mode, which shows subtotal ranges instead of display labels.
	 */
	@Override
	public ListCellRenderer getCustomizeTooltipRenderer() {
		return new SrcListCellRenderer(true);
	}
	
	// ============================== Listeners =======================================
	
	private class TextDocumentListener implements DocumentListener {
		
		/**
		 * Insert and remove both recompute Continue. changedUpdate reports attribute changes,
		 * which leave the text unchanged.
		 */
		public void insertUpdate(DocumentEvent evt) {
			enableContinue();
		}

		public void removeUpdate(DocumentEvent evt) {
			enableContinue();
		}

		public void changedUpdate(DocumentEvent evt) {
			//Do nothing 
		}
	}

	// Drop listener for the expression area
	private class DCExpressionTextAreaDropListener extends ExpressionTextAreaDropListener {

		public DCExpressionTextAreaDropListener(ExpressionBuilderTextArea area) {
			super(area);
		}

		/**
		 * Accepts a drop only when the area is enabled and showing and the payload is PlainList
		 * transfer data holding exactly one category bag; any multi-item drag is refused.
		 * SubtotalCatBag extends DCCatBag, so the first instanceof test already covers it.
		 */
		@Override
		public boolean canDrop(DragDropAdapter adapter) {
			boolean canDrop = false;
			if (mDropTarget.isEnabled() && mDropTarget.isShowing()) {
				Object data = adapter.getTransferData();
				if (data instanceof PlainList.TransferData) {
					Object[] items = ((PlainList.TransferData) data).getVariables();
					if (items != null && items.length > 0 && mDropTarget instanceof JTextArea) {
						// Only a single category can be dropped
						if (items.length > 1)
							return false;
						if (items[0] instanceof DCCatBag || items[0] instanceof SubtotalCatBag)
							return true;
					}
				}
			}
			return canDrop;
		}

		/**
		 * Inserts the bag's insert string at the drop position, with single quotes stripped for
		 * dichotomous variables. Focus is requested through invokeLater, so it runs after the
		 * current event has been handled.
		 */
		@Override
		protected void importData(Object data, JComponent source, int pos) {
			final JTextArea textArea = (JTextArea) mDropTarget;
			if (data instanceof Object[] && ((Object[]) data).length == 1 && source instanceof PlainList) {
				Object[] items = (Object[]) data;
				if (items[0] instanceof DCCatBag) {
					String insertString = ((DCCatBag) items[0]).getInsertString();
					if (mVariable.getMeasurement() == ICanvasVariable.Measurement.mrDichotomous)
						insertString = insertString.replaceAll("'", ""); //$NON-NLS-1$ //$NON-NLS-2$
					textArea.insert(insertString, pos);
				}
			}
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					textArea.requestFocus();
				}
			});
		}
	}

	// Drop listener for the computed category label field
	private class PostCategoryLabelTextAreaDropListener extends ExpressionTextAreaDropListener {

		public PostCategoryLabelTextAreaDropListener(ContextEnabledTextField field) {
			super(field);
		}

		/**
		 * Same acceptance rule as the expression area, except that the target must be a
		 * JTextField.
		 */
		@Override
		public boolean canDrop(DragDropAdapter adapter) {
			boolean canDrop = false;
			if (mDropTarget.isEnabled() && mDropTarget.isShowing()) {
				Object data = adapter.getTransferData();
				if (data instanceof PlainList.TransferData) {
					Object[] items = ((PlainList.TransferData) data).getVariables();
					if (items != null && items.length > 0 && mDropTarget instanceof JTextField) {
						// Only a single category can be dropped
						if (items.length > 1)
							return false;
						if (items[0] instanceof DCCatBag || items[0] instanceof SubtotalCatBag)
							return true;
					}
				}
			}
			return canDrop;
		}

		/**
		 * Inserts at the caret, not at the drop position pos. A subtotal, which carries flag 2
		 * from loadSrcLists, inserts its label. Totals, Missing and Other insert their keywords.
		 * Any other category inserts "&" plus its insert string, so a numeric category formatted 1
		 * becomes &[1].
		 */
		@Override
		protected void importData(Object data, JComponent source, int pos) {
			final JTextField textField = (JTextField) mDropTarget;
			if (data instanceof Object[] && ((Object[]) data).length == 1 && source instanceof PlainList) {
				Object[] items = (Object[]) data;
				if (items[0] instanceof DCCatBag) {
					DCCatBag catBag = (DCCatBag) items[0];
					String text = textField.getText();
					int dot = textField.getCaret().getDot();
					// Insert the category reference at the caret position
					if (catBag.hasFlag(2))
						textField.setText(text.substring(0, dot) + catBag.getLabel() + text.substring(dot));
					else if (catBag.hasFlag(4))
						textField.setText(text.substring(0, dot) + "TOTAL" + text.substring(dot)); //$NON-NLS-1$
					else if (catBag.hasFlag(8))
						textField.setText(text.substring(0, dot) + "MISSING" + text.substring(dot)); //$NON-NLS-1$
					else if (catBag.hasFlag(8192))
						textField.setText(text.substring(0, dot) + "OTHERNM" + text.substring(dot)); //$NON-NLS-1$
					else if (mVariable.getMeasurement() == ICanvasVariable.Measurement.mrDichotomous) {
						String value = catBag.getInsertString().replaceAll("'", ""); //$NON-NLS-1$ //$NON-NLS-2$
						textField.setText(text.substring(0, dot) + "&" + value + text.substring(dot)); //$NON-NLS-1$
					} else
						textField.setText(text.substring(0, dot) + "&" + catBag.getInsertString() + text.substring(dot)); //$NON-NLS-1$
				}
			}
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					textField.requestFocus();
				}
			});
		}
	}
	
	// ============================== Miscellaneous ===================================

	// Helper classes
	
	private class SrcListCellRenderer extends JLabel implements ListCellRenderer {
		
		/**
		 * In tooltip mode only SubtotalCatBag values receive text, and that text is built from
		 * mCategoriesTable.
		 */
		private boolean mForTooltip;

		SrcListCellRenderer() {
			setOpaque(true);
		}
		
		SrcListCellRenderer(boolean forTooltip) {
			this();
			mForTooltip = forTooltip;
		}

		/*
		 * Renders JLabel as Row Renderer
		 * 
		 * @see
		 * javax.swing.ListCellRenderer#getListCellRendererComponent(javax.
		 * swing.JList, java.lang.Object, int, boolean, boolean)
		 */
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {

			// For a value that is not a DCCatBag, only the colours, enabled state and font are
			// updated.
			if (value instanceof DCCatBag) {
				DCCatBag dcCatObj = (DCCatBag) value;
				// Show icon, if any
				setIcon(dcCatObj.getIcon());
				
				if (!mForTooltip)
					setText(dcCatObj.toString());
				else if (dcCatObj instanceof SubtotalCatBag) {
					SubtotalCatBag subCatObj = (SubtotalCatBag) dcCatObj;
					setText(subCatObj.getTooltipText(mCategoriesTable));
				}
			}

			// A selected row uses the list's selection colours while the list has focus, and light
			// gray on black otherwise.
			if (isSelected) {
				if (list.hasFocus()) {
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				} else {
					setBackground(Color.lightGray);
					setForeground(Color.black);
				}
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			setEnabled(list.isEnabled());

			setFont(list.getFont());
			return this;
		}
		
		@Override
		public void setText(String text)
		{
			// Applies the same bidi rule as setVarLabel to every cell and tooltip.
			if(ComponentState.isBtdRtlOrLtr() && text!=null && text.length() >0)
			{
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			}
			else
				super.setText(text);
		}
		
		@Override
		public void setToolTipText(String text) {
			if (ComponentState.isBtdRtlOrLtr() && text != null
					&& text.length() > 0)
				super.setToolTipText(ComponentState
						.prepareStringForBidiRendering(text));
			else
				super.setToolTipText(text);
		}

	}
	
	// Inner classes for custom Category/Totals bags
	
	private class DCCatBag extends CatBag {
		
		public DCCatBag() {
			super();
		}
		
		/**
		 * Copies the formatted value, label, raw value, flags and icon of a table row.
		 */
		public DCCatBag(CatBag catBag) {
			this(catBag.getFormattedValue(), catBag.getLabel(), catBag
					.getRawValue(), catBag.getCatFlags(), catBag.getIcon());			
		}

		public DCCatBag(String formattedValue, String label, double rawValue,
				int catFlag, Icon icon) {			
			super(formattedValue, label, rawValue, catFlag, icon);
		}

		/**
		 * A real raw value shows "label (formatted)", so label Male with value 1 shows "Male (1)".
		 * A NaN raw value, as on the Totals, Missing and Other entries, shows the label alone.
		 */
		@Override
		public String toString() {
			String catStr = null;
			StringBuffer strbuf = new StringBuffer();

			if (!Double.isNaN(getRawValue())) {
				strbuf.append(getLabel());
				String val = getFormattedValue();
				if (val != null)
					strbuf.append(" (" + val + ")"); //$NON-NLS-1$ //$NON-NLS-2$
				catStr = strbuf.toString();
			} else
				catStr = getLabel();

			return catStr;
		}

		/**
		 * Flags are tested in the order 8, 4, 8192. Any bag without those flags is written through
		 * parseNumericValue.
		 */
		public String getInsertString() {
			String insertString;
			if (hasFlag(8))
				insertString = "MISSING"; //$NON-NLS-1$
			else if (hasFlag(4))
				insertString = "TOTAL"; //$NON-NLS-1$
			else if (hasFlag(8192))
				insertString = "OTHERNM"; //$NON-NLS-1$
			else
				insertString = parseNumericValue(getFormattedValue());
			return insertString;
		}
	}
	
	/**
	 * Type-0 variables without a date format get bare brackets around the locale-free value, so 1
	 * becomes [1]. Every other value is quoted, so a becomes ['a']. This matches what
	 * getSourceCats and validateTab expect for each type.
	 */
	private String parseNumericValue(String value) {
		String newValue;
		if (mVariable.getVarType() == 0
				&& !(mVariable.getFormat() instanceof ExtendedSimpleDateFormat)
				&& !(mVariable.getFormat() instanceof SimpleDateFormat)) {
			newValue = "[" + UIToolResUtil.removeLocale(value) + "]";
		} else {
			newValue = "['" + value + "']";
		}
		return newValue;
	}
	
	private class SubtotalCatBag extends DCCatBag {
		
		/**
		 * Set from the count in loadSrcLists, and used both for display and for the SUBTOTAL[n]
		 * reference.
		 */
		private int mOrderingNum;
		
		public SubtotalCatBag(CatBag catObj, int orderingNum) {
			super(catObj);
			mOrderingNum = orderingNum;
		}
		
		@Override
		public String toString() {
			// Produces "label (label #n)", so label Subtotal with number 2 shows "Subtotal
			// (Subtotal #2)".
			StringBuffer catStr = new StringBuffer();
			catStr.append(getLabel());
			catStr.append(" ("); //$NON-NLS-1$
			catStr.append(getLabel());
			catStr.append(" #").append(mOrderingNum); //$NON-NLS-1$
			catStr.append(")"); //$NON-NLS-1$
			return catStr.toString();
		}
		
		@Override
		public String getInsertString() {			
			// Matches the SUBTOTAL\[\d+\] pattern in replaceAllCats and the SUBTOTAL[ exclusion in
			// getSourceCats.
			return "SUBTOTAL[" + mOrderingNum + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		public String getTooltipText(CategoriesTable table) {
			String cats = null;
			// The split regex is a literal dot followed by any two characters, so "1...5" gives 1
			// and 5. Any other number of parts leaves the result null.
			String[] bounds = getFormattedValue().split("\\..."); //$NON-NLS-1$
			int startIndex, endIndex;
			
			// Replace ellipsis with table row indexes
			if (bounds.length == 2) {
				startIndex = table.getRowIndexForFormattedValue(bounds[0]);
				endIndex = table.getRowIndexForFormattedValue(bounds[1]);
				// Retrieve category labels
				if (startIndex > -1 && endIndex > -1) {
					StringBuffer tooltip;
					cats = table.concatCategoryLabels(startIndex, endIndex);					
					tooltip = new StringBuffer();
					tooltip.append(getLabel());
					tooltip.append('('); 
					tooltip.append(getLabel());
					tooltip.append('#');
					tooltip.append(mOrderingNum);
					tooltip.append(':');										
					tooltip.append(cats);
					tooltip.append(')');
					cats = tooltip.toString();
				}			
			}
			
			return cats;
		}
	}
	
}
