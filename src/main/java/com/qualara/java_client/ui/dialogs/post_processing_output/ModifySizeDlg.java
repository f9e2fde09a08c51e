/*
 * Lets the user pick a new size for the selected output objects and returns it as a
 * ModifySizeData. The constructor builds the controls. It then fills them from the passed data or,
 * when that data was never set, from the first object's pixel size. While the dialog is open,
 * changing the measurement converts the shown values through pixels at the screen resolution, and
 * leaving an edit with the ratio locked rewrites the other edit. Continue checks that both values
 * are positive numbers and writes them into the same data object the caller gets back from
 * getModifySizeData.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Size property of Modify Output: the new width and height of the selected objects, as a
 * percentage of their size or in centimeters, inches or points. The values start from the size
 * the first selected object has in the viewer; with the aspect ratio locked, editing one value
 * sets the other from that size.
 */
public class ModifySizeDlg extends BaseSubDialog
{
	/**
	 * Supplies the resource strings for the title, the labels and the lock check box.
	 */
	private final ModifyOutputDlg mParent;

	/**
	 * Holds the data passed in when it is not null, so Continue updates the caller's object in
	 * place; otherwise a fresh, unset ModifySizeData.
	 */
	private ModifySizeData mNewSizeData;

	/** The size of the first selected object in pixels; null when unknown. */
	private final Dimension mOriginalSizePixels;

	private JComboBox mMeasurementComboBox;
	private JLabel mMeasurementLabel;
	private StringTextField mWidthEdit;
	private JLabel mWidthLabel;
	private StringTextField mHeightEdit;
	private JLabel mHeightLabel;
	private JCheckBox mLockAspectRatioCheckBox;

	/** The measurement the edits currently show, so a change of measurement converts them. */
	private ModifyOutputEnumManager.MeasurementType mShownType;

	public ModifySizeDlg(ModifyOutputDlg modifyOutputParent, ModifySizeData oldSizeData, Dimension originalSizePixels)
	{
		// The title is set just below, once the parent is stored and can look up its resource
		// string.
		super(modifyOutputParent, "", true);
		mParent = modifyOutputParent;
		mOriginalSizePixels = originalSizePixels;
		mNewSizeData = (oldSizeData != null) ? oldSizeData : new ModifySizeData();
		setTitle(mParent.getResString("IDS_MODIFY_SIZE_DLG_TITLE"));
		// The controls have to exist before setDefaults fills them.
		initMyPanel();
		setDefaults(mNewSizeData);
	}

	@Override
	protected void loadState(DialogDataModel model)
	{
		// Only the dialog's size and location are restored here; the values come from the data
		// given to the constructor.
		super.loadSizeAndLocationState();
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_modify_output_size";
	}

	public boolean canEnableContinue()
	{
		return true;
	}

	@Override
	public boolean continuePressed()
	{
		// parse gives null for empty or non-numeric text, so an empty edit fails the check below
		// just as zero or a negative value does.
		Double width = parse(mWidthEdit.getText());
		Double height = parse(mHeightEdit.getText());
		if (width == null || height == null || width.doubleValue() <= 0 || height.doubleValue() <= 0)
		{
			// Focus goes to the width edit when the width is bad, otherwise to the height; with
			// both bad, the user fixes the width first.
			StringTextField bad = (width == null || width.doubleValue() <= 0) ? mWidthEdit : mHeightEdit;
			SpssAlertOptionPane.showErrorMessageDialog(this, mParent.getResString("IDS_MODIFY_SIZE_DLG_TITLE"), getTitle());
			bad.requestFocusInWindow();
			bad.selectAll();
			return false;
		}
		// Each of these three value setters marks the data as set, so the next dialog opened with
		// it shows these values instead of the original size.
		mNewSizeData.setMeasurementType((ModifyOutputEnumManager.MeasurementType) mMeasurementComboBox.getSelectedItem());
		mNewSizeData.setWidthValue(width.doubleValue());
		mNewSizeData.setHeightValue(height.doubleValue());
		mNewSizeData.setLockAspectRatio(mLockAspectRatioCheckBox.isSelected());
		return true;
	}

