/*
 * Sends Excel validation and open requests to the server through one shared proxy bound to the
 * ExcelDACPkg package. validateFile sends a synchronous, validate-only FileOpenRequest and always
 * returns a response object. It fills in -3 when no package or server is available and -5 when the
 * reply is missing or of the wrong type. openAndReadExtents sends an ExcelDacOpenRequest
 * asynchronously, waits up to mMaxTimeout milliseconds, and on success fills the caller's vector
 * with the workbook's sheets. Both methods call getPackage first and reset the reply wrapper once
 * its contents have been read.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacProxy;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenResponse;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;

import java.util.Vector;

/**
 * A simple proxy for sending Excel file validation and open
 * messages to the server.
 */
public class ExcelDataProxy extends DacProxy {

    /**
     * Accepts every reply offered during the asynchronous wait; the instanceof check in
     * openAndReadExtents is what rejects a reply of the wrong type.
     */
    private final ExcelAdapter mAdapter = new ExcelAdapter();
    /**
     * Created on the first call to getExcelProxy and kept from then on, so later calls get the
     * same proxy and the same timeout.
     */
    private static ExcelDataProxy sProxy = null;
    /**
     * Wait limit in milliseconds, used only by openAndReadExtents; validateFile passes no timeout.
     */
    private int mMaxTimeout = 300000;
    
    public static ExcelDataProxy getExcelProxy() {
        if (sProxy == null)
            sProxy = new ExcelDataProxy();
        return sProxy;
    }

    public DACErrorResponse validateFile(String fileName) {
        
        DACErrorResponse retval = new DACErrorResponse();
        
        // mPackage is refreshed here before it is checked; without both a package and a server no
        // request is sent and -3 is returned.
        getPackage();
        if(mPackage != null && mPackage.getServer() != null) {
            DataMsgWrapper wrapper;
            FileOpenRequest req = new FileOpenRequest();
            req.initialize();
            req.setFilename(fileName);
            req.setHide(true);
            req.setValidateOnly(true);
       
            wrapper = mPackage.sendSynchronousMessage(req, "VSerializable::FileOpenResponse"); //$NON-NLS-1$
        
            // The server's resource id and text are copied into retval before the wrapper is reset
            // below.
            if (wrapper != null && wrapper.getDataMsg() instanceof FileOpenResponse) {
                FileOpenResponse fileopenresp = (FileOpenResponse)wrapper.getDataMsg();
                retval.setResourceId(fileopenresp.getErrorMsg().getResourceId());
                retval.setTextStr(fileopenresp.getErrorMsg().getTextStr());
            } else {
                retval.setResourceId(-5);
                retval.setTextStr(""); //$NON-NLS-1$
            }
            
            if (wrapper != null) {
                wrapper.reset();
            }
        } else {
            retval.setResourceId(-3);
            retval.setTextStr(""); //$NON-NLS-1$            
        }
        return retval;    
    }
    
    public DACErrorResponse openAndReadExtents(String fileName,
                                               Vector<ExcelSheetInfo> sheetInfo) {
    
        // Stays null when no package or server is available or the reply is not an
        // ExcelDacOpenResponse. Callers must therefore check for null as well as for a non-zero
        // resource id.
        DACErrorResponse retval = null;
        
        getPackage();
        if(mPackage != null && mPackage.getServer() != null) {
            // The vector is cleared only when a request will be sent; with no package it keeps
            // whatever it held.
            sheetInfo.clear();
            DataMsgWrapper wrapper;
            ExcelDacOpenRequest req = new ExcelDacOpenRequest();
            req.initialize();
            req.setExcelFile(fileName);
            wrapper = mPackage.sendAsyncMessageAndWait(req, mAdapter, mMaxTimeout);
            
            if (wrapper != null && wrapper.getDataMsg() instanceof ExcelDacOpenResponse) {
                ExcelDacOpenResponse excelopenresp = (ExcelDacOpenResponse)wrapper.getDataMsg();
                retval = excelopenresp.getErrorMsg();
                
                //grab the sheets info
                if (excelopenresp.getErrorMsg().getResourceId() == 0) {
                    // Sheets are added only on resource id 0. On a server error the vector stays
                    // empty, because it was cleared above.
                    sheetInfo.addAll(excelopenresp.getSheetInfoList());
                }
            }
            
            if (wrapper != null) {
                wrapper.reset();
            }
        }
 
        return retval;
    }

    
    private ExcelDataProxy() {
        super("ExcelDACPkg"); //$NON-NLS-1$
        setMaxTimeout();
    }
    
    /**
     * Reads the open timeout in seconds from the environment. If it is
     * missing or not a positive number, the default in milliseconds is kept.
     */
    private void setMaxTimeout() {    
        // Example: an environment value of 60 gives 60000 ms, while 0, -5 or non-numeric text
        // leave 300000.
        mMaxTimeout = 300000;
        
        String timeout = System.getenv("max.excel.open.timeout"); //$NON-NLS-1$
        
        try {
            int timeoutInt = Integer.parseInt(timeout);

            if (timeoutInt > 0) {
                mMaxTimeout = timeoutInt * 1000;
            }
        } catch (Exception e) {}
    }
    
    private class ExcelAdapter implements IAsyncAdapter {

        public ResponseCode wantMessage(DataMsgWrapper wrapper) {
            return ResponseCode.wantMsgAndConsume;
        }
    
    }
}
