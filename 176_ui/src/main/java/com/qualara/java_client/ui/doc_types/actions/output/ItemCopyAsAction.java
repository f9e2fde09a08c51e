/*
 * Provides an output-viewer context-menu action that copies the focused item in one fixed format,
 * named by the string given to the constructor. That string goes to the superclass constructor,
 * decides in getMenuItemEnableStatus which selections enable the item, and is handed unchanged to
 * ViewerPanel.doCopyWork when the action fires.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ItemCopyAsAction extends OutputContextMenuAction
{
	/**
	 * Compared case-insensitively against the fixed copy-type keys below; a value matching none of
	 * them keeps the item disabled.
	 */
	private String mCopyAsType = null;

	public ItemCopyAsAction(String copyAsType)
	{
		super(copyAsType);
		mCopyAsType = copyAsType;
	}

	/**
	 * Enables the copy-as item only when a single chart or wide table is selected,
	 * depending on which copy type this action stands for.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow tw)
	{
		ViewerDocument vd = tw.getViewerDocument();
		if (vd == null)
		{
			return false;
		}
		// Anything other than exactly one selected item leaves the item disabled.
		if (vd.getSelectedItemCount(true) == 1)
		{
			boolean oneChartSelected = (ViewerDocument.ComponentType.chart == vd.getFocusedViewerItem().getComponentType());
			boolean oneWideTableSelected = 
				(ViewerDocument.ComponentType.ltable == vd.getFocusedViewerItem().getComponentType());
			boolean MGOSelectionOK = ViewerPanel.canDoMGOForSelection(vd);
			
			// The mgo type needs a chart plus the MGO selection check, image and emf take a chart
			// or a wide table, and biff and text take only a wide table.
			if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_mgo"))
			{
				return MGOSelectionOK && oneChartSelected;
			}
			if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_image"))
			{
				return oneChartSelected || oneWideTableSelected;
			}
			if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_emf"))
			{
				return oneChartSelected || oneWideTableSelected;
			}
			if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_biff"))
			{
				return oneWideTableSelected;
			}
			if (mCopyAsType.equalsIgnoreCase("context_output_copy_as_text"))
			{
				return oneWideTableSelected;
			}
		}
		return false;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The source is cast to Container and its parent is used to find the top window; if that
		// window has no viewer panel the click does nothing.
		ITopWindow tw = getTopWindow(((Container)event.getSource()).getParent());
		ViewerPanel vp = tw.getViewerPanel();
		if (vp != null)
		{
			vp.doCopyWork(null, mCopyAsType);
		}
	}
}
