/*
 * Splits the input into records with a Scanner that uses the plan's record delimiter pattern, and
 * converts each token into a record, skipping tokens that no rule accepts. init must run before
 * readRecord because the scanner is created there.
 */
package com.qualara.ae.regexparser;

import com.qualara.datarecord.Record;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.Scanner;
import java.util.regex.Pattern;

class MultiLineRegexParser extends RegexParserSupport
{
	private  boolean eof = false;

	private Scanner scanner = null;

	private  static final String NAME = "multiline_regex_parser";


	MultiLineRegexParser(ExtractionPlan extractionPlan)
	{
		super(extractionPlan);
	}


	@Override
	public void init(InputStream inputStream, Properties parserProperties)
	{
		super.init(inputStream, parserProperties);
		scanner = new Scanner(reader);
		Pattern recordDelimiter = getExtractionPlan().getRecordDelimiter();

		scanner.useDelimiter(recordDelimiter);
	}


	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}


	@Override
	protected Record readRecord()
	{
		Record record = null;

		while (!eof)
		{
			// When there are no more tokens, the stream ends with null.
			if (!scanner.hasNext())
			{
				return null;
			}

			String next = null;

			try
			{
				next = scanner.next();
			}
			catch (Exception io)
			{
				// A failure while reading a token ends parsing; createRecord(null) then returns
				// null and the loop exits.
				eof = true;
			}

			record = createRecord(next);
			if (record != null)
			{
				break;
			}
		}

		return record;
	}


	@Override
	public Iterator<Record> iterator()
	{
		return this;
	}


	@Override
	public String getName()
	{
		return NAME;
	}

	@Override
	public Properties getMetaData()
	{
		return null;
	}

}
