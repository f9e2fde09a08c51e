package com.qualara.ac.outputcommon.util;

import com.ibm.statistics.lighttable.util.LtCellFormatter;
import com.ibm.statistics.lighttable.util.LtFormatSettings;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.CompositeText;
import com.qualara.output.client.table.create.NumericDataText;
import com.qualara.output.client.table.create.NumericText;
import com.qualara.output.client.table.create.SPSSText;
import com.qualara.output.client.table.create.StringDataText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;
import com.qualara.output.client.table.create.VariableText;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SPVTableDeserializer {
	/**
	 * Static, so the version read by the most recent DeserializeTable call governs the parsing of
	 * every instance.
	 */
	private static int mVersion = 1;

	// deserialize helper functions
	private static short TEST_ENDIANNESS_VALUE = 0x1;
	private static char VALUE_PRESENT = 0x31;
	private static int numSpareChars = 18;

	private static final long DATE_FACTOR = 12219379200L;

	// access to table creation object
	private TableCreator mTableCreator;

	// whether or not rows are processed first (by internal table creation activities)
	private boolean mRowsFirst = true;

	// information from spv file
	private Locale mTableLocale;
	private LtCellFormatter mCellFormatter;
	private LtFormatSettings mLTFS;

	// category widths (true categorical dimensions)
	private ArrayList<Integer> mRowCategories = new ArrayList<Integer>();
	private ArrayList<Integer> mColumnCategories = new ArrayList<Integer>();

	// format capture for automatic defaulting
	private HashMap<String, Integer> mFormats;
	private HashMap<String, SPSS_Format> mFormatsMap;

	// default numeric format (figured out through scanning)
	private SPSS_Format mDefaultFormat;

	// table behavior modifiers
	private boolean mSwapRowsAndColumns = false;
	private boolean mUnpackAlgorithm2 = false;
	private boolean mUnpackAlgorithm3 = false;

	// exclusion

	private ArrayList<String> mDeletedGroups;
	private ArrayList<String> mDeletedRowsAndColumns;
	private List<Place> mPlaceOrder;

	// size of the table data currently being read
	private int mDataLength;

	/**
	 * Each value matches the place byte stored for a dimension.
	 */
	public enum Place {
		_ROW(0),
		_COLUMN(1),
		_LAYERS(2);

		private final int value;

		private Place(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	};

	/**
	 * Convert Spreadsheet Date value (double) to OS time (long).
	 * 
	 * @param dateValue
	 * @return long date.
	 */
	public static long convertDateDoubleToLong(double dateValue) {
		// Truncates toward zero before subtracting DATE_FACTOR. For example, a value of
		// DATE_FACTOR + 0.9 yields 0.
		long returnValue = (long) dateValue;
		returnValue = returnValue - DATE_FACTOR;
		return returnValue;
	}

	/**
	 * Turn on rows and columns reversal
	 */
	public void swapRowsAndColumns() { mSwapRowsAndColumns = true; }

	/**
	 * Turn on unpack algorithm 2
	 */
	public void useUnpackAlgorithm2() { mUnpackAlgorithm2 = true; }

	/**
	 * Turn on unpack algorithm 3
	 */
	public void useUnpackAlgorithm3() { mUnpackAlgorithm3 = true; }

	/**
	 * Takes precedence over the stored place bytes and the swap flag. Entries are consumed by
	 * dimension index.
	 */
	public SPVTableDeserializer setPlaceOrder(List<Place> placeOrder) {
		this.mPlaceOrder = placeOrder;
		return this;
	}

	private enum CellTextType
	{
		_COMPOSITE,
		_NUMBER,
		_NUMDATAVALUE,
		_STRING,
		_STRINGDATAVALUE,
		_VARIABLE,
		_UTF8STRING
	};

	/**
	 * Inner class for deserialization of cell text information
	 *
	 */
	private class CellTextCreator
	{
		private BinaryToJava mB2J;
		private CellText mCellText;
		private CellTextType mCellType;
		private String mText;
		private boolean mMeta = false;
		private ArrayList<Short> mFootnotes = new ArrayList<Short>();
		private ArrayList<String> mMarkers;
		private byte mFormat;
		private String mKey;
		private boolean mHasStyle = false;
		private boolean mHasAlignment = false;
		private boolean mBold = false;
		private boolean mItalic = false;
		private boolean mUnderline = false;
		private boolean mVisible = false;
		private String mColor;
		private String mBGColor;
		private String mFontFamily;
		private byte mFontSize;
		byte mHalign;
		byte mValign;
		double mDecimalOffset;
		int mTopMargin;
		int mBottomMargin;
		int mLeftMargin;
		int mRightMargin;

		CellTextCreator(BinaryToJava b2j)
		{
			mB2J = b2j;
		}

		public CellText getCellText() { return mCellText; }

		/**
		 * Inspect the nature of the text and call the appropriate derialization method.
		 * 
		 * @return A CellText object based upon the input.
		 */
		public CellText deserialize() {
			derializeText();

			switch (mCellType) {
			case _COMPOSITE:
				deserializeComposite();
				break;
			case _NUMBER:
				deserializeNumber();
				break;
			case _NUMDATAVALUE:
				deserializeNumDataValue();
				break;
			case _STRING:
				deserializeStringCell();
				break;
			case _VARIABLE:
				deserializeVariable();
				break;
			case _STRINGDATAVALUE:
				deserializeStringDataValue();
				break;
			case _UTF8STRING:
				deserializeStringCellUTF8();
				break;
			default:
				break;
			}

			// Footnotes were collected by derializeText and are attached only when meta data was
			// present.
			if (mMeta) {
				long numFootnotes = mFootnotes.size();

				for (int footnoteIdx = 0; footnoteIdx < numFootnotes; footnoteIdx++) {
					int footnote = mFootnotes.get(footnoteIdx);
					mCellText.addFootnote(footnote);
				}
			}

			return mCellText;
		}

		/**
		 * Read the cell text type, the text (for types that carry it) and the optional
		 * meta information (footnotes, markers, style and alignment).
		 */
		public void derializeText() {
			byte c = mB2J.getByte();
			CellTextType[] types = CellTextType.values();

			if (c < 0 || c >= types.length) {
				throw new IllegalArgumentException("Unknown cell text type " + c);
			}

			// The wire byte is the ordinal, so the order of the CellTextType constants must not
			// change.
			mCellType = types[c];

			// Only _STRING and _UTF8STRING read text here. Every read below must stay in stream
			// order, even for values that are discarded.
			switch (mCellType) {
			case _COMPOSITE:
			case _NUMBER:
			case _NUMDATAVALUE:
			case _VARIABLE:
			case _STRINGDATAVALUE:
				break; // none of these types presently use mText
				// if they do, they should fall through.
			default:
				mText = mB2J.getString();
				mText = mText.trim();

				// TODO: move replacements to fixup functions.
				mText = mText.replaceAll("  ", "&nbsp;&nbsp;");
				// Matches a literal backslash followed by n, not a newline character.
				mText = mText.replaceAll("\\\\n", "<br />");
			}

			byte meta = mB2J.getByte();

			if (meta == VALUE_PRESENT) {
				mMeta = true;

				// The older layout carries a flag and two strings here, which are read only to
				// advance the stream.
				if (mVersion <= 1) {
					boolean times = mB2J.getBoolean();
					String glossaryId = mB2J.getString();
					mB2J.getString();
				}

				int numFootnotes = checkCount(mB2J.getInt());
				for (int footnoteIdx = 0; footnoteIdx < numFootnotes; footnoteIdx++) {
					short footnote = mB2J.getShort();
					mFootnotes.add(footnote);
				}

				int numMarkers = checkCount(mB2J.getInt());
				// The list is created lazily, so it stays null when no markers are read.
				if (numMarkers > 0 && null == mMarkers) {
					mMarkers = new ArrayList<String>();
				}

				for (int markerIdx = 0; markerIdx < numMarkers; markerIdx++) {
					String marker = mB2J.getString();
					mMarkers.add(marker);
				}

				if (mVersion > 1) {
					int connectionType = mB2J.getInt();
					int numBytesToSkip20 = mB2J.getInt();

					if (numBytesToSkip20 > 0) {
						int numBytesToSkip21 = mB2J.getInt();
						if (numBytesToSkip21 > 1) {
							int numBytesToSkip24 = mB2J.getInt();
							mB2J.skipBytes(numBytesToSkip24);
							byte needsFormat = mB2J.getByte();
							if (needsFormat == VALUE_PRESENT) {
								byte f = mB2J.getByte();
								mFormat = f;
							} else {
								mFormat = 0;
							}
						}
						byte composite = mB2J.getByte();
						if (composite == VALUE_PRESENT) {
							mKey = mB2J.getString();
						}
					}

					byte hasStyle = mB2J.getByte();
					if (hasStyle == VALUE_PRESENT) {
						mHasStyle = true;
						mBold = mB2J.getBoolean();
						mItalic = mB2J.getBoolean();
						mUnderline = mB2J.getBoolean();
						mVisible = mB2J.getBoolean();
						mColor = mB2J.getString();
						mBGColor = mB2J.getString();
						mFontFamily = mB2J.getString();
						mFontSize = mB2J.getByte();
					} else {
						mHasStyle = false;
					}

					byte hasAlignment = mB2J.getByte();
					if (hasAlignment == VALUE_PRESENT) {
						mHasAlignment = true;
						mHalign = mB2J.getByte();
						mValign = mB2J.getByte();
						mDecimalOffset = mB2J.getDouble();
						mTopMargin = mB2J.getShort();
						mBottomMargin = mB2J.getShort();
						mLeftMargin = mB2J.getShort();
						mRightMargin = mB2J.getShort();
					} else {
						mHasAlignment = false;
					}
				}
			} else {
				mMeta = false;
			}
		}

		/**
		 * Fill in for StringText cell The mText field was already loaded by
		 * derializeText prior to this call.
		 */
		public void deserializeStringCell() {
			String glossaryId = mB2J.getString();
			String overLapWarn = mB2J.getString();
			boolean hidden = mB2J.getBoolean();
			mCellText = new StringText(mTableCreator, mText);

			if (null != glossaryId && !glossaryId.isEmpty()) {
				mCellText.addHelpText(glossaryId);
			}
		}

		/**
		 * Fill in for VariableText cell.
		 * Result is a VariableText.
		 */
		public void deserializeVariable()
		{
			String varName = mB2J.getString();
			String label = mB2J.getString();
			byte mode = mB2J.getByte();
			VariableText vt = new VariableText(mTableCreator, varName, label);

			vt.setMode(mode);
			mCellText = vt;
		}

		/**
		 * Fill in for StringDataValue entries.
		 */
		public void deserializeStringDataValue() {
			int svType = mB2J.getInt();
			String label = mB2J.getString();
			String varName = mB2J.getString();
			byte mode = mB2J.getByte();
			String varValue = mB2J.getString();
			StringDataText sdt = new StringDataText(mTableCreator, varName, varValue, label);
			sdt.setMode(mode);
			mCellText = sdt;
		}

		/**
		 * Fill in for CellText_StringUTF8 type.
		 */
		public void deserializeStringCellUTF8() {
			String glossaryId = mB2J.getString();
			String key = mB2J.getString();

			mCellText = new StringText(mTableCreator, key);
		}

		/**
		 * Fill in for CellText_Composite type.
		 */
		public void deserializeComposite() {
			String pattern = mB2J.getString();
			// The backslash-n replacement must run before all backslashes are stripped; otherwise
			// "\n" would become a plain "n".
			pattern = pattern.trim().replaceAll("\\\\n", "<br />").replaceAll("  ", "&nbsp;&nbsp;").replaceAll("\\\\", "");
			pattern = pattern.replaceAll("\\[:", " ").replaceAll(":\\]1", "");
			// splitArray[0] is the literal text before the first '^'. Piece k + 1 begins with a
			// placeholder number, and its trailing text follows child k. For example, "N = ^1
			// cases" gives "N = ", then child 0, then " cases".
			String[] splitArray = pattern.split("\\^");

			int numKids = checkCount(mB2J.getInt());

			StringText patternObj = new StringText(mTableCreator, splitArray[0]);

			CompositeText composite = new CompositeText(mTableCreator);

			composite.addCompositeChild(patternObj);
			boolean savedMeta = this.mMeta;

			for (int kidIdx = 0; kidIdx < numKids; kidIdx++) {
				restoreCompositeChild(composite, splitArray, kidIdx);

				if (kidIdx + 1 < splitArray.length) {
					String temp = splitArray[kidIdx + 1];

					// strip the leading digits of the placeholder index
					while (temp.length() > 0 && (temp.getBytes()[0] >= 0x30 && temp.getBytes()[0] <= 0x39)) {
						temp = temp.substring(1);
					}

					if (!temp.isEmpty()) {
						StringText t = new StringText(mTableCreator, temp);
						composite.addCompositeChild(t);
					}
				}
			}

			this.mMeta = savedMeta;

			mCellText = composite;
		}

		/**
		 * Read a composite child, recursing into nested children, and add the
		 * deserialized cell texts to the composite.
		 * 
		 * @param ct Composite receiving the children
		 * @param splitArray The pattern pieces split at the markers
		 * @param kidIdx Index for processing
		 */
		public void restoreCompositeChild(CompositeText ct, String[] splitArray, int kidIdx) {
			// A positive count only nests further; an actual cell text is read only at a zero
			// count.
			int numChildren = checkCount(mB2J.getInt());

			if (numChildren > 0) {
				for (int childIdx = 0; childIdx < numChildren; childIdx++) {
					restoreCompositeChild(ct, splitArray, kidIdx + childIdx);
				}
			} else {
				CellText curObj = new CellTextCreator(mB2J).deserialize();
				ct.addCompositeChild(curObj);
			}
		}

		/**
		 * Determine the numeric string based upon cell format.
		 * 
		 * @param format Inbound format specification.
		 * @param value The value to format.
		 * @return The formatted text.
		 */
		private String getNumberAsString(int format, double value) {
			SPSS_Format fmt = new SPSS_Format(format);
			return mCellFormatter.doFormatNumber(value, fmt);
		}

		/**
		 * Deserialize a number cell value and format into a Number
		 */
		public void deserializeNumber() {
			int format = mB2J.getInt();
			FormatType ftype = FormatType.fromFormat(format);
			double value = mB2J.getDouble();

			SPSS_Format fmt = new SPSS_Format(format);
			// The low byte holds the decimals and the next byte the width. For example, format
			// 0x0802 gives width 8 and 2 decimals.
			fmt.setDecimals((byte) (format & 0xFF));
			fmt.setWidth((short) ((format >> 8) & 0xFF));
			mCellText = new SPSSText(mTableCreator, value, fmt);
		}

		/**
		 * Deserialize and construct NumericDataText.
		 */
		public void deserializeNumDataValue() {
			int format = mB2J.getInt();
			double value = mB2J.getDouble();
			String varName = mB2J.getString();
			String label = mB2J.getString();
			byte mode = mB2J.getByte();
			FormatType ftype = FormatType.fromFormat(format);

			// Date values are rendered to text with mCellFormatter, so it must already exist when
			// such a cell is read.
			if (ftype.isDateFormat()) {
				mCellText = new StringText(mTableCreator, getNumberAsString(format, value));
			} else {
				NumericDataText ndt = new NumericDataText(mTableCreator, varName, value, label);
				ndt.setMode(mode);
				ndt.setFormat(format);
				mCellText = ndt;
			}
		}

		public String getText() { return mText; }
		public ArrayList<Short> getFootnotes() { return mFootnotes; }
	}

	public SPVTableDeserializer() {
		mTableCreator = new TableCreator();
	}

	public TableCreator getTableCreator() { return mTableCreator; }

	/**
	 * Reject an element count that cannot be backed by the table data.
	 */
	private int checkCount(int count) {
		if (count > mDataLength) {
			throw new IllegalArgumentException("Count " + count + " exceeds table data size");
		}
		return count;
	}

	/**
	 * Helper function for area instances.
	 */
	private void deSerializeArea(BinaryToJava b2j) {
		byte alignment = b2j.getByte();
		byte areaPresent = b2j.getByte();

		if (areaPresent == VALUE_PRESENT) {
			int fontStrLen = b2j.getInt();
			b2j.skipBytes(fontStrLen);

			int fontSize = b2j.getInt();
			int bold = b2j.getInt();
			boolean italic = b2j.getBoolean();
			int underline = b2j.getInt();
			int textalign = b2j.getInt();

			int textColorStrLen = b2j.getInt();
			b2j.skipBytes(textColorStrLen);

			int bgColorStrLen = b2j.getInt();
			b2j.skipBytes(bgColorStrLen);

			boolean useStyle = b2j.getBoolean();

			int altTextColorStrLen = b2j.getInt();
			b2j.skipBytes(altTextColorStrLen);

			int altBGColorStrLen = b2j.getInt();
			b2j.skipBytes(altBGColorStrLen);

			if (mVersion >= 2) {
				int dummy1 = b2j.getInt();
				int vertAlign = b2j.getInt();
				int outlineStyle = b2j.getInt();
				int lineOptionResult = b2j.getInt();
			}
		}
	}

	/**
	 * Method restoring the row dimension/column dimension information.
	 * For each dimension and its children, creates and adds to the table
	 * structure of this platform table.
	 * 
	 * @param b2j Deserializing stream
	 * @return true if successful.
	 */
	private boolean restoreDimensions(BinaryToJava b2j) {
		int numDims = checkCount(b2j.getInt());

		for (int dimIdx = 0; dimIdx < numDims; dimIdx++) {
			CellTextCreator dimName = new CellTextCreator(b2j);
			CellText dimensionCT = dimName.deserialize();

			boolean nesting = b2j.getBoolean();
			CellText dim = null;
			byte place = b2j.getByte();
			boolean row = false;

			// swap rows and columns if requested by creation driver.
			if (null != mPlaceOrder) {
				// An explicit place order overrides both the stored place byte and the swap flag.
				// It needs one entry per dimension, and _LAYERS aborts the restore.
				if (mPlaceOrder.size() <= dimIdx) {
					return false;
				}

				Place realPlace = mPlaceOrder.get(dimIdx);

				if (realPlace == Place._ROW) {
					dim = this.mTableCreator.addRowDimension(dimensionCT);
					row = true;
				} else if (realPlace == Place._COLUMN) {
					dim = this.mTableCreator.addColumnDimension(dimensionCT);
				} else {
					return false;
				}
			} else if (place == Place._ROW.getValue()) {
				if (this.mSwapRowsAndColumns) {
					dim = this.mTableCreator.addColumnDimension(dimensionCT);
				} else {
					dim = this.mTableCreator.addRowDimension(dimensionCT);
					row = true;
				}
			} else if (place == Place._COLUMN.getValue()) {
				if (this.mSwapRowsAndColumns == true) {
					dim = this.mTableCreator.addRowDimension(dimensionCT);
					row = true;
				} else {
					dim = this.mTableCreator.addColumnDimension(dimensionCT);
				}
			} else {
				// A layer dimension, or any other place byte, ends the restore with false, and the
				// cells are then not read.
				return false;
			}

			// the first dimension defines the table's preferred order for cell population
			if (dimIdx == 0) {
				if (row) {
					this.mRowsFirst = true;
				} else {
					this.mRowsFirst = false;
				}
			}

			int width = b2j.getInt();

			// this flag represents a private group - not to be shown
			boolean hide = b2j.getBoolean();

			if (hide && null != dim) {
				dim.hideText();
			}

			b2j.getBoolean();

			b2j.getBoolean();

			int flags = b2j.getInt();
			int numKids = checkCount(b2j.getInt());

			// count categories represented at this level
			int numCategories = 0;

			for (int kidIdx = 0; kidIdx < numKids; kidIdx++) {
				numCategories += restoreDimensionChild(b2j, null, row, false);
			}

			// keep a tally of the number of categories in each dimension.
			// this information is later used for cell population.
			if (row) { this.mRowCategories.add(numCategories); }
			else { this.mColumnCategories.add(numCategories); }
		}

		int nLayers = checkCount(b2j.getInt());
		int nRows = checkCount(b2j.getInt());
		int nColumns = checkCount(b2j.getInt());
		int rowIndex = 0;
		int colIndex = 1;

		// These index lists are read only to advance the stream.
		for (int dimIdx1 = 0; dimIdx1 < nLayers; dimIdx1++) {
			b2j.getInt();
		}

		for (int dimIdx1 = 0; dimIdx1 < nRows; dimIdx1++) {
			int i = b2j.getInt();
			rowIndex = i - nLayers;
		}

		for (int dimIdx1 = 0; dimIdx1 < nColumns; dimIdx1++) {
			int i1 = b2j.getInt();
			colIndex = i1 - nRows - nLayers;
		}

		// Runs only after every dimension has been added.
		this.mTableCreator.combineMultipleDimensions();

		return true;
	}

	/**
	 * Deserialize a single child in a given dimension, and recursively follow its children.
	 * Return the number of leaf items in its immediate and/or deeper subtree.
	 * 
	 * @param ct The cell text parent category name (if any)
	 * @param row Indicates whether this is a row (or column) dimension
	 * @return The number of leaf items in subtree.
	 */
	private int restoreDimensionChild(BinaryToJava b2j, CellText ct, boolean row, boolean deleteRowOrColumn) {
		int numOffspring = 0;

		CellTextCreator childText = new CellTextCreator(b2j);
		CellText child = childText.deserialize();

		boolean hidden = b2j.getBoolean();

		if (hidden) {
			child.hideText();
		}

		boolean contentWritten = b2j.getBoolean();
		boolean subContentWritren = b2j.getBoolean();
		int footnotes = b2j.getInt();
		int nesting = b2j.getInt();
		int numChildren = checkCount(b2j.getInt());

		CellText childCT = null;

		boolean drOrC = deleteRowOrColumn;

		if (!deleteRowOrColumn) {
			drOrC = isRowOrColumnDeleted(child);
		}

		// check for deletion of the current node - but children could be explicitly preserved
		if ((!isGroupDeleted(child, hidden) || numChildren == 0) && !drOrC) {
			if (null == ct) {
				if (row) {
					childCT = this.mTableCreator.addRow(child);
				}
				else {
					childCT = this.mTableCreator.addColumn(child);
				}

				// track total number of categories for this major dimension
				numOffspring++;
			}
			else {
				childCT = ct.addChild(child);
			}
		}

		for (int childIdx = 0; childIdx < numChildren; childIdx++) {
			int curOffspringCount = this.restoreDimensionChild(b2j, childCT, row, drOrC);

			// parent has children - clear it out for normal processing
			if (curOffspringCount > 0) {
				// Once a child has registered top-level entries, later siblings are also added at
				// the top level rather than under this node.
				childCT = null;
			}

			// Each sibling after the first adds one, so a top-level group with three leaf children
			// counts 1 + 0 + 1 + 1 = 3 categories. A leaf at the top level counts 1.
			if (childIdx > 0) {
				curOffspringCount++;
			}

			numOffspring += curOffspringCount;
		}

		return numOffspring;
	}

	/**
	 * Specialized form of deserialize table - combines structure with underscore and table index.
	 */
	public boolean DeserializeTable(SPVConverter spvc, String tableName, int tableIndex) {
		String name = tableName;

		if (tableIndex > 0) {
			name = name + "_" + Integer.toString(tableIndex);
		}

		return DeserializeTable(spvc, name);
	}

	public boolean DeserializeTable(SPVConverter spvc, String tableName) {
		return DeserializeTable(spvc, tableName, true);
	}
	/**
	 * Main worker for table deserialization from SPV.
	 * 
	 * @param spvc The arbitrator for the zip file
	 * @param tableName The name of the table within the zip file
	 * @param hasCaption Whether a caption found in the data is applied to the table
	 * @return true if the table was restored.
	 */
	public boolean DeserializeTable(SPVConverter spvc, String tableName, boolean hasCaption) {
		boolean retval = true;

		if (spvc == null || null == tableName || tableName.isEmpty()) {
			return false;
		}

		if (null == spvc || null == tableName || tableName.isEmpty()) {
			return false;
		}

		ByteArrayOutputStream bos = spvc.getTableData(tableName);

		if (bos == null) {
			return false;
		}

		try {
			byte[] tableData = bos.toByteArray();
			
			// Data shorter than 50 bytes cannot hold the fixed header and is rejected.
			if (tableData.length < 50) {
				return false;
			}
			
			mDataLength = tableData.length;
			BinaryToJava b2j = new BinaryToJava(TEST_ENDIANNESS_VALUE, tableData);

			// The two leading bytes are skipped before the version is read.
			b2j.skipBytes(2);
			mVersion = b2j.getInt();

			boolean rtl = b2j.getBoolean();
			boolean justify = b2j.getBoolean();
			boolean captionLeft = b2j.getBoolean();
			boolean body = b2j.getBoolean();
			boolean notesCaption = b2j.getBoolean();

			int maxTableWidth = b2j.getInt();
			int tableScale = b2j.getInt();
			int tableWidthSet = b2j.getInt();
			int rowHeight = b2j.getInt();
			int align = b2j.getInt();
			long timestamp = b2j.getLong();

			CellTextCreator title = new CellTextCreator(b2j);

			mTableCreator.setTitle(title.deserialize());

			CellTextCreator templateName = new CellTextCreator(b2j);
			templateName.deserialize();

			// A table title, when present, replaces the title set just above.
			byte tableTitlePresent = b2j.getByte();

			if (tableTitlePresent == VALUE_PRESENT) {
				CellTextCreator tableTitleText = new CellTextCreator(b2j);
				mTableCreator.setTitle(tableTitleText.deserialize());
			}

			byte cornerPresent = b2j.getByte();

			if (cornerPresent == VALUE_PRESENT) {
				CellTextCreator cornerText = new CellTextCreator(b2j);
				mTableCreator.setCornerText(cornerText.deserialize());
			}

			byte captionPresent = b2j.getByte();

			if (captionPresent == VALUE_PRESENT) {
				CellTextCreator captionText = new CellTextCreator(b2j);
				CellText cellText = captionText.deserialize();

				// TODO: consolidate caption-setting code.
				if (hasCaption) {
					mTableCreator.setCaption(captionText.getCellText());
				}
			}

			int numFootnotes = checkCount(b2j.getInt());

			for (int footnoteIdx = 0; footnoteIdx < numFootnotes; footnoteIdx++) {
				CellTextCreator footnoteText = new CellTextCreator(b2j);
				CellText footnoteCell = footnoteText.deserialize();
				byte markerPresent = b2j.getByte();

				if (markerPresent == VALUE_PRESENT) {
					CellTextCreator footnoteMarker = new CellTextCreator(b2j);
					StringText marker = (StringText) footnoteMarker.deserialize();

					mTableCreator.addFootnote(footnoteCell, marker);
				}
				else {
					mTableCreator.addFootnote(footnoteCell);
				}

				int language = b2j.getInt();
			}

			// The stream always holds eight area blocks, and each must be fully consumed.
			deSerializeArea(b2j);
			deSerializeArea(b2j);
			deSerializeArea(b2j);
			deSerializeArea(b2j);
			deSerializeArea(b2j);
			deSerializeArea(b2j);
			deSerializeArea(b2j);
			deSerializeArea(b2j);

			int borderStyleLen = b2j.getInt();
			b2j.skipBytes(borderStyleLen);

			int printPrefLen = b2j.getInt();
			b2j.skipBytes(printPrefLen);

			int tpropLen = b2j.getInt();
			b2j.skipBytes(tpropLen);

			int numWidths = checkCount(b2j.getInt());

			for (int widthIdx = 0; widthIdx < numWidths; widthIdx++) {
				int width = b2j.getInt();
			}

			String locale = b2j.getString();

			// turn e.g. "en_US.UTF-8" into a language tag "en-US"
			locale = locale.replaceAll("_", "-");
			int loc = locale.indexOf('.');

			// A dot at index 0 or 1 is left in place.
			if (loc > 1) {
				locale = locale.substring(0, loc);
			}

			mTableLocale = Locale.forLanguageTag(locale);

			int measurementUnit = b2j.getInt();
			boolean digitGrouping = b2j.getBoolean();
			b2j.getBoolean();
			b2j.getBoolean();

			int epoch = b2j.getInt();
			byte decimalPoint = b2j.getByte();
			byte groupingSeparator = b2j.getByte();

			mLTFS = new LtFormatSettings();
			int numCustomCurrencies = checkCount(b2j.getInt());

			for (int ccIdx = 0; ccIdx < numCustomCurrencies; ccIdx++) {
				String currencyString = b2j.getString();
				// A limit of -1 keeps trailing empty fields, so "a,b,c," still yields four parts.
				// Entries without exactly four parts are ignored.
				String[] splits = currencyString.split(",", -1);

				if (splits.length == 4) {
					mLTFS.addCustomCurrencies(splits[1], splits[2], splits[0], splits[3], ".", ",");
				}
			}

			mLTFS.setSystemMissing('.');

			mLTFS.setLocale(mTableLocale);
			mLTFS.setDigitGrouping(digitGrouping);
			mLTFS.setLeadZero(true);
			mLTFS.setEpochBeginYear(epoch);
			// TODO: setSmall
			mLTFS.setSmall(0.0);
			mLTFS.setSeparator((char) groupingSeparator);
			mLTFS.setDecimalPoint((char) decimalPoint);

			mCellFormatter = new LtCellFormatter(mLTFS);
			int numBytesToSkip1 = b2j.getInt();

			// When this is zero, dimensions and cells are never read, and the method still returns
			// true with only the header data applied.
			if (numBytesToSkip1 != 0) {
				int numBytesToSkip2 = b2j.getInt();

				if (numBytesToSkip2 != 0) {
					boolean fitToWidth = b2j.getBoolean();
					byte justifyVert = b2j.getByte();
					boolean continuation = b2j.getBoolean();
					byte sheetsId = b2j.getByte();
					byte footnoteMarker = b2j.getByte();
					byte hiddenLabels = b2j.getByte();
					int hiddenRow3 = b2j.getInt();
					int firstSpreadsheetColumn = b2j.getInt();
		
					b2j.skipBytes(numSpareChars);
		
					boolean spreadsheetStatusKnown = b2j.getBoolean();
					int numBytesToSkip3 = b2j.getInt();
		
					if (numBytesToSkip3 != 0) {
						int numHeights = checkCount(b2j.getInt());
		
						for (int heightIdx = 0; heightIdx < numHeights; heightIdx++) {
							int height = b2j.getInt();
						}
		
						int numEmpties = checkCount(b2j.getInt());
		
						for (int emptyIdx = 0; emptyIdx < numEmpties; emptyIdx++) {
							long empty = b2j.getLong();
							short empty2 = b2j.getShort();
						}
		
						int numCellStyles = checkCount(b2j.getInt());
		
						for (int csIdx = 0; csIdx < numCellStyles; csIdx++) {
							byte stylePresent = b2j.getByte();
		
							if (stylePresent == VALUE_PRESENT) {
								boolean isBold = b2j.getBoolean();
								boolean isItalic = b2j.getBoolean();
								boolean isUnderlined = b2j.getBoolean();
								boolean isVisible = b2j.getBoolean();
		
								int colorSize = b2j.getInt();
								b2j.skipBytes(colorSize);
		
								int bgColorSize = b2j.getInt();
								b2j.skipBytes(bgColorSize);
		
								int fontFamilySize = b2j.getInt();
								b2j.skipBytes(fontFamilySize);
		
								byte fontSize = b2j.getByte();
							}
		
							byte alignmentPresent = b2j.getByte();
		
							if (alignmentPresent == VALUE_PRESENT) {
								byte halign = b2j.getByte();
								byte valign = b2j.getByte();
								double decimalOffset = b2j.getDouble();
								short topMargin = b2j.getShort();
								short bottomMargin = b2j.getShort();
								short leftMargin = b2j.getShort();
								short rightMargin = b2j.getShort();
							}
						}
					}
		
					// Version 2 data does not carry this block.
					if (mVersion != 2) {
						int numBytesToSkip4 = b2j.getInt();
		
						if (numBytesToSkip4 != 0) {
							int miscSize = b2j.getInt();
							b2j.skipBytes(miscSize);
							int numBytesToSkip5 = b2j.getInt();
							b2j.skipBytes(numBytesToSkip5);
						}
					}
				}
		
				int beSettingsLength = b2j.getInt();
				b2j.skipBytes(beSettingsLength);
		
				retval = restoreDimensions(b2j);
		
				if (retval) {
					restoreCells(b2j);
				}
			}
		} catch (IllegalArgumentException e) {
			return false;
		}

		// This is skipped when parsing fails with IllegalArgumentException, although the table
		// creator may already hold partial content.
		mTableCreator.setFormatSettings(mLTFS);

		return retval;
	}

	/**
	 * For each cell text, count format types for general format text used
	 * 
	 * @param cell Cell text to examine, if SPSSText.
	 */
	private void countFormats(CellText cell) {
		if (cell instanceof SPSSText) {
			SPSSText spss = (SPSSText) cell;
			SPSS_Format fmt = spss.getFormat();

			if (null == this.mFormats) {
				this.mFormats = new HashMap<String, Integer>();
				this.mFormatsMap = new HashMap<String, SPSS_Format>();
			}

			String strFmt = fmt.toString();

			// Formats are keyed by their text, so equal-looking formats share one count, and
			// mFormatsMap keeps the last instance seen.
			int count = this.mFormats.containsKey(strFmt) ? this.mFormats.get(strFmt) : 0;

			this.mFormats.put(strFmt, count + 1);
			this.mFormatsMap.put(strFmt, fmt);
		}
	}

	/**
	 * Restore all cells.  Cell styles are not restored.
	 * 
	 * @param b2j Deserialization stream
	 */
	private void restoreCells(BinaryToJava b2j) {
		HashMap<Long, CellText> cellMap = new HashMap<Long, CellText>();
		int numCells = checkCount(b2j.getInt());

		for (int cellIdx = 0; cellIdx < numCells; cellIdx++) {
			Long mbVal = b2j.getLong();
			CellTextCreator ct = new CellTextCreator(b2j);
			ct.deserialize();
			CellText val = ct.getCellText();

			countFormats(val);

			// A repeated key replaces the earlier cell.
			cellMap.put(mbVal, val);
		}

		// Determine the default cell format used by the vast majority of embedded (mainly numeric) cells.
		// It is used for a default format; others are considered to be "custom" and will be specified with their individual cells.
		if (null != this.mFormats) {
			Set<Map.Entry<String, Integer>> fSet = this.mFormats.entrySet();
			Iterator<Map.Entry<String, Integer>> fIiterator = fSet.iterator();
			int maxCount = 0;

			while (fIiterator.hasNext()) {
				Map.Entry<String, Integer> entry = fIiterator.next();
				// The strict comparison gives a tie to whichever format the HashMap iterates
				// first. mDefaultFormat is set whenever any SPSSText cell was read, so the
				// SPSSText comparisons below always have it.
				if (entry.getValue() > maxCount) {
					maxCount = entry.getValue();
					this.mDefaultFormat = this.mFormatsMap.get(entry.getKey());
				}
			}
		}

		// Write the default table format
		if (null != this.mDefaultFormat) {
			mTableCreator.setDefaultTableFormat(this.mDefaultFormat);
		}

		// Tables without a given dimension are treated as having one category, and zero rows or
		// columns as one, so at least key 0 is looked up.
		if (this.mColumnCategories.size() == 0) {
			this.mColumnCategories.add(1);
		}

		if (this.mRowCategories.size() == 0) {
			this.mRowCategories.add(1);
		}

		int numRows = this.mTableCreator.getNumRows();
		int numCols = this.mTableCreator.getNumCols();

		if (0 == numCols) {
			numCols = 1;
		}

		if (0 == numRows) {
			numRows = 1;
		}

		// Build row or column order for cell text additions.
		// The table must be constructed using this approach due to its not
		// supporting any other method to establish cell text (SPVs don't
		// give column/row identifiers for cell text in any particular order)
		if (this.mColumnCategories.size() > 1) {
			// After reversing, the most recently read column dimension comes first and sets the
			// stride.
			Collections.reverse(mColumnCategories);

			for (int colIdx = 0; colIdx < mColumnCategories.get(0); colIdx++) {
				for (int catIdx = colIdx; catIdx < numCols; catIdx += mColumnCategories.get(0)) {
					for (int rIdx = 0; rIdx < mRowCategories.size(); rIdx++) {
						for (int rowIdx = 0; rowIdx < mRowCategories.get(rIdx); rowIdx++) {
							long curIdx;

							if (this.mRowsFirst) {
								// For example, with 4 columns, row 2 and column 1 map to key 9.
								curIdx = (long) rowIdx * numCols + catIdx;
							}
							else {
								curIdx = (long) catIdx * numRows + rowIdx;
							}

							CellText curCell = cellMap.get(curIdx);
							addCell(curCell);
						}
					}
				}
			}
		}
		else if (this.mRowCategories.size() > 1) {
			if (mUnpackAlgorithm2) {
				// unroll...
				for (int colIdx = 0; colIdx < numCols; ++colIdx)
				{
					for (int rowIdx = 0; rowIdx < numRows;)
					{
						for (int rowIdx2 = 0; rowIdx2 < mRowCategories.size(); rowIdx2++)
						{
							for (int catIdx = 0; catIdx < mRowCategories.get(rowIdx2); catIdx++)
							{
								// Key = column + category * numRows + row block.
								long curIdx = (long) colIdx + catIdx * numRows + rowIdx;
								CellText curCell = cellMap.get(curIdx);
								addCell(curCell);

								// Only formats that differ from the table default are stored per
								// cell.
								if (curCell instanceof SPSSText) {
									SPSSText spss = (SPSSText) curCell;

									if (!mDefaultFormat.toString().equals(spss.getFormat().toString())) {
										mTableCreator.setCellFormat(catIdx+rowIdx, colIdx, spss.getFormat());
									}
								}
							}
							rowIdx += mRowCategories.get(0);
						}
					}
				}
			}
			else if (mUnpackAlgorithm3) {
				int innerCategories = mRowCategories.get(0);
				int outerCategories = mRowCategories.get(1);
				int processedRowCategories = 0;

				for (int colIdx = 0; colIdx < numCols; ++colIdx)
				{
					for (int catIdx = 0; catIdx < outerCategories; ++catIdx)
					{
						for (int catIdx2 = 0; catIdx2 < innerCategories; ++catIdx2)
						{
							// Visits the first two row dimensions with the first one innermost.
							// For example, with inner 2 and outer 3, column 0 reads keys 0, 3, 1,
							// 4, 2, 5. The next column starts at 6, because processedRowCategories
							// then grows by 2 * 3. Any further row dimensions are ignored here.
							long curIdx = (long) (catIdx2 * outerCategories) + catIdx + processedRowCategories;
							CellText curCell = cellMap.get(curIdx);
							addCell(curCell);

							if (curCell instanceof SPSSText) {
								SPSSText spss = (SPSSText) curCell;

								if (!mDefaultFormat.toString().equals(spss.getFormat().toString())) {
									mTableCreator.setCellFormat(catIdx2, colIdx, spss.getFormat());
								}
							}
						}
					}
					processedRowCategories += mRowCategories.get(0) * mRowCategories.get(1);
				}
			}
			else {
				// classic case of rows and columns.
				Long curIdx = (long) 0;
				// Reads keys 0 up to the product of the first two row tallies and the first column
				// tally, in stream order.
				while(curIdx < (long) (mRowCategories.get(0) * mRowCategories.get(1) * mColumnCategories.get(0)))
				{
					CellText curCell = cellMap.get(curIdx);
					addCell(curCell);
					curIdx++;
				}
			}
		}
		else {
			// NOTE: mColumnCategories.size() must be one here.
			for (int colIdx = 0; colIdx < numCols; colIdx++) {
				for (int rowIdx = 0; rowIdx < numRows; rowIdx++) {
					long curIdx;

					if (this.mRowsFirst) {
						curIdx = (long) rowIdx * numCols + colIdx;
					}
					else {
						// For example, with 3 rows, column 1 and row 2 map to key 5.
						curIdx = (long) colIdx * numRows + rowIdx;
					}

					CellText curCell = cellMap.get(curIdx);
					ArrayList<Integer> footers = addCell(curCell);

					if (null != footers) {
						for (int footIdx = 0; footIdx < footers.size(); footIdx++) {
							mTableCreator.addCellFootnoteIndex(rowIdx, colIdx, footers.get(footIdx));
						}
					}

					if (curCell instanceof SPSSText) {
						SPSSText spss = (SPSSText) curCell;

						if (!mDefaultFormat.toString().equals(spss.getFormat().toString())) {
							mTableCreator.setCellFormat(rowIdx, colIdx, spss.getFormat());
						}
					}
					else if (curCell instanceof StringText ||
							curCell instanceof CompositeText) {
						// String and composite cells get an explicit A40 format instead of the
						// table default.
						SPSS_Format strFmt = new SPSS_Format(com.qualara.java_client.core.documents.data.dictionary.FormatType.A,
								(short) 40, (byte) 0);
						mTableCreator.setCellFormat(rowIdx, colIdx, strFmt);
					}
				}
			}
		}
	}

	/**
	 * Process cell addition to the table.
	 * 
	 * @param text The cell value to add.
	 * @return Footnote indices (if any are linked to the cell)
	 */
	private ArrayList<Integer> addCell(CellText text) {
		ArrayList<Integer> footers = null;

		if (text instanceof SPSSText) {
			mTableCreator.addCell(((SPSSText) text).getValue());
		}
		else if ((Object) text instanceof NumericText) {
			mTableCreator.addCell(((NumericText) (Object) text).getValue());
		}
		else if (text instanceof VariableText) {
			mTableCreator.addCell((VariableText) text);
		}
		else if (text instanceof CompositeText) {
			mTableCreator.addCellU(((CompositeText)text).getValue());
		}
		else if (text instanceof NumericDataText) {
			NumericDataText ndt = (NumericDataText) text;

			if (null != ndt.getStringValue())  {
				mTableCreator.addCellU(ndt.getStringValue());
			} else {
				mTableCreator.addCell(ndt.getValue());
			}
		}
		else if (text instanceof StringDataText) {
			StringDataText sdt = (StringDataText) text;

			mTableCreator.addCell(sdt.getPreferredValue());
		}
		else if (text instanceof StringText) {
			StringText st = (StringText) text;
			mTableCreator.addCellU(st.getValue());
		}
		else if (null == text) {
			mTableCreator.addNullCell();
		}

		// Null cells return no footnote indices.
		if (null != text) {
			footers = text.getFootnoteIndices();
		}

		return footers;
	}

	/**
	 * Takes effect only if it is called before DeserializeTable, because names are checked while
	 * the dimensions are restored.
	 */
	public void deleteGroup(String groupName) {
		if (null == mDeletedGroups) {
			mDeletedGroups = new ArrayList<String>();
		}

		mDeletedGroups.add(groupName);
	}

	private boolean isGroupDeleted(CellText cell, boolean hide) {
		// Hidden nodes are treated the same as deleted groups.
		if (hide) {
			return true;
		}

		if (null != cell) {
			// Only StringText labels are matched, by exact value; other cell types are never
			// deleted by name.
			if (cell instanceof StringText) {
				if (null != mDeletedGroups) {
					StringText str = (StringText) cell;
					boolean bf = mDeletedGroups.contains(str.getValue());

					if (bf) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Takes effect only if it is called before DeserializeTable. A match removes the node and all
	 * of its descendants.
	 */
	public void deleteRowOrColumn(String rowName) {
		if (null == mDeletedRowsAndColumns) {
			mDeletedRowsAndColumns = new ArrayList<String>();
		}

		mDeletedRowsAndColumns.add(rowName);
	}

	private boolean isRowOrColumnDeleted(CellText cell) {
		if (null != cell) {
			if (cell instanceof StringText) {
				if (null != mDeletedRowsAndColumns) {
					StringText str = (StringText) cell;
					boolean bf = mDeletedRowsAndColumns.contains(str.getValue());

					if (bf) {
						return true;
					}
				}
			}
		}

		return false;
	}
}
