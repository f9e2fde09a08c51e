/*
 * Lets one target list show several variable sets in turn, giving each set its own list model and
 * cell renderer that share one formatter per set. Previous and Next move a 1-based current-set
 * counter; moving past the last set creates a new set, and leaving a set that has no variables
 * removes it. The parallel lists of models, renderers and defined flags stay the same length, and
 * set n sits at index n-1 in each. On each model switch this object is detached from the old model
 * and attached to the new one as its data listener, so only the shown model reports changes. All
 * sets can be written into two parallel arrays and later rebuilt from them.
 */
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
 * Listens to the Previous and Next buttons, to selection in the target list, and to data changes
 * in the shown model.
 */
public class VariablesSetManager implements ActionListener, ListSelectionListener, ListDataListener, MultiVarListAccessor
{
	/**
	 * Constructor
	 * 
	 * @param targetVariableList
	 *            the target variable list holding the variables of the current set
	 * @param prevBtn
	 *            previous button
	 * @param nextBtn
	 *            next button
	 * @param defineBtn
	 *            define button
	 * @param dialog
	 *            the owning dialog
	 */
	public VariablesSetManager(TargetVariableList targetVariableList, JButton prevBtn, JButton nextBtn, JButton defineBtn, NonlinearCanonicalDlg dialog)
	{
		m_targetVariableList = targetVariableList;
		m_prevButton = prevBtn;
		m_nextButton= nextBtn;
		m_defineButton = defineBtn;
		m_parentDialog = dialog;
		
		// Each set keeps its model, renderer and cached defined flag at the same index in these
		// three lists.
		m_areSetsDefined = new ArrayList<Boolean>(1);
		m_listModels = new ArrayList<RangeAndScaleListModel>(1);
		m_listRenderers = new ArrayList<CustomVarListCellRenderer>(1);
		
		RangeAndScaleVarFormatter varFormatter = new RangeAndScaleVarFormatter(m_targetVariableList, m_parentDialog);
		// The formatter id joins the list identifier with the zero-based set index, here 0 for the
		// first set.
		varFormatter.setVarListId(m_targetVariableList.getIdentifier() + 0);
		RangeAndScaleListModel listModel = new RangeAndScaleListModel(varFormatter);
		m_targetVariableList.setModel(listModel);
		CustomVarListCellRenderer listRenderer = new CustomVarListCellRenderer(varFormatter);
		m_targetVariableList.setCellRenderer(listRenderer);

		m_listModels.add(listModel);
		m_areSetsDefined.add(listModel.isSetDefined());
		m_listRenderers.add(listRenderer);
		
		// Listeners attach to the model returned by getModel, so the model must be set before this
		// call.
		addListioners();
	}
	
