package com.norvinia.ai.Module;

/**
 * 实名认证第一步的结果
 */
public class RealOneModule {
}
