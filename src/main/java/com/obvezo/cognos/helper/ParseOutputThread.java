package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Tracer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Producer thread that decompresses a GZIP CSV stream and hands parsed rows to the consumer
 * through wait/notifyAll handshakes on this object.
 */
@Copyright()
public class ParseOutputThread extends Thread
{
	
	//declaring to enable tracer
	private static Tracer tracer = Tracer.getTracer(ParseOutputThread.class);
	
	//ParserThread constants
	private static final int maxBufferSize = 2048000; //The order of 2Mb characters
	private static final String ENCODING = "RSVP.CSV.ENCODING"; //the property key for retrieving the type of encoding
	private static final String TERMINATOR = "RSVP.CSV.TERMINATOR"; //the property key for retrieving the type of line terminator
	
	//others
	private DataGenerator generator; //handle back to the generator, in case of error and reporting 
	private InputStreamReader reader; //the output stream from Cognos
	private StringBuilder dataBuilder = new StringBuilder(); //the buffer of the read data
	private boolean firstRead = true; //a flag identifier whether the read is first time or not.
	private boolean waitData = false; //a flag identifier whether the thread need to stop for data generation is in progress.
	private List<String> data; //the store of data after parsing
	private String lineSeparator; //the value of line separator obtained from the advanced settings, default is "\n"
	
	public ParseOutputThread(DataGenerator generator, InputStream stream, Map<String, String> advancedSettings)
	{
		super("ParseData"); //pass to the Thread class the name of the thread
		try 
		{
			this.generator = generator;
			// The stream is expected to be GZIP-compressed; a bad header throws IOException and
			// leaves reader null, so run() parses once and stops.
			BufferedInputStream buffStream = new BufferedInputStream(new GZIPInputStream(stream)); //wrap a buffer stream
			
			//get encoding encoding from advance settings
			if (advancedSettings.get(ENCODING) == null || advancedSettings.get(ENCODING).length() == 0)
				reader = new InputStreamReader(buffStream, "UNICODE");
			else
				reader = new InputStreamReader(buffStream, advancedSettings.get(ENCODING));
			
			//get line terminator from advanced settings, if nothing is found, then <LF> is used.
			if (advancedSettings.get(TERMINATOR) == null || advancedSettings.get(TERMINATOR).length() == 0)
				lineSeparator = "\n";
			else
				switch (advancedSettings.get(TERMINATOR))
				{
				case "CRLF": lineSeparator = "\r\n"; break;
				case "CR": lineSeparator = "\r"; break;
				// Longer separators are matched as a whole; split() treats the separator as a
				// regex, which these plain control characters satisfy.
				case "LFCR": lineSeparator = "\n\r"; break;
				case "LF":
				default: lineSeparator = "\n";
				}
		}
		catch (IOException e)
		{
			reader = null;
		}
	}
	
	@Override
	public void run()
	{
		try
		{
			do
			{
				parseData(); //if reader returns null, then we have read all data from Cognos and then exit the loop
			}
			while (reader != null);
		}
		catch (Exception e)
		{
			tracer.traceError("ParseOutputThread", "Run", e);
		}
	}
	
