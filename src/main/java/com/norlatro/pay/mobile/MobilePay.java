/*
 * Payment channel over the SMS purchase SDK, acting as its listener. handlerInit registers app
 * info and starts the SDK, and doPay places an order for the fee code at payIndex. onBillingFinish
 * reports the outcome to the shared receiver and shows a toast.
 */
package com.norlatro.pay.mobile;

import android.widget.Toast;

import com.norlatro.pay.CJCPay;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

/**
 * 移动支付处理
 * 
 *
 */
public class MobilePay extends CJCPay implements OnSMSPurchaseListener
{
	private SMSPurchase purchase;
	private String appId = null;
	private String appKey = null;
	private String[] feeCodes = null;
	
	public MobilePay()
	{
	}
	
	public void initMobile(String appId, String appKey, String[] feeCodes)
	{
		this.appId = appId;
		this.appKey = appKey;
		this.feeCodes = feeCodes;
	}

	
	public void handlerInit()
	{
		purchase = SMSPurchase.getInstance();
		try
		{
			purchase.setAppInfo(appId, appKey);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Separate try blocks, so a failure in setAppInfo still lets smsInit run.
		try
		{
			purchase.smsInit(activity, this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void onDestroy()
	{
		
	}

	public void doPay()
	{
		purchase.smsOrder(activity, feeCodes[payIndex], this);
	}

	
	public void onBillingFinish(int arg0, HashMap arg1)
	{
		
		// Only result codes 1001 and 1214 count as success; any other code reports failure with
		// error code 0.
		if (arg0 != 1001 && arg0 != 1214)
		{
			myPay.payFail(payIndex, payId, 0);
			
			Toast.makeText(activity, "购买失败", Toast.LENGTH_SHORT).show();
		}
		else
		{
			myPay.paySuccess(payIndex, payId);
			
			Toast.makeText(activity, "购买成功", Toast.LENGTH_SHORT).show();
		}
	}


	public void onInitFinish(int arg0)
	{
		
	}

}
