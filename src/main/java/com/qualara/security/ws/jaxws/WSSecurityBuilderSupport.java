/*
 * Builds WS-Security SOAP header elements and attaches JAX-WS handlers that insert them into
 * outgoing messages. Each public add method wraps its credential in one of two SOAPHandler types
 * and passes it to addHandler, which installs it either through a HandlerResolver on a Service or
 * by appending it to a BindingProvider's handler chain. On every outbound message the handler
 * makes sure the envelope has a Header and appends a wsse:Security element produced by the static
 * create methods. A Subject is Java-serialized and MIME base64-encoded into a BinarySecurityToken;
 * byte arrays are encoded as given into a BinarySecuritySSOToken, while Strings and Kerberos
 * tickets are serialized to bytes first. The createSecurityHeader overloads expose the same
 * builders directly, without any handler.
 */
package com.qualara.security.ws.jaxws;

import com.qualara.security.Copyright;
import com.qualara.security.core.Subject;
import com.qualara.security.ws.WSSecurityBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.security.auth.kerberos.KerberosTicket;
import javax.xml.namespace.QName;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.PortInfo;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import java.util.Base64;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nSample Suite: Sample Server\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
class WSSecurityBuilderSupport extends WSSecurityBuilder {

    public void addUsernameToken(Object inService, final String inUsername, final String inPassword) {
        // Of the add methods, only this one checks inService before calling addHandler; the
        // binary-token overloads pass it on as given.
        if (inService == null) {
            throw new IllegalArgumentException("inService must not be null!");
        }
        addHandler(inService, new UsernameTokenHandler(inUsername, inPassword));
    }

    public void addBinarySecurityToken(Object inService, final Subject inSubject) {
        addHandler(inService, new BinarySecurityTokenHandler<Subject>(inSubject));
    }

    public void addBinarySecurityToken(Object inService, byte[] byteArrayToken) {
        addHandler(inService, new BinarySecurityTokenHandler<byte[]>(byteArrayToken));
    }

    public void addBinarySecurityToken(Object inService, final String token) {
        addHandler(inService, new BinarySecurityTokenHandler<String>(token));
    }

    public void addBinarySecurityToken(Object inService, KerberosTicket ticket) {
        addHandler(inService, new BinarySecurityTokenHandler<KerberosTicket>(ticket));
    }

    /**
     * The handler type is erased to Handler<?> so both token handlers share one installation path;
     * the raw List<Handler> types come from the JAX-WS signatures and need the warning
     * suppressions.
     */
    @SuppressWarnings("unchecked")
    private void addHandler(Object inService, final Handler<?> handler) {
        if (inService instanceof Service) {
            ((Service) inService).setHandlerResolver(new HandlerResolver() {
                @SuppressWarnings("rawtypes")
                public List<Handler> getHandlerChain(PortInfo portInfo) {
                    // A new one-element list is built on every call, but every port shares the
                    // same handler instance and therefore the same credential.
                    List<Handler> handlerList = new ArrayList<Handler>();
                    handlerList.add(handler);
                    return handlerList;
                }
            });
        } else if (inService instanceof BindingProvider) {
            BindingProvider provider = (BindingProvider) inService;
            // Binding.getHandlerChain hands back a copy, so appending alone would not change the
            // binding; the list must be written back with setHandlerChain. Repeated calls stack
            // handlers, and each adds its own Security element.
            Binding binding = provider.getBinding();
            @SuppressWarnings("rawtypes")
            List<Handler> handlerChain = binding.getHandlerChain();
            handlerChain.add(handler);
            binding.setHandlerChain(handlerChain);
        } else {
            // Anything that is neither a Service nor a BindingProvider is rejected, with its class
            // name as the message.
            throw new IllegalArgumentException(inService.getClass().getName());
        }
    }

    /**
     * The type parameter only fixes what the constructor accepts; handleMessage picks the header
     * builder by testing the stored value's runtime type.
     */
    private final static class BinarySecurityTokenHandler<E> implements SOAPHandler<SOAPMessageContext> {

