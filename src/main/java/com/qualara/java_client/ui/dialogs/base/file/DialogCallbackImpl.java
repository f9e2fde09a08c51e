package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.IDialogCallback;
import com.qualara.java_client.core.comp_util.PESRepositoryCredential;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataAccess.QueryAttribute;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.DataSourceConnectResponse;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.data.RepositoryCredentialListDlg;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.repository.client.application.jaxws.Repository;

import java.awt.Component;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPopupMenu;

/**
    * DialogCallback is needed by the Database layer code to permit credential
    * and other types of information to be obtained from the user
    */

public class DialogCallbackImpl implements IDialogCallback {

    private Component mParent;

    /**
     * The parent is only stored; getFrame() resolves the owning frame on each call, so a component
     * that is later reparented is still followed.
     */
    public DialogCallbackImpl(Component parent) {
        mParent = parent;
    }

    @Override
    public void errorDialog(String msg) {
        SpssAlertOptionPane.showWarningMessageDialog(getFrame(),
        msg, VersionInfo.getAppVersionString());
    }

    @Override
    public void errorDialogOdbc(String msg) {
        // The bundle is looked up for the current locale on every call, so a locale change takes
        // effect on the next message.
        final ResourceBundle rsrcBundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        final String titleString = ResUtil.getString(rsrcBundle, "IDS_DB_RESULTS_OPTION_PANE_TITLE");
        SpssAlertOptionPane.showWarningMessageDialog(getFrame(), msg, titleString);
    }

