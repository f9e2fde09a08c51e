package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vizimager.VizImager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Chart prototype.
 * 
 * As evident by ChartGroup, prototypes can be assigned group flags,
 * so that they can be restricted for use by one or more chart hosts, such as the 
 * Chart Picker or the Chart Template Manager.
 *
 */
public class ChartPrototype implements IChart, Cloneable {

	// Resource bundle used to look up the localized chart name from the title key.
	ResourceBundle mResBundle = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    
	private static final int PROTO_SIZE = 64;  // Default prototype size

    // Renderer shared by all prototypes, created on first use.
    private static VizImager sRenderer = null;

    // Custom marker icon.
    private static ImageIcon sCustomMarkerIcon = null;

    private int mChartGroup;              // Chart group key value to limit memberships.
    private String mTitle = "";           // Prototype's language-dependent name. 
    private String mTitleKey = "";        // Prototype's non-language-dependent key lookup value for obtaining the name. 
	private ByteBuffer mXml;              // Prototype's pristine XML as a packed byte array.
	private ByteBuffer mData;			  // Packed byte arrays
	private BufferedImage mImage;         // Chart's raw image; cache.
	private boolean mIsCustom;			  // Is this a custom chart? 

    /**
     * Constructor.
     * @param chartGroup The chart group key value to limit memberships.
     */
	public ChartPrototype(int chartGroup) {
		super();
		mChartGroup = chartGroup;
	}

    /**
     * Get the chart group key value to limit memberships.
     * @return An integer value defining the chart group key value to limit memberships.
     */
    public int getChartGroup() { 
    	return mChartGroup; 
    }

   /**
     * Is this chart custom chart?
     * @return A Boolean value indicating whether this chart is a custom chart.
     */
    public boolean isCustomChart() { 
    	return mIsCustom; 
    }

    /**
     * Set whether this chart is a custom chart.
     * @param flag A Boolean value defining the state of this chart's custom status.
     */
    public void setIsCustomChart(boolean flag) { 
    	mIsCustom = flag; 
    }

    /**
     * Get the title of this chart.
     * @return A string value containing the title of this chart.
     */
	public String getTitle() {
		String localizedTitle = "";
		if (getTitleKey() != null && getTitleKey().length() > 0) {
			// Look up the localized name by the title key.
			localizedTitle = ResUtil.getString(mResBundle, getTitleKey());
		}
		/*
		 * Save to mTitle as the language-specific chart name was found.
		 */
		if (localizedTitle != null && localizedTitle.length() > 0)
			mTitle = localizedTitle;
		return mTitle;
    }
    
	/**
	 * Set the name of this chart.
	 * @param value A string value containing the name of this chart.
	 */
    public void setTitle(String value) { 
    	mTitle = value; 
    }
    
    public String getTitleKey() {
		return mTitleKey;
	}

	public void setTitleKey(String titleKey) {
		mTitleKey = titleKey;
	}

    /**
     * Get this chart's XML data.
     * @return A byte buffer containing the packed byte array representing this chart's XML data.
     */
    public ByteBuffer getXml() { 
    	return mXml; 
    }

    /**
     * Set this chart's XML data.
     * @param value A byte buffer containing the packed byte array representing this chart's XML data.
     */
    public void setXml(ByteBuffer value) { 
    	mXml = value; 
    	// Changing the XML or data invalidates the cached image so it is re-rendered from the new
    	// content.
    	freeImageCache();
    }

    /**
     * Get this chart's prototype data.
     * @return A byte buffer containing this chart's prototype data.
     */
    public ByteBuffer getData() { 
    	return mData; 
    }

    /**
     * Set this chart's prototype data.
     * @param value A byte buffer containing this chart's prototype data.
     */
    public void setData(ByteBuffer value) { 
    	mData = value; 
    	freeImageCache();
    }

