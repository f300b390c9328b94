/*
 * Service contract for BpmPartnerRuleLog that adds nothing to the inherited Manager operations.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.BpmPartnerRuleLog;

public interface BpmPartnerRuleLogManager extends Manager<String, BpmPartnerRuleLog> {


}
