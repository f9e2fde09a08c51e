/*
 * Maps script-facing integer codes to output type constants; getState turns a code back into its
 * constant.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptEnum;

public enum SpssOutputType implements IScriptEnum {
	INVALID(-1), SpssObjectOutput(0), SpssDraftOutput(1);

	private final int iValue;

	SpssOutputType(int i) {
		iValue = i;
	}

	public int getIntValue() {
		return iValue;
	}

	public static SpssOutputType getState(int val) {
		// Starting from INVALID means any code with no matching constant, such as 5, yields
		// INVALID; a code of 1 yields SpssDraftOutput.
		SpssOutputType result = INVALID;
		SpssOutputType[] types = values();
		int iNumStates = types.length;
		for (int iCur = 0; iCur < iNumStates; iCur++) {
			SpssOutputType type = types[iCur];
			if (type.getIntValue() == val) {
				result = type;
				break;
			}
		}
		return result;
	}
}
