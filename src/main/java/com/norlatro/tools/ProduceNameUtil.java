/*
 * Appends three numbers to the prefix "玩家", each CJC_AbsoluteRandom.getNextInt() modulo 9, and
 * returns the string.
 */
package com.norlatro.tools;

//生成默认的随机昵称
public class ProduceNameUtil
{
	public static String getRandomName()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("玩家");
		sb.append(CJC_AbsoluteRandom.getNextInt()%9);
		sb.append(CJC_AbsoluteRandom.getNextInt()%9);
		sb.append(CJC_AbsoluteRandom.getNextInt()%9);
		return sb.toString();
	}
}
