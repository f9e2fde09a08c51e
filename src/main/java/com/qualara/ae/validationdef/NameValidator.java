package com.qualara.ae.validationdef;

/**
 * 
 {@link NameValidator} is a name validator that will determine
 * whether a asset name is valid or not
 *
 *
 */
public interface NameValidator
{
    /**
     * Determine whether the supplied name is valid or not.
     *
     * @param name assetName
     * @return true if name is valid, false if it's not
     */
    boolean validateName(String name);
}
