package com.qualara.java_client.core.script;

/**
 * The lock that a script's calls into the client core hold while they run, so that requests from
 * different scripting sessions enter the core one at a time.
 */
public final class CoreEntryLock {

    /**
     * There is one shared instance, since a second instance would not exclude callers that lock
     * the first.
     */
    private static final CoreEntryLock CORE_ENTRY_LOCK = new CoreEntryLock();

    private CoreEntryLock() {
    }

    public static CoreEntryLock getCoreEntryLock() {
        return CORE_ENTRY_LOCK;
    }
}
