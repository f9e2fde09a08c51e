/*
 * Builds usage-milestone events and hands them, with a user key, to the shared InstrumentManager.
 * Every public add method funnels into the five-argument private addMilestone. That method drops
 * empty labels and sends nothing without consent; it also needs either a subscription build or a
 * for-all-users request. It then assembles an ordered string array describing account, license,
 * platform, milestone, process and label. Separate lookup helpers map a dialog type to a milestone
 * category by case-insensitive matching against the lists in IDialogLicenseMaps.
 */
package com.qualara.java_client.ui.segment;

import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.ibm.spss.instrumentation.util.CredentialsInfo;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides a way to add milestones.
 */
public class MilestoneMgr {
	private static InstrumentManager sInstrumentMgr = InstrumentManager.getInstance();
	/**
	 * Read once when the class loads, so the deprecated paid/trial filters and the subscription
	 * account plan all use this one cached value.
	 */
	private static boolean sIsTrialUser = SPSSLic.getCachedIsTrialLicense();
	
	/**
	 * milestone name.
	 */	
	public enum MilestoneName {
		OPENED_DATA_FILE("Opened Data File"), 
		OPENED_SYNTAX("Opened Syntax"),
		SAVED_FILE("Saved File"),
		UTILIZED_CUSTOM_TABLES("Utilized Custom Tables"),
		UTILIZED_COMPLEX_MODELING("Utilized Complex Modeling"),
		UTILIZED_FORECASTING_DECISION("Utilized Forecasting Decision"),
		OPENED_WORKBOOK("Opened Workbook"), 
		EDIT_OPTIONS("Edit Options"),
		AI_ASSISTANT("AI Assistant");
				
		private String mName;
		
		private MilestoneName(String name) {
			mName = name;
		}
		
		/*
		 * Gets the display name of the milestone.
		 */
		public String getName(){
			return mName;
		}
	}

	/**
	 * Adds a milestone for all users.
	 */	
	public static void addMilestoneForAllUser(MilestoneName name, String label, String userKey) {
		addMilestone(name, label, userKey, true);
	}
	
	/**
	 * Adds a milestone for all users.
	 */	
	public static void addMilestoneForAllUser(MilestoneName name, String label, String userKey, String processType) {
		addMilestone(name, label, userKey, processType, true);
	}
	
	/**
	 * Categories are checked in a fixed order: custom tables, then complex modeling, then
	 * forecasting. A dialog listed in more than one list gets the earliest category. Null means
	 * the dialog is not a milestone dialog.
	 */
	public static MilestoneName getMilestoneNameInDialog(String dialogType) {
		if(MilestoneMgr.findInCustomTables(dialogType)) {
			return MilestoneName.UTILIZED_CUSTOM_TABLES;
		} else if(MilestoneMgr.findInComplexModeling(dialogType)) {
			return MilestoneName.UTILIZED_COMPLEX_MODELING;
		} else if(MilestoneMgr.findInForecastingDecision(dialogType)) {
			return MilestoneName.UTILIZED_FORECASTING_DECISION;
		} else {
			return null;
		}
	}
	
	/**
	 * Adds a milestone for paid users.
	 * @deprecated
	 */
	@Deprecated
	public static void addMilestoneForPaidUser(MilestoneName name, String label, String userKey) {
		// Passes forAllUsers as false, so on a non-subscription build nothing is sent even for a
		// paid user.
		if (!sIsTrialUser) {
			addMilestone(name, label, userKey, false);
		}
	}
	
	/**
	 * Adds a milestone for trial users.
	 * @deprecated
	 */
	@Deprecated
	public static void addMilestoneForTrialUser(MilestoneName name, String label, String userKey) {
		if (sIsTrialUser) {
		  addMilestone(name, label, userKey, false);
		}
	}	
	
	/**
	 * Supplies the MENU process name for callers that give no process type.
	 */
	private static void addMilestone(MilestoneName name, String label, String userKey, boolean forAllUsers) {
		addMilestone(name, label, userKey, SegmentConstants.ProcessName.MENU.getName(), forAllUsers);
	}
	
