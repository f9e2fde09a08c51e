/*
 * Holds the date and duration formats a tree renderer uses, each with one default and optional
 * per-variable overrides keyed by variable name. The name-taking getters look the name up in the
 * override map and fall back to the default when the map does not exist yet or has no non-null
 * entry for it. Every setter also calls setReLayout(true) on the shared TreeDisplaySettings, so
 * any format change flags the owner for a new layout. The main method is a manual check that
 * prints the formats for a model's variables before and after overriding them.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ATreeRendererFactory;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDateSettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeRenderer;
import com.qualara.tree.treemodel.ATreeModelFactory;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.IVariable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

@Copyright
public class TreeDateSettings implements ITreeDateSettings
{
	/**
	 * Must be non-null, since the constructor reads its bundle locale and every setter calls it.
	 */
	private TreeDisplaySettings mTreeDisplaySettings = null;	//...used for setReLayout

	private DateFormat mDateFormat = null;
	private DateFormat mDurationFormat = null;
	/**
	 * Maps variable name to DateFormat and stays null until the first per-variable set, so every
	 * reader checks for null first.
	 */
	private HashMap mDateFormatVar = null;
	private HashMap mDurationFormatVar = null;


	/**
	 * Both defaults use the locale of the settings' resource bundle, and the override maps start
	 * as null. For 31 Dec 2908 22:32:56 the defaults give 12/31/08 and 22:32:56.
	 */
	public TreeDateSettings(final TreeDisplaySettings pTreeDisplaySettings)
	{
		mTreeDisplaySettings = pTreeDisplaySettings;

		//...create default date format
		mDateFormat = new SimpleDateFormat("MM/dd/yy", mTreeDisplaySettings.getBundle().getLocale());

		//...create default duration format
		mDurationFormat = new SimpleDateFormat("HH:mm:ss", mTreeDisplaySettings.getBundle().getLocale());

		//...create default date format per variable... null...
		mDateFormatVar = null;

		//...create default duration format per variable... null...
		mDurationFormatVar = null;
	}

	public DateFormat getDateFormat()
	{
		return mDateFormat;
	}

	public void setDateFormat(final DateFormat pDateFormat)
	{
		mDateFormat = pDateFormat;
		mTreeDisplaySettings.setReLayout(true);
	}

	/**
	 * A stored null counts as absent, so setDateFormat(name, null) sends that variable back to the
	 * default. This returns null only when the default itself is null.
	 */
	public DateFormat getDateFormat(final String pVariableName)
	{
		DateFormat thisDateFormat = null;

		if(mDateFormatVar != null)
		{
			thisDateFormat = (DateFormat)mDateFormatVar.get(pVariableName);
		}

		if(thisDateFormat == null)
		{
			thisDateFormat = mDateFormat;
		}

		return thisDateFormat;
	}

	/**
	 * Replaces any earlier override for the same name, and HashMap also accepts a null name.
	 */
	public void setDateFormat(final String pVariableName, final DateFormat pDateFormat)
	{
		if(mDateFormatVar == null)
		{
			mDateFormatVar = new HashMap();
		}
		mDateFormatVar.put(pVariableName, pDateFormat);
		mTreeDisplaySettings.setReLayout(true);
	}

	public DateFormat getDurationFormat()
	{
		return mDurationFormat;
	}

	public void setDurationFormat(final DateFormat pDurationFormat)
	{
		mDurationFormat = pDurationFormat;
		mTreeDisplaySettings.setReLayout(true);
	}

	/**
	 * Same lookup as getDateFormat(String), but over the duration map and the duration default.
	 */
	public DateFormat getDurationFormat(final String pVariableName)
	{
		DateFormat thisDurationFormat = null;

		if(mDurationFormatVar != null)
		{
			thisDurationFormat = (DateFormat)mDurationFormatVar.get(pVariableName);
		}

		if(thisDurationFormat == null)
		{
			thisDurationFormat = mDurationFormat;
		}

		return thisDurationFormat;
	}

	public void setDurationFormat(final String pVariableName, final DateFormat pDurationFormat)
	{
		if(mDurationFormatVar == null)
		{
			mDurationFormatVar = new HashMap();
		}
		mDurationFormatVar.put(pVariableName, pDurationFormat);
		mTreeDisplaySettings.setReLayout(true);
	}

	//...for testing...
	public static void main(final String[] pStringArgs)
	{
		// The first argument names the model source, and running with no arguments throws
		// ArrayIndexOutOfBoundsException here.
		final ITreeModel TREE_MODEL = ATreeModelFactory.createTreeModel(pStringArgs[0], 0, null, null);
		final ITreeRenderer TREE_RENDERER = ATreeRendererFactory.createTreeRenderer();
		ITreeDateSettings thisTreeDateInfo = null;

		//...test default settings
		final Calendar TIME_STAMP = new GregorianCalendar(2908, Calendar.DECEMBER, 31, 22, 32, 56);
		// Reads the date settings through the renderer's display settings, so the calls below go
		// through the ITreeDateSettings interface.
		thisTreeDateInfo = TREE_RENDERER.getTreeDisplaySettings().getDateSettings();

		//...test getting default date format
		DateFormat thisDateFormat = thisTreeDateInfo.getDateFormat();
		System.out.println(thisDateFormat.format(TIME_STAMP.getTime()));

		//...test getting default duration format
		DateFormat thisDurationFormat = thisTreeDateInfo.getDurationFormat();
		System.out.println(thisDurationFormat.format(TIME_STAMP.getTime()));

		//...test getting date format per variable
		final List thisTreeVariables = TREE_MODEL.getMetadata().getVariables();
		// No overrides have been set at this point, so each name resolves to the default. "null"
		// is printed only if nothing resolves.
		for(int i = 0; i < thisTreeVariables.size(); i++)
		{
			thisDateFormat = thisTreeDateInfo.getDateFormat(((IVariable)thisTreeVariables.get(i)).getName());
			if(thisDateFormat != null)
				System.out.println(thisDateFormat.format(TIME_STAMP.getTime()));
			else
				System.out.println("null");
		}

		//...test getting duration format per variable
		for(int i = 0; i < thisTreeVariables.size(); i++)
		{
			thisDurationFormat = thisTreeDateInfo.getDurationFormat(((IVariable)thisTreeVariables.get(i)).getName());
			if(thisDurationFormat != null)
				System.out.println(thisDurationFormat.format(TIME_STAMP.getTime()));
			else
				System.out.println("null");
		}

		//...test setting... all DateFormats
		thisTreeDateInfo.setDateFormat(new SimpleDateFormat("MM dd yy hh mm ss"));
		// The new default date pattern on the line before prints the timestamp as 12 31 08 10 32
		// 56, because hh is the 12-hour hour. This duration pattern gives 10--32--56.
		thisTreeDateInfo.setDurationFormat(new SimpleDateFormat("hh--mm--ss"));
		for(int i = 0; i < thisTreeVariables.size(); i++)
		{
			// Overrides take precedence over the new defaults, so each variable later prints
			// 08/12/31.
			thisTreeDateInfo.setDateFormat(((IVariable)thisTreeVariables.get(i)).getName(), new SimpleDateFormat("yy/MM/dd"));
		}
		for(int i = 0; i < thisTreeVariables.size(); i++)
		{
			// Each variable's duration later prints 10****32****56.
			thisTreeDateInfo.setDurationFormat(((IVariable)thisTreeVariables.get(i)).getName(), new SimpleDateFormat("hh****mm****ss"));
		}

		//...test getting all settings
		//...test getting date format
		thisDateFormat = thisTreeDateInfo.getDateFormat();
		System.out.println(thisDateFormat.format(TIME_STAMP.getTime()));

		//...test getting duration format
		thisDurationFormat = thisTreeDateInfo.getDurationFormat();
		System.out.println(thisDurationFormat.format(TIME_STAMP.getTime()));

		//...test getting date format per variable
		final List thisTreeVariables1 = TREE_MODEL.getMetadata().getVariables();
		// There is no null check here because every name read from the model has been given an
		// override above.
		for(int i = 0; i < thisTreeVariables1.size(); i++)
		{
			thisDateFormat = thisTreeDateInfo.getDateFormat(((IVariable)thisTreeVariables1.get(i)).getName());
			System.out.println(thisDateFormat.format(TIME_STAMP.getTime()));
		}

		//...test getting duration format per variable
		for(int i = 0; i < thisTreeVariables1.size(); i++)
		{
			thisDurationFormat = thisTreeDateInfo.getDurationFormat(((IVariable)thisTreeVariables1.get(i)).getName());
			System.out.println(thisDurationFormat.format(TIME_STAMP.getTime()));
		}

	}

	//...for testing...
	public String toString()
	{
		// Lists each default, followed by its overrides one per line. The overrides come in
		// HashMap iteration order, which is not fixed.
		String t_Output = "";

		t_Output += "\nDateFormat: " + mDateFormat;
		t_Output += "\n\tper variable:";
		if(mDateFormatVar != null)
		{
			Object[] thisVars = mDateFormatVar.keySet().toArray();
			for(int i = 0; i < thisVars.length; i++)
			{
				t_Output += "\n\t\t\t" + thisVars[i];
				t_Output += " - " + mDateFormatVar.get(thisVars[i]);
			}
		}

		t_Output += "\nDurationFormat: " + mDurationFormat;
		t_Output += "\n\tper variable:";
		if(mDurationFormatVar != null)
		{
			Object[] thisVars = mDurationFormatVar.keySet().toArray();
			for(int i = 0; i < thisVars.length; i++)
			{
				t_Output += "\n\t\t\t" + thisVars[i];
				t_Output += " - " + mDurationFormatVar.get(thisVars[i]);
			}
		}

		return t_Output;
	}
}
