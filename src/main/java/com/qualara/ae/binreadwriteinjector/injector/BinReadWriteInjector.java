package com.qualara.ae.binreadwriteinjector.injector;

import com.qualara.ae.binreadwriteinjector.builder.BinReadWriteBuilder;
import com.qualara.ae.orchestrator.engine.ReadWriteInjector;

/**
 * Stores intermediate data of an execution as ASBF (binary) files.
 */
public class BinReadWriteInjector implements ReadWriteInjector {

	/**
	 * One builder, shared by every call to getReadWriteBuilder.
	 */
	private final ReadWriteBuilder builder = new BinReadWriteBuilder();

	@Override
	public ReadWriteBuilder getReadWriteBuilder() {
		return builder;
	}
}
