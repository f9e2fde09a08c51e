/*
 * Caches one cell renderer and one cell editor per variable format code, so variables with the
 * same format share one pair. getCellRenderer and getCellEditor read the integer from the
 * variable's format. On a miss, they build both objects together through allocateFormatHolder and
 * store them in one holder. clear nulls each holder's fields and then empties the map. The first
 * variable seen with a given format decides the pair's alignment and settings, because later
 * variables with that format reuse the cached pair.
 */
package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

public class FormatCellProvider {
	
	private DataFrame mFrame = null;
	/**
	 * Keyed by the format's integer value; each value carries a renderer and an editor that were
	 * created together.
	 */
	private HashMap<Integer, FormatHolder> mEditorRenderers = new HashMap<Integer, FormatHolder>();

	public FormatCellProvider(DataFrame frame) {
		mFrame = frame;
	}
	

	public DataTableCellRenderer getCellRenderer(ISpssVariable var) {

		// lookup in reference table an existing renderer for the variable's format
		// if not found, make new one
		int type = var.getFormat().asInt();
		// A miss builds both the renderer and the editor, so a later getCellEditor call for the
		// same format returns the editor made here.
		if (!mEditorRenderers.containsKey(type)) {
			FormatHolder holder = allocateFormatHolder(var);
			mEditorRenderers.put(type, holder);
		}

		return mEditorRenderers.get(type).mCellRenderer;
	}

	public TableCellEditor getCellEditor(ISpssVariable var) {

		// lookup in reference table an existing editor for the variable's format
		// if not found, make new one
		int type = var.getFormat().asInt();
		if (!mEditorRenderers.containsKey(type)) {
			FormatHolder holder = allocateFormatHolder(var);
			mEditorRenderers.put(type, holder);
		}

		return mEditorRenderers.get(type).mCellEditor;
	}

	public void clear() {
		Set<Entry<Integer, FormatHolder>> entries = mEditorRenderers.entrySet();
		Iterator i = entries.iterator();
		Entry e;
		while (i.hasNext()) {
			e = (Entry)i.next();
			FormatHolder holder = (FormatHolder)e.getValue();
			holder.dispose();
		}
		
		mEditorRenderers.clear();
	}
	
	/**
	 * Built from the given variable. The editor's alignment starts as right and becomes left or
	 * center only when the variable's display alignment is one of those.
	 */
	private FormatHolder allocateFormatHolder(ISpssVariable var) {

		DataTableCellRenderer dtcr = new DataTableCellRenderer(mFrame, var);
		dtcr.setVerticalAlignment(SwingConstants.TOP);

		DataView parentView = mFrame.getDataView();
		DataCellEdit cellEditor = new DataCellEdit(parentView.getDataSrc(),
				var.getFormat());
		cellEditor.setBorder(null);

		int nAlignment = SwingConstants.RIGHT;
		DisplayAlignment alignment = var.getDisplayAlignment();
		if (alignment.equals(DisplayAlignment.left)) {
			nAlignment = SwingConstants.LEFT;
		} else if (alignment.equals(DisplayAlignment.center)) {
			nAlignment = SwingConstants.CENTER;
		}

		cellEditor.setHorizontalAlignment(nAlignment);

		// The text field is wrapped in the data view's inner editor class, bound to that view's
		// data table.
		DataView.DataCellEditor dce = parentView.new DataCellEditor(cellEditor,
				parentView.getDataTable(DataView.DATA_VIEW));
		FormatHolder holder = new FormatHolder(dtcr, dce);
		return holder;
	}

	/**
	 * 
	 * so that we can keep both the editor and renderer in the same hashmap,
	 * which is keyed off of the variable format.
	 * 
	 */

	class FormatHolder {

		DataTableCellRenderer mCellRenderer = null;
		TableCellEditor mCellEditor = null;

		public FormatHolder(DataTableCellRenderer cellRenderer,
				TableCellEditor cellEditor) {

			mCellRenderer = cellRenderer;
			mCellEditor = cellEditor;
		}
		
		/**
		 * Only drops the references; clear calls this for every entry before emptying the map.
		 */
		public void dispose() {
			mCellRenderer = null;
			mCellEditor = null;		
		}

	}
}
