/*
 * Enumerates the object store's localized message identifiers, each pairing a code with an
 * optional sub-code; building each constant also records it in a code-to-constant map so fromCode
 * can find a constant by its code string.
 */
package com.qualara.ae.objectstore;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Helper enum for messages in the IBM Analytic Engine code for handling file object store and partitioned object store.
 *
 */
public enum ObjectStoreMessages implements LocMsgId {

	CANNOT_WRITE_TO_STORE("AEQAE2590E", "500"),
	CANNOT_CLOSE_STORE("AEQAE2591E", "500"),
	CANNOT_CLOSE_STORE_LOCK("AEQAE2592E", "500"),
	CANNOT_CLOSE_STORE_INDEX("AEQAE2593E", "500"),
	CANNOT_CLOSE_STORE_WHEN_READING_ITEM("AEQAE2594E", "403"),
	CANNOT_CLOSE_STORE_WHEN_READING_CONTENT("AEQAE2595E", "403"),
	CANNOT_WRITE_STORE_INDEX("AEQAE2596E", "500"),
	CANNOT_READ_VERSION("AEQAE2597E", "500"),
	CANNOT_READ_INDEX_COUNT("AEQAE2598E", "500"),
	CANNOT_READ_SIZE("AEQAE2599E", "500"),
	CANNOT_READ_STRING("AEQAE2600E", "500"),
	CANNOT_READ_OFFSET("AEQAE2601E", "500"),
	CANNOT_READ_ITEM_SIZE("AEQAE2602E", "500"),
	CANNOT_READ_ITEM("AEQAE2603E", "500"),
	CANNOT_READ_CONTENT_OFFSET("AEQAE2604E", "500"),
	CANNOT_READ_CONTENT("AEQAE2605E", "500"),
	CANNOT_CREATE_LOCK("AEQAE2606", "500"),
	CANNOT_DELETE_FILE("AEQAE2607", "500"),
	CANNOT_READ_INDEX("AEQAE2608", "500"),
	CANNOT_READ_STORE("AEQAE2609", "500"),
	READ_CONTENT_ERROR("AEQAE2610", "500"),
	STORE_ALREADY_OPEN("AEQAE2611", "409"),
	STORE_ALREADY_CLOSED("AEQAE2612", "409"),
	STORE_NOT_OPEN("AEQAE2613", "403"),
	ITEM_ID_NULL("AEQAE2614", "400"),
	CONTENT_NULL("AEQAE2615", "400"),
	ITEM_NULL("AEQAE2616", "400"),
	ITEM_ALREADY_EXISTS("AEQAE2617", "400"),
	ITEM_DOES_NOT_EXISTS("AEQAE2618", "400"),
	NOT_DIRECORY("AEQAE2619", "400"),
	CANNOT_CREATE_DIRECORY("AEQAE2620", "500"),
	SERIALIZE_STORE_ERROR("AEQAE2621", "500"),
	DESERIALIZE_STORE_ERROR("AEQAE2622");

	public static final String COPYRIGHT = "IBM Confidential " + "OCO Source Materials " + "IBM SPSS Products: Analytic Server "
			+ "(C) Copyright IBM Corp. 2012-2013 "
			+ "The source code for this program is not published or otherwise divested "
			+ "of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Holder for the lookup map: an enum constructor cannot use the enum's own static fields,
	 * which are set only after every constant is built, so the map lives here and is created when
	 * the first constructor reaches it.
	 */
	private static final class CodesCache{
		static HashMap<String,ObjectStoreMessages> code2Enum = new HashMap<String,ObjectStoreMessages>();
	}
	
	/**
	 * Used by constants without a sub-code, such as DESERIALIZE_STORE_ERROR, whose getSubCode then
	 * returns null.
	 */
	ObjectStoreMessages(String code){
		this(code, null);
	}
	ObjectStoreMessages(String code,String subCode){
		this.code = code;
		this.subCode = subCode; 
		// If two constants shared a code, only the one declared later would stay in the map.
		CodesCache.code2Enum.put(code, this);
	}

	private String code, subCode;
	
	public String getCode(){
		return code;
	}
	
	public String getSubCode(){
		return subCode;
	}
	
	@Override
	public String getBundleName() {
		// No constant has a body, so this gives the enum's own fully qualified class name, the
		// same for every constant.
		return this.getClass().getName();
	}

	public static ObjectStoreMessages fromCode(String code) {
		// Returns null for a code that no constant declares; the match is exact and
		// case-sensitive.
		ObjectStoreMessages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
}
