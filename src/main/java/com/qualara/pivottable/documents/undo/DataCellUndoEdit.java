package com.qualara.pivottable.documents.undo;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/********************************************************************************************************************
 *
 * This class handles the Undo/Redo data cell actions
 */
public class DataCellUndoEdit extends AbstractBaseVizUndoEdit
{
    
/********************************************************************************************************************
 * Data Member(s)
 */
    
/** 
 * Holds the old data values for undo actions
 */
	private Map<IPvtSelectItem, String> mItemOldValueMap;
/** 
 * Holds the new data values for redo actions
 */
	private Map<IPvtSelectItem, String> mItemNewValueMap;
/** 
 * Contains descriptions for all data arrays
 */
    private ArrayList<Specification> mVarsArray;
    
/********************************************************************************************************************
 * Constructor(s)
 */
    
/**
 * Sets up the undo edit for the passed data values
 * 
 * @param pvtInfo       The pivot table info object 
 * @param selItem       The current selection 
 * @param newVal        The new value (if a single cell is being edited)
 * @param vaArray       The list of variables
 * @param undoDesc      The undo state description
 */
    public DataCellUndoEdit(PTInfo pvtInfo, IPvtSelectItem selItem, String newVal, ArrayList<Specification> vaArray, String undoDesc)
    {
        // The base class supplies mPvtInfo, which the rest of the constructor reads instead of the
        // pvtInfo parameter.
        super(pvtInfo, undoDesc);
        
    	mItemOldValueMap = new HashMap<IPvtSelectItem, String>();
    	mItemNewValueMap = new HashMap<IPvtSelectItem, String>();

        // Initialize the list of changed labels and set the new values
        mVarsArray = vaArray;
        if(selItem.getSelectionShape() != null)
        {
            if(selItem.getSelectionShape() instanceof Rectangle)
            {
                // A rectangular selection shape records nothing, applies nothing and does not
                // register with the undo manager, so this edit never reaches the undo history.
                return;
            }
            
            // Every item under a non-rectangular shape gets the same new value, and each keeps its
            // own old value for undo.
            Iterator<IPvtSelectItem> iter = selItem.getSelectedItemsUnderShape(mPvtInfo).iterator();
            IPvtSelectItem selectItem = null;
            String curVal = null;
            while(iter.hasNext())
            {
                selectItem = iter.next();
                // The old value is read before update runs further down, so it is the value shown
                // before this edit.
                curVal = EditorUtil.getDataCellValue(mPvtInfo, selectItem, false);
                mItemNewValueMap.put(selectItem, newVal);
                mItemOldValueMap.put(selectItem, curVal);
            }
        }
        else
        {
            String curVal = EditorUtil.getDataCellValue(mPvtInfo, selItem, false);
        	mItemNewValueMap.put(selItem, newVal);
        	mItemOldValueMap.put(selItem, curVal);
        }

        // apply the new values and add the undo
        update(mItemNewValueMap, mPvtInfo, mVarsArray);
        // The new values are applied before the edit is registered, so the first redo reapplies
        // values that are already shown.
        pvtInfo.getUndoManager().addEdit(this);
    }
    
/********************************************************************************************************************
 * Override Methods
 */
   
/**
 * This passes the undo command to the super class and updates the data item old values
 */
    public void undo()
        throws CannotUndoException
    {
        super.undo();
        // Old values are written back as one map, so a multi-cell edit undoes in a single step.
        update(mItemOldValueMap, mPvtInfo, mVarsArray);
    }
      
/**
 * This passes the redo command to the super class and updates the data item new values
 */
    public void redo()
        throws CannotRedoException
    {
        super.redo();
        update(mItemNewValueMap, mPvtInfo, mVarsArray);
    }

/**
 * Disposes of the undo edit items
 */
    public void die()
    {
        super.die();
        // The maps are nulled after clearing, so undo or redo after die would throw a
        // NullPointerException.
        mItemOldValueMap.clear();
        mItemOldValueMap = null;
        mItemNewValueMap.clear();
        mItemNewValueMap = null;
        mVarsArray = null;
    }

/********************************************************************************************************************
 * Utility Methods
 */

/**
 * This method updates the data items passed with the passed array of data
 *  
 * @param vals      The list of values
 * @param pvtInfo   The pivot table info object
 * @param vaArray   The list of all variables
 */
    public static void update(Map<IPvtSelectItem, String> vals, PTInfo pvtInfo, ArrayList<Specification> vaArray)
    {
        VisualizationSpecification vizSpec = pvtInfo.getVisualizationSpecification();
        
        // retrieve the source name of the labeling variable
        String srcName = null;
        // Only the first labeling specification counts; with none, or with a non-source variable,
        // srcName stays null and is still passed on.
        LabelingSpecification[] labels = vizSpec.findDescendantsOfType(LabelingSpecification.class);
        if(labels.length > 0)
        {
            // find the data item info
            VariableSpecification vs = labels[0].getVariable();
            if(vs instanceof SourceVariableSpecification)
            {
                srcName = ((SourceVariableSpecification)vs).getSourceName();
            }
        }
        pvtInfo.getDataProcessor().setDataValues(pvtInfo, vals, srcName, vaArray);
    }

/**
 * Updates a single data item with the passed value and data
 */
    public static void update(String value, PTInfo pvtInfo, IPvtSelectItem selItem, ArrayList<Specification> vaArray)
    {
        VisualizationSpecification vizSpec = pvtInfo.getVisualizationSpecification();
        
        // prepare the faceting data item names
    	Map facetMap = DataManager.getNameValMap(vaArray, (String[])selItem.getItemInfo().get(ItemInfo.FACET_KEY));

        // prepare the case number
        int caseNum = -1;
        // The first case in CASES_KEY wins; when the entry is missing or empty, caseNum stays -1
        // and the selection item's own case is used.
        int[] arr = (int[])selItem.getItemInfo().get(ItemInfo.CASES_KEY);
        if((arr != null) && (arr.length > 0))
        {
            caseNum = arr[0];
        }

        // try the selection item
        if(caseNum == -1) caseNum = selItem.getCase();
        
        String srcName = null;
        LabelingSpecification[] labels = vizSpec.findDescendantsOfType(LabelingSpecification.class);
        if(labels.length > 0)
        {
            // find the data item info
            VariableSpecification vs = labels[0].getVariable();
            if(vs instanceof SourceVariableSpecification)
            {
                srcName = ((SourceVariableSpecification)vs).getSourceName();
            }
        }
        pvtInfo.getDataProcessor().setDataValue(pvtInfo, selItem, srcName, caseNum, facetMap, value);
    }
}
