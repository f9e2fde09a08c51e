/*
 * Hands out validator implementations and creates a new object on each call. Per-instance state,
 * such as PathValidatorImpl's cached root, is therefore not shared between callers.
 */
package com.qualara.ae.validation.impl;

import com.qualara.ae.client.meta.DataSourceType;
import com.qualara.ae.validationdef.NameValidator;
import com.qualara.ae.validationdef.PathValidator;
import com.qualara.ae.validationdef.RegexValidator;
import com.qualara.ae.validationdef.SystemAttributesValidator;
import com.qualara.ae.validationdef.ValidatorProvider;

public class ValidatorProviderImpl implements ValidatorProvider {

	@Override
	public NameValidator getNameValidator() {
		return new NameValidatorImpl();
	}

	@Override
	public PathValidator getPathValidator() {
		return new PathValidatorImpl();
	}

	@Override
	public SystemAttributesValidator getSystemAttributesValidator(DataSourceType dataSourceType) {
		SystemAttributesValidator validator;
		// Only hcatalog and sql sources get a validator; file, geospatial and any other type yield
		// null, which callers must handle. A null dataSourceType makes the switch throw
		// NullPointerException.
		switch (dataSourceType) {
		case file: // fall through
		case geospatial:
			validator = null;
			break;
		case hcatalog:
			validator = new HcatalogSysAttrsValidatorImpl();
			break;
		case sql:
			validator = new SqlSysAttrsValidatorImpl();
			break;
		default:
			validator = null;
			break;
		}
		return validator;
	}

	@Override
	public RegexValidator getRegexValidator() {
		return new RegexValidatorImpl();
	}

}
