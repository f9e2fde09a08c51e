package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.MultiVarListAccessor;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Overals dialog requires multiple var lists for setting of variables, and for
 * each set can have a different var list for create new layers. This class is a
 * helper for maintaining the variable sets and coordinating the actions of the
 * ranges and scales panel.
 */
public class VariablesSetManager implements ActionListener, ListSelectionListener, ListDataListener, MultiVarListAccessor {
	
	/** Resource keys for saving and restoring settings */
	static final String CURRENT_SET = "IDS_CURRENT_SELECTED_SET";
	static final String TOTAL_SETS = "IDS_TOTAL_NUMBER_OF_SETS";
	static final String SET_VARS_AND_MAPS = "IDS_VARIABLES_AND_MAPS_IN_SETS";
	
	/** Maximum number of allowed sets */
	private static final int MAX_SETS = 9;
	
	/** Current target var list set or layer */
	private int mCurrentSet = 1;
	
	/** Number of variable sets */
	private int mTotalSets = 1;
	
	/** Var list models used for each set */
	private ArrayList<RangeAndScaleListModel> mListModels;
	
	/** Var list cell renderers for each set */
	private java.util.List<CustomVarListCellRenderer> mListRenderers;
	
	/** Defined state of each variable set */
	private java.util.List<Boolean> mAreSetsDefined;
	
	/** Main target variable list */
	private TargetVariableList mVariableList;
	
	/** Previous variable set button */
	private JButton mPreviousButton;
	
	/** Next variable set button */
	private JButton mNextButton;
	
	/** Define button for the scales panel */
	private JButton mDefineButton;
	
	/** Overals dialog */
	private NonlinearCanonicalDlg mNonlinearCanonicalDlg;

	/**
	 * Constructor
	 * 
	 * @param targetVariableList the target variable list that displays variable sets
	 * @param previousButtonReference Previous variable set button
	 * @param nextButtonReference Next variable set button
	 * @param scalesDefineButtonReference Define button for the scales panel
	 * @param dialog the Overals dialog
	 */
	public VariablesSetManager(
			TargetVariableList targetVariableList,
			JButton previousButtonReference,
			JButton nextButtonReference,
			JButton scalesDefineButtonReference,
			NonlinearCanonicalDlg dialog) {
		
		mVariableList = targetVariableList;
		mPreviousButton = previousButtonReference;
		mNextButton = nextButtonReference;
		mDefineButton = scalesDefineButtonReference;
		mNonlinearCanonicalDlg = dialog;
		
		mAreSetsDefined = new ArrayList<Boolean>(1);
		mListModels = new ArrayList<RangeAndScaleListModel>(1);
		mListRenderers = new ArrayList<CustomVarListCellRenderer>(1);
		RangeAndScaleVarFormatter formatter = new RangeAndScaleVarFormatter(mVariableList,
				mNonlinearCanonicalDlg);
		// Each set's formatter id is the target list identifier plus the zero-based set index, so
		// set 1 uses index 0 and set N uses index N-1.
		formatter.setVarListId(mVariableList.getIdentifier() + 0);
		RangeAndScaleListModel rangeAndScaleListModel = new RangeAndScaleListModel(formatter);
		// The first set's model is installed on the list before addListioners runs, so the data
		// listener is attached to this model.
		mVariableList.setModel(rangeAndScaleListModel);
		CustomVarListCellRenderer renderer = new CustomVarListCellRenderer(formatter);
		mVariableList.setCellRenderer(renderer);
		mListModels.add(rangeAndScaleListModel);
		mAreSetsDefined.add(rangeAndScaleListModel.isSetDefined());
		mListRenderers.add(renderer);
		addListioners();
	}
	
	/**
	 * Resets current set state
	 */
	public void resetState() {
		// Listeners must come off the old model before it is replaced; otherwise the old model
		// would keep notifying this manager after it is discarded.
		removeListioners();
		mAreSetsDefined = new ArrayList<Boolean>(1);
		mListModels = new ArrayList<RangeAndScaleListModel>(1);
		mListRenderers = new ArrayList<CustomVarListCellRenderer>(1);
		RangeAndScaleVarFormatter formatter = new RangeAndScaleVarFormatter(mVariableList,
				mNonlinearCanonicalDlg);
		formatter.setVarListId(mVariableList.getIdentifier() + 0);
		RangeAndScaleListModel rangeAndScaleListModel = new RangeAndScaleListModel(formatter);
		mVariableList.setModel(rangeAndScaleListModel);
		CustomVarListCellRenderer renderer = new CustomVarListCellRenderer(formatter);
		mVariableList.setCellRenderer(renderer);
		mListModels.add(rangeAndScaleListModel);
		mAreSetsDefined.add(rangeAndScaleListModel.isSetDefined());
		mListRenderers.add(renderer);
		mTotalSets = 1;
		mCurrentSet = 1;
		addListioners();
		updateButtons();
	}
	
