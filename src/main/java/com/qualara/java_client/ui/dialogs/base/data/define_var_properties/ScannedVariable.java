package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.resources.RoleResources;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Class object for ScannedVariable Encapsulate variable properties scanned from
 * a dataset
 * 
 * 
 */
public class ScannedVariable {

	/**
	 * Shared icons for the unlabeled column; they must be assigned before any instance is built,
	 * since the constructor reads CROSSED_ICON.
	 */
	protected static Icon UNCROSSED_ICON;
	protected static Icon CROSSED_ICON;

	private JLabel mUnlabeledIcon;
	private JLabel mMeasurementIcon;
	private JLabel mRoleIcon;
	private ISpssVariable mVariable;
	private int mUnlabeledValuesCount;
	private int mMissingCount;// count of number of mising values

	
	private List<ValueLabelGridRow> mValueLabelGrid; // Value Label grid list
	/**
	 * Keyed by OBS value so a missing value that already has a label merges with its row instead
	 * of adding a duplicate; emptied and nulled by createValueLabelGrid.
	 */
	private Map<OBS, ValueLabelGridRow> mValueLabelMapForSorting; // Value Label
																	// map
																	// used to
																	// sort the
																	// value
																	// labels

	private BackupScannedVarible mBackupScannedVarible; // backup ScannedVarible
														// object
	
	private ISpssVariable.Rule mMissingValueRule; // holds rule of missing value.

	/**
	 * Grid size right after the grid is built; resetVariable cuts the grid back to this many rows.
	 */
	private int mOriginalSize; // Used to track and remove error row
	
	/**
	 * ScannedVariable constructor.
	 * 
	 * @param variable
	 *            variable with properties read in from the dataset
	 */
	public ScannedVariable(ISpssVariable variable) {

		mVariable = variable;
		mMeasurementIcon = new JLabel(VariableList.getStandardIcon(mVariable));
		mMeasurementIcon.setOpaque(true);
		mRoleIcon = new JLabel(RoleResources.getInstance().getIcon(mVariable.getRole()));
		mRoleIcon.setOpaque(true);
		mValueLabelMapForSorting = new HashMap<OBS, ValueLabelGridRow>();
		mUnlabeledIcon = new JLabel(CROSSED_ICON);
		mUnlabeledIcon.setOpaque(true);
		mUnlabeledValuesCount = 0;
		mMissingCount = 0;

		// Collect missing values
		OBS[] missingVal = new OBS[3];
		
		for(int i =0; i < 3 ; i++)
		{
			// getMissingValues fills the three OBS objects passed in, so each must exist first.
			missingVal[i] = new OBS();			
		}
		ISpssVariable.Rule missingValueRule = mVariable.getMissingValues(missingVal[0], missingVal[1], missingVal[2]);

		for (int i = 0; i < 3; i++) {
			// Trim string missing values
			if (missingVal[i].isString()) {
				// String keys and missing values are both trimmed so that padded and unpadded
				// forms compare equal in the map.
				missingVal[i].setString(missingVal[i].getString().trim());
			}
		}

		// Read value labels in map
		IValueLabelMap vl = mVariable.getValueLabels();
		if (vl.size() > 0) {

			Set<Map.Entry> entries = (Set<Map.Entry>) (Set) vl.getValueLabelEntries();
			for (Map.Entry entry : entries) {
				OBS obs = (OBS) entry.getKey();
				String label = (String) entry.getValue();

				assert (!obs.isEmpty());

				if (obs.isString()) {
					obs.setString(obs.getString().trim());
				}

				ValueLabelGridRow row = new ValueLabelGridRow(obs, label, mVariable);
				mValueLabelMapForSorting.put(obs, row);

			}
		}

		// Take missing value into value labels table
		if (missingValueRule == ISpssVariable.Rule.one || missingValueRule == ISpssVariable.Rule.two
				|| missingValueRule == ISpssVariable.Rule.three) {

			// mMissingCount starts at the number of missing values the rule defines (1, 2 or 3),
			// and each missing value that has no label row adds one more; for example, rule two
			// with neither value labeled gives 2 + 2 = 4.
			mMissingCount = 1;
			
			boolean b1 = false, b2 = false, b3 = false;
			
			OBS[] missingVal_key = new OBS[3];

			for(int i =0; i < 3 ; i++)
			{
				missingVal_key[i] = new OBS();
			}
			
			// Iterate through the OBS keys and find out if there is matching entry to missing value in value map.
			for (OBS so : mValueLabelMapForSorting.keySet()) {
				if (b1 == false && so.equals(missingVal[0])) {
					// Keep the map's own key instance for the lookup below
					b1 = true;
					// The key found in the map is kept, so the later get uses an object known to
					// be present.
					missingVal_key[0] = so;
				}
				
				if (b2 == false && (missingValueRule == ISpssVariable.Rule.two || missingValueRule == ISpssVariable.Rule.three) 
						&& so.equals(missingVal[1])) {
					b2 = true;
					missingVal_key[1] = so;
				}
				
				if (b3 == false && missingValueRule == ISpssVariable.Rule.three && so.equals(missingVal[2])) {
					b3 = true;
					missingVal_key[2] = so;
				}
				
				// The loop ends early only once all three are found; for rule one or two b3 stays
				// false, so the whole key set is scanned.
				if(b1 && b2 && b3)
				{
					break;
				}	
				
			}

			if (b1) {
				mValueLabelMapForSorting.get(missingVal_key[0]).setMissing(true);
			} else {
				ValueLabelGridRow g = new ValueLabelGridRow(missingVal[0], "", mVariable);
				g.setMissing(true);
				
				incrementMissingCount();

				mValueLabelMapForSorting.put(missingVal[0], g);
			}

			if (missingValueRule == ISpssVariable.Rule.two || missingValueRule == ISpssVariable.Rule.three) {
				mMissingCount = 2;
				if (b2) {
					mValueLabelMapForSorting.get(missingVal_key[1]).setMissing(true);
				} else {
					ValueLabelGridRow g = new ValueLabelGridRow(missingVal[1], "", mVariable);
					g.setMissing(true);	
					
					incrementMissingCount();

					mValueLabelMapForSorting.put(missingVal[1], g);
				}

			} else {
				// Returning here and below skips the later missing-value slots that the rule does
				// not use.
				return;
			}

			if (missingValueRule == ISpssVariable.Rule.three) {
				mMissingCount = 3;
				if (b3) {
					mValueLabelMapForSorting.get(missingVal_key[2]).setMissing(true);
				} else {
					ValueLabelGridRow g = new ValueLabelGridRow(missingVal[2], "", mVariable);
					g.setMissing(true);			
					
					incrementMissingCount();

					mValueLabelMapForSorting.put(missingVal[2], g);
				}
			} else {
				return;
			}
		}

	}

