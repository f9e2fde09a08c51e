package com.qualara.java_client.core.script.autoscripts;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ResourceBundle;

/**
 * Manages info about a script file to be run as an autoscript, and caches the file content
 * so it is only read from disk once until refreshed.
 */
public class ScriptFile
    implements
        IScriptFile
    {

    /**
     * Chunk size for the read loop; it does not limit the file size, since the buffer grows.
     */
    private static final int BYTE_BUFFER_SIZE = 1024;

    private File mScriptFile;
    private IScriptLanguage mScriptLang;
    private ByteArrayOutputStream mFileTextBuffer;

    /**
     * Constructor
     *
     * @param scriptFile - file for a script
     * @param scriptLang - script language for the file
     */
    public ScriptFile( File scriptFile, IScriptLanguage scriptLang )
        throws ScriptingFrameworkException
        {

        // Rejects nulls with a localized ScriptingFrameworkException, so a built instance always
        // has a file and a language.
        if( scriptFile == null ) {
            ResourceBundle localizedBundle = CoreResUtil.getBundle( ScriptingResBundle.getDefaultResourceBundleName(),
                                                                    CoreResUtil.getLocale() );
            int errorCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptFile.getIntValue();
            String errorMessage =
                CoreResUtil.getString( localizedBundle, ScriptingErrorCodes.ERR_AFW_InvalidScriptFile.toString() );
            throw new ScriptingFrameworkException( errorCode, errorMessage );

        } // if scriptFile == null

        if( scriptLang == null ) {
            ResourceBundle localizedBundle = CoreResUtil.getBundle( ScriptingResBundle.getDefaultResourceBundleName(),
                                                                    CoreResUtil.getLocale() );
            int errorCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptLanguage.getIntValue();
            String errorMessage = CoreResUtil.getString( localizedBundle,
                                                         ScriptingErrorCodes.ERR_AFW_InvalidScriptLanguage.toString() );
            throw new ScriptingFrameworkException( errorCode, errorMessage );

        } // if scriptLang == null

        mScriptFile = scriptFile;
        mScriptLang = scriptLang;

        } // ScriptFile()

    /**
     * @return the language for this script file
     */
    public IScriptLanguage getLanguage() { return mScriptLang; }

    /**
     * @return the file for this script
     */
    public File getFile() { return mScriptFile; }

    /**
     * Drop the cached content of the script so the next write reads the file from disk again.
     */
    public void refresh() { mFileTextBuffer = null; }

    /**
     * The content of the script is written to the given output stream. For any given runtime
     * of this object, the file content will be cached to minimize Disk I/O. But if the file
     * changes, the cached version can be reset. Then the next call to write the file just goes
     * to disk once and the content cached until another refresh.
     *
     * @param os the output stream object to write the file content to
     * @throws IOException if reading the file or writing to the output stream failed
     */
    public void writeFileTo( OutputStream os )
        throws IOException
        {

        // If not currently cached, go to disk and read in its content.
        if( mFileTextBuffer == null ) {

            // Cached only after the read completes, so if the read throws, nothing is cached
            // and the next call reads the file again.
            ByteArrayOutputStream textBuffer = new ByteArrayOutputStream();
            try( FileInputStream fis = new FileInputStream( mScriptFile ) ) {

                int i;
                byte buffer[] = new byte[BYTE_BUFFER_SIZE];
                // read returns -1 only at end of file; a short read of i bytes copies just those
                // bytes.
                while( -1 != (i=fis.read( buffer )) ) {
                    textBuffer.write( buffer, 0, i );

                } // while

            } // try
            mFileTextBuffer = textBuffer;

        } // if mFileTextBuffer == null

        // Now write the cached content to the output stream
        mFileTextBuffer.writeTo( os );

        } // writeFileTo

    }
