package com.qualara.ae.security.cred;

import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.asn1.Asn1;
import com.qualara.ae.security.asn1.Asn1Decoder;
import com.qualara.ae.security.asn1.Asn1Exception;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
* KerberosCredentials implements the Credentials interface.
* KerberosCredentials encapsulates the Kerberos TGT.
*/
public class KerberosCredentials implements Credentials
{
    private Consumer consumer;
    private byte[] ticketGrantingTicket = null;
    private String  trustedSource = null;
    private String  ivRealm = null;

    // SPNEGO mechanism oid
	private static final String SpnegoOidString = "1.3.6.1.5.5.2";
	// Kerberos V5 mechanism oid
	private static final String KRB5OidString = "1.2.840.113554.1.2.2";
	/**
	 * matchesPreferredMech relies on this value.
	 */
	private static final String preferredMech = KRB5OidString;

	private static final Logger log = LogManager.getLogger(KerberosCredentials.class);


    /**
     * Constructor, works off kerberos TGT object
     * 
     * @param consumer  consumer source of the credentials
     * @param bTgt      Kerberos TGT
     * @param realm     user realm
     */
    public KerberosCredentials(Consumer consumer, byte[] bTgt, String realm)
    {
        this.consumer = consumer;
        ticketGrantingTicket = bTgt;

        ivRealm = realm;
    }

    /**
     * Constructor, works off spnego token.
     * 
     * @param consumer  consumer source of the credentials
     * @param spnegoToken Spnego token object
     * @param genTicket if true, the ticket is extracted from the spnego token
     */
    public KerberosCredentials(Consumer consumer, byte[] spnegoToken, boolean genTicket) {
        this.consumer = consumer;

        if (genTicket)
        {
            // Yields null for a malformed token, a non-Kerberos mechanism, or a missing mech
            // token.
            this.ticketGrantingTicket = getTgtFromSpengoToken(spnegoToken);
        }
    }
    
	/**
	 * getRealm provides the realm. The value can be null
	 */
	public String getRealm()
	{
        if (log.isEnabled(Level.DEBUG))
            log.debug("KerberosCredentials.getRealm: ivRealm=" + ivRealm);

		return ivRealm;
	}
	
	public void setRealm(String realm)
	{
        if (log.isEnabled(Level.DEBUG))
            log.debug("KerberosCredentials.setRealm: realmName=" + realm);


		ivRealm = realm;
	}

    @Override
    public String getEntityName()
    {
        // These credentials always report a null entity name.
        return null;
    }

    @Override
    public Consumer getConsumer()
    {
        return consumer;
    }

    @Override
    public String getTrustedSource()
    {
        return trustedSource;
    }

    // Get the TGT that is in the Spnego token
    public byte[] getKerberosTGT()
    {
        return ticketGrantingTicket;
    }

    private byte[] getTgtFromSpengoToken(byte[] spnegoToken) {
        byte[] ticketGrantingTicket = null;
        try {
            ticketGrantingTicket = unwrapKerberosToken(spnegoToken);
        } catch (Asn1Exception e) {
            e.printStackTrace();
        }
        return ticketGrantingTicket;
    }
    
    /*
     * Unwraps the Kerberos mech token from an SPNEGO token. A plain Kerberos
     * token is returned as it is; any other mechanism yields null.
     */
    private static byte[] unwrapKerberosToken(byte[] kerberosToken) throws Asn1Exception
    {
        // Expects the GSS-API initial context token framing [APPLICATION 0] (class 0x40, tag 0),
        // whose first field is the mechanism OID.
        Asn1 spnegoApp = Asn1Decoder.readImplicitSequence(kerberosToken, 0x40, 0);

        String oid = spnegoApp.getOid();
        boolean isSpnego = oid.equals(SpnegoOidString);
        if (!isSpnego) {
        	if (oid.equals(KRB5OidString))
        	{
        		// A bare Kerberos token is returned whole, including its framing.
        		return kerberosToken;
        	}
        	return null;
        }

        // read the optional component context
        Asn1 negToken = spnegoApp.getSequence(0);

        boolean hasPreferredMech = false;

        // try to read the list of mechs
        if (negToken.nextTag(0x80, 0))
        {
            // The mech list is re-encoded and parsed as a standalone sequence.
            byte[] mechList = negToken.getDEREncoding(0);

            Asn1 mechs = Asn1Decoder.readSequence(mechList);

            // read the oid's until the preferred mech is found
            while (mechs.hasNext())
            {
                String mechOID = mechs.getOid();

                // test to see if we have our preferred mech
                if (matchesPreferredMech(mechOID))
                {
                    hasPreferredMech = true;
                    break;
                }
            }
        }

        // read the optional mech token
        byte[] mechToken = null;
        // A Kerberos mech token is extracted only if Kerberos V5 was offered in the mech list.
        if (!hasPreferredMech)
        {
            return null;
        }
        else if (negToken.nextTag(0x80, 2))
        {
            mechToken = negToken.getOctetString(2);
        }

        return mechToken;
   }

    /**
     * Because preferredMech is the Kerberos V5 OID, only that OID matches.
     */
    private static boolean matchesPreferredMech(String mech) {
    	return ((mech.equals(KRB5OidString))
    			||
                ((preferredMech.equals("1.2.840.113554.1.2.2")) && (preferredMech.equals(mech))))
    	    	;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("KerberosCredentials: ");
        buf.append("ivRealm=").append(ivRealm).append(", ");
        // Appending the array prints its identity string, not the ticket bytes.
        buf.append("ticketGrantingTicket=").append( ticketGrantingTicket);
        return buf.toString();
    }
}
