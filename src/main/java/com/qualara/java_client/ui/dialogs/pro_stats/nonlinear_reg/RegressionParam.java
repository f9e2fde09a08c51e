package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <code>RegressionParam</code> ซึ่งเป็น entity class(POJO) ที่ implement<br>
 * interface ความสามารถใน serialize
 */
public class RegressionParam implements SerializableObject {
	
	/**  ชื่อ Parameter */
	private String mParamName;	
	/**  ค่า Parameter */
	private String mParamValue;	
	
	/**
	 * constructor
	 * @param param - ชื่อ parameter
	 * @param value - ค่า parameter
	 */
	public RegressionParam(String param, String value) {
		mParamName = param;
		mParamValue = value;
	}
	
	/**
	 * Leaves both fields null; they must be set before writeVersionedObject or equals is called.
	 */
	public RegressionParam(){
	    
	}
	
	/**
	 * คืนชื่อของ parameter
	 * @return String ชื่อของ parameter ที่เก็บไว้
	 */
	public String getParamName() {
		return mParamName;
	}
	
	/**
	 * คืนค่าสำหรับ parameters ที่เก็บไว้
	 * @return String - Value of parameter
	 */
	public String getParamValue() {
		return mParamValue;
	}
	
	/**
	 * ตั้งชื่อสำหรับ parameter ที่เก็บไว้
	 * @param paramName ชื่อของ Parameter
	 */
	public void setParamName(String paramName) {
		mParamName = paramName;
	}
	
	/**
	 * ตั้งค่าสำหรับ parameter ที่เก็บไว้
	 * @param paramValue Value of parameter
	 */
	public void setParamValue(String paramValue) {
		mParamValue = paramValue;
	}			
		
	/**
	 * เปรียบเทียบชื่อ parameter กับ RegressionParam อื่น
	 * @param obj -object ที่ต้องการเปรียบเทียบ
	 * @return boolean true or false
	 */
	public boolean equals(Object obj) {
		// ใช้ reference comparison
		if(obj == this)
			return true;
			
		// ตรวจสอบ type ก่อนการสร้าง reference
		if(obj instanceof RegressionParam) {
			RegressionParam param = (RegressionParam)obj;
			// Only the parameter name decides equality; the value is ignored and a null name
			// throws NullPointerException.
			return mParamName.equals(param.getParamName());
		}
		
		return false;
		
	}
	
	/**
	 * คืนค่าที่หมายถึง parameter นี้
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Produces "name(value)", e.g. "b1(0.5)".
		return (mParamName+"("+mParamValue+")");
	}
	
	// SerializableObject interface implementation
	public String getClassName() {
		return "com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionParam";
	}

	public boolean readVersionedObject(ObjectInputStream ois, int schemaVersion)
	throws Exception {
		// Fields are read in the same order writeVersionedObject writes them; schemaVersion is not
		// consulted.
		mParamName = ois.readUTF();
		mParamValue = ois.readUTF();
		return true;
	}

	public boolean writeVersionedObject(ObjectOutputStream oos,
			int schemaVersion) throws Exception {
		oos.writeUTF(mParamName);
		oos.writeUTF(mParamValue);
		return true;
	}
}
