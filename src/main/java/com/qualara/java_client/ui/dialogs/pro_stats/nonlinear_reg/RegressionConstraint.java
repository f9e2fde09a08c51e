/*
 * Holds one regression constraint as three strings: a left-hand expression, a comparison operator
 * and a right-hand constraint value. Equality compares all three strings, and toString joins them
 * with single spaces. Serialization writes the three with writeUTF in a fixed order, and reading
 * restores them in that same order.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <code>RegressionConstraint</code> ซึ่งเป็น entity class ที่ implement interface ความสามารถใน serialize
 */
public class RegressionConstraint implements SerializableObject {
	
	private String mConstraint;	
	private String mExpression;	
	private String mOperator;
	
	public RegressionConstraint() {
		// Empty strings rather than nulls let equals and writeUTF work on a freshly built
		// instance.
		this("", "", "");
	}
	
	public RegressionConstraint(String expression, String operator, String constraint) {
		mExpression = expression;
		mOperator = operator;
		mConstraint = constraint;
	}
	
	public String getConstraint() {
		return mConstraint;
	}
	
	public void setConstraint(String constraint) {
		mConstraint = constraint;
	}
	
	public String getExpression() {
		return mExpression;
	}
	
	public void setExpression(String expression) {
		mExpression = expression;
	}
	
	public String getOperator() {
		return mOperator;
	}
	
	public void setOperator(String operator) {
		mOperator = operator;
	}
	
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
			
		if(obj instanceof RegressionConstraint) {
			RegressionConstraint constraint = (RegressionConstraint)obj;
			// The fields of this object must be non-null; a null field on the other object simply
			// yields false.
			return mExpression.equals(constraint.getExpression())
				&& mOperator.equals(constraint.getOperator())
				&& mConstraint.equals(constraint.getConstraint());
		}
		
		return false;
		
	}
	
	public String toString() {
		// For example, "b1", ">=" and "0" give "b1 >= 0".
		return (mExpression + " " + mOperator + " " + mConstraint);
	}
	
	// SerializableObject interface implementation
	public String getClassName() {
		return "com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionConstraint";
	}

	public boolean readVersionedObject(ObjectInputStream ois, int schemaVersion)
	throws Exception {
		// The read order must match writeVersionedObject exactly; schemaVersion is not consulted.
		mExpression = ois.readUTF();
		mOperator = ois.readUTF();
		mConstraint = ois.readUTF();
		return true;
	}

	public boolean writeVersionedObject(ObjectOutputStream oos,
			int schemaVersion) throws Exception {
		oos.writeUTF(mExpression);
		oos.writeUTF(mOperator);
		oos.writeUTF(mConstraint);
		return true;
	}
}
