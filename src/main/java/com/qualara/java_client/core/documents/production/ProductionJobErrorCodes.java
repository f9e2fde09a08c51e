/*
 * Holds the int result codes of production job operations as constants, with zero meaning no error
 * and the failure kinds numbered from one to seven.
 */
package com.qualara.java_client.core.documents.production;

/** Result codes of production job operations. */
public final class ProductionJobErrorCodes {

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of constants.
     */
    private ProductionJobErrorCodes() {
    }

    public static final int PRODUCTIONJOB_NOERROR = 0;
    public static final int CONNECT_FAILED_ERROR = 1;
    public static final int PRODUCTIONJOBFILE_NOTFOUND_ERROR = 2;
    public static final int PRODUCTIONJOBDIR_NOTFOUND_ERROR = 3;
    public static final int PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR = 4;
    public static final int OUTPUTFILE_NOTFOUND_ERROR = 5;
    public static final int DELETE_PRODUCTIONJOB_ERROR = 6;
    public static final int CANCEL_PRODUCTIONJOB_ERROR = 7;
}
