package com.obvezo.cognos.common;

/** The content object properties that the integration asks the content manager for. */
public enum CognosPropEnum {
	/**
	 * The lower-camel-case constant names follow the property names, not Java constant style.
	 */
	searchPath, defaultName, objectClass, hasChildren, hidden, specification, base, metadataModelPackage
}
