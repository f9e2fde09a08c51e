/*
 * Wraps exactly one custom members group so it can sit in the ordered list of SetCustomGroups; it
 * has no XML methods of its own and its only field starts null.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class SetCustomGroupsItem implements Serializable {

	private CustomMembersGroup customMembersGroup;

	public SetCustomGroupsItem() {
		super();
	}

	public CustomMembersGroup getCustomMembersGroup() {
		return customMembersGroup;
	}

	public void setCustomMembersGroup(CustomMembersGroup customMembersGroup) {
		this.customMembersGroup = customMembersGroup;
	}
}
