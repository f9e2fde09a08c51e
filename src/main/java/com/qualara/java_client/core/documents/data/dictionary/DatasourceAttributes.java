package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Ordered name-to-values map; insertion order defines the indexes used by name(), values(int) and
 * remove(int). mVersion is bumped on changes and also on some calls that change nothing.
 */
public class DatasourceAttributes implements IDatasourceAttributes 
{
	  // --------------------------------------------------------------------------=== Construction/
	  
	  public DatasourceAttributes() 
	  {                
	    mAttributes = new LinkedHashMap<String, Vector<String>>();
	    mVersion = 0;                
	  }
	  
	  public DatasourceAttributes(String stringData) 
	  {
		    mAttributes = new LinkedHashMap<String, Vector<String>>();
		    mVersion = 0;
		    deserializeStringData(stringData);
	  }	  
	  
	  // ---------------------------------------------------------------------------=== Validation/
	  // Validate data file attribute names
	  // The success discriminates between: user vs. valid system vs. invalid (everything else) types    
	  static NameType validateFileAttrName(String attrname)
	  {
	    // Default value
	    NameType result = NameType.eInvalidName;
	    
	    // Vet the attribute name like a variable name
	    VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName( attrname, true );
	    
	    // Standard names are user names; system names are checked against the registered names
	    if ((code == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD)) {
	      // The registered-name list is consulted only for system-style names. A standard name is
	      // accepted as a user name without any lookup.
	      result = NameType.eValidUserName;
	    }
	    else if ((code == VarNameValidator.ValidNameCode.SPSSNAME_SYSTEM)) {
	      
	      //qualify for system
	      result = NameType.eUnknownSystemName;
	      
	      // Check for something we may expect to be there!
	      String [] name_list = RegisteredDatafileAttributeNames;
	      for(String arr : name_list) {
	        if(attrname.equals(arr)) {
	          // Matching is exact and case-sensitive. A system-style name that is not in the list
	          // yields eUnknownSystemName.
	          return NameType.eValidSystemName;
	        }
	      }
	    }
	    return result;
	  }
	  
	  // Validate variable attribute names
	  // The success discriminates between: user vs. valid system vs. invalid (everything else) types    
	  static NameType validateVarAttrName(String attrname)
	  {
	    // Default value
	    NameType result = NameType.eInvalidName;
	    
	    // Vet the attribute name like a variable name
	    VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName( attrname, true );
	    
	    // Standard names are user names; system names are checked against the registered names
	    if ((code == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD)) {
	      result = NameType.eValidUserName;
	    }
	    else if ((code == VarNameValidator.ValidNameCode.SPSSNAME_SYSTEM)) {
	      
	      //qualify for system
	      result = NameType.eUnknownSystemName;
	      
	      // Check for something we may expect to be there!
	      String [] name_list = RegisteredVariableAttributeNames;
	      for(String arr : name_list) {
	        if(attrname.equals(arr)) {
	          return NameType.eValidSystemName;
	        }
	      }
	    }
	    return result;
	  }	  
	 
	  // ----------------------------------------------------------------------------======= Methods/
	    
	  
	  
	  /**
	   * Returns number of attributes
	   */    
	  public int size() 
	  {
	    return mAttributes.size();    
	  }
	  
	  /**
	   * Returns name of index'th attribute
	   * @param index Zero based index of attribute of interest
	   */
	  public String name(int index) throws IndexOutOfBoundsException 
	  {
	    if(index < 0 || index >= mAttributes.size())
	      throw new IndexOutOfBoundsException();
	    // Lookup by index walks the keys in order, so it costs O(n).
	    int idx = 0;
	    for(String key : mAttributes.keySet()) 
	    {
	      if(idx == index)
	        return key;
	      ++idx;
	    }
	    return null;
	  }
	  
	  /**
	   * Returns array of values for index'th attribute
	   * @param index Zero based index of attribute of interest
	   */
	  public Vector<String> values(int index) throws IndexOutOfBoundsException 
	  {
		  if(index < 0 || index >= mAttributes.size())
		      throw new IndexOutOfBoundsException();
		    int idx = 0;
		    for(Vector<String> val : mAttributes.values()) {
		      if(idx == index)
		        return val;
		      ++idx;
		    }
		    return null;
	  }
	  
	  /**
	   * Returns array of values for named attribute, or null if not found
	   * @param name Name of attribute of interest
	   */
	  public Vector<String> values(String name) 
	  {    
	     return mAttributes.get(name);      
	  }
	  
