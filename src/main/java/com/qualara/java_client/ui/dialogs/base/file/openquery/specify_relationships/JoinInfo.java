/*
 * Holds one join as a plain bean: the source and target frames, the column on each side and the
 * join type. The no-argument constructor leaves every property null, so callers fill it in through
 * the setters before use.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import javax.swing.JInternalFrame;

public class JoinInfo {


    private JInternalFrame 	mSrcFrame;
    private JInternalFrame 	mTargetFrame;
    private com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn mSrcField;
    private com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn mTargetField;
    private JoinType        mJoinType;
  
    
    public JoinInfo(){
        
    }
    
    public com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn getSrcField() {
        return mSrcField;
    }

    public JInternalFrame getSrcFrame() {
        return mSrcFrame;
    }

    public com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn getTargetField() {
        return mTargetField;
    }

    public JInternalFrame getTargetFrame() {
        return mTargetFrame;
    }
    
    public void setSrcField(com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn field) {
        mSrcField = field;
    }

    public void setSrcFrame(JInternalFrame frame) {
        mSrcFrame = frame;
    }

    public void setTargetField(com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn targetField) {
        mTargetField = targetField;
    }

    public void setTargetFrame(JInternalFrame frame) {
        mTargetFrame = frame;
    } 
    
    public JoinType getJoinType() {
        return this.mJoinType;
    }

    public void setJoinType(JoinType joinType) {
        this.mJoinType = joinType;
    }

    /**
     * Comparison depends on direction: frames are matched by title rather than identity, so two
     * frames with equal titles count as the same, then target and source columns by their own
     * equals, then join type. All five properties must be set on both objects, since each getter
     * result is dereferenced.
     */
    public boolean equals(JoinInfo joinInfo){
        if(!(this.getSrcFrame().getTitle().equals(joinInfo.getSrcFrame().getTitle()))){
            return false;
        }else if(!(this.getTargetFrame().getTitle().equals(joinInfo.getTargetFrame().getTitle()))){
            return false;
        }else if(!(this.getTargetField().equals(joinInfo.getTargetField()))){
            return false;
        }else if(!(this.getSrcField().equals(joinInfo.getSrcField()))){
            return false;
        }else if(!(this.getJoinType().equals(joinInfo.getJoinType()))){
            return false;
        }
        return true;
    }
}
