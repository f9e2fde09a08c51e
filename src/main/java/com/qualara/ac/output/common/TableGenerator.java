package com.qualara.ac.output.common;

/**
 * The older output items' template writer: an item's output through its Velocity template, the
 * item (or its map of values) as "data" and the localization processor as "loc".
 */
public class TableGenerator extends OutputJsonGenerator {

	public TableGenerator(LocalizationProcessorBase localizationProcessor, ResourceLoaderBase resourceLoader) {
		super(localizationProcessor, resourceLoader);
	}

	/** The template's output for texts that need no translation (no "loc"). */
	public static String GeneratorWithoutLocale(String templatePath, Object data) {
		// Each call builds a new generator and resource loader; the template's "loc" is null.
		return new TableGenerator(null, new ResourceLoader()).Generator(templatePath, data);
	}
}
