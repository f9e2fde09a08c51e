package com.qualara.ae.validationdef;

import com.qualara.ae.client.meta.DataSourceType;

/**
 * Gives access to the name, regex, path and system attribute validators. Only the system
 * attributes validator depends on an argument, chosen by the DataSourceType of the data source
 * being checked.
 */
public interface ValidatorProvider
{
    /**
     * @return name validator
     */
    NameValidator getNameValidator();

    /**
     * @return regex validator
     */
    RegexValidator getRegexValidator();

    /**
     * @return path validator
     */
    PathValidator getPathValidator();

    /**
     * @param provider A DataSourceType enumeration value
     *
     * @return SystemAttributesValidator
     */
    SystemAttributesValidator getSystemAttributesValidator(DataSourceType provider);
}
