package com.qualara.ac.output.common;

/**
 * Translates the resource keys of the output generators into display text; each model's
 * processor reads its own bundle for the locale it is given.
 */
public abstract class LocalizationProcessorBase {

	/**
	 * @param pKey a resource key
	 * @return the translated text of the key
	 */
	public abstract String process(String pKey);
}
