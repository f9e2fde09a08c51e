package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.uitools.canvas.CanvasTransferData;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.controls.drag_drop.DragPane;

/**
 * This class is used to implement the drag adapter to handle drags from table variable lists to other variable
 * lists, or visual cues that appear using this interface.
 *
 */
public class TableVarDragAdapter extends ListDragAdapter
{
	/**
	 * Constructor.  Sets the source list and owner dialog as well as the acceptable cue cursor name.
	 * 
	 * @param variableList - source drag list.
	 * @param aDlgPane - owner dialog pane.
	 * @param cueName - cursor name
	 */
	public TableVarDragAdapter(VariableList variableList, DragPane aDlgPane, String cueName)
	{
		super(variableList, aDlgPane, cueName);		
	}

	/**
	 * Acquires the transfer data from the source list and puts it into a <code>CanvasTransferData</code>
	 * object holding canvas variables made from the selected variables.
	 */
	@Override
	protected void acquireTransferData()
	{
		// On any failure while building the variables, the exception is printed and mTransferData
		// keeps its previous value.
		if(mSourceList != null)
		{
			try{
				SpssCanvasVariableFactory factory = SpssCanvasVariableFactory.getFactory();
				if(mSourceList instanceof VariableList)
				{
					ISpssVariable[] variables = ((VariableList)mSourceList).getTransferData().getVariables();
					ICanvasVariable[] aVars = new ICanvasVariable[variables.length];
					for (int i=0; i<variables.length; i++)
					{
						aVars[i]= factory.makeVariable(variables[i]);
					}
					mTransferData =  new CanvasTransferData(aVars);
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
}
