/*
 * Splits the candidate distribution/link combinations into one DistLinkFuncList per mapper and
 * turns those lists into serialized mapper instructions.
 */
package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

public class DistLinkFuncSelectPlan extends ModelSelectPlan
{
	public String copyright() {return "Copyright IBM Corp. 2011";}

	private ArrayList<DistLinkFuncComb> distLinkComb= null;
	
	public DistLinkFuncSelectPlan(MutableParameters pars, VarList varList, ACSerializable mapSharedData, ArrayList<DistLinkFuncComb> distLinkComb, boolean useSample, boolean tgtIsCat){
		super(pars, varList, mapSharedData, useSample, tgtIsCat);
		this.distLinkComb = distLinkComb;   
	}
	
	public Tuple2<String, Collection<InputStream>> getMapperInstructions()
	{
        ArrayList<? extends ACSerializable> taskList = distributeTask(distLinkComb);

        return ComponentUtils.asInstructions("mapInstructions", taskList);
	}

	/*spread the combinations round-robin over at most maxMapCapacity mappers*/
	private ArrayList<DistLinkFuncList> distributeTask(ArrayList<DistLinkFuncComb> distLinkComb) 
	{
	    int instructionSize = distLinkComb.size();
	    // Uses min(count, maxMapCapacity) mappers, so no mapper gets an empty list. Example: 7
	    // combinations with capacity 3 give lists holding indices {0,3,6}, {1,4} and {2,5}; 2
	    // combinations give 2 mappers.
	    int mapperNum = maxMapCapacity;
	    if(instructionSize < maxMapCapacity)
            mapperNum = instructionSize;
	    
	    ArrayList<DistLinkFuncList> result = new ArrayList<DistLinkFuncList>(mapperNum);
	    
	    for(int i = 0; i < mapperNum; i++)
	    	result.add(i, new DistLinkFuncList(new ArrayList<DistLinkFuncComb>()));
	    
	    // With no combinations, mapperNum is 0 and this loop never runs, so the modulo is not
	    // reached. A non-empty list needs a maxMapCapacity of at least 1.
	    for(int i = 0; i < instructionSize; i++)
	    {
	      int loc = i % mapperNum;
	      result.get(loc).getDistLinkFuncList().add(distLinkComb.get(i));
	    }
	    
	    return result;
	 }

	public int getNumberOfTargets() {
		
		// Counts combinations, not mapper lists.
		return distLinkComb.size();
	}
}