	public ModifySizeData getModifySizeData()
	{
		return mNewSizeData;
	}

	private void setDefaults(ModifySizeData data)
	{
		ModifyOutputEnumManager.MeasurementType type = data.getMeasurementType();
		// mShownType is set before the combo changes because setSelectedItem fires the action
		// listener; measurementChanged then sees no change and returns without touching the edits.
		mShownType = type;
		mMeasurementComboBox.setSelectedItem(type);
		mLockAspectRatioCheckBox.setSelected(data.isLockAspectRatio());
		// Unset data holds the default 100 x 100 percent, so the edits are filled from the
		// object's own size instead.
		if (data.isSet())
		{
			mWidthEdit.setText(format(data.getWidthValue()));
			mHeightEdit.setText(format(data.getHeightValue()));
		}
		else
		{
			showOriginalSize(type);
		}
	}

	/** Shows the original size in the measurement (100 x 100 for percent). */
	private void showOriginalSize(ModifyOutputEnumManager.MeasurementType type)
	{
		// Percent starts at 100 x 100; an absolute measurement with no known pixel size leaves
		// both edits empty.
		if (type == ModifyOutputEnumManager.MeasurementType.Percent || mOriginalSizePixels == null)
		{
			mWidthEdit.setText(type == ModifyOutputEnumManager.MeasurementType.Percent ? "100" : "");
			mHeightEdit.setText(type == ModifyOutputEnumManager.MeasurementType.Percent ? "100" : "");
			return;
		}
		mWidthEdit.setText(format(fromPixels(mOriginalSizePixels.width, type)));
		mHeightEdit.setText(format(fromPixels(mOriginalSizePixels.height, type)));
	}

	/** A length in pixels in the given absolute measurement, at the screen resolution. */
	static double fromPixels(double pixels, ModifyOutputEnumManager.MeasurementType type)
	{
		// Converts through inches: at 96 dpi, 96 pixels is 1 inch, 2.54 centimeters or 72 points.
		// Percent and any other type reach the default branch and get the pixel count back
		// unchanged.
		double inches = pixels / screenResolution();
		switch (type)
		{
		case Centimeters:
			return inches * 2.54;
		case Inches:
			return inches;
		case Points:
			return inches * 72.0;
		default:
			return pixels;
		}
	}

	/** The inverse of fromPixels. */
	static double toPixels(double value, ModifyOutputEnumManager.MeasurementType type)
	{
		// At 96 dpi, 2.54 centimeters gives 1 inch and so 96 pixels; the default branch returns
		// the value as it is.
		double inches;
		switch (type)
		{
		case Centimeters:
			inches = value / 2.54;
			break;
		case Inches:
			inches = value;
			break;
		case Points:
			inches = value / 72.0;
			break;
		default:
			return value;
		}
		return inches * screenResolution();
	}

	private static int screenResolution()
	{
		// In a headless environment the toolkit is not asked and 96 dots per inch is used, as it
		// also is when the toolkit reports zero or less or throws.
		if (GraphicsEnvironment.isHeadless())
			return 96;
		try
		{
			int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
			return dpi > 0 ? dpi : 96;
		}
		catch (RuntimeException e)
		{
			return 96;
		}
	}

	private static String format(double value)
	{
		// Rounds to two decimals and drops a zero fraction: 2.456 becomes "2.46" and 3.0 becomes
		// "3".
		double rounded = Math.round(value * 100.0) / 100.0;
		if (rounded == Math.rint(rounded))
			return Long.toString((long) rounded);
		return Double.toString(rounded);
	}

	private static Double parse(String text)
	{
		// The text is trimmed before both the check and the conversion, so surrounding spaces are
		// accepted.
		if (text == null || !DialogHelper.isValidDouble(text.trim()))
			return null;
		try
		{
			return Double.valueOf(text.trim());
		}
		catch (NumberFormatException e)
		{
			// A NumberFormatException on text that passed the check also yields null.
			return null;
		}
	}

