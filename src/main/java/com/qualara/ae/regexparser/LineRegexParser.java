/*
 * Reads the input one line at a time and turns each line into a record, skipping lines that no
 * rule accepts. Two flags drive line reading: eob is set once the reader has gone past the
 * expected byte range, and eof stops reading. The line that crosses the end of the range is still
 * completed and returned before reading stops.
 */
package com.qualara.ae.regexparser;

import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datarecord.Record;
import com.qualara.utilities.strings.StringUtils;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class LineRegexParser extends RegexParserSupport
{
	private static final Logger log = LogManager.getLogger(LineRegexParser.class);


	private boolean eof = false;

	private boolean eob = false;

	private StringBuilder lineBuilder;


	private  static final String NAME	 = "line_regex_parser";


	LineRegexParser(ExtractionPlan extractionPlan)
	{
		super(extractionPlan);
	}

	@Override
	public void init(InputStream inputStream, Properties parserProperties)
	{
		super.init(inputStream, parserProperties);
		// When reading starts past offset zero, the first line read is discarded because it may be
		// partial.
		if (getStartPosition() > 0)
		{
			String skippedLine = readLine();
			if (log.isEnabled(Level.DEBUG)) log.debug("Skip line: " + skippedLine);
		}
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

		// Keeps reading lines until one yields a record or input ends; createRecord returns null
		// for skipped lines.
		while (!eof)
		{
			String line = readLine();
			record = createRecord(line);
			if (record != null)
			{
				break;
			}
		}
		return record;
	}


	private String readLine()
	{
		if (eof)
		{
			return null;
		}

		try
		{
			lineBuilder = new StringBuilder();
			boolean done = false;
			int read = -1;
			while (!done && ((read = reader.read())>-1))
			{
				if (getEndPosition() > -1 && reader.hasReadBeyondExpected())
				{
					eob = true;
				}

				char c = (char)read;
				switch (c)
				{
					// Carriage returns are dropped, so CRLF and LF end lines alike; once past the
					// range, a line terminator also sets eof.
					case '\r':
						eof = eob | eof;
						break;
					case '\n':
						done = true;
						eof = eob | eof;
						break;
					default:
						lineBuilder.append(c);
				}
			}

			// Input also ends when the stream is exhausted or the expected range has been passed,
			// even if no line terminator was seen.
			if (read == -1 || (getEndPosition() > -1 && reader.hasReadBeyondExpected()))
			{
				eof = true;
			}

			String line = lineBuilder.toString();

			// At end of input an empty final line yields null rather than an empty line.
			return eof && StringUtils.isEmpty(line) ? null : line;
		}
		catch (Exception e)
		{
			// Any read failure, including decoding errors, is rethrown as a ParserException.
			throw new ParserException(e);
		}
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
