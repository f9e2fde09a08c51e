/*
 * Decides whether the syntax data-access package can open a given data spec. validateFile sends a
 * ValidateFileRequest synchronously to that package and reduces the reply to a file type, an error
 * code and one of four ValidateTypes verdicts. canOpenData runs that check on a
 * DataAccessContainer's spec and writes the outcome back into it: it sets a DacType and sometimes
 * attaches an SpssSyntaxDacDescriptor. It also returns whether this package claims the file. A
 * single shared instance is reached through getSyntaxDacProxy.
 */
package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacErrorType;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacFileType;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.ValidateFileRequest;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.ValidateFileResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;

public class SyntaxDacProxy extends DacProxy 
{
	/**
	 * These resource error ids are only looked at when the reply's error code equals ErrorCode;
	 * any id other than these four maps to NotMyFile.
	 */
	private static final int SYN_DAC_FILE_NO_EXIST = 1534;
	private static final int SYN_DAC_FILE_SHARING_ERROR = 1535;
	private static final int SYN_DAC_FILE_EXCEL5_ERROR = 1536;
	private static final int SYN_DAC_FILE_NO_ERROR = 0;
	
	private enum ValidateTypes
	{
		MyFile,
		FileDoesNotExist,
		MyFileWithError,
		NotMyFile
	}
	
	/**
	 * Groups validateFile's results: mFileType and mErrorCode are copied from the server reply,
	 * and mValidateResult is derived from them.
	 */
	private class ValidateReturnValue
	{
		public SpssSyntaxDacErrorType mErrorCode;	
		public ValidateTypes mValidateResult;
		public SpssSyntaxDacFileType mFileType ;
	}
	
	//-----------------------------------------
	// singleton code
	//
	private static class SyntaxDacProxyHolder
	{
		/**
		 * Holder idiom: the JVM initialises this nested class, and so creates the one proxy, only
		 * when getSyntaxDacProxy first reads this field.
		 */
		final static SyntaxDacProxy	SYNTAX_DAC_PROXY = new SyntaxDacProxy();
	}
	
	public static SyntaxDacProxy getSyntaxDacProxy()
	{
		return SyntaxDacProxyHolder.SYNTAX_DAC_PROXY;
	}

	/**
	 * Private so the holder's instance is the only one created.
	 */
	private SyntaxDacProxy()
	{
		super("SPSSSyntaxDACPkg");
	}
	
	
	//-----------------------------------------
	// validate 
	//
	
	public ValidateReturnValue validateFile(String dataSpec) 
	{
		// These defaults describe a failed lookup and are returned unchanged when no reply arrives
		// or the reply is not a ValidateFileResponse.
		ValidateReturnValue returnValue = this.new ValidateReturnValue();
		returnValue.mErrorCode = SpssSyntaxDacErrorType.ErrorCode;
		returnValue.mFileType = SpssSyntaxDacFileType.UnknownFile;
		returnValue.mValidateResult = ValidateTypes.FileDoesNotExist;
		
		ValidateFileRequest msg = new ValidateFileRequest(); 
		msg.initialize();
		msg.setFilePath(dataSpec);
		
		DataMsgWrapper msgWrap = getPackage().sendSynchronousMessage(msg, "VSerializable::ValidateFileResponse");
		if (msgWrap != null && msgWrap.getDataMsg() instanceof ValidateFileResponse)
		{
			ValidateFileResponse aggregatedResponse = (ValidateFileResponse) msgWrap.getDataMsg();
			returnValue.mFileType = aggregatedResponse.getDacFileType();
			returnValue.mErrorCode = aggregatedResponse.getErrorCode();
			// ErrorCode alone does not mean rejection: resource id 0 still yields MyFile, 1534
			// yields FileDoesNotExist, 1535 or 1536 yields MyFileWithError, and an unlisted id
			// such as 9999 yields NotMyFile.
			if (returnValue.mErrorCode == SpssSyntaxDacErrorType.ErrorCode)
			{
				int resourceErrorId = aggregatedResponse.getResourceErrorId();
				switch (resourceErrorId)
				{
				case SYN_DAC_FILE_NO_ERROR:
					//it's my file
					returnValue.mValidateResult = ValidateTypes.MyFile;
					break;
					
				case SYN_DAC_FILE_NO_EXIST:
					//file does not exist
					returnValue.mValidateResult = ValidateTypes.FileDoesNotExist;
					break;
					
				case SYN_DAC_FILE_SHARING_ERROR:
				case SYN_DAC_FILE_EXCEL5_ERROR:
					//it's my file, but it has an error
					returnValue.mValidateResult = ValidateTypes.MyFileWithError;
					break;
					
				default:
					//it's not my file
					returnValue.mValidateResult = ValidateTypes.NotMyFile;
					break;
				}
			}
			else
			{
				//no error reported, treat it as my file
				returnValue.mValidateResult = ValidateTypes.MyFile;
			}
		}
		return returnValue;
	}

	
	//-----------------------------------------
	// CanOpenData
	//
	
