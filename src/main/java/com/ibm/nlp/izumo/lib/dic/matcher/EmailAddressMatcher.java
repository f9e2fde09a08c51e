/*
 * Configures PosTagConverter with the given XPosSet and a fixed e-mail address glossary name;
 * newMatcher is the public way to create one.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.nlp.commons.annotation.property.value.XPosSet;

/**
 * 
 * an e-mail address matcher
 *
 */
public class EmailAddressMatcher extends PosTagConverter {

	protected static final String EMAIL_ADDRESS_GLOSSARY_NAME = "com.ibm.nlp.commons.net.EmailAddress";
	
	protected EmailAddressMatcher(XPosSet xposSet) {
		super(xposSet, EMAIL_ADDRESS_GLOSSARY_NAME);
	}

	public static EmailAddressMatcher newMatcher(XPosSet xposSet) {
		return new EmailAddressMatcher(xposSet);
	}

}
