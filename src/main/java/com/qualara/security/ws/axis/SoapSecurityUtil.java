package com.qualara.security.ws.axis;

import com.qualara.security.core.Subject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

import javax.security.auth.kerberos.KerberosTicket;
import javax.xml.soap.SOAPException;

import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.SOAPHeaderElement;

/**
 * Puts credentials into the SOAP messages an Axis 1 stub or call sends, as a WS-Security
 * (wsse:Security) header, the same headers the JAX-WS security builder adds:
 * <ul>
 * <li>a UsernameToken (user name and plain-text password);</li>
 * <li>a BinarySecurityToken with a Java-serialized Subject (ValueType spsssec:BinarySecurityToken);</li>
 * <li>a BinarySecuritySSOToken with the bytes of a single sign-on token, or a Java-serialized
 * Kerberos ticket (ValueType spsssec:BinarySecuritySSOToken).</li>
 * </ul>
 * A new header replaces the wsse:Security header set on a stub before.
 */
public final class SoapSecurityUtil {

    /** The WS-Security extension namespace. */
    public static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

    /** The WS-Security utility namespace (wsu:Id). */
    public static final String WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

    /** The namespace of the spsssec value types. */
    public static final String SPSSSEC_NS = "http://xml.qualara.com/security";

    /**
     * Static helpers only, so there are no instances.
     */
    private SoapSecurityUtil() {
    }

    /** Adds a UsernameToken with the user name and password to an Axis stub or call. */
    public static void addUsernameToken(Object service, String userName, String password) {
        try {
            SOAPHeaderElement security = newSecurityHeader();
            MessageElement token = (MessageElement) security.addChildElement("UsernameToken", "wsse", WSSE_NS);
            // A null user name or password is sent as empty text, so both elements are always
            // present.
            token.addChildElement("Username", "wsse", WSSE_NS).addTextNode(userName == null ? "" : userName);
            token.addChildElement("Password", "wsse", WSSE_NS).addTextNode(password == null ? "" : password);
            setSecurityHeader(service, security);
        } catch (SOAPException e) {
            throw new IllegalStateException("The security header cannot be built: " + e.getMessage(), e);
        }
    }

    /** Adds a BinarySecurityToken with the (Java-serialized) subject to an Axis stub or call. */
    public static void addBinarySecurityToken(Object service, Subject subject) {
        addBinaryToken(service, "BinarySecurityToken", "spssToken", "spsssec:BinarySecurityToken", serialize(subject));
    }

    /** Adds a BinarySecuritySSOToken with the (Java-serialized) Kerberos ticket to an Axis stub or call. */
    public static void addBinarySecurityToken(Object service, KerberosTicket ticket) {
        addSSOSecurityToken(service, serialize(ticket));
    }

    /** Adds a BinarySecuritySSOToken with the bytes of a single sign-on token to an Axis stub or call. */
    public static void addSSOSecurityToken(Object service, byte[] token) {
        addBinaryToken(service, "BinarySecuritySSOToken", "spssSSOToken", "spsssec:BinarySecuritySSOToken", token);
    }

    private static void addBinaryToken(Object service, String element, String id, String valueType, byte[] bytes) {
        try {
            SOAPHeaderElement security = newSecurityHeader();
            MessageElement token = (MessageElement) security.addChildElement(element, "wsse", WSSE_NS);
            // The wsu:Id is fixed for each token kind, so every header of one kind carries the
            // same id.
            token.addAttribute(WSU_NS, "Id", id);
            // ValueType and EncodingType have no namespace; their values use the prefixes declared
            // in newSecurityHeader.
            token.addAttribute("", "ValueType", valueType);
            token.addAttribute("", "EncodingType", "wsse:Base64Binary");
            // Null bytes are sent as an empty token. Three bytes become four Base64 characters.
            token.addTextNode(Base64.getEncoder().encodeToString(bytes == null ? new byte[0] : bytes));
            setSecurityHeader(service, security);
        } catch (SOAPException e) {
            throw new IllegalStateException("The security header cannot be built: " + e.getMessage(), e);
        }
    }

    /**
     * toByteArray runs only after the stream is closed, so the object stream has flushed its
     * buffered data into the byte array.
     */
    private static byte[] serialize(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            // This happens, for example, when the object graph holds a field that cannot be
            // serialized.
            throw new IllegalArgumentException("The security token cannot be serialized: " + e.getMessage(), e);
        }
    }

    private static SOAPHeaderElement newSecurityHeader() throws SOAPException {
        SOAPHeaderElement security = new SOAPHeaderElement(WSSE_NS, "Security");
        security.setPrefix("wsse");
        // The prefixes are declared on the header because the text values "spsssec:..." and
        // "wsse:Base64Binary" must resolve against them.
        security.addNamespaceDeclaration("wsse", WSSE_NS);
        security.addNamespaceDeclaration("wsu", WSU_NS);
        security.addNamespaceDeclaration("spsssec", SPSSSEC_NS);
        // With mustUnderstand false, a receiver that does not process WS-Security should not fault
        // the message.
        security.setMustUnderstand(false);
        return security;
    }

    private static void setSecurityHeader(Object service, SOAPHeaderElement security) {
        if (service instanceof Stub) {
            Stub stub = (Stub) service;
            // The headers are read before clearHeaders. Every header except an earlier
            // wsse:Security is put back, so the stub sends exactly one Security header.
            SOAPHeaderElement[] headers = stub.getHeaders();
            stub.clearHeaders();
            for (SOAPHeaderElement header : headers) {
                if (!(WSSE_NS.equals(header.getNamespaceURI()) && "Security".equals(header.getLocalName()))) {
                    stub.setHeader(header);
                }
            }
            stub.setHeader(security);
        } else if (service instanceof Call) {
            ((Call) service).addHeader(security);
        } else {
            // Null or any other type fails here, after the header has already been built.
            throw new IllegalArgumentException("Not an Axis stub or call: "
                    + (service == null ? "null" : service.getClass().getName()));
        }
    }
}
