package com.qualara.uitools.winutils;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.util.Locale;

/**
 * Access to Dimensions survey data through the Dimensions data model, a Windows component reached
 * through the native library DimensionsDataModel: the data model's connection dialog, and the
 * variables of a data source. Where the library is missing (and off Windows) the connection dialog
 * is not shown (no connection string) and reading variables fails with a message.
 */
public class DimensionsDataModelInterface {

	private static final String LIBRARY = "DimensionsDataModel";
	private static DimensionsDataModelInterface sInstance;
	private final boolean mNativeAvailable;

	/** The data types of Dimensions variables, by their data model codes. */
	public enum DataTypeConstants {
		mtNone(0, "None"), mtLong(1, "Long"), mtText(2, "Text"), mtCategorical(3, "Categorical"),
		mtObject(4, "Object"), mtDate(5, "Date"), mtDouble(6, "Double"), mtBoolean(7, "Boolean"),
		mtLevel(8, "Level");

		private final int mCode;
		private final String mName;

		DataTypeConstants(int code, String name) {
			mCode = code;
			mName = name;
		}

		public int getCode() {
			return mCode;
		}

		/** The type's name as shown in the variable list (translated). */
		public String getName() {
			String key = "IDS_DIMENSIONS_VARTYPE_" + mName.toUpperCase(Locale.ENGLISH);
			String s = UIToolResUtil.getString(key);
			return s == null || s.equals(key) ? mName : s;
		}

		/** The classpath path of the type's icon (a type without one of its own gets that of mtNone). */
		public String getIcon() {
			String file = iconFile("IDS_DIMENSIONS_VARTYPE_" + (this == mtCategorical ? "SINGLE_CATEGORICAL" : mName.toUpperCase(Locale.ENGLISH)) + "_ICON");
			if (file == null) {
				file = iconFile("IDS_DIMENSIONS_VARTYPE_NONE_ICON");
			}
			return "/" + UIToolResUtil.IMAGE_FOLDER + (file == null ? "DimensionsDataTypeInformation.png" : file);
		}

		private static String iconFile(String key) {
			String file = UIToolResUtil.getString(key);
			return file == null || file.length() == 0 || file.equals(key) ? null : file;
		}

		/** The type of the code; mtNone for an unknown code. */
		public static DataTypeConstants lookup(int code) {
			for (DataTypeConstants t : values()) {
				if (t.mCode == code) {
					return t;
				}
			}
			return mtNone;
		}
	}

	/** What a Dimensions variable is used for, by the data model's usage codes. */
	public enum UsageTypeConstants {
		vtVariable(0), vtGrid(1), vtCompound(2), vtClass(3), vtArray(4), vtHelperField(16),
		vtSourceFile(17), vtCoding(18), vtOtherSpecify(19), vtMultiplier(20), vtFilter(21), vtWeight(22);

		private final int mCode;

		UsageTypeConstants(int code) {
			mCode = code;
		}

		public int getCode() {
			return mCode;
		}

		/** The usage of the code; null for an unknown code. */
		public static UsageTypeConstants lookup(int code) {
			for (UsageTypeConstants t : values()) {
				if (t.mCode == code) {
					return t;
				}
			}
			return null;
		}
	}

	public static synchronized DimensionsDataModelInterface getDimensionsDataModelInterface() {
		if (sInstance == null) {
			sInstance = new DimensionsDataModelInterface();
		}
		return sInstance;
	}

	private DimensionsDataModelInterface() {
		boolean ok = false;
		if (System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows")) {
			try {
				System.loadLibrary(LIBRARY);
				ok = true;
			} catch (UnsatisfiedLinkError | SecurityException e) {
				TraceSettings.trace1("Dimensions data model unavailable: " + e.getMessage(), TraceSettings.TRACE_GENERAL);
			}
		}
		mNativeAvailable = ok;
	}

	/**
	 * Shows the data model's connection dialog, starting from the connection string given, and
	 * returns the string built there; the given string when the dialog is cancelled, null when it
	 * can't be shown.
	 */
	public String promptForConnectionString(String connectionString) {
		if (!mNativeAvailable) {
			return null;
		}
		try {
			return nativePromptForConnectionString(connectionString == null ? "" : connectionString);
		} catch (UnsatisfiedLinkError e) {
			TraceSettings.trace1("Dimensions connection dialog failed: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			return null;
		}
	}

	/**
	 * The variables of the data source: {String[] names, Integer[] data type codes, Integer[] usage
	 * codes, Boolean[] system variable flags, Boolean whether there are system variables}; on
	 * failure the last entry is the error message instead.
	 */
	public Object[] getVariableList(String connectionString) {
		if (!mNativeAvailable) {
			return failure("The Dimensions data model is not installed.");
		}
		try {
			Object[] result = nativeGetVariableList(connectionString == null ? "" : connectionString);
			return result != null && result.length >= 5 ? result : failure("No variables were returned.");
		} catch (UnsatisfiedLinkError | RuntimeException e) {
			return failure(e.getMessage() == null ? e.toString() : e.getMessage());
		}
	}

	private static Object[] failure(String message) {
		return new Object[] { new String[0], new Integer[0], new Integer[0], new Boolean[0], message };
	}

	private static native String nativePromptForConnectionString(String connectionString);

	private static native Object[] nativeGetVariableList(String connectionString);
}
