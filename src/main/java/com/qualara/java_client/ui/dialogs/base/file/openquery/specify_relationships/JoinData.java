/*
 * Keeps one shared instance, created lazily, that holds three lists of JoinInfo: one for auto
 * joins, one for system joins and one for user joins. getJoinData creates it on the first call and
 * returns the same object afterwards, and because the constructor is private that is the only way
 * to obtain it. The getters hand out the live lists, so callers read and add to shared state,
 * while the setters replace a list outright.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import java.util.ArrayList;

public class JoinData {

    private  ArrayList<JoinInfo> mAutoJoinList = null;
    private  ArrayList<JoinInfo> mSysJoinList = null;
    private  ArrayList<JoinInfo> mUserJoinList = null;
   
    private static JoinData mJoinData = null;
    
    public static  JoinData getJoinData(){
        if(mJoinData == null){
            mJoinData = new JoinData();
        }
        return mJoinData;
    }
    
    private JoinData(){
       initVars();
    }
    /**
     * All three lists start empty rather than null.
     */
    private void initVars(){
    	mAutoJoinList = new ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo>();
    	mSysJoinList = new ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo>();
    	mUserJoinList = new ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo>();
    }
    /**
     * @return the mAutoJoinList
     */
     public  ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo> getAutoJoinList() {
        return mAutoJoinList;
    }

    /**
     * @return the mSysJoinList
     */
    public  ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo> getSysJoinList() {
        return mSysJoinList;
    }

    /**
     * @return the mUserJoinList
     */
    public  ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo> getUserJoinList() {
        return mUserJoinList;
    }

    /**
     * @param autoJoinList
     *            the mAutoJoinList to set
     */
    public  void setAutoJoinList(ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo> autoJoinList) {
        mAutoJoinList = autoJoinList;
    }

    /**
     * @param sysJoinList
     *            the mSysJoinList to set
     */
    public  void setSysJoinList(ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo> sysJoinList) {
        mSysJoinList = sysJoinList;
    }

    /**
     * @param userJoinList
     *            the mUserJoinList to set
     */
    public  void setUserJoinList(ArrayList<com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo> userJoinList) {
        mUserJoinList =userJoinList;
    }
    
    /**
     * Empties the current lists in place instead of replacing them, so any caller still holding a
     * list from a getter sees it emptied as well.
     */
    public  void clear() {
    	mAutoJoinList.clear();
    	mSysJoinList.clear();
    	mUserJoinList.clear();
    }
}
