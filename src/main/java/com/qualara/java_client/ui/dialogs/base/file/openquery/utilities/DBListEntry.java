/*
 * Wraps one item for the database selection lists. An entry is either plain text with an optional
 * description and type name, or a wrapper around an ODBCColumn. When a column is set, the text and
 * type name come from the column and the plain fields are ignored. The icon is loaded lazily from
 * the image URL and cached. Equality uses the text and the image URL, while ordering uses the text
 * alone.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;

import java.net.URL;

import javax.swing.ImageIcon;

public class DBListEntry implements Comparable {
	// data members
	private String mText;
	/**
	 * Only the four-argument constructor sets this. Both shorter constructors pass null, so
	 * getDesc can return null.
	 */
	private String mDesc;
	private String mTypeName;
	private URL mImagePath;
	/**
	 * Stays null until the first getImage call and is then reused.
	 */
	private ImageIcon mImageIcon; 
	/**
	 * When non-null, this takes precedence over mText and mTypeName in getText and getTypeName.
	 */
	private ODBCColumn column;
	/**
	 * Matters only when the column is an SPSSColumn.
	 */
	private boolean useUserName = false;
	// ctor
	public DBListEntry(String text, String desc,  String typeName , URL imagePath) {
		super();
		this.mText = text;
		this.mDesc = desc;
		this.mTypeName = typeName;
		this.mImagePath = imagePath;
		
	}
	
	/** An entry for a table name (no type). */
	public DBListEntry(String text, URL imagePath) {
		this(text, null, "", imagePath);
	}

	/** An entry for a "table: column" name with the column's field type. */
	public DBListEntry(String text, String typeName, URL imagePath) {
		this(text, null, typeName, imagePath);
	}

	/**
	 * Leaves mText, mDesc and mTypeName null, so the text and type name come only from the column.
	 */
	public DBListEntry(ODBCColumn column, URL imagePath) {
		super();
		this.column = column;
		this.mImagePath = imagePath;
	}

	public ODBCColumn getColumn() {
		return column;
	}

	// getters and setters
	public String getText() {
		// Null text becomes "", so toString, equals and compareTo can call String methods on the
		// result.
		if(this.column == null ) {
			if(this.mText!= null )
				return this.mText;
			else
				return "" ;
		}
		else {
			// An SPSSColumn with useUserName true yields its user name. Any other column, or the
			// flag false, yields the qualified column name.
			if(this.column instanceof SPSSColumn && this.useUserName ) {
			return	((SPSSColumn) this.column).getUserName();	
			}
			else {
			return this.column.getQualifiedColumnName();
			}
		}
	}

	
    public String getTypeName() {
    	
    	if(this.column!= null ) {    		
    		return this.column.getTypeName(); 
    	}
    	else {
    		if(this.mTypeName!= null)
    			return this.mTypeName;
    		else
    			return "";
    	}
	}
	

	public String getDesc() {
		return mDesc;
	}
	

	public String getImagePath() {
		return mImagePath.toString();
	}

	public ImageIcon getImage() {		
		if( mImageIcon == null )
			mImageIcon = new ImageIcon(mImagePath);
		return mImageIcon;
	}
	
	// methods
	public String toString() {
		return this.getText();
	}
	
	public boolean equals(Object obj) {
		boolean bEqual = false;
		if (obj == null)
			return bEqual;
		
		if (obj == this )
			bEqual = true;
		else if (obj instanceof DBListEntry)
		{
			DBListEntry dbEntry = (DBListEntry) obj;
			// Two entries with the same text but different icon URLs are unequal.
			if (dbEntry.getText().equals(getText()) && dbEntry.getImagePath().equals(mImagePath.toString()) )
				bEqual = true;
		}
		
		return bEqual;
	}

	public int compareTo(Object o1) {
		// The argument must be a DBListEntry, or the cast fails. The order is case-sensitive
		// lexical order of getText.
		return this.getText().compareTo(((DBListEntry) o1).getText());
	}

	public boolean isUseUserName() {
		return useUserName;
	}

	public void setUseUserName(boolean useUserName) {
		this.useUserName = useUserName;
	} 

	

}
