package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.ITreeNode;

import java.util.Iterator;
import java.util.NoSuchElementException;

@Copyright
public class TreeNodeIterator implements Iterator
{
    private ITreeNode fStart;
    private ITreeNode fCurrent;


    TreeNodeIterator(ITreeNode root)
    {
        fStart = root;
        fCurrent = null;
    }

    /**
    * hasNext - check if there is another element which can
    * output with the next method
    *
    * @return boolean - true if there is another further element
    * else false.  
    */
    public boolean hasNext()
    {
        // No state changes here, so repeated hasNext calls do the same walk and return the same
        // answer.
        ITreeNode tmp = prefixFindNext(fStart, fCurrent);
        return (tmp != null) ? true : false;
    }
    
    /**
    * next  is used to go to the next element in
    * the ITree
    *
    * @return Object - a reference to the ITreeNode
    * which current resides on
    */
    public Object next()
    {
        ITreeNode tmp = prefixFindNext(fStart, fCurrent);
        if (tmp == null)
            throw new NoSuchElementException();
        fCurrent = tmp;
        return fCurrent;
    }


    /**
     * remove - not supported by this iterator, always throws
     * UnsupportedOperationException.
     */
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    /**
    * prefixFindNext finds the next ITree node in a 
    * pre-order sequence
    *
    * @param start the starting ITreeNode
    * @param cur the current reference to a ITreeNode
    *
    * @return ITreeNode - a reference to the ITreeNode
    * described by the current (search) reference.
    */
    private ITreeNode prefixFindNext(ITreeNode start, ITreeNode cur)
    {
        ITreeNode ret = null;
        int numChild = 0;

        // A null current node means iteration has not begun, so the start node is returned first.
        if (cur != null)
            numChild = cur.getNumChildren();
        if (cur == null)
            ret = start;
        else if (numChild > 0)
            ret = cur.getChild(0);
        else
        {
            // walk up the tree until hit last node in the branch (and 
            // have to go back up) or the start node

            ITreeNode child = cur;
            // Stopping at the start keeps the walk inside the subtree even when the start node has
            // a parent. When the start is reached with no later sibling found, ret stays null and
            // iteration ends.
            while (child != start)
            {
                ITreeNode parent = child.getParent();
                int i = 0;
                int pNumChild = parent.getNumChildren();

                // Finds this child's index by identity. The child is assumed to be among its
                // parent's children; otherwise the index runs past the end.
                while (child != parent.getChild(i))
                    ++i;
                // If this is not the last child, the next sibling is the successor. Otherwise
                // climb one level and try again.
                if (i != pNumChild - 1)
                {
                    ret = parent.getChild(i + 1);
                    break;
                }
                child = parent;
            }
        }
        return ret;
    }


    /**
     * Debug text only; either node may be null before iteration starts.
     */
    public String toString()
    {
		String str = "";
		str += "\n\tStart: " + (fStart == null ? "Null" : "" + fStart.getId());
		str += "\n\tCurrent: " + (fCurrent == null ? "Null" : "" + fCurrent.getId());
		return str;
    }

    
} //end of class TreeNodeIterator
