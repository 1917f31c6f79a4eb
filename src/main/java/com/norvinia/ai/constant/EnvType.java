/*
 * Integer codes for the develop, check, prepare and product environments.
 */
package com.norvinia.ai.constant;

/**
 * Description:环境类型
 */
public class EnvType {
    public static final int CHECK = 2;
    public static final int DEVELOP = 1;
    public static final int PREPARE = 3;
    public static final int PRODUCT = 4;
}
