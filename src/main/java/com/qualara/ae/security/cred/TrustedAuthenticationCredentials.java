package com.qualara.ae.security.cred;

import com.qualara.ae.security.Consumer;

/**
 * TrustedAuthenticationCredentials implements the Credentials interface
 * for a user vouched for by a trusted source.
 */

public class TrustedAuthenticationCredentials implements Credentials
{
    /**
     * No password is held. The identity rests on the user name as vouched for by ivTrustedSource.
     */
    Consumer ivConsumer;
    String ivUsername;
    String ivDisplayName;
    String ivTrustedSource;

    /**
     * Constructor
     * @param consumer the requesting consumer of the credentials
     * @param username username
     * @param displayName displaname of the user
     * @param trustedSource trusted source request for the credentials
     */
    public TrustedAuthenticationCredentials(Consumer consumer, String username, String displayName, String trustedSource)
    {
        ivConsumer = consumer;
        ivUsername = username;
        ivDisplayName = displayName;
        ivTrustedSource = trustedSource;
    }
    
    /** get the username
    *  
    * @return entityName the username
    */
   public String getEntityName()
   {
       // The user name serves as the entity name.
       return ivUsername;
   }

   /**
    * getConsumer returns the consumer
    */
   public Consumer getConsumer()
   {
       return ivConsumer;
   }

   /**
    * getTrustedSource returns the trusted source
    */
   public String getTrustedSource()
   {
       return ivTrustedSource;
   }

   /**
	 * getDisplayName provides the display name
	 */
	public String getDisplayName()
	{
		return ivDisplayName;
	}

	/*
	 * @see Credentials#getRealm()
	 */
	@Override
	public String getRealm()
	{
		// These credentials never carry a realm, so callers must accept null.
		return null;
	}

}
