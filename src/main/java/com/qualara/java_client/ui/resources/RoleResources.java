/*
 * Supplies localized names and icons for Role values, using value() as an index into two parallel
 * static arrays of six entries ordered input, target, both, none, partition, split. getInstance
 * creates one shared instance on its first call, and that instance's constructor fills the names.
 * Icons are loaded from the common dialog bundle at class initialization.
 */
package com.qualara.java_client.ui.resources;

import com.qualara.java_client.core.documents.data.dictionary.Role;

import javax.swing.ImageIcon;

/**
 * Utility class for getting icons/text for displaying Role enums.
 *
 */
public class RoleResources extends IconTextResources
{
    private static RoleResources mInstance;

    private static String[] sRoleNames;

    /**
     * Icons are not touched by updateTextResources, so they stay as first loaded even after a
     * locale change.
     */
    private static ImageIcon[] sRoleIcons = {
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ROLE_INPUT_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ROLE_TARGET_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ROLE_BOTH_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ROLE_NONE_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ROLE_PARTITION_IMAGE"))),
        new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ROLE_SPLIT_IMAGE")))
    };

    private RoleResources()
    {
        updateTextResources();
    }

    static public RoleResources getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new RoleResources();
        }
        return mInstance;
    }

    @Override
    public void updateTextResources()
    {
        // Rebuilt as a new static array on each call, so names follow the bundle ResUtil holds at
        // that time. An entry is null for any key the bundle lacks, since getCommonDlgString
        // returns null then.
        sRoleNames = new String[] {
                ResUtil.getCommonDlgString("IDS_ROLE_INPUT"),
                ResUtil.getCommonDlgString("IDS_ROLE_TARGET"),
                ResUtil.getCommonDlgString("IDS_ROLE_BOTH"),
                ResUtil.getCommonDlgString("IDS_ROLE_NONE"),
                ResUtil.getCommonDlgString("IDS_ROLE_PARTITION"),
                ResUtil.getCommonDlgString("IDS_ROLE_SPLIT")
            };
    }

    @Override
    public String getText(Object obj)
    {
        if (obj == null || !(obj instanceof Role))
        {
            // Return an empty string for null or unknown values
            return "";
        }
        Role role = (Role)obj;
        // A role whose value() is 4, for example, selects the partition name.
        assert role.value() < sRoleNames.length;
        return sRoleNames[role.value()];
    }

    @Override
    public ImageIcon getIcon(Object obj)
    {
        if (obj == null || !(obj instanceof Role))
        {
            // No icon for null or unknown values
            return null;
        }
        Role role = (Role)obj;
        assert role.value() < sRoleIcons.length;
        return sRoleIcons[role.value()];
    }
}