	/** Converts the shown values when the measurement changes. */
	private void measurementChanged()
	{
		ModifyOutputEnumManager.MeasurementType newType = (ModifyOutputEnumManager.MeasurementType) mMeasurementComboBox.getSelectedItem();
		// setDefaults and re-selecting the measurement already shown both end here.
		if (newType == null || newType == mShownType)
			return;
		Double width = parse(mWidthEdit.getText());
		Double height = parse(mHeightEdit.getText());
		boolean oldPercent = mShownType == ModifyOutputEnumManager.MeasurementType.Percent;
		boolean newPercent = newType == ModifyOutputEnumManager.MeasurementType.Percent;
		// Without both numbers, or when switching between percent and an absolute unit with no
		// known pixel size, there is nothing to convert from, so the original size is shown in the
		// new measurement.
		if (width == null || height == null || (oldPercent != newPercent && mOriginalSizePixels == null))
		{
			showOriginalSize(newType);
		}
		else
		{
			// Both values go to pixels first: percent is taken of the original size, absolute
			// units go through toPixels in the old measurement. Example with an original of 200 x
			// 100 pixels at 96 dpi: 50 x 50 percent gives 100 x 50 pixels, which show in inches as
			// 1.04 x 0.52.
			double wPix = oldPercent ? mOriginalSizePixels.width * width.doubleValue() / 100.0 : toPixels(width.doubleValue(), mShownType);
			double hPix = oldPercent ? mOriginalSizePixels.height * height.doubleValue() / 100.0 : toPixels(height.doubleValue(), mShownType);
			if (newPercent)
			{
				// Math.max prevents a division by zero when the original size has a zero side.
				mWidthEdit.setText(format(100.0 * wPix / Math.max(1, mOriginalSizePixels.width)));
				mHeightEdit.setText(format(100.0 * hPix / Math.max(1, mOriginalSizePixels.height)));
			}
			else
			{
				mWidthEdit.setText(format(fromPixels(wPix, newType)));
				mHeightEdit.setText(format(fromPixels(hPix, newType)));
			}
		}
		// Updated last so that toPixels above still converts from the old measurement.
		mShownType = newType;
	}

	/** With the aspect ratio locked, sets the other edit from the one just edited. */
	private void keepAspectRatio(boolean widthEdited)
	{
		// Clearing the lock check box also calls this, and it returns here.
		if (!mLockAspectRatioCheckBox.isSelected())
			return;
		Double edited = parse(widthEdited ? mWidthEdit.getText() : mHeightEdit.getText());
		if (edited == null)
			return;
		// In percent both sides scale alike, so the other edit gets the same percentage.
		if (mShownType == ModifyOutputEnumManager.MeasurementType.Percent)
		{
			(widthEdited ? mHeightEdit : mWidthEdit).setText(format(edited.doubleValue()));
		}
		else if (mOriginalSizePixels != null && mOriginalSizePixels.width > 0 && mOriginalSizePixels.height > 0)
		{
			// The ratio is height over width of the original. For 200 x 100 pixels it is 0.5, so a
			// width of 4 gives a height of 2, and a height of 2 gives a width of 4. The whole
			// branch is skipped when the original size is unknown or has a zero side.
			double ratio = (double) mOriginalSizePixels.height / (double) mOriginalSizePixels.width;
			if (widthEdited)
				mHeightEdit.setText(format(edited.doubleValue() * ratio));
			else
				mWidthEdit.setText(format(edited.doubleValue() / ratio));
		}
	}

