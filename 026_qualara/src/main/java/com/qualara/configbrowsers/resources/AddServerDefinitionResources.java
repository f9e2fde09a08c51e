package com.qualara.configbrowsers.resources;

import com.qualara.repository.Copyright;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class AddServerDefinitionResources extends AbstractConfigDefinitionResource
{
    /**
     * Lazily created shared instance; it is not synchronized, so concurrent first calls can each
     * create one.
     */
    private static AddServerDefinitionResources instance = null;

    private AddServerDefinitionResources(ResourceBundle bundle)
    {
        super(bundle);
    }

    /**
     * Gets the shared instance of the {@link AddServerDefinitionResources}, creating it for the
     * specified {@link Locale} on first use. If the locale is <code>null</code> the default locale is used.
     *
     * @param locale
     * @return The {@link AddServerDefinitionResources} instance.
     * @throws MissingResourceException
     */
    public static AddServerDefinitionResources getInstance(Locale locale) throws MissingResourceException
    {
        // The locale matters only on the first call; after that the cached instance is returned
        // for any locale.
        if (instance == null) {
            if (locale == null) {
                locale = Locale.getDefault();
            }

            // If the bundle is missing, MissingResourceException propagates and the next call
            // tries again.
            AddServerDefinitionResources sdr = new AddServerDefinitionResources(
                ResourceBundle.getBundle("com.qualara.configbrowsers.resources.AddServerDefinitionResources", locale));

            instance = sdr;
        }

        return instance;
    }
}
