package com.qualara.ae.delimitedparser;

import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.ae.rawrecordprovider.RawRecord;
import com.qualara.ae.rawrecordprovider.RawRecordProvider;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Parses delimited text (CSV and the like) into records of StringVal fields, one record a line; a
 * quoted field may span lines. Properties, with the defaults the csv writer's output matches:
 * fieldDelimiters (","; each character delimits), delimitByControlChars (false), mergeWhitespace
 * (true: a run of space/tab delimiters counts once), doubleQuote ("pair") and singleQuote ("keep"),
 * each "pair" (quotes group text, delimiters inside are text), "keep" (quotes are text) or
 * "discard" (quotes are dropped), quoteByDoubling (true: a doubled quote inside quotes is one
 * quote), commentChars ("": text from one of these to the line end is ignored), invalidChars ("":
 * characters dropped from values), initialCharsToSkip (0), hasHeader (false: the first record names
 * the fields of the data model), charset ("UTF-8"), startPos/endPos (byte range to read).
 */
public class DelimitedParser implements Parser, Closeable, DataModelProvider, Iterator<Record> {
	public static final String NAME = "delimited_parser"; //$NON-NLS-1$

	/**
	 * Quote modes; the doubleQuote and singleQuote settings each take one of them.
	 */
	private static final int PAIR = 0, KEEP = 1, DISCARD = 2;

	private String delimiters = ","; //$NON-NLS-1$
	private boolean delimitByControlChars = false;
	private boolean mergeWhitespace = true;
	private boolean quoteByDoubling = true;
	private int doubleQuote = PAIR;
	private int singleQuote = KEEP;
	private String commentChars = ""; //$NON-NLS-1$
	private String invalidChars = ""; //$NON-NLS-1$
	private List<String> headerNames = null;
	private DataModel dataModel = null;

	private RawRecordProvider rawRecordProvider = null;
	private Iterator<RawRecord> rawIter = null;
	private Record record = null;
	/**
	 * True while record holds a record read ahead and not yet returned.
	 */
	private boolean hasRecord = false;

	private static final class ParsedRecord implements Record {
		private final List<String> fields;

		ParsedRecord(List<String> fields) {
			this.fields = fields;
		}

		@Override
		public DataVal getField(int index) {
			// a short line leaves its missing trailing fields null
			return index < fields.size() ? new StringVal(fields.get(index)) : (DataVal)StringVal.makeNull();
		}

		@Override
		public int getNumFields() {
			return fields.size();
		}
	}

	@Override
	public void init(InputStream inputStream, Properties properties) {
		try {
			delimiters = stringProperty(properties, "fieldDelimiters", delimiters); //$NON-NLS-1$
			delimitByControlChars = boolProperty(properties, "delimitByControlChars", false); //$NON-NLS-1$
			mergeWhitespace = boolProperty(properties, "mergeWhitespace", true); //$NON-NLS-1$
			quoteByDoubling = boolProperty(properties, "quoteByDoubling", true); //$NON-NLS-1$
			doubleQuote = quoteMode(stringProperty(properties, "doubleQuote", "pair")); //$NON-NLS-1$ //$NON-NLS-2$
			singleQuote = quoteMode(stringProperty(properties, "singleQuote", "keep")); //$NON-NLS-1$ //$NON-NLS-2$
			commentChars = stringProperty(properties, "commentChars", ""); //$NON-NLS-1$ //$NON-NLS-2$
			invalidChars = stringProperty(properties, "invalidChars", ""); //$NON-NLS-1$ //$NON-NLS-2$
			int charsToSkip = (int)longProperty(properties, "initialCharsToSkip", 0); //$NON-NLS-1$
			boolean hasHeader = boolProperty(properties, "hasHeader", false); //$NON-NLS-1$

			rawRecordProvider = new RawRecordProvider(inputStream, properties, 0);
			rawIter = rawRecordProvider.iterator();
			// skipped characters and the header stand only at the beginning of the stream
			if (rawRecordProvider.isBOF()) {
				String first = null;
				// Each whole line counts its length plus 1 for the line break. For example,
				// skipping 10 over "abc" then "abcdefgh" leaves 10-4 = 6, so parsing starts at
				// "gh".
				while (charsToSkip > 0 && rawIter.hasNext()) {
					String line = rawIter.next().getCharRecord();
					if (line.length() >= charsToSkip) {
						first = line.substring(charsToSkip);
						break;
					}
					charsToSkip -= line.length() + 1;
				}
				// If the rest of that line has no content, the first record is read from the
				// following lines.
				List<String> fields = first != null ? parseLine(first) : null;
				record = fields != null ? new ParsedRecord(fields) : readRecord();
				hasRecord = record != null;
				// The header record is taken as names and consumed, so hasNext reads the first
				// data record.
				if (hasHeader && hasRecord) {
					headerNames = ((ParsedRecord)record).fields;
					hasRecord = false;
				}
			}
		}
		catch (LocException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ParserException(new LocMsg(DataParserDefMessages.PARSER_EXCEPTION), e);
		}
	}

	private static int quoteMode(String mode) {
		if ("keep".equalsIgnoreCase(mode)) return KEEP; //$NON-NLS-1$
		if ("discard".equalsIgnoreCase(mode)) return DISCARD; //$NON-NLS-1$
		return PAIR;
	}

	private boolean isDelimiter(char c) {
		// '\n' is never a delimiter through the control character rule.
		return delimiters.indexOf(c) >= 0 || (delimitByControlChars && Character.isISOControl(c) && c != '\n');
	}

