/*
 * Provides one shared client proxy for Excel files, created on first use by getExcelProxy, which
 * sends requests to the server through the package set up by getPackage. validateFile sends a
 * hidden, validate-only file-open request synchronously and returns a DACErrorResponse whose
 * resource id 0 means the file can be opened. openAndReadExtents sends an Excel open request
 * asynchronously, waits up to a timeout, and fills the caller's vector with sheet info. The
 * timeout is read from the environment when the proxy is constructed.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenResponse;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;

import java.util.Vector;

/**
 * The ExcelDataProxy is responsible for providing communication between the
 * client and server for Excel dac purposes.
 */
public class ExcelDataProxy extends BaseExcelDataProxy
{
    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ExcelDataProxy getExcelProxy()
    {
        if(sProxy == null) sProxy = new ExcelDataProxy();
        return sProxy;
    }

    public DACErrorResponse validateFile( String excelFile )
    {
    	DACErrorResponse response = new DACErrorResponse();

        // getPackage runs before mPackage is read; its return value is not used here.
        getPackage();
        if ( mPackage == null || mPackage.getServer() == null )
        {
        	// With no package or server, the method returns id -3 without sending anything;
        	// canOpen treats any nonzero id as not openable.
        	response.setResourceId( -3 );
        	response.setTextStr( "" );
        	return response;
        }

        FileOpenRequest request = new FileOpenRequest();
        request.initialize();
        request.setFilename(excelFile);
        request.setHide(true);
        request.setValidateOnly(true);

        DataMsgWrapper truWrap = mPackage.sendSynchronousMessage( request, "VSerializable::FileOpenResponse" );
        
        // A missing reply, or one of another type, yields resource id -5.
        if ( truWrap == null || ( truWrap.getDataMsg() instanceof FileOpenResponse ) == false )
        {
        	response.setResourceId( -5 );
        	response.setTextStr( "" );
        }
        else
        {
        	FileOpenResponse foResp = (FileOpenResponse)truWrap.getDataMsg();
        	// Otherwise the server's own error id and text are copied, so an id of 0 lets canOpen
        	// succeed.
        	response.setResourceId( foResp.getErrorMsg().getResourceId() );
        	response.setTextStr( foResp.getErrorMsg().getTextStr() );
        }
        
        // The wrapper is reset only after its data has been copied out.
        if ( truWrap != null )
        	truWrap.reset();
        
        return response;
    }
    
    public DACErrorResponse openAndReadExtents(String excelFile, Vector<ExcelSheetInfo> extents)
    {
    	// Returns null, not an error object, when there is no package or server, or when the reply
    	// is missing or of another type.
    	DACErrorResponse response = null;

        getPackage();
        if ( mPackage == null || mPackage.getServer() == null )
            return response;
        
        // Cleared only after the server check, so a missing server leaves the caller's vector
        // untouched. Sheets are added only when the server's error id is 0.
        extents.clear();
        ExcelDacOpenRequest request = new ExcelDacOpenRequest();
        request.initialize();
        request.setExcelFile(excelFile);
        
        // Sends through mAdapter and waits at most mMaxTimeout milliseconds for the reply.
        DataMsgWrapper truWrap = mPackage.sendAsyncMessageAndWait( request, mAdapter, mMaxTimeout );
        
        if ( truWrap != null && ( truWrap.getDataMsg() instanceof ExcelDacOpenResponse ) )
        {
        	ExcelDacOpenResponse openResp = (ExcelDacOpenResponse)truWrap.getDataMsg();
        	response = openResp.getErrorMsg();

            if ( openResp.getErrorMsg().getResourceId() == 0)
            {
                extents.addAll(openResp.getSheetInfoList());
            }
        }

        if ( truWrap != null )
        	truWrap.reset();

        return response;
    }
    
    protected ExcelDataProxy()
    {
        super("ExcelDACPkg");

        setMaxTimeout();
    }

    /**
     * The default is 300000 ms. Setting max.excel.open.timeout to a positive number of seconds,
     * such as "60", gives 60000 ms. An unset variable makes parseInt throw on null; that exception
     * is swallowed, and so are those from non-numeric text. Either way, as with values of zero or
     * below, the default stays.
     */
    private void setMaxTimeout()
    {
        mMaxTimeout = 300000;
        String envVar = System.getenv( "max.excel.open.timeout" );
        try
        {
            int temp = Integer.parseInt( envVar );
            if ( temp > 0 )
                mMaxTimeout = (temp * 1000);
        }
        catch ( Exception e)
        {
        }
    }

    /**
     * Uses the localized message from loadErrorString, followed by the server text, when there is
     * one. Otherwise it dispatches the numeric id, cast to short, together with the server text.
     */
    private void handleError( DACErrorResponse errorMsg )
    {
        String outputMsg = loadErrorString( errorMsg.getResourceId() );
        if ( outputMsg.length() > 0 ) // We've got a string, so use it.
        {
            StringBuilder tempStr = new StringBuilder();
            tempStr.append( outputMsg );
            tempStr.append( '\n' );
            tempStr.append( errorMsg.getTextStr() );
            ErrorDispatcher.getErrorDispatcher().dispatchError( tempStr.toString(), errorMsg.getTextStr() );
        }
        else
            ErrorDispatcher.getErrorDispatcher().dispatchError( (short) errorMsg.getResourceId(), errorMsg.getTextStr() );
    }

    /**
     * Maps an error code to a resource key and looks that key up. A code with no case yields an
     * empty string, which handleError treats as having no message.
     */
    private String loadErrorString(int errCode)
    {
        String errorStr = "";
        switch ( errCode )
        {
            // TODO Localize handled errors as we find them.
            default:
                break;
        }
        if ( errorStr.length() != 0 )
            return CoreResUtil.getString( errorStr );
        return errorStr;
    }

    private final ExcelAdapter mAdapter = new ExcelAdapter();
    private static ExcelDataProxy sProxy = null;
    private int mMaxTimeout = 300000;
    private boolean mCellRangeChanged = true;

    /**
     * Accepts and consumes every message offered while openAndReadExtents is waiting for its
     * reply.
     */
    private class ExcelAdapter implements IAsyncAdapter
    {
        @Override
        public ResponseCode wantMessage( DataMsgWrapper truWrap )
        {
            return ResponseCode.wantMsgAndConsume;
        }   
    }
}
