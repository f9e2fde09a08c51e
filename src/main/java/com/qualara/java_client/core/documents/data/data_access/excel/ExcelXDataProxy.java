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
 * Client-side proxy for the "ExcelXDACPkg" data access package. All requests fail early when the
 * package or its server is unavailable.
 */
public class ExcelXDataProxy extends BaseExcelDataProxy {
    /**
     * Adapter that accepts and consumes every asynchronous response.
     */
    private class ExcelXAdapter implements IAsyncAdapter {
        @Override
        public ResponseCode wantMessage(DataMsgWrapper dataMsgWrapper) {
            return ResponseCode.wantMsgAndConsume;
        }
    }

    private final ExcelXDataProxy.ExcelXAdapter mAdapter =
            new ExcelXDataProxy.ExcelXAdapter();

    /**
     * A max timeout value.
     */
    private int mMaxTimeout = 300000;
    /**
     * Created lazily on first use by getExcelXProxy; the check and assignment are not
     * synchronized.
     */
    private static ExcelXDataProxy sProxy= null;

    private boolean mCellRangeChanged = true;

    public static ExcelXDataProxy getExcelXProxy() {
        if (sProxy == null) {
            sProxy = new ExcelXDataProxy();
        }

        return sProxy;
    }

    /**
     * Validate Excel File
     *
     * @param excelFileStr String path of the file to check
     */
    public DACErrorResponse validateFile(String excelFileStr) {
        DACErrorResponse result = new DACErrorResponse();
        getPackage();
        DataMsgWrapper dataMsgWrapper;

        // With no package or server, -3 is returned and no message is sent.
        if ((mPackage == null) || (mPackage.getServer() == null)) {
            result.setResourceId(-3);
            result.setTextStr("");

            return result;
        }

        FileOpenRequest msg = new FileOpenRequest();
        msg.initialize();

        msg.setFilename(excelFileStr);
        // The file is only validated, without being opened in a visible view.
        msg.setHide(true);
        msg.setValidateOnly(true);
        // Send and wait for the response message.
        dataMsgWrapper =
                mPackage.sendSynchronousMessage(
                                                msg, "VSerializable::FileOpenResponse");

        // Set the result from the response message.
        if ((dataMsgWrapper != null) &&
                (dataMsgWrapper.getDataMsg() instanceof FileOpenResponse)) {
            // See if we have a valid file.
            FileOpenResponse fileOpenRsp =
                    (FileOpenResponse) dataMsgWrapper.getDataMsg();

            result.setResourceId(fileOpenRsp.getErrorMsg().getResourceId());
            result.setTextStr(fileOpenRsp.getErrorMsg().getTextStr());
        }
        else {
            // -5 marks a missing reply or a reply that is not a FileOpenResponse.
            result.setResourceId(-5);
            result.setTextStr("");
        }

        if (dataMsgWrapper != null) {
            // The wrapper is reset only after its message has been copied into the result.
            dataMsgWrapper.reset();
        }

        return result;
    }

    /**
     * Uses the Data Access Services framework transmit, send, and receive data.
     *
     * @param excelFileStr Xlsx file string.
     * @param sheetsVec Vector to populate sheet name, starting cell, and cell range
     *                  input entry.
     *
     * @return Result of open attempt. If the response message is 0, the open operation
     *         succeeded.
     */
    public DACErrorResponse openAndReadExtents(String excelFileStr, Vector<ExcelSheetInfo> sheetsVec) {
        // Returns null when the package or server is unavailable, or when no ExcelDacOpenResponse
        // arrives. In the first case sheetsVec is left untouched.
        DACErrorResponse errResponse = null;
        getPackage();
        DataMsgWrapper dataMsgWrapper;
        if ((mPackage == null) || (mPackage.getServer() == null)) {
            return errResponse;
        }
        // The vector is cleared before sending, so after an error it stays empty rather than
        // holding another file's sheets.
        sheetsVec.clear();
        // Create an ExcelOpenDataAccess message to trigger reading the file.
        ExcelDacOpenRequest msg = new ExcelDacOpenRequest();
        msg.initialize();
        msg.setExcelFile(excelFileStr);

        // Send and wait for the response message.
        dataMsgWrapper = mPackage.sendAsyncMessageAndWait(msg, mAdapter, mMaxTimeout);

        // Set the result from the response message.
        if ((dataMsgWrapper != null) && (dataMsgWrapper.getDataMsg() instanceof ExcelDacOpenResponse)) {
            // See if we have a valid file.
            ExcelDacOpenResponse excelDacOpenRsp =
                    (ExcelDacOpenResponse) dataMsgWrapper.getDataMsg();
            errResponse = excelDacOpenRsp.getErrorMsg();
            if (excelDacOpenRsp.getErrorMsg().getResourceId() == 0) {
                // Sheet info is copied only when the server reports resource id 0.
                sheetsVec.addAll(excelDacOpenRsp.getSheetInfoList());
            }
        }

        if (dataMsgWrapper != null) {
            dataMsgWrapper.reset();
        }

        return errResponse;
    }

    /**
     * Excel xlsx file data access proxy.
     *
     * To get an instance of this class, call getExcelXProxy()
     */
    protected ExcelXDataProxy() {
        super("ExcelXDACPkg");

        // The timeout is fixed once, when the singleton is built; later environment changes have
        // no effect.
        setMaxTimeout();
    }

    /**
     * Read the max.excel.open.timeout environment variable (in seconds) to determine
     * the maximum timeout in milliseconds.
     */
    private void setMaxTimeout() {
        // Set max timeout from environment variable.
        mMaxTimeout = 300000;
        // The value is in seconds, so "120" gives 120000 ms. An unset, non-numeric or non-positive
        // value keeps the 300000 ms default; parseInt(null) throws and is caught.
        String strMaxTimeout = System.getenv("max.excel.open.timeout");

        try {
            int timeout = Integer.parseInt(strMaxTimeout);
            if (timeout > 0) {
                mMaxTimeout = timeout * 1000;
            }
        }
        catch (Exception ex) {
        }
    }

    /**
     * Loads and displays an error formatting the two error strings.
     *
     * @param errorResponse Error response object.
     */
    private void handleError(DACErrorResponse errorResponse) {
        // Get the error from the caller level string.
        String aErrorString = loadErrorString(errorResponse.getResourceId());

        // A non-empty local string is dispatched with the server text appended. Otherwise the
        // resource id is passed on, cast to short.
        if (aErrorString.length() > 0) {
            // Add the DAC result string.
            aErrorString += "\n" + errorResponse.getTextStr();

            // Display the error.
            ErrorDispatcher.getErrorDispatcher().dispatchError(aErrorString,
                                                               errorResponse.getTextStr());
        }
        else {
            // Display the error.
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) errorResponse.getResourceId(),
                                                               errorResponse.getTextStr());
        }
    }

    // Need to convert the integer values from the DataAccessServices methods to a string.
    private String loadErrorString(int aResourceId) {
        String aErrorString = "";

        switch (aResourceId) {
        }

        // Load the resource string if we were not passed an empty string.
        if (aErrorString.length() != 0) {
            // The mapped value is a resource key that is resolved here to display text.
            aErrorString = CoreResUtil.getString(aErrorString);
        }

        return aErrorString;
    }
}
