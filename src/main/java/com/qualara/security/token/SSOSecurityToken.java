package com.qualara.security.token;

import com.qualara.security.Copyright;
import com.qualara.security.ws.WsSecurityHeader;
import com.qualara.security.ws.axis.SoapSecurityUtil;
import com.qualara.security.ws.jaxws.WSSecurityUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.kerberos.KerberosTicket;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*********************************************************************************
 * Class encapsulating and manipulating the BinarySecurityToken structure of the
 * WS-Security header for kerberos
 * 
 ********************************************************************************/
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Samplesoft Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Examplesoft 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Examplesoft.\r\n\r\n")
public class SSOSecurityToken extends SecurityToken
{
    static final String COPYRIGHT = "Copyright Samplesoft 2006, All rights reserved";
    private static final long serialVersionUID = 1;

    /**
     * Same element name as KerberosTicket tokens, but the decoded content is kept as serialized
     * ticket bytes and only read into a KerberosTicket on demand.
     */
    private static final String BINARY_SECURITY_TOKEN = "BinarySecuritySSOToken";
    private static final Logger LOGGER = Logger.getLogger(SSOSecurityToken.class);

    /***************************************************************************
     * Overrides setWsSecurityHeader(). Get the WSSE:BinarySecuritySSOToken
     * element out of the wsSoapHeader if it exists.
     * 
     * @param securityNode - The Root Security node. I.e.
     *            WSSE:Security/WSS:BinarySecurityToken
     **************************************************************************/
    @Override
    public void setwsSecurityHeader(Element securityNode)
    {
        super.setwsSecurityHeader(securityNode);
        createToken(securityNode);
    }

    /***************************************************************************
     * Get the username out of the token.
     * 
     * @return The username of the auth provider
     **************************************************************************/
    @Override
    public String getUsername()
    {
        // The ticket is deserialized again on every call. It is null when there is no token
        // element or it cannot be read.
        KerberosTicket ticket = getKerberosTicket();
        return (ticket == null) ? null : ticket.getClient().getName();
    }

    private KerberosTicket getKerberosTicket()
    {
        KerberosTicket ticket = null;
        if (tokenElement != null)
        {
            ticket = toKerberosTicket(tokenElement);
        }
        return ticket;
    }

    private static KerberosTicket toKerberosTicket(Object tokenElement)
    {
        KerberosTicket kt = null;
        // Only a byte[] is read; any other token element type yields null without a log entry.
        if (tokenElement instanceof byte[])
        {
            byte[] bytes = (byte[]) tokenElement;
            ObjectInputStream ois;
            try
            {
                // The class-checking stream makes blocked classes fail with
                // ClassNotFoundException, which is caught below.
                ois = newProtectedObjectInputStream(new ByteArrayInputStream(bytes));
                // Bytes holding any object other than a KerberosTicket end in a
                // ClassCastException, also caught below.
                kt = (KerberosTicket) ois.readObject();
            }
            catch (IOException ioe)
            {
                // Every read failure is logged at debug level and swallowed, so callers only see
                // null.
                LOGGER.debug(new StringBuilder("IOException occurred. ").append(ioe.getMessage()).toString());
                ioe.printStackTrace();

            }
            catch (ClassNotFoundException cnfe)
            {
                LOGGER.debug(new StringBuilder("CallNotFoundException occurred. ").append(cnfe.getMessage()).toString());
                cnfe.printStackTrace();
            }
            catch (ClassCastException clce) // the kerberos ticket could be
                                            // corrupted
            {
                LOGGER.debug(new StringBuilder("ClassCastException occurred. ").append(clce.getMessage()).toString());
                clce.printStackTrace();
            }
        }
        return kt;
    }

    /***************************************************************************
     * Add the token to the wsdl service. For SSOSecurityToken both Axis
     * and JAX-WS services are supported.
     * 
     * @param service - Security context for the auth provider
     **************************************************************************/
    @Override
    public void updateServiceSecurity(Object service)
    {
        // Only byte[] token elements are attached. Axis gets addSSOSecurityToken, and JAX-WS gets
        // the shared addBinarySecurityToken with the raw bytes.
        if (tokenElement != null && tokenElement instanceof byte[])
        {
            if (service instanceof Stub || service instanceof Call)
            {
                SoapSecurityUtil.addSSOSecurityToken(service, (byte[]) tokenElement);
            }
            else if (service instanceof Service || service instanceof BindingProvider)
            {
                WSSecurityUtil.addBinarySecurityToken(service, (byte[]) tokenElement);
            }
        }
        return;
    }

    /***************************************************************************
     * Returns a unique key that is used as an identifier of the token.
     * 
     * @return The key that can be used as a more private form of the username
     * 
     * @throws Exception
     **************************************************************************/
    @Override
    public String getKey() throws Exception
    {
        // The key is the Base64 form of the serialized byte array, not of the raw ticket bytes.
        return getEncodedToken();
    }

    /***************************************************************************
     * Return the serialized Kerberos ticket of this token
     * 
     * @return The serialized Kerberos ticket of this token as an array of bytes
     **************************************************************************/
    @Override
    public byte[] getTokenElement()
    {
        // tokenElement is a serialized KerberosTicket
        return (tokenElement == null) ? null : (byte[]) tokenElement;
    }

    /**
     * Finds the BinarySecuritySSOToken element and replaces tokenElement with its decoded object.
     * Decoding errors are only logged and leave tokenElement unchanged.
     */
    protected void createToken(Element node)
    {

        Node binarySecurityTokenElement = WsSecurityHeader.getSecurityTokenElement(node,
                SSOSecurityToken.BINARY_SECURITY_TOKEN);

        if (binarySecurityTokenElement != null)
        {
            // The element must have a child node holding the Base64 text; this line is outside the
            // try below.
            String binarySecurityTokenValue = binarySecurityTokenElement.getFirstChild().getNodeValue();
            try
            {
                setEncodedToken(binarySecurityTokenValue);
            }
            catch (Exception e)
            {
                SSOSecurityToken.LOGGER.error("Exception during setEncodedToken()", e);
            }
        }
    }

    /***************************************************************************
     * Return converts this token into a Login Attributes Map for input to the
     * login() method.
     * 
     * @return Map of login attributes.
     * 
     * @throws SecurityException if there is an issue with the provided Kerberos
     *             Ticket.
     **************************************************************************/
    @Override
    public Map<String, String> toMap() throws com.qualara.security.core.SecurityException
    {
        Map<String, String> loginAttributes = new HashMap<String, String>();

        // getTokenElement throws ClassCastException if tokenElement is set but not a byte[].
        byte[] tokenElement = getTokenElement();
        // An unreadable ticket becomes null here, and setLoginAttributes turns that into a
        // SecurityException.
        KerberosTicket kerberosTicket = toKerberosTicket(tokenElement);
        setLoginAttributes(kerberosTicket, loginAttributes);

        return loginAttributes;
    }
}
