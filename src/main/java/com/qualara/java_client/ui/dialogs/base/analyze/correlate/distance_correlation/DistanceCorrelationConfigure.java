/*
 * Lets the user move variables from a source list into a selected list with one arrow button,
 * keeping the selections in a nested DialogDataModel stored under DIALOG_KEY. On each load the
 * source list is rebuilt from the input list model passed in by the parent, leaving out variables
 * that are already selected, and selected variables absent from that input are dropped. saveState
 * writes both lists back into the nested model. getPlotModel reads the persisted nested state
 * without needing an instance.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class DistanceCorrelationConfigure extends BaseSubDialog {
	
	private SrcVariableList mSrcVarList;
	private TargetVariableList mSelectVariables;
	private ArrowButton mSelectVariableArrow;

	/**
	 * Starts empty and is replaced by the model found under DIALOG_KEY in loadState; saveState
	 * writes into it and stores it back under that key.
	 */
	private DialogDataModel mConfigDataModel = new DialogDataModel();
	private VarListModel mInputListModel;

	/**
	 * This key is public and static and is not final.
	 */
	public static String DIALOG_KEY = "DCRPC_CONFIGURATION_DIALOG_KEY";
	static final String DCRPC_SRC_VAR_LIST = "DCRPC_SOURCE_VARIABLE_LIST_KEY";
	static final String DCRPC_SELECTED_FIELD_LIST_KEY = "DCRPC_SELECTED_VARIABLE_LIST_KEY";
	
	public DistanceCorrelationConfigure(BaseProcedureDialog parentDialog, VarListModel inputListModel) {
		super(parentDialog, parentDialog.getResString("IDS_DCR_CONFIGURE_TITLE"), true);
		
		this.mInputListModel = inputListModel;
		this.setLocationRelativeTo(parentDialog);
	}

	/**
	 * The order matters. The target list is loaded first so loadSelectVariables can exclude its
	 * entries, and only then are stale targets removed. For example, input {a,b,c} with saved
	 * targets {b,d} gives source {a,c} and targets {b}.
	 */
	protected void loadState(DialogDataModel model) {
		if (model.getObject(DIALOG_KEY) != null) {
			mConfigDataModel = (DialogDataModel) model.getObject(DIALOG_KEY);
		}
		BaseProcedureDialog.loadTargetList(mSelectVariables, mConfigDataModel, BaseProcedureDialog.NameLabelOption.no_override);
		
		loadSelectVariables();
		validateTargetList();
	}
	
	private void loadSelectVariables() {
	    
	    if (mInputListModel != null) {
	        VarListModel fromVarListModel = mSrcVarList.getModel();
	        // Clears the source list before refilling it, so repeated loads do not add duplicates.
	        // With a null input model the source list is left untouched.
	        fromVarListModel.removeAll();
	        ISpssVariable spssVar;
	        
	        for (int i = 0; i < mInputListModel.getSize(); i++) {
	            spssVar = mInputListModel.getElementAt(i);
	            if (false == isVariableInTargetLists(spssVar)) {
	                fromVarListModel.addElement(spssVar);
	            }
	        }
	    }
	}
	
    private void validateTargetList() {
        if (mSelectVariables != null && mInputListModel != null) {
            VarListModel toVarListModel = mSelectVariables.getModel();
            ISpssVariable spssVar;
            if (toVarListModel.getSize() > 0) {
                // Walks backwards because each removal shifts later elements down, and going from
                // the end keeps the indices still to visit valid.
                for (int i = toVarListModel.getSize() - 1; i >= 0; i--) {
                    spssVar = toVarListModel.getElementAt(i);
                    if (false == isVariableInInputList(spssVar)) {
                        toVarListModel.removeElement(spssVar);
                    }
                }
            }
        }
    }

    /**
     * A linear scan using equals on each entry. Called once per input variable, the rebuild costs
     * input size times target size.
     */
    private boolean isVariableInTargetLists(ISpssVariable variable) {
        if (mSelectVariables != null) {
            VarListModel destVL = mSelectVariables.getModel();
            ISpssVariable spssVar;
            for (int i = 0; i < destVL.getSize(); i++) {
                spssVar = destVL.getElementAt(i);
                if (spssVar.equals(variable)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    private boolean isVariableInInputList(ISpssVariable variable) {
        if (mInputListModel != null) {
            ISpssVariable spssVar;
            for (int i = 0; i < mInputListModel.getSize(); i++) {
                spssVar = mInputListModel.getElementAt(i);
                if (spssVar.equals(variable)) {
                    return true;

                }
            }
        }
        return false;
    }

	/**
	 * Writes both lists into the nested model and then stores it in the parent's model under
	 * DIALOG_KEY. Always returns true.
	 */
	protected boolean saveState(DialogDataModel model) {
		BaseProcedureDialog.saveSourceVarList(mSrcVarList, mConfigDataModel);
		BaseProcedureDialog.saveTargetVarList(DCRPC_SELECTED_FIELD_LIST_KEY, mSelectVariables.getModel(), mConfigDataModel);
		model.putObject(DIALOG_KEY, mConfigDataModel);
		return true;
	}

	/**
	 * Fills a fresh model from ProcedureDlgMgr's persistent state for DIALOG_KEY.
	 */
	public static DialogDataModel getPlotModel() {
		DialogDataModel model = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState(DIALOG_KEY, model);
		return model;
	}

	/**
	 * Lays out three columns: the source list at column 0 spanning five rows, the arrow at column
	 * 1 and the selected list at column 2, each with its label in row 0.
	 */
	protected void init() {
		super.init();

		initVars();

		JPanel panel = getViewPanel();
		JScrollPane scrollPane;
		GridBagConstraints gbc = new GridBagConstraints();

		JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_DCR_SELECT_VARIABLE_LABEL");
		srcVarLabel.setLabelFor(mSrcVarList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, srcVarLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Only the bottom of the standard insets is kept. The reference is final, but its fields
		// are changed again below.
		final Insets depVarInsets = new Insets(0, 0, DialogUtil.getStandardControlInsets().bottom, 0);
		final Insets arrowButtonsInsets = DialogUtil.getArrowButtonInsets();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		scrollPane = new JScrollPane(mSrcVarList);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, depVarInsets);

		JLabel targetListLabel = DialogUtil.createLabel(this, "IDS_DCR_TARGET_LIST_LABEL");

		gbc.weighty = 0;
		targetListLabel.setLabelFor(mSelectVariables);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, targetListLabel, gbc, 2, 0, 1, 5, GridBagConstraints.FIRST_LINE_START, depVarInsets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		scrollPane = new JScrollPane(mSelectVariables);
		// Changing top here happens after the earlier adds and before the selected list is added.
		depVarInsets.top = 5;
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// The horizontal scroll bar is turned off; the vertical one appears when the selected
		// list holds more rows than its height shows.
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, depVarInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		arrowButtonsInsets.top = 0;
		DialogUtil.addUsingGBL(panel, mSelectVariableArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowButtonsInsets);

		setTabTraversalOrder();

		this.pack();
	}

	/**
	 * Builds the lists and the arrow.
	 */
	private void initVars() {
		final int varTypeFilter = 16;

		mSrcVarList = new SrcVariableList();
		mSrcVarList.addVarFilter(new SpssVarFilter(varTypeFilter, false, false));
		mSrcVarList.loadFromActiveDataset(false);
		// The source list is loaded from the active dataset and then emptied; its real contents
		// come from loadSelectVariables during loadState.
		mSrcVarList.getModel().removeAll();
		mSrcVarList.setIdentifier(DCRPC_SRC_VAR_LIST);

		mSelectVariables = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mSelectVariables.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSelectVariables.setIdentifier(DCRPC_SELECTED_FIELD_LIST_KEY);

		// One arrow serves both lists, registered as right for the source list and left for the
		// selected list.
		mSelectVariableArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSelectVariableArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSelectVariableArrow.registerVariableList(mSelectVariables, SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 * The focus order is the source list, the arrow, the selected list, then the components of the
	 * command button panel.
	 */
	private void setTabTraversalOrder() {
		Vector<Component> focusOrder = new Vector<Component>();
		focusOrder.add(mSrcVarList);
		focusOrder.add(mSelectVariableArrow);
		focusOrder.add(mSelectVariables);

		focusOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}
}
