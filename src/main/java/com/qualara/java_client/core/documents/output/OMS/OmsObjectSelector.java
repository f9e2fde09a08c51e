/*
 * Holds the settings of one OMS selector and decodes them from a binary message. readData walks
 * the buffer field by field, passing the if and except-if option lists to OmsSelector and the
 * column layout to OmsColumns. The static readOmString reads every null-terminated string in the
 * message, including those read by the other classes in this package. OmsManager adds each decoded
 * selector to its list after attaching the output specification and destination format, which
 * readData does not read. The setters for viewer, image export, image format and chart size also
 * raise the matching "specified" flag.
 */
package com.qualara.java_client.core.documents.output.OMS;

import com.qualara.java_client.core.common.ComponentState;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**Class to hold information about an OMS selector currently in effect
 */
public class OmsObjectSelector {

    /**
     * Each constant is a distinct bit, so several can be combined in one int mask such as
     * mSelectedTypes; for example kCHARTS combined with kTABLES is 1 + 16 = 17.
     */
    public enum SelectOption {
        kCHARTS(1 << 0),
        kTEXTS (1 << 1),
        kLOGS (1 << 2),
        kWARNINGS (1 << 3),
        kTABLES (1 << 4),
        kHEADINGS (1 << 5),
        kPAGETITLE (1 << 6),
        kANSWERTREES (1 << 7),
        kMODELS (1 << 8);

        private int mValue = 0;

        private SelectOption(int bit) {
            mValue = bit;
        }

        public int value() {
            return mValue;
        }
    }
    
    public enum ImageFormat  {
        kPNG,
        kEMF,
        kJPG,
        kBMP,
        kSVG,
        kVML;
        
        /** Convert an C++ enum value to the Java equivalent */
        public static ImageFormat fromInt(int value) {
            // Codes 0 to 5 map to the constants in declaration order; other codes break out and
            // return null, or fail the assert when assertions are enabled.
            switch(value) {
                case 0:
                    return kPNG;
                
                case 1:
                    return kEMF;
                
                case 2:
                    return kJPG;
                
                case 3:
                    return kBMP;
                
                case 4:
                    return kSVG;
                
                case 5:
                    return kVML;
                
                default:
                    // something is wrong if this happens
                    assert(false);
                    break;
            }
            return null;
        }
    };

	private boolean mShowNotesTables = true;
	/**
	 * Bit mask of SelectOption values, read from the buffer as a raw int with no check on its
	 * bits.
	 */
	private int mSelectedTypes = 0;
	private OmsSelector mIfOptions = new OmsSelector();
	private OmsSelector mExceptIfOptions = new OmsSelector();
	private OmsColumns mColumns = new OmsColumns();

	private boolean mDestIsViewer = true;
	/**
	 * Tells whether mDestIsViewer was given explicitly; setDestIsViewer raises it, and readData
	 * reads both flags from the buffer.
	 */
	private boolean mViewerSpecified = false;

	// These next two are only relevant when making a .sav file
	private String mNumColName = "";
	private boolean mNumColNameDefault = false;

    private boolean mExportImages = false;
    private boolean mExportImagesSpecified = false;

    private ImageFormat mImageFormat = ImageFormat.kPNG;
    private boolean mImageFormatSpecified = false;
    private String mImageRootName = "";

    /**
     * The numeric chart size and its text form are kept side by side: setChartSize derives the
     * text from the number, while readData reads each one separately.
     */
    private double mChartSize = 100;
    private String mChartSizeString = "100";
    private boolean mChartSizeSpecified = false;

    private String mOmsTag = "";

    private boolean mNoWarnings = false;
    
    /**
     * Both stay null until OmsManager sets them after decoding, because readData does not fill
     * them.
     */
    private OmsOutputSpecification mOutputSpec = null;
    private OmsDestinationFormat mDestFormat = null;


    
	public String getOmsTag() { return mOmsTag; }
	public void setOmsTag(String mOmsTag) { this.mOmsTag = mOmsTag; }
	public int getSelectedTypes() { return mSelectedTypes; }
	public void setSelectedTypes(int mSelectedTypes) { this.mSelectedTypes = mSelectedTypes; }
	public OmsSelector getIfOptions() { return mIfOptions; }
	public void setIfOptions(OmsSelector mIfOptions) { this.mIfOptions = mIfOptions; }
	public OmsSelector getExceptIfOptions() { return mExceptIfOptions; }
	public void setExceptIfOptions(OmsSelector mExceptIfOptions) { this.mExceptIfOptions = mExceptIfOptions; }    
	public OmsColumns getColumns() { return mColumns; }
	public void setColumns(OmsColumns mColumns) { this.mColumns = mColumns; }
	public boolean getDestIsViewer() { return mDestIsViewer; }
	public void setDestIsViewer(boolean mDestIsViewer) { this.mDestIsViewer = mDestIsViewer; mViewerSpecified = true;}
	public boolean getViewerSpecified() { return mViewerSpecified; }
	public String getNumColName() { return mNumColName; }
	public void setNumColName(String mNumColName) { this.mNumColName = mNumColName; }
	public boolean getNumColNameDefault() { return mNumColNameDefault; }
	public void setNumColNameDefault(boolean mNumColNameDefault) { this.mNumColNameDefault = mNumColNameDefault; }
	public boolean getExportImages() { return mExportImages; }
    public void setExportImages(boolean mExportImages) { this.mExportImages = mExportImages; mExportImagesSpecified = true; }
    public boolean getExportImagesSpecified() { return mExportImagesSpecified; }
    public ImageFormat getImageFormat() { return mImageFormat; }
    public void setImageFormat(ImageFormat mImageFormat) { this.mImageFormat = mImageFormat; mImageFormatSpecified = true; }
    public boolean getImageFormatSpecified() { return mImageFormatSpecified; }
    public String getImageRootName() { return mImageRootName; }
    public void setImageRootName(String mImageRootName) { this.mImageRootName = mImageRootName; }
    public double getChartSize() { return mChartSize; }

