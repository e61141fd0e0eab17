/*
 * Keeps a singleton cache of Font2 textures keyed by text and size, so equal requests share one
 * texture. freeAll does not free textures itself. It moves every cached font into the static
 * deleteFont2s list and empties the cache.
 */
package com.elneria.unityplatform.ndk;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class Font2Manager
{
	private Hashtable<String, Font2> fonts;
	private static Font2Manager instance;
	public static List<Font2> deleteFont2s = new Vector<Font2>();

	public static Font2Manager getInstance()
	{
		if (instance == null)
		{
			instance = new Font2Manager();
		}
		return instance;
	}

	/**
	 * Only the reference is dropped; cached fonts are not queued for deletion, and the next
	 * getInstance starts with an empty cache.
	 */
	public static void release()
	{
		instance = null;
	}

	private Font2Manager()
	{
		this.fonts = new Hashtable<String, Font2>();
	}

	/**
	 * Returns the cached font if there is one; if building it throws, the trace is printed,
	 * nothing is cached and null is returned.
	 */
	public Font2 createFont(String aString, int aSize)
	{
		Font2 result = null;
		try
		{
			// For example, "OK" at size 20 gives "##OK#20"; the size follows the last '#'.
			String key = "##" + aString + "#" + aSize;
			result = fonts.get(key);
			if (result == null)
			{
				result = new Font2(aString, aSize);
				fonts.put(key, result);
			}
		}
		catch (Exception e)
		{
			result = null;
			e.printStackTrace();
		}
		return result;
	}

	public void freeAll()
	{
		Enumeration<String> enumeration = fonts.keys();
		while (enumeration.hasMoreElements())
		{
			String key = enumeration.nextElement();
			Font2 font2 = fonts.get(key);
			boolean isHave = false;
			// Compares by identity, so a font is queued only once even across several freeAll
			// calls.
			for (int i = 0; i < deleteFont2s.size(); i++)
			{
				Font2 font2_ = deleteFont2s.get(i);
				if (font2_ == font2)
				{
					isHave = true;
					break;
				}
			}
			if (!isHave)
			{
				deleteFont2s.add(font2);
			}
		}
		fonts.clear();
	}
}
