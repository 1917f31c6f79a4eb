/*
 * Constants for the image disk cache: its subdirectory name and a size cap counted in decimal
 * bytes.
 */
package com.norvinia.ai.tools.glide;

public class CacheConfig {
    //缓存子目录名
    public static final String cacheDirectory = "image_catch";

    //缓存最大大小：150MB
    public static final int maxCacheSize = 150 * 1000 * 1000;
}
