package com.qualara.configbrowsers.resources;

import com.qualara.repository.Copyright;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class CredentialDefinitionResources extends AbstractConfigDefinitionResource
{
    /**
     * Lazily created shared instance with no synchronization; racing first calls may each build a
     * separate one.
     */
    private static CredentialDefinitionResources instance = null;

    private CredentialDefinitionResources(ResourceBundle bundle)
    {
        super(bundle);
    }

    /**
     * Gets the shared instance of the {@link CredentialDefinitionResources}, creating it for the
     * specified {@link Locale} on first use. If the locale is <code>null</code> the default locale is used.
     *
     * @param locale
     * @return The {@link CredentialDefinitionResources} instance.
     * @throws MissingResourceException
     */
    public static CredentialDefinitionResources getInstance(Locale locale) throws MissingResourceException
    {
        // Only the first caller's locale is used; every later locale argument is ignored.
        if (instance == null) {
            if (locale == null) {
                locale = Locale.getDefault();
            }

            // A missing bundle throws MissingResourceException here and instance stays unset, so
            // the next call retries.
            CredentialDefinitionResources sdr = new CredentialDefinitionResources(
                ResourceBundle.getBundle("com.qualara.configbrowsers.resources.CredentialDefinitionResources", locale));

            instance = sdr;
        }

        return instance;
    }
}
