/*
 * Gets Kerberos credentials through JAAS, starts a Kerberos GSS-API context toward a target
 * service, and packs four byte tokens into one length-prefixed buffer. The four tokens are the
 * first GSS token, the bytes KrbCredHelper and CredCacheHelper derive from the first ticket, and
 * the encoded second ticket. generateSsoToken logs in with JaasHelper and runs ClientInitialAction
 * as the logged-in Subject to create the context and first token. It then reads both tickets from
 * that Subject's private credentials. The context it keeps in gssCtx is what validateSsoToken
 * feeds later server replies into, so calls go generate, validate per reply, then completeSso.
 * Results are reported as SsoContent status codes, not exceptions.
 */
package com.qualara.java_client.core.sso.internal;

import com.qualara.java_client.core.sso.SsoClient;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosTicket;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.commons.logging.LogFactory;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

public class SsoClientImpl extends SsoClient {
    /**
     * Object identifier of the Kerberos V5 GSS-API mechanism, passed to createContext so the
     * context uses Kerberos.
     */
    private static final String krb5MechOIDStr = "1.2.840.113554.1.2.2";

    /**
     * Type tags written before each token in the combined buffer: 1 marks the first ticket's
     * KRB-CRED bytes, 2 the service ticket, 3 the initial GSS token and 4 the credentials cache
     * bytes.
     */
    public static final int TGT_TYPE = 1;
    public static final int TGS_TYPE = 2;
    public static final int JGSS_TYPE = 3;
    public static final int CCACHE_TYPE = 4;

    /**
     * Number of tokens generateSsoToken packs; it sizes the buffer at eight header bytes per
     * token.
     */
    private static final int TOKEN_NUMBER = 4;
    /**
     * Width in bytes of every integer field in the combined buffer: the leading count and each
     * token's type and length.
     */
    private static final int FIXED_SIZE = 4;

    /**
     * Names of the four entries written into a generated JAAS file, all with the same module
     * settings; generateSsoToken logs in only through LOGIN_MODELER_CLIENT.
     */
    private static final String LOGIN_MODELER_CLIENT = "ModelerSsoClient";
    private static final String LOGIN_REPOSITORY_CLIENT = "JGSSClient";
    private static final String LOGIN_JDBC_DRIVER = "JDBC_DRIVER_01";
    private static final String LOGIN_AS_REMOTE_CLIENT = "AnalyticServerGssClient";

    private static final String KERBEROS_PACKAGE_PREFIX = "javax.security.auth.kerberos.";
    /**
     * Class names, besides those under KERBEROS_PACKAGE_PREFIX, that getKerberosTicket lets the
     * object stream resolve; any class outside both is rejected.
     */
    private static final Set<String> TICKET_CLASSES = new HashSet<String>(Arrays.asList(
            "java.util.Date",
            "java.net.InetAddress",
            "java.net.Inet4Address",
            "java.net.Inet6Address",
            "[Ljava.net.InetAddress;",
            "[B",
            "[Z"));

    /**
     * Context kept after a successful generateSsoToken so validateSsoToken can continue the
     * exchange; null means none is open, and completeSso resets it to null.
     */
    private GSSContext  gssCtx = null;

    /**
     * Helper from the latest generateSsoToken call, replaced on every call; logOut uses it on the
     * failure paths.
     */
    private JaasHelper  jaas ;

    /**
     * Builds a host-based name, so db01 gives HOST/db01.
     */
    @Override
    public String createPrincipalName(String serverName) {
        return "HOST/" + serverName;
    }

    /**
     * Joins service key and server with a slash and appends the port only when it is positive:
     * HTTP, web1, 8080 gives HTTP/web1:8080, while port 0 gives HTTP/web1.
     */
    @Override
    public String createPrincipalName(String serviceKey, String server,
            int port) {
        StringBuilder sb = new StringBuilder();
        sb.append(serviceKey).append("/").append(server);
        if (port > 0)
            sb.append(":").append(port);
        return sb.toString();
    }

    /**
     * With no serialized credential, JaasHelper always performs a JAAS login through the named
     * entry.
     */
    @Override
    public SsoContent generateSsoToken(String targetServer, String jaasDir) {
        return generateSsoToken(targetServer, jaasDir, null);
    }