    /**
     * Get this chart's default image.
     * Represents the icon for this chart rendered at its default size.
     * @return A BufferedImage representing this chart.
     */
    public BufferedImage getImage() { 
    	return getImage(PROTO_SIZE, PROTO_SIZE); 
    }
    
    /**
     * Get this chart's image.
     * Represents the icon for this chart rendered at the desired size.
     * @param width The desired image width.
     * @param height The desired image height.
     * @return A BufferedImage representing this chart at the desired size.
     */
    public BufferedImage getImage(int width, int height) {
    	// Reuse previously created image if width and height match, otherwise re-render.
    	if (mImage == null || mImage.getWidth() != width || mImage.getHeight() != height) {
	    	mImage = renderImage(width, height);
    	}
		return mImage;
    }

    /**
     * Set this chart's image.
     * @param value A BufferedImage representing this chart.
     */
    public void setImage(BufferedImage value) { 
    	mImage = value; 
    }
    
    // ------------------------------------------------------------------------
    // Operations
    // ------------------------------------------------------------------------

    /**
	 * De-serialize a chart prototype from a buffer.
	 * @param buffer The buffer from which the bytes of data which make up the prototype are read.
	 * @return A boolean value indicating whether the operation was successful.
	 */
	public boolean serializeIn(ByteBuffer buffer) {
	    try {
    		byte version = buffer.get();
    		// Versions 3 to 6 differ in title length width (byte vs short), title encoding,
    		// presence of a title key and whether the image is kept.
    		if (version < 3 || version > 6) { 
    			return false; 
    		}
    		if (version == 3) { 
    			return serializeInBaseVersion(buffer); 
    		}
    		if (version == 4) { 
    			return serializeInProto4Version(buffer); 
    		}
    		if (version == 5) { 
    			return serializeInProto5Version(buffer); 
    		}
	    	return serializeInCurrentVersion(buffer);
	    }
	    catch (Exception ex) {
	    	ex.printStackTrace();
	    }
	    return false;
	}
	
    /**
     * Serialize this prototype to a buffer.
     * @param buffer The buffer which receives the bytes of data which make up the prototype.
     * @return A boolean value indicating whether the operation was successful.
	 */
	public boolean serializeOut(ByteBuffer buffer) {
		try {
	    	// Layout: version, chart group, title, title key, custom flag, XML, data, PNG image.
    		byte version = 6;
	    	buffer.put(version);
	    	buffer.putInt(mChartGroup);
	    	try {
		    	byte[] bytes = mTitle.getBytes("UTF-8");
		    	// String lengths are written as 2-byte shorts, so a UTF-8 title longer than 32767
		    	// bytes would be read back as a negative length.
		    	buffer.putShort((short) bytes.length);
		    	buffer.put(bytes);
		    }
		    catch (UnsupportedEncodingException ex) {
		    	ex.printStackTrace(); 
		    	return false;
			}
	    	try {
		    	byte[] bytes = mTitleKey.getBytes("UTF-8");
		    	buffer.putShort((short) bytes.length);
		    	buffer.put(bytes);
		    }
		    catch (UnsupportedEncodingException ex) {
		    	ex.printStackTrace(); 
		    	return false;
			}
	    	buffer.put((byte) (mIsCustom ? 1 : 0));
	    	// Only the backing array is written, so the XML and data buffers are expected to be
	    	// array-backed with limit equal to the array length.
	    	buffer.putInt(mXml.limit());
	    	buffer.put(mXml.array());
	    	buffer.putInt(mData.limit());
	    	buffer.put(mData.array());
	    	// This ensures mImage is rendered at the default 64x64 size (or reuses a cached image)
	    	// before it is encoded as PNG.
	    	getImage();
			ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		    // If no PNG writer accepts the image, the prototype is not written and the save fails.
		    if (!ImageIO.write(mImage, "png", os)) {
		    	return false;
		    }
			byte[] bytes = os.toByteArray();
			buffer.putInt(bytes.length);
			buffer.put(bytes);
			return true;
		}
		catch (Exception ex) {
	    	ex.printStackTrace();
		}
		return false;
	}
    
