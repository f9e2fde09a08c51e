package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;

/**
 * Callbacks raised when output items are added, removed or changed; only the methods without a
 * default body must be implemented.
 */
public interface IOutputItemListener {
	
	/**
	 * Empty default, so listeners that ignore single new items need not override it.
	 */
	default void notifyNewOutputItem(IOutputItem newItem, IOutputItem oldItem, boolean showLowerLevels, boolean isWorkbook) {}
	
	public void notifyNewItems(HeaderItem oldHeader, IOutputItem newItem, boolean isWorkbook);
	
	public void notifyRemoveItem(IOutputItem oldItem);
	
	public void notifyChangedModifiedFlag(boolean modified);
	
	public void notifyHeaderCollapsed(HeaderItem theHeader);
	
    public void notifyObjectPropertyChange(IOutputItem anItem);
		
	public void notifyOutputItemChange(IOutputItem modifiedIndexEntry);
	

	/**
	 * Empty default; notifyType carries the kind of workbook change as a plain int.
	 */
	default void notifyNewWorkbookItem(IOutputItem oldItem, IOutputItem newItem, int notifyType, boolean showLowerLevels, boolean isWorkbook) {}
	
	public void notifyRemoveWorkbookItem(IOutputItem oldItem, String name, int type);
		
	public void notifyClearOutput(HeaderItem theHeader);

	/**
	 * The default bodies below do nothing, so an implementer that skips them silently drops those
	 * notifications.
	 */
	default void notifyOutputImported(ParagraphItem theItem) {}

	default void notifyExportOutputMsg() {}

	default void notifyModifyOutputMsg() {}

	/**
	 * theErrorMsg is passed through as given; nothing here checks it for null.
	 */
	default void notifyControlOutputMsg(String theErrorMsg) {}

	/**
	 * A workbook names the theme it is shown in; listeners that draw workbooks load it.
	 */
	default void notifyWorkbookThemeName(String themeName) {}

	/**
	 * A workbook without a theme of its own is shown in the default theme.
	 */
	default void loadWorkbookTheme() {}
}
