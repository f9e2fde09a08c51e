package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList.TargetListType;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Class that implements the "Clustered Values of Individual Cases" dialog for a HI-LOW
 * type clustered chart
 */
public class ClusteredHLCValuesOfIndividualCasesDlg extends BaseProcedureDialog implements ListDataListener,
		ItemListener {

	/**
	 * Model keys for the saved layer state. LAYERS_KEY gets the layer index appended, so layer 2
	 * is stored under "IDS_HILO_LAYERS2".
	 */
	private static final String CURRENT_LAYER_KEY = "IDS_HILO_CURRENT_LAYER"; //$NON-NLS-1$
	private static final String LAYERS_KEY = "IDS_HILO_LAYERS"; //$NON-NLS-1$
	private static final String LAYER_COUNT_KEY = "IDS_HILO_LAYER_COUNT"; //$NON-NLS-1$
	
	// maximum of 10 layers (0-9)
	private static final int MAX_LAYERS = 10;

	// UI components
	private SrcVariableList mSrcVarList;
	
	private JButton mNextButton;
	private JButton mPreviousButton;

	private JLabel mHighLabel;
	private TargetVariableList mHighTargetList;
	private JScrollPane mHighScrollPane;
	private ArrowButton mHighArrowButton;

	private JLabel mLowLabel;
	private TargetVariableList mLowTargetList;
	private JScrollPane mLowScrollPane;
	private ArrowButton mLowArrowButton;

	private JLabel mCloseLabel;
	private TargetVariableList mCloseTargetList;
	private JScrollPane mCloseScrollPane;
	private ArrowButton mCloseArrowButton;

	private JRadioButton mCaseNumberRadio;
	private JRadioButton mVariableRadio;
	private SpssButtonGroup mCategoryButtonGroup;
	private TargetVariableList mVariableTargetList;
	private JScrollPane mVariableScrollPane;
	private ArrowButton mVariableArrowButton;

	private JLabel mRowsLabel;
	private TargetVariableList mRowsTargetList;
	private ArrowButton mRowsArrowButton;
	private JCheckBox mNestVariableRowsCheckBox;

	private JLabel mColumnsLabel;
	private TargetVariableList mColumnTargetList;
	private ArrowButton mColumnsArrowButton;
	private JCheckBox mNestVariableColumnsCheckBox;

	private JCheckBox mChartSpecificationsCheckBox;
	private JButton mFileButton;
	private FileTextField mFileTextField;

	// internal private variables
	private int mCurrentLayer; // indicates which layer is active/displayed

	/**
	 * Each inner vector is one variable set in slot order: high, low, then close. One is kept per
	 * page of the dialog, at most MAX_LAYERS.
	 */
	private Vector<Vector<ISpssVariable>> mLayers; // holds the variableset.

	private GraphsRemoteFileChooser mFileChooser;
	private JPanel mVariableSetPanel;

	/**
	 * Constructor taking the parent JFrame
	 */
	public ClusteredHLCValuesOfIndividualCasesDlg(JFrame theParent) {
		super(theParent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_HILO_CLUSTERED_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	@Override
	public void paint(Graphics g) {
		// Setting the text to itself on every repaint makes the field refresh its display before
		// the dialog is painted and validated.
		mFileTextField.setText(mFileTextField.getText());
		super.paint(g);
		super.validate();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_ghxi"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey()
	 */
	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases"; //$NON-NLS-1$
	}

	// interface implementations
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		if (e.getSource().equals(mRowsTargetList.getModel())) {
			mNestVariableRowsCheckBox.setEnabled(true);
		} else if (e.getSource().equals(mColumnTargetList.getModel())) {
			mNestVariableColumnsCheckBox.setEnabled(true);
		} else if (e.getSource().equals(mHighTargetList.getModel())
				|| e.getSource().equals(mLowTargetList.getModel())) {
			// Any change to High or Low is written straight into the current layer, so
			// Next/Previous and OK/Paste see the live lists and not the last saved state.
			updateLayersVector();
			updateNextOnItemsAddedOrRemoved();
		} else if (e.getSource().equals(mCloseTargetList.getModel())) {
			// Close does not affect Next, because only High and Low are required for a layer, but
			// the layer vector must still follow it.
			updateLayersVector();
		}

		updateOkPaste();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		if (e.getSource().equals(mRowsTargetList.getModel())) {
			// The nest check box is usable only while the list holds at least one variable.
			mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		} else if (e.getSource() == mColumnTargetList.getModel()) {
			mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
		} else if (e.getSource().equals(mHighTargetList.getModel())
				|| e.getSource().equals(mLowTargetList.getModel())) {
			updateLayersVector();
			updateNextOnItemsAddedOrRemoved();
		} else if (e.getSource().equals(mCloseTargetList.getModel())) {
			updateLayersVector();
		}

		updateOkPaste();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// Deselect events from the radio pair are ignored below, so each branch runs once, for the
		// radio that became selected.
		boolean selected = false;
		if (e.getStateChange() == ItemEvent.SELECTED) {
			selected = true;
		}

		if (e.getSource().equals(mChartSpecificationsCheckBox)) {
			mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
			mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
		} else if (e.getSource().equals(mCaseNumberRadio) && selected) {
			mVariableArrowButton.setEnabled(false);
			mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
		} else if (e.getSource().equals(mVariableRadio) && selected) {
			mVariableTargetList.setEnabled(true);
            mVariableTargetList.setOpaque(true);
			mVariableScrollPane.setEnabled(true);
			// The arrow pointing away from the list means its variable can be moved back out. That
			// selects the variable, so the arrow acts on it.
			if (mVariableTargetList.getModel().getSize() > 0
					&& ButtonOrientation.right != mVariableArrowButton.getArrowOrientation() ) {
				mVariableArrowButton.setEnabled(true);
				mVariableTargetList.setSelectedIndex(0);
			} else if (mVariableTargetList.getModel().getSize() > 0
					&& ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) {
				mVariableArrowButton.setEnabled(false);
			} else if (mSrcVarList.getSelectedValue() != null && mSrcVarList.getSelectedIndices().length == 1) {
				mVariableArrowButton.setEnabled(true);
			} else {
				mVariableArrowButton.setEnabled(false);
			}
		}
		updateOkPaste();
	}

	// dialog specific methods
	/**
	 * Generates the syntax to be inserted in the syntax window. If any one of
	 * the panels fail to generate their syntax (which happen if no varible is
	 * selected in any panel) we do not include anything for that panel.
	 * 
	 * @return	the syntax to be inserted in the syntax window
	 */
	@Override
	public String generateSyntax() {
		StringBuffer buf = SyntaxUtil.startSyntax();
		
		buf.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$
		buf.append("\n").append(SyntaxUtil.getSubCommand("/HILO(GROUPED)=")); //$NON-NLS-1$ //$NON-NLS-2$
		// Each layer yields one VALUE(...) group right after the subcommand. generateSyntax relies
		// on updateOkPaste having allowed OK only when every layer has at least High and Low.
		buf.append(getVariableSetSyntax());
		
		String category = HighLowSyntaxUtil.getSyntaxForCategoryLabelsPanel(mVariableRadio, mVariableTargetList);
		
		if (category.length() > 0) {
			buf.append(category);
		}
		
		String panelByPanel = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(), mColumnTargetList, mRowsTargetList);
		if (panelByPanel.length() > 0) {
			buf.append("\n"); //$NON-NLS-1$
			buf.append(panelByPanel);
		}
		
		String template = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
		if (template.length() > 0) {
			buf.append("\n"); //$NON-NLS-1$
			buf.append(template);
		}
		
		String titles = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (titles.length() > 0) {
			buf.append(titles);
		}		
		
		buf.append(SyntaxUtil.terminateSyntax());
		return buf.toString();
	}

	/**
	 * Handles the OK/Paste button after saving the current layer.
	 */
	@Override
	public boolean okPastePressed() {
		// Saving an empty current layer removes it from mLayers. Stepping back keeps mCurrentLayer
		// pointing at an existing layer. On layer 0 it stays 0 even if the list is now empty.
		if (!saveLayerContents() && mCurrentLayer > 0) {
			--mCurrentLayer;
		}
		return super.okPastePressed();
	}

	/**
	 * Disposes of the resources of the various components of the dialog
	 */
	public void dispose() {
		super.dispose();
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	/**
	 * Sets default values
	 */
	public void reset() {
		super.reset();
		mHighTargetList.removeAll();
		mLowTargetList.removeAll();
		mCloseTargetList.removeAll();
		// reset variable set
		mCurrentLayer = 0;
		mLayers.removeAllElements();
		addLayer();
		mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));

		mVariableTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();

		mNestVariableColumnsCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setSelected(false);
		mChartSpecificationsCheckBox.setSelected(false);
		setDefaults();
        updateOkPaste();
	}
	
	/**
	 * Called when the dialog is initalizing state, since we are using
	 * DialogDataModel we should listen to the model to prohibit invalid
	 * variables from being restored.  It's possible because of deleted
	 * variables we need to restore a state where there are fewer variable sets.
	 * We will clean up the variable set as appropriate, removing variables that
	 * are either deleted or may now exist in a destination that had a
	 * variable deleted.
	 */
	@SuppressWarnings("unchecked")
	protected void validateSerializableList() {
		// The check runs against whatever dataset is active now, which may differ from the one the
		// state was saved with.
		LocallyUniqueId uuid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(uuid);
		Object[] arrayObj;
		// Vector contains the list of currently valid variable set layers
		Vector<Vector<ISpssVariable>> varVector = new Vector<Vector<ISpssVariable>>();
		int realLayerCount = 0;
		int layerCount; 
		Integer layerCnt = getDialogDataModel().getInteger(LAYER_COUNT_KEY);
		
		layerCount = (layerCnt != null) ? layerCnt : 0; 
		
		// Each stored array is assumed to exist for every index below the saved count. A missing
		// array would fail on .length.
		for (int layer = 0; layer < layerCount; layer++) {
			int idx = 0;
			arrayObj = getDialogDataModel().getArray(LAYERS_KEY + layer);
			int currentNumVars = arrayObj.length;
			
			Vector<ISpssVariable> varV = new Vector<ISpssVariable>(currentNumVars);
			
			// For each variable in this layer, check if it is valid
			while (idx < currentNumVars) {

				ISpssVariable var = (ISpssVariable) arrayObj[idx];
				boolean allowed = true;
				// Check each list
				if (idx == 0) {
					allowed = mHighTargetList.canIncludeVariable(var);
				} else if (idx == 1) {
					allowed = mLowTargetList.canIncludeVariable(var);
				} else if (idx == 2) {
					allowed = mCloseTargetList.canIncludeVariable(var);
				}

				if (dataSrc.isVariableInCurrentSet(var) && allowed) {
					varV.add(var);
				} else {
					// Bail because this isn't a valid variable
					break;
				}
				++idx;
			}
			
			// If there are atleast two valid variables then add this layer.
			// Also, compress any removed layers and remember the real number.
			if ((idx != 0) && (idx != 1)) {
				varVector.add(realLayerCount, varV);
				++realLayerCount;
			}
		}

		// If every layer was dropped, the model is left with an empty layer list.
		if (layerCount > 0) {
			
			// Replace the layer list in the model with the new list, which may be
			// empty...
			
			getDialogDataModel().putInteger(LAYER_COUNT_KEY, varVector.size());
			for (int layer = 0; layer < varVector.size(); layer++) {
				getDialogDataModel().putArray(LAYERS_KEY + layer, varVector.get(layer).toArray());
			}
			
			// and fix the current layer spot if necessary.
			if (realLayerCount != layerCount) {
				getDialogDataModel().putInteger(CURRENT_LAYER_KEY, 0);
			}
		}
	}

	// private methods (including support methods for above)
	/**
	 * Loads the user options into the UI components.
	 */
	@Override
	protected void loadDialogState() {
		// Must run before the base load and loadLayerListState, so that only variables valid in
		// the current dataset are restored.
		validateSerializableList();
		
		super.loadDialogState();
		
		if (mChartSpecificationsCheckBox.isSelected()) {
			mFileButton.setEnabled(true);
		}
		loadLayerListState();
		// Runs after the layer lists are filled, so the source list keeps a selection for the
		// arrow buttons.
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Saves user options of UI components to options. At this point we save the
	 * curent layers and current layer position within the set of layers.
	 */
	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		DialogDataModel dlm = getDialogDataModel();
		
		// The count is written first. Readers loop from 0 up to it and look up LAYERS_KEY plus the
		// index.
		dlm.putInteger(LAYER_COUNT_KEY, mLayers.size());
		for (int layer = 0; layer < mLayers.size(); layer++) {
			dlm.putArray(LAYERS_KEY + layer, mLayers.get(layer).toArray());
		}
		dlm.putInteger(CURRENT_LAYER_KEY, mCurrentLayer);
	}

	/**
	 * Sets up the Dialog with created and initialized with the dialog's interface
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		addComponentsToMainPanel(getViewPanel());
		// The dialog always starts with one empty layer. updateLayersVector and doLayerPopulate
		// index mLayers at mCurrentLayer and expect that entry to exist.
		addLayer();
		// The title depends on mLayers.size(), so it is set only after the first layer exists. The
		// panel was first built with a count of 0.
		mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
		setTabTraversalOrder();
		setDefaults();
		pack();
	}
	
	/**
	 * Overridden method that adds additional options items to the Optiongs button panel 
	 * @return a constructed JPanel
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();
		addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
              public void actionPerformed(ActionEvent evt) {
				ClusteredHLCValuesOfIndividualCasesDlg.this.runSubDialog(new TitlesSubDialog(ClusteredHLCValuesOfIndividualCasesDlg.this));
              }
		  })
		);

		return buttonPanel;
	}	
	/**
	 * Helper method that handles the initialization of the private variables
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList();
		mSrcVarList.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent arg0) {
				// Clicking or focusing the source list drops selections in the target lists. The
				// shared arrow buttons then point toward the targets rather than back to the
				// source.
				mHighTargetList.clearSelection();
				mLowTargetList.clearSelection();
				mCloseTargetList.clearSelection();
			}
		});
		mSrcVarList.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent arg0) {
				mHighTargetList.clearSelection();
				mLowTargetList.clearSelection();
				mCloseTargetList.clearSelection();
			}
		});
		
		//
		// Previous and Next buttons
		//
		mPreviousButton = new JButton(new ToggleButtonAction(this, "IDS_HILO_PREVIOUS_BUTTON") { //$NON-NLS-1$
            @Override
			public void actionPerformed(ActionEvent evt) {
                doPrevious();
                updateOkPaste();
                updateNextButton();
		    }});
		mNextButton = new JButton(
				new ToggleButtonAction(this, "IDS_HILO_NEXT_BUTTON") { //$NON-NLS-1$
                  public void actionPerformed(ActionEvent evt) {
                      doNext();
                      updateOkPaste();
                      updateNextButton();
                  }});
		
		//
		// High Low Close Change Statistics Panel
		//

		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		
		mHighTargetList = new TargetVariableList(TargetListType.single_item);
		mHighTargetList.setIdentifier("HIGH_TARGET_VARIABLE_LIST_IDENTIFIER"); //$NON-NLS-1$
		// Dragging into these lists leaves the variable in the source list. The same variable can
		// then go to several slots or layers.
		mHighTargetList.setDragType(VarMoveType.eKeepOriginal);
		mHighTargetList.getModel().addListDataListener(this);
		mHighTargetList.addVarFilter(filter);
		mHighScrollPane = new JScrollPane(mHighTargetList);
		mHighScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mHighScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mHighScrollPane.setPreferredSize(mHighTargetList.getMinimumSize());
		mHighLabel = DialogUtil.createLabel(this, "IDS_HILO_HIGH_LABEL"); //$NON-NLS-1$
		mHighLabel.setLabelFor(mHighTargetList);
		mHighArrowButton = new ArrowButton();
		mHighArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mHighArrowButton.registerVariableList(mHighTargetList, ButtonOrientation.left);
		
		mLowTargetList = new TargetVariableList(TargetListType.single_item);
		mLowTargetList.setIdentifier("LOW_TARGET_VARIABLE_LIST_IDENTIFIER"); //$NON-NLS-1$
		mLowTargetList.setDragType(VarMoveType.eKeepOriginal);
		mLowTargetList.getModel().addListDataListener(this);
		mLowTargetList.addVarFilter(filter);
		mLowScrollPane = new JScrollPane(mLowTargetList);
		mLowScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mLowScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mLowScrollPane.setPreferredSize(mLowTargetList.getMinimumSize());
		mLowLabel = DialogUtil.createLabel(this, "IDS_HILO_LOW_LABEL"); //$NON-NLS-1$
		mLowLabel.setLabelFor(mLowTargetList);
		mLowArrowButton = new ArrowButton();
		mLowArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mLowArrowButton.registerVariableList(mLowTargetList, ButtonOrientation.left);
		
		mCloseTargetList = new TargetVariableList(TargetListType.single_item);
		mCloseTargetList.setIdentifier("CLOSE_TARGET_VARIABLE_LIST_IDENTIFIER"); //$NON-NLS-1$
		mCloseTargetList.setDragType(VarMoveType.eKeepOriginal);
		mCloseTargetList.getModel().addListDataListener(this);
		mCloseTargetList.addVarFilter(filter);
		mCloseScrollPane = new JScrollPane(mCloseTargetList);
		mCloseScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mCloseScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mCloseScrollPane.setPreferredSize(mCloseTargetList.getMinimumSize());
		mCloseLabel = DialogUtil.createLabel(this, "IDS_HILO_CLOSE_LABEL"); //$NON-NLS-1$
		mCloseLabel.setLabelFor(mCloseTargetList);
		mCloseArrowButton = new ArrowButton();
		mCloseArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mCloseArrowButton.registerVariableList(mCloseTargetList, ButtonOrientation.left);
		//
		// Category Labels panel
		//
		mCaseNumberRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_HILO_CASE_NUMBER")); //$NON-NLS-1$
		mCaseNumberRadio.addItemListener(this);
		mVariableRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_HILO_CLUSTERED_VARIABLE")); //$NON-NLS-1$
		mVariableRadio.addItemListener(this);

		mVariableTargetList = new TargetVariableList(TargetListType.single_item);
		mVariableTargetList.setIdentifier("VARIABLE_LIST_IDENTIFIER"); //$NON-NLS-1$
		mVariableTargetList.getModel().addListDataListener(this);
		mVariableArrowButton = new ArrowButton();
		mVariableArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList, ButtonOrientation.left);
		mVariableScrollPane = new JScrollPane(mVariableTargetList);
		mVariableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mVariableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mVariableScrollPane.setPreferredSize(mVariableTargetList.getMinimumSize());
		//
		// Panel By Panel panel
		//
		mRowsTargetList = new TargetVariableList(TargetListType.normal);
		mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST"); //$NON-NLS-1$
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsLabel = DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL"); //$NON-NLS-1$
		mRowsLabel.setLabelFor(mRowsTargetList);
		mRowsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, ButtonOrientation.left);
		mNestVariableRowsCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX")); //$NON-NLS-1$
		
		mColumnTargetList = new TargetVariableList(TargetListType.normal);
		mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST"); //$NON-NLS-1$
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnsLabel = DialogUtil.createLabel(this, "IDS_HILO_SIMPLE_COLUMNS_LABEL"); //$NON-NLS-1$
		mColumnsLabel.setLabelFor(mColumnTargetList);
		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, ButtonOrientation.left);
		mNestVariableColumnsCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX")); //$NON-NLS-1$
		//
		// Chart Template panel
		//
		mChartSpecificationsCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX")); //$NON-NLS-1$
		mChartSpecificationsCheckBox.addItemListener(this);
		mFileButton = new JButton(new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				if (mFileChooser.showOpenDialog(ClusteredHLCValuesOfIndividualCasesDlg.this) == JFileChooser.APPROVE_OPTION) {
					mFileTextField.setEnabled(true);
					mFileTextField.setText(mFileChooser.getSelectedFilePath());
				}
				updateOkPaste();
			}
		});
		mFileChooser = new GraphsRemoteFileChooser(this);
		mFileTextField = new FileTextField();
		mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME")); //$NON-NLS-1$
		mFileTextField.setEditable(false);
		mFileTextField.setOpaque(false);
		mFileTextField.setBorder(BorderFactory.createEmptyBorder());
		
		
		mLayers = new Vector<Vector<ISpssVariable>>();
		mCurrentLayer = 0;
		setupVarMoveHandler();
	}

	/**
	 * Sets up the variable move handler shared by the arrow buttons
	 */
	private void setupVarMoveHandler() {
		// The handler gets the live mLayers vector. reset() clears it in place rather than
		// replacing it, so the handler keeps seeing the current layers.
		HighLowTargetListVarMoveHandler varMoveHandler = new HighLowTargetListVarMoveHandler(
				this, 
				mHighTargetList.getModel(), 
				mLowTargetList.getModel(), mCloseTargetList.getModel(), 
				mLayers);
		mRowsArrowButton.setVarMoveHandler(varMoveHandler);
		mColumnsArrowButton.setVarMoveHandler(varMoveHandler);
		mVariableArrowButton.setVarMoveHandler(varMoveHandler);
		mVarMoveHandler = varMoveHandler;
	}
	
	/**
	 * Sets the default values of the components
	 */
	private void setDefaults() {
		mPreviousButton.setEnabled(false);
		mNextButton.setEnabled(false);
		// The source list is reloaded on each reset, so variables added to the dataset since the
		// last opening appear.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocusInWindow();

		mCaseNumberRadio.setSelected(true);
		mVariableArrowButton.setEnabled(false);
		mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);
		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setEnabled(false);
		mFileButton.setEnabled(false);
		mFileTextField.setText(""); //$NON-NLS-1$
	}

	/**
	 * Helper method that updates the content of each layer to clear variables 
     * that might have been deleted or changed once the datasource changes
	 */
	private void updateLayers() {
		LocallyUniqueId uuid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(uuid);

		for (int layerIdx = 0; layerIdx < mLayers.size(); layerIdx++) {

			Vector<?> currentLayerV = (Vector<?>) mLayers.get(layerIdx);
			Vector<ISpssVariable> updatedLayersV = new Vector<ISpssVariable>(); 
			
			for (int i = 0; i < currentLayerV.size(); i++) {
				ISpssVariable var = (ISpssVariable) currentLayerV.get(i);
				
				// only numeric (type 0) variables are valid
				boolean isValidVariable = (var != null && var.getType() == 0);

				// clear this variable if it was deleted or its type changed
				if ((var == null) || !dataSrc.isVariableInCurrentSet(var) || !isValidVariable) {
					// The slot is set to null instead of being removed. This keeps the positions
					// of the remaining variables so High stays first, Low second and Close third.
					updatedLayersV.add(i, null);
				} else {
					updatedLayersV.add(i, var);
				}
			}
			mLayers.set(layerIdx, updatedLayersV);
		}
		updateOkPaste();
	}
	
	/**
	 * Handles the Previous button
	 */
	private void doPrevious() {
		// Make sure there is a previous layer
		if (mCurrentLayer == 0) {
			// Previous is disabled on layer 0, so reaching here is a logic error. The return keeps
			// release builds from going below zero.
			assert false;
			return;
		}

		// save contents; not much we can do if it fails
		saveLayerContents();

		// move to the previous layer
		--mCurrentLayer;

		// populate the layer
		doLayerPopulate();
		mSrcVarList.requestFocus();
	}

	/**
	 * Handles the population of a layer
	 */
	private void doLayerPopulate() {
		Vector<?> layer = (Vector<?>) mLayers.get(mCurrentLayer);
		// Clear everything first
		mHighTargetList.getModel().removeAll();
		mLowTargetList.getModel().removeAll();
		mCloseTargetList.getModel().removeAll();
		// Populate the lists
		if (layer.size() == 1) {
			ISpssVariable var = (ISpssVariable) layer.get(0);
			if (var != null) {
				mHighTargetList.getModel().addElement(var);
			}
		} else if (layer.size() == 2) {
			ISpssVariable var1 = (ISpssVariable) layer.get(0);
			if (var1 != null) {
				mHighTargetList.getModel().addElement(var1);
			}
			ISpssVariable var2 = (ISpssVariable) layer.get(1);
			if (var2 != null) {
				mLowTargetList.getModel().addElement(var2);
			}
		} else if (layer.size() == 3) {
			ISpssVariable var1 = (ISpssVariable) layer.get(0);
			if (var1 != null) {
				mHighTargetList.getModel().addElement(var1);
			}
			ISpssVariable var2 = (ISpssVariable) layer.get(1);
			if (var2 != null) {
				mLowTargetList.getModel().addElement(var2);
			}
			ISpssVariable var3 = (ISpssVariable) layer.get(2);
			if (var3 != null) {
				mCloseTargetList.getModel().addElement(var3);
			}
		}

		// update the panel title to record the layer position...
		mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
	}

	/**
	 * Handles the Next button
	 */
	private void doNext() {
		// Save contents; If save fails, it's an empty layer so don't move.
		if (saveLayerContents()) {
			// move to next layer
			++mCurrentLayer;
		}
		// Is this a new layer?
		if (mCurrentLayer == mLayers.size()) {
			addLayer();
		}

		// populate layer
		doLayerPopulate();
		
		mSrcVarList.requestFocus();
	}
	
	/**
	 * Creates a new layer
	 */
	private void addLayer() {
		// add an empty layer
		mLayers.add(new Vector<ISpssVariable>(0));
	}

	/**
	 * Saves layer contents
	 * @return false if nothing to save
	 */
	private boolean saveLayerContents() {
		boolean validlayerContents = false;
		// The guard covers the case where the current index is already past the end, such as after
		// a layer was removed.
		if (mCurrentLayer < mLayers.size()) {
			// save layer contents
			Vector<ISpssVariable> scaleContents = new Vector<ISpssVariable>();
			if (mHighTargetList.getModel().getSize() > 0) {
				scaleContents.add(mHighTargetList.getModel().getElementAt(0));
			}
	
			if (mLowTargetList.getModel().getSize() > 0) {
				scaleContents.add(mLowTargetList.getModel().getElementAt(0));
			}
			
			if (mCloseTargetList.getModel().getSize() > 0) {
				scaleContents.add(mCloseTargetList.getModel().getElementAt(0));
			}
			
			// A layer with any single variable is kept. Completeness is left to updateOkPaste and
			// the Next checks.
			if (scaleContents.size() >= 1) {
				validlayerContents = true;
				mLayers.set(mCurrentLayer, scaleContents);
			} else {
				// remove the entry
				mLayers.remove(mCurrentLayer);
			}
		}
		
		return validlayerContents;
	}

	/**
	 * Updates layers vector without saving into options (no check for minimum
	 * contents)
	 */
	private void updateLayersVector() {
		Vector<ISpssVariable> scaleContents = new Vector<ISpssVariable>();
		if (mHighTargetList.getModel().getSize() > 0) {
			scaleContents.add(mHighTargetList.getModel().getElementAt(0));
		}

		if (mLowTargetList.getModel().getSize() > 0) {
			scaleContents.add(mLowTargetList.getModel().getElementAt(0));
		}
		
		if (mCloseTargetList.getModel().getSize() > 0) {
			scaleContents.add(mCloseTargetList.getModel().getElementAt(0));
		}
		
		// Unlike saveLayerContents, this never removes the layer. An empty layer stays as a
		// placeholder while the user edits it.
		mLayers.set(mCurrentLayer, scaleContents);
	}
	
	/**
	 * Loads the variable sets and the current layer position stored from
	 * previous dialog openings.
	 */
	@SuppressWarnings("unchecked")
	private void loadLayerListState() {
		DialogDataModel dlm = getDialogDataModel();
		Object[] arrayObj;
		Integer layerCnt = dlm.getInteger(LAYER_COUNT_KEY);
		int layersCount = (layerCnt != null) ? layerCnt : 0; 
		for (int layer = 0; layer < layersCount; layer++) {
			int idx = 0;
			// reset/init already added layer 0. Each later layer appends a placeholder, so
			// set(layer) has an index to replace.
			if (layer > 0) {
				addLayer();
			}
			arrayObj = dlm.getArray(LAYERS_KEY + layer);
			Vector<ISpssVariable> varV = new Vector<ISpssVariable>(arrayObj.length);
			while (idx < arrayObj.length) {
				varV.add((ISpssVariable)arrayObj[idx++]);
			}
			
			mLayers.set(layer, varV);
		}
		
		Integer currLayerInt = dlm.getInteger(CURRENT_LAYER_KEY);
		// The saved position is used as is. It is valid because it was saved alongside the same
		// count, or set to 0 by validateSerializableList.
		mCurrentLayer = currLayerInt != null ? currLayerInt : 0;
		doLayerPopulate(); // updates the variable scale panel
		// Previous starts enabled whenever several layers were restored, even if the restored
		// position is 0.
		if (mLayers.size() > 1) {
			mPreviousButton.setEnabled(true);
			// update the panel title to record the layer position...
			mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
		}
	}
	
	/**
	 * Adds the components to the viewport panel of the dialog 
	 * @param vpPanel
	 */
	private void addComponentsToMainPanel(JPanel vpPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		//
		// source list
		//
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		JPanel srcListPanel = new JPanel(new GridBagLayout());
		srcListPanel.setBorder(BorderFactory.createEmptyBorder());
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL"); //$NON-NLS-1$
		srcLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(srcListPanel, srcLabel, gbc, 0, 0, 1, 1, anchor, null);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcListPanel, scrollPane, gbc, 0, 1, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(vpPanel, srcListPanel, gbc, 0, 0, 1, 3, anchor, null);
		//
		// variableset panel
		//
		mVariableSetPanel = setupVariableSetPanel();
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(vpPanel, mVariableSetPanel, gbc, 1, 0, 1, 1, anchor, insets);
		// category labels
		JPanel catPanel = setupCategoryLabelsPanel();
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(vpPanel, catPanel, gbc, 1, 1, 1, 1, anchor, insets);
		mCategoryButtonGroup = DialogUtil.createButtonGroup(catPanel);
		//
		// panel by panel
		//
		JPanel panel = setupPanelByPanel();
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(vpPanel, panel, gbc, 1, 2, 1, 1, anchor, insets);
		//
		// Template panel
		//
		panel = setupTemplatePanel();
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(vpPanel, panel, gbc, 0, 3, 2, 1, anchor, insets);
	}

	/**
	 * Sets up the high low close chart panel
	 * @return the set up HighLowClose ChartPanel
	 */
	private JPanel setupVariableSetPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// buttons
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, setupButtonPanel(), gbc, 0, 0, 1, 1, anchor, null);
		// high low close panel
		JPanel hlcPanel = HighLowPanelFactory.getHighLowCloseChangeStatisticsPanel(
				new JComponent[] {
						mHighArrowButton, mHighLabel, mHighScrollPane,
						mLowArrowButton, mLowLabel, mLowScrollPane,
						mCloseArrowButton, mCloseLabel, mCloseScrollPane 
				}, false);
		DialogUtil.addUsingGBL(panel, hlcPanel, gbc, 0, 1, 1, 1, anchor, null);
		
		return panel;
	}

	/**
	 * Sets up the previous/next button panel
	 * @return the constructed previous/next button panel
	 */
	private JPanel setupButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 2, 2);
		DialogUtil.addUsingGBL(panel, mPreviousButton, gbc, 0, 0, 1, 1, anchor, insets);
		anchor = GridBagConstraints.FIRST_LINE_END;
		insets.set(0, 3, 2, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(panel, mNextButton, gbc, 1, 0, 1, 1, anchor, insets);

		// normalize button widths
		UIToolDialogUtil.normalizeButtonWidths(panel);
		return panel;
	}

	/**
	 * Formats the current variable set number taking account of the relevant locale 
	 * @return the formatted variable set number
	 */
	private String formatCurrentPanelTitle() {
		// Shown as one-based position over total. Example: the third of four layers shows 3 and 4.
		return String.format(ComponentState.getSPSSLocale(), getResString("IDS_HILO_VARIABLE_SET_FORMAT"), mCurrentLayer+1, mLayers.size()); //$NON-NLS-1$
	}
	
	/**
	 * Sets up the source variable list category labels panel
	 * @return the constructed panel
	 */
	private JPanel setupCategoryLabelsPanel() {
		JComponent[] controls = new JComponent[] {
				mCaseNumberRadio, mVariableRadio, mVariableArrowButton, mVariableScrollPane
		};
		return HighLowPanelFactory.getCategoryLabelsPanel(controls, getResString("IDS_HILO_CATEGORY_LABELS_PANEL_TITLE")); //$NON-NLS-1$
	}
	
	/**
	 * Sets up the panel by panel panel
	 * @return the constructed panel
	 */
	private JPanel setupPanelByPanel() {
		JComponent[] controls = new JComponent[] {
				mRowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
				mColumnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox
		};
		return PanelFactory.getGraphsPanelByPanel(controls, getResString("IDS_HILO_PANEL_BY_PANEL_TITLE")); //$NON-NLS-1$
	}

	/**
	 * Sets up the setup template panel
	 * @return the constructed Chart template panel
	 */
	private JPanel setupTemplatePanel() {
		// The template panel factory takes a fixed-size array. The unused trailing slots are
		// passed as null.
		JComponent[] controls = new JComponent[] {
				mChartSpecificationsCheckBox, mFileButton, mFileTextField,
				null, null, null, null, null
		};
		return PanelFactory.getGraphsChartTemplatePanel(controls, getResString("IDS_HILO_TEMPLATE_PANEL_TITLE")); //$NON-NLS-1$
	}
	
	/**
	 * Creates the syntax of the selected variables that the HI-LOW charts uses
	 * @return the syntax for the variable set list that the HI-LOW chart uses
	 */
	private String getVariableSetSyntax() {
		StringBuffer buffer = new StringBuffer();
		for (Vector<ISpssVariable> variables : mLayers) {
			// Slots 0 and 1 are read without a size check, so every layer needs at least High and
			// Low here.
			ISpssVariable var1 = variables.get(0);
			buffer.append("VALUE("); //$NON-NLS-1$
			buffer.append(var1.getName());
			
			ISpssVariable var2 = variables.get(1);
			buffer.append(" ").append(var2.getName()); //$NON-NLS-1$
			if (variables.size() == 3) {
				ISpssVariable var3 = variables.get(2);
				if (var3 != null) {
					buffer.append(" ").append(var3.getName());
				}
			}
			buffer.append(")"); //$NON-NLS-1$
		}
		return buffer.toString();
	}
	
	/**
	 * Enables or disables the next button depending on whether details valid. 
	 * Not enabled if High or Low not set
	 */
	private void updateNextButton() {
		boolean validScaleContents = mHighTargetList.getModel().getSize() > 0;
		validScaleContents &= mLowTargetList.getModel().getSize() > 0;
		// Next must stop one short of MAX_LAYERS. With 10 layers (index 0–9), index 9 cannot add
		// another.
		boolean validLayer = mCurrentLayer < (MAX_LAYERS - 1);
		if (validScaleContents && validLayer) {
			// adding layers is possible
			mNextButton.setEnabled(true);
		} else if (!validScaleContents){
			mNextButton.setEnabled(false);
		}
		mPreviousButton.setEnabled(mCurrentLayer > 0);

	}

	/**
	 * Enables or disables the next button depending on whether details valid. 
	 * Invoked when an item is added to or removed from the list so both H and L must exist or both must not
	 */
	private void updateNextOnItemsAddedOrRemoved() {
		boolean isHigh = mHighTargetList.getModel().getSize() > 0;
		boolean isLow = mLowTargetList.getModel().getSize() > 0;
		boolean validLayer = mCurrentLayer < (MAX_LAYERS - 1);
		if (isHigh && isLow) {
			// adding layers is possible
			if (validLayer) {
				mNextButton.setEnabled(true);
			}
			mPreviousButton.setEnabled(mCurrentLayer > 0);
		} else if (!isHigh && !isLow){
			// removing layers is possible
			mNextButton.setEnabled(mCurrentLayer < mLayers.size() - 1);
			mPreviousButton.setEnabled(mCurrentLayer > 0);
		} else {
			// A partly filled layer, with only one of High/Low, blocks navigation both ways until
			// it is completed or cleared.
			mNextButton.setEnabled(false);
			mPreviousButton.setEnabled(false);
		}
	}
	
	/**
	 * Updates the OK/Paste button state
	 */
	private void updateOkPaste() {
		
		// Scale variables.
		boolean scaleValid = true;
		int layerIdx = 0;
		for (Vector<?> layer : mLayers) {
			// The current layer is judged from the live lists, because its stored copy may hold
			// only High.
			if (layerIdx == mCurrentLayer) {
				// current layer must have both Low & High
				if (mHighTargetList.getModel().getSize() == 0 || mLowTargetList.getModel().getSize() == 0) {
					scaleValid = false;
					break;
				}
			} else {
				// layers must have at least two variables
				if (layer.size() == 1) {
					scaleValid = false;
					break;
				}
				// first or second variable is missing
				if (layer.size() >= 2) {
					if (layer.get(0) == null || layer.get(1) == null) {
						scaleValid = false;
						break;
					}
				}
			}
			layerIdx++;
		}

		// Need at least two layers
		boolean layersValid = mLayers.size() >= 2;
		
		boolean templateNameValid = true;
		
		// Variable Category
		boolean validVarCategory = mCaseNumberRadio.isSelected() ? true : (mVariableTargetList.getModel().getSize() > 0);

		// Template file name.
		// If nothing selected, it's OK. Otherwise, file must have value.
		boolean modelValid = true;
		if (mChartSpecificationsCheckBox.isSelected()) {
			modelValid = mFileTextField.getText() != null && mFileTextField.getText().length() > 0;
		}
		
		enableOkPaste(scaleValid && validVarCategory && modelValid && layersValid);
	}
	
	/**
	 * Helper method that handles the tab focus order of the components
	 */
	@SuppressWarnings("unchecked")
	private void setTabTraversalOrder() {
		Vector ctrls = new Vector();
		ctrls.add(mSrcVarList);
		ctrls.add(mHighArrowButton);
		ctrls.add(mLowArrowButton);
		ctrls.add(mCloseArrowButton);
		ctrls.add(mRowsArrowButton);
		ctrls.add(mColumnsArrowButton);
		ctrls.add(mHighTargetList);
		ctrls.add(mLowTargetList);
		ctrls.add(mCloseTargetList);
		ctrls.add(mNextButton);
		ctrls.add(mPreviousButton);
		// The group is placed as one stop in the tab order, not each radio button separately.
		ctrls.add(mCategoryButtonGroup);
		ctrls.add(mVariableArrowButton);
		ctrls.add(mVariableTargetList);
		ctrls.add(mRowsTargetList);
		ctrls.add(mNestVariableRowsCheckBox);
		ctrls.add(mColumnTargetList);
		ctrls.add(mNestVariableColumnsCheckBox);
		ctrls.add(mChartSpecificationsCheckBox);
		ctrls.add(mFileButton);
		// Add the custom option button panel next
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				ctrls.add(mOptionButtonPanel.getComponent(i));
			}
		}
		// Add the command buttons
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			ctrls.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(ctrls, false));
	}

	/**
	 * Overrides hook into data observer, since we are using a variable based
	 * serializable list
	 */
	@Override
	protected DataViewObserverAdapter createDataSourceObserver() {
		return new CustomDataViewObserverAdapter();
	}
	
	class CustomDataViewObserverAdapter extends DataViewObserverAdapter {

        @Override
		public void notifyVariablesDeleted(int start, int end, int duration, ORIGINATOR_ID orig) {
            super.notifyVariablesDeleted(start, end, duration, orig);
            // Do not validate list in we not in our context
            if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
                updateLayers();
            }
		}
		
		@Override
		public void notifyVariableModified(ORIGINATOR_ID orig, int varIdx) {
			super.notifyVariableModified(orig, varIdx);
			// Do not validate list in we not in our context
			if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
				updateLayers();
			}
		}
	}

}
