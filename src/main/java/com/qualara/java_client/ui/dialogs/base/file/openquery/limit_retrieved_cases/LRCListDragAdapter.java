/*
 * Supplies the drag payload for a list of functions. The selected index picks a row of the
 * function table, and that row's second entry becomes the only value in a PlainList.TransferData,
 * which the criteria table's drop listener later reads.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

public class LRCListDragAdapter extends PlainListDragAdapter {

	private PlainList 				mSourceList = null;
	private String[][] mFunctionList = null;

	public LRCListDragAdapter( PlainList dragSourceList, DragPane dragCanvas, String helpTagKey, String funcList[][]) {
		super( dragSourceList, dragCanvas, helpTagKey);
        mSourceList     = dragSourceList;
        mFunctionList = funcList;
	}

	
	@Override
	public Object getTransferData() {
        int[] 			selIndex    			= null;
        String[] 		selectedVariableNames	= null;
	    
        // Only one selected index is used, so at most one function is dragged. The list order must
        // match the rows of mFunctionList, and returning null means nothing is dragged.
        int 	iSelectedIndex = mSourceList.getSelectedIndex();
        if(iSelectedIndex>=0){ // this is incase the user has not selected something in the list
        	selIndex = new int[1];
        	selIndex[0] = iSelectedIndex;

        	selectedVariableNames = new String[1];
        	selectedVariableNames[0] = mFunctionList[iSelectedIndex][1]; // use second column in array which contains data function

        	PlainList.TransferData transferData = mSourceList.new TransferData(selectedVariableNames, selIndex, mSourceList);
        	return transferData;
        }
        else{
        	return null;
        }
	}

}
