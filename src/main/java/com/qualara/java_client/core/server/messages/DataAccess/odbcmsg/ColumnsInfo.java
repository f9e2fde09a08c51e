package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

@SuppressWarnings("serial")
public class ColumnsInfo extends BaseDataMsg implements Serializable { 
	

	private Vector<InternalColumnInfo> mColInfos;
	
	//////////////////////////////////////////////////////////////////////
	// Constructor
	/**
	 * Creates a ColumnsInfo object used to store a Vector of InternalColumnInfo objects. 
	 * See InternalColumnInfo class for more info
	 */
    public ColumnsInfo()
    {
    	// The vector must exist before initialize, which clears it.
    	mColInfos = new Vector<InternalColumnInfo>();
    	initialize();
    }
    
    public Vector<InternalColumnInfo> getColInfos() {
		return mColInfos;
	}
	public void setColInfos(Vector<InternalColumnInfo> colInfos) {
		// The given vector is kept as is, not copied, so later changes by the caller show up here.
		this.mColInfos = colInfos;
	}
	/* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
     */
    public int version()
    {
        return 1;
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
     */
    public String signature()
    {
        return "VSerial::VSerializable";
    }
    
    public void initialize()
    {
		mColInfos.clear();
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
     */
    public void writeContent(OutputDataStream outStream) throws Exception
    {
        outStream.startBlock();
        
        outStream.process(version());   // version for block
        // Subclasses override writeInternal to add fields inside the same block and version
        // header.
        writeInternal(outStream);
        
        outStream.endBlock();
    }
    
    /**
     * needed by subclass
     */
    protected void writeInternal (OutputDataStream outStream) throws Exception
    {
        super.writeContent(outStream);   // write base class
        
    	// Item count comes first; readInternal reads it back as an int and loops that many times.
    	outStream.process(mColInfos.size());
    	InternalColumnInfo temp;
    	for (Iterator<InternalColumnInfo> iter = mColInfos.iterator(); iter.hasNext(); ) {
    	   temp = iter.next();
	       	// The six strings and then the twelve numbers must stay in this order and match
	       	// readInternal field for field.
	       	writeODBCString(outStream, temp.getStrQualifier());
	       	writeODBCString(outStream, temp.getStrOwner());
	       	writeODBCString(outStream, temp.getStrTableName());
	       	writeODBCString(outStream, temp.getStrTypeName());
	       	writeODBCString(outStream, temp.getStrColumnName());
	       	writeODBCString(outStream, temp.getStrRemarks());
	       	// Type, scale, radix and nullable are shorts and the other numbers are ints; each
	       	// retrieve call in readInternal must use the same width.
	       	outStream.process( temp.getIDataType());
	       	outStream.process( temp.getCBDataType());
	       	outStream.process( temp.getIPrecision());
	       	outStream.process( temp.getCBPrecision());
	       	outStream.process( temp.getILength());
	       	outStream.process( temp.getCBLength());
	       	outStream.process( temp.getIScale());
	       	outStream.process( temp.getCBScale());
	       	outStream.process( temp.getIRadix());
	       	outStream.process( temp.getCBRadix());
	       	outStream.process( temp.getINullable());
	       	outStream.process( temp.getCBNullable());     
    	}
    }
    
    private void writeODBCString(OutputDataStream outStream, String stringToWrite)
    {
    	// The length is sent before the text, and an empty string sends only a length of 0. A null
    	// string throws here.
    	outStream.process(stringToWrite.length());
    	if(stringToWrite.length() > 0)
    	   outStream.processStringUTF8(stringToWrite);        
    }
   
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
     */
    public void readContent(InputDataStream inStream) throws Exception
    {
        inStream.retrieveLong(); // total size
        int iVersion = inStream.retrieveInt();
        // Only version 1 is accepted here; unlike the remote client message there is no fallback
        // for older versions.
        assert(iVersion == version());
        readInternal (inStream);
    }
    
    /**
     * Read need by subclass
     */
    protected void readInternal (InputDataStream inStream) throws Exception
    {
        super.readContent(inStream);   // read base class

        // Earlier entries are dropped so a repeated read does not append duplicates.
        mColInfos.clear();
        int itemcount = inStream.retrieveInt();
        for(int i=0; i < itemcount; i++)
	    {
        	InternalColumnInfo temp = new InternalColumnInfo();
	        temp.setStrQualifier(readODBCString(inStream));
	        temp.setStrOwner(readODBCString(inStream));
	        temp.setStrTableName(readODBCString(inStream));
	        temp.setStrTypeName(readODBCString(inStream));
	        temp.setStrColumnName(readODBCString(inStream));
	        temp.setStrRemarks(readODBCString(inStream));
	        temp.setIDataType(inStream.retrieveShort());
	        temp.setCBDataType(inStream.retrieveInt());
	        temp.setIPrecision(inStream.retrieveInt());
	        temp.setCBPrecision(inStream.retrieveInt());
	        temp.setILength(inStream.retrieveInt());
	        temp.setCBLength(inStream.retrieveInt());
	        temp.setIScale(inStream.retrieveShort());
	        temp.setCBScale(inStream.retrieveInt());
	        temp.setIRadix(inStream.retrieveShort());
	        temp.setCBRadix(inStream.retrieveInt());
	        temp.setINullable(inStream.retrieveShort());
	        temp.setCBNullable(inStream.retrieveInt());
	        mColInfos.add(temp);
	    }        
    }
 
    private String readODBCString(InputDataStream inStream)
    {
    	String strData = null;
    	int strLength = inStream.retrieveInt();
    	// A zero or negative length means no text follows, so the string body is not read.
    	if (strLength <= 0) return "";
    	strData = inStream.retrieveStringUTF8();
    	return strData;
    }
    
  
    /**
     * An inner, non-static class, so each entry is tied to the ColumnsInfo that created it and can
     * reach its vector.
     */
    public class InternalColumnInfo implements Serializable, Comparable
    {
    	private String mStrQualifier = "";
    	private String mStrOwner = "";
    	private String mStrTableName = "";
    	private String mStrTypeName = "";
    	private String mStrColumnName = "";
    	private String mStrRemarks = "";
    	private short  miDataType = 0;
    	private int    mcbDataType = 0;
    	private int    miPrecision = 0;
    	private int    mcbPrecision = 0;
    	private int    miLength = 0;
    	private int    mcbLength = 0;
    	private short  miScale = 0;
    	private int    mcbScale = 0;
    	private short  miRadix = 0;
    	private int    mcbRadix = 0;
    	private short  miNullable = 0;
    	private int    mcbNullable = 0;
    	private final static String sTableColNameSeperator = ": ";
    	private final static String sOwnerNameSeperator = ".";
    	/**
  	   * True when a name of the column did not come through the server's character set whole: the
  	   * decoder put the replacement character (U+FFFD) for bytes it could not read.
  	   */
  	  public boolean hasTrascodingErrors() {
  		for (String name : new String[] { mStrQualifier, mStrOwner, mStrTableName, mStrColumnName, mStrTypeName }) {
  			if (name != null && name.indexOf('\uFFFD') >= 0) {
  				return true;
  			}
  		}
  		return false;
  	  }

  	  /**
  	   * @return Returns the mStrQualifier.
  	   */
  	  public String getStrQualifier() {
  		return mStrQualifier;
  	  }
  	  /**
  	   * @param s_strQualifier The mStrQualifier to set.
  	   */
  	  public void setStrQualifier(String s_strQualifier)
  	  {
  		mStrQualifier = s_strQualifier;
  	  }
  	  /**
  	   * @return Returns the mStrOwner.
  	   */
  	  public String getStrOwner() {
  		return mStrOwner;
  	  }
  	  /**
  	   * @param s_strOwner The mStrOwner to set.
  	   */
  	  public void setStrOwner(String s_strOwner)
  	  {
  		mStrOwner = s_strOwner;
  	  }
  	  /**
  	   * Returns the table name without any owner qualifiers
  	   * @see getQualifiedTableName().
  	   * @return Returns the mStrTableName.
  	   */
  	  public String getStrTableName() {
  		return mStrTableName;
  	  }
  	  /**
  	   * Returns the table name qualified with an owner if possible.
  	   * @return the qualified table name
  	   */
  	  public String getQualifiedTableName(){
  		// Only a non-empty owner is prefixed, e.g. owner "dbo" and table "T" give "dbo.T";
  		// otherwise the bare table name is returned.
  		return (mStrOwner != null && mStrOwner.length() >0)?
  				(mStrOwner+sOwnerNameSeperator+mStrTableName): mStrTableName;		  
  	  }
  	  
  	  /**
  	   * @param s_strTableName The mStrTableName to set.
  	   */
  	  public void setStrTableName(String s_strTableName)
  	  {
  		mStrTableName = s_strTableName;
  	  }
  	  /**
  	   * @return Returns the mStrTypeName.
  	   */
  	  public String getStrTypeName() {
  		return mStrTypeName;
  	  }
  	  /**
  	   * @param s_strTypeName The mStrTypeName to set; an empty name becomes "varchar".
  	   */
  	  public void setStrTypeName(String s_strTypeName)
  	  {
  		// An empty name becomes "varchar", so the type name is never empty after this setter runs.
  		// A null argument throws.
  		if (s_strTypeName.length() > 0)
  		  mStrTypeName = s_strTypeName;
		else
		  mStrTypeName = "varchar";
  	  }
  	  /**
  	   * @return Returns the mStrColumnName.
  	   */
  	  public String getStrColumnName() {
  		return mStrColumnName;
  	  }
  	  /**
  	   * @param s_strColumnName The mStrColumnName to set.
  	   */
  	  public void setStrColumnName(String s_strColumnName)
  	  {
  		mStrColumnName = s_strColumnName;
  	  }
  	  /**
  	   * @return Returns the mStrRemarks.
  	   */
  	  public String getStrRemarks() {
  		return mStrRemarks;
  	  }
  	  /**
  	   * @param s_strRemarks The mStrRemarks to set.
  	   */
  	  public void setStrRemarks(String s_strRemarks)
  	  {
  		mStrRemarks = s_strRemarks;
  	  }
  	  /**
  	   * @return Returns the miDataType.
  	   */
  	  public short getIDataType() {
  		return miDataType;
  	  }
  	  /**
  	   * @param s_iDataType The miDataType to set.
  	   */
  	  public void setIDataType(short s_iDataType)
  	  {
  		miDataType = s_iDataType;
  	  }
  	  /**
  	   * @return Returns the mcbDataType.
  	   */
  	  public int getCBDataType() {
  		return mcbDataType;
  	  }
  	  /**
  	   * @param s_cbDataType The mcbDataType to set.
  	   */
  	  public void setCBDataType(int s_cbDataType)
  	  {
  		mcbDataType = s_cbDataType;
  	  }
  	  /**
  	   * @return Returns the miPrecision.
  	   */
  	  public int getIPrecision() {
  		return miPrecision;
  	  }
  	  /**
  	   * @param s_iPrecision The miPrecision to set.
  	   */
  	  public void setIPrecision(int s_iPrecision)
  	  {
  		miPrecision = s_iPrecision;
  	  }
  	  /**
  	   * @return Returns the mcbPrecision.
  	   */
  	  public int getCBPrecision() {
  		return mcbPrecision;
  	  }
  	  /**
  	   * @param s_cbPrecision The mcbPrecision to set.
  	   */
  	  public void setCBPrecision(int s_cbPrecision)
  	  {
  		mcbPrecision = s_cbPrecision;
  	  }
  	  /**
  	   * @return Returns the miLength.
  	   */
  	  public int getILength() {
  		return miLength;
  	  }
  	  /**
  	   * @param s_iLength The miLength to set.
  	   */
  	  public void setILength(int s_iLength)
  	  {
  		miLength = s_iLength;
  	  }
  	  /**
  	   * @return Returns the mcbLength.
  	   */
  	  public int getCBLength() {
  		return mcbLength;
  	  }
  	  /**
  	   * @param s_cbLength The mcbLength to set.
  	   */
  	  public void setCBLength(int s_cbLength)
  	  {
  		mcbLength = s_cbLength;
  	  }
  	  /**
  	   * @return Returns the miScale.
  	   */
  	  public short getIScale() {
  		return miScale;
  	  }
  	  /**
  	   * @param s_iScale The miScale to set.
  	   */
  	  public void setIScale(short s_iScale)
  	  {
  		miScale = s_iScale;
  	  }
  	  /**
  	   * @return Returns the mcbScale.
  	   */
  	  public int getCBScale() {
  		return mcbScale;
  	  }
  	  /**
  	   * @param s_cbScale The mcbScale to set.
  	   */
  	  public void setCBScale(int s_cbScale)
  	  {
  		mcbScale = s_cbScale;
  	  }
  	  /**
  	   * @return Returns the miRadix.
  	   */
  	  public short getIRadix() {
  		return miRadix;
  	  }
  	  /**
  	   * @param s_iRadix The miRadix to set.
  	   */
  	  public void setIRadix(short s_iRadix)
  	  {
  		miRadix = s_iRadix;
  	  }
  	  /**
  	   * @return Returns the mcbRadix.
  	   */
  	  public int getCBRadix() {
  		return mcbRadix;
  	  }
  	  /**
  	   * @param s_cbRadix The mcbRadix to set.
  	   */
  	  public void setCBRadix(int s_cbRadix)
  	  {
  		mcbRadix = s_cbRadix;
  	  }
  	  /**
  	   * @return Returns the miNullable.
  	   */
  	  public short getINullable() {
  		return miNullable;
  	  }
  	  /**
  	   * @param s_iNullable The miNullable to set.
  	   */
  	  public void setINullable(short s_iNullable)
  	  {
  		miNullable = s_iNullable;
  	  }
  	  /**
  	   * @return Returns the mcbNullable.
  	   */
  	  public int getCBNullable() {
  		return mcbNullable;
  	  }
  	  /**
  	   * @param s_cbNullable The mcbNullable to set.
  	   */
  	  public void setCBNullable(int s_cbNullable)
  	  {
  		mcbNullable = s_cbNullable;
  	  }
  	  
  	  /**
  	   * Get the value of the mColInfos vector defined in the outer class
  	   * @return the mColInfos vector
  	   */
  	  public Vector<InternalColumnInfo> getColInfos(){
	  		// Returns the list of the outer ColumnsInfo, which holds this entry's sibling columns
	  		// too.
	  		return(mColInfos);
	  }
  	  
  	  /**
  	   * Returns the column name prefixed with its qualified table name
  	   * @return the qualified column name
  	   */
  	 public String getQualifiedColumnName(){
 		// E.g. owner "dbo", table "T", column "c" give "dbo.T: c".
 		return(getQualifiedTableName() + sTableColNameSeperator + mStrColumnName);
 	  }
  	 
  	 /**
  	  * Returns the qualified column name.
  	  */
  	 public String toString(){
  		 return getQualifiedColumnName();
  	 }
  	 
		/**
		 * Only column names are compared, so columns from different tables with the same name
		 * count as equal; a non-entry argument throws ClassCastException.
		 */
		public int compareTo(Object o) {
			return (this.getStrColumnName().compareTo(
					( (InternalColumnInfo) o ).getStrColumnName() ));
		}		
  	  
  	
    }

}
