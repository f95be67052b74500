package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;

/**
 *  md5 utility class<br>
 *  perform e.g. the Hash for the password-phrase
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class MD5Util {
	
	/**
	 * One digest is created on first use and reused; the method is synchronized because
	 * MessageDigest keeps state between calls.
	 */
	private static MessageDigest mdig = null;
	
 	/** @return Hash (byte []) of given String
 	 * computing the MD5-Hash for the given String
 	 */
	public static synchronized byte[] getMD5Hash(String str) {
		assert str!=null : "getMD5Hash() AssertError: str != null";
		byte[] hash = null;
		try {
			if(mdig == null)
				mdig = MessageDigest.getInstance("MD5");
			hash = mdig.digest(str.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hash;
	}

	/** @return Hex-Code of MD5 Hash of given String
	 * computing the MD5-Hash for the given String and converting the hash to a hex-code
	 */
	public static String getMD5Hexcode(String str) {
		// Null hashes the same as the empty string.
		if (str == null) str = "";
		return new String(Hex.encodeHex(getMD5Hash(str)));
	}

}
