/*
 * Constants for image caching: a 150,000,000-byte size and directory name.
 */
package com.norvinia.ai.tools.glide;

/**
 * 缓存图片
 */
public class GlideCatchConfig {

  public static final int GLIDE_CATCH_SIZE = 150*1000*1000;// 150M缓存
  public static final String GLIDE_CARCH_DIR = "image_catch";//照片缓存
}
