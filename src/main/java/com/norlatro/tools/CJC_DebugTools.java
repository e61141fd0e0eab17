/*
 * Console logging helpers: println and print write to standard out, while printlnRed, error and
 * Exception write to standard error, the last two with a prefix. breakPoint only computes local
 * values and returns, changing no state.
 */
package com.norlatro.tools;

/**
 * 调试工具
 *
 */
public class CJC_DebugTools
{
	private static final String ERROR = "DebugTools Error : ";
	
	public static void println(Object object)
	{
		System.out.println(object);
	}
	
	public static void printlnRed(Object object)
	{
		System.err.println(object);
	}
	
	public static void error(Object object)
	{
		System.err.println(ERROR + object);
	}
	
	public static void Exception()
	{
		System.err.println("Exception");
		breakPoint();
	}
	
	public static void Exception(Object object)
	{
		System.err.println("Exception : " + object);
		breakPoint();
	}
	
	public static void breakPoint()
	{
		int i = 0;
		int j = i + 1;
		
		j = j + 1;
	}
	
	public static void print(Object object)
	{
		System.out.print(object);
	}
}