	public void resetState()
	{
		// Listeners must come off before setModel replaces the model, or the data listener would
		// stay on the old model.
		removeListioners();
		m_areSetsDefined = new ArrayList<Boolean>(1);
		m_listModels = new ArrayList<RangeAndScaleListModel>(1);
		m_listRenderers = new ArrayList<CustomVarListCellRenderer>(1);
		
		RangeAndScaleVarFormatter varFormatter = new RangeAndScaleVarFormatter(m_targetVariableList, m_parentDialog);
		varFormatter.setVarListId(m_targetVariableList.getIdentifier() + 0);
		RangeAndScaleListModel listModel = new RangeAndScaleListModel(varFormatter);
		m_targetVariableList.setModel(listModel);
		CustomVarListCellRenderer listRenderer = new CustomVarListCellRenderer(varFormatter);
		m_targetVariableList.setCellRenderer(listRenderer);

		m_listModels.add(listModel);
		m_areSetsDefined.add(listModel.isSetDefined());
		m_listRenderers.add(listRenderer);
		
		// Counters are reset here, whereas the constructor relies on the field initialisers for
		// them.
		m_totalSets = 1;
		m_currentSet = 1;
		addListioners();
		updateButtons();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		// Define is enabled only while at least one entry of the shown set is selected.
		m_defineButton.setEnabled(m_targetVariableList.getSelectedIndices().length > 0);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(javax.swing.event.ListDataEvent e)
	{
		// Adding variables can enable Next on the last set and can change whether the set counts
		// as defined.
		updateButtons();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e)
	{
		updateButtons();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e)
	{
		updateButtons();
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_nextButton)
		{
			// The old model is kept for later, so it is detached first to stop it calling back
			// while hidden.
			m_targetVariableList.getModel().removeListDataListener(this);
			/*
			 * if the range and scale list for the current set has 0 content
			 * remove the set section.
			 */
			if (m_targetVariableList.getModel().getSize() <= 0)
			{
				// Example: with three sets and set 2 empty, index 1 is removed, total drops to 2,
				// the current set stays 2, and the former set 3 is now shown as set 2.
				// updateButtons disables Next on an empty last set, so a later set is normally
				// there to move into this index.
				m_listModels.remove(m_currentSet - 1);
				m_listRenderers.remove(m_currentSet - 1);
				m_areSetsDefined.remove(m_currentSet - 1);
				m_totalSets--;
				m_targetVariableList.setModel(m_listModels.get(m_currentSet - 1));
				m_targetVariableList.setCellRenderer(m_listRenderers.get(m_currentSet - 1));
			}
			else if (m_listModels.size() <= m_currentSet)
			{
				RangeAndScaleVarFormatter varFormatter = new RangeAndScaleVarFormatter(m_targetVariableList, m_parentDialog);
				varFormatter.setVarListId(m_targetVariableList.getIdentifier() + m_currentSet);
				RangeAndScaleListModel listModel = new RangeAndScaleListModel(varFormatter);
				m_targetVariableList.setModel(listModel);
				CustomVarListCellRenderer listRenderer = new CustomVarListCellRenderer(varFormatter);
				m_targetVariableList.setCellRenderer(listRenderer);

				m_listModels.add(listModel);
				m_areSetsDefined.add(listModel.isSetDefined());
				m_listRenderers.add(listRenderer);
				
				m_currentSet++;
				m_totalSets++;
			}
			else
			{
				// A later set already exists, so it is shown again unchanged.
				m_currentSet++;
				m_targetVariableList.setModel(m_listModels.get(m_currentSet - 1));
				m_targetVariableList.setCellRenderer(m_listRenderers.get(m_currentSet - 1));
			}
			m_targetVariableList.getModel().addListDataListener(this);
			m_parentDialog.updateSetsPanelTitle();
			updateButtons();
		}
		else if (e.getSource() == m_prevButton)
		{
			m_targetVariableList.getModel().removeListDataListener(this);
			//if the range and scale list for the current set has 0 content remove the set section.
			if (m_targetVariableList.getModel().getSize() <= 0)
			{
				// Removing a middle set shifts every later set down by one; for example, with set
				// 3 of 3 empty, the total becomes 2 and set 2 is shown next.
				m_listModels.remove(m_currentSet - 1);
				m_listRenderers.remove(m_currentSet - 1);
				m_areSetsDefined.remove(m_currentSet - 1);
				m_totalSets--;
			}
			// Previous is enabled only when currentSet is above 1, so the index below stays at 0
			// or more.
			m_currentSet--;
			m_targetVariableList.setModel(m_listModels.get(m_currentSet - 1));
			m_targetVariableList.setCellRenderer(m_listRenderers.get(m_currentSet - 1));
			m_targetVariableList.getModel().addListDataListener(this);
			m_parentDialog.updateSetsPanelTitle();
			updateButtons();
		}

		// This runs for every action source and refreshes the cached flag of the set now shown.
		RangeAndScaleListModel listModel = m_listModels.get(m_currentSet - 1);
		m_areSetsDefined.set(m_currentSet - 1, listModel.isSetDefined());
	}

	protected int getCurrentSet()
	{
		return m_currentSet;
	}

	protected void setCurrentSet(int currentSet)
	{
		m_currentSet = currentSet;
	}

	protected int getTotalSets()
	{
		return m_totalSets;
	}

