package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.uitools.util.TraceSettings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * PrintSettings is a class that holds the settings related to a print
 *
 *
 */
public class PrintSettings {
	private boolean printAllLayers = false; // Whether to print all layers
	private boolean printNewLayers = false; // Whether to print at layer breaks or not
	private boolean rescaleWideToFit = false; // Whether to rescale to fit on wide tables
	private boolean rescaleLongToFit = false; // Whether to rescale to fit on long tables
	private boolean continuationAtTop = false; // whether continuation headings will appear at
												// the top
	private boolean continuationAtBottom= false;// whether continuation headings will appear at
												// the bottom
	private int orphanLineCount = 2; // minimum number of lines that will be kept together
	private String continuationText = ""; // continuation text for long tables

	static String copyright(){return "\n\n(C) Copyright IBM Corp. 2010.\n\n";}

	/**
	 * @return the printAllLayers
	 */
	public boolean isPrintAllLayers() {
		return printAllLayers;
	}

	/**
	 * @param printAllLayers the printAllLayers to set
	 */
	public void setPrintAllLayers(boolean printAllLayers) {
		this.printAllLayers = printAllLayers;
	}

	/**
	 * @return the printNewLayers
	 */
	public boolean isPrintNewLayers() {
		return printNewLayers;
	}

	/**
	 * @param printNewLayers the printNewLayers to set
	 */
	public void setPrintNewLayers(boolean printNewLayers) {
		this.printNewLayers = printNewLayers;
	}

	/**
	 * @return the rescaleWideToFit
	 */
	public boolean isRescaleWideToFit() {
		return rescaleWideToFit;
	}

	/**
	 * @param rescaleWideToFit the rescaleWideToFit to set
	 */
	public void setRescaleWideToFit(boolean rescaleWideToFit) {
		this.rescaleWideToFit = rescaleWideToFit;
	}

	/**
	 * @return the rescaleLongToFit
	 */
	public boolean isRescaleLongToFit() {
		return rescaleLongToFit;
	}

	/**
	 * @param rescaleLongToFit the rescaleLongToFit to set
	 */
	public void setRescaleLongToFit(boolean rescaleLongToFit) {
		this.rescaleLongToFit = rescaleLongToFit;
	}


	/**
	 * @return the top
	 */
	public boolean isContinuationAtTop() {
		return continuationAtTop;
	}

	/**
	 * @param top the top to set
	 */
	public void setContinuationAtTop(boolean top) {
		this.continuationAtTop = top;
	}

	/**
	 * @return the bottom
	 */
	public boolean isContinuationAtBottom() {
		return continuationAtBottom;
	}

	/**
	 * @param bottom the bottom to set
	 */
	public void setContinuationAtBottom(boolean bottom) {
		this.continuationAtBottom = bottom;
	}

	/**
	 * @return the orphanLineCount
	 */
	public int getOrphanLineCount() {
		return orphanLineCount;
	}

	/**
	 * @param orphanLineCount the orphanLineCount to set
	 */
	public void setOrphanLineCount(int orphanLineCount) {
		this.orphanLineCount = orphanLineCount;
	}

	/**
	 * @return the continuationText
	 */
	public String getContinuationText() {
		return continuationText;
	}

	/**
	 * @param continuationText the continuationText to set
	 */
	public void setContinuationText(String continuationText) {
		this.continuationText = continuationText;
	}



	/**
	 * Deserializes the PrintSettings from the  byte buffer, restoring internal values
	 * @param bytes byte buffer containing a serialized PrintSettings
	 * @return true on success, false if the stream is invalid or cannot be read
	 */
	public boolean serializeIn(byte[] bytes) {
		try {
			// 18 bytes is the smallest valid stream: 4 for the byte order, 6 flag bytes, 4 for the
			// orphan count and 4 for the text length, with empty text.
			if (bytes == null || bytes.length < 18) {
				TraceSettings.trace1("==> Invalid stream in PrintSettings.serializeIn()", 64);
				return (false);
			}

			ByteBuffer dataBuffer = ByteBuffer.wrap(bytes);
			// Same byte-order rule as LtTableProperties: 0 means little-endian, anything else
			// big-endian.
			dataBuffer.order(dataBuffer.getInt() == 0 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
			printAllLayers = (dataBuffer.get() != 0);
			printNewLayers = (dataBuffer.get() != 0);
			rescaleWideToFit = (dataBuffer.get() != 0);
			rescaleLongToFit = (dataBuffer.get() != 0);
			continuationAtTop = (dataBuffer.get() != 0);
			continuationAtBottom = (dataBuffer.get() != 0);
			orphanLineCount = dataBuffer.getInt();
			// The length comes from the stream. A negative length, or one larger than the bytes
			// left, throws. That makes the method return false, but the flags and orphan count
			// read before it keep their new values.
			int byteLength= dataBuffer.getInt();
			byte[] byteArray = new byte[byteLength];
			dataBuffer.get(byteArray);
			continuationText = new String(byteArray, "UTF-8"); // decode as utf-8
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}



	/**
	 * Serialize this item out and return a byte array representation.
	 * The string (continuation text) will be encoded as utf-8
	 * @return the encoded bytes.
	 */
	public byte [] serializeOut() {
		ByteBuffer dataBuffer;
		try {  // encode the string as utf-8
			// A null continuationText throws here, and the method then returns null instead of an
			// array.
			byte[] byteArray = continuationText.getBytes("UTF-8");
			// the 18 below is the total byte size of all values *except* the byteArray content
			dataBuffer = ByteBuffer.allocate(18 + byteArray.length);
			// A newly allocated buffer is big-endian, so this always writes 1, and serializeIn
			// then reads the stream as big-endian.
			dataBuffer.putInt((dataBuffer.order() == ByteOrder.LITTLE_ENDIAN) ? 0 : 1);
			dataBuffer.put( printAllLayers ? (byte) 1 : 0);
			dataBuffer.put( printNewLayers ? (byte) 1 : 0);
			dataBuffer.put( rescaleWideToFit ? (byte) 1 : 0);
			dataBuffer.put( rescaleLongToFit ? (byte) 1 : 0);
			dataBuffer.put(continuationAtTop? (byte) 1: 0);
			dataBuffer.put(continuationAtBottom? (byte) 1: 0);
			dataBuffer.putInt(orphanLineCount);
			dataBuffer.putInt(byteArray.length); // write the length of the array
			dataBuffer.put(byteArray);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
	}
		return (dataBuffer.array());

	}
}
