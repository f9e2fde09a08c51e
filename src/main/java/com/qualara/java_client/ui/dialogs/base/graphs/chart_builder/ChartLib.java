package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 * A collection of chart prototypes.
 * This collection can be provided by the product, or it might be a user's set of favorites.
 *
 */
public class ChartLib implements IChart {

    // The name of the product-defined chart library file, which is distributed with the product.
    private static final String GALLERY_FILE_NAME = "ChartLib.pto"; //$NON-NLS-1$

    // The name of the user's custom chart library file, in which the user stores favorite charts.
    private static final String CUSTOM_LIB_FILE_NAME = "CustomChartFavorites.pto"; //$NON-NLS-1$
    
    // The full path name of the library file.
    private String mLibfilePath;
    
	// A collection of chart prototypes.
    private Vector<ChartPrototype> mCharts = new Vector<ChartPrototype>();

	// Has this chart library been modified?
    private boolean mIsModified;

    // Is this the custom library?
    private boolean mIsCustom;

    /**
     * Constructor.
     * The default constructor specifies the product-defined chart library.
     */
	public ChartLib() {
		// The product library lives under the application home, in a folder per language tag, so
		// each language has its own gallery file.
		this(System.getProperty("application.home") 
    			+ File.separatorChar
    			+ "lang" //$NON-NLS-1$
    			+ File.separatorChar
    			+ PrefsMgr.getILangTag()
    			+ File.separatorChar
    			+ GALLERY_FILE_NAME, 
    			false);
	}

    /**
     * Constructor.
     * @param libfilePath The full path to the library file.
     * @param isCustom Set to true to make this the custom library.
     */
	public ChartLib(String libfilePath, boolean isCustom) {
		super();
		mLibfilePath = libfilePath;
		mIsCustom = isCustom;
		mIsModified = false;
	}
	
    // ------------------------------------------------------------------------
    // Operations
    // ------------------------------------------------------------------------

	/**
	 * Get the prototypes in the library that are appropriate for a specific group of charts. 
	 * @param chartGroup The chart group for the prototypes you wish to obtain.
	 * @param prototypes The outcome, which is the chart prototypes that are qualified.
	 * @return The number of qualified prototypes.
	 */
	public int getPrototypes(int chartGroup, Vector<ChartPrototype> prototypes) {
		// The output vector is cleared first, so its earlier contents are always replaced.
		prototypes.clear();
		for (ChartPrototype prototype : mCharts) {
			// Chart groups are bit flags; a prototype qualifies when it shares at least one bit
			// with the requested group.
			if ((prototype.getChartGroup() & chartGroup) != 0) {
				prototypes.add(prototype);
			}
		}
		return prototypes.size();
	}

	/**
	 * Get count of chart prototypes in the library.
	 * @return The count of chart prototypes in the library.
	 */
	public int size() {
		return mCharts.size();
	}

	/**
	 * Add a prototype to the library.
	 * @param prototype The prototype.
	 */
	public void add(ChartPrototype prototype) {
		mCharts.add(prototype);
		mIsModified = true;
	}

	/**
	 * Remove a prototype from the library.
	 * @param prototype The prototype.
	 */
	public void remove(ChartPrototype prototype) {
		// The modified flag is set only when something was actually removed.
		if (mCharts.contains(prototype)) {
			mCharts.remove(prototype);
			mIsModified = true;
		}
	}

	/**
	 * Modify the state of the modification flag for this chart library.
	 * @param isModified A boolean value indicating whether this chart library has been modified.
	 */
	public void setModified(boolean isModified) {
		mIsModified = isModified;
	}

