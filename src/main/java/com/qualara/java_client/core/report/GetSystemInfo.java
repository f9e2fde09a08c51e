/*
 * Collects operating system, CPU, memory and screen details through platform shell commands and
 * AWT queries and returns them as JSON for crash reports. A single eagerly created instance runs
 * the OS, CPU, total-memory and screen queries once in its private constructor and caches the
 * results in fields, so later getters return those same objects. Only getMemoryInfo runs a new
 * free-memory command on each call. Every query switches on OSInfo.getOSType to a MAC, WIN or
 * LINUX variant; any other type yields an empty object or an empty string. The per-platform
 * methods start a command and read the first lines of its standard output; on IOException they
 * print the stack trace and return whatever was filled so far.
 */
package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.DisplayMode;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
*
* Get system information api
*
*/

public class GetSystemInfo {
	/**
	 * Created during class initialization, so all the external commands in the constructor run the
	 * first time the class is used.
	 */
	private static GetSystemInfo sInstance = new GetSystemInfo();
	/**
	 * Results cached by the constructor; they stay fixed for the life of the process.
	 */
	private JSONObject mCPUInfo;
	private String mTotalMemorySize;
	private JSONObject mOSInfo;
	private JSONArray mScreenInfo;
	
	public static GetSystemInfo getInstance() {
		return sInstance;
	}
	
	public JSONObject getCPUInfo() {
		return mCPUInfo;
	}
	
	/**
	 * Size is the cached total and Free is queried again on each call; both are formatted by
	 * MEMORY_FORMAT, e.g. 7.85GB.
	 */
	public JSONObject getMemoryInfo() {
		JSONObject memory = new JSONObject();
		memory.put("Size", mTotalMemorySize);
		memory.put("Free", getFreeMemorySize(OSInfo.getOSType()));
		return memory;
	}
	
	public JSONObject getOSInfo() {
		return mOSInfo;
	}

	public JSONArray getScreenInfo() {
		return mScreenInfo;
	}
	
	private GetSystemInfo() {
		
		OSInfo.OSType currentOs = OSInfo.getOSType();
		mCPUInfo = getCPUInfo(currentOs);
		mTotalMemorySize = getTotalMemorySize(currentOs);
		mOSInfo = getOSInfo(currentOs);
		
		// Each screen device gets one object with its display mode size, pixel depth and bounds.
		// In a headless environment getScreenDevices throws HeadlessException, which is swallowed,
		// so the array stays empty.
		mScreenInfo = new JSONArray();
		try {
			GraphicsDevice[] gs = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			for (GraphicsDevice gd : gs) {
				DisplayMode displayMode = gd.getDisplayMode();
				GraphicsConfiguration defaultConfiguration = gd.getDefaultConfiguration();
				Rectangle b = defaultConfiguration.getBounds();
				
				JSONObject s = new JSONObject();
				s.put("Width", displayMode.getWidth());
				s.put("Height", displayMode.getHeight());
				// PixelSize is the bits per pixel of the default configuration's color model.
				s.put("PixelSize", defaultConfiguration.getColorModel().getPixelSize());
				
				JSONObject bound = new JSONObject();
				// Bound places the screen within the virtual desktop, so MinX and MinY can be
				// non-zero for a secondary monitor.
				bound.put("MinX", b.getMinX());
				bound.put("MinY", b.getMinY());
				bound.put("Width", b.getWidth());
				bound.put("Height", b.getHeight());
				
				s.put("Bound", bound);
				mScreenInfo.add(s);
			}
		}
		catch (HeadlessException e) {
		}
	}
	
	/**
	 * The initial empty object is returned only for an OS type that matches no case.
	 */
	private JSONObject getCPUInfo(OSInfo.OSType currentOs) {
		JSONObject cpuinfo =  new JSONObject();
		switch (currentOs) {
		case MAC:
			cpuinfo = getCPUInfoOnMacOS();
			break;
		case WIN:
			cpuinfo = getCPUInfoOnWindows();
			break;
		case LINUX:
			cpuinfo = getCPUInfoOnLinux();
			break;
		default:
			break;
		}
		
		return cpuinfo;
	}
	
