package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;

import java.util.Arrays;
import java.util.List;

/**
 * Various static convenience methods geared towards Workbook items.
 */
public class WorkbookItems {
	public static boolean canDelete(List<IOutputItem> selectedItems) {
		if(selectedItems.stream().noneMatch(WorkbookItems::isParagraphRelatedItem)) {
			//There are no paragraph related items in the selection.  We can delete.
			return true;
		}
		//We can delete only when every syntax/rich text item is selected with its parent.
		return (selectedItems.stream()
				.filter(it -> (it instanceof SyntaxItem || it instanceof RichTextItem))
				.allMatch(it -> (selectedItems.contains(it.getParentItem()))));
	}

	public static ParagraphItem getAncestorParagraph(IOutputItem item) {
		if(item instanceof ParagraphItem) {
			return (ParagraphItem)item;
		}
		if(item == null) return null;
		// The walk goes up through parents and returns the nearest ParagraphItem, or null at the
		// root.
		for(IOutputItem current = item.getParentItem() ; current != null ; current = current.getParentItem()) {
			if(current instanceof ParagraphItem) {
				return (ParagraphItem)current;
			}
		};
		return null;
	}

	public static boolean containsParagraphRelatedItem(IOutputItem[] items) {
		return Arrays.stream(items).anyMatch(WorkbookItems::isParagraphRelatedItem);
	}

	public static boolean isParagraphRelatedItem(IOutputItem item) {
		return (item instanceof ParagraphItem || item instanceof SyntaxItem || item instanceof RichTextItem || item instanceof LogItem);
	}

	public static boolean isSingleParagraph(IOutputItem[] items) {
		// This checks only the first two entries; entries after them are not examined.
		return ((items.length >= 2) && (items[0] instanceof ParagraphItem) && (items[1] instanceof SyntaxItem || items[1] instanceof RichTextItem));
	}

	public static boolean validPaste(IOutputItem selectedItem, IOutputItem[] items) {
		// An empty paste is always rejected, which also guards the items[0] access below.
		if(items.length == 0) {
			return false;
		}

		// Pasting onto a paragraph:
		// -- The items must be a paragraph followed by its syntax or rich text item.
		if(selectedItem instanceof ParagraphItem) {
			return ((items.length >= 2) && (items[0] instanceof ParagraphItem) && (items[1] instanceof SyntaxItem || items[1] instanceof RichTextItem));
		}

		// Pasting onto syntax or rich text:
		// -- Nothing can be pasted there.
		if(selectedItem instanceof SyntaxItem || selectedItem instanceof RichTextItem) {
			return false;
		}

		// Pasting into log
		// -- Only a procedure item can be pasted.
		if(selectedItem instanceof LogItem) {
			// Only the first item is checked, so procedure items may be followed by anything.
			return (items[0] instanceof ProcedureItem);
		}

		// All other cases:
		// -- No paragraph related items may be pasted.
		return !WorkbookItems.containsParagraphRelatedItem(items);
	}

	public static boolean validSelectionItems(List<IOutputItem> items) {
		/* Conditions, when the first item lies within a paragraph:
		 *   1. All must be within the same paragraph (walking up parent hierarchy)
		 *   2. Related items (SyntaxItem, RichTextItem) require their paragraph as well
		 */

		boolean hasPara = false;
		boolean hasComp = false;
		if(items.size() == 0) {
			return false;
		}
		final ParagraphItem firstPara = getAncestorParagraph(items.get(0));
		// Items outside any paragraph are not checked further, so a selection whose first item has
		// no paragraph is always valid.
		if(firstPara != null) {
			for(IOutputItem current : items) {
				// Identity comparison: every item must resolve to the same paragraph instance. An
				// item outside any paragraph fails here.
				if(getAncestorParagraph(current) != firstPara) {
					return false;	
				} else if(current instanceof SyntaxItem || current instanceof RichTextItem) {
					hasComp = true;
				} else if(current instanceof ParagraphItem) {
					hasPara = true;
				}
			}
		}
		if(hasComp && !hasPara)  {
			return false; //Cannot select syntax item without corresponding paragraph item.
		}
		return true;
	}

}