	/**
	 * Updates Define button enabled state when list selection changes
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		mDefineButton.setEnabled(mVariableList.getSelectedIndices().length > 0);
	}

	/**
	 * Updates Previous and Next buttons when a var is added to the target list
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		updateButtons();
	}

	/**
	 * Updates Previous and Next buttons when a var in the target list changes
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		updateButtons();
	}

	/**
	 * Updates Previous and Next buttons when a var is removed to the target list
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		updateButtons();
	}

	/**
	 * Coordinate changes to switching Previous / Next buttons
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == mNextButton) {
			// The listener is detached from the outgoing model before any swap, so setModel and
			// the list edits below do not fire updateButtons against a half-updated set state.
			mVariableList.getModel().removeListDataListener(this);
			if (mVariableList.getModel().getSize() <= 0) {
				// target list is now empty, remove old layer
				mListModels.remove(mCurrentSet - 1);
				mAreSetsDefined.remove(mCurrentSet - 1);
				mListRenderers.remove(mCurrentSet - 1);
				mTotalSets--;
				mVariableList.setModel(mListModels.get(mCurrentSet - 1));
				mVariableList.setCellRenderer(mListRenderers.get(mCurrentSet - 1));
			} else {
				// move to the next layer
				if (mListModels.size() <= mCurrentSet) {
					// did not have previous layers, create one
					RangeAndScaleVarFormatter formatter = new RangeAndScaleVarFormatter(
							mVariableList, mNonlinearCanonicalDlg);
					// The new set's id is identifier + mCurrentSet, read before the increment,
					// which matches the zero-based index of the set being created.
					formatter.setVarListId(mVariableList.getIdentifier() + mCurrentSet);
					RangeAndScaleListModel rangeAndScaleListModel = new RangeAndScaleListModel(
							formatter);
					mVariableList.setModel(rangeAndScaleListModel);
					CustomVarListCellRenderer renderer = new CustomVarListCellRenderer(
							formatter);
					mVariableList.setCellRenderer(renderer);
					mListModels.add(rangeAndScaleListModel);
					mAreSetsDefined.add(rangeAndScaleListModel.isSetDefined());
					mListRenderers.add(renderer);
					mCurrentSet++;
					mTotalSets++;
				} else {
					// layer already exists, use it
					mCurrentSet++;
					mVariableList.setModel(mListModels.get(mCurrentSet - 1));
					mVariableList.setCellRenderer(mListRenderers.get(mCurrentSet - 1));
				}
			}
			// The listener is reattached only to whichever model is now showing, so only the
			// visible set drives button state.
			mVariableList.getModel().addListDataListener(this);
			mNonlinearCanonicalDlg.updateSetsPanelTitle();
			updateButtons();
		} else if (e.getSource() == mPreviousButton) {
			mVariableList.getModel().removeListDataListener(this);
			// An empty set is removed before stepping back. Because the index still points at the
			// removed slot, the decrement below lands on the set before it.
			if (mVariableList.getModel().getSize() <= 0) {
				// target list is now empty, remove last layer
				mListModels.remove(mCurrentSet - 1);
				mAreSetsDefined.remove(mCurrentSet - 1);
				mListRenderers.remove(mCurrentSet - 1);
				mTotalSets--;
			}
			mCurrentSet--;
			mVariableList.setModel(mListModels.get(mCurrentSet - 1));
			mVariableList.setCellRenderer(mListRenderers.get(mCurrentSet - 1));
			mVariableList.getModel().addListDataListener(this);
			mNonlinearCanonicalDlg.updateSetsPanelTitle();
			updateButtons();
		}
		// This runs on every action, including events from neither button, and refreshes the
		// defined flag for the set now shown.
		RangeAndScaleListModel model = mListModels.get(mCurrentSet - 1);
		mAreSetsDefined.set(mCurrentSet - 1, model.isSetDefined());
	}

	/**
	 * Get the current set / layer
	 * 
	 * @return integer 1->MAX_SETS
	 */
	protected int getCurrentSet() {
		return mCurrentSet;
	}

