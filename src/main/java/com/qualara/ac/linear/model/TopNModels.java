/*
 * Keeps the top N ModelInfo entries in a TopNKeeper ordered through ModelInfo.less, and serializes
 * and deep-clones that keeper. The constructor flag picks the comparator. writeObject and
 * readObject must agree on the layout: maxSize, isAsc, then the model list. clone rebuilds the
 * priority queue so the copy holds its own cloned models.
 */
package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.FromCppClass;
import com.qualara.ac.acmath.TopNKeeper;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Keeper for Top N models
 * 
 */
@FromCppClass("MCLE::LEModelManager::LETopNModels") 
public class TopNModels extends TopNKeeper<ModelInfo> implements ACSerializable, Cloneable{
	
	static class AscComparator implements Comparator<ModelInfo>{

		public String copyright() {
			return "Copyright Example Corp. 2011";
		}
		

		@Override
		public int compare(ModelInfo object1,ModelInfo object2) {
			
			// less decides the order in both directions, so two models where neither is less count
			// as equal (0).
			if (object1.less(object2)){
				return 1;
			}
			else if (object2.less(object1)){
				return -1;
			}
			else{
				return 0;
			}
		}		
	}
	
	static class DscComparator implements Comparator<ModelInfo>{

		public String copyright() {
			return "Copyright Example Corp. 2011";
		}
		

		@Override
		public int compare(ModelInfo object1,ModelInfo object2) {
			// Gives the same order as the negation of AscComparator, which clone relies on.
			if (object2.less(object1)){
				return 1;
			}
			else if (object1.less(object2)){
				return -1;
			}
			else{
				return 0;
			}			
		}				
	}
	
	private boolean isAsc = true;
	
	/**
	 * isAsc true selects DscComparator and false selects AscComparator.
	 */
	public TopNModels(int nValues, boolean isAsc) {
		super(nValues, (!isAsc)? new AscComparator():new DscComparator());
		this.isAsc = isAsc;
	}

	/**
	 * @see ACSerializable#readObject(DataInput)
	 */
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// The fields are read in the order writeObject wrote them: int, boolean, list. The queue
		// keeps the comparator chosen at construction; the isAsc value read here does not replace
		// it.
		maxSize = dataInput.readInt();
		isAsc = dataInput.readBoolean();
		
		// Entries are appended to whatever the container already holds, without trimming to
		// maxSize.
		container.addAll(ACSerializationUtils.readObjectArrayList(ModelInfo.class, dataInput));	

		return this;
	}

	/**
	 * @see ACSerializable#writeObject(DataOutput)
	 */
	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(maxSize);
		dataOutput.writeBoolean(isAsc);
		
		ACSerializationUtils.writeObjectList(ModelInfo.class, getAll(), dataOutput);		
	}

	@Override
	public String toString() {
		return "TopNModels [isAsc=" + isAsc + ", container=" + container
				+ ", maxSize=" + maxSize + "]";
	}

	@Override
	public TopNModels clone() throws CloneNotSupportedException {
		
		// Gives the copy a new container so the original and the copy do not share one queue.
		TopNModels result = (TopNModels)super.clone();		
		
		final Comparator<ModelInfo> comparator = ((result.isAsc)? (new AscComparator()):(new DscComparator()));
		
		result.container = new PriorityQueue<ModelInfo>(result.maxSize, new Comparator<ModelInfo>(){
					
			@Override
			public int compare(ModelInfo o1, ModelInfo o2) {
				return -(comparator).compare(o1, o2);
			}});
		
		List<ModelInfo> models = this.getAll();
		
		// Each model is cloned before it goes through update, so changing a model in the copy
		// leaves the original untouched.
		for (ModelInfo model: models){
			result.update(model.clone());							
		}
		
		return result;
	}
}
