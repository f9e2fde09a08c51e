package com.qualara.security.ws.helper;

import com.qualara.security.Copyright;
import com.qualara.security.schema.ActionList;
import com.qualara.security.schema.ModifiedPrincipal;
import com.qualara.security.schema.ModifiedRoleDefinition;
import com.qualara.security.schema.NewPrincipal;
import com.qualara.security.schema.NewRoleDefinition;
import com.qualara.security.schema.PrincipalData;
import com.qualara.security.schema.PrincipalIDList;
import com.qualara.security.schema.RoleID;
import com.qualara.security.ws.axis.DirectoryManagement;
import com.qualara.security.ws.axis.DirectoryManagementServiceLocator;
import com.qualara.security.ws.axis.WSSecurityUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * A helper class for invoking APIs within <code>DirectoryManagement</code>
 * 
 * @deprecated
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nSample Suite: Sample Server\r\n\r\n\u00a9 Copyright Example Corp. 2012, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
@Deprecated
public class DirectoryManagementHelper {
    private static final Logger log = Logger.getLogger(DirectoryManagementHelper.class);

    private static final String ENDPOINT_PATTERN = "%s://%s:%s%s/security-ws/services/DirectoryManagement";

    /**
     * Only the constructor sets this, and every API method delegates to it, so it is non-null once
     * construction succeeds.
     */
    DirectoryManagement dm = null;

    /**
     * Constructs a <code>DirectoryManagementHelper</code> object
     * 
     * @param host
     *            host name
     * @param port
     *            host port number
     * @param username
     *            administrator name
     * @param password
     *            administrator password
     */
    public DirectoryManagementHelper(String host, int port, String username, String password) {
        // Uses plain HTTP and no context root.
        this(host, port, false, username, password);
    }

    /**
     * Constructs a <code>DirectoryManagementHelper</code> object
     * 
     * @param host
     *            host name
     * @param port
     *            host port number
     * @param isSSL
     *            reflects whether SSL is enabled for the HTTP transport
     * @param username
     *            administrator name
     * @param password
     *            administrator password
     */
    public DirectoryManagementHelper(String host, int port, boolean isSSL, String username, String password) {
        // Uses no context root, which getEndPoint turns into an empty path segment.
        this(host, port, null, isSSL, username, password);
    }

    /**
     * Constructs a <code>DirectoryManagementHelper</code> object
     * 
     * @param host
     *            host name
     * @param port
     *            host port number
     * @param contextRoot
     *            You can specify a particular name in addition to the host's
     *            URI. An empty string is added if this value is null
     * @param isSSL
     *            reflects whether SSL is enabled for the HTTP transport
     * @param username
     *            administrator name
     * @param password
     *            administrator password
     */
    public DirectoryManagementHelper(String host, int port, String contextRoot, boolean isSSL, String username,
            String password) {
        // The constructor declares no checked exceptions, so every failure surfaces as a
        // RuntimeException wrapping the cause, including the IllegalArgumentException from the
        // checks.
        try {
            // The endpoint is built before the credentials are checked, so a null host is reported
            // ahead of a null username or password.
            URL epUrl = getEndPoint(host, port, contextRoot, isSSL);
            if (username == null || password == null) {
                throw new IllegalArgumentException("username or password cannot be null");
            }
            DirectoryManagementServiceLocator service = new DirectoryManagementServiceLocator();
            dm = service.getDirectoryManagement(epUrl);
            // The username token handler is attached before the stub is stored, so every call made
            // through this helper carries the credentials.
            WSSecurityUtil.addUsernameToken(dm, username, password);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Brings contextRoot to either an empty string or the "/name" form with no trailing slash. For
     * example, null or "" gives "", "ctx/" gives "/ctx", and "/" gives "".
     */
    static URL getEndPoint(String host, int port, String contextRoot, boolean isSSL) throws MalformedURLException {
        if (host == null) {
            throw new IllegalArgumentException("host cannot be null");
        }
        if (contextRoot == null)
            contextRoot = "";
        // A null value was already replaced by "", so it becomes "/" here and is trimmed back to
        // "" just below.
        if (!contextRoot.startsWith("/"))
            contextRoot = new StringBuilder("/").append(contextRoot).toString();
        // Only one trailing slash is removed, so "ctx//" yields "/ctx/".
        if (contextRoot.endsWith("/"))
            contextRoot = contextRoot.substring(0, contextRoot.length() - 1);
        // The port is inserted as given; no range check is done in this method.
        String endpoint = String.format(ENDPOINT_PATTERN, isSSL ? "https" : "http", host, port, contextRoot);
        if (log.isDebugEnabled())
            log.debug(new StringBuilder("Directory Management endpoint:").append(endpoint).toString());
        return new URL(endpoint);
    }

    /**
     * Calls the Ex variant so that additionalAttributes are passed through to the service.
     */
    public PrincipalData getPrincipalData(String principalID, String[] additionalAttributes) throws RemoteException {
        return dm.getPrincipalDataEx(principalID, additionalAttributes);
    }

    public String createPrincipal(NewPrincipal newPrincipal) throws RemoteException {
        return dm.createPrincipal(newPrincipal);
    }

    public String updatePrincipal(ModifiedPrincipal modifiedPrincipal) throws RemoteException {
        return dm.updatePrincipal(modifiedPrincipal);
    }

    public String deletePrincipals(PrincipalIDList principalIDList) throws RemoteException {
        return dm.deletePrincipals(principalIDList);
    }

    public ActionList getActionList(String actionListRequest) throws RemoteException {
        return dm.getActionList(actionListRequest);
    }

    public String createRoleDefinition(NewRoleDefinition newRoleDefinition) throws RemoteException {
        return dm.createRoleDefinition(newRoleDefinition);
    }

    public String updateRoleDefinition(ModifiedRoleDefinition modifiedRoleDefinition) throws RemoteException {
        return dm.updateRoleDefinition(modifiedRoleDefinition);
    }

    public String deleteRoleDefinition(RoleID roleID) throws RemoteException {
        return dm.deleteRoleDefinition(roleID);
    }
}
