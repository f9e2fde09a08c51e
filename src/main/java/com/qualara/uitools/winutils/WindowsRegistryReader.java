/*
 * Reads registry values and sub key names by running the reg command and parsing its text output.
 * Both queries go through reg, which returns the output lines only when run on Windows, finished
 * within ten seconds and exited with 0; otherwise the list is empty. A missing key, a failed run
 * and a non-Windows system therefore all read as nothing found. One shared instance is handed out.
 */
package com.qualara.uitools.winutils;

import com.qualara.uitools.util.TraceSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Reads the Windows registry through the system's reg command. Off Windows nothing is found.
 */
public class WindowsRegistryReader {

	private static final WindowsRegistryReader sInstance = new WindowsRegistryReader();

	public static WindowsRegistryReader getWindowsRegistryReader() {
		return sInstance;
	}

	private static boolean isWindows() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows");
	}

	private static String hive(String h) {
		switch (h.toUpperCase(Locale.ENGLISH)) {
		case "HKEY_LOCAL_MACHINE": return "HKLM";
		case "HKEY_CURRENT_USER": return "HKCU";
		case "HKEY_CLASSES_ROOT": return "HKCR";
		case "HKEY_USERS": return "HKU";
		default: return h;
		}
	}

	private static List<String> reg(String... args) {
		List<String> out = new ArrayList<String>();
		if (!isWindows()) {
			return out;
		}
		List<String> cmd = new ArrayList<String>();
		cmd.add("reg");
		for (String a : args) {
			cmd.add(a);
		}
		try {
			Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
				for (String line = r.readLine(); line != null; line = r.readLine()) {
					out.add(line);
				}
			}
			// The output is read to its end before waiting, so the child never blocks on a full
			// pipe; when the wait times out, || stops before exitValue, which would throw for a
			// running process.
			if (!p.waitFor(10, TimeUnit.SECONDS) || p.exitValue() != 0) {
				out.clear();
			}
		} catch (IOException e) {
			TraceSettings.trace1("Registry read failed: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			out.clear();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			out.clear();
		}
		return out;
	}

	/** The data of the named value under the key, or null when there is none. */
	public String readWinRegistry(String hive, String key, String valueName) {
		for (String line : reg("query", hive(hive) + "\\" + key, "/v", valueName)) {
			String t = line.trim();
			if (t.regionMatches(true, 0, valueName, 0, valueName.length())) {
				// Splits on runs of two or more spaces or a tab into name, type and data, at most
				// three parts so data with single spaces stays whole: "Path    REG_SZ    C:\My
				// Files" gives "C:\My Files".
				String[] parts = t.split("\\s{2,}|\\t", 3);
				return parts.length == 3 ? parts[2].trim() : "";
			}
		}
		return null;
	}

	/** The names of the key's sub keys (empty when the key does not exist). */
	public String[] readSubKeysWinRegistry(String hive, String key) {
		String full = hive(hive) + "\\" + key;
		List<String> subs = new ArrayList<String>();
		for (String line : reg("query", full)) {
			String t = line.trim();
			int slash = t.indexOf('\\');
			String rest = slash < 0 ? "" : t.substring(slash + 1);
			// The key's own line fails the length test; for key "Software\X" the line
			// "HKEY_LOCAL_MACHINE\Software\X\Sub" leaves "Software\X\Sub" and yields "Sub".
			if (rest.length() > key.length() && rest.regionMatches(true, 0, key + "\\", 0, key.length() + 1)) {
				subs.add(rest.substring(key.length() + 1));
			}
		}
		return subs.toArray(new String[0]);
	}

	private WindowsRegistryReader() {
	}
}
