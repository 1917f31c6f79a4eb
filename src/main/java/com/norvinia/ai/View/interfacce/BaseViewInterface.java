package com.norvinia.ai.View.interfacce;

/**
 * Description:view的基础接口类
 */
public interface BaseViewInterface {
}
