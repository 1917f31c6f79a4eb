package com.norvinia.ai.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

	/**
	 * 	读取流中的数据
	 * @param inputStream 输入流
	 * @return 返回文字
	 * @throws IOException 异常
	 */
	public static String readToString(InputStream inputStream) throws IOException {
		// Reads in 1 KB chunks until -1 and then closes the input. toString() decodes with the
		// platform default charset.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();//内存输出流
		byte[] bytes = new byte[1024];
		int len;
		try {
			while((len = inputStream.read(bytes)) != -1) {
				//	读取
				outputStream.write(bytes,0,len);
			}
		} finally {
			//	关闭
			inputStream.close();
		}
		//	转换成字符串
		String string = outputStream.toString();
		outputStream.close();
		return string;
	}
}