	/**
	 * Set the current set / layer
	 * 
	 * @param currentSet integer 1->MAX_SETS
	 */
	protected void setCurrentSet(int currentSet) {
		this.mCurrentSet = currentSet;
	}

	/**
	 * Get the number of sets / layers
	 * 
	 * @return integer 1->MAX_SETS
	 */
	protected int getTotalSets() {
		return mTotalSets;
	}

	/**
	 * Set the number of sets / layers
	 * 
	 * @param totalSets integer 1->MAX_SETS
	 */
	protected void setTotalSets(int totalSets) {
		this.mTotalSets = totalSets;
	}

	@Override
	public ArrayList<VarListModel> getVarListModels() {
		// The models are copied into a new list, so callers can change the returned list without
		// touching this manager's sets.
		ArrayList<VarListModel> models = new ArrayList<VarListModel>();
		for (VarListModel model : mListModels) {
			models.add(model);
		}
		return models;
	}

	/**
	 * Get list of RangeAndScaleListModel objects used for each set
	 * 
	 * @return java.util.List of RangeAndScaleListModel objects
	 */
	protected List<RangeAndScaleListModel> getRangeAndScaleListModels() {
		return mListModels;
	}

	/**
	 * Set list of RangeAndScaleListModel objects
	 * 
	 * @param listModels new list of RangeAndScaleListModel objects
	 */
	protected void setListModels(ArrayList<RangeAndScaleListModel> listModels) {
		this.mListModels = listModels;
	}

	/**
	 * Update Previous and Next buttons 
	 */
	protected void updateButtons() {
		mPreviousButton.setEnabled(mCurrentSet > 1);
		// Next stops at MAX_SETS, so at most 9 sets can be reached.
		boolean enable = (mCurrentSet < MAX_SETS);
		if (enable) {
			// On the last set, Next is enabled only when that set has variables, so a new empty
			// set can never be created after another empty one.
			if (mCurrentSet == mTotalSets) {
				// last set is active as well
				enable = (mVariableList.getModel().getSize() > 0);
			}
		}
		mNextButton.setEnabled(enable);
		// mCurrentSet must be between 1 and the number of models, or this get throws.
		RangeAndScaleListModel model = mListModels.get(mCurrentSet - 1);
		mAreSetsDefined.set(mCurrentSet - 1, model.isSetDefined());
		mNonlinearCanonicalDlg.updateOkPaste();
	}

	/**
	 * Do we have valid sets to create
	 * 
	 * @return true if valid, else false
	 */
	protected boolean hasDefinedSets() {
		boolean isDefined = allSetsDefined();
		// At least two sets are required. With exactly two, the second counts only when the shown
		// list is non-empty; for example, two sets where the second is empty and on screen are not
		// enough.
		return isDefined && ((mTotalSets > 2) || ((mTotalSets == 2) && (mVariableList.getModel().getSize() > 0)));
	}

	/**
	 * Get current variable maps and var lists for each set
	 * 
	 * @return two dimensional array. Array 0 is an array of HashMap objects, 1
	 *         is a 2-d array of variable arrays
	 */
	@SuppressWarnings("unchecked")
	protected Object[] getMapsAndVarsLists() {
		java.util.List<HashMap<ISpssVariable, RangeAndScale>> varMaps = new ArrayList<HashMap<ISpssVariable, RangeAndScale>>();
		java.util.List<ISpssVariable[]> varLists = new ArrayList<ISpssVariable[]>();
		for (RangeAndScaleListModel model : mListModels) {
			varMaps.add(model.getVarFormatterMap());
			final int size = model.getSize();
			final ISpssVariable vars[] = new ISpssVariable[size];
			for (int i = 0; i < size; i++) {
				vars[i] = (ISpssVariable) model.getElementAt(i);
			}
			varLists.add(vars);
		}
		@SuppressWarnings("rawtypes")
		Object[] objects = new Object[2];
		objects[0] = varMaps.toArray();
		objects[1] = varLists.toArray();
		return objects;
	}

