package com.qualara.java_client.core.script.engine;

/***
 * A utility class that holds information about the script completed information
 */
class ScriptCompletionResult implements IScriptCompletionResult
{

	/**
	 * error occcured during script exec
	 */
	private boolean mIsErrorOccured;
	
	/**
	 * error code of exec
	 */
	private long mErrorCode;
	
	/**
	 * error message of exec
	 */
	private String mErrorMessage;
	
	/**
	 * stdout text of exec
	 */
	private String mStdOutText;
	
	/**
	 * stderr text of exec
	 */
	private String mStdErrText;
	
	/**
	 * The error code is meaningful only when isErrorOccured returns true.
	 */
	public long getErrorCode()
	{
		return mErrorCode;
	}

	public String getErrorMessage()
	{
		return mErrorMessage;
	}

	public String getScriptErrors()
	{
		return mStdErrText;
	}

	public String getScriptOutput()
	{
		return mStdOutText;
	}

	public boolean isErrorOccured()
	{
		return mIsErrorOccured;
	}

	/**
	 * constructor
	 * @param isErrorOccured is there any error
	 * @param errorCode error code of exec
	 * @param errorMessage error message of exec
	 * @param stdOutText contents of script stdout stream
	 * @param stdErrText contents of script stderr stream
	 */
	public ScriptCompletionResult(boolean isErrorOccured, long errorCode,
			String errorMessage, String stdOutText,
			String stdErrText)
	{
		// All values are stored as given, and null strings are kept as null.
		mIsErrorOccured = isErrorOccured;
		mErrorCode = errorCode;
		mErrorMessage = errorMessage;
		mStdOutText = stdOutText;
		mStdErrText = stdErrText;
	}
	
}
