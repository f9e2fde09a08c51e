package com.qualara.security.token;

import com.qualara.security.Copyright;
import com.qualara.security.ws.WsSecurityHeader;
import com.qualara.security.ws.axis.SoapSecurityUtil;
import com.qualara.security.ws.jaxws.WSSecurityUtil;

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
public class KerberosSecurityToken extends SecurityToken
{
    static final String COPYRIGHT = "Copyright Samplesoft 2006, All rights reserved";
    private static final long serialVersionUID = 1;

    /**
     * The same element name is read by SSOSecurityToken; here the decoded content is taken to be a
     * KerberosTicket, there it is kept as serialized ticket bytes.
     */
    private static final String BINARY_SECURITY_TOKEN = "BinarySecuritySSOToken";

    private static final Logger LOGGER = Logger.getLogger(KerberosSecurityToken.class);

    /***************************************************************************
     * Overrides setWsSecurityHeader(). Get the WSSE:BinarySecuritySSOToken
     * element out of the wsSoapHeader if it exists.
     * 
     * @param securityNode - The SOAP Header node to dig into
     **************************************************************************/
    @Override
    public void setwsSecurityHeader(Element securityNode)
    {
        // The header is stored before parsing, so it is kept even when no token element is found
        // or decoding fails.
        super.setwsSecurityHeader(securityNode);
        createToken(securityNode);
    }

    /***************************************************************************
     * Get the username out of the token.
     * 
     * @return - The username for the auth provider
     **************************************************************************/
    @Override
    public String getUsername()
    {
        // tokenElement is a KerberosTicket
        return (tokenElement == null) ? null : ((KerberosTicket) tokenElement).getClient().getName();
    }

    /***************************************************************************
     * Add the token to the wsdl service. Axis Stubs and Calls as well as
     * JAX-WS Services and BindingProviders are supported.
     * 
     * @param service - Security token for the auth provider
     **************************************************************************/
    @Override
    public void updateServiceSecurity(Object service)
    {
        // Without a decoded ticket the service is left unchanged. Service types other than Axis
        // Stub/Call or JAX-WS Service/BindingProvider are ignored.
        if (tokenElement != null)
        {
            if (service instanceof Stub || service instanceof Call)
            {
                SoapSecurityUtil.addBinarySecurityToken(service, (KerberosTicket) tokenElement);
            }
            else if (service instanceof Service || service instanceof BindingProvider)
            {
                WSSecurityUtil.addBinarySecurityToken(service, (KerberosTicket) tokenElement);
            }
        }
        return;
    }

    /***************************************************************************
     * Returns a unique key that is used as an identifier of the token.
     * 
     * @return The key that can be used as a more private form of the username.
     * 
     * @throws Exception
     **************************************************************************/
    @Override
    public String getKey() throws Exception
    {
        // The key is the Base64 form of the re-serialized KerberosTicket.
        return getEncodedToken();
    }

    /***************************************************************************
     * Return the Kerberos ticket of this token
     * 
     * @return The Kerberos ticket of this token
     **************************************************************************/
    @Override
    public KerberosTicket getTokenElement()
    {
        // tokenElement is a KerberosTicket
        return (tokenElement == null) ? null : (KerberosTicket) tokenElement;
    }

    /**
     * Finds the BinarySecuritySSOToken element and replaces tokenElement with its decoded object.
     * No type check is made; getUsername and getTokenElement throw ClassCastException if that
     * object is not a KerberosTicket.
     */
    protected void createToken(Element node)
    {

        Node binarySecurityTokenElement = WsSecurityHeader.getSecurityTokenElement(node,
                KerberosSecurityToken.BINARY_SECURITY_TOKEN);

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
                // Errors are only logged; the previous tokenElement stays in place because it is
                // assigned only after decoding succeeds.
                KerberosSecurityToken.LOGGER.error("Exception during setEncodedToken()", e);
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

        // A null ticket is passed on, and setLoginAttributes turns it into a SecurityException.
        KerberosTicket kerberosTicket = getTokenElement();
        setLoginAttributes(kerberosTicket, loginAttributes);
        return loginAttributes;
    }
}
