package com.branovik.bpm.api.context;

import com.branovik.bpm.api.cmd.ActionCmd;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine action of the current thread: its command and the variables its steps add.
 */
public class ContextThreadUtil {
	/**
	 * This is per thread, so get returns null on a thread where no command was bound.
	 */
	private static final ThreadLocal<ActionCmd> ACTION_CMD = new ThreadLocal<>();
	/**
	 * Each thread gets its own empty map on first use, so getNewVars returns null for an unknown
	 * key instead of throwing.
	 */
	private static final ThreadLocal<Map<String, Object>> NEW_VARS = ThreadLocal.withInitial(HashMap::new);
	private static final ThreadLocal<Map<String, Object>> CMD_DATA = new ThreadLocal<>();

	public static ActionCmd getActionCmd() {
		return ACTION_CMD.get();
	}

	/** The engine binds the command of the action it runs. */
	public static void setActionCmd(ActionCmd cmd) {
		ACTION_CMD.set(cmd);
	}

	public static Object getNewVars(String key) {
		return NEW_VARS.get().get(key);
	}

	public static void setNewVars(String key, Object value) {
		NEW_VARS.get().put(key, value);
	}

	public static void setCmdDataThreadLocal(Map<String, Object> data) {
		CMD_DATA.set(data);
	}

	public static void clearCmdDataThreadLocal() {
		CMD_DATA.remove();
	}
}
