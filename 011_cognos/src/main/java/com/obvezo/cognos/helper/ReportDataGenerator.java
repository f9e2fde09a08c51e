/*
 * Renders the report at a path on a worker thread and parses the returned data, while the calling
 * thread waits and watches for cancellation. The worker passes the path, parameter names and
 * values to the connection's report helper with Constant.REP_CSV. It then hands the result stream
 * and the advanced settings to parseAttachment. Outcomes are recorded only as an error code on the
 * shared connection, which generateData returns. The worker and caller share the inherited cancel
 * flag and thread field, and both are reset at the end of every call.
 */
package com.obvezo.cognos.helper;

import com.cognos.org.apache.axis.attachments.AttachmentPart;
import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Constant;
import com.obvezo.cognos.common.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.xml.soap.SOAPException;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Modeler Common\r\n\r\n\u00a9 Copyright IBM Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class ReportDataGenerator
    extends DataGenerator
{
    private static Tracer tracer = Tracer.getTracer(ReportDataGenerator.class);
    
    public ReportDataGenerator(CognosConnection cognosConnection)
    {
        super(cognosConnection);
    }

    /**
     * Only dataTypes is kept, as typeList; the worker later sets columnCount to its length, so two
     * types give two columns.
     */
    public ReportDataGenerator(CognosConnection cognosConnection, String[] dataItems, String[] dataTypes)
    {
        super(cognosConnection);
        typeList = dataTypes;
    }

    public int generateData(final String path, final String[] parameters, final String[] values)
    {
        try {
            tracer.traceInfo("ReportDataGenerator", "generateData", "Begin");
            tracer.traceDebug("ReportDataGenerator", "generateData", "Report path = " + path);
            tracer.traceDebug("ReportDataGenerator", "generateData", "Parameter", parameters);
            tracer.traceDebug("ReportDataGenerator", "generateData", "ParameterValue", values);
            checkDateTypeSelected();
            generateDataThread = new Thread(() -> {
                try
                {
                    tracer.traceInfo("ReportDataGenerator", "Thread.run", "Begin");
                    columnCount = typeList.length;
                    // Clears the connection's error code first so the value returned at the end
                    // reflects only this run.
                    getConnection().setErrorInfo(0);
                    CognosObject report = new CognosObject(getConnection(), path);
                    Object result = getConnection().getReportHelper().renderReport(report, Constant.REP_CSV,
                            parameters, values);
                    Map advanceSettings = getConnection().getCMServiceWrapper().getAdvancedSettings();
                    // A null result sets code 201, but null also fails both instanceof tests
                    // below, so the final else then sets 205 and traces a second error.
                    if (result == null)
                    {
                        getConnection().setErrorInfo(201);
                        tracer.traceError("ReportDataGenerator", "Thread.run", getConnection().getErrorMessage());
                    }

                    // The render call can return either an attachment or a file on disk; both
                    // reach parseAttachment as an input stream.
                    if (result instanceof AttachmentPart)
                    {
                        try
                        {
                            parseAttachment(((AttachmentPart) result).getDataHandler().getInputStream(), advanceSettings);
                        }
                        catch (IOException | SOAPException e)
                        {
                            getConnection().setErrorInfo(205);
                            tracer.traceError("ReportDataGenerator", "Thread.run", e);
                        }
                    }
                    else if (result instanceof File)
                    {
                        try
                        {
                            // The file is registered through setInputFile before it is opened and
                            // parsed.
                            setInputFile((File) result);
                            parseAttachment(new FileInputStream((File) result), advanceSettings);
                        }
                        catch (FileNotFoundException e)
                        {
                            getConnection().setErrorInfo(205);
                            tracer.traceError("ReportDataGenerator", "Thread.run", e);
                        }
                    }
                    else
                    {
                        getConnection().setErrorInfo(205);
                        tracer.traceError("ReportDataGenerator", "Thread.run", getConnection().getErrorMessage());
                    }
                }
                catch (Throwable e)
                {
                    // Catching Throwable keeps any failure inside the worker, for example a null
                    // typeList, and turns it into code 999 for the caller.
                    getConnection().setErrorInfo(999);
                    tracer.traceError("ReportDataGenerator", "Thread.run", e);
                }
                finally
                {
                    tracer.traceInfo("ReportDataGenerator", "Thread.run", "End");
                }
            });
            generateDataThread.start();
            try
            {
                // The caller polls every 100 ms and leaves the loop as soon as the worker ends or
                // the cancel flag is set, whichever comes first.
                while(!cancel && generateDataThread.isAlive())
                {
                    Thread.sleep(100);
                }
            }
            catch (InterruptedException e)
            {
                tracer.traceError(e);
            }
            // On cancel the connection is told to stop, and the returned value is whatever error
            // code the worker had set so far.
            if (cancel) {
                getConnection().cancelDataGeneration();
            }
            // Resetting the flag lets the next call start uncancelled; the thread is interrupted
            // in every case, even if it has already finished.
            cancel = false;
            generateDataThread.interrupt();
            generateDataThread = null;
            return getConnection().getErrorCode();
        }
        finally
        {
            tracer.traceInfo("ReportDataGenerator", "generateData", "End");
        }
    }

}
