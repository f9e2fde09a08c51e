/*
 * Starts a new Java process with the same Java installation as the running JVM, puts together its
 * command line from JVM options, a classpath, a main class and program arguments, and returns the
 * process with stderr merged into stdout, or null if starting fails.
 */
package com.qualara.ae.executiondaemon.utils;

import com.qualara.utilities.collections.ArrayUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class JavaProcessLauncher {
	private static final Logger log = Logger
			.getLogger(JavaProcessLauncher.class);

	public static Process launch(String className, String classpath,
			String[] jreArgs, String[] args) {
		try {
			String javaHome = System.getProperty("java.home");
			String javaBin = javaHome + File.separator + "bin" + File.separator
					+ "java";

			List<String> pargs = new ArrayList<String>();
			pargs.add(javaBin);
			List<String> jvmArg = ArrayUtils.asList(jreArgs);
			pargs.addAll(jvmArg);

			// An explicit classpath is used first; otherwise this JVM's java.class.path is passed
			// on, unless jreArgs already holds an exact "-cp" or "-classpath" element.
			if (classpath != null) {
				if (log.isEnabledFor(Level.DEBUG))
					log.debug("set classpath: " + classpath);
				pargs.addAll(ArrayUtils.asList(new String[] { "-cp", classpath }));
			} else if (!jvmArg.contains("-cp")
					&& !jvmArg.contains("-classpath")) {
				if (log.isEnabledFor(Level.DEBUG))
					log.debug("Auto set worker process classpath: "
							+ System.getProperty("java.class.path"));
				pargs.addAll(ArrayUtils.asList(new String[] { "-cp", System
						.getProperty("java.class.path") }));
			}

			// The main class must follow every JVM option, because java treats anything after it
			// as program arguments.
			pargs.add(className);
			pargs.addAll(ArrayUtils.asList(args));

			ProcessBuilder pb = new ProcessBuilder(pargs);
			// Callers read a single stream, which must be drained or the child may block on full
			// output buffers.
			pb.redirectErrorStream(true);

			if (log.isEnabledFor(Level.DEBUG))
				log.debug("Launching java process with command:"
						+ pb.command());

			Process p = pb.start();

			return p;

		} catch (IOException ex) {
			if (log.isEnabledFor(Level.ERROR))
				log.error(ex);
		}

		// Reached only when start() throws IOException, so callers must check for null.
		return null;
	}

}
