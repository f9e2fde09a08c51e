package com.qualara.security.token;

import com.qualara.security.Copyright;
import com.qualara.security.ws.WsSecurityHeader;
import com.qualara.security.ws.axis.SoapSecurityUtil;
import com.qualara.security.ws.jaxws.WSSecurityUtil;

import java.util.HashMap;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * User for processing SOAP header information for WSSecurity defined UsernameToken specifications. This implementation supports
 * using a user name, password and optional provider for establishing the identify of the user associate with a service
 * request. <br>
 * <br>
 * </p>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright IBM Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class UserNameToken extends SecurityToken
{
	/**
	 * Object serialVersionUID
	 */
	private static final long	serialVersionUID	= 1L;
	
	private static final String	PASSWORD			= "Password";
	private static final String	USERNAME			= "Username";
	private static final String	USERNAME_TOKEN		= "UsernameToken";
	
	/**
	 * Creates an empty token; the credential is built by the setters or from a security header.
	 */
	public UserNameToken()
	{
	}
	
	/**
	 * Constructor
	 * 
	 * @param credential
	 *            A valid credential 
	 */
	public UserNameToken(Credential credential)
	{
		tokenElement = credential;
	}
	
	/**
	 * Constructor
	 * 
	 * @param username
	 * @param password
	 */
	public UserNameToken(String username, String password)
	{
		tokenElement = new Credential(username, password);
	}
	
	/**
	 * Constructor
	 * 
	 * @param username
	 * @param password
	 * @param provider
	 */
	public UserNameToken(String username, String password, String provider)
	{
		tokenElement = new Credential(username, password, provider);
	}
	
	/**
	 * Returns the name of the user
	 * 
	 * @return the username
	 */
	public String getUsername()
	{
		return tokenElement == null ? null : ((Credential) tokenElement).getUsername();
	}
	
	/**
	 * Set the name of the user
	 * 
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username)
	{
		// Setters create an empty credential on first use so they can be called in any order on a
		// token built with the no-argument constructor.
		if(tokenElement == null)
			tokenElement = new Credential();
		((Credential) tokenElement).setUsername(username);
	}
	
	/**
	 * Set the password associated for authenticating the user
	 * 
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password)
	{
		if(tokenElement == null)
			tokenElement = new Credential();
		((Credential) tokenElement).setPassword(password);
	}
	
	/**
	 * Set the provider for validating the credential
	 * 
	 * @param provider
	 *            the provider to set
	 */
	public void setProvider(String provider)
	{
		if(tokenElement == null)
			tokenElement = new Credential();
		((Credential) tokenElement).setProvider(provider);
	}
	
	/**
	 * Returns the password associated for authenticating the user
	 * 
	 * @return the password
	 */
	public String getPassword()
	{
		return tokenElement == null ? null : ((Credential) tokenElement).getPassword();
	}
	
	/**
	 * Returns the provider for validating the credential
	 * 
	 * @return the provider
	 */
	public String getProvider()
	{
		return tokenElement == null ? null : ((Credential) tokenElement).getProvider();
	}
	
	/**
	 * Returns the profile used for validating the credentials
	 * 
	 * @return the profile name
	 */
	public String getProfile()
	{
		return tokenElement == null ? null : ((Credential) tokenElement).getProfile();
	}
	
	/**
	 * Set the xml document used provided security. The Element type is a SOAP Header Elementwhere the WSSecurity defined
	 * "Security" element exists or an empty Element on which the WSSecurity token element will be constructed.
	 * 
	 * @param node
	 *            Element containing wsc:Security element or an empty Element when creating the contents for a security header
	 */
	@Override
	public void setwsSecurityHeader(Element node)
	{
		super.setwsSecurityHeader(node);
		// The base class is updated first, then the credential is rebuilt from the same element.
		createToken(node);
	}
	
	public Credential getCredential()
	{
		return tokenElement == null ? null : (Credential) tokenElement;
	}
	
	@Override
	public String getKey() throws Exception
	{
		Credential cred = getCredential();
		if(cred != null)
		{
			String uid = cred.getUsername();
			String pw = cred.getPassword();
			String provider = cred.getProvider();
			// A null provider or password is concatenated as the text "null", so a token without a
			// provider still yields a key.
			return encodeObject(provider + uid + pw);
		}
		return null;
	}
	
	/**
	 * This implementation configures a service with credential information provided by this instance.
	 * 
	 * @param service
	 */
	@Override
	public void updateServiceSecurity(Object service)
	{
		Credential c = getCredential();
		if(c != null)
		{
			String full_user = null;
			String provider = c.getProvider();
			
			// With a provider the user name sent is "provider/username", e.g. "ldap" and "bob"
			// give "ldap/bob"; without one the bare user name is sent.
			if(provider != null)
				full_user = c.getProvider().concat("/").concat(c.getUsername());
			else
				full_user = c.getUsername();
			
				
			// Axis stubs and calls and JAX-WS services or binding providers go to different
			// helpers; any other service type is left unchanged without error.
			if(service instanceof Stub || service instanceof Call)
				SoapSecurityUtil.addUsernameToken(service, full_user, c.getPassword());
			else if(service instanceof Service || service instanceof BindingProvider)
				WSSecurityUtil.addUsernameToken(service, full_user, c.getPassword());
		}
	}
	
	/**
	 * Reads user name and password from the UsernameToken element of the given security header.
	 * 
	 * @param node
	 */
	protected void createToken(Element node)
	{
		if(node == null)
			return;
		Node usernameTokenElement = WsSecurityHeader.getSecurityTokenElement(node, USERNAME_TOKEN);
		if(usernameTokenElement != null)
		{
			Credential credential = new Credential();
			// The existing credential is replaced only when a UsernameToken element is found; a
			// header without one leaves the current credential as it was.
			tokenElement = credential;
			credential.setUsername(WsSecurityHeader.getLocalNodeValue(usernameTokenElement, USERNAME));
			credential.setPassword(WsSecurityHeader.getLocalNodeValue(usernameTokenElement, PASSWORD));
		}
	}
	
	@Override
	public Map<String, String> toMap()
	{
		Map<String, String> loginAttributes = new HashMap<>();
		// The token element is read through the getter and checked by type, so a token holding no
		// credential gives an empty map.
		Object tokenElement = this.getTokenElement();
		if(tokenElement instanceof Credential)
		{
			Credential credential = (Credential) tokenElement;
			loginAttributes.put("userID", credential.getUsername());
			loginAttributes.put("password", credential.getPassword());
			String potentialProvider = credential.getProvider();
			// A missing provider is reported as "Native", so consumers always see a provider key
			// in this case.
			if (potentialProvider == null) {
				loginAttributes.put("provider", "Native");
			} else {
				// Only one or two slash-separated parts are mapped; a provider like "a/b/c" splits
				// into three and adds neither "provider" nor "domain".
				String[] strings = credential.getProvider().split("/");
				switch (strings.length) {
					case 1:
						loginAttributes.put("provider", strings[0]);
						break;
					case 2:
						loginAttributes.put("provider", strings[0]);
						loginAttributes.put("domain", strings[1]);
						break;
					default:
						break;
				}
			}
		}
		return loginAttributes;
	}
}
