/*
 * Plugs the shapefile parser into the module system. Its overrides give the registration base
 * class the parser name and class; boot also publishes a builder service and release withdraws it.
 * A fixed descriptor identifies the module.
 */
package com.qualara.ae.shapefile.parser;

import com.qualara.ae.iodata.parser.AbstractDataParserRegistrationModule;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 *
 * Module that provides an implementation of the shape file parser
 *
 */
public class ShapeFileParserModule extends
		AbstractDataParserRegistrationModule implements ReleasableModule {

	@Override
	public void boot() {
		super.boot();
		// This runs after the base boot. The lambda makes a fresh ShapeFileParser on every build
		// call, so no two callers share a parser instance.
		ServiceRegistrar.get().registerService(ShapeFileParserBuilder.class,
				(ShapeFileParserBuilder) () -> new ShapeFileParser());
	}

	@Override
	public void release() {
		super.release();

		// removeService is called only when a builder is currently registered, so a release with
		// no builder in place does nothing beyond the base release.
		ShapeFileParserBuilder service = ServiceRegistrar.get().getServiceOrNull(
				ShapeFileParserBuilder.class);
		if (service != null) {
			ServiceRegistrar.get().removeService(ShapeFileParserBuilder.class);
		}
	}

	@Override
	public String getParserName() {
		return ShapeFileParserConstant.PARSER_NAME;
	}

	@Override
	public Class<? extends Parser> getParserClass() {
		return ShapeFileParser.class;
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		return new ModuleDescriptor() {
			@Override
			public String getModuleName() {
				return "shapefileparser";
			}

			@Override
			public String getVendor() {
				return "IBM";
			}

			@Override
			public String getVersion() {
				return "2.0.0.0";
			}

			@Override
			public String getBuild() {
				return "430";
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright IBM Corp. 2013";
			}
		};
	}

}
