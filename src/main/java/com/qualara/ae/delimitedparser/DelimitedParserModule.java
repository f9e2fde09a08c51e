/*
 * Supplies the fixed registration details for the delimited-text parser: its name, the content
 * types it accepts, the parser class, and a descriptor identifying the module. Each method returns
 * constant values, and the module keeps no state of its own.
 */
package com.qualara.ae.delimitedparser;

import com.qualara.ae.iodata.parser.AbstractDataParserRegistrationModule;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DelimitedParserModule extends AbstractDataParserRegistrationModule
		implements ReleasableModule {

	@Override
	public String getParserName() {
		return "delimited_parser"; //$NON-NLS-1$
	}

	@Override
	public Collection<String> getSupportedMimeTypes() {
		// A new list is built on every call, so a caller that changes the returned collection does
		// not alter what later calls return.
		List<String> mimeTypes = new ArrayList<String>();
		mimeTypes.add("csv"); //$NON-NLS-1$
		mimeTypes.add("text/csv"); //$NON-NLS-1$
		return mimeTypes;
	}

	@Override
	public Class<? extends Parser> getParserClass() {
		return DelimitedParser.class;
	}

	public ModuleDescriptor getModuleDescriptor() {
		// Each call creates a new anonymous descriptor whose values are all fixed constants.
		return new ModuleDescriptor() {
			
			@Override
			public String getModuleName() {
				return "delimitedparser"; //$NON-NLS-1$
			}
			
			@Override
			public String getVendor() {
				return "Example Corp"; //$NON-NLS-1$
			}
			
			@Override
			public String getVersion() {
				return "3.5.0.0"; //$NON-NLS-1$
			}
			
			@Override
			public String getBuild() {
				return "129"; //$NON-NLS-1$
			}
			
			@Override
			public String getCopyright() {
				return "(c) Copyright Example Corp. 2012"; //$NON-NLS-1$
			}
		};
	}
}
