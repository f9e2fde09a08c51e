/*
 * Holds a multi-part cyclic time as an ordered list of comparable parts. It prints the parts
 * separated by dots and orders two times part by part, starting with the first part.
 */
package com.qualara.ac.output.common.data;

import java.util.ArrayList;
import java.util.List;

public class CycTime<T extends Comparable<? super T>> implements Comparable<CycTime<T>>{
	List<T> values;

	public CycTime(List<T> values) {
		this.values = values;
	}

	public CycTime(T value) {
		values = new ArrayList<>();
		values.add(value);
	}

	public CycTime() {
		values = new ArrayList<>();
	}

	public void addValue(T value) {
		values.add(value);
	}

	public List<T> getValues()
	{
		return values;
	}

	@Override
	public String toString() {
		if (values!= null && values.size() >= 1)
		{
			// Parts are joined with dots, so parts [3, 12] print as "3.12". A null or empty list
			// prints the literal text "null".
			String ret = values.get(0).toString();
			for (int i = 1; i < values.size(); i++)
			{
				ret += ".";
				ret += (values.get(i).toString());
			}
			return ret;
		}
		return "null";
	}

	@Override
	public int compareTo(CycTime<T> o) {
		// The loop runs over this object's parts, and the first unequal part decides the order, so
		// [1, 5] sorts before [2, 0].
		for (int i = 0; i < values.size(); i++)
		{
			/*
			 * 升序
			 */
			int ret=values.get(i).compareTo(o.getValues().get(i));
			if(ret!=0){
				return ret;
			}

		}
		return 0;
	}
	
	@Override
	public boolean equals(Object o) {
		// Equality goes through compareTo, so two times are equal when every part of this one
		// matches the other's part at the same position.
		return this.compareTo((CycTime<T>) o) == 0 ;
	}
}
