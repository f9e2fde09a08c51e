package com.ibm.spss.common.licensing;

import java.util.Iterator;
import java.util.Vector;

/**
 * Class that encapsulates information about the latest version of a product's update information.
 */
@SuppressWarnings("unused")
public class ProductUpdateInfo 
{

	/**
	 * The part number of the product.
	 */
	private String partNumber;
	
	/**
	 * <p> The operating system identifier.  For example, win32, win64, mac. </p>
	 * The following operating systems are supported :
	 * <ul>
	 *     <li>
	 *         win32 : 32-bit Microsoft Windows
	 *     </li>
	 *     <li>
	 *         win64 : 64-bit Microsoft Windows
	 *     </li>
	 *     <li>
	 *         mac : MacOS
	 *     </li>
	 *     <li>
	 *         unknown : unknown platform type
	 *     </li>
	 * </ul>
	 */
	private PlatformType operatingSystem;
	
	/**
	 * <p> The international language identifier. </p>
	 */
	private String language;
	
	/**
	 * The build number of the latest product installer.
	 */
	private String latestVersion;
	
	/**
	 * Describe the installed build.
	 * The possible values are upToDate, mandatory, and optional.
	 */
	private UpdateStatus updateStatus;

	/**
	 * The URL of the full build.
	 */
	private String fullBuildURL;
	
	/**
	 * The approximate size (in megabytes) of the full build file.
	 */
	private double fullBuildSizeMB;
	
	/**
	 * The URL of the patch build.
	 */
	private String patchBuildURL;
	
	/**
	 * The approximate size (in megabytes) of the patch build file.
	 */
	private double patchBuildSizeMB;
	
	/**
	 * Entries keep their insertion order. DownloadManager counts them to choose between the patch
	 * and the full build.
	 */
	private Vector<UpdateHistoryItem> updateHistory;

	/**
	 * The short form leaves the version and both URLs null and both sizes 0.
	 */
	public ProductUpdateInfo(String partNumber, PlatformType operatingSystem, String language, UpdateStatus updateStatus)
	{
		this(partNumber, operatingSystem, language, updateStatus, null, null, null, null, null);
	}
	/**
	 * Initialization constructor
	 * @param partNumber
	 * @param operatingSystem
	 * @param language
	 * @param updateStatus
	 * @param latestVersion
	 * @param fullBuildURL
	 * @param fullBuildSizeMBText
	 * @param patchBuildURL
	 * @param patchBuildSizeMBText
	 */
	public ProductUpdateInfo(String partNumber, PlatformType operatingSystem, String language, UpdateStatus updateStatus, String latestVersion, String fullBuildURL, String fullBuildSizeMBText, String patchBuildURL, String patchBuildSizeMBText)
	{
		this.partNumber = partNumber;
		this.operatingSystem = operatingSystem;
		this.language = language;
		this.updateStatus = updateStatus;
		this.latestVersion = latestVersion;
		this.fullBuildURL = fullBuildURL;
		// Null or unparsable size text leaves the size at 0 instead of failing construction, so
		// "512.5" gives 512.5 and "about 500" gives 0.
		fullBuildSizeMB = 0;
		if (fullBuildSizeMBText != null)
		{
			try
			{
				fullBuildSizeMB = Double.parseDouble(fullBuildSizeMBText);
			}
			catch (NumberFormatException e)
			{
			}
		}
		this.patchBuildURL = patchBuildURL;
		// There is no explicit reset here, so the size falls back to the field default of 0.0.
		if (patchBuildSizeMBText != null)
		{
			try
			{
				this.patchBuildSizeMB = Double.parseDouble(patchBuildSizeMBText);
			}
			catch (NumberFormatException e)
			{
			}
		}
		// 10 is only the initial capacity, and the Vector grows past it.
		updateHistory = new Vector<ProductUpdateInfo.UpdateHistoryItem>(10);
	}
	
	public String getPartNumber()
	{
		return partNumber;
	}

	public PlatformType getOperatingSystem()
	{
		return operatingSystem;
	}

	public String getLanguage()
	{
		return language;
	}

	public String getLatestVersion()
	{
		return latestVersion;
	}

	public UpdateStatus getUpdateStatus()
	{
		return updateStatus;
	}

	public String getFullBuildURL()
	{
		return fullBuildURL;
	}
	
	public void setFullBuildURL(String fullBuildURL )
	{
		this.fullBuildURL=fullBuildURL;
	}

	public double getFullBuildSizeMB()
	{
		return fullBuildSizeMB;
	}

	public String getPatchBuildURL()
	{
		return patchBuildURL;
	}
	
