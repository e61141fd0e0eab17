/*
 * Game receiver for payment results, using an SMS channel. init builds the MobilePay channel with
 * app credentials and one fee code per purchase, then makes it the manager's current channel.
 * Results are forwarded to Pay.
 */
package com.norlatro.pay;

import com.norlatro.game.planebattle2.res.Pay;
import com.norlatro.pay.mobile.MobilePay;

/**
 * 子类实现支付成功，支付失败功能
 *
 */

public class PlaneBattlePay extends CJCMyPay
{
	private static MobilePay mobilePay;
	
	private static void initMobilePay()
	{
		 // Indexed by payIndex in MobilePay.doPay, so payIndex 0 takes the first code and the
		 // thirteen entries allow 0 through 12.
		 String[] feeCodes = {              
                 "YOUR_PAYCODE_01",         
                 "YOUR_PAYCODE_02",         
                 "YOUR_PAYCODE_03",         
                 "YOUR_PAYCODE_04",         
                 "YOUR_PAYCODE_05",         
                 "YOUR_PAYCODE_06",         
                 "YOUR_PAYCODE_07",         
                 "YOUR_PAYCODE_08",     
                 "YOUR_PAYCODE_09",
                 
                 "YOUR_PAYCODE_10",
                 "YOUR_PAYCODE_11",
                 "YOUR_PAYCODE_12",
                 "YOUR_PAYCODE_13", 
          };
		
		mobilePay = new MobilePay();
		mobilePay.initMobile(
				"YOUR_APP_ID", 
				"YOUR_APP_KEY", 
				feeCodes
				);
	}
	
	public void init()
	{
		initMobilePay();
		
		// This must happen inside cjcInit, before the manager's init message is handled, because
		// handlerInit runs on the current channel.
		CJCPayManager.getInstance().setCurrentPay(mobilePay);
	}
	
	
	public void paySuccess(int payIndex, int payId)
	{
		Pay.paySuccess(payIndex, payId);
		System.out.println("成功");
	}
	
	public void payFail(int payIndex, int payId, int errorCode)
	{
		Pay.payFail(payIndex, payId, errorCode);
		System.out.println("失败");
	}
	
	private static native void	nativePaySuccess(int payIndex, int payId);
	private static native void	nativePayFail(int payIndex, int payId, int errorCode);
}
