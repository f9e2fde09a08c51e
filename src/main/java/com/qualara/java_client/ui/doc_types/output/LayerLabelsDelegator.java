/*
 * Adapts a pivot-table scripting LayerLabels object to the client's IPvtLayerLabels interface by
 * forwarding each call, with the same arguments and result, to the single wrapped instance. No
 * method adds checks, conversions or state of its own. Index ranges, color and alignment
 * encodings, and exceptions therefore follow whatever LayerLabels defines. The wrapped object is
 * supplied once through the constructor.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtLayerLabels;
import com.qualara.pivottable.scripting.LayerLabels;

/**
 * Delegate class for the pivot scripting layer labels class.
 */
public class LayerLabelsDelegator implements IPvtLayerLabels {

	/**
	 * The only state. Every method reads through it, and nothing in this class reassigns it after
	 * construction.
	 */
	private LayerLabels mLayerLabels;

	/**
	 * A null argument is stored as is, which makes every later call throw NullPointerException.
	 */
	public LayerLabelsDelegator(LayerLabels layerLabels) {
		mLayerLabels = layerLabels;
	}

	public void HideFootnotesAt(int index) {
		mLayerLabels.HideFootnotesAt(index);
	}

	/**
	 * The int result comes straight from the wrapped object and is returned without
	 * interpretation.
	 */
	public int InsertNewFootnoteAt(int i, String s) {
		return mLayerLabels.InsertNewFootnoteAt(i, s);
	}

	/**
	 * Both indices are passed in the same order they arrive, so their meaning is exactly what
	 * LayerLabels gives them.
	 */
	public void InsertSharedFootnoteAt(int i, int j) {
		mLayerLabels.InsertSharedFootnoteAt(i, j);
	}

	public void SelectLabelAt(int index) {
		mLayerLabels.SelectLabelAt(index);
	}
	
	public void SelectReferredFootnotesAt(int i) {
		mLayerLabels.SelectReferredFootnotesAt(i);
	}
	
	public void ShowFootnotesAt(int index) {
		mLayerLabels.ShowFootnotesAt(index);
	}
	
	
	/**
	 * Colors travel as plain ints in both directions, with no conversion to or from
	 * java.awt.Color.
	 */
	public int getBackgroundColorAt(int index) {
		return mLayerLabels.getBackgroundColorAt(index);
	}

	public void setBackgroundColorAt(int index, int bkgColor) {
		mLayerLabels.setBackgroundColorAt(index, bkgColor);
	}

	public int getBottomMarginAt(int index) {
		return mLayerLabels.getBottomMarginAt(index);
	}

	public void setBottomMarginAt(int index, int bm) {
		mLayerLabels.setBottomMarginAt(index, bm);
	}
	
	public int getForegroundColorAt(int index) {
		return mLayerLabels.getForegroundColorAt(index);
	}

	public void setForegroundColorAt(int index, int fgColor) {
		mLayerLabels.setForegroundColorAt(index, fgColor);
	}

	public int getHAlignAt(int index) {
		return mLayerLabels.getHAlignAt(index);
	}

	public void setHAlignAt(int index, int hAlign) {
		mLayerLabels.setHAlignAt(index, hAlign);
	}
	
	public int getLeftMarginAt(int index) {
		return mLayerLabels.getLeftMarginAt(index);
	}

	public void setLeftMarginAt(int index, int lm) {
		mLayerLabels.setLeftMarginAt(index, lm);
	}

	public int getRightMarginAt(int index) {
		return mLayerLabels.getRightMarginAt(index);
	}

	public void setRightMarginAt(int index, int rm) {
		mLayerLabels.setRightMarginAt(index, rm);
	}

	public int getTextColorAt(int index) {
		return mLayerLabels.getTextColorAt(index);
	}

	public void setTextColorAt(int index, int textColor) {
		mLayerLabels.setTextColorAt(index, textColor);
	}

	/**
	 * Font names are plain strings passed through unchanged.
	 */
	public String getTextFontAt(int index) {
		return mLayerLabels.getTextFontAt(index);
	}

	public void setTextFontAt(int index, String fontName) {
		mLayerLabels.setTextFontAt(index, fontName);
	}

	public int getTextSizeAt(int index) {
		return mLayerLabels.getTextSizeAt(index);
	}

	public void setTextSizeAt(int index, int fontSize) {
		mLayerLabels.setTextSizeAt(index, fontSize);
	}

	public boolean getTextHiddenAt(int index) {
		return mLayerLabels.getTextHiddenAt(index);
	}

	public void setTextHiddenAt(int index, boolean hidden) {
		mLayerLabels.setTextHiddenAt(index, hidden);		
	}

	public boolean getTextUnderlinedAt(int index) {
		return mLayerLabels.getTextUnderlinedAt(index);
	}

	public void setTextUnderlinedAt(int i, boolean underlined) {
		mLayerLabels.setTextUnderlinedAt(i, underlined);
	}
	
	public int getTextStyleAt(int index) {
		return mLayerLabels.getTextStyleAt(index);
	}

	public void setTextStyleAt(int index, int i) {
		mLayerLabels.setTextStyleAt(index, i);
		
	}

	public int getTopMarginAt(int index) {
		return mLayerLabels.getTopMarginAt(index);
	}

	public void setTopMarginAt(int index, int tm) {
		mLayerLabels.setTopMarginAt(index, tm);
	}

	public int getVAlignAt(int index) {
		return mLayerLabels.getVAlignAt(index);
	}

	public void setVAlignAt(int index, int vAlign) {
		mLayerLabels.setVAlignAt(index, vAlign);		
	}
	
	/**
	 * The getter returns Object while the setter takes String, so the runtime type read back is
	 * whatever LayerLabels stores, not necessarily String.
	 */
	public Object getValueAt(int row, int col) {
		return mLayerLabels.getValueAt(row, col);
	}

	public void setValueAt(int row, int col, String value) {
		mLayerLabels.setValueAt(row, col, value);
	}

	/**
	 * The size queries ask the wrapped object on every call rather than caching, so they reflect
	 * changes made through it elsewhere.
	 */
	public int getNumLabelsWide() {
		return mLayerLabels.getNumLabelsWide();
	}

	public int getNumDimensions() {
		return mLayerLabels.getNumDimensions();
	}
	
}
