/*
 * Obtains a Kerberos single sign-on token for a web service through JAAS and the Java GSS-API.
 * setProperties reads the realm, KDC and service principal settings and adjusts the krb5 system
 * properties. getServiceToken then logs in through a LoginContext that uses the in-code
 * KerberosLoginConfiguration, and runs AuthenticationAction as the logged-in Subject to get
 * initiator credentials. It then starts a GSS context toward the service principal and exchanges
 * the first context token through the ISSOAuthentication service given to setWebService. The login
 * context, subject, GSS context and token stay in fields that logOff releases, and each step
 * appends to an in-memory log read by getLogInfo; setProperties must come first because it creates
 * that log buffer.
 */
package com.qualara.mgmt.content.core.authorization.plugins.jaxws;

import com.qualara.mgmt.content.core.Copyright;
import com.qualara.mgmt.content.core.service.jaxws.ISSOAuthentication;
import com.qualara.security.schema.jaxb.Property;

import java.io.IOException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.kerberos.KerberosTicket;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n© Copyright IBM Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class SingleSignOnKerborosContributor implements ISingleSignOnContributor
{
    /**
     * Runs inside Subject.doAs in getSSOToken, so the credential lookup happens in the access
     * control context of the logged-in subject.
     */
    class AuthenticationAction implements PrivilegedExceptionAction<Object>
    {
        private String ii_clientName;
        private GSSManager ii_manager;

        /**
         * Action that obtains the client's credentials; meant to be run inside Subject.doAs
         * 
         * @param manager
         * @param clientname
         */
        public AuthenticationAction(GSSManager manager, String clientname)
        {
            ii_clientName = clientname;
            ii_manager = manager;
        }

        @Override
        public GSSCredential run()
        {
            try
            {
                Oid oid = getUniversalObjectId();
                GSSName clientPeerName = ii_manager.createName(ii_clientName, GSSName.NT_USER_NAME);
                log("AuthenticationAction() - Getting client credentials");
                GSSCredential peerCredentials = ii_manager.createCredential(clientPeerName, GSSCredential.INDEFINITE_LIFETIME, oid, GSSCredential.INITIATE_ONLY);
                return peerCredentials;
            }
            catch (GSSException ge)
            {
                log("GSS Exception " + ge.getMessage());
            }
            catch (Exception e)
            {
                log("Exception " + e.getMessage());
            }
            return null;
        }
    }

    private String i_servicePrincipalName = null;
    private String i_serverAddress = null;
    private String i_realm = null;
    private String i_kdcAddress = null;
    private String i_krb5conf = null;
    /**
     * Created in getSSOToken and disposed in logOff, but only when a login context also exists.
     */
    private GSSContext i_gssContext = null;
    /**
     * Holds the last token returned by login; logOff clears it, but getServiceToken never reuses
     * it.
     */
    private byte[] i_ssoToken = null;
    private Subject i_subject;
    private static final String OID = "1.2.840.113554.1.2.2";
    private List<Property> i_properties;
    private String i_fileName;
    /**
     * Replaced by createLog on every setProperties call, so log() and getLogInfo fail with a
     * NullPointerException before the first call.
     */
    StringBuffer i_logInfo;
    private LoginContext i_loginContext = null;
    /**
     * Used only if it implements ISSOAuthentication; any other object makes getSSOToken return
     * null without contacting a server.
     */
    private Object i_service;
    private String JAAS_CONFIG_PROPERTY = "java.security.auth.login.config";
    private String JAAS_KRB5_CONF_PROPERTY = "java.security.krb5.conf";

    /**
     * Set the properties for this single-sign on type from those stored in the configuration file.
     * 
     * @param properties java.util.List of com.qualara.security.schema.jaxb.Property objects that contain name and value attributes. Choices depend on the type of single-sign on
     */
    @Override
    public void setProperties(List<Property> properties)
    {
        i_properties = properties;
        // Settings are read at once, so later edits to the list have no effect until setProperties
        // is called again.
        setup();
    }

    /**
     * Request the service token for access to the web service
     * 
     * @return byte array containing a single sign on token
     */
    @Override
    public Object getServiceToken()
    {
        // Each call performs a full JAAS login and token exchange; the result is null when any
        // step fails.
        return login();
    }

    /**
     * log off from the single sign-on process
     */
    @Override
    public void logOff()
    {
        // If login succeeded but no GSS context was created, logout is skipped; if logout throws,
        // dispose is skipped as well.
        if (i_gssContext != null && i_loginContext != null)
        {
            try
            {
                i_loginContext.logout();
                i_gssContext.dispose();
            }
            catch (Exception e)
            {
                log("logoff Exception " + e.getMessage());
            }
        }
        i_ssoToken = null;
    }

    private void setup()
    {
        // Lookups use exact, case-sensitive names, and a missing property yields null.
        i_servicePrincipalName = getProperty("SERVICE_PRINCIPAL_NAME");
        i_serverAddress = getProperty("SERVER_ADDRESS");
        i_realm = getProperty("REALM");
        i_kdcAddress = getProperty("KDC_ADDRESS");

        // Resetting here means the log holds only messages written since the latest setProperties.
        createLog();

        // Both values are needed; for example REALM set with KDC_ADDRESS missing falls to the krb5
        // config file branch, and the system properties set here affect the whole JVM.
        if (i_realm != null && i_kdcAddress != null)
        {
            System.setProperty("java.security.krb5.realm", i_realm);
            System.setProperty("java.security.krb5.kdc", i_kdcAddress);

            log("i_servicePrincipalName = " + i_servicePrincipalName + " i_serverAddress = " + i_serverAddress + " i_realm = " + i_realm + " i_kdcAddress = " + i_kdcAddress);
        }
        else
        {
            // An existing java.security.krb5.conf value is kept; otherwise, when the windir
            // environment variable exists (for example C:\Windows), C:\Windows\krb5.ini is used,
            // and with neither, nothing is set and the log shows null.
            i_krb5conf = System.getProperty(JAAS_KRB5_CONF_PROPERTY);
            String windir = System.getenv("windir");
            if (i_krb5conf == null && windir != null)
            {
                i_krb5conf = windir + "\\krb5.ini";
                System.setProperty(JAAS_KRB5_CONF_PROPERTY, i_krb5conf);
            }
            log("i_servicePrincipalName = " + i_servicePrincipalName + " i_serverAddress = " + i_serverAddress + " krb5.conf = " + i_krb5conf);
        }
    }

    /*
     * Private methods
     */
    private byte[] login()
    {

        try
        {
            // The handler answers name and password prompts with these fixed values and rejects
            // any other callback type.
            BeanCallbackHandler callbackH = new BeanCallbackHandler("blah", "blah");

            Subject subject = new Subject();
            // The entry name must equal JSS_CLIENT_ENTRY, because any other name makes
            // getAppConfigurationEntry return null and the login fails.
            i_loginContext = new LoginContext("JGSSClient", subject, callbackH, new KerberosLoginConfiguration());
            i_loginContext.login();

            // Stored only after login succeeds; getSubjectUserName and getSSOToken read the
            // subject through this field.
            i_subject = subject;

            String clientName = getSubjectUserName();
            log("Client name from the subject = " + clientName);

            i_ssoToken = getSSOToken(i_subject);
            return i_ssoToken;
        }
        catch (Exception e)
        {
            // Any failure returns null and leaves i_ssoToken as it was, although i_loginContext
            // already points to the new context.
            log("Secure Context not established.\n" + e.getMessage());
            return null;
        }
    }

    private static class BeanCallbackHandler implements CallbackHandler
    {
        String name = null;
        String password = null;

        public BeanCallbackHandler(String name, String password)
        {
            this.name = name;
            this.password = password;
        }

        @Override
        public void handle(Callback[] callbacks) throws UnsupportedCallbackException, IOException
        {
            // Callbacks are filled in order, and the first unsupported one aborts the whole call.
            for (int i = 0; i < callbacks.length; i++)
            {
                Callback callBack = callbacks[i];
                if (callBack instanceof NameCallback)
                {
                    NameCallback nameCallback = (NameCallback) callBack;
                    nameCallback.setName(name);
                }
                else if (callBack instanceof PasswordCallback)
                {
                    PasswordCallback passwordCallback = (PasswordCallback) callBack;
                    passwordCallback.setPassword(password.toCharArray());
                }
                else
                {
                    throw new UnsupportedCallbackException(callBack, "Call back not supported");
                }
            }
        }
    }

    /**
     * Supplies a single Kerberos login module entry in code, so no external JAAS configuration
     * file is consulted for this login.
     */
    private static class KerberosLoginConfiguration extends Configuration
    {
        /** Constant for the JAAS configuration entry name */
        private static final String JSS_CLIENT_ENTRY = "JGSSClient";

        /** Map containing the configuration options for the JAAS configuration */
        private static final Map<String, String> KERBEROS_OPTIONS = new HashMap<String, String>();

        /** Fills the configuration options depending on the JDK vendor */
        static
        {
            // The vendor test chooses the option name for reusing the native ticket cache; this
            // block sits above the entry field, so static initialization in textual order fills
            // the options before the entry is built.
            if (System.getProperty("java.vendor").contains("IBM"))
            {
                // IBM JDK uses useDefaultCcache instead of useTicketCache
                KERBEROS_OPTIONS.put("useDefaultCcache", "true");

                KERBEROS_OPTIONS.put("debug", getDebugMode());
            }
            else
            { // Non-IBM
                KERBEROS_OPTIONS.put("useTicketCache", "true");
                KERBEROS_OPTIONS.put("debug", getDebugMode());
            }
        }

        /** The JAAS configuration entry */
        private static final AppConfigurationEntry KERBEROS_JAAS_CONF_ENTRY = new AppConfigurationEntry(getKrb5LoginModuleName(),
                AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, KERBEROS_OPTIONS);

        /** Array of all the JAAS configuration entries applicable */
        private static final AppConfigurationEntry[] APPCONFIG_1 = { KERBEROS_JAAS_CONF_ENTRY };

        /**
         * Based on the Java vendor, returns the login module name (There are different modules for different JDK's)
         * 
         * @return Login Module to be used
         */
        public static String getKrb5LoginModuleName()
        {
            // Uses the same vendor test as the static block, so the module class and its option
            // names always match.
            return (System.getProperty("java.vendor").contains("IBM") ? "com.ibm.security.auth.module.Krb5LoginModule" : "com.sun.security.auth.module.Krb5LoginModule");
        }

        /*
         * See if our krb5 debug mode should be enabled through the spss.ssoDebug system property.
         */
        private static String getDebugMode()
        {
            // Debug is on only for the exact value "true"; "TRUE" or "yes" give "false".
            String debug = System.getProperty("spss.ssoDebug");
            if (debug != null && debug.equals("true"))
            {
                return "true";
            }
            return "false";
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.security.auth.login.Configuration#getAppConfigurationEntry(java.lang.String)
         */
        @Override
        public AppConfigurationEntry[] getAppConfigurationEntry(String appName)
        {

            // Any other application name yields null, which LoginContext treats as having no
            // configuration.
            if (JSS_CLIENT_ENTRY.equals(appName))
            {
                return APPCONFIG_1;
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Works only after login has set i_subject; the returned token is the server's reply, and null
     * means any earlier step failed.
     */
    private byte[] getSSOToken(Subject clientSubject)
    {
        byte[] returnToken = null;

        try
        {
            String clientName = getSubjectUserName();
            GSSManager manager = GSSManager.getInstance();
            Oid oid = getUniversalObjectId();

            log("Client name from the subject = " + clientName);

            // Get the client's credentials
            GSSCredential clientCreds = (GSSCredential) Subject.doAs(clientSubject, new AuthenticationAction(manager, clientName));

            log("AuthenticationAction() - GSSManager creating security context");
            // The service principal comes from SERVICE_PRINCIPAL_NAME; if it is unset, createName
            // throws and the catch below returns null.
            GSSName remotePeerName = manager.createName(i_servicePrincipalName, GSSName.NT_USER_NAME);
            i_gssContext = manager.createContext(remotePeerName, oid, clientCreds, GSSContext.INDEFINITE_LIFETIME);

            // Confidentiality and credential delegation are requested before the first
            // initSecContext call, since requests must precede context establishment.
            i_gssContext.requestConf(true);
            i_gssContext.requestCredDeleg(true);
            // A false delegation state stops here with null before any token is sent.
            if (i_gssContext.getCredDelegState() == false)
            {
                log("AuthenticationAction() - getCredDelegState() returned false... exiting.");
                return null;
            }

            log("AuthenticationAction() - Sending token to server over secure context");
            // Without an ISSOAuthentication service, the method returns null and writes no log
            // line for it.
            if (i_service instanceof ISSOAuthentication)
            {
                // An empty input token starts the context; only this one round is performed, and
                // the server's reply is returned as the SSO token rather than fed back into the
                // context.
                byte[] byteToken = new byte[0];
                byteToken = i_gssContext.initSecContext(byteToken, 0, byteToken.length);

                ISSOAuthentication ssoService = (ISSOAuthentication) i_service;

                log("AuthenticationAction() - initSecContext successful");
                // The service contract exchanges List<Byte>, so the token is boxed here and
                // unboxed on return.
                List<Byte> byteTokenList = toObjectByteList(byteToken);
                List<Byte> returnTokenList = ssoService.getToken(byteTokenList);
                returnToken = toPrimitiveByteArray(returnTokenList);
                log("AuthenticationAction() - retrieved token successfully from platform server");
            }
        }
        catch (Throwable t)
        {
            // Catching Throwable also turns errors into a null result with a log line.
            log("Unable to create SSOToken, Throwable Exception is: " + t.getMessage());
        }
        return returnToken;
    }

    /**
     * Converts a byte[] to the equivalent List<Byte>
     * 
     * @param byteArray
     *            array to be converted
     * @return equivalent
     */
    private static List<Byte> toObjectByteList(byte[] byteArray)
    {
        // A null array gives null; for example {1, -2} becomes the list [1, -2], presized to the
        // array length.
        List<Byte> returnList = null;

        if (byteArray != null)
        {
            returnList = new ArrayList<Byte>(byteArray.length);
            
            for (byte primitiveByte : byteArray)
            {
                // Converts the byte to an equivalent Byte Object.
                returnList.add(primitiveByte);
            }
            return returnList;
        }
        else
        {
            return returnList;
        }
    }

    /**
     * Converts a List<Byte> to the equivalent byte[]
     * 
     * @param byteList
     *            List to be converted
     * @return equivalent
     */
    private static byte[] toPrimitiveByteArray(List<Byte> byteList)
    {
        // A null list gives null; a null element throws a NullPointerException during unboxing.
        byte[] returnArray = null;

        if (byteList != null)
        {
            int index = 0;

            returnArray = new byte[byteList.size()];
            for (Byte byteObject : byteList)
            {
                returnArray[index] = byteObject; // getting automatically unboxed
                index++;
            }
            return returnArray;
        }
        else
        {
            return returnArray;
        }
    }

    private Oid getUniversalObjectId()
    {
        // Returns null if the Oid constructor rejects the constant; callers pass that null on to
        // the GSS calls.
        Oid kerberosOid;
        try
        {
            kerberosOid = new Oid(OID);
        }
        catch (GSSException e)
        {
            kerberosOid = null;
        }
        return kerberosOid;
    }

    private String getSubjectInformation(Subject subject)
    { 
        // Builds readable text about each Kerberos ticket among the private credentials; a server
        // name that starts with krbtgt is labelled TGT, and all others are labelled AS ticket.
        StringBuffer sb = new StringBuffer();
        sb.append("Displaying all Private Credentials:\n");
        // Passing Object.class returns every private credential, and entries that are not
        // KerberosTicket are skipped.
        Set<Object> creds = subject.getPrivateCredentials(java.lang.Object.class);
        Iterator<Object> i = creds.iterator();
        while (i.hasNext())
        {
            Object cred = i.next();
            if (cred instanceof KerberosTicket)
            {
                KerberosTicket ticket = (KerberosTicket) cred;
                if (!ticket.getServer().getName().startsWith("krbtgt"))
                {
                    sb.append(">>>> AS ticket: \n");
                    sb.append("Principal Name=" + ticket.getServer().getName() + "\n");
                    sb.append("Domain=" + ticket.getServer().getRealm() + "\n");
                    sb.append("Authorized time=" + ticket.getAuthTime() + "\n");
                    sb.append("Expiration time=" + ticket.getEndTime() + "\n");
                    sb.append("Session Key = " + ticket.getSessionKey() + "\n");
                }
                else
                {
                    sb.append(">>>>> TGT Principal=" + ticket.getServer().getName() + "\n");
                    sb.append("Domain=" + ticket.getServer().getRealm() + "\n");
                    sb.append("Authorized time=" + ticket.getAuthTime() + "\n");
                    sb.append("Expiration time=" + ticket.getEndTime() + "\n");
                    sb.append("Session Key = " + ticket.getSessionKey() + "\n");
                }
            }
        }
        return sb.toString();
    }

    private void log(String message)
    {
        // Each message gets a newline, so getLogInfo returns one line per call.
        i_logInfo.append(message + "\n");
    }

    private void createLog()
    {
        i_logInfo = new StringBuffer();
    }

    private String getProperty(String id)
    {
        // Returns null before any properties are set; with duplicate names the first match wins.
        if (i_properties == null)
        {
            return null;
        }
        for (Property property : i_properties)
        {
            if (property.getName().equals(id))
            {
                return property.getValue() ;
            }
        }
        return null;
    }

    /*
     * Returns the name of the last principal of the logged-in subject, or an empty string.
     */
    @Override
    public String getSubjectUserName()
    {
        // Returns the name of the last principal in the set's iteration order, so principals A
        // then B give "B"; with no subject or no principals it returns the empty string.
        String name = "";
        if (i_subject != null)
        {
            Iterator<Principal> iter = i_subject.getPrincipals().iterator();
            while (iter.hasNext())
            {
                Principal p = iter.next();
                name = p.getName();
            }
            return name;
        }
        else
        {
            return name;
        }
    }

    @Override
    public void setWebService(Object service)
    {
        // Must be set before getServiceToken for the token exchange to reach a server.
        i_service = service;
    }

    @Override
    public String getLogInfo()
    {
        // Returns everything logged since the latest setProperties call.
        return i_logInfo.toString();
    }
}
