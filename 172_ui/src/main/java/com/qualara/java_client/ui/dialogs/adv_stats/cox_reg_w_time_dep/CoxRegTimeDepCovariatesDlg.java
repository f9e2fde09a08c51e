/*
 * Lets the user define time-dependent covariates for Cox regression as a series of pages
 * ("layers"). Each page holds a covariate name and an expression built from the source variables,
 * the synthetic time variable T_, a calculator and a function list. Next stores the page on screen
 * into mLayers after validating it, and Previous does the same when the page has both a name and
 * an expression. Each move then changes mCurrentLayerIdx and reloads or blanks the fields, while
 * mTotalLayerCount and the border title track the page count. The Model button stores the current
 * page, writes the layer list and indices into the dialog data model and builds
 * CoxRegressionDlgTimeDep with one PseudoComputedCov per stored layer. loadDialogState reads the
 * same keys back, so a reopened dialog resumes on the saved page.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_reg_w_time_dep;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements DocumentListener so every edit of the expression refreshes the buttons, and
 * KeyListener so Tab inside the expression area moves focus instead of typing.
 */
public class CoxRegTimeDepCovariatesDlg extends BaseProcedureDialog implements DocumentListener, KeyListener {

	/**
	 * Next is disabled once mCurrentLayerIdx equals this value, so with 0-based indices the pages
	 * run from 0 to 8.
	 */
	private static final int MAX_NUMBER_OF_LAYERS = 8;

	/**
	 * Keys under which saveDialogState stores, and loadDialogState reads, the page index, the page
	 * count and the layer list in the DialogDataModel.
	 */
	private static final String CURRENT_LAYER = "TIME_DEP_CURRENT_LAYER";
	private static final String TOTAL_LAYERS = "TIME_DEP_TOTAL_LAYERS";
	private static final String DATA_OF_LAYERS = "TIME_DEP_DATA_OF_LAYERS";
	/**
	 * Prefix of default covariate names; resetLayer appends the 1-based page number from the
	 * second page on.
	 */
	private static final String DEFAULT_NAME_BASE = "T_COV_";
	/**
	 * Static, so shared by every instance of the dialog; each PseudoComputedCov takes its value
	 * and then decrements it, giving ids -1, -2, -3 and so on.
	 */
	private static int sLocalId = -1;

	private JButton mNextButton;
	private JButton mPreviousButton;
	/**
	 * Stored pages in page order; it can be one shorter than the page on screen, because a page is
	 * added only when saveCurrentLayer runs for it.
	 */
	private ArrayList<Layer> mLayers;
	/**
	 * 0-based index of the page on screen, used to index mLayers, to build the default name and to
	 * fill the title.
	 */
	private int mCurrentLayerIdx = 0;
	/**
	 * Number of pages beyond the first; refreshBorderTitleString shows this value plus one as the
	 * total.
	 */
	private int mTotalLayerCount = 0;

	private StringTextField mNameField;
	private SrcVariableList mSourceVarList;
	private JButton mModelBtn;
	private ExpressionBuilderTextArea mExpressionTextArea;
	private final JFrame mOwner;
	private ExpressionAreaArrowButton mArrowButton;
	private CalcWidget mCalcPanel;
	private JTextArea mDescriptionTextArea;
	private JList mFunctionGrpList;
	private JList mFunctionSpecialVarsList;
	private ArrowButton mFunctionListArrowButton;
	private FunctionListControls mFunctionListControls;
	/**
	 * The synthetic T_ variable, kept so the sorted source list and restoreTimeVarInSourceList can
	 * put it at the top.
	 */
	private ISpssVariable mTimeDependentVariable;

	private class NextAction extends AbstractAction {

		public NextAction(String name) {
			super(name);
		}

		@Override
		public void actionPerformed(ActionEvent ev) {

			// An invalid page blocks the move. Otherwise the page is stored before the index
			// changes, because saveCurrentLayer writes at mCurrentLayerIdx.
			if (!isCurrentLayerValid()) {
				return;
			}
			saveCurrentLayer();
			mCurrentLayerIdx++;

			// An existing page is reloaded; moving past the last stored page opens a blank one and
			// counts it. Example: on page 0 with nothing stored, saving makes the list size 1 and
			// the index becomes 1. Because 1 < 1 is false, a blank page appears and the total goes
			// from 0 to 1.
			if (mCurrentLayerIdx < mLayers.size()) {
				loadCurrentLayer(false);
			} else {
				loadCurrentLayer(true);
				mTotalLayerCount++;
			}
			refreshBorderTitleString();
		}
	}

