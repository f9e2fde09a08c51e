package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.documents.output.table.IPvtLabels;
import com.qualara.pivottable.scripting.Labels;

/**
 * Labels delegator that forwards the lighttable labels interface to the
 * pivot table scripting labels object.
 */
public class LabelsDelegator implements IPvtLabels{
	private Labels mLabels;

    /**
     * Creates a labels delegator
     * 
     * @param labels
     */
	public LabelsDelegator(Labels labels){
		mLabels = labels;
	}
	
	public IPvtFootnotes GetReferredFootnotesAt(int arg0, int arg1) {
		// Each call returns a new wrapper around the referred footnotes, not a cached one.
		return new FootnotesDelegator(mLabels.GetReferredFootnotesAt(arg0, arg1));
	}

	public void HideFootnotesAt(int arg0, int arg1) {
		mLabels.HideFootnotesAt(arg0, arg1);
	}

	public void HideAllLabelsInDimensionAt(int arg0, int arg1) {
		mLabels.HideAllLabelsInDimensionAt(arg0, arg1);
	}

	public void HideLabelsWithDataAt(int arg0, int arg1) {
		mLabels.HideLabelsWithDataAt(arg0, arg1);
	}

	/**
	 * The footnote index comes from the wrapped object unchanged.
	 */
	public int InsertNewFootnoteAt(int arg0, int arg1, String arg2) {		
		return mLabels.InsertNewFootnoteAt(arg0, arg1, arg2);
	}

	public boolean InsertSharedFootnoteAt(int arg0, int arg1, int arg2) {
		return mLabels.InsertSharedFootnoteAt(arg0, arg1, arg2);
	}

	public void SelectLabelDataAt(int arg0, int arg1) {
		mLabels.SelectLabelDataAt(arg0, arg1);
	}

	public void SelectLabelAt(int arg0, int arg1) {
		mLabels.SelectLabelAt(arg0, arg1);
	}

	public void SelectDataUnderLabelAt(int arg0, int arg1) {
		mLabels.SelectDataUnderLabelAt(arg0, arg1);
	}

	public void SelectReferredFootnotesAt(int arg0, int arg1) {
		mLabels.SelectReferredFootnotesAt(arg0, arg1);
	}

	public void ShowFootnotesAt(int arg0, int arg1) {
		mLabels.ShowFootnotesAt(arg0, arg1);
	}

	public void ShowAllLabelsAndDataInDimensionAt(int arg0, int arg1) {
		// Both arguments are ignored. The wrapped call takes none, so it does not depend on the
		// given position.
		mLabels.ShowAllLabelsAndDataInDimensionAt(arg0, arg1);		
	}

	public void ShowAllLabelsInDimensionAt(int arg0, int arg1) {
		mLabels.ShowAllLabelsInDimensionAt(arg0, arg1);
	}

	public void ShowHiddenDimensionLabelAt(int arg0, int arg1) {
		mLabels.ShowHiddenDimensionLabelAt(arg0, arg1);
	}

	public int getBackgroundColorAt(int arg0, int arg1) {
		return mLabels.getBackgroundColorAt(arg0, arg1);
	}

	public void setBackgroundColorAt(int arg0, int arg1, int arg2) {
		mLabels.setBackgroundColorAt(arg0, arg1, arg2);
	}

	public int getBottomMarginAt(int arg0, int arg1) {
		return mLabels.getBottomMarginAt(arg0, arg1);
	}

	public void setBottomMarginAt(int arg0, int arg1, int arg2) {
		mLabels.setBottomMarginAt(arg0, arg1, arg2);
	}

	public int getForegroundColorAt(int arg0, int arg1) {
		return mLabels.getForegroundColorAt(arg0, arg1);
	}

	public void setForegroundColorAt(int arg0, int arg1, int arg2) {
		mLabels.setForegroundColorAt(arg0, arg1, arg2);
	}

	public int getHAlignAt(int arg0, int arg1) {
		return mLabels.getHAlignAt(arg0, arg1);
	}

	public void setHAlignAt(int arg0, int arg1, int arg2) {
		mLabels.setHAlignAt(arg0, arg1, arg2);
	}

	public int getLeftMarginAt(int arg0, int arg1) {
		return mLabels.getLeftMarginAt(arg0, arg1);
	}

	public void setLeftMarginAt(int arg0, int arg1, int arg2) {
		mLabels.setLeftMarginAt(arg0, arg1, arg2);
	}

	public int getRightMarginAt(int arg0, int arg1) {
		return mLabels.getRightMarginAt(arg0, arg1);
	}

	public void setRightMarginAt(int arg0, int arg1, int arg2) {
		mLabels.setRightMarginAt(arg0, arg1, arg2);
	}

