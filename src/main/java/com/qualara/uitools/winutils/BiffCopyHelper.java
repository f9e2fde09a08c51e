package com.qualara.uitools.winutils;

/**
 * Puts copied output on the clipboard in the formats office programs paste: Excel's BIFF format and
 * PNG or JPEG images. Each call adds its format to what the clipboard already holds (so RTF and
 * plain text put there by the same copy stay), until emptyClipboard starts a new copy.
 */
public class BiffCopyHelper {

	/** The native clipboard format names of the kinds setImageToClipboard takes. */
	public static final String BIFF_FORMAT = "Biff8";
	public static final String PNG_FORMAT = "PNG";
	public static final String JPEG_FORMAT = "JFIF";

	public static final int TYPE_BIFF = 0;
	public static final int TYPE_PNG = 1;
	public static final int TYPE_JPEG = 2;

	/** Empties the clipboard before the formats of a new copy are added. */
	public static boolean emptyClipboard() {
		return NativeClipboard.empty();
	}

	/** Adds an Excel workbook in BIFF format. */
	public static boolean setBiffToClipboard(byte[] biff) {
		return NativeClipboard.addBytes(BIFF_FORMAT, biff);
	}

	/**
	 * Adds the bytes as the kind given: 0 BIFF, 1 PNG, 2 JPEG. False for another kind, empty data
	 * or a busy clipboard.
	 */
	public static boolean setImageToClipboard(byte[] data, int type) {
		if (data == null || data.length == 0) {
			return false;
		}
		switch (type) {
		case TYPE_BIFF:
			return NativeClipboard.addBytes(BIFF_FORMAT, data);
		case TYPE_PNG:
			return NativeClipboard.addBytes(PNG_FORMAT, data);
		case TYPE_JPEG:
			return NativeClipboard.addBytes(JPEG_FORMAT, data);
		default:
			return false;
		}
	}

	private BiffCopyHelper() {
	}
}
