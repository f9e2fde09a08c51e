package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.NothingType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * ASL Function returning a unique record Id.
 * 
 * If the optional task id is set for this function, then this is returned in the
 * top 32 bits part of the Result field.
 * 
 * The lower 32 bits of the returned unique record identifier is simply a sequence
 * incremented by each call to this function instance.
 */

public class GenRecordId extends FunctionDef {

    public static FunctionType griType = new FunctionType(NothingType.get(), IntType.get());
    private int taskId = 0;
    private int index = 0;
    
    public GenRecordId() {
    	
    }
    public GenRecordId(int taskId) {
    	this.taskId = taskId;
    }

    public FunctionType getType() {
    	return griType;
    }

    public java.lang.Object apply(java.lang.Object value) throws EvaluationException {
    	// The sequence starts at 1 and is per instance; it is not synchronised.
    	long ret = ++index;
    	if(taskId > 0)
    	{
    		// The task id goes in the upper 32 bits: a taskId of 2 and a third call give 2*2^32+3
    		// = 8589934595.
    		ret =  (taskId * 4294967296L) + ret;
    	}
        return ret;
    }
}
