package com.qualara.ae.regexparser;

import com.qualara.ae.iodata.parser.AbstractDataParserRegistrationModule;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

public class RegexParserModule extends AbstractDataParserRegistrationModule implements ReleasableModule
{

	@Override
	public String getParserName()
	{
		return RegexParser.NAME;
	}

	@Override
	public Class<? extends Parser> getParserClass()
	{
		return RegexParser.class;
	}

	@Override
	public ModuleDescriptor getModuleDescriptor()
	{
		// A new anonymous descriptor is built on every call, and all of its values are constants.
		ModuleDescriptor descriptor = new ModuleDescriptor()
		{
			@Override
			public String getModuleName()
			{
				return "regexparser";
			}

			@Override
			public String getVendor()
			{
				return "IBM";
			}

			@Override
			public String getVersion()
			{
				return "3.5.0.0";
			}

			@Override
			public String getBuild()
			{
				return "129";
			}

			@Override
			public String getCopyright()
			{
				return "(c) Copyright IBM Corp. 2012";
			}
		};
		return descriptor;
	}

}
