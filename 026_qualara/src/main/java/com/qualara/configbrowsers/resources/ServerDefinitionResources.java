package com.qualara.configbrowsers.resources;

import com.qualara.repository.Copyright;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class ServerDefinitionResources extends AbstractConfigDefinitionResource
{
    /**
     * Lazily created shared instance; it is not synchronized, so concurrent first calls can each
     * create one.
     */
    private static ServerDefinitionResources instance = null;

    private ServerDefinitionResources(ResourceBundle bundle)
    {
        super(bundle);
    }

    /**
     * Gets the shared instance of the {@link ServerDefinitionResources}, creating it for the
     * specified {@link Locale} on first use. If the locale is <code>null</code> the default locale is used.
     *
     * @param locale
     * @return The {@link ServerDefinitionResources} instance.
     * @throws MissingResourceException
     */
    public static ServerDefinitionResources getInstance(Locale locale) throws MissingResourceException
    {
        // Once an instance exists, the locale argument has no effect.
        if (instance == null) {
            if (locale == null) {
                locale = Locale.getDefault();
            }

            // MissingResourceException from getBundle leaves instance null, so a later call
            // retries the lookup.
            ServerDefinitionResources sdr = new ServerDefinitionResources(
                ResourceBundle.getBundle("com.qualara.configbrowsers.resources.ServerDefinitionResources", locale));

            instance = sdr;
        }

        return instance;
    }
}
