/*
 * Holds one user-defined tool's settings as a plain bean that ToolbarsUtil fills from preferences
 * and writes back, using the action id as both node name and cache key.
 */
package com.qualara.java_client.ui.controlbar;

import java.io.Serializable;

public class UserTool implements Serializable, Cloneable {

	private String mActionId;
    private String mName;
    private String mFileName;
    /**
     * Launch type starts as "application", export format as "none" and script language as empty.
     * Name, file name, action id and image key stay null until set.
     */
    private String mLaunchType = "application";
    private String mDataExportFormat = "none";
    private boolean mToolbarOnly = false;
    /**
     * 0 is also the value ToolbarsUtil uses when no mnemonic_key is stored.
     */
    private int mMnemonicKey = 0;
    private String mImageKey;
    private String mScriptingLang = "";

    public UserTool() {
        mLaunchType = "application";
        mDataExportFormat = "none";
    }

    public String getActionId() {
        return mActionId;
    }

    public String getDataExportFormat() {
        return mDataExportFormat;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getImageKey() {
        return mImageKey;
    }

    public String getLaunchType() {
        return mLaunchType;
    }

    public String getName() {
        return mName;
    }

    public boolean isToolbarOnly() {
        return mToolbarOnly;
    }

    public void setActionId(String mCommand) {
        this.mActionId = mCommand;
    }

    public void setDataExportFormat(String mDataExportFormat) {
        this.mDataExportFormat = mDataExportFormat;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public void setImageKey(String mImageFileName) {
        this.mImageKey = mImageFileName;
    }

    public void setLaunchType(String mLaunchType) {
        this.mLaunchType = mLaunchType;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setToolbarOnly(boolean bToolbarOnly) {
        mToolbarOnly = bToolbarOnly;
    }

    /**
     * @return the mMnemonicKey
     */
    public int getMnemonicKey() {
        return mMnemonicKey;
    }

    /**
     * @param mnemonicKey the mMnemonicKey to set
     */
    public void setMnemonicKey(int mnemonicKey) {
        this.mMnemonicKey = mnemonicKey;
    }

    public void setScriptLangType(String langType) {
        mScriptingLang = langType;
    }

    public String getScriptLangType() {
        return mScriptingLang;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public UserTool clone() throws CloneNotSupportedException {
    	// A shallow copy gives an independent tool, because every field is either an immutable
    	// String or a primitive.
    	UserTool ret = (UserTool) super.clone();
        return ret;
    }
}