	private static void addMilestone(MilestoneName name, String label, String userKey, 
			String processType, boolean forAllUsers) {
		//If the label is empty, do not send the milestone
		if (label.isEmpty()) 
			return;
		
		String[] event;
		
		//only for subscription users or when requested for all users, and only with consent
		if ((VersionInfo.IsSPSSSubscription() || forAllUsers) && sInstrumentMgr.isConsent()) {
			
			String account;
			String license;
			String productTitle;
			
			// On subscription builds the event needs credentials; without them the milestone is
			// silently dropped.
			if (VersionInfo.IsSPSSSubscription()) {
				CredentialsInfo info = sInstrumentMgr.getCredentialsInfo();
				
				if (info == null )
					return;
				
				account = sIsTrialUser ? SegmentConstants.AccountPlan.TRIAL.getName() : 
					SegmentConstants.AccountPlan.PAID.getName();
				license = info.getFeatures();
				productTitle = SegmentConstants.ProductTitle.SUBSCRIPTION.getName();
			} else {
				String host = VersionInfo.getLicenseDaemonHostName();
				account = SegmentConstants.AccountPlan.PAID.getName();
				// A license daemon host of exactly "no-net" is reported as the plain on-prem
				// category; any other host is reported as the network category.
				license = host.contentEquals("no-net") ? 
						SegmentConstants.CategoryName.ON_PREM.getName() : 
							SegmentConstants.CategoryName.ON_PREM_NETWORK.getName();
				productTitle = SegmentConstants.ProductTitle.ON_PREM.getName();
			}
			
			String platform = OSInfo.getPlatformName();
			// A non-null platform name is replaced by the combined name-and-version string. A null
			// stays null and is still added to the event.
			if (platform != null)
				platform = SegmentConstants.getPlatformNameAndVersion();

			String pType = SegmentConstants.ProcessType.FRONTEND.getName();			
			String pName = processType;
			String userAcct = UserInfoUtil.getAccountType();

	        List<String> items = new ArrayList<String>();
			items.add(account);
			items.add(license);
			items.add(platform);
			// With a null milestone name this entry is skipped, so the event has 8 items instead
			// of 9. Every later field then shifts one position earlier.
			if(name != null)
				items.add(name.getName());
			items.add(pType);
			items.add(pName);
			items.add(label);
			items.add(productTitle);
			items.add(userAcct);
		    // The order of additions above is the field order the instrumentation manager
		    // receives.
		    event = items.toArray(new String[0]);
			sInstrumentMgr.addSegmentData(userKey, event);
		}
	}
	
	/**
	 * Find specific dialogs such as Custom Table (Create/Remove etc) to add milestone
	 */
	private static boolean findInCustomTables(String dialogName) {
		// Linear case-insensitive scan that stops at the first match. The other find methods below
		// follow the same pattern over their own lists.
		boolean bRet = false;
		for(String customTableDialog: IDialogLicenseMaps.CUSTOM_TABLES) {
			if(dialogName.equalsIgnoreCase(customTableDialog)) {
				bRet = true;
				break;
			}
		}
		return bRet;
	}
	
	private static boolean findInComplexModeling(String dialogName) {
		boolean bRet = false;
		for(String item: IDialogLicenseMaps.COMPLEX_MODELING) {
			if(dialogName.equalsIgnoreCase(item)) {
				bRet = true;
				break;
			}
		}
		return bRet;
	}
	
	private static boolean findInForecastingDecision(String dialogName) {
		boolean bRet = false;
		for(String item: IDialogLicenseMaps.FORECASTING_DECISION) {
			if(dialogName.equalsIgnoreCase(item)) {
				bRet = true;
				break;
			}
		}
		return bRet;
	}
	
	/**
	 * Public, unlike the category finders, and not consulted by getMilestoneNameInDialog; callers
	 * use it separately to test a name against the ignore list.
	 */
	public static boolean findInIgnoreAction(String name) {
		boolean bRet = false;
		for(String item: IDialogLicenseMaps.IGNORE_ACTIONS) {
			if(name.equalsIgnoreCase(item)) {
				bRet = true;
				break;
			}
		}
		return bRet;
	}
}