	/**
	 * Splits one line into fields, reading further lines while a quote is open; null for a line
	 * without content (empty, or a comment only).
	 */
	private List<String> parseLine(String line) {
		List<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean content = false;
		// 0 means no quote is open; otherwise it holds the quote character that opened it.
		char quote = 0;
		int i = 0;
		while (true) {
			if (i >= line.length()) {
				// an open quote continues on the next line
				if (quote != 0 && rawIter.hasNext()) {
					// The line break stays in the field's value as '\n'.
					line = line + '\n' + rawIter.next().getCharRecord();
					continue;
				}
				break;
			}
			char c = line.charAt(i++);
			if (quote != 0) {
				if (c != quote) field.append(c);
				else if (quoteByDoubling && i < line.length() && line.charAt(i) == quote) {
					field.append(c);
					i++;
				}
				else quote = 0;
				continue;
			}
			// A comment character ends the line only outside quotes; inside quotes it is text.
			if (commentChars.indexOf(c) >= 0) break;
			if (isDelimiter(c)) {
				boolean ws = mergeWhitespace && (c == ' ' || c == '\t');
				if (ws) {
					while (i < line.length() && (line.charAt(i) == ' ' || line.charAt(i) == '\t') && isDelimiter(line.charAt(i))) i++;
					// merged whitespace before the first field or after the last one delimits nothing
					if (!content || i >= line.length() || commentChars.indexOf(line.charAt(i)) >= 0) continue;
				}
				// A delimiter counts as content, so a line holding just "," gives two empty
				// fields.
				content = true;
				fields.add(field.toString());
				field.setLength(0);
				continue;
			}
			content = true;
			// invalidChars drop characters only outside quotes; quoted text keeps them. A quote in
			// DISCARD mode is dropped.
			int mode = c == '"' ? doubleQuote : c == '\'' ? singleQuote : KEEP;
			// In PAIR mode the quote character itself is not part of the value.
			if (mode == PAIR) quote = c;
			else if (mode == KEEP && invalidChars.indexOf(c) < 0) field.append(c);
		}
		// A line without content gives null, which readRecord skips.
		if (!content) return null;
		// The last field is always added, so "a," gives "a" and "".
		fields.add(field.toString());
		return fields;
	}

	private Record readRecord() {
		while (rawIter.hasNext()) {
			List<String> fields = parseLine(rawIter.next().getCharRecord());
			if (fields != null) return new ParsedRecord(fields);
		}
		return null;
	}

	@Override
	public Iterator<Record> iterator() {
		return this;
	}

	@Override
	public boolean hasNext() {
		if (!hasRecord) {
			record = readRecord();
			hasRecord = record != null;
		}
		return hasRecord;
	}

	@Override
	public Record next() {
		// like the other parsers, null at the end of input
		if (!hasNext()) return null;
		hasRecord = false;
		return record;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void close() throws IOException {
		if (rawRecordProvider != null) rawRecordProvider.close();
	}

	@Override
	public float getProgress() {
		// 0 before init.
		return rawRecordProvider == null ? 0 : rawRecordProvider.getProgress();
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public Properties getMetaData() {
		return null;
	}

	@Override
	public DataModel getDataModel() {
		// only a header names the fields; repeated names get a running numeric suffix
		if (headerNames != null && dataModel == null) {
			// A repeated name gets a running counter, e.g. a,b,a,a gives a,b,a2,a3.
			DPFields fields = new DPFields();
			Set<String> names = new HashSet<String>();
			int duplicateNameIndex = 2;
			for (String name : headerNames) {
				// One counter serves all names, e.g. a,a,b,b gives a,a2,b,b3.
				if (names.contains(name)) name += duplicateNameIndex++;
				names.add(name);
				DPField field = new DPField();
				field.setName(name);
				fields.addField(field);
			}
			DPDataModel model = new DPDataModel();
			model.setFields(fields);
			dataModel = model;
		}
		return dataModel;
	}

	private static String stringProperty(Properties props, String name, String def) {
		Object o = props.get(name);
		return o == null ? def : o.toString();
	}

	private static boolean boolProperty(Properties props, String name, boolean def) {
		Object o = props.get(name);
		// Text other than "true" (in any case) reads as false.
		return o == null ? def : o instanceof Boolean ? (Boolean)o : Boolean.parseBoolean(o.toString());
	}

	private static long longProperty(Properties props, String name, long def) {
		Object o = props.get(name);
		try {
			// Number text is trimmed; text that is not a number fails with ParserException.
			return o == null ? def : o instanceof Number ? ((Number)o).longValue() : Long.parseLong(o.toString().trim());
		}
		catch (NumberFormatException e) {
			throw new ParserException(new LocMsg(DataParserDefMessages.PARSER_EXCEPTION), e);
		}
	}

	/** Every field has unknown measure and storage and the input role. */
	private static final class DPField extends Field {
		private DPField() {
			super();
			// Every header field starts with unknown measure and storage.
			measure = Measure.UNKNONWN;
			storage = Storage.UNKNOWN;
			role = Role.INPUT;
		}

		private void setName(String name) {
			this.name = name;
		}
	}

	private static final class DPFields extends Fields {
		@Override
		protected void addField(Field field) {
			super.addField(field);
		}
	}

	private static final class DPDataModel extends DataModel {
		private void setFields(Fields fields) {
			this.fields = fields;
		}
	}
}