	/**
	 * Load the library from disk.
	 * @return A boolean value indicating whether the load succeeded.
	 */
	public boolean load() {
		// Loading always starts from an empty, unmodified library, so a failed load leaves no
		// prototypes behind.
		mCharts.clear();
		mIsModified = false;

	    // Read entire library file into buffer.
		File libfile = new File(mLibfilePath);
		if (!libfile.exists()) {
			return false;
		}
		try {
		    FileInputStream fis = new FileInputStream(libfile);
		    // The file length is cast to int, so the whole file is read into one array in a single
		    // read call.
		    byte[] binData = new byte[(int) libfile.length()];
		    int bytesRead = fis.read(binData);
		    fis.close();
		    // A short read is treated as a failed load rather than parsing a partial buffer.
		    if (bytesRead != binData.length) { 
		    	return false; 
		    }
		    
		    // Load library.
		    ByteBuffer buffer = ByteBuffer.wrap(binData);
		    buffer.order(ByteOrder.LITTLE_ENDIAN);
		    byte version = buffer.get();
		    // Only library format versions 3 through 6 are accepted; anything else counts as a
		    // failed load with the library left empty.
		    if (version < 3 || version > 6) { 
		    	return false; 
		    }
		    // Version 3 stores prototypes back to back with no offset table; later versions store
		    // an offset table after the count.
		    if (version == 3) {
		    	return loadBaseVersion(buffer);
		    }
	    	return loadCurrentVersion(buffer);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Save the library to disk.
	 * @return A boolean value indicating whether the save succeeded.
	 */
	public boolean save() {
		// An unmodified library is not rewritten; this reports success without touching the file.
		if (!mIsModified) {
			return true;
		}
		File libfile = new File(mLibfilePath);
		// A missing file is allowed and will be created; an existing read-only file makes the save
		// fail.
		if (libfile.exists() && !libfile.canWrite()) {
			return false;
		}
		try {
			// Save pass 1 - Write the library header to a buffer from which we obtain a byte array, then write to file.
			final int MIN_BUF_SIZE = 5;   // Minimum buffer size for saving library header.
			// Header size is 1 version byte plus a 4-byte count plus one 4-byte offset per
			// prototype; for 3 charts that is 5 + 12 = 17 bytes, so the first prototype starts at
			// offset 17.
			int bufferSize = MIN_BUF_SIZE + (4 * mCharts.size());
			ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
    		byte version = 6;
	    	buffer.put(version);
		    buffer.putInt(mCharts.size());
			ByteArrayOutputStream baos = new ByteArrayOutputStream(16 * 1024);
		    final int MAX_BUF_SIZE = 8192;
			// Each prototype is serialized into this fixed 8192-byte buffer, so one prototype's
			// XML, data, strings and PNG together must fit in it or serializeOut fails with an
			// overflow and the save is abandoned, leaving the library file as it was.
			ByteBuffer chartBuffer = ByteBuffer.allocate(MAX_BUF_SIZE);
			chartBuffer.order(ByteOrder.LITTLE_ENDIAN);
		    for (ChartPrototype chart : mCharts) {
		    	// Offsets are absolute file positions: header size plus the bytes of all
		    	// prototypes already written to baos, so they are correct only because the header
		    	// is written first and the prototypes follow with no gap.
		    	buffer.putInt(bufferSize + baos.size());  // The file offset points to the start of the next chart prototype.
		    	if (!chart.serializeOut(chartBuffer)) {
		    		return false;
		    	}
		    	chartBuffer.flip();
		    	byte[] chartData = new byte[chartBuffer.limit()];
		    	chartBuffer.get(chartData);
				baos.write(chartData);
		    	// Clearing after each copy resets position and limit so the next prototype is
		    	// written from offset 0 of the reused buffer.
		    	chartBuffer.clear();
		    }
		    // The file is opened only once every prototype is serialized, so a failed save does not
		    // empty it. The header buffer is exactly sized, so array() holds only the header bytes.
		    FileOutputStream fos = new FileOutputStream(libfile);
		    fos.write(buffer.array());
		    
			// Save pass 2 - Write the prototypes to a buffer from which we obtain a byte array, then write to file.
		    fos.write(baos.toByteArray());
			
			fos.close();
			mIsModified = false;
			return true;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	// --------------------------------------------------
	// Properties
	// --------------------------------------------------
	
	/**
	 * Is this the custom library?
	 * @return A Boolean value indicating whether this is the custom library.
	 */
	public boolean isCustomLibrary() {
    	return mIsCustom; 
    }
	
	/**
	 * Get the full path to the library.
	 * @return The full path to the library.
	 */
    public String getLibfilePath() { 
    	return mLibfilePath; 
    }
    
    /**
     * Set the full path to the library.
     * @param value A string value representing the full path of the new library location.
     */
    public void setLibfilePath(String value) { 
    	mLibfilePath = value; 
    	// Changing the path marks the library modified so the next save writes to the new location
    	// even with no chart changes.
    	mIsModified = true; 
    }

    /**
     * Get the name of the custom chart library file.
     * @return The name of the custom chart library file.
     */
    public static String getCustomLibFileName() { 
    	return CUSTOM_LIB_FILE_NAME; 
    }

    // ------------------------------------------------------------------------
    // Private methods
    // ------------------------------------------------------------------------

    /**
     * Load the library from a memory buffer, by parsing the current version format.
     * @param buffer The buffer to process.
     * @return A boolean value indicating whether the load succeeded.
     */
	private boolean loadCurrentVersion(ByteBuffer buffer) {
		int count = buffer.getInt();
		int[] startPos = new int[count];
		for (int i = 0; i < count; i++) {
			startPos[i] = buffer.getInt();  // File offset of each prototype, stored in the header.
		}
		for (int pos : startPos) {
			// Each prototype is read from its recorded offset, so prototypes can be read
			// independently of where the previous one ended.
			buffer.position(pos);
			ChartPrototype prototype = new ChartPrototype(0);
			boolean ok = prototype.serializeIn(buffer);
			// A prototype that fails to deserialize is skipped and the rest still load; the method
			// still reports success.
			if (ok) {
				mCharts.add(prototype);
			}
		}
		return true;
	}

    /**
     * Load the library from a memory buffer, by parsing the base version format.
     * @param buffer The buffer to process.
     * @return A boolean value indicating whether the load succeeded.
     */
    private boolean loadBaseVersion(ByteBuffer buffer) {
	    int count = buffer.getInt();
	    for (int i = 0; i < count; i++) {
		    ChartPrototype chart = new ChartPrototype(0);
		    boolean ok = chart.serializeIn(buffer);
		    // In the version 3 layout there are no offsets, so one bad prototype leaves the buffer
		    // position unknown and the whole load fails.
		    if (!ok) {
			    return false; 
		    }
			mCharts.add(chart);
		}
		// Marking the library modified makes the next save rewrite it in version 6 layout.
		mIsModified = true;  // Force update to current version since only the old file version was loaded.
	    return true;
    }

}
