/*
 * Finds the WS-Security Security header in a SOAP message and turns its token child into a
 * SecurityToken. The MessageContext overloads read the current Axis message as a DOM document,
 * find the Header element under its root in the SOAP envelope namespace, and collect the Security
 * elements below it. getSecurityToken then takes the first of these and picks a UserNameToken,
 * BinarySecurityToken or KerberosSecurityToken, depending on which token child it holds. The token
 * classes use getSecurityTokenElement and getLocalNodeValue to read their own child elements, and
 * both match against the single WS-Security namespace constant.
 */
package com.qualara.security.ws;

import com.qualara.security.Copyright;
import com.qualara.security.token.BinarySecurityToken;
import com.qualara.security.token.KerberosSecurityToken;
import com.qualara.security.token.SecurityToken;
import com.qualara.security.token.UserNameToken;

import javax.xml.namespace.QName;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Helper class to accommodate "wsse:Security" header operations. Retrieving information from SOAP header and extracting the security header is
 * accomplished with the statics methods of this class. Credential information can be extracted from SOAP and corresponding
 * subclasses of {@link SecurityToken} exist for each type of security token to help with this process.
 */

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright IBM Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class WsSecurityHeader
{
    static final String COPYRIGHT = "Copyright SPSS Inc. 2006, All rights reserved";
    
    private static Logger cvLog = Logger.getLogger(WsSecurityHeader.class);
    
    private static final String		PASSWORD			= "Password";
	private static final String		USERNAME			= "Username";
	private static final String		USERNAME_TOKEN		= "UsernameToken";
	private static final String		BINARY_SECURITY_TOKEN		= "BinarySecurityToken"; 
    
    
    
    private static final String SECURITY = "Security";
    private static final String ENVELOPE_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String HEADER = "Header";
    private static final String NAMESPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    
    @Deprecated
    public static NodeList getSecurityNodes() throws Exception
    {
    	MessageContext context = MessageContext.getCurrentContext();
       return getSecurityNodes(context);
    }
    
    @Deprecated
    public static NodeList getSecurityNodes(MessageContext context) throws Exception
    {
    	Message message = context.getCurrentMessage();
        Document soapDocument = message.getSOAPEnvelope().getAsDocument();
        return getSecurityNodes(soapDocument);
    }
    
    private static NodeList getSecurityNodes(Document soapDocument)
    {
    	// The envelope is taken to be the document's first child, and the Header must be a direct
    	// child of it in the envelope namespace, or null is returned.
    	Element soapHeaderElement = (Element)getDirectChild(soapDocument.getFirstChild(), HEADER, ENVELOPE_NAMESPACE);
        if (soapHeaderElement == null)
            return null;
        // This searches all descendants of the header, not only direct children, and returns
        // matches in document order.
        NodeList securityNodes = soapHeaderElement.getElementsByTagNameNS(NAMESPACE, SECURITY);
        if (securityNodes == null)
            return null;
        else
            return securityNodes;
    }
    
    /**
     * Returns the current SecurityToken based on the MessageContext.
     * @return
     */
    @Deprecated
	public static SecurityToken getSecurityToken(MessageContext context) throws Exception
    {
        NodeList securityNodes = getSecurityNodes(context);
        
        // Only the first Security element found is used; any others are ignored.
        return getSecurityToken((Element)securityNodes.item(0));
    }
    
    
    /**
	 * Returns a generalized SecurityToken value based on the Security
	 * security header element
	 * 
     * @param securityHeader
	 * @return SecurityToken reflecting the security header element
     */
    public static SecurityToken getSecurityToken(Element securityHeader)
    {
    	SecurityToken token = null;
		Node usernameTokenElement = getSecurityTokenElement(securityHeader, USERNAME_TOKEN);
		Node binarySecurityTokenElement = getSecurityTokenElement(securityHeader, BINARY_SECURITY_TOKEN);
		Node kerberosSecurityTokenElement = getSecurityTokenElement(securityHeader, "BinarySecuritySSOToken");
		// All three lookups run before the choice is made. If several token kinds are present, the
		// username token wins, then the binary token, then the BinarySecuritySSOToken element.
		if(usernameTokenElement != null)
		{
			token = new UserNameToken();
			// Each token is given the whole Security element rather than its token child and
			// locates its own child from it; UserNameToken does this through
			// getSecurityTokenElement and getLocalNodeValue.
			token.setwsSecurityHeader(securityHeader);
		}
		else if(binarySecurityTokenElement != null)
		{
			token = new BinarySecurityToken();
			token.setwsSecurityHeader(securityHeader);
		}
		else if(kerberosSecurityTokenElement != null)
		{
			token = new KerberosSecurityToken();
			token.setwsSecurityHeader(securityHeader);
		}		
		
		// The result is null when the header is null or holds none of the three token elements.
		return token;
    }
    
	
	public static Node getSecurityTokenElement(Element securityHeader, String tokenElement)
	{
		if(securityHeader == null)
			return null;
		// Only direct children are scanned, and non-element nodes such as whitespace text are
		// skipped. The first element whose namespace and local name both match is returned,
		// whatever its prefix.
		NodeList list = securityHeader.getChildNodes();
		int len = list.getLength();
		QName nodeQName = new QName(NAMESPACE, tokenElement);
		for(int i=0; i<len; i++)
		{
			Node nodeTokenElement = list.item(i);
			if(nodeTokenElement.getNodeType() == Node.ELEMENT_NODE)
			{
				String namespaceURI = nodeTokenElement.getNamespaceURI();
				String localName = nodeTokenElement.getLocalName();
				QName elementTokenType = new QName(namespaceURI, localName);
				if(elementTokenType.equals(nodeQName))	
					return nodeTokenElement;
			}
		}
		return null;
	}
    
    private static Node getDirectChild(Node fNode, String localName, String namespace)
    {
        for (Node currentChild = fNode.getFirstChild(); currentChild != null; currentChild = currentChild.getNextSibling())
        {
            // localName is the receiver, so a child with no local name, such as a text node,
            // simply fails to match. The first matching sibling wins.
            if (localName.equals(currentChild.getLocalName()) && namespace.equals(currentChild.getNamespaceURI()))
            {
                return currentChild;
            }
        }

        return null;
    }
    
    // Returns the text of the named WS-Security child element, or null if it is absent
    public static String getLocalNodeValue(Node usernameTokenElement, String nodeLocalName)
	{
		String nodeTextValue = null;
		// Only a direct child in the WS-Security namespace counts, so a same-named element nested
		// deeper or in another namespace gives null.
		Element element = (Element)getDirectChild(usernameTokenElement, nodeLocalName, NAMESPACE);
		if(element != null)
		{
			Text node = getFirstNode(element);
			if(node != null)
				nodeTextValue = node.getData();
		}
		return nodeTextValue;
	}
	
	private static Text getFirstNode(Element e)
	{
		Node node = e.getFirstChild();
		// Only the first child is read. A CDATA section counts, because it is a Text node. An
		// element or comment first yields null, and text split across several nodes returns just
		// its first piece.
		return node != null && node instanceof Text ? (Text)node : null;
	}

}