    /**
     * Returns status 1 with the combined token on success, -1 when JAAS login fails, and -2 when
     * the GSS action or ticket extraction fails; if cred deserializes to a KerberosTicket it
     * replaces the JAAS login.
     */
    @Override
    public SsoContent generateSsoToken(String targetServer, String jaasDir, byte[] cred) {
        // Any context from an earlier call is disposed first, since gssCtx is overwritten on
        // success below.
        if (gssCtx != null) {
            completeSso();
        }

        SsoContent ssoContent = new SsoContent();

        try {
            // A new helper per call; its constructor may set JVM-wide Kerberos and JAAS system
            // properties.
            jaas = new JaasHelper(jaasDir);
            jaas.login(LOGIN_MODELER_CLIENT, cred);
        }
        catch (Exception e) {
            LogFactory.getLog(getClass()).debug("jaas.login()", e);
            ssoContent.setMessage(e.getLocalizedMessage());
            ssoContent.setStatus(-1);
            return ssoContent;
        }

        ClientInitialAction clientInitialAction = new ClientInitialAction(targetServer);
        try {
            // Runs the action as the logged-in Subject, so credential lookup during context
            // creation sees that Subject.
            jaas.doAs(clientInitialAction);
        }
        catch (PrivilegedActionException e)	{
            LogFactory.getLog(getClass()).debug("jaas.doAs()", e);
            ssoContent.setMessage(e.getLocalizedMessage());
            ssoContent.setStatus(-2);
            // The login stays open on failure unless closed here; the same call is made on each
            // later failure path.
            logOut();
            return ssoContent;
        }

        // After the action, the private credentials must hold at least two entries: the first is
        // read as the ticket-granting ticket and the second as the service ticket.
        Set<Object> privCred = jaas.getSubject().getPrivateCredentials();
        Object[] credObjs = privCred.toArray();
        if (credObjs.length < 2) {
            ssoContent.setMessage("No service ticket credential");
            ssoContent.setStatus(-2);
            logOut();
            return ssoContent;
        }

        byte[]      initToken = clientInitialAction.getInitialToken();
        byte[]      krbToken = null;
        byte[]      cacheToken = null;
        byte[]      serviceTicket = null;
        byte[]      combineToken = null;
        
        try {
            // A ClassCastException from either cast lands in the catch below and yields status -2.
            KerberosTicket firstCredObj = (KerberosTicket)credObjs[0];
            krbToken = getKRBCredToken(firstCredObj);
            cacheToken = getCredentialsCache(firstCredObj);
            KerberosTicket secondCredObj = (KerberosTicket)credObjs[1];
            serviceTicket = secondCredObj.getEncoded();
        } catch (Exception e) {
            LogFactory.getLog(getClass()).debug("credentials", e);
            ssoContent.setMessage(e.getLocalizedMessage());
            ssoContent.setStatus(-2);
            logOut();
            return ssoContent;
        }
        
        
        // A 4-byte count, then per token 4 type bytes, 4 length bytes and its data; with tokens of
        // 100, 200, 300 and 400 bytes that is 4 + 4*8 + 1000 = 1036 bytes.
        combineToken = new byte[FIXED_SIZE * 2 * TOKEN_NUMBER + FIXED_SIZE
                                + initToken.length + krbToken.length
                                + serviceTicket.length + cacheToken.length ];

        // put number of token first
        int byteOffset = 0;
        // Writes the count, 4, little-endian at offset 0.
        intToByteLT(combineToken, FIXED_SIZE, byteOffset);
        byteOffset += FIXED_SIZE;

        // INIT_TOKEN
        copyToken(combineToken, initToken, byteOffset, JGSS_TYPE);
        // Each step advances past the 8-byte header and data just written; in the 1036-byte
        // example the four tokens start at offsets 4, 112, 320 and 628.
        byteOffset += FIXED_SIZE * 2 + initToken.length;

        // KRB_TOKEN
        copyToken(combineToken, krbToken, byteOffset, TGT_TYPE);
        byteOffset += FIXED_SIZE * 2 + krbToken.length;

        // Service Ticket
        copyToken(combineToken, serviceTicket, byteOffset, TGS_TYPE);
        byteOffset += FIXED_SIZE * 2 + serviceTicket.length;

        // Credentials Cache
        copyToken(combineToken, cacheToken, byteOffset, CCACHE_TYPE);

        ssoContent.setToken(combineToken);
        // The context is kept only on success, so after a failed call gssCtx stays null and
        // validateSsoToken reports it.
        gssCtx = clientInitialAction.getGSSContext();
        ssoContent.setStatus(1);
        return ssoContent;
    }

