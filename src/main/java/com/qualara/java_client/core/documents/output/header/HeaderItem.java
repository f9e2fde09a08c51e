/*
 * Heading node in an output-document tree that holds an ordered list of child items, some of which
 * are headings themselves. Index-based access to the list is guarded by NODES_LOCK, and iteration
 * uses a copied snapshot. The lookups by hash code, by id and by depth-first position walk the
 * tree recursively through child headings. createXMLElement writes the heading as a "heading"
 * element with a label.
 */
package com.qualara.java_client.core.documents.output.header;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class HeaderItem extends OutputItem implements Iterable<IOutputItem>
{
	/**
	 * Guarded by NODES_LOCK in each access made by this class; the recursive lookups take the lock
	 * once per call rather than across a whole walk.
	 */
	protected LinkedList<IOutputItem>	mChildNodes = new LinkedList<IOutputItem>();
	protected final Object 				NODES_LOCK = new Object(); 
	protected boolean 					mIsCollapsed = false;
    private String                      mOLang;
    private String                      mOLocale;

    @Override
    public OutputItemType getType() {
    	return OutputItemType.HEAD;
    }

	@Override
	public String getItemTypeString()
	{
		return "";
	}

	/**
	 * Iterates over a snapshot of the children, so callers may change the children meanwhile.
	 */
	@Override
	public Iterator<IOutputItem> iterator()
	{
		synchronized (NODES_LOCK)
		{
			return new ArrayList<IOutputItem>(mChildNodes).iterator();
		}
	}

	public int getChildCount()
	{
		synchronized (NODES_LOCK)
		{
			return mChildNodes.size();
		}
	}


	/**
	 * Compares by identity, not equals, and returns -1 when the item is not a direct child.
	 */
	public int getItemIndex(IOutputItem item)
	{
		synchronized (NODES_LOCK)
		{
			int index = 0;
			for (IOutputItem child : mChildNodes)
			{
				if (child == item) { return index; }
				index++;
			}
		}
		return -1;
	}


	public IOutputItem getChildItem(int theIdx)
			throws IndexOutOfBoundsException
	{
		synchronized (NODES_LOCK)
		{
			if (theIdx >= 0 && theIdx < mChildNodes.size())
			{
				return mChildNodes.get(theIdx);
			} else
			{
				throw new IndexOutOfBoundsException("HeaderItem.getChildItem()");
			}
		}
	}


	/**
	 * The valid range is -1 to size, where -1 appends: with three children, index 3 or -1 appends
	 * and index 4 returns false without inserting.
	 */
	public boolean insertChildItem(IOutputItem theItem, int theIdx)
	{
		synchronized (NODES_LOCK)
		{
			if (theIdx < -1 || theIdx > mChildNodes.size()) { return false; }

			if (theIdx == -1)
			{
				theIdx = mChildNodes.size();
			}

			mChildNodes.add(theIdx, theItem);
		}
		// The parent link is set after the lock is released.
		theItem.setParentItem(this);
		return true;
	}


	/**
	 * Out-of-range indexes return null instead of throwing; the removed child's parent link is
	 * cleared before it leaves the list.
	 */
	public IOutputItem removeChildItem(int theIdx)
	{
		synchronized (NODES_LOCK)
		{
			if (theIdx >= 0 && theIdx < mChildNodes.size())
			{
				mChildNodes.get(theIdx).setParentItem(null);
				return mChildNodes.remove(theIdx);
			}
		}
		return null;
	}


	@Override
	public Element createXMLElement(Element parent)
	{
		Document d = parent.getOwnerDocument();
		Element heading = null;
		try
		{
			heading = d.createElement("heading");
			// creator-version is written only when non-empty, and visibility and page-break-before
			// only when set.
			if (this.getCreatorVersion().length() >0 )
			{
				heading.setAttribute("creator-version",  this.getCreatorVersion());
			}
			heading.setAttribute("commandName", getProcedureName());
			
			if (mIsCollapsed)	{ heading.setAttribute("visibility", "collapsed"); }
            if (this.getPageBreak()) { heading.setAttribute("page-break-before", "always");}
            heading.setAttribute("olang", mOLang);
            heading.setAttribute("locale", mOLocale);
			Element label = d.createElement("label");
			label.appendChild(d.createTextNode(this.getDescription()));
			heading.appendChild(label);
			parent.appendChild(heading);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return heading;
	}

	public void setCollapsed(boolean theIsCollapsed)
	{
		mIsCollapsed = theIsCollapsed;
	}

	public boolean isCollapsed()
	{
		return mIsCollapsed;
	}

    public void setOLang(String theOLang)
    {
        mOLang = theOLang;
    }

    public String getOLocale()
    {
        return mOLocale;
    }

    public void setOLocale(String theLocale)
    {
        mOLocale = theLocale;
    }
    
    
    /**
     * Depth-first search over the descendants in child order that returns the first item whose
     * hashCode equals the argument, or null; this heading's own hash is never compared.
     */
    public IOutputItem getItemByHashCode(int hashCodeNode) 
    {
    	IOutputItem temp = null;
    	for(int i=0 ; i < getChildCount();i++)
    	{
    		IOutputItem outputItem = getChildItem(i);
    		if(outputItem.hashCode() == hashCodeNode)
    		{
    			temp = outputItem;
    		}
    		else if(outputItem instanceof HeaderItem)
    		{
    			HeaderItem item = (HeaderItem) outputItem;
    			temp = item.getItemByHashCode(hashCodeNode);
    			
    		}
    		if(temp != null)
    			return temp;
    	}
    	return temp;
    }
    
    /**
     * info[0] is a found flag (1 means found) and info[1] a running counter, so the list needs two
     * elements set up by the caller. Example with info [0,0]: root id 10 holding leaf 11 and
     * heading 12 with leaf 13, searching 13, counts root 1, leaf 11 2, heading 12 3, leaf 13 4,
     * then sets info to [1,4].
     */
    public void setDFSIndexByUniqueNodeKey(List<Integer> info, int uniqueNodeKey) 
    {
    	// Increment current index by 1
    	{
    		int index = info.get(1).intValue();
    		info.set(1, ++index);
    	}

    	// If unique node key matches the current node, then done
    	if (getId() == uniqueNodeKey)
    	{
    		info.set(0, 1); //1 means found
    		return;
    	}
    	
    	// Process on each child node of the current node
    	for (int i = 0; i < getChildCount(); ++i)
    	{
    		IOutputItem outputItem = getChildItem(i);
    		
    		// If the child node is a heading node, then call setDFSIndexByUniqueNodeKey() recursively
    		if(outputItem instanceof HeaderItem) 
    		{
    			HeaderItem item = (HeaderItem) outputItem;
    			item.setDFSIndexByUniqueNodeKey(info, uniqueNodeKey);
    			
    			// If the node key found then done
        		if (info.get(0).intValue() == 1)
        		{
        			return;
        		}
    		}
    		else
    		{
	    		// Get the current node and compare its unique node key with the objective key
	    		// Increment current index by 1
	        	{
	        		int index = info.get(1).intValue();
	        		info.set(1, ++index);
	        	}
	        	
	        	// If unique node key matches the current node, then done
	        	if (outputItem.getId() == uniqueNodeKey)
	        	{
	        		info.set(0, 1); //1 means found
	        		return;
	        	}
    		}
    	}
    }

    /**
     * Same depth-first walk as getItemByHashCode but comparing ids and skipping null children;
     * this heading's own id is not checked.
     */
    public IOutputItem getChildItemById(int nodeIdToBeChange) 
    {
    	IOutputItem temp = null;
    	for(int i=0 ; i < getChildCount();i++)
    	{
    		IOutputItem outputItem = getChildItem(i);
    		if(outputItem != null)
    		{
	    		if(outputItem.getId() == nodeIdToBeChange)
	    		{
	    			temp = outputItem;
	    		}
	    		else if(outputItem instanceof HeaderItem)
	    		{
	    			HeaderItem item = (HeaderItem) outputItem;
	    			temp = item.getChildItemById(nodeIdToBeChange);
	    			
	    		}
	    		if(temp != null)
	    			return temp;
    		}
    		
    	}
		return temp;
	}
}
