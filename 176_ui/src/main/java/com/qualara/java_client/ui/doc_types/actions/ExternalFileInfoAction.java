package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.common.ContentValidatorFileChooser;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * An action to get information about an external sav file - generating SYSFILE INFO command.
 */
public class ExternalFileInfoAction extends SpssAction
{

    /*---------------------------------------------------------------------------
      The ctor.
    ---------------------------------------------------------------------------*/
    public ExternalFileInfoAction()
    {
		this("file_external_file_info");
    }
    /**
     * Constructor for a hierarchy of actions
     *
     * @param id Action id as string
     */
    public ExternalFileInfoAction(String id)
    {
    	super(id);
    	// Passing true differs from the help and exit actions, which pass false.
    	configureAction(true);
	}

    /*---------------------------------------------------------------------------
      Handle the action.
      This action when invoked presents user with a file chooser dialog to selected a sav file
      on which to get information.  User can browse to any sav file independent of whether
      it is included in this session.

       Typical syntax would be:
       SYSFILE INFO FILE="location of sav".
    ---------------------------------------------------------------------------*/
    public void actionPerformed(ActionEvent evt)
    {
        // Find the frame that invoked the action
        Object source = evt.getSource();
        SpssFrame targetFrame = getFrame(((Container)source).getParent());
        // The chooser starts in the data files directory; its last argument is true here, unlike
        // the generic chooser used for queries.
        ContentValidatorFileChooser chooser = new ContentValidatorFileChooser (RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Data, FileLocationsUtil.getDataFilesDirectoryPath(), true);
        chooser.setDialogTitle(ResUtil.getString("file_external_file_info_title")); //$NON-NLS-1$

        // create a .sav file filter and add it
        RefFileFilter filter = new RefFileFilter(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER"), //$NON-NLS-1$
                CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER_EXTENSION")); //$NON-NLS-1$
        chooser.addChoosableFileFilter(filter);
        chooser.setAcceptAllFileFilterUsed(true);
        // The sav filter is made active; the all-files filter remains selectable.
        chooser.setFileFilter(filter, true);

        int nResult = chooser.showOpenDialog(targetFrame);
        // Zero is the approve result; on cancel no syntax is built and no milestone is recorded.
        if (nResult == 0)
        {
            StringBuffer command = SyntaxUtil.startSyntax();
            // The leading newline starts the command on its own line.
            command.append(SyntaxUtil.getMainCommand("\nSYSFILE INFO")); //$NON-NLS-1$
            // add file
            command.append(SyntaxUtil.getMainCommandParamters(CharacterUtil.smartQuote(chooser.getSelectedFilePath())).toString());
            // add password if present
            if ( chooser.getMangledPassword() != null )
            {
                command.append(SyntaxUtil.getSubCommand("PASSWORD=")).append(CharacterUtil.smartQuote(chooser.getMangledPassword())); //$NON-NLS-1$
            }
            command.append(SyntaxUtil.terminateSyntax());

            // Paste puts the command in a syntax window; otherwise it runs at once.
            if( chooser.isPasteSelected() )
            {
                SyntaxMgr.getSyntaxMgr().pasteSyntax(command.toString());
            }
            else
            {
               SyntaxMgr.getSyntaxMgr().executeSyntax(command.toString());
            }
            setDialogMilestone();
        }
    }

    public String getIActionKey()
    {
            return "file_external_file_info";
    }

}
