/*
 * Splits a semicolon-separated menu id into name, mnemonic, file name, file type and data type,
 * filling them from the front in that order. The getters return empty strings or zero until
 * setMenuId has filled a field.
 */
package com.qualara.java_client.ui.dialogs.base.view.menu_editor;

import java.util.StringTokenizer;

/**
 * Helper class for parsing the semicolon-separated menu id
 * of a menu definition.
 */
public class MenuEditorUtil {
    public int getMnemonic() {
        return mMnemonic;
    }

    public String getName() {
        return mName;
    }

	//	Set the attributes by splitting the menu id at its semicolons
	//
	public void setMenuId(String menuid) {
		// StringTokenizer drops empty tokens, so "Save;;x" counts as two tokens and "x" is read as
		// the mnemonic.
		StringTokenizer tokenizer = new StringTokenizer(menuid, ";");
		int nTokens = tokenizer.countTokens();
		// With zero tokens, or more than five, no case matches and every field keeps its previous
		// value.
		switch(nTokens) {
			case 5:
				mName = tokenizer.nextToken();
				// A non-numeric mnemonic makes parseInt throw NumberFormatException, and mName has
				// already been assigned by then.
				mMnemonic = Integer.parseInt(tokenizer.nextToken());
				mFileName = tokenizer.nextToken();
				mFileType = tokenizer.nextToken();
				mDataType = tokenizer.nextToken();
				break;
			case 4:
				mName = tokenizer.nextToken();
				mMnemonic = Integer.parseInt(tokenizer.nextToken());
				mFileName = tokenizer.nextToken();
				mFileType = tokenizer.nextToken();
				break;
			case 3:
				mName = tokenizer.nextToken();
				mMnemonic = Integer.parseInt(tokenizer.nextToken());
				mFileName = tokenizer.nextToken();
				break;
			case 2:
				mName = tokenizer.nextToken();
				mMnemonic = Integer.parseInt(tokenizer.nextToken());
				break;
			case 1:
				mName = tokenizer.nextToken();
				break;
		}
	}

    public String getDataType() {
        return mDataType;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileType() {
        return mFileType;
    }

    private String mName = "";
    private String mFileType = "";
    private String mFileName = "";
    private String mDataType = "";
    private int mMnemonic = 0;
}
