package com.qualara.ae.regexparser;

import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocException;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

/**
 * A parser draws on Java regular expressions to extract text from logs, and other plain text files to build structured records.
 *
 */
public class RegexParser implements Parser, DataModelProvider
{
	/**
	 * The line or multiline implementation picked in init; null if init got no properties, after
	 * which the other methods fail.
	 */
	private RegexParserSupport parser;


	public static final String NAME = "regex_parser";


	/**
	 *	Invoking this method initiates the parsing operation.
	 *
	 *	@param inputStream The InputStream that contains the input data.
	 *	@param parserProperties the parser configuration properties.
	 */
	@Override
	public void init(InputStream inputStream, Properties parserProperties)
	{
		try
		{
			if (parserProperties != null)
			{
				ExtractionPlan extractionPlan = new ExtractionPlan(parserProperties);
				// Multiline plans split on a delimiter pattern; otherwise input is read line by
				// line.
				parser = (extractionPlan.isMultiline()) ?
						new MultiLineRegexParser(extractionPlan) :
						new LineRegexParser(extractionPlan);
				parser.init(inputStream, parserProperties);
			}
		}
		catch (Exception e)
		{
			// Localized exceptions pass through unchanged; anything else is wrapped in
			// ParserException.
			if (e instanceof LocException)
			{
				throw (LocException)e;
			}
			throw new ParserException(e);
		}
	}


	/**
	 *	Returns an iterator for Records.
	 *
	 *	@return Returns an iterator to read the parsed data records.
	 */
	@Override
	public Iterator<Record> iterator()
	{
		return parser.iterator();
	}


	/**
	 *	Returns the parsing progress as a fraction between 0.0 (just started) and 1.0 (finished).
	 *
	 *	@return A fraction of the input parsed so far.
	 */
	@Override
	public float getProgress()
	{
		return parser.getProgress();
	}


	/**
	 *	Returns the name of the parser.
	 *
	 *	@return A parser name.
	 */
	@Override
	public String getName()
	{
		return NAME;
	}


	@Override
	public DataModel getDataModel()
	{
		return parser.getDataModel();
	}

	@Override
	public Properties getMetaData()
	{
		return null;
	}

}