	  /**
	   * Returns index of named attribute
	   * @param name Name of desired attribute
	   * @return index of attribute or -1 in case of fail
	   */
	  public int index(String name) 
	  {
	    int idx = 0;
	    for(String key : mAttributes.keySet()) 
	    {
	      if(key.equals(name))
	        return idx;
	      ++idx;
	    }
	    return -1;
	  }  
	  
	  /**
	   * Returns internal representation of attributes (as they map name to value array)
	   */
	  public Map<String, Vector<String>> attributes() 
	  {
	    return mAttributes;
	  } 
	  
	  /** 
	   * Compares (equality) attributes with supplied attributes    
	   * @param to_compare Attributes to compare these attributes against
	   * @return true if two sets of attributes are equal
	   */
	  public boolean equals(IDatasourceAttributes to_compare)
	  {            
	    // This overloads equals rather than overriding Object.equals. Map equality compares names
	    // and value vectors, and ignores both order and version.
	    return mAttributes.equals(to_compare.attributes());
	  }
	  
	  /** 
	   * Fetch version of these attributes, incremented on each change
	   */
	  public int version()
	  {
		  return mVersion;
	  }	  	
	  
	  /** 
	   * Creates new or replace attribute named name (and values) in the set of attributes
	   * @param name Name of the attribute to add/modify
	   * @param values Values for the given attribute
	   */        
	  public void put(String name, Vector<String> values) 
	  {
	    // A null value removes an existing name. For a name that is not present, nothing is
	    // stored.
	    if(values == null)
	      mAttributes.remove(name);
	    else
	      mAttributes.put(name, values);
	    ++mVersion;
	  }
	  
	  /** 
	   * Removes array element representing attribute at index 
	   * @param index Zero based index of element (eg attribute) to remove
	   */
	  public  void remove(int index) throws IndexOutOfBoundsException
	  {
	    if(index < 0 || index >= mAttributes.size())
	      throw new IndexOutOfBoundsException();
	    
	    int idx = 0;
	    for(String key : mAttributes.keySet()) 
	    {
	      if(idx == index)
	      {
	        mAttributes.remove(key);
	        ++mVersion;
	        break;
	      }
	      ++idx;
	    }
	  }  
	  
	  /** 
	   * Removes attribute and values from attributes set       
	   * @param name of attribute to remove
	    * @return true if anything was changed (eg. attribute was removed), otherwise false
	   */
	  public boolean  remove(String name)
	  {
	    // Null or actually remove ... ultimately return success or failure
	    ++mVersion;
	    // The version is incremented even when nothing was removed.
	    return (null != mAttributes.remove(name));
	  } 
	  
	  /** Merges supplied attributes with attributes    
	   * @param attributes Supplied attributes to merge with these attributes
	   * @param replace Set to true to replace any matching attribute and its values; if false,
	   * supplied values are appended to matching list of values for that attr
	   * @return true if anything was merged (eg. changed) in the set, otherwise false (ie supplied attr was empty)
	   */
	  public  boolean merge(IDatasourceAttributes attributes, boolean replace)
	  {           
	    
	    // Return value depends only on whether the supplied attrs are non-empty; even identical
	    // attrs count as a change, so that the attribute version is incremented.
	    boolean non_empty = (0 != attributes.size());  
	    
	    int n_attrs = attributes.size();
	    for(int i = 0; i < n_attrs; ++i) {
	      
	      // Fetch supplied name and values
	      String attrname = attributes.name(i);
	      Vector<String> attrvalues = attributes.values(i);                        
	      
	      // Despite its name, this flag only records whether the attribute already exists.
	      boolean unsorted = mAttributes.containsKey(attrname);
	      if(replace == false && unsorted) {          
	        // Append supplied values to the existing values
	        Vector<String> values = mAttributes.get(attrname);
	        // Appending adds to the existing Vector in place, so anyone holding that Vector sees
	        // the change. Under replace, the caller's Vector is stored by reference.
	        values.addAll(attrvalues);
	      }
	      else {
	        mAttributes.put(attrname, attrvalues);
	      }
	      
	    }
	    
	    if(non_empty)
	    	++mVersion;
	    
	    return non_empty;
	  }
	  
	  // ---------------------------------------------------------------------------------------------------  
	  /// Overidden method to return a clone of this object
	  // ---------------------------------------------------------------------------------------------------       
	public Object clone() throws CloneNotSupportedException
	{
		// The clone gets its own map and its own value vectors. The version is bumped on the
		// source, not on the clone.
		DatasourceAttributes ret = (DatasourceAttributes)super.clone();	     
		  	  
		ret.mAttributes = new LinkedHashMap<String, Vector<String>>();	  
		
		// Loop through hash map
		for(Map.Entry<String, Vector<String>> entry : this.mAttributes.entrySet()) 
			ret.mAttributes.put(entry.getKey(), (Vector<String>)entry.getValue().clone());
			
		++mVersion;  
		   
	    return ret;
	}    
	  