	/**
	 * Get Measurement Icon under the column with measurement header
	 * @return the measure
	 */
	protected JLabel getMeasurementIcon() {
		return mMeasurementIcon;
	}

	/**
	 * Set Measurement Icon
	 * 
	 * @param icon
	 *            the measureIcon to set
	 */
	protected void setMeasurementIcon(Icon icon) {
		mMeasurementIcon.setIcon(icon);
	}

	/**
	 * @return the role icon
	 */
	public JLabel getRoleIcon() {
		return mRoleIcon;
	}

	/**
	 * @param roleIcon the role icon to be set
	 */
	public void setRoleIcon(Icon roleIcon) {
		this.mRoleIcon.setIcon(roleIcon);
	}

	/**
	 * Get Unlabeled Icon
	 * 
	 * @return the mUnlabeledIcon
	 */
	protected JLabel getUnlabeledIcon() {
		return mUnlabeledIcon;
	}

	/**
	 * @param mUnlabeledIcon
	 *            the mUnlabeledIcon to set
	 */
	protected void setUnlabeledIcon(JLabel mUnlabeledIcon) {
		this.mUnlabeledIcon = mUnlabeledIcon;
	}

	/**
	 * Get UnlabeledValue Count
	 * 
	 * @return the mUnlabeledValuesCount
	 */
	protected int getUnlabeledValuesCount() {
		return mUnlabeledValuesCount;
	}

	/**
	 * Sets UnlabeledVlue Count
	 * 
	 * @param mUnlabeledValuesCount
	 *            the mUnlabeledValuesCount to set
	 */
	protected void setUnlabeledValuesCount(int mUnlabeledValuesCount) {
		this.mUnlabeledValuesCount = mUnlabeledValuesCount;
	}

