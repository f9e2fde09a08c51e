/*
 * Plugs the M3R map-reduce engine into the module system. boot registers a runner builder named
 * "m3r" once the map-reduce registrar service is available. It then installs a registrar that maps
 * location-info class names to split builders, starts the X10 engine and registers this module as
 * a service. release undoes these steps, and close only stops the engine.
 */
package com.qualara.ae.m3r;

import com.ibm.m3r.java.impl.X10Engine;
import com.qualara.ae.geo.datareadprovider.reader.GeoLocInfo;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.sharedobjectmodel.locations.CompositeLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.ModelLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.RecordChannelLocInfo;
import com.qualara.ae.transform.sql.reader.SqlLocInfo;
import com.qualara.mapreduce.MapReduceRegistrar;
import com.qualara.mapreduce.job.JobRunner;
import com.qualara.mapreduce.job.JobRunnerBuilder;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.Closeable;
import java.io.IOException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class M3RModule implements ReleasableModule, Closeable {
    private static Logger log = LogManager.getLogger(M3RModule.class);
    
	public void boot() {
	    // The listener defers registration until the registrar service exists. Each build returns
	    // a new M3RJobRunner, so per-run state is not shared between builds.
	    ServiceRegistrar.get().onService(MapReduceRegistrar.class, new ServiceRegistrar.ServiceListener() {
            public void available() {
                MapReduceRegistrar mrService = ServiceRegistrar.get().getService(MapReduceRegistrar.class);
                mrService.registerMapReduceRunner(new JobRunnerBuilder() {
                    public JobRunner build() { return new M3RJobRunner(); }
                    public String getName() { return "m3r"; }
                });
            }
        });
	    
	    ServiceRegistrar.get().registerService(M3RInputSplitBuilderRegistrar.class, new M3RInputSplitBuilderRegistrar());
		// The registrar is registered and then fetched back through ServiceRegistrar. Builders are
		// keyed by the fully qualified name of each LocInfo class, so a lookup must use the exact
		// class's getName.
		M3RInputSplitBuilderRegistrar h = ServiceRegistrar.get().getService(M3RInputSplitBuilderRegistrar.class);
		h.register(FileLocInfo.class.getName(), new M3RFileSplit());
		h.register(ModelLocInfo.class.getName(), new M3RModelInputSplit());
		h.register(SqlLocInfo.class.getName(), new M3RSqlInputSplitBuilder());
		h.register(CompositeLocInfo.class.getName(), new M3RCompositeInputSplitBuilder());
		// Passing true makes record-channel splitting use the freshIterators strategy.
		h.register(RecordChannelLocInfo.class.getName(), new RecordChannelInputSplitBuilder(true));    
		h.register(GeoLocInfo.class.getName(), new M3RGeometrySplit());    
		if (log.isEnabled(Level.INFO)) {
            log.info("X10_NTHREADS " + System.getenv().get("X10_NTHREADS"));
        }
		//start the X10 engine with the configured number of threads per place
		X10Engine.start();
		// The engine is started before its native thread count is set; the count comes from
		// mmr.threads, defaulting to 2 here.
		X10Engine.getEngine().setNativeThreadsPerPlace(Config.getInt("mmr.threads", 2));
		ServiceRegistrar.get().registerService(M3RModule.class, this);
	}


	@Override
	public ModuleDescriptor getModuleDescriptor() {
		return new ModuleDescriptor() {
			@Override
			public String getModuleName() {
				
				return "m3rmapreduce";
			}

			@Override
			public String getVendor() {
				return "Example Vendor";
			}

			@Override
			public String getVersion() {
				return "3.5.0.0";
			}

			@Override
			public String getBuild() {

				return "129";
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright Example Vendor 2012";
			}
			
		};
	}
	
	@Override
	public void close() throws IOException {
	    X10Engine.stop();
	}

    @Override
    public void release() {
        // The runner is unregistered under the same "m3r" name used in boot; that step is skipped
        // if the registrar service is no longer present.
        ServiceRegistrar.get().removeService(M3RModule.class );
        X10Engine.stop();
        ServiceRegistrar.get().removeService(M3RInputSplitBuilderRegistrar.class);
        MapReduceRegistrar mrService = ServiceRegistrar.get().getServiceOrNull(MapReduceRegistrar.class);
        if (mrService != null) mrService.unRegisterMapReduceRunner("m3r");
    }
}
