/*
 * Holds one entry for a list of tables or columns: display text, an optional description, a type
 * name, an image URL and, for column entries, the ColumnsInfo column record. toString returns the
 * text, so a list shows the entry directly. The icon is loaded from the URL on first request and
 * cached afterward. Two entries are equal when their text and image URL strings match.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;

import java.net.URL;

import javax.swing.ImageIcon;

public class DBListEntry
{
    private String mText;
    private String mDesc;
    private String mTypeName;
    private URL mImagePath;
    private ImageIcon mImageIcon;
    private ColumnsInfo.InternalColumnInfo mIColumnInfo;

    public DBListEntry(String text, String desc, String typeName, URL imagePath)
    {
        mText = text;
        mDesc = desc;
        mTypeName = typeName;
        mImagePath = imagePath;
    }
    
    /**
     * The names-or-labels argument is stored as the type name, and the description stays null.
     */
    public DBListEntry(String sColumnName, String namesOrLabels, URL imagePath) {
    	mText = sColumnName;
    	mTypeName = namesOrLabels;
    	mImagePath = imagePath;
    }

    /**
     * Table entries get an empty type name and no description.
     */
    public DBListEntry(String sTableName, URL imagePath) {
    	mText = sTableName;
    	mTypeName = "";
    	mImagePath = imagePath;
	}
    
    /**
     * Text comes from the column record's toString and the type from its type name; only this
     * constructor keeps the record, so getIColumnInfo returns null for entries built any other
     * way.
     */
    public DBListEntry(ColumnsInfo.InternalColumnInfo iColumnInfo, URL imagePath) {
    	mText = iColumnInfo.toString();
    	mTypeName = iColumnInfo.getStrTypeName();
    	mImagePath = imagePath;
    	mIColumnInfo = iColumnInfo;
    }

	public ColumnsInfo.InternalColumnInfo getIColumnInfo() {
		return mIColumnInfo;
	}

	public String getText()
    {
        return mText;
    }

    public String getTypeName()
    {
        return mTypeName;
    }

    public String getDesc()
    {
        return mDesc;
    }

    public String getImagePath()
    {
        return mImagePath.toString();
    }
    
    public ImageIcon getImage()
    {
    	// The first call creates the icon from the URL, and later calls reuse the same ImageIcon.
    	if (mImageIcon == null) {
    		mImageIcon = new ImageIcon(mImagePath);
    	}
        return mImageIcon;
    }
    
    @Override
    public String toString()
    {
        return mText;
    }
    
    @Override
    public boolean equals(Object o) {
    	// Equality uses only the text and the image URL string; the description, type name and
    	// column record are ignored.
    	if (o != null && o instanceof DBListEntry) {
    		DBListEntry e = (DBListEntry)o;
    		return e.getText().equals(mText) && e.getImagePath().equals(mImagePath.toString());
    	}
    	return false;
    }
}
