/*
 * Offers a menu action that shows or hides the label of the dimension under the current selection
 * by creating a DimensionLabelVisibleEdit and redrawing the table. The three methods share state
 * through fields, so their order matters. getMenuItemEnableStatus stores the selection area type.
 * updateMenuItemText reads the current visibility of the first selected cell's dimension, storing
 * its dimension index and the opposite visibility as the wanted state. actionPerformed then acts
 * on those stored values, so it assumes both earlier calls ran for the current selection.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.DimensionLabelVisibleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class HideDimensionLabelAction extends LtBaseAction {

	static String copyright() {
		 return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2011.\n\n";
	}

	private final static String sShowText = LtResUtil
			.getString("HideDimension");
	private final static String sHideText = LtResUtil
			.getString("HideDimension_HIDE");
	
	/**
	 * Set by updateMenuItemText to the opposite of the label's current visibility, so true means
	 * the action will show a hidden label.
	 */
	private boolean mWantShow = false;
	/**
	 * Cached by getMenuItemEnableStatus and read later by getVisibleStatus and actionPerformed, so
	 * it reflects the selection at the last enable check.
	 */
	private int mSelectionAreaType;
	/**
	 * Written only by getVisibleStatus, and only when a cell is selected; with an empty selection
	 * it keeps its previous value.
	 */
	private int mDimensionIndex;

	public HideDimensionLabelAction(LtEditorInfo editorInfo) {
		super("HideDimension", editorInfo); 
	}

	// Implements LtBaseAction#getMenuItemEnableStatus()
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		boolean enableStatus = false;
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		// Stored in the field rather than a local because the other two methods pick the heading
		// handle and kind from it.
		mSelectionAreaType = mEditorInfo.getSelectionMgr()
				.getSelectionAreaType();

		// 6 = row labels, 5 = column labels, 4 = corner
		if (mSelectionAreaType == 6
				|| mSelectionAreaType == 5
				|| (mSelectionAreaType == 4 && table
						.areDimensionNamesInCorner()))
		{
			enableStatus = true;
		}

		return enableStatus;
	}

	/**
	 * Sets the action text to Show or Hide depending on whether the selected
	 * dimension label is currently visible.
	 */
	@Override
	public String updateMenuItemText() {
		// Calling getVisibleStatus also refreshes mDimensionIndex as a side effect; for example, a
		// visible label gives false, so the Hide text is chosen.
		mWantShow = !getVisibleStatus();
		String name = mWantShow ? sShowText : sHideText;

		// Updating NAME and SHORT_DESCRIPTION on the Swing Action changes both the menu text and
		// the tooltip of every component bound to this action.
		putValue(NAME, name);
		putValue(SHORT_DESCRIPTION, name);
		return name;
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		// Show/Hide
		new DimensionLabelVisibleEdit(mEditorInfo, mSelectionAreaType,
				mDimensionIndex, mWantShow);

		// The edit object is not kept, so any change it makes happens in its constructor, before
		// this reload redraws the table.
		mEditorInfo.reloadAndRedrawTable(true);
	}

	/**
	 * Returns false when nothing is selected or no dimension is found, which makes the menu offer
	 * the Show text.
	 */
	private boolean getVisibleStatus() {
		boolean visible = false;
		ArrayList selectedExCellArray = mEditorInfo.getSelectionMgr()
				.getSelectedExCells();
		ExCellData exCellData = null;
		if (selectedExCellArray.size() > 0)
			exCellData = (ExCellData) selectedExCellArray.get(0);
		if (exCellData == null)
			return visible;

		LightPivotTable table = mEditorInfo.getLightPivotTable();

		// Get the current layer and the matching heading handle and kind
		// (kind 1 = column heading, 2 = row heading)
		TableLayer tlayer = table.getCurrentLayer();
		// Area type 5 uses the column heading; any other type, here 6 or 4, falls to the row
		// heading.
		long headingHandle = mSelectionAreaType == 5 ? tlayer
				.getColumnHeadingHandle()
				: tlayer.getRowHeadingHandle();
		int headingKind = mSelectionAreaType == 5 ? 1
				: 2;

		mDimensionIndex = LtEditorUtil.getDimensionIndex(table, mSelectionAreaType,
				exCellData.getRow(), exCellData.getColumn());

		// A negative index means no dimension matches the selected cell, so the lookup is skipped
		// and false is returned.
		if (mDimensionIndex > -1) {
			visible = DisplayHeadings.GetDimensionLabelVisible(headingHandle,
					mDimensionIndex, headingKind);
		}

		return visible;
	}

}
