/*
 * Describes a loadable geo module: a descriptor of fixed identifying strings, the data source type
 * "geospatial", and a fresh GeoDataReadProvider on each request.
 */
package com.qualara.ae.geo.datareadprovider;

import com.qualara.ae.geo.datareadprovider.reader.GeoDataReadProvider;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.reader.DataReadProvider;

/**
 * Contains details about the loadable geo data provider.
 */
public class GeoDataReadProviderModule extends AbstractDataReadProviderModule implements ReleasableModule {

    public GeoDataReadProviderModule() {
    }

    public ModuleDescriptor getModuleDescriptor() {
        // Each call builds a new anonymous descriptor whose getters return fixed literals, so
        // separate instances report identical values.
        return new ModuleDescriptor() {

            public String getModuleName() {
                return "geodatareadprovider";
            }

            public String getVendor() {
                return "Sample Vendor";
            }

            public String getVersion() {
                return "3.5.0.0";
            }

            public String getBuild() {
                return "129";
            }

            public String getCopyright() {
                return "(c) Copyright Sample Vendor 2013";
            }

        };
    }

    @Override
    public String getDataSourceType() {
        // Returned unchanged on every call, so this module always reports the same data source
        // type.
        return "geospatial";
    }

    @Override
    public DataReadProvider getDataReadProvider() {
        // Each call creates a new GeoDataReadProvider, so successive callers never share one
        // reader instance.
        return new GeoDataReadProvider();
    }

}