        @SuppressWarnings("unchecked")
        public Set<QName> getHeaders() {
            // An empty set declares no header QNames that this handler claims to process; the raw
            // TreeSet is why the unchecked suppression is needed.
            return new TreeSet();
        }

        public boolean handleMessage(SOAPMessageContext inSOAPMessageContext) {
            // The outbound flag is true only for requests being sent; inbound responses, and
            // contexts where the flag is missing, pass through untouched.
            Boolean outboundProperty = (Boolean) inSOAPMessageContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
            if ((outboundProperty != null) && (outboundProperty.booleanValue())) {
                SOAPMessage message = inSOAPMessageContext.getMessage();
                try {
                    SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
                    SOAPHeader header = envelope.getHeader();
                    // An envelope may have no Header element, so one is created to give the
                    // Security element a parent.
                    if (header == null) {
                        header = envelope.addHeader();
                    }
                    // The checks run in this order; a value matching none of the four types adds
                    // nothing, and the message still goes out.
                    if (fSubject instanceof Subject)
                        header.addChildElement(createBinarySecurityTokenSecurityHeader((Subject) fSubject));
                    else if (fSubject instanceof byte[])
                        header.addChildElement(createBinarySecuritySSOTokenSecurityHeader((byte[]) fSubject));
                    else if (fSubject instanceof String)
                        header.addChildElement(createBinarySecuritySSOTokenSecurityHeader((String) fSubject));
                    else if (fSubject instanceof KerberosTicket)
                        header.addChildElement(createBinarySecuritySSOTokenSecurityHeader((KerberosTicket) fSubject));
                } catch (Exception e) {
                    // Any failure while building or adding the header is printed and swallowed, so
                    // the message is sent on without a token.
                    e.printStackTrace();
                }
            }
            // Returning true lets the remaining handlers in the chain run and the message proceed.
            return true;
        }

        /**
         * Faults pass through unchanged; this handler adds tokens only to ordinary outbound
         * messages.
         */
        public boolean handleFault(SOAPMessageContext inSOAPMessageContext) {
            return true;
        }

        /**
         * No per-message resources are held, so there is nothing to release.
         */
        public void close(MessageContext inMessageContext) {
            // Nothing to do
        }

        private BinarySecurityTokenHandler(E inSubject) {
            // The value is stored once and reused for every message this handler sees.
            fSubject = inSubject;
        }

        private E fSubject = null;

    }

    /**
     * Holds one fixed username and password and adds a UsernameToken header to every outbound
     * message.
     */
    private final static class UsernameTokenHandler implements SOAPHandler<SOAPMessageContext> {

        @SuppressWarnings("unchecked")
        public Set<QName> getHeaders() {
            return new TreeSet();
        }

