package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacErrorType;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacFileType;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.ValidateFileRequest;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.ValidateFileResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;

/**
 * Description of SyntaxDacProxy.  This class is used to abstract reading
 * file types that are supported by the syntax DAC package.
 */
public class SyntaxDacProxy extends DacProxy
{
    /**
     * Resource error ids from the engine's response, used only when it reports ErrorCode; any
     * other id maps to NotMyFile.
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
    
    /*=========================================================================
                            INTERNALLY USED OBJECTS
    =========================================================================*/    
    
    private class ValidateReturnValue
    {
        public SpssSyntaxDacErrorType mErrorCode;
        public ValidateTypes mValidateResult;
        public SpssSyntaxDacFileType mFileType;
    }
    
    /*=========================================================================
                            CONSTRUCTOR / FACTORY
    =========================================================================*/    
    
    //Singleton pattern-esqe
    
    public static SyntaxDacProxy getSyntaxDacProxy()
    {
        // Holder-class idiom: the instance is created lazily on first call, and JVM class
        // initialization makes that creation thread-safe.
        return SyntaxDacProxyHolder.SYNTAX_DAC_PROXY;
    }
    
    
    /*hide constructor*/
    private SyntaxDacProxy()    
    {
        super("SPSSSyntaxDACPkg");
    }
    
    private static class SyntaxDacProxyHolder
    {
        static final SyntaxDacProxy SYNTAX_DAC_PROXY = new SyntaxDacProxy(); 
    }
    
    /**
     * Ask the engine whether the particular file is a valid syntax dac file
     * @param filePath full path and name of file
     * @return the file type, error code and validation result
     */
    public ValidateReturnValue validateFile(String filePath)
    {
        // Defaults are returned unchanged if no reply arrives or it is not a ValidateFileResponse,
        // so a communication failure looks like a missing file with an error code.
        ValidateReturnValue ret = new ValidateReturnValue();
        ret.mErrorCode = SpssSyntaxDacErrorType.ErrorCode;
        ret.mFileType = SpssSyntaxDacFileType.UnknownFile;
        ret.mValidateResult = ValidateTypes.FileDoesNotExist;
        
        ValidateFileRequest msgRequest = new ValidateFileRequest();
        msgRequest.initialize();
        msgRequest.setFilePath(filePath);

        // Blocks until the engine replies; the string names the expected response type.
        DataMsgWrapper responseWrapper = getPackage().sendSynchronousMessage(msgRequest, "VSerializable::ValidateFileResponse");
        if (responseWrapper != null)
        {
            if (responseWrapper.getDataMsg() instanceof ValidateFileResponse)
            {
                ValidateFileResponse response = (ValidateFileResponse) responseWrapper.getDataMsg();
                ret.mFileType = response.getDacFileType();
                ret.mErrorCode = response.getErrorCode();
    
                // Any error type other than ErrorCode counts as MyFile regardless of the resource
                // id.
                if (ret.mErrorCode == SpssSyntaxDacErrorType.ErrorCode)
                {
                    switch (response.getResourceErrorId())
                    {
                        case SYN_DAC_FILE_NO_EXIST:
                            ret.mValidateResult = ValidateTypes.FileDoesNotExist;
                            break;
                        case SYN_DAC_FILE_SHARING_ERROR:
                        case SYN_DAC_FILE_EXCEL5_ERROR:
                            ret.mValidateResult = ValidateTypes.MyFileWithError;
                            break;
                        // An ErrorCode with id 0 is still MyFile, but canOpenData rejects it
                        // because the error type is ErrorCode.
                        case SYN_DAC_FILE_NO_ERROR:
                            ret.mValidateResult = ValidateTypes.MyFile;
                            break;
                        default:
                            ret.mValidateResult = ValidateTypes.NotMyFile; 
                            break;
                    }
                }
                else
                    ret.mValidateResult = ValidateTypes.MyFile;
    
            }
        }
        return ret;
    }
    
    /**
     * This function is used to determine if a specific file can be opened as a 
     * data file.
     * @param input initialized DataAccessContainer.  The data spec should be set.  
     *      If it the file can be validated, the DAC type will be set.
     * @return true if the file can be used as data.
     */
    public boolean canOpenData(DataAccessContainer input)
    {
        // Needs the data spec set before the call; on a true result the DAC type has been written,
        // and DAC data too unless the type is DAC_ERROR.
        ValidateReturnValue response = validateFile(input.getDataSpec());
        
            // MyFileWithError and FileDoesNotExist both fall through to false, as does MyFile
            // carrying ErrorCode.
            if (response.mValidateResult == ValidateTypes.MyFile &&
                response.mErrorCode != SpssSyntaxDacErrorType.ErrorCode)
            {
                if (response.mFileType != SpssSyntaxDacFileType.UnknownFile &&
                    response.mFileType != SpssSyntaxDacFileType.KnownFileCannotOpen)
                {
                    // These types are recognized, so true is returned, but they are marked
                    // DAC_ERROR and get no descriptor; callers must check the DAC type, not just
                    // the result.
                    if (response.mFileType == SpssSyntaxDacFileType.NavFile ||
                        response.mFileType == SpssSyntaxDacFileType.SpssScript ||
                        response.mFileType == SpssSyntaxDacFileType.SpssSyntax)
                    {
                        input.setDacType(DacType.DAC_ERROR);
                    }
                    else
                    {
                        // With DAC_XLS the descriptor still carries Excel5XLS; SyntaxDac would
                        // emit nothing for it because it only handles DAC_SYNTAX.
                        if (response.mFileType == SpssSyntaxDacFileType.Excel5XLS)
                        {
                            //Excel 5 files are handled as XLS.
                            input.setDacType(DacType.DAC_XLS);
                        }
                        else
                        {
                            input.setDacType(DacType.DAC_SYNTAX);
                        }
                        SpssSyntaxDacDescriptor data = new SpssSyntaxDacDescriptor();
                        data.setDacFileType(response.mFileType);
                        
                        input.setDacData(data);
                    }
                    return true;
                }
            }
        return false;
    }
}
