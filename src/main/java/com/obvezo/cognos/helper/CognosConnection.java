/*
 * Holds one client session with a Cognos server. The constructor stores the URL and credentials.
 * connectCognosServer builds the content manager, report and metadata service wrappers, and logon
 * then authenticates through the content manager wrapper, so calls must follow that order. Data
 * requests resolve a package or report by name and pass its search path to a generator, whose
 * output readData hands back until releaseGenerator. Data models are built on a background
 * GetDataModelThread that getDataModel joins and then clears. Failures are stored in a shared
 * error code and message rather than thrown, and most methods return that code.
 */
package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.servicewrapper.ContentManagerServiceWrapper;
import com.obvezo.cognos.servicewrapper.Logon;
import com.obvezo.cognos.servicewrapper.MetadataServiceWrapper;
import com.obvezo.cognos.servicewrapper.ReportServiceWrapper;

import java.net.MalformedURLException;
import java.util.UUID;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Products: Modeler Common\r\n\r\n\u00a9 Copyright Example Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class CognosConnection
{
  /**
   * One tracer is shared by all instances; each method logs End from a finally block, so End
   * appears even on early returns and exceptions.
   */
  private static Tracer tracer = Tracer.getTracer(CognosConnection.class);

  private String      url;                    // URL of Cognos server

  private ContentManagerServiceWrapper cmServiceWrapper;  // wrapper for content
                                              // manager service
  
  private ReportServiceWrapper reportServiceWrapper; 
  
  private MetadataServiceWrapper metaDataServiceWrapper; 
                                              // wrapper for metadata service
  
  private Logon        logon;                    // logon credentials
  
    
  /**
   * Set once in the constructor from a random UUID and never changed afterwards.
   */
  private String      connectionID;           // generated connection ID,
                                              // used for internal communication

  private int         errCode    = 0;         // error code
  /**
   * Stays null until the two-argument setErrorInfo runs. The one-argument form leaves it
   * untouched, so a new code can sit beside a message from an earlier failure.
   */
  private String      errMessage;             // error message

  /**
   * Null until the first generateData. The report overload replaces it on every call, while the
   * package overload reuses it if it is already a PackageDataGenerator.
   */
  private DataGenerator generator;            // data generator
  
  /**
   * At most one request is pending at a time; while this is non-null, new generateDataModel calls
   * are ignored until getDataModel clears it.
   */
  private GetDataModelThread dataModelThread; // thread for getting datamodel
  
  private ReportHelper helper;

  
  /**
   * No network work happens here. The wrappers stay null until connectCognosServer runs, so
   * isLogon returns false and sets code 5 before then.
   */
  public CognosConnection(String url, boolean isAnonymous, String namespace,
      String userName, String password)
  {
    this.url = url;
    connectionID = generateID();

    logon = new Logon(isAnonymous, namespace, userName, password);
    helper = new ReportHelper(this);

  }

  public ContentManagerServiceWrapper getCMServiceWrapper()
  {
    return cmServiceWrapper;
  }

  public ReportServiceWrapper getReportServiceWrapper()
  {
    return reportServiceWrapper;
  }

  public MetadataServiceWrapper getMetadataServiceWrapper()
  {
	  return metaDataServiceWrapper;
  }
  
  public boolean isLogon()
  {
    // Judged only from local fields; nothing here asks the server whether the session is still
    // valid.
    boolean loggedOn = (cmServiceWrapper != null && logon != null);

    if (!loggedOn)
    {
      setErrorInfo(5);
    }

    return loggedOn;
  }

  public String getConnectionID()
  {
    return connectionID;
  }

  public Logon getLogon()
  {
    return logon;
  }

  public void setErrorInfo(int errCode)
  {
    this.errCode = errCode;
  }

  public void setErrorInfo(int errCode, String errMessage)
  {
    this.errCode = errCode;

    if (errMessage == null)
    {
      this.errMessage = "";
    }
    else
    {
      this.errMessage = errMessage;
    }
  }

  public int getErrorCode()
  {
    return errCode;
  }
  
  public String getErrorMessage()
  {
    return errMessage;
  }

  public DataGenerator getGenerator()
  {
    return generator;
  }


  /**
   * The content manager wrapper is created first because the report and metadata wrappers are
   * built from it. Returns 0 on success, 2 for a malformed URL and 1 for any other exception.
   * Wrappers assigned before a failure stay set.
   */
  public int connectCognosServer()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "connectCognosServer", "Begin");
      cmServiceWrapper = ContentManagerServiceWrapper
          .createServiceWrapper(url);
      reportServiceWrapper = ReportServiceWrapper.createServiceWrapper(url, cmServiceWrapper);
      metaDataServiceWrapper = MetadataServiceWrapper.createServiceWrapper(url, cmServiceWrapper);

      errCode =   0;
      return errCode;
    }
    catch (MalformedURLException e)
    {
      // The logon field is only assigned in the constructor, so once cleared here, this connection
      // can never log on again; isLogon and logon() will report code 5.
      logon = null;
      setErrorInfo(2);

      tracer.traceError("CognosConnection", "connectCognosServer", e);

      return errCode;
    }
    catch (Exception e)
    {
      logon = null;
      setErrorInfo(1);

      tracer.traceError("CognosConnection", "connectCognosServer", e);

      return errCode;
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "connectCognosServer", "End");

    }
  }
  
  public int logon()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "logon", "Begin");

      // Without a Logon (cleared by a failed connect, logon or disconnect) report code 5.
      if (logon == null)
      {
        setErrorInfo(5);
        return errCode;
      }

      // Needs the content manager wrapper from connectCognosServer. The code returned by Logon
      // becomes this connection's code.
      errCode = logon.logon(cmServiceWrapper);
      return errCode;
      
    }
    catch (CognosException e)
    {
      // Drops the Logon and releases any generator before recording the exception's own code and
      // message; like a failed connect, this ends the connection's ability to log on.
      releaseConnection();
      setErrorInfo(e.getErrorCode(),e.getMessage());

      tracer.traceError("CognosConnection", "logon", e);
      return errCode;
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "logon", "End");
    }

  }
  
  

  /**
   * Logs off only while a Logon is still held. releaseConnection then clears it, but the service
   * wrappers are kept; isLogon still turns false because logon is null.
   */
  public void disconnectCognosServer()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "disconnectCognosServer", "Begin");

      if (logon != null)
      {
        logon.logoff();
      }
      releaseConnection();
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "disconnectCognosServer", "End");
    }
    
  }
  
  public String getDataSource()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "getDataSource", "Begin");

      // If connectCognosServer has not run, getCMServiceWrapper returns null. The resulting
      // NullPointerException falls into the catch below and is recorded as code 905.
      return CognosUtil.getDataSourceXML(getCMServiceWrapper().getDataSources());
    }
    catch (Exception e)
    {
      tracer.traceError("CognosConnection", "getDataSource", e);

      if (e instanceof CognosException)
      {
        CognosException e1 = (CognosException)e;
        setErrorInfo(e1.getErrorCode(),e1.getMessage());
      }
      else
      {
        // A null exception message is stored as an empty string by the two-argument setErrorInfo.
        setErrorInfo(905,e.getMessage());
      }
      
      return null;
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "getDataSource", "End");

    }
    
  }
  
  /**
   * qItems and filters must both be non-null because their lengths size the merged array. Returns
   * the generator's code, or 103 when the package name does not resolve.
   */
  public int generateData(String packageName, String[] qItems, String[] filters, String[] parameters, String[] values, boolean autoSummary)
  {
    try
    {
      tracer.traceInfo("CognosConnection", "generateData", "Begin");
      tracer.traceDebug("CognosConnection", "generateData", "Package = "
          + packageName);
      tracer.traceDebug("CognosConnection", "generateData", "QItem", qItems);
      tracer
          .traceDebug("CognosConnection", "generateData", "Filter", filters);
      tracer.traceDebug("CognosConnection", "generateData", "Parameter",
          parameters);
      tracer.traceDebug("CognosConnection", "generateData", "Value", values);
      tracer.traceDebug("CognosConnection", "generateData", "Autosummary = "
          + autoSummary);
      
      // A generator of the kind that the cast below expects (a report read may have left the other kind).
      if (!(this.generator instanceof PackageDataGenerator))
      {
        this.generator = new PackageDataGenerator(this);
      }
      
      CognosObject object = new CognosObject(this,packageName);
      if (object.isObjectExist())
      {
    	// query items followed by filters
    	String[] items = new String[qItems.length+filters.length];  
        // Example: with two query items and one filter, items has length 3. The query items fill
        // slots 0 and 1, and the filter goes into slot 2.
        System.arraycopy(qItems, 0, items, 0, qItems.length);
        System.arraycopy(filters, 0, items, 0+qItems.length, filters.length);
        
        errCode = ((PackageDataGenerator) this.generator).generateData(object.getObjSearchpath(),items,
            parameters, values, autoSummary);
      }
      else
      {
        // setErrorInfo(103) does not set a message, so the trace below prints whatever message was
        // already stored, which may be null.
        this.setErrorInfo(103);
        errCode = 103;
        tracer.traceError("CognosConnection", "generateData", this.getErrorMessage());
      }
      
      return errCode;
      
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "generateData", "End");

    }
    
    
  }
  
  /**
   * The field names and types go to the report helper before the generator is built. Unlike the
   * package overload, this one always creates a fresh generator.
   */
  public int generateData(String reportName, String[] parameters,
      String[] values, String[] fieldNames, String[] fieldTypes)
  {
    try
    {
      tracer.traceInfo("CognosConnection", "generateData", "Begin");

      tracer.traceDebug("CognosConnection", "generateData", "Report = "
          + reportName);
      tracer.traceDebug("CognosConnection", "generateData", "Parameter",
          parameters);
      tracer.traceDebug("CognosConnection", "generateData", "Value", values);
      tracer.traceDebug("CognosConnection", "generateData", "FieldNames",
          fieldNames);
      tracer.traceDebug("CognosConnection", "generateData", "FieldTypes",
          fieldTypes);
      
      getReportHelper().setDataModel(fieldNames, fieldTypes);

      // A new generator takes this call's field names and types (a released one has dropped them).
      this.generator = new ReportDataGenerator(this, fieldNames, fieldTypes);

    
      CognosObject object = new CognosObject(this,reportName);
      if (object.isObjectExist())
      {
       // The cast always holds because the generator was assigned a ReportDataGenerator a few
       // lines earlier.
       errCode = ((ReportDataGenerator) this.generator).generateData(object.getObjSearchpath(),
          parameters, values);
      }
      else
      {
        this.setErrorInfo(103);
        errCode = 103;
        tracer.traceError("CognosConnection", "generateData", this.getErrorMessage());
      }
      
      return errCode;
      
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "generateData", "End");

    }

  }
  
  /**
   * Returns null with a warning until a generateData has run. Otherwise it delegates to whichever
   * generator the most recent call left in place.
   */
  public String[] readData()
  {
    if (this.generator == null)
    {
      tracer.traceWarning("CognosConnection", "readData","NullGenerator");
      return null;
    }
    else
    {
      return this.generator.readData();
    }
  }
  
  /**
   * The generator is released but the field is not set to null, so readData and the package
   * generateData still reach that same instance afterwards.
   */
  public void releaseGenerator()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "releaseGenerator", "Begin");

      if (this.generator != null)
      {
        generator.release();
      }      
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "releaseGenerator", "End");

    }
    
  }
  
  public ReportHelper getReportHelper()
  {
    return this.helper;
  }
  
  public void cancelDataGeneration()
  {
    // Uses the report wrapper, so connectCognosServer must have succeeded first; otherwise the
    // wrapper is null.
    getReportServiceWrapper().cancelRequest();
    
  }

  
  private String generateID()
  {
    return UUID.randomUUID().toString();
  }
  
  /**
   * Used by both a failed logon and disconnectCognosServer. The service wrappers and the data
   * model thread are left untouched.
   */
  private void releaseConnection()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "releaseConnection", "Begin");

      logon = null;

      releaseGenerator();
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "releaseConnection", "End");

    }
  }
  
  /**
   * Returns at once and never reports an error; the result is collected later through
   * getDataModel.
   */
  public void generateDataModel(String packageName,
      String[] filters)
  {
    try
    {
      tracer.traceInfo("CognosConnection", "generateDataModel", "Begin");

      tracer.traceDebug("CognosConnection", "generateData", "Package = "
          + packageName);
      tracer
          .traceDebug("CognosConnection", "generateData", "Item", filters);
      
      // A request made while an earlier thread has not been collected is ignored without notice,
      // so callers must call getDataModel before starting another.
      if (dataModelThread == null)
      {
        tracer.traceInfo("CognosConnection", "generateDataModel", "StartNewThread");

        this.dataModelThread = new GetDataModelThread(this,packageName,filters);
        this.dataModelThread.start();
      }
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "generateDataModel", "End");

    }
  }
  
  public void generateDataModel(String reportName, String[] parameters,
      String[] parameterValues)
  {
    try
    {
      tracer.traceInfo("CognosConnection", "generateDataModel", "Begin");

      tracer.traceDebug("CognosConnection", "generateData", "Report = "
          + reportName);
      tracer.traceDebug("CognosConnection", "generateData", "Parameter",
          parameters);
      tracer.traceDebug("CognosConnection", "generateData", "ParameterValue",
          parameterValues);
      
      
      // Same rule as the package overload: only one pending thread at a time.
      if (dataModelThread == null)
      {
        tracer.traceInfo("CognosConnection", "generateDataModel", "StartNewThread");

        this.dataModelThread = new GetDataModelThread(this,reportName,parameters,parameterValues);
        this.dataModelThread.start();

      }
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "generateDataModel", "End");

    }
    
  }
  
  /**
   * Blocks until the thread finishes, then takes its result. Returns an empty string when no
   * thread was started, and null or empty results are logged as errors.
   */
  public String getDataModel()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "getDataModel", "Begin");

      String dataModel = "";
      if (this.dataModelThread != null)
      {
        tracer.traceDebug("CognosConnection", "getDataModel","DataModelThread is Not Null");

        try
        {
          if (this.dataModelThread.isAlive())
          {
            tracer.traceDebug("CognosConnection", "getDataModel","DataModelThread is Alive");

            dataModelThread.join();
          }
        }
        catch (InterruptedException e)
        {
          // After an interrupt the result is read anyway, even though the thread may still be
          // running.
          tracer.traceError("CognosConnection", "getDataModel", e);

        }
        dataModel = this.dataModelThread.getDataModel();
        // Clearing the thread lets the next generateDataModel start a new one.
        this.dataModelThread = null;

      }
      if (dataModel == null)
      {
        tracer.traceError("CognosConnection", "getDataModel", "Failed to generate datamodel");
      }
      else if (dataModel.length() == 0)
      {
        tracer.traceError("CognosConnection", "getDataModel", "Empty datamodel found");

      }
      else
      {
        tracer.traceDebug("CognosConnection", "getDataModel","datamodel = " + dataModel);

      }
      return dataModel;
      
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "getDataModel", "End");

    }
    
  }
  
  /**
   * Only overwrites the pending result with an empty string. The thread stays referenced, so new
   * requests are still ignored until getDataModel clears it.
   */
  public void releaseGetDataModelThread()
  {
    try
    {
      tracer.traceInfo("CognosConnection", "releaseGetDataModelThread", "Begin");

      if (this.dataModelThread != null)
      {
        this.dataModelThread.setDataModel("");
      }
    }
    finally
    {
      tracer.traceInfo("CognosConnection", "releaseGetDataModelThread", "End");

    }
    
  }
  
	
}
