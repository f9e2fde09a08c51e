package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.output.TitleViewerItem;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * A title viewer item used as a header in a workbook.
 */
public class WorkbookHeaderViewerItem extends TitleViewerItem {

	public WorkbookHeaderViewerItem(IOutputItem item, final String contents, final String inlineStyle) {
		super(item, contents, inlineStyle);
		this.setName(contents);
	}

	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {
		return IHierarchyViewerDocument.ComponentType.workbookHeader;
	}

	@Override
	public Dimension getPreferredSize() {
		try {
			// The width is taken from the text control's own preferred size, cloned so that the
			// padding below does not change the control.
			Dimension prefSize = (Dimension) mTextCtrl.getPreferredSize().clone();
			if (!mTextCtrl.isPreferredSizeSet()) {
				prefSize.width += 4;
				if (this.getParent() != null) {
					setItemSize(prefSize);
				}
			}

			// Eight pixels of vertical padding are added, which is more than for a syntax item.
			prefSize.height += 8;
			return prefSize;
		} catch (Exception e) {
			e.printStackTrace();
			// If the size cannot be computed, a fixed header size is returned.
			return new Dimension(500, 30);
		}
	}

	/**
	 * Sets the preferred size of the text control from the width of the enclosing scroll pane (less
	 * a 65 px margin), as the other workbook items do. Nothing changes outside a scroll pane.
	 */
	private void setItemSize(Dimension sz) {
		Container parent = this.getParent();
		while (parent != null && !(parent instanceof JScrollPane)) {
			parent = parent.getParent();
		}
		if (parent != null) {
			sz.width = parent.getSize().width - 65;
			mTextCtrl.setPreferredSize(sz);
			parent.invalidate();
		}
	}

}
