/*
 * Singleton that sets up payment and routes work to one current channel. init runs the receiver's
 * cjcInit first, which in PlaneBattlePay sets the current channel; CJCPay.init then posts the init
 * message. cjcHandleMessage, fed from the handler, turns init and pay messages into handlerInit
 * and doPay on the current channel.
 */
package com.norlatro.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * 支付管理类
 * 
 * 初始化信息
 * 设置当前支付类型
 * 执行支付
 * 在主线程做处理
 *
 */
public class CJCPayManager
{
	private static CJCPayManager			instance = null;
	
	private CJCPay							currentPay = null;
	
	public static CJCPayManager getInstance()
	{
		if (instance == null)
		{
			instance = new CJCPayManager();
		}
		
		return instance;
	}
	
	public void	init(Activity activity, Handler handler, boolean isPayFree, CJCMyPay myPay)
	{
		if (activity == null)
			System.out.println("CJCPayManager init error, activity == null");
		if (handler == null)
			System.out.println("CJCPayManager init error, handler == null");
		if (myPay == null)
			System.out.println("CJCPayManager init error, myPay == null");
		
		myPay.cjcInit(activity);
		CJCPay.init(activity, handler, isPayFree, myPay);
	}
	
	
	
	public void setCurrentPay(CJCPay currentPay)
	{
		this.currentPay = currentPay;
	}
	
	public void	pay(int payIndex, int payId)
	{
		currentPay.pay(payIndex, payId);
	}
	
	/**
	 * 支付管理类来处理支付消息
	 */
	public boolean cjcHandleMessage(Message message)
	{
		if (message.what == CJCPay.MESSAGE_PAY)
		{
			currentPay.doPay();
		}
		else if (message.what == CJCPay.MESSAGE_PAY_INIT)
		{
			currentPay.handlerInit();
		}
		else
		{
			// Other message codes are left for the caller's own handling.
			return false;
		}
		return true;
	}
}