	private class PreviousAction extends AbstractAction {

		public PreviousAction(String name) {
			super(name);
		}

		@Override
		public void actionPerformed(ActionEvent ev) {

			// A page with both name and expression filled is validated and saved, and the
			// increment offsets the decrement below, so the total stays the same. A page with an
			// empty name or expression is left unsaved, and the decrement drops it from the total.
			if (!ignoreLayerToProceed()) {
				if (isCurrentLayerValid()) {
					saveCurrentLayer();
					mTotalLayerCount++;
				} else {
					return;
				}
			}
			mCurrentLayerIdx--;
			mTotalLayerCount--;
			loadCurrentLayer(false);
			refreshBorderTitleString();
		}
	}

	/**
	 * Class which holds the data of each layer
	 */
	static class Layer {

		/**
		 * Selected indices of the function group list and function list for this page. A value of
		 * -1 means no selection, as JList.getSelectedIndex returns, and loadCurrentLayer skips
		 * restoring such values.
		 */
		PseudoComputedCov mPseudoComputedCov;
		int mFunctionGroupSelectedIdx = -1;
		int mFunctionSelectedIdx = -1;

		/**
		 * Each construction wraps a new PseudoComputedCov and so takes a new id from sLocalId.
		 */
		public Layer(String name, String expression) {
			mPseudoComputedCov = new PseudoComputedCov(name, expression);
		}

		public PseudoComputedCov getPseudoComputedCov() {
			return mPseudoComputedCov;
		}

		public String getName() {
			return mPseudoComputedCov.getName();
		}

		public void setName(String name) {
			mPseudoComputedCov.setName(name);
		}

		public String getExpression() {
			return mPseudoComputedCov.getExpression();
		}

		public int getFunctionGroupSelectedIdx() {
			return mFunctionGroupSelectedIdx;
		}

		public int getFunctionSelectedIdx() {
			return mFunctionSelectedIdx;
		}

		public void setFunctionGroupSelectedIdx(int value) {
			mFunctionGroupSelectedIdx = value;
		}

		public void setFunctionSelectedIdx(int value) {
			mFunctionSelectedIdx = value;
		}
	}

