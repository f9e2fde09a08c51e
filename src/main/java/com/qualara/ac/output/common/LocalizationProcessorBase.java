package com.qualara.ac.output.common;

/**
 * Translates the resource keys of the output generators into display text; each model's
 * processor reads its own bundle for the locale it is given.
 */
public abstract class LocalizationProcessorBase implements HelperMethod {

	/**
	 * @param pKey a resource key
	 * @return the translated text of the key
	 */
	public abstract String process(String pKey);

	/**
	 * @param pKey a resource key whose text has placeholders {0}, {1} ...
	 * @param args the values put in for the placeholders
	 * @return the translated text with the values put in
	 */
	public String process(String pKey, Object[] args) {
		// Quotes are doubled so MessageFormat prints apostrophes as written: "Don't {0}" with
		// ["x"] gives "Don't x".
		return java.text.MessageFormat.format(process(pKey).replace("'", "''"), args);
	}
}
