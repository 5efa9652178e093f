/*
 * An action with no state whose execute always returns "success", so the framework simply renders
 * the result mapped to that name.
 */
package net.symevan.explorer;

import com.opensymphony.xwork2.Action;

/**
 * <p>Description:ITJDS工作流引擎 -- 定义设计器主模块，IE类似的
 * 通用前面板 </p>
 *
 */

public class IEBarPanel implements Action {

    public IEBarPanel() {}

    @Override
    public String execute() throws Exception {
        return "success";
    }

}
