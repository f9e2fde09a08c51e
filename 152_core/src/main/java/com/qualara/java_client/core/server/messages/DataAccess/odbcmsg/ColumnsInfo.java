/*
 * Message holding a list of ODBC column descriptions, each an InternalColumnInfo with six strings
 * and twelve numeric fields. writeContent frames a versioned block and delegates to the protected
 * writeInternal. writeInternal emits the base-class content, the column count, then for each
 * column its six strings through writeODBCString followed by its numbers. readContent and
 * readInternal mirror that order, clearing the list and building one InternalColumnInfo per
 * counted column. Each string travels as a length, then the text only when the length is non-zero,
 * and readODBCString depends on that layout.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.Serializable;
import java.util.Vector;

/**********************************************************************
 * ColumnsInfo - list of ODBC column descriptions
 **********************************************************************/
public class ColumnsInfo  extends BaseDataMsg implements Serializable
{
              /**
               * Description of one column.
               */
            public class InternalColumnInfo  implements Serializable
            {
            	/**
            	 * The string fields start as empty strings so writeODBCString can call length() on
            	 * a column whose strings were never set. Setting one to null makes that call
            	 * throw.
            	 */
            	private String mStrQualifier = ""; // TABLE_QUALIFIER: database name, may be null
            	private String mStrOwner = ""; // TABLE_OWNER: name of schema (ORACLE), may be null
            	private String mStrTableName = ""; // TABLE_NAME: name of table
            	private String mStrTypeName = ""; // TYPE_NAME: data source-dependent data type name
            	private String mStrColumnName = ""; // COLUMN_NAME: column name
            	private String mStrRemarks = ""; // REMARKS: description of column may be empty

            	/**
            	 * readInternal reads data type, scale, radix and nullable as shorts and every
            	 * other number as an int, matching the declared field types. Each short is
            	 * followed by its paired int on the stream.
            	 */
            	private short miDataType; // DATA_TYPE: 16-bit SQL identifier (ANSI spec 'C' prefix)
            	private int mcbDataType; // DATA_TYPE size of SDWORD
            	private int miPrecision; // COLUMN_SIZE int, may be null
            	private int mcbPrecision; // COLUMN_SIZE (indicator)
            	private int miLength; // BUFFER_LENGTH int, may be null
            	private int mcbLength; // BUFFER_LENGTH (indicator)
            	private short miScale; // DECIMAL_DIGITS short, may be null
            	private int mcbScale; // DECIMAL_DIGITS (indicator)
            	private short miRadix; // NUM_PREC_RADIX short, may be null (number radix such as base 10[decimal, base 8 [octal] or base 16 [hex]
            	private int mcbRadix; // NUM_PREC_RADIX (indicator)
            	private short miNullable; // NULLABLE short, neither ANSI or ISO92 standards
            	private int mcbNullable; // NULLABLE (indicator)
			
				public String getStrQualifier() {
					return mStrQualifier;
				}
			
				public void setStrQualifier(String strQualifier) {
					this.mStrQualifier = strQualifier;
				}
			
				public String getStrOwner() {
					return mStrOwner;
				}
			
				public void setStrOwner(String strOwner) {
					this.mStrOwner = strOwner;
				}
			
				public String getStrTableName() {
					return mStrTableName;
				}
			
				public void setStrTableName(String strTableName) {
					this.mStrTableName = strTableName;
				}
			
				public String getStrTypeName() {
					return mStrTypeName;
				}
			
				public void setStrTypeName(String strTypeName) {
					// A null argument throws NullPointerException from length(). For example, a
					// column written with an empty type name goes out as length 0, readODBCString
					// returns an empty string, and this setter turns it into the varchar default,
					// so a read column never holds an empty type name.
					if(strTypeName.length() > 0) {
						this.mStrTypeName = strTypeName;
					} else {					
						this.mStrTypeName = "varchar"; // default when no type name is given
					}
				}
			
				public String getStrColumnName() {
					return mStrColumnName;
				}
			
				public void setStrColumnName(String strColumnName) {
					this.mStrColumnName = strColumnName;
				}
			
				public String getStrRemarks() {
					return mStrRemarks;
				}
			
				public void setStrRemarks(String strRemarks) {
					this.mStrRemarks = strRemarks;
				}
			
				public short getIDataType() {
					return miDataType;
				}
			
				public void setIDataType(short iDataType) {
					this.miDataType = iDataType;
				}
			
				public int getCBDataType() {
					return mcbDataType;
				}
			
				public void setCBDataType(int dataType) {
					this.mcbDataType = dataType;
				}
			
				public int getIPrecision() {
					return miPrecision;
				}
			
				public void setIPrecision(int iPrecision) {
					this.miPrecision = iPrecision;
				}
			
				public int getCBPrecision() {
					return mcbPrecision;
				}
			
				public void setCBPrecision(int precision) {
					this.mcbPrecision = precision;
				}
			
				public int getILength() {
					return miLength;
				}
			
				public void setILength(int iLength) {
					this.miLength = iLength;
				}
			
				public int getCBLength() {
					return mcbLength;
				}
			
				public void setCBLength(int length) {
					this.mcbLength = length;
				}
			
				public short getIScale() {
					return miScale;
				}
			
				public void setIScale(short iScale) {
					this.miScale = iScale;
				}
			
				public int getCBScale() {
					return mcbScale;
				}
			
				public void setCBScale(int scale) {
					this.mcbScale = scale;
				}
			
				public short getIRadix() {
					return miRadix;
				}
			
				public void setIRadix(short iRadix) {
					this.miRadix = iRadix;
				}
			
				public int getCBRadix() {
					return mcbRadix;
				}
			
				public void setCBRadix(int radix) {
					this.mcbRadix = radix;
				}
			