	/**
	 * Reloads variable maps and var lists into each set. Typically called when
	 * restoring a dialog state.
	 * 
	 * @param mapsAndVarsLists array containing maps and var lists to load into each set. First array index is the HashMap objects, second index is 2-d array of variable arrays
	 */
	@SuppressWarnings("rawtypes")
	protected void loadMapsAndVarsLists(Object[] mapsAndVarsLists) {
		// Index 0 holds the maps and index 1 holds the variable arrays, in the same layout
		// getMapsAndVarsLists produces.
		final Object[] varMaps = (Object[]) mapsAndVarsLists[0];
		final Object[] varLists = (Object[]) mapsAndVarsLists[1];
		
		// nothing to load without an active data source
		LocallyUniqueId dsId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		// Without an active data source the saved state is ignored and the current sets stay as
		// they are.
		if (DataMgr.getDataMgr().getDataSource(dsId) == null) {
			return;
		}
		
		// The listener comes off before the lists are cleared, so no updateButtons call sees empty
		// lists.
		mVariableList.getModel().removeListDataListener(this);
		mListModels.clear();
		mAreSetsDefined.clear();
		mListRenderers.clear();
		// Only as many sets are rebuilt as both arrays can supply; for example, 3 maps and 2
		// variable lists give 2 sets.
		for (int i = 0; i < varLists.length && i < varMaps.length; i++) {
			RangeAndScaleVarFormatter formatter = new RangeAndScaleVarFormatter(
					mVariableList, mNonlinearCanonicalDlg);
			formatter.setVarListId(mVariableList.getIdentifier() + i);
			formatter.setVarMap((HashMap) varMaps[i]);
			RangeAndScaleListModel model = new RangeAndScaleListModel(formatter);
			CustomVarListCellRenderer renderer = new CustomVarListCellRenderer(
					formatter);
			mListModels.add(model);
			// The defined flag is recorded before the variables are added, and is corrected later
			// for the shown set by updateButtons.
			mAreSetsDefined.add(model.isSetDefined());
			mListRenderers.add(renderer);
			ISpssVariable[] vars = (ISpssVariable[]) varLists[i];
			if (vars != null) {
				model.removeAll();
				for (ISpssVariable var : vars) {
					// Null entries in a saved variable array are skipped.
					if (var != null) {
						model.addElement(var, false);
					}
				}
			}
		}
		// mCurrentSet is not reset here, so it must already be restored to a value no larger than
		// the number of loaded sets.
		RangeAndScaleListModel model = mListModels.get(mCurrentSet - 1);
		CustomVarListCellRenderer renderer = mListRenderers.get(mCurrentSet - 1);
		mVariableList.setModel(model);
		mVariableList.setCellRenderer(renderer);
		mVariableList.getModel().addListDataListener(this);
		mNonlinearCanonicalDlg.updateSetsPanelTitle();
		updateButtons();
	}

	/**
	 * Remove set change listeners
	 */
	private void removeListioners() {
		mPreviousButton.removeActionListener(this);
		mNextButton.removeActionListener(this);
		mVariableList.removeListSelectionListener(this);
		mVariableList.getModel().removeListDataListener(this);
	}

	/**
	 * Adds set change listeners
	 */
	private void addListioners() {
		mPreviousButton.addActionListener(this);
		mNextButton.addActionListener(this);
		mVariableList.addListSelectionListener(this);
		mVariableList.getModel().addListDataListener(this);
	}

	/**
	 * Checks whether all the sets have been properly defined.
	 * 
	 * @return true if all sets are enabled, otherwise false
	 */
	private boolean allSetsDefined() {
		for (Boolean isDefined : mAreSetsDefined) {
			if (!(isDefined)) {
				return false;
			}
		}
		// finally, check to see if this last set is defined and enabled
		return ((RangeAndScaleListModel) mVariableList.getModel()).isSetDefined();
	}

	@Override
	public TargetVariableList getTargetVariableList() {
		return mVariableList;
	}

	/**
	 * Gets the defined state of each set
	 * @return java.util.List of Boolean objects
	 */
	protected java.util.List<Boolean> getAreSetsDefined() {
		return mAreSetsDefined;
	}

	/**
	 * Gets the Define button for the range and scales panel
	 * @return JButton
	 */
	protected JButton getDefineButton() {
		return mDefineButton;
	}

	/**
	 * Gets the Next button for the range and scales panel
	 * @return JButton
	 */
	protected JButton getNextButton() {
		return mNextButton;
	}
	
	/**
	 * Get maximum allowed sets
	 * @return MAX_SETS
	 */
	@Override
	public int getMaxNoOfLayers() {
		return MAX_SETS;
	}
}
