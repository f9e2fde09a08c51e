package com.qualara.ae.fixedparser;

import com.qualara.ae.iodata.parser.AbstractDataParserRegistrationModule;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

public class FixedParserModule extends AbstractDataParserRegistrationModule implements ReleasableModule {

	@Override
	public String getParserName() {
		return FixedParser.NAME;
	}
	
	@Override
	public Class<? extends Parser> getParserClass() {
		return FixedParser.class;
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// Each call builds a new descriptor object, though every value it returns is a constant.
		return new ModuleDescriptor() {
			@Override
			public String getModuleName() {
				return "fixedparser";
			}

			@Override
			public String getVendor() {
				return "Example Vendor";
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
				return "(c) Copyright Example Vendor 2012";
			}
		};
	}
}
