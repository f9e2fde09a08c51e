package com.qualara.search.schema;

import com.qualara.search.schema.types.HierMime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * The root class of the hierarchical tree response. It holds
 * the hierarchical tree structure along with the domain type it
 * belongs to.
 * 
 */
@Deprecated
public class TreeResponse implements java.io.Serializable {


      //----------------------/
     //- Class/Member Fields -/
    //----------------------/

    /**
     * The list of the nodes extracted in this tree
     * 
     */
    private List _treeNodeList;

    /**
     * The domain type the retrieved tree belongs to.
     * 
     */
    private HierMime _hierMime;

    /**
     * fah
     * 
     */
    private String _fah;

      //----------------/
     //- Constructors -/
    //----------------/

    public TreeResponse() {
        super();
        // Starts with an empty node list, so a response with no nodes has a count of 0.
        _treeNodeList = new ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void addTreeNode(TreeNode vTreeNode)
        throws java.lang.IndexOutOfBoundsException
    {
        // The node list is flat; parent and child links are held in each node's URIs, not in the
        // order of this list.
        _treeNodeList.add(vTreeNode);
    }

    /**
     * 
     * 
     * @param index
     * @param vTreeNode
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addTreeNode(int index, TreeNode vTreeNode)
        throws java.lang.IndexOutOfBoundsException
    {
        // Inserting shifts later nodes, and an index equal to the count appends.
        _treeNodeList.add(index, vTreeNode);
    }

    /**
     * Method enumerateTreeNode.
     * 
     * @return Enumeration
     */
    public Enumeration enumerateTreeNode()
    {
        return Collections.enumeration(_treeNodeList);
    }

    /**
     * Returns the value of field 'fah'. The field 'fah' has the
     * following description: fah
     * 
     * @return String
     */
    public String getFah()
    {
        return this._fah;
    }

    /**
     * Returns the value of field 'hierMime'. The field 'hierMime'
     * has the following description: The domain type the retrieved
     * tree belongs to.
     * 
     * @return HierMime
     */
    public HierMime getHierMime()
    {
        return this._hierMime;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public TreeNode getTreeNode(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _treeNodeList.size())) {
            // With no nodes the message range is [0..-1].
            throw new IndexOutOfBoundsException("getTreeNode: Index value '" + index + "' not in range [0.." + (_treeNodeList.size() - 1) + "]");
        }
        
        return (TreeNode) _treeNodeList.get(index);
    }

    /**
     * Method getTreeNode.Returns the contents of the collection in
     * an Array.
     * 
     * @return TreeNode
     */
    public TreeNode[] getTreeNode()
    {
        TreeNode[] array = new TreeNode[0];
        // Returns a copy of the list's contents; changing the array does not change the response.
        return (TreeNode[]) _treeNodeList.toArray(array);
    }

    /**
     * Method getTreeNodeCount.
     * 
     * @return int
     */
    public int getTreeNodeCount()
    {
        return _treeNodeList.size();
    }

    /**
     * Method isValid.
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        try {
            // Any schema violation makes this return false.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateTreeNode.
     * 
     * @return Iterator
     */
    public java.util.Iterator iterateTreeNode()
    {
        return _treeNodeList.iterator();
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void removeAllTreeNode()
    {
        _treeNodeList.clear();
    }

    /**
     * 
     * 
     * @param vTreeNode
     * @return boolean
     */
    public boolean removeTreeNode(TreeNode vTreeNode)
    {
        // Equality for TreeNode is whatever its equals gives; only the first match is removed.
        boolean removed = _treeNodeList.remove(vTreeNode);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return TreeNode
     */
    public TreeNode removeTreeNodeAt(int index)
    {
        // Relies on the list to reject a bad index.
        Object obj = _treeNodeList.remove(index);
        return (TreeNode) obj;
    }

    /**
     * Sets the value of field 'fah'. The field 'fah' has the
     * following description: fah
     * 
     * @param fah the value of field 'fah'.
     */
    public void setFah(String fah)
    {
        this._fah = fah;
    }

    /**
     * Sets the value of field 'hierMime'. The field 'hierMime' has
     * the following description: The domain type the retrieved
     * tree belongs to.
     * 
     * @param hierMime the value of field 'hierMime'.
     */
    public void setHierMime(HierMime hierMime)
    {
        this._hierMime = hierMime;
    }

    /**
     * 
     * 
     * @param index
     * @param vTreeNode
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setTreeNode(int index, TreeNode vTreeNode)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _treeNodeList.size())) {
            throw new IndexOutOfBoundsException("setTreeNode: Index value '" + index + "' not in range [0.." + (_treeNodeList.size() - 1) + "]");
        }
        
        // Replaces only an existing slot; use addTreeNode to append.
        _treeNodeList.set(index, vTreeNode);
    }

    /**
     * 
     * 
     * @param vTreeNodeArray
     */
    public void setTreeNode(TreeNode[] vTreeNodeArray)
    {
        //-- copy array
        _treeNodeList.clear();
        // The node list is cleared before copying, so a null array leaves the response with no
        // nodes.
        for (int i = 0; i < vTreeNodeArray.length; i++) {
                _treeNodeList.add(vTreeNodeArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return TreeResponse
     */
    public static com.qualara.search.schema.TreeResponse unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Returns a new response parsed from the reader.
        return (com.qualara.search.schema.TreeResponse) Unmarshaller.unmarshal(com.qualara.search.schema.TreeResponse.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
