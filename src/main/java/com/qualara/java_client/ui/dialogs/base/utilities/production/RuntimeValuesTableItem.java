/*
 * Mutable row of the runtime-values table: the symbol, default value, user prompt and quote flag
 * come from the constructor, while the row number and enabled flag start at 0 and false and change
 * only through their setters.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

/**
 *Class whose instance represents a row in RuntimeValuesTableModel.java
 */

public class RuntimeValuesTableItem {
    boolean mEnable = false;
    int mNum;
    String mSymbol = "";
    String mDefaultValue = "";
    String mUserPrompt ="";
    /**
     * Boxed, but only ever assigned from primitive booleans here, so the unboxing in getQuoteValue
     * does not meet a null set by these methods.
     */
    Boolean mQuoteValue = false;

    public RuntimeValuesTableItem(String symbol, String defaultValue, String userPrompt, boolean quoteValue){
        mSymbol = symbol;
        mDefaultValue = defaultValue;
        mUserPrompt = userPrompt;
        mQuoteValue = quoteValue;
    }

    public int getNum(){
        return mNum;
    }

    public void setNum(int num){
        mNum = num;
    }

    public String getSymbol(){
        return mSymbol;
    }

    public void setSymbol(String string){
        mSymbol = string;
    }

    public String getDefaultValue(){
        return mDefaultValue;
    }

    public void setDefaultValue(String string){
        mDefaultValue = string;
    }

    public String getUserPrompt(){
        return mUserPrompt;
    }

    public void setUserPrompt(String string){
        mUserPrompt = string;
    }

    public boolean getQuoteValue(){
        return mQuoteValue;
    }

    public void setQuoteValue(boolean bool){
        mQuoteValue = bool;
    }

    public boolean isEnabled(){
        return mEnable;
    }

    public void setEnabled(boolean enable){
        mEnable = enable;
    }



}
