package com.qualara.java_client.ui.dialogs.base.file.openquery;

//Class to store various dialog types for the purpose of retaining various DB Wizard modes
public class DBWizardDlgType {

	/**
	 * Null until a type is set.
	 */
	private static DBWizardDialogTypeEnum mDlgType = null;
	
	//Returns new query dialog type if dialog type is not set before.
	public static DBWizardDialogTypeEnum getDBWizardDlgTypeInstance(){
		
		// An unset type is reported as a new query but is not stored.
		if(mDlgType != null){
			return mDlgType;
		}
		else{
			return DBWizardDialogTypeEnum.eNewQueryDlg;
		}
	}
	
	public static void setDBWizardDlgType( DBWizardDialogTypeEnum mDlgType ){
		
		DBWizardDlgType.mDlgType = mDlgType;
	}
	
	/**
	 * Can return null, unlike getDBWizardDlgTypeInstance.
	 */
	public static DBWizardDialogTypeEnum getDBWizardDlgType(){
		return mDlgType;
	}
	
	//Checks if dialog type is Edit Query Type or not
	public static boolean isEditQuery(){
		// Only the two edit types count; new and run queries do not.
		if( (mDlgType != null) && ((mDlgType == DBWizardDialogTypeEnum.eEditQueryDlg) ||
				( mDlgType == DBWizardDialogTypeEnum.eEditQueryFromMFCDlg) ) ){
			return true;
		}else{
			return false;
		}
	}
	
	public enum DBWizardDialogTypeEnum{
	
		eNewQueryDlg,
		eEditQueryDlg,
		eEditQueryFromMFCDlg,
		eRunQueryDlg;	
	}
}
