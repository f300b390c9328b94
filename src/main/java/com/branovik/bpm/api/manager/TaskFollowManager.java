/*
 * Manager contract for TaskFollow entities with String ids, adding nothing to the inherited
 * operations.
 */
package com.branovik.bpm.api.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.api.model.process.task.TaskFollow;

@SuppressWarnings("restriction")
public interface TaskFollowManager extends Manager<String, TaskFollow>{

}
