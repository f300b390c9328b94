/*
 * Keeps the table of default process buttons. It creates buttons at the end of their type's order,
 * updates style, order and disabled flags, and lists buttons by type. When the top bar has no rows
 * at all, getByType seeds it with nine fixed buttons. Saving the hangUp or cancelHangUp button
 * copies its disabled flag onto the other button of the pair in the same transaction, so the two
 * stay in step.
 */
package com.branovik.bpm.persistence.manager.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.DefaultButton;
import com.branovik.bpm.persistence.dao.BpmDefaultButtonDao;
import com.branovik.bpm.persistence.manager.BpmDefaultButtonManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 功能说明：默认按钮表
 * </pre>
 */
@Service
public class BpmDefaultButtonManagerImpl extends BaseManagerImpl<BpmDefaultButtonDao, DefaultButton> implements BpmDefaultButtonManager {

    @Resource
    BpmDefaultButtonDao bpmDefaultButtonDao;

    @Override
    public Boolean createAndOrder(DefaultButton defaultButton) {
        // The next order is taken from the maximum of the new button's type. With no rows the
        // maximum is 0, so the first button gets order 1.
        Integer max = Optional.ofNullable(bpmDefaultButtonDao.getMaxOrderByType(defaultButton.getType())).orElse(0);
        defaultButton.setOrder(max+1);
        // A duplicate alias comes back from the insert as a DuplicateKeyException and is rethrown
        // as a BaseException that names the alias.
        try {
            return save(defaultButton);
        } catch (DuplicateKeyException e) {
            throw new BaseException("别名["+defaultButton.getAlias()+"]已存在");
        }
    }

    @Override
    public void setCommonStyle(DefaultButton defaultButton) {
        baseMapper.updateTopCommonStyle(defaultButton);
    }

    @Override
    public List<DefaultButton> getByType(String type, Boolean excludeNoActive) {
        List<DefaultButton> result = bpmDefaultButtonDao.getByType(type, excludeNoActive);
        // Seeding happens only for type top, and only when this query is empty and a second query
        // with excludeNoActive set to false also finds nothing. In that case the freshly saved
        // fixed buttons become the result.
        if("top".equals(type) && CollUtil.isEmpty(result) && CollUtil.isEmpty(bpmDefaultButtonDao.getByType(type, false))){
            result = addFixedTopButtons();
        }
        return result;
    }

    @Override
    public List<DefaultButton> addFixedTopButtons() {
        // LinkedHashMap keeps insertion order, so the order values given below follow the listed
        // order.
        Map<String,List<String>> fixButtonsInfo = new LinkedHashMap<String,List<String>>(8){{
            put("copy",Arrays.asList("复制","el-icon-document-copy"));
            put("print",Arrays.asList("打印","el-icon-document-copy"));
            put("figure",Arrays.asList("预测图","el-icon-document-copy"));
            put("circulate",Arrays.asList("传阅","icon-chuanyue"));
            put("communication",Arrays.asList("沟通","icon-goutong2"));
            put("follow",Arrays.asList("跟踪","icon-genzong"));
            put("chart",Arrays.asList("流程图","icon-liuchengtu2"));
            put("urgent",Arrays.asList("催办","icon-task-reminders"));
            put("process",Arrays.asList("流程信息","icon-shujushitu1"));
        }};

        List<DefaultButton> fixedButtons = new ArrayList<>();
        AtomicInteger index = new AtomicInteger();
        // One button is built per map entry: the key becomes the alias and the list gives the
        // name, then the icon. All buttons are typed top, fixed and disabled, and share the same
        // text style.
        fixButtonsInfo.forEach((k,v)->{
            DefaultButton defaultButton = new DefaultButton();
            defaultButton.setAlias(k);
            defaultButton.setName(v.get(0));
            defaultButton.setIcon(v.get(1));
            defaultButton.setFixed(1);
            defaultButton.setDisabled(1);
            defaultButton.setType("top");
            defaultButton.setTextColor("#409eff");
            defaultButton.setLabelColor("");
            defaultButton.setStyle("textButton");
            // Orders start at 0 here, unlike createAndOrder, which starts at 1: copy gets 0, print
            // gets 1, and so on through process at 8.
            defaultButton.setOrder(index.getAndIncrement());
            fixedButtons.add(defaultButton);
        });
        // All nine buttons are inserted in one batch, and the returned list holds the same objects
        // that were saved.
        saveBatch(fixedButtons);
        return fixedButtons;
    }

    @Transactional
    @Override
    public CommonResult<String> saveButtonById(DefaultButton defaultButton) {

        QueryWrapper wrapper = new QueryWrapper();
        String alias = defaultButton.getAlias();
        // hangUp and cancelHangUp form a pair. Saving either one first looks up the other by the
        // ALIAS_ column and gives it the same disabled value, then the submitted button itself is
        // updated below.
        switch(alias){
            case "hangUp":
                wrapper.eq("ALIAS_","cancelHangUp");
                DefaultButton cancelHangUpButton = bpmDefaultButtonDao.selectOne(wrapper);
                cancelHangUpButton.setDisabled(defaultButton.getDisabled());
                bpmDefaultButtonDao.updateById(cancelHangUpButton);
                break;
            case "cancelHangUp":
                wrapper.eq("ALIAS_","hangUp");
                DefaultButton hangUpButton = bpmDefaultButtonDao.selectOne(wrapper);
                hangUpButton.setDisabled(defaultButton.getDisabled());
                bpmDefaultButtonDao.updateById(hangUpButton);
                break;
        }
        // updateById returns the number of affected rows. Zero, for example for an unknown id,
        // gives an error result rather than an exception.
        int update = bpmDefaultButtonDao.updateById(defaultButton);
        if(update > 0){
            return CommonResult.ok().message("更新成功！");
        }else {
            return CommonResult.error().message("更新失败！");
        }
    }

    @Override
    public void switchOrder(List<DefaultButton> buttonList) {
        // Each item is written in its own update with the order it carries, and nothing renumbers
        // the other rows. The caller must therefore send a consistent set, such as two buttons
        // with their orders swapped.
        buttonList.forEach(item-> {
            bpmDefaultButtonDao.updateOrder(item.getId(), item.getOrder());
        });
    }

    @Override
    public void updateDisabled(String alias, Integer disabled) {
        bpmDefaultButtonDao.updateDisabled(alias,disabled);
    }
}