	protected void setTotalSets(int totalSets)
	{
		m_totalSets = totalSets;
	}

	/**
	 * The models are copied into a new list because ArrayList<RangeAndScaleListModel> cannot be
	 * passed as ArrayList<VarListModel>.
	 */
	public ArrayList<VarListModel> getVarListModels()
	{
		ArrayList<VarListModel> listModels = new ArrayList<VarListModel>();
		for (RangeAndScaleListModel listModel : m_listModels)
		{
			listModels.add(listModel);
		}
		return listModels;
	}

	protected List<RangeAndScaleListModel> getRangeAndScaleListModels()
	{
		// Returns the live list itself, not a copy.
		return m_listModels;
	}

	protected void setListModels(ArrayList<RangeAndScaleListModel> listModels)
	{
		// Only the model list is replaced; the renderer and flag lists and the counters are left
		// as they are.
		m_listModels = listModels;
	}
	
	protected void updateButtons()
	{
		// Next is allowed below MAX_SETS, and on the last set only when it has variables. Example:
		// set 3 of 3 that is empty disables Next, while set 2 of 3 that is empty enables it, and
		// Next then removes set 2.
		m_prevButton.setEnabled(m_currentSet > 1);
		boolean enable = m_currentSet < MAX_SETS;
		if (enable && m_currentSet == m_totalSets)
		{
			  enable = m_targetVariableList.getModel().getSize() > 0;
		}
		m_nextButton.setEnabled(enable);
		RangeAndScaleListModel listModel = m_listModels.get(m_currentSet - 1);
		m_areSetsDefined.set(m_currentSet - 1, listModel.isSetDefined());
		// The dialog is asked to re-evaluate its OK and Paste state after each change.
		m_parentDialog.updateOkPaste();
	}
	
	protected boolean hasDefinedSets()
	{
		// Because && binds tighter than ||, this means either more than two sets, or exactly two
		// sets with the shown list not empty. For example, two sets with the shown set empty give
		// false.
		return allSetsDefined() && (((m_totalSets > 2) || (m_totalSets == 2) && (m_targetVariableList.getModel().getSize() > 0)));
	}
	
	protected Object[] getMapsAndVarsLists()
	{
		// The result holds the formatter maps at index 0 and the per-set variable arrays at index
		// 1, both in set order.
		List<Object> varFormatterMaps = new ArrayList<Object>();
		List<ISpssVariable[]> variableLists = new ArrayList<ISpssVariable[]>();
		for (RangeAndScaleListModel listModel : m_listModels)
		{
			varFormatterMaps.add(listModel.getVarFormatterMap());
			int size = listModel.getSize();
			ISpssVariable[] vars = new ISpssVariable[size];
			for (int i = 0; i < size; i++)
			{
				vars[i] = listModel.getElementAt(i);
			}
			variableLists.add(vars);
		}
		Object[] lists = new Object[2];
		lists[0] = varFormatterMaps.toArray();
		lists[1] = variableLists.toArray();
		return lists;
	}
	
