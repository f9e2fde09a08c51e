package com.qualara.java_client.core.documents.output.lighttable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The LtTableProperties class retains properties for tables that can be changed independently
 * from the underlying bagpipe-based table: the skipEmpty and dimensionNamesInCorner flags.
 * Its serialized form also carries the table's current layer index and footnote marker settings.
 *
 */
public class LtTableProperties {

	private static final int VERSION = 1;

	private boolean skipEmpty;
	private boolean dimensionNamesInCorner;
	private LightPivotTable table;

	static String copyright(){return "\n\n(C) Copyright IBM Corp. 2010.\n\n";}

	/**
	 * Creates a new LtTableProperties object
	 * @param table the table for which these properties apply.  Its layer index is managed here
	 */
	public LtTableProperties(LightPivotTable table) {

		this.table = table;
		this.skipEmpty = true;
		this.dimensionNamesInCorner = false;	}


	/**
	 * Serialize this item out and return a byte array representation.
	 *
	 * @return the encoded bytes.
	 */
	public byte [] serializeOut() {
		// 16 bytes: byte-order int, version int, layer index int, then four flag bytes. A new
		// ByteBuffer is big-endian, so the first int written is always 1.
		ByteBuffer dataBuffer = ByteBuffer.allocate(16);
		try {
			dataBuffer.putInt((dataBuffer.order() == ByteOrder.LITTLE_ENDIAN) ? 0 : 1);
			dataBuffer.putInt(VERSION);
			// The layer index is stored on the table, not in this object, so it is read from and
			// written to the table.
			dataBuffer.putInt(this.table.getCurrentLayerIndex());
			dataBuffer.put( (byte) (skipEmpty ? 1 : 0));
			dataBuffer.put( (byte) (dimensionNamesInCorner ? 1 : 0));
			dataBuffer.put( (byte) (this.table.getFootnoteHandler().getUseAlphaMarkers() ? 1 : 0));
			dataBuffer.put( (byte) (this.table.getFootnoteHandler().getUseSuperScripts() ? 1 : 0));
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return (dataBuffer.array());
	}

	/**
	 * Restores an LtTableProperties item by serializing in the bytes that were previously saved
	 *
	 * @param bytes the array of bytes constituting the current LtTableProperties instance
	 */
	public void serializeIn(byte[] bytes) {

		try {
			ByteBuffer dataBuffer = ByteBuffer.wrap(bytes);
			// A first int of 0 selects little-endian and anything else big-endian. 0 reads the
			// same in either order, so reading the flag before choosing is sound.
			dataBuffer.order(dataBuffer.getInt() == 0 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
			int version = dataBuffer.getInt();
			// A version below 1 leaves every setting unchanged. Input that is too short throws,
			// which is caught, and any fields already read keep their new values.
			if (version >= 1) {
				int layerIndex = dataBuffer.getInt();
				this.table.setCurrentLayerIndex(layerIndex);
				this.skipEmpty = (dataBuffer.get() != 0);
				this.dimensionNamesInCorner = (dataBuffer.get() != 0);
				byte useAlpha = dataBuffer.get();
				this.table.getFootnoteHandler().setUseAlphaMarkers(useAlpha != 0);
				byte useSuperScript = dataBuffer.get();
				this.table.getFootnoteHandler().setUseSuperScripts(useSuperScript != 0);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Gets the skip empty property.
	 * @return true if empty columns and rows should be suppressed
	 */
	public boolean isSkipEmpty() {
		return skipEmpty;
	}

	/**
	 * sets the skipEmpty property.
	 * @param skipEmpty
	 */
	public void setSkipEmpty(boolean skipEmpty) {
		this.skipEmpty = skipEmpty;
	}

	/**
	 * @return the dimensionNamesInCorner
	 */
	public boolean areDimensionNamesInCorner() {
		return dimensionNamesInCorner;
	}

	/**
	 * @param dimensionNamesInCorner the dimensionNamesInCorner to set
	 */
	public void setDimensionNamesInCorner(boolean dimensionNamesInCorner) {
		this.dimensionNamesInCorner = dimensionNamesInCorner;
	}


}