	/**
	 * Externalize these attributes into a multi-line string
	 * @param stream Stream to receive these externalized attributes
	 */
	public boolean serialize(IDataStream stream)
	{
		try
		{
			if(stream.isStoring())
			{
				// The stream's storing flag decides the direction; the cast assumes the stream has
				// the matching concrete class. Any failure is printed and reported as false.
				OutputDataStream out = (OutputDataStream)stream;
				out.process(this.toString());
			}
			else // loading
			{
				InputDataStream in = (InputDataStream)stream;
				deserializeStringData(in.retrieveString());
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
		
	/**
	 * Returns these attributes formatted as a string  
	 */
	public String toString()
	{
	      
	    // Each attribute is written as name('value1'\n'value2'\n...); attributes without values are skipped
	    
	    StringBuffer sb = new StringBuffer();
	    
	    for(Map.Entry<String, Vector<String>> entry : this.mAttributes.entrySet())
	    {
	        Vector<String> vvalues = entry.getValue();
	        
	        // Write the names of the attribute values
	        int n_vvalues = vvalues.size();
	        // Attributes with no values are not written, so they are lost in a round trip through
	        // toString and deserializeStringData.
	        if(0 >= n_vvalues) {
	          continue;
	        }
	        
	        sb.append(entry.getKey()).append("(");
	        
	        for(String value : vvalues) 
	        {
	        	// Clean newlines from value
	        	String tmp = value.replace("\n", "");
	        	sb.append("'").append(tmp).append("'\n");
	        }
	        
	        sb.append(")");
	    }            	
	        
	    // Set it and return
	    return sb.toString();	
	}  
	
	/**
	 * Parses the output of toString and replaces all current attributes. It returns false when
	 * nothing was parsed, and does not throw on malformed text.
	 */
	public boolean deserializeStringData(String data)
	{
	    // Clear old files attributes
	    mAttributes.clear();
	    
	    // Initialize and parse;
	    int from = 0;
	    int attrIdx = 0;
	    boolean done = false;
	    while(!done) 
	    {        	        	
	      
	    	// Get name and following '('
	        attrIdx = data.indexOf("(", from);
	        if(attrIdx == -1)
	          break;
	        
	        // Extract name of attribute
	        String attrName = data.substring(from, attrIdx);
	        
	        // Build vector of string values; these are formatted as "^'...'\n$" for each value
	        Vector<String> vecVals = new Vector<String>();
	        boolean foundClosingParen = false;
	        while(!foundClosingParen) 
	        {
	            // Skip leading quote
	            int closeQuoteIdx = -1, openQuoteIdx = data.indexOf("'", attrIdx+1);
	            if(openQuoteIdx == -1)
	              break;
	            // A value runs from just after the opening quote up to the next newline, and one
	            // trailing quote is dropped. Because of this, a value that contains quotes
	            // survives the round trip.
	            ++openQuoteIdx;
	            
	            // Find terminating newline
	            attrIdx = data.indexOf("\n", openQuoteIdx);
	            if(attrIdx == -1) 
	              break;
	            closeQuoteIdx = attrIdx;
	            
	            // Strip terminating quote
	            if((closeQuoteIdx-1) >= 0 && data.charAt(closeQuoteIdx-1) == '\'')
	              --closeQuoteIdx;
	            
	            // Store value and check for closing paren after the newline, which marks
	            // end of vector (and attribute)
	            vecVals.add(data.substring(openQuoteIdx, closeQuoteIdx));
	            // A ')' at position newline+1, or at newline+2, ends the value list. If neither is
	            // present the loop keeps reading values.
	            if((attrIdx+2) < data.length() && (data.charAt(attrIdx+1)==')' || data.charAt(attrIdx+2)==')'))
	              foundClosingParen = true;
	        }
	        // An attribute whose values were cut off is still stored with the values parsed so
	        // far.
	        mAttributes.put(attrName, vecVals);
	        
	        // Set to next attribute
	        from = data.indexOf(")", attrIdx);
	        if(from == -1)
	          break;
	        ++from;
	    }
	    
	    // Increment version
	    ++mVersion;
	    
	    // Success if we have attributes in our dictionary (very minimal constraint check)
	    return (0 != mAttributes.size());	
		
	}
		
	//----------------------------------------------------------------------------------------========= Attributes/ 
	  
	  /** 
	   * Number of changes in these attributes since their instantiation.
	   */
	  private int mVersion;     
	  
	  /**
	   * Attributes: map of names to vector of string values
	   */
	  private LinkedHashMap<String, Vector<String>> mAttributes; 
}
