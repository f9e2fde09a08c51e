/*
 * Checks whether a string compiles as a java.util.regex pattern, returning false and logging the
 * syntax error at INFO instead of throwing.
 */
package com.qualara.ae.validation.impl;

import com.qualara.ae.validationdef.RegexValidator;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Provide implementation of regex expression validator logic.
 * 
 * 
 */
public class RegexValidatorImpl implements RegexValidator {

	private static final Logger log = Logger.getLogger(RegexValidatorImpl.class);

	@Override
	public boolean validateRegexString(String regexStr) {
		try {
			// The compiled pattern is discarded because only success matters; for example, "[a-z"
			// fails with an unclosed character class.
			Pattern.compile(regexStr);
		} catch (PatternSyntaxException e) {
			if (log.isEnabledFor(Level.INFO)) {
				log.info("Invalid regex pattern: " + regexStr + ". Error message: " + e.getMessage());
			}
			return false;
		}

		return true;
	}

}
