/*
 * Stand-in for the SMS billing SDK (a billing service, not rebuilt here). No payment can be made:
 * every order answers unpaid, unless a test's own call to answerPaid(true) says otherwise.
 */
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_PAID = 1001;
	public static final int ORDER_UNPAID = 1002;

	private static SMSPurchase instance;
	private static boolean paid = false;

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	/** For tests only: makes the following orders answer paid (true) or unpaid (false). */
	public static void answerPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public int smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("paycode", payCode);
		listener.onBillingFinish(paid ? ORDER_PAID : ORDER_UNPAID, result);
		return 0;
	}
}
