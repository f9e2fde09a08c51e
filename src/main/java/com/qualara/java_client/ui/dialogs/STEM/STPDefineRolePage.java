/*
 * Lets the user assign fields from one or more data sources to a single-item target list, a
 * predictor list and a time-field list, and keeps a per-source record of each assignment. The data
 * source list starts with an 'All Sets' entry at index 0 followed by one entry per source, so list
 * index i maps to mSources[i-1]. List data events from the three role lists move each variable
 * between its owning STPDataListContainer's source model and its matching role model. When the
 * context page reports exactly one event data source, a synthetic scale field named Density is
 * seeded into the target or predictor list. On Next, time-stamp fields are sent to the backend for
 * interval detection, and the results and per-source role lists feed the settings page and the
 * generated /DATASET syntax.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.shared.core_tools.utils.Pair;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.Bidi;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class STPDefineRolePage extends STEMSelectRolePage implements ListDataListener, ItemListener, 
																    ListSelectionListener, IVarMoveHandler, IVarFilter {
    /**
     * Shared by every renderer instance on this page; both are built lazily by createBorders the
     * first time a cell is rendered.
     */
    protected static Border sNoFocusBorder = null;
    protected static Border sFocusBorder = null;
	
	private JLabel mTargetVarListLabel;
    private TargetVariableList mTargetVarList;
    private JScrollPane mTargetVarListScrollPane;
    private ArrowButton mTargetArrowButton;
    
    private JLabel mPredicVarListLabel;
    private TargetVariableList mPredicVarList;
    private ArrowButton mPredicArrowButton;
    private JScrollPane mPredicVarListScrollPane;
    
    private JRadioButton mTimeStamp;
    private JRadioButton mCyclicPeriod;
    private SpssButtonGroup mTimeButtonGrop;
    private FocusableTextArea mTimeFieldInfo;
    private JLabel mTimeVarListLabel;
    private TargetVariableList mTimeVarList;
    private JScrollPane mTimeeScrollPane;
    private ArrowButton mTimeArrowButton;
    
    // field lists of each data source
    private Vector<STPDataListContainer> mSources;
    /**
     * When true, aboutToShowPanel only re-selects the saved source entry instead of rebuilding the
     * containers and clearing the role lists; set through setKeepTarget.
     */
    private boolean mKeepTargets;
    
    /**
     * Id of the single event data source; with three list entries it becomes the real id of the
     * container at list index 1, which is what the syntax and backend calls use.
     */
    private String mEventDataId;
    /**
     * Synthetic Density variable created by setupDefaultKDE; while mUsingKDE is set,
     * preMoveVariables refuses to move it, or mTimeFieldVar, back into a source list.
     */
    private ISpssVariable mKDEVar;
    private ISpssVariable mTimeFieldVar;
    /**
     * Set to true on every aboutToShowPanel call, so the KDE move restrictions are always active
     * once the page has been shown.
     */
    private boolean mUsingKDE;
    /**
     * Set by a successful validate; on the next rebuild in aboutToShowPanel it stops
     * setupDefaultKDE from seeding Density again, then it is reset to false.
     */
    private boolean mNextPressed;
    
    /**
     * Parallel to mSourceAndName: for each time field processed, one detected interval, or an
     * empty string when detection failed. Both are filled by processTimeFieldAndSource and cleared
     * together when it fails.
     */
    private Vector<String> mAutoInterval = new Vector<String>();
    /**
     * Pairs of (source real id, time field name), in the same order as mAutoInterval.
     */
    private Vector<Pair<String, String>> mSourceAndName = new Vector<Pair<String, String>>();

	/**
	 * mSelectedSrcIndex of -1 means no source entry has been chosen yet; mIsPageModified is
	 * inherited and tracks role-list edits since the page was last shown.
	 */
	public STPDefineRolePage(BaseWizardDialog dlg) {
		super(dlg, "STPDefineRolePage");
		mKeepTargets = false;
		mSelectedSrcIndex = -1;
		mKDEVar = null;
		mTimeFieldVar = null;
		mNextPressed = false;
		mIsPageModified = false;
	}
	
	public String getDialogHelpID() {
		return "idh_stem_stp_fields";
	}
	
    /**
     * mIsPageModified is reset in aboutToShowPanel and set by every role-list add or remove, so
     * the settings page keeps its values only if nothing moved during this visit.
     */
    public String getNextPage() {
    	// if mIsPageModified is false, keep the user's settings. otherwise, override any changes.
    	((STEMWizardDlg)mWizardDialog).getSTPSettingsPage().setKeepSettings(!mIsPageModified);
		return "STPSettingsPage";
    }

	/**
	 * Registered on the source list and the predictor list. With exactly three entries (All Sets
	 * plus two sources) and All Sets selected, every field owned by the first source is rejected;
	 * in every other case all fields pass. Before the data source list exists, nothing is
	 * included.
	 */
	@Override
	public boolean canIncludeVariable(ISpssVariable var) {
		if(mDataSourceList == null)
			return false;
		
		int index = mDataSourceList.getSelectedIndex();
		// Example: entries [All Sets, event source, other source] give size 3; with index 0
		// selected, a field from the event source returns false.
		if (mDataSourceList.getModel().getSize() == 3 && index == 0) {
			// if saved index == 0 and Event Data variable, return false;
			STPDataListContainer source = mSources.get(0);
			if (source.findVariable(var))
				return false;
		}
		return true;
	}

	/**
	 * Veto hook called before variables move; returning false cancels the move. The rules depend
	 * on which data source entry is selected and apply both to moves back into the source list and
	 * into the role lists.
	 */
	@Override
	public boolean preMoveVariables(ISpssVariable[] varArray, VariableList destList) {
		
		int index = mDataSourceList.getSelectedIndex();
		boolean ok = true;
		// A single source is selected (list index 1 or higher), so mSources[index-1] is its
		// container.
		if (index > 0) {
			// One of the data sources is selected. 

			// To the source variable list
			STPDataListContainer source = mSources.get(index - 1);
			// Moving back into the source list is allowed only if every variable belongs to the
			// shown source. For example, a target from source 2 cannot be dropped back while
			// source 1 is shown, because it would land in the wrong source model.
			if (destList instanceof SrcVariableList) {
				for (ISpssVariable sourceVar : varArray) {
					if (!source.findVariable(sourceVar)) {
						ok = false;
						break;
					}
				}
			}
			// to the context variable list
			 if (mSources.size() > 1 && destList == mPredicVarList && index == 1) {
				 // With more than one source and the first source shown, nothing may be moved into
				 // the predictor list.
				 ok = false;
			 }
		} else {
			// All Sets is selected, or no entry is selected (index -1). The KDE field and the
			// event time field may not be returned to a source list.
			if (mUsingKDE) {
				if (destList instanceof SrcVariableList) {
					for(ISpssVariable var : varArray) {
						if (var == mKDEVar || var == mTimeFieldVar) {
							return false;
						}
					}
				}
				
			} 
			 
			// With several sources, fields of the first source may never become predictors, even
			// from the merged All Sets view.
			if (destList == mPredicVarList && mSources.size() >1) {
				STPDataListContainer source = mSources.get(0);
				for(ISpssVariable var : varArray) {
					if (source.findVariable(var))
						return false;
				}
			}
		} 
		
		// Blocks a second copy of the event time field in any role list that already holds it; all
		// three role lists are TargetVariableList instances.
		if (mUsingKDE && destList instanceof TargetVariableList) {
			for(ISpssVariable var : varArray) {
				if (var == mTimeFieldVar && destList.getModel().contains(var))
					return false;
			}
		}
		return ok;
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// In time-stamp mode each source may hold at most one time field. When the owner of the
		// selected source-list field already has one, the time arrow is disabled, which also makes
		// the time list's filter reject drops.
		if (e.getSource().equals(mVariableSrcList) && mTimeStamp.isSelected() && mSelectedSrcIndex >=0 && mSources.size() > 0) {
			// check time window time field is already selected, if yes, disable it;
			STPDataListContainer source = null;
			if (mSelectedSrcIndex < 0)
				return;
			
			// In the All Sets view the shown list mixes sources, so the owning container is found
			// from the selected variable itself.
			if (mSelectedSrcIndex == 0) {
				int index = findSourceIndex((ISpssVariable)mVariableSrcList.getSelectedValue());
				if (index < 0)
					return;
				else
					source = mSources.get(index);
			} else {
				if (mSelectedSrcIndex -1 < mSources.size()) {
					source = mSources.get(mSelectedSrcIndex -1);
				}
			}

			if (source != null) {
				if (source.getTimeFieldModel().getSize() > 0) {
					mTimeArrowButton.setEnabled(false);
				} else {
					mTimeArrowButton.setEnabled(true);
				}
			}
		} else if (e.getSource() == mDataSourceList) {
			// The new contents are loaded first and mSelectedSrcIndex is updated afterwards.
			// Selection events raised during the reload, through setSelectedIndex on the source
			// list, still see the previous index.
			int newSelected = mDataSourceList.getSelectedIndex();
 	        loadFieldList(newSelected);
 	        mSelectedSrcIndex = newSelected;
		}
	}

	/**
	 * Fires for both radio buttons. The time-field controls are live only in time-stamp mode, and
	 * Next is re-checked because that mode requires one time field per source.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		if (mTimeStamp.isSelected()) {
			enableTimeFieldPanel(true);
		} else {
			enableTimeFieldPanel(false);
		}
		mWizardDialog.enableNext(enableNextButton());
	}
	
	/**
	 * Registered on the source list model and on all three role models. Events from the source
	 * list only refresh Next. For a role list, the first added element is recorded in its owning
	 * container's matching role model and removed from that container's source model, so the
	 * per-source views stay in step with what is on screen.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		Object listSource = e.getSource();
		
		if (listSource != mTargetVarList.getModel() && listSource != mTimeVarList.getModel()
				&& listSource != mPredicVarList.getModel()) {
			mWizardDialog.enableNext(enableNextButton());
			return;
		}
		
		int selIndex = mDataSourceList.getSelectedIndex();
		int index = e.getIndex0();
		// With no entry selected, or with an invalid event index, nothing is recorded and the page
		// is not marked modified.
		if (index < 0 || selIndex < 0)
			return;
		
		ISpssVariable addedVar = null;
		
		if (listSource == mTargetVarList.getModel()) {
			addedVar = mTargetVarList.getModel().getElementAt(index);
		} else if (listSource == mPredicVarList.getModel()) {
			addedVar = mPredicVarList.getModel().getElementAt(index);
		}else {
			addedVar = mTimeVarList.getModel().getElementAt(index);
		}
		
		STPDataListContainer source = null;
		// A single source entry owns every added field; in the All Sets view the owner is looked
		// up from the original field lists. A field owned by no container, such as Density, is not
		// recorded.
		if (selIndex > 0) {
			source = mSources.get(selIndex -1);
		} else if (selIndex == 0) {
			// all sets: find the source owning the variable
			int sourceIndex = findSourceIndex(addedVar);
			if (sourceIndex >= 0)
				source = mSources.get(sourceIndex);
		}
		
		if (source != null && addedVar != null) {
			if (listSource == mTargetVarList.getModel()) {
				source.addTargetField(addedVar);
				// The target list holds a single item, so its arrow is switched off once it is
				// filled and switched back on in intervalRemoved.
				mTargetArrowButton.setEnabled(false);
			} else if (listSource == mPredicVarList.getModel()) {
				source.addPredictorField(addedVar);
			} else {
				source.addTimeField(addedVar);
			}
			source.removeSourceField(addedVar);
		}
		mIsPageModified = true;
		mWizardDialog.enableNext(enableNextButton());
	}

	/**
	 * Reverse of intervalAdded. The element is already gone from the model when this fires, so
	 * STEMVarListModel.getRemovedVar supplies it. It is dropped from the owner's role model and
	 * returned to the owner's source model.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		Object listSource = e.getSource();
		
		if (listSource != mTargetVarList.getModel() && listSource != mTimeVarList.getModel()
				&& listSource != mPredicVarList.getModel()) {
			mWizardDialog.enableNext(enableNextButton());
			return;
		}
		
		int selIndex = mDataSourceList.getSelectedIndex();
		int index = e.getIndex0();
		if (index < 0)
			return;
		
		ISpssVariable removedVar = null;
		
		if (listSource == mTargetVarList.getModel()) {
			// All three role models are created as STEMVarListModel in initTargetPanelVar; this
			// cast depends on that.
			removedVar = ((STEMVarListModel)mTargetVarList.getModel()).getRemovedVar();
		} else if (listSource == mPredicVarList.getModel()) {
			removedVar = ((STEMVarListModel)mPredicVarList.getModel()).getRemovedVar();
		} else {
			removedVar = ((STEMVarListModel)mTimeVarList.getModel()).getRemovedVar();
		}
		STPDataListContainer source = null;
		// Unlike intervalAdded, a missing selection here still marks the page modified even though
		// no container is updated.
		if (selIndex > 0) {
			source = mSources.get(selIndex -1);
		} else if (selIndex == 0) {
			int sourceIndex = findSourceIndex(removedVar);
			if (sourceIndex >= 0)
				source = mSources.get(sourceIndex);
		}
		
		if (source != null && removedVar != null) {
			if (listSource == mTargetVarList.getModel()) {
				source.removeTargetField(removedVar);
				mTargetArrowButton.setEnabled(true);
			} else if (listSource == mPredicVarList.getModel()) {
				source.removePredictorField(removedVar);
			} else {
				source.removeTimeField(removedVar);
			}
			source.addSourceField(removedVar);
		}
		
		mIsPageModified = true;
		mWizardDialog.enableNext(enableNextButton());
	}

	/**
	 * Intentionally empty; only add and remove events change role assignments.
	 */
	@Override
	public void contentsChanged(ListDataEvent arg0) {
		
	}

	/**
	 * Refills the shared source list from the containers' current source models, which already
	 * exclude fields placed in role lists. Index 0 merges every source in order; index i shows
	 * mSources[i-1] only. It then installs renderers that grey out role-list items from other
	 * sources.
	 */
	protected void loadFieldList(int index) {
		if (index < 0)
			return;

		// Re-enabled on every reload; only the event-source view below disables it again.
		if (mPredicVarList != null)
			mPredicVarList.setEnabled(true);

		if (index == 0) {
			// --------------------------------------------------------------------------------------
			// 'All Sets'
			// --------------------------------------------------------------------------------------
			mVariableSrcList.getModel().removeAll();
			mVariableSrcList.removeAllVarFilters();
			
			// The list's own model is cleared, refilled and set back on the list, and the source
			// list's filters are cleared before refilling.
			VarListModel model = mVariableSrcList.getModel();
			
			for(int i=0; i <mSources.size(); i++) {
				// merge the source models
				STPDataListContainer source = mSources.get(i);
				VarListModel srcModel = source.getSourceModel();
				for (int ii = 0; ii < srcModel.getSize(); ii++) {
					model.addElement(srcModel.getElementAt(ii));
				}
			}

			mVariableSrcList.setModel(model);
			// Selecting the first row raises a source-list selection event, which valueChanged
			// uses to update the time arrow.
			mVariableSrcList.setSelectedIndex(0);
			// A null source makes the renderers skip the ownership check, so role items from every
			// source are drawn enabled in the merged view.
			addCellRender(null);
		} else {
			//--------------------------------------------------------------------------------------
			// each set id
			//--------------------------------------------------------------------------------------

			STPDataListContainer source = mSources.get(index -1);
			// A container with no source model leaves the list as it was, but still gets a
			// renderer for its source.
			VarListModel srcModel = source.getSourceModel();
			if (srcModel != null) {
				// If this is a new selection update the variable list contents based on
				// the new selection.
				mVariableSrcList.getModel().removeAll();
				mVariableSrcList.removeAllVarFilters();
				VarListModel model = mVariableSrcList.getModel();
				for (int i = 0; i < srcModel.getSize(); i++) {
					model.addElement(srcModel.getElementAt(i));
				}
				
				mVariableSrcList.setModel(model);
				mVariableSrcList.setSelectedIndex(0);
				
				// keep event model, cannot move one
				if (mDataSourceList.getModel().getSize() == 3 && index == 1 ) {
					// With three entries, list index 1 is the event source, whose fields may not
					// become predictors.
					mPredicVarList.setEnabled(false);
				}
			}
			
			// Role items owned by other sources are drawn disabled while this source is shown.
			addCellRender(source);
		}
	}
	
	/**
	 * New renderers are made on each load so that each one holds the currently shown source; they
	 * share the static borders.
	 */
	private void addCellRender(STPDataListContainer source) {
		// add the data source
		STPTargetlistCellRenderer render = new STPTargetlistCellRenderer(source, mTargetVarList);
		mTargetVarList.setCellRenderer(render);
		
		STPTargetlistCellRenderer renderP = new STPTargetlistCellRenderer(source, mPredicVarList);
		mPredicVarList.setCellRenderer(renderP);
		
		STPTargetlistCellRenderer renderT = new STPTargetlistCellRenderer(source, mTimeVarList);
		mTimeVarList.setCellRenderer(renderT);
		
	}

    /**
     * Left empty: role-based moves of the base page have no effect here.
     */
    public void moveVarOnPredefinedRole() {
    }
    
    @Override
    public void moveVarOnCustomRole() {
       
    }
    
	protected void initTargetPanelVar() {
		String msgStr = mWizardDialog.getResString("IDS_STEM_STP_DEFINE_ROLE_INFOR_TEXT");
		mInfoText = new FocusableTextArea(msgStr, null);
		
		// This page listens to data source selection, source-list contents and selection, and
		// filters the source list through canIncludeVariable.
		mDataSourceList.addListSelectionListener(this);
		mVariableSrcList.getModel().addListDataListener(this);
		mVariableSrcList.addListSelectionListener(this);
		mVariableSrcList.addVarFilter(this);
		
		//Target list
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// Every role list uses STEMVarListModel so that intervalRemoved can recover the removed
		// variable.
		VarListModel model = new STEMVarListModel(mTargetVarList);
		mTargetVarList.setModel(model);
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.addVarFilter(new SpssVarFilter(4, false, false));
		mTargetVarList.setIdentifier("IDS_CSAR_STEP_TWO_TARGET_LIST");
		mTargetVarListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STP_DEFINE_ROLE_TARGET_LIST");
		mTargetVarListLabel.setLabelFor(mTargetVarList);
		mTargetVarListScrollPane = new JScrollPane(mTargetVarList);
		mTargetVarListScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		mTargetVarListScrollPane.setMinimumSize(mTargetVarList.getMinimumSize());
		mTargetVarListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mTargetVarListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		// predictor list
		mPredicVarList = new TargetVariableList();
		model = new STEMVarListModel(mPredicVarList);
	    mPredicVarList.setModel(model);
	    mPredicVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	    mPredicVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mPredicVarList.setIdentifier("IDS_CSAR_STEP_TWO_BOTH_VARIABLE_TARGET_LIST");
		// Minimum height is four rows plus 2 pixels; the time list below uses the same sizing.
		mPredicVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mPredicVarList.getFixedCellHeight()*4 + 2));
		mPredicVarList.addVarFilter(this);
		// use target model 
 		mPredicVarList.getModel().addListDataListener(this);
 		
 		mPredicVarListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST");
        mPredicVarListLabel.setLabelFor(mPredicVarList);
        mPredicVarListScrollPane = new JScrollPane(mPredicVarList);
        mPredicVarListScrollPane.setMinimumSize(mPredicVarList.getMinimumSize());
        mPredicVarListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        mPredicVarListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mPredicVarListScrollPane.setPreferredSize(mPredicVarList.getMinimumSize());

		// time field
        msgStr = mWizardDialog.getResString("IDS_STEM_STP_DEFINE_ROLE_TIME_INFOR_TEXT");
        mTimeFieldInfo = new FocusableTextArea(msgStr, null);
        
        mTimeStamp = DialogUtil.createRadioButton(mWizardDialog, "IDS_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO", null);
        mTimeStamp.addItemListener(this);
        mCyclicPeriod = DialogUtil.createRadioButton(mWizardDialog, "IDS_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO", null);
        mCyclicPeriod.addItemListener(this);
        mTimeButtonGrop = new SpssButtonGroup();
        mTimeButtonGrop.add(mTimeStamp);
        mTimeButtonGrop.add(mCyclicPeriod);
        
        mTimeVarListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STP_DEFINE_ROLE_TIME_LIST");
        mTimeVarList = new TargetVariableList();
		model = new STEMVarListModel(mTimeVarList);
	    mTimeVarList.setModel(model);
	    mTimeVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	    mTimeVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mTimeVarList.setIdentifier("IDS_CSAR_STEP_TWO_PREDICTOR_LIST");
        // Rejects every drop while the time arrow is disabled, which happens in cyclic mode or
        // when the owning source already has a time field. This keeps drag-and-drop in line with
        // the arrow button.
        mTimeVarList.addVarFilter(new IVarFilter() {
			
			@Override
			public boolean canIncludeVariable(ISpssVariable var) {
				boolean ok = true;
				if (mTimeArrowButton != null && !mTimeArrowButton.isEnabled())
					ok = false;
				return ok;
			}
		});
        // use target model 
        mTimeVarList.getModel().addListDataListener(this);
		mTimeVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTimeVarList.getFixedCellHeight()*4 + 2));
		
		mTimeVarListLabel.setLabelFor(mTimeVarList);
        mTimeeScrollPane = new JScrollPane(mTimeVarList);
        mTimeeScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        mTimeeScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mTimeeScrollPane.setPreferredSize(mTimeVarList.getMinimumSize());
        mTimeeScrollPane.setMaximumSize(mTimeVarList.getMinimumSize());
        
      //buttons for move fields
        mPredicArrowButton = new STPArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow moves between the shared source list and one role list; STPArrowButton adds
        // the source-ownership rules and calls back into preMoveVariables through the move
        // handler.
        mPredicArrowButton.setVarMoveHandler(this);
        mPredicArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mPredicArrowButton.registerVariableList(mPredicVarList, SpssArrowButton.ButtonOrientation.left);
        
        mTargetArrowButton = new STPArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetArrowButton.setVarMoveHandler(this);
        mTargetArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mTargetArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mTimeArrowButton = new STPArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTimeArrowButton.setVarMoveHandler(this);
        mTimeArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mTimeArrowButton.registerVariableList(mTimeVarList, SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 * Runs each time the page is shown. It reloads the context fields and, with exactly one event
	 * data source, stores that source's fields under the second default source name. Then it
	 * either restores the saved selection (keep mode) or rebuilds the containers and clears the
	 * role lists.
	 */
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();
		
		mDataAndFields = ((STEMWizardDlg)mWizardDialog).getContextPage().getAllContextDataFields();
		mUsingKDE = true;
		if(((STEMWizardDlg)mWizardDialog).getContextPage().countEventData() == 1) {
			Hashtable<String, Vector<ISpssVariable>> events = ((STEMWizardDlg)mWizardDialog).getContextPage().getAllEventFields();
			// Takes the first key and first value of the event table.
			mEventDataId = events.keys().nextElement();
			mDataAndFields.put(mDefaultSources[1], events.elements().nextElement());
		} else {
			mTimeFieldVar = null;
			mKDEVar = null;
		}
		
		// The saved index is re-applied only if it still lies within the data source list, since
		// the list may have changed size.
		if (mKeepTargets && mSources != null && mSources.size() != 0) {
			if (mKeepTargets && mSources != null && mSources.size() > 0 
					&& mSelectedSrcIndex >= 0 && mSelectedSrcIndex < mDataSourceList.getModel().getSize()) {
				mDataSourceList.setSelectedIndex(mSelectedSrcIndex);	//triggers the selection change that loads the field list and its renderer.
			}
		} else {
			// Rebuild path: clear the role lists, build one container per source, seed Density
			// unless returning after Next, then show the first real source (index 1).
			mTargetVarList.removeAll();
			mTimeVarList.removeAll();
			mPredicVarList.removeAll();
			
			setupSourceContainer();
			if (!mNextPressed) {
				setupDefaultKDE();
			}
			mDataSourceList.setSelectedIndex(1);
			mSelectedSrcIndex = 1;

			mWizardDialog.enableNext(enableNextButton());
		}
		
		mNextPressed = false;
		// Seeding Density fires intervalAdded, which sets mIsPageModified; resetting it here keeps
		// page setup from counting as a user change.
		mIsPageModified = false;
		
	}

	private void setupDefaultKDE() {
		// Only with exactly one event data source. getTimeField returns the event time field and
		// writes the event data id into the vector it is passed, so index 0 must be filled by that
		// call.
		if(((STEMWizardDlg)mWizardDialog).getContextPage().countEventData() == 1) {
			Vector<String> eventData = new Vector<String>();
			mTimeFieldVar = ((STEMWizardDlg)mWizardDialog).getContextPage().getTimeField(eventData);
			mEventDataId = eventData.get(0);
			boolean isTarget = ((STEMWizardDlg)mWizardDialog).getContextPage().isKDETarget();
			// The synthetic field gets a fresh id from the data source page's generator and scale
			// level; its role follows the context page's KDE-as-target choice.
			mKDEVar = new SpssVariable();
			mKDEVar.setName("Density");
			mKDEVar.setId(STEMDataSourcePage.sIdGenerator.next());
			mKDEVar.setMeasurementLevel(MeasurementLevel.scale);
			if (isTarget) {
				mKDEVar.setRole(Role.target);
			} else
				mKDEVar.setRole(Role.input);
			
			// As a target it replaces whatever the single-item target list held. Adding it fires
			// intervalAdded, which records it in a container only when one single source is
			// selected at that moment, since Density is in no container's original list.
			if (isTarget) {
				mTargetVarList.getModel().removeAll();
				mTargetVarList.getModel().addElement(mKDEVar);
			} else {
				mPredicVarList.getModel().addElement(mKDEVar);
			}
		}
	}
	
	public boolean enableNextButton() {
		// Next needs a target. In time-stamp mode it also needs exactly one time field per source;
		// for example, two sources need two time fields and one is not enough.
		boolean enableNext = mTargetVarList.getModel().getSize() > 0;
		if (enableNext && isTimeStamp()) {
			enableNext = mTimeVarList.getModel().getSize() == mSources.size();
		}
		return enableNext;
	}

	boolean isTimeStamp() {
		return mTimeStamp.isSelected();
	}

	/**
	 * Runs on Next. Cyclic mode skips detection. Otherwise it checks that two time fields agree on
	 * date format, asks the backend to detect each field's interval, fills mAutoInterval and
	 * mSourceAndName, and shows a warning and returns false when detection is unusable.
	 */
	private boolean processTimeFieldAndSource() {
		boolean processOK = true;
		if (mCyclicPeriod.isSelected())
			return processOK;
		
		// Starts each attempt empty so that repeated Next presses do not append stale results.
		mAutoInterval.clear();
		mSourceAndName.clear();
		VarListModel timeSet = mTimeVarList.getModel();
		String failedName = "";
		
		Vector<Boolean> isDates = new Vector<Boolean>();
		// Two time fields must both be date/time formats or both not. For example, a date field in
		// one source and a plain numeric field in the other triggers the mismatch warning;
		// failedName is still empty when it is formatted here.
		if (timeSet.getSize() == 2) {
			//check date
			for (int i = 0; i < timeSet.getSize() && processOK; i++) {
				ISpssVariable varItem = timeSet.getElementAt(i);
				String varName = varItem.getName();
				int index = findSourceIndex(timeSet.getElementAt(i));
				
				if (index >= 0) {
					boolean isDate = varItem.getFormat().getFormatType().isDateOrTimeFormat();
					isDates.add(isDate);
				}
			}
			if (isDates.get(0) != isDates.get(1)) {
				failedName = String.format(ComponentState.getSPSSLocale(),
						                   mWizardDialog.getResString("IDS_STP_TIME_INTERVAL_UNMATCH_DATE_FORMAT_ERROR"),
						                   failedName);
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, failedName, VersionInfo.getAppVersionString());
				
				return false;
			}
		}
		
		// isDates is still empty here unless the two-field check ran, so in the single-field case
		// index 0 below is the entry added by this loop.
		Vector<Boolean> checkedOK = new Vector<Boolean>();
		for (int i = 0; i < timeSet.getSize() && processOK; i++) {
			ISpssVariable varItem = timeSet.getElementAt(i);
			String varName = varItem.getName();
			int index = findSourceIndex(timeSet.getElementAt(i));
			if (index >= 0 ) {
				boolean isDate = varItem.getFormat().getFormatType().isDateOrTimeFormat();
				isDates.add(isDate);
				
				STPDataListContainer source = mSources.get(index);
				String sourceId = source.getRealId();
				mSourceAndName.add(new Pair<String, String>(sourceId, varName));
				// call backend
				Vector<String> timeInterval = new Vector<String>();
				// callBackend adds the detected interval to timeInterval only on success.
				boolean resultOK = callBackend(varName, sourceId, timeInterval);
				checkedOK.add(resultOK);
				if (resultOK) {
					mAutoInterval.add(timeInterval.get(0));
				} else {
					mAutoInterval.add("");
				}
				
				if (!resultOK){
					if (failedName.length() > 0)
						failedName += ", ";
					failedName += varName;
				}
			}
		}
		
		// Fails only when every field failed: one of one, or two of two. With two fields and one
		// failure the page still proceeds, and that field's interval stays an empty string.
		if ((checkedOK.size() == 1 && !checkedOK.get(0)) || 
			(checkedOK.size() == 2 && !checkedOK.get(0) && !checkedOK.get(1)))
			processOK = false;
		
		// a single date field needs a detected, non-period interval
		if (processOK && checkedOK.size() == 1 
				&& isDates.get(0)) {
			// Example: one date field whose detection returns "Periods", or nothing, is rejected
			// even though the backend call succeeded.
			if (mAutoInterval.get(0).length() == 0
			  || mAutoInterval.get(0).equalsIgnoreCase("Periods")) {
				processOK = false;
			}
		}
		// tell user
		if (!processOK) {
			// Both vectors are cleared so the settings page never sees partial results from a
			// failed attempt.
			mAutoInterval.clear();
			mSourceAndName.clear();
			
			// display
			String errorStr = String.format(ComponentState.getSPSSLocale(), 
											mWizardDialog.getResString("IDS_STP_TIME_INTERVAL_DETECTION_ERROR")
						                   	, failedName);
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, errorStr, 
					                                     VersionInfo.getAppVersionString());
		}
		
		return processOK;
	}
	
	/**
	 * Returns the live vector, not a copy; it is meaningful after a successful validate.
	 */
	Vector<Pair<String, String>> getTimeFieldSourceAndName() {
		return mSourceAndName;
	}
	
	Vector<String> getAutoTimeInterval() {
		return mAutoInterval;
	}
	
	/**
	 * Finds the context data item whose source id matches and requests gating info for the field.
	 * A dataset passes its dataset uid with an empty name; any other source passes its full name
	 * with a null uid. Success requires no error and exactly one info string, which is parsed for
	 * the interval.
	 */
	private boolean callBackend(String fieldName, String sourceId, Vector<String> detectedInterval) {
		
	    ASMapsError err  = null;
	    Vector atInfor;
	    Vector vParames;
	    Vector vRight;
	    atInfor = new Vector();
	    vParames = new Vector();
	    vRight = new Vector();   
	    boolean result = true;
	    
	    // find the data source with the given id
	    ContextDataItem sourceObj = null;
		Vector<ContextDataItem> sourceList = ((STEMWizardDlg) mWizardDialog).getContextPage().getDataSourceList(true);
		for(ContextDataItem item : sourceList) {
			if (item.getSourceId().equals(sourceId)) {
				sourceObj = item;
				break;
		  }
		}
		
		// An unknown source id counts as a failed detection.
		if (sourceObj == null) {
			return false;
		}
		
		String dataSourceFullName = "";
		LocallyUniqueId activeDatasetId = null;
		if (sourceObj.getDataType() == ContextDataItem.DataType.DATASET)
			activeDatasetId = sourceObj.getDatasetUID();
		else 
			dataSourceFullName = sourceObj.getDataSourceFullName();
		
        // Wait cursor for the backend call; it is cleared on both the error and success paths
        // below.
        mWizardDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        err = SysFileProxy.getSysFileProxy().getGatingInfo(activeDatasetId, dataSourceFullName, fieldName, -1, vParames, atInfor, vRight);
        if (err.getHasError()) {
        	err.getMessage();
        	err.getExplain();
        	result = false;
        } else {
        	// Anything other than exactly one info entry is treated as a failure, including an
        	// empty result.
        	if (atInfor != null && atInfor.size() == 1) {
        		String dataString = (String) atInfor.get(0);
        		// extract the detected time interval
        		detectedInterval.add(getTimeIntervalFromAutoDetectInfo(dataString));
        	} else {
				result = false;
			}
        }
	    
        mWizardDialog.setCursor(null);
	    return result;
	}
	
	/**
	 * Reads intervalResults[0].timeInterval from the backend JSON. For example,
	 * {"intervalResults":[{"timeInterval":"Hours"}]} yields "Hours". Null input, an empty array or
	 * a parse IOException yield an empty string.
	 */
	public String getTimeIntervalFromAutoDetectInfo(String jsonString) {
		String timeInterval = "";
		
		if (jsonString != null) {
			try {
	            JSONObject jsonObj = JSONObject.parse(jsonString);
	            JSONArray intervalArray = (JSONArray) jsonObj.get("intervalResults");
	            if (intervalArray.size() == 0) {
	            	return timeInterval;
	            }
	            
	            // take the first result
	            JSONObject inteval = (JSONObject) intervalArray.get(0);
	            timeInterval = (String) inteval.get("timeInterval");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return  timeInterval;
	}
	
	/**
	 * For the time-list field with the given name, joins the numeric value of every value-label
	 * key, each followed by ", ". Returns an empty string when there is no such field or it has no
	 * labels.
	 */
	String getTimeVarSampleValues(String varName) {
		String valueLabel = "";
		VarListModel model = mTimeVarList.getModel();
		
		for (int i = 0; i < model.getSize(); i++) {
			ISpssVariable varItem = model.getElementAt(i);
			if (varName.equals(varItem.getName())) {
				IValueLabelMap labelMap =  varItem.getValueLabels();
				if (labelMap != null) {
					Set maps = labelMap.getValueLabelEntries();
					if (maps.size() > 0) {
						for(Map.Entry item : (Set<Map.Entry>) maps) {
							// Value-label keys are cast to OBS; the numeric part is used and the
							// labels themselves are ignored.
							valueLabel += ((OBS) item.getKey()).getNum() + ", ";
						}
					}
				}
			}
		}
		return valueLabel;
				
	}
	
	/**
	 * Collects every predictor field of every source in source order; no measurement-level filter
	 * is applied here.
	 */
	Vector<ISpssVariable> getNonCatContextSourceFields() {
		Vector<ISpssVariable> engineVars = new Vector<ISpssVariable>();

		int sourceCount = mSources.size();
		for (int i = 0; i < sourceCount; i++) {
			STPDataListContainer source = mSources.get(i);
			VarListModel varListModel = source.getPredictorModel();
			for (int j = 0; j < varListModel.getSize(); j++) {
				engineVars.add(varListModel.getElementAt(j));
			}
		}
		return engineVars;
	}

	Vector<STPDataListContainer> getAllDataSources() {
		return mSources;
	}
	
	/**
	 * Returns the owning source's display name (its list entry), not its real id, or an empty
	 * string when no source owns the field.
	 */
	String getDataSourceIdFor(ISpssVariable var) {
		for(int i = 0; i < mSources.size(); i++) {
			STPDataListContainer source = mSources.get(i);
			if (source.findVariable(var)) {
				return source.getDataId();
			}
		}
		return "";
	}
	
	/**
	 * Going back keeps the context page's settings and remembers the selected entry so
	 * aboutToShowPanel can restore it in keep mode.
	 */
	@Override
	public boolean validateOnBack() {
		((STEMWizardDlg) mWizardDialog).getContextPage().setKeepSettings(true);
		mSelectedSrcIndex = mDataSourceList.getSelectedIndex();
		return true;
	}
	
	/**
	 * Interval detection must succeed before the base validation runs; mNextPressed is set only on
	 * that path.
	 */
	@Override
	public boolean validate() {
		if (processTimeFieldAndSource()) {
		   mNextPressed = true;
		   return super.validate();
		}
		return false;
	}
	
	/**
	 * Disabling the time arrow also makes the time list's filter reject drops.
	 */
	private void enableTimeFieldPanel(boolean enable) {
		mTimeArrowButton.setEnabled(enable);
		mTimeFieldInfo.setEnabled(enable);
		mTimeVarListLabel.setEnabled(enable);
		mTimeVarList.setEnabled(enable);
	}
	
	/**
	 * Clears the role lists and containers and replaces the data source list model with an empty
	 * one, so the next rebuild starts from nothing.
	 */
	void reset() {
		mTargetVarList.removeAll();
		mTimeVarList.removeAll();
		mPredicVarList.removeAll();
		if (mSources != null)
			mSources.clear();
		
		mDataSourceList.removeAll();
		mDataSourceList.setModel(new DefaultListModel());
	}
	
	void setKeepTarget(boolean keep) {
		mKeepTargets = keep;
	}
	
	/**
	 * Lays out mEventDataPanel with arrows in column 1 and lists in column 2: target at rows 2 and
	 * 3, predictors at rows 4 and 5, and the time group spanning rows 6 and 7 with its arrow at
	 * row 7. Only the predictor list and time group grow vertically.
	 */
	protected void addTargetPanel() {
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;

	    gbc.fill = GridBagConstraints.HORIZONTAL;

		int space = DialogUtil.getGroupBoxInnerMargin();
		Insets spacer = new Insets(0, space, space, space);
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weighty = 0.0;
	    Insets leftRightMargin = DialogUtil.getArrowButtonInsets(); 
	    spacer.set(space, leftRightMargin.left, 1, space);
	    DialogUtil.addUsingGBL(mEventDataPanel, mTargetVarListLabel, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);

	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    spacer.set(0, leftRightMargin.left, 0, 0);
	    DialogUtil.addUsingGBL(mEventDataPanel, mTargetArrowButton, gbc, 1, 3, 1, 1,
	    		GridBagConstraints.CENTER, spacer);
	    
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    spacer.set(1, leftRightMargin.left, 0, space);
	    DialogUtil.addUsingGBL(mEventDataPanel, mTargetVarListScrollPane, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);

	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    spacer = new Insets(space, leftRightMargin.left, 1, space);
	    DialogUtil.addUsingGBL(mEventDataPanel, mPredicVarListLabel, gbc, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);
	    
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    spacer.set(1, leftRightMargin.left, 0, 0);
	    DialogUtil.addUsingGBL(mEventDataPanel, mPredicArrowButton, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, spacer);
	    
	    gbc.fill = GridBagConstraints.BOTH;
	    spacer.set(1, leftRightMargin.left, space, space);
	    gbc.weighty = 1.0;
	    gbc.weightx = 1.0;
	    DialogUtil.addUsingGBL(mEventDataPanel, mPredicVarListScrollPane, gbc, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);

	    gbc.fill = GridBagConstraints.NONE;
	    spacer.set(1, leftRightMargin.left, 10, 0);
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    DialogUtil.addUsingGBL(mEventDataPanel, mTimeArrowButton, gbc, 1, 7, 1, 1, GridBagConstraints.CENTER, spacer);

	    // The titled time group stacks the time-stamp radio, list label, time list, info text and
	    // cyclic radio in rows 0 to 4; the nested items are indented by five arrow-margin widths.
	    JPanel titlePannel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STP_DEFINE_ROLE_TIME_PANEL_TITLE"));
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weighty = 0.0;
	    gbc.weightx = 1.0;
	    spacer.set(space, leftRightMargin.left, 1, space);
	    DialogUtil.addUsingGBL(titlePannel, mTimeStamp, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weighty = 0.0;
	    gbc.weightx = 1.0;
	    spacer.set(space, leftRightMargin.left*5, 1, space);
	    DialogUtil.addUsingGBL(titlePannel, mTimeVarListLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    spacer.set(1, leftRightMargin.left*5, 2, space*5);
	    DialogUtil.addUsingGBL(titlePannel, mTimeeScrollPane, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weighty = 0.0;
	    gbc.weightx = 1.0;
	    spacer.set(space, leftRightMargin.left*5, 1, space);
	    // The info text is given a fixed 50-pixel preferred height at the standard list width.
	    Dimension dim = new Dimension(DialogUtil.getVarListWidth(), 50);
	    mTimeFieldInfo.setPreferredSize(dim);
	    DialogUtil.addUsingGBL(titlePannel, mTimeFieldInfo, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;
	    gbc.weighty = 1.0;
	    spacer.set(space, leftRightMargin.left, 1, space);
	    DialogUtil.addUsingGBL(titlePannel, mCyclicPeriod, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, spacer);
	    
	    gbc.fill = GridBagConstraints.BOTH;
	    spacer.set(1, leftRightMargin.left, 10, 0);
	    gbc.weightx = 1;
	    gbc.weighty = 1;
	    DialogUtil.addUsingGBL(mEventDataPanel, titlePannel, gbc, 2, 6, 1, 2, GridBagConstraints.FIRST_LINE_START, spacer);
	    
	    setDefault();
	    setTabTraversalOrder();
	}
	
    /*
     * Return syntax text with data source, target, predictor and time fields.
     */
	@Override
	String getDataRoleSyntax() {
		// Builds one /DATASET clause per container in source order, using the real id so the event
		// source is named by its event data id.
		StringBuffer syntaxStr = SyntaxUtil.startSyntax();
		
		int dataSize = mSources.size();
		for (int i = 0; i < dataSize; i++) {
			// add DATASET, INPUTS, TARGET
			STPDataListContainer source = mSources.get(i);
			syntaxStr.append("\n /DATASET");
			syntaxStr.append(" DATAID=" + source.getRealId());
			// With exactly two sources, the first is the container whose real id was set to the
			// event data id. It gets KDENAME=KDE and never a TARGET, e.g. " /DATASET DATAID=<event
			// id> KDENAME=KDE INPUTS=a b ".
			boolean eventWithkDE = ((i == 0) && (dataSize == 2)) ? true : false;
			if (eventWithkDE) {
				syntaxStr.append(" KDENAME=KDE");
			}
			VarListModel targetSet = source.getTargetModel();
			// TARGET is written only when the source holds exactly one target field.
			if (!eventWithkDE && targetSet.getSize() == 1) {
				syntaxStr.append(" TARGET=" + targetSet.getElementAt(0).getName());
			}
			VarListModel varSet = source.getPredictorModel();
			if (varSet.getSize() > 0) {
				syntaxStr.append(" INPUTS=");
				for (int ii = 0; ii < varSet.getSize(); ii++) {
					// Every input name is followed by a space, so the list ends with a trailing
					// space.
					syntaxStr.append(varSet.getElementAt(ii).getName() + " ");
				}
			}
			
			// Time-stamp mode writes the source's single time field; cyclic mode asks the settings
			// page for that source's cyclic fields, keyed by display name, and omits TIMEINDEX
			// when none are returned.
			if(mTimeStamp.isSelected()) {
				VarListModel timeFieldSet = source.getTimeFieldModel();
				if (timeFieldSet.getSize() == 1) {
					syntaxStr.append(" TIMEINDEX=");
					syntaxStr.append(timeFieldSet.getElementAt(0).getName());
				}
			} else {
				//add cyclic fields
				String cyclicFields = ((STEMWizardDlg)mWizardDialog).getSTPSettingsPage().getCyclicFields(source.getDataId());
				if (cyclicFields.length() > 0) {
					syntaxStr.append(" TIMEINDEX=" + cyclicFields);
				}
			}

			// add aggregation exception syntax
			syntaxStr.append(((STEMWizardDlg) mWizardDialog).getSTPSettingsPage().getAggreExceptionSyntax(source.getDataId()));
		}
		
		return syntaxStr.toString();
	}

	/**
	 * Selecting the time-stamp radio fires itemStateChanged, which enables the time controls and
	 * refreshes Next.
	 */
	private void setDefault() {
		mPredicArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mPredicArrowButton.setEnabled(true);
		mTargetArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
		mTimeStamp.setSelected(true);
	}
	
    /**
     * Tab order runs through the info text, source selection, sorting and source list, then each
     * arrow followed by its role list, then the time controls, and finally the wizard's own
     * buttons.
     */
    private void setTabTraversalOrder() {
		Vector<Component> vTab = new Vector<Component>();
		vTab.add(mInfoText);
		vTab.add(mDataSourceList);
		vTab.addAll((Vector) mSortPanel.getTabTraversalComponent());
		vTab.add(mVariableSrcList);
		vTab.addAll((Vector) mSelectorPanel.getTabTraversalComponent());

		vTab.add(mTargetArrowButton);
		vTab.add(mTargetVarList);
		vTab.add(mPredicArrowButton);
		vTab.add(mPredicVarList);
		vTab.add(mTimeArrowButton);
		vTab.add(mTimeStamp);
		vTab.add(mTimeVarList);
		vTab.add(mTimeFieldInfo);
		vTab.add(mCyclicPeriod);
		
		vTab = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(vTab);
		mPolicy = new DialogFocusTraversalPolicy(vTab, false);
	}
    
	private void setupSourceContainer() {
		int count = mDataSourceList.getModel().getSize();
		mSources = new Vector<STPDataListContainer>();
		ListModel dataModel = mDataSourceList.getModel();
		// Entry 0 is All Sets, so entry i becomes mSources[i-1]. With three entries, entry 1 is
		// the event source and its real id is replaced by mEventDataId.
		for (int i = 1; i < count; i++) {
			String sourceName = dataModel.getElementAt(i).toString();
			STPDataListContainer source = new STPDataListContainer(sourceName);
			if (count == 3 && i == 1) {
				source.setRealId(mEventDataId);
			}
			VarListModel srcModel = source.getSourceModel();
			@SuppressWarnings("unchecked")
			Vector<ISpssVariable> vars = mDataAndFields.get(sourceName);
			// Fields are looked up by entry name; a name with no fields gives an empty container.
			if (vars != null) {
				for (ISpssVariable var : vars) {
					srcModel.addElement(var);
				}
			}
			// save the model
			source.setSourceModel(srcModel);
			// setSourceModel (just above) fixes the container's original field list, which defines
			// ownership for findVariable from now on, even after fields move to role lists.
			mSources.add(i-1, source);
		}
	}
    
	/**
	 * Returns the position in mSources of the first container whose original fields include var,
	 * or -1. Fields already in role lists are still found.
	 */
	private int findSourceIndex(ISpssVariable var) {
		for (int i = 0; i < mSources.size();i++) {
			if (mSources.get(i).findVariable(var))
				return i;
		}
		return -1;
	}
	
    /**
     * Arrow button that adds this page's source rules to the base move checks and enable logic.
     */
    class STPArrowButton extends ArrowButton {
        
		public STPArrowButton(ButtonOrientation dir) {
			super(dir);
		}
		
		protected boolean canMoveVars(VariableList destList, ISpssVariable[] varsToMove) {
			
			// Mirrors the source-list rule in preMoveVariables: with a single source shown, only
			// that source's fields may be moved back into the source list.
			int index = mDataSourceList.getSelectedIndex();
			boolean ok = true;
			if (index > 0) {
				// One of the data sources is selected: moving back to the source list
				// is only allowed for variables of that source.
				STPDataListContainer source = mSources.get(index - 1);
				if (destList instanceof SrcVariableList) {
					for (ISpssVariable var : varsToMove) {
						if (!source.findVariable(var)) {
							ok = false;
							break;
						}
					}
				}
			}
			
			return ok && super.canMoveVars(destList, varsToMove);
		}
		
		@Override
		protected void updateEnable(SrcDestHolder vh){
			super.updateEnable(vh);
			// In the three-entry All Sets view, any selected field of the first source disables
			// the arrow toward the predictor list, matching canIncludeVariable and
			// preMoveVariables.
			if (vh != null && mDataSourceList != null 
					&& mDataSourceList.getModel().getSize() == 3 && mDataSourceList.getSelectedIndex() == 0) {
				VarListHolder listHolder = (VarListHolder) vh;
				VarListHolder destHolder = (VarListHolder) getTargetVarHolder();
				ISpssVariable[] selectedVars = listHolder.getVarList().getSelectedValues();
				    
		        if (destHolder.getVarList() == mPredicVarList) {	// Predictor list
		
		            //if a selected variable belongs to the first source,
		            //disable the arrow button
		        	STPDataListContainer source = mSources.get(0);
		            for (ISpssVariable selVar : selectedVars) {
		            	if (source.findVariable(selVar)) {
		            		setEnabled(false);
		            		return;
		            	}
		            }
		        }
			}
		}

	}
    
    /**
     * Renders role-list items as "label [name]", or just the name, with icons, selection colours
     * and focus borders. Items are enabled only when they belong to the renderer's source, and in
     * the time list only in time-stamp mode.
     */
    class STPTargetlistCellRenderer extends JLabel implements ListCellRenderer {

    	private STPDataListContainer mSource;
    	private TargetVariableList mTargetList;
    	
    	STPTargetlistCellRenderer(STPDataListContainer source, TargetVariableList tlist) {
    		mSource = source;
    		mTargetList = tlist;
    	}
    	
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,	boolean cellHasFocus) {
	        //variable rendering
	        boolean blnIsVariable = (value instanceof ISpssVariable);
	        // Label display and icons follow the source list's current settings, so all role lists
	        // look like it.
	        boolean mIsVarHasLabel = mVariableSrcList.getShowVarLabels();
	        boolean isInvalid = false;
	        ISpssVariable var = null;
	        if (blnIsVariable) {
	        	var = (ISpssVariable)value;
	            setIcon(mVariableSrcList.getShowIcon() ? mTargetList.getIcon((ISpssVariable)value) : null);  
	            String varName = var.getName();
	            String varDisplayName = var.getLabel();
                    
                // In bidirectional mode the text goes through concatLabelNameForBidiDispaly, which
                // may prefix a direction mark.
                if(!ComponentState.isBtdRtlOrLtr()){
                    if (mIsVarHasLabel && varDisplayName.length() > 0) {
                        setText(varDisplayName + " [" + varName + "]");
               
                    } else {
                        setText(varName);
                        
                    }
                }else {//Rtl or Btd
                    if (mIsVarHasLabel && varDisplayName.length() > 0) {
                    	setText(concatLabelNameForBidiDispaly(varDisplayName, varName));
                    }else{
                    	setText(concatLabelNameForBidiDispaly(null, varName));
                    }
                }
	            
	            // Red marks a field with a null id when the caller is Clementine, unless it is one
	            // of the dialog's special variables.
	            isInvalid = var.getId().isNull() && CommandLine.isClementineCaller() 
							&& !DialogDataModel.isSpecialVariable(var);
	        
	        } else {
	        	setText(value != null ? value.toString() : "");
	        }
	        
			if (list.isEnabled()) {
				setOpaque(true);
				if (isSelected) {
					if (list.hasFocus()) {
						setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					} else {
						// A selected row in an unfocused list is shown light grey with black text
						// instead of the selection colours.
						setBackground(Color.lightGray);
						setForeground(Color.black);
					}
				} else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
				// if the variable has not been mapped (id is null) then display in red color:
				if (isInvalid) {
					setForeground(Color.RED);
				}
			} else {
				setOpaque(false);
			}
			
			// enable only fields that belong to the selected source
			boolean ok = list.isEnabled();
			// When a source is set, ownership alone decides enablement, replacing the list's own
			// enabled state.
			if (var != null && mSource != null) {
				ok = mSource.findVariable(var);
			}
			// use this for time field when displayed inside time list
			if (mTargetList == mTimeVarList) {
				// Time-list items are also disabled in cyclic mode.
				ok = ok && mTimeStamp.isSelected();
			}
			setEnabled(ok);
			setFont(list.getFont());

	        // Check if cell has focus.
	        handleBorder(list, cellHasFocus);
			
			return this;
		}
		
		private String concatLabelNameForBidiDispaly(String varDisplayName, String varName) {
			
			String outString = null;
			
			if(varDisplayName == null && varName == null)
				return outString;
			
			if( varDisplayName != null && varDisplayName.length() > 0 ){
				
				if(ComponentState.getBTD() == 1){
					if(!new Bidi(Character.toString(varDisplayName.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft())
						outString= "\u200f" + varDisplayName + " [" + varName +"]";	
					else
						outString= varDisplayName + " [" + varName +"]";	
				}
				else if(ComponentState.getBTD() == 2){
					if(new Bidi(Character.toString(varDisplayName.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft())
						outString= "\u200e" + varDisplayName + " [" + varName +"]";	
					else
						outString= varDisplayName + " [" + varName +"]";	
				}else
					outString= varDisplayName + " [" + varName +"]";
				
			}else{
		
				if(ComponentState.getBTD() == 1){
					if(!new Bidi(Character.toString(varName.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft())
						outString= "\u200f" + varName;	
					else
						outString= varName ;	
				}
				else if(ComponentState.getBTD() == 2){
					if(new Bidi(Character.toString(varName.charAt(0)),Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft())
						outString= "\u200e" + varName;	
					else
						outString= varName ;	
				}else
					outString= varName ;
			}
		
			return outString;
		}
		
		private void handleBorder(JList list, boolean cellHasFocus) {
			// Builds the shared static borders on first use.
			if (sNoFocusBorder == null || sFocusBorder == null)
				createBorders();

			Border border = null;
			// A disabled list never shows the focus highlight.
			if (cellHasFocus && list.isEnabled())
				border = sFocusBorder;
			else
				border = sNoFocusBorder;

			setBorder(border);
		}
		/**
		 * Creates highlight borders for the cells in the list.
		 */
		private void createBorders() {
			// Both borders share a 2-pixel left padding; the focus border adds the look-and-feel
			// focus highlight, the other a 1-pixel empty edge of the same size.
			int top = 0;
			int left = 2;
			int bottom = 0;
			int right = 0;
			Border icentBorder = BorderFactory.createEmptyBorder(top, left, bottom,
					right);

			sFocusBorder = BorderFactory.createCompoundBorder(UIManager
					.getBorder("List.focusCellHighlightBorder"), icentBorder);
			top = bottom = 1;
			left = right = 1;
			sNoFocusBorder = BorderFactory.createCompoundBorder(BorderFactory
					.createEmptyBorder(top, left, bottom, right), icentBorder);
		}

    }
    
	/**
	 * Per-source holder. mDataId is the list entry name, and mRealDataId is the id used for syntax
	 * and backend calls, defaulting to that name. mVariables is the fixed list of owned fields,
	 * and four off-screen lists hold the remaining source fields and the target, predictor and
	 * time assignments.
	 */
	class STPDataListContainer {
		private String mDataId;
		private String mRealDataId;
		private Vector<ISpssVariable> mVariables; // original list of fields;

		// swing variable list
		private SrcVariableList mSrcList;
		private TargetVariableList mTargetList;
		private TargetVariableList mPredicVarList;

		private TargetVariableList mTimeFieldList;
		
		public STPDataListContainer(String dataId) {
			mDataId = dataId;
			mRealDataId = dataId;
			
			mSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
			mSrcList.setIdentifier(dataId);
			
			mTargetList = new TargetVariableList();
			mTargetList.setIdentifier(dataId + "_TARGET");
			
			mPredicVarList = new TargetVariableList();
			mPredicVarList.setIdentifier(dataId + "_PREDICTOR");
			
			mTimeFieldList = new TargetVariableList();
			mTimeFieldList.setIdentifier(dataId + "_TIME_FIELD");
            
            mVariables = new Vector<ISpssVariable>();
		}
		
		public VarListModel getSourceModel() {
			return mSrcList.getModel();
		}

		/**
		 * Returns the first owned field with that exact name, or null.
		 */
		public ISpssVariable getVariable(String name) {
			for(ISpssVariable var : mVariables) {
				if (var.getName().equals(name)) return var;
			}
			return null;
		}
		
		/**
		 * Copies every element present now into mVariables; later removals from the source model
		 * do not change ownership.
		 */
		public void setSourceModel(VarListModel srcModel) {
			mSrcList.setModel(srcModel);
			// save all variables;
			for(int i = 0; i < srcModel.getSize(); i++)
				mVariables.add(i, srcModel.getElementAt(i));
		}
		
		public boolean findVariable(ISpssVariable var) {
			return mVariables.contains(var);
		}

		public void addSourceField(ISpssVariable var) {
			mSrcList.getModel().addElement(var);
		}
		
		public void removeSourceField(ISpssVariable var) {
			mSrcList.getModel().removeElement(var);
		}
		
		public VarListModel getTargetModel() {
			return mTargetList.getModel();
		}
		public void setTargetModel(VarListModel model) {
			mTargetList.setModel(model);
		}
		
		public void addTargetField(ISpssVariable var) {
			mTargetList.getModel().addElement(var);
		}
		
		public void removeTargetField(ISpssVariable var) {
			mTargetList.getModel().removeElement(var);
		}

		public VarListModel getPredictorModel() {
			return mPredicVarList.getModel();
		}
		
		public void setPreditiorModel(VarListModel model) {
			mPredicVarList.setModel(model);
		}
		
		public void addPredictorField(ISpssVariable var) {
			mPredicVarList.getModel().addElement(var);
		}

		/**
		 * Returns target fields first, then predictors, each as "name(dataId) " with a trailing
		 * space; for example, a target sales from source A gives "sales(A) ".
		 */
		public Vector<String> getPredString() {
			Vector<String> predFields = new Vector<String>();
			VarListModel varModel = mTargetList.getModel();
			
			for (int i = 0; i < varModel.getSize(); i++) {
				ISpssVariable var = varModel.getElementAt(i);
				predFields.add(var.getName() +"(" + mDataId +") ");
			}

			varModel = mPredicVarList.getModel();
			for (int i = 0; i < varModel.getSize(); i++) {
				ISpssVariable var = varModel.getElementAt(i);
				predFields.add(var.getName() + "(" + mDataId +") ");
			}
			
			return predFields;
		}
		
		/**
		 * Target list + predictor list + time field list
		 * @return the field names, each followed by the data id
		 */
		public Vector<String> getAllModelFieldString() {
			Vector<String> predFields = getPredString();
			VarListModel varModel = mTimeFieldList.getModel();
			for (int i = 0; i < varModel.getSize(); i++) {
				ISpssVariable var = varModel.getElementAt(i);
				predFields.add(var.getName() +"(" + mDataId +") ");
			}
			return predFields;
		}

		/**
		 * Collects scale-level fields from the target, predictor and time lists, in that order.
		 */
		public Vector<ISpssVariable> getContField() {
			Vector<ISpssVariable> contFields = new Vector<ISpssVariable>();
			VarListModel varModel = mTargetList.getModel();
			for (int i = 0; i < varModel.getSize(); i++) {
				ISpssVariable var = varModel.getElementAt(i);
				if (var.getMeasurementLevel() == MeasurementLevel.scale) {
					contFields.add(var);
				}
			}

			varModel = mPredicVarList.getModel();
			for (int i = 0; i < varModel.getSize(); i++) {
				ISpssVariable var = varModel.getElementAt(i);
				if (var.getMeasurementLevel() == MeasurementLevel.scale) {
					contFields.add(var);
				}
			}
			
			varModel = mTimeFieldList.getModel();
			for (int i = 0; i < varModel.getSize(); i++) {
				ISpssVariable var = varModel.getElementAt(i);
				if (var.getMeasurementLevel() == MeasurementLevel.scale) {
					contFields.add(var);
				}
			}
			
			return contFields;
		}

		
		public void removePredictorField(ISpssVariable var) {
			mPredicVarList.getModel().removeElement(var);
		}

		public VarListModel getTimeFieldModel() {
			return mTimeFieldList.getModel();
		}
		public void setTimeFieldModel(VarListModel model) {
			mTimeFieldList.setModel(model);
		}
		
		public void addTimeField(ISpssVariable var) {
			mTimeFieldList.getModel().addElement(var);
		}
		
		public void removeTimeField(ISpssVariable var) {
			mTimeFieldList.getModel().removeElement(var);
		}
		
		public String getDataId() {
			return mDataId;
		}

		public String getRealId() {
			return mRealDataId;
		}
		
		public void setRealId(String realId) {
			mRealDataId = realId;
		}
	}
}
