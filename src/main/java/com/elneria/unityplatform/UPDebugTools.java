package com.elneria.unityplatform;

/**
 * 调试工具
 */
public final class UPDebugTools
{
}
