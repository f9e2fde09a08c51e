/*
 * Plain mutable holder for one output destination: a path, what kind of target it is (file,
 * folder, data set or none), a file-format choice and a free-form format string, each readable and
 * replaceable through its getter and setter.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

class Destination{

	enum DestFormat
	{
	    eNone,
	    eFile,
	    eFolder,
	    eDataSet
	}

	enum FileFormat
	{
	    eFORMAT,
	    eOXML,
	    eHTML,
	    eSAV,
	    eSVWSOXML,
	    eTEXT,
	    eTABTEXT,
	    eSPV,
	    eXLS,
	    eXLSX,
	    eXLSM,
	    ePDF,
	    eDOC
	}
	
	String mDestPath;
	DestFormat mFormatType;
	FileFormat mFileFormat;
	String  mFormat;
	
	/**
	 * The arguments come in a different order from the fields (kind, file format, path, format
	 * string), so callers must pass the path third.
	 */
	public Destination(DestFormat formatType, FileFormat fileFormat, String sPath, String format)
	{
		mFormatType = formatType;
		mDestPath=sPath;
		mFileFormat = fileFormat;
		mFormat = format;
	}
	
	public String getDestPath() {
		return mDestPath;
	}
	public void setDestPath( String destPath) {
		mDestPath=destPath;
	}
	public DestFormat getFormatType() {
		return mFormatType;
	}
	public void setFormatType(DestFormat formatType) {
		mFormatType=formatType;
	}
	/**
	 * Only the path is returned, so any place that shows this object as a string shows the path
	 * alone, without its kind or format.
	 */
	public String toString() {
		 return mDestPath ;
	}
	public FileFormat getFileFormat() {
		return mFileFormat;
	}
	public void setFileFormat(FileFormat fileFormat) {
		mFileFormat = fileFormat;
	}
	public String getFormat() {
		return mFormat;
	}
	public void setFormat(String format) {
		mFormat = format;
	}
}
