package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import javax.swing.Icon;

/**
 * Label text with an icon for a pivoting tray item. Both fields are fixed after construction;
 * equality is by identity, so list removal and indexOf find this exact instance.
 */
public class IconText {

    /**
     * Returns the copyright notice.
     * 
     * @return the copyright notice
     */
    static String copyright() {
        return ("\n\n" + "(C) Copyright Acme Software 1989, 2012.\n\n");
    }

    // /////////////////////////////////////////////////////////////////
    // member data
    // /////////////////////////////////////////////////////////////////

    /** title member of this text Label */
    private String mTitle;

    /** icon associated with this label */
    private Icon mIcon;

    // /////////////////////////////////////////////////////////////////
    // construction
    // /////////////////////////////////////////////////////////////////
    public IconText(String aTitle, Icon aIcon) {
        // Both title and icon may be null; getItemCount skips items whose title is null or empty.
        mTitle = aTitle;
        mIcon = aIcon;
    }

    // /////////////////////////////////////////////////////////////////
    // Getter
    // /////////////////////////////////////////////////////////////////
    
    /** getText, get the title part of the label. 
     * @return mTitle the title part of the label.
     */
    public String getText() {
        return mTitle;
    }

    /** getIcon, get the icon part of the label.
     * @return mIcon the icon part of the label.
     */
    public Icon getIcon() {
        return mIcon;
    }
}
