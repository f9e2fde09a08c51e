package com.qualara.ae.validation.impl;

import com.qualara.ae.validationdef.SystemAttributesValidator;

import java.util.Map;

/**
 * Accepts any attribute map, including an empty one, without throwing.
 */
public class HcatalogSysAttrsValidatorImpl implements SystemAttributesValidator {

	public void validateAttributes(Map<String, String> systemAttributes) {
		// no attributes are checked for hcatalog sources
	}

}
