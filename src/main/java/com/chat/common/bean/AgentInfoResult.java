package com.chat.common.bean;

import java.util.List;

public class AgentInfoResult {
    public int agentCoins;
    public List<String> rule;

    /**
     * 1 when the agent may add coins to other accounts.
     */
    public int addStatus;

    public boolean canAdd() {
        return addStatus == 1;
    }
}
