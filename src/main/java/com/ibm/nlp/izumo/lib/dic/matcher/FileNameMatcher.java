/*
 * Configures PosTagConverter with the given XPosSet and a fixed file-name glossary name;
 * newMatcher creates instances.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.nlp.commons.annotation.property.value.XPosSet;

public class FileNameMatcher extends PosTagConverter {

	protected static final String FILENAME_GLOSSARY_NAME = "com.ibm.nlp.commons.filename.FileName";
	
	protected FileNameMatcher(XPosSet xposSet) {
		super(xposSet, FILENAME_GLOSSARY_NAME);
	}

	public static FileNameMatcher newMatcher(XPosSet xposSet) {
		return new FileNameMatcher(xposSet);
	}

}
