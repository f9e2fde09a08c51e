/*
 * Streams records into a single UTF-8 JSON array. init wraps the stream and may open the array,
 * write puts a comma and newline before every record except the first and lets RecordJson render
 * it with the data model, and close appends the closing bracket. init must run before write and
 * close, and initAppendMode must run before init.
 */
package com.qualara.ae.jsonwriter;

import com.qualara.ae.helpers.RecordJson;
import com.qualara.ae.iodatadef.writer.AppendableWriter;
import com.qualara.ae.iodatadef.writer.WriteException;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.ae.jsonwriter.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class JsonWriter implements Writer, AppendableWriter
{
	public static final String NAME = "json"; //$NON-NLS-1$
	
	private OutputStreamWriter writer = null;
	
	/**
	 * True until the first record is written; while it is false, the next record gets a leading
	 * separator and init writes no opening bracket.
	 */
	private boolean firstItem = true;
	
	private DataModel dataModel = null;
	
	
	/**
	 * init implementation.
	 */
	@Override
	public void init(OutputStream os, DataModel dm, Properties config)
	{
		dataModel = dm;
		try 
		{
			writer = new OutputStreamWriter(os, "UTF-8");
			if (firstItem) writer.write('[');
		} 
		catch (UnsupportedEncodingException uecEx) 
		{
			throw new WriteException(new LocMsg(Messages.IO_EXCEPTION, new Object[] { uecEx.getLocalizedMessage() }), uecEx);
		}
		catch (IOException ioEx)
		{
			throw new WriteException(new LocMsg(Messages.IO_EXCEPTION, new Object[] { ioEx.getLocalizedMessage() }), ioEx);
		}
	}

	/**
	 * write implementation.
	 */
	@Override
	public void write(Record rec)
	{
		try
		{
			if (firstItem)
			{
				firstItem = false;
			}
			else
			{
				// For three records the output is the opening bracket, r1, separator, r2,
				// separator, r3, and then the closing bracket that close adds.
				writer.write(",\n"); //$NON-NLS-1$
			}
			RecordJson.write(rec, dataModel, writer);
		}
		catch (IOException ioEx)
		{
			throw new WriteException(new LocMsg(Messages.IO_EXCEPTION, new Object[] { ioEx.getLocalizedMessage() }), ioEx);
		}
	}

	/**
	 * init Append Mode implementation.
	 */
	@Override
	public void initAppendMode(boolean firstChunk)
	{
		// Passing false makes this chunk continue an earlier array, so init skips the opening
		// bracket and even the first record of the chunk gets a separator.
		firstItem = firstChunk;
	}

	/**
	 * getName implementation.
	 */
	@Override
	public String getName()
	{
		return NAME;
	}

	@Override
	public void cancel()
	{
	}

	@Override
	public void close() throws IOException 
	{
		// The closing bracket is written whatever the append-mode setting.
		writer.write(']');
		IOUtils.close(new Closeable[] { writer });
	}

}
