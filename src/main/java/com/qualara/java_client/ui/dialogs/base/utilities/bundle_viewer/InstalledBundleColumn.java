/*
 * Holds one column's index, a sortable flag fixed at construction, and a sort direction that
 * starts ascending and can be changed later, plus constants for column indexes 0 and 1.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

class InstalledBundleColumn {
	public static final int COLUMN_NAME = 0;
	public static final int COLUMN_DESC = 1;
	
	public enum SORT_ORDER {ASCENDING, DESCENDING};
	
	private int fColumnNumber = -1;
	private boolean fSortable = false;
	private SORT_ORDER fSortSequence = SORT_ORDER.ASCENDING;
	
	public InstalledBundleColumn(int a_iColumnNumber, boolean a_bSortable) {
		this.fColumnNumber = a_iColumnNumber;
		this.fSortable = a_bSortable;
	}

	public int getColumnNumber() {
		return fColumnNumber;
	}

	public boolean isSortable() {
		return fSortable;
	}

	public SORT_ORDER getSortSequence() {
		return fSortSequence;
	}

	/**
	 * Only stores the direction; nothing in this class sorts any data.
	 */
	public void setSortSequence(SORT_ORDER a_eSortSequence) {
		this.fSortSequence = a_eSortSequence;
	}
	
	
}
