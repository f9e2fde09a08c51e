/*
 * Builds WS-Security user name strings from provider, domain and user ID parts and passes them to
 * the abstract addUsernameToken, which subclasses implement together with the binary token and
 * security header methods. Subclasses also get two helpers: a UTC timestamp and a 16-byte random
 * nonce. The nonce comes from one SecureRandom shared by the whole class and created on first use.
 */
package com.qualara.security.ws;

import com.qualara.security.core.Subject;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.security.auth.kerberos.KerberosTicket;

public abstract class WSSecurityBuilder
{
	public void addUsernameToken(Object inService,
		String inProvider,
		String inDomain,
		String inUserID,
		String inPassword)
	{
		// A domain needs a provider, but a name with neither is accepted and gets empty leading
		// segments.
		if(inProvider == null && inDomain != null)
			throw new IllegalArgumentException("Must have a provider if a domain is specified");

		String userName = buildUserName(inProvider, inDomain, inUserID);
		addUsernameToken(inService, userName, inPassword);
	}

	/**
	 * Joins the parts with two slashes and turns a null provider or domain into empty text. For
	 * example, ("ldap", null, "alice") gives "ldap//alice" and (null, null, "alice") gives
	 * "//alice". A null user ID is appended as the text "null".
	 */
	public static String buildUserName(String inProvider, String inDomain, String inUserID)
	{
		StringBuilder builder = new StringBuilder();
		builder.append(handleNull(inProvider));
		builder.append("/");
		builder.append(handleNull(inDomain));
		builder.append("/");
		builder.append(inUserID);
		return builder.toString();
	}

	public void addKeyToken(Object inService, String inProviderKey, String inUserID,
			String inPassword)
	{
		if(inProviderKey == null)
			throw new IllegalArgumentException("inProviderKey must not be null!");

		StringBuilder builder = new StringBuilder();
		// The empty leading segments put the key in the third place. For example, key "k1" and
		// user "bob" give "//k1/bob".
		builder.append("//");
		builder.append(handleNull(inProviderKey));
		builder.append("/");
		builder.append(inUserID);
		addUsernameToken(inService, builder.toString(), inPassword);
	}

	private static String handleNull(String in)
	{
		if(in == null)
			return "";
		return in;
	}

	public abstract void addUsernameToken(Object inService, String inUserName, String inPassword);

	public abstract void addBinarySecurityToken(Object inService, Subject inSubject);

	public abstract void addBinarySecurityToken(Object inService, byte[] inBST);

	public abstract void addBinarySecurityToken(Object inService, String inBST);

	public abstract void addBinarySecurityToken(Object inService, KerberosTicket inSubject);
	
	public abstract Object createSecurityHeader(String inUserName, String inPassword) throws Exception;

	public abstract Object createSecurityHeader(Subject inSubject) throws Exception;

	public abstract Object createSecurityHeader(byte[] inBst) throws Exception;

	public abstract Object createSecurityHeader(String inBst) throws Exception;

	public abstract Object createSecurityHeader(KerberosTicket inSubject) throws Exception;

	protected String getDateTime()
	{
		// The pattern gives second precision with a literal Z, which is correct only because the
		// time zone is forced to UTC on the next line.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"); // prevent
																					// reuse
																					// for
																					// thread
																					// safety
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		Calendar rightNow = Calendar.getInstance();
		return dateFormat.format(rightNow.getTime());
	}

	protected byte[] getNonce() throws Exception
	{
		// The nonce is always 16 bytes, freshly filled on each call.
		byte[] temp = new byte[16];
		getSecureRandom().nextBytes(temp);
		return temp;
	}

	private static SecureRandom getSecureRandom() throws Exception
	{
		if(SECURE_RANDOM == null)
		{
			// The null check is repeated under the class lock because another thread may have
			// created the generator while this one waited. Any NoSuchAlgorithmException from
			// getInstance reaches the caller as an Exception.
			synchronized (WSSecurityBuilder.class)
			{
				if(SECURE_RANDOM == null)
				{
					SECURE_RANDOM = SecureRandom.getInstance("SHA1PRNG");
				}
			}
		}

		return SECURE_RANDOM;
	}

	private static SecureRandom SECURE_RANDOM = null;
}
