/*
 * Validates and opens Excel 2007 workbooks on the server through one shared proxy bound to the
 * ExcelXDACPkg package, using the same request and response types as the Excel proxy. validateFile
 * sends a hidden, validate-only FileOpenRequest synchronously and always returns a result. It uses
 * -3 when no package or server is reachable and -5 when no FileOpenResponse comes back.
 * openAndReadExtents sends an ExcelDacOpenRequest and waits up to mMaxTimeout milliseconds. It
 * copies the sheet list into the caller's vector when the server reports resource id 0.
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
 * This is a very simple class that wraps msgs for
 * retrieving Excel 2007 sheet info.
 * It also handles Excel 2007 file validation
 *
 */
public class ExcelXDataProxy extends DacProxy {
    
    /**
     * Takes every reply delivered while openAndReadExtents waits; the reply type is checked
     * afterwards with instanceof.
     */
    private final ExcelXAdapter mAdapter = new ExcelXAdapter();
    /**
     * Milliseconds to wait for the asynchronous open; setMaxTimeout overwrites it during
     * construction.
     */
    private int mMaxTimeout = 300000;
    /**
     * Built lazily by getExcelXProxy and only assigned while still null, so callers share one
     * package binding and one timeout.
     */
    private static ExcelXDataProxy sProxy = null;
    
    public static ExcelXDataProxy getExcelXProxy() {
        if (sProxy == null)
            sProxy = new ExcelXDataProxy();
        return sProxy;
    }
    
    public DACErrorResponse validateFile(String fileName) {
        DACErrorResponse retval = new DACErrorResponse();
           
        // getPackage is called on every request, before mPackage is read.
        getPackage();
        if(mPackage != null && mPackage.getServer() != null) {
            
            DataMsgWrapper wrapper;
            FileOpenRequest req = new FileOpenRequest();
            req.initialize();
            req.setFilename(fileName);
            req.setHide(true);
            req.setValidateOnly(true);
       
            wrapper = mPackage.sendSynchronousMessage(req, "VSerializable::FileOpenResponse"); //$NON-NLS-1$
        
            // Only a FileOpenResponse is read; a null wrapper or any other reply gives -5. The id
            // and text are copied before the wrapper is reset.
            if (wrapper != null && wrapper.getDataMsg() instanceof FileOpenResponse) {
                FileOpenResponse fileopenresp = (FileOpenResponse)wrapper.getDataMsg();
                retval.setResourceId(fileopenresp.getErrorMsg().getResourceId());
                retval.setTextStr(fileopenresp.getErrorMsg().getTextStr());
            } else {
                retval.setResourceId(-5);
                retval.setTextStr(""); //$NON-NLS-1$
            }
            
            // Reset happens only after the reply has been read, on both the success path and the
            // -5 path.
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
    
        // Null is returned when no package or server exists, or when the reply is missing or of
        // another type. A non-null value carries the server's resource id.
        DACErrorResponse retval = null;
        
        getPackage();
        if(mPackage != null && mPackage.getServer() != null) {
            // Clearing happens only on the send path, so a call with no server leaves the vector
            // as it was.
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
                    // Any server error leaves the vector empty, since it was cleared before
                    // sending.
                    sheetInfo.addAll(excelopenresp.getSheetInfoList());
                }
            }
            
            if (wrapper != null) {
                wrapper.reset();
            }
        }
 
        return retval;
    }
    
    
    private ExcelXDataProxy() {
        super("ExcelXDACPkg"); //$NON-NLS-1$
        setMaxTimeout();
    }
    
    /**
     * Reads the open timeout in seconds from the environment. If it is
     * missing or not a positive number, the default in milliseconds is kept.
     */
    private void setMaxTimeout() {    
        // Reset first so the default holds whenever parsing fails; an environment value of 120
        // becomes 120000 ms.
        mMaxTimeout = 300000;
        
        String timeout = System.getenv("max.excel.open.timeout"); //$NON-NLS-1$
        
        try {
            int timeoutInt = Integer.parseInt(timeout);

            if (timeoutInt > 0) {
                mMaxTimeout = timeoutInt * 1000;
            }
        } catch (Exception e) {}
    }
    
    private class ExcelXAdapter implements IAsyncAdapter {
        
        /**
         * Returns the same code for every wrapper, whatever it contains.
         */
        public ResponseCode wantMessage(DataMsgWrapper wrapper) {
            return ResponseCode.wantMsgAndConsume;
        }
        
    }    
    
}
