/*
 * Builds a text description of the host for crash reports by running operating-system commands and
 * reading AWT screen data. The single eager instance runs every probe once in its private
 * constructor, so the CPU, total memory, OS and screen values stay fixed for the life of the
 * process. getMemoryInfo is the exception: it runs the free-memory command again on each call.
 * Each probe switches on OSInfo.getOSType to a MAC, WIN or LINUX variant, which starts a process,
 * reads its standard output line by line and builds a display string. A variant that hits an
 * IOException prints the stack trace and returns whatever it had built so far, often an empty
 * string.
 */
package com.qualara.java_client.core.report;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.system.OSInfo.OSType;

import java.awt.DisplayMode;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetSystemInfo {
	
	/**
	 * Created when the class is initialized, so the first use of the class pays for every external
	 * command the constructor starts.
	 */
	private static GetSystemInfo sInstance = new GetSystemInfo();
	
	private String mCPUInfo;
	private String mTotalMemorySize;
	private String mOSInfo;
	/**
	 * Holds one formatted entry per screen device, and stays empty when AWT reports no display.
	 */
	private ArrayList<String> mScreenInfo;
	
	public static GetSystemInfo getInstance() {
		return sInstance;
	}
	
	public String getCPUInfo() {
		return mCPUInfo;
	}
	
	/**
	 * Joins the cached total with a freshly measured free size, giving a result such as "16.00GB (
	 * 3.21GB free )". Each call starts a new external process, so it costs far more than the other
	 * getters.
	 */
	public String getMemoryInfo() {
		StringBuilder buf = new StringBuilder(mTotalMemorySize);
		buf.append(" ( ");
		buf.append(getFreeMemorySize(OSInfo.getOSType()));
		buf.append(" free )");
		
		return buf.toString();
	}
	
	public String getOSInfo() {
		return mOSInfo;
	}
	
	/**
	 * Returns the field itself, so a caller that changes the list changes what later callers see.
	 */
	public ArrayList<String> getScreenInfo() {
		return mScreenInfo;
	}
	
	private GetSystemInfo() {
		// Obtain system information when instantiating.
	    OSType ostype = OSInfo.getOSType();
	    
	    mCPUInfo = getCPUInfo(ostype);
	    mTotalMemorySize = getTotalMemorySize(ostype);
	    mOSInfo = getOSInfo(ostype);
	    
	    // The list is created before the try, so it exists even when the headless path skips every
	    // add.
	    mScreenInfo = new ArrayList<String>();
	    
	    // In a headless JVM this path throws HeadlessException, which the catch below turns into
	    // an empty screen list.
	    try {
		    // Screen info can be obtained by GraphicsEnvironment (java.awt).
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			for (GraphicsDevice gd : ge.getScreenDevices()) {
				// Get screen info
				DisplayMode dm = gd.getDisplayMode();

				// Get graphic environment info
				GraphicsConfiguration gc = gd.getDefaultConfiguration();
				// The bounds are the device's place within the desktop's coordinate space, so a
				// second monitor to the right has a nonzero minX. An entry reads like "Screen:
				// 1920 x 1080, bitsPerPixel = 32, bounds = 0.00, 0.00, 1920.00, 1080.00".
				Rectangle bounds = gc.getBounds();

				// Save screen info
				mScreenInfo.add(String.format("Screen: %d x %d, bitsPerPixel = %d, bounds = %.2f, %.2f, %.2f, %.2f",
						dm.getWidth(), dm.getHeight(), gc.getColorModel().getPixelSize(),
						bounds.getMinX(), bounds.getMinY(), bounds.getWidth(), bounds.getHeight()));
			}
	    } catch (HeadlessException he) {
	    	// Running without screens.
	    	// Ignore.
	    }
	}
	
    // CPU ---------------------------------------------------------------------
    
	private String getCPUInfo(OSType ostype) {
		// The switch has no default, so an OSType other than MAC, WIN or LINUX returns the empty
		// string. The three dispatchers below behave the same way.
		String cpuInfo = "";
        switch(ostype) {
        case MAC:
        	cpuInfo = getCPUInfoOnMacOS();
        	break;
        case WIN:
        	cpuInfo = getCPUInfoOnWindows();
        	break;
        case LINUX:
        	cpuInfo = getCPUInfoOnLinux();
        	break;
        }
        
        return cpuInfo;
    }
    
	private String getTotalMemorySize(OSType ostype) {
		// Called only once, from the constructor; the result is cached in mTotalMemorySize.
		String memSizeInfo = "";
        switch(ostype) {
        case MAC:
        	memSizeInfo = getTotalMemorySizeOnMacOS();
        	break;
        case WIN:
        	memSizeInfo = getTotalMemorySizeOnWindows();
        	break;
        case LINUX:
        	memSizeInfo = getTotalMemorySizeOnLinux();
        	break;
        }
        
        return memSizeInfo;
	}
	
    private String getFreeMemorySize(OSType ostype) {
		// Unlike the total, this is called from getMemoryInfo every time, so each call starts a
		// new command.
		String memSizeInfo = "";
        switch(ostype) {
        case MAC:
        	memSizeInfo = getFreeMemorySizeOnMacOS();
        	break;
        case WIN:
        	memSizeInfo = getFreeMemorySizeOnWindows();
        	break;
        case LINUX:
        	memSizeInfo = getFreeMemorySizeOnLinux();
        	break;
        }
        
        return memSizeInfo;
	}
	
    private String getOSInfo(OSType ostype) {
		String osInfo = "";
        switch(ostype) {
        case MAC:
        	osInfo = getOSInfoOnMacOS();
        	break;
        case WIN:
        	osInfo = getOSInfoOnWindows();
        	break;
        case LINUX:
        	osInfo = getOSInfoOnLinux();
        	break;
        }
        
        return osInfo;
	}
	
	private String getCPUInfoOnMacOS() {

		StringBuilder buf = new StringBuilder();
		try { 
		    // sysctl -n prints only the values, one per line, in the order the names are given.
		    // That order is why the three readLine calls below map to brand, thread count and
		    // frequency by position.
		    Process process = Runtime.getRuntime().exec("sysctl -n machdep.cpu.brand_string machdep.cpu.thread_count hw.cpufrequency"); 
		    
		    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); 

			String line_brandString = reader.readLine();
			String line_threadCount = reader.readLine();
			String line_cpuFrequency = reader.readLine();
				
			buf.append(line_brandString).append(" (");
				
			buf.append(line_threadCount).append(" x ");	
			// The frequency is divided by 1000000 and truncated by the int cast, so 2600000000
			// becomes 2600. The result reads "<brand> (8 x 2600)".
			double doubleValue = Double.parseDouble(line_cpuFrequency) / 1000000;
			buf.append((int)doubleValue).append(")");

		} catch (IOException e) { 
			e.printStackTrace();
		}
		
		return buf.toString();
	}
	
	private String getCPUInfoOnWindows() {

		StringBuilder buf = new StringBuilder();
		try { 
		    // The first output line is the column header. Data lines separate columns with runs of
		    // spaces, and the split below relies on that because the processor name itself
		    // contains single spaces.
		    Process process = Runtime.getRuntime().exec("wmic cpu get MaxClockSpeed, Name, NumberOfLogicalProcessors"); 
		    
		    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); 

		    // Read first line (header)
		    reader.readLine();
		    
		    // Read these 3 info
			int clockSpeed = 0;
			String logicalProcessor = "";
			int numCpu = 0;
			
			// Get those 3 info
			String line = null;
			// The code takes column 0 as the clock speed, column 1 as the name and column 2 as the
			// logical processor count. Over several non-empty lines, the speed and name of the
			// last line win, while the counts add up. For example, two lines of 8 each give numCpu
			// 16 and "<name> (16 x 3600) ".
			while((line = reader.readLine()) != null) {
				if (line.length() > 0) {
					String[] list = line.split("\\s{2,}");
					clockSpeed = (int) Double.parseDouble(list[0]);
					logicalProcessor = list[1];
					numCpu += Integer.parseInt(list[2]);
				}
			}
			
			buf.append(logicalProcessor).append(" (");
				
			buf.append(numCpu).append(" x ");	
			buf.append(clockSpeed).append(") ");

		} catch (IOException e) { 
			e.printStackTrace();
		}
		
		return buf.toString();
	}
	
	private String getCPUInfoOnLinux() {

	    StringBuilder buf = new StringBuilder();
	    try { 
	    	// Each field comes from its own shell pipeline over /proc/cpuinfo. The commands go
	    	// through /bin/sh -c because Runtime.exec does not interpret pipes or quotes itself.
	    	// uniq removes only adjacent duplicates, and just the first line is read in any case.
	    	String[] cmds1 = {"/bin/sh", "-c", "cat /proc/cpuinfo | grep 'model name' | uniq | sed 's/.*: //'"};
	        Process process1 = Runtime.getRuntime().exec(cmds1);
	        
	        BufferedReader reader1 = new BufferedReader(new InputStreamReader(process1.getInputStream())); 
	        
	        // Counts the lines that contain "processor", one per logical CPU entry, so wc -l
	        // prints the count on a single line.
	        String[] cmds2 = {"/bin/sh", "-c", "cat /proc/cpuinfo | grep processor | wc -l"};
	        Process process2 = Runtime.getRuntime().exec(cmds2);
	        
	        BufferedReader reader2 = new BufferedReader(new InputStreamReader(process2.getInputStream())); 

	        String[] cmds3 = {"/bin/sh", "-c", "cat /proc/cpuinfo | grep 'cpu MHz' | uniq | sed 's/.*: //'"};
	        Process process3 = Runtime.getRuntime().exec(cmds3);
	        
	        BufferedReader reader3 = new BufferedReader(new InputStreamReader(process3.getInputStream())); 
	        
	        
	        // Each process writes its own pipe, so reading them in this order rather than another
	        // does not change the values.
	        String line_numProcessor = reader2.readLine();
	        String line_cpuType = reader1.readLine();
	        String line_cpuFrequency = reader3.readLine();
	        // numCpu holds the first "cpu MHz" value truncated to an integer, so "2399.998" gives
	        // 2399. It is 0 when the pipeline printed nothing. The result reads "<model> (4 x
	        // 2399) ".
	        int numCpu = (line_cpuFrequency != null) ? (int)Double.parseDouble(line_cpuFrequency) : 0;
	        
	        buf.append(line_cpuType).append(" (");
	        buf.append(line_numProcessor).append(" x ");
	        buf.append(numCpu).append(") ");
	    	
	    } catch (IOException e) { 
	    	e.printStackTrace();
	    }
	    
	    return buf.toString();
	}
	
	// Total Memory -----------------------------------------------------------
	
	private String getTotalMemorySizeOnMacOS() {

		StringBuilder buf = new StringBuilder();
		try { 
		    Process process = Runtime.getRuntime().exec("sysctl -n hw.memsize"); 
		    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); 

			String line = reader.readLine();
			// The value is divided by GIGA_BYTE, so 17179869184 gives 16.0, which MEMORY_FORMAT
			// prints as "16.00GB".
			double doubleValue = (Double.parseDouble(line)) / (double)ICrashReportConstants.GIGA_BYTE;
			buf.append(String.format(ICrashReportConstants.MEMORY_FORMAT, doubleValue));

		} catch (IOException e) { 
			e.printStackTrace();
		}
		
		return buf.toString();
	}
	
	private String getTotalMemorySizeOnWindows() {

		StringBuilder buf = new StringBuilder();
		try { 
		    Process process = Runtime.getRuntime().exec("wmic memphysical get MaxCapacity");
		    
		    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); 
		    
		    // Read first line
		    reader.readLine();
		    
			double doubleValue = 0;
			
			String line = null;
			while((line = reader.readLine()) != null) {
				if (line.length() > 0) {
					doubleValue = Double.parseDouble(line) / (double)ICrashReportConstants.MEGA_BYTE;	
					break;
				}
			}
			
			buf.append(String.format(ICrashReportConstants.MEMORY_FORMAT, doubleValue));

		} catch (IOException e) { 
			e.printStackTrace();
		}

		return buf.toString();
	}
	
	private String getTotalMemorySizeOnLinux() {
		
		StringBuilder buf = new StringBuilder();
		try {
	        // The first sed strips the "MemTotal:" label and its padding, and the second drops
	        // everything from the first space, leaving a bare number. /proc/meminfo gives it in
	        // kB, so dividing by MEGA_BYTE yields GB: 8388608 prints as "8.00GB".
	        String[] cmds1 = {"/bin/sh", "-c", "cat /proc/meminfo | grep 'MemTotal' | sed 's/.*: *//' | sed 's/ .*//'"};
	        Process process1 = Runtime.getRuntime().exec(cmds1);
			
	        BufferedReader reader = new BufferedReader(new InputStreamReader(process1.getInputStream())); 
	        
	        String line_memSize = reader.readLine();
	        
			double doubleValue = Double.parseDouble(line_memSize) / (double)ICrashReportConstants.MEGA_BYTE;
			
			buf.append(String.format(ICrashReportConstants.MEMORY_FORMAT, doubleValue));
		
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return buf.toString();
	}
	
	// Free Memory ------------------------------------------------------------
	
	private String getFreeMemorySizeOnMacOS() {

		StringBuilder buf = new StringBuilder();
		try {
			// Get free memory
			String[] cmds1 = {"/bin/sh", "-c", "top -l1 | awk '/PhysMem/ {print $6}'"};
			Process process = Runtime.getRuntime().exec(cmds1); 
		    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); 

			String memFree = reader.readLine();

			// Strip non-numerical
		    Pattern p = Pattern.compile("[^0-9]");
		    // Removing every non-digit turns a token such as "1234M" into "1234". Dividing by
		    // KILO_BYTE then gives about 1.205, which prints as "1.21GB".
		    Matcher m = p.matcher(memFree);
		    memFree = m.replaceAll("").trim();

		    double freeMem = Double.parseDouble(memFree) / (double) ICrashReportConstants.KILO_BYTE;
		    buf.append(String.format(ICrashReportConstants.MEMORY_FORMAT, freeMem)); 

		} catch (IOException e) { 
			e.printStackTrace();
		}

		return buf.toString();
	}
	
	private String getFreeMemorySizeOnWindows() {

		StringBuilder buf = new StringBuilder();
		try { 
		    Process process = Runtime.getRuntime().exec("wmic os get FreePhysicalMemory");
		    
		    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); 
		    
		    // Read first line. It's just a header ("FreePhysicalMemory").
		    reader.readLine();
		    
			double doubleValue = 0;
			
			String line = null;
			while((line = reader.readLine()) != null) {
				if (line.length() > 0) {
					doubleValue = Double.parseDouble(line) / (double)ICrashReportConstants.MEGA_BYTE;
					
					// Only the first non-empty line is used.
					break;
				}
			}
			
			buf.append(String.format(ICrashReportConstants.MEMORY_FORMAT, doubleValue));

		} catch (IOException e) { 
			e.printStackTrace();
		}

		return buf.toString();
	}
	
	private String getFreeMemorySizeOnLinux() {
		
		StringBuilder buf = new StringBuilder();
		try {
	        // Same pipeline as the Linux total, but on the MemFree line; the kB value divided by
	        // MEGA_BYTE gives GB.
	        String[] cmds1 = {"/bin/sh", "-c", "cat /proc/meminfo | grep 'MemFree' | sed 's/.*: *//' | sed 's/ .*//'"};
	        Process process1 = Runtime.getRuntime().exec(cmds1);
			
	        BufferedReader reader = new BufferedReader(new InputStreamReader(process1.getInputStream())); 
	        
	        String line_memSize = reader.readLine();
	        
			double doubleValue = Double.parseDouble(line_memSize) / (double)ICrashReportConstants.MEGA_BYTE;
			
			buf.append(String.format(ICrashReportConstants.MEMORY_FORMAT, doubleValue));
		
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return buf.toString();
	}
	
	// OS -------------------------------------------------------------
	
	private String getOSInfoOnMacOS() {

		StringBuilder buf = new StringBuilder();
		try { 
		    // List versions
		    Process process_version = Runtime.getRuntime().exec("sw_vers"); 
		    // Only the first two lines of sw_vers are read, name then version. The uname -smr call
		    // below returns kernel name, release and machine type on one line.
		    BufferedReader reader_version = new BufferedReader(new InputStreamReader(process_version.getInputStream())); 

		    // List the kernel type, e.g. Darwin 16.4.0 x86_64
		    Process process_kernel = Runtime.getRuntime().exec("uname -smr"); 
		    BufferedReader reader_kernel = new BufferedReader(new InputStreamReader(process_kernel.getInputStream())); 

			String line_name = reader_version.readLine();
			String line_version = reader_version.readLine();
			String line_kernel = reader_kernel.readLine();
			
			// Parsing "ProductName:	Mac OS X" into "Mac OS X"
			if (line_name != null) {
				// Only the part after the first colon is kept, and a line without a colon adds
				// nothing. The result reads "<name> <version> (kernel: <uname line>)". A null
				// kernel line is appended as the text "null".
				String[] list = line_name.split(":");
				if (list.length > 1) {
					buf.append(list[1].trim());
				}
			}
			
			// Parsing "ProductVersion:	10.12.4" into "10.12.4"
			if (line_version != null) {
				String[] list = line_version.split(":");
				if (list.length > 1) {
					buf.append(" ").append(list[1].trim());
				}
			}
			
			buf.append(" (kernel: ");
			buf.append(line_kernel);
			buf.append(")");
				
		} catch (IOException e) { 
			e.printStackTrace();
		}
		
		return buf.toString();
	}
	
	private String getOSInfoOnWindows() {

		StringBuilder buf = new StringBuilder();
		try { 
		    // The header is skipped. After splitting on runs of two or more spaces, the columns
		    // are taken as caption, architecture and version, in that order, and joined with
		    // single spaces. With no data line the result is just two spaces.
		    Process process = Runtime.getRuntime().exec("wmic os get Caption, OSArchitecture, Version");
		    
		    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); 
		    
		    // Read first line
		    reader.readLine();
		    
		    // Read these 3 info
			String caption = "";
			String version = "";
			String architecture = "";
			
			// Get those 3 info
			String line = null;
			while((line = reader.readLine()) != null) {
				if (line.length() > 0) {
					String[] list = line.split("\\s{2,}");
					caption = list[0];
					architecture = list[1];
					version = list[2];
					
					// Only the first non-empty line is used.
					break;
				}
			}
			
			buf.append(caption);
			buf.append(" ");
			buf.append(architecture);
			buf.append(" ");
			buf.append(version);

		} catch (IOException e) { 
			e.printStackTrace();
		}
		
		return buf.toString();
	}
	
	private String getOSInfoOnLinux() {
		
		StringBuilder buf = new StringBuilder();
		try {
			// Get the OS type name
	        String[] cmds1 = {"/bin/sh", "-c", "cat /etc/os-release | grep PRETTY_NAME"};
	        Process process1 = Runtime.getRuntime().exec(cmds1);
			
	        BufferedReader reader = new BufferedReader(new InputStreamReader(process1.getInputStream())); 
	        
	        String line = reader.readLine();
	        
	        // The substring skips the "=" and the opening quote and drops the last character. So
	        // PRETTY_NAME="Some Linux 1" becomes Some Linux 1. With no match, line stays null and
	        // "null" is appended.
	        if (line != null && !line.isEmpty()) {
	        	// e.g. PRETTY_NAME="Debian GNU/Linux 8 (jessie)"
	        	line = line.substring(line.indexOf("=") + 2, line.length()-1);
	        }
	        
	        buf.append(line);
		
	        // List the kernel type
		    Process process_kernel = Runtime.getRuntime().exec("uname -smr"); 
		    // Gets the kernel name, release and machine type on one line, which is appended in the
		    // same "(kernel: ...)" form as on macOS.
		    BufferedReader reader_kernel = new BufferedReader(new InputStreamReader(process_kernel.getInputStream())); 

			String line_kernel = reader_kernel.readLine();
			
			buf.append(" (kernel: ");
			buf.append(line_kernel);
			buf.append(")");
	        
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return buf.toString();
	}	
	
}