	/**
	 * Used by the generator to check if there is any more data to be read on the stream buffer. In other words, check on whether the return string (data), is not empty.
	 * return false if we done reading the input stream and the data buffer is empty meaning that we have read every data record.
	 * @return boolean that indicating whether there is more data available at the stream buffer
	 */
	public synchronized boolean hasMoreData()
	{
		//if we have not finish reading the stream, then we must wait for the reading is done. 
		//the waitData flag tells parseData() to wake this waiting call once rows are available
		if (data == null && reader != null)
		{
			try
			{
				waitData = true;
				// Released by parseData once rows are published or by getData; data can still be
				// null afterwards when the stream ended with no complete rows.
				wait(); //wait for parseData. hasMoreData need to wait data generation before returning
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			waitData = false;
		}
		// An empty list counts as no data, so the consumer stops.
		return (data != null && data.size() > 0);
	}
	
	/**
	 * Get the data strings. called by DataGenerator. 
	 * It is actually called as long as hasMoreData() returns true, that is, when the buffer is not empty.
	 * @return the string of data to be displayed on Modeler table. 
	 */
	public synchronized List<String> getData()
	{
		//hand over the parsed rows and wake the parsing thread to read the next chunk
		List<String> recs = data;
		// Wakes the parser blocked in parseData so it reads the next chunk once this call returns
		// and the monitor is free.
		notifyAll();
		data = null;
		return recs;
	}
	
	/**
	 * Parse the input stream into data rows. 
	 * This method loops while reader not close, or there is more data from the stream can be read. 
	 * The data is next passed to generator, via getData, for display on Modeler table. 
	 */
	private synchronized void parseData()
	{
		//once rows have been parsed, this thread waits until getData() takes them
		readOutput(); 
		
		//the following is processing the data.
		String[] rows = null; //rows to keep data lines
		if (firstRead) //in the first read, skipping the first line (header)
		{
			// True only when at least two separators are buffered, so a header plus one complete
			// row exist; otherwise keep reading and stay in first-read mode.
			if (dataBuilder.indexOf(lineSeparator) < dataBuilder.lastIndexOf(lineSeparator)) //check if there is more than one rows.
			{
				// Skips the header line and drops the trailing partial line, e.g. "h\na\nb\nc"
				// with "\n" yields rows "a","b" and leaves "c" buffered.
				rows = dataBuilder.substring(dataBuilder.indexOf(lineSeparator) + lineSeparator.length(), dataBuilder.lastIndexOf(lineSeparator)).split(lineSeparator); //start from after line separator
				firstRead = false;
			}
		}
		else //in other reads, simpler, all data except for last row is retrieved. 
		{
			// A separator at index 0 gives no complete row, so nothing is published and the next
			// read appends more text.
			if (dataBuilder.lastIndexOf(lineSeparator) > 0)
				rows = dataBuilder.substring(0, dataBuilder.lastIndexOf(lineSeparator)).split(lineSeparator); //split data rows by occurrence of line separator
		}
		// When no complete row was found, parseData returns without waiting and run() reads again.
		if(rows!=null){	
			data = Arrays.asList(rows); 
			tracer.traceDebug("ParseOutputThread", "parseData", "Read " + data.size() + " rows");
			
			//return the rest of data to dataBuilder so it can be appended
			dataBuilder = new StringBuilder(dataBuilder.substring(dataBuilder.lastIndexOf(lineSeparator) + lineSeparator.length())); //get the rest of data to be kept
			if (waitData) //if we need to make hasMoreData() unblock
				notifyAll();
			
			if (reader != null) //there is more data to read, this thread sleep
			{
				try
				{
					// Blocks until getData() takes the rows and calls notifyAll; the monitor is
					// released while waiting, so the consumer can enter.
					wait();
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
		else if (reader == null) //reading is over without new rows, so release a waiting hasMoreData()
			notifyAll();
	}
	
	/**
	 * Read the input stream into some buffered characters array. assumption here is that there are something to read on the stream. otherwise, the generatedData thread should be closed
	 */
	private void readOutput()
	{
		try
		{
			tracer.traceInfo("ParseOutputThread","readOutput","Begin");
			if (reader == null)
				tracer.traceDebug("ParseOutputThread", "readOutput", "No inputstream");
			char[] buff = new char[maxBufferSize];
			// Returns up to maxBufferSize chars; -1 or 0 ends reading by closing and clearing
			// reader, which stops the run() loop.
			int rowCount = reader.read(buff);
			if (rowCount > 0)
			{
				tracer.traceDebug("ParseOutputThread", "readOutput", "Read " + rowCount + " bytes");
				dataBuilder.append(buff, 0, rowCount);
			}
			else
			{
				tracer.traceDebug("ParseOutputThread", "readOutput", "Read 0 bytes");
				if (dataBuilder.length() > 0 && !dataBuilder.toString().endsWith(lineSeparator)) //complete the last row when the stream has no trailing separator
					dataBuilder.append(lineSeparator);
				reader.close();
				reader = null;
			}
		}
		catch (Exception e)
		{
			// Error 212 is recorded on the connection so the caller's error code reflects the read
			// failure.
			generator.getConnection().setErrorInfo(212, e.getMessage());
			// Clearing reader ends the loop and lets hasMoreData stop waiting.
			reader = null;
			tracer.traceError("ParseOutputThread", "readOutput", e);
		}	
		finally
		{
			tracer.traceInfo("ParseOutputThread", "readOutput", "End");
		}
	}

}