    public void setChartSize(double mChartSize) {
        // The text form casts to int, which truncates toward zero, so 150.7 gives "150" and -0.5
        // gives "0"; any call marks the size as specified.
        this.mChartSize = mChartSize;

        // add a string version of the chart size that can be used
        // for text formatting (ie: fix the number of digits)
        this.mChartSizeString = String.format("%d", (int)mChartSize);   // ignore fractional digits

        mChartSizeSpecified = true;
    }
    
    public String getChartSizeString() { return mChartSizeString; }
    
	public boolean getChartSizeSpecified() { return mChartSizeSpecified; }
	public boolean getNoWarnings() { return mNoWarnings; }
	public void setNoWarnings(boolean mNoWarnings) {this.mNoWarnings = mNoWarnings;}
    public boolean getShowNotesTables() { return mShowNotesTables; }
    public void setShowNotesTables(boolean mShowNotesTables) { this.mShowNotesTables = mShowNotesTables; }
    public OmsOutputSpecification getOutputSpec() { return mOutputSpec; }
    public void setOutputSpec(OmsOutputSpecification mOutputSpec) { this.mOutputSpec = mOutputSpec; }
    public OmsDestinationFormat getDestFormat() { return mDestFormat; }
    public void setDestinationFormat(OmsDestinationFormat mDestFormat) { this.mDestFormat = mDestFormat; }

    /** Read the specification from a ByteBuffer */
	public boolean readData(ByteBuffer buf) {
        // Fields are read in a fixed wire order of 1-byte flags, 4-byte ints, one 8-byte double
        // and null-terminated strings; nothing marks field boundaries, so this order must match
        // the sender exactly.
        try {
            mShowNotesTables = buf.get() != 0 ? true : false;
            
            mSelectedTypes = buf.getInt();
            
            mIfOptions.readData(buf);
            
            mExceptIfOptions.readData(buf);

            mColumns.readData(buf);
            
            // On the wire the viewer-specified flag comes before the destination-is-viewer flag.
            mViewerSpecified = buf.get() != 0 ? true : false;
            
            mDestIsViewer = buf.get() != 0 ? true : false;
            
            mNumColName = readOmString(buf);
            
            mExportImages = buf.get() != 0 ? true : false;
            
            mExportImagesSpecified = buf.get() != 0 ? true : false;
            
            // An unknown image code leaves mImageFormat null instead of the kPNG default.
            mImageFormat = ImageFormat.fromInt(buf.getInt());
            
            mImageFormatSpecified = buf.get() != 0 ? true : false;
            
            mImageRootName = readOmString(buf);
            
            mChartSize = buf.getDouble();

            // The text form is taken as sent, not derived from the double as setChartSize does.
            mChartSizeString = readOmString(buf);
            
            mChartSizeSpecified = buf.get() != 0 ? true : false;
            
            mOmsTag = readOmString(buf);
            
            mNoWarnings = buf.get() != 0 ? true : false;
        }
        catch (Exception ex) {
            // Any exception, such as a BufferUnderflowException on a short buffer, is printed and
            // turned into false; fields read before the failure keep their new values.
            ex.printStackTrace();
            return false;
        }
	    return true;
	}
	
	/** Read an Oms string from a ByteBuffer, which means stopping read at null terminator */
	public static String readOmString(ByteBuffer content) {

        // Counts bytes up to the first zero byte or the limit using absolute gets, which leave the
        // position unchanged; for example the bytes 'a', 'b', 0 give adjSize 2.
        int origPos = content.position();
        int maxPos = content.limit();

        // start at the current position and stop at the first null character
        int adjSize = 0;

        while (origPos + adjSize < maxPos && content.get(origPos + adjSize) != 0)
            adjSize++;

        byte[] tokStr = new byte[adjSize];
        // The relative get then consumes those bytes and the next get skips the terminator; if no
        // zero byte appears before the limit, that extra get throws BufferUnderflowException.
        content.get(tokStr); // read the string without the null terminator

        // advance one spot further, past the "null" character
        content.get();

        String token = "";

        try {
            // Decodes with the charset name from ComponentState; if that name is unsupported, the
            // stack trace is printed and an empty string is returned, though the bytes are still
            // consumed.
            token = new String(tokStr, ComponentState.getCurrentCharsetName());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return token;
    }
}
