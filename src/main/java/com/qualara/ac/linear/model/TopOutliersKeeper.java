/*
 * Keeps the top N CooksDistInfo entries, ordered through CooksDistInfo.less, in a TopNKeeper that
 * can be serialized and deep-cloned. It mirrors the model keeper in the same package. The write
 * and read order is fixed as maxSize, isAsc, then the list of entries. clone replaces the
 * inherited queue with a new one filled with cloned entries.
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
 * Keeper for Top N Cook's distances
 */
@FromCppClass("MCLE::LETopOutliersKeeperSer") 
public class TopOutliersKeeper extends TopNKeeper<CooksDistInfo> implements ACSerializable, Cloneable{
	
	static class AscComparator implements Comparator<CooksDistInfo>{

		public String copyright() {
			return "Copyright Example Corp. 2011";
		}
		

		@Override
		public int compare(CooksDistInfo object1, CooksDistInfo object2) {
			
			// Returns 0 when neither entry is less than the other, so ties keep no defined order
			// in the queue.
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
	
	static class DscComparator implements Comparator<CooksDistInfo>{

		public String copyright() {
			return "Copyright Example Corp. 2011";
		}
		

		@Override
		public int compare(CooksDistInfo object1, CooksDistInfo object2) {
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
	
	public TopOutliersKeeper(int nValues, boolean isAsc) {
		// isAsc false gives AscComparator, which puts the entry that is not less first; isAsc true
		// gives DscComparator.
		super(nValues, (!isAsc)? new AscComparator():new DscComparator());
		this.isAsc = isAsc;
	}

	/**
	 * @see ACSerializable#readObject(DataInput)
	 */
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// This must match writeObject's order exactly; reading the boolean before the int would
		// misalign the stream.
		maxSize = dataInput.readInt();
		isAsc = dataInput.readBoolean();
		
		// Deserialized entries are appended to the existing container under its construction-time
		// comparator, with no size check here.
		container.addAll(ACSerializationUtils.readObjectArrayList(CooksDistInfo.class, dataInput));	

		return this;
	}

	/**
	 * @see ACSerializable#writeObject(DataOutput)
	 */
	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(maxSize);
		dataOutput.writeBoolean(isAsc);
		
		ACSerializationUtils.writeObjectList(CooksDistInfo.class, getAll(), dataOutput);		
	}
	
	
	@Override
	public TopOutliersKeeper clone() throws CloneNotSupportedException {
		
		TopOutliersKeeper result = (TopOutliersKeeper)super.clone();		
		
		// Negating AscComparator gives DscComparator's order, so for isAsc true the copy ranks
		// entries as the original's constructor did.
		final Comparator<CooksDistInfo> comparator = ((result.isAsc)? (new AscComparator()):(new DscComparator()));
		
		// The queue's initial capacity is maxSize. If maxSize is 0, PriorityQueue throws
		// IllegalArgumentException, because it needs a capacity of at least 1.
		result.container = new PriorityQueue<CooksDistInfo>(result.maxSize, new Comparator<CooksDistInfo>(){
					
			@Override
			public int compare(CooksDistInfo o1, CooksDistInfo o2) {
				return -(comparator).compare(o1, o2);
			}});
		
		List<CooksDistInfo> cooks = this.getAll();
		
		// Each entry is cloned, so the copy never shares CooksDistInfo objects with this keeper.
		for (CooksDistInfo distInfo : cooks){
			result.update(distInfo.clone());							
		}
		
		return result;
	}

	@Override
	public String toString() {
		return "TopNModels [isAsc=" + isAsc 
						 + ", container=" + container
						 + ", maxSize=" + maxSize + "]";
	}
	
}
