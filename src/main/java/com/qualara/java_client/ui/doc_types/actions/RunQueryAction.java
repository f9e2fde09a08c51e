/*
 * Lets the user pick a saved database query file, turns it into command syntax and runs it. The
 * enable check needs an available, idle processor and at least one data source: ODBC sources when
 * the ODBC access package and its server package are loaded, plus OLE DB sources on Windows.
 * actionPerformed finds an owner frame, shows a remote file chooser filtered to query files, and
 * reads the chosen file. It then generates syntax, resolves prompts and executes the result.
 * Unreadable files produce a warning, and ODBC is disconnected after every attempt to read a file.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDataReader;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDlgType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.KeyDoesNotExistsException;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.GenerateSyntax;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Specialized SpssAction that opens a saved database query file and runs
 * the syntax generated from it.
 * 
 */
public class RunQueryAction extends SpssAction
{

    /**
     * Constructs the action for "file_run_query"
     */
    public RunQueryAction()
    {
        this("file_run_query");
    }


    /**
     * 
     * @param actionId
     */
    public RunQueryAction(String actionId)
    {
        super(actionId);

        configureAction(true);
    }


    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topFrame)
    {
        boolean enabled = false;

        // Both lists start empty and are filled by the proxy. When the package checks fail they
        // stay empty, and the item is disabled.
        Vector odbcDSNs = new Vector();
        Vector oledbDSNs = new Vector();
        boolean oledbfound = false;
        
        // The data-source lookup runs on every enable query, and only when the ODBC access package
        // is installed and its server package is loaded.
        if ( DacMgr.getDacMgr().isDacPackageInstalled(DacType.DAC_ODBC)) 
        {
            ODBCDacProxy dacProxy = ODBCDacProxy.getODBCDacProxy();
            if ( dacProxy.isServerPackageLoaded() )
            {
                ODBCDacProxy.SqlReturnCode sqlRC = dacProxy.new SqlReturnCode();           
                dacProxy.getDataSources(odbcDSNs,sqlRC);
                
                // OLE DB sources are counted only on Windows; on other systems, oledbfound stays
                // false.
                if (OSInfo.getOSType() == OSInfo.OSType.WIN)
                {
                    ODBCDacProxy.getODBCDacProxy().getOleDbDataSources(oledbDSNs, sqlRC);  
                    oledbfound = oledbDSNs.size() > 0;
                }
            }
        }
        
        boolean haveDSNs = (odbcDSNs.size() > 0 || oledbfound == true);
        
        // For example, one ODBC source with the processor busy still gives false; all three
        // conditions must hold.
        enabled = (ComponentState.getProcessorAvailable() && !ComponentState.getProcessorBusy() && haveDSNs);

        return enabled;
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        
        final String IDS_DB_COMMON_DATABASE_QUERY = "IDS_DB_COMMON_DATABASE_QUERY";
        final String IDS_DB_COMMON_SPQ = "IDS_DB_COMMON_SPQ";
        final String ERR_DB_COMMON_INCOMPITIBLE_FORMAT = "ERR_DB_COMMON_INCOMPITIBLE_FORMAT";
        final String IDS_DBWIZARD_WARNING_TITLE = "IDS_DBWIZARD_WARNING_TITLE";

        // The event source is cast to Container. If getFrame finds no frame, the parent chain is
        // walked up to the first JFrame, which also gets the data-window icon.
        JFrame parentFrame = getFrame((Container) e.getSource());
        
        if (parentFrame == null)
        {
            Component object = (Component) e.getSource();

            while (object != null )
            {
                if (object instanceof JFrame)
                {
                    break;
                }
                
                object = object.getParent();
            }
            
            // If the walk reaches the top without a JFrame, parentFrame stays null and the chooser
            // opens without an owner.
            if (object instanceof JFrame)
            {
                parentFrame = (JFrame)object;
                parentFrame.setIconImage(new ImageIcon(ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE")).getImage());
            }

        }
        
        DBWizardDlgType.setDBWizardDlgType(DBWizardDlgType.DBWizardDialogTypeEnum.eRunQueryDlg);
        RemoteFileChooser fc = new RemoteFileChooser(
                RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic,
                FileLocationsUtil.getOtherFilesDirectoryPath(), false);

        // One resource bundle supplies both the filter labels and the warning texts.
        ResourceBundle rb = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        RefFileFilter ff = new RefFileFilter(ResUtil.getString(rb, IDS_DB_COMMON_DATABASE_QUERY),
                ResUtil.getString(rb, IDS_DB_COMMON_SPQ));

        fc.addChoosableFileFilter(ff);
        fc.setAcceptAllFileFilterUsed(true);
        // The query-file filter is the default, while the all-files filter stays choosable.
        fc.setFileFilter(ff);
        fc.setDialogTitle(VersionInfo.getAppVersionString());

        if (fc.showOpenDialog(parentFrame) == JFileChooser.APPROVE_OPTION)
        {
            // remember the location
            FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());

            String filePath = fc.getSelectedFilePath();

            // An empty path skips reading entirely, and with it the ODBC disconnect in the finally
            // block.
            if (filePath.length() > 0)
            {
                // The finally block disconnects ODBC whether reading returns true, returns false
                // or throws.
                try
                {
                    // check if it's serialized data
                    if (DBWizardDataReader.readSerializedData(filePath))
                    {
                        GenerateSyntax generateSyntax = GenerateSyntax.getGenerateSyntax();
                        String commandSyntax = generateSyntax.generateSPSSSyntax();
                        // Prompts are resolved on the generated syntax before execution, so the
                        // executed text is the one after prompt handling.
                        commandSyntax = generateSyntax.handlePrompts(commandSyntax);
                        // run command syntax
                        SyntaxMgr.getSyntaxMgr().executeSyntax(commandSyntax);
                    }
                }
                catch (KeyDoesNotExistsException kneExc)
                {
                    // A missing key and an I/O failure show the same incompatible-format warning,
                    // with the file path placed into the message through MessageFormat.
                    SpssAlertOptionPane.showWarningMessageDialog(
                                                                 parentFrame,
                                                                 MessageFormat.format(ResUtil.getString(rb,
                                                                                                        ERR_DB_COMMON_INCOMPITIBLE_FORMAT),
                                                                                      filePath),
                                                                 ResUtil.getString(rb, IDS_DBWIZARD_WARNING_TITLE));
                }
                catch (IOException kneExc)
                {
                    SpssAlertOptionPane.showWarningMessageDialog(
                                                                 parentFrame,
                                                                 MessageFormat.format(ResUtil.getString(rb,
                                                                                                        ERR_DB_COMMON_INCOMPITIBLE_FORMAT),
                                                                                      filePath),
                                                                 ResUtil.getString(rb, IDS_DBWIZARD_WARNING_TITLE));
                }
                finally
                {
                    // disconnecting odbc if we are connected to it
                    ODBC.getODBC().disconnect();
                }
            }
        }

    }

}
