/*
 * Tree node that holds one menu entry: its name, mnemonic, file, file and data types, and an
 * optional UserTool. setDisplayName and getDisplayName convert between an "&"-marked label and the
 * separate name and mnemonic, and setDisplayName also passes them on to any attached UserTool.
 * getMenuItem rebuilds the entry's persisted id, using the same field order that
 * MenuEditorUtil.setMenuId reads.
 */
package com.qualara.java_client.ui.dialogs.base.view.menu_editor;

import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.shared.core_tools.system.OSInfo;

import javax.swing.tree.DefaultMutableTreeNode;

public class MenuTreeNode extends DefaultMutableTreeNode {
    private String mName = "";
    private String mFileName = "";
    private String mMenuType = "System";
    private String mActionId = "";
    private int mMnemonic = 0;
    private String mDispName = "";
    private String mFileType = "";
    private String mDataType = "";
    /**
     * When set, this takes priority in getMenuItem and receives name and mnemonic updates from
     * setDisplayName.
     */
    private UserTool mUserTool;
    private String mScriptingLang = "";

    /**
     * fileName is stored as given, even if null. actionName must not be null, because equals is
     * called on it.
     */
    public MenuTreeNode(String menuName, String fileName, boolean userType, String actionName) {
        super();
        if (menuName != null)
            mName = menuName;
        else
            mName = "";
        mFileName = fileName;
        if (userType)
            mMenuType = "User";
        else
            mMenuType = "System";
        if (!actionName.equals("")) {
            mActionId = actionName;
        } else {
            // An empty action name is derived from the menu name, so "Run Script" becomes
            // "Run_Script".
            mActionId = mName.replace(" ", "_");
        }
    }

    public MenuTreeNode(String menuName, String actionId) {
        super();
        if (menuName != null)
            mName = menuName;
        else
            mName = "";
        mFileName = "";
        mMenuType = "System";
        // This constructor always creates a System node and stores actionId as given, with no
        // derivation.
        this.mActionId = actionId;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public String getMenuName() {
        return mName;
    }

    public void setMenuName(String name) {
        if (name != null)
            mName = name;
        else
            mName = "";
    }

    public String getMenuType() {
        return mMenuType;
    }

    /**
     * Checks the cases in priority order: a UserTool's action id plus ";", then a User separator,
     * then the User fields, then the stored action id for System nodes.
     */
    public String getMenuItem() {
        if(mUserTool != null) {
            return mUserTool.getActionId() + ";";
        } else if (mMenuType.equals("User")) {
            if (mActionId.equals("separator;")) {
                return mActionId;
            } else {
                // Name, mnemonic, file name and file type, e.g. "Stats;83;a.sps;syntax". mDataType
                // is not included.
                return mName + ";" + mMnemonic + ";" + mFileName + ";" + mFileType;
            }
        } else {
            return mActionId;
        }
    }

    @Deprecated
    public void setMenuType(String menuType) {
        mMenuType = menuType;
    }

    public void setMnemonic(int nval) {
        mMnemonic = nval;
    }

    public int getMnemonic() {
        return mMnemonic;
    }

    /**
     * Inserts "&" before the first occurrence of the mnemonic character. It tries the character's
     * exact case first and then its lower case. Example: name "Open" with mnemonic 'P' (80) has no
     * "P", but the lower-case "p" is found at index 1, giving "O&pen". A zero mnemonic leaves the
     * name unchanged unless the name contains that character.
     */
    public String getDisplayName() {
        // The int mnemonic is cast directly to a char, so it holds a character code rather than a
        // key index.
        String s = Character.toString((char) mMnemonic);
        int inx;
        if ((inx = mName.indexOf(s)) != -1) {
            mDispName = mName.substring(0, inx) + "&" + mName.substring(inx);
        } else {
            s = s.toLowerCase();
            if ((inx = mName.indexOf(s)) != -1)
                mDispName = mName.substring(0, inx) + "&" + mName.substring(inx);
            else
                mDispName = mName;
        }
        return mDispName;
    }

    /**
     * Reverses getDisplayName. For "Sa&ve" the character after "&" is 'v', which is upper-cased to
     * 'V' (86), and the name becomes "Save".
     */
    public void setDisplayName(String name) {
        if (name != null)
            mDispName = name;
        else
            mDispName = "";
        if (mDispName.indexOf('&') != -1) {
            // Only the first "&" is used, and it must be followed by a character or charAt throws.
            char val = mDispName.charAt(mDispName.indexOf('&') + 1);
            // Digits are stored unchanged, so "&1 Item" gives mnemonic 49.
            if (Character.isDigit(val))
                mMnemonic = val;
            else {
                char c = Character.toUpperCase(val);
                mMnemonic = c;
            }
            // replace removes every "&", not only the first one.
            mName = mDispName.replace("&", "");
        } else {
            mName = mDispName;
            // A label with no "&" clears any earlier mnemonic.
            mMnemonic = 0;
        }
        if(mUserTool != null) {
            mUserTool.setName(mName);
            // Mnemonic not supported on MAC
            if (OSInfo.getOSType() != OSInfo.OSType.MAC ) {
                mUserTool.setMnemonicKey(mMnemonic);
            }
        }

    }

    public String getFileType() {
        return mFileType;
    }

    public void setFileType(String filetype) {
        mFileType = filetype;
    }

    public boolean isSyntaxType() {
        if (mFileType != null &&
                mFileType.equals("syntax")) {
            return true;
        }
        return false;
    }

    public boolean isScriptType() {
        if (mFileType != null &&
                mFileType.equals("script")) {
            return true;
        }
        return false;
    }

    @Deprecated
    public boolean isApplicationType() {
        if (mFileType != null &&
                mFileType.equals("application")) {
            return true;
        }
        return false;
    }

    public void setDataType(String datatype) {
        mDataType = datatype;
    }

    public String getDataType() {
        return mDataType;
    }

    public UserTool getUserTool() {
        return mUserTool;
    }
    
    public void setUserTool(UserTool inUserTool) {
        mUserTool = inUserTool;
    }
    
    public void setScriptLangType(String lang) {
        mScriptingLang = lang;
    }

    public String getScriptLangType() {
        return mScriptingLang;
    }

    /**
     * This checks the menu name, whereas getMenuItem checks the action id "separator;".
     */
    public boolean isSeparator() {
        return (getMenuName().equals("separator"));
    }

    public boolean isUserNode() {
        return (getMenuType().equals("User"));
    }
}
