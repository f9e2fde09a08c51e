package com.qualara.shared.core_tools.system;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class contains operating system information and utility methods.
 */
public class OSInfo {

  /**
   * The OS type.
   */
  public enum OSType {
    UNKNOWN,
    WIN,
    MAC,
    LINUX,
    AIX,
    HPUX,
    SOLARIS
  }

  /**
   * Forms of the machine id: as the licence server receives it, or without the dashes for
   * usage-reporting ids, where the dash separates the id from other fields.
   */
  public enum MachineIdFormat {
    LICENSING_FORMAT,
    INSTRUMENTATION_FORMAT
  }

  /**
   * Cached on first call and never reset; two threads racing here both compute the same value, so
   * the race is harmless.
   */
  private static OSType sOSType = null;

  //Constants used by getWinSerialNumbers
  private static final int HKEY_LOCAL_MACHINE = 0x80000002;
  private static final int KEY_READ = 0x20019;
  private static final int KEY_WOW_KEY = 0x0100;
  private static final int NATIVE_HANDLE = 0;
  private static final int ERROR_CODE = 1;

  private static final int LEOPARD_MAJOR_VER = 10;
  private static final int LEOPARD_MINOR_VER = 5;
  private static final int LION_MAJOR_VER = 10;
  private static final int LION_MINOR_VER = 7;
  private static final int CATALINA_MAJOR_VER = 10;
  private static final int CATALINA_MINOR_VER = 15;

  //Errors returned by WindowsRegOpenKey
  private static final int ERROR_SUCCESS = 0;
  private static final int ERROR_FILE_NOT_FOUND = 2;

  /**
   * Returns the type of OS of the current computer.
   *
   * @return The type of OS.
   */
  public static OSType getOSType() {
    if (null == sOSType) {
      // A missing os.name falls back to "Windows", so an unset property reports WIN rather than
      // UNKNOWN.
      String osName = System.getProperty("os.name", "Windows").toLowerCase();
      // Tested before the Mac branch because "win" may occur anywhere in the name, not only at the
      // start.
      if (osName.indexOf("win") >= 0) {
        sOSType = OSType.WIN;
      } else {
        if (osName.startsWith("mac os x")) {
          sOSType = OSType.MAC;
        } else {
          if (osName.startsWith("linux")) {
            sOSType = OSType.LINUX;
          } else if (osName.startsWith("aix")) {
            sOSType = OSType.AIX;
          } else if (osName.startsWith("hp-ux")) {
            sOSType = OSType.HPUX;
          } else if (osName.startsWith("sunos")) {
            sOSType = OSType.SOLARIS;
          } else {
            sOSType = OSType.UNKNOWN;
            // Only fires with assertions enabled; otherwise UNKNOWN is returned and cached.
            assert (false); // Unexpected!
          }
        }
      }
    }
    return sOSType;
  }

  /**
   * Determines whether the machine's OS is Mac OS X Leopard or later or not.
   *
   * @return Boolean indicating if the machine's OS is Mac OS X Leopard or later
   */
  public static boolean isMacOSXLeopardOrLater() {
    return isMacOSXVerionOrLater(LEOPARD_MAJOR_VER, LEOPARD_MINOR_VER);
  }

  /**
   * Determines whether the machine's OS is Mac OS X Lion or later or not.
   *
   * @return Boolean indicating if the machine's OS is Mac OS X Lion or later
   */
  public static boolean isMacOSXLionOrLater() {
    return isMacOSXVerionOrLater(LION_MAJOR_VER, LION_MINOR_VER);
  }

  /**
   * Determines whether the machine's OS is Mac OS X Catalina or later or not.
   *
   * @return Boolean indicating if the machine's OS is Mac OS X Catalina or later
   */
  public static boolean isMacOSXCatalinaOrLater() {
    return isMacOSXVerionOrLater(CATALINA_MAJOR_VER, CATALINA_MINOR_VER);
  }

