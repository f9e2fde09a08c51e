package com.qualara.ae.aslhelpers;

/**
 *
 *	Represents an ASL expression
 */
public interface AslExpression {
	/**
	 * Generates the final ASL expression text for use within the workflow.
	 * @return the expression ASL text.
	 */
	public String generate();

	/**
	 * Simple ASL types, such as that for return type of a lambda expression
	 * where any type can be returned.
	 */
	public static enum SimpleTypes{
		/**
		 * Any is the type to use where the lambda may return any type at all.
		 */
		Any,
		Number,
		String,
		Int,
		Real,
		Char,
		Bool,
		Time,
		Date,
		Timestamp
	}

	/**
	 *  Simple class to contain the parameters for lambda() asl
	 */
	public static class LambdaSignature {
		 /**
		  * Package-private so other classes in this package can set it directly.
		  * getParameterName() is the public read path.
		  */
		 String parameterName;
		 AslType parameterType;

		 /**
		  * No null or validity check is made on either value. They are stored exactly as passed.
		  */
		 public LambdaSignature (String parameterName, AslType parameterType){
			 this.parameterName = parameterName;
			 this.parameterType = parameterType;
		 }

		 public String getParameterName() {
			 return this.parameterName;
		 }

		 public AslType getParameterType() {
			 return this.parameterType;
		 }
	}
}
