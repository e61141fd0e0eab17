/*
 * Conversion helpers: text to int, float and boolean that fall back to a default instead of
 * throwing, big-endian packing between ints and bytes, and int array comparison.
 */
package com.norlatro.tools;

/**
 * 数据工具
 *
 */
public class CJC_DataTools
{
	/**
	 * 根据字符串转成INT
	 * @param str
	 * @return
	 */
	public static int string2int(String str)
	{
		int result = 0;
		
		// Null, blank or unparseable text yields 0. Trimming lets " 42 " parse, while "3000000000"
		// overflows int and also yields 0.
		if (str != null)
		{
			str = str.trim();
			if (!str.equals(""))
			{
				try
				{
					result = Integer.parseInt(str);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * 根据字符串转成float
	 * @param str
	 * @return
	 */
	public static float string2Float(String str)
	{
		float result = 0;
		
		if (str != null)
		{
			str = str.trim();
			if (!str.equals(""))
			{
				try
				{
					result = Float.parseFloat(str);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * 将String转变为boolean
	 * @param str
	 * @return
	 */
	public static boolean string2Boolean(String str)
	{
		boolean result = false;
		
		if (str != null)
		{
			str = str.trim();
			if (!str.equals(""))
			{
				try
				{
					// parseBoolean gives true only for "true" in any letter case; everything else
					// is false.
					result = Boolean.parseBoolean(str);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * @param byteVal
	 * @return
	 */
	public static int bytes2Integer(byte[] byteVal)
	{
		int i, result = 0;
		for (i = 0; i < byteVal.length; i++)
		{
			int tmpVal = byteVal[i];
			// Shifting moves byte i into its big-endian slot, and the mask then clears the
			// sign-extended bits of negative bytes, so {0x01, 0xFF} gives 0x01000000 | 0x00FF0000
			// = 0x01FF0000.
			tmpVal <<= (3 - i) * 8;
			switch (i)
			{
			case 0:
				tmpVal &= 0xFF000000;
				break;
			case 1:
				tmpVal &= 0x00FF0000;
				break;
			case 2:
				tmpVal &= 0x0000FF00;
				break;
			case 3:
				tmpVal &= 0x000000FF;
				break;
			}
			result = result | tmpVal;
		}

		return result;
	}
	
	public static byte[] integer2Bytes(int intValue)
	{
		byte[] result = new byte[4];
		// Most significant byte comes first, and the byte cast keeps only the low eight bits, so
		// 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}, the layout bytes2Integer reads back.
		result[0] = (byte) ((intValue & 0xFF000000) >> 24);
		result[1] = (byte) ((intValue & 0x00FF0000) >> 16);
		result[2] = (byte) ((intValue & 0x0000FF00) >> 8);
		result[3] = (byte) (intValue & 0x000000FF);

		return result;
	}
	
	
	/**
	 * 判定Int数组值是否相等
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean isIntArrayEquals(int[] a, int[] b)
	{
		boolean result = false;
		
		// Two null arrays, or arrays of different length, compare as unequal.
		if (a != null && b != null)
		{
			if (a.length == b.length)
			{
				boolean same = true;
				for (int i=0; i<a.length; i++)
				{
					if (a[i] != b[i])
					{
						same = false;
						break;
					}
				}
				
				result = same;
			}
		}
		
		return result;
	}
	
	
	/**
	 * 将int数组转成byte数组
	 * @param data	int数组
	 * @return
	 */
	public static byte[] intArray2byteArray(final int[] data)
	{
		byte[] byteArray = new byte[data.length * 4];
		
	    for(int i=0; i < data.length; i++)
	    {
	        byteArray[i*4 + 0] = (byte)((data[i] >> 24) & 0xff);
	        byteArray[i*4 + 1] = (byte)((data[i] >> 16) & 0xff);
	        byteArray[i*4 + 2] = (byte)((data[i] >> 8) & 0xff);
	        byteArray[i*4 + 3] = (byte)((data[i]) & 0xff);
	    }
	    
	    return byteArray;
	}
	
	
	/**
	 * 将byte的数组转成int的数组
	 * @param data	byte数组
	 * @return
	 */
	public static int[] byteArray2IntArray(final byte[] data)
	{
		int[] array = null;
		
		if (data != null)
		{
			// Trailing bytes past a multiple of four are dropped, so 10 bytes give 2 ints. The
			// first byte needs no mask because its 24-bit shift fills all the upper bits.
			array = new int[data.length / 4];
		    for(int i=0; i < array.length; i++)
		    {
		    	array[i] = (data[i*4] << 24 | (data[i*4+1] & 0xFF) << 16 | (data[i*4+2] & 0xFF) << 8 | (data[i*4+3] & 0xFF));
		    }
		}
	    
	    return array;
	}
}