        public boolean handleMessage(SOAPMessageContext inSOAPMessageContext) {
            Boolean outboundProperty = (Boolean) inSOAPMessageContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
            if ((outboundProperty != null) && (outboundProperty.booleanValue())) {
                SOAPMessage message = inSOAPMessageContext.getMessage();
                try {
                    SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
                    SOAPHeader header = envelope.getHeader();
                    if (header == null) {
                        header = envelope.addHeader();
                    }
                    // A new Security element is appended on each send; if the header already holds
                    // one, a second sibling Security element results.
                    header.addChildElement(createUsernameTokenSecurityHeader(fUsername, fPassword));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        public boolean handleFault(SOAPMessageContext inSOAPMessageContext) {
            return true;
        }

        public void close(MessageContext inMessageContext) {
            // Nothing to do
        }

        /**
         * Null credentials are not checked here; they reach the header builder only when a message
         * is sent.
         */
        private UsernameTokenHandler(String inUsername, String inPassword) {
            fUsername = inUsername;
            fPassword = inPassword;
        }

        private String fPassword = null;
        private String fUsername = null;
    }

    @Override
    public Object createSecurityHeader(String inUsername, String inPassword) throws Exception {
        // Returns the built element instead of attaching it, so a caller can place it in a header
        // itself.
        return createUsernameTokenSecurityHeader(inUsername, inPassword);
    }

    @SuppressWarnings("restriction")
    private static SOAPElement createUsernameTokenSecurityHeader(String inUsername, String inPassword) throws Exception {
        SOAPFactory factory = SOAPFactory.newInstance();

        // :BEGIN: Add all the security elements to the SOAP header. The aim is to create the following header:
        // 
        // <wsse:UsernameToken>
        //      <wsse:Username>...</wsse:Username>
        //      <wsse:Password>...</wsse:Password>
        // </wsse:UsernameToken>
        // 
        // where wsse is the namespace "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd"
        //

        // <wsse:UsernameToken> STARTS HERE
        SOAPElement usernameToken = factory.createElement("UsernameToken", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");

        // <wsse:Username>...</wsse:Username>
        SOAPElement usernameElement = factory.createElement("Username", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        usernameElement.addTextNode(inUsername);
        // Children are appended in order, so Username always precedes Password inside the token.
        usernameToken.addChildElement(usernameElement);

        // <wsse:Password>...</wsse:Password>
        SOAPElement passwordElement = factory.createElement("Password", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        passwordElement.addTextNode(inPassword);
        usernameToken.addChildElement(passwordElement);

        // :END:

        SOAPElement securityHeader = factory.createElement("Security", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        // Each element is created with its own wsse prefix and namespace, so the token keeps them
        // when nested under Security.
        securityHeader.addChildElement(usernameToken);

        return securityHeader;
    }

    @SuppressWarnings("restriction")
    private static SOAPElement createBinarySecurityTokenSecurityHeader(Subject inSubject) throws Exception {
        // :BEGIN: Add all the security elements to the SOAP header. The aim is to create the following header:
        // 
        // 
        // <wsse:BinarySecurityToken 
        //       ValueType="spsssec:BinarySecurityToken"
        //       EncodingType="wsse:Base64Binary"
        //       wsu:Id="spssToken"
        // >Base_64_Encoded_Token
        // </wsse:BinarySecurityToken>
        //
        //
        SOAPFactory factory = SOAPFactory.newInstance();

        // <wsse:BinarySecurityToken> STARTS HERE
        SOAPElement binarySecurityToken = factory.createElement("BinarySecurityToken", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");

        // wsu:Id
        Name spssTokenName = factory.createName("Id", "wsu",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
        // The Id value is fixed, so every token built here carries the same wsu:Id.
        binarySecurityToken.addAttribute(spssTokenName, "spssToken");
        // ValueType
        Name valueTypeName = factory.createName("ValueType", "", "");
        binarySecurityToken.addAttribute(valueTypeName, "spsssec:BinarySecurityToken");
        // EncodingType
        Name encodingTypeName = factory.createName("EncodingType", "", "");
        binarySecurityToken.addAttribute(encodingTypeName, "wsse:Base64Binary");

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // A Subject that cannot be serialized raises NotSerializableException, an IOException,
            // which is rethrown wrapped in a SOAPException.
            objectOutputStream.writeObject(inSubject);
        } catch (IOException e) {
            throw new SOAPException(e);
        }
        // Base64-encoded token
        Base64.Encoder base64Encoder = Base64.getMimeEncoder();
        binarySecurityToken.addTextNode(base64Encoder.encodeToString(byteArrayOutputStream.toByteArray()));

        SOAPElement securityHeader = factory.createElement("Security", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        // wsu is declared here because the token's Id attribute uses that prefix.
        securityHeader.addNamespaceDeclaration("wsu",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
        securityHeader.addNamespaceDeclaration("xenc", "http://www.w3.org/2001/04/xmlenc#");
        securityHeader.addNamespaceDeclaration("ds", "http://www.w3.org/2000/09/xmldsig#");
        // spsssec appears only inside the ValueType attribute string, which XML does not bind by
        // itself, so it must be declared explicitly to resolve.
        securityHeader.addNamespaceDeclaration("spsssec", "http://xml.qualara.com/security");
        securityHeader.addChildElement(binarySecurityToken);

        return securityHeader;
    }

    @SuppressWarnings("restriction")
    private static SOAPElement createBinarySecuritySSOTokenSecurityHeader(byte[] byteArrayToken) throws Exception {
        // :BEGIN: Add all the security elements to the SOAP header. The aim is to create the following header:
        // 
        // 
        // <wsse:BinarySecuritySSOToken
        //       ValueType="spsssec:BinarySecuritySSOToken"
        //       EncodingType="wsse:Base64Binary"
        //       wsu:Id="spssSSOToken"
        // >Base_64_Encoded_Token
        // </wsse:BinarySecuritySSOToken>
        //
        //
        SOAPFactory factory = SOAPFactory.newInstance();

        // <wsse:BinarySecuritySSOToken> STARTS HERE
        SOAPElement binarySecurityToken = factory.createElement("BinarySecuritySSOToken",
                "wsse", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");

        // wsu:Id
        Name spssTokenName = factory.createName("Id", "wsu",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
        binarySecurityToken.addAttribute(spssTokenName, "spssSSOToken");
        // ValueType
        Name valueTypeName = factory
                .createName("ValueType", "", "");
        binarySecurityToken.addAttribute(valueTypeName,
                "spsssec:BinarySecuritySSOToken");
        // EncodingType
        Name encodingTypeName = factory.createName("EncodingType", "", "");
        binarySecurityToken.addAttribute(encodingTypeName, "wsse:Base64Binary");

        // Base64-encoded token
        Base64.Encoder base64Encoder = Base64.getMimeEncoder();
        // Same MIME encoding as the Subject token, so long tokens also span several CRLF-separated
        // lines.
        binarySecurityToken.addTextNode(base64Encoder.encodeToString(byteArrayToken));

        SOAPElement securityHeader = factory.createElement("Security", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        securityHeader.addNamespaceDeclaration("wsu",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
        securityHeader.addNamespaceDeclaration("xenc", "http://www.w3.org/2001/04/xmlenc#");
        securityHeader.addNamespaceDeclaration("ds", "http://www.w3.org/2000/09/xmldsig#");
        securityHeader.addNamespaceDeclaration("spsssec", "http://xml.qualara.com/security");
        securityHeader.addChildElement(binarySecurityToken);

        return securityHeader;
    }

    /**
     * The String is Java-serialized, so the encoded bytes form an object stream holding the
     * string, not its raw characters.
     */
    private static SOAPElement createBinarySecuritySSOTokenSecurityHeader(String token) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(token);
        return createBinarySecuritySSOTokenSecurityHeader(byteArrayOutputStream.toByteArray());
    }

    /**
     * KerberosTicket is Serializable, so it travels as a serialized object stream in the same SSO
     * token element used for byte arrays.
     */
    private static SOAPElement createBinarySecuritySSOTokenSecurityHeader(KerberosTicket ticket) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(ticket);
        return createBinarySecuritySSOTokenSecurityHeader(byteArrayOutputStream.toByteArray());
    }

    /**
     * Which builder runs depends on the argument's compile-time type; this overload returns the
     * Subject-based BinarySecurityToken header.
     */
    public Object createSecurityHeader(Subject inSubject) throws Exception {
        return createBinarySecurityTokenSecurityHeader(inSubject);
    }

    /**
     * Returns the SSO token header for raw bytes without attaching it to any service.
     */
    public Object createSecurityHeader(byte[] byteArrayToken) throws Exception {
        return createBinarySecuritySSOTokenSecurityHeader(byteArrayToken);
    }

    /**
     * The String is serialized before encoding, the same as when a handler sends it.
     */
    public Object createSecurityHeader(String token) throws Exception {
        return createBinarySecuritySSOTokenSecurityHeader(token);
    }

    /**
     * The ticket is serialized before encoding, the same as when a handler sends it.
     */
    public Object createSecurityHeader(KerberosTicket ticket) throws Exception {
        return createBinarySecuritySSOTokenSecurityHeader(ticket);
    }
}
