/*
 * Holds the daemon's launch settings, filled either by decode from argv or by Builder. Getters for
 * the pool size and connection limit fall back to defaults when the stored value is not positive.
 * The copy constructor copies each field, so array fields are shared with the source rather than
 * duplicated.
 */
package com.qualara.ae.executiondaemon.server;

import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProcArgs {
	public static final String OPTION_MAX_CONNECTIONS = "-maxconnections";
	public static final String OPTION_PROCESS_POOLSIZE = "-processpoolsize";
	public static final String OPTION_HOST = "-host";
	public static final String OPTION_JREARGS = "-jreargs";
	public static final String OPTION_PROCESSCLASS = "-processclass";
	public static final String OPTION_PROCESSCLASSPATH = "-processclasspath";
	public static final String OPTION_PROCESSARGS = "-processargs";
	public static final String OPTION_NODIAG = "-nodiag";
	/**
	 * Options that end a -jreargs list.
	 */
	private static final Set<String> ALL_OPTIONS = new HashSet<String>();
	/**
	 * Returned by getProcessPoolSize when processPoolSize is 0 or less.
	 */
	private static final int DEFAULT_PROCESS_POOL_SIZE = 5;
	private static final int DEFAULT_MAX_CONNECTIONS = 20;
	static {
		ALL_OPTIONS.add(OPTION_MAX_CONNECTIONS);
		ALL_OPTIONS.add(OPTION_PROCESS_POOLSIZE);
		ALL_OPTIONS.add(OPTION_HOST);
		ALL_OPTIONS.add(OPTION_JREARGS);
		ALL_OPTIONS.add(OPTION_PROCESSCLASS);
		ALL_OPTIONS.add(OPTION_PROCESSCLASSPATH);
		ALL_OPTIONS.add(OPTION_PROCESSARGS);
		ALL_OPTIONS.add(OPTION_NODIAG);
	}
	public ProcArgs() {
	}
	/**
	 * A null argument leaves every field at its default.
	 */
	public ProcArgs(ProcArgs p) {
		if (p != null) {
			maxConnections = p.maxConnections;
			processPoolSize = p.processPoolSize;
			hostName = p.hostName;
			jreArgs = p.jreArgs;
			processClass = p.processClass;
			processClasspath = p.processClasspath;
			processArgs = p.processArgs;
			diag = p.diag;
		}
	}
	/**
	 * -1 marks unset; the getters replace any value of 0 or less with a default.
	 */
	private int maxConnections = -1;
	private int processPoolSize = -1;
	private String hostName = "localhost";
	private String[] jreArgs = new String[0];
	private String processClass = "";
	/**
	 * Stays null unless -processclasspath or the Builder sets it.
	 */
	private String processClasspath;
	private String[] processArgs = new String[0];
	/**
	 * Only -nodiag clears this; Builder has no setter for it, so built instances keep true.
	 */
	private boolean diag = true;
	public boolean isDiag() {
		return diag;
	}
	/**
	 * E.g. "-processpoolsize 0" stores 0, and the getter returns 5.
	 */
	public int getProcessPoolSize() {
		if (processPoolSize > 0) {
			return processPoolSize;
		}
		return DEFAULT_PROCESS_POOL_SIZE;
	}
	public int getMaxConnections() {
		if (maxConnections > 0) {
			return maxConnections;
		}
		return DEFAULT_MAX_CONNECTIONS;
	}
	public String getHostName() {
		return hostName;
	}
	public String[] getJreArgs() {
		return jreArgs;
	}
	public String getProcessClass() {
		return processClass;
	}
	public String getProcessClasspath() {
		return processClasspath;
	}
	public String[] getProcessArgs() {
		return processArgs;
	}
	/**
	 * Scans tokens left to right; value options consume the next token, unknown tokens are
	 * skipped, and a value option given as the last token indexes past the end of args.
	 */
	public static ProcArgs decode(String... args) {
		final ProcArgs pa = new ProcArgs();
		for (int i = 0; i < args.length; i++) {
			// Only the option token is trimmed for matching; numeric values go to
			// StringUtils.toInt untrimmed.
			String arg = args[i].trim();
			if (arg.equals(OPTION_MAX_CONNECTIONS)) {
				i++;
				pa.maxConnections = StringUtils.toInt(args[i], -1);
			} else if (arg.equals(OPTION_PROCESS_POOLSIZE)) {
				i++;
				pa.processPoolSize = StringUtils.toInt(args[i], -1);
			} else if (arg.equals(OPTION_HOST)) {
				i++;
				pa.hostName = args[i].trim();
			} else if (arg.equals(OPTION_JREARGS)) {
				List<String> jreArgList = new ArrayList<String>();
				// Collects tokens until one equals an option name exactly; e.g. "-jreargs -Xmx1g
				// -Da=1 -host h" gives [-Xmx1g, -Da=1] and leaves -host for the next pass.
				while (((i + 1) < args.length) && (!ALL_OPTIONS.contains(args[i + 1]))) {
					i++;
					jreArgList.add(args[i]);
				}
				pa.jreArgs = jreArgList.toArray(new String[jreArgList.size()]);
			} else if (arg.equals(OPTION_PROCESSCLASS)) {
				i++;
				pa.processClass = args[i].trim();
			} else if (arg.equals(OPTION_PROCESSCLASSPATH)) {
				i++;
				pa.processClasspath = args[i].trim();
			} else if (arg.equals(OPTION_PROCESSARGS)) {
				// Takes every remaining token, option names included; e.g. with 6 args and
				// -processargs at i=3 the count is 2, copying args[4] and args[5].
				int processArgCount = args.length - (i + 1);
				pa.processArgs = new String[processArgCount];
				for (int argIndex = 0; argIndex < processArgCount; argIndex++) {
					pa.processArgs[argIndex] = args[argIndex + (i + 1)];
				}
				// Moves i to the last token so the loop ends.
				i = i + processArgCount;
			} else if (arg.equals(OPTION_NODIAG)) {
				// flag without a value
				pa.diag = false;
			}
		}
		return pa;
	}
	public String toString() {
		return "ProcArgs [maxConnections=" + maxConnections + ", processPoolSize=" + processPoolSize + ", hostName=" + hostName + ", jreArgs="
				+ Arrays.toString(jreArgs) + ", processClass=" + processClass + ", processClasspath=" + processClasspath + ", processArgs="
				+ Arrays.toString(processArgs) + ", diag=" + diag + "]";
	}
	/**
	 * build returns a copy, so later setter calls do not change a ProcArgs already built.
	 */
	public static class Builder {
		private ProcArgs f = new ProcArgs();
		public Builder() {
		}
		public Builder setConnectionsPoolSize(int connectionsPoolSize) {
			f.maxConnections = connectionsPoolSize;
			return this;
		}
		public Builder setProcessPoolSize(int processPoolSize) {
			f.processPoolSize = processPoolSize;
			return this;
		}
		public Builder setHostName(String hostName) {
			f.hostName = hostName;
			return this;
		}
		public Builder setJreArgs(String... jreArgs) {
			f.jreArgs = jreArgs;
			return this;
		}
		public Builder setProcessClass(String processClass) {
			f.processClass = processClass;
			return this;
		}
		public Builder setProcessClasspath(String processClasspath) {
			f.processClasspath = processClasspath;
			return this;
		}
		public Builder setProcessArgs(String... processArgs) {
			f.processArgs = processArgs;
			return this;
		}
		public ProcArgs build() {
			return new ProcArgs(f);
		}
	}
}
