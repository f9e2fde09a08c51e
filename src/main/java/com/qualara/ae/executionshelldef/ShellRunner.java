package com.qualara.ae.executionshelldef;

/**
 * Runs one execution in a shell: init with its context, execute reporting to the tracker, and
 * cancel from another thread.
 */
public interface ShellRunner {

	void init(ShellContext setting);

	void execute(ExecutionTracker tracker);

	/**
	 * Called on a thread other than the one in execute, while execute may still be running.
	 */
	void cancel();
}