    @Override
    public boolean doODBCLoginDialog(String sDsnShortName, DataSourceConnectResponse response, String sOdbcDriverName) {

        // Special handling if user is trying to connect to an Encrypted Data file.
        if ((sOdbcDriverName.contains("Statistics")) && (sOdbcDriverName.contains("Data File Driver"))) {
            // Only drivers whose name contains both "Statistics" and "Data File Driver" take this
            // path; for them only a file password is collected, never a login ID.
            EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(getFrame(), sOdbcDriverName);
            dlg.setVisible(true);

            // if user has provided a password, useit.
            if(dlg.isOkSelected()) {
                // The attributes are edited in place; the caller reads the user responses back
                // from the same response object.
                Vector<QueryAttribute> responseVector = response.getAttributes();
                Iterator<QueryAttribute> iterator = responseVector.iterator();
                while(iterator.hasNext()) {
                    QueryAttribute queryAttribute = iterator.next();
                    if(queryAttribute.getStrAttributeName().equals("LoginID")) {
                        // placeholder login ID; the user is never asked for one here.
                        queryAttribute.setStrUserResponse("Dummy");
                    }
                    if(queryAttribute.getStrAttributeName().equals("Password")) {
                        // Get the password that was provided by the user.
                        String enteredPassword = dlg.getEncryptFilePassword();
                        queryAttribute.setStrUserResponse(enteredPassword);
                    }
                }
            }
            // Cancel leaves every attribute untouched and returns false, so no connection is
            // attempted.
            return dlg.isOkSelected();
        }

        boolean doPesLogin = false;
        
        // check if there is a Group Authentication Service defined for the server.
        IServerComm servComm = DataServerProxy.getDataProxy().getServerConnection();
        Vector<QueryAttribute> responseVector = response.getAttributes();
        // Fewer than three attributes means there is no login ID and password pair to fill, so the
        // repository path is never tried and the driver login dialog is used.
        if (servComm != null && responseVector.size() >= 3) {
            String groupAuthServiceName = servComm.GetValueFromAppRegistry("group-auth-service-name", "");
            String groupAuthServiceUrl = servComm.GetValueFromAppRegistry("group-auth-service-url", "");

            // looks like it is set up, so proceeed with trying to connect
            doPesLogin = groupAuthServiceName.length() > 0 && groupAuthServiceUrl.length() > 0;
        }
        
        
        // if we think this is a PES connection, try to connect to the Analytics Repository.
        // if that is not already set up, then ask the user to connect. 
        Repository reposMeta = null;
        if (doPesLogin) {
            reposMeta = PES_Repository.getRepository();

            if (reposMeta == null) {
                final boolean fromDlg = true;
                final boolean fromReconnect = false;
                // This prompts the user to connect; if they cancel or it fails, the repository is
                // still null and the flow falls back to the driver login dialog.
                new PerConnectAction().doConnect(getFrame(), fromDlg, fromReconnect);

                // now that we have tried to establish a connection, see if we got on.
                reposMeta = PES_Repository.getRepository();
                // The count is raised on every connect attempt made from here, whether or not it
                // succeeded.
                PESBrowser.incrementLoginCount();
            }
        }


        // If we are connected to the Analytics repository, then obtain a shared credential definition
        // from that repository.  Otherwise, prompt the user for the LogonID and password.
        String repositoryCredential = "";
        if (doPesLogin && reposMeta != null) {

            // An empty list still shows the selection dialog, just with no names to choose from.
            List<PESRepositoryCredential> credDefs = PES_Repository.getCredentialDefinitions();

            List<String> credNames = new LinkedList<String>();
            for (PESRepositoryCredential credDef : credDefs) {
                String credName = credDef.getDefinitionName();
                credNames.add(credName);
            }

            RepositoryCredentialListDlg dlg = new RepositoryCredentialListDlg(getFrame(), credNames);
            dlg.setLocationRelativeTo(getFrame());
            dlg.setVisible(true);

            // The prefix marks the login ID as a credential reference rather than a real user
            // name. If the dialog returns null, no credential is set and the flow falls back to
            // the driver login dialog.
            String selectedCredName = dlg.getSelectedCredName();
            if (selectedCredName != null) {
                repositoryCredential = "spsscr:" + selectedCredName;
            }
        }


        // If we have selected a credential definition from an Analytics Repository, then apply it to
        // the Login Dialog.  Otherwise, use the general SPSS Statistics Login dialog.
        
        if (repositoryCredential != null && repositoryCredential.length() > 0) {
            // we've got a credential specification
            
            if (responseVector.size() == 3) {
                // Three attributes: the second holds the login ID, the third the password.
                // Put the credential spec into the login ID.
                QueryAttribute loginID = responseVector.elementAt(1);
                loginID.setStrUserResponse(repositoryCredential);

                // set the password field to empty, so the user doesn't need to enter one.
                QueryAttribute passwordAttr = responseVector.elementAt(2);
                passwordAttr.setStrUserResponse("");
                
            }
            else if (responseVector.size() > 3) {
                // More than three attributes: find the login ID and password by name.
                String loginId = "LogonID";
                String password = "Password";
                for (QueryAttribute currentResponseAttribute : responseVector) {
                    if (loginId.equals(currentResponseAttribute.getStrAttributeName())) {
                        // user has chosen to use repository credentials, so load credential specification into LoginID value.
                        currentResponseAttribute.setStrUserResponse(repositoryCredential);
                    }
                    else if (password.equals(currentResponseAttribute.getStrAttributeName())) {
                        // set the password field to empty, so the user doesn't need to enter one.
                        currentResponseAttribute.setStrUserResponse("");
                    }
                }
            }
                
            // With exactly three attributes the login ID is taken to be at index 1 and the
            // password at index 2, by position and not by name. With more than three, matching is
            // by the names "LogonID" and "Password". Either way true is returned without showing a
            // login dialog.
            return true; // claim that we are ready to proceed with connection.
        }
        else {
            // launch credential & database login dialog
            OdbcDriverLoginDlg dlg = new OdbcDriverLoginDlg(getFrame(), sDsnShortName, response);
            dlg.setVisible(true);

            return dlg.isOkSelected();
        }
    }

    // The parent component may sit inside a JPopupMenu rather than an SpssFrame, so popup menus are
    // followed through their invoker.  Falls back to the designated data editor window if no frame is found.
    public SpssFrame getFrame() {
        // Walking stops at the first SpssFrame; a popup menu has no useful parent, so its invoker
        // is followed instead.
        Component frameOrAMenuCandidate = mParent;
        while ((frameOrAMenuCandidate != null) && (!(frameOrAMenuCandidate instanceof SpssFrame))) {
            Component nextComponent = frameOrAMenuCandidate;
            if (frameOrAMenuCandidate instanceof JPopupMenu) {
                frameOrAMenuCandidate = ((JPopupMenu)frameOrAMenuCandidate).getInvoker();
            } else {
                frameOrAMenuCandidate = nextComponent.getParent();
            }
        }
        if (frameOrAMenuCandidate != null) {
            return (SpssFrame)frameOrAMenuCandidate;
        } else {
            // This is reached when no SpssFrame is an ancestor, including when the parent is null.
            return SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        }
    }
}
