package com.qualara.ac.dataModelBuilder;

import com.qualara.datamodel.Storage;

/**
 * Base of the field input formats: the field's name and discovered storage.
 */
abstract class FieldInputFormatSupport implements FieldInputFormat {
	/**
	 * Both fields are final, so a format's name and storage never change after construction.
	 */
	private final String name;
	private final Storage storage;

	protected FieldInputFormatSupport(String name, Storage storage) {
		this.name = name;
		this.storage = storage;
	}

	protected String getName() {
		return name;
	}

	protected Storage getStorage() {
		return storage;
	}
}
