/*
 * Keeps a bounded set of fitted distribution/link models, ranked by the comparator it is given,
 * and sends them between tasks as a list of DistLinkFuncModelInfo. Callers add candidates with
 * update. clearUseless then drops the gradient and Hessian from every entry except the one with
 * the smallest ASE.
 */
package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.TopNKeeper;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;

public class BestModelComb extends TopNKeeper<DistLinkFuncModelInfo> implements ACSerializable
{

	private static final long serialVersionUID = 1L;

	public BestModelComb(int maxSize, Comparator<DistLinkFuncModelInfo> comparator) {
		super(maxSize, comparator);
	}
	
	/*clear useless(without min(ASE) in object) gradient and hessian*/
	public void clearUseless(){
		// Needs at least one held entry, since elements[0] is read without a check. Example: ASEs
		// 0.5, 0.2 and 0.3 give minInd 1, so only the second entry keeps its gradient and Hessian.
		// On a tie, the strict less-than keeps the earliest index.
		Object[] elements = container.toArray();
		
		/*get the min(ASE) index*/
		double minASE = ((DistLinkFuncModelInfo)elements[0]).getASE();
		int minInd = 0;
		for(int i = 1; i < elements.length; i++) {
			if(((DistLinkFuncModelInfo)elements[i]).getASE() < minASE){
				minASE = ((DistLinkFuncModelInfo)elements[i]).getASE();
				minInd = i;
			}
		}
		
		/*clear*/
		for(int i = 0; i < elements.length; i++) {
			if(i != minInd){
				((DistLinkFuncModelInfo)elements[i]).clearGrad();
				((DistLinkFuncModelInfo)elements[i]).clearHess();
			}
		}
		
	}
	
    @Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		List<DistLinkFuncModelInfo> objs;
		
		objs = getAll();
		
		ACSerializationUtils.writeObjectList(DistLinkFuncModelInfo.class, objs, dataOutput);
	}

    @Override
	public Object readObject(DataInput dataInput) throws IOException {
		List<DistLinkFuncModelInfo> objs;
		
		// Each read entry goes through update, so it is added to whatever the keeper already holds
		// rather than replacing it.
		objs = ACSerializationUtils.readObjectArrayList(DistLinkFuncModelInfo.class, dataInput);
		for(DistLinkFuncModelInfo obj : objs)
			update(obj);
		
		return this;
	}

}
