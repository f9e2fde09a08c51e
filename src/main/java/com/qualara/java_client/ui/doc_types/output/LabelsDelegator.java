/*
 * Adapts a pivot table scripting Labels object to the IPvtLabels interface used by the lighttable
 * code. The single Labels instance given to the constructor is the only state. Almost every method
 * passes its arguments straight to the method of the same name on it and returns its result
 * unchanged. GetReferredFootnotesAt wraps its result in a FootnotesDelegator so callers stay on
 * the IPvtFootnotes interface, getUnformattedValueAt reads the same value as getValueAt, and
 * InsertNewAfter and InsertNewBefore do nothing. The delegator keeps nothing of its own, so no
 * call order is needed after construction.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.documents.output.table.IPvtLabels;
import com.qualara.pivottable.scripting.Labels;

/**
 * Labels delegator that forwards the lighttable labels interface to the
 * pivot table scripting labels object.
 */
public class LabelsDelegator implements IPvtLabels{
	/**
	 * Set once in the constructor and never reassigned. Every label read and write goes through
	 * this one object, so changes made through the delegator act directly on the wrapped labels.
	 */
	private Labels mLabels;

    /**
     * Creates a labels delegator
     * 
     * @param labels
     */
	public LabelsDelegator(Labels labels){
		// The reference is stored without a null check, so a null argument shows up only later, as
		// a NullPointerException from whichever forwarding method is called first.
		mLabels = labels;
	}
	
	public IPvtFootnotes GetReferredFootnotesAt(int outerRow, int outerCol) {
		// Each call returns a new wrapper around the referred footnotes, not a cached one.
		return new FootnotesDelegator(mLabels.GetReferredFootnotesAt(outerRow, outerCol));
	}

	public void HideFootnotesAt(int row, int column) {
		mLabels.HideFootnotesAt(row, column);
	}

	/**
	 * Row and column are passed through as given. No range check happens here, so what an
	 * out-of-range position does depends entirely on the wrapped labels object.
	 */
	public void HideAllLabelsInDimensionAt(int row, int column) {
		mLabels.HideAllLabelsInDimensionAt(row, column);
	}

	public void HideLabelsWithDataAt(int row, int column) {
		mLabels.HideLabelsWithDataAt(row, column);
	}

	/**
	 * The footnote index comes from the wrapped object unchanged.
	 */
	public int InsertNewFootnoteAt(int outerRow, int outerCol, String footnoteText) {		
		return mLabels.InsertNewFootnoteAt(outerRow, outerCol, footnoteText);
	}

	/**
	 * The boolean result comes straight from the wrapped call, so its meaning for a given shared
	 * footnote index is whatever the wrapped object reports.
	 */
	public boolean InsertSharedFootnoteAt(int outerRow, int outerCol, int footnoteIndex) {
		return mLabels.InsertSharedFootnoteAt(outerRow, outerCol, footnoteIndex);
	}

	public void SelectLabelDataAt(int row, int column) {
		mLabels.SelectLabelDataAt(row, column);
	}

	public void SelectLabelAt(int row, int column) {
		mLabels.SelectLabelAt(row, column);
	}

	public void SelectDataUnderLabelAt(int row, int column) {
		mLabels.SelectDataUnderLabelAt(row, column);
	}

	public void SelectReferredFootnotesAt(int outerRow, int outerCol) {
		mLabels.SelectReferredFootnotesAt(outerRow, outerCol);
	}

	public void ShowFootnotesAt(int row, int column) {
		mLabels.ShowFootnotesAt(row, column);
	}

	public void ShowAllLabelsAndDataInDimensionAt(int row, int column) {
		// Both arguments are ignored. The wrapped call takes none, so it does not depend on the
		// given position.
		mLabels.ShowAllLabelsAndDataInDimensionAt(row, column);		
	}

	public void ShowAllLabelsInDimensionAt(int row, int column) {
		mLabels.ShowAllLabelsInDimensionAt(row, column);
	}

	public void ShowHiddenDimensionLabelAt(int row, int column) {
		mLabels.ShowHiddenDimensionLabelAt(row, column);
	}

	/**
	 * Colors travel as plain ints in both directions with no conversion in this class, so a value
	 * read here reaches setBackgroundColorAt in the same form if passed back.
	 */
	public int getBackgroundColorAt(int row, int column) {
		return mLabels.getBackgroundColorAt(row, column);
	}

	public void setBackgroundColorAt(int row, int column, int color) {
		mLabels.setBackgroundColorAt(row, column, color);
	}

	public int getBottomMarginAt(int row, int column) {
		return mLabels.getBottomMarginAt(row, column);
	}

	public void setBottomMarginAt(int row, int column, int bottomMargin) {
		mLabels.setBottomMarginAt(row, column, bottomMargin);
	}

	public int getForegroundColorAt(int row, int column) {
		return mLabels.getForegroundColorAt(row, column);
	}

	public void setForegroundColorAt(int row, int column, int color) {
		mLabels.setForegroundColorAt(row, column, color);
	}

	public int getHAlignAt(int row, int column) {
		return mLabels.getHAlignAt(row, column);
	}

	public void setHAlignAt(int row, int column, int alignment) {
		mLabels.setHAlignAt(row, column, alignment);
	}

	public int getLeftMarginAt(int row, int column) {
		return mLabels.getLeftMarginAt(row, column);
	}

