/*
 * A node of the decision tree: links to its parent and ordered children, its id, a one-based
 * level, its position among siblings, sizes, the prediction, optional classification or regression
 * info, and lists of competitor and surrogate split rules. Parent and child links are set
 * separately, because addChild does not set the child's parent. Level, sibling index and
 * percentage size have package-private setters, and TreeModel.initialize fills them after the tree
 * is linked.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.IClsInfo;
import com.qualara.tree.treemodel.IRegInfo;
import com.qualara.tree.treemodel.ISplitRule;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.exceptions.TMInvalidInputException;

import java.util.ArrayList;

@Copyright
public class TreeNode implements ITreeNode
{
    private TreeNode    mParent = null;
    private ArrayList   mChildren = new ArrayList();
    /**
     * -1 means the id or level has not been assigned yet.
     */
    private int         mId = -1;
    private int         mLevel = -1;
    /**
     * 0 stands both for the first child and for a node whose index was never set; getSiblingIndex
     * recomputes it in that case.
     */
    private int         mSiblingIndex = 0;
    private Double      mNodeSize = null;
    private Double      mPercentageNodeSize = null;
    private Double      mPredicted = null;
    private String      mDominantCategory = null;
    private ClsInfo     mClsInfo = null;
    private RegInfo     mRegInfo = null;
    private ArrayList   mCompetitors = new ArrayList();
    private ArrayList   mSurrogates = new ArrayList();
    
    public TreeNode () { }

    public ITreeNode getParent() {
        return mParent;
    }

    public void setParent(TreeNode parent) {
        mParent = parent;
    }

    public int getLevel ()
    {
        return mLevel;
    }

    void setLevel (int  level)
    {
        // Levels start at 1 for the root, so 0 or a negative value throws.
        if(level > 0)
            mLevel = level;
        else
            throw new TMInvalidInputException("setLevel()", null);
    }

    public void addChild (TreeNode child)
    {
        if(child == null)
            throw new TMInvalidInputException("addChild()", null);

        // The same child can be added twice, and its parent link is left unchanged.
        mChildren.add(child);
    }

    public int getNumChildren ()
    {
        return mChildren.size();
    }

    public ITreeNode getChild (int i)
    {
        ITreeNode   retVal = null;

        // An out-of-range index returns null instead of throwing.
        if(i >= 0 && i < mChildren.size())
            retVal = (TreeNode)mChildren.get(i);

        return retVal;
    }

    public int getSiblingIndex () {
        
        // A stored 0 is ambiguous, so the indexes of all siblings are reset from the parent's
        // child list. For example, the third child of a parent ends up with 2. A root has no
        // parent and keeps 0.
        if(mSiblingIndex == 0) {
            
            TreeNode    parent = (TreeNode)this.getParent();
            
            if(parent != null) {
                for(int i=0; i<parent.getNumChildren(); i++)
                    ((TreeNode)parent.getChild(i)).setSiblingIndex(i);
            }
        }
        
        return mSiblingIndex;
    }
    
    void setSiblingIndex (int  index) { 
        
        if(index >= 0)
            mSiblingIndex = index;
        else
            throw new TMInvalidInputException("setSiblingIndex()", null);            
    }

    public int getId ()
    {
        return mId;
    }

    public void setId (int id)
    {
        // Ids must be non-negative; a negative id throws.
        if (id >= 0)
            mId = id;
        else
            throw new TMInvalidInputException("setId()", null);
    }

    public ISplitRule[] getCompetitors ()
    {
        // Returns a new array in the order competitors were added.
        ISplitRule[]   retVal = new ISplitRule[mCompetitors.size()];
        for(int i=0; i<mCompetitors.size(); i++)
            retVal[i] = (ISplitRule)mCompetitors.get(i);

        return retVal;
    }

    /**
     * Adds a new competitor to the node.
     * */
    public void addCompetitor (ISplitRule competitor)
    {
        mCompetitors.add(competitor);
    }

    public ISplitRule[] getSurrogates ()
    {
        ISplitRule[]   retVal = new ISplitRule[mSurrogates.size()];
        for(int i=0; i<mSurrogates.size(); i++)
            retVal[i] = (ISplitRule)mSurrogates.get(i);

        return retVal;
    }
    
    public ArrayList getSurrogatesAsList() {
        // Returns the internal list itself, so changes made through it change this node's
        // surrogates.
        return mSurrogates;
    }

    /**
     * Adds a new surrogate to the node.
     * */
    public void addSurrogate (ISplitRule surrogate)
    {
        mSurrogates.add(surrogate);
    }

    public Double getNodeSize ()
    {
        return mNodeSize;
    }

    public void setNodeSize (Double  size)
    {
        mNodeSize = size;
    }

    public Double getPercentageNodeSize ()
    {
        return mPercentageNodeSize;
    }

    void setPercentageNodeSize (Double  percentage)
    {
        mPercentageNodeSize = percentage;
    }

    public Double getPredicted ()
    {
        return mPredicted;
    }

    public void setPredicted (Double predicted)
    {
        mPredicted = predicted;
    }

    public String getDominantCategory()
    {
        return mDominantCategory;
    }

    public void setDominantCategory (String  dominantCategory)
    {
        mDominantCategory = dominantCategory;
    }

    public ClsInfo createClsInfo()
    {
        // Creates the info only once; later calls return the same instance until setClsInfo
        // replaces it.
        if(mClsInfo == null)
            mClsInfo = new ClsInfo();

        return mClsInfo;
    }

    public IClsInfo getClsInfo ()
    {
        return mClsInfo;
    }

    public void setClsInfo (ClsInfo  info)
    {
        mClsInfo = info;
    }

    public RegInfo createRegInfo()
    {
        // Creates the info only once; later calls return the same instance until setRegInfo
        // replaces it.
        if(mRegInfo == null)
            mRegInfo = new RegInfo();

        return mRegInfo;
    }

    public IRegInfo getRegInfo ()
    {
        return mRegInfo;
    }

    public void setRegInfo (RegInfo  info)
    {
        mRegInfo = info;
    }

    public String toString()
    {
        String  str = "";

        // id, node size, per. node size
        str += "\nNode id: " + mId;
        str += "\n\tNodeSize: " + mNodeSize;
        str += "\n\tPercentageNodeSize: " + mPercentageNodeSize;

        // classification / regression info
        if(mClsInfo!=null)
            str += mClsInfo;
        if(mRegInfo!=null)
            str += mRegInfo;

        // predicted, dominant category, level, siblingIndex
        str += "\n\tPredicted: " + mPredicted;
        str += "\n\tDominantCategory: " + mDominantCategory;
        str += "\n\tLevel: " + mLevel;
        str += "\n\tSibling Index: " + mSiblingIndex;

        // parent
        if(mParent != null)
            str += "\n\tParent: " + mParent.getId();
        else
            str += "\n\tRoot node";

        // children
        str += "\n\tChildren: ";
        if(mChildren.size() == 0)
            str += "None";
        for(int i=0; i< mChildren.size(); i++)
        {
            if(i!=0)
                str += ", ";
            // Children are listed by id, so ids should be assigned before printing.
            str += ((TreeNode)mChildren.get(i)).getId();
        }

        // competitors
        str += "\n\tCompetitors: ";
        if(mCompetitors.size()>0)
        {
            for(int i=0; i< mCompetitors.size(); i++)
            {
                if(i!=0)
                    str += ", ";
                    
                // Each competitor is printed through its own toString, which for a SplitRule spans
                // several lines.
                str += "\t\t" + mCompetitors.get(i);
            }            
        }
        else
            str += "None";

        // surrogates
        str += "\n\tSurrogates: ";
        if(mSurrogates.size()>0)
            for(int i=0; i< mSurrogates.size(); i++)
                str += "\t\t" + mSurrogates.get(i);
        else
            str += "None";
        
        return str;
    }
}
