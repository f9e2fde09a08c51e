/*
 * Runs the plots sub-dialog of linear regression, where the user moves one source item into a
 * single-item X list and one into a single-item Y list to define a scatter plot, and steps through
 * several such plot layers with Next and Previous buttons. Each layer's pair is kept as a
 * two-element list (X then Y) in mTotalLayerList, indexed by the zero-based mCurrentLayer, while
 * mTotalLayers holds the index of the last layer. The dialog listens to both target list models,
 * so every add or remove refreshes the arrow buttons, the layer buttons and the Continue button.
 * LayerButtons stores the visible pair before switching layers, continuePressed stores or drops it
 * when the dialog is accepted, and loadState and saveState carry the three layer values through
 * the dialog data model. The layout methods share one mutable constraints object and one insets
 * object, so the order of their assignments matters.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * LinearRegressionPlots is the plots sub-dialog of linear regression: it provides options
 * to allow the user specify any scatter plots to be produced in the procedure output.
 */
public class LinearRegressionPlots extends BaseSubDialog implements ListDataListener
{
    /**
     * List of choices filled from a resource string array in initVars; both arrow buttons use it
     * as their source side.
     */
    private PlainList mPlainSourceList;
    
    /**
     * Holds at most one item, the Y variable of the current layer; its model is listened to by
     * this dialog.
     */
    private PlainList mPlainYList;
    
    /**
     * Holds at most one item, the X variable of the current layer; its model is listened to by
     * this dialog.
     */
    private PlainList mPlainXList;
    
    /**
     * Layer navigation button; its action is a LayerButtons instance and its enabled state is set
     * by manipulateScatterLayerButtons.
     */
    private JButton mPreviousButton;
    
    private JButton mNextButton;
    
    private JCheckBox mHistogramCheckBox;
    
    private JCheckBox mNormalCheckBox;
    
    private JCheckBox mProduceCheckBox;
    
    /**
     * Disabled while the Y list holds an item and enabled again once that list is emptied, through
     * the list data events.
     */
    private PlainListArrowButton mYArrowButton;
    
    /**
     * Disabled while the X list holds an item and enabled again once that list is emptied, through
     * the list data events.
     */
    private PlainListArrowButton mXArrowButton;
    
    /**
     * Shared by every layout method; each addUsingGBL call uses whatever weights and fill are set
     * at that moment, so a method must set them before adding rather than rely on earlier values.
     */
    private GridBagConstraints mConstraints;
    
    /**
     * Shared insets object reset with set() before adds; null is passed where a component should
     * get no insets.
     */
    private Insets mInsets;
    
    private int mAnchor;
    
    /**
     * Zero-based index of the layer currently shown in the X and Y lists.
     */
    private int mCurrentLayer;
    
    /**
     * Zero-based index of the last layer, not a count: 0 means one layer, and the title shows it
     * plus one.
     */
    private int mTotalLayers;
    
    /**
     * Bound for mCurrentLayer: Next stays disabled once a filled layer reaches this index.
     */
    private int mMaxNoOfLayers;
    
    /**
     * One entry per stored layer, each a two-element list with X at index 0 and Y at index 1; it
     * can be one entry shorter than mTotalLayers + 1 while the newest layer is still empty.
     */
    private ArrayList<ArrayList<String>> mTotalLayerList;
    
    private ScatterLayer mScatterLayer;
    
    /**
     * Tab order handed to the focus traversal policy: the dialog's own controls as added in
     * initVars, followed by the command buttons appended in init.
     */
    private Vector<Object> mFocus;
    
