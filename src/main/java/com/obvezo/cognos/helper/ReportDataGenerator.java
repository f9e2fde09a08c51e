package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Constant;
import com.obvezo.cognos.common.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.xml.soap.SOAPException;

import org.apache.axis.attachments.AttachmentPart;

/**
 * Data generator for reports on Cognos
 */
@Copyright()
public class ReportDataGenerator extends DataGenerator
{
	/*Tracer*/
	private static Tracer tracer = Tracer.getTracer(ReportDataGenerator.class);

	public ReportDataGenerator(CognosConnection conn)
	{
		super(conn);
	}

	
	/**
	 * Cognos connection and data generator SQ type  are passed as parameters
	 * @param conn		the connection to Cognos
	 * @param paramNames the parameters (which are used to filter data)
	 * @param typeList	the SQ (data) type in the strict mode.
	 */
	public ReportDataGenerator(CognosConnection conn, String[] paramNames, String[] typeList) 
	{
		super(conn);
		this.typeList = typeList;
	}
	
	/**
	 * Populate data for SQ type based on the selected data/table/report
	 * @param reportPath the folder path where the report is located
	 * @param paramNames the parameter names for filtering the data
	 * @param paramValues the values of the filtered data
	 * @return int the errorCode during generation
	 */
	public int generateData(final String reportPath, final String[] paramNames, final String[] paramValues)
	{
		try
		{
			tracer.traceInfo("ReportDataGenerator","generateData","Begin");
			tracer.traceDebug("ReportDataGenerator","generateData","Report path = "+reportPath);
			tracer.traceDebug("ReportDataGenerator","generateData","Parameter",paramNames);
			tracer.traceDebug("ReportDataGenerator","generateData","ParameterValue",paramValues);
			
			checkDateTypeSelected(); //check the warning types
			
			//launch the data receiving and parsing in a separate thread 
			generateDataThread = new Thread(
				()->{
						try
						{
							tracer.traceInfo("ReportDataGenerator","Thread.run","Begin");
							// The column count comes from the strict-mode type list, so typeList
							// must be set before generation.
							columnCount = typeList.length; //the column of the returning data
							
							// Reset first so the error code returned at the end belongs only to
							// this run.
							getConnection().setErrorInfo(0); //reset connection error for this report generation
							
							CognosObject report = new CognosObject(getConnection(), reportPath);
							Object output = getConnection().getReportHelper().renderReport(report, Constant.REP_CSV, paramNames, paramValues);
							//advanced settings are held by the CMServiceWrapper
							Map advancedSettings = getConnection().getCMServiceWrapper().getAdvancedSettings();
							
							// No output: 201, kept (the run's own message stays on the connection).
							if (output == null)
							{
								getConnection().setErrorInfo(201);
								tracer.traceError("ReportDataGenerator","Thread.run", getConnection().getErrorMessage());
							}
							
							//we got report output stream from RenderReport
							//incase the render method returned an instance of AttachmentPart to handle a large report
							else if (output instanceof AttachmentPart)
							{
								try
								{
									parseAttachment(((AttachmentPart)output).getDataHandler().getInputStream(), advancedSettings);
								}
								catch (IOException | SOAPException e)
								{
									getConnection().setErrorInfo(205);
									tracer.traceError("ReportDataGenerator","Thread.run", e);
								}
							}
							else if (output instanceof File)
							{
								try
								{
									//re-initialise data generator
									setInputFile((File)output);
									parseAttachment(new FileInputStream((File)output), advancedSettings);
								}
								catch (FileNotFoundException e)
								{
									getConnection().setErrorInfo(205);
									tracer.traceError("ReportDataGenerator","Thread.run", e);
								}
							}
							
							else
							{
								getConnection().setErrorInfo(205);
								tracer.traceError("ReportDataGenerator","Thread.run", getConnection().getErrorMessage());
							}
						}
						catch (Throwable t)
						{
							getConnection().setErrorInfo(999);
							tracer.traceError("ReportDataGenerator","Thread.run",t);
						}
						finally
						{
							tracer.traceInfo("ReportDataGenerator","Thread.run","End");
						}
					}
			);
			generateDataThread.start();
			//To allow for the generation of data to be cancelled
			try
			{
				// Polls every 100 ms so a cancel flag set by another thread ends the wait while
				// the worker is still running.
				while(!cancel && generateDataThread.isAlive())
					Thread.sleep(100);
			}
			catch (InterruptedException e){tracer.traceError(e);}
			if(cancel)
				getConnection().cancelDataGeneration();
			cancel = false;
			//data generation stopped
			generateDataThread.interrupt();
			generateDataThread = null;
			
			// Returns whatever error code the worker or a cancel left on the connection; 0 means
			// success.
			return getConnection().getErrorCode();

		}
		finally
		{
			tracer.traceInfo("ReportDataGenerator", "generateData", "End");

		}
	}

}
