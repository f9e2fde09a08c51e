package com.qualara.java_client.ui.controls;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * The class represents a combo item including the image and text
 *
 */
public class ComboBoxItemWithDisable {
    // false: item is disabled
    // true : item is enabled
    private boolean mEnabled;
    // Enable image
    private ImageIcon mEnabledImage;
    // Disabled image
    private ImageIcon mDisabledImage;
    // The text content
    private String mStringText;
    // The id of the content
    private String mStringID;


    /**
     * Constructor for combo box item. The text is looked up in the resource
     * bundle using strId, which is also used as the id. By default, item is enabled
     * @param rscBundle The resource bundle holding the text
     * @param strId
     */
    public ComboBoxItemWithDisable(ResourceBundle rscBundle, String strId)
    {
        // The key doubles as the id; a missing key makes ResourceBundle throw
        // MissingResourceException.
        this(rscBundle.getString(strId), strId, null, null, true);
    }

    /**
     * Constructor for combo box item. By default, item is enable and use
     * the same connet for mStringText and mSringID
     */
    public ComboBoxItemWithDisable(String strItem) {
        // Text and id are the same string, and no images are set, so the renderer shows no icon
        // for such items.
        this(strItem, strItem, null, null, true);
    }

    /**
     * Constructor for combo box item
     * @param strString The string content
     * @param strID  The id of content
     * @param enabledImage The enabled image 
     * @param disabledImage    The disabled image
     * @param isEnable  True if the item is enabled
     */
    public ComboBoxItemWithDisable(String strString,
                          String strID,
                          ImageIcon enabledImage,
                          ImageIcon disabledImage,
                          boolean isEnable) {
        mStringText = strString;
        mStringID = strID;
        mEnabledImage = enabledImage;
        mDisabledImage = disabledImage;
        // The enabled flag is only read by the renderer and the combo action listener; it does not
        // stop the item being added or selected programmatically.
        mEnabled = isEnable;
    }

    /**
     * Create an array of ComboBoxItemWithDisable using input array of String
     *
     * @param strItems The strings used as text and id of the items
     * @return A array of ComboBoxItemWithDisable
     */
    static public ComboBoxItemWithDisable[] createItemArray(String[] strItems) {
        // One item per input string, in the same order; an empty array gives an empty result and a
        // null array throws NullPointerException.
        ComboBoxItemWithDisable[] itemArray = new ComboBoxItemWithDisable[strItems.length];
        for (int i = 0; i < strItems.length; i++) {
            itemArray[i] = new ComboBoxItemWithDisable(strItems[i]);
        }
        return itemArray;
    }


    /**
     * Check if the combo box item is enabled
     */
    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Set the combo box item is enabled or not
     */
    public void setEnabled(boolean enable) {
        mEnabled = enable;
    }

    /**
     * Get the disable image icon for the combo box item
     */
    public ImageIcon getDisabledImage() {
        return mDisabledImage;
    }

    /**
     * Set the disable image icon for the combo box item
     */
    public void setDisabledImage(ImageIcon icon) {
        mDisabledImage = icon;
    }

    /**
     * Get the enable image icon for the combo box item
     */
    public ImageIcon getEnabledImage() {
        return mEnabledImage;
    }

    /**
     * Set the enable image icon for the combo box item
     */
    public void setEnabledImage(ImageIcon icon) {
        mEnabledImage = icon;
    }

    /**
     * Get the text string of the combo box item
     */
    public String getString() {
        return mStringText;
    }

    /**
     * Get the String id of the combo box item
     */
    public String getID() {
        return mStringID;
    }

    /**
     * Set the text string of the combo box item
     */
    public void setString(String str) {
        // Only the text changes; the id keeps its original value, so lookups by id are unaffected.
        mStringText = str;
    }
}