    /**
     * Constructor
     * 
     * @param parent BaseProcedureDialog
     */
    public LinearRegressionPlots(BaseProcedureDialog parent)
    {
        super(parent, parent.getResString("IDS_REG_LINEAR_PLOTS_DLG_TITLE"), true);
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID()
    {
        return "idh_regr_plo";
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
     */
    @Override
    public boolean continuePressed()
    {
        // Saves the visible pair into the layer list before closing, or drops the current layer's
        // entry when both lists were emptied; when only one list holds an item nothing is changed,
        // and the method always returns true.
        DefaultListModel xModel = (DefaultListModel)mPlainXList.getModel();
        DefaultListModel yModel = (DefaultListModel)mPlainYList.getModel();
        
        // if a scatter-plot has been specified for the current layer, store this in the total layer list
        if (xModel.getSize() > 0 && yModel.getSize() > 0)
        {
            ArrayList<String> plots = new ArrayList<>();
            plots.add((String)xModel.getElementAt(0));
            plots.add((String)yModel.getElementAt(0));
            
            // Overwrites the entry of a layer already stored; a new layer reached with Next past
            // the stored entries is appended instead.
            if (mCurrentLayer < mTotalLayerList.size())
                mTotalLayerList.set(mCurrentLayer, plots);
            else
                mTotalLayerList.add(plots);
        }
        else if (xModel.getSize() == 0 && yModel.getSize() == 0 && mCurrentLayer < mTotalLayerList.size())
        {
            // both lists were cleared, so the stored entry for this layer is removed
            mTotalLayerList.remove(mCurrentLayer);
            // Example: stored [L0, L1], mTotalLayers 1, both lists cleared on layer 1: L1 is
            // removed, mTotalLayers becomes 0 and the next check pulls mCurrentLayer back from 1
            // to 0. The guard keeps the index from going negative when the only layer is cleared.
            if (mTotalLayers > 0)
                mTotalLayers--;
            // Keeps the current index within the remaining range so the title and later indexing
            // stay valid.
            if (mCurrentLayer > mTotalLayers)
                mCurrentLayer = mTotalLayers;
        }
        
        return true;
    }
    
    /**
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalAdded(ListDataEvent event)
    {
        // Disables the arrow button of the list that just received an item, since each target list
        // holds only one; both checks run because the event may come from either model.
        if (event.getSource() == mPlainXList.getModel())
        {
            mXArrowButton.setEnabled(false);
        }
        
        if (event.getSource() == mPlainYList.getModel())
        {
            mYArrowButton.setEnabled(false);
        }
        
        // Recomputed on every change, including the removals and additions that LayerButtons and
        // loadState make while switching layers.
        manipulateScatterLayerButtons();
        enableContinueButton();
    }
    
    /**
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalRemoved(ListDataEvent event)
    {
        // Emptying a target list re-enables its arrow button so a new item can be moved in.
        if (event.getSource() == mPlainXList.getModel())
        {
            mXArrowButton.setEnabled(true);
        }
        
        if (event.getSource() == mPlainYList.getModel())
        {
            mYArrowButton.setEnabled(true);
        }
        
        manipulateScatterLayerButtons();
        enableContinueButton();
    }
    
    /**
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    @Override
    public void contentsChanged(ListDataEvent event)
    {
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#pack()
     */
    @Override
    public void pack()
    {
        // Drag adapters are installed only when the glass pane is a DragPane, since
        // addDragAdapters casts it to that type.
        super.pack();
        
        if (getGlassPane() instanceof DragPane)
            addDragAdapters();
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
     */
    @Override
    protected void init()
    {
        // Order matters: initVars creates the components that setDefaults and setupUI use, and
        // setupUI runs before the command buttons are appended so they follow the dialog's
        // controls in the tab order.
        super.init();
        initVars();
        setDefaults();
        setupUI(getViewPanel());
        
        // add the JButtons to the focus vector
        for (Component comp : mCmdButtonPanel.getComponents())
        {
            // Only JButton children of the command panel join the traversal order.
            if (comp instanceof JButton)
                mFocus.add(comp);
        }
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocus, false));
        // This call reaches the pack override above, so drag support is set up at the end of init.
        pack();
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#loadState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
     */
    @Override
    protected void loadState(DialogDataModel model)
    {
        // A missing CURRENT_LAYER means no layer state was stored, so the single empty layer from
        // initVars is kept; the code below also needs mScatterLayer, which setupUI builds.
        if (model.getInteger("CURRENT_LAYER") != null)
        {
            mCurrentLayer = model.getInteger("CURRENT_LAYER");
            // TOTAL_LAYERS and DATA_OF_LAYERS are read without null checks, so they are expected
            // wherever CURRENT_LAYER is present, as saveState writes all three.
            mTotalLayers = model.getInteger("TOTAL_LAYERS");

            
            // This list is a copy of the stored one. Edits in the dialog only reach the saved
            // state through saveState.
            mTotalLayerList = new ArrayList<>((ArrayList<ArrayList<String>>)model.getObject("DATA_OF_LAYERS"));
            
            DefaultListModel xModel = (DefaultListModel)mPlainXList.getModel();
            DefaultListModel yModel = (DefaultListModel)mPlainYList.getModel();
        
            // if there's a current layer, add the items back to the appropriate lists
            if (mCurrentLayer < mTotalLayerList.size())
            {
                // Re-filling the lists fires intervalAdded, which refreshes the arrow, layer and
                // Continue buttons; when the current layer has no stored pair no event fires, so
                // the else branch refreshes the layer buttons directly.
                ArrayList<String> plots = mTotalLayerList.get(mCurrentLayer);
                xModel.addElement(plots.get(0));
                yModel.addElement(plots.get(1));
            }
            else
                manipulateScatterLayerButtons();
                
            // Brings the border title in line with the loaded indices.
            mScatterLayer.setLayerTitle(mCurrentLayer, mTotalLayers);
        }
        
        // The base class restores its own state; the first source entry is then selected.
        super.loadState(model);
        mPlainSourceList.setSelectedIndex(0);
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#saveState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
     */
    @Override
    protected boolean saveState(DialogDataModel model)
    {
        // Writes the same three keys loadState reads, passing the dialog's working layer list.
        model.putInteger("CURRENT_LAYER", mCurrentLayer);
        model.putInteger("TOTAL_LAYERS", mTotalLayers);
        model.putObject("DATA_OF_LAYERS", mTotalLayerList);
        return super.saveState(model);
    }
    
    /**
     * Sets the "Continue" button state according to the status of the xList and yList
     */
    private void enableContinueButton() 
    {
		// If both lists are populated, enable the "Continue" button; 
    	// if both lists are empty, enable the "Continue" button as no plot options are mandatory.
    	if( ((mPlainXList.getModel().getSize() == 0) && (mPlainYList.getModel().getSize() == 0)) 
    			|| ((mPlainXList.getModel().getSize() > 0) && (mPlainYList.getModel().getSize() > 0)) )
    	{
    		enableContinue(true);
    	}
    	else 
    	{
    		// Reached when exactly one list holds an item, e.g. X filled and Y empty, since a plot
    		// needs both axes.
    		enableContinue(false);
    	}
	}
    
    private void initVars()
    {
        mPlainSourceList = new PlainList("LinearPlotsSourceList", PlainList.DragType.eAutoDragCopy);
        mPlainSourceList.setDataSource(true);
        
        DefaultListModel sourceModel = (DefaultListModel)mPlainSourceList.getModel();
        // Source entries are the strings of a resource array, added in array order.
        String[] stringArr = getResStringArray("IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS");
        for (String str : stringArr)
            sourceModel.addElement(str);
        
        mHistogramCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX"));
        mNormalCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX"));
        mXArrowButton = new PlainListArrowButton();
        mYArrowButton = new PlainListArrowButton();
        
        // Both layer buttons use the LayerButtons action class; actionPerformed tells them apart
        // by comparing the event source with mPreviousButton.
        mNextButton = new JButton(new LayerButtons("IDS_LAYER_WIDGET_NEXT"));
        mPreviousButton = new JButton(new LayerButtons("IDS_LAYER_WIDGET_PREVIOUS"));
        
        mPlainXList = new PlainList("LinearPlotsXList", PlainList.DragType.eAutoDragCopy);
        mPlainYList = new PlainList("LinearPlotsYList", PlainList.DragType.eAutoDragCopy);
        
        // Listening to both models is what keeps the arrow, layer and Continue buttons in step
        // with the list contents.
        mPlainXList.getModel().addListDataListener(this);
        mPlainYList.getModel().addListDataListener(this);
        
        mPlainXList.setListType(PlainList.ListType.single_item);  // it can only hold one item
        mPlainYList.setListType(PlainList.ListType.single_item);  // it can only hold one item
        
        mProduceCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX"));
        
        mConstraints = new GridBagConstraints();
        mInsets = new Insets(0, 0, 0, 0);
        // Default anchor for nearly every component placed by the layout methods.
        mAnchor = GridBagConstraints.FIRST_LINE_START;
        
        // Each arrow button links the shared source list with one target list, with an orientation
        // given for each list.
        mXArrowButton.registerVariableList(mPlainSourceList, SpssArrowButton.ButtonOrientation.right);  // move in correct direction
        mXArrowButton.registerVariableList(mPlainXList, SpssArrowButton.ButtonOrientation.left);  // move in correct direction
        
        mYArrowButton.registerVariableList(mPlainSourceList, SpssArrowButton.ButtonOrientation.right);  // move in correct direction
        mYArrowButton.registerVariableList(mPlainYList, SpssArrowButton.ButtonOrientation.left);  // move in correct direction
        
        // Starts with one empty layer: current index 0 and last index 0.
        mCurrentLayer = 0;
        mTotalLayers = 0;
        mMaxNoOfLayers = 8;
        // The maximum only sets the initial capacity here; the list still grows as layers are
        // appended.
        mTotalLayerList = new ArrayList<>(mMaxNoOfLayers);
        
        // initialize the focus vector
        mFocus = new Vector<>();
        // Tab order runs source list, the two arrow buttons, the Y and X lists, the layer buttons,
        // then the check boxes.
        mFocus.add(mPlainSourceList);
        mFocus.add(mYArrowButton);
        mFocus.add(mXArrowButton);
        mFocus.add(mPlainYList);
        mFocus.add(mPlainXList);
        mFocus.add(mNextButton);
        mFocus.add(mPreviousButton);
        mFocus.add(mProduceCheckBox);
        mFocus.add(mHistogramCheckBox);
        mFocus.add(mNormalCheckBox);
        
        // group together the two standard residual plots check-boxes
        SpssButtonGroup normalButtonGroup = new SpssButtonGroup();
        normalButtonGroup.add(mHistogramCheckBox);
        normalButtonGroup.add(mNormalCheckBox);
    }
    
    private void setDefaults()
    {
        // With both target lists empty and only one layer there is nothing to navigate, matching
        // what manipulateScatterLayerButtons computes for that state.
        mNextButton.setEnabled(false);
        mPreviousButton.setEnabled(false);
    }
    
    /**
     * setupUI
     * 
     * @param parent JPanel
     */
    private void setupUI(JPanel parent)
    {
        // Built first because it changes mConstraints and mInsets; the assignments below reset
        // them for this method's own components.
        JPanel stdResidualPlotsPanel = setupStdResidualPlotsPanel();
        
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        
        // used for general padding
        int pad = DialogUtil.getGroupBoxInnerMargin();
        int gap = DialogUtil.getComponentGroupGap();
        
        // The values set just above are replaced before any add, so the source list and scatter
        // layer fill their cells and share spare space.
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        
        // add the variable list
        JPanel listPanel = new JPanel(new GridBagLayout());
        mInsets.set(pad, pad, 0, 0);
        JScrollPane listPlainListPane = new JScrollPane(mPlainSourceList);
        listPlainListPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        listPlainListPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        // A small preferred height with no scroll bars; the BOTH fill and weights set above let
        // the list grow with the dialog.
        listPlainListPane.setPreferredSize(new Dimension(mPlainSourceList.getMinimumSize().width, 20));
        DialogUtil.addUsingGBL(listPanel, listPlainListPane, mConstraints, 0, 0, 1, 1, mAnchor, null);
        
        // add the scatterplot panel
        mScatterLayer = new ScatterLayer();

        mConstraints.weightx = 1.0;
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        mInsets.set(0, gap, 0, pad);
        DialogUtil.addUsingGBL(listPanel, mScatterLayer, mConstraints, 1, 0, 1, 1, mAnchor, mInsets);
        
        // The list panel takes row 0 of the view panel with full weight, so it absorbs extra
        // height.
        DialogUtil.addUsingGBL(parent, listPanel, mConstraints, 0, 0, 1, 1, mAnchor, null);
        
        // add the controls panel
        JPanel controlsPanel = new JPanel(new GridBagLayout());
        
        mInsets.set(gap, pad, pad, 0);
        // The residual panel keeps the full weights and BOTH fill still set, while the check box
        // beside it is added with no weight or fill.
        DialogUtil.addUsingGBL(controlsPanel, stdResidualPlotsPanel, mConstraints, 0, 0, 1, 1, mAnchor, null);
        mInsets.set(gap, gap, pad, pad);
        mConstraints.weightx = 0.0;
        mConstraints.weighty = 0.0;
        mConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(controlsPanel, mProduceCheckBox, mConstraints, 1, 0, 1, 1, mAnchor, mInsets);
        
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Row 1 stretches only horizontally with no vertical weight, so extra height goes to the
        // list row above.
        DialogUtil.addUsingGBL(parent, controlsPanel, mConstraints, 0, 1, 1, 1, mAnchor, null);        
    }
    
    /**
     * setupStdResidualPlotsPanel
     * 
     * @return JPanel
     */
    private JPanel setupStdResidualPlotsPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL")));
        
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;
        mConstraints.fill = GridBagConstraints.NONE;
        
        // used for panel padding
        int pad = DialogUtil.getGroupBoxInnerMargin();
        int gap = DialogUtil.getStandardControlInsets().top;
        
        mInsets.set(pad, pad, 0, 0);
        // The histogram row has no vertical weight; the normal row below takes it, which keeps
        // both check boxes at the top of the titled box.
        DialogUtil.addUsingGBL(panel, mHistogramCheckBox, mConstraints, 0, 0, 1, 1, mAnchor, mInsets);
        mInsets.set(gap, pad, pad, pad);
        mConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mNormalCheckBox, mConstraints, 0, 1, 1, 1, mAnchor, mInsets);
        
        return panel;
    }
    
    /**
     * Manipulates the 'Next'/'Previous' buttons according to the status of the scatter layer
     */
    private void manipulateScatterLayerButtons()
    {
        DefaultListModel xModel = (DefaultListModel)mPlainXList.getModel();
        DefaultListModel yModel = (DefaultListModel)mPlainYList.getModel();

        // Both lists filled: Next stops at mMaxNoOfLayers and layer 0 has no Previous, e.g.
        // mCurrentLayer 8 gives Next off and Previous on.
        if (xModel.getSize() == 1 && yModel.getSize() == 1)
        {
            if (mCurrentLayer == mMaxNoOfLayers)
            {
                mNextButton.setEnabled(false);
                mPreviousButton.setEnabled(true);
            }
            else if (mCurrentLayer == 0)
            {
                mNextButton.setEnabled(true);
                mPreviousButton.setEnabled(false);
            }
            else
            {
                mNextButton.setEnabled(true);
                mPreviousButton.setEnabled(true);
            }
        }
        else if (xModel.getSize() == 0 && yModel.getSize() == 0)
        {
            // Both lists empty: navigation follows the stored range, e.g. mCurrentLayer 2 with
            // mTotalLayers 2 allows only Previous, and a single layer (mTotalLayers 0) allows
            // neither.
            if (mTotalLayers == 0)
            {
                mNextButton.setEnabled(false);
                mPreviousButton.setEnabled(false);
            }
            else if (mCurrentLayer == 0)
            {
                mNextButton.setEnabled(true);
                mPreviousButton.setEnabled(false);
            }
            else if (mCurrentLayer == mTotalLayers)
            {
                mNextButton.setEnabled(false);
                mPreviousButton.setEnabled(true);
            }
            else
            {
                mNextButton.setEnabled(true);
                mPreviousButton.setEnabled(true);
            }
        }
        else
        {
            // Exactly one list filled: both buttons are disabled, so switching layers can never
            // store a half-specified pair.
            mNextButton.setEnabled(false);
            mPreviousButton.setEnabled(false);
        }
    }
    
    /**
     * Resets the layer
     */
    private void resetLayer()
    {
        ((DefaultListModel)mPlainXList.getModel()).removeAllElements();
        ((DefaultListModel)mPlainYList.getModel()).removeAllElements();
    }
    
    /**
     * Installs drag adapters and drop listeners on the source, X and Y lists
     */
    private void addDragAdapters()
    {
        // Called from pack only when the glass pane is a DragPane, so this cast holds.
        DragPane dragPane = (DragPane)getGlassPane();
        
        // var list
        PlainListDragAdapter varListAdapter = new PlainListDragAdapter(mPlainSourceList, dragPane, "PlainList");
        // Each list gets a drag adapter routed through modifyMouseInputListeners and a drop
        // listener on the shared pane; the same steps repeat for the X and Y lists, all using
        // mPlainListVarMoveHandler.
        DialogUtil.modifyMouseInputListeners(mPlainSourceList, varListAdapter);
        dragPane.addDropListener(new PlainListDropListener(mPlainSourceList, mPlainListVarMoveHandler));
        
        // X list
        PlainListDragAdapter xListAdapter = new PlainListDragAdapter(mPlainXList, dragPane, "PlainList");
        DialogUtil.modifyMouseInputListeners(mPlainXList, xListAdapter);
        dragPane.addDropListener(new PlainListDropListener(mPlainXList, mPlainListVarMoveHandler));
        
        // Y list
        PlainListDragAdapter yListAdapter = new PlainListDragAdapter(mPlainYList, dragPane, "PlainList");
        DialogUtil.modifyMouseInputListeners(mPlainYList, yListAdapter);
        dragPane.addDropListener(new PlainListDropListener(mPlainYList, mPlainListVarMoveHandler));
    }
    
    /**
     * ScatterLayer is the panel that contains all the functionality to support the multiple
     * scatter-plot layers.
     */
    private class ScatterLayer extends JPanel
    {
        /**
         * Constructor
         */
        ScatterLayer()
        {
            // The title is set before the children are added, from the layer indices, which are
            // both 0 when setupUI builds this panel.
            setLayout(new GridBagLayout());
            setLayerTitle(mCurrentLayer, mTotalLayers);
            setupLayeredUI();
        }
        
        /**
         * setLayerTitle
         * 
         * @param currentLayer int
         * @param totalLayers int
         */
        public void setLayerTitle(int currentLayer, int totalLayers)
        {
            // Shows one-based numbers between the two resource strings: currentLayer 1 and
            // totalLayers 2 read as layer 2 of 3.
            setBorder(BorderFactory.createTitledBorder(getResString("IDS_REG_LINEAR_PLOTS_SCATTER_PANEL") 
                    + " " + (currentLayer + 1) + " " + getResString("IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL") 
                    + " " + (totalLayers + 1)));
        }
        
        private void setupLayeredUI()
        {
            // Starts from zero weight and no fill, since mConstraints carries whatever the outer
            // layout code left in it.
            mConstraints.weightx = 0;
            mConstraints.weighty = 0;
            mConstraints.fill = GridBagConstraints.NONE;
            
            // used for general padding
            int pad = DialogUtil.getGroupBoxInnerMargin();
            int gap = DialogUtil.getComponentGroupGap();
            
            // used for arrow button padding
            Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
            
            // add the 'previous' layer button
            mInsets.set(pad, pad, 0, 0);
            DialogUtil.addUsingGBL(this, mPreviousButton, mConstraints, 0, 0, 1, 1, mAnchor, mInsets);
            
            // add the 'next' layer button
            mInsets.set(pad, arrowButtonInsets.left, 0, pad);
            // Next sits in column 1 anchored to the line end, so the two buttons sit at opposite
            // ends of the panel top.
            DialogUtil.addUsingGBL(this, mNextButton, mConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, mInsets);
            
            // Called after both layer buttons are added so both are included.
            DialogUtil.normalizeButtonWidths(this);
            
            JPanel scatterPanel = new JPanel(new GridBagLayout());
            scatterPanel.setBorder(BorderFactory.createEmptyBorder());
            
            // add the Y arrow button
            DialogUtil.addUsingGBL(scatterPanel, mYArrowButton, mConstraints, 0, 0, 1, 2, GridBagConstraints.PAGE_END, null);
            
            // add the Y label
            mConstraints.weightx = 1.0;
            // The label and list column gets horizontal weight and fill, while the arrow column
            // keeps none.
            mConstraints.fill = GridBagConstraints.HORIZONTAL;
            JLabel yLabel = DialogUtil.createLabel(LinearRegressionPlots.this, "IDS_REG_LINEAR_PLOTS_Y_LABEL");
            // setLabelFor ties the label to the Y list so the label's mnemonic moves focus to it.
            yLabel.setLabelFor(mPlainYList);
            mInsets.set(gap, arrowButtonInsets.left, 0, 0);
            DialogUtil.addUsingGBL(scatterPanel, yLabel, mConstraints, 1, 0, 1, 1, mAnchor, mInsets);
            
            // add the Y list
            mInsets.set(0, arrowButtonInsets.left, 0, pad);
            JScrollPane yListPlainListPane = new JScrollPane(mPlainYList);
            yListPlainListPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            yListPlainListPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            // The list's minimum size is used as its preferred size, with no scroll bars, since it
            // holds one item.
            yListPlainListPane.setPreferredSize(mPlainYList.getMinimumSize());
            DialogUtil.addUsingGBL(scatterPanel, yListPlainListPane, mConstraints, 1, 1, 1, 1, mAnchor, mInsets);
            
            // add the X arrow button
            mConstraints.weightx = 0.0;
            mConstraints.fill = GridBagConstraints.NONE;
            mInsets.set(pad, 0, pad, 0);
            // Like the Y arrow, it spans the label and list rows and is anchored to the bottom,
            // next to its list.
            DialogUtil.addUsingGBL(scatterPanel, mXArrowButton, mConstraints, 0, 2, 1, 2, GridBagConstraints.PAGE_END, mInsets);
            
            // add the X label
            mConstraints.fill = GridBagConstraints.HORIZONTAL;
            JLabel xLabel = DialogUtil.createLabel(LinearRegressionPlots.this, "IDS_REG_LINEAR_PLOTS_X_LABEL");
            xLabel.setLabelFor(mPlainXList);
            mInsets.set(pad, arrowButtonInsets.left, 0, pad);
            mConstraints.weightx = 1.0;
            DialogUtil.addUsingGBL(scatterPanel, xLabel, mConstraints, 1, 2, 1, 1, mAnchor, mInsets);
            
            // add the X list
            mInsets.set(0, arrowButtonInsets.left, pad, pad);
            JScrollPane xListPlainListPane = new JScrollPane(mPlainXList);
            xListPlainListPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            xListPlainListPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            xListPlainListPane.setPreferredSize(mPlainXList.getMinimumSize());
            DialogUtil.addUsingGBL(scatterPanel, xListPlainListPane, mConstraints, 1, 3, 1, 1, mAnchor, mInsets);
            
            // Vertical weight here gives the X and Y area all spare height of the layer panel,
            // spanning both button columns.
            mConstraints.weighty = 1.0;
            mInsets.set(0, pad, 0, 0);
            DialogUtil.addUsingGBL(this, scatterPanel, mConstraints, 0, 1, 2, 1, mAnchor, mInsets);
        }
    }
    
    /**
     * LayerButtons is an inner class that wraps the functionality of the 'Next' and 'Previous' buttons
     * on the scatter layer
     */
    private class LayerButtons extends ToggleButtonAction
    {
        /**
         * Constructor
         * 
         * @param resKey String
         */
        public LayerButtons(String resKey)
        {
            // Passes only the resource key; which button fired is resolved in actionPerformed.
            super(resKey);
        }
        
        /**
         * @see com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent event)
        {
            String xStr = null, yStr = null;
            ArrayList<String> plots = new ArrayList<>();
            
            // Filled layer: the pair is saved first so navigating never loses it, then the lists
            // are cleared and the target layer loaded.
            if (mPlainXList.getModel().getSize() > 0 &&  mPlainYList.getModel().getSize() > 0)
            {
                xStr = (String)mPlainXList.getModel().getElementAt(0);
                yStr = (String)mPlainYList.getModel().getElementAt(0);
                plots.add(xStr);
                plots.add(yStr);
                
                // if the current layer is larger than our array, add on the plots.  otherwise,
                // we're overwriting it with new content.
                if (mCurrentLayer >= mTotalLayerList.size())
                    mTotalLayerList.add(mCurrentLayer, plots);
                else
                    mTotalLayerList.set(mCurrentLayer, plots);

                // resetLayer runs before the index changes, so its remove events see the old
                // layer; the manipulateScatterLayerButtons call at the end recomputes with the new
                // index.
                if (event.getSource() == mPreviousButton)
                {
                    resetLayer();
                    mCurrentLayer--;
                    
                    mScatterLayer.setLayerTitle(mCurrentLayer, mTotalLayers);
                    // Previous is enabled on a filled layer only above layer 0, so the decremented
                    // index refers to a stored entry.
                    ArrayList<String> tmpPlot = mTotalLayerList.get(mCurrentLayer);
                    ((DefaultListModel)mPlainXList.getModel()).addElement(tmpPlot.get(0));
                    ((DefaultListModel)mPlainYList.getModel()).addElement(tmpPlot.get(1));
                }
                else
                {
                    resetLayer();
                    // Example: stored [L0], on layer 0 pressing Next gives mCurrentLayer 1;
                    // nothing is stored there, so mTotalLayers becomes 1 and the title reads layer
                    // 2 of 2 with empty lists.
                    mCurrentLayer++;
    
                    // if the list's size is bigger than the current layer, add in existing content
                    if (mCurrentLayer < mTotalLayerList.size())
                    {
                        ArrayList<String> tmpPlot = mTotalLayerList.get(mCurrentLayer);
                        ((DefaultListModel)mPlainXList.getModel()).addElement(tmpPlot.get(0));
                        ((DefaultListModel)mPlainYList.getModel()).addElement(tmpPlot.get(1));
                    }
                    else
                        mTotalLayers++;
                    
                    mScatterLayer.setLayerTitle(mCurrentLayer, mTotalLayers);
                } 
            }
            else
            {
                // Empty layer: reached only when both lists are empty, since a half-filled layer
                // disables both buttons; the layer is deleted and a neighbour is loaded.
                if (mCurrentLayer < mTotalLayerList.size())
                    mTotalLayerList.remove(mCurrentLayer);
                
                // Example: stored [L0], on the new empty layer 1 with mTotalLayers 1, Previous:
                // nothing is removed, mTotalLayers becomes 0, index 1 is past the list so
                // mCurrentLayer becomes 0 and L0 is reloaded as layer 1 of 1.
                mTotalLayers--;
                
                // if the layer we're removing is beyond the end of the list, 
                // then just move down a layer.  else if we're moving right (i.e. increasing
                // the layer's number), then leave the current layer's number as it is
                if (mCurrentLayer >= mTotalLayerList.size())
                    mCurrentLayer--;
                else if (event.getSource() == mPreviousButton)
                    mCurrentLayer--;
                    
                // Example for Next: stored [L0, L1] with layer 0 emptied: L0 is removed, L1 shifts
                // to index 0, mCurrentLayer stays 0 and the former L1 is shown.
                ArrayList<String> tmpPlot = mTotalLayerList.get(mCurrentLayer);
                ((DefaultListModel)mPlainXList.getModel()).addElement(tmpPlot.get(0));
                ((DefaultListModel)mPlainYList.getModel()).addElement(tmpPlot.get(1));
                
                mScatterLayer.setLayerTitle(mCurrentLayer, mTotalLayers);
            }
            
            // Recomputed after all list changes so the button state reflects the new layer index.
            manipulateScatterLayerButtons();
            
            // ensure that some control has the focus when the next/previous scatter layer buttons are pressed
            mPlainSourceList.requestFocus();
        }
    }
}
