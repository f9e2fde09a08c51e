package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;

/**
 * Puts the text typed into a part of the table (data cell, label, corner, footnote, ...) into
 * the table.
 */
public interface InPlaceEditHandler {
	/**
	 * @param text the new text of the item
	 * @param ptInfo the editor
	 * @param item the edited item
	 */
	void update(String text, PTInfo ptInfo, IPvtSelectItem item) throws Exception;
}
