/*
 * Wraps the list of distribution/link combinations given to one mapper and serializes it as an
 * object list.
 */
package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class DistLinkFuncList implements ACSerializable
{
	private static final long serialVersionUID = 1L;
	public String copyright() {return "Copyright IBM Corp. 2011";}

    /**
     * Stays null after the no-arg constructor until readObject assigns it. getDistLinkFuncList
     * returns this same list, so callers that add to it change this object.
     */
    private ArrayList<DistLinkFuncComb> distLinkFuncList = null;
    
    /*null constructor*/
    public DistLinkFuncList() {}
    
    /**
     * Only reserves capacity; the list starts empty.
     */
    public DistLinkFuncList(int size){
    	this.distLinkFuncList = new ArrayList<DistLinkFuncComb>(size);
    }
	
	public DistLinkFuncList(ArrayList<DistLinkFuncComb> distLinkFuncList) {
		// Keeps the caller's list itself, so later additions through either reference are shared.
		this.distLinkFuncList = distLinkFuncList;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
    	ACSerializationUtils.writeObjectList(DistLinkFuncComb.class, distLinkFuncList, dataOutput);
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		distLinkFuncList = ACSerializationUtils.readObjectArrayList(DistLinkFuncComb.class, dataInput);
		
		return this;
	}
	
	public ArrayList<DistLinkFuncComb> getDistLinkFuncList() {
		return distLinkFuncList;
	}

}
