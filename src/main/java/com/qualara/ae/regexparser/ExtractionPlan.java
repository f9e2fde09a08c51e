/*
 * Builds the parser configuration from nested Properties. The "extraction" section supplies the
 * mismatch policy, the lenient flag, an optional record delimiter, an explicit output field order
 * and a list of rules; each rule is a list of field-name/regex pairs compiled into one
 * ExtractionRule. The parsers try the plan's rules in configuration order and place each matched
 * rule's values into the plan-wide field order. Multiline mode and the record delimiter are
 * settled together at the end of construction, and RegexParser uses the multiline flag to choose
 * which parser to create.
 */
package com.qualara.ae.regexparser;

import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class ExtractionPlan implements Iterable<ExtractionRule>
{
	/**
	 * Rules in configuration order; a rule is kept only if at least one of its pairs has a regex.
	 */
	private List<ExtractionRule> rules = new ArrayList<ExtractionRule>();

	/**
	 * Maps a field name to its output column position; filled from the explicit fieldOrder list,
	 * or else taken from the first rule.
	 */
	private Map<String,Integer> fieldOrder = new TreeMap<String,Integer>();


	/**
	 * True means input that matches no rule yields no record; it stays true when there is no
	 * extraction section.
	 */
	private boolean skipOnMismatch = true;

	private static final Logger log = LogManager.getLogger(ExtractionPlan.class);


	private static final Pattern DEFAULT_DELIMITER = Pattern.compile("\r?\n");

	private boolean multiline = false;

	private boolean lenientMatch = false;

	private boolean rawRecords = false;

	private Pattern recordDelimiter;

	private Properties properties;


	/**
	 * A null properties object leaves every setting at its default and the plan with no rules.
	 */
	ExtractionPlan(Properties properties)
	{
		this.properties = properties;

		if (properties != null)
		{
			if (log.isEnabled(Level.DEBUG)) log.debug(properties);

			Object rawRecords = properties.get(PropertyName.RAW_RECORDS);
			if (rawRecords != null)
			{
				this.rawRecords = (Boolean)rawRecords;
			}
			Properties extraction = (Properties)properties.get(PropertyName.EXTRACTION);
			if (extraction != null)
			{
				Object lenientMatchValue = extraction.get(PropertyName.LENIENT_MATCH);
				if (lenientMatchValue != null)
				{
					lenientMatch = (Boolean)lenientMatchValue;
				}

				String mismatch = extraction.getProperty(PropertyName.MISMATCH);
				// Any mismatch value other than "skip" turns skipping off, so unmatched input
				// produces a record whose fields are all null.
				skipOnMismatch = (mismatch == null || PropertyName.SKIP.equals(mismatch));

				String recordDelimiter = extraction.getProperty(PropertyName.RECORD_DELIMITER);
				if (recordDelimiter != null)
				{
					this.recordDelimiter = Pattern.compile(recordDelimiter);
				}

				List<String> fieldOrder = (List<String>)extraction.get(PropertyName.FIELD_ORDER);
				if (fieldOrder != null)
				{
					for (int fieldIndex=0; fieldIndex<fieldOrder.size(); fieldIndex++)
					{
						// The position is the index in the configured list, e.g. ["host","code"]
						// gives host→0 and code→1; a repeated name keeps its last index.
						this.fieldOrder.put(fieldOrder.get(fieldIndex), fieldIndex);
					}
				}

				List<Properties> rules = (List<Properties>)extraction.get(PropertyName.RULES);
				if (rules != null)
				{
					for (Properties rule : rules)
					{
						List<Properties> extractionRule = (List<Properties>)rule.get(PropertyName.EXTRACTION_RULE);
						if (extractionRule != null)
						{
							List<RegexPair> regexes = new ArrayList<RegexPair>();

							int count = 0;
							for (Properties regexPair: extractionRule)
							{
								String originalFieldName = (String)regexPair.get(PropertyName.FIELD_NAME);
								boolean isFieldNameChange = false;
								String newFieldName = null;

								if (originalFieldName != null)
								{
									// Control characters are stripped from field names. If nothing
									// remains, a positional name is used that counts only earlier
									// pairs with a regex, so an all-control name on the third such
									// pair becomes FIELD3.
									if (StringUtils.containsCtrlChar(originalFieldName))
									{
										newFieldName = StringUtils.removeCtrlChars(originalFieldName);
										isFieldNameChange = true;
										// If we've stripped off all of the characters the user opted to use
										if (newFieldName == null || newFieldName.length() == 0)
										{
											// fall back to a positional field name
											newFieldName = String.format("FIELD%d", count+1);
										}
									}
								}
								String regex = (String)regexPair.get(PropertyName.REGEX);
								if (regex != null)
								{
									// Pairs without a regex are dropped entirely; a null field
									// name passes through as null and marks an unnamed fragment.
									regexes.add(new RegexPair(!isFieldNameChange ? originalFieldName : newFieldName, regex));
									count++;
								}
							}
							if (regexes.size() > 0)
							{
								ExtractionRule temp = new ExtractionRule(regexes);
								// A single multiline rule is enough to make the whole plan
								// multiline.
								multiline |= temp.isMultiline();
								this.rules.add(temp);
							}
						}
					}
				}

				// Either branch leaves multiline and a non-null delimiter together: a multiline
				// rule gets the default line-break delimiter when none is configured, and a
				// configured delimiter forces multiline.
				if (multiline)
				{
					if (this.recordDelimiter == null)
					{
						this.recordDelimiter = DEFAULT_DELIMITER;
					}
				}
				else
				{
					if (this.recordDelimiter != null)
					{
						multiline = true;
					}
				}

				if (this.fieldOrder.size() == 0 && this.rules.size() > 0)
				{
					// The plan shares the first rule's map rather than copying it, so another
					// rule's fields reach the output only where their names appear in the first
					// rule.
					this.fieldOrder = this.rules.get(0).getFieldOrder();
				}
			}
		}
	}

	boolean isRawRecords()
	{
		return rawRecords;
	}

	boolean isLenientMatch()
	{
		return lenientMatch;
	}

	boolean isSkipOnMismatch()
	{
		return skipOnMismatch;
	}

	@Override
	public Iterator<ExtractionRule> iterator()
	{
		return rules.iterator();
	}

	boolean isMultiline()
	{
		return multiline;
	}

	Properties getProperties()
	{
		return properties;
	}

	Pattern getRecordDelimiter()
	{
		return recordDelimiter;
	}

	Map<String,Integer> getFieldOrder()
	{
		return fieldOrder;
	}


	private final static class PropertyName
	{
		private final static String EXTRACTION = "extraction";
		private final static String MISMATCH = "mismatch";
		private final static String LENIENT_MATCH = "lenientMatch";
		private final static String RECORD_DELIMITER = "recordDelimiter";
		private final static String SKIP = "skip";
		private final static String RULES = "rules";
		private final static String EXTRACTION_RULE = "extractionRule";
		private final static String REGEX = "regex";
		private final static String FIELD_NAME = "fieldName";
		private final static String FIELD_ORDER = "fieldOrder";
		private final static String RAW_RECORDS = "rawRecords";
	}

}
