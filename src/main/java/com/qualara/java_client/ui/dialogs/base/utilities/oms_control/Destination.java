/*
 * Plain holder for one output destination: a kind (none, file, folder or data set), a file format
 * from a fixed enum, a path string and a free-form format string. The constructor sets all four,
 * and each has a getter and setter that read or replace the field with no checks.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

class Destination{
    enum DestFormat{
        eNone,
        eFile,
        eFolder,
        eDataSet
    }
    enum FileFormat{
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
        eREPORTHTML,
        eSPW,
        eREPORTMHT,
        eDOC
    }
    DestFormat  mFormatType;
    String mDestPath;
    FileFormat mFileFormat;
    String mFormat;
    public Destination (DestFormat format, FileFormat fileFormat, String path, String fmt){
        mFormatType = format;
        mDestPath = path;
        mFileFormat = fileFormat;
        mFormat = fmt;
    }
    public String getDestPath() {
        return mDestPath;
    }
    public void setDestPath(String aDestPath) {
        mDestPath = aDestPath;
    }
    public DestFormat getFormatType() {
        return mFormatType;
    }
    public void setFormatType(DestFormat aFormatType) {
        mFormatType = aFormatType;
    }
    /**
     * Returns only the path, so any list or combo that renders this object through toString shows
     * the path, and shows null when the path is null.
     */
    @Override
    public String toString(){
        return mDestPath;
    }
    public FileFormat getFileFormat() {
        return mFileFormat;
    }
    public void setFileFormat(FileFormat aFileFormat) {
        mFileFormat = aFileFormat;
    }
    public String getFormat() {
        return mFormat;
    }
    public void setFormat(String aFormat) {
        mFormat = aFormat;
    }
}
