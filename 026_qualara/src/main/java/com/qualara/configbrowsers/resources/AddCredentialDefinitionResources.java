package com.qualara.configbrowsers.resources;

import com.qualara.repository.Copyright;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class AddCredentialDefinitionResources extends AbstractConfigDefinitionResource
{
    /**
     * Lazily created shared instance; there is no synchronization, so two threads calling first at
     * the same moment can each build one.
     */
    private static AddCredentialDefinitionResources instance = null;

    private AddCredentialDefinitionResources(ResourceBundle bundle)
    {
        super(bundle);
    }

    /**
     * Gets the shared instance of the {@link AddCredentialDefinitionResources}, creating it for the
     * specified {@link Locale} on first use. If the locale is <code>null</code> the default locale is used.
     *
     * @param locale
     * @return The {@link AddCredentialDefinitionResources} instance.
     * @throws MissingResourceException
     */
    public static AddCredentialDefinitionResources getInstance(Locale locale) throws MissingResourceException
    {
        // The locale only counts on the first call; later calls get the cached bundle whatever
        // locale they pass.
        if (instance == null) {
            if (locale == null) {
                locale = Locale.getDefault();
            }

            // getBundle throws MissingResourceException when no bundle exists for this base name,
            // and then instance stays null.
            AddCredentialDefinitionResources sdr = new AddCredentialDefinitionResources(
                ResourceBundle.getBundle("com.qualara.configbrowsers.resources.AddCredentialDefinitionResources", locale));

            instance = sdr;
        }

        return instance;
    }
}