    /**
     * Logs out quietly; a LoginException is discarded and the caller's error status stands.
     */
    private void logOut() {
        try {
            if (jaas != null)
                jaas.logout();
        } catch (LoginException e1) {
        }
    }

    private byte[]  getKRBCredToken( KerberosTicket kerbTicket ) throws Exception {
        return  KrbCredHelper.getASN1KrbCred( kerbTicket );
    }
    
    private byte[]  getCredentialsCache( KerberosTicket kerbTicket ) throws IOException, ClassNotFoundException {
        return  CredCacheHelper.getCredCache( kerbTicket );
    }

    /**
     * Writes type, then length, then data at byteOffset; the caller must advance its own offset by
     * 8 plus the data length, since the local change to byteOffset does not reach it.
     */
    private void copyToken(byte[] combineToken, byte[] copyToken,
            int byteOffset, int type) {
        intToByteLT(combineToken, type, byteOffset);
        byteOffset += FIXED_SIZE;
        intToByteLT(combineToken, copyToken.length, byteOffset);
        byteOffset += FIXED_SIZE;
        System.arraycopy(copyToken, 0, combineToken, byteOffset,
                copyToken.length);
    }

    /**
     * Stores iNum as four little-endian bytes, low byte first, so 258 becomes 02 01 00 00; at
     * least four bytes must remain from iOffset.
     */
    private static void intToByteLT(byte[] bArray, int iNum, int iOffset)
    {
        if (bArray.length < 0) {
            return;
        }
        else if (iOffset > bArray.length) {
            return;
        }
        
        bArray[iOffset]       = (byte)((iNum & 0x000000ff));
        bArray[iOffset + 1]   = (byte)((iNum & 0x0000ff00) >> 8);
        bArray[iOffset + 2]   = (byte)((iNum & 0x00ff0000) >> 16);
        bArray[iOffset + 3]   = (byte)((iNum & 0xff000000) >> 24);
    }

    /**
     * Feeds a server reply into the kept context and sets any output token for the caller to send
     * back. Returns -3 with no context, 0 for null or empty input, 2 while more tokens are needed
     * and 1 once established. When initSecContext fails, the context is disposed and the GSS major
     * code is returned.
     */
    @Override
    public SsoContent validateSsoToken(byte[] clientContStatusbrver) {
        SsoContent ssoContent = new SsoContent();
        if (gssCtx == null) {
            ssoContent.setMessage("Security context is NULL");
            ssoContent.setStatus(-3);
            return ssoContent;
        }

        if (clientContStatusbrver == null || clientContStatusbrver.length == 0) {
            ssoContent.setMessage("Input token is NULL");
            ssoContent.setStatus(0);
            return ssoContent;
        }

        try {
            byte[] outToken = gssCtx.initSecContext(clientContStatusbrver, 0,
                    clientContStatusbrver.length);
            ssoContent.setToken(outToken);
            ssoContent.setStatus(1);
        }
        catch (GSSException e) {
            completeSso();
            ssoContent.setMessage(e.getLocalizedMessage());
            ssoContent.setStatus(e.getMajor());
            return ssoContent;
        }

        if (!gssCtx.isEstablished()) {
            ssoContent.setStatus(2);
        }
        return ssoContent;
    }

    /**
     * Disposes the kept context and returns 1 when there was none or disposal succeeded, else the
     * GSS major code; the finally block clears gssCtx in every case.
     */
    @Override
    public int completeSso() {
        if (gssCtx == null)
            return 1;

        try {
            gssCtx.dispose();
            return 1;
        }
        catch (GSSException e) {
            return e.getMajor();
        }
        finally {
            gssCtx = null;
        }
    }

