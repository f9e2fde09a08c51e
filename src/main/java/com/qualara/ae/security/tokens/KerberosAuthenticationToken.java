/*
 * Holds a Kerberos ticket, a string form of it built once in the constructor, and a separately set
 * kinit password. The string form is the ticket's Java serialization, encoded with Base64 and then
 * encoded with Base64 a second time. If either step fails, an error is logged and the string form
 * stays null.
 */
package com.qualara.ae.security.tokens;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

import javax.security.auth.kerberos.KerberosTicket;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Encapsulates Kerberos Authentication
 */

public class KerberosAuthenticationToken implements AuthenticationToken
{
    private static final Logger log = LogManager.getLogger(KerberosAuthenticationToken.class);
	private KerberosTicket kerberosTkt = null;
	private String strKerberosTkt = null;
	private String kinitPwd = null;
    
    public KerberosAuthenticationToken(KerberosTicket kerberosTkt)
    {
    	this.kerberosTkt = kerberosTkt;
    	strKerberosTkt = setStringKerberosTicket(kerberosTkt);
    }
    
    /**
    * getKerberosAuthenticationToken returns actual KerberosTicket
    */	
 	public KerberosTicket getKerberosAuthenticationToken()
 	{
 		return kerberosTkt;
 	}
 	/**
     * getSerializedKerberosAuthenticationToken returns serialized KerberosTicket
     */	
  	public String getSerializedKerberosAuthenticationToken()
  	{
  		return strKerberosTkt;
  	}

  	// Serializes the ticket and encodes it with Base64 twice
  	private String setStringKerberosTicket(Object kerberostkt)
    {

    	ByteArrayOutputStream baos = new ByteArrayOutputStream();

    	try
    	{
    		ObjectOutputStream oos = new ObjectOutputStream(baos);
    		oos.writeObject(kerberostkt);
    	}
    	catch(IOException ioe)
    	{
            if (log.isEnabled(Level.ERROR))
                log.error("Error writing KerberosTicket to an ObjectOutputStream", ioe);
    	    
    	    // Returning null here leaves getSerializedKerberosAuthenticationToken returning null
    	    // for this ticket.
    	    return null;
    	}
    	byte[] bkt = baos.toByteArray();
    	// A line length of 0 makes the first encoding a single unbroken line.
    	Base64 b64 = new Base64(0);
    	String responsebuffer = "";
		try
		{
			// The first encoding is turned into UTF-8 bytes and encoded again, so a reader needs
			// two Base64 decodes and then deserialization.
			byte[] b64U = org.apache.commons.codec.binary.Base64.encodeBase64(b64.encodeToString(bkt).getBytes("UTF-8"));
			responsebuffer = new String(b64U);
		}
		catch(UnsupportedEncodingException e)
		{
	            if (log.isEnabled(Level.ERROR))
	            	log.error("Error creating serialized KerberosTicket", e);
			return null;
		}
    	return responsebuffer;
    	
    }
    
    /**
     * The password is stored apart from the ticket and is not part of the serialized form.
     */
    public void setKinitPwd(String kinitPwd)
    {
    	this.kinitPwd = kinitPwd;
    }
    
    public String getKinitPwd()
    {
    	return kinitPwd;
    }
 
}
