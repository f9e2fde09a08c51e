package com.ibm.vis.interaction.navigation;

/** How far one navigation step goes: to the neighbouring item, a page of items, or the end. */
public enum MoveWeight {
    SINGLE, PAGE, ALL
}