	public int getTextColorAt(int arg0, int arg1) {
		return mLabels.getTextColorAt(arg0, arg1);
	}

	public void setTextColorAt(int arg0, int arg1, int arg2) {
		mLabels.setTextColorAt(arg0, arg1, arg2);
	}

	public String getTextFontAt(int arg0, int arg1) {
		return mLabels.getTextFontAt(arg0, arg1);
	}

	public void setTextFontAt(int arg0, int arg1, String arg2) {
		mLabels.setTextFontAt(arg0, arg1, arg2);
	}

	public int getTextSizeAt(int arg0, int arg1) {
		return mLabels.getTextSizeAt(arg0, arg1);
	}

	public void setTextSizeAt(int arg0, int arg1, int arg2) {
		mLabels.setTextSizeAt(arg0, arg1, arg2);
	}

	public boolean getTextHiddenAt(int arg0, int arg1) {
		return mLabels.getTextHiddenAt(arg0, arg1);
	}

	public void setTextHiddenAt(int arg0, int arg1, boolean arg2) {
		mLabels.setTextHiddenAt(arg0, arg1, arg2);
	}

	public boolean getTextUnderlinedAt(int arg0, int arg1) {
		return mLabels.getTextUnderlinedAt(arg0, arg1);
	}

	public void setTextUnderlinedAt(int arg0, int arg1, boolean arg2) {
		mLabels.setTextUnderlinedAt(arg0, arg1, arg2);
	}

	public int getTextStyleAt(int arg0, int arg1) {
		return mLabels.getTextStyleAt(arg0, arg1);
	}

	public void setTextStyleAt(int arg0, int arg1, int arg2) {
		mLabels.setTextStyleAt(arg0, arg1, arg2);
	}

	public int getTopMarginAt(int arg0, int arg1) {
		return mLabels.getTopMarginAt(arg0, arg1);
	}

	public void setTopMarginAt(int arg0, int arg1, int arg2) {
		mLabels.setTopMarginAt(arg0, arg1, arg2);
	}

	public int getVAlignAt(int arg0, int arg1) {
		return mLabels.getVAlignAt(arg0, arg1);
	}

	public void setVAlignAt(int arg0, int arg1, int arg2) {
		mLabels.setVAlignAt(arg0, arg1, arg2);
	}

	public Object getValueAt(int arg0, int arg1) {
		// Labels has no unformatted form, so getUnformattedValueAt returns this same value.
		return mLabels.getValueAt(arg0, arg1);
	}

	public Object getUnformattedValueAt(int arg0, int arg1) {
		return mLabels.getValueAt(arg0, arg1);
	}

	/**
	 * Does nothing: no label is inserted and no error is raised.
	 */
	public void InsertNewAfter(int arg0, int arg1, String arg2) {
	}

	/**
	 * Does nothing, just like InsertNewAfter.
	 */
	public void InsertNewBefore(int arg0, int arg1, String arg2) {
	}

	public void setValueAt(int arg0, int arg1, String arg2) {
		mLabels.setValueAt(arg0, arg1, arg2);
	}

	public int getNumColumns() {
		return mLabels.getNumColumns();
	}

	public int getNumRows() {
		return mLabels.getNumRows();
	}

	public void Swap(int arg0, int arg1) {
		mLabels.Swap(arg0, arg1);
	}

	public void InsertBefore(int arg0, int arg1) {
		mLabels.InsertBefore(arg0, arg1);
	}

	public void HideLabelsInDimensionAt(int arg0, int arg1) {
		mLabels.HideLabelsInDimensionAt(arg0, arg1);
	}

	public int getRowLabelWidthAt(int arg0, int arg1) {
		return mLabels.getRowLabelWidthAt(arg0, arg1);
	}

	public void setRowLabelWidthAt(int arg0, int arg1, int arg2) {
		mLabels.setRowLabelWidthAt(arg0, arg1, arg2);
	}

	public int getColumnLabelWidthAt(int arg0, int arg1) {
		return mLabels.getColumnLabelWidthAt(arg0, arg1);
	}

	public void setColumnLabelWidthAt(int arg0, int arg1, int arg2) {
		mLabels.setColumnLabelWidthAt(arg0, arg1, arg2);
	}

	public int getTextWidthAt(int arg0, int arg1) {
		return mLabels.getTextWidthAt(arg0, arg1);
	}

	public void KeepTogether(int arg0, int arg1) {
		mLabels.KeepTogether(arg0, arg1);
	}

	public void BreakHere(int arg0) {
		mLabels.BreakHere(arg0);
	}

	public void RemoveKeepTogether(int arg0, int arg1) {
		mLabels.RemoveKeepTogether(arg0, arg1);
	}

	public void RemoveBreakHere(int arg0) {
		mLabels.RemoveBreakHere(arg0);		
	}

}
