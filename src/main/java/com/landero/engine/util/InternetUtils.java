package com.landero.engine.util;

import com.landero.engine.io.IOUtils;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Utilities used to work with internet 
 */
public class InternetUtils {
	
	private InternetUtils() {
	}
	
	/**
	 * Downloads content represented by given URL
	 * @param url - location of the content
	 * @return downloaded content as byte array
	 * @throws IOException is case of content downloading error
	 */
	public static byte[] download(URL url) throws IOException {
		
		// Opens with URLConnection defaults and reads the whole content into memory. For HTTP, an
		// error status makes getInputStream throw IOException.
		URLConnection connection = url.openConnection();
		return IOUtils.readBytes(connection.getInputStream());
		
	}
	
}
