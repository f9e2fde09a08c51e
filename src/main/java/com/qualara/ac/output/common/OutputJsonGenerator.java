package com.qualara.ac.output.common;

import com.qualara.ac.output.base.util.LogUtils;

import java.io.StringWriter;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * Writes an output item's JSON through its Velocity template: the template sees the item's
 * generator as "data" and the localization processor as "loc".
 */
public class OutputJsonGenerator {
	/**
	 * One engine is shared by every generator and initialized once, when the class loads; each
	 * call gets its own context and writer.
	 */
	private static final VelocityEngine ENGINE = new VelocityEngine();
	static {
		ENGINE.init();
	}

	private final LocalizationProcessorBase localizationProcessor;
	private final ResourceLoaderBase resourceLoader;

	public OutputJsonGenerator(LocalizationProcessorBase localizationProcessor, ResourceLoaderBase resourceLoader) {
		this.localizationProcessor = localizationProcessor;
		this.resourceLoader = resourceLoader;
	}

	/** The localization processor of the item's texts. */
	public LocalizationProcessorBase getProcessor() {
		return localizationProcessor;
	}

	/** The template's output for the item, null when the template is missing or fails. */
	public String Generator(String templatePath, Object data) {
		String template = resourceLoader.loadResource(templatePath);
		if (template == null) {
			LogUtils.getInstance().setAttribute("template", templatePath).logError("output template missing");
			return null;
		}
		VelocityContext context = new VelocityContext();
		context.put("data", data);
		context.put("loc", localizationProcessor);
		StringWriter out = new StringWriter();
		try {
			// Velocity reports template errors as runtime exceptions. They are logged and give
			// null, as a missing template does, so callers must check the result for null.
			ENGINE.evaluate(context, out, templatePath, template);
		} catch (RuntimeException e) {
			LogUtils.getInstance().addException(e).logError("output template failed");
			return null;
		}
		return out.toString();
	}
}