				public short getINullable() {
					return miNullable;
				}
			
				public void setINullable(short iNullable) {
					this.miNullable = iNullable;
				}
			
				public int getCBNullable() {
					return mcbNullable;
				}
			
				public void setCBNullable(int nullable) {
					this.mcbNullable = nullable;
				} 
			}
	
	//
	//  Data
	//
	private Vector<InternalColumnInfo> mColInfos;
	
	//
	//  Construction & Destruction
	//
	public ColumnsInfo()  {
		// The vector is created before initialize runs because initialize clears it.
		mColInfos = new Vector<InternalColumnInfo>();
		
		initialize();	
	}

	//
	//  Operations
	//
	public 	Vector<InternalColumnInfo> getColInfos() {
		// Returns the live list, not a copy; caller edits change what the next write sends.
		return mColInfos;
	}
	
	/**
	 * Stores the caller's vector itself, so later initialize or readContent calls clear and refill
	 * that same vector.
	 */
	public void setColInfos(Vector<InternalColumnInfo> colInfos) {
		this.mColInfos = colInfos;
	}
	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "VSerial::VSerializable";
	}
	
	public void initialize()  {
		mColInfos.clear();
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		
		// writeInternal runs between the version and endBlock, so the base-class content and all
		// column data fall inside this block. readContent calls readInternal at the matching
		// point.
		writeInternal(stream);
		
		stream.endBlock();	
	}
	
	/**
	 * Writes the base-class content, then the column count, then each column's six strings
	 * followed by its twelve numbers in declaration order. readInternal reads exactly this
	 * sequence, so any change here needs the same change there.
	 */
	protected void writeInternal(OutputDataStream stream) throws Exception {
		super.writeContent(stream);
		stream.process(mColInfos.size());
		for(InternalColumnInfo colInfo : mColInfos) {
			writeODBCString(stream, colInfo.getStrQualifier());
			writeODBCString(stream, colInfo.getStrOwner());
			writeODBCString(stream, colInfo.getStrTableName());
			writeODBCString(stream, colInfo.getStrTypeName());
			writeODBCString(stream, colInfo.getStrColumnName());
			writeODBCString(stream, colInfo.getStrRemarks());
			stream.process(colInfo.getIDataType());
			stream.process(colInfo.getCBDataType());
			stream.process(colInfo.getIPrecision());
			stream.process(colInfo.getCBPrecision());
			stream.process(colInfo.getILength());
			stream.process(colInfo.getCBLength());
			stream.process(colInfo.getIScale());
			stream.process(colInfo.getCBScale());
			stream.process(colInfo.getIRadix());
			stream.process(colInfo.getCBRadix());
			stream.process(colInfo.getINullable());
			stream.process(colInfo.getCBNullable());
		}
	}
	
	/**
	 * Writes the string's length, then the string itself if it is not empty.
	 * */
	private void writeODBCString( OutputDataStream stream, String strValue) {
		
		// For example, an empty string writes just 0, and "abc" writes 3 followed by the string.
		// The length is the Java character count from length().
		stream.process(strValue.length());
				
		if(strValue.length() > 0)
			stream.process(strValue);	
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		// Consumes the block's leading long, then checks the version; the assert only runs when
		// assertions are enabled.
		assert(blockVersion == version());		
		readInternal(stream);
	}
		
	protected void readInternal(InputDataStream stream) throws Exception {
		super.readContent(stream);
		// Clearing first makes a read replace the columns already held rather than append to them.
		// A count of zero leaves the list empty.
		mColInfos.clear();
		int columnSize = stream.retrieveInt();
		for(int i = 0; i < columnSize; i++) {
			// InternalColumnInfo is an inner, non-static class, so each instance created here is
			// bound to this ColumnsInfo.
			InternalColumnInfo colInfo = new InternalColumnInfo();
			String temp = new String();		
			
			//each string is preceded by its length
			temp = readODBCString(stream);
			colInfo.setStrQualifier(temp);
			
			// Owner
			colInfo.setStrOwner(readODBCString(stream));
			
			// Table Name
			colInfo.setStrTableName(readODBCString(stream));
			
			// TypeName
			colInfo.setStrTypeName(readODBCString(stream));
			
			// ColumnName
			colInfo.setStrColumnName(readODBCString(stream));
			
			// Remarks
			colInfo.setStrRemarks(readODBCString(stream));
			
			// Data type, scale, radix and nullable come as shorts, each followed by an int, in the
			// same order writeInternal sends them.
			colInfo.setIDataType((short)stream.retrieveShort());
			colInfo.setCBDataType(stream.retrieveInt());
			
			colInfo.setIPrecision(stream.retrieveInt());
			colInfo.setCBPrecision(stream.retrieveInt());
			
			colInfo.setILength(stream.retrieveInt());
			colInfo.setCBLength(stream.retrieveInt());
			
			colInfo.setIScale((short)stream.retrieveShort());
			colInfo.setCBScale(stream.retrieveInt());
			
			colInfo.setIRadix((short)stream.retrieveShort());
			colInfo.setCBRadix(stream.retrieveInt());
			
			colInfo.setINullable((short)stream.retrieveShort());
			colInfo.setCBNullable(stream.retrieveInt());
			
			mColInfos.add(colInfo);
		}
	}
	
	private String readODBCString(InputDataStream stream) {
		String temp = new String();
		
		//the length comes first; the string follows only if it is not empty
		int lengthInBytes = stream.retrieveInt();
		// Any length of zero or below yields an empty string and reads nothing more. A positive
		// length only acts as a switch, because retrieveString reads the text on its own.
		if(lengthInBytes > 0)
			temp = stream.retrieveString();
		
		return temp;
	}


}
