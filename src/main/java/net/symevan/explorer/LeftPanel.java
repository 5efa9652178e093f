package net.symevan.explorer;

import com.opensymphony.xwork2.Action;

/**
 * <p>
 * Title: ITJDS工作流引擎 --工作流基础数据管理模块动作声明
 * </p>
 */

public class LeftPanel implements Action {

	public LeftPanel() {

	}

	public String execute() throws Exception {

		return "success";
	}

}
