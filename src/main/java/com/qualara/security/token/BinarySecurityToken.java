package com.qualara.security.token;

import com.qualara.security.Copyright;
import com.qualara.security.core.Subject;
import com.qualara.security.ws.WsSecurityHeader;
import com.qualara.security.ws.axis.SoapSecurityUtil;
import com.qualara.security.ws.jaxws.WSSecurityUtil;

import java.util.HashMap;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*********************************************************************************
 * Class encapsulating and manipulating the BinarySecurityToken structure of the
 * WS-Security header
 * 
 ********************************************************************************/
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Samplesoft Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Examplesoft 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Examplesoft.\r\n\r\n")
public class BinarySecurityToken extends SecurityToken
{
    static final String COPYRIGHT = "Copyright Samplesoft 2006, All rights reserved";
    private static final long serialVersionUID = 1;

    private static final String BINARY_SECURITY_TOKEN = "BinarySecurityToken";

    private static final Logger LOGGER = Logger.getLogger(BinarySecurityToken.class);

    /***************************************************************************
     * Overrides setWsSecurityHeader(). Get the WSSE:BinarySecurityToken element
     * out of the wsSoapHeader if it exists.
     * 
     * @param securityNode - The WSSE:Security node to dig into.
     **************************************************************************/
    @Override
    public void setwsSecurityHeader(Element securityNode)
    {
        // The header node is stored before parsing, so getwsSecurityHeader returns it even when no
        // token element is found or decoding fails.
        super.setwsSecurityHeader(securityNode);
        createToken(securityNode);
    }

    /***************************************************************************
     * Get the username out of the token.
     * 
     * @return - The username for the holder of the security token
     **************************************************************************/
    @Override
    public String getUsername()
    {
        // tokenElement is a Subject
        return (tokenElement == null) ? null : ((Subject) tokenElement).getUserID();
    }

    /***************************************************************************
     * Add the token to the wsdl service. Axis Stubs and Calls as well as
     * JAX-WS Services and BindingProviders are supported.
     * 
     * @param service - An Object representing a wsdl, that supports BinarySecurityToken
     **************************************************************************/
    @Override
    public void updateServiceSecurity(Object service)
    {
        // Without a decoded Subject the service is left unchanged. Objects that are neither Axis
        // Stub/Call nor JAX-WS Service/BindingProvider are ignored.
        if (tokenElement != null)
        {
            if (service instanceof Stub || service instanceof Call)
            {
                SoapSecurityUtil.addBinarySecurityToken(service, (Subject) tokenElement);
            }
            else if (service instanceof Service || service instanceof BindingProvider)
            {
                WSSecurityUtil.addBinarySecurityToken(service, (Subject) tokenElement);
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
        // The key is the Base64 form of the re-serialized Subject, so tokens holding equally
        // serialized Subjects share a key.
        return getEncodedToken();
    }

    /***************************************************************************
     * Return the subject of this token
     * 
     * @return The subject of this token
     **************************************************************************/
    @Override
    public Subject getTokenElement()
    {
        // tokenElement is a Subject
        return (tokenElement == null) ? null : (Subject) tokenElement;
    }

    /**
     * Finds the BinarySecurityToken element under the node and replaces tokenElement with its
     * decoded content. Decoding errors are only logged, and the previous tokenElement stays in
     * place.
     */
    protected void createToken(Element node)
    {

        Node binarySecurityTokenElement = WsSecurityHeader.getSecurityTokenElement(node,
                BinarySecurityToken.BINARY_SECURITY_TOKEN);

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

                BinarySecurityToken.LOGGER.error("Exception during setEncodedToken()", e);
            }
        }
    }

    /***************************************************************************
     * Creates a Map representation of this Security Token.
     * 
     * @return A Map containing the attributes contained in this Security Token.
     **************************************************************************/
    @Override
    public Map<String, String> toMap()
    {
        Map<String, String> loginAttributes = new HashMap<String, String>();

        // The token must already hold a Subject, since the lines below call it directly.
        Subject tokenElement = getTokenElement();

        // Add in the IP address
        loginAttributes.put("ipAddress", tokenElement.getAddress());
        // userID is taken from the primary user principal ID, not from getUserID() as in
        // getUsername().
        loginAttributes.put("userID", tokenElement.getPrimaryUserPrincipalID());

        return loginAttributes;
    }
}
