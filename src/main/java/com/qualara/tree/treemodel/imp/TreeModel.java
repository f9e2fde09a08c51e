/*
 * Holds a built decision tree: the root, a flat list of nodes registered through addNewNode, tree
 * statistics built from the metadata's target, active predictor names and a resource bundle for
 * messages. After the nodes are linked, initialize walks the tree breadth-first from the root. It
 * sets each node's level, sibling index and percentage size, and it assigns ids too unless they
 * come from input. getTreeNode and getNodes read the flat list, not the linked tree, so a node
 * must be both linked and registered to be found by id. toString and dumpTreeAsText render the
 * model and every node as text.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.IMetadata;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.ITreeStatistics;
import com.qualara.tree.treemodel.exceptions.TMInvalidInputException;
import com.qualara.tree.treemodel.exceptions.TreeModelException;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright
public class TreeModel implements ITreeModel {

	private TreeNode					mRoot = null;			// tree root
	/**
	 * Levels are one-based, so a tree that is only a root has depth 1.
	 */
	private int							mMaxTreeDepth = 0;		// tree depth 
    private String						mResourceBundleName;	// Resource Bundle associated with this model
    private Locale						mLocale;				// Locale as which this model was constructed
    private ResourceBundle				mResourceBundle;
    private String						mModelName;				// Model name, optional
    private ArrayList					mNodes;					// tree nodes
    private byte						mNodeIdGenerationScheme;// local vs. global	
    private ArrayList					mActivePredictors;		// predictor names
    private TreeStatistics				mTreeStatistics;		// tree statistics
    private IMetadata					mMetadata = null;       // metadata
	public  String 						mDictionaryInfo;		// dictionary description
	public  String						mMiningSchemaInfo;		// mining schema description
    
	public TreeModel (IMetadata dataDictionary, String resourceBundleName, Locale locale) {
    	
		mRoot                   = null;
        mMaxTreeDepth           = 0;
        mResourceBundleName     = resourceBundleName;
        mLocale                 = locale;
        // Throws TreeModelException if no bundle is found; a null locale falls back to the default
        // locale inside TMUtil.getBundle.
        mResourceBundle         = TMUtil.getBundle(mResourceBundleName, mLocale);
        mModelName              = "";
        mNodes                  = new ArrayList();
        mNodeIdGenerationScheme = TV_NODEID_FROM_INPUT; // default
        mActivePredictors       = null;         // default
        mMetadata               = dataDictionary;
        // dataDictionary must not be null, because its target is read here.
        mTreeStatistics         = new TreeStatistics(mMetadata.getTarget());
        mDictionaryInfo         = "";
        mMiningSchemaInfo       = "";
    }
    
    public ITreeNode getRoot()
    {
        return mRoot;
    }
     
    public Iterator getNodeIterator()
    {
        return new TreeNodeIterator(mRoot);
    }
    
    public ResourceBundle getBundle () {
    	return mResourceBundle;
    }
    
    public ITreeNode[] getNodes() {
        // Returns a new array in registration order on each call.
        return (TreeNode[])mNodes.toArray(new TreeNode[0]);
    }

    public ITreeNode getTreeNode(int  id) {

    	TreeNode	node = null;
    	
        // Linear search over the registered nodes; if ids repeat, the first match wins, and an
        // unknown id returns null.
        for(int i=0; i<mNodes.size(); i++)
            if(((TreeNode)mNodes.get(i)).getId() == id) {
                node = (TreeNode)mNodes.get(i);
                break;
            }
            
        return node;    	
    }
      
    public boolean isClassification() { 
        return mTreeStatistics.isClassification(); 
    }
    
    public String[] getBinIds() {
        return mTreeStatistics.getBinIds();
    }
    
    public void dumpTreeAsText (String pathName) {
    	
    	try {
    		// TMUtil.Throw always throws; the catch below wraps that exception, and the
    		// NullPointerException from a null path, in a TreeModelException.
    		if(pathName.equals("")) 
    			TMUtil.Throw(mResourceBundle, "ERR_INVALID_INPUT_TO_METHOD", new Object[]{ "dumpTreeAsText()" }, null);
	        FileOutputStream  fs = new FileOutputStream(pathName) ;
	        PrintStream       ps = new PrintStream(fs) ;
	        ps.println(mDictionaryInfo);
	        ps.println(mMiningSchemaInfo);
	        ps.println(this.toString());
	        ps.close();
    	} catch (Exception ex) {
    		throw new TreeModelException(ex);
    	}
    }
    
    public void addNewNode (TreeNode node)
    {
    	mNodes.add(node);
    }
    
    /**
     * Precondition: root and its node size must be non-null, and each child's parent link must be
     * set, since a node's level is read from its parent.
     */
    public void initialize (TreeNode root)
    {
        int 		nextId = 0;
        TreeNode    currNode, parent, child;
    
        mMaxTreeDepth = 0;
    
        mRoot = root;
        mTreeStatistics.setRoot(mRoot);
        
        ArrayList   queue = new ArrayList();
        queue.add(mRoot);
        
        Double      rootSize = mRoot.getNodeSize();
        Double      nodeSize, tmpSize;
        
        while(queue.size() != 0)
        {
            currNode = (TreeNode)queue.get(0);
            
            // Ids are handed out in breadth-first order from 0, e.g. a root with two children gets
            // 0 and the children get 1 and 2.
            if(this.getNodeIdGenerationScheme() != TV_NODEID_FROM_INPUT)
                currNode.setId(nextId++);
        
            // set currNode.level as parentNode.level+1
            int nodeLevel = 0;
            // Breadth-first order visits a parent before its children, so the parent's level is
            // already set: the root gets 1 and its children get 2.
            parent = (TreeNode)currNode.getParent();
            if(parent != null)
                nodeLevel = parent.getLevel();
            
            nodeLevel++;
            currNode.setLevel(nodeLevel); 
            
            // set mMaxTreeDepth to max(level)
            if(mMaxTreeDepth < nodeLevel)
                mMaxTreeDepth = nodeLevel;
            
            nodeSize = currNode.getNodeSize();
            
            // node size as a percentage of the root size
            Double percSizeDouble = null;
            
            // With a zero root size the percentage is NaN unless the node size is infinite.
            // Otherwise it is nodeSize*100/rootSize, e.g. root 200 and node 50 give 5000/200 =
            // 25.0.
            if(rootSize.doubleValue() == 0.0 && !nodeSize.isInfinite())
                percSizeDouble = new Double(Double.NaN);
            
            else
            {
                tmpSize = new Double(nodeSize.doubleValue()*100.0);
                percSizeDouble = new Double(
                        tmpSize.doubleValue()/rootSize.doubleValue());
                
            }            
            
            currNode.setPercentageNodeSize(percSizeDouble);
            
            // put currNode children onto the queue
            for(int i=0; i<currNode.getNumChildren(); i++)
            {
                child = (TreeNode)currNode.getChild(i);
                queue.add(child);
                // The sibling index is the child's position in its parent's child list.
                child.setSiblingIndex(i);
            }
            
            // The head is the first element in the list, so this removes it and advances the
            // queue.
            queue.remove(currNode);
        }
    }
    
    /**
     * Uses the same breadth-first order as initialize, so nodes print level by level and left to
     * right.
     */
    private String traverseBFS (TreeNode root)
    {
        if(root == null)
            throw new TMInvalidInputException("traverseBFS()", null);    

        String  result = "";
        
        ArrayList   queue = new ArrayList();
        queue.add(root);
        
        while(queue.size() != 0)
        {
            TreeNode    currNode = (TreeNode)queue.get(0);
            result += "\n" + currNode.toString();
            
            // put currNode children onto the queue
            for(int i=0; i<currNode.getNumChildren(); i++)
                queue.add(currNode.getChild(i));
            
            queue.remove(currNode);
        }

        return result;
    }
    
    public String getTreeModelName () {
    	return mModelName;
    }
    
    public void setTreeModelName (String modelName) {
        mModelName = modelName;
    }
    
    public byte getNodeIdGenerationScheme () {
    	return mNodeIdGenerationScheme;
    }
    
    /**
     * Package-private; it must be set before initialize for generated ids to be assigned.
     */
    void setNodeIdGenerationScheme (byte scheme) {
        mNodeIdGenerationScheme = scheme;
    }
    
    public String[] getActivePredictors () {

    	// Returns null, not an empty array, when no predictor names were added.
    	String[] 	input = null;
    	
        if(mActivePredictors != null) {
        	input = new String[mActivePredictors.size()];
            for(int i=0; i< mActivePredictors.size(); i++) {
            	input[i] = (String)mActivePredictors.get(i);
            }
        }
        
        return input; 
    }
    
    public void addActivePredictorName (String predictorName) {
    	
        // Null or empty names are ignored; duplicates are kept.
        if(predictorName != null && !predictorName.equals("")) {
        	
        	if(mActivePredictors == null)
                    mActivePredictors = new ArrayList();
        	
            mActivePredictors.add(predictorName);
        }
    }

	public ITreeStatistics getStatistics() {
		return mTreeStatistics;
	}
	
	public IMetadata getMetadata () {
		return mMetadata;
	}
    
    public String toString() {
        
    	String      str = "\n\n---------- Tree Model ----------";
    	
        if(mModelName != null && mModelName.length() > 0)
            str += "ModelName: " + mModelName + "\n";
        
        str += mTreeStatistics + "\n";
        
        str += mMetadata;
        
        str += "\nNode id generation scheme: " + mNodeIdGenerationScheme;
        
        str += "\nDepth of tree: " + mMaxTreeDepth;
        
        str += "\nResource file name: " + mResourceBundleName;
        
        str += "\nLocale: " + mLocale;
        
        str += "\nActive predictors:";
        if(mActivePredictors != null)
            for(int i=0; i<mActivePredictors.size(); i++) {
                str += "\n\t" + mActivePredictors.get(i);
            }
        else
            str += "\n\t----- none";

        str += "\nThe following are the nodes:\n\t";
        for(int i=0; i<mNodes.size(); i++) {
            str += ((TreeNode)mNodes.get(i)).getId() + "; ";
        }
        
        // mRoot is dereferenced here, so initialize must have run before toString.
        str += "\nRoot node: " + mRoot.getId();
        
        str += "\n\n----------Nodes Info----------";
        str += traverseBFS(mRoot);

        return str;
    }
}
