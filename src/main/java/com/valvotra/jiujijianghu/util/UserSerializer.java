package com.valvotra.jiujijianghu.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns the user into a string for the preferences and back.
 */
public class UserSerializer {

	public static String serialize(Object object) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(object);
			out.close();
			return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			return "";
		}
	}

	/** Nothing stored, or nothing readable, gives null. */
	public static Object deserialize(String text) {
		try {
			return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).readObject();
		} catch (Exception e) {
			return null;
		}
	}
}
