package com.ibm.dltj.fst;

public abstract class _NetDefs {
	
	/**
	 * Same value as 0xffffffff in 32 bits.
	 */
	public static final int ILLEGAL_POSITION = -1;//0xffffffff

	/** linear search node type */
	public static final int DLT_NODE_LSEARCH = 1;
	/** bsearch node type */
	public static final int DLT_NODE_BSEARCH = 2;
	/** bit mask node type */
	public static final int DLT_NODE_TABLE = 3;
	/** node chain type - also private type */
	public static final int DLT_NODE_CHAIN = 4;
	/** gloss collection reference type */
	public static final int DLT_NODE_GLOSS = 5;
	/** gloss collection pointer type */
	public static final int DLT_NODE_PTR_GLOSS = 6;
	/** table of tables type */
	public static final int DLT_NODE_T_TABLE = 7;
	/** private fork node type */
	public static final int DLT_NODE_FORK = 8;
	/** private undefined node type */
	public static final int DLT_NODE_UNDEF = 9;
	/** private buddy node type */
	public static final int DLT_NODE_INVALID_BUDDY = 0xfe;
	/** invalid node type */
	public static final int DLT_NODE_INVALID = 0xff;
}