  /**
   * Uses sw_vers rather than os.version; true only for product versions strictly between 10.15 and
   * 11.3.
   */
  public static boolean isMacOSWithFullScreenIssue() {
    boolean isFullScreenIssue = false;
    String OS_NAME = "os.name";
    String osVersion = System.getProperty(OS_NAME, "Windows").toLowerCase();
    if (osVersion.startsWith("mac os x")) {
      String productVersion = null;
      if (Files.isExecutable(Paths.get("/usr/bin/sw_vers"))) {
        ProcessBuilder pb = new ProcessBuilder();
        pb.command("/usr/bin/sw_vers", "-productVersion");
        try {
          Process process = pb.start();
          int errCode = process.waitFor();

          if (errCode == 0) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String versionLine = reader.readLine();
            productVersion = versionLine;
          }
        } catch (IOException | InterruptedException e) {
          e.printStackTrace();
        }
      }

      if (productVersion != null) {
        // Keeps only major.minor so Double can parse it, e.g. "10.15.7" becomes "10.15" and "11.2"
        // stays as is.
        int dotsCount = productVersion.lastIndexOf(".");
        if (dotsCount != productVersion.indexOf(".")) {
          productVersion = productVersion.substring(0, dotsCount);
        }
        // Compared as decimals, so "10.2" parses to 10.2 and "10.15" to 10.15; a non-numeric
        // version throws NumberFormatException out of this method.
        if (Double.valueOf(productVersion) > 10.15 && Double.valueOf(productVersion) < 11.3)
          isFullScreenIssue = true;
      }
    }
    return isFullScreenIssue;
  }

  /**
   * Compares the MAC OS X version with the given param.
   * @return    Boolean indicating if the machine's OS is greater than the given OS Version.
   * @param majorVersion
   * @param minorVersion
   */
  public static boolean isMacOSXVerionOrLater(int majorVersion, int minorVersion) {
    boolean ret = false;
    if (getOSType() == OSType.MAC) {
      // Example: "10.14.6" gives major 10, minor 14; "11" has no dot and yields false; "10." gives
      // minor "0".
      String verStr = System.getProperty("os.version", "");
      int firstSeparatorPos = verStr.indexOf(".");
      // Requires at least one digit before the first dot, otherwise the result is false.
      if (firstSeparatorPos > 0) {
        int major = Integer.valueOf(verStr.substring(0, firstSeparatorPos));
        if (major > majorVersion) {
          ret = true;
        } else if (major == majorVersion) {
          String minorStr = "";
          int secondSeparatorPos = verStr.lastIndexOf(".");
          if (secondSeparatorPos > firstSeparatorPos) {
            minorStr = verStr.substring(firstSeparatorPos + 1, secondSeparatorPos);
          } else {
            minorStr = verStr.substring(firstSeparatorPos + 1);
            if (minorStr.length() == 0) {
              minorStr = "0";
            }
          }
          int minor = Integer.valueOf(minorStr);
          if (minor >= minorVersion) {
            ret = true;
          }
        }
      }
    }

    return ret;
  }

  /**
   * Determines whether the machine's OS is Windows Vista or not.
   *
   * @return Boolean indicating if the machine's OS is Windows Vista
   */
  public static boolean isWindowsVista() {

    boolean winVista = false;
    String osVersion = System.getProperty("os.name", "Windows").toLowerCase();
    if (osVersion.indexOf("win") >= 0) {
      // Uses > 0 rather than >= 0 since "vista" cannot lead a name that already contains "win".
      if (osVersion.indexOf("vista") > 0) {
        winVista = true;
      }
    }

    return winVista;
  }

  /**
   * Determines whether the machine's OS is Windows 10 or not.
   *
   * @return Boolean indicating if the machine's OS is Windows 10.
   */
  public static boolean isWindows10() {

    boolean winOS = false;

    if (getOSType() == OSType.WIN) {
      String line;
      try {
        Process p = Runtime.getRuntime().exec("cmd.exe /c ver");
        BufferedReader input =
              new BufferedReader(new InputStreamReader(p.getInputStream()));
        try {
          line = "";
          while ((line = input.readLine()) != null) {
            // Takes the first "digits.digits" run in each line of the ver output; only an exact
            // "10.0" counts.
            Pattern pattern = Pattern.compile("\\d*\\.\\d*");
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
              if ("10.0".equals(matcher.group(0))) {
                winOS = true;
                break;
              }
            }
          }
        } finally {
          input.close();
        }
      } catch (Exception err) {
        err.printStackTrace();
      }
    }
    return winOS;
  }

  /**
   * Determines whether the machine's OS is Windows 7 or not.
   *
   * @return Boolean indicating if the machine's OS is Windows 7
   */
  public static boolean isWindows7() {

    boolean win7 = false;
    String osVersion = System.getProperty("os.name", "Windows").toLowerCase();
    // Exact match, so any suffix on the OS name makes this false.
    win7 = osVersion.equals("windows 7");
    return win7;
  }

  /**
   * Determines whether the machine's OS is Windows XP or not.
   *
   * @return Boolean indicating if the machine's OS is Windows XP
   */
  public static boolean isWindowsXP() {

    boolean winXP = false;
    String osVersion = System.getProperty("os.name", "Windows").toLowerCase();
    if (osVersion.indexOf("win") >= 0) {
      if (osVersion.indexOf("xp") > 0) {
        winXP = true;
      }
    }

    return winXP;
  }

  /**
   * Determines whether the machine is an x64 machine or not.
   *
   * @return Boolean indicating if the machine is an x64 machine
   */
  public static boolean isX64() {
    String arch = System.getProperty("os.arch", "x86").toLowerCase();
    // Only Windows can report true; any arch other than "x86" (e.g. "amd64") counts as 64-bit.
    return (getOSType() == OSType.WIN) && !arch.equals("x86");
  }

  /**
   * Makes a distinction between a 32 or 64 bit architecture
   *
   * @return Boolean indicates whether the JVM data model is 64 bit or not.
   */
  public static boolean is64Bit() {
    // Reflects the JVM, not the OS: a 32-bit JVM on a 64-bit OS gives false.
    return System.getProperty("sun.arch.data.model", "32").equals("64");
  }

  /**
   * Generates the machine id according to the OS.
   *
   * @return Machine id, or an empty string for unsupported platforms
   */
  public static String getMachineId() {
    switch (getOSType()) {
      case WIN:
        return getWinSerialNumbers();

      case MAC:
        return getMacSerialNumbers();

      case LINUX:
        return getLinuxSerialNumbers();

      default:
        return "";
    }
  }

  /**
   * Generates the machine id according to the OS, in the given form.
   *
   * @return Machine id, or an empty string for unsupported platforms
   */
  public static String getMachineId(MachineIdFormat format) {
    String id = getMachineId();
    return format == MachineIdFormat.INSTRUMENTATION_FORMAT ? id.replace("-", "") : id;
  }

  /**
   * Returns the platform name as a string
   *
   * @return Platform name.
   */
  public static String getPlatformName() {

    return getOSType().toString();

  }

  /**
   * Builds a NUL-terminated byte string for the native registry calls; each char is truncated to
   * its low byte, so only ASCII survives.
   */
  private static byte[] stringToByteArray(String str) {
    byte[] result = new byte[str.length() + 1];
    for (int i = 0; i < str.length(); i++) {
      result[i] = (byte) str.charAt(i);
    }
    result[str.length()] = 0;
    return result;
  }

  /**
   * Drops the last byte, the NUL terminator the registry returns; an empty array yields "".
   */
  private static String byteArrayToString(byte[] array) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < array.length - 1; i++) {
      sb.append((char) array[i]);
    }
    return sb.toString();
  }

  /**
   * Read values from the Windows registry using reflection.
   * <p>
   * The registry key machineId is in SOFTWARE\Microsoft\Cryptography MachineGuid
   */
  private static String getWinSerialNumbers() {
    String serialNumbers = "";
    try {
      Class<? extends Preferences> c = Preferences.userRoot().getClass();
      Method openKey = c.getDeclaredMethod("WindowsRegOpenKey",
            Integer.TYPE, byte[].class, Integer.TYPE);
      openKey.setAccessible(true);

      Method closeKey = c.getDeclaredMethod("WindowsRegCloseKey", Integer.TYPE);
      closeKey.setAccessible(true);

      Method queryValue = c.getDeclaredMethod("WindowsRegQueryValueEx", Integer.TYPE,
            byte[].class);
      queryValue.setAccessible(true);

      int handle;
      int[] ret1 = (int[]) openKey.invoke(null,
            Integer.valueOf(HKEY_LOCAL_MACHINE), stringToByteArray("SOFTWARE\\Microsoft\\Cryptography"),
            Integer.valueOf(KEY_READ + KEY_WOW_KEY));
      // The native call returns {handle, error code}, indexed by NATIVE_HANDLE and ERROR_CODE.
      if (ret1[ERROR_CODE] != ERROR_SUCCESS) {
        if (ret1[ERROR_CODE] == ERROR_FILE_NOT_FOUND) {
          throw new BackingStoreException("Not Found error opening key SOFTWARE\\Microsoft\\Cryptography");
        } else {
          throw new BackingStoreException("Error " + ret1[ERROR_CODE] + " opening key " + "SOFTWARE\\Microsoft\\Cryptography");

        }
      } else {
        handle = ret1[NATIVE_HANDLE];
        byte[] name = (byte[]) queryValue.invoke(null, handle, stringToByteArray("MachineGuid"));

        // Closed before the result is checked, so the handle is released even when the value is
        // missing.
        closeKey.invoke(null, handle);

        if (name != null) {
          serialNumbers = byteArrayToString(name);
        }
      }
    } catch (Exception e) {
      serialNumbers = "";
    }
    return serialNumbers;
  }

  private static String getMacSerialNumbers() {
    String hardwareId;
    try {
      // Collect the output generated by ioreg -l command
      Process p = Runtime.getRuntime().exec("ioreg -l");
      InputStream is = p.getInputStream();

      // Read through the output. Each line has property_name = "value". The result
      // should be: "property_name"="value". Ignore '|' and space characters.
      StringBuilder sb = new StringBuilder();
      int ch;
      // Strips '|' and spaces from ioreg's tree layout so lines become "key"="value" pairs that
      // Properties can load.
      while ((ch = is.read()) != -1) {
        if ((char) ch != '|' && (char) ch != ' ') {
          sb.append((char) ch);
        }
      }

      // Load the result into the properties member
      InputStream inputStream = new ByteArrayInputStream(sb.toString().getBytes());
      Properties prop = new Properties();
      prop.load(inputStream);

      // IOPlatformUUID is the id we look for on Mac; strip the surrounding quotes
      hardwareId = prop.get("\"IOPlatformUUID\"").toString();
      // Removes the quote characters still surrounding the loaded value.
      hardwareId = hardwareId.substring(1, hardwareId.length() - 1);

    } catch (IOException e) {
      hardwareId = "";
    }

    return hardwareId;
  }

  private static String getLinuxSerialNumbers() {

    String linuxId = "";
    // Falls back to the dbus copy only when the systemd file is absent.
    File fileLinuxId = new File("/etc/machine-id");
    if (!fileLinuxId.exists()) {
      fileLinuxId = new File("/var/lib/dbus/machine-id");
    }
    Process catProcess;
    try {
      catProcess = Runtime.getRuntime().exec("cat " + fileLinuxId.getAbsolutePath());
      InputStream catIs = catProcess.getInputStream();

      BufferedReader in = new BufferedReader(new InputStreamReader(catIs));
      // Format the 32 hex digits as a GUID (8-4-4-4-12)
      StringBuilder machineId = new StringBuilder(in.readLine().trim());
      // Inserts from the highest offset down so earlier offsets stay valid; 32 hex digits give
      // 8-4-4-4-12.
      machineId.insert(20, "-");
      machineId.insert(16, "-");
      machineId.insert(12, "-");
      machineId.insert(8, "-");
      linuxId = machineId.toString();
      catProcess.waitFor();
      in.close();
    } catch (IOException | InterruptedException | NullPointerException
          | StringIndexOutOfBoundsException e) {
      // On failure linuxId keeps "", or the unformatted value if only a later step failed.
      e.printStackTrace();
    }

    return linuxId;
  }

}