	@Override
    public String toString() {
		return this.getTitle();
	}

    /**
     * Copy the XML and data buffers; the cached image is not shared.
     */
	@Override
	protected Object clone() {
		try {
			ChartPrototype proto = (ChartPrototype) super.clone();
			// Rewinding the source buffers is needed because get() reads from the current
			// position; it also moves the position of this prototype's buffers.
			mXml.rewind();
			byte[] bytes = new byte[mXml.limit()];
			mXml.get(bytes);
			proto.mXml = ByteBuffer.wrap(bytes);
			mData.rewind();
			bytes = new byte[mData.limit()];
			mData.get(bytes);
			proto.mData = ByteBuffer.wrap(bytes);
			// The clone gets no cached image so it renders its own from its copied buffers.
			proto.mImage = null; 
			return proto;
		}
		catch (CloneNotSupportedException ex) {
			throw new InternalError();
		}
	}

    // ------------------------------------------------------------------------
    // Private methods
    // ------------------------------------------------------------------------

    /**
     * Render this chart's image.
     * Represents the icon for this chart rendered at the desired size.
     * @param width The desired image width.
     * @param height The desired image height.
     * @return A BufferedImage representing this chart at the desired size.
     */
	private BufferedImage renderImage(int width, int height) {
		BufferedImage image = null;
		try {
			// On a render error the exception is logged and null is returned, so callers of
			// getImage can receive null.
			image = getImager().renderToImage(mXml, mData, width, height, null);
			if (image != null) {
				Graphics2D g2d = image.createGraphics();
				g2d.setColor(Color.black);
				// A one-pixel black border is drawn on every rendered image, custom or not.
				g2d.drawRect(0, 0, width - 1, height - 1);
				// Draw a checkmark if this is one of the user's custom charts.
				if (isCustomChart()) {
					if (sCustomMarkerIcon == null) {
						URL url = ResUtil.getImageResourceFullPath(GraphsResBundle.getImageFolder() + "gallery_check.png");
						sCustomMarkerIcon = new ImageIcon(url);
					}
					// Paint to lower right position.
					sCustomMarkerIcon.paintIcon(null, g2d, 47, 47);
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return image;
	}
    
	private VizImager getImager() {
		// The renderer is created lazily and shared by all prototypes.
		if (sRenderer == null) {
			sRenderer = new VizImager();
		}
		return sRenderer;
	}

	// Read the parameters for the current chart format definition.
	private boolean serializeInCurrentVersion(ByteBuffer buffer) throws IOException {
    	mChartGroup = buffer.getInt();
    	// Lengths are read as signed shorts to match serializeOut; the version 4 and base readers
    	// use a single signed byte, which limits titles to 127 bytes.
    	int strSize = buffer.getShort();
	    byte[] bytes = new byte[strSize];
	    buffer.get(bytes);
	    try {
	    	mTitle = new String(bytes, "UTF-8");
	    }
	    catch (UnsupportedEncodingException ex) {
	    	ex.printStackTrace();
	    	mTitle = "";
		}    	
    	strSize = buffer.getShort();
	    bytes = new byte[strSize];
	    buffer.get(bytes);
	    try {
	    	mTitleKey = new String(bytes, "UTF-8");
	    }
	    catch (UnsupportedEncodingException ex) {
	    	ex.printStackTrace();
	    	mTitleKey = "";
		}    	
    	mIsCustom = (buffer.get() != 0);
	    
	    bytes = new byte[buffer.getInt()];
	    buffer.get(bytes);
	    mXml = ByteBuffer.wrap(bytes);
	    bytes = new byte[buffer.getInt()];
	    buffer.get(bytes);
	    mData = ByteBuffer.wrap(bytes);
	    // The image is cleared before the stored PNG is decoded, so a prototype saved with an
	    // image keeps it and one without gets re-rendered on demand.
	    freeImageCache();

	    int imageLen = buffer.getInt();
	    // A zero length means no stored image; the image is rendered lazily later.
	    if (imageLen > 0) {
		    bytes = new byte[imageLen];
		    buffer.get(bytes);
			mImage = ImageIO.read(new ByteArrayInputStream(bytes));
		}
	    return true;
    }

	// Read the parameters for the proto 5 chart format definition.
	private boolean serializeInProto5Version(ByteBuffer buffer) throws IOException {
    	mChartGroup = buffer.getInt();

    	int strSize = buffer.getShort();
	    byte[] bytes = new byte[strSize];
	    buffer.get(bytes);
	    try {
	    	mTitle = new String(bytes, "UTF-8");
	    }
	    catch (UnsupportedEncodingException ex) {
	    	ex.printStackTrace();
	    	mTitle = "";
		}    	

    	mIsCustom = (buffer.get() != 0);
	    
	    bytes = new byte[buffer.getInt()];
	    buffer.get(bytes);
	    mXml = ByteBuffer.wrap(bytes);
	    bytes = new byte[buffer.getInt()];
	    buffer.get(bytes);
	    mData = ByteBuffer.wrap(bytes);
	    freeImageCache();

	    int imageLen = buffer.getInt();
	    if (imageLen > 0) {
		    bytes = new byte[imageLen];
		    buffer.get(bytes);
			mImage = ImageIO.read(new ByteArrayInputStream(bytes));
		}
	    return true;
    }
	
	// Read the parameters for the proto 4 chart format definition.
	private boolean serializeInProto4Version(ByteBuffer buffer) throws IOException {
    	mChartGroup = buffer.getInt();
	    byte[] bytes = new byte[buffer.get()];
	    buffer.get(bytes);
	    try {
	    	mTitle = new String(bytes, "UTF-8");
	    }
	    catch (UnsupportedEncodingException ex) {
	    	ex.printStackTrace();
	    	mTitle = "";
		}
    	mIsCustom = (buffer.get() != 0);
	    
	    bytes = new byte[buffer.getInt()];
	    buffer.get(bytes);
	    mXml = ByteBuffer.wrap(bytes);
	    bytes = new byte[buffer.getInt()];
	    buffer.get(bytes);
	    mData = ByteBuffer.wrap(bytes);
	    freeImageCache();

	    int imageLen = buffer.getInt();
	    if (imageLen > 0) {
		    bytes = new byte[imageLen];
		    buffer.get(bytes);
			mImage = ImageIO.read(new ByteArrayInputStream(bytes));
		}
	    return true;
    }
	
	// Read the parameters for the base chart format definition.
	private boolean serializeInBaseVersion(ByteBuffer is) {
    	mChartGroup = is.getInt();
	    byte[] bytes = new byte[is.get()];
	    try {
	    	is.get(bytes);
	    	// Base-format titles were stored in the current charset rather than UTF-8.
	    	mTitle = new String(bytes, ComponentState.getCurrentCharsetName());
	    }
	    catch (UnsupportedEncodingException ex) {
	    	ex.printStackTrace(); 
	    	return false;
	    }
    	mIsCustom = (is.get() != 0);
	    
	    bytes = new byte[is.getInt()];
	    is.get(bytes);
	    mXml = ByteBuffer.wrap(bytes);
	    bytes = new byte[is.getInt()];
	    is.get(bytes);
	    mData = ByteBuffer.wrap(bytes);
	    freeImageCache();

	    int imageLen = is.getInt();
	    // The stored image bytes are skipped, not decoded, so base-format prototypes always
	    // re-render their image.
	    bytes = new byte[imageLen];
	    is.get(bytes);
	    return true;	
    }

    private void freeImageCache() {
        // Defer creation of the image until it is needed.
    	mImage = null;
    }

}
