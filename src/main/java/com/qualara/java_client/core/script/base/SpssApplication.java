package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.io.File;

/**
 * SpssApplication - The implementation class for the Spss interface.
 */
public class SpssApplication implements ISpssApplication {

    private static ISpssApplication sApplicationInstance = null;

    /**
     * Returns the shared application instance, creating it on first use.
     *
     * @return the application instance
     */
    public static ISpssApplication getInstance() {
        // Lazy creation is not synchronized, so two threads calling at once could each build an
        // instance.
        if (sApplicationInstance == null) {
            sApplicationInstance = new SpssApplication();
        }

        return sApplicationInstance;
    }

    protected SpssApplication() {
    }

    /*
     * To Run syntax commands, either synchronously or asynchronously.
     */
    @Override
    public boolean executeCommands(String commands, boolean isSynch) {
        if (isSynch) {
            return SyntaxMgr.getSyntaxMgr()
                    .executeSynchronousSyntax(commands);
        }
        return SyntaxMgr.getSyntaxMgr().executeSyntax(commands);
    }

    /*
     * Returns a new IDocumentEnumerator which can be used to traverse through
     * the opened documents in the application.
     *
     * @return IDocumentEnumerator
     */
    @Override
    public IDocumentEnumerator getDocuments() {
        return new DocumentEnumerator();
    }

    /*
     * Checks the SPSS client status. The return result is either TRUE (SPSS is
     * busy) or FALSE (its not busy)
     *
     * @return boolean
     */
    @Override
    public boolean isSPSSBusy() {
        return ComponentState.getProcessorBusy();
    }

    /**
     * Returns the list of optional components that licensed to run in this version of SPSS.
     * @return the short forms of all validly licensed options, concatenated.
     */
    @Override
    public String getSPSSOptions() {
        String optionsList = "";
        LicenseManager licManager = LicenseManager.getLicenseManager();

        for (LicenseOption licOption : LicenseOption.values()) {
            if (licManager.getStatus(licOption) ==
                    LicenseManager.Status.VALID) {
                // Short forms are joined with no separator, in the declaration order of
                // LicenseOption.
                optionsList += licOption.getShortForm();
            }
        }

        return optionsList;
    }

    /**
     * Executes the INSERT syntax command based on supplied parameters
     *
     * @param sFilePath file path to insert
     * @param batch parameter for batch processing
     * @param stopOnError parameter to stop or continue on errors
     * @param cd parameter to enable/disable directory change
     * @param isSynch parameter to control sync/async flow
     */
    @Override
    public void ExecuteInsert(String sFilePath, boolean batch, boolean stopOnError,
            boolean cd, boolean isSynch) {
        String commands = "";
        StringBuilder stringBuilder = new StringBuilder();
        String bResult = new String("INSERT ");
        boolean testFile = false;

        stringBuilder.append(bResult);
        stringBuilder.append("FILE='");

        // A remote server cannot read the client's path, so the file is sent first and its
        // returned path is used in the command.
        if (!DataServerProxy.getDataProxy().getServerObject().isLocalServer()) {
            IServerComm serverComm =
                    DataServerProxy.getDataProxy().getServerConnection();
            // on a remote server the file is uploaded first and its server-side path is used
            BackendPkg backendPkg = (BackendPkg) PackageMgr.getPkgMgr().
                    getPackage(serverComm, "SpsswPackage");
            sFilePath = backendPkg.sendFile(new File(sFilePath));
            // If the upload gives a null or empty path, testFile stays false and no INSERT is run.
            if (sFilePath != null && !sFilePath.isEmpty()) {
                stringBuilder.append(sFilePath);
                stringBuilder.append("' ");
                testFile = true;
            }
        } else {
            stringBuilder.append(sFilePath);
            stringBuilder.append("' ");
            testFile = true;
        }

        if (batch) {
            stringBuilder.append("SYNTAX=BATCH ");
        }

        if (stopOnError) {
            stringBuilder.append("ERROR=STOP ");
        }

        if (cd) {
            stringBuilder.append("CD=YES ");
        }

        // The options are built before this check, but nothing runs unless a file path was added.
        if (testFile) {
            commands = stringBuilder.toString();
            // The period ends the syntax command, e.g. "INSERT FILE='a.sps' SYNTAX=BATCH ." with
            // batch set.
            commands += ".";
            this.executeCommands(commands, isSynch);
        }

    }
}