	/**
	 * Increment UnlabeledValuesCount
	 */
	protected void incUnlabeledValuesCount() {
		mUnlabeledValuesCount++;
	}

	/**
	 * Decrement UnlabeledValuesCount
	 */
	protected void decUnlabeledValuesCount() {
		mUnlabeledValuesCount--;
	}

	/**
	 * Get Value Label Grid for table model
	 * 
	 * @return Value Label Grid
	 */
	public List<ValueLabelGridRow> getValueLabelGrid() {
		return mValueLabelGrid;
	}

	/**
	 * Sets ValueLabelGrid
	 * 
	 * @param mValueLabelGrid
	 *            the mValueLabelGrid to set
	 */
	protected void setValueLabelGrid(List<ValueLabelGridRow> mValueLabelGrid) {
		this.mValueLabelGrid = mValueLabelGrid;
	}

	/**
	 * Get Value Label Map for Sorting
	 * 
	 * @return Value Label Map by using for sorting
	 */
	public Map<OBS, ValueLabelGridRow> getValueLableMapForSorting() {
		return mValueLabelMapForSorting;
	}

	/**
	 * Sets ValueLabelMap key = Value, value = Lable
	 * 
	 * @param mValueLabelMapForSorting
	 *            the mValueLabelMapForSorting to set
	 */
	protected void setValueLableMapForSorting(Map<OBS, ValueLabelGridRow> mValueLabelMapForSorting) {
		this.mValueLabelMapForSorting = mValueLabelMapForSorting;
	}

	/**
	 * Get Variable
	 * 
	 * @return Variable
	 */
	public ISpssVariable getVariable() {
		return mVariable;
	}

	/**
	 * Set Variable
	 * 
	 * @param mVariable
	 *            the mVariable to set
	 */
	protected void setVariable(ISpssVariable mVariable) {
		this.mVariable = mVariable;
	}

	/**
	 * Create a list on value labels. A list object sorted by the value of value
	 * labels then create a list on value labels for table edit used.
	 * 
	 */
	public void createValueLabelGrid() {

		if (mValueLabelMapForSorting != null) {
			List<OBS> valueLabelsList = new ArrayList<OBS>(mValueLabelMapForSorting.keySet());
			// OBS order defines the row order of the grid.
			Collections.sort(valueLabelsList);
			Iterator<OBS> iter = valueLabelsList.iterator();
			mValueLabelGrid = new ArrayList<ValueLabelGridRow>();

			while (iter.hasNext()) {
				OBS value = iter.next();
				ValueLabelGridRow row = mValueLabelMapForSorting.get(value);
				mValueLabelGrid.add(row);

				// A null or empty label counts as unlabeled, which drives the crossed icon.
				if (row.getLabel() == null || row.getLabel().length() == 0) {
					mUnlabeledValuesCount++;
				}
			}

			mValueLabelMapForSorting.clear();
			// don't need the map anymore.
			mValueLabelMapForSorting = null;

			OBS[] missingVal = new OBS[3];

			for (int i = 0; i < 3; i++) {
				missingVal[i] = new OBS();
			}

			mMissingValueRule = mVariable.getMissingValues(missingVal[0], missingVal[1], missingVal[2]);

			// The backup is taken after the grid and unlabeled count are final; resetVariable and
			// the modified methods compare against it.
			mBackupScannedVarible = new BackupScannedVarible(this, mUnlabeledValuesCount);

			mUnlabeledIcon.setIcon(mUnlabeledValuesCount > 0 ? CROSSED_ICON : UNCROSSED_ICON);
			mOriginalSize = mValueLabelGrid.size();
		}
		
		// Guarantees callers a non-null grid even when the map was already consumed.
		if (mValueLabelGrid == null) {
			mValueLabelGrid = new ArrayList<ValueLabelGridRow>();
		}
	}	

	/**
	 * Get BackupScannedVarible
	 * 
	 * @return the mBackupScannedVarible
	 */
	public BackupScannedVarible getBackupScannedVarible() {

		return mBackupScannedVarible;
	}

