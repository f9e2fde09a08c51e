/*
 * Maps DisplayAlignment values to localized names and icons by using each value's value() as an
 * index into two parallel static arrays, ordered left, right, center. Icons come from the common
 * dialog bundle once, when the class is initialized. Names are filled when getInstance first
 * builds the singleton and again on each updateTextResources call.
 */
package com.qualara.java_client.ui.resources;

import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;

import javax.swing.ImageIcon;

/**
 * Utility class for getting icons/text for displaying Alignment enums.
 *
 */
public class AlignmentResources extends IconTextResources
{
    private static AlignmentResources mInstance;

    private static String[] sAlignmentNames;

    /**
     * Built during class initialization, so unlike the names these icons are not reloaded by
     * updateTextResources after a locale change.
     */
    private static ImageIcon[] sAlignmentIcons = {
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ALIGN_LEFT_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ALIGN_RIGHT_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ALIGN_CENTER_IMAGE")))
    };

    private AlignmentResources()
    {
        updateTextResources();
    }

    static public AlignmentResources getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new AlignmentResources();
        }
        return mInstance;
    }

    @Override
    public void updateTextResources()
    {
        // Replaces the shared static array, so a call after ResUtil.setLocale makes later getText
        // calls return names from the new locale.
        sAlignmentNames = new String[] {
                ResUtil.getCommonDlgString("IDS_ALIGNMENT_LEFT"),
                ResUtil.getCommonDlgString("IDS_ALIGNMENT_RIGHT"),
                ResUtil.getCommonDlgString("IDS_ALIGNMENT_CENTER")
            };
    }

    @Override
    public String getText(Object obj)
    {
        if (obj == null || !(obj instanceof DisplayAlignment))
        {
            // Return an empty string for null or unknown values
            return "";
        }
        DisplayAlignment alignment = (DisplayAlignment)obj;
        // The value must index an entry of the array; for example, value 2 yields the center name.
        assert alignment.value() < sAlignmentNames.length;
        return sAlignmentNames[alignment.value()];
    }

    @Override
    public ImageIcon getIcon(Object obj)
    {
        if (obj == null || !(obj instanceof DisplayAlignment))
        {
            // No icon for null or unknown values
            return null;
        }
        DisplayAlignment alignment = (DisplayAlignment)obj;
        assert alignment.value() < sAlignmentIcons.length;
        return sAlignmentIcons[alignment.value()];
    }
}
