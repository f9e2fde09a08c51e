/*
 * Lists variable roles with codes 0 to 5; fromShort turns a stored code back into its role.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public enum Role {
	input(0), target(1), both(2), none(3), partition(4), split(5);
	
	    private int mValue;
		Role(int value) { 
			mValue = value; 
			}
		public int value() {
			return mValue;
		}
		/**
		 * A code with no case, such as 9, keeps the initial value and comes back as input.
		 */
		public static Role fromShort(short svalue ) {
			Role rval = input;
			switch (svalue) {
			case 0: rval = input;
				break;			
			case 1: rval = target;
				break;
			case 2: rval = both;
				break;
			case 3: rval = none;
				break;
			case 4: rval = partition;
				break;
			case 5: rval = split;
				break;
			}
			return rval;
	}
	
}