	/**
	 * Restore the variable properties and the value label grid from the backup
	 */
	protected void resetVariable() {

		// Restores the variable from the backup first, so the value labels and missing values read
		// below are the restored ones.
		mVariable.setMeasurementLevel(mBackupScannedVarible.getMeasurementLevel());

		setMeasurementIcon(mBackupScannedVarible.getMeasurementLevelIcon());
		
		mVariable.setRole(mBackupScannedVarible.getRole());
		
		setRoleIcon(mBackupScannedVarible.getRoleIcon());

		mUnlabeledValuesCount = mBackupScannedVarible.getUnlabeledValuesCount();

		mVariable.setFormat(mBackupScannedVarible.getFormat());

		mVariable.setLabel(mBackupScannedVarible.getLabel());

		OBS[] missingVal = mBackupScannedVarible.getMissingValues();

		ISpssVariable.Rule mr = mBackupScannedVarible.getMissingValueRule();

		mVariable.setMissingValues(mr, missingVal[0], missingVal[1], missingVal[2]);

		// Read value labels in map
		Map<String, String> vlMap = new HashMap<String, String>();
		IValueLabelMap vls = mVariable.getValueLabels();
		Set<Map.Entry> entries = (Set<Map.Entry>) (Set) vls.getValueLabelEntries();
		for (Map.Entry entry : entries) {
			OBS obs = (OBS) entry.getKey();
			String label = (String) entry.getValue();
			if (!obs.isEmpty()) {
				// Labels are matched by formatted text rather than by OBS, so a value matches its
				// row as long as both format to the same string under the restored format.
				vlMap.put(CellValueFormatter.obsToString(obs, mVariable.getFormat()), label);
			}
		}

		for (ValueLabelGridRow row : mValueLabelGrid) {
			short type = mVariable.getType();

			// The row's missing flag is recomputed from the restored rule by comparing this
			// formatted text with the missing values.
			String val = CellValueFormatter.obsToString((OBS) row.getValue(), mVariable.getFormat());

			String oldLabel = vlMap.get(val);
			row.setLabel(oldLabel == null ? "" : oldLabel);
			
			if (mr.value() == ISpssVariable.Rule.range_plus.value()) {
					
				if (type == 1) {
					String v1 = missingVal[0].getString();
					String v2 = missingVal[1].getString();
					
					if (val.equals(v1) || val.equals(v2)) {
						row.setMissing(true);
					}else {
						row.setMissing(false);
					}
				}else {
					double v1 = missingVal[0].getNum();
					double v2 = missingVal[1].getNum();
					double v3 = missingVal[2].getNum();
					try {
						// Numeric rows compare as doubles; text that does not parse falls back to
						// a string comparison with the first missing value.
						double d = Double.parseDouble(val);
						if (d == v1 || d == v2 || d == v3) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}catch(NumberFormatException e) {
						if (val.equals(String.valueOf(v1)) || val == String.valueOf(v1)) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}
				}
				
			} else if (mr.value() == ISpssVariable.Rule.range.value()) {
				
				if (type == 1) {
					String v1 = missingVal[0].getString();
					String v2 = missingVal[1].getString();
					if (val.equals(v1) || val.equals(v2)) {
						row.setMissing(true);
					}else {
						row.setMissing(false);
					}
				}else {
					double v1 = missingVal[0].getNum();
					double v2 = missingVal[1].getNum();
					try {
						double d = Double.parseDouble(val);
						if (d == v1 || d == v2) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}catch(NumberFormatException e) {
						if (val.equals(String.valueOf(v1)) || val == String.valueOf(v1)) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}
				}
				
			} else if (mr.value() == ISpssVariable.Rule.three.value()) {
				if (type == 1) {
					String v1 = missingVal[0].getString();
					String v2 = missingVal[1].getString();
					String v3 = missingVal[2].getString();
					if (val.equals(v1) || val.equals(v2)|| val.equals(v3)) {
						row.setMissing(true);
					}else {
						row.setMissing(false);
					}
				}else
				{
				

					double v1 = missingVal[0].getNum();
					double v2 = missingVal[1].getNum();
					double v3 = missingVal[2].getNum();
					try {
						double d = Double.parseDouble(val);
						if (d == v1 || d == v2 || d == v3) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}catch(NumberFormatException e) {
						if (val.equals(String.valueOf(v1)) || val == String.valueOf(v1) || val.equals(String.valueOf(v3))) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
						
					}
				}
				
			} else if (mr.value() == ISpssVariable.Rule.two.value()) {
				
				if (type == 1) {
					String v1 = missingVal[0].getString();
					String v2 = missingVal[1].getString();
					if (val.equals(v1) || val.equals(v2)) {
						row.setMissing(true);
					}else {
						row.setMissing(false);
					}
				}else {
					double v1 = missingVal[0].getNum();
					double v2 = missingVal[1].getNum();
					
					try {
						double d = Double.parseDouble(val);
						if (d == v1 || d == v2) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}catch(NumberFormatException e) {
						if (val.equals(String.valueOf(v1)) || val == String.valueOf(v1)) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}
				}
				
				
			} else if (mr.value() == ISpssVariable.Rule.one.value()) {
				
				if (type == 1) {
					String v = missingVal[0].getString();
					if (val.equals(v)) {
						row.setMissing(true);
					}else {
						row.setMissing(false);
					}
				}else {
					double v = missingVal[0].getNum();
					
					try {
						double d = Double.parseDouble(val);
						if (d == v) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}catch(NumberFormatException e) {
						if (val == String.valueOf(v)) {
							row.setMissing(true);
						}else {
							row.setMissing(false);
						}
					}
				}
			} else {
				row.setMissing(false);
			}
			
			// Restored rows count as unedited, so areValueLabelsChanged returns false right after
			// a reset.
			row.setChanged(false);
		}
		
	
		int currentSize = mValueLabelGrid.size();

		if (currentSize > mOriginalSize) {

			// Always removes at index mOriginalSize, so each pass drops the next surplus row; rows
			// added after the backup are discarded.
			for (int i = mOriginalSize; i < currentSize; i++) {

				// Need to remove the last error row
				mValueLabelGrid.remove(mOriginalSize);
			}
		}
	}

