package com.norvinia.ai.bean;

/**
 * 资料修改结果
 */
public class UpdateBean {
}
