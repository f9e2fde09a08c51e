/*
 * Shared base for the line and multiline parsers. init opens a PositionalInputReader over the byte
 * range from startPos to endPos in the configured charset. Subclasses cut the text into record
 * strings in readRecord, and createRecord matches each string against the plan's rules and
 * rearranges the captured values into the plan's field order. hasNext and next wrap readRecord
 * with a one-record lookahead held in shared fields. The data model is built lazily from the same
 * plan field order, with one string field per name.
 */
package com.qualara.ae.regexparser;

import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.PositionalInputReader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

abstract class RegexParserSupport implements Parser, Iterator<Record>, DataModelProvider
{
	private static final Logger LOGGER = LogManager.getLogger(RegexParserSupport.class);


	/**
	 * Created in init and read by subclasses, so init must run before any reading.
	 */
	protected PositionalInputReader reader;

	private ExtractionPlan extractionPlan;

	/**
	 * -1 means there is no end bound.
	 */
	private long endPosition = -1;

	private long startPosition = 0;

	private long BOMBytesSkipped = 0;

	/**
	 * True while record holds a fetched record that next has not yet returned.
	 */
	private volatile boolean hasRecord = false;

	private Record record = null;

	private DataModel dataModel = null;


	protected RegexParserSupport(ExtractionPlan extractionPlan)
	{
		this.extractionPlan = extractionPlan;
	}


	public void init(InputStream inputStream, Properties parserProperties)
	{
		Object endPosition = parserProperties.get("endPos");
		Object startPosition = parserProperties.get("startPos");
		// Positions are byte offsets and may be given as any Number type.
		this.endPosition = endPosition != null ? ((Number)endPosition).longValue() : -1;
		this.startPosition = startPosition != null ? ((Number)startPosition).longValue() : 0;

		String charset = parserProperties.getProperty("charset", "UTF-8");
		int bufferSize = Config.getInt("read.buffer.size", 32 * 1024);

		// Makes sure the stream supports mark before the BOM probe below reads from it.
		if (!inputStream.markSupported())
		{
			inputStream = new BufferedInputStream(inputStream, bufferSize);
		}

		// A byte order mark is looked for only at offset zero and only for UTF charsets.
		if ((this.startPosition == 0) && charset.toUpperCase().startsWith("UTF"))
		{
			String bomCharset = IOUtils.readBOMCharset(inputStream);
			if (bomCharset != null)
			{
				if (charset.compareToIgnoreCase("UTF-16") == 0 && bomCharset.startsWith("UTF-16"))
				{
					// if we assumed UTF-16 then use the explicit endianness
					charset = bomCharset;
				}
				// BOM bytes are excluded from the expected read length
				BOMBytesSkipped = bomCharset.equals("UTF-8") ? (long)3 : (long)2;
			}
		}

		long expectedReadLength = Long.MAX_VALUE;

		// Example: start 0, end 99 and a UTF-8 BOM give 99 - 0 + 1 - 3 = 97 bytes. The default end
		// of -1 is below the start, so reading is then unbounded.
		if (this.endPosition >= this.startPosition)
		{
			expectedReadLength = this.endPosition - this.startPosition + 1 - BOMBytesSkipped;
			// A negative length, from a range shorter than the BOM, also falls back to unbounded.
			if (expectedReadLength < 0)
			{
				expectedReadLength = Long.MAX_VALUE;
			}
		}

		reader = new PositionalInputReader(inputStream, Charset.forName(charset).newDecoder(), bufferSize, expectedReadLength);
	}


	protected Record createRecord(String input)
	{
		if (input == null)
		{
			return null;
		}

		// Raw mode bypasses the rules and wraps the whole input string in a single-field record.
		if (extractionPlan.isRawRecords())
		{
			return new RawRecord(input);
		}

		List<String> values = new ArrayList<String>();

		ExtractionRule matchingRule = null;
		// Rules are tried in plan order and the first one whose pattern matches the entire input
		// wins; matches() requires a full match, not a substring.
		for (ExtractionRule rule: extractionPlan)
		{
			Matcher matcher = rule.getMatcher(input);
			if (matcher.matches())
			{
				matchingRule = rule;
				// Only groups flagged as fields contribute, so values follows the rule's own field
				// order.
				for (int groupIndex=1; groupIndex<=matcher.groupCount(); groupIndex++)
				{
					if (rule.isField(groupIndex))
					{
						values.add(matcher.group(groupIndex));
					}
				}
				break;
			}
		}
		if (matchingRule == null && extractionPlan.isSkipOnMismatch())
		{
			return null;
		}

		// With no matching rule and skipping off, shuffle gets a null rule and returns all-null
		// fields.
		final List<String> fields = shuffle(matchingRule, values);

		Record record = new Record()
		{
			@Override
			public DataVal getField(int index)
			{
				String value = fields.get(index);
				// Empty captures and fields absent from the matching rule both become null
				// StringVals.
				return (value == null || value.isEmpty()) ?  StringVal.makeNull() : new StringVal(value);
			}

			@Override
			public int getNumFields()
			{
				return fields.size();
			}
		};
		return record;
	}