	/**
	 * get Measurement level if modified
	 * 
	 * @return MeasurementLevel
	 */
	protected MeasurementLevel modifiedMeasurement() {
		MeasurementLevel mLevel = null;

		// Compare measurement level and change if necessary
		MeasurementLevel newMeasureLevel = mVariable.getMeasurementLevel();
		if (!newMeasureLevel.equals(mBackupScannedVarible.getMeasurementLevel())) {
			mLevel = newMeasureLevel;
		}

		return mLevel;
	}
	
	/**
	 * get Role if modified
	 * 
	 * @return Role
	 */
	protected Role modifiedRole() {
		Role mRole = null;

		// Compare role and change if necessary
		Role newRole = mVariable.getRole();

		if (!newRole.equals(mBackupScannedVarible.getRole())) {
			mRole = newRole;			
		}

		return mRole;
	}

	/**
	 * get Format if modified
	 * 
	 * @return SPSS_Format
	 */
	protected SPSS_Format modifiedFormat() {
		SPSS_Format mSPSS_format = null;

		// Compare Format and change if necessary
		SPSS_Format newFormat = mVariable.getFormat();
		// Formats are compared by their int encoding, not by object identity.
		if (newFormat.asInt() != mBackupScannedVarible.getFormat().asInt()) {
			mSPSS_format = newFormat;
		}

		return mSPSS_format;
	}

	/**
	 * Get Variable Type if modified
	 * 
	 * @return SPSS_Format
	 */
	protected SPSS_Format modifiedType() {
		SPSS_Format mSPSS_format = null;

		// Compare Type and change if necessary
		SPSS_Format newFormat = mVariable.getFormat();
		boolean bStr = newFormat.getFormatType().isStringFormat();
		// Counts as a type change when the format switches between string and non-string, or when
		// a string format changes at all, for example a change of width.
		if (bStr != mBackupScannedVarible.getFormat().getFormatType().isStringFormat()
				|| bStr && newFormat.asInt() != mBackupScannedVarible.getFormat().asInt()) {
			mSPSS_format = newFormat;
		}

		return mSPSS_format;
	}

	/**
	 * Get String if label modified
	 * 
	 * @return String
	 */
	protected String modifiedLabel() {
		String mLabel = null;

		// Compare mLabel and change if necessary
		String newVariableLabel = mVariable.getLabel();

		if (!newVariableLabel.equals(mBackupScannedVarible.getLabel())) {
			mLabel = newVariableLabel;
		}

		return mLabel;
	}