	protected void loadMapsAndVarsLists(Object[] lists)
	{
		// Expects the two-element layout produced by getMapsAndVarsLists.
		Object[] varFormatterMaps = (Object[]) lists[0];
		Object[] variableLists = (Object[]) lists[1];
		LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		// Without a data source for the active dataset, nothing is loaded and the current sets
		// stay as they are.
		if (DataMgr.getDataMgr().getDataSource(datasetId) == null)
		{
			return;
		}
		m_targetVariableList.getModel().removeListDataListener(this);
		
		m_listModels.clear();
		m_areSetsDefined.clear();
		m_listRenderers.clear();
		
		// The number of sets rebuilt is the shorter of the two arrays' lengths; m_totalSets is not
		// changed here.
		for (int setNo = 0; setNo < variableLists.length && setNo < varFormatterMaps.length; setNo++)
		{
			RangeAndScaleVarFormatter varFormatter = new RangeAndScaleVarFormatter(m_targetVariableList, m_parentDialog);
			varFormatter.setVarListId(m_targetVariableList.getIdentifier() + setNo);
			varFormatter.setVarMap((HashMap) varFormatterMaps[setNo]);
			RangeAndScaleListModel listModel = new RangeAndScaleListModel(varFormatter);
			CustomVarListCellRenderer listRenderer = new CustomVarListCellRenderer(varFormatter);

			m_listModels.add(listModel);
			m_areSetsDefined.add(listModel.isSetDefined());
			m_listRenderers.add(listRenderer);
			
			ISpssVariable[] vars = (ISpssVariable[]) variableLists[setNo];
			// A null variable array leaves the new model as the constructor built it, and null
			// entries inside an array are skipped.
			if (vars != null)
			{
				listModel.removeAll();
				for (ISpssVariable var : vars)
				{
					if (var != null)
					{
						listModel.addElement(var, false);
					}
				}
			}
		}

		//set the model and the renderer on the current set number - 1

		RangeAndScaleListModel listModel = m_listModels.get(m_currentSet - 1);
		// m_currentSet must already name a rebuilt set, or these get calls throw
		// IndexOutOfBoundsException; this also happens when both arrays are empty.
		CustomVarListCellRenderer listRenderer = m_listRenderers.get(m_currentSet - 1);
		m_targetVariableList.setModel(listModel);
		m_targetVariableList.setCellRenderer(listRenderer);
		
		m_targetVariableList.getModel().addListDataListener(this);
		m_parentDialog.updateSetsPanelTitle();
		
		updateButtons();
	}
	
	private void removeListioners()
	{
		m_prevButton.removeActionListener(this);
		m_nextButton.removeActionListener(this);
		m_targetVariableList.removeListSelectionListener(this);
		// Detaches from whichever model is shown at the time of the call.
		m_targetVariableList.getModel().removeListDataListener(this);	
	}
	
	private void addListioners()
	{
		m_prevButton.addActionListener(this);
		m_nextButton.addActionListener(this);
		m_targetVariableList.addListSelectionListener(this);
		m_targetVariableList.getModel().addListDataListener(this);
	}
	
	private boolean allSetsDefined()
	{
		// Cached flags are checked first, then the live flag of the shown model, since its cached
		// entry may be stale.
		for (Boolean isSetDefined : m_areSetsDefined)
		{
			if (!isSetDefined)
			{
				return false;
			}
		}
		
		return ((RangeAndScaleListModel)m_targetVariableList.getModel()).isSetDefined();
	}

	@Override
	public int getMaxNoOfLayers() {
		// In MultiVarListAccessor terms, each layer is one set, so the maximum is MAX_SETS.
		return MAX_SETS;
	}

	@Override
	public TargetVariableList getTargetVariableList() {
		return m_targetVariableList;
	}

	/**
	 * Keys used to retrieve the corresponding information
	 */
	static final String CURRENT_SET = "IDS_CURRENT_SELECTED_SET"; //$NON-NLS-1$
	final static String TOTAL_SETS = "IDS_TOTAL_NUMBER_OF_SETS"; //$NON-NLS-1$

	/** 
	 * Key string to access the VARIABLES and MAPS stored in an arraylist for
	 * each set
	 */
	final static String SET_VARS_AND_MAPS = "IDS_VARIABLES_AND_MAPS_IN_SETS"; //$NON-NLS-1$

	/**
	 * Caps how far Next can go; on set 9, updateButtons disables Next.
	 */
	private static final int MAX_SETS = 9;
	
	/**
	 * Both counters are 1-based; the current set's data sits at index m_currentSet - 1.
	 */
	private int m_currentSet = 1;
	private int m_totalSets = 1;
	
	private ArrayList<RangeAndScaleListModel> m_listModels;
	private List<CustomVarListCellRenderer> m_listRenderers;
	private List<Boolean> m_areSetsDefined;
	
	private TargetVariableList m_targetVariableList;
	private JButton m_prevButton;
	private JButton m_nextButton;
	private JButton m_defineButton;
	
	private NonlinearCanonicalDlg m_parentDialog;
}
