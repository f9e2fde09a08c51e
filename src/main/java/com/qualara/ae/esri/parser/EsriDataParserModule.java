package com.qualara.ae.esri.parser;

import com.qualara.ae.iodata.parser.AbstractDataParserRegistrationModule;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.mapservices.restclient.EsriClientApiProvider;
import com.qualara.ae.mapservices.restclient.EsriRestClient;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Registers EsriDataParser under the name "esridataparser_parser" through the base registration
 * module; the base class drives registration, this class only supplies name, class and descriptor.
 */
public class EsriDataParserModule extends AbstractDataParserRegistrationModule implements ReleasableModule {

	 /**
     * Returns the descriptor of this module
     */
    @Override
    public ModuleDescriptor getModuleDescriptor() {
    	// A new anonymous descriptor is built on every call, so callers must not rely on getting
    	// the same instance back.
    	return new ModuleDescriptor() {
			
			@Override
			public String getModuleName() {
			      return "esridataparser";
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

    /**
     * Returns the name of the data parsers being registered
     */
    @Override
    public String getParserName() {
        return "esridata_parser";
    }

    /**
     * Returns the data parsers Class
     */
    @Override
    public Class<? extends Parser> getParserClass() {
        return EsriDataParser.class;
    }

    /**
     * @see com.qualara.ae.iodata.parser.AbstractDataParserRegistrationModule#boot()
     */
    @Override
    public void boot() {
        // The base boot registers the parser; the parser reads the map services through the
        // Esri REST client.
        super.boot();
        ServiceRegistrar.get().registerService(EsriClientApiProvider.class, new EsriRestClient());
    }

    @Override
    public void release() {
        super.release();
        ServiceRegistrar.get().removeService(EsriClientApiProvider.class);
    }
}
