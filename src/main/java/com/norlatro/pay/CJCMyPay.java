/*
 * Base for the game's payment-result receiver: cjcInit keeps the activity, then runs the subclass
 * init, which prepares payment.
 */
package com.norlatro.pay;

import android.app.Activity;

/**
 * 子类实现支付成功，支付失败功能
 *
 */
public abstract class CJCMyPay
{
	private Activity activity;
	public abstract void		paySuccess(int payIndex, int payId);
	public abstract void		payFail(int payIndex, int payId, int errorCode);
	
	public void	cjcInit(Activity activity)
	{
		this.activity = activity;
		
		init();
	}
	
	public abstract void init();
}
