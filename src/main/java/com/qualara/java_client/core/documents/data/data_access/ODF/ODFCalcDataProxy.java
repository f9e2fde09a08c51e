package com.qualara.java_client.core.documents.data.data_access.ODF;

import com.qualara.java_client.core.documents.data.data_access.excel.BaseExcelDataProxy;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelSheetInfo;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.util.Vector;

/**
 * Client-side proxy of the server's "ODFCalcDACPkg" package, which reads OpenDocument
 * spreadsheets (.ods) the way the Excel packages read workbooks: opening a file answers with its
 * sheets and their extents, which the range dialog offers.
 */
public class ODFCalcDataProxy extends BaseExcelDataProxy {

    /** Takes every reply to the open request. */
    private static class ODFCalcAdapter implements IAsyncAdapter {
        @Override
        public ResponseCode wantMessage(DataMsgWrapper dataMsgWrapper) {
            // Every message offered is accepted and consumed; openAndReadExtents checks afterwards
            // that the reply is an ExcelDacOpenResponse.
            return ResponseCode.wantMsgAndConsume;
        }
    }

    /** How long to wait for a large sheet to be read (ms); max.excel.open.timeout (s) overrides it. */
    private static final int DEFAULT_TIMEOUT = 300000;

    private static ODFCalcDataProxy sProxy = null;

    private final ODFCalcAdapter mAdapter = new ODFCalcAdapter();
    private final int mMaxTimeout;

    /**
     * One shared proxy, created on first use; synchronized so concurrent first calls get the same
     * one.
     */
    public static synchronized ODFCalcDataProxy getODFCalcProxy() {
        if (sProxy == null) {
            sProxy = new ODFCalcDataProxy();
        }
        return sProxy;
    }

    protected ODFCalcDataProxy() {
        super(PackageMgr.ODFCALC_PACKAGE);
        int timeout = DEFAULT_TIMEOUT;
        try {
            // Read once, when the shared proxy is made. An unset variable makes parseInt throw, as
            // a non-number does, and both keep the default. E.g. 60 gives 60000 ms, while 0 or
            // less keeps 300000 ms (five minutes).
            int seconds = Integer.parseInt(System.getenv("max.excel.open.timeout"));
            if (seconds > 0) {
                timeout = seconds * 1000;
            }
        } catch (Exception e) {
            // unset or not a number: the default
        }
        mMaxTimeout = timeout;
    }

    /**
     * Opens the spreadsheet on the server and fills sheetsVec with its sheets (only when the
     * server's answer is 0). Null without a package or without an answer.
     */
    public DACErrorResponse openAndReadExtents(String fileSpec, Vector<ExcelSheetInfo> sheetsVec) {
        getPackage();
        if (mPackage == null || mPackage.getServer() == null) {
            return null;
        }
        // Cleared only after the package check, so a null return for a missing package leaves the
        // caller's old sheets. Past this point, a failed or timed-out open leaves the vector
        // empty.
        sheetsVec.clear();
        ExcelDacOpenRequest msg = new ExcelDacOpenRequest();
        msg.initialize();
        msg.setExcelFile(fileSpec);

        DACErrorResponse errResponse = null;
        DataMsgWrapper wrapper = mPackage.sendAsyncMessageAndWait(msg, mAdapter, mMaxTimeout);
        if (wrapper != null && wrapper.getDataMsg() instanceof ExcelDacOpenResponse) {
            ExcelDacOpenResponse response = (ExcelDacOpenResponse) wrapper.getDataMsg();
            errResponse = response.getErrorMsg();
            // Sheets are copied only when the server's error resource id is 0.
            if (errResponse.getResourceId() == 0) {
                sheetsVec.addAll(response.getSheetInfoList());
            }
        }
        // Reset only after the response has been read out of the wrapper.
        if (wrapper != null) {
            wrapper.reset();
        }
        return errResponse;
    }
}
