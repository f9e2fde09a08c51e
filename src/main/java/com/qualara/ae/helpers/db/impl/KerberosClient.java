/*
 * Prepares the JVM for Kerberos login through JAAS and performs that login. The constructor writes
 * a temporary JAAS file with a DbGssClient entry using the vendor's Krb5LoginModule and ticket
 * cache, and points java.security.auth.login.config at it. It then checks java.security.krb5.conf
 * and sets the vendor-specific Kerberos debug properties. login depends on that configuration: it
 * authenticates through the entry and returns the resulting Subject, or null on failure. All these
 * settings are JVM-wide system properties, so they affect every Kerberos user in the process.
 */
package com.qualara.ae.helpers.db.impl;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

public class KerberosClient {
    private static final Logger log = LogManager.getLogger(KerberosClient.class);

    /**
     * Line separator written between the lines of the generated JAAS file.
     */
    static String sep = System.getProperty("line.separator");

    /**
     * Parsed by getUniversalObjectId into the mechanism Oid used for credential creation.
     */
    private static final String OID = "1.2.840.113554.1.2.2";

    private GSSContext gssContext = null;

    /**
     * Static, so all instances share it and each login replaces it.
     */
    static LoginContext peerLC = null;

    private byte[] ssoToken = null;

    private String JAAS_CONFIG = null;

    private String KRB5_CONFIG = null;

    /**
     * Entry name written into the generated config and looked up by login; the two must match.
     */
    private final String JAAS_APP_NAME = "DbGssClient";

    public KerberosClient(String debugMe) {
        // set JAAS config, krb5 config and debug properties
        setJAASConfigProperty (debugMe);
        setKrb5ConfigProperty ();
        setDebugProperties (debugMe);
    }

    public Subject login () {
        try {
            // LoginContext reads the entry from the configured JAAS file; any failure is logged
            // and reported as a null Subject.
            peerLC = new LoginContext(JAAS_APP_NAME);
            peerLC.login();
            return peerLC.getSubject();
        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR))
                log.error ("Unable to login\n" + e);
            return null;
        }
    }

    private void setKrb5ConfigProperty () {
        // Sets the path only when one is held and the JVM has none, so an existing system setting
        // always wins. With no path held and the property unset, an error is only logged.
        if (KRB5_CONFIG != null && System.getProperty ("java.security.krb5.conf") == null) {
            System.setProperty ("java.security.krb5.conf", KRB5_CONFIG);
        }
        else if (System.getProperty ("java.security.krb5.conf") == null) {
            if (log.isEnabled(Level.ERROR))
                log.error ("Unable to set java.security.krb5.conf");
        }
    }

    private void setJAASConfigProperty (String isDebug) {
        // On a new instance JAAS_CONFIG is still null, so the second branch runs: a temp file is
        // written, and its path overrides any existing login-config property. A held path is
        // applied only when the property is unset.
        if (JAAS_CONFIG != null && System.getProperty ("java.security.auth.login.config") == null) {
            System.setProperty ("java.security.auth.login.config",JAAS_CONFIG);
        }
        // create Login Config file
        else if (JAAS_CONFIG == null) {
            File config = createConfigFile (isDebug);
            String configFile = null;
            if (config != null) {
                configFile = config.getAbsolutePath();
                JAAS_CONFIG = configFile;
                System.setProperty ("java.security.auth.login.config", configFile);
            }
            else {
                if (log.isEnabled(Level.ERROR))
                    log.error ("Unable to set java.security.auth.login");
            }
        }
    }


    // Sets the Kerberos debug properties for logging.
    private void setDebugProperties (String isDebug) {
        String java_vendor = System.getProperty ("java.vendor");
        // IBM JVMs read different debug property names; the raw string, such as "true", is passed
        // through unchanged.
        if (java_vendor.contains ("IBM")) {
            System.setProperty ("com.ibm.security.jgss.debug", isDebug);
            System.setProperty ("com.ibm.security.krb5.Krb5Debug", isDebug);
        }
        else {
            System.setProperty("sun.security.krb5.debug", isDebug);
        }
    }

    private File createConfigFile (String isDebug) {
        File tempFile = null;
        try {
            Boolean debug = Boolean.parseBoolean(isDebug);

            String Java_vendor = System.getProperty ("java.vendor");
            // Deleted on JVM exit, so the file lasts as long as the process whose system property
            // points at it.
            tempFile = File.createTempFile ("spss_config", ".conf");
            tempFile.deleteOnExit();
            BufferedWriter out = new BufferedWriter (new FileWriter (tempFile.getAbsolutePath()));
            // Both branches write the same entry shape and differ only in the login module class
            // and its ticket-cache option name.
            if (Java_vendor.contains ("IBM")) {
                out.write(JAAS_APP_NAME + " {" + sep);
                out.write("com.ibm.security.auth.module.Krb5LoginModule  required" + sep);
                out.write("useDefaultCcache=true" + sep);
                out.write (debug ? "debug=true;" : "debug=false;" + sep);
                out.write(sep + "};");
            }
            else {

                out.write(JAAS_APP_NAME + " {" + sep);
                out.write("com.sun.security.auth.module.Krb5LoginModule required" + sep);
                out.write("useTicketCache=true" + sep);
                out.write (debug ? "debug=true;" : "debug=false;" + sep);
                out.write(sep + "};");
            }
            out.close();
            return tempFile;
        } catch (IOException io) {
            // Returning null makes setJAASConfigProperty log that the login-config property was
            // not set.
            if (log.isEnabled(Level.ERROR))
                log.error ("Unable to create JAAS login config file. You must specify property \"ClientProperties.AS_JAAS_CONFIG_FILE\"");

            io.printStackTrace();
            return null;
        }
    }

    private Oid getUniversalObjectId () {
        // get the universal object id
        Oid kerberosOid;
        try {
            kerberosOid = new Oid(OID);
        } catch (GSSException g) {
            // A parse failure yields null instead of an exception, and that null is passed on to
            // createCredential.
            kerberosOid = null;
        }
        return kerberosOid;
    }

    // Acquires initiator credentials for the given client name
    class KerberosAuthenticationAction implements PrivilegedExceptionAction {

        private String clientName;

        private GSSManager manager;

        public KerberosAuthenticationAction(GSSManager manager, String clientname) {
            this.clientName = clientname;
            this.manager = manager;
        }

        /**
         * Names the client as a user principal and requests initiate-only credentials with
         * indefinite lifetime. GSS and other exceptions are logged at error and rethrown
         * unchanged.
         */
        public Object run() throws Exception, GSSException {
            try {
                Oid krb5Oid = getUniversalObjectId();

                // create peer client principal
                GSSName peerClientName = manager.createName(this.clientName, GSSName.NT_USER_NAME);

                // create our credentials
                GSSCredential peerCredentials = manager.createCredential(peerClientName,GSSCredential.INDEFINITE_LIFETIME, krb5Oid, GSSCredential.INITIATE_ONLY);

                return peerCredentials;
            } catch (GSSException ge) {

                if (log.isEnabled(Level.ERROR))
                    log.error("GSS Exception " + ge.getMessage());
                if (log.isEnabled(Level.ERROR))
                    log.error(ge);
                throw ge;
            } catch (Exception e) {
                if (log.isEnabled(Level.ERROR))
                    log.error("Exception " + e.getMessage());
                if (log.isEnabled(Level.ERROR))
                    log.error(e);
                throw e;
            }
        }
    }

    public static void main(String[] args) throws Exception {
    }
}
