package com.qualara.java_client.core.documents.output.header;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;

import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * A heading output item is an output item within the output viewer that has a hierarchical structure which
 * can contain many sub-items (<code>IOutputItem</code> objects) also. Headers and header items make up the
 * output viewer's outline hierarchy.
 *
 *
 */
public class HeaderItem extends OutputItem {

	/**
	 * Linked list containing the items associated with the heading.
	 */
	protected LinkedList<IOutputItem> mChildNodes = new LinkedList<IOutputItem>();

	/**
	 * Synchronisation lock used to control access to the child nodes.
	 */
	protected final Object NODES_LOCK = new Object();

	/**
	 * Flag for the expanded/collapsed state of the header.
	 */
	protected boolean mIsCollapsed = false;

	/**
	 * Written out as the "olang" and "locale" attributes; both are null until their setters are
	 * called.
	 */
	private String mOLang;

	private String mOLocale;

	@Override
	public OutputItemType getType() {
	    return OutputItemType.HEAD;
    }

	@Override
	public String getItemTypeString() {
	    return "";
    }

	public int getChildCount() {
		synchronized (NODES_LOCK) {
			return mChildNodes.size();
		}
	}

	/**
	 * Get the item index of a child item.
	 *
	 * @param item The child item to search for.
	 *
	 * @return The index of the child item or -1 if not present.
	 */
	public int getItemIndex(IOutputItem item) {
		// Matches by identity (==), not equals, so an equal but distinct item is reported as -1.
		synchronized (NODES_LOCK) {
			int i = 0;
			for (IOutputItem child : this.mChildNodes) {
				if (child == item) {
					return i;
				}
				i++;
			}
		}

		return -1;
	}

	/**
	 * Returns the child item at the specified index.
	 *
	 * @param index An integer containing the index.
	 *
	 * @return The child item with the specified index.
	 *
	 * @throws IndexOutOfBoundsException Thrown if the supplied index is less than zero
	 * or not less than the number of child items.
	 */
	public IOutputItem getChildItem(int index) throws IndexOutOfBoundsException {
		synchronized (NODES_LOCK) {
			if ((index < 0) || (index >= mChildNodes.size())) {
				throw new IndexOutOfBoundsException("HeaderItem.getChildItem()");
			}

			return mChildNodes.get(index);
		}
	}

	/**
	 * Inserts an output item as a child of the header.
	 *
	 * @param item The item to be inserted.
	 * @param index The <code>int</code> index for the newly inserted item.
	 *
	 * @return <code>true</code> for success.
	 */
	public boolean insertChildItem(IOutputItem item, int index) {
		synchronized (NODES_LOCK) {
			// -1 is accepted and means append; any index from 0 to size inserts before that
			// position. Anything else is rejected without change.
			if ((index < -1) || (index > mChildNodes.size())) {
				return false;
			}

			if (index == -1) {
				index = mChildNodes.size();
			}

			mChildNodes.add(index, item);
		}

		// The parent is set outside the lock, so another thread can briefly see the child in the
		// list before its parent link is updated.
		item.setParentItem(this);

		return true;
	}

	/**
	 * Removes a child item at a given index.
	 *
	 * @param index The index to be removed.
	 *
	 * @return The removed item, or null if the index was invalid.
	 */
	public IOutputItem removeChildItem(int index) {
		synchronized (NODES_LOCK) {

			// Index valid ?
			if ((index < 0) || (index >= mChildNodes.size())) {
				return null;
			}

			// Detach child from this header.
			mChildNodes.get(index).setParentItem(null);

			// Remove and return the child.
			return mChildNodes.remove(index);
		}
	}

	/**
	 * @see IOutputItem#createXMLElement
	 */
	@Override
    public Element createXMLElement(Element parentElement) {
		Document ownerDocument = parentElement.getOwnerDocument();

		Element heading = null;

		try {
			heading = ownerDocument.createElement("heading");

			// The attribute is omitted for an empty creator version, while commandName is always
			// written.
			if (getCreatorVersion().length() > 0) {
				heading.setAttribute("creator-version", getCreatorVersion());
			}

			heading.setAttribute("commandName", getProcedureName());

			if (this.mIsCollapsed) {
				heading.setAttribute("visibility", "collapsed");
			}
			
			if (getPageBreak()) {
				heading.setAttribute("page-break-before", "always");
			}
			
			// If mOLang or mOLocale is null, setAttribute can throw; the catch below then prints
			// the trace and returns a heading that was never attached to the parent.
			heading.setAttribute("olang", this.mOLang);
			heading.setAttribute("locale", this.mOLocale);

			Element lblNode = ownerDocument.createElement("label");
			Text lblTxt = ownerDocument.createTextNode(this.getDescription());
			lblNode.appendChild(lblTxt);
			heading.appendChild(lblNode);
			// The heading is attached only after its label is complete. Child items are not
			// written here.
			parentElement.appendChild(heading);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return heading;
	}

    public void setCollapsed(boolean collapsed) {
        this.mIsCollapsed = collapsed;
    }

    public boolean isCollapsed() {
        return this.mIsCollapsed;
    }

	public void setOLang(String olang){
		this.mOLang = olang;
	}

	public void setOLocale(String olocale){
		this.mOLocale = olocale;
	}
}