	public void setPatchBuildURL(String patchBuildURL)
	{
		this.patchBuildURL = patchBuildURL;
	}

	public double getPatchBuildSizeMB()
	{
		return patchBuildSizeMB;
	}
	
	public void addUpdateHistoryItem(UpdateHistoryItem newItem)
	{
		updateHistory.add(newItem);
	}
	
	/**
	 * This iterator runs over the live internal Vector, so adding an item while iterating makes it
	 * throw ConcurrentModificationException.
	 */
	public Iterator<UpdateHistoryItem> getUpdateHistoryIterator()
	{
		return updateHistory.iterator();
	}
	
	/**
	 * Converts platform type to string.
	 */
	public static String convertPlatformTypeToString(PlatformType platform)
	{
		String platformType = null;
		
		// A null platform throws NullPointerException at this switch.
		switch (platform) {
		
			case WIN32:
				platformType = PLATFORM_TYPE_WIN32;
				break;
			case WIN64:
				platformType = PLATFORM_TYPE_WIN64;
				break;
			case MACOS:
				platformType = PLATFORM_TYPE_MACOS;
				break;
			case UNKNOWN:
			default:
				platformType = PLATFORM_TYPE_UNKNOWN;
				break;
		
		}
		
		return platformType;
	}

	/**
	 * Matching is exact and case-sensitive, and a null argument throws NullPointerException. Any
	 * other text, "unknown" included, maps to UNKNOWN.
	 */
	public static PlatformType convertToPlatformType(String platformString)
	{
		PlatformType platform = PlatformType.UNKNOWN;
		
		if (PLATFORM_TYPE_WIN32.compareTo(platformString) == 0)
		{
			platform = PlatformType.WIN32;
		}
		else if (PLATFORM_TYPE_WIN64.compareTo(platformString) == 0)
		{
			platform = PlatformType.WIN64;
		}
		else if (PLATFORM_TYPE_MACOS.compareTo(platformString) == 0)
		{
			platform = PlatformType.MACOS;
		}
		
		return platform;
	}
	
	/**
	 * Matching is exact and case-sensitive, so "UpToDate" maps to UNKNOWN, and null throws
	 * NullPointerException.
	 */
	public static UpdateStatus  convertToUpdateStatus(String statusString)
	{
		UpdateStatus status = UpdateStatus.UNKNOWN;
		
		if (UPDATE_STATUS_UPTODATE.compareTo(statusString) == 0)
		{
			status = UpdateStatus.UPTODATE;
		}
		else if (UPDATE_STATUS_MANDATORY.compareTo(statusString) == 0)
		{
			status = UpdateStatus.MANDATORY;
		}
		else if (UPDATE_STATUS_OPTIONAL.compareTo(statusString) == 0)
		{
			status = UpdateStatus.OPTIONAL;
		}
		
		return status;
	}
	
	/**
	 * Enumerations of supported platform types.
	 */
	public enum PlatformType
	{
		WIN32,
		WIN64,
		MACOS,
		UNKNOWN
	}

	/**
	 * Enumerations of supported update status.
	 */
	public enum  UpdateStatus
	{
		UPTODATE,
		MANDATORY,
		OPTIONAL,
		UNKNOWN
	}
	
	/**
	 * This is an inner class, so it is created through an existing instance, as info.new
	 * UpdateHistoryItem(...).
	 */
	public class UpdateHistoryItem
	{
		private String buildVersion;
		private UpdateStatus updateStatus;
		private String description;
		
		public UpdateHistoryItem(String buildVersion, UpdateStatus updateStatus, String description)
		{
			this.buildVersion = buildVersion;
			this.updateStatus = updateStatus;
			this.description = description;
		}
		public String getBuildVersion()
		{
			return buildVersion;
		}
		public UpdateStatus getUpdateSratus()
		{
			return updateStatus;
		}
		public String getDescription()
		{
			return description;
		}
	}
	
	/**
	 * Input text must match these values exactly, letter case included, or it converts to UNKNOWN.
	 */
	private static final String UPDATE_STATUS_UPTODATE = "upToDate";
	private static final String UPDATE_STATUS_MANDATORY = "mandatory";
	private static final String UPDATE_STATUS_OPTIONAL = "optional";
	
	// Platform Type Identifiers
	private static final String PLATFORM_TYPE_WIN32 = "win32"; 
	private static final String PLATFORM_TYPE_WIN64 = "win64";
	private static final String PLATFORM_TYPE_MACOS = "mac";
	private static final String PLATFORM_TYPE_UNKNOWN = "unknown";

}
