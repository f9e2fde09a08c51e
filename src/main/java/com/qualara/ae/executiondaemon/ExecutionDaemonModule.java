/*
 * Boots the execution daemon. It builds JVM options and worker-process arguments from system
 * properties and Config, and creates a Daemon with them. It registers that daemon with the service
 * registrar, then starts it with a callback that logs the boot status. A shutdown hook later looks
 * the daemon up again through the registrar to shut it down. The module also describes itself by
 * name, vendor, version and build.
 */
package com.qualara.ae.executiondaemon;

import com.qualara.ae.executiondaemon.server.Daemon;
import com.qualara.ae.executiondaemon.server.ProcArgs;
import com.qualara.ae.module.Module;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.executionshellprotocol.daemon.GetStatus;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class is the entry point to activate the module. It boots components and setup any attributes specific for this particular module
 */
public class ExecutionDaemonModule implements Module {

    /**
     * The logger is keyed on the Daemon class, so this module's log lines share the daemon's
     * category.
     */
    private static final Logger log = Logger.getLogger(Daemon.class);

    /** Boots the daemon */
    public void boot() {
        String profile = System.getProperty("config.profile");
        // A missing profile becomes an empty string, giving -Dconfig.profile= rather than the text
        // null; the next three properties are passed as they are, so an unset one yields, for
        // example, -Dconfig.folder.path=null.
        profile = profile == null ? "" : profile;
        List<String> args = new ArrayList<String>();
        args.add("-Dconfig.profile=" + profile);
        args.add("-Dconfig.folder.path=" + System.getProperty("config.folder.path"));
        args.add("-Dlog4j.configuration=" + System.getProperty("log4j.configuration"));
        args.add("-Djava.library.path=" + System.getProperty("java.library.path"));
        // JVM settings are split on runs of whitespace, so the default value yields three separate
        // arguments: -Xms512m, -Xmx1024m and -server.
        args.addAll(Arrays.asList(Config.getString("ae.jvm.settings", "-Xms512m -Xmx1024m -server").split("\\s+")));

        final Daemon daemon = new Daemon(new ProcArgs.Builder()
                .setJreArgs(args.toArray(new String[args.size()]))
                .setProcessArgs(Config.getString("ae.args", "").split("\\s+"))
                .setProcessClass("com.qualara.executionprocess.Main")
                .setProcessPoolSize(Config.getInt("ae.pool.size", 2))
                .build());

        // Registering before boot means the shutdown hook can later get this same daemon back from
        // the registrar.
        ServiceRegistrar.get().registerService(Daemon.class, daemon);

        daemon.boot(new Function1Unit<GetStatus.StatusResponse>() {
            @Override
            public void apply(GetStatus.StatusResponse status) {
                if (log.isEnabledFor(Level.INFO)) {
                    log.info("Execution daemon started with : " + status);
                }
            }
        });

        // On JVM exit the daemon is fetched from the registrar and shut down, which stops its
        // active and idle workers.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                ServiceRegistrar.get().getService(Daemon.class).shutDown();
            }
        }, "ExecutionDaemonModule - shudown hook"));
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        return new ModuleDescriptor() {
            public String getModuleName() {
                return "executiondaemon";
            }
            public String getVendor() {
                return "Examplesoft";
            }
            public String getVersion() {
                return "2.0.0.0";
            }
            public String getBuild() {
                return "430";
            }
            public String getCopyright() {
                return "(c) Copyright Examplesoft Corp. 2011, 2012";
            }
        };
    }

}
