/*
 * Shows a target variable list split into numbered layers. Each layer is its own VarListModel, and
 * Previous/Next buttons swap which model the single TargetVariableList displays. Stored layers sit
 * in mArrayList by index, while the newest layer can live only in mListModel and the visible list
 * until navigation or a save stores it. mCurrentLayer and mNoOfLayers (the highest layer index)
 * drive button enabling and the layer x of y border title. The widget listens to the shown model,
 * so adding or removing variables updates Next, and its move handler refuses moves past the item
 * limits. saveListState and loadListState round-trip layers through a DialogDataModel as per-layer
 * LUID and name lists, and validateLayeredLists then drops variables missing from the active
 * dataset and removes empty layers.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.interactive.SpssIGraphVariable;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts as list-data listener on each model it creates and shows; init builds the whole panel
 * during construction, so the listener passed in is registered on the first model.
 */
public class LayeredListWidget extends JPanel implements ListDataListener, ILayeredList, MultiVarListAccessor {

	static final String PREVIOUS_BUTTON = "IDS_LAYER_WIDGET_PREVIOUS_BUTTON";
	static final String NEXT_BUTTON = "IDS_LAYER_WIDGET_NEXT_BUTTON";
	/**
	 * DialogDataModel keys under which saveListState writes, and loadListState reads, the
	 * per-layer LUID and name maps plus the current and total layer counts.
	 */
	static final String LUID_MAP = "IDS_LAYER_WIDGET_LUID_MAP";
	static final String VAR_NAME_MAP = "IDS_LAYER_WIDGET_VARNAME_MAP";
	static final String CURRENT_LAYER = "IDS_CURRENT_LAYER";
	static final String TOTAL_LAYERS = "IDS_TOTAL_LAYERS";

    /**
     * Highest layer index, one less than the layer count shown in the border title; 0 while there
     * is a single layer.
     */
    public int mNoOfLayers;
    public Action mPreviousAction;
    public Action mNextAction;

	// Pages Support members
	protected TargetVariableList mVarList;
	protected ArrowButton mArrow;
	protected JPanel mLayeredListPanel;
	protected String mBorderTitle;
	protected JLabel mIndependentListLabel;

	/**
	 * Stored layer models by index; the newest layer may be missing from it while it is only shown
	 * in mVarList, which getVarListModels and saveListState make up for.
	 */
	private ArrayList<VarListModel> mArrayList = new ArrayList<VarListModel>(20);
	private int mCurrentLayer;
	/**
	 * Starts as the first list's model; createLayer then replaces it with each newly created
	 * layer's model.
	 */
	private VarListModel mListModel;
	/**
	 * Set by init and Next; previousAction's storing branch runs only while it is true and then
	 * clears it.
	 */
	private boolean mFirstPreviousClick;
	/**
	 * Each limit stays -1 until its setter runs; the layer limit is stored as one less than given,
	 * the item limits as one more, and the comparisons below undo the offset.
	 */
	private int MAX_NO_OF_LAYERS = -1;
	private int MAX_NO_OF_ITEMS_IN_LAYER = -1;
	private int MAX_NO_OF_ITEMS_PER_LAYER = -1;
    private int mTotalItems, mNoOfItemInCurrentLayer;
    private String mListLabel;
	
	private JButton mPreviousButton, mNextButton;
	private ListDataListener mListListener;
	private JScrollPane mScrollPane;

