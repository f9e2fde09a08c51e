package com.qualara.ae.iodata;

import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.writer.Writer;

/**
 * Registry of the data parsers and data writers that modules bring, by name; create makes a new
 * instance of the registered class.
 */
public interface IODataService {

	/**
	 * AbstractDataParserRegistrationModule registers one class under its parser name and under
	 * each MIME type, so both kinds of name are keys here.
	 */
	void registerParser(String parserName, Class<? extends Parser> parserClass);

	Class<? extends Parser> unregisterParser(String parserName);

	boolean hasRegisteredParser(String parserName);

	/**
	 * Creates a new instance of the registered class each time.
	 */
	Parser createParser(String parserName);

	void registerWriter(String writerName, Class<? extends Writer> dataWriterClass);

	Class<? extends Writer> unregisterWriter(String writerName);

	boolean hasRegisteredWriter(String writerName);

	/**
	 * Creates a new instance of the registered class each time.
	 */
	Writer createWriter(String dataWriterName);
}
