package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.CustomVarListModel;

/**
 * List model for one of the three merge lists, where the type given at construction decides which
 * list it is.
 */
public class MergeFilesListModel extends CustomVarListModel {

	public static final int ACTIVE_VAR_MODEL = 0;
	public static final int EXCLUDE_VAR_MODEL = 1;
	public static final int KEY_VAR_MODEL = 2;

	/**
	 * Holds -1 only if the constructor is bypassed; any value outside 0 to 2 makes all three type
	 * checks false.
	 */
	private int mModelType = -1;

	public MergeFilesListModel(int type, AddVariablesVarFormatter addVariablesVarFormatter) {
		super(addVariablesVarFormatter);
		mModelType = type;
	}

	public boolean isActiveModelType() {
		return (mModelType == ACTIVE_VAR_MODEL);
	}

	public boolean isExcludeModelType() {
		return (mModelType == EXCLUDE_VAR_MODEL);
	}

	public boolean isKeyModelType() {
		return (mModelType == KEY_VAR_MODEL);
	}

	/**
	 * Compares two variables for the purpose of ordering, according to the model's sort type.<br/>
	 * In alphabetic mode the variables' display strings are compared, ignoring string case.<br/>
	 * In all other modes, the model's variable comparator is used.
	 */
	public int compare(Object object1, Object object2) {
		// Alphabetic order sorts by the formatted text, so the rename suffix and the source marker
		// take part in the comparison. Both arguments must be ISpssVariable instances.
		if (mSortType.equals(SpssVariableSortType.alpha)) {
			AddVariablesVarFormatter varFormatter = getVarFormatter();
			return (varFormatter.getDisplayText((ISpssVariable) object1).compareToIgnoreCase(varFormatter.getDisplayText((ISpssVariable) object2)));
		}
		return (getSpssVariableComparator().compare((ISpssVariable) object1, (ISpssVariable) object2));
	}

	/**
	 * Assumes the model was built with an AddVariablesVarFormatter, as the constructor requires.
	 */
	AddVariablesVarFormatter getVarFormatter() {
		return (AddVariablesVarFormatter) mVarFormatter;
	}
}
