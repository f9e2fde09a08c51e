/*
 * Keeps an ordered list of child output items under a heading and writes that heading as XML.
 * Every read or change of the list holds NODES_LOCK, and insert and remove also set or clear each
 * child's parent link. createXMLElement emits only the heading's own element and label, not the
 * children.
 */
package com.qualara.java_client.core.documents.output.header;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class HeaderItem extends OutputItem {
	
	protected LinkedList<IOutputItem>		mChildNodes	= new LinkedList<IOutputItem>();
	/**
	 * One monitor guards mChildNodes, so a bounds check and the get, add or remove after it happen
	 * as a single step.
	 */
	protected final Object					NODES_LOCK  = new Object();
	
	protected boolean 						mIsCollapsed = false;
	
	public OutputItemType getType() {
		return OutputItemType.HEAD;
	}
	
	public String getItemTypeString() {
		return "";
	}

	public int getChildCount() {
		synchronized (NODES_LOCK) {
			return mChildNodes.size();
		}
	}
	
	/**
	 * Matches by identity, not equals: with children A, B, C, passing C gives 2, while a distinct
	 * but equal object gives -1.
	 */
	public int getItemIndex(IOutputItem iItem) {
		int idx = 0;
		synchronized (NODES_LOCK) {
			Iterator<IOutputItem> itLinkedList = mChildNodes.iterator();
			while (itLinkedList.hasNext()) {
				IOutputItem item = itLinkedList.next();
				if (item == iItem)
					return idx;
				idx++;
			}
			return -1;
		}
	}
	
	public IOutputItem getChildItem(int iIdx) throws IndexOutOfBoundsException {
    	synchronized (NODES_LOCK) {
			if (iIdx < 0 || iIdx >= mChildNodes.size()) {
				throw new IndexOutOfBoundsException("HeaderItem.getChildItem()");
			}
	    	return mChildNodes.get(iIdx);
    	}
	}
	
	/**
	 * An index of -1 appends, and any index from 0 to the current size inserts there: with three
	 * children, 3 also appends and 4 returns false without touching the item. The parent link is
	 * set after the lock is released.
	 */
	public boolean insertChildItem(IOutputItem iItem, int iIdx) {
		synchronized (NODES_LOCK) {
			if (iIdx < -1 || iIdx > mChildNodes.size()) {
				return false;
			}
			if (iIdx == -1) {
				iIdx = mChildNodes.size();
			}
			mChildNodes.add(iIdx, iItem);
		}
    	iItem.setParentItem(this);
		return true;
	}
	
	public IOutputItem removeChildItem(int iIdx) {
		synchronized (NODES_LOCK) {
			if (iIdx < 0 || iIdx >= mChildNodes.size()) {
				return null;
			}
			// The parent link is cleared before the item leaves the list. An out-of-range index
			// returns null.
			mChildNodes.get(iIdx).setParentItem(null);
			return mChildNodes.remove(iIdx);
		}
	}
	
	@Override
	public Element createXMLElement(Element element) {
		Document document 	= element.getOwnerDocument();
		Element	heading		= null;
		try {
			heading			= document.createElement("heading");
			heading.setAttribute("commandName", getProcedureName());
			
			if (mIsCollapsed) {
				heading.setAttribute("visibility", "collapsed");
			}

			if (getPageBreak()) {
				heading.setAttribute("page-break-before",  "always");
			}
			
			Element label	= document.createElement("label");
			label.appendChild(document.createTextNode(getDescription()));
			heading.appendChild(label);
			
			element.appendChild(heading);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return heading;
	}
	
	public void setCollapsed(boolean isCollapsed) {
		mIsCollapsed = isCollapsed;
	}
	
	public boolean isCollapsed() {
		return mIsCollapsed;
	}

}