	/**
	 * An unmatched OS type returns the empty string, and getFreeMemorySize below follows the same
	 * pattern.
	 */
	private String getTotalMemorySize(OSInfo.OSType currentOs) {
		String size = "";
		switch (currentOs) {
		case MAC:
			size = getTotalMemorySizeOnMacOS();
			break;
		case WIN:
			size = getTotalMemorySizeOnWindows();
			break;
		case LINUX:
			size = getTotalMemorySizeOnLinux();
			break;
		default:
			break;
		}
		
		return size;
	}
	
	private String getFreeMemorySize(OSInfo.OSType currentOs) {
		String size = "";
		switch (currentOs) {
		case MAC:
			size = getFreeMemorySizeOnMacOS();
			break;
		case WIN:
			size = getFreeMemorySizeOnWindows();
			break;
		case LINUX:
			size = getFreeMemorySizeOnLinux();
			break;
		default:
			break;
		}
		
		return size;
	}
	
	private JSONObject getOSInfo(OSInfo.OSType currentOs) {
		JSONObject OSInfo = new JSONObject();
		switch (currentOs) {
		case MAC:
			OSInfo = getOSInfoOnMacOS();
			break;
		case WIN:
			OSInfo = getOSInfoOnWindows();
			break;
		case LINUX:
			OSInfo = getOSInfoOnLinux();
			break;
		default:
			break;
		}
		
		return OSInfo;
	}
	
