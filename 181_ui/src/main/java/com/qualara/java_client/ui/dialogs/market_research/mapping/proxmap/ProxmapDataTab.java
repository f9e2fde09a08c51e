/*
 * Runs the data tab of a dialog where the user groups dataset variables into named sources and
 * chooses between proximity and multivariate data. Variables move from the dataset list into a
 * working target list. The add, change and remove buttons of mProxmapACRWidget turn that list, the
 * name field and the label field into PMSourceSet items in the widget's list, and selecting an
 * item loads it back into the fields. Text, list-data and widget events all lead into
 * enableAddChangeButtons and canEnableOKPaste, which keep the buttons and the parent dialog's
 * enable state in step. Each change to the sources goes to the source-change listeners and each
 * data-type change to the data-type listeners, while the dialog reads sources and syntax pieces
 * from here.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.JTextComponent;

/**
 * Implements four listener interfaces so one object can react to target list edits, widget button
 * and selection events, name and label text edits, and changes in the number of dimensions.
 */
public class ProxmapDataTab extends ProxmapBaseTab implements
		ListDataListener,
		IBasicACRListener,
		DocumentListener,
		INumberDimsChangeListener {

	/**
	 * Prefixes for generated defaults; resetSourceRelated adds a three-digit counter, giving
	 * SRC001 and Source 001. The key stores the selected source index in the saved tab state.
	 */
	private static final String DEFAULT_SOURCE_NANE_BASE = "SRC";
	private static final String DEFAULT_SOURCE_LABEL_BASE = "Source ";
	private static final String PROXMAP_SOURCES_SELECTED_INDEX_KEY = "PROXMAP_SOURCES_SELECTED_INDEX_KEY";
	private ArrowButton mTargetListArrow;
	private ArrowButton mObjectLabelListArrow;
	/**
	 * mSrcVarList shows the active dataset's variables, mTargetVarList holds the variables of the
	 * source being edited, and mObjectLabelVarList holds the single object label variable.
	 */
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private TargetVariableList mObjectLabelVarList;
	/**
	 * mNumberObjectsLabel shows the active dataset's row count text; numberObjectsLabel is its
	 * caption.
	 */
	private JLabel mNumberObjectsLabel;
	private JLabel numberObjectsLabel;
	private ListTravArrowButtonFactory mArrowButtonTarget;
	/**
	 * Wraps the name field behind a fixed "$"; the focus handlers swap this panel's border.
	 */
	private JPanel mSourceNamePanel;
	private StringTextField mSourceNameEdit;
	private StringTextField mSourceLabelEdit;
	private JRadioButton mProximityDataRadio;
	private JRadioButton mMultivariateDataRadio;
	private JRadioButton mEuclideanRadio;
	private JRadioButton mStandEuclideanRadio;
	private ButtonGroup mDataTypeGroup;
	private ButtonGroup mEuclideanGroup;
	private PMACRWidget mProxmapACRWidget;
	/**
	 * Taken from the constructor and used as is, so addToSourceChangeListeners adds to the
	 * caller's list; notifySourceChanged loops over it without a null check, so it must not be
	 * null.
	 */
	private final List<ISourceChangeListener> mSourceChangeListeners;
	/**
	 * Counter for default source names: 1 after setDefaults, raised after each accepted add, back
	 * to 1 when the last source is removed.
	 */
	private int mLatestIdx;
	/**
	 * May be null; both loops over it check for that first.
	 */
	private List<IDataTypeChangeListener> mDataTypeChangeListeners;
	/**
	 * Threshold used by validateMinimumNumberOfDimensionsAndVariables; stays 3 until
	 * numberDimChanged replaces it.
	 */
	private int mNumberOfDimensions = 3;

	public ProxmapDataTab(final BaseTabbedDialog parentDlg,
			List<ISourceChangeListener> sourceListeners,
			List<IDataTypeChangeListener> dataTypeChangeListeners) {
		super(parentDlg, true);
		mSourceChangeListeners = sourceListeners;
		mDataTypeChangeListeners = dataTypeChangeListeners;
	}

	/**
	 * The new listener receives the next sourceChanged call, sent after an add, change, remove or
	 * state load.
	 */
	public void addToSourceChangeListeners(ISourceChangeListener listener) {
		mSourceChangeListeners.add(listener);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_proxmap_data";
	}

	@Override
	protected void initPanel() {
		// Order matters: initVars creates every control, setDefaults fills them, layout places
		// them, and listeners attach only afterwards, so the default texts and list resets don't
		// trigger enableAddChangeButtons. The focus order needs every control to exist.
		super.initPanel();
		initVars();
		setDefaults();
		setupViewPanel(this);
		addListeners();
		setFocusTraversalPolicy();
	}

	@Override
	protected JComponent getDefaultFocusComponent() {
		return mSrcVarList;
	}

	@Override
	protected void saveTabState(DialogDataModel tabModel) {
		super.saveTabState(tabModel);
		// Only the selected source index is saved; -1 means nothing was selected.
		int selectedIdx = mProxmapACRWidget.getList().getSelectedIndex();
		tabModel.putInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY, selectedIdx);
	}

	@Override
	protected void loadTabState(DialogDataModel tabModel,
			BaseProcedureDialog.NameLabelOption something) {
		super.loadTabState(tabModel, something);
		// A missing key leaves -1, so no source is selected.
		Integer valInt = tabModel.getInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY);
		int selectedIdx = -1;
		if (valInt != null) {
			selectedIdx = valInt;
		}
		mProxmapACRWidget.setListSelectedIndex(selectedIdx);
		// Refreshes the row count text for the current active dataset.
		mNumberObjectsLabel.setText(getParentDlg().getActiveDatasetRowCountTxt());
		// Re-applies the Euclidean enable state for the restored radios and notifies data-type
		// listeners; the loop below then sends them the same type.
		onDataTypeRadio();
		// Sends the restored sources to each source listener.
		notifySourceChanged();
		IDataTypeChangeListener.DataType type = IDataTypeChangeListener.DataType.MULTIVARIATE_DATA;
		if (mProximityDataRadio.isSelected()){
			type =IDataTypeChangeListener.DataType.PROXIMITY_DATA;
		}
		if (null != mDataTypeChangeListeners) {
			for (IDataTypeChangeListener list : mDataTypeChangeListeners) {
				list.dataTypeChanged(type);
			}
		}
		getParentDlg().setEnableDataTab(this.canEnableOKPaste());
	}

	@Override
	protected boolean canEnableOKPaste(){
		// All three must hold: at least one source, more variables in total than the chosen number
		// of dimensions, and, for proximity data, every source square to the case count.
		return mProxmapACRWidget.getList().getModel().getSize() > 0 &&
				validateMinimumNumberOfDimensionsAndVariables() &&
				validateProximityDataVarCount();
	}

	/**
	 * For proximity data every source must have exactly as many variables as the dataset has
	 * cases. With 5 cases, a source of 5 variables passes and one of 4 fails, and the first
	 * mismatch ends the loop. Multivariate data always passes, and so does an empty sources list.
	 */
	private boolean validateProximityDataVarCount() {
		if (mProximityDataRadio.isSelected()){
			boolean isValid = true;
			long rows = getParentDlg().getNumberCases();

			Object []items = mProxmapACRWidget.getListItems();
			for (Object item : items) {
				PMSourceSet set = (PMSourceSet) item;
				if(set.getVariables().size() != rows){
					isValid = false;
					break;
				}
			}
			return isValid;
		}
		return true;
	}

	/**
	 * Adds up the variables over the sources and returns true as soon as the running total exceeds
	 * mNumberOfDimensions. With 3 dimensions, sources of 2 and 2 pass at the second (4 > 3), but a
	 * total of exactly 3 returns false. No sources gives false.
	 */
	private boolean validateMinimumNumberOfDimensionsAndVariables() {
			int numVariables = 0;
			Object []items = mProxmapACRWidget.getListItems();
			for (Object item : items) {
				PMSourceSet set = (PMSourceSet) item;
				numVariables += set.getVariables().size();
				if (numVariables > mNumberOfDimensions) {
					return true;
				}
			}
			return false;

	}

	/**
	 * Returns the widget's current items, PMSourceSet objects in list order.
	 */
	Object[] getSourceItems() {
		return mProxmapACRWidget.getListItems();
	}

	String getDataSyntax() {
		// Builds the /DATA subcommand: PROXIMITIES when proximity is selected, otherwise
		// MULTIVARIATE= with EUCLIDEAN or STANDARDIZED from the second radio group, then a
		// newline. The defaults give the STANDARDIZED form.
		StringBuilder sb = new StringBuilder();
		sb.append(SyntaxUtil.getSubCommand("/DATA"));
		if (mProximityDataRadio.isSelected()){
			sb.append(" PROXIMITIES");
		} else {
			sb.append(" MULTIVARIATE=");
			sb.append(mEuclideanRadio.isSelected()?"EUCLIDEAN":"STANDARDIZED");
		}
		sb.append("\n");
		return sb.toString();
	}

	/**
	 * Returns a LABELS= clause with a leading space naming the object label variable, or an empty
	 * string when none is chosen, so callers can always append it.
	 */
	String getObjectsSyntax() {
		StringBuilder sb = new StringBuilder();
		if (mObjectLabelVarList.getModel().getSize() > 0) {
			sb.append(" LABELS=").append(mObjectLabelVarList.getVariablesStringList());
		}
		return sb.toString();
	}


	@Override
	protected void addListeners() {
		// These attach to the documents that initVars installed with setDocument; replacing a
		// document later would leave these listeners on the old one.
		mSourceNameEdit.getDocument().addDocumentListener(this);
		mSourceNameEdit.addFocusListener(this);
		mSourceLabelEdit.getDocument().addDocumentListener(this);
		mSourceLabelEdit.addFocusListener(this);
		mTargetVarList.getModel().addListDataListener(this);
		mProxmapACRWidget.addBasicACRListener(this);
		// The proximity radio also runs onDataTypeRadio through its ToggleButtonAction. This
		// listener warns when some source's variable count differs from the case count, then
		// recomputes the OK/Paste state.
		mProximityDataRadio.addActionListener(
				e -> {
					if (!validateProximityDataVarCount()) {
						SpssAlertOptionPane.showWarningMessageDialog(
								this,
								getResString("ERR_PROXMAP_DATAVAR_NOT_SQUARE_WARNING"),
								VersionInfo.getAppVersionString());
						setEnableStateOKPaste();
					}
				});
		// Multivariate data drops the square requirement, so the OK/Paste state is recomputed.
		mMultivariateDataRadio.addActionListener(
				e -> {
					setEnableStateOKPaste();
				});
	}

	@Override
	protected void setDefaults() {
		// Must come before resetSourceRelated, which formats this counter into the default name: 1
		// gives SRC001 and Source 001.
		mLatestIdx = 1;
		resetSourceRelated();
		mObjectLabelVarList.removeAll();
		mProxmapACRWidget.clearListModel();
		mMultivariateDataRadio.setSelected(true);
		mStandEuclideanRadio.setSelected(true);
		// Applies the default multivariate choice to the Euclidean radios and notifies listeners.
		onDataTypeRadio();
	}

	/**
	 * Resets the working source after an add, change or remove, or when the selection is cleared.
	 * It empties the target list, selects the first dataset variable, fills in the default name
	 * and label from mLatestIdx, disables all three widget buttons until an edit enables them
	 * again, and clears the sources selection.
	 */
	private void resetSourceRelated() {
		mTargetVarList.removeAll();
		mSrcVarList.setSelectedIndex(0);
		mTargetListArrow.setEnabled(true);
		mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		// %03d pads to three digits: 2 becomes 002, while 1000 keeps all four digits.
		String idxStr = String.format("%03d", mLatestIdx);
		mSourceNameEdit.setText(DEFAULT_SOURCE_NANE_BASE + idxStr);
		mSourceLabelEdit.setText(DEFAULT_SOURCE_LABEL_BASE + idxStr);
		mProxmapACRWidget.setAddEnabled(false);
		mProxmapACRWidget.setChangeEnabled(false);
		mProxmapACRWidget.setRemoveEnabled(false);
		mProxmapACRWidget.getList().clearSelection();
		mProxmapACRWidget.getList().requestFocusInWindow();
	}

	private void initVars() {
		// setDefaults sets this to 1 before any default name is built.
		mLatestIdx = 0;
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mSrcVarList.loadFromActiveDataset(false/*selectFirst*/);
		mSrcVarList.setSelectedIndex(0);
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTargetVarList.setIdentifier("IDS_TARGET_VARIABLES_LIST");

		// Only variables this SpssVarFilter accepts can be moved into the target list.
		SpssVarFilter scaleFilter = new SpssVarFilter(8, false);
		mTargetVarList.addVarFilter(scaleFilter);

		// Holds a single item; its minimum height is one cell plus 6 pixels of border, so exactly
		// one row shows.
		mObjectLabelVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mObjectLabelVarList.setMinimumSize(new Dimension(
				DialogUtil.getVarListWidth(),
				mObjectLabelVarList.getFixedCellHeight() + 6/*miscellaneous border*/));
		mObjectLabelVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mObjectLabelVarList.setIdentifier("OBJECT_LABEL_VARIABLE_LIST");
		// Each arrow button is registered with the shared dataset list and its own target, so one
		// moves variables into the working source and the other into the object label slot.
		mTargetListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTargetListArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mObjectLabelListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mObjectLabelListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mObjectLabelListArrow.registerVariableList(mObjectLabelVarList, SpssArrowButton.ButtonOrientation.left);
		// Up and down buttons reorder the target list; after each move, focus goes back to the
		// list so keyboard users stay on it.
		mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList, false) {
			@Override
			public void actionPerformed(ActionEvent e) {
				super.actionPerformed(e);
				getList().requestFocus();
			}
		};
		numberObjectsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_OBJECT_NUMBER_OBJECT");
		mNumberObjectsLabel = new JLabel(getParentDlg().getActiveDatasetRowCountTxt());
		mSourceNameEdit = new StringTextField();
		mSourceNameEdit.setAction(new TextFieldAction(mParent, "IDS_SOURCE_NAME_TEXT"));
		// setDocument installs a FixedLengthDocument built with 63 for the name and 40 for the
		// label; this has to happen before addListeners reads getDocument().
		mSourceNameEdit.setDocument(new FixedLengthDocument(63));
		mSourceLabelEdit = new StringTextField();
		mSourceLabelEdit.setAction(new TextFieldAction(mParent, "IDS_SOURCE_LABEL_TEXT"));
		mSourceLabelEdit.setDocument(new FixedLengthDocument(40));
		mProxmapACRWidget = new PMACRWidget("IDS_PROXMAP_BASIC_ACRWIDGET");
		// Both data-type radios call onDataTypeRadio through their actions. The Euclidean pair has
		// no handler and is only read when syntax is built.
		mProximityDataRadio = new JRadioButton(
				new ToggleButtonAction(mParent, "IDS_PROXMAP_PROXIMITY_DATA") {
					@Override
					public void actionPerformed(ActionEvent e) {
						onDataTypeRadio();
					}
				});
		mMultivariateDataRadio = new JRadioButton(
				new ToggleButtonAction(mParent, "IDS_PROXMAP_MULTIVARIATE_DATA") {
					@Override
					public void actionPerformed(ActionEvent e) {
						onDataTypeRadio();
					}
				});
		mEuclideanRadio = new JRadioButton(
				new ToggleButtonAction(mParent, "IDS_PROXMAP_EUCLIDEAN"));
		mStandEuclideanRadio = new JRadioButton(
				new ToggleButtonAction(mParent, "IDS_PROXMAP_STAND_EUCLIDEAN"));
		// Separate groups keep the data type choice and the distance choice exclusive
		// independently of each other.
		mDataTypeGroup = new SpssButtonGroup();
		mDataTypeGroup.add(mProximityDataRadio);
		mDataTypeGroup.add(mMultivariateDataRadio);
		mEuclideanGroup = new SpssButtonGroup();
		mEuclideanGroup.add(mEuclideanRadio);
		mEuclideanGroup.add(mStandEuclideanRadio);
	}

	private void onDataTypeRadio() {
		// Euclidean options apply only to multivariate data, so they are disabled while proximity
		// is selected. The current type then goes to each data-type listener when the list is not
		// null.
		boolean comboState = (mProximityDataRadio.isSelected() ? false : true);
		mEuclideanRadio.setEnabled(comboState);
		mStandEuclideanRadio.setEnabled(comboState);
		IDataTypeChangeListener.DataType type = IDataTypeChangeListener.DataType.MULTIVARIATE_DATA;
		if (mProximityDataRadio.isSelected()){
			type =IDataTypeChangeListener.DataType.PROXIMITY_DATA;
		}
		if (null != mDataTypeChangeListeners) {
			for (IDataTypeChangeListener list : mDataTypeChangeListeners) {
				list.dataTypeChanged(type);
			}
		}
	}

	/**
	 * Tab order runs from the dataset list through both transfer paths, the reorder buttons, the
	 * widget buttons, the name and label fields and the sources list, and ends with the two button
	 * groups.
	 */
	private void setFocusTraversalPolicy() {
		// holds components and button groups
		Vector order = new Vector();
		order.add(mSrcVarList);
		order.add(mTargetListArrow);
		order.add(mTargetVarList);
		order.add(mArrowButtonTarget.getUpArrowButton());
		order.add(mArrowButtonTarget.getDownArrowButton());
		order.add(mObjectLabelListArrow);
		order.add(mObjectLabelVarList);
		order.add(mProxmapACRWidget.getAddButton());
		order.add(mProxmapACRWidget.getChangeButton());
		order.add(mProxmapACRWidget.getRemoveButton());
		order.add(mSourceNameEdit);
		order.add(mSourceLabelEdit);
		order.add(mProxmapACRWidget.getList());
		order.add(mDataTypeGroup);
		order.add(mEuclideanGroup);
		setComponentOrder(order);
	}

	private void setupViewPanel(JPanel parent) {
		// The left panel holds the variable lists and the right panel the source editing and data
		// type; equal weights split any extra space between them.
		JPanel leftPanel = setupLeftPanel();
		JPanel rightPanel = setupRightPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, leftPanel, gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(parent, rightPanel, gbc, 1, 0, 1, 1, anchor, null);
	}

	/**
	 * Grid columns: 0 is the dataset list across rows 1-3; 1 holds the transfer arrows; 2 has the
	 * target list in row 1 and the object label list in row 3, each with a caption above; 3 holds
	 * the reorder buttons. Row 4 shows the object count.
	 */
	private JPanel setupLeftPanel() {
		JPanel leftPanel = new JPanel(new GridBagLayout());
		JPanel arrowPanel = mArrowButtonTarget.getArrowButtonPanel();
		JLabel srcVarLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_VARIABLES");
		srcVarLbl.setLabelFor(mSrcVarList);
		JLabel tarVarLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_VARIABLE_IN_SOURCE");
		tarVarLbl.setLabelFor(mTargetVarList);
		JLabel objectVarLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_OBJECT_VARIABLES");
		objectVarLbl.setLabelFor(mObjectLabelVarList);
		// Cloned so the per-control changes below don't alter the Insets that DialogUtil returned.
		Insets algInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.00;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(leftPanel, srcVarLbl, gbc, 0, 0, 1, 1, anchor,
				algInsets);
		DialogUtil.addUsingGBL(leftPanel, tarVarLbl, gbc, 2, 0, 1, 1, anchor,
				algInsets);

		Insets objLabelInsets = (Insets) algInsets.clone();
		// An extra top gap separates the object label caption from the target list above it.
		objLabelInsets.top += 4;
		DialogUtil.addUsingGBL(leftPanel, objectVarLbl, gbc, 2, 2, 1, 1, GridBagConstraints.SOUTHWEST,
				objLabelInsets);

		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.NORTHWEST;
		JScrollPane srcVarScroll = new JScrollPane(mSrcVarList);
		srcVarScroll.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(leftPanel, srcVarScroll, gbc, 0, 1, 1, 3, anchor, algInsets);

		JScrollPane tarVarScroll = new JScrollPane(mTargetVarList);
		tarVarScroll.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(leftPanel, tarVarScroll, gbc, 2, 1, 1, 1, anchor,
				algInsets);
		// Zero weight keeps the reorder arrow panel at its preferred size.
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(leftPanel, arrowPanel, gbc, 3, 1, 1, 2,
				anchor, null);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JScrollPane objectLabelScroll = new JScrollPane(mObjectLabelVarList);
		// Scroll bars are off because the list shows a single item.
		objectLabelScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		objectLabelScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		objectLabelScroll.setPreferredSize(mObjectLabelVarList.getMinimumSize());

		DialogUtil.addUsingGBL(leftPanel, objectLabelScroll, gbc, 2, 3, 1,
				1, anchor, algInsets);

		Insets btnInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
		// Keeps only the horizontal button insets so the object arrow lines up with the one-row
		// list.
		Insets arrowInsets = new Insets(0, btnInsets.left, 0, btnInsets.right);
		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(leftPanel, mTargetListArrow, gbc, 1, 1, 1, 1,
				anchor, btnInsets);

		DialogUtil.addUsingGBL(leftPanel, mObjectLabelListArrow, gbc, 1, 3, 1, 1,
				GridBagConstraints.NORTH, arrowInsets);

		Insets numberInsets = (Insets) algInsets.clone();
		// Adds space above the row-count line.
		numberInsets.top += 10;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		JPanel numberPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		numberPanel.add(numberObjectsLabel);
		numberPanel.add(mNumberObjectsLabel);
		DialogUtil.addUsingGBL(leftPanel, numberPanel, gbc, 0, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, numberInsets);
		return leftPanel;
	}

	/**
	 * In the source panel, column 0 holds the add, change and remove buttons in rows 1-3. Column 1
	 * holds the name caption, the $ name field, the label caption and the label field, with the
	 * sources list in row 4 taking extra space. The data-type box sits below, with the Euclidean
	 * options indented by 20 pixels.
	 */
	private JPanel setupRightPanel() {
		JPanel rightPanel = new JPanel(new GridBagLayout());
		JPanel sourcePanel = new JPanel(new GridBagLayout());

		// First group of controls: the source name,label, ACRButtons, and ACRWidget
		JLabel sourceNameLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_NAME");
		sourceNameLabel.setLabelFor(mSourceNameEdit);
		JLabel sourceLabelLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_LABEL");
		sourceLabelLabel.setLabelFor(mSourceLabelEdit);
		mSourceNamePanel = createDollarSourceNamePanel();
		Insets baseInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.00;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(sourcePanel, mSourceNamePanel, gbc, 1, 1, 1, 1, anchor, baseInsets);
		anchor = GridBagConstraints.SOUTH;
		DialogUtil.addUsingGBL(sourcePanel, sourceNameLabel, gbc,
				1, 0, 1, 1, anchor, baseInsets);
		DialogUtil.addUsingGBL(sourcePanel, sourceLabelLabel, gbc, 1, 2, 1, 1, anchor, baseInsets);
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(sourcePanel, mSourceLabelEdit, gbc,
				1, 3, 1, 1, anchor, baseInsets);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(sourcePanel, mProxmapACRWidget.getAddButton(), gbc, 0, 1, 1, 1, anchor, baseInsets);
		DialogUtil.addUsingGBL(sourcePanel, mProxmapACRWidget.getChangeButton(), gbc, 0, 2, 1, 1, anchor, baseInsets);
		DialogUtil.addUsingGBL(sourcePanel, mProxmapACRWidget.getRemoveButton(), gbc, 0, 3, 1, 1, anchor, baseInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		// Gives the sources list a starting size inside the grid.
		mProxmapACRWidget.setPreferredSize(new Dimension(150, 200));
		DialogUtil.addUsingGBL(sourcePanel, mProxmapACRWidget, gbc, 1, 4, 1, 1, anchor, baseInsets);

		JPanel dataTypePanel = new JPanel(new GridBagLayout());
		dataTypePanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_PROXMAP_DATA_TYPE_TITLE")));
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(dataTypePanel, mProximityDataRadio, gbc, 0, 0, 1, 1, anchor, baseInsets);
		DialogUtil.addUsingGBL(dataTypePanel, mMultivariateDataRadio, gbc, 0, 1, 1, 1, anchor, baseInsets);
		Insets euclideanInsets = (Insets) baseInsets.clone();
		euclideanInsets.left += 20;
		DialogUtil.addUsingGBL(dataTypePanel, mEuclideanRadio, gbc, 0, 2, 1, 1, anchor, euclideanInsets);
		DialogUtil.addUsingGBL(dataTypePanel, mStandEuclideanRadio, gbc, 0, 3, 1, 1, anchor, euclideanInsets);
		// Weight 1 lets the source panel take the extra vertical space while the data-type box
		// stays compact.
		gbc.weighty = 1.0;

		// assemble the panels
		DialogUtil.addUsingGBL(rightPanel, sourcePanel, gbc, 0, 0, 1, 1, anchor, baseInsets);
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(rightPanel, dataTypePanel, gbc, 0, 1, 1, 1, anchor, baseInsets);
		return rightPanel;
	}

	/**
	 * Makes a panel that looks like the name field with a fixed $ in front. The panel takes the
	 * field's border and background, and the field loses its own border so only one outline shows.
	 * It must run after initVars creates mSourceNameEdit.
	 */
	private JPanel createDollarSourceNamePanel() {
		JPanel result = new JPanel();
		JLabel dollarLabel = new JLabel(String.valueOf('$'));
		result.setBorder(mSourceNameEdit.getBorder());
		result.setBackground(mSourceNameEdit.getBackground());
		result.setLayout(new BorderLayout());
		result.add(dollarLabel, BorderLayout.WEST);
		mSourceNameEdit.setBorder(null);
		result.add(mSourceNameEdit, BorderLayout.CENTER);
		return result;
	}

	/**
	 * Method to handle the various actions received from the BasicACRWidget
	 * control.
	 */
	@Override
	public void acrEventOccured(BasicACREvent evt) {
		// Add and change stop early when the base tab's validateVarCount rejects the target list
		// size. This check comes before the listeners are detached, so the early return never
		// leaves them off.
		BasicACREvent.EventType eType = evt.getEventType();
		if (eType.equals(BasicACREvent.EventType.addButtonPress) ||
				eType.equals(BasicACREvent.EventType.changeButtonPress)) {
			int tarListSz = mTargetVarList.getModel().getSize();
			if (!validateVarCount(tarListSz, mTargetVarList)) {
				return;
			}
		}
		// Detached while the handlers refill or clear the name field and target list, so those
		// edits don't run enableAddChangeButtons and override the button states just set. They are
		// reattached at the end.
		mSourceNameEdit.getDocument().removeDocumentListener(this);
		mTargetVarList.getModel().removeListDataListener(this);
		if (eType.equals(BasicACREvent.EventType.addButtonPress)) {
			// The counter moves on only after an accepted add, so a rejected name keeps the same
			// default; after SRC001 is added, the form offers SRC002.
			if (handleAddButtonPress()) {
				mLatestIdx++;
				resetSourceRelated();
			}
			getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		} else if (eType.equals(BasicACREvent.EventType.removeButtonPress)) {
			// After a removal nothing is selected, so the form goes back to defaults.
			handleRemoveButtonPressed();
			resetSourceRelated();
			getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		} else if (eType.equals(BasicACREvent.EventType.changeButtonPress)) {
			// After a rejected change, the user's edits stay in place so they can be corrected.
			if (handleChangeButtonPressed()) {
				resetSourceRelated();
			}
			getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		} else if (eType.equals(BasicACREvent.EventType.listSelectionValueChange)) {
			// A negative index means the selection was cleared, so the form returns to defaults.
			int selIndex = onSourceSelection();
			if (selIndex < 0){
				resetSourceRelated();
			}
			getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		}
		mSourceNameEdit.getDocument().addDocumentListener(this);
		mTargetVarList.getModel().addListDataListener(this);
	}

	/**
	 * Loads the selected source's name, label and variables and leaves only Remove enabled, since
	 * the form now matches an existing item. With no selection it returns -1 and leaves the form
	 * alone.
	 */
	private int onSourceSelection() {
		int index = mProxmapACRWidget.getListSelectedIndex();
		if (index > -1) {
			mTargetVarList.getModel().removeAll();
			PMSourceSet item = (PMSourceSet) mProxmapACRWidget.getListItemAt(index);
			mSourceNameEdit.setText(item.getName());
			mSourceLabelEdit.setText(item.getLabel());
			for (ISpssVariable v : item.getVariables()) {
				mTargetVarList.getModel().addElement(v);
			}
			mProxmapACRWidget.setRemoveEnabled(true);
			mProxmapACRWidget.setChangeEnabled(false);
			mProxmapACRWidget.setAddEnabled(false);
		}
		getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		return index;
	}

	private void enableAddChangeButtons() {
		// On any ACR variable list or edit change:
		// The addButton is enabled only if there is a name, the target
		// variable list has at least one variable and the name differs from
		// the selected source's name. The changeButton is enabled if there is
		// a name, at least one variable, and the label or the variables
		// differ from the selected source.

		// Disable the "Remove" button.
		mProxmapACRWidget.setRemoveEnabled(false);

		// Example: with SRC001 selected (label Source 001, variables a, b), editing the label
		// enables only Change, typing SRC002 also enables Add, and emptying the target list
		// disables both. Variables are compared by name and position, so reordering counts as a
		// change.
		boolean nameOK = (mSourceNameEdit.getText().length() > 0);
		int activeIndex = mProxmapACRWidget.getListSelectedIndex();
		boolean varsOK = (mTargetVarList.getModel().getSize() >= 1);
		boolean acrActive = activeIndex > -1;

		boolean nameIdentical = false;
		if (acrActive) {
			String displayString = mProxmapACRWidget.getListItemAt(mProxmapACRWidget.
					getListSelectedIndex()).toString();
			// Drops the first character of the display string, then compares exactly with the
			// typed name.
			String curItemName = displayString.substring(1/*remove $*/);
			String newItemName = mSourceNameEdit.getText();

			nameIdentical = curItemName.equals(newItemName);
		}
		boolean varsDifferent = false;
		boolean labelDifferent = false;
		if (acrActive) {
			PMSourceSet item = (PMSourceSet) mProxmapACRWidget.getListItemAt(activeIndex);
			labelDifferent = !mSourceLabelEdit.getText().equals(item.getLabel());
			Vector<ISpssVariable> sVector = item.getVariables();
			// A different size marks the variables as changed at once; equal sizes are compared
			// name by name in order until the first mismatch.
			if (sVector.size() == mTargetVarList.getModel().getSize()) {
				for (int i = 0; i < sVector.size(); i++) {
					String str1 = sVector.get(i).getName();
					Object obj = mTargetVarList.getModel().getElementAt(i);
					ISpssVariable v = (ISpssVariable) obj;
					String str2 = v.getName();
					if (!str1.equals(str2)) {
						varsDifferent = true;
						break;
					}
				}
			} else {
				varsDifferent = true;
			}
		}
		mProxmapACRWidget.setAddEnabled(varsOK && nameOK && !nameIdentical);
		mProxmapACRWidget.setChangeEnabled(varsOK && nameOK && (varsDifferent || labelDifferent));
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// this is only invoked on target variable list additions
		enableAddChangeButtons();
		getParentDlg().setEnableDataTab(this.canEnableOKPaste());
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		// this is only invoked on target variable list removals
		enableAddChangeButtons();
		getParentDlg().setEnableDataTab(this.canEnableOKPaste());
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		// this is only invoked on target variable list changes
		enableAddChangeButtons();
		getParentDlg().setEnableDataTab(this.canEnableOKPaste());
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Name and label edits re-evaluate Add and Change only; the dialog's enable state depends
		// on the sources, which change only through the buttons.
		enableAddChangeButtons();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableAddChangeButtons();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableAddChangeButtons();
	}

	@Override
	public void focusGained(FocusEvent e) {
		// The cast assumes the source is a text component. The name field shows focus on its $
		// panel because the field has no border of its own; other fields use the base handling.
		JTextComponent comp = ((JTextComponent) e.getSource());
		if (comp == mSourceNameEdit) {
			mSourceNamePanel.setBorder(new LineBorder(Color.BLACK));
		}
		else {
			super.focusGained(e);
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		JTextComponent comp = ((JTextComponent) e.getSource());
		if (comp == mSourceNameEdit) {
			mSourceNamePanel.setBorder(null);
		}
		else {
			super.focusLost(e);
		}
	}

	/**
	 * Every listener receives the full item array, not just the change.
	 */
	private void notifySourceChanged() {
		for (ISourceChangeListener li : mSourceChangeListeners) {
			li.sourceChanged(mProxmapACRWidget.getListItems());
		}
	}

	/**
	 * Builds a PMSourceSet from the name, the trimmed label and the target variables in order,
	 * appends it after the last item and notifies listeners. Returns false without changing
	 * anything when checkSourceName rejects the name.
	 */
	private boolean handleAddButtonPress() {
		boolean result = false;
		if (checkSourceName()) {
			String itemName = mSourceNameEdit.getText();
			PMSourceSet item = new PMSourceSet(itemName, mSourceLabelEdit.getText().trim());
			for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
				item.addVariable(mTargetVarList.getModel().getElementAt(i), false);
			}
			// Add the item to the end of the list
			int listIndex = mProxmapACRWidget.getList().getModel().getSize();
			mProxmapACRWidget.addListItemAt(listIndex, item);
			notifySourceChanged();
			result = true;
		}
		return result;
	}

	/**
	 * Removes the selected item. When it was the last one the counter restarts at 1, so the next
	 * default is SRC001 again.
	 */
	private void handleRemoveButtonPressed() {
		int index = mProxmapACRWidget.getListSelectedIndex();
		mProxmapACRWidget.removeListItemAt(index);

		if (mProxmapACRWidget.getList().getModel().getSize() == 0) {
			mLatestIdx = 1;
		}
		notifySourceChanged();
	}

	/* Change the name, label and/or variables retaining the item's order in the list */
	private boolean handleChangeButtonPressed() {
		// Edits the selected PMSourceSet in place, replacing its variable list with the target
		// list contents. It is then removed and reinserted at the same index so the list shows the
		// new name without moving the item.
		boolean result = false;
		if (checkSourceName()) {
			String itemName = mSourceNameEdit.getText();
			int index = mProxmapACRWidget.getListSelectedIndex();
			PMSourceSet item = (PMSourceSet) mProxmapACRWidget.getListItemAt(index);
			item.setName(itemName);
			item.setLabel(mSourceLabelEdit.getText().trim());
			item.getVariables().clear();
			for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
				item.addVariable(mTargetVarList.getModel().getElementAt(i), false);
			}
			mProxmapACRWidget.removeListItemAt(index);
			mProxmapACRWidget.addListItemAt(index, item);
			notifySourceChanged();
			result = true;
		}
		return result;
	}

	/**
	 * Case-insensitive search that skips the selected item, so changing a source while keeping its
	 * own name isn't a duplicate. With SRC001 listed and nothing selected, typing src001 counts as
	 * a duplicate.
	 */
	private boolean sourcesListContains(String itemName) {
		boolean fContains = false;
		int skipIndex = mProxmapACRWidget.getListSelectedIndex();
		int listSize = mProxmapACRWidget.getList().getModel().getSize();
		for (int i = 0; i < listSize; i++) {
			if (i == skipIndex) {
				continue;
			}
			String displayString = mProxmapACRWidget.getListItemAt(i).toString();
			String actualString = displayString.substring(1/*strip leading $*/);
			if (actualString.equalsIgnoreCase(itemName)) {
				fContains = true;
			}
		}
		return fContains;
	}

	private boolean checkSourceName() {
		// An empty name fails without a message. Otherwise, any validateSPSSName code above zero
		// except 100 shows the standard bad-name warning and refocuses the field with its text
		// selected. A name that passes is then checked for duplicates, which shows an information
		// dialog.
		boolean result = true;
		String theName = mSourceNameEdit.getText();
		if (theName.length() > 0) {
			int nameCheck = VarNameValidator.validateSPSSName(mSourceNameEdit.getText(), true/*fTermBlankOK*/).asInt();
			if (nameCheck > 0 &&
					nameCheck != 100) {
				DialogUtil.showBadSpssVarNameWarning(nameCheck, mParent);
				result = false;
				mSourceNameEdit.selectAll();
				mSourceNameEdit.requestFocusInWindow();
			}
		} else {
			result = false; // no empty names
		}
		// Check for duplicate names in the sources list
		if (result && sourcesListContains(theName)) {
			SpssAlertOptionPane.showInformationMessageDialog(
					this,
					getResString("ERR_PROXMAP_DUPLICATE_NAME_WARNING"),
					VersionInfo.getAppVersionString());
			mSourceNameEdit.selectAll();
			mSourceNameEdit.requestFocusInWindow();
			result = false;
		}
		return result;
	}

	boolean isProximityDataType() {
		return mProximityDataRadio.isSelected();
	}

	/**
	 * Only stores the value; it takes effect at the next canEnableOKPaste check, such as the next
	 * add, remove or tab load.
	 */
	@Override
	public void numberDimChanged(int selectedVal) {
		this.mNumberOfDimensions = selectedVal;
	}

	/**
	 * Widget subclass whose button texts join the common add, change and remove words with this
	 * tab's source word, and whose list panel shows the sources caption above the scrolling list.
	 */
	class PMACRWidget extends BasicACRWidget {

		public PMACRWidget(String identifier) {
			super(identifier);
		}

		@Override
		protected String getAddButtonText() {
			return getCombinedText(ResUtil.getCommonDlgString("IDS_ADD"));
		}

		@Override
		protected String getChangeButtonText() {
			return getCombinedText(ResUtil.getCommonDlgString("IDS_CHANGE"));
		}

		@Override
		protected String getRemoveButtonText() {
			return getCombinedText(ResUtil.getCommonDlgString("IDS_REMOVE"));
		}

		private String getCombinedText(String prefix) {
			// A single space separates the common word from the source word.
			return prefix + " " + ProxmapDataTab.this.getResString("IDS_PROXMAP_SOURCE");
		}

		@Override
		protected JPanel getListPanel() {
			JPanel panel = new JPanel(new BorderLayout());
			JLabel listLabel = DialogUtil.createLabel(
					ProxmapDataTab.this.mParent, "IDS_PROXMAP_SOURCES");
			// mItemList and mScrollPane come from BasicACRWidget; the caption is tied to the list
			// through setLabelFor.
			listLabel.setLabelFor(mItemList);
			panel.add(listLabel, BorderLayout.NORTH);
			panel.add(mScrollPane, BorderLayout.CENTER);
			return panel;
		}
	}
}
