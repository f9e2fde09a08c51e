package com.qualara.search.schema;

import com.qualara.search.schema.types.HierMime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * A node of a hierarchy tree: its URI, parent URI, MIME type,
 * title and child URIs.
 * 
 */
@Deprecated
public class TreeNode implements java.io.Serializable {


      //----------------------/
     //- Class/Member Fields -/
    //----------------------/

    /**
     * Uri of this node
     * 
     */
    private String _uri;

    /**
     * Parent Uri of this node
     * 
     */
    private String _parentUri;

    /**
     * Mime type of this node
     * 
     */
    private HierMime _mimetype;

    /**
     * Description of this node
     * 
     */
    private String _title;

    /**
     * Child Uris
     * 
     */
    private List _childURIList;

      //----------------/
     //- Constructors -/
    //----------------/

    public TreeNode() {
        super();
        // An empty child list means a leaf node, so the count is 0 rather than an exception.
        _childURIList = new ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void addChildURI(String vChildURI)
        throws java.lang.IndexOutOfBoundsException
    {
        // Child URIs are kept in insertion order, and duplicates or nulls are not rejected.
        _childURIList.add(vChildURI);
    }

    /**
     * 
     * 
     * @param index
     * @param vChildURI
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addChildURI(int index, String vChildURI)
        throws java.lang.IndexOutOfBoundsException
    {
        // An index equal to the current count appends, and a larger one throws.
        _childURIList.add(index, vChildURI);
    }

    /**
     * Method enumerateChildURI.
     * 
     * @return Enumeration
     */
    public Enumeration enumerateChildURI()
    {
        // Backed by the live list, so changing the children while enumerating is not supported.
        return Collections.enumeration(_childURIList);
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public String getChildURI(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _childURIList.size())) {
            // When there are no children the message range reads [0..-1].
            throw new IndexOutOfBoundsException("getChildURI: Index value '" + index + "' not in range [0.." + (_childURIList.size() - 1) + "]");
        }
        
        return (String) _childURIList.get(index);
    }

    /**
     * Method getChildURI.Returns the contents of the collection in
     * an Array.
     * 
     * @return String
     */
    public String[] getChildURI()
    {
        String[] array = new String[0];
        // A fresh array on every call, so callers cannot change the node's children through it.
        return (String[]) _childURIList.toArray(array);
    }

    /**
     * Method getChildURICount.
     * 
     * @return int
     */
    public int getChildURICount()
    {
        return _childURIList.size();
    }

    /**
     * Returns the value of field 'mimetype'. The field 'mimetype'
     * has the following description: Mime type of this node
     * 
     * @return HierMime
     */
    public HierMime getMimetype()
    {
        return this._mimetype;
    }

    /**
     * Returns the value of field 'parentUri'. The field
     * 'parentUri' has the following description: Parent Uri of
     * this node
     * 
     * @return String
     */
    public String getParentUri()
    {
        return this._parentUri;
    }

    /**
     * Returns the value of field 'title'. The field 'title' has
     * the following description: Description of this node
     * 
     * @return String
     */
    public String getTitle()
    {
        return this._title;
    }

    /**
     * Returns the value of field 'uri'. The field 'uri' has the
     * following description: Uri of this node
     * 
     * @return String
     */
    public String getUri()
    {
        return this._uri;
    }

    /**
     * Method isValid.
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        try {
            // Collapses any ValidationException to false, and the detail of the failure is lost.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateChildURI.
     * 
     * @return Iterator
     */
    public java.util.Iterator iterateChildURI()
    {
        return _childURIList.iterator();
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

    public void removeAllChildURI()
    {
        _childURIList.clear();
    }

    /**
     * 
     * 
     * @param vChildURI
     * @return boolean
     */
    public boolean removeChildURI(String vChildURI)
    {
        // Matching uses String.equals, and only the first equal URI is removed.
        boolean removed = _childURIList.remove(vChildURI);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return String
     */
    public String removeChildURIAt(int index)
    {
        // The index check is left to the list, which throws without this class's message.
        Object obj = _childURIList.remove(index);
        return (String) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vChildURI
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setChildURI(int index, String vChildURI)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= _childURIList.size())) {
            throw new IndexOutOfBoundsException("setChildURI: Index value '" + index + "' not in range [0.." + (_childURIList.size() - 1) + "]");
        }
        
        // Bounds were checked above, so this only replaces an existing child and never grows the
        // list.
        _childURIList.set(index, vChildURI);
    }

    /**
     * 
     * 
     * @param vChildURIArray
     */
    public void setChildURI(String[] vChildURIArray)
    {
        //-- copy array
        _childURIList.clear();
        // Clearing first means a null array empties the children before the NullPointerException.
        for (int i = 0; i < vChildURIArray.length; i++) {
                _childURIList.add(vChildURIArray[i]);
        }
    }

    /**
     * Sets the value of field 'mimetype'. The field 'mimetype' has
     * the following description: Mime type of this node
     * 
     * @param mimetype the value of field 'mimetype'.
     */
    public void setMimetype(HierMime mimetype)
    {
        this._mimetype = mimetype;
    }

    /**
     * Sets the value of field 'parentUri'. The field 'parentUri'
     * has the following description: Parent Uri of this node
     * 
     * @param parentUri the value of field 'parentUri'.
     */
    public void setParentUri(String parentUri)
    {
        this._parentUri = parentUri;
    }

    /**
     * Sets the value of field 'title'. The field 'title' has the
     * following description: Description of this node
     * 
     * @param title the value of field 'title'.
     */
    public void setTitle(String title)
    {
        this._title = title;
    }

    /**
     * Sets the value of field 'uri'. The field 'uri' has the
     * following description: Uri of this node
     * 
     * @param uri the value of field 'uri'.
     */
    public void setUri(String uri)
    {
        this._uri = uri;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return TreeNode
     */
    public static com.qualara.search.schema.TreeNode unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Builds a fresh TreeNode from the reader, and a malformed document surfaces as a
        // MarshalException.
        return (com.qualara.search.schema.TreeNode) Unmarshaller.unmarshal(com.qualara.search.schema.TreeNode.class, reader);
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
        // Checks the node against its schema rules, for example required fields, and throws on the
        // first failure.
        validator.validate(this);
    }

}