	/**
	 * A null label becomes empty; the external listener is kept before init so init can register
	 * it on the first model.
	 */
	public LayeredListWidget(String listLabel, ListDataListener extListener) {
		super(true);
		mListListener = extListener;

		if (listLabel == null) listLabel = "";
		mListLabel = listLabel;

		init();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.controls.ILayeredList#getVarListModels()
	 */
	@Override
	public ArrayList<VarListModel> getVarListModels() {
		// Shallow copy of the stored list; mListModel is appended only when it has variables and
		// is not already stored (found by identity), so the unstored newest layer is included
		// once.
		ArrayList<VarListModel> vlmArray = (ArrayList<VarListModel>) mArrayList.clone();
		if (mListModel.getSize() > 0 && findArrayList(mListModel) == null) {
			vlmArray.add(mListModel);
		}
		return vlmArray;
	}
	
	/**
	 * Each event counts as one item, whatever the interval covers; canEnableNext runs first,
	 * against the model's new size.
	 */
	public void intervalAdded(ListDataEvent e) {
		canEnableNext();
        mTotalItems++;
        mNoOfItemInCurrentLayer++;
	}

	public void intervalRemoved(ListDataEvent e) {
	  // Next stays usable while the shown list has items or later layers exist.
	  mNextButton.setEnabled(mVarList.getModel().getSize() > 0 || mNoOfLayers > mCurrentLayer);
      mTotalItems--;
      mNoOfItemInCurrentLayer--;
	}

	public void contentsChanged(ListDataEvent e) {
      mNextButton.setEnabled(mVarList.getModel().getSize() > 0 || mNoOfLayers > mCurrentLayer);
    }

   /**
    * Example: setMaxNoOfLayers(3) stores 2, and nextAction then creates layers while mNoOfLayers
    * is at most 1, giving indexes 0 to 2, three layers. Until this is called, the -1 value makes
    * that test fail, so no layer beyond the first is created.
    */
   public void setMaxNoOfLayers(int iVal) {
    MAX_NO_OF_LAYERS = iVal -1;
   }
   
   public int getMaxNoOfLayers(){
      return MAX_NO_OF_LAYERS;
   }
	
   /**
    * Stored plus one; preMoveVariables subtracts one again, so setMaxNoOfItemsInLayers(3) refuses
    * a move that would bring a layer past 3 items.
    */
   public void setMaxNoOfItemsInLayers(int iVal) {
    MAX_NO_OF_ITEMS_IN_LAYER = iVal + 1;
   }
	
	public void setMaxNoOfItemsPerLayers(int iVal) {
    MAX_NO_OF_ITEMS_PER_LAYER = iVal + 1;	  
	}
	
	/**
	 * Mnemonics are skipped on Mac and for 0; the same rule holds for the next two setters.
	 */
	public void setPreviousMnemonic(int iVal)
	{
		if( (iVal != 0) && (OSInfo.getOSType() != OSInfo.OSType.MAC) ) {
			mPreviousAction.putValue(Action.MNEMONIC_KEY, iVal);
		}
	}
	   
	public void setNextMnemonic(int iVal) {
		if( (iVal != 0) && (OSInfo.getOSType() != OSInfo.OSType.MAC) ) {
			mNextAction.putValue(Action.MNEMONIC_KEY, iVal);
		}
	}

	public void setVarListListMnemonic(int iVal) {
		if( (iVal != 0) && (OSInfo.getOSType() != OSInfo.OSType.MAC) ) {
			mIndependentListLabel.setDisplayedMnemonic(iVal);
		}
	}

   public int getNoOfLayers(){
       return mNoOfLayers;
   }
   
   /**
    * Each call returns a fresh handler; every handler reads this widget's limits and list.
    */
   public IVarMoveHandler getVarMoveHandler() {
		return new LayeredVarMoveHandler();
	}
	
	public int getCurrentLayer(){
		return mCurrentLayer;
	}
	
	/**
	 * The shown model is stored first only when it has items, is the last layer and is not yet in
	 * mArrayList (size equals mNoOfLayers); at layer 0 it is stored and mListModel gets a fresh
	 * empty model, otherwise it is added at the current index.
	 */
	public void saveListState( DialogDataModel model) {
		//Update List Model so mArrayList has current state variable list model .
		if((mVarList.getModel().getSize() > 0) && (mCurrentLayer == mNoOfLayers) && (mNoOfLayers == mArrayList.size())) {
			mListModel = mVarList.getModel();
			if ( mNoOfLayers == mCurrentLayer && mNoOfLayers == 0) {
				mArrayList.add(mCurrentLayer, mListModel);
				mListModel = new VarListModel(mVarList);
			} else if ( mArrayList.size() == mCurrentLayer) {
				mArrayList.add(mCurrentLayer, mListModel);
			} else
				mArrayList.set(mCurrentLayer, mListModel);
		}
		// Store LUID and Var name of var list model for future use
		HashMap<Integer, ArrayList<Integer>> luidMap = new HashMap<Integer, ArrayList<Integer>>();
		HashMap<Integer, ArrayList<String>> varNameMap = new HashMap<Integer, ArrayList<String>>();
		for(int i = 0 ; i < mArrayList.size() ; i++) {
			// A throwaway list is used only to read the stored model's elements.
			TargetVariableList targetListTemp = new TargetVariableList();
			targetListTemp.setModel( mArrayList.get(i));
			int varListSize = targetListTemp.getModel().getSize();
			ArrayList<Integer> luidList = new ArrayList<Integer>();
			ArrayList<String> varNameList = new ArrayList<String>();
			for( int k = 0 ; k < varListSize ; k++ ) {
				ISpssVariable var = targetListTemp.getModel().getElementAt(k);
				luidList.add( var.getId().asInt());
				varNameList.add( var.getName());
			}
			luidMap.put(i, luidList);
			varNameMap.put(i, varNameList);
		}

		model.putMap( LUID_MAP, luidMap);
		model.putMap( VAR_NAME_MAP, varNameMap);
		model.putInteger(CURRENT_LAYER, mCurrentLayer);
		model.putInteger(TOTAL_LAYERS, mNoOfLayers);
        }
 
	/**
	 * Rebuilds ids from the ints saveListState wrote, keeping their order so index k still matches
	 * the k-th saved name.
	 */
	private ArrayList<LocallyUniqueId> recreateLuids( ArrayList<Integer> luidsInteger ){
		ArrayList<LocallyUniqueId> luids = new ArrayList<LocallyUniqueId>( luidsInteger.size() );
		for( Integer i : luidsInteger ){
			luids.add( new LocallyUniqueId( i.intValue() ) );
		}
		return luids;
	}
	
	/**
	 * Returns without change when the active dataset has no data source, when the list is not set
	 * to load from persistent state, or when either map is absent; otherwise it appends one
	 * rebuilt model per saved layer to mArrayList.
	 */
	public void loadListState( DialogDataModel model) {
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDatasetId );
		if ( dataSource == null )
			return;
	
		// Do not restore there is nothing to restore from 
		if ( mVarList.isLoadFromPersistent() == false  )
			return;

		HashMap<Integer, ArrayList<Integer>> luidMap = model.getMap( LUID_MAP );
		HashMap<Integer, ArrayList<String>> varNameMap = model.getMap( VAR_NAME_MAP );

		// No saved layers
		if ( (luidMap == null) || (varNameMap == null) ) {
			return;
		}

		int i = 0;
		boolean isclementineCaller = CommandLine.isClementineCaller();
		// Walks layer keys from 0 and stops at the first missing key.
		while ( luidMap.get(i) != null ) {
			ArrayList<LocallyUniqueId> locallyUniqueIDs = recreateLuids( luidMap.get(i) );
			ArrayList<String> varNames = varNameMap.get(i);
			VarListModel varlistmodel = new VarListModel(mVarList) ;
			for( int index = 0 ; index < locallyUniqueIDs.size(); index++ ) {
				String varName = varNames.get( index );
				int varIndex ;

				// When CommandLine.isClementineCaller() is true variables are looked up by name,
				// otherwise by the saved LUID.
				if ( isclementineCaller )
					varIndex = dataSource.findVarIndex( varName );
				else
					varIndex = dataSource.findVarIndex( locallyUniqueIDs.get(index) );
					
				// Variables found in the dataset are cloned, missing ones are added by name only
				if ( varIndex > -1 ) {
					ISpssVariable var = dataSource.getVariable( varIndex );
					try {
						// A clone goes into the list so later edits do not touch the dataset's own
						// variable; if cloning fails the trace is printed and the original is
						// added.
						var = var.clone();
						if ( isclementineCaller )
							locallyUniqueIDs.set( index, var.getId());
					} catch (CloneNotSupportedException e) {
						e.printStackTrace();
					}
					varlistmodel.addElement( var, false );
				} else {
					// A variable the dataset lacks comes back as a bare variable with the saved
					// name as both name and label; the validation below then decides whether it
					// stays.
					SpssVariable scalarVar = new SpssVariable();
					scalarVar.setName( varName );
					scalarVar.setLabel( varName );
					varlistmodel.addElement( scalarVar, false );
				}
			}
			mArrayList.add(i ,varlistmodel);
			i++;
		}
		
		// Position is restored after the layers; the validateLayeredLists call that follows
		// removes variables no longer in the dataset and empty layers, which can lower
		// mCurrentLayer and mNoOfLayers, and then shows the current layer's model.
		mCurrentLayer = model.getInteger( CURRENT_LAYER );
        mPreviousButton.setEnabled( mCurrentLayer > 0 );		
		mNoOfLayers = model.getInteger(TOTAL_LAYERS);
		mLayeredListPanel.setBorder(new TitledBorder( mBorderTitle + (mCurrentLayer + 1) + ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (mNoOfLayers+1)));
		// Validate Independent lists
		validateLayeredLists( new Vector<ISpssVariable>());
		// The shown model is now one built here, so this widget must listen to it for Next to
		// react.
		mVarList.getModel().addListDataListener( this );
		// Deferred to run after pending events, so Next reflects the list once loading has
		// settled.
		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				mNextButton.setEnabled(mVarList.getModel().getSize() > 0);
			}
		});
	}	
	
	 /**
	  * The arrow moves variables from this source list to the right; the leftward move out of
	  * mVarList is registered in setupIndependentPanel.
	  */
	 public void setSrcList(SrcVariableList varlist){
		 mArrow.registerVariableList(varlist, SpssArrowButton.ButtonOrientation.right);
	}
	 
	 public TargetVariableList getTargetVariableList()
	 {
	    	return mVarList;
	 }

	public void setLayeredList(TargetVariableList varList) {
		mVarList = varList;
	}

	/**
	 * Only the model shown now gets this listener; models made later by createLayer receive just
	 * this widget and the constructor's listener.
	 */
	public void addListener(ListDataListener listener) {
		mVarList.getModel().addListDataListener(listener);
	}
	
	/**
	 * Returns to a single layer 0 with both buttons off and counters at zero.
	 */
	public void resetLayeredListWidget() {
		mVarList.removeAll();
		mNextButton.setEnabled(false);
		mPreviousButton.setEnabled( false );
		mArrayList.clear();
		mNoOfLayers = 0;
		mCurrentLayer = 0;
		setIndependentBorder();
        mTotalItems = 0;
        mNoOfItemInCurrentLayer = 0;		
	}

    /**
     * Focus order: arrow, list, Previous, Next.
     */
    public Vector<Object> getTraversalComponent()
    {
        Vector<Object> vec = new Vector<Object>();
        vec.add( mArrow );
        vec.add(mVarList);
        vec.add( mPreviousButton );
        vec.add( mNextButton );
        
        return vec;
    }

    /**
     * mergedVariables collects, without duplicates, the kept variables that exist in the dataset.
     */
    public void validateLayeredLists( Vector<ISpssVariable> mergedVariables ) 
    {
        ArrayList<VarListModel> listModels = mArrayList;
        int iCount = getCurrentLayer();
        // If the current layer is not stored yet, mListModel is appended so it is validated too.
        if( listModels.size() == iCount ) {
            listModels.add(iCount, mListModel );
        }
        
        // Remove the empty lists and keep the current layer
        for( int i = listModels.size() - 1; i >= 0; i-- ) 
        {
            // Walking backwards keeps unvisited indexes valid as models are removed. Example:
            // layers A(2 vars), B(0), C(1) with current 2: B is removed, current 2 equals size-1
            // so drops to 1, mNoOfLayers drops to 1, and C, now at index 1, is shown.
            VarListModel model = listModels.get( i );
            if( model != null )
            {
            	validateTargetListVars( mergedVariables, model );
            	if( model.getSize() == 0 ) 
            	{
                    if( (mCurrentLayer != 0) && (mCurrentLayer == listModels.size() - 1) )	{
                    	// The last layer is being removed, so step back from it
                    	mCurrentLayer--;
                    }
	                listModels.remove( model );
	                // Guarded so the count stays at 0 when the only layer empties.
	                if( mNoOfLayers > 0 )
	                	mNoOfLayers--;
		        }
            }
	    }
        
    	// Make sure we are not going outside the range of varListModel list.
    	if( mCurrentLayer < listModels.size() ) 
    	{
    		VarListModel mCurrentModel = listModels.get( mCurrentLayer );
    		if( mCurrentModel != null )
    		mVarList.setModel(mCurrentModel);
        } else if( listModels.size() != 0 ) {
        	// Current index past the end: the last stored layer is shown, with Next enabled.
        	mNextButton.setEnabled(true);
        	VarListModel mCurrentModel = listModels.get(listModels.size() - 1);
        	if( mCurrentModel != null )
        		mVarList.setModel(mCurrentModel); 
        }
		if ( mCurrentLayer == 0)
			mPreviousButton.setEnabled( false );
			
        setIndependentBorder();
    }

    public JScrollPane getScrollPane()
    {
    	return mScrollPane;
    }
    
	/*----------------------------------------------------------------------------+
	|                              Protected Methods
	+----------------------------------------------------------------------------*/
	
	protected void setIndependentBorder() {
		// Title reads title1, current+1, title2, mNoOfLayers+1; for example current 1 with
		// mNoOfLayers 2 shows 2 and 3. The label gets the same text.
		String layerTitle = mBorderTitle + (mCurrentLayer + 1)
				+ ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (mNoOfLayers + 1);
		mLayeredListPanel.setBorder(new TitledBorder(layerTitle));
		mIndependentListLabel.setText(layerTitle);
	}
	
	/**
	 * Both hooks run after nextAction or previousAction has updated the layer state.
	 */
	protected void moreOperationOnNext() {
		// Overridden by deriving classes
	}
	
	protected void moreOperationOnPrevious() {
		// Overridden by deriving classes
	}
	
	/**
	 * Needs mVarList, mArrow and both buttons built first; lays out the buttons in row 0, the
	 * label in row 1, and the arrow and scrolled list in row 2.
	 */
	protected JPanel setupIndependentPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int padding = 2;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets zeroInsets = new Insets(padding + DialogUtil.getStandardControlInsets().top, 5+DialogUtil.getStandardControlInsets().left,
				padding + DialogUtil.getStandardControlInsets().bottom, 0);

		// Build the panel with the buttons on top
		mLayeredListPanel = new JPanel(new GridBagLayout());	
		mLayeredListPanel.setBorder( new TitledBorder( mBorderTitle + (mCurrentLayer + 1) + ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (mNoOfLayers+1)));
		JPanel buttonPanel = setupButtonPanel();
		DialogUtil
				.addUsingGBL(mLayeredListPanel, buttonPanel, gbc, 0, 0, 2, 1, anchor, zeroInsets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mIndependentListLabel = new JLabel(mListLabel, JLabel.LEADING);
		Insets labelInsets = new Insets(DialogUtil.getStandardControlInsets().top + 5, 5+DialogUtil.getStandardControlInsets().left, padding + DialogUtil
				.getStandardControlInsets().bottom, 5+DialogUtil.getStandardControlInsets().right);
		mIndependentListLabel.setLabelFor(mVarList);
		DialogUtil.addUsingGBL(mLayeredListPanel, mIndependentListLabel, gbc, 1, 1, 1, 1, anchor, labelInsets);

		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;		
		DialogUtil.addUsingGBL(mLayeredListPanel, mArrow, gbc, 0, 2, 1, 1, anchor, DialogUtil
				.getArrowButtonInsets());
		// Moves take the original variable, which also lets validateTargetListVars collect merged
		// variables.
		mVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

		gbc.weighty = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		// This scroll pane replaces the one init made, and getScrollPane returns it.
		mScrollPane = new JScrollPane(mVarList);
		// Minimum height fits two rows plus 2 pixels, and the scroll pane prefers that size.
		mVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mVarList.getFixedCellHeight() * 2) + 2));
		mScrollPane.setPreferredSize(mVarList.getMinimumSize());
		Insets spinnerInsets = new Insets(0, 5+DialogUtil.getStandardControlInsets().left, DialogUtil
				.getStandardControlInsets().bottom + 10, 5+DialogUtil.getStandardControlInsets().right);
		DialogUtil.addUsingGBL(mLayeredListPanel, mScrollPane, gbc, 1, 2, 1, 1, anchor,
				spinnerInsets);
		// Registers mVarList with the arrow in the leftward direction, for moving items out of it.
		mArrow.registerVariableList(mVarList, SpssArrowButton.ButtonOrientation.left);

		return mLayeredListPanel;
	}
	
	/**
	 * Previous sits at the left, and Next is pushed to the right by its weight; both end up with
	 * equal widths.
	 */
	protected JPanel setupButtonPanel() {
		JPanel buttonPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets zeroInsets = new Insets(DialogUtil.getStandardControlInsets().top + 2, DialogUtil
				.getStandardControlInsets().left, 0, 0);
		DialogUtil.addUsingGBL(buttonPanel, mPreviousButton, gbc, 0, 0, 1, 1, anchor, zeroInsets);

		anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.weightx = 1.0;
		Insets bottomInsets = new Insets(DialogUtil.getStandardControlInsets().top + 2, DialogUtil
				.getStandardControlInsets().left + 5, 0, DialogUtil
				.getStandardControlInsets().right + 5);
		DialogUtil.addUsingGBL(buttonPanel, mNextButton, gbc, 1, 0, 1, 1, anchor, bottomInsets);

		UIToolDialogUtil.normalizeButtonWidths(buttonPanel);

		return buttonPanel;
	}
	
	/*----------------------------------------------------------------------------+
	|                               Private Methods
	+----------------------------------------------------------------------------*/

    private void validateTargetListVars( Vector<ISpssVariable> addedVars, VarListModel model )
    {
        // Runs from the last element down so removals do not skip items. Graph and calculated
        // scale variables are always kept. A variable not in the current set stays if its name has
        // '*' and every part exists, or if it has no '*' but contains T_COV_; otherwise it is
        // removed.
        if( model != null )
        {
	        // Remove vars not in the dataset
	        for( int j = model.getSize() - 1; j >= 0 ; j-- ) {
		        LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		        ISpssVariable var = model.getElementAt( j );
		        
		        if( var instanceof SpssIGraphVariable || var instanceof SpssCalculatedScaleVar )
		            continue;
	            if( !dataSource.isVariableInCurrentSet( var ) ) {
			        if(var.getName().contains("*") == true){
	            		if(isAllVarsExistInDataSource(var) == false){
				            model.removeElement( model.getElementAt( j ) );
	            		}
	            	} else if(var.getName().contains("T_COV_") == false) {
			            model.removeElement( model.getElementAt( j ) );
		            }
		            // The counter drops for each variable not in the current set, whether removed
		            // or kept.
		            mNoOfItemInCurrentLayer = mNoOfItemInCurrentLayer-1;
	        	}  else if( mVarList.getDragType() == VariableList.VarMoveType.eMoveOriginal ) {
	            	// Variables found in the set reach addedVars only when the list's drag type is
	            	// eMoveOriginal.
	            	if( !addedVars.contains( var ) ) {
	            		addedVars.add( var );	 
	            	}
	            }
	        }
        }
	}

    /**
     * Example: 'age*sex(Cat)' splits on '*' into 'age' and 'sex(Cat)', the second becomes 'sex',
     * and both must exist. A part equal to T_COV_ is skipped, the first missing part stops the
     * loop, and names without '*' return true.
     */
    private boolean isAllVarsExistInDataSource(ISpssVariable var){
    	if(var.getName().contains("*") == true){
    		String categoricalExtn="(Cat)";
    		boolean isVarExist = true;
			String columnName = var.getName();
    		Scanner sc = new Scanner(columnName);
    		sc.useDelimiter("\\*");

			String tempStr;
    		while(sc.hasNext()) {
    			tempStr = sc.next();
    			if(tempStr.contains(categoricalExtn) == true){
    				tempStr = tempStr.replace(categoricalExtn,"");
    			}
    			if (tempStr.equals("T_COV_") == false) {
    				isVarExist = isVarExistInDataSource(tempStr);
    				if(isVarExist == false){
    					break;
    				}
				} 
        	}
        
			if(isVarExist == false)	{
				return false;
			}
    	}
    	return true;
    }

    /**
     * Requires findVarIndex to find the name, then also a case-insensitive match among all
     * variable names of the dataset.
     */
    private boolean isVarExistInDataSource(String variableName)
    {
    	LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
    	int iIndex = dataSource.findVarIndex(variableName);
    	if (iIndex == -1)
    		return false;
    	Vector<String> varNames = (Vector<String>) (Vector) dataSource.getALLVARIABLES().getVariableNames();
    	Iterator<String> iterator = varNames.iterator(); 
    	while (iterator.hasNext()) 
    	{
    		String nav = iterator.next();
    		if(nav.equalsIgnoreCase(variableName))
    		{
    			return true;
    		}
    	}
    	return false;
    }

	/**
	 * Builds everything in dependency order: the list and its model with listeners, the two
	 * actions and their buttons, the arrow and scroll pane, then the panel that lays them out;
	 * both buttons start disabled.
	 */
	private void init() {

	    mTotalItems = 0;
	    mCurrentLayer = 0;
	    mNoOfLayers = 0;
        mNoOfItemInCurrentLayer = 0;		
	    mFirstPreviousClick = true;
		mBorderTitle = ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1");
		mVarList = new TargetVariableList();
		mListModel = mVarList.getModel();
		mVarList.getModel().addListDataListener(this);
		if( mListListener != null ) {
			mVarList.getModel().addListDataListener(mListListener);
		}

		setLayout(new GridBagLayout());
		
		// Each action runs the built-in navigation, then the subclass hook.
		mPreviousAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_PREVIOUS"))
		{
			public void actionPerformed(ActionEvent e)
			{
				previousAction();
		        moreOperationOnPrevious();
			}
		};

		mNextAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_NEXT"))
		{
			public void actionPerformed(ActionEvent e)
			{
				nextAction();
		        moreOperationOnNext();
			}
		};
		
		mPreviousButton = new JButton(mPreviousAction);
		mNextButton = new JButton(mNextAction);

		// Mnemonics are left off on Mac.
		if( OSInfo.getOSType() != OSInfo.OSType.MAC) {
			mPreviousAction.putValue(Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_LAYER_WIDGET_PREVIOUS"));
			mNextAction.putValue(Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_LAYER_WIDGET_NEXT"));
		}
		
		mArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mScrollPane = new JScrollPane(mVarList);

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();

		DialogUtil.addUsingGBL(this, setupIndependentPanel(), gbc, 0, 0, 1, 1, anchor,
				buttonInsets);		
		
		// The handler checks item limits on moves into mVarList.
		mArrow.setVarMoveHandler( new LayeredVarMoveHandler() );
		setDefaults();
	}

	/**
	 * First branch: on the first Previous from a non-empty last layer, the shown model is stored
	 * and layer current-1 is shown. Otherwise an empty current layer is dropped and the index
	 * steps back. Example: stored [A,B], current 2 showing empty C, mNoOfLayers 2:
	 * checkForEmptyModel only lowers mNoOfLayers to 1, current becomes 1, B is shown titled 2 of
	 * 2, and Next is enabled since B has items.
	 */
	private void previousAction() 
	{
		if ((mVarList.getModel().getSize() > 0) && (mCurrentLayer == mNoOfLayers) && mFirstPreviousClick) {
			mListModel = mVarList.getModel();
			if (mArrayList.size() == mCurrentLayer) {
				mArrayList.add(mCurrentLayer, mListModel);
			} else {
				mArrayList.set(mCurrentLayer, mListModel);
			}
			ListDataListener[] listeners = mArrayList.get(mCurrentLayer - 1)
					.getListDataListeners();
			mVarList.setModel((VarListModel) mArrayList.get(mCurrentLayer - 1));
			// A model with no listeners gets this widget and the external listener; one already
			// listening is left alone so events do not arrive twice.
			if (listeners.length == 0) {
				mArrayList.get(mCurrentLayer - 1).addListDataListener(LayeredListWidget.this);
				if (mListListener != null) {
					mVarList.getModel().addListDataListener(mListListener);
				}
			}
			// Later Previous clicks take the other branch until Next sets the flag again.
			mFirstPreviousClick = false;
			mCurrentLayer--;
			mPreviousButton.setEnabled(mCurrentLayer > 0);
			mNextButton.setEnabled((mVarList.getModel().getSize() > 0 || mNoOfLayers > mCurrentLayer ));
			setIndependentBorder();

		} else {
			checkForEmptyModel();
			mCurrentLayer--;
			setIndependentBorder();
			mPreviousButton.setEnabled(mCurrentLayer > 0);
			mNextButton.setEnabled(mNoOfLayers > mCurrentLayer || mArrayList.get(mCurrentLayer).getSize() > 0);
			ListDataListener[] listeners = mArrayList.get(mCurrentLayer).getListDataListeners();
			mVarList.setModel(mArrayList.get(mCurrentLayer));
			if (listeners.length == 0) {
				mArrayList.get(mCurrentLayer).addListDataListener(LayeredListWidget.this);
				if (mListListener != null) {
					mVarList.getModel().addListDataListener(mListListener);
				}
			}
		}
	}

	/**
	 * An empty shown layer is removed first and the index stepped back. At or past the last layer
	 * a new one is created while mNoOfLayers is at most MAX_NO_OF_LAYERS - 1, else Next is
	 * disabled; otherwise the next stored model is shown.
	 */
	private void nextAction() 
	{
        mNoOfItemInCurrentLayer = 0;
		if ( checkForEmptyModel() ) {
			mCurrentLayer--;
		}
			    	
		mFirstPreviousClick = true;
		if (mCurrentLayer >= mNoOfLayers) {
			if (mNoOfLayers <= (MAX_NO_OF_LAYERS - 1)) {
				createLayer();
			}else
				mNextButton.setEnabled(false);
		}
		else {
			++mCurrentLayer;
			if ( mCurrentLayer > mNoOfLayers ) {
				if (mNoOfLayers <= (MAX_NO_OF_LAYERS - 1)) {
					createLayer();
				}else
			        mNextButton.setEnabled(false);
			} else {
				mPreviousButton.setEnabled(mCurrentLayer > 0);
				// Next is disabled only on the last layer when its index equals MAX_NO_OF_LAYERS.
				mNextButton.setEnabled(!(mNoOfLayers == mCurrentLayer && mNoOfLayers == MAX_NO_OF_LAYERS));
				mVarList.setModel(mArrayList.get(mCurrentLayer));
				setIndependentBorder();
			}
		}
	}
	
	/*
	 * This method returns reference of VarListModel if var model exist into the arraylist.
	 */
	 
	private VarListModel findArrayList(VarListModel model){
		// Compares by identity, not equals, so only the exact model object counts.
		VarListModel found = null;
		
		for (VarListModel  varlist : mArrayList) {
			if (varlist == model) {
				found = varlist;
				break;
			}
		}
		return found;
	}

	/**
	 * Function createLayer()
	 * Create a new layer in arraylist if we are on the last layer.
	 */
	private void createLayer() 
	{
		// Stores the shown model at the current index, shows a fresh empty model with this widget
		// and the external listener on it, and moves to it. From layer 0 mNoOfLayers is
		// incremented; from later layers it is set to the new index. Either way Next stays off
		// until the new list gets items.
		if (mCurrentLayer == 0) 
		{					
			mListModel = mVarList.getModel();
			if (mArrayList.size() == mCurrentLayer) {
				mArrayList.add(mCurrentLayer, mListModel);
			} else {
				mArrayList.set(mCurrentLayer, mListModel);
			}

			mListModel = new VarListModel(mVarList);
			mVarList.setModel(mListModel);
			mVarList.getModel().addListDataListener(LayeredListWidget.this);
			if (mListListener != null) {
				mVarList.getModel().addListDataListener(mListListener);
			}
							
			++mCurrentLayer;
			++mNoOfLayers;
			mPreviousButton.setEnabled(true);
			canEnableNext();
			setIndependentBorder();
		} else {
			mListModel = mVarList.getModel();
			// Replaces the entry when that index already exists, else inserts it.
			if (mArrayList.size() == mCurrentLayer + 1) {
				mArrayList.set(mCurrentLayer, mListModel);	
			} else {
				mArrayList.add(mCurrentLayer, mListModel);	
			}
						
			mListModel = new VarListModel(mVarList);
			mVarList.setModel(mListModel);
			
			mVarList.getModel().addListDataListener(LayeredListWidget.this);
			if (mListListener != null) {
				mVarList.getModel().addListDataListener(mListListener);
			}
			
			++mCurrentLayer;
			mPreviousButton.setEnabled(mCurrentLayer > 0);
			mNoOfLayers = mCurrentLayer;
			mNextButton.setEnabled((mVarList.getModel().getSize() > 0 || mNoOfLayers > mCurrentLayer) && (mCurrentLayer < MAX_NO_OF_LAYERS));
			String layerTitle = mBorderTitle + (mCurrentLayer + 1) + ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (mNoOfLayers + 1);			
			mLayeredListPanel.setBorder(new TitledBorder(layerTitle));
			mIndependentListLabel.setText(layerTitle);
		}
	}
	
	/**
	 * Function setDefaults()
	 * Disable both navigation buttons.
	 */
	private void setDefaults() {
		mPreviousButton.setEnabled(false);
		mNextButton.setEnabled(false);
	}
	
	/**
	 * Function canEnableNext()
	 * Enable Next button depending on the present state of things.
	 */
	private void canEnableNext(){
		// Also needs fewer stored layers than MAX_NO_OF_LAYERS; while the limit is still -1 this
		// never enables Next.
		mNextButton.setEnabled((mVarList.getModel().getSize() > 0 || mNoOfLayers > mCurrentLayer) && (mArrayList.size() < MAX_NO_OF_LAYERS)); 
	}
	
	/**
	 * Function checkForEmptyModel()
	 * If the present target list is empty then remove it as has no significance.
	 */
	private boolean checkForEmptyModel(){
		// Acts only when the shown list is empty. It removes the current layer's entry unless
		// current is the last layer, trims the trailing entry when the list holds more than
		// mNoOfLayers entries, lowers mNoOfLayers, and returns whether it acted.
		if(mVarList.getModel().getSize() == 0){
			if(mNoOfLayers != mCurrentLayer)
		    	mArrayList.remove(mCurrentLayer);
			if(mNoOfLayers < mArrayList.size())
				mArrayList.remove(mArrayList.size()-1);
			--mNoOfLayers;
			return true;
		}
		return false;
	}
	
	class LayeredVarMoveHandler implements IVarMoveHandler 
	{
		/**
		 * Returning false cancels the move. The checks apply only to moves into mVarList and only
		 * when none of the three limits is -1. Example with both item limits set to 3: 2 listed
		 * plus 2 moved is 4, over 3, so a message naming 3 is shown and the move is refused.
		 */
		public boolean preMoveVariables(ISpssVariable[] nVars, VariableList targetList) 
		{
			if( (MAX_NO_OF_LAYERS != -1) && (MAX_NO_OF_ITEMS_IN_LAYER != -1) && (MAX_NO_OF_ITEMS_PER_LAYER !=-1) )
			{
				if (targetList.equals(mVarList)) 
				{
					if( (nVars.length + mVarList.getModel().getSize()) > (MAX_NO_OF_ITEMS_PER_LAYER - 1 )
					  || (nVars.length + mVarList.getModel().getSize()) > (MAX_NO_OF_ITEMS_IN_LAYER - 1))
					{
						String message = String.format(ComponentState.getSPSSLocale(),
			                ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"),
			                (MAX_NO_OF_ITEMS_PER_LAYER - 1)
			            );
	  	                SpssAlertOptionPane.showInformationMessageDialog( getRootPane(), message, VersionInfo.getAppVersionString() );
						return false;
					}
				}
      		}
      		return true;
		}
	}
}