	/**
	 * Constructor for dialog
	 * 
	 * @param owner
	 *            parent frame
	 */
	public CoxRegTimeDepCovariatesDlg(JFrame owner) {
		super(owner, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		// Kept so runCategoricalCovariatesDialog can hand the same parent frame to the next dialog
		// after this one is disposed.
		mOwner = owner;
		// do not respond to data changes
		removeDataSourceObserver();
		this.setTitle(this.getResString("IDS_COX_REG_TIME_DEP_COV"));
		setLocationRelativeTo(getParent());
		// The dialog shows itself on construction, so callers only create it.
		setVisible(true);
	}

	@Override
	public String generateSyntax() {
		// No command syntax comes from this dialog. setupCmdButtonPanel removes OK and Paste, and
		// the Model button passes the covariates to the next dialog instead.
		return null;
	}

	@Override
	public void reset() {
		super.reset();
		mExpressionTextArea.setText("");
		mSourceVarList.getModel().removeAll();
		populateSourceList();

		mFunctionListControls.reset();

		mSourceVarList.setSelectedIndex(0);
		// Indices are cleared before resetLayer runs, because resetLayer builds the default name
		// from mCurrentLayerIdx; page 0 gets T_COV_.
		mCurrentLayerIdx = 0;
		mTotalLayerCount = 0;
		mLayers.clear();
		resetLayer();
		refreshBorderTitleString();
		mSourceVarList.requestFocus();
	}

	@Override
	public String getIActionKey() {
		return "analyze_survival_cox_time_cov";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_coxt";
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Every edit of the expression re-evaluates the Model, Next and Previous buttons.
		updateButtons();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		updateButtons();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		updateButtons();
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// handling "tab" key press over the whole dialog
		if (e.getKeyCode() == KeyEvent.VK_TAB) {

			DialogFocusTraversalPolicy focusPolicy = (DialogFocusTraversalPolicy) this.getFocusTraversalPolicy();
			Component source = (Component) e.getSource();
			Component comp;

			// Shift+Tab walks the same traversal order backwards.
			if (e.isShiftDown()) {
				comp = focusPolicy.getComponentBefore(this, source);
			} else {
				comp = focusPolicy.getComponentAfter(this, source);
			}
			// Consuming the event keeps the expression area from inserting a tab character, so Tab
			// only moves focus.
			e.consume();

			if (comp != null) {
				comp.requestFocus();
			}

		}
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	}

	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// The source list is rebuilt from the active dataset, with T_ first, before any page is
		// restored.
		mSourceVarList.getModel().removeAll();
		populateSourceList();
		mSourceVarList.setSelectedIndex(0);
		DialogDataModel model = getDialogDataModel();
		mFunctionListControls.loadFunctionState(model);
		// Pages are restored only when a state with these keys exists. loadCurrentLayer(false)
		// then needs a stored layer at the saved index. That holds when
		// runCategoricalCovariatesDialog wrote the state, because it stores the current page
		// first.
		if (model.getInteger(CURRENT_LAYER) != null) {
			mCurrentLayerIdx = model.getInteger(CURRENT_LAYER);
			mTotalLayerCount = model.getInteger(TOTAL_LAYERS);
			mLayers = (ArrayList<Layer>) model.getObject(DATA_OF_LAYERS);
			loadCurrentLayer(false);
		}
		updateLayerButtons();
		refreshBorderTitleString();
		mSourceVarList.requestFocus();
		mSourceVarList.setSelectedIndex(0);

	}

	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		DialogDataModel model = getDialogDataModel();
		mFunctionListControls.saveFunctionState(model);
		model.putInteger(CURRENT_LAYER, mCurrentLayerIdx);
		model.putInteger(TOTAL_LAYERS, mTotalLayerCount);
		model.putObject(DATA_OF_LAYERS, mLayers);
	}

	@Override
	protected void init() {
		// initVars must run before setDefaults and the layout code, because both use the controls
		// it creates. setDefaults also disables mModelBtn, so that button must already exist at
		// this point.
		super.init();
		initVars();
		setDefaults();

		JPanel viewPanel = getViewPanel();
		JPanel topPanel = setupTopPanel();
		refreshBorderTitleString();

		JPanel bottomPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		int compsGap = DialogUtil.getComponentGroupGap();
		// Only lbInsets is initialised here. arrowBtnInsets is assigned before each use, and
		// lbInsets is later changed in place with set().
		Insets arrowBtnInsets, lbInsets = new Insets(0, 0, compsGap, 0);

		// The single arrow button is registered with both the source list and the expression area,
		// using opposite orientations.
		mArrowButton.registerComponents(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mExpressionTextArea, SpssArrowButton.ButtonOrientation.left);

		// source variable list
		JScrollPane spSourceList = new JScrollPane(mSourceVarList);
		spSourceList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		spSourceList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		spSourceList.setPreferredSize(mSourceVarList.getMinimumSize());

		// expression text area
		JScrollPane spComputeExprTextArea = new JScrollPane(mExpressionTextArea);
		spComputeExprTextArea.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		spComputeExprTextArea.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		spComputeExprTextArea.setPreferredSize(mExpressionTextArea.getMinimumSize());

		JLabel lb1 = DialogUtil.createLabel(this, "IDS_EXPRESSION_FOR_COV");
		lb1.setLabelFor(mExpressionTextArea);

		// function group description pane
		JScrollPane spDescText = new JScrollPane(mDescriptionTextArea);
		spDescText.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		JLabel lb2 = DialogUtil.createLabel("IDS_FUNCTION_GROUP_LABEL");
		lb2.setLabelFor(mFunctionGrpList);

		JLabel lb3 = DialogUtil.createLabel("IDS_FUNCTION_SPECIAL_VARIABLES_LABEL");
		lb3.setLabelFor(mFunctionSpecialVarsList);

		// function group list
		JScrollPane spFunctionGrp = new JScrollPane(mFunctionGrpList);
		spFunctionGrp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		spFunctionGrp.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight()));
		// function list . spans two rows
		JScrollPane spFunctionList = new JScrollPane(mFunctionSpecialVarsList);
		// Twice the group list height, matching the two grid rows this list spans.
		spFunctionList.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), (DialogUtil.getFunctionGroupListHeight() * 2)));
		spFunctionList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		JLabel listLabel = DialogUtil.createLabel(this, "IDS_COX_REG_TIME_DEP_SOURCE_LIST_LABEL");
		listLabel.setLabelFor(mSourceVarList);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		// Grid used below: column 0 holds the source label and the source list over rows 1 to 7,
		// and column 1 holds the arrow. Columns 2 to 4 hold the expression area in row 1, with the
		// calculator in column 2, the function arrow in column 3 and the function lists in column
		// 4. The description spans columns 1 to 3 in row 6.
		DialogUtil.addUsingGBL(bottomPanel, listLabel, c, 0, 0, 1, 1,
				anchor, null);
		// add list of source variables
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(bottomPanel, spSourceList, c, 0, 1, 1, 7,
				anchor, null);
		// source variable list arrow buttons
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(bottomPanel, mArrowButton, c, 1, 1,
				1, 1, anchor, arrowBtnInsets);
		// expression text area label
		c.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(bottomPanel, lb1, c, 2, 0, 1, 1, anchor, null);
		// expression text area panel
		c.weightx = 0.0;
		c.weighty = 1.0;
		DialogUtil
				.addUsingGBL(bottomPanel, spComputeExprTextArea, c, 2, 1, 3, 1,
						anchor, null);

		// description text area
		arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		// The left inset is taken from the arrow button insets; the top and right insets are
		// multiples of the group box margin.
		lbInsets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
				arrowBtnInsets.left, 0, DialogUtil.getGroupBoxInnerMargin() * 3);
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(bottomPanel, spDescText, c, 1, 6, 3, 1, anchor,
				lbInsets);
		// calculator widget
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(bottomPanel, mCalcPanel, c, 2, 3, 1, 3, anchor,
				null);

		// function arrow button
		arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		lbInsets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
				arrowBtnInsets.left, 0, DialogUtil.getGroupBoxInnerMargin() * 3);
		anchor = GridBagConstraints.LINE_START;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(bottomPanel, mFunctionListArrowButton, c, 3, 4,
				1, 2, anchor, lbInsets);

		// function group list label
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(bottomPanel, lb2, c, 4, 2, 1, 1, anchor, null);

		// function group list
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(bottomPanel, spFunctionGrp, c, 4, 3, 1, 1,
				anchor, null);
		// function list label
		lbInsets.set((DialogUtil.getGroupBoxInnerMargin()), 0, 0, 0);
		anchor = GridBagConstraints.LINE_START;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(bottomPanel, lb3, c, 4, 4, 1, 1, anchor,
				lbInsets);

		// function list
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(bottomPanel, spFunctionList, c, 4, 5, 1, 2,
				anchor, null);

		// all components added . add the panels to the center of the upper
		// panel's layout
		viewPanel.setLayout(new BorderLayout());
		viewPanel.add(topPanel, BorderLayout.NORTH);
		viewPanel.add(bottomPanel, BorderLayout.CENTER);

		// keyPressed casts the dialog's traversal policy to DialogFocusTraversalPolicy, so it
		// depends on this policy being installed.
		DialogFocusTraversalPolicy dftPolicy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		// setPolicy for this dialog
		this.setFocusTraversalPolicy(dftPolicy);
		// assign custom key policy for each component
		mDescriptionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea, this, dftPolicy, false));
		// Drag support for the expression area and the function list is added only when the glass
		// pane is a DragPane.
		if (getGlassPane() instanceof DragPane) {
			DragPane glassPane = (DragPane) getGlassPane();
			// add the dragGestureListener for expression builder text area.
			ExpressionBuilderUtil.addExpressionTextAreaDragAdapter(glassPane, mExpressionTextArea);
			// add dragAdapter for Function special variable list
			ExpressionBuilderUtil.addDragAdapterToList(glassPane, mFunctionSpecialVarsList);

		}
		pack();
	}

	private JPanel setupTopPanel() {
		JPanel topPanel = new JPanel(new GridBagLayout());

		JLabel nameLabel = DialogUtil.createLabel(this, "IDS_COX_REG_TIME_NAME");
		nameLabel.setLabelFor(mNameField);
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets iLeft = DialogUtil.getStandardButtonInsets();
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(topPanel, mPreviousButton, c, 0, 0, 1, 1, anchor, iLeft);
		DialogUtil.addUsingGBL(topPanel, mNextButton, c, 2, 0, 1, 1, anchor, iLeft);
		int nGap = DialogUtil.getComponentGroupGap();
		anchor = GridBagConstraints.FIRST_LINE_END;
		// Cloned so the changes below leave iLeft intact; iLeft.left is read again for the name
		// field's left inset.
		Insets iTextLeft = (Insets) iLeft.clone();
		iTextLeft.top += 3;
		iTextLeft.left += nGap * 10;
		DialogUtil.addUsingGBL(topPanel, nameLabel, c, 0, 1, 1, 1, anchor, iTextLeft);
		c.weightx = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		iTextLeft.left = iLeft.left + 10;
		DialogUtil.addUsingGBL(topPanel, mNameField, c, 1, 1, 1, 1, anchor, iTextLeft);
		topPanel.setBorder(BorderFactory.createEmptyBorder(0, (nGap * 3), nGap, (nGap * 3)));
		return topPanel;
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {

		JPanel topPanel = super.setupOptionsButtonPanel();

		Action reqsearchAction = new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent arg0) {

				// Data-source observing, turned off in the constructor, is switched back on before
				// control passes to the next dialog.
				addDataSourceObserver();
				runCategoricalCovariatesDialog();
			}
		};
		reqsearchAction.putValue(Action.NAME, getResString("IDS_COX_REG_MODEL_3DOT"));
		mModelBtn = new JButton(reqsearchAction);
		addOptionsPanelButton(topPanel, mModelBtn);

		return topPanel;
	}

	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel topPanel = super.setupCmdButtonPanel();
		topPanel.remove(getOkButton()); // no OK for this simple box
		topPanel.remove(getPasteButton()); // no PASTE for this simple box
		return topPanel;
	}

	protected void runCategoricalCovariatesDialog() {

		// The page on screen is validated and stored before the state is saved. This way the saved
		// index refers to a stored layer and the covariate list includes this page.
		if (!isCurrentLayerValid()) {
			return;
		}
		saveCurrentLayer();
		saveDialogState();

		ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());

		// Save the state away to the data model. This will enable us to
		// retrieve everything when we return.
		if (BaseProcedureDialog.saveState(getDialogDataModel(), this)) {

			// The dialog is disposed only when saveState succeeds; the regression dialog below is
			// built in either case.
			ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
			// close current dialog
			dispose();
		}
		ProcedureAction spssAction = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("analyze_survival_cox_reg_time_cov");

		// When CommandLine.isClementineCaller() is true, the listener held as the model's user
		// object is passed on to the next dialog's action.
		if (CommandLine.isClementineCaller()) {
			ProcedureDialogLoader.ProcDialogListener proclistener = (ProcedureDialogLoader.ProcDialogListener) (getDialogDataModel().getUserObject());
			if (null != proclistener) {
				spssAction.setProcDialogListener(proclistener);
			}
		}

		// Tell the loader that we are about to launch this dialog, and let it
		// handle the launching
		// This lets us use the spssAction as a place to pass all of the
		// information that the procedure might need
		// to launch the dialog.
		ProcedureDialogLoader.dialogLaunching(spssAction, null);
		// The regression dialog receives each stored layer's PseudoComputedCov in page order.
		new CoxRegressionDlgTimeDep(mOwner, getComputedCovariates());
	}

	private boolean isCurrentLayerValid() {
		// Runs three checks in order and stops at the first failure, showing a message and moving
		// focus to the field at fault. For the name check, suppose the stored names are T_COV_ and
		// T_COV_2 and page 1 is renamed to T_COV_: it matches index 0 and is refused. Page 1's own
		// entry is skipped by the index test, and the comparison is exact and case-sensitive.
		String name = mNameField.getText();
		// check for duplicates
		int index = 0;
		boolean flag = false;
		for (Layer layer : mLayers) {
			if (index != mCurrentLayerIdx && name.equals(layer.getName())) {
				flag = true;
				break;
			}
			index++;
		}
		if (flag) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_DEP_VAR_DUPLICATE_MSG"), VersionInfo.getAppVersionString());
			mNameField.requestFocusInWindow();
			return false;
		}
		// if expression does not contain T_, show confirmation dialog.
		String expression = mExpressionTextArea.getText();
		// When T_ is not found as a separate name, choosing OK (return value 0) still lets the
		// page through; Cancel keeps it open with the expression selected.
		if (!check(expression) && 0 != SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_TIME_DEP_VAR_NOT_PRESENT_MSG"),
				VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)) {
			setFocusOnExpressionField();
			return false;
		}
		// validate the expression
		ExpressionValidator validator = new ExpressionValidator();
		// Full validation runs only when the text contains T_ anywhere, even as part of a longer
		// name.
		if (expression.contains("T_") && !validator.validateComputeExpressionWithTime(expression, mNameField.getText(), false)) {
			SpssAlertOptionPane.showWarningMessageDialog(this, validator.checkError(), VersionInfo.getAppVersionString());
			restoreTimeVarInSourceList();
			setFocusOnExpressionField();
			return false;
		}
		return true;
	}

	private void setFocusOnExpressionField() {
		// Deferred with invokeLater so selection and focus are applied after the current event
		// handling, including the message dialog, has finished.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				mExpressionTextArea.setSelectionStart(0);
				mExpressionTextArea.setSelectionEnd(mExpressionTextArea.getText().length());
				mExpressionTextArea.requestFocus();
			}
		});
	}

	private void restoreTimeVarInSourceList() {
		// restore the time dependent variable
		VarListModel model = mSourceVarList.getModel();
		// When the first entry is not named T_, variable filters are cleared and the time variable
		// is inserted back at index 0.
		if (!model.getElementAt(0).getName().equals(mTimeDependentVariable.getName())) {
			mSourceVarList.removeAllVarFilters();
			model.insertElementAt(mTimeDependentVariable, 0);
			mSourceVarList.setModel(model);
		}
	}

	private void initVars() {
		// init source list & related arrows
		mSourceVarList = new SrcVariableList();
		// SrcListModel puts T_ first every time the list is sorted.
		mSourceVarList.setModel(new SrcListModel(mSourceVarList));
		mSourceVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// T_ is built here as a calculated scale variable with TIME format and label Time; it does
		// not come from the dataset.
		mTimeDependentVariable = new SpssCalculatedScaleVar();
		mTimeDependentVariable.setName("T_");
		mTimeDependentVariable.setLabel("Time");
		SPSS_Format format = new SPSS_Format();
		format.setFormatType(FormatType.TIME);
		mTimeDependentVariable.setFormat(format);

		// init expression text area
		mExpressionTextArea = new ExpressionBuilderTextArea();
		mExpressionTextArea.setValidateOnFocusLost(true);
		mExpressionTextArea.setLineWrap(true);
		mExpressionTextArea.setWrapStyleWord(true);
		// The dialog listens to the expression text to refresh buttons and to its keys to handle
		// Tab.
		mExpressionTextArea.getDocument().addDocumentListener(this);
		mExpressionTextArea.addKeyListener(this);

		// init calculator widget
		mCalcPanel = new CalcWidget(mExpressionTextArea, CalcWidget.CalcType.eRelationalWithTilde);

		// init arrow button
		mArrowButton = new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.right);

		// init function list controls
		mFunctionListControls = new FunctionListControls(true, true);
		// set the source list reference
		mFunctionListControls.setSrcList(mSourceVarList);
		// set reference to normal expression text area
		mFunctionListControls.setExpressionArea(mExpressionTextArea);
		mFunctionListControls.setFunctionGroupIdentifier("Function Grp in If");

		// function list arrow button
		mFunctionListArrowButton = mFunctionListControls.getFunctionArrow();

		// init function desc text area
		mDescriptionTextArea = mFunctionListControls.getFunctionDescArea();
		mDescriptionTextArea.setLineWrap(true);
		mDescriptionTextArea.setWrapStyleWord(true);
		mDescriptionTextArea.setOpaque(false);
		// init function grp list
		mFunctionGrpList = mFunctionListControls.getFunctionGroupList();
		mFunctionGrpList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// init function list , this lists all special variables for the current
		// group
		// selection
		mFunctionSpecialVarsList = mFunctionListControls.getFunctionList();
		mFunctionSpecialVarsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// set identifier for current function
		mFunctionListControls.setFunctionListIdentifier("Function list in If");
		// set this special variable list as the filteredwidget for source list
		mFunctionListControls.setFilterWidget(mFunctionSpecialVarsList);

		// previous button
		mPreviousButton = new JButton(new PreviousAction(getResString("IDS_RANDOM_PREVIOUS_BUTTON")));

		// next button
		mNextButton = new JButton(new NextAction(getResString("IDS_RANDOM_NEXT_BUTTON")));

		mNameField = new StringTextField();
		
		mLayers = new ArrayList<Layer>();
		mCurrentLayerIdx = 0;
	}

	private void populateSourceList() {

		// The list is filled only when the designated data window is a DataFrame and an active
		// dataset id exists; otherwise it is left as it is.
		if (SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC) instanceof DataFrame) {
			LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
			if (null == id || id.isNull()) {
				return;
			}
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
			if (null != dataSource) {
				ISpssVariable clonedSelectedVariable;
				VarListModel sourceListModel = mSourceVarList.getModel();
				int cols = dataSource.columnCount();
				for (int i = 0; i < cols; i++) {
					ISpssVariable var = dataSource.getVariable(i);
					clonedSelectedVariable = null;
					try {
						clonedSelectedVariable = var.clone();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					sourceListModel.addElement(clonedSelectedVariable, false);
				}

				// Sorted once after the loop, which also moves T_ to the top.
				sourceListModel.sort();
				mSourceVarList.setModel(sourceListModel);
			}
		}
	}

	@SuppressWarnings("serial")
	class SrcListModel extends VarListModel {

		protected SrcListModel(VariableList list) {
			super(list);
		}
		
		@Override
		public void sort() {
			// After the base sort, the contents are copied out and the list is rebuilt with
			// mTimeDependentVariable first. Any entry named T_ is skipped, so T_ appears once.
			// Example: sorted [AGE, T_, X] becomes [T_ (time variable), AGE, X].
			super.sort();
			ISpssVariable[] varArray = new ISpssVariable[getSize()];
			// Filled from the end, but each slot takes the element at its own index, so the sorted
			// order is kept.
			for (int i = varArray.length -1; i >= 0; i--) {
				varArray[i] = getElementAt(i);
			}
			// add time dependent variable as first variable
			removeAll();
			addElement(mTimeDependentVariable ,false );			
			for (ISpssVariable var : varArray) {
				if(!var.getName().equals("T_")){
					addElement(var, false);
				}
			}
		}
	}

	private void setDefaults() {
		VarListModel model = mSourceVarList.getModel();
		if (model.getSize() > 0) {
			// add time dependent variable as first variable
			ISpssVariable timeDepVar = new SpssVariable();
			timeDepVar.setName("T_");
			model.addElement(timeDepVar);
		}
		mSourceVarList.setSelectedIndex(0);
		// resetLayer gives page 0 the name T_COV_ and an empty expression; Model stays disabled
		// until updateButtons sees expression text.
		resetLayer();
		mModelBtn.setEnabled(false);
	}

	private void updateButtons() {
		String cmd = mExpressionTextArea.getText().trim();
		// Model requires a non-empty trimmed expression that contains no question mark.
		mModelBtn.setEnabled(cmd.length() > 0 && !cmd.contains("?"));
		updateLayerButtons();
	}

	/**
	 * 
	 * @return vector of all components which will get the focus when tab or
	 *         shift+tab keys are pressed
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> vec = new Vector<Object>();
		vec.add(mPreviousButton);
		vec.add(mNextButton);
		vec.add(mNameField);
		vec.add(mSourceVarList);
		vec.add(mArrowButton);
		vec.add(mExpressionTextArea);
		vec.add(mCalcPanel.getDefaultFocusButton());
		vec.add(mFunctionGrpList);
		vec.add(mFunctionSpecialVarsList);
		vec.add(mFunctionListArrowButton);
		vec.add(mDescriptionTextArea);
		vec.add(mModelBtn);
		// The command buttons that remain after setupCmdButtonPanel removed OK and Paste come last
		// in the order.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			vec.add(mCmdButtonPanel.getComponent(i));
		}
		return vec;
	}

	/**
	 * Checks if the first occurrence of the time variable 'T_' in the text
	 * stands on its own and is not part of another name
	 * 
	 * @param text
	 *            expression text
	 * @return true if 'T_' is present as a separate name
	 */
	private boolean check(String text) {
		// check if 'T_' is present
		int indexOfT_ = text.indexOf("T_");
		// if 'T_' is present, check if it is not part of other variable name
		if (text.contains("T_")) {
			// Only the first occurrence is tested. A letter on either side makes it part of a
			// name, while digits, underscores and symbols do not. Examples: T_*2 gives index 0
			// with '*' after it, so true. LOG(T_) gives index 4 with '(' before and ')' after, so
			// true. AT_ + T_ gives index 1 with 'A' before, so false, although the later T_ stands
			// alone.
			if (indexOfT_ > 0) {
				if (indexOfT_ + 2 < text.length()) {
					if (!Character.isLetter(text.charAt(indexOfT_ - 1)) && !Character.isLetter(text.charAt(indexOfT_ + 2))) {
						return true;
					}
				} else if (!Character.isLetter(text.charAt(indexOfT_ - 1))) {
					return true;
				}
			} else {
				// At index 0 only the following character matters. When nothing follows T_ at
				// index 0, the whole text is exactly T_.
				if (indexOfT_ + 2 < text.length()) {
					if (!Character.isLetter(text.charAt(indexOfT_ + 2))) {
						return true;
					}
				} else if (text.equals("T_")) {
					// text contains T_ only
					return true;
				}
			}
		}
		return false;
	}

	private void loadCurrentLayer(boolean resetFields) {
		// resetLayer runs first. With resetFields true the page stays blank under its default
		// name. Otherwise the stored name, expression and any recorded list selections replace the
		// defaults, and mLayers must hold an entry at mCurrentLayerIdx.
		resetLayer();
		if (!resetFields) {
			Layer layer = mLayers.get(mCurrentLayerIdx);
			mNameField.setText(layer.getName());
			mExpressionTextArea.setText(layer.getExpression());
			if (layer.getFunctionGroupSelectedIdx() > -1) {
				mFunctionGrpList.setSelectedIndex(layer.getFunctionGroupSelectedIdx());
			}
			if (layer.getFunctionSelectedIdx() > -1) {
				mFunctionSpecialVarsList.setSelectedIndex(layer.getFunctionSelectedIdx());
			}
		}
		refreshBorderTitleString();
		updateLayerButtons();
	}

	private void resetLayer() {
		// Default names by index: 0 gives T_COV_, 1 gives T_COV_2, 2 gives T_COV_3.
		mNameField.setText(DEFAULT_NAME_BASE + (mCurrentLayerIdx == 0 ? "" : (mCurrentLayerIdx + 1)));
		mExpressionTextArea.setText("");
		// The function list is emptied through its model, which must be a DefaultListModel for the
		// cast to succeed.
		mFunctionGrpList.clearSelection();
		((DefaultListModel) mFunctionSpecialVarsList.getModel()).removeAllElements();

	}

	private void saveCurrentLayer() {
		// A new Layer, and so a new PseudoComputedCov id, replaces any earlier one at this index.
		// The page is appended instead when the index is at or past the end of the list.
		Layer layer = new Layer(mNameField.getText(), mExpressionTextArea.getText());
		layer.setFunctionGroupSelectedIdx(mFunctionGrpList.getSelectedIndex());
		layer.setFunctionSelectedIdx(mFunctionSpecialVarsList.getSelectedIndex());
		if (mCurrentLayerIdx >= mLayers.size()) {
			mLayers.add(layer);
		} else {
			mLayers.set(mCurrentLayerIdx, layer);
		}
	}

	private void updateLayerButtons() {
		// At the last allowed index only Previous is usable. Otherwise Next needs a non-empty
		// trimmed expression without '?' and a non-empty trimmed name, and Previous is enabled on
		// every page after the first.
		if (mCurrentLayerIdx == MAX_NUMBER_OF_LAYERS) {
			mNextButton.setEnabled(false);
			mPreviousButton.setEnabled(true);
		} else {
			String cmd = mExpressionTextArea.getText().trim();
			String name = mNameField.getText().trim();
			boolean enable = cmd.length() > 0 && !cmd.contains("?") && name.length() > 0;
			mPreviousButton.setEnabled(mCurrentLayerIdx > 0);
			mNextButton.setEnabled(enable);
		}
	}

	private void refreshBorderTitleString() {

		// Both values are shown 1-based. Page index 0 with total 0 gives 1 and 1; after one Next
		// it gives 2 and 2.
		TitledBorder border = BorderFactory.createTitledBorder(MessageFormat.format(getResString("IDS_COX_REG_TIME_BORDER_TITLE"), mCurrentLayerIdx + 1,
				mTotalLayerCount + 1));
		getViewPanel().setBorder(border);
	}

	/**
	 * True when the trimmed expression or name is empty; PreviousAction then leaves the page
	 * without validating or saving it.
	 */
	private boolean ignoreLayerToProceed() {
		String cmd = mExpressionTextArea.getText().trim();
		String name = mNameField.getText().trim();
		return (cmd.length() == 0 || name.length() == 0);
	}

	private ArrayList<PseudoComputedCov> getComputedCovariates() {
		// Returns the layers' own PseudoComputedCov objects, in page order.
		ArrayList<PseudoComputedCov> covariates = new ArrayList<PseudoComputedCov>();
		for (Layer layer : mLayers) {
			covariates.add(layer.getPseudoComputedCov());
		}
		return covariates;
	}
	
	/**
	 * A pseudo variable carrying one page's covariate name and the expression that defines it.
	 */
	static class PseudoComputedCov extends SpssPseudoVariable {

		private String mExpression;

		PseudoComputedCov(String name, String expression) {
			// The label equals the name. The id takes the current sLocalId and then decrements it,
			// so each instance gets a distinct negative id.
			mName = name;
			mLabel = name;
			mExpression = expression;
			mId = new LocallyUniqueId(sLocalId--);
		}

		public String getExpression() {
			return mExpression;
		}

		public void setExpression(String expression) {
			mExpression = expression;
		}
	}
}