    /**
     * Holds either a JAAS LoginContext or a Subject built from a supplied ticket, and runs actions
     * as that Subject.
     */
    class JaasHelper
    {
        private LoginContext context = null;
        private Subject subject = null;
        private static final String KRB5_CONFIG_PROPERTY = "java.security.krb5.conf";
        private static final String JAAS_CONFIG_PROPERTY = "java.security.auth.login.config";

        public JaasHelper(String jaasFileDir) throws IOException
        {
            // When jaasFileDir holds a krb5.conf, java.security.krb5.conf points at it; the
            // separator is skipped if the directory already ends with one, so /etc/app/ and
            // /etc/app both give /etc/app/krb5.conf.
            if (jaasFileDir != null && jaasFileDir.length() != 0) {
                String fileSeparator = System.getProperty("file.separator");
                if (jaasFileDir.endsWith(fileSeparator))
                    fileSeparator = "";
                File krb5ConfFile = new File(jaasFileDir + fileSeparator
                                             + "krb5.conf");
                if (krb5ConfFile.exists())
                    System.setProperty(KRB5_CONFIG_PROPERTY,
                                       krb5ConfFile.getAbsolutePath());
            }
            
            // A JAAS file is generated only if none is configured, and the property is JVM-wide,
            // so the first generated file serves every later helper.
            if (System.getProperty(JAAS_CONFIG_PROPERTY) == null) {
                System.setProperty(JAAS_CONFIG_PROPERTY,
                                    createJaasConfigFile().getAbsolutePath());

            }
        }

        /**
         * Writes a temporary file, deleted at JVM exit, with one entry per login name sharing the
         * vendor-chosen module text; debug=true is added when debug logging is on.
         */
        private File createJaasConfigFile() throws IOException {
            String vendor = System.getProperty("java.vm.vendor");
            StringBuffer sb = new StringBuffer();
            // The login module and its options depend on the VM vendor. An unknown vendor gets the
            // standard Krb5LoginModule, and a null vendor throws.
            if (vendor.toUpperCase().contains("ECLIPSE OPENJ9") || vendor.toUpperCase().contains("SUN") || vendor.toUpperCase().contains("ORACLE")) {
                sb.append("com.sun.security.auth.module.Krb5LoginModule required");
                sb.append("\n");
                if (LogFactory.getLog(getClass()).isDebugEnabled())
                    sb.append("debug=true ");
                sb.append("doNotPrompt=true ");
                sb.append("useTicketCache=true;");
            } else if (vendor.toUpperCase().contains("IBM")) {
                sb.append("com.ibm.security.auth.module.Krb5LoginModule required");
                sb.append("\n");
                if (LogFactory.getLog(getClass()).isDebugEnabled())
                    sb.append("debug=true ");
                sb.append("useDefaultCcache=true;");
            } else if (vendor.toUpperCase().contains("APPLE")) {
                sb.append("com.sun.security.auth.module.Krb5LoginModule required");
                sb.append("\n");
                if (LogFactory.getLog(getClass()).isDebugEnabled())
                    sb.append("debug=true ");
                sb.append("useTicketCache=true;");
            } else {
                sb.append("com.sun.security.auth.module.Krb5LoginModule required");
                sb.append("\n");
                if (LogFactory.getLog(getClass()).isDebugEnabled())
                    sb.append("debug=true ");
                sb.append("useTicketCache=true;");
            }

            File jaasFile = File.createTempFile("jaas", ".conf");
            jaasFile.deleteOnExit();

            BufferedWriter bw = new BufferedWriter(new FileWriter(jaasFile
                    .getAbsolutePath()));

            bw.write(LOGIN_MODELER_CLIENT);
            bw.write("{\n");
            bw.write(sb.toString());
            bw.write("\n};");

            bw.write(LOGIN_REPOSITORY_CLIENT);
            bw.write("{\n");
            bw.write(sb.toString());
            bw.write("\n};");

            bw.write(LOGIN_JDBC_DRIVER);
            bw.write("{\n");
            bw.write(sb.toString());
            bw.write("\n};");

            bw.write(LOGIN_AS_REMOTE_CLIENT);
            bw.write("{\n");
            bw.write(sb.toString());
            bw.write("\n};");

            bw.close();
            return jaasFile;
        }

