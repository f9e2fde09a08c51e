/*
 * Gives each MeasurementLevel a localized name and an icon, looked up by its value() in two static
 * arrays ordered unknown, nominal, ordinal, scale. The singleton is created lazily by getInstance,
 * and its constructor loads the names. updateTextResources reloads the names, while the icons are
 * loaded only once at class initialization.
 */
package com.qualara.java_client.ui.resources;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;

import javax.swing.ImageIcon;

/**
 * Utility class for getting icons/text for displaying MeasurementLevel enums.
 *
 */
public class MeasurementLevelResources extends IconTextResources
{
    private static MeasurementLevelResources mInstance;

    private static String[] sMeasurementNames;
    /**
     * Slot 0 is null, so value 0 has a name but no icon; getIcon then returns null, the same
     * result as for an argument that is not a MeasurementLevel.
     */
    private static ImageIcon[] sMeasurementIcons = {
        null,
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ORDINAL_VAR_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE")))
    };

    private MeasurementLevelResources()
    {
        updateTextResources();
    }

    static public MeasurementLevelResources getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new MeasurementLevelResources();
        }
        return mInstance;
    }

    @Override
    public void updateTextResources()
    {
        // The order must follow the value() numbering used to index the array, and it lines up
        // slot for slot with the icon array.
        sMeasurementNames = new String[]{ResUtil.getCommonDlgString("IDS_MEASUREMENT_UNKNOWN"),
                                         ResUtil.getCommonDlgString("IDS_NOMINAL"),
                                         ResUtil.getCommonDlgString("IDS_ORDINAL"),
                                         ResUtil.getCommonDlgString("IDS_SCALE")};
    }

    @Override
    public String getText(Object obj)
    {
        if (obj == null || !(obj instanceof MeasurementLevel))
        {
            // Return an empty string for null or unknown values
            return "";
        }
        MeasurementLevel measurement = (MeasurementLevel) obj;
        assert measurement.value() < sMeasurementNames.length;
        return sMeasurementNames[measurement.value()];
    }

    @Override
    public ImageIcon getIcon(Object obj)
    {
        if (obj == null || !(obj instanceof MeasurementLevel))
        {
            // No icon for null or unknown values
            return null;
        }
        MeasurementLevel measurement = (MeasurementLevel) obj;
        // For example, a level whose value() is 3 returns the scale icon, and one whose value() is
        // 0 returns null from the first slot.
        assert measurement.value() < sMeasurementIcons.length;
        return sMeasurementIcons[measurement.value()];
    }
}
