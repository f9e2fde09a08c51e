/*
 * Gathers values into rows keyed by a combination of context-dimension element indices, with one
 * value slot per measure element in each row. addData creates a row the first time its key is seen
 * and stores the value at the slot given by the element's order. getOutputLine returns the key's
 * element names followed by that row's values. LineKey hashes its indices as a mixed-radix number
 * over the context dimension sizes, so its hashCode, equality and ordering all depend on the outer
 * context list.
 */
package com.obvezo.integration.tm1.data;

import com.obvezo.integration.tm1.peer.DimElement;
import com.obvezo.integration.tm1.peer.DimInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SPSSData
{
	public static final String END_DATA_SEPARATOR = "end_of*import-from&tm1@to+tm1";
	private List<DimInfo> context;
	private DimInfo measure;
	private Map<LineKey, Line> lines;

	public SPSSData(List<DimInfo> context, DimInfo measure)
	{
		this.context = context;
		this.measure = measure;
		this.lines = new HashMap<LineKey, Line>();
	}
	
	public void addData(LineKey lineKey, DimElement element, String data)
	{
		synchronized (this.lines)
		{
			Line line = this.lines.get(lineKey);
			if (line == null)
			{
				// A new row gets measure.size() null slots, so slot indexes run from 0 to size-1.
				this.lines.put(lineKey, new Line(measure.size()));
				line = this.lines.get(lineKey);
			}
			line.setData(element, data);
		}
	}
	
	public int getTotalFieldCount()
	{
		return this.context.size() + 2;
	}
	
	public List<String> getOutputLine(LineKey key)
	{
		List<String> line = new ArrayList<String>();
		line.addAll(key.getComponents());
		// A key that has no row makes this call throw NullPointerException.
		line.addAll(this.lines.get(key).getValues());
		return line;
	}
	
	public void clear()
	{
		this.lines = new HashMap<LineKey, Line>();
	}
	
	public class LineKey implements Comparable<LineKey>
	{
		private List<Integer> components = new ArrayList<Integer>();
		
		public void addComponent(int element)
		{
			this.components.add(element);			
		}
		
		public List<String> getComponents()
		{
			List<String> out = new ArrayList<String>();
			for (int i = 0; i < this.components.size(); i++) 
			{
				out.add(context.get(i).getElementAt(this.components.get(i)).getElementName());
			}
			return out;
		}
		
		public int hashCode()
		{
			// A key with no components hashes to -1.
			if (this.components.size() == 0)
			{
				return -1;
			}
			else
			{
				/* Mixed-radix index over the context dimension sizes */
				int code = 0;
				// For example, with context sizes [3,4] and components [2,1]: at i=1, code becomes
				// 1 and order becomes 4; at i=0, code becomes 1+2*4=9.
				int order = 1;
				for (int i = this.components.size() - 1; i >= 0; i--)
				{
					code = code + this.components.get(i) * order;
					order = order * context.get(i).size();
				}
				return code;
			}
		}
		
		public boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			else if ( obj != null && obj instanceof LineKey )
			{
				LineKey that = (LineKey) obj;
				if ( that.size() != this.size() )
				{
					return false;
				}
				else
				{
					for (int i = 0; i < size(); i++)
					{
						if ( !this.components.get(i).equals(that.components.get(i)) )
						{
							return false;
						}
					}
					return true;
				}
			}
			else
			{
				return false;
			}
		}
		
		private int size()
		{
			return this.components.size();
		}
		
		/**
		 * Keys are ordered by the difference of their mixed-radix hash values.
		 */
		public int compareTo(LineKey that)
		{
			return this.hashCode() - that.hashCode();
		}		
	}
	
	private class Line
	{
		private List<String> values;
		
		private Line(int size)
		{
			values = new ArrayList<String>();
			while (values.size() < size)
			{
				values.add(null);
			}
		}
		
		public void setData(DimElement element, String data)
		{
			// An element whose order is past the last slot is ignored without any error.
			if(element.getOrder()<values.size())
				values.set(element.getOrder(), data);
		}
		
		private List<String> getValues()
		{
			return values; 
		}
	}
}
