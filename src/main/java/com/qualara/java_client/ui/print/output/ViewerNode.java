package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Node of the print tree, wrapping a viewer item together with its
 * layout position, page number and child nodes.
 */
public class ViewerNode {

	private ViewerItem mViewerItem;
	private ArrayList<ViewerNode> mChildNodes = new ArrayList<ViewerNode>();
	private double mX = 0;
	private double mY = 0;
	private int mPageNumber = 0;
	private String mText;
	private ViewerNode mParent;

	private boolean mPrintable = false;
	private boolean mBookmarkNode = false;
	
	private ArrayList<TextRenderer> mTextRendererList;
	
	/**
	 * Creates a new node for the given viewer item.
	 * @param parent		The parent node
	 * @param viewerItem	The wrapped viewer item, may be null
	 */
	public ViewerNode( ViewerNode parent, ViewerItem viewerItem )
	{
		mViewerItem = viewerItem;
		if ( mViewerItem != null ) {
			mText = viewerItem.getCoreItem().getDescription();
		}
		mParent = parent;
	}
	
	public ViewerItem getViewerItem() {
		return mViewerItem;
	}
	
	public void addChild(ViewerNode child) {
		mChildNodes.add(child);
	}
	
	public ArrayList<ViewerNode> getChildNodes() {
		return mChildNodes;
	}
	
	public void setViewerItem(ViewerItem viewerItem) {
		mViewerItem = viewerItem;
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
	
	public void removeChildNode(ViewerNode child) {
		mChildNodes.remove(child);
	}
	
	public ViewerNode getParent() {
		return mParent;
	}

	// collects the viewer items of all ancestors, outermost first
	public Vector<ViewerItem> getHeaders() {
		Vector<ViewerItem> headers = new Vector<ViewerItem>();
		ViewerNode find= this;
		while ( find != null) {
			ViewerNode parent = find.getParent();
			if(parent != null && parent.getViewerItem() != null){
				headers.add(0, parent.getViewerItem());
			} else {
				break;	
			}
			find = parent;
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
		return mBookmarkNode;
	}

	public void setBookmarkNode(boolean bookmarkNode) {
		this.mBookmarkNode = bookmarkNode;
	}

	/**
	 * Null until set; nothing in this class creates the list.
	 */
	public ArrayList<TextRenderer> getTextRendererList() {
		return mTextRendererList;
	}

	public void setTextRendererList(ArrayList<TextRenderer> textRendererList) {
		mTextRendererList = textRendererList;
	}
}
