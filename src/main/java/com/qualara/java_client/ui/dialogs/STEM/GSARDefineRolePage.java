/*
 * Builds the wizard page where variables from one or more data sources are assigned to three
 * target lists (both, prediction and condition), then turns those assignments into DATASET syntax.
 * Each data source after entry 0 of the data source list gets a GSARDataListContainer, which
 * tracks that source's remaining variables and its own three target lists; the page's three
 * visible target lists show the union of all containers. Swing list events on the visible target
 * models drive the bookkeeping: intervalAdded and intervalRemoved find the owning container, move
 * the variable between its source and target lists, and re-run validate to enable Next.
 * initTargetPanelVar must create the lists before aboutToShowPanel builds the containers that the
 * syntax and field getters later read.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.Bidi;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GSARDefineRolePage extends STEMSelectRolePage implements ListDataListener, IVarMoveHandler, ListSelectionListener {
	/**
	 * Shared by every TargetlistCellRenderer and created lazily by handleBorder on first paint, so
	 * all target lists draw the same focus and no-focus borders.
	 */
	protected static Border sNoFocusBorder = null;
	protected static Border sFocusBorder = null;

	private JLabel mBothVarListLabel;
	private TargetVariableList mBothVarList;
	private JScrollPane mBothVarListScrollPane;
	private ArrowButton mBothArrowButton;

	private JLabel mConditionVarListLabel;
	private TargetVariableList mConditionVarList;
	private ArrowButton mConditionArrowButton;
	private JScrollPane mConsqVarListScrollPane;

	private JLabel mPredVarListLabel;
	private TargetVariableList mPredVarList;
	private JScrollPane mPredeScrollPane;
	private ArrowButton mPredArrowButton;

	/**
	 * One container per data source, in the same order as mDataSourceList minus its first entry:
	 * data source list index i maps to mSources.get(i - 1), and index 0 of mSources is the event
	 * data.
	 */
	private Vector<GSARDataListContainer> mSources;
	/**
	 * Index in mDataSourceList of the event data entry; aboutToShowPanel always sets it to 1.
	 */
	private int mEventDataIndex;
	/**
	 * When true and containers already exist, aboutToShowPanel keeps the current assignments
	 * instead of rebuilding them.
	 */
	private boolean mKeepTargets = false;
	/**
	 * Event data id written as DATAID for the first container; also the real id of that container
	 * when the event data is not merged.
	 */
	private String mEventDataId = "";

	public GSARDefineRolePage(BaseWizardDialog dialog) {
		super(dialog, "GSARDefineRolePage");
	}

	@Override
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();

		// Starts from the context page's fields per data source, then adds the event fields under
		// mDefaultSources[1] before the containers are built from this map.
		mDataAndFields = ((STEMWizardDlg) mWizardDialog).getContextPage().getAllContextDataFields();

		// do the event data
		if (((STEMWizardDlg) mWizardDialog).getContextPage().countEventData() > 1) {
			// With more than one event data set, the event fields are the ones chosen on the merge
			// page, and the id comes from the merge page as well.
			mDataAndFields.put(mDefaultSources[1], ((STEMWizardDlg) mWizardDialog).getMergePage().getSelectedEventFields());
			mEventDataId = ((STEMWizardDlg) mWizardDialog).getMergePage().getEventDataIDs();
		} else {
			Hashtable eventData = ((STEMWizardDlg) mWizardDialog).getContextPage().getAllEventFields();
			// With a single event data set, the first key of the event field table is the data id
			// and its first value is the field vector stored for the event entry.
			mEventDataId = (String) eventData.keys().nextElement();
			((Hashtable) mDataAndFields).put(mDefaultSources[1], eventData.elements().nextElement());
		}

		// Assignments are rebuilt unless the caller asked to keep them and containers already
		// exist; an empty or missing container vector always forces a rebuild.
		if ((!mKeepTargets) || (mSources == null) || (mSources.size() == 0)) {
			mBothVarList.removeAll();
			mPredVarList.removeAll();
			mConditionVarList.removeAll();

			// The visible target lists are emptied before the containers are recreated, so no
			// shown target refers to a container that is about to be discarded.
			setupSourceContainer(); // setup the source container

			// select the first data
			int selectedIndex = 1;
			// Index 1 is the first real data source, since index 0 is the entry covering fields
			// from all sources; when the selection changes, valueChanged reloads the source
			// variable list for it.
			mDataSourceList.setSelectedIndex(selectedIndex);
			mEventDataIndex = selectedIndex;
			mSelectedSrcIndex = selectedIndex;

			// enable the Next button?
			mWizardDialog.enableNext(validate());
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Only selection changes on the data source list are handled; mSelectedSrcIndex is updated
		// after loading so loadFieldList still sees the previous value during the load.
		if (e.getSource() == mDataSourceList) {
			int selectIndex = mDataSourceList.getSelectedIndex();

			loadFieldList(selectIndex);

			mSelectedSrcIndex = selectIndex;

		}
	}

	@Override
	public String getDialogHelpID() {
		return "idh_stem_gsar_fields";
	}

	@Override
	public boolean preMoveVariables(ISpssVariable[] variables, VariableList destList) {
		// Entry 0 covers all sources, so no membership check applies there, and a negative index
		// (no selection) also allows the move.
		int selectedSrcIndex = mDataSourceList.getSelectedIndex();

		boolean isValid = true;

		if (selectedSrcIndex > 0) {
			// Moves into a source list are allowed only when every variable belongs to the
			// selected source; for example, dropping a variable of source 2 while source 1 is
			// selected returns false.
			GSARDataListContainer source = mSources.get(selectedSrcIndex - 1);
			// dragging from another list
			if (destList instanceof SrcVariableList) {

				for (ISpssVariable var : variables) {
					// if one of the variables dragged doesn't belong to the
					// source-list
					// then return false and don't allow the drag.
					if (!source.findVariable(var)) {
						isValid = false;
						break;
					}
				}
			}
		}

		return isValid;

	}

	@Override
	public void intervalAdded(ListDataEvent lde) {
		// This page also listens to the shared source list model, but only additions to one of the
		// three target models are booked; validate still runs for every event.
		final Object source = lde.getSource();

		if (source == mBothVarList.getModel() || source == mConditionVarList.getModel()
				|| source == mPredVarList.getModel()) {
			int currentSelectedIndex = mDataSourceList.getSelectedIndex();
			int index = lde.getIndex0();
			// Nothing is booked without a valid inserted index or a selected data source; this
			// return also skips the enableNext call below.
			if (index < 0 || currentSelectedIndex < 0) {
				return;
			}

			// getIndex0 is the position of the newly inserted element, so it is read straight from
			// the model that fired the event.
			final ISpssVariable addedVar;
			if (source == mBothVarList.getModel()) {
				addedVar = mBothVarList.getModel().getElementAt(index);
			} else if (source == mPredVarList.getModel()) {
				addedVar = mPredVarList.getModel().getElementAt(index);
			} else {
				addedVar = mConditionVarList.getModel().getElementAt(index);

			}

			// setup the source
			GSARDataListContainer container = null;
			boolean result = false;
			// With a specific source selected, that source's container owns the variable; with the
			// all-sources entry selected, the owner is found by searching every container.
			if (currentSelectedIndex > 0) {
				container = mSources.get(currentSelectedIndex - 1);
			} else if (currentSelectedIndex == 0) {
				// need to find the container of the variable
				int sourceIndex = findSourceIndex(addedVar);
				if (sourceIndex >= 0) {
					container = mSources.get(sourceIndex);
				}
			}

			if (container != null && addedVar != null) {
				// now try to add the variable to appropriate list

				if (source == mBothVarList.getModel()) {
					result = container.addTargetBothField(addedVar);
				} else if (source == mPredVarList.getModel()) {
					result = container.addTargetPredField(addedVar);
				} else {
					result = container.addTargetCondField(addedVar);
				}

				// addTarget* returns true only when the variable belongs to the container and was
				// not already in that target list, so a repeated add never removes a source entry
				// twice.
				if (result) {
					// need to remove this field from the source list if we are
					// able to add
					container.removeSourceField(addedVar);
				}
			}
		}
		mWizardDialog.enableNext(validate());

	}

	@Override
	public void intervalRemoved(ListDataEvent lde) {
		final Object source = lde.getSource();

		if (source == mBothVarList.getModel() || source == mConditionVarList.getModel()
				|| source == mPredVarList.getModel()) {

			int currentSelectedIndex = mDataSourceList.getSelectedIndex();
			int index = lde.getIndex0();
			// Unlike intervalAdded, no check on the selected source is made here; with no
			// selection the container stays null and only validate runs.
			if (index < 0) {
				return;
			}

			final ISpssVariable removeVar;
			GSARDataListContainer container = null;

			if (source == mBothVarList.getModel()) {
				// The element is already gone from the model, so the removed variable is taken
				// from STEMVarListModel, which records it during removal.
				removeVar = ((STEMVarListModel) mBothVarList.getModel()).getRemovedVar();
			} else if (source == mPredVarList.getModel()) {
				removeVar = ((STEMVarListModel) mPredVarList.getModel()).getRemovedVar();
			} else {
				removeVar = ((STEMVarListModel) mConditionVarList.getModel()).getRemovedVar();
			}

			// setup the source
			if (currentSelectedIndex > 0) {
				container = mSources.get(currentSelectedIndex - 1);
			} else if (currentSelectedIndex == 0) {
				// need to find the container of the variable
				int sourceIndex = findSourceIndex(removeVar);
				if (sourceIndex >= 0) {
					container = mSources.get(sourceIndex);
				}
			}

			if (container != null && removeVar != null) {
				// remove this var from both, predtion or condition list
				if (source == mBothVarList.getModel()) {
					container.removeTargetBothField(removeVar);
				} else if (source == mPredVarList.getModel()) {
					container.removeTargetPredField(removeVar);
				} else {
					container.removeTargetCondField(removeVar);
				}

				// now add it back to this source
				container.addSourceField(removeVar);
			}
		}

		mWizardDialog.enableNext(validate());
	}

	@Override
	public void contentsChanged(ListDataEvent lde) {
	}

	/*
	 * Return a index which this variable belongs to. This method is called in both of drop and move actions. Need to check
	 * the variable in all of the source data lists.
	 */
	private int findSourceIndex(ISpssVariable variable) {
		// The result indexes mSources, not mDataSourceList; a variable in no container gives -1,
		// and the callers then leave the container null.
		for (int i = 0; i < mSources.size(); i++) {
			GSARDataListContainer source = mSources.get(i);
			if (source.findVariable(variable)) {
				return i;
			}
		}
		return -1;
	}

	String getDataSourceIdFor(ISpssVariable variable) {
		// Returns the container's display data id, not its real id, or an empty string when no
		// container holds the variable.
		for (int i = 0; i < mSources.size(); i++) {
			GSARDataListContainer source = mSources.get(i);
			if (source.findVariable(variable)) {
				return source.getDataId();
			}
		}
		return "";
	}

	boolean isDataSourceEvent(String dataId) {
		boolean bool = false;
		// Index 0 of mSources is the event data, so this requires at least one container to exist.
		GSARDataListContainer event = mSources.get(0);
		String dataEventId = event.getDataId();

		if (dataId.equals(dataEventId)) {
			bool = true;
		}

		return bool;
	}

	@Override
	protected void initTargetPanelVar() {

		mInfoText = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_TWO_INFOR_TEXT"), null);

		// The page listens to data source selection and to the shared source list model; the
		// second listener only leads to validate calls in intervalAdded and intervalRemoved.
		mDataSourceList.addListSelectionListener(this);
		mVariableSrcList.getModel().addListDataListener(this);

		mBothVarList = new TargetVariableList();
		// STEMVarListModel is needed because intervalRemoved reads the removed variable back
		// through getRemovedVar.
		STEMVarListModel bothVarListModel = new STEMVarListModel(mBothVarList);
		mBothVarList.setModel(bothVarListModel);
		mBothVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mBothVarList.setIdentifier("IDS_CSAR_STEP_TWO_BOTH_VARIABLE_TARGET_LIST");
		// Minimum height fits four rows plus two pixels; with a fixed cell height of 18 this gives
		// 74. The scroll pane's preferred size copies it.
		mBothVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mBothVarList.getFixedCellHeight() * 4 + 2));
		mBothVarList.getModel().addListDataListener(this);
		mBothVarListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_TWO_BOTH_LIST");
		mBothVarListLabel.setLabelFor(mBothVarList);
		mBothVarListScrollPane = new JScrollPane(mBothVarList);
		mBothVarListScrollPane.setPreferredSize(mBothVarList.getMinimumSize());
		mBothVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mBothVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		mPredVarListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_TWO_ANTECEDENT_LIST");
		mPredVarList = new TargetVariableList();
		STEMVarListModel predModel = new STEMVarListModel(mPredVarList);
		mPredVarList.setModel(predModel);
		mPredVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mPredVarList.setIdentifier("IDS_CSAR_STEP_TWO_TARGET_LIST");
		mPredVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mPredVarList.getFixedCellHeight() * 4 + 2));
		mPredVarList.getModel().addListDataListener(this);
		mPredVarListLabel.setLabelFor(mPredVarList);
		mPredeScrollPane = new JScrollPane(mPredVarList);
		mPredeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mPredeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mPredeScrollPane.setPreferredSize(mPredVarList.getMinimumSize());

		mConditionVarList = new TargetVariableList();
		STEMVarListModel conditionModel = new STEMVarListModel(mConditionVarList);
		mConditionVarList.setModel(conditionModel);
		mConditionVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mConditionVarList.setIdentifier("IDS_CSAR_STEP_TWO_PREDICTOR_LIST");
		mConditionVarList
				.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mConditionVarList.getFixedCellHeight() * 4 + 2));
		mConditionVarList.getModel().addListDataListener(this);
		mConditionVarListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_TWO_CONSEQUENT_LIST");
		mConditionVarListLabel.setLabelFor(mConditionVarList);
		mConsqVarListScrollPane = new JScrollPane(mConditionVarList);
		mConsqVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mConsqVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mConsqVarListScrollPane.setPreferredSize(mConditionVarList.getMinimumSize());

		// Each arrow button moves between the shared source list (registered as right) and one
		// target list (registered as left), and asks this page before each move through
		// setVarMoveHandler.
		mConditionArrowButton = new GSARArrowButton(SpssArrowButton.ButtonOrientation.right);
		// add the binding
		mConditionArrowButton.setVarMoveHandler(this);
		mConditionArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mConditionArrowButton.registerVariableList(mConditionVarList, SpssArrowButton.ButtonOrientation.left);

		mBothArrowButton = new GSARArrowButton(SpssArrowButton.ButtonOrientation.right);
		// add the binding
		mBothArrowButton.setVarMoveHandler(this);
		mBothArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mBothArrowButton.registerVariableList(mBothVarList, SpssArrowButton.ButtonOrientation.left);

		mPredArrowButton = new GSARArrowButton(SpssArrowButton.ButtonOrientation.right);
		// add the binding
		mPredArrowButton.setVarMoveHandler(this);
		mPredArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mPredArrowButton.registerVariableList(mPredVarList, SpssArrowButton.ButtonOrientation.left);

	}

	@Override
	protected void addTargetPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		// Column 1 holds the arrow buttons and column 2 the labels and lists; rows 2 and 3 are the
		// both pair, rows 4 and 5 the prediction pair, and rows 6 and 7 the condition pair.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int g = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, g, g, g);

		// add the predefined vars
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0;
		Insets saveInsets = DialogUtil.getArrowButtonInsets();
		insets.set(g, saveInsets.left, 1, g);
		// Labels take weighty 0 and the three scroll panes weighty 1, so extra height is shared
		// among the lists while labels keep their natural height.
		DialogUtil.addUsingGBL(mEventDataPanel, mBothVarListLabel, gbc, 2, 2, 1, 1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, saveInsets.left, 0, 0);
		DialogUtil.addUsingGBL(mEventDataPanel, mBothArrowButton, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, insets);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0f;
		gbc.weighty = 1.0f;
		insets.set(1, saveInsets.left, 0, g);
		DialogUtil.addUsingGBL(mEventDataPanel, mBothVarListScrollPane, gbc, 2, 3, 1, 1, anchor, insets);

		// add the predict row
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		insets.set(g, saveInsets.left, 1, g);
		DialogUtil.addUsingGBL(mEventDataPanel, mPredVarListLabel, gbc, 2, 4, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		insets.set(1, saveInsets.left, 0, 0);
		DialogUtil.addUsingGBL(mEventDataPanel, mPredArrowButton, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, insets);

		gbc.fill = GridBagConstraints.BOTH;
		insets.set(1, saveInsets.left, g, g);
		gbc.weighty = 1;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(mEventDataPanel, mPredeScrollPane, gbc, 2, 5, 1, 1, anchor, insets);

		// add the consequent list
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0;
		insets.set(g, saveInsets.left, 1, g);
		DialogUtil.addUsingGBL(mEventDataPanel, mConditionVarListLabel, gbc, 2, 6, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.NONE;
		// The bottom row gets a 10 pixel bottom inset for both the button and the list so the last
		// pair stays aligned.
		insets.set(1, saveInsets.left, 10, 0);
		gbc.weightx = 0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(mEventDataPanel, mConditionArrowButton, gbc, 1, 7, 1, 1, GridBagConstraints.CENTER, insets);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0f;
		gbc.weighty = 1.0f;
		insets.set(1, saveInsets.left, 10, g);
		DialogUtil.addUsingGBL(mEventDataPanel, mConsqVarListScrollPane, gbc, 2, 7, 1, 1, anchor, insets);

		// Defaults and tab order are set after layout because setTabTraversalOrder needs every
		// component created above.
		setDefault();

		setTabTraversalOrder();
	}

	Vector<String> getPredFields() {
		// Both-role and prediction-role fields from every container, in mSources order, each
		// formatted as "name(dataId) " with a trailing space.
		Vector<String> preds = new Vector<String>();
		int total = mSources.size();

		for (int i = 0; i < total; i++) {
			Vector<String> source = mSources.get(i).getPredString();
			for (String s : source) {
				preds.add(s);
			}
		}

		return preds;
	}

	Vector<String> getAllDataSourceIDs() {
		// Display data ids in mSources order, so the first element is always the event data's id
		// when any source exists.
		Vector<String> sourceIds = new Vector<String>();

		int total = mSources.size();

		for (int i = 0; i < total; i++) {
			String dataId = mSources.get(i).getDataId();
			sourceIds.add(dataId);
		}

		return sourceIds;
	}

	Vector<String> getAllModelFields() {
		Vector<String> fields = new Vector<String>();
		int total = mSources.size();
		for (int i = 0; i < total; i++) {
			Vector<String> source = mSources.get(i).getAllModelFieldString();
			for (String s : source) {
				fields.add(s);
			}
		}
		return fields;
	}

	boolean isSameMeasurLevel(String f1, String f2) {

		// Blank names compare as different; non-blank names must have the "name(dataId) " form
		// that getVariable parses, as produced by getPredFields and getAllModelFields.
		if (f1.trim().length() == 0 || f2.trim().length() == 0)
			return false;
		else {
			ISpssVariable first = getVariable(f1, null);
			ISpssVariable second = getVariable(f2, null);

			if (first == null || second == null)
				return false;
			else {
				// Both variables must resolve; for example, a scale field and an ordinal field
				// return false, and two nominal fields return true.
				if (first.getMeasurementLevel() == second.getMeasurementLevel()) {
					return true;
				} else
					return false;
			}
		}

	}

	Vector<ISpssVariable> getContAndOrdinalModelField() {
		// Collects, across all containers, the scale or ordinal target fields whose format is not
		// a date or time format.
		Vector<ISpssVariable> mvars = new Vector<ISpssVariable>();
		int total = mSources.size();

		for (int i = 0; i < total; i++) {
			Vector<ISpssVariable> vars = mSources.get(i).getContAndOrdinalField();
			for (ISpssVariable mvar : vars) {
				mvars.add(mvar);
			}
		}
		return mvars;
	}

	public ISpssVariable getVariable(String varName, Vector<String> varSouceId) {
		// Parses the "name(dataId) " form: for "age(DS1) " the last "(" is at 3, the id is
		// substring(4, 7) = "DS1" because length - 2 drops ")" and the trailing space, and the
		// name is "age".
		int i = varName.lastIndexOf("(");
		String value = varName.substring(i + 1, varName.length() - 2);
		GSARDataListContainer container;
		boolean isMerged = (((STEMWizardDlg) mWizardDialog).getContextPage().countEventData() > 1);
		varName = varName.substring(0, i);

		int total = mSources.size();

			for (int idx = 0; idx < total; idx++) {
				container = mSources.get(idx);
				if (container.getDataId().equals(value)) {

					// When a vector is passed, the source id of the matching container is
					// appended: "EVENT" for the first container, otherwise its real id.
					if (varSouceId != null) {
						if (idx == 0) {
							varSouceId.add("EVENT");
						} else {
							varSouceId.add(container.getRealId());
						}
					}

					// Looks the name up among the container's full variable set, so a match is
					// found whether the variable currently sits in a source or a target list.
					return container.getVariable(varName);
				}
			}

		return null;
	}

	@Override
	public String getNextPage() {
		return "STEMSettingsPage";
	}

	@Override
	public boolean validate() {

		// Sizes of the visible target lists, which show the union of all containers' targets.
		int numBoth = mBothVarList.getModel().getSize();
		int numPred = mPredVarList.getModel().getSize();
		int numCon = mConditionVarList.getModel().getSize();

		// Valid when two different lists are non-empty, or the both list alone holds at least two;
		// for example both=1, pred=0, cond=0 fails, while both=2 passes.
		boolean isValid = false;
		// the requirement is either of list has more than one variables
		if (numPred > 0 && numCon > 0)
			isValid = true;
		else if (numBoth > 0 && numCon > 0)
			isValid = true;
		else if (numBoth > 0 && numPred > 0)
			isValid = true;
		else if (numBoth >= 2)
			isValid = true;

		// if main target list is validate, need to check the source lists, if
		// there is at least one target list has one variable or more
		GSARDataListContainer container;
		int numof = 0;

		// Every container must then contribute at least one target in any of its three lists; the
		// loop stops at the first container without one. With no containers the first check alone
		// decides.
		for (int i = 0; i < mSources.size() && isValid; i++) {
			container = mSources.get(i);

			numof = container.getTargetBothModel().getSize();
			int numofCond = container.getTargetCondModel().getSize();
			int numofPred = container.getTargetPredModel().getSize();

			if (numof > 0 || numofCond > 0 || numofPred > 0)
				isValid = true;
			else
				isValid = false;
		}

		return (isValid && super.validate());
	}

	@Override
	public boolean validateOnBack() {
		// With exactly one event data set, the context page is told to keep its settings; going
		// back is never refused.
		int selectFields = ((STEMWizardDlg) mWizardDialog).getContextPage().countEventData();
		if (selectFields == 1) { // need to set to keep the target with the
									// context page
			((STEMWizardDlg) mWizardDialog).getContextPage().setKeepSettings(true);
		}
		return true;
	}

	void reset() {
		// Empties the targets and the containers and gives the data source list a fresh empty
		// model, so the next aboutToShowPanel rebuilds everything from the earlier pages.
		mBothVarList.removeAll();
		mPredVarList.removeAll();
		mConditionVarList.removeAll();
		if (mSources != null) {
			mSources.clear();
		}
		this.mDataSourceList.removeAll();
		mDataSourceList.setModel(new DefaultListModel());
	}

	void setKeepTarget(boolean bVal) {
		// Read by aboutToShowPanel to decide whether current assignments survive the next display
		// of this page.
		this.mKeepTargets = bVal;
	}

	// load the list for the chosen data
	protected void loadFieldList(int selectIndex) {
		GSARDataListContainer container;
		VarListModel model;
		VarListModel srcModel;

		// No selection leaves the source list as it is.
		if (selectIndex < 0)
			return;
		if (selectIndex == 0) {
			// The all-sources entry merges the remaining source variables of every container, in
			// container order, into the shared source list.
			mVariableSrcList.getModel().removeAll();
			mVariableSrcList.removeAllVarFilters();
			model = mVariableSrcList.getModel();
			for (int i = 0; i < mSources.size(); i++) {
				container = mSources.get(i);
				srcModel = container.getSourceModel();
				for (int j = 0; j < srcModel.getSize(); j++) {
					model.addElement(srcModel.getElementAt(j));
				}
			}
			mVariableSrcList.setModel(model);
			mVariableSrcList.setSelectedIndex(0);
			// A null container makes the renderers show every target item enabled, since all
			// sources apply.
			addCellRender(null);
		} else {
			// A specific entry maps to mSources.get(selectIndex - 1), and only that container's
			// remaining variables are shown.
			container = mSources.get(selectIndex - 1);
			srcModel = container.getSourceModel();

			if (srcModel != null) {
				mVariableSrcList.getModel().removeAll();
				mVariableSrcList.removeAllVarFilters();

				model = mVariableSrcList.getModel();
				for (int j = 0; j < srcModel.getSize(); j++) {
					model.addElement(srcModel.getElementAt(j));
				}
				mVariableSrcList.setModel(model);
				mVariableSrcList.setSelectedIndex(0);
			}
			// disable target items that do not belong to the chosen data
			addCellRender(container);
		}
	}

	@Override
	public void moveVarOnPredefinedRole() {
		// Both the containers and the data source list must exist, since this can be called before
		// aboutToShowPanel has built them.
		if (mSources == null || mDataSourceList == null) {
			return; // safety measures
		}

		GSARDataListContainer container;
		mBothVarList.getModel().removeAll();
		mPredVarList.getModel().removeAll();
		mConditionVarList.getModel().removeAll();

		// set up the all the field lists if the variabels are predefined role
		for (int i = 0; i < mSources.size(); i++) {
			container = mSources.get(i);
			// Each container redistributes its variables by role: both to the both list, input to
			// the condition list, target to the prediction list, and all others to its source
			// list.
			container.setUpPredefinedRoleList();
			// copy the container's targets into the page target lists, skipping
			// variables already listed
			fillTargetList(container);
		}

		int selectIndex = mDataSourceList.getSelectedIndex();
		// The source list is reloaded so it shows only the variables left after the role split.
		loadFieldList(selectIndex);
		mSelectedSrcIndex = selectIndex;

	}

	@Override
	public void moveVarOnCustomRole() {

		if (mSources == null || mDataSourceList == null) {
			return; // safety measures
		}

		GSARDataListContainer container;
		mBothVarList.getModel().removeAll();
		mPredVarList.getModel().removeAll();
		mConditionVarList.getModel().removeAll();

		// move all the variables back to the source lists
		for (int i = 0; i < mSources.size(); i++) {
			container = mSources.get(i);
			// Every container empties its target lists and puts all of its variables back into its
			// source list, so nothing stays assigned.
			container.MoveAllVarToSource();
		}

		int selectIndex = mDataSourceList.getSelectedIndex();
		loadFieldList(selectIndex);
		mSelectedSrcIndex = selectIndex;
	}

	private void addCellRender(GSARDataListContainer container) {
		// Each visible target list gets its own renderer bound to that list for its icons; a
		// non-null container disables items that do not belong to it.
		TargetlistCellRenderer crndr = new TargetlistCellRenderer(container, mBothVarList);
		mBothVarList.setCellRenderer(crndr);

		crndr = new TargetlistCellRenderer(container, mPredVarList);
		mPredVarList.setCellRenderer(crndr);

		crndr = new TargetlistCellRenderer(container, mConditionVarList);
		mConditionVarList.setCellRenderer(crndr);
	}

	class TargetlistCellRenderer extends JLabel implements ListCellRenderer {
		/**
		 * When null, items keep the list's enabled state; otherwise an item is enabled only if the
		 * container holds it.
		 */
		private GSARDataListContainer mSource; // used to test if the item of
												// list is enabled or disabled
		private TargetVariableList mTargetList;

		TargetlistCellRenderer(GSARDataListContainer source, TargetVariableList targetList) {
			mSource = source;
			mTargetList = targetList;
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

			boolean isVar = (value instanceof ISpssVariable);
			boolean isRepeatingVar = false;
			String name = null;
			String label = null;
			ISpssVariable var = null;
			// Label and icon display follow the shared source list's settings, so targets look the
			// same as the source variables.
			boolean showVarLabels = mVariableSrcList.getShowVarLabels();

			if (isVar) {
				var = (ISpssVariable) value;
				setIcon(mVariableSrcList.getShowIcon() ? mTargetList.getIcon(var) : null);
				name = var.getName();
				label = var.getLabel();
				if (!ComponentState.isBtdRtlOrLtr())// Non Bidi support Locale
				{
					// With labels shown and a non-empty label, the text is "label [name]";
					// otherwise it is just the name.
					if (showVarLabels && label.length() > 0) {
						setText(label + " [" + name + "]");
					} else {
						setText(name);
					}
				} else // Bidi support Locale
				{
					if (showVarLabels && label.length() > 0) {
						setText(concatLabelNameForBidiDispaly(label, name));
					} else {
						setText(concatLabelNameForBidiDispaly(null, name));
					}
				}
				// flag variables without an id when called from Clementine
				if (var.getId().isNull() && CommandLine.isClementineCaller() && !DialogDataModel.isSpecialVariable(var)) {
					isRepeatingVar = true;
				}
			} else {
				setText(value != null ? value.toString() : "");
			}

			if (list.isEnabled()) {
				setOpaque(true);
				// A selected item in an unfocused list gets light gray with black text instead of
				// the list's selection colours.
				if (isSelected) {
					if (list.hasFocus()) {
						setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					}
					// selected but lost focus
					else {
						setBackground(Color.lightGray);
						setForeground(Color.black);
					}
				} else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
				if (isRepeatingVar) {
					setForeground(Color.RED);
				}
			} else {
				// A disabled list draws its cells transparent, so the list's own background shows
				// through.
				setOpaque(false);
			}

			boolean useEnabled = list.isEnabled();

			// check to see if the variable belongs to the selected source
			if (var != null && mSource != null) {
				useEnabled = mSource.findVariable(var);
			}

			setEnabled(useEnabled);
			setFont(list.getFont());

			// The border goes on last so the focus border reflects the cell focus and the list's
			// enabled state for this paint.
			handleBorder(list, cellHasFocus);

			return this;
		}

		private String concatLabelNameForBidiDispaly(String label, String name) {
			String tempStr = null;

			// With both label and name null the result is null; callers always pass a name.
			if (label != null || name != null) {
				if (label != null && label.length() > 0) {
					// When BTD is 1 and the label's first character is not right-to-left, a
					// right-to-left mark (U+200F) is prefixed; when BTD is 2 and it is
					// right-to-left, a left-to-right mark (U+200E) is prefixed; otherwise the text
					// is left as it is.
					if (ComponentState.getBTD() == 1 && !new Bidi(java.lang.Character.toString(label.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft()) {

						tempStr = '\u200f' + label + " [" + name + "]";
					} else if (ComponentState.getBTD() == 2 && new Bidi(java.lang.Character.toString(label.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft()) {

						tempStr = '\u200e' + label + " [" + name + "]";
					} else {
						tempStr = label + " [" + name + "]";
					}
				} else {
					// The same mark rule applies when only the name is shown, judged on the name's
					// first character.
					if (ComponentState.getBTD() == 1 && !new Bidi(java.lang.Character.toString(name.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft()) {

						tempStr = '\u200f' + name;
					} else if (ComponentState.getBTD() == 2 && new Bidi(java.lang.Character.toString(name.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft()) {

						tempStr = '\u200e' + name;
					} else {
						tempStr = name;
					}
				}

			}
			return tempStr;
		}

		private void handleBorder(JList list, boolean hasFocus) {
			if (sNoFocusBorder == null || sFocusBorder == null) {
				createBorders();
			}

			Border actualBorder = null;
			// The focus border is used only when the cell has focus and the list is enabled.
			if (hasFocus && list.isEnabled()) {
				actualBorder = sFocusBorder;
			} else {
				actualBorder = sNoFocusBorder;
			}

			setBorder(actualBorder);
		}

		private void createBorders() {
			// Both borders carry a 2 pixel left margin, and the no-focus border adds a 1 pixel
			// empty edge all round so text does not shift when focus moves.
			Border borderLeftMargin = BorderFactory.createEmptyBorder(0, 2, 0, 0);
			sFocusBorder = BorderFactory.createCompoundBorder(UIManager.getBorder("List.focusCellHighlightBorder"), borderLeftMargin);
			sNoFocusBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1), borderLeftMargin);
		}
	}

	@Override
	String getDataRoleSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();

		// Emits one /DATASET clause per container; for example, with both field a, prediction
		// field b and condition field c the clause ends " PREDICTIONS=a b  CONDITIONS=a c "
		// followed by the bin exception syntax.
		int numOfSources = mSources.size();

		for (int i = 0; i < numOfSources; i++) {
			GSARDataListContainer container = mSources.get(i);
			syntax.append("\n /DATASET");
			String dataSetId = container.getDataId();
			syntax.append(" DATAID=");
			boolean isEventData = false;
			// The first container is the event data, so its DATAID is mEventDataId instead of its
			// display id.
			if (i == 0) {
				isEventData = true;
			}

			if (isEventData) {
				syntax.append(mEventDataId);
			} else {
				syntax.append(dataSetId);
			}

			StringBuffer all = new StringBuffer("");
			boolean getParametersFromMerge = false;

			// Only merged event data (more than one event set) gets a KEEP list, where each field
			// carries its merge source id, type and measurement level.
			if (isEventData && ((STEMWizardDlg) mWizardDialog).getContextPage().countEventData() > 1) { // multiple event data

				getParametersFromMerge = true;
				VarListModel source = container.getSourceModel();

				all.append(" KEEP=");
			}

			String duplication = "";
			VarListModel model = container.getTargetBothModel();
			for (int j = 0; j < model.getSize(); j++) {
				ISpssVariable var = model.getElementAt(j);
				String fName = var.getName();

				// Both-role fields are collected once and then used to start the PREDICTIONS list
				// and again to start the CONDITIONS list.
				duplication = duplication + fName + " ";

				if (getParametersFromMerge) {
					// The field is looked up by name on the merge page, so each name used here
					// must exist among the merged event fields.
					MergeEventDataPage.EventDataField nextField = ((STEMWizardDlg) mWizardDialog).getMergePage().getEventDataField(fName);

					all.append(fName);

					all.append("(" + nextField.getDataSourceId() + " " + getVarTypeAndMLSynstax(nextField.getSpssVar()) + ") ");

				}
			}

			model = container.getTargetPredModel();
			String all2 = duplication;
			for (int j = 0; j < model.getSize(); j++) {

				ISpssVariable var = model.getElementAt(j);
				String fName = var.getName();
				all2 = all2 + fName + " ";

				if (getParametersFromMerge) {
					MergeEventDataPage.EventDataField nextField = ((STEMWizardDlg) mWizardDialog).getMergePage().getEventDataField(fName);
					all.append(fName);
					all.append("(" + nextField.getDataSourceId() + " " + getVarTypeAndMLSynstax(nextField.getSpssVar()) + ") ");
				}
			}

			String all3 = duplication;
			model = container.getTargetCondModel();
			for (int j = 0; j < model.getSize(); j++) {
				ISpssVariable var = model.getElementAt(j);
				String fName = var.getName();
				all3 = all3 + fName + " ";

				if (getParametersFromMerge) {
					MergeEventDataPage.EventDataField nextField = ((STEMWizardDlg) mWizardDialog).getMergePage().getEventDataField(fName);
					all.append(fName);
					all.append("(" + nextField.getDataSourceId() + " " + getVarTypeAndMLSynstax(nextField.getSpssVar()) + ") ");
				}
			}

			if (getParametersFromMerge) {
				syntax.append(all);
			}

			// A clause is written only when its list is non-empty; with no both and no prediction
			// fields, PREDICTIONS is left out.
			if (all2.length() > 0) {
				syntax.append(" PREDICTIONS=" + all2);
			}

			if (all3.length() > 0) {
				syntax.append(" CONDITIONS=" + all3);
			}

			// Bin exceptions are looked up by the container's display data id, even for the event
			// data whose DATAID above is mEventDataId.
			String binValues = ((STEMWizardDlg) mWizardDialog).getGSARSettingsPage().getBinExceptionSyntax(container.getDataId()); // bin values

			syntax.append(binValues);

		}

		return syntax.toString();
	}

	private String getVarTypeAndMLSynstax(ISpssVariable var) {
		String type = "";
		// A type greater than 0 is written as STRING and anything else as NUMERIC; for example, a
		// string type with ordinal level gives "STRING ORDINAL".
		if (var.getType() > 0) { //String
			type = type + "STRING ";
		} else {
			type = type + "NUMERIC ";
		}

		MeasurementLevel level = var.getMeasurementLevel();

		if (level.equals(MeasurementLevel.nominal)) {
			type = type + "NOMINAL";

		} else if (level.equals(MeasurementLevel.ordinal)) {
			type = type + "ORDINAL";
		} else { // MeasurementLevel.scale
			type = type + "SCALE";
		}

		return type;
	}

	private void setDefault() {
		// arrange button
		mConditionArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mConditionArrowButton.setEnabled(true);

		mBothArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

	}

	private void setTabTraversalOrder() {
		Vector<Component> tabTravList = new Vector<Component>();
		// Tab order runs info text, data source selector, sort controls, source list, selector
		// controls, then each arrow button followed by its target list from top to bottom.
		tabTravList.add(mInfoText);
		tabTravList.add(mDataSourceList);
		tabTravList.addAll((Vector) mSortPanel.getTabTraversalComponent());
		tabTravList.add(mVariableSrcList);
		tabTravList.addAll((Vector) mSelectorPanel.getTabTraversalComponent());
		tabTravList.add(mBothArrowButton);
		tabTravList.add(mBothVarList);
		tabTravList.add(mPredArrowButton);
		tabTravList.add(mPredVarList);
		tabTravList.add(mConditionArrowButton);
		tabTravList.add(mConditionVarList);

		// The wizard adds its common buttons to this order before the focus policy is built from
		// the result.
		Vector<Component> baseWizardTabList = ((STEMWizardDlg) mWizardDialog).addBaseWizardTabTraversal(tabTravList);
		mPolicy = new DialogFocusTraversalPolicy(baseWizardTabList, false);

	}

	private void setupSourceContainer() {
		boolean isMerged = false;
		// More than one event data set means the event entry comes from the merge page.
		if (((STEMWizardDlg) mWizardDialog).getContextPage().countEventData() > 1) { // multiple event data
			isMerged = true;
		}

		int count = mDataSourceList.getModel().getSize();
		mSources = new Vector<GSARDataListContainer>();
		// setup the source as a vector of Vector
		ListModel model = mDataSourceList.getModel();
		String dataId;
		// Starts at 1 because entry 0 covers all sources; list entry i becomes mSources element i
		// - 1.
		for (int i = 1; i < count; i++) { // skip the first because it is "Fields
											// from
											// all sources"
			dataId = model.getElementAt(i).toString();

			GSARDataListContainer list = new GSARDataListContainer(dataId);
			// Only an unmerged event entry gets mEventDataId as its real id; every other container
			// keeps its display id.
			if (!isMerged && i == 1) {
				list.setRealId(mEventDataId);
			}

			VarListModel newModel = list.getSourceModel();
			// add the model
			Vector<ISpssVariable> vars = mDataAndFields.get(dataId);
			// A data id without fields in the map gets an empty container, which findVariable then
			// never matches.
			if (vars != null) {

				for (ISpssVariable svar : vars) {
					newModel.addElement(svar);
				}
			}
			// setSourceModel also records the full variable set that later membership checks rely
			// on, so it must run before any target is added.
			list.setSourceModel(newModel);

			mSources.add(i - 1, list);
		}
	}

	private void fillTargetList(GSARDataListContainer list) {
		VarListModel newModel = list.getTargetBothModel();
		// add the model
		for (int i = 0; i < newModel.getSize(); i++) {
			ISpssVariable bothVar = newModel.getElementAt(i);
			// Skips variables already shown, so a variable listed by several containers appears
			// once in each visible list.
			if (!mBothVarList.getModel().contains(bothVar)) {
				mBothVarList.getModel().addElement(bothVar);
			}
		}

		newModel = list.getTargetCondModel();
		for (int i = 0; i < newModel.getSize(); i++) {
			ISpssVariable conVar = newModel.getElementAt(i);
			if (!mConditionVarList.getModel().contains(conVar)) {
				mConditionVarList.getModel().addElement(conVar);
			}
		}

		newModel = list.getTargetPredModel();
		for (int i = 0; i < newModel.getSize(); i++) {
			ISpssVariable preVar = newModel.getElementAt(i);
			if (!mPredVarList.getModel().contains(preVar)) {
				mPredVarList.getModel().addElement(preVar);
			}
		}
	}

	// this is the internal container used to keep data for data fields
	class GSARDataListContainer {
		private String mDataId;
		private SrcVariableList mSrcList;
		private TargetVariableList mBothList;
		private TargetVariableList mPredtionList;
		private TargetVariableList mConditionList;
		/**
		 * Fixed membership set filled by setSourceModel; it is not changed when variables move
		 * between lists and backs findVariable, getVariable and the role resets.
		 */
		private Vector<ISpssVariable> mVariables;
		/**
		 * Starts equal to the display id; getVariable reports it as the source id for every
		 * container except the first.
		 */
		private String mRealId; // this field is used to store the real id of
								// this data source.

		public GSARDataListContainer(String dataId) {
			mDataId = dataId;
			mSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
			mSrcList.setIdentifier(dataId);

			mBothList = new TargetVariableList();
			// Each list's identifier is the data id plus a suffix, so the four lists of one
			// container can be told apart.
			mBothList.setIdentifier(dataId + "_BOTH");

			mPredtionList = new TargetVariableList();
			mPredtionList.setIdentifier(dataId + "_PREDIC");

			mConditionList = new TargetVariableList();
			mConditionList.setIdentifier(dataId + "_CONDI");
			mVariables = new Vector<ISpssVariable>();
			mRealId = mDataId;
		}

		public VarListModel getSourceModel() {
			return mSrcList.getModel();
		}

		public ISpssVariable getVariable(String fName) {

			// Returns the first variable with an exactly matching name, or null when none matches.
			for (ISpssVariable var : mVariables) {
				if (var.getName().equals(fName)) {
					return var;
				}
			}
			return null;
		}

		public void setSourceModel(VarListModel model) {
			mSrcList.setModel(model);
			// keep a copy of all variables for this list
			for (int i = 0; i < model.getSize(); i++) {
				mVariables.add(i, model.getElementAt(i));
			}
		}

		public boolean findVariable(ISpssVariable var) {
			return mVariables.contains(var);
		}

		public void addSourceField(ISpssVariable field) {
			mSrcList.getModel().addElement(field);
		}

		public void removeSourceField(ISpssVariable field) {
			mSrcList.getModel().removeElement(field);
		}

		public VarListModel getTargetBothModel() {
			return mBothList.getModel();
		}

		public void setTargetBothModel(VarListModel model) {
			mBothList.setModel(model);
		}

		public boolean addTargetBothField(ISpssVariable field) {
			boolean isDone = false;
			// Adds only variables of this source that are not already in the list; the return
			// value tells the page whether to remove the variable from the source list.
			if (findVariable(field)) {
				// get all fields in the target list and check this variable
				VarListModel model = mBothList.getModel();
				int idx = model.findElementIndex(field);
				if (idx < 0) {
					mBothList.getModel().addElement(field);
					isDone = true;
				}

			}
			return isDone;
		}

		public void removeTargetBothField(ISpssVariable field) {
			mBothList.getModel().removeElement(field);
		}

		public VarListModel getTargetPredModel() {
			return mPredtionList.getModel();
		}

		public void setTargetPredModel(VarListModel model) {
			mPredtionList.setModel(model);
		}

		public boolean addTargetPredField(ISpssVariable field) {
			boolean isDone = false;
			if (findVariable(field)) {
				VarListModel model = mPredtionList.getModel();
				int idx = model.findElementIndex(field);
				if (idx < 0) {
					mPredtionList.getModel().addElement(field);
					isDone = true;
				}
			}
			return isDone;
		}

		public Vector<String> getPredString() {
			Vector<String> preds = new Vector<String>();
			VarListModel model = mBothList.getModel();
			ISpssVariable var;
			for (int i = 0; i < model.getSize(); i++) {
				var = model.getElementAt(i);

				// Each entry is "name(dataId) " with a trailing space, the form getVariable parses
				// back.
				preds.add(var.getName() + "(" + mDataId + ") ");
			}

			model = mPredtionList.getModel();
			for (int i = 0; i < model.getSize(); i++) {
				var = model.getElementAt(i);
				preds.add(var.getName() + "(" + mDataId + ") ");
			}
			return preds;
		}

		public Vector<String> getAllModelFieldString() {

			// Reuses the both and prediction entries and appends the condition entries in the same
			// format.
			Vector<String> fields = getPredString();
			VarListModel model = mConditionList.getModel();

			for (int i = 0; i < model.getSize(); i++) {
				ISpssVariable var = model.getElementAt(i);

				fields.add(var.getName() + "(" + mDataId + ") ");
			}

			return fields;

		}

		public Vector<ISpssVariable> getContAndOrdinalField() {
			Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
			VarListModel model = mBothList.getModel();
			ISpssVariable var;
			for (int i = 0; i < model.getSize(); i++) {
				var = model.getElementAt(i);
				// Date and time formats are excluded even at scale or ordinal level.
				if (!var.getFormat().getFormatType().isDateOrTimeFormat()) {
					if (var.getMeasurementLevel() == MeasurementLevel.scale || var.getMeasurementLevel() == MeasurementLevel.ordinal) {
						vars.add(var);
					}
				}
			}

			model = mPredtionList.getModel();

			for (int i = 0; i < model.getSize(); i++) {
				var = model.getElementAt(i);
				if (!var.getFormat().getFormatType().isDateOrTimeFormat()) {
					if (var.getMeasurementLevel() == MeasurementLevel.scale || var.getMeasurementLevel() == MeasurementLevel.ordinal) {
						vars.add(var);
					}
				}
			}

			model = mConditionList.getModel();

			for (int i = 0; i < model.getSize(); i++) {
				var = model.getElementAt(i);
				if (!var.getFormat().getFormatType().isDateOrTimeFormat()) {
					if (var.getMeasurementLevel() == MeasurementLevel.scale || var.getMeasurementLevel() == MeasurementLevel.ordinal) {
						vars.add(var);
					}
				}
			}

			return vars;
		}

		public void removeTargetPredField(ISpssVariable field) {
			mPredtionList.getModel().removeElement(field);
		}

		public VarListModel getTargetCondModel() {
			return mConditionList.getModel();
		}

		public void setTargetCondModel(VarListModel model) {
			mConditionList.setModel(model);
		}

		public boolean addTargetCondField(ISpssVariable field) {
			boolean isDone = false;
			if (findVariable(field)) {
				VarListModel model = mConditionList.getModel();
				int idx = model.findElementIndex(field);
				if (idx < 0) {
					mConditionList.getModel().addElement(field);
					isDone = true;
				}

			}

			return isDone;
		}

		public void removeTargetCondField(ISpssVariable field) {
			mConditionList.getModel().removeElement(field);
		}

		public String getDataId() {
			return mDataId;
		}

		public String getRealId() {
			return mRealId;
		}

		public void setRealId(String id) {
			mRealId = id;
		}

		public void setUpPredefinedRoleList() {
			// A container with no variables keeps its lists unchanged.
			if (mVariables == null || mVariables.size() == 0) {
				return;
			} else {
				mSrcList.getModel().removeAll();
				mBothList.getModel().removeAll();
				mPredtionList.getModel().removeAll();
				mConditionList.getModel().removeAll();

				for (ISpssVariable var : mVariables) {
					// Roles map to lists as both to both, input to condition and target to
					// prediction; variables with any other role stay in the source list.
					if (var.getRole() == Role.both) {
						mBothList.getModel().addElement(var);
					} else if (var.getRole() == Role.input) {
						mConditionList.getModel().addElement(var);
					} else if (var.getRole() == Role.target) {
						mPredtionList.getModel().addElement(var);
					} else {
						mSrcList.getModel().addElement(var);
					}
				}
			}
		}

		public void MoveAllVarToSource() {
			// A container with no variables keeps its lists unchanged; otherwise every variable is
			// put back into the source list in load order.
			if (mVariables == null || mVariables.size() == 0) {
				return;
			} else {
				mSrcList.getModel().removeAll();
				mBothList.getModel().removeAll();
				mPredtionList.getModel().removeAll();
				mConditionList.getModel().removeAll();

				for (ISpssVariable var : mVariables) {
					mSrcList.getModel().addElement(var);
				}
			}

		}
	}

	/* Arrow button that only moves variables belonging to the selected data source. */
	class GSARArrowButton extends ArrowButton {

		public GSARArrowButton(SpssArrowButton.ButtonOrientation orientation) {
			super(orientation);
		}

		@Override
		protected boolean canMoveVars(VariableList src, ISpssVariable[] vars) {
			// Applies the same membership rule as preMoveVariables, but on the list the variables
			// come from: a move out of the source list needs every variable to belong to the
			// selected source.
			int selectedSrcIndex = mDataSourceList.getSelectedIndex();

			boolean isValid = true;

			if (selectedSrcIndex > 0) {
				GSARDataListContainer source = mSources.get(selectedSrcIndex - 1);
				if (src instanceof SrcVariableList) {
					// coming from the source variables list
					for (ISpssVariable var : vars) {
						// if one of the variables dragged doesn't belong to the
						// source-list then return false and don't allow the
						// move.
						if (!source.findVariable(var)) {
							isValid = false;
							break;
						}

					}
				}
			}

			// The base class's own checks run only after the source check passes.
			return isValid && super.canMoveVars(src, vars);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// After a move, mResetTarget is cleared so the targets just placed stay as the user
			// set them.
			super.actionPerformed(e);
			mResetTarget = false;

		}
	}// end of GSARArrowButton
}
