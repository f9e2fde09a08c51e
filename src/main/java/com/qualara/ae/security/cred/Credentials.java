package com.qualara.ae.security.cred;

import com.qualara.ae.security.Consumer;

/**
 * Interface for a credentials object
 *
 */
public interface Credentials
{
    /**
     * @return entity name of the credentials 
     */
    public String getEntityName();

    /**
     * @return the consumer object
     */
    public Consumer getConsumer();

    /**
     * @return the trusted source of the credentials 
     */
    public String getTrustedSource();

    /**
     * @return realm of the credentials 
     */
    public String getRealm();
}
