/*
 * Service contract for DefaultButton records covering creation with ordering, style defaults,
 * lookup by category, fixed top buttons, saving by id, reordering and disabling by alias.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.DefaultButton;

import java.util.List;

/**
 * 默认按钮.
 *
 */
public interface BpmDefaultButtonManager extends BaseManager<DefaultButton> {

    /**
     * Returns a Boolean result for the combined create-and-order step rather than nothing.
     */
    Boolean createAndOrder(DefaultButton bpmDefaultButton);

    /**
     * 设置通用按钮属性
     */
    void setCommonStyle(DefaultButton bpmDefaultButton);

    /**
     * excludeNoActive is a boxed Boolean, so callers may pass null as well as true or false.
     */
    List<DefaultButton> getByType(String category, Boolean excludeNoActive);

    /**
     * 添加固定顶部按钮
     *
     * @return
     */
    List<DefaultButton> addFixedTopButtons();

    /**
     * 根据按钮id更新按钮信息
     *
     * @param bpmDefaultButton
     */
    CommonResult<String> saveButtonById(DefaultButton bpmDefaultButton);

    /**
     * 对按钮进行排序
     *
     * @param bpmDefaultButtons 默认按钮
     */
    void switchOrder(List<DefaultButton> bpmDefaultButtons);

    /**
     * Targets buttons by alias rather than by id, with the disabled state passed as an Integer.
     */
    void updateDisabled(String alias, Integer disabled);
}
