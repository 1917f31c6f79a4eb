/*
 * The remaining count is a string; callers must parse it for arithmetic.
 */
package com.norvinia.ai.Module;

/**
 * 会员权益剩余次数
 */
public class MemberRightsCondition {
    private String residueNum;

    public String getResidueNum() {
        return residueNum;
    }
}
