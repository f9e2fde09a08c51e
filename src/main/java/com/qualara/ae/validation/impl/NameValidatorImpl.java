package com.qualara.ae.validation.impl;

import com.qualara.ae.validationdef.NameValidator;

import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Validates asset names (data sources, projects, ...). Assets are kept as files and folders, so a
 * name must be usable as a single path element: not blank, at most 255 characters, no control
 * characters, no path separators or characters that file systems reject, and not "." or "..".
 */
public class NameValidatorImpl implements NameValidator {

	private static final Logger log = Logger.getLogger(NameValidatorImpl.class);

	private static final int MAX_LENGTH = 255;

	/**
	 * Control characters and / \ : * ? " < > | are rejected anywhere in the name.
	 */
	private static final Pattern INVALID_CHARS = Pattern.compile("[\\p{Cntrl}/\\\\:*?\"<>|]");

	@Override
	public boolean validateName(String name) {
		// Trimming is used only for the blank test, so " a " is valid. "..." is also valid, and
		// the length counts UTF-16 chars.
		boolean valid = name != null && name.trim().length() > 0 && name.length() <= MAX_LENGTH
				&& !INVALID_CHARS.matcher(name).find() && !name.equals(".") && !name.equals("..");
		// Rejected names are logged at info level.
		if (!valid && log.isEnabledFor(Level.INFO)) {
			log.info("Invalid asset name: " + name);
		}
		return valid;
	}
}