	public void setLeftMarginAt(int row, int column, int leftMargin) {
		mLabels.setLeftMarginAt(row, column, leftMargin);
	}

	public int getRightMarginAt(int row, int column) {
		return mLabels.getRightMarginAt(row, column);
	}

	public void setRightMarginAt(int row, int column, int rightMargin) {
		mLabels.setRightMarginAt(row, column, rightMargin);
	}

	public int getTextColorAt(int row, int column) {
		return mLabels.getTextColorAt(row, column);
	}

	public void setTextColorAt(int row, int column, int color) {
		mLabels.setTextColorAt(row, column, color);
	}

	public String getTextFontAt(int row, int column) {
		return mLabels.getTextFontAt(row, column);
	}

	public void setTextFontAt(int row, int column, String fontName) {
		mLabels.setTextFontAt(row, column, fontName);
	}

	public int getTextSizeAt(int row, int column) {
		return mLabels.getTextSizeAt(row, column);
	}

	public void setTextSizeAt(int row, int column, int size) {
		mLabels.setTextSizeAt(row, column, size);
	}

	public boolean getTextHiddenAt(int row, int column) {
		return mLabels.getTextHiddenAt(row, column);
	}

	public void setTextHiddenAt(int row, int column, boolean hidden) {
		mLabels.setTextHiddenAt(row, column, hidden);
	}

	public boolean getTextUnderlinedAt(int row, int column) {
		return mLabels.getTextUnderlinedAt(row, column);
	}

	public void setTextUnderlinedAt(int row, int column, boolean enabled) {
		mLabels.setTextUnderlinedAt(row, column, enabled);
	}

	public int getTextStyleAt(int row, int column) {
		return mLabels.getTextStyleAt(row, column);
	}

	public void setTextStyleAt(int row, int column, int textStyles) {
		mLabels.setTextStyleAt(row, column, textStyles);
	}

	public int getTopMarginAt(int row, int column) {
		return mLabels.getTopMarginAt(row, column);
	}

	public void setTopMarginAt(int row, int column, int topMargin) {
		mLabels.setTopMarginAt(row, column, topMargin);
	}

	public int getVAlignAt(int row, int column) {
		return mLabels.getVAlignAt(row, column);
	}

	/**
	 * The parameters are named outerRow and outerCol, unlike the neighboring setters, but they are
	 * forwarded in the same order as every other position pair.
	 */
	public void setVAlignAt(int outerRow, int outerCol, int alignment) {
		mLabels.setVAlignAt(outerRow, outerCol, alignment);
	}

	public Object getValueAt(int row, int column) {
		// Labels has no unformatted form, so getUnformattedValueAt returns this same value.
		return mLabels.getValueAt(row, column);
	}

	public Object getUnformattedValueAt(int row, int column) {
		return mLabels.getValueAt(row, column);
	}

	/**
	 * Does nothing: no label is inserted and no error is raised.
	 */
	public void InsertNewAfter(int row, int column, String label) {
	}

	/**
	 * Does nothing, just like InsertNewAfter.
	 */
	public void InsertNewBefore(int row, int column, String label) {
	}

	/**
	 * Only String values are accepted here, and they reach the wrapped setValueAt as given. There
	 * is no object-typed setter to match getValueAt.
	 */
	public void setValueAt(int row, int column, String value) {
		mLabels.setValueAt(row, column, value);
	}

	/**
	 * Counts are read from the wrapped object on every call rather than cached, so they reflect
	 * any insert or swap made through this delegator.
	 */
	public int getNumColumns() {
		return mLabels.getNumColumns();
	}

	public int getNumRows() {
		return mLabels.getNumRows();
	}

	public void Swap(int row, int column) {
		mLabels.Swap(row, column);
	}

	/**
	 * This call is forwarded, in contrast to InsertNewBefore above, which does nothing. Only this
	 * form of insert reaches the wrapped labels.
	 */
	public void InsertBefore(int row, int column) {
		mLabels.InsertBefore(row, column);
	}

	public void HideLabelsInDimensionAt(int row, int column) {
		mLabels.HideLabelsInDimensionAt(row, column);
	}

	public int getRowLabelWidthAt(int row, int column) {
		return mLabels.getRowLabelWidthAt(row, column);
	}

	public void setRowLabelWidthAt(int row, int column, int width) {
		mLabels.setRowLabelWidthAt(row, column, width);
	}

	public int getColumnLabelWidthAt(int row, int column) {
		return mLabels.getColumnLabelWidthAt(row, column);
	}

	public void setColumnLabelWidthAt(int row, int column, int width) {
		mLabels.setColumnLabelWidthAt(row, column, width);
	}

	public int getTextWidthAt(int row, int column) {
		return mLabels.getTextWidthAt(row, column);
	}

	/**
	 * Keep-together and break calls take list positions instead of row and column pairs. Each has
	 * a matching Remove method below that is forwarded the same way.
	 */
	public void KeepTogether(int listPos, int inListPos) {
		mLabels.KeepTogether(listPos, inListPos);
	}

	public void BreakHere(int position) {
		mLabels.BreakHere(position);
	}

	public void RemoveKeepTogether(int listPos, int inListPos) {
		mLabels.RemoveKeepTogether(listPos, inListPos);
	}

	public void RemoveBreakHere(int position) {
		mLabels.RemoveBreakHere(position);		
	}

}
