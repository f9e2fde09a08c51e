package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.parser.Dictionary;
import com.qualara.tree.treemodel.parser.MiningSchema;

import java.util.ResourceBundle;

/**
 * Encapsulates information that is common and needed by TreeModelImp classes.
 */
// package protected
@Copyright
class TMFData 
{
	public ResourceBundle	mResourceBundle	= null;
	public Dictionary		mDictionary 	= null;
	public MiningSchema		mMiningSchema	= null;
	public TreeModel		mTreeModel		= null;
	/**
	 * The fields are public and have no accessors, so callers read and write them directly.
	 */
	public Metadata			mMetadata		= null;
	public boolean			mIncludeDumbNodes = true;
	public boolean			mIsAnswerTree31	= true;	// answer tree version 3.1
	
	public TMFData()
	{
	}
}
