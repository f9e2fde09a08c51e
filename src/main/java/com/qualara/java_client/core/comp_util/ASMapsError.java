package com.qualara.java_client.core.comp_util;

/** Outcome of a maps/analytic server request: whether it failed, its code, message and explanation. */
public class ASMapsError {

    private boolean mHasError = false;
    private int mErrorCode = 0;
    private String mMessage = "";
    private String mExplain = "";

    public void SetInternals(boolean hasError, int errorCode, String message, String explain) {
        mHasError = hasError;
        mErrorCode = errorCode;
        mMessage = message == null ? "" : message;
        mExplain = explain == null ? "" : explain;
    }

    /** Takes over the outcome the server sent. */
    public void SetInternals(ASMapsError other) {
        if (other == null) {
            SetInternals(true, -1, "", "");
        } else {
            SetInternals(other.mHasError, other.mErrorCode, other.mMessage, other.mExplain);
        }
    }

    public boolean getHasError() { return mHasError; }
    public void setHasError(boolean hasError) { mHasError = hasError; }
    public int getErrorCode() { return mErrorCode; }
    public String getMessage() { return mMessage; }
    public String getExplain() { return mExplain; }
}