	public boolean canOpenData(DataAccessContainer container)
	{
		// Every decision below uses only validateFile's three fields; the container's DAC type and
		// descriptor are outputs alongside the returned boolean.
		ValidateReturnValue returnValue = validateFile(container.getDataSpec());
		// MyFile together with ErrorCode can only come from resource id 0, and that case is
		// handled by the inner else branch.
		if (returnValue.mValidateResult == ValidateTypes.MyFile)
		{
			//file was found
			if (returnValue.mErrorCode != SpssSyntaxDacErrorType.ErrorCode)
			{
				//file was found; no error
				if (returnValue.mFileType != SpssSyntaxDacFileType.UnknownFile && returnValue.mFileType != SpssSyntaxDacFileType.KnownFileCannotOpen)
				{
					//can open as data
					if (returnValue.mFileType == SpssSyntaxDacFileType.NavFile || 
						returnValue.mFileType == SpssSyntaxDacFileType.SpssScript ||
						returnValue.mFileType == SpssSyntaxDacFileType.SpssSyntax)
					{
						//can't open as data - it's a syntax file
						container.setDacType(DacType.DAC_ERROR);
						// Syntax, script and nav files are claimed (true) but flagged DAC_ERROR,
						// and no descriptor is attached.
						return true;
					}
					else if (returnValue.mFileType == SpssSyntaxDacFileType.Excel5XLS)
					{
						//flag as an Excel 5 file
						container.setDacType(DacType.DAC_XLS);
					}
					else
					{
						//assume it's a syntax dac file
						container.setDacType(DacType.DAC_SYNTAX);
					}
					//return file type to caller in data access container
					SpssSyntaxDacDescriptor data = new SpssSyntaxDacDescriptor(); 
					// Excel 5 files and every other recognised type get a descriptor carrying the
					// file type for the caller.
					data.setDacFileType(returnValue.mFileType);
					container.setDacData(data);
					return true;
				}
				else
				{
					//unrecognized file
					container.setDacType(DacType.DAC_IOERROR);
					return false;
				}
			}
			else
			{
				//errorCode
				if (returnValue.mFileType == SpssSyntaxDacFileType.UnknownFile)
				{
					//unknown file
					container.setDacType(DacType.DAC_UNKNOWN);
				}
				else if (returnValue.mFileType == SpssSyntaxDacFileType.KnownFileCannotOpen)
				{
					//known file that can't be opened
					container.setDacType(DacType.DAC_ERROR);
				}
				
				// File types other than UnknownFile and KnownFileCannotOpen reach here with the
				// container's DAC type left unchanged.
				return false;
			}
		}
		else if (returnValue.mFileType == SpssSyntaxDacFileType.UnknownFile ||
			     returnValue.mFileType == SpssSyntaxDacFileType.KnownFileCannotOpen)
	    {
	    	//can't open the file
		    container.setDacType(DacType.DAC_IOERROR);
		    // Reached for FileDoesNotExist, MyFileWithError or NotMyFile. For example, a sharing
		    // error (1535) on an UnknownFile sets DAC_IOERROR, while the same error on a known
		    // type falls to the last branch, which returns false without touching the container.
		    return false;
	    }
		else
		{
			//not my file
			return false;
		}
	}
}
