package com.qualara.java_client.core.activate_type;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IniHandler;

import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public final  class ActivateTypeInfo {

	// System property - Used to denote what type of SPSS Statistics can be activated
	private static final String VERSION_INFO_APP_TYPE_KEY = "versioninfo.apptype"; //$NON-NLS-1$
	private static final String SPSS_ONPREM_KEY = "SPSS_PREM"; //$NON-NLS-1$
	private static final String SPSS_CLOUD_KEY = "SPSS_Cloud"; //$NON-NLS-1$
	private static final String SPSS_EXPLORE_KEY = "SPSS_ThinClient"; //$NON-NLS-1$

	/**
	 * Activate Types
	 * <br>UNKNOWN - Type cannot be determined
	 * <br>ONPREM - On-premises install
	 * <br>SUBSCRIPTION - Subscription (cloud) install
	 *
	 */
	public enum ActivateType {
		UNKNOWN(0), ONPREM(1), SUBSCRIPTION(2);

		private final int value;

		private ActivateType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Returns the type of this install
	 * @return ActivateType
	 */
	public static ActivateType getActivateType() {


		/*** If SPSS_Explore Edition is set in the System, return the enum for SPSS Explore Edition */
		String appTypeStr = System.getProperty(VERSION_INFO_APP_TYPE_KEY);
		if ((appTypeStr != null) && (appTypeStr.compareTo(SPSS_EXPLORE_KEY) == 0)) {

			return ActivateType.SUBSCRIPTION; // SPSS Explore is treated as a subscription
		}

		/*** If the current thread has a call stack size of only 2, wait for the type to be published to the prefs settings. */
		final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		// getStackTrace includes getStackTrace itself and this method, so a length of 2 means this
		// was called directly from the thread's entry frame, with no Java caller above it. Only
		// that case waits for the type to be published.
		int cnt = stack.length;
		if (cnt == 2) {


			// Poll the public hive for the ActivateType, giving up after a timeout.
			final Preferences prefs = getActivateTypeDetectPrefs();
			if (prefs != null) {

				// Two levels up from the detect node reaches the shared parent under which each
				// release keeps its own ActivateType node, the public hive.
				final Preferences corePrefs = prefs.parent().parent();

				final Preferences actTypeSynchPrefs = corePrefs.node(VersionInfo.getOneReleaseName()).node(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY);
				String s = actTypeSynchPrefs.get(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, "NA"); //$NON-NLS-1$


				// Polls every 100 ms for up to 10,000 ms, so at most about 100 reads. The loop
				// continues while the public value is missing ("NA") or UNKNOWN; after the
				// timeout, execution simply falls through to the normal lookup below.
				int delay = 0;
				final int incr = 100;              // how long to wait before retry
				final int threshold = 10 * 1000; // timeout. how long to wait before giving up.
				while ((s.equals("NA") || s.equals(ActivateType.UNKNOWN.toString())) && delay < threshold) { //$NON-NLS-1$

					try {
						Thread.sleep(incr);
					}
					catch (Exception e) {
					}
					delay += incr;
					s = actTypeSynchPrefs.get(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, "NA"); //$NON-NLS-1$
				}

				 ComponentState.trace1("ActivateTypeInfo jni delay=" + delay + " getActType ActType=" + s, 67108864); //$NON-NLS-1$ //$NON-NLS-2$
			}


		}

		// Unlike the polling branch, this path dereferences prefs without a null check.
		final Preferences prefs = getActivateTypeDetectPrefs();

		/*** Try to get the pref from the private hive and compare to the enums */
		String s = prefs.get(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, "NA"); //$NON-NLS-1$
		if (s.equals("NA")) { //$NON-NLS-1$
			// not in the private hive, fall back to the public hive.
			final Preferences privprefs = getActivateTypeDetectPrefs();
			if (privprefs != null) {
				final Preferences corePrefs = privprefs.parent().parent();
				final Preferences actPrivPrefs = corePrefs.node(VersionInfo.getOneReleaseName()).node(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY);
				s = actPrivPrefs.get(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, "NA"); //$NON-NLS-1$
			}
		}

		 ComponentState.trace1("ActivateTypeInfo getActType res=" + s, 67108864); //$NON-NLS-1$
		// Matching uses the enum constant names, so stored strings must be exactly "UNKNOWN",
		// "ONPREM" or "SUBSCRIPTION". Any other value falls through to the ini lookup.
		if (s.equals(ActivateType.UNKNOWN.toString())) {
			return ActivateType.UNKNOWN;
		}
		// A prefs hit also sets the app type system property, so later calls take the early
		// SPSS_ThinClient check only when that property was set to that value elsewhere.
		if (s.equals(ActivateType.ONPREM.toString())) {
			setOnPremTypeProperty();
			return ActivateType.ONPREM;
		}
		if (s.equals(ActivateType.SUBSCRIPTION.toString())) {
			setCloudTypeProperty();
			return ActivateType.SUBSCRIPTION;
		}
		// Fall back to the ini default settings.
		final IniHandler initFile = DefaultSettingReader.getOnPremDefaultSettingReader();
		final ActivateType res = getActivateTypeFromIni(initFile);
		// We didn't find anything valid. No one knows.
		if (res == null) {
			// Remember UNKNOWN in the private hive.
			prefs.put(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, ActivateType.UNKNOWN.toString());
			 ComponentState.trace1("ActivateTypeInfo getActType put UNKNOWN into private hive", 67108864); //$NON-NLS-1$
			return ActivateType.UNKNOWN;
		}

		prefs.put(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, res.toString());
		 ComponentState.trace1("ActivateTypeInfo getActType 2 put type=" + res.toString() + " into private hive", 67108864); //$NON-NLS-1$ //$NON-NLS-2$

		// set the app type system property
		switch (res) {
		case SUBSCRIPTION:
			setCloudTypeProperty();
			break;
		case ONPREM:
			setOnPremTypeProperty();
			break;
		// UNKNOWN from the ini lands here and leaves the app type property untouched.
		default:
			break;
		}
		 ComponentState.trace1("ActivateTypeInfo getActType 5 return type=" + res.toString(), 67108864); //$NON-NLS-1$
		return res;
	}

	/**
	 * Sets the desired activation styles of this install
	 * @param type the ActivateType you want set
	 * @param isSynchMode true to store the type in the private and public prefs hives, false to write it to the ini default settings
	 * @return false if storing the type failed
	 */
	public static boolean setActivateType(final ActivateType type, boolean isSynchMode)
	{
		// The private hive is written and flushed before the public one. A failed first flush
		// returns false with the public hive unchanged, while a failed second flush leaves the two
		// hives disagreeing.
		if (isSynchMode) {
			Preferences prefs = getActivateTypeDetectPrefs();


			prefs.put(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, type.toString());
			 ComponentState.trace1("ActivateTypeInfo getActType 3 put type=" + type + " into private hive", 67108864); //$NON-NLS-1$ //$NON-NLS-2$

			// flush keys
			try {
				prefs.flush();
			}
			catch (BackingStoreException ex1) {
				ex1.printStackTrace();
				return false;
			}

			Preferences corePubPrefs = prefs.parent().parent();
			Preferences pref = corePubPrefs.node(VersionInfo.getOneReleaseName()).node(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY);

			// put type into corresponding area in public hive
			pref.put(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY, type.toString());


			 ComponentState.trace1("ActivateTypeInfo getActType 3 put type=" + type + " into public hive", 67108864); //$NON-NLS-1$ //$NON-NLS-2$
			// flush keys
			try {
				pref.flush();
			}
			catch (BackingStoreException ex1) {
				ex1.printStackTrace();
				return false;
			}

		}
		else {
			final IniHandler ch = DefaultSettingReader.getOnPremDefaultSettingReader();
			// writePrivateProfileString returning 0 is treated as a failed write.
			if (ch.writePrivateProfileString(IActivateTypeConstants.ACTIVATE_TYPE_DEFAULT_SETTING_SESSION_NAME, IActivateTypeConstants.ACTIVATE_TYPE_DEFAULT_SETTING_KEY, type.toString()) == 0) {
				return false;
			}
		}
		return true;
	}



	/**
	 * Sets the version info app type to "SPSS_PREM" (ONPREM)
	 * @return returns the old value (token) which was replaced
	 */
	public static String setOnPremTypeProperty() {
		return setVersionInfoAppType(SPSS_ONPREM_KEY);
	}

	/**
	 * Sets the version info app type to "SPSS_Cloud" (SUBSCRIPTION)
	 * @return returns the old value (token) which was replaced
	 */
	public static String setCloudTypeProperty() {
		return setVersionInfoAppType(SPSS_CLOUD_KEY);
	}

	/**
	 * The detect node is a sibling of the core user prefs node, the private hive, named
	 * ActivateType.
	 */
	public static Preferences getActivateTypeDetectPrefs(){
		return PrefsMgr.getPrefsMgr().getCoreUserPrefs().parent().node(IActivateTypeConstants.ACTIVATE_TYPE_PREFS_KEY);
	}



	/**
	 * Only the first value under the key is read. Returns null for a null handler, a missing or
	 * empty entry, or an unrecognised string.
	 */
	private static ActivateType getActivateTypeFromIni(final IniHandler ch) {
		if (ch != null) {
			final LinkedList list = ch.getPrivateProfileString(IActivateTypeConstants.ACTIVATE_TYPE_DEFAULT_SETTING_SESSION_NAME, IActivateTypeConstants.ACTIVATE_TYPE_DEFAULT_SETTING_KEY);
			if ((list != null) && (!list.isEmpty())) {
				final String s = (String) list.getFirst();
				if (s.equals(ActivateType.SUBSCRIPTION.toString())) {
					return ActivateType.SUBSCRIPTION;
				}
				else if (s.equals(ActivateType.ONPREM.toString())) {
					return ActivateType.ONPREM;
				}
				else if (s.equals(ActivateType.UNKNOWN.toString())) {
					return ActivateType.UNKNOWN;
				}
			}
		}
		return null;
	}


	/**
     * This method sets the version info app type property for this connection
     * @param appType is a text identifier string for the product app type
     * @return returns the old value (token) which was replaced
     **/
    private static String setVersionInfoAppType(String appType)
    {
        /*  assign the new product token */
        String oldType = System.setProperty(VERSION_INFO_APP_TYPE_KEY, appType);

        return oldType;
    }

}
