/*
 * Builds the variable-assignment tab of a custom-tables dialog. On the left are a source variable
 * list and a categories list, in the middle a row and column table canvas, and on the right an
 * optional layer canvas; below sit the controls for summary-statistic position and source and for
 * category position. Both canvases share one CanvasState and one undo manager, and each canvas
 * change calls canvasChanged, which rebuilds the lower combos and button states through
 * updateLowerControls and updateOKPasteButtons. Combo and checkbox changes reach itemStateChanged,
 * which wraps each one in an undo edit. The tab also writes and reads the canvas layout as a
 * binary stream and turns it into TABLE, SLABELS, CLABELS and CRITERIA syntax in generateSyntax.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ResourceAccessor;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.ctables.undo.CatPositionEdit;
import com.qualara.java_client.ui.dialogs.ctables.undo.StatPositionEdit;
import com.qualara.java_client.ui.dialogs.ctables.undo.StatSrcComboEdit;
import com.qualara.java_client.ui.dialogs.ctables.undo.StatVisibilityEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.BaseTableCanvas;
import com.qualara.uitools.canvas.tables.CanvasState;
import com.qualara.uitools.canvas.tables.ICanvasChangeConnector;
import com.qualara.uitools.canvas.tables.ITableSelectionHandler;
import com.qualara.uitools.canvas.tables.LayerCanvas;
import com.qualara.uitools.canvas.tables.NodeSelections;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TableCanvasChangeEvent;
import com.qualara.uitools.canvas.tables.TableDimension;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.canvas.tables.undo.SummaryStatEdit;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;

@SuppressWarnings("serial")
public class AssignVarsTab extends BaseProcedureTab 
	implements ItemListener, ICanvasChangeConnector
{
	/**
	 * Key under which the confidence-interval level is kept in the dialog data model; saveTabState
	 * writes it and loadTabState reads it back.
	 */
	private static final String CONFI_LEVEL_KEY = "IDS_CONFI_LEVEL";

	/**
	 * Decides whether generateSyntax asks the canvas for computed-category syntax; it is also
	 * passed on to the categories-and-totals sub-dialog.
	 */
	private   boolean                   mSupportCompCat = true;
	private   TableCanvas               mCanvas;
    private   JPanel                    mLayerPane;
    private   LayerCanvas               mLayerCanvas;

    /**
     * One state object passed to both canvas constructors, so the stat source, stat position,
     * category position and the stats-hidden flag are read and changed in one place for rows,
     * columns and layers.
     */
    private   CanvasState               mCanvasState;
    
    private   JLabel                    mSrcListLabel;
    private   SrcVariableList           mSrcVarList;
    private   CategoriesList            mCategoriesList;
    private   JSplitPane                mLeftSplitPane;
    
    /**
     * Holds the normal and compact view toggles; setupTopPane sets it to act like a radio group,
     * so only one view is selected at a time.
     */
    private   SpssButtonGroup           mViewButtonGroup;
    private	  JToggleButton             mCompactViewToggleButton;
    /**
     * Shows or hides mLayerPane through LayersButtonAction; canvasChanged swaps its icon to the
     * checked one once the layer canvas holds at least one variable.
     */
    private   JToggleButton             mLayerCanvasCheck;
    private   JButton                   mSummaryStatsButton;
    private   JButton                   mCatsAndTotalsButton;
    private   JLabel                    mStatPosLabel;
    private   JComboBox                 mStatPosCombo;
    private   JLabel                    mStatSrcLabel;
    private   JComboBox                 mStatSrcCombo;
    private   JCheckBox                 mHideStatCheck;
    private   JLabel                    mCatPosLabel;
    private   JComboBox                 mCatPosCombo;
    private   SpssButtonGroup           mShowAsLayerGroup;
    private   JRadioButton              mShowEachCatAsLayerRadio;
    private   JRadioButton              mShowCombCatAsLayerRadio;

    private AbstractAction mSummaryStatsAction;
    private AbstractAction mCatsAndTotalsAction;
    
    private CanvasPanelDialogFocusTraversalPolicy   mTraversalPolicy = null;

    /**
     * Static, so the two layer icons are loaded the first time a tab is built and then shared by
     * every later instance.
     */
    private static ImageIcon mLayersIcon = null;
    private static ImageIcon mLayersCheckedIcon = null;
    /**
     * Static counter shared by all instances: getPostCategoryIndex returns the current value and
     * then increments it, so the first call after reset returns 1 and the next returns 2.
     */
    private static int PostCategoryIndex = 1;
    
    /**
     * Kept so that reset can hide and dispose a summary-statistics dialog that is still showing.
     */
    private   SummaryStatSubDlg mSummaryStatSubDlg;

    /**
     * Stored as text and written as is into the CRITERIA CILEVEL subcommand; it starts at 95, is
     * restored from the data model and is replaced by postSummaryStatApply.
     */
    private String mConfidenceIntervalLevel = "95";

    /**
     * Makes the layer canvas use the table canvas's selection handler, so a single handler tracks
     * selection across both canvases, and registers the tab as change connector on each so that
     * canvasChanged and selectionChanged run for either of them.
     */
    public AssignVarsTab(BaseDialog parent, boolean isDivergentTabDialog) {
		super(parent, isDivergentTabDialog);
		
		mLayerCanvas.setSelectionHandler(mCanvas.getSelectionHandler());
        mCanvas.addChangeConnector(this);
        mLayerCanvas.addChangeConnector(this);
        mCanvas.updateFont();
        mLayerCanvas.updateFont();

        // The copy shortcut on the source list is mapped to VarsCopyAction, which takes its name
        // and keys from the canvas copy action but copies the selected source variables.
        InputMap inputMap = mSrcVarList.getInputMap();
        inputMap.put(ResUtil.getShortcut("edit_copy"), "copyAction");
        mSrcVarList.getActionMap().put("copyAction", new VarsCopyAction(mCanvas.findMenuCopyAction()));
        
        // Alt plus the rows or columns access key, pressed anywhere inside the tab, moves keyboard
        // focus to the root of that canvas dimension through CanvasFocusAction.
        inputMap = this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(KeyStroke.getKeyStroke(mCanvas.getResources().getDlgAccessKey("IDK_ROWS_KEY").intValue(), 
                            InputEvent.ALT_MASK), "row_focus_action");
        this.getActionMap().put("row_focus_action", new CanvasFocusAction("row_focus_action", true));
        inputMap.put(KeyStroke.getKeyStroke(mCanvas.getResources().getDlgAccessKey("IDK_COLUMNS_KEY").intValue(), 
                            InputEvent.ALT_MASK), "col_focus_action");
        this.getActionMap().put("col_focus_action", new CanvasFocusAction("col_focus_action", false));
	}

    @Override
	public String getDialogHelpID() {
		return "idh_idd_table_assign_vars";
	}
	
	/**
	 * Clears both canvases and the shared state before the source list is reloaded, then discards
	 * every undo edit, so nothing made before the reset can be undone afterwards.
	 */
	public void reset() {
		super.reset();

		mCanvas.reset();
        mLayerCanvas.reset();
        mCanvasState.reset();

        mSrcVarList.loadFromActiveDataset(true);
        
        mCanvas.getUndoManager().discardAllEdits();
        
        // The layer radios stay disabled until canvasChanged reports at least two layer variables.
        mShowEachCatAsLayerRadio.setEnabled(false);
        mShowCombCatAsLayerRadio.setEnabled(false);
        
        mSrcVarList.setSelectedIndex(0);
        // Index 1 is the Columns item, because setupSummaryStatsPane builds the position combo as
        // Rows then Columns.
        mStatPosCombo.setSelectedIndex(1);
        mHideStatCheck.setSelected(false);
        // Index -1 clears the stat source selection; reloadStatSourceCombo picks a source again
        // once any dimension holds nodes.
        mStatSrcCombo.setSelectedIndex(-1);
        mCatPosCombo.setSelectedIndex(0);
        
        CatsAndTotalsSubDlg.reset();
        
        updateLowerControls();
        updateOKPasteButtons();
        
        // The clipboard, the default stats and the post-category counter are static, so they are
        // cleared here or they would carry over into the next use of the dialog.
        TableCanvas.setClipboard(null);
        TreeNode.clearStaticDefaultStats();
        PostCategoryIndex = 1;
        mConfidenceIntervalLevel = "95";
        
        // Only a summary-statistics dialog that is still visible is closed and disposed; a hidden
        // one is left as it is.
        if (mSummaryStatSubDlg != null && mSummaryStatSubDlg.isVisible()) {
            mSummaryStatSubDlg.setVisible(false);
            mSummaryStatSubDlg.dispose();
        }
	}
    
    /**
     * Reloads the source list after its filters are removed and drops all undo edits, because
     * edits made against the old list could point at variables that are no longer listed.
     */
    public void reloadSrcList() {
        mSrcVarList.removeAllVarFilters();
        mSrcVarList.loadFromActiveDataset(true);
        mSrcVarList.setSelectedIndex(0);
        mCanvas.getUndoManager().discardAllEdits();
    }

	public TableCanvas getTableCanvas() {
		return mCanvas;
	}

	public IVariableSet getVariableSet(String name) {
		return mSrcVarList.getVariableSet(name);
	}

	/**
	 * Type 0 returns the first list element whose type is 0, and any positive type returns the
	 * first element whose type is positive. When nothing matches, the loop ends on the last
	 * element and returns it; an empty list returns null.
	 */
	public ISpssVariable getVariablebyType(int type) {
		ISpssVariable var = null;
		for(int i=0; i<mSrcVarList.getModel().getSize();i++)
		{
			var = mSrcVarList.getModel().getElementAt(i);
			if (type == 0 && mSrcVarList.getModel().getElementAt(i).getType() == 0)
				return var;
			if (type > 0 && mSrcVarList.getModel().getElementAt(i).getType() > 0)
				return var;
		}
		return var;
	}

	public void setSupportCompCat(boolean compCat) {
		mSupportCompCat = compCat;
	}

	/**
	 * A combo selection change fires DESELECTED for the old item and SELECTED for the new one, so
	 * returning on DESELECTED makes each user choice produce exactly one edit.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.DESELECTED)
			return;
		
		// Each branch builds an undo edit from the canvas undo manager, this tab, the shared state
		// and the source control; the local reference is not used afterwards. checkOverflow then
		// runs on the table canvas.
		if (mStatSrcCombo == e.getSource())
		{
			Object obj = mStatSrcCombo.getSelectedItem(); 
			// A null selection, or anything that is not a StatItem, is skipped, so a selection
			// cleared by setSelectedIndex(-1) creates no edit.
			if (obj instanceof StatItem)
			{
				StatItem src = (StatItem)obj;
				StatSrcComboEdit edit = new StatSrcComboEdit(mCanvas.getUndoManager(), 
						this, mCanvasState, mStatSrcCombo, src.getDimension());
				mCanvas.checkOverflow();
			}
		}
		else if (mStatPosCombo == e.getSource())
		{
			Object obj = mStatPosCombo.getSelectedItem(); 
			if (obj instanceof StatItem)
			{
				StatItem src = (StatItem)obj;
				StatPositionEdit edit = new StatPositionEdit(mCanvas.getUndoManager(),
						this, mCanvasState, mStatPosCombo, src.getDimension());
				mCanvas.checkOverflow();
			}
		}
		else if (mCatPosCombo == e.getSource())
		{
			Object obj = mCatPosCombo.getSelectedItem(); 
			if (obj instanceof CatPosItem)
			{
				CatPosItem src = (CatPosItem)obj;
				CatPositionEdit edit = new CatPositionEdit(mCanvas.getUndoManager(),
						this, mCanvasState, mCatPosCombo, src.getComperimeterState());
				mCanvas.checkOverflow();
			}
		}
		else if (mHideStatCheck == e.getSource())
		{
			// The hide checkbox needs no item check, since a SELECTED event on it can only mean
			// the stats are being hidden.
			StatVisibilityEdit edit = new StatVisibilityEdit(
					mCanvas.getUndoManager(), this, mCanvasState, mHideStatCheck);
			mCanvas.checkOverflow();
		}
	}

	/**
	 * For a layer event, the icon turns checked with one or more variables, but the each and
	 * combined radios need at least two; with one layer variable the icon is checked and both
	 * radios stay disabled. Every event then refreshes the lower controls and the OK and Paste
	 * buttons.
	 */
	public void canvasChanged(TableCanvasChangeEvent evt) {
		if ( evt.getDimType() == TableDimension.Type.layers ) {
			boolean enable = (evt.getVariableCount() > 1);
			boolean enableOne = (evt.getVariableCount() > 0);
			
			mLayerCanvasCheck.setIcon(	enableOne ? mLayersCheckedIcon : mLayersIcon);
            mShowEachCatAsLayerRadio.setEnabled(enable);
	        mShowCombCatAsLayerRadio.setEnabled(enable);
	        mCanvas.repaint();
		}
        updateLowerControls();
        updateOKPasteButtons();
	}

    public void selectionChanged(TableDimension.Type dimType, TreeNode[] leafNodes) {
        updateStatsAndCatsButtons(dimType, leafNodes);
    }

    /**
     * Rows and columns are answered by the table canvas and layers by the layer canvas; any other
     * dimension type returns false.
     */
    public boolean hasScaleVariables(TableDimension.Type dimType) {
        if (dimType == TableDimension.Type.rows || dimType == TableDimension.Type.columns) {
            TableCanvas canvas = null;
            canvas = mCanvas;

            return canvas.hasScaleVariables(dimType);
        }
        if (dimType == TableDimension.Type.layers) {
            return mLayerCanvas.hasScaleVariables(dimType);
        }
        return false;
    }

    public boolean setNodeView(TableCanvas.NodeView view) {
    	mViewButtonGroup.setSelected(mCompactViewToggleButton.getModel(), true);
        mCanvas.setNodeView(view);
        return true;
    }

	/**
	 * Recomputes the whole lower pane from the canvas contents. The two combos are rebuilt first,
	 * because the category-position enable test below reads the item count of the rebuilt combo.
	 */
	public void updateLowerControls() {
		int catCount = mCanvas.getNodeCount();
		int layerCatCount = mLayerCanvas.getNodeCount();

		boolean rowsHaveCats = mCanvas.getNodeCount(TableDimension.Type.rows) > 0;
		boolean colsHaveCats = mCanvas.getNodeCount(TableDimension.Type.columns) > 0;
		boolean layersHaveCats = layerCatCount > 0;
		boolean anyCats = catCount > 0 || layersHaveCats;
		// True when at least two of the three dimensions hold nodes; for example, rows and layers
		// with no columns gives true, while rows alone gives false.
		boolean multipleDims = (rowsHaveCats && colsHaveCats) ||
							     (rowsHaveCats && layersHaveCats) ||
							     (layersHaveCats && colsHaveCats);
		reloadStatSourceCombo(rowsHaveCats, colsHaveCats, layersHaveCats);
		reloadCatPositionCombo();

		// Any scale variable in any dimension turns off the stat source controls, because
		// reloadStatSourceCombo then forces the source to the scale variable's dimension.
		boolean hasScale = mCanvas.hasScaleVariables(TableDimension.Type.rows) ||
							mCanvas.hasScaleVariables(TableDimension.Type.columns) ||
							mLayerCanvas.hasScaleVariables(TableDimension.Type.layers);

		NodeSelections selection = mCanvas.getNodeSelections();
		// When nothing is selected on the table canvas, the layer canvas selection is used
		// instead; a selection with no dimension is passed on as Type.none.
		if (selection.mSelectedNodes.length == 0) {
			selection = mLayerCanvas.getNodeSelections();
		}
		updateStatsAndCatsButtons((selection.mDimension != null) ? 
							selection.mDimension.getDimensionType() : 
							TableDimension.Type.none, selection.mSelectedNodes);

		mStatPosLabel.setEnabled(anyCats);
		mStatPosCombo.setEnabled(anyCats);
		mHideStatCheck.setEnabled(anyCats);

		// Choosing a stat source only makes sense with several dimensions and no scale variables;
		// in every other case the label and combo are disabled.
		mStatSrcLabel.setEnabled(multipleDims && !hasScale);
		mStatSrcCombo.setEnabled(multipleDims && !hasScale);

		// The default item is always present, so the combo is enabled only when at least one extra
		// row or column option was added.
		mCatPosLabel.setEnabled(mCatPosCombo.getItemCount() > 1);
		mCatPosCombo.setEnabled(mCatPosCombo.getItemCount() > 1);

	}

	// All nodes must be multiple-response categorical, or all share the same variable type.
	private boolean catsMatchByType(TreeNode nodes[]) 
	{
		// A null or empty array returns false, so the categories-and-totals action stays disabled
		// with no selection.
		if ( nodes != null && nodes.length > 0)
		{
    		// -1 means no type is fixed yet. The first node fixes it: 2 for multiple-response
    		// categorical or dichotomous, 0 for var type 0, and 1 for any other var type. For
    		// example, nodes with var types 0 and 3 give matchType 0 and then return false on the
    		// second node.
    		int matchType = -1;
      
    		for (TreeNode node: nodes ) 
            {

			  boolean isCategorical = 
                  node.getNodeVar().getMeasurement() == ICanvasVariable.Measurement.mrCategorical ||
			      node.getNodeVar().getMeasurement() == ICanvasVariable.Measurement.mrDichotomous;
				
    		  if ( matchType == -1 ) 
              {
      		    if ( isCategorical ) 
                    matchType = 2;
      		    else if ( node.getNodeVar().getVarType() == 0 ) 
                    matchType = 0;
      		    else 
                    matchType = 1;
    		  } 
              else 
              {
    		    // Once 2 is fixed, any node that is not multiple-response fails; under 0 or 1,
    		    // only the var type is compared.
    		    if ( matchType == 2 && !isCategorical ) 
                    return false;
      		    if ( matchType == 0 && node.getNodeVar().getVarType() != 0 ) 
                    return false;
      		    if ( matchType == 1 && node.getNodeVar().getVarType() == 0 ) 
                    return false;
    		  }
    		}		
        }
		else
		{
			return false;
		}	

		return true;
	}

	/**
	 * Writes the view name, then the stat source, stat position and category position names, then
	 * the stats-hidden and layers-toggle flags, and then the table canvas followed by the layer
	 * canvas. serializeCanvasIn reads the same order, so any change here has to be matched there.
	 */
	public boolean serializeCanvasOut(DataOutputStream oData) {
        boolean result = true;
        
        try {
	    	// Enum names are written rather than ordinals, so renaming a constant makes valueOf
	    	// fail when older streams are read back.
	    	oData.writeUTF(mCanvas.getNodeView().name());
	    	
	    	oData.writeUTF(mCanvasState.getStatSource().name());
	    	oData.writeUTF(mCanvasState.getStatPosition().name());
	    	oData.writeUTF(mCanvasState.getCatPosition().name());
	    	oData.writeBoolean(mCanvasState.getStatsHidden());
	    	oData.writeBoolean(mLayerCanvasCheck.isSelected());
	    	
		} catch (IOException e) {            
			result = false;
			e.printStackTrace();
		}
        
        // The layer canvas is written only after the table canvas succeeds, so a false result can
        // leave a partial stream.
        if ( result ) 
        	result = mCanvas.serializeOut(oData);

        if ( result )
        	result = mLayerCanvas.serializeOut(oData);

	        
	    return result;
		
	}
    
    /**
     * Writes the same header as the single-argument version, but passes the selection flag to both
     * canvases' serializeOut.
     */
    public boolean serializeCanvasOut(DataOutputStream oData, boolean selection) {
        boolean fResult = true;
        
        try 
        {
	    	oData.writeUTF(mCanvas.getNodeView().name());
	    	
	    	oData.writeUTF(mCanvasState.getStatSource().name());
	    	oData.writeUTF(mCanvasState.getStatPosition().name());
	    	oData.writeUTF(mCanvasState.getCatPosition().name());
	    	oData.writeBoolean(mCanvasState.getStatsHidden());
	    	oData.writeBoolean(mLayerCanvasCheck.isSelected());
	    	
		} 
        catch (IOException e) 
        {            
			fResult = false;
			e.printStackTrace();
		}
        
        if ( fResult ) 
        	fResult = mCanvas.serializeOut(oData, selection);

        if ( fResult )
        	fResult = mLayerCanvas.serializeOut(oData, selection);

	        
	    return fResult;
    }    
	
	/**
	 * Reads the stream in the order serializeCanvasOut writes it, then rebuilds the combos and
	 * restores the saved choices. Selections are made through the combos with their listeners
	 * attached, so they pass through itemStateChanged just as a user choice would.
	 */
	public boolean serializeCanvasIn(DataInputStream iData, int documentVersion, boolean bFromAppendix) {
    	
    	
        boolean fResult = true;
        
    	
        TableDimension.Type fromType = TableDimension.Type.columns;
        TableDimension.Type toType = TableDimension.Type.columns;
        CanvasState.ComperimeterState state = CanvasState.ComperimeterState.defaultState;
        boolean statsHidden = false;
        
        try 
        {
        	// Only the compact view is applied; a stored full view leaves the current view
        	// unchanged. valueOf throws IllegalArgumentException for an unknown name, and only
        	// IOException is caught here.
        	TableCanvas.NodeView view = TableCanvas.NodeView.valueOf(iData.readUTF());
        	if ( view.equals(TableCanvas.NodeView.compact))
        	{
        		mCanvas.setNodeView(TableCanvas.NodeView.compact);
        		mCompactViewToggleButton.setSelected(true);
        	}
        
        	fromType = TableDimension.Type.valueOf(iData.readUTF());
        	toType = TableDimension.Type.valueOf(iData.readUTF());
        	state = CanvasState.ComperimeterState.valueOf(iData.readUTF());
        	statsHidden = iData.readBoolean();
        	// setSelected on its own does not run the toggle's action, so the action is called
        	// directly with a built event; this shows the layer pane, resizes the canvas and
        	// rebuilds the focus order.
        	if ( iData.readBoolean())
        	{
        	    mLayerCanvasCheck.setSelected(true);
                Action a = mLayerCanvasCheck.getAction();
                ActionEvent fakeevent = new ActionEvent(mLayerCanvasCheck, 0, "buttonPressed");
                a.actionPerformed(fakeevent);
        	} 
		} 
        catch (IOException e) 
        {
			fResult = false;
			e.printStackTrace();
		}
        
	    if (fResult) { 
	      fResult = mCanvas.serializeIn(iData, documentVersion, bFromAppendix);
	    }

	    if (fResult) { 
	      fResult = mLayerCanvas.serializeIn(iData, documentVersion, bFromAppendix);
	    }

	    	
	    	// Stale nodes are pruned unless the command-line caller check returns true.
	    	if ( !CommandLine.isClementineCaller() )
	    	{
	    		pruneStaleNodes();
	    	}
	    
	    if (fResult) {
	      // The combo is rebuilt from the loaded node counts, and the saved source is then picked
	      // out of the items that are present; a saved source whose dimension is now empty is not
	      // found and stays as reloadStatSourceCombo chose.
	      boolean layersHaveCats = mLayerCanvas.getNodeCount() > 0;
	      reloadStatSourceCombo(mCanvas.getNodeCount(TableDimension.Type.rows)  > 0, mCanvas.getNodeCount(TableDimension.Type.columns) > 0, layersHaveCats);
	        
	      int nSrc = mStatSrcCombo.getModel().getSize();
	      for (int nResultIter = 0; nResultIter < nSrc ; nResultIter++) {
	    	StatItem srcItem = (StatItem) (mStatSrcCombo.getModel().getElementAt(nResultIter));
	    	if (srcItem.getDimension().equals(fromType)) {
	    	  mStatSrcCombo.setSelectedIndex(nResultIter);
	    	  break;
	    	}
	      }
	        
	      // The radios are enabled with at least one layer node here, whereas canvasChanged needs
	      // at least two layer variables.
	      mShowEachCatAsLayerRadio.setEnabled(layersHaveCats);
	      mShowCombCatAsLayerRadio.setEnabled(layersHaveCats);
	    }

	    // A saved position of columns is skipped, leaving the combo as it is; for any other
	    // position, the matching item is looked up by dimension.
	    if (fResult && !toType.equals(TableDimension.Type.columns)) {
	      int cEntries = mStatPosCombo.getModel().getSize();
	      for (int nResultIter = 0; nResultIter < cEntries ; nResultIter++) {
	        StatItem item = (StatItem) (mStatPosCombo.getModel().getElementAt(nResultIter));
	        if (item.getDimension().equals(toType)) {
	          mStatPosCombo.setSelectedIndex(nResultIter);
	          break;
	        }
	      }
	    }

	    // The combo is rebuilt first, so the saved state can be selected only if its row or column
	    // option is still offered.
	    if (fResult && !state.equals(CanvasState.ComperimeterState.defaultState)) {

	      reloadCatPositionCombo();

	      int cEntries = mCatPosCombo.getModel().getSize();
	      for (int nResultIter = 0; nResultIter < cEntries ; nResultIter++) {
	        CatPosItem item = (CatPosItem) (mCatPosCombo.getModel().getElementAt(nResultIter));
	        if (item.getComperimeterState().equals(state)) {
	          mCatPosCombo.setSelectedIndex(nResultIter);
	          break;
	        }
	      }
	    }

	    if (fResult) {
	      // Setting the checkbox fires itemStateChanged only when the value changes, and a
	      // SELECTED event creates a visibility edit.
	      mHideStatCheck.setSelected(statsHidden);
	    }

	    // Runs even after a failed read, so the lower controls and the OK and Paste buttons always
	    // match whatever was loaded.
	    updateLowerControls();
	    updateOKPasteButtons();
	    

	    
	    return fResult;
	}    
	/**
	 * Same steps as the overload above, but the canvases are read without the appendix flag.
	 */
	public boolean serializeCanvasIn(DataInputStream iData, int documentVersion) 
	{
        boolean fResult = true;
        
        TableDimension.Type fromType = TableDimension.Type.columns;
        TableDimension.Type toType = TableDimension.Type.columns;
        CanvasState.ComperimeterState state = CanvasState.ComperimeterState.defaultState;
        boolean statsHidden = false;
        
        try 
        {
        	TableCanvas.NodeView view = TableCanvas.NodeView.valueOf(iData.readUTF());
        	if ( view.equals(TableCanvas.NodeView.compact))
        	{
        		mCanvas.setNodeView(TableCanvas.NodeView.compact);
        		mCompactViewToggleButton.setSelected(true);
        	}
        
        	fromType = TableDimension.Type.valueOf(iData.readUTF());
        	toType = TableDimension.Type.valueOf(iData.readUTF());
        	state = CanvasState.ComperimeterState.valueOf(iData.readUTF());
        	statsHidden = iData.readBoolean();
        	if ( iData.readBoolean())
        	{
        	    mLayerCanvasCheck.setSelected(true);
                Action a = mLayerCanvasCheck.getAction();
                ActionEvent fakeevent = new ActionEvent(mLayerCanvasCheck, 0, "buttonPressed");
                a.actionPerformed(fakeevent);
        	} 
		} 
        catch (IOException e) 
        {
			fResult = false;
			e.printStackTrace();
		}
        
	    if (fResult) { 
	      fResult = mCanvas.serializeIn(iData, documentVersion);
	    }

	    if (fResult) { 
	      fResult = mLayerCanvas.serializeIn(iData, documentVersion);
	    }

	    	
	    	if ( !CommandLine.isClementineCaller() )
	    	{
	    		pruneStaleNodes();
	    	}
	    
	    if (fResult) {
	      boolean layersHaveCats = mLayerCanvas.getNodeCount() > 0;
	      reloadStatSourceCombo(mCanvas.getNodeCount(TableDimension.Type.rows) > 0, mCanvas.getNodeCount(TableDimension.Type.columns) > 0, layersHaveCats);
	        
	      int nSrc = mStatSrcCombo.getModel().getSize();
	      for (int nResultIter = 0; nResultIter < nSrc ; nResultIter++) {
	    	StatItem srcItem = (StatItem) (mStatSrcCombo.getModel().getElementAt(nResultIter));
	    	if (srcItem.getDimension().equals(fromType)) {
	    	  mStatSrcCombo.setSelectedIndex(nResultIter);
	    	  break;
	    	}
	      }
	        
	      mShowEachCatAsLayerRadio.setEnabled(layersHaveCats);
	      mShowCombCatAsLayerRadio.setEnabled(layersHaveCats);
	    }

	    if (fResult && !toType.equals(TableDimension.Type.columns)) {
	      int cEntries = mStatPosCombo.getModel().getSize();
	      for (int nResultIter = 0; nResultIter < cEntries ; nResultIter++) {
	        StatItem item = (StatItem) (mStatPosCombo.getModel().getElementAt(nResultIter));
	        if (item.getDimension().equals(toType)) {
	          mStatPosCombo.setSelectedIndex(nResultIter);
	          break;
	        }
	      }
	    }

	    if (fResult && !state.equals(CanvasState.ComperimeterState.defaultState)) {

	      reloadCatPositionCombo();

	      int cEntries = mCatPosCombo.getModel().getSize();
	      for (int nResultIter = 0; nResultIter < cEntries ; nResultIter++) {
	        CatPosItem item = (CatPosItem) (mCatPosCombo.getModel().getElementAt(nResultIter));
	        if (item.getComperimeterState().equals(state)) {
	          mCatPosCombo.setSelectedIndex(nResultIter);
	          break;
	        }
	      }
	    }

	    if (fResult) {
	      mHideStatCheck.setSelected(statsHidden);
	    }

	    updateLowerControls();
	    updateOKPasteButtons();
	    

	    
	    return fResult;
	}    


	/**
	 * Returns true as soon as a node in the stat source dimension has the same stat type and is
	 * not one of the selected nodes, compared by reference; otherwise it returns false. For
	 * example, nodes A and B of that type with only A selected returns true because of B.
	 */
	public boolean hasMorethanSelectedOnSrcDimension(StatPack.StatType statType, TreeNode selectedNodes[]) {
		boolean result = false;
		TableDimension statDim = getStatSrcDimension();
	    Vector<?> nodes = statDim.getAllNodes();
	    Enumeration<?> nodeEn = nodes.elements();
	    while (nodeEn.hasMoreElements()) {
	      TreeNode node = (TreeNode) nodeEn.nextElement();
	      if (statType != node.getStatType())
	        continue;

	      boolean isSelectedNode = false;
	      for (TreeNode selectedNode: selectedNodes ) {
		        if (node == selectedNode) {
		          isSelectedNode = true;
		          break;
		        }
		  }

	      if (!isSelectedNode) {
	    	  
	    	  return true;
	    	  
	      }
	    }

	    return result;
	}


	/**
	 * Builds a SummaryStatEdit on the stat source dimension from the stats to add and to remove;
	 * the local reference is not used afterwards.
	 */
	public void saveStatsToAllNodes(StatPack.StatType statType, Vector<StatPack> statsToAdd, Vector<StatPack> statsToDestroy) {
		TableDimension statDim = getStatSrcDimension();

		SummaryStatEdit edit = new SummaryStatEdit(mCanvas.getUndoManager(), statDim, statType, statsToAdd, statsToDestroy);
	}


	/**
	 * Serves both kinds of combo: StatItems are matched by dimension and CatPosItems by state,
	 * both with equals. It returns the first matching index, or -1.
	 */
	public int findStatComboIndex(JComboBox statCombo, Object key) {
	    int result = -1;

	    int cEntries = statCombo.getModel().getSize();
	    for (int nResultIter = 0; nResultIter < cEntries ; nResultIter++) {
	      Object item = statCombo.getModel().getElementAt(nResultIter);
	      if (item instanceof StatItem) {
	        StatItem statItem = (StatItem) item;
	        if (statItem.getDimension().equals(key))
	          return nResultIter;
	      }
	      else if (item instanceof CatPosItem){
	        CatPosItem catItem = (CatPosItem) item;
	        if (catItem.getComperimeterState().equals(key))
	          return nResultIter;
	      }
	    }

	    return result;
	  }

    /**
     * CanvasState must exist before any canvas is built. The center pane must come before the
     * lower pane, because setupCenterPane creates the two actions that the lower buttons use. The
     * layer pane needs the table canvas's undo manager, and updateContextMenu needs both canvases
     * and both actions.
     */
    @Override
    protected void initPanel()
	{
		super.initPanel();
		
		
        mCanvasState = new CanvasState();

        setupTopPane();      
        setupCenterPane();
        setupLowerPane();
	    setupRightLayerPane();
        updateContextMenu();
        
        mSrcListLabel.setLabelFor(mSrcVarList);
        
        mSrcVarList.loadFromActiveDataset(true);
        mSrcVarList.setSelectedIndex(0);

        // Ctrl+C on the source list copies the selected variables to the canvas clipboard.
        mSrcVarList.addKeyListener(new KeyAdapter(){
             @Override
             public void keyPressed(KeyEvent e) {
                 if ( ( e.getKeyCode() == KeyEvent.VK_C ) && e.isControlDown() )
                 {
                     onCopyVars();
                 }
             }
        });
        
       
        // The first focus order leaves out the layer canvas, because the layer pane starts hidden.
        setFocusTraversalPolicy(false);
		
	}

    @Override
    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption option) 
    {
        super.loadTabState(model, option);

        // A missing key falls back to 95.
        mConfidenceIntervalLevel = model.getString(CONFI_LEVEL_KEY) != null?model.getString(CONFI_LEVEL_KEY):"95";

    }
    
    @Override
    protected void saveTabState(DialogDataModel model)
    {
        super.saveTabState(model);

        model.putString(CONFI_LEVEL_KEY, mConfidenceIntervalLevel);

    }

    /**
     * Calls updateUI on both canvases. Dragging from the source list is wired only when the table
     * canvas has a drag pane; without one, no adapter is installed.
     */
    protected void setupCanvasDragAdapters() 
    {
		mCanvas.updateUI();
		
		mLayerCanvas.updateUI();
		
        TableVarDragAdapter tableVarAdapter = null;
        DragPane tableDragPane = mCanvas.findDragPane();
        
		if ( tableDragPane != null )
		{
			tableVarAdapter = new TableVarDragAdapter(mSrcVarList, tableDragPane, "TableVarList");
	    	DialogUtil.modifyMouseInputListeners(mSrcVarList, tableVarAdapter);
		}
	}


    /**
     * With no data source for the active document, nothing is pruned; otherwise rows, columns and
     * layers are each checked.
     */
    protected void pruneStaleNodes() 
    {
      ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());

      if (dataSource == null)
        return;
      
      pruneStaleNodesFromDimension(dataSource, TableDimension.Type.rows);
      pruneStaleNodesFromDimension(dataSource, TableDimension.Type.columns);
      pruneStaleNodesFromDimension(dataSource, TableDimension.Type.layers);

    }
 
    // Removes nodes whose variable is neither in the data source nor a multiple response set.
    private void pruneStaleNodesFromDimension(ISpssDataSrc dataSource, TableDimension.Type type) 
    {
      Object nodeVar;
      boolean found;

      // Nodes are collected first and removed in one call after the loop, so the enumeration is
      // never changed while it is being walked.
      Vector<TreeNode> nodesToRemove = new Vector<TreeNode>();
      
      TableDimension dimension = ( type == TableDimension.Type.layers )
          ? mLayerCanvas.getDimension(type) : mCanvas.getDimension(type);
      
      Vector<?> nodes = dimension.getAllNodes();
      Enumeration<?> nodeEn = nodes.elements();
      while (nodeEn.hasMoreElements()) {
        TreeNode node = (TreeNode) nodeEn.nextElement();
        nodeVar = node.getNodeVar();
        
        String varName = ((ICanvasVariable) nodeVar).getName();

        // A name the data source indexes at zero or above counts as present.
        found = (dataSource.findVarIndex(varName) >= 0);
        
        if (!found) 
        {
          // Only names starting with $ are compared with the multiple-response set names, using
          // exact, case-preserving equality.
          if (varName.startsWith("$")) 
          {
            Iterator<?> slowIter = dataSource
                .getVariableSets(ISpssDataSrc.VarSetsType.kMultipleResponseSets).iterator();

            while (slowIter.hasNext()) 
            {
              IVariableSet set = (IVariableSet) slowIter.next();
              String setName = set.getName(IVariableSet.ChangeCase.kNoChange);
              if (setName.equals(varName)) 
              {
                found = true;
                break;
              }
            }
          }
        }

        if (!found) 
        {
          nodesToRemove.add(node);
        }
      }

      if (nodesToRemove.size() > 0) 
      {
        dimension.removeNodes(nodesToRemove.toArray(new TreeNode[nodesToRemove.size()]));
      }

    }
    
    

	
	/**
	 * Emits, in order: variable-label syntax, the computed-category command when supported, the
	 * TABLE line, then SLABELS and CLABELS when they differ from the defaults, then the category
	 * syntax and the CRITERIA line.
	 */
	protected void generateSyntax(StringBuffer buffer) {
		Vector nodes = new Vector();
	    mCanvas.buildUniqueNodeList(nodes, false);
	    mLayerCanvas.buildUniqueNodeList(nodes, false);
		
	    StringBuffer pComputeCommand = null;
	    CanvasState state = mCanvas.getCanvasState();
	    CanvasState.ComperimeterState catPos = state.getCatPosition();
	    // pComputeCommand stays null when computed categories are not supported, so nothing extra
	    // is appended below.
	    if ( mSupportCompCat ) 
	    {
	        pComputeCommand = mCanvas.generatePComputeSyntax(nodes, catPos);
	    }
		
	    mCanvas.generateVLabelsSyntax(buffer, nodes);
	    
	    if ( pComputeCommand != null )
	    {
            buffer.append('\n');
	    	buffer.append(pComputeCommand);
	    }


	    // Rows come first, columns after BY, and layers after another BY. With rows and layers but
	    // no columns, the line becomes TABLE, the rows, then BY BY, then the layers.
	    buffer.append("  /TABLE");
	    if ( mCanvas.getDimension(TableDimension.Type.rows).getNodeCount() > 0 )
	    {
	    	buffer.append(" ");
	    	mCanvas.generateSyntax(buffer, mCanvas.getDimension(TableDimension.Type.rows));
	    }
	    if ( mCanvas.getDimension(TableDimension.Type.columns).getNodeCount() > 0 )
	    {
	    	buffer.append(" BY ");
	    	mCanvas.generateSyntax(buffer, mCanvas.getDimension(TableDimension.Type.columns));
	    }
	    if ( mLayerCanvas.getDimension(TableDimension.Type.layers).getNodeCount() > 0 )
	    {
	    	// With no columns an extra BY keeps the layers in the third dimension.
	    	if ( mCanvas.getDimension(TableDimension.Type.columns).getNodeCount() == 0 )
	    		buffer.append(" BY");
		    buffer.append(" BY ");
		    // The combined-categories radio sets nesting just before the layer syntax is built, so
		    // the syntax follows the radio's state at that moment.
		    mLayerCanvas.setUseNesting(mShowCombCatAsLayerRadio.isSelected());
	    	mLayerCanvas.generateSyntax(buffer, mLayerCanvas.getDimension(TableDimension.Type.layers));
	    }
	    
	    TableDimension.Type statPos = state.getStatPosition();
	    // SLABELS is written only if stats are hidden or placed on rows; for example, both
	    // together give POSITION=ROW VISIBLE=NO.
	    if ( state.getStatsHidden() || statPos == TableDimension.Type.rows )
	    {
	      buffer.append("\n  /SLABELS");
	      if ( statPos == TableDimension.Type.rows )
	    	  buffer.append(" POSITION=ROW");
	      if ( state.getStatsHidden() )
	    	  buffer.append(" VISIBLE=NO");
	    }
	    // rowsInColumns gives ROWLABELS=OPPOSITE, and any other non-default state gives
	    // COLLABELS=OPPOSITE.
	    if ( catPos != CanvasState.ComperimeterState.defaultState )
	    {
	    	buffer.append("\n  /CLABELS");
	    	buffer.append(catPos == CanvasState.ComperimeterState.rowsInColumns ?
	    			" ROWLABELS=OPPOSITE" : " COLLABELS=OPPOSITE");
	    }
	    
	    mCanvas.buildUniqueNodeList(nodes, true);
        mLayerCanvas.buildUniqueNodeList(nodes, true);

		mCanvas.generateCategoriesSyntax(buffer, nodes, catPos);
		
	    buffer.append("\n");
        // With no stored level this writes CILEVEL=95, the field's default.
        buffer.append(SyntaxUtil.getSubCommand(String.format("/CRITERIA CILEVEL=%s", mConfidenceIntervalLevel)));

	}

	
	/**
	 * Returns the static counter and then increments it, so every call returns a number one higher
	 * than the last until reset sets it back to 1.
	 */
	protected int getPostCategoryIndex() {
		return PostCategoryIndex++;
	}
	
    /**
     * Lays out the variables label and the normal, compact and layers toggles in one row and adds
     * that row across both columns of the tab.
     */
    private void setupTopPane() {
    	JPanel topPane = new JPanel(new GridBagLayout(), true);
        Insets i;
        
        mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_VAR_LABEL");
        
        GridBagConstraints fixed = new GridBagConstraints();
        fixed.weightx = 1.0;
        fixed.weighty = 1.0;
        fixed.fill = GridBagConstraints.HORIZONTAL;
        
        // The insets are changed on a copy, so the object DialogUtil returns is not modified.
        i = (Insets)DialogUtil.getStandardButtonInsets().clone();
        i.top += 3;
        i.bottom += 3;
        
        DialogUtil.addUsingGBL(topPane, mSrcListLabel, fixed, 
        		0, 0, 1, 1, 
			    GridBagConstraints.LAST_LINE_START, i);
        
        mViewButtonGroup = new SpssButtonGroup();
        mViewButtonGroup.setToggleBehaveAsRadioGroup(true);
        JToggleButton tempToggleButton = new JToggleButton(new NormalButtonAction());
        tempToggleButton.setIcon(new ImageIcon( this.getResImageURL("IDI_NORMAL_VIEW_ENABLED_IMAGE")));
        tempToggleButton.setDisabledIcon(new ImageIcon( this.getResImageURL("IDI_NORMAL_VIEW_DISABLED_IMAGE")));
        
        mViewButtonGroup.add(tempToggleButton);
        fixed.weightx = 0.0;
        fixed.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(topPane, tempToggleButton, fixed,
        		1, 0, 1, 1, 
				GridBagConstraints.LAST_LINE_START, i);
        
        mCompactViewToggleButton = new JToggleButton(new CompactButtonAction());
        mCompactViewToggleButton.setIcon(new ImageIcon( this.getResImageURL("IDI_COMPACT_VIEW_ENABLED_IMAGE")));
        mCompactViewToggleButton.setDisabledIcon(new ImageIcon( this.getResImageURL("IDI_COMPACT_VIEW_DISABLED_IMAGE")));

        mViewButtonGroup.add(mCompactViewToggleButton);
		i.right += 12;
        DialogUtil.addUsingGBL(topPane, mCompactViewToggleButton, fixed,
        		2, 0, 1, 1, 
				GridBagConstraints.LAST_LINE_START, i);
        // Normal is selected at start-up, so the full node view is the default; serializeCanvasIn
        // switches to compact only when a compact view was stored.
        tempToggleButton.setSelected(true);
        
        mLayerCanvasCheck = new JToggleButton(new LayersButtonAction());
        // The static icons are loaded only once; later instances reuse them.
        if ( mLayersIcon == null )
            mLayersIcon = new ImageIcon( this.getResImageURL("IDI_LAYERS_VIEW_ENABLED_IMAGE") );
        if ( mLayersCheckedIcon == null )
        	mLayersCheckedIcon = new ImageIcon( this.getResImageURL("IDI_LAYERS_VIEW_CHECKED_IMAGE") );
        
        mLayerCanvasCheck.setIcon(mLayersIcon);
        mLayerCanvasCheck.setDisabledIcon(new ImageIcon( this.getResImageURL("IDI_LAYERS_VIEW_DISABLED_IMAGE")));
        i.right = 0;
        i.left = 30;
        DialogUtil.addUsingGBL(topPane, mLayerCanvasCheck, fixed,
        		3, 0, 1, 1, 
				GridBagConstraints.LAST_LINE_START, i);
        
        
        GridBagConstraints panelConstraints = new GridBagConstraints();
        panelConstraints.weightx = 1.0;
        panelConstraints.weighty = 0.0;
        panelConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, topPane, panelConstraints, 
		        0,0,2,1, 
			    GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
        
        
        DialogUtil.normalizeButtonWidths(topPane);
    }
 
    /**
     * Builds the source and categories split, the table canvas with its two actions and mouse
     * adapter, and the preferences-based label defaults, and joins the lists and canvas in a
     * horizontal split.
     */
    @SuppressWarnings("unchecked")
    private void setupCenterPane() {
        mLeftSplitPane = setupLists();
	    
        mCanvas = new TableCanvas(mCanvasState, new ResourceAccessor(mParent));
        
        // These actions must exist before setupLowerPane builds its buttons from them and before
        // updateContextMenu adds them to the canvas menus.
        mSummaryStatsAction = new SummaryStatsAction();
        mCatsAndTotalsAction = new CatsAndTotalsAction();

		// The adapter registers itself on the canvas in its constructor, so no reference needs to
		// be kept.
		new CanvasMouseAdapter(mCanvas);
        
        PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
        Preferences localPrefs = prefsMgr.getUIUserPrefs().node("dialog_settings").node("ctables");
        mCanvas.setPreferences(localPrefs);

        JScrollPane canvasSP = new JScrollPane(mCanvas);
        Dimension prefSize = mCanvas.getPreferredSize();
        // Four pixels are added each way for the scroll pane border; for example, a 400 by 300
        // canvas gives a 404 by 304 pane.
        prefSize.width += 4;
        prefSize.height += 4;
        canvasSP.setPreferredSize(prefSize);
	
        Preferences generalPrefs = prefsMgr.getUIUserPrefs().node("general");
       	// Empty-label display on every table canvas follows the general var_list_display
       	// preference, which defaults to true.
       	BaseTableCanvas.setDefaultEmptyLabelStatus(generalPrefs.getBoolean("var_list_display", true));

        setLabelDefaults();
        
        JSplitPane centralPaneContainer = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, mLeftSplitPane, canvasSP);
        
        centralPaneContainer.setDividerLocation(140);
        centralPaneContainer.setDividerSize(centralPaneContainer.getDividerSize() - 1);
        
        GridBagConstraints fixed = new GridBagConstraints();
        fixed.weightx = 1.0;
        fixed.weighty = 1.0;
        fixed.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, centralPaneContainer, fixed, 
		        0,1,1,1, 
			    GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
    }
        
    // Maps the output label preferences to the canvas label flags.
    private void setLabelDefaults() {
    	// Converts two string preferences into the numeric flags that TreeNode uses for variable
    	// labels and category labels.
    	PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
        Preferences optionsPrefs = prefsMgr.getUIUserPrefs().node("options");
        Preferences labelsPrefs = optionsPrefs.node("output_labels");
        Preferences generalPrefs = optionsPrefs.node("general");
        
        int options = 0;
        String pivotLabel = labelsPrefs.get("pivot_labeling_variables", PrefDefaults.DEF_TABLE_VARS);
        // The first value gives 32 and the second gives 16; anything else gives 48, which is both
        // bits together.
        if ( pivotLabel.equals( IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[0]) )
        	options = 32;
        else if (  pivotLabel.equals( IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[1]) )
        	options = 16;
	    else 
	    	options = 48;
        
        pivotLabel = generalPrefs.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
        // The first display value adds 0x40, so the first pivot value together with the first
        // display value gives 96.
        if ( pivotLabel.equals( IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]) )
        	options |= 0x40;

        TreeNode.setVarLabelDefaults(options);
        
	    // Category flags follow the same pattern: 1024, 512, or both together as 1536.
	    options = 0;
        pivotLabel = labelsPrefs.get("pivot_labeling_variable_values", PrefDefaults.DEF_TABLE_VALUES);
        if ( pivotLabel.equals( IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[0]) )
        	options = 1024;
        else if (  pivotLabel.equals( IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[1]) )
        	options = 512;
        else 
        	options = 1536;
        
        TreeNode.setCatLabelDefaults(options);
    }

    /**
     * The define, summary-statistics and category-position panes go into columns 0, 1 and 2 of one
     * row, placed at row 2 of the tab.
     */
    private void setupLowerPane() {
    	JPanel lowerPane = new JPanel(new GridBagLayout(), true);
    	
        setupDefinePanel(lowerPane);
        
        setupSummaryStatsPane(lowerPane);
        
        setupCategoryPositionPane(lowerPane);
        
        GridBagConstraints fixed = new GridBagConstraints();
        fixed.weightx = 1.0;
        fixed.weighty = 0.0;
        fixed.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, lowerPane, fixed, 
		        0,2,2,1, 
			    GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
    }
 
    /**
     * The two buttons are built from the shared actions, so their enabled state follows
     * updateStatsAndCatsButtons without any further code here.
     */
    private void setupDefinePanel(JPanel parent) 
    {
        Insets i;
        GridBagConstraints c = new GridBagConstraints();
        
        c.weightx = 0.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.VERTICAL;
        
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int gbMargin = DialogUtil.getGroupBoxInnerMargin();
        i = new Insets(gbMargin, 0, 0, gbMargin);

        JPanel p = new JPanel(new GridBagLayout(), true);
        p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DEFINE_GROUP")));

        DialogUtil.addUsingGBL(parent, p, 
        		c, 0, 0, 1, 1, 
        		anchor, i);
        
    	c.weightx = 1.0;
    	c.fill = GridBagConstraints.NONE;
    	
    	anchor = GridBagConstraints.LINE_START;
        i = (Insets)DialogUtil.getStandardButtonInsets().clone();
        i.left = 3;
        i.right = 3;
        
        
    	mSummaryStatsButton = new JButton(mSummaryStatsAction);
    	mSummaryStatsButton.setIcon(new ImageIcon(this.getResImageURL("IDI_SUMM_DLG_ENABLED_IMAGE")));
    	mSummaryStatsButton.setDisabledIcon(new ImageIcon(this.getResImageURL("IDI_SUMM_DLG_DISABLED_IMAGE")));
    	mSummaryStatsButton.setHorizontalAlignment(SwingConstants.LEADING);
    	mSummaryStatsButton.setRolloverEnabled(true);
    	
        DialogUtil.addUsingGBL(p, mSummaryStatsButton,
        		c, 0, 0, 1, 1, 
				anchor, i);
        
        i.bottom = gbMargin;
        mCatsAndTotalsButton = new JButton(mCatsAndTotalsAction);
        mCatsAndTotalsButton.setIcon(new ImageIcon(this.getResImageURL("IDI_CATS_DLG_ENABLED_IMAGE")));
        mCatsAndTotalsButton.setDisabledIcon(new ImageIcon(this.getResImageURL("IDI_CATS_DLG_DISABLED_IMAGE")));
        mCatsAndTotalsButton.setHorizontalAlignment(SwingConstants.LEADING);
        mCatsAndTotalsButton.setRolloverEnabled(true);
        DialogUtil.addUsingGBL(p, mCatsAndTotalsButton, 
        		c, 0, 1, 1, 1, 
				anchor, i);
        
        DialogUtil.normalizeButtonWidths(p);
    }

    /**
     * Builds the position combo with Rows at index 0 and Columns at index 1, the stat source
     * combo, and the hide checkbox.
     */
    private void setupSummaryStatsPane(JPanel parent)
	{
        GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
        c.weighty = 1.0;
        
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gbMargin = DialogUtil.getGroupBoxInnerMargin();
        
        Insets i = new Insets(gbMargin, 0, 0, gbMargin);
        
        c.fill = GridBagConstraints.BOTH;

        JPanel p = new JPanel(new GridBagLayout(), true);
        p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SUM_STATS_GROUP")));

        DialogUtil.addUsingGBL(parent, p, 
        		c, 1, 0, 1, 1, 
        		anchor, i);
       
    	c.weightx = 0.0;
    	c.fill = GridBagConstraints.NONE;
    	
    	anchor = GridBagConstraints.LINE_START;
        i = (Insets)DialogUtil.getStandardControlInsets().clone();
        i.left += gbMargin;
        i.top += gbMargin;
        i.right += gbMargin;
        i.bottom += gbMargin;
        
        mStatPosLabel = DialogUtil.createLabel(mParent, "IDS_STAT_POS_LABEL");
        mStatPosLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        DialogUtil.addUsingGBL(p, mStatPosLabel, 
        		c, 0, 0, 1, 1, 
				anchor, i);
        
        mStatSrcLabel = DialogUtil.createLabel(mParent, "IDS_STAT_SRC_LABEL");
        mStatSrcLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        DialogUtil.addUsingGBL(p, mStatSrcLabel, 
        		c, 0, 1, 1, 1, 
				anchor, i);

        final Object[] statPosPanels = { new StatItem(getResString("IDS_ROWS"), TableDimension.Type.rows),
        							    new StatItem(getResString("IDS_COLUMNS"), TableDimension.Type.columns)
        								};

        c.weightx = 1.0;
    	c.fill = GridBagConstraints.HORIZONTAL;
        mStatPosCombo = new JComboBox(statPosPanels);
        DialogUtil.addUsingGBL(p, mStatPosCombo, 
        		c, 1, 0, 1, 1, 
				anchor, i);
        mStatPosLabel.setLabelFor(mStatPosCombo);
        // The listener is added after the default is selected, so this first selection creates no
        // undo edit.
        mStatPosCombo.setSelectedIndex(1);
        mStatPosCombo.addItemListener(this);
        
        
        // The order here, layers then columns then rows, matches the order reloadStatSourceCombo
        // uses when it rebuilds the items.
        final Object[] statSrcPanels = { new StatItem(getResString("IDS_LAYER_VARIABLES"), TableDimension.Type.layers),
				    new StatItem(getResString("IDS_COLUMN_VARIABLES"), TableDimension.Type.columns),
					new StatItem(getResString("IDS_ROW_VARIABLES"), TableDimension.Type.rows)
					};        
        mStatSrcCombo = new JComboBox(statSrcPanels);

        // The width is fixed at 150 so that rebuilding the items does not change the combo's
        // width.
        mStatSrcCombo.setPreferredSize(new Dimension(150, mStatSrcCombo.getPreferredSize().height));

        DialogUtil.addUsingGBL(p, mStatSrcCombo, 
        		c, 1, 1, 1, 1, 
				anchor, i);
        mStatSrcLabel.setLabelFor(mStatSrcCombo);
        mStatSrcCombo.addItemListener(this);
        
        c.weightx = 0.0;
    	c.fill = GridBagConstraints.NONE;
        // The checkbox runs HideStatsAction to set the state and, through its item listener, also
        // builds a visibility undo edit.
        mHideStatCheck = new JCheckBox(new HideStatsAction());
        DialogUtil.addUsingGBL(p, mHideStatCheck,
        		c, 2, 0, 1, 1, 
				anchor, i);
        mHideStatCheck.addItemListener(this);
    }

    /**
     * Builds the category-position label and combo, with the default item first, then the row and
     * column options.
     */
    private void setupCategoryPositionPane(JPanel parent)
	{
        GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gbMargin = DialogUtil.getGroupBoxInnerMargin();
        
        Insets i = new Insets(gbMargin, 0, 0, 0);

        JPanel p = new JPanel(new GridBagLayout(), true);

        DialogUtil.addUsingGBL(parent, p, 
        		c, 2, 0, 1, 1, 
        		anchor, i);
       
    	c.weightx = 1.0;
        c.weighty = 0.0;
     	c.fill = GridBagConstraints.HORIZONTAL;
    	
    	anchor = GridBagConstraints.LINE_START;
        i = DialogUtil.getStandardControlInsets();
        
                
        mCatPosLabel = DialogUtil.createLabel(mParent, "IDS_CAT_POS_LABEL");
        DialogUtil.addUsingGBL(p, mCatPosLabel, 
        		c, 0, 0, 1, 1, 
				anchor, i);
        
        final Object[] catPosPanel = { new CatPosItem(getResString("IDS_CAT_POS_DEFAULT"), CanvasState.ComperimeterState.defaultState),
        		new CatPosItem(getResString("IDS_CAT_POS_ROW"), CanvasState.ComperimeterState.rowsInColumns),
        		new CatPosItem(getResString("IDS_CAT_POS_COL"), CanvasState.ComperimeterState.columnsInRows)
        };        
        mCatPosCombo = new JComboBox(catPosPanel);
        DialogUtil.addUsingGBL(p, mCatPosCombo, 
        		c, 0, 1, 1, 1, 
				anchor, i);
        mCatPosLabel.setLabelFor(mCatPosCombo);
        mCatPosCombo.addItemListener(this);
        
    }
    
    /**
     * Builds the source variable list above the categories list, which is filled from the source
     * list's selection.
     */
    @SuppressWarnings("unchecked")
    private JSplitPane setupLists() {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        // Adds the 8 flag to the list's context-menu flags.
        mSrcVarList.setContextMenuFlags((mSrcVarList).getContextMenuFlags() | 8);
        
        JScrollPane varSP = new JScrollPane(mSrcVarList);
        varSP.setPreferredSize(mSrcVarList.getMinimumSize());
        
        JPanel catsPane = new JPanel(new GridBagLayout());
        GridBagConstraints fixed = new GridBagConstraints();
        fixed.weightx = 1.0;
        fixed.weighty = 0.0;
        fixed.fill = GridBagConstraints.HORIZONTAL;
        JLabel catsLabel = new JLabel(this.getResString("IDS_CATEGORIES_LABEL"));
        DialogUtil.addUsingGBL(catsPane, catsLabel, fixed,
			        0,0,1,1, 
				    GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0)); 
        // The focus order includes the categories list only when it has items, so it is rebuilt
        // whenever the list's selection changes.
        mCategoriesList = new CategoriesList(mSrcVarList) {
        	@Override
            public void valueChanged(ListSelectionEvent e) {
            	super.valueChanged(e);
            	boolean layers = mLayerCanvasCheck.isSelected();
            	AssignVarsTab.this.setFocusTraversalPolicy(layers);            			
            }
        };
        Dimension minSize = mSrcVarList.getMinimumSize();
        // A minimum height of 1 lets the vertical divider shrink the categories pane almost to
        // nothing.
        minSize.height = 1;
        mCategoriesList.setMinimumSize(minSize);
        JScrollPane catsSP = new JScrollPane(mCategoriesList);
        catsSP.setPreferredSize(mCategoriesList.getMinimumSize());
        fixed.weighty = 1.0;
        fixed.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(catsPane, catsSP, fixed, 
			        0,1,1,1, 
				    GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0)); 
        
        
        mCategoriesList.setBackground(SystemColor.control);

		JSplitPane leftPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, varSP, catsPane);
        leftPane.setResizeWeight(0);
        leftPane.setDividerLocation(270);
        return (leftPane);
    }
        
    /**
     * Builds the layer canvas with the table canvas's undo manager, so one undo history covers
     * both canvases. The pane is hidden until the layers toggle shows it.
     */
    private void setupRightLayerPane()
	{        
	    JPanel rightPane = new JPanel(new GridBagLayout(), true);
	    GridBagConstraints constraints = new GridBagConstraints();
	    constraints.weightx = 1.0;
	    constraints.weighty = 1.0;
	    constraints.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
	
	    mLayerCanvas = new LayerCanvas(mCanvasState, 
	        new ResourceAccessor(mParent), mCanvas.getUndoManager());
	    
	    // The state must know the layer canvas, because getStatSrcDimension reads layer dimensions
	    // back through it.
	    mCanvasState.setLayerCanvas(mLayerCanvas);

		new CanvasMouseAdapter(mLayerCanvas);
	    JScrollPane tempCanvasSP = new JScrollPane(mLayerCanvas);
	    tempCanvasSP.setPreferredSize(new Dimension(140,132));
	    tempCanvasSP.setMinimumSize(new Dimension(140,132));
	    DialogUtil.addUsingGBL(rightPane, tempCanvasSP, constraints,
	        0,0,1,1, 
		    anchor, new Insets(0, 1, 0, 1));
	    
	    setupLayerOutputPane(rightPane);
	    
	    Insets i = new Insets(0, 1, 0, 0);
	    JSeparator sep = new JSeparator();
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.weightx = 1.0;
	    constraints.weighty = 0.0;
	    DialogUtil.addUsingGBL(rightPane, sep, constraints,
	        0,2,1,1, 
		    anchor, i);
	    
	    GridBagConstraints bag2 = new GridBagConstraints();
	    bag2.fill = GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(this, rightPane, bag2,
	        1,1,1,1, 
		    anchor, i);
	    rightPane.setVisible(false);
	    mLayerPane = rightPane;
	}
    
    /**
     * Adds the layer output group with two radios in one button group: each category as a layer,
     * selected by default, and combined categories, which generateSyntax reads for nesting.
     */
    private void setupLayerOutputPane(JPanel parent)
	{
    	mShowAsLayerGroup = new SpssButtonGroup();

    	GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0.0;
        
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gbMargin = DialogUtil.getGroupBoxInnerMargin();

    	JPanel pane = new JPanel(new GridBagLayout(), true);
    	TitledBorder b = BorderFactory.createTitledBorder(getResString("IDS_LAYER_GROUP"));
        
        pane.setBorder(b);

        DialogUtil.addUsingGBL(parent, pane, 
        		c, 0, 1, 1, 1, 
				anchor, new Insets(gbMargin, 1, 2, 0));
        
        
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        controlInsets.left = 0;
        controlInsets.right = 0;
        
        // The value 100 is passed to the multi-line radio constructor along with the action.
        mShowEachCatAsLayerRadio = new SpssMultiLineRadioButton(
		        new ToggleButtonAction(mParent, "IDS_LAYER_EACH"), 100);
        mShowEachCatAsLayerRadio.setHorizontalAlignment(SwingConstants.LEADING);
        
        mShowAsLayerGroup.add(mShowEachCatAsLayerRadio);
        mShowEachCatAsLayerRadio.setSelected(true);
        mShowEachCatAsLayerRadio.setEnabled(false);
        mShowEachCatAsLayerRadio.addItemListener(this);        	        
        
        DialogUtil.addUsingGBL(pane, mShowEachCatAsLayerRadio, 
        		c, 0, 0, 1, 1, 
				anchor, controlInsets);
        
        c.weighty = 1.0;
        
        mShowCombCatAsLayerRadio = new SpssMultiLineRadioButton(
		        new ToggleButtonAction(mParent, "IDS_LAYER_COMB"), 100);
        mShowCombCatAsLayerRadio.setHorizontalAlignment(SwingConstants.LEADING);
        
        mShowCombCatAsLayerRadio.setEnabled(false);
        
        mShowAsLayerGroup.add(mShowCombCatAsLayerRadio);        
        mShowCombCatAsLayerRadio.addItemListener(this);
        
        DialogUtil.addUsingGBL(pane, mShowCombCatAsLayerRadio, 
        		c, 0, 1, 1, 1, 
				anchor, controlInsets);
    }
    
	/**
	 * OK and Paste are enabled as soon as either canvas holds any node. mParent must be a
	 * CTablesMainDlg or the cast fails.
	 */
	void updateOKPasteButtons() {
		boolean hasRows = mCanvas.getNodeCount() > 0;
		boolean hasLayers = mLayerCanvas.getNodeCount() > 0;
		CTablesMainDlg dlg = (CTablesMainDlg)mParent;
		dlg.enableOkPaste( (hasRows || hasLayers));
	}

 
    /**
     * A layers source is read from the layer canvas held by the state; any other type is read from
     * the state's table canvas.
     */
    private TableDimension getStatSrcDimension() {
	    TableDimension dimension;
	    TableDimension.Type dimType = mCanvasState.getStatSource();
	    if (dimType.equals(TableDimension.Type.layers)) {
	    	dimension = mCanvasState.getLayerCanvas().getDimension(dimType);
	    }
	    else {
	      dimension = mCanvasState.getTableCanvas().getDimension(dimType);
	    }
	
	    return dimension;
  
    }


  /**
   * Rebuilds the tab order. The tab pane and the source list come first, then the categories list
   * if the split's last divider location is above zero and the list has items, then the canvas and
   * top controls. The layer canvas and layer group are added only when layers are on, then the
   * lower controls, and finally every JButton in the command button panel.
   */
  private void setFocusTraversalPolicy(boolean layersOn) 
  {
	  
  		mComponentOrder.removeAllElements();
  		if ( mParent instanceof CTablesMainDlg )
  		{
  			JTabbedPane tabbedPane = ((CTablesMainDlg)mParent).getTabbedPane();
  			mComponentOrder.add(tabbedPane);
  		}
  		
  		mComponentOrder.add(mSrcVarList);
  		if ( ( mLeftSplitPane.getLastDividerLocation() > 0 ) && ( mCategoriesList.getModel().getSize() > 0 ) )
  			mComponentOrder.add(mCategoriesList);
  		
  		mComponentOrder.add(mCanvas);
  		mComponentOrder.add(mViewButtonGroup);
  		mComponentOrder.add(mLayerCanvasCheck);
  	    if (layersOn) {
  	    	mComponentOrder.add(mLayerCanvas);
  	    	mComponentOrder.add(mShowAsLayerGroup);
  	    }
  	    
  	    mComponentOrder.add(mSummaryStatsButton);
  	    mComponentOrder.add(mCatsAndTotalsButton);
  	    mComponentOrder.add(mStatPosCombo);
  	    mComponentOrder.add(mHideStatCheck);
  	    mComponentOrder.add(mStatSrcCombo);
  	    mComponentOrder.add(mCatPosCombo);
  	    
	   	    JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
	    	for(int i = 0; i < cmdButtonPanel.getComponentCount(); i++ )
	    	{
	    		Component c = cmdButtonPanel.getComponent(i);
	    		if (c instanceof JButton)
	    		{
	    			mComponentOrder.add(c);
	    		}
	    	}
	  	    
	    // Only clears the cached policy; getFocusTraversalPolicy builds a new one from the order
	    // the next time it is asked.
	    reloadTraversalPolicy();
  }

  private void reloadTraversalPolicy() {
	    mTraversalPolicy = null;
  }

  /**
   * Built lazily from the current order, so changes made in setFocusTraversalPolicy take effect on
   * the next call.
   */
  public FocusTraversalPolicy getFocusTraversalPolicy() {
	  
    if (mTraversalPolicy == null)
      mTraversalPolicy = new CanvasPanelDialogFocusTraversalPolicy(mComponentOrder);
    return mTraversalPolicy;
  }


    // Tabbing steps from the row dimension to the column dimension before leaving the canvas.
    class CanvasPanelDialogFocusTraversalPolicy extends DialogFocusTraversalPolicy 
    {
	    /**
	     * Passes the component order with the flag false.
	     */
	    public CanvasPanelDialogFocusTraversalPolicy(Vector<Object> Order) 
	    {
	    	super(Order, false);
	    }
        
        @Override
	    public Component getComponentAfter(Container aContainer, Component aComponent) 
        {
            // Tabbing forward while the row dimension has focus moves the focus node to the column
            // root and stays on the canvas; a second Tab from columns then falls through to the
            // next component.
            if (aComponent == mCanvas)
            {
                if (mCanvas.getSelectionHandler().getFocusDimension().getDimensionType() == TableDimension.Type.rows)
                {
                    TableDimension.Type cols = TableDimension.Type.columns;
                    TableDimension dim = mCanvas.getDimension(cols);
                    mCanvas.getSelectionHandler().setFocusNode(dim, dim.getRootNode());
                    return mCanvas;
                }
            }

		    return super.getComponentAfter(aContainer, aComponent);
	    }
	    
        @Override
	    public Component getComponentBefore(Container aContainer, Component aComponent) 
        {
	    	
	    	// Mirrors getComponentAfter: Shift+Tab from the columns moves to the row root before
	    	// focus leaves the canvas backwards.
	    	if ( aComponent == mCanvas )
	    	{
	    		if ( mCanvas.getSelectionHandler().getFocusDimension().getDimensionType() == TableDimension.Type.columns )
	    		{
	    			TableDimension.Type rows = TableDimension.Type.rows;
	    			TableDimension dim = mCanvas.getDimension(rows);
	    			mCanvas.getSelectionHandler().setFocusNode(dim, dim.getRootNode());
	    			return mCanvas;
	    		}
	    	}
	    	
		    return super.getComponentBefore(aContainer, aComponent);
	    }
    }
    
    /**
     * Moves the canvas focus node to the root of the chosen dimension only when focus is currently
     * on the other one, and always requests focus for the canvas.
     */
    class CanvasFocusAction extends AbstractAction
    {
        private  boolean mRows;

        
        public CanvasFocusAction(String fn, boolean rows)
        {
            super(fn);
            mRows = rows;
        }
        
        public void actionPerformed(ActionEvent e) 
        {
            ITableSelectionHandler handler = mCanvas.getSelectionHandler();
            if (mRows)
            {
                if (handler.getFocusDimension().getDimensionType() == TableDimension.Type.columns)
                {
                    TableDimension dim = mCanvas.getDimension(TableDimension.Type.rows);
                    handler.setFocusNode(dim, dim.getRootNode());
                }
            }
            else
            {
                if (handler.getFocusDimension().getDimensionType() == TableDimension.Type.rows)
                {
                    TableDimension dim = mCanvas.getDimension(TableDimension.Type.columns);
                    handler.setFocusNode(dim, dim.getRootNode());
                }
            }
            mCanvas.requestFocus();            
        }
    }

    class CompactButtonAction extends AbstractAction
	{
		CompactButtonAction() {
            putValue(NAME, getResString("IDS_COMPACT"));
            // No mnemonic is set on macOS; the same check appears in every action here.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_COMPACT_KEY"));
        }
		
		public void actionPerformed(ActionEvent e)
		{
			// Item events from this toggle are not handled by itemStateChanged, so changing the
			// view creates no undo edit.
			mCanvas.setNodeView(TableCanvas.NodeView.compact);
		}
	}

    class LayersButtonAction extends AbstractAction
	{
		LayersButtonAction() 
		{
            putValue(NAME, getResString("IDS_LAYERS"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_LAYERS_KEY"));
        }
        
		public void actionPerformed(ActionEvent e)
		{
			// Shows or hides the layer pane, rebuilds the focus order, and sets the table canvas's
			// preferred width from the size of the scroll pane holding it, because the canvas sits
			// in a viewport inside that scroll pane.
			boolean isVisible = ((JToggleButton)e.getSource()).isSelected();
            mLayerPane.setVisible(isVisible);
            setFocusTraversalPolicy(isVisible);
            
            // Resize the table canvas to make room for, or take back, the layer pane.
            Dimension canvasPrefSize = mCanvas.getPreferredSize();
            Dimension viewSize = mCanvas.getParent().getParent().getSize();
            Dimension layerPrefSize = mLayerCanvas.getPreferredSize();
            // Showing takes the layer width plus 10 and hiding gives back the layer width alone;
            // with a 600-wide pane and a 140-wide layer canvas, showing gives 450, and hiding from
            // a 450-wide pane gives 590.
            if (isVisible)
                viewSize.width -= layerPrefSize.width + 10;
            else
                viewSize.width += layerPrefSize.width;
            // The height is kept at the canvas's own preferred height, so only the width changes.
            viewSize.height = canvasPrefSize.height;
            mCanvas.setPreferredSize(viewSize);
            invalidate();
		}
	}

    class NormalButtonAction extends AbstractAction
	{
		NormalButtonAction() {
            putValue(NAME, getResString("IDS_NORMAL"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_NORMAL_KEY"));
        }
		public void actionPerformed(ActionEvent e)
		{
			// Switches the table canvas back to the full node view.
			mCanvas.setNodeView(TableCanvas.NodeView.full);
		}
	}
    
    class SummaryStatsAction extends AbstractAction
	{
		SummaryStatsAction() {
            putValue(NAME, getResString("IDS_SUMM_DLG_LABEL"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_SUMM_DLG_LABEL_KEY"));
        }
        
		/**
		 * Creates a new summary-statistics dialog each time from the table canvas selection and
		 * seeds it with the stored confidence level; postSummaryStatApply receives the new level
		 * back.
		 */
		public void actionPerformed(ActionEvent e)
		{
            NodeSelections selection = mCanvas.getNodeSelections();
            mSummaryStatSubDlg = new SummaryStatSubDlg((CTablesMainDlg) mParent, selection);
            mSummaryStatSubDlg.setInitialConfidenceIntervalLevel(mConfidenceIntervalLevel);
            mSummaryStatSubDlg.setVisible(true);
		}
	}
    
	class CatsAndTotalsAction extends AbstractAction
    {
		CatsAndTotalsAction() 
		{
            putValue(NAME, getResString("IDS_CATS_DLG_LABEL"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_CATS_DLG_LABEL_KEY"));
        }
        
		public void actionPerformed(ActionEvent e)
		{
			// With no selected dimension the action does nothing.
			NodeSelections selection = mCanvas.getNodeSelections();
			if ( selection.mDimension == null )
				return;

		    Vector statPacksToSubmit = new Vector();
		    TableDimension sourceDimension = null;
		    
		    // When the selection is on the stat source dimension, the stats of each selected node
		    // are gathered; otherwise getStatistics is called with null for the whole source
		    // dimension.
		    sourceDimension = getStatSrcDimension();
		    Vector<?> selectedStatNodes = sourceDimension.getAllStatisticNodes();
		    if ( sourceDimension == selection.mDimension ) 
		    {
				TreeNode nodes[] = selection.mSelectedNodes;
				for ( TreeNode node: nodes )
					sourceDimension.getStatistics(node, statPacksToSubmit, 
							false, false);
		    }
			else
			    sourceDimension.getStatistics(null, statPacksToSubmit, false, false);
			
			TableCanvas calculationCanvas = mCanvas;
			TreeNode calculationInputs[] = selection.mSelectedNodes;
			// Nodes with matching variable names are collected from both canvases and joined into
			// one array, table canvas nodes first and layer nodes after.
			TreeNode nodes1[] = calculationCanvas.getAllMatchingNodesByVarName(calculationInputs);
			TreeNode nodes2[] = mLayerCanvas.getAllMatchingNodesByVarName(calculationInputs);
			
			TreeNode nodes[] = new TreeNode[nodes1.length + nodes2.length];
			System.arraycopy(nodes1, 0, nodes, 0, nodes1.length);
			System.arraycopy(nodes2, 0, nodes, nodes1.length , nodes2.length);			
			
			CatsAndTotalsSubDlg catsDlg = new CatsAndTotalsSubDlg((CTablesMainDlg) mParent, selection, nodes, statPacksToSubmit, mSupportCompCat);
			// The stat packs of the first statistic node on the source dimension are passed to the
			// dialog as the last computed-category packs.
			Vector statPacks = ((TreeNode)selectedStatNodes.get(0)).getStatistics();
			catsDlg.setLastCompCatStatPacks( statPacks );
			
			catsDlg.setVisible(true);
            // After the dialog, the canvas rechecks overflow, lays itself out again and repaints,
            // so changes made in the dialog are shown.
            mCanvas.checkOverflow();
            mCanvas.recalcLayout();
            mCanvas.repaint();
	    }
	}

	/**
	 * A combo item that carries a dimension; toString returns the label text so the combo renders
	 * it.
	 */
	class StatItem extends JLabel {
		  protected TableDimension.Type mSourceDim;

		  StatItem(String name, TableDimension.Type sourceDim) {
		    super(name);
		    mSourceDim = sourceDim;
		  }

		  TableDimension.Type getDimension() {
			  return mSourceDim;
		  }
		  
		  public String toString() {
			return this.getText();
		  }
		  
		  /**
		   * Equality by dimension alone lets setSelectedItem match a freshly built item, so
		   * reloadStatSourceCombo can reselect the old choice even though it recreated every item.
		   */
		  public boolean equals(Object obj) {
			  if ( obj instanceof StatItem )
			  {
                  StatItem theOther = (StatItem)obj;
			      return mSourceDim.equals(theOther.mSourceDim);
			  }
			  else
			  {
			      return super.equals(obj);
			  }
		  }
	}

	/**
	 * A category-position combo item that carries a ComperimeterState, rendered by its label text.
	 */
	class CatPosItem extends JLabel {
		protected CanvasState.ComperimeterState mState;

	    public CatPosItem(String name, CanvasState.ComperimeterState state) {
	      super(name);
	      mState = state;
	    }

	    public CanvasState.ComperimeterState getComperimeterState() {
	      return mState;
	    }
	    
		public String toString() {
			return this.getText();
		}
		
		  /**
		   * Equality by state lets reloadCatPositionCombo find the previous choice among the new
		   * items it creates.
		   */
		  public boolean equals(Object obj) {
			  if ( obj instanceof CatPosItem )
			  {
                  CatPosItem theOther = (CatPosItem)obj;
			      return mState.equals(theOther.mState);
			  }
			  else
			  {
			      return super.equals(obj);
			  }
		  }
	}

	/**
	 * Copies the name from the canvas copy action so the menu and shortcut look the same; on
	 * platforms other than macOS the mnemonic and accelerator are copied too.
	 */
	class VarsCopyAction extends AbstractAction 
	{
	  public VarsCopyAction(Action src) 
	  {
		putValue(NAME, src.getValue(NAME));
		if (OSInfo.getOSType() != OSInfo.OSType.MAC)
		{
		    putValue(MNEMONIC_KEY, src.getValue(MNEMONIC_KEY));
		    putValue(ACCELERATOR_KEY, src.getValue(ACCELERATOR_KEY));
		}
	  }
	  public void actionPerformed(ActionEvent e) 
	  {
	      onCopyVars();
	  }
	}
	
	// Puts the selected source variables on the canvas clipboard under a new root node.
	private void onCopyVars()
    {
        // With nothing selected, the canvas clipboard is left unchanged.
        int[] selected = mSrcVarList.getSelectedIndices();
        if(selected.length == 0)
        {
            return;
        }

        SpssCanvasVariableFactory factory = SpssCanvasVariableFactory.getFactory();
        ISpssVariable[] vars= mSrcVarList.getSelectedValues();
        ICanvasVariable[] nVars = new ICanvasVariable[vars.length];

        TreeNode rootNode = new TreeNode(0, 0, null, null);
            
        // Each selected variable is turned into a canvas variable and a child node of a new root,
        // working from the last selected index back to the first.
        for ( int i = (nVars.length - 1); i >= 0; --i )  
        {
            nVars[i] = factory.makeVariable(vars[i]);
            TreeNode newNode = TableDimension.createNewTreeNode(null, nVars[i]);
            rootNode.insertChild(newNode, -1);
        }

        mCanvas.setClipboard(rootNode);
    }
	
	/**
	 * Listens on either canvas for double-clicks, registering itself in its constructor.
	 */
	class CanvasMouseAdapter extends MouseAdapter 
    {
		private BaseTableCanvas canvas;
		public CanvasMouseAdapter(BaseTableCanvas canvas)
		{
			this.canvas = canvas;
			canvas.addMouseListener(this);
		}
		
		@Override
	    public void mouseClicked(MouseEvent e) 
	    {
	      // A double-click on a non-root node opens the summary-statistics dialog only while that
	      // action is enabled. On macOS a right-button double-click returns before doing anything;
	      // every other multi-click is consumed.
	      if (e.getClickCount() > 1) 
	      {
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				if ( e.getButton() == MouseEvent.BUTTON3 )
					return;

	        TreeNode node = canvas.hitTestCanvas(e.getPoint(), false).getNode();
	        
	        if ((node != null) && !node.isRootNode() && mSummaryStatsAction.isEnabled()) 
	        {
	    	  mSummaryStatsButton.doClick();
	        }

		e.consume();
		
	      }
	      
	    }
	}		


	class HideStatsAction extends AbstractAction
	{
		HideStatsAction() 
		{
            putValue(NAME, getResString("IDS_HIDE"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_HIDE_KEY"));
        }
        
		public void actionPerformed(ActionEvent e)
		{
			// Sets the state directly and refreshes the lower controls; the checkbox's item
			// listener separately records a visibility edit.
			mCanvasState.setStatsHidden(mHideStatCheck.isSelected());
				updateLowerControls();
		}
		
	}
	
	/**
	 * Called with the level chosen in the summary-statistics dialog; the canvas then rechecks
	 * overflow, lays itself out again and repaints.
	 */
	public void postSummaryStatApply(String newConfidenceIntervalLevel) 
	{
		mConfidenceIntervalLevel = newConfidenceIntervalLevel;
		mCanvas.checkOverflow();
		mCanvas.recalcLayout();
		mCanvas.repaint();
	}
	
    /**
     * The listener is removed while the items are rebuilt, so removing and adding items and
     * restoring the selection create no undo edits; it is added back at the end.
     */
    private void reloadStatSourceCombo(boolean rowsHaveCats,
            boolean colsHaveCats, boolean layersHaveCats) {
        mStatSrcCombo.removeItemListener(this);

        Object oldItem = mStatSrcCombo.getSelectedItem();

        mStatSrcCombo.removeAllItems();

        Object layerItem = null, rowItem = null, colItem = null;
        String labelString;
        // A new source must be chosen when any dimension has nodes while the source is still none,
        // or when the current source's dimension has just been emptied.
        boolean forceRecalcNeeded = ((rowsHaveCats || colsHaveCats || layersHaveCats) && mCanvasState
                .getStatSource().equals(TableDimension.Type.none));

        if (layersHaveCats) {
            labelString = getResString("IDS_LAYER_VARIABLES");
            layerItem = new StatItem(labelString + "  ",
                    TableDimension.Type.layers);
            mStatSrcCombo.addItem(layerItem);
        }
        else {
            if (mCanvasState.getStatSource().equals(
                    TableDimension.Type.layers))
                forceRecalcNeeded = true;
        }

        if (colsHaveCats) {
            labelString = getResString("IDS_COLUMN_VARIABLES");
            colItem = new StatItem(labelString + "  ",
                    TableDimension.Type.columns);
            mStatSrcCombo.addItem(colItem);
        }
        else {
            if (mCanvasState.getStatSource().equals(
                    TableDimension.Type.columns))
                forceRecalcNeeded = true;
        }

        if (rowsHaveCats) {
            labelString = getResString("IDS_ROW_VARIABLES");
            rowItem = new StatItem(labelString + "  ", TableDimension.Type.rows);
            mStatSrcCombo.addItem(rowItem);
        }
        else {
            if (mCanvasState.getStatSource().equals(TableDimension.Type.rows))
                forceRecalcNeeded = true;
        }

        // The fallback order is layers, then columns, then rows. For example, if the source was
        // columns, columns are emptied, and rows and layers have nodes, layers is chosen.
        if (forceRecalcNeeded) {
            if (layersHaveCats) {
                mStatSrcCombo.setSelectedItem(layerItem);
                mCanvasState.setStatSource(TableDimension.Type.layers);
            }
            else if (colsHaveCats) {
                mStatSrcCombo.setSelectedItem(colItem);
                mCanvasState.setStatSource(TableDimension.Type.columns);
            }
            else if (rowsHaveCats) {
                mStatSrcCombo.setSelectedItem(rowItem);
                mCanvasState.setStatSource(TableDimension.Type.rows);
            }
        }
        else {
            // Otherwise the old choice is restored through StatItem.equals.
            if (oldItem instanceof StatItem)
                mStatSrcCombo.setSelectedItem(oldItem);
        }

        // Scale variables override any choice, with rows before columns before layers; rows and
        // columns ask the table canvas and layers the layer canvas.
        if (mCanvas.hasScaleVariables(TableDimension.Type.rows)) {
            mStatSrcCombo.setSelectedItem(rowItem);
            mCanvasState.setStatSource(TableDimension.Type.rows);
        }
        else if (mCanvas.hasScaleVariables(TableDimension.Type.columns)) {
            mStatSrcCombo.setSelectedItem(colItem);
            mCanvasState.setStatSource(TableDimension.Type.columns);
        }
        else if (mLayerCanvas.hasScaleVariables(TableDimension.Type.layers)) {
            mStatSrcCombo.setSelectedItem(layerItem);
            mCanvasState.setStatSource(TableDimension.Type.layers);
        }

        mStatSrcCombo.addItemListener(this);

    }

    /**
     * Rebuilds the category-position combo with its listener removed. Default is always offered; a
     * row or column option is added only when that dimension has no scale variables, has
     * categorical variables and has common leaf categories.
     */
    private void reloadCatPositionCombo() {
        mCatPosCombo.removeItemListener(this);

        boolean rowsHaveScales = mCanvas
                .hasScaleVariables(TableDimension.Type.rows);
        boolean colsHaveScales = mCanvas
                .hasScaleVariables(TableDimension.Type.columns);
        boolean rowsHaveCats = mCanvas
                .hasCatVariables(TableDimension.Type.rows);
        boolean colsHaveCats = mCanvas
                .hasCatVariables(TableDimension.Type.columns);

        boolean rowsHaveCommonCatLeafCount = mCanvas
                .hasCommonLeafCats(TableDimension.Type.rows);
        boolean colsHaveCommonCatLeafCount = mCanvas
                .hasCommonLeafCats(TableDimension.Type.columns);

        Object oldPos = mCatPosCombo.getSelectedItem();
        mCatPosCombo.removeAllItems();

        CatPosItem defaultItem = new CatPosItem(getResString("IDS_CAT_POS_DEFAULT")
                + "  ", CanvasState.ComperimeterState.defaultState);
        mCatPosCombo.addItem(defaultItem);
        boolean oldVisible = defaultItem.equals(oldPos);

        if (!rowsHaveScales && rowsHaveCats && rowsHaveCommonCatLeafCount) {
            CatPosItem newItem = new CatPosItem(getResString("IDS_CAT_POS_ROW") + "  ",
                    CanvasState.ComperimeterState.rowsInColumns);
            oldVisible |= newItem.equals(oldPos);
            mCatPosCombo.addItem(newItem);
        }
        else if (mCanvasState.getCatPosition().equals(
                CanvasState.ComperimeterState.rowsInColumns))
        {
            mCatPosCombo.setSelectedItem(defaultItem);
            mCanvasState.setCatPosition(CanvasState.ComperimeterState.defaultState);
        }

        if (!colsHaveScales && colsHaveCats && colsHaveCommonCatLeafCount) {
            CatPosItem newItem = new CatPosItem(getResString("IDS_CAT_POS_COL") + "  ",
                    CanvasState.ComperimeterState.columnsInRows);
            oldVisible |= newItem.equals(oldPos);
            mCatPosCombo.addItem(newItem);
        }
        else if (mCanvasState.getCatPosition().equals(
                CanvasState.ComperimeterState.columnsInRows))
        {
            mCatPosCombo.setSelectedItem(defaultItem);
            mCanvasState.setCatPosition(CanvasState.ComperimeterState.defaultState);
        }

        // The old choice is restored only if an equal item was added again; otherwise the rebuilt
        // combo keeps its first item, the default.
        if (oldVisible) {
            mCatPosCombo.setSelectedItem(oldPos);
        }

        if (mCatPosCombo.getItemCount() < 2)
            mCatPosCombo.setEnabled(false);

        mCatPosCombo.addItemListener(this);

    }

    /**
     * Enables the summary-statistics and categories-and-totals actions for the given selection. A
     * selection holding only the root counts as nothing selected.
     */
    private void updateStatsAndCatsButtons(TableDimension.Type dimType, TreeNode[] selectedNodes) {
        boolean matchingDimension = dimType.equals(mCanvasState.getStatSource());
        boolean callable = selectedNodes.length > 0;
        if (selectedNodes.length == 1 && selectedNodes[0].isRootNode()) {
        	callable = false;
        }
        
		boolean nodesHaveScale = false;
		boolean nodesHaveString = false;
		boolean nodesHaveCategorical = false;
		boolean nodesHaveNestedCats = false;
		  
		for ( TreeNode node : selectedNodes ) {
			if ( node.getNodeVar() != null ) {
				if ( node.getNodeVar().isCategorical() ) {
					// A multiple-response categorical node sets nodesHaveString; any other
					// categorical node sets nodesHaveCategorical. A categorical node under a scale
					// parent, or one with children, also counts as nested.
					if ( node.getNodeVar().isMultipleResponse() )
						nodesHaveString = true;
					else
						nodesHaveCategorical = true;
					
					if ( node.findScaleParent() != null || !node.isLeaf())
						nodesHaveNestedCats = true;
				}
				else {
					nodesHaveScale = true;
				}
			}
		}
		// Any two of the three kinds together make the types mismatched; for example, one scale
		// node with one plain categorical node gives false.
		boolean matchingTypes = !(( nodesHaveScale && nodesHaveCategorical ) ||
				( nodesHaveCategorical && nodesHaveString ) ||
				( nodesHaveScale && nodesHaveString ));
		boolean catsMatchByType = catsMatchByType(selectedNodes);
		
        // Summary statistics also need the selection to lie on the stat source dimension; for
        // example, two categorical leaves on columns while the source is rows leave it disabled,
        // while categories and totals can still be enabled.
        mSummaryStatsAction.setEnabled(
                (callable && matchingDimension) && matchingTypes && !nodesHaveNestedCats);
        mCatsAndTotalsAction.setEnabled(callable && !nodesHaveScale && catsMatchByType);
    }
    
    private void updateContextMenu()
    {
    	// Inserting each item at index 0 in reverse order leaves summary statistics, then
    	// categories and totals, then a separator at the top of both canvas menus.
    	mCanvas.getCanvasContextMenu().insertSeparator(0);
    	mCanvas.getCanvasContextMenu().insertMenuItem(mCatsAndTotalsAction, 0);
    	mCanvas.getCanvasContextMenu().insertMenuItem(mSummaryStatsAction, 0);

    	mLayerCanvas.getCanvasContextMenu().insertSeparator(0);
    	mLayerCanvas.getCanvasContextMenu().insertMenuItem(mCatsAndTotalsAction, 0);
    	mLayerCanvas.getCanvasContextMenu().insertMenuItem(mSummaryStatsAction, 0);
    	
    	
    	// The source list's extra menu gets a separator followed by a copy item that runs
    	// onCopyVars.
    	Component[] fMenuItems = { new JPopupMenu.Separator(), 
    			new JMenuItem(new VarsCopyAction(mCanvas.findMenuCopyAction())) };

        mSrcVarList.setAdditonalMenuItems(fMenuItems);
    }

    /**
     * Refreshes the lower controls after a stat-pack update, which rebuilds both combos and the
     * button states.
     */
    public void doPostPackUpdate()
    {
        this.updateLowerControls();
    }

}
