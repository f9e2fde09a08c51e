/*
 * A tree node used to lay out viewer items for export. Each node wraps a CoreViewerItem, links to
 * its parent and children, and carries a position, a page number, printable and bookmark flags,
 * and the text renderers made for it. getHeaders climbs the parent links to list the items above a
 * node.
 */
package com.qualara.java_client.core.documents.output.export;

import java.util.ArrayList;
import java.util.Vector;

public class CoreViewerNode
{
	private CoreViewerItem mViewerItem;
	private ArrayList<CoreViewerNode> mChildNodes = new ArrayList<CoreViewerNode>();
	private double mX = 0;
	private double mY = 0;
	/**
	 * Page numbers start at 1 unless set.
	 */
	private int mPageNumber = 1;
	private String mText;
	private CoreViewerNode mParent;
	private boolean mPrintable = false;
	private boolean mBookmarkNode = false;
	/**
	 * Null until setTextRendererList is called.
	 */
	private ArrayList<CoreTextRenderer> mTextRendererList;

	/**
	 * A non-null viewerItem must have a core item, and its description is copied as the node's
	 * text only here; setViewerItem does not change it. The parent is set only here, because
	 * addChild does not set it.
	 */
	public CoreViewerNode(CoreViewerNode parent, CoreViewerItem viewerItem) {
		mViewerItem = viewerItem;
		if (viewerItem != null)
		{
			mText = viewerItem.getCoreItem().getDescription();
		}
		mParent = parent;
	}

	public CoreViewerItem getViewerItem() {
		return mViewerItem;
	}

	public void addChild(CoreViewerNode coreViewerNode) {
		mChildNodes.add(coreViewerNode);
	}

	/**
	 * Returns the live list, so changes to it change this node's children.
	 */
	public ArrayList<CoreViewerNode> getChildNodes() {
		return mChildNodes;
	}

	public void setViewerItem(CoreViewerItem viewerItem) {
		mViewerItem=viewerItem;
		
	}

	public double getX() {
		return mX;
	}

	public void setX(double x) {
		this.mX = x;
	}

	public double getY() {
		return mY;
	}

	public void setY(double y) {
		this.mY = y;
	}

	public int getPageNumber() {
		return mPageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.mPageNumber = pageNumber;
	}

	public String getText() {
		return mText;
	}


	/**
	 * Removes the first child equal to node, if there is one.
	 */
	public void removeChildNode(CoreViewerNode node){
		mChildNodes.remove(node);
	}


	public CoreViewerNode getParent() {
		return mParent;
	}



	/**
	 * Lists ancestors' items with the root first and without this node's own item; for root R,
	 * then A, then this node, the result is R's item, then A's item.
	 */
	public Vector<CoreViewerItem> getHeaders(){
		Vector<CoreViewerItem> headers = new Vector<CoreViewerItem>();
		
		CoreViewerNode parent;
		CoreViewerNode current = this;
        
        while((parent = current.getParent())!=null){
        	headers.add(0, parent.getViewerItem());
        	current = parent;
        }
		return headers;
	}


	public boolean isPrintable() {
		return mPrintable;
	}


	public void setPrintable(boolean printable) {
		this.mPrintable = printable;
	}


	public boolean isBookmarkNode() {
		return mBookmarkNode ;
	}

	public void setBookmarkNode(boolean isBookmarkNode) {
		mBookmarkNode = isBookmarkNode;
	}

	public ArrayList<CoreTextRenderer> getTextRendererList() {
		return mTextRendererList;
	}

	public void setTextRendererList(ArrayList<CoreTextRenderer> textRendererList) {
		mTextRendererList = textRendererList;
	}

}