	/**
	 * Check whether missing values are changed
	 * 
	 * @return boolean
	 */
	protected boolean areMissingValuesModified() {
		boolean isModified = false;

		OBS[] missingValue = new OBS[3];

		for (int i = 0; i < 3; i++) {
			missingValue[i] = new OBS();
		}

		// Compare missing values and change if necessary
		mVariable.getMissingValues(missingValue[0], missingValue[1], missingValue[2]);

		// Collect acknowledged missing values
		OBS[] orgMissingValues = mBackupScannedVarible.getMissingValues();

		for (int i = 0; i < 3; i++) {
			// Emptiness is checked before compareTo, so a value that is set is never compared with
			// an empty one.
			if (missingValue[i].isEmpty() != orgMissingValues[i].isEmpty()) {
				isModified = true;
				break;
			}

			if (missingValue[i].compareTo(orgMissingValues[i]) != 0) {
				isModified = true;
				break;
			}

		}

		return isModified;
	}

	/**
	 * Check if user has modified any value label
	 * 
	 * @return true if value label modified else false
	 */
	protected boolean areValueLabelsChanged() {

		boolean isModified = false;

		// Checking for value label is modified
		for (ValueLabelGridRow valueLabelGrid : mValueLabelGrid) {

			if (valueLabelGrid.isChanged()) {
				isModified = true;
				break;
			}
		}
		
		return isModified;
	}	
	
	/**
	 * add the missing tag for unlabled value
	 * 
	 * @param unlabeledMissing
	 *            the tag appended to unlabled value
	 */
	protected void autoLabel(String unlabeledMissing) {

		SPSS_Format format = mVariable.getFormat();

		for (ValueLabelGridRow valueLabelGridRow : mValueLabelGrid) {

			OBS obsValue = (OBS) valueLabelGridRow.getValue();

			if (valueLabelGridRow.getLabel() == null || valueLabelGridRow.getLabel().length() == 0) {

				String label = "";
				if (valueLabelGridRow.isMissing()) {

					// An unlabeled value gets its own formatted text as its label; missing values
					// also get the suffix passed in.
					label = CellValueFormatter
							.obsToString(obsValue, format) + unlabeledMissing;
				} else {

					label = CellValueFormatter
							.obsToString(obsValue, format);
				}

				valueLabelGridRow.setLabel(label);
				valueLabelGridRow.setChanged(true);
				// Every empty label is filled by this loop, so the count ends at zero whenever at
				// least one label was filled.
				mUnlabeledValuesCount=0;
			}
		}
	}

	/**
	 * Set crossed incations some unlabled value or uncrossed indications all
	 * values labeled
	 * 
	 * @param isUnlabeledValue
	 *            boolen state, true=some unlabled value, false=all values
	 *            labled
	 */
	protected void setUnlabeledIcon(boolean isUnlabeledValue) {

		mUnlabeledIcon.setIcon(isUnlabeledValue ? CROSSED_ICON : UNCROSSED_ICON);
	}
	
	/**
	 * Get MissingCount
	 * 
	 * @return the mMissingCount
	 */
	protected int getMissingCount() {
		return mMissingCount;
	}

	
	/**
	 * Get MissingValueRule
	 * 
	 * @return the mMissingValueRule
	 */
	protected ISpssVariable.Rule getMissingValueRule() {
		return mMissingValueRule;
	}

	/**
	 * Set MissingValueRule
	 * 
	 * @param missingValueRule the Rule
	 */
	protected void setMissingValueRule(ISpssVariable.Rule missingValueRule) {
		this.mMissingValueRule = missingValueRule;
	}
	
	/**
	 * Check whether MissingCount has reached 3
	 * 
	 * @return the true if missing count equal or large than 3 else false
	 */
	protected boolean isMissingCountThree() {
		// Also true above 3, because unlabeled missing values add to the count.
		return mMissingCount >= 3;
	}
	
	/**
	 * Increment MissingCount
	 */
	protected void incrementMissingCount() {
		mMissingCount++;
	}

	
	/**
	 * Decrement MissingCount
	 */
	protected void decrementMissingCount() {
		mMissingCount--;
	}
	
}