        /**
         * Returns the ticket deserialized from ticketbytes, or null for null input or any read
         * failure, which makes login fall back to a JAAS login.
         */
        private KerberosTicket getKerberosTicket(byte[] ticketbytes) {
            if (ticketbytes == null)
                return null;

            KerberosTicket ticket = null;
            try {
                ObjectInputStream bis = new ObjectInputStream(new ByteArrayInputStream(ticketbytes)) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        String name = desc.getName();
                        // Only classes under the Kerberos package prefix or listed in
                        // TICKET_CLASSES may be resolved; anything else stops the read with
                        // InvalidClassException.
                        if (!name.startsWith(KERBEROS_PACKAGE_PREFIX) && !TICKET_CLASSES.contains(name))
                            throw new InvalidClassException(name, "Unexpected class in ticket data");
                        return super.resolveClass(desc);
                    }

                    @Override
                    protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                        // Proxy classes are never resolved.
                        throw new InvalidClassException("Unexpected proxy class in ticket data");
                    }
                };
                ticket = (KerberosTicket)bis.readObject(); 
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return ticket;
        }
        
        
        /**
         * With a ticket, builds a Subject holding the ticket's client and server principals and
         * the ticket as both public and private credential, with no LoginContext; otherwise logs
         * in through the named JAAS entry.
         */
        void login(String loginType, byte[] cred) throws LoginException
        {
            KerberosTicket ticket = getKerberosTicket(cred);
            if (ticket == null) {
                context = new LoginContext( loginType );
                context.login();
                subject = context.getSubject();
            }
            else {
                subject = new Subject();

                subject.getPrincipals().add(ticket.getClient());
                subject.getPrincipals().add(ticket.getServer());
                subject.getPublicCredentials().add(ticket);
                subject.getPrivateCredentials().add(ticket);
            }
        }

        void doAs(PrivilegedExceptionAction<?> action) throws PrivilegedActionException
        {
            Subject.doAs( subject, action );
        }

        /**
         * Only a JAAS login has anything to log out; a Subject built from a ticket is left as is.
         */
        void logout() throws LoginException
        {
            if(context != null ) context.logout();
            context = null;
        }

        /**
         * Prefers the live LoginContext's Subject, falling back to the one built from a ticket.
         */
        Subject getSubject() {
            if (context != null)
                return context.getSubject();
            return subject;
        }
    }

    /**
     * Creates the Kerberos context and its first token while running as the logged-in Subject;
     * both are read back after doAs returns.
     */
    class ClientInitialAction implements PrivilegedExceptionAction
    {
        private GSSContext gssCtx = null;
        private String principal;
        private byte[] token;

        public ClientInitialAction(String server)
        {
            principal = server;
        }

        @Override
        public Object run() throws Exception
        {
        	GSSManager mgr = GSSManager.getInstance();
        	
        	// Retrieve the init token (it is JGSS token)
        	Oid oid = new Oid(krb5MechOIDStr);
            // A null name type leaves the choice of name type to GSSManager.
            GSSName serverName = mgr.createName(principal, null);
            LogFactory.getLog(getClass()).debug("principal = " + serverName);

            gssCtx = mgr.createContext(serverName, oid, null, GSSContext.DEFAULT_LIFETIME);

            // These requests must come before the first initSecContext call, since a GSS context
            // accepts them only before establishment begins.
            gssCtx.requestMutualAuth(false);
            gssCtx.requestCredDeleg(true);

            token = new byte[0];
            // An empty input token starts the exchange; the returned token is what
            // generateSsoToken packs under JGSS_TYPE.
            token = gssCtx.initSecContext(token, 0, token.length);

            return token;
        }

        public GSSContext getGSSContext() {
            return gssCtx;
        }

        /**
         * @return the initial JGSS token
         */
        public byte[] getInitialToken() {
            return token;
        }
    }
}
