/*
 * Collects IterationOutput records in the order they are added and returns the backing list
 * itself, not a copy.
 */
package com.qualara.ac.generalizedlinear.model;

import java.util.ArrayList;
import java.util.List;

public class IterationHistory
{	
	public String copyright()
	{
		return "Copyright Example Vendor 2011";
	}
	
	private List<IterationOutput> iterations = new ArrayList<IterationOutput>();

	/**
	 * add a new iteration to the iteration history.
	 */
	public void addIteration(IterationOutput outputObj)
	{
		// Both branches append at the end, since index 0 of an empty list is the same position as
		// size().
		if (iterations.size() == 0)
		{
			iterations.add(0, outputObj);
		}
		else
		{
		    iterations.add(iterations.size(), outputObj);
		}
	}
	
	/**
	 * return all iteration history
	 */
	public List<IterationOutput> getIerationHistory()
	{
		return iterations;
	}
}
