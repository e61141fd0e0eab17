/*
 * Base for one payment channel. The handler, activity, free-pay flag and result receiver are held
 * statically and shared by every channel. init stores these and posts an init message. pay either
 * reports success at once or posts a pay message, so the channel's real setup and order run later
 * on the handler's thread.
 */
package com.norlatro.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * 子类实现帧初始化，销毁功能
 * 
 * 初始化放到handler.更新线程里做
 * 实际调用支付及支付结果处理放到handler.更新线程里做
 * 
 */
public abstract class CJCPay
{
	protected static Handler		handler;
	protected static Activity		activity;
	private static boolean			isPayFree = false;
	protected static CJCMyPay		myPay;
	
	public static final int			MESSAGE_PAY_INIT = 666;
	public static final int			MESSAGE_PAY = 888;
	
	/**
	 * 静态方法，初始化
	 */
	public static void	init(Activity activity, Handler handler, boolean isPayFree, CJCMyPay myPay)
	{
		CJCPay.activity = activity;
		CJCPay.handler = handler;
		CJCPay.isPayFree = isPayFree;
		CJCPay.myPay = myPay;
		
		Message message = new Message();
		message.what = MESSAGE_PAY_INIT;
		
		handler.sendMessage(message);
	}
	
	protected int payIndex;
	protected int payId;
	
	public final void	pay(int payIndex, int payId)
	{
		System.out.println("CJCPay.pay(" + payIndex + "," + payId + ");");
		// Stored before posting so doPay and the result callback can read them; a later pay call
		// overwrites them.
		this.payIndex = payIndex;
		this.payId = payId;
		
		if (isPayFree)
		{
			myPay.paySuccess(payIndex, payId);
		}
		else
		{
			Message message = new Message();
			message.what = MESSAGE_PAY;
			
			handler.sendMessage(message);
		}
	}
	
	public abstract void		handlerInit();
	public abstract void		onDestroy();
	public abstract void		doPay();
}