	/**
	 * sysctl -n prints each requested value on its own line in the order asked: brand string,
	 * thread count, then frequency in Hz. The three readLine calls map these to Type, Count and
	 * Frequency.
	 */
	private JSONObject getCPUInfoOnMacOS() {
		JSONObject result = new JSONObject();
		String shellCmd = "sysctl -n machdep.cpu.brand_string machdep.cpu.thread_count hw.cpufrequency";
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String type = input.readLine();
			String count = input.readLine();
			double frequency = Double.parseDouble(input.readLine());
			result.put("Type", type);
			result.put("Count", count);
			// Converts Hz to MHz by dividing by one million and truncating, so 2400000000 gives
			// 2400.
			result.put("Frequency", (int)(frequency / 1000000));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * After the header line, the code reads each row's column 0 as clock speed, column 1 as name
	 * and column 2 as logical processor count.
	 */
	private JSONObject getCPUInfoOnWindows() {
		JSONObject result = new JSONObject();
		String shellCmd = "wmic cpu get MaxClockSpeed, Name, NumberOfLogicalProcessors";
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			int count = 0;
			String type = "";
			String line = "";
			int frequency = 0;
			input.readLine();	// Index line
			while (null != (line = input.readLine())) {
				// Blank lines in the output are skipped.
				if (line.length() > 0) {
					// Splitting on two or more whitespace characters keeps single spaces inside
					// the CPU name, so "2400  Intel Core i5  4" gives three items.
					String[] items = line.split("\\s{2,}");
					frequency = (int)(Double.parseDouble(items[0]));
					type = items[1];
					int i = Integer.parseInt(items[2]);
					// Logical processors are summed over all rows, while frequency and type keep
					// the last row's values; two rows with 4 each give a Count of 8.
					count += i;
				}
			}
			
			result.put("Type", type);
			result.put("Count", count);
			result.put("Frequency", frequency);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Three separate shells read /proc/cpuinfo: the distinct model names, the number of processor
	 * lines, and the distinct cpu MHz values with everything up to ": " removed. Only the first
	 * output line of each is read.
	 */
	private JSONObject getCPUInfoOnLinux() {
		JSONObject result = new JSONObject();
		String[] shellCmd1 = {"/bin/sh", "-c", "cat /proc/cpuinfo | grep \'model name\' | uniq | sed 's/.*: //'"};
		String[] shellCmd2 = {"/bin/sh", "-c", "cat /proc/cpuinfo | grep processor | wc -l"};
		String[] shellCmd3 = {"/bin/sh", "-c", "cat /proc/cpuinfo | grep \'cpu MHz\' | uniq | sed 's/.*: //'"};
		
		try {
			Process process = Runtime.getRuntime().exec(shellCmd1);
			BufferedReader input1 = new BufferedReader(new InputStreamReader(process.getInputStream()));
			process = Runtime.getRuntime().exec(shellCmd2);
			BufferedReader input2 = new BufferedReader(new InputStreamReader(process.getInputStream()));
			process = Runtime.getRuntime().exec(shellCmd3);
			BufferedReader input3 = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String count = input2.readLine();
			String type = input1.readLine();
			String mhz = input3.readLine();
			// A missing MHz line yields 0; otherwise the value is truncated, so 2394.998 gives
			// 2394.
			int frequency = (mhz != null) ? (int)(Double.parseDouble(mhz)) : 0;
			result.put("Type", type);
			// Count stays the text printed by wc -l rather than a number.
			result.put("Count", count);
			result.put("Frequency", frequency);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * hw.memsize is in bytes, so dividing by GIGA_BYTE gives gigabytes; 17179869184 gives 16.00GB.
	 */
	private String getTotalMemorySizeOnMacOS() {
		StringBuilder result = new StringBuilder();
		String shellCmd = "sysctl -n hw.memsize";
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			double size = Double.parseDouble(input.readLine());
			double totalMemorySize = size / ICrashReportConstants.GIGA_BYTE;
			result.append(String.format(ICrashReportConstants.MEMORY_FORMAT, totalMemorySize));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result.toString();
	}
	
	private String getTotalMemorySizeOnWindows() {
		StringBuilder result = new StringBuilder();
		// Only the first non-blank line after the header is parsed; if none is found size stays 0
		// and the result is 0.00GB.
		String shellCmd = "wmic memphysical get MaxCapacity";
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			double size = 0;
			String line = "";
			input.readLine();	// Index line
			while (null != (line = input.readLine())) {
				if (line.length() > 0) {
					size = Double.parseDouble(line);
					break;
				}
			}
			
			// Kilobytes divided by 1024*1024 gives gigabytes, so 16777216 gives 16.00GB.
			double totalMemorySize = size / ICrashReportConstants.MEGA_BYTE;	// size in Kilobytes
			result.append(String.format(ICrashReportConstants.MEMORY_FORMAT, totalMemorySize));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result.toString();
	}
	
	private String getTotalMemorySizeOnLinux() {
		StringBuilder result = new StringBuilder();
		// MemTotal in /proc/meminfo is in kB, and the two sed steps keep only the number.
		// "MemTotal:  8048576 kB" becomes 8048576, which formats as 7.68GB.
		String[] shellCmd = {"/bin/sh", "-c", "cat /proc/meminfo | grep 'MemTotal' | sed 's/.*: *//' | sed 's/ .*//'"};
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			double size = Double.parseDouble(input.readLine());
			double totalMemorySize = size / ICrashReportConstants.MEGA_BYTE;
			result.append(String.format(ICrashReportConstants.MEMORY_FORMAT, totalMemorySize));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result.toString();
	}
	
	private String getFreeMemorySizeOnMacOS() {
		StringBuilder result = new StringBuilder();
		// Takes the sixth whitespace-separated field of the PhysMem line from one top sample and
		// strips every non-digit, so "512M" becomes 512. Dividing by KILO_BYTE treats that number
		// as megabytes, giving 0.50GB.
		String[] shellCmd = {"/bin/sh", "-c", "top -l1 | awk '/PhysMem/ {print $6}'"};
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String unusedInfo = input.readLine();
			double size = Double.parseDouble(Pattern.compile("[^0-9]").matcher(unusedInfo).replaceAll("").trim());
			double freeMemorySize = size / ICrashReportConstants.KILO_BYTE;
			result.append(String.format(ICrashReportConstants.MEMORY_FORMAT, freeMemorySize));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result.toString();
	}
	
	private String getFreeMemorySizeOnWindows() {
		StringBuilder result = new StringBuilder();
		// FreePhysicalMemory is read like MaxCapacity: the first non-blank row after the header,
		// in kilobytes, converted with the same division to gigabytes.
		String shellCmd = "wmic os get FreePhysicalMemory";
		try {
			Process process =  Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			double size = 0;
			String line = "";
			input.readLine();	// Index line
			while (null != (line = input.readLine())) {
				if (line.length() > 0) {
					size = Double.parseDouble(line);
					break;
				}
			}
			
			double freeMemorySize = size / ICrashReportConstants.MEGA_BYTE;	// size in Kilobytes
			result.append(String.format(ICrashReportConstants.MEMORY_FORMAT, freeMemorySize));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result.toString();
	}
	
	private String getFreeMemorySizeOnLinux() {
		StringBuilder result = new StringBuilder();
		// Same parsing as the total, but for the MemFree line, also in kB.
		String[] shellCmd = {"/bin/sh", "-c", "cat /proc/meminfo | grep 'MemFree' | sed 's/.*: *//' | sed 's/ .*//'"};
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			double size = Double.parseDouble(input.readLine());
			double freeMemorySize = size / ICrashReportConstants.MEGA_BYTE;
			result.append(String.format(ICrashReportConstants.MEMORY_FORMAT, freeMemorySize));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result.toString();
	}
	
	/**
	 * Only the first two key: value lines of sw_vers are used, so the result keys come from the
	 * command's own labels. kernel is the whole first line of uname -smr: kernel name, release and
	 * machine.
	 */
	private JSONObject getOSInfoOnMacOS() {
		JSONObject result = new JSONObject();
		String shellCmd1 = "sw_vers";
		String shellCmd2 = "uname -smr";
		try {
			Process process = Runtime.getRuntime().exec(shellCmd1);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			
			process = Runtime.getRuntime().exec(shellCmd2);
			BufferedReader input2 = new BufferedReader(new InputStreamReader(process.getInputStream()));
			
			// Only the first two lines of sw_vers are used
			String line1 = input.readLine();
			String line2 = input.readLine();
			String kernel = input2.readLine();
			
			if (line1 != null) {
				String[] info = line1.split(":");
				// A line without a colon adds nothing.
				if(info.length > 1){
					result.put(info[0].trim(), info[1].trim());
				}
			}
			
			if (line2 != null) {
				String[] info = line2.split(":");
				if(info.length > 1){
					result.put(info[0].trim(), info[1].trim());
				}
			}
			result.put("kernel", kernel);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	private JSONObject getOSInfoOnWindows() {
		JSONObject result = new JSONObject();
		// Only the first non-blank row after the header is split on runs of two or more spaces,
		// and its fields are taken as caption, architecture and version in that order. If no row
		// is found, all three stay empty strings.
		String shellCmd = "wmic os get Caption, OSArchitecture, Version";
		String caption = "";
		String version = "";
		String architecture = "";
		try {
			Process process = Runtime.getRuntime().exec(shellCmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = "";
			input.readLine();	// Index line
			while(null != (line = input.readLine())){
				if (line.length() > 0) {
					String[] info = line.split("\\s{2,}");
					caption = info[0];
					architecture = info[1];
					version = info[2];
					break;
				}
			}
			
			result.put("Caption", caption);
			result.put("Architecture", architecture);
			result.put("Version", version);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * For a line such as PRETTY_NAME="Example Linux 1.0", the substring skips the = and the
	 * opening quote and drops the last character, giving Example Linux 1.0.
	 */
	private JSONObject getOSInfoOnLinux() {
		JSONObject result = new JSONObject();
		String[] shellCmd1 = {"/bin/sh", "-c", "cat /etc/os-release | grep PRETTY_NAME"};
		String shellCmd2 = "uname -smr";
		try {
			Process process = Runtime.getRuntime().exec(shellCmd1);
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String info = input.readLine();
			if(info != null && !info.isEmpty()){
				int idx = info.indexOf("=");
				info = info.substring(idx + 2, info.length() - 1);
			}
			
			// If grep prints nothing, info is null and Name is stored as null.
			result.put("Name", info);
			
			// The kernel line is read through a new reader on the uname -smr process.
			process = Runtime.getRuntime().exec(shellCmd2);
			input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			info = input.readLine();
			
			result.put("kernel", info);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
