/*
 * Hash map from primitive float keys to values of type T, built on PrimitiveHashMap's table,
 * count, threshold and iteration fields. Buckets are chains of FloatEntry, so keys are never
 * boxed. put, get, containsKey and remove all find their bucket through createHash, which depends
 * on tableLen matching the current table length; rehash grows the table and refreshes both.
 * Iteration is stateful: initIterator positions on the first entry, and each getNextKey returns
 * that key and advances through the chain and then the later buckets.
 */
package com.ibm.vis.engine.internal.nativeImpl;

@Copyright("\r\n" +
	 "\r\n" +
	 "Licensed Materials - Property of IBM\r\n" +
	 "\r\n" +
	 "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" +
	 "\r\n" +
	 "(C) Copyright IBM Corp. 2013\r\n" +
	 "\r\n" +
	 "US Government Users Restricted Rights - Use, duplication or\r\n" +
	 "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
	 "\r\n")
public class FloatHashMap<T> extends PrimitiveHashMap<T> {
	
	/**
	 * Copy of table.length that createHash reads; rehash must update it before reinserting
	 * entries.
	 */
	int tableLen;
	
	private FloatEntry<T> nextEntry;
	
	public FloatHashMap() {
		super(DEFAULT_INITIALSIZE);
		
		primitiveType = PRIMITIVE_TYPE_FLOAT;
		tableLen = table.length;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
    protected Entry<T>[] createTable(int size){
		
		FloatEntry<T>[] floatHashMap = (FloatEntry<T>[]) new FloatEntry[size];
		return floatHashMap;
		
	}
	
	
	/**
	 * Must be called before getNextKey. It finds the first non-empty bucket, and hasNextEntry
	 * stays false for an empty map.
	 */
	@Override
	public void initIterator(){
		
		nextEntry = null;
		FloatEntry<T> temp = null;
		hasNextEntry = false;
		
		for(int i = 0; (temp == null) && (i < table.length); i++){
			
			temp = (FloatEntry<T>)table[i];
			if(temp != null){
				
				nextEntry = temp;
				hasNextEntry = true;
				currentIndex = i;
			}
		}
	}
	
	/**
	 * Returns 0 once iteration is exhausted, which cannot be told apart by value from a stored 0
	 * key, so hasNextEntry must be checked first.
	 */
	public float getNextKey(){
		float key = 0;
		
		if(hasNextEntry){
			
			key = nextEntry.key;
			nextEntry = getNextEntry();
		}
			
		return key;
	}
	
	
	/**
	 * Follows the current chain, then scans the later buckets from currentIndex; nextEntry must be
	 * non-null when this is called.
	 */
	public FloatEntry<T> getNextEntry(){
		
		hasNextEntry = false;
		
		if(nextEntry.next != null){	
			nextEntry =	(FloatEntry<T>)nextEntry.next;
			hasNextEntry = true;
			return nextEntry;
		}
		
		else{
			nextEntry = null;
			currentIndex++;
			
			while((nextEntry == null) && (currentIndex < table.length)){
				
				nextEntry = (FloatEntry<T>) table[currentIndex];
				if(nextEntry != null){
					hasNextEntry = true; 
					return nextEntry;
				}
				currentIndex++;
			}
		}
		return null;
	}
	
	
	/**
	 * Keys match by ==, so a NaN key is never found, and 0.0f and -0.0f count as the same key,
	 * which createHash places in bucket 0.
	 */
	public boolean containsKey(float key){
		
		@SuppressWarnings("unchecked")
		FloatEntry<T>[] floatTable = (FloatEntry<T>[])table;		
		FloatEntry<T> entry = floatTable[createHash(key)];
		
		while(entry != null){
			
			if(entry.key == key){	
				return true;
			}
			entry = (FloatEntry<T>) entry.next;
		}
		
		return false;
	}
	
	
	
	/**
	 * Returns null both for an absent key and for a key mapped to null.
	 */
	public T get(float key){
		
		@SuppressWarnings("unchecked")
		FloatEntry<T>[] floatTable = (FloatEntry<T>[])table;		
		FloatEntry<T> entry = floatTable[createHash(key)];
		
		while(entry != null){
			
			
			if(entry.key == key){
				
				return entry.value;
			}
			entry = (FloatEntry<T>) entry.next;
		}
		
		return null;
	}
	
	
	/**
	 * Grows the capacity to 2n + 1, for example from 11 to 23, and relinks the existing entry
	 * objects at the head of their new buckets, which reverses the order within a chain. table and
	 * tableLen are set before the loop because createHash reads tableLen.
	 */
	@SuppressWarnings("unchecked")
	protected void rehash() {
		
		int oldCapacity = table.length;
		FloatEntry<T>[] oldFloatTable = (FloatEntry<T>[]) table;
		
		int newCapacity = (oldCapacity * 2) + 1;
		
		FloatEntry<T>[] newTable = new FloatEntry[newCapacity];
		tableLen = newTable.length;
		threshold = (int) (newCapacity * loadFactor);
		table = newTable;
		
		for(int k = oldCapacity; k-- > 0 ;) {
			
		    for(FloatEntry<T> old = oldFloatTable[k] ; old != null ; ) {
		    	
		    	FloatEntry<T> e = old;
		    	old = (FloatEntry<T>) old.next;

				int index = createHash(e.key);
				e.next = newTable[index];
				newTable[index] = e;
				
		    }
		}
	}
	
	
	public T put(float key, T value){
		
		@SuppressWarnings("unchecked")
		FloatEntry<T>[] floatTable = (FloatEntry<T>[])table;		
		int index =  createHash(key);
		FloatEntry<T> entry = floatTable[index];
		
		while(entry != null){
			
			if(entry.key == key){
				T old = entry.value;
				entry.value = value;
				return old;
			}
			entry = (FloatEntry<T>) entry.next;
		}
		
		// The resize check comes after the search, so replacing an existing key never grows the
		// table. After rehash, the table and the bucket index must be read again because the
		// capacity changed.
		if(count >= threshold) {
		  
			rehash();
			
			floatTable = (FloatEntry<T>[])table;
			index = createHash(key);		
		}
		
		// New entries go at the head of the bucket chain.
		floatTable[index] = new FloatEntry<T>(key, value, floatTable[index]);
		count++;
		
		return null;
	}
	
	
	public T remove(float key){
			
		@SuppressWarnings("unchecked")
		FloatEntry<T>[] floatTable = (FloatEntry<T>[])table;
		int index = createHash(key);
		
		FloatEntry<T> entry = floatTable[index];
		FloatEntry<T> prev = null;
		
		while(entry != null){
			
			if(entry.key == key){
				
				if(prev != null){
					prev.next = entry.next;
				}
				else{
					floatTable[index] = (FloatEntry<T>)entry.next;
				}
				
				count--;
				T oldValue = entry.value;
				// Clears the value so the removed entry holds no reference to it.
				entry.value = null;
				return oldValue;
			}
			
			prev = entry;
			entry = (FloatEntry<T>) entry.next;
		}
		
		return null;
	}
	
	
	/**
	 * Masking the sign bit keeps the remainder non-negative. For example, 1.0f has bits 0x3F800000
	 * = 1065353216, which lands in bucket 1 of a 23-slot table.
	 */
	private int createHash(float key){
		
		return (Float.floatToIntBits(key) & 0x7FFFFFFF) % tableLen;
	}
	
	
	/**
	 * Bucket node that adds the primitive key to the value and next link held by Entry.
	 */
	public static class FloatEntry<T> extends Entry<T>{
		
		public float key;
		
		protected FloatEntry(float key, T value, Entry<T> next){
			super(value, next);
			this.key = key;
		} 
		
	}
}
