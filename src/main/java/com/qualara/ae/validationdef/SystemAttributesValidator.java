package com.qualara.ae.validationdef;

import java.util.Map;

/**
 * 
 {@link SystemAttributesValidator} Validate system attributes for DataSources
 *
 *
 */
public  interface SystemAttributesValidator
{
    /**
     * Validate attributes for a database.
     *
     * @param systemAttributes attributes to validate
     */
    public void validateAttributes(Map<String, String> systemAttributes) ;
}
