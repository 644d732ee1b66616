/*
 * Static helpers for signing and text cleanup: MD5 hashing goes to MD5Cipher, a fixed key string
 * is exposed, and a Base64 constant is decoded into a key array when the class loads.
 */
package com.pellania.witt.sousvide.presentation.screen.device.LoginRegister;

import android.util.Base64;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CipherMain {
	
	private static byte[] key;
	private static String md5key = "12345678";
	
	static
	{
		key = Base64
				.decode("12345678901234567890123456789000",
						Base64.DEFAULT);

	}
	
	public static String encodeByMD5(String str) {
		return MD5Cipher.MD5(str);
	}
	
	public static String getMd5key()
	{
		return md5key;
	}
	
	public static String replaceBlank(String str) {  
        // \\s* already matches tabs, CR and LF, so every whitespace run is removed; for example "
        // a\tb\n" becomes "ab".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");  
        Matcher m = p.matcher(str);  
        String dest = m.replaceAll("");  
        return dest;  
    }

}