	protected void initMyPanel()
	{
		mMeasurementLabel = DialogUtil.createLabel(mParent, "IDS_MODIFY_SIZE_MEASUREMENT_COMBO");
		mWidthLabel = DialogUtil.createLabel(mParent, "IDS_MODIFY_SIZE_WIDTH");
		mHeightLabel = DialogUtil.createLabel(mParent, "IDS_MODIFY_SIZE_HEIGHT");

		// Only these four measurements are offered, in this order.
		mMeasurementComboBox = new JComboBox(new Enum[] {ModifyOutputEnumManager.MeasurementType.Percent,
			ModifyOutputEnumManager.MeasurementType.Centimeters, ModifyOutputEnumManager.MeasurementType.Inches,
			ModifyOutputEnumManager.MeasurementType.Points});
		mMeasurementComboBox.setRenderer(new EnumListRenderer() {
			@Override
			public String getEnumTypeStringRepresentation(Enum val, int index)
			{
				return ModifyOutputEnumManager.getEnumTypeStringRepresentation(val, false);
			}
		});
		mMeasurementLabel.setLabelFor(mMeasurementComboBox);
		// Fires on every selection, including the one setDefaults makes.
		mMeasurementComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				measurementChanged();
			}
		});

		mWidthEdit = new StringTextField();
		mWidthEdit.setPreferredSize(new Dimension(75, 25));
		mWidthLabel.setLabelFor(mWidthEdit);
		// The other edit follows when an edit loses focus, not on each key typed.
		mWidthEdit.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e)
			{
				keepAspectRatio(true);
			}
		});
		mHeightEdit = new StringTextField();
		mHeightEdit.setPreferredSize(new Dimension(75, 25));
		mHeightLabel.setLabelFor(mHeightEdit);
		mHeightEdit.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e)
			{
				keepAspectRatio(false);
			}
		});
		mLockAspectRatioCheckBox = new JCheckBox(mParent.getResString("IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO"));
		// Checking the lock box applies the ratio from the width at once.
		mLockAspectRatioCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				keepAspectRatio(true);
			}
		});

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		// Labels keep their width (weightx 0) while the controls in the second column take the
		// extra horizontal space.
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mMeasurementLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mMeasurementComboBox, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mWidthLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mWidthEdit, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mHeightLabel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mHeightEdit, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		// The lock check box spans both columns.
		DialogUtil.addUsingGBL(panel, mLockAspectRatioCheckBox, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

		JPanel viewPanel = getViewPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, panel, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weighty = 1.0;
		// This empty panel takes all extra height (weighty 1), which keeps the form at the top of
		// the view panel.
		DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
		pack();
	}

	/**
	 * The chosen size: the measurement, the width and height in it, and whether the aspect ratio
	 * was locked. A new object is "not set" (the dialog then starts from the object's own size).
	 */
	public static class ModifySizeData implements Cloneable
	{
		/**
		 * The defaults, percent at 100 x 100 with the ratio locked, match a fresh start on the
		 * object's own size.
		 */
		private ModifyOutputEnumManager.MeasurementType measurementType = ModifyOutputEnumManager.MeasurementType.Percent;
		private double widthValue = 100;
		private double heightValue = 100;
		private boolean lockAspectRatio = true;
		/**
		 * Only the measurement, width and height setters turn this on; setLockAspectRatio leaves
		 * it as it is.
		 */
		private boolean set = false;

		public ModifyOutputEnumManager.MeasurementType getMeasurementType()
		{
			return measurementType;
		}

		public void setMeasurementType(ModifyOutputEnumManager.MeasurementType measurementType)
		{
			this.measurementType = measurementType;
			set = true;
		}

		public double getWidthValue()
		{
			return widthValue;
		}

		public void setWidthValue(double widthValue)
		{
			this.widthValue = widthValue;
			set = true;
		}

		public double getHeightValue()
		{
			return heightValue;
		}

		public void setHeightValue(double heightValue)
		{
			this.heightValue = heightValue;
			set = true;
		}

		public boolean isLockAspectRatio()
		{
			return lockAspectRatio;
		}

		public void setLockAspectRatio(boolean lockAspectRatio)
		{
			this.lockAspectRatio = lockAspectRatio;
		}

		/** True once a size was chosen in the dialog. */
		public boolean isSet()
		{
			return set;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException
		{
			// Object.clone copies the fields, which are primitives and a reference to an enum
			// constant.
			return super.clone();
		}
	}
}
