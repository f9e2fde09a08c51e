/*
 * Turns a wire signature into a new, initialized message instance. getMsg asks findClass for the
 * class. findClass checks its cache; otherwise it uses the class name from the explicit table
 * built in the static block, or tries the part after the last ':' in each package of PACKAGES in
 * turn, and caches the result, including null when nothing matches. load accepts a candidate only
 * when it is a concrete IDataMsg whose probe instance reports exactly that signature. Any failure
 * makes getMsg return null and log at FINE.
 */
package com.qualara.java_client.core.server.messages;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maps the signature a message carries on the wire ("Namespace::Name") to a new instance of the
 * message class. Most classes are named like the part after "::" and live in one of the message
 * packages; the others are listed here.
 */
public final class MsgSignature {

    private static final String BASE = "com.qualara.java_client.core.server.messages.";
    /**
     * Packages are tried in this order and the first accepted class wins; "" stands for the
     * messages package itself.
     */
    private static final String[] PACKAGES = { "", "spsswmsg.", "spsswmsg.ipc.", "DataEditorMsg.", "sysfilemsg.",
            "adminmsg.", "fopenmsg.", "utilitymsg.", "prodjobmsg.", "DataAccess.", "DataAccess.excelmsg.",
            "DataAccess.odbcmsg.", "DataAccess.syntaxmsg.", "DataAccess.textmsg." };

    private static final Logger LOG = Logger.getLogger(MsgSignature.class.getName());
    /**
     * Values are class names relative to BASE, so an entry such as "fopenmsg.OpenFolderRequestMsg"
     * names a class in a subpackage.
     */
    private static final Map<String, String> sNamed = new HashMap<String, String>();
    /**
     * Also stores null, so a signature with no class is resolved once and not searched again;
     * findClass's lock guards it.
     */
    private static final Map<String, Class<?>> sFound = new HashMap<String, Class<?>>();

    private static void put(String signature, String className) {
        sNamed.put(signature, className);
    }

    static {
        put("SpssMessages::ReportedErrorMsg", "ReportedErrorDataMsg");
        put("VFramework::Guid", "GuidDataMsg");
        put("VFramework::RemoteClientInfoMsg", "RemoteClientInfoDataMsg");
        put("VFramework::VLogonCall", "LogonCallDataMsg");
        put("VFramework::VLogonReturn", "LogonReturnDataMsg");
        put("VFramework::VMachineInfo", "MachineInfoDataMsg");
        put("VFramework::VPackageRequest", "PackageRequestDataMsg");
        put("VFramework::VProxyInfo", "ProxyInfoDataMsg");
        put("VFramework::VSlaveRef", "SlaveRefDataMsg");
        put("VFramework::VSynchronousData", "SyncDataMsg");
        put("VSerial::VHeader", "HeaderDataMsg");
        put("VSerial::VSerializable", "BaseDataMsg");
        put("VSerializable::DACM_ServerDacRequest", "DACM_ServerDacRequestDataMsg");
        put("VSerializable::DACM_ServerDacResponse", "DACM_ServerDacResponseDataMsg");
        put("VSerializable::FileOpenErrorResponse", "fopenmsg.FileOpenErrorResponseMsg");
        put("VSerializable::OleDbInstalledRequest", "OleDbInstalledRequestDataMsg");
        put("VSerializable::OleDbInstalledResponse", "OleDbInstalledResponseDataMsg");
        put("VSerializable::OpenFolderRequest", "fopenmsg.OpenFolderRequestMsg");
        put("VSerializable::OpenFolderResponse", "fopenmsg.OpenFolderResponseMsg");
        put("VSerializable::SpsswMsgClientTaskStatus", "spsswmsg.SpsswMsgValidateOption");
    }

    private MsgSignature() {
    }

    /** A new, initialized message for the signature, or null if no message class has it. */
    public static IDataMsg getMsg(String signature) {
        if (signature == null)
            return null;
        try {
            Class<?> cls = findClass(signature);
            if (cls == null) {
                LOG.log(Level.FINE, "no message class for {0}", signature);
                return null;
            }
            // A new instance each call; a class whose no-argument constructor cannot be called
            // ends in the catch below and yields null.
            IDataMsg msg = (IDataMsg) cls.getDeclaredConstructor().newInstance();
            // Fields get their defaults before the caller reads the message content into them.
            msg.initialize();
            return msg;
        } catch (Exception e) {
            LOG.log(Level.FINE, "cannot create " + signature, e);
            return null;
        }
    }

    /**
     * Synchronized so that concurrent callers share one cache and do not probe the same signature
     * twice.
     */
    private static synchronized Class<?> findClass(String signature) {
        // containsKey rather than a null check on get, so cached null results also return early.
        if (sFound.containsKey(signature))
            return sFound.get(signature);
        Class<?> found = null;
        String named = sNamed.get(signature);
        if (named != null) {
            found = load(BASE + named, signature);
        } else {
            // For "DEMessages::FindValuesMsg", lastIndexOf finds the second colon and simple
            // becomes "FindValuesMsg"; a signature with no ':' gives index -1 + 1 = 0, which keeps
            // the whole string.
            String simple = signature.substring(signature.lastIndexOf(':') + 1);
            // The loop stops at the first package whose class load accepts.
            for (int i = 0; i < PACKAGES.length && found == null; i++)
                found = load(BASE + PACKAGES[i] + simple, signature);
        }
        sFound.put(signature, found);
        return found;
    }

    /** The class if it exists, is a message and carries exactly this signature. */
    private static Class<?> load(String className, String signature) {
        try {
            Class<?> cls = Class.forName(className);
            // Non-message and abstract classes are rejected before any instance is built.
            if (!IDataMsg.class.isAssignableFrom(cls) || java.lang.reflect.Modifier.isAbstract(cls.getModifiers()))
                return null;
            // The probe exists only to read its signature, which decides between classes of the
            // same simple name in different packages.
            IDataMsg probe = (IDataMsg) cls.getDeclaredConstructor().newInstance();
            return signature.equals(probe.signature()) ? cls : null;
        } catch (Throwable t) {
            // Catching Throwable also covers ClassNotFoundException and errors raised while the
            // class initializes; each just means the candidate is not taken.
            return null;
        }
    }
}