	/**
	 * Places each value at the plan position of its field name, and plan fields the rule lacks
	 * stay null. Example: plan {a→0, b→1}, rule {b→0} and values ["x"] give [null, "x"].
	 */
	private List<String> shuffle(ExtractionRule rule, List<String> values)
	{
		Map<String,Integer> planOrder = extractionPlan.getFieldOrder();
		Map<String,Integer> ruleOrder =  rule == null ? new HashMap<String,Integer>() : rule.getFieldOrder();

		String[] array = new String[planOrder.size()];

		for (Map.Entry<String,Integer> planField: planOrder.entrySet())
		{
			String planFieldName = planField.getKey();
			Integer planFieldIndex = planField.getValue();
			Integer ruleFieldIndex = ruleOrder.get(planFieldName);
			if (ruleFieldIndex != null)
			{
				array[planFieldIndex.intValue()] = values.get(ruleFieldIndex);
			}
		}
		return Arrays.asList(array);
	}


	/**
	 *	Subclasses implement this to assemble a record from the input.
	 */
	protected abstract Record readRecord();


	@Override
	public boolean hasNext()
	{
		if (!hasRecord)
		{
			hasRecord = fetchNext();
		}
		return hasRecord;
	}


	@Override
	public Record next()
	{
		// Calling next without a prior hasNext reads a record itself; at end of input it returns
		// null rather than throwing.
		if (!hasRecord)
		{
			fetchNext();
		}
		// Clears the lookahead so that the next hasNext call reads again.
		hasRecord = false;
		return record;
	}

	private boolean fetchNext()
	{
		record = readRecord();
		return (record != null);
	}


	@Override
	public float getProgress()
	{
		// Progress is reported only when an end position at or after the start was given, and is 0
		// otherwise; reader ratios outside 0..1 are reported as 1.
		if (endPosition - startPosition > -1)
		{
			float ratio = reader.getPercentComplete();
			return ratio >= 0 && ratio <=1 ? ratio : 1;
		}
		else
		{
			return 0;
		}
	}


	protected long getEndPosition()
	{
		return endPosition;
	}


	protected long getStartPosition()
	{
		return startPosition;
	}


	protected ExtractionPlan getExtractionPlan()
	{
		return extractionPlan;
	}


	@Override
	public DataModel getDataModel()
	{
		// When the plan has no fields, dataModel stays null and the build repeats on every call.
		if (dataModel == null)
		{
			buildDataModel();
		}
		return dataModel;
	}


	private void buildDataModel()
	{
		// Array slots are plan positions, so fields come out in output column order.
		RegexField[] array = new RegexField[extractionPlan.getFieldOrder().size()];
		for (Map.Entry<String,Integer> entry: extractionPlan.getFieldOrder().entrySet())
		{
			RegexField regexField = new RegexField();
			regexField.setName(entry.getKey());

			array[entry.getValue().intValue()] = regexField;
		}

		List<RegexField> fields = Arrays.asList(array);

		if (fields.size() > 0)
		{
			RegexDataModel regexDataModel = new RegexDataModel();
			RegexFields regexFields = new RegexFields();
			regexFields.addFields(fields);
			regexDataModel.setFields(regexFields);
			dataModel = regexDataModel;
		}
	}


	private final static class RegexField extends com.qualara.datamodel.Field
	{
		private RegexField()
		{
			// Every field is a discrete string input.
			measure = Measure.DISCRETE;
			storage = Storage.STRING;
			role = Role.INPUT;
		}


		private void setName(String name)
		{
			this.name = name;
		}

	}


	private final static class RegexFields extends Fields
	{
		/**
		 * Throws a ParserException on a repeated name; otherwise fields are added in the given
		 * order.
		 */
		private void addFields(Collection<RegexField> fields)
		{
			Set<String> names = new HashSet<String>();
			for (Field field: fields)
			{
				String name = field.getName();
				if (names.contains(name))
				{
					throw new ParserException(new LocMsg(DataParserDefMessages.DUPLICATE_FIELD, new Object[]{name}));
				}
				names.add(name);
				addField(field);
			}
		}
	}


	private final static class RegexDataModel extends DataModel
	{
		private void setFields(Fields fields)
		{
			this.fields = fields;
		}
	}


	/**
	 * One-field record holding the input serialized by JsonWriter as a JSON string value.
	 */
	private final static class RawRecord implements Record
	{
		private String value = null;

		private RawRecord(String input)
		{
			JsonWriter jsonWriter = new JsonWriter(true);
			jsonWriter.value(input);
			this.value = jsonWriter.toString();
		}

		@Override
		public DataVal getField(int pos)
		{
			// pos is ignored, and each call encodes the JSON text as UTF-8 into a new buffer; an
			// encoding failure is logged and yields a null OpaqueVal.
			try
			{
				return new OpaqueVal(ByteBuffer.wrap(value.getBytes("UTF8")));
			}
			catch (IOException e)
			{
				LOGGER.error(e);
				return OpaqueVal.makeNull();
			}
		}

		@Override
		public int getNumFields()
		{
			return 1;
		}
	}

}
