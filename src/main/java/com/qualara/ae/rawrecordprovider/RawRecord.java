package com.qualara.ae.rawrecordprovider;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/**
 * One record as read by a RawRecordProvider: a text line (line-oriented reading) or a block of
 * recordLength bytes (byte-oriented reading). Columns are taken by character offset from a line
 * and by byte offset from a byte record.
 */
public class RawRecord {

	private final String line;
	private final byte[] bytes;
	private final Charset charset;

	/**
	 * A line record has no bytes or charset; getByteRecordColumn then encodes the line with the
	 * platform default charset.
	 */
	RawRecord(String line) {
		this.line = line;
		this.bytes = null;
		this.charset = null;
	}

	RawRecord(byte[] bytes, Charset charset) {
		this.line = null;
		this.bytes = bytes;
		this.charset = charset;
	}

	/** The whole text of the record (a byte record is decoded, bad bytes replaced). */
	public String getCharRecord() {
		return line != null ? line : new String(bytes, charset);
	}

	/**
	 * The characters from start for length; a line shorter than start + length gives the part it
	 * has, one shorter than start an empty column.
	 */
	public String getCharRecordColumn(int start, int length) {
		String text = getCharRecord();
		// For "abcdef", start 4 and length 5 give "ef"; start 6 gives "".
		if (start >= text.length()) {
			return ""; //$NON-NLS-1$
		}
		return text.substring(start, Math.min(text.length(), start + length));
	}

	/**
	 * The bytes from start for length decoded with the record's charset; fails when the column
	 * lies outside the record or its bytes are not valid in the charset.
	 */
	public String getByteRecordColumn(int start, int length) throws IOException {
		byte[] b = bytes != null ? bytes : line.getBytes(charset != null ? charset : Charset.defaultCharset());
		// The range is checked against the record's bytes, not its characters.
		if (start < 0 || length < 0 || start + length > b.length) {
			throw new IOException("column " + start + "+" + length + " outside record of " + b.length + " bytes"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		Charset cs = charset != null ? charset : Charset.defaultCharset();
		// REPORT makes bad bytes throw a CharacterCodingException instead of being replaced as in
		// getCharRecord. A column that cuts a multi-byte character also fails: UTF-8 "é" takes 2
		// bytes.
		return cs.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
				.onUnmappableCharacter(CodingErrorAction.REPORT)
				.decode(ByteBuffer.wrap(b, start, length)).toString();
	}
}
