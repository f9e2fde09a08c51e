/*
 * Extends the remote file chooser so a data file is checked before the selection is accepted.
 * approveSelection resolves the path, validates it when it is on the server file system, and then
 * tests it for encryption through DocUtil. The selection is approved only when that test allows
 * continuing, in which case the mangled password is kept for later use; otherwise a warning may be
 * shown and the chooser stays open. getPath and getMangledPassword expose the results once the
 * chooser has closed.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Window;
import java.text.MessageFormat;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class ContentValidatorFileChooser extends RemoteFileChooser
{
    /**
     * Set on each approve attempt; getPath turns a null here into an empty string.
     */
    private String mPath = null;
    /**
     * Filled only when the selection is approved, from the encryption test result.
     */
    private String mMangledPassword;

    public ContentValidatorFileChooser( ChooserType type, ChooserOption initialListOption,
                               String description, boolean isServerMode )
    {
        super( type, initialListOption, description, isServerMode);
    }

    /**
     * Overridden in order to validate the selected data file before approving it.
     */
    @Override
    public void approveSelection()
    {
        mPath = getSelectedFilePath();
        if ( mPath != null )
        {
            if ( isServerFileSystem() )
            {
            	String path = getSelectedFilePath();
                // A path starting with two backslashes is used as it stands; otherwise the typed
                // file name entry, if not empty, replaces it for validation.
                if ( !path.startsWith( "\\\\" ))
                {
                    // path validation is not needed if we have a fullpath file name as an entry
                    String pathEntry = getSelectedFileName();
                    if ( pathEntry.length() > 0 )
                    {
                    	path = pathEntry;
                    }
                }
                validateServerFile( path );
                // Read again after validation so mPath reflects the selection as it stands
                // afterwards.
                mPath = getSelectedFilePath();
            }
                
            // Is the file encrypted?
            DocUtil.DataEncryptionTestResults results = DocUtil.testOpenEncryptedData( null, mPath );
            // When the test says not to continue, super.approveSelection() is skipped and the
            // chooser stays open.
            if ( !results.isCanContinue() )
            {
                if ( results.isPasswordDlgOKPressed() )
                {
                    String msg = "";
                    // Only return values 2 and 3 produce a message; any other value leaves msg
                    // empty, so nothing is shown.
                    switch ( results.getRetVal() )
                    {
                    case 2:
                    case 3: 
                        msg = MessageFormat.format( ResUtil.getCommonDlgString( "ERR_FILE_NOT_VALID_SAV" ), mPath );
                        break;
                    }
                    if ( !msg.isEmpty() )
                    {
                        // The warning is parented to a Window or JComponent owner if there is one,
                        // otherwise a plain option pane on this chooser is used.
                        if ( mParentComponent instanceof Window ){
                            SpssAlertOptionPane.showWarningMessageDialog( (Window)mParentComponent, msg, VersionInfo.getAppVersionString() );
                        }else if ( mParentComponent instanceof JComponent ){
                            SpssAlertOptionPane.showWarningMessageDialog( (JComponent)mParentComponent, msg, VersionInfo.getAppVersionString() );
                        }else{
                            JOptionPane.showMessageDialog( this, msg, VersionInfo.getAppVersionString(), JOptionPane.ERROR_MESSAGE, new ImageIcon( ResUtil.getImageResource( "warning_core.png" )) );
                        }
                    }
                }
            }
            else
            {
                mMangledPassword = results.getMangledPassword(); 

                super.approveSelection();
            }
        }
    }

    public String getMangledPassword()
    {
        return mMangledPassword;
    }

    public String getPath()
    {
        if ( mPath == null ){
            mPath = "";
        }
        return mPath;
    }
}
