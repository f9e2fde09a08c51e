package com.qualara.ae.shapefile.parser;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.ae.iodatadef.parser.AtomicDataParser;
import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.shapefile.parser.exceptions.ShapeFileParserException;
import com.qualara.ae.shapefileparser.i18n.Messages;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.GeoElement;
import com.qualara.datamodel.GeoEnvelope;
import com.qualara.datamodel.GeometryType;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.geometry.MultiPoint;
import com.qualara.geometry.Point;
import com.qualara.geometry.PolyShape;
import com.qualara.geometry.Shape;
import com.qualara.geometry.ShapeType;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Parser of ESRI shapefiles. The stream given to init is the main file (.shp, its path under
 * {@link ShapeFileParserConstant#SHAPEFILEPATH}); the attribute table (.dbf), the projection (.prj)
 * and the code page (.cpg) are read through the file system provider from the paths under
 * {@link ShapeFileParserConstant#DBFFILEPATH}, {@link ShapeFileParserConstant#PRJPATH} and
 * {@link ShapeFileParserConstant#CPGFILEPATH}.
 * <p>
 * Each record holds the attribute fields of the table, in table order (fields of a type that has
 * no storage, such as logical fields, are left out), followed by the shape as a list field named
 * after the shape type of the file: [x, y] for a point, a list of [x, y] for a multipoint and a list
 * of paths (lists of [x, y]) for polylines and polygons. Records marked deleted in the table are
 * skipped; {@link ShapeFileParserConstant#MAX_RECORDS_COUNT} limits the number of records.
 */
public class ShapeFileParser implements Parser, DataModelProvider, Iterator<Record>, AtomicDataParser {

	private static final Logger log = Logger.getLogger(ShapeFileParser.class);

	/** One column of the attribute table. */
	private static final class DbfField {
		String name;
		int type;
		/**
		 * Width of the column in a row, in bytes. Columns without storage still take it.
		 */
		int length;
		int decimalCount;
		/** Storage and measure; null for a column that is not put in the records. */
		Tuple2<Storage, Measure> storage;
	}

	private FileSystemProvider fs;
	private PortableDataInputStream shp;
	private DataInputStream dbf;
	private Charset charset;

	private ShapeType shapeType;
	private Envelope envelope;
	private String wkt;
	private final List<DbfField> dbfFields = new ArrayList<DbfField>();
	private int dbfRecordCount;
	private int dbfRecordLength;
	/**
	 * Counts deleted rows too, to compare with the table's record count.
	 */
	private int dbfRecordsRead = 0;

	/** Length of the main file in bytes, and the bytes read from it. */
	private long shpLength;
	/**
	 * Starts at the header size and counts each record before its content is read.
	 */
	private long shpRead;

	/**
	 * -1 means no limit.
	 */
	private long maxRecordsCount = -1;
	/**
	 * Counts records returned, not deleted rows skipped.
	 */
	private long recordCount = 0;

	private DataModel dataModel;
	private Record nextRecord;
	/**
	 * Set at the end, so the closed streams are not read again.
	 */
	private boolean done = false;

	@Override
	public void init(InputStream is, Properties config) {
		fs = ServiceRegistrar.get().getServiceOrNull(FileSystemProvider.class);
		String shpPath = config.getProperty(ShapeFileParserConstant.SHAPEFILEPATH,
				config.getProperty(ShapeFileParserConstant.SHAPE_FIlE_PATH));
		String dbfPath = config.getProperty(ShapeFileParserConstant.DBFFILEPATH);
		String prjPath = config.getProperty(ShapeFileParserConstant.PRJPATH);
		String cpgPath = config.getProperty(ShapeFileParserConstant.CPGFILEPATH);
		String max = config.getProperty(ShapeFileParserConstant.MAX_RECORDS_COUNT);
		// A non-numeric limit throws NumberFormatException here, before any stream is opened.
		maxRecordsCount = StringUtils.isEmpty(max) ? -1 : Long.parseLong(max.trim());

		try {
			// A stream passed in wins; the path is read only when none is given.
			InputStream shpStream = is;
			if (shpStream == null) {
				if (StringUtils.isEmpty(shpPath) || fs == null || !fs.exists(new Path(shpPath))) {
					throw new ShapeFileParserException(new LocMsg(Messages.SHAPE_FILE_INVALID));
				}
				shpStream = fs.readFile(new Path(shpPath));
			}
			shp = new PortableDataInputStream(new BufferedInputStream(shpStream));
			// The header is read first, so a file that is no shapefile fails before the table is
			// opened.
			readShpHeader();

			if (StringUtils.isEmpty(dbfPath) || fs == null || !fs.exists(new Path(dbfPath))) {
				throw new ShapeFileParserException(new LocMsg(Messages.DBF_FILE_DOES_NOT_EXIST));
			}
			dbf = new DataInputStream(new BufferedInputStream(fs.readFile(new Path(dbfPath))));
			// The code page is read first because column names are decoded with the charset chosen
			// in the header read.
			readDbfHeader(readCodePage(cpgPath));

			if (fs != null) {
				wkt = new WKTFileReader(fs, prjPath).readWKTConent();
			}
		} catch (ShapeFileParserException e) {
			// Closes whichever streams were opened before rethrowing, so a failed init leaves none
			// to the caller.
			close();
			throw e;
		} catch (IOException e) {
			close();
			throw new ShapeFileParserException(new LocMsg(Messages.SHAPE_FILE_PARSE_ERROR), e);
		}
	}

	/**
	 * Reads the 100-byte header of the main file: file code, length, shape type and bounding box.
	 */
	private void readShpHeader() throws IOException {
		int fileCode = shp.readInt();
		// The file code is big-endian, like the length that follows.
		if (fileCode != SHPConstants.SHP_MAGIC_NUMBER) {
			throw new ShapeFileParserException(new LocMsg(Messages.SHAPE_FILE_INVALID));
		}
		// Five unused integers.
		shp.skipBytes(20);
		// The length is given in 16-bit words.
		shpLength = shp.readInt() * 2L;
		// Example: a stored length of 50 gives 100 bytes, a file with only the header, which
		// yields no records. From here the values are little-endian.
		shp.readSwappedInt(); // version
		int type = shp.readSwappedInt();
		shapeType = ShapeFileParserUtils.getShapeType(type);
		double xMin = shp.readSwappedDouble();
		double yMin = shp.readSwappedDouble();
		double xMax = shp.readSwappedDouble();
		double yMax = shp.readSwappedDouble();
		envelope = new Envelope(xMin, yMin, xMax, yMax);
		// Z and M ranges are not used.
		shp.skipBytes(32);
		// HEADER_SIZE is doubled as the length is, so shpRead and shpLength are both file offsets
		// in bytes.
		shpRead = SHPConstants.HEADER_SIZE * 2L;
	}

	/** The charset named by the .cpg file, or null when there is none. */
	private Charset readCodePage(String cpgPath) {
		if (StringUtils.isEmpty(cpgPath) || fs == null || !fs.exists(new Path(cpgPath))) {
			return null;
		}
		try {
			String name = IOUtils.stringify(fs.readFile(new Path(cpgPath))).trim();
			// An empty code page file counts as absent.
			return name.isEmpty() ? null : SHPConstants.getEncoding(name);
		} catch (Exception e) {
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("Unusable code page file " + cpgPath + ", the table's language driver is used", e);
			}
			return null;
		}
	}

	/**
	 * Reads the header of the attribute table and its column descriptors. The text encoding is the
	 * code page's when given, else the one of the table's language driver byte.
	 */
	private void readDbfHeader(Charset codePage) throws IOException {
		byte[] header = new byte[DBFConstants.FIXED_HEADER_LENGTH];
		dbf.readFully(header);
		// Fixed header, little-endian: record count at 4 (4 bytes), header length at 8 and row
		// length at 10 (2 bytes each).
		dbfRecordCount = littleEndianInt(header, 4);
		int headerLength = littleEndianShort(header, 8);
		dbfRecordLength = littleEndianShort(header, 10);
		// Byte 29 is the language driver, masked to 0..255 before the cast so values over 127 stay
		// positive.
		charset = codePage != null ? codePage : SHPConstants.getEncoding((short) (header[29] & 0xFF));

		// Counts the bytes consumed so the rest of the declared header can be skipped to the first
		// row.
		int read = DBFConstants.FIXED_HEADER_LENGTH;
		while (read < headerLength) {
			int first = dbf.read();
			read++;
			// 0x0D ends the descriptors.
			if (first == 0x0D || first < 0) {
				break;
			}
			// A descriptor is as long as the fixed header; its first byte, read to test for the
			// terminator, is put back in place.
			byte[] descriptor = new byte[DBFConstants.FIXED_HEADER_LENGTH];
			descriptor[0] = (byte) first;
			dbf.readFully(descriptor, 1, descriptor.length - 1);
			read += descriptor.length - 1;

			DbfField field = new DbfField();
			int nameLength = 0;
			// The name ends at a zero byte or after BYTES_IN_FIELD_NAME bytes.
			while (nameLength < DBFConstants.BYTES_IN_FIELD_NAME && descriptor[nameLength] != 0) {
				nameLength++;
			}
			field.name = new String(descriptor, 0, nameLength, charset).trim();
			field.type = descriptor[11] & 0xFF;
			// Read unsigned: a length byte 0xC8 gives 200, not -56.
			field.length = descriptor[16] & 0xFF;
			field.decimalCount = descriptor[17] & 0xFF;
			String esriType = DBFConstants.getEsriFieldType(field.type);
			// Numeric columns with no decimals become integers, others reals; 2 decimals gives
			// real.
			if (DBFConstants.FIELD_NUMBER_TYPE.equals(esriType)) {
				esriType = field.decimalCount == 0 ? DBFConstants.FIELD_INTEGER_TYPE : DBFConstants.FIELD_REAL_TYPE;
			}
			// An empty ESRI type or UNKNOWN storage leaves storage null, so the column is left out
			// of records but still takes its width.
			if (!esriType.isEmpty()) {
				Tuple2<Storage, Measure> storage = ShapeFileParserUtils.convertStorage(esriType);
				field.storage = storage._1() == Storage.UNKNOWN ? null : storage;
			}
			dbfFields.add(field);
		}
		// Skips any bytes between the terminator and the first row that the header length
		// declares.
		if (read < headerLength) {
			skipFully(dbf, headerLength - read);
		}
	}

	@Override
	public float getProgress() {
		// Example: 600 of 1000 bytes gives 0.6. Capped at 1 because a record is counted before it
		// is read; 0 when the length is unknown.
		return shpLength > 0 ? Math.min(1f, (float) shpRead / shpLength) : 0f;
	}

	@Override
	public String getName() {
		return ShapeFileParserConstant.PARSER_NAME;
	}

	/**
	 * The attribute fields put in the records: field name mapped to its storage-measure pair.
	 */
	@Override
	public Properties getMetaData() {
		Properties metaData = new Properties();
		for (DbfField field : dbfFields) {
			if (field.storage != null) {
				metaData.put(field.name, field.storage);
			}
		}
		return metaData;
	}

	@Override
	public Iterator<Record> iterator() {
		return this;
	}

	@Override
	public boolean hasNext() {
		// Reads one record ahead; at the end closes the streams and sets done, so later calls
		// return false without reading.
		if (nextRecord == null && !done) {
			nextRecord = readRecord();
			if (nextRecord == null) {
				done = true;
				close();
			}
		}
		return nextRecord != null;
	}

	@Override
	public Record next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		Record r = nextRecord;
		// Cleared so the next call reads a new record.
		nextRecord = null;
		return r;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The next record that is not marked deleted, or null at the end of either file or of the
	 * record limit.
	 */
	private Record readRecord() {
		try {
			// shp is null after close, which ends the loop.
			while (shp != null) {
				// A limit of 0 gives no records.
				if (maxRecordsCount >= 0 && recordCount >= maxRecordsCount) {
					return null;
				}
				// Stops at whichever file ends first; rows and shapes are paired by position.
				if (dbfRecordsRead >= dbfRecordCount || shpRead >= shpLength) {
					return null;
				}
				Shape shape;
				try {
					shape = readShape();
				} catch (EOFException e) {
					return null;
				}
				List<DataVal> values = readDbfRecord();
				// A deleted row also drops its shape, which was read first to keep both files
				// aligned.
				if (values == null) {
					continue;
				}
				// The shape field always comes after the attribute values.
				values.add(toDataVal(shape));
				recordCount++;
				final List<DataVal> fields = values;
				return new Record() {
					@Override
					public DataVal getField(int pos) {
						return fields.get(pos);
					}

					@Override
					public int getNumFields() {
						return fields.size();
					}
				};
			}
			return null;
		} catch (IOException e) {
			close();
			throw new ShapeFileParserException(new LocMsg(Messages.SHAPE_FILE_PARSE_ERROR), e);
		}
	}

	/** Reads one record of the main file; null for a null shape. */
	private Shape readShape() throws IOException {
		// The record number and length are big-endian, the shape type little-endian.
		int recordNumber = shp.readInt();
		// The content length is given in 16-bit words and doesn't count the 8-byte record header.
		int contentLength = shp.readInt();
		int type = shp.readSwappedInt();
		// The whole record is counted, header included, before its content is read: a length of 10
		// words adds 8 + 20 = 28 bytes.
		shpRead += 8 + contentLength * 2L;
		switch (type) {
		case SHPConstants.POINT:
		case SHPConstants.POINT_Z:
		case SHPConstants.POINT_M:
			return ShapeFileParserUtils.readPointShape(shp, contentLength, recordNumber);
		case SHPConstants.POLYLINE:
		case SHPConstants.POLYLINE_Z:
		case SHPConstants.POLYLINE_M:
			return ShapeFileParserUtils.readPolyLineShape(shp, contentLength, recordNumber);
		case SHPConstants.POLYGON:
		case SHPConstants.POLYGON_Z:
		case SHPConstants.POLYGON_M:
			return ShapeFileParserUtils.readPolygonShape(shp, contentLength, recordNumber);
		case SHPConstants.MULTIPOINT:
		case SHPConstants.MULTIPOINT_Z:
		case SHPConstants.MULTIPOINT_M:
			return ShapeFileParserUtils.readMultipointShape(shp, contentLength, recordNumber);
		case SHPConstants.MULTIPATCH:
			return ShapeFileParserUtils.readMultipatch(shp, contentLength, recordNumber);
		case SHPConstants.NULL:
			// The content includes the 4-byte type already read; a null shape of 2 words skips 0
			// bytes.
			shp.skipBytes(contentLength * 2 - 4);
			return null;
		default:
			// An unknown shape type stops the parse.
			throw new ShapeFileParserException(new LocMsg(Messages.SHAPE_FILE_PARSE_ERROR));
		}
	}

	/**
	 * The values of the next row of the attribute table; null when the row is marked deleted.
	 */
	private List<DataVal> readDbfRecord() throws IOException {
		byte[] row = new byte[dbfRecordLength];
		try {
			dbf.readFully(row);
		} catch (EOFException e) {
			throw new ShapeFileParserException(new LocMsg(Messages.DBF_FILE_PARSE_ERROR), e);
		}
		dbfRecordsRead++;
		// The first byte of a row is the deletion flag; the fields start after it, at offset 1.
		if ((row[0] & 0xFF) == DBFConstants.RECORD_IS_DELETED) {
			return null;
		}
		List<DataVal> values = new ArrayList<DataVal>();
		int offset = 1;
		for (DbfField field : dbfFields) {
			if (field.storage != null) {
				// Clamped to the bytes left in the row, so a column running past the row's end
				// gives a shorter cell.
				int length = Math.min(field.length, Math.max(0, row.length - offset));
				values.add(toDataVal(field, new String(row, offset, length, charset).trim()));
			}
			// Columns left out of the records still advance the offset.
			offset += field.length;
		}
		return values;
	}

	/** The value of a table cell; blank or unreadable cells give a null value of the field's type. */
	private DataVal toDataVal(DbfField field, String text) {
		switch (field.storage._1()) {
		case INT:
			try {
				return text.isEmpty() ? IntVal.makeNull() : new IntVal(Long.parseLong(text));
			} catch (NumberFormatException e) {
				// Values too large for the integer form or written with a fraction.
				try {
					// The fraction is truncated toward zero: 12.7 gives 12, and 1e20 gives
					// Long.MAX_VALUE.
					return new IntVal((long) Double.parseDouble(text));
				} catch (NumberFormatException e2) {
					return IntVal.makeNull();
				}
			}
		case REAL:
			try {
				return text.isEmpty() ? RealVal.makeNull() : new RealVal(Double.parseDouble(text));
			} catch (NumberFormatException e) {
				return RealVal.makeNull();
			}
		case DATE:
			if (text.isEmpty()) {
				return DateVal.makeNull();
			}
			try {
				return new DateVal(DateTimeHelper.getInstance().parseEsriDate(text));
			} catch (ParseException e) {
				if (log.isEnabledFor(Level.WARN)) {
					log.warn("Could not parse the date value " + text + " of field " + field.name);
				}
				return DateVal.makeNull();
			}
		default:
			return text.isEmpty() ? StringVal.makeNull() : new StringVal(text);
		}
	}

	/** The shape as the value of the shape field. */
	private DataVal toDataVal(Shape shape) {
		// A null shape gives a null list, so the record keeps its shape field.
		if (shape == null) {
			return ListVal.makeNull();
		}
		if (shape instanceof Point) {
			return ShapeFileParserUtils.parsePoint((Point) shape);
		}
		if (shape instanceof MultiPoint) {
			return ShapeFileParserUtils.parseMultiPoint((MultiPoint) shape);
		}
		// Every other shape must be a PolyShape, else the cast throws ClassCastException.
		return ShapeFileParserUtils.parsePolyShape((PolyShape) shape);
	}

	/**
	 * The attribute fields of the table followed by the shape field: a list field named after the
	 * shape type, with the depth of its lists and its geometry (type, envelope, projection).
	 */
	@Override
	public DataModel getDataModel() {
		// Built once and cached.
		if (dataModel == null) {
			final List<Field> fields = new ArrayList<Field>();
			for (final DbfField f : dbfFields) {
				if (f.storage != null) {
					fields.add(new Field(f.name, f.storage._2(), f.storage._1(), Role.INPUT));
				}
			}
			// A file without a known shape type is described as points.
			final ShapeType type = shapeType == null ? ShapeType.POINT : shapeType;
			final GeoElement geoElement = new GeoElement.Builder()
					.setType(toGeometryType(type))
					.setCoordinates(2)
					.setWkt(wkt)
					.setEnvelope(new GeoEnvelope.Builder()
							.setLeftUpperX(envelope.getXMin())
							.setLeftUpperY(envelope.getYMax())
							.setRightLowerX(envelope.getXMax())
							.setRightLowerY(envelope.getYMin())
							.build())
					.build();
			fields.add(new Field() {
				{
					// The shape field is named after the shape type, for example POLYGON.
					name = type.name();
					storage = Storage.REAL;
					measure = Measure.CONTINUOUS;
					role = Role.INPUT;
					structure = Structure.LIST;
					depth = ShapeFileParserUtils.identifyFieldDepth(type);
					baseFieldContent = new BaseFieldContent() {
						{
							this.geoElement = geoElement;
						}
					};
				}
			});
			dataModel = new DataModel(new com.qualara.datamodel.Fields.Builder().addFields(fields).build());
		}
		return dataModel;
	}

	/**
	 * Polylines and polygons map to the multi geometries, since one record may hold several parts;
	 * LINE maps to a single line string.
	 */
	private static GeometryType toGeometryType(ShapeType type) {
		switch (type) {
		case MULTIPOINT:
			return GeometryType.MULTIPOINT;
		case LINE:
			return GeometryType.LINESTRING;
		case POLYLINE:
			return GeometryType.MULTILINESTRING;
		case POLYGON:
			return GeometryType.MULTIPOLYGON;
		default:
			return GeometryType.POINT;
		}
	}

	private void close() {
		ShapeFileParserUtils.closeInputStreams(shp, dbf);
		// Nulling shp ends the loop in readRecord.
		shp = null;
		dbf = null;
	}

	private static int littleEndianInt(byte[] b, int offset) {
		// Bytes 10 27 00 00 give 10000.
		return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8 | (b[offset + 2] & 0xFF) << 16 | (b[offset + 3] & 0xFF) << 24;
	}

	private static int littleEndianShort(byte[] b, int offset) {
		// Bytes 41 01 give 321.
		return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8;
	}

	/**
	 * Skips exactly n bytes; a stall is told from the end by reading one byte, as in
	 * PortableDataInputStream.
	 */
	private static void skipFully(DataInputStream in, int n) throws IOException {
		int skipped = 0;
		while (skipped < n) {
			int s = in.skipBytes(n - skipped);
			if (s <= 0) {
				if (in.read() < 0) {
					throw new EOFException();
				}
				s = 1;
			}
			skipped += s;
		}
	}
}
