/*
 * Hosts the native game as one full-screen Android activity. A static initializer loads the JNI
 * library. onCreate publishes the instance through a static field, builds a Handler, sets the
 * OpenGL surface with its native renderer and gives the Handler to the payment manager. Other code
 * reaches the activity through getInstance and posts dialogs onto that Handler. Lifecycle
 * callbacks flip the isResumeBack flag, which gates forwarding of key events, and clear held key
 * state on resume, pause and back; save data goes to and from one private file through readFile
 * and writeFile.
 */
package com.prirato.airwar2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import cn.egame.terminal.moregame.MoreGameActivity;

import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.moregame.MoreGameLayer;
import com.norlatro.game.planebattle2.res.Pay;
import com.norlatro.game.planebattle2.res.Text;
import com.norlatro.pay.CJCPayManager;
import com.norlatro.pay.PlaneBattlePay;
import com.norlatro.tools.CJC_FileIO;
import com.norlatro.tools.LoginActionData;
import com.elneria.gameengine.GEDirector;
import com.elneria.unityplatform.UPDevice;
import com.elneria.unityplatform.key.UPKey;
import com.elneria.unityplatform.key.UPKeyManager;
import com.elneria.unityplatform.ndk.NDKGLSurfaceView;
import com.elneria.unityplatform.ndk.NDKRenderer;
import com.elneria.unityplatform.sound.UPSoundManager;
import com.nextpeer.android.Nextpeer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class NDKActivity extends Activity {
	public static final String PACKAGE_NAME = "com.prirato.airwar2";

	/**
	 * Set in onCreate and never cleared here, so getInstance and getMyContext return null before
	 * the first onCreate and the latest created activity afterwards.
	 */
	private static NDKActivity instance = null;
	static {
		//加载类库
		System.loadLibrary("ge-jni");
	}
	// 得到当前的实例
	public static NDKActivity getInstance() {
		return instance;
	}
	
	public void goToMoreGame() {
		// Explicit intent for the more-games screen, carrying the bundle that MoreGameActivity
		// builds from the app id as extras.
		Intent mIntent = new Intent(getInstance(), MoreGameActivity.class);
		mIntent.putExtras(MoreGameActivity.getBundle("EGAME_APP_ID_PLACEHOLDER"));
		getInstance().startActivity(mIntent);
	}
	
	/*消息附带的参数*/
	public Hashtable<Message, Object> messageParameter = new Hashtable<Message, Object>();

	public static final int MSG_NONE = -1;
	public static final int MSG_EGL_CREATE_COMPLETE = 0; //lib创建的OpenGL上下文已创建
	
	public static final int MSG_BUY = 3; //购买
	public static final int MSG_BUG_GAME = 5;
	
	// 得到当前环境
	public static Context getMyContext(){
		return instance;
	}
	
	private Handler handler = null;
	public Handler getHandler(){
		return handler;
	}

	//handle消息队列
	private void createHandle(){
	    // Created on the thread running onCreate, so runnables posted to it by login7DayDialog and
	    // exitDialog run on that thread, where dialogs can be shown.
	    handler = new Handler(){
	    	@Override
	    	public void handleMessage(Message msg) {
	    		// The payment manager sees each message first; the local switch runs only when it
	    		// returns false.
	    		if(CJCPayManager.getInstance().cjcHandleMessage(msg)) {
	    			
	    		} else {
	    			switch(msg.what){
	    			case MSG_PAY:{
	        			break;
	    			}
	    			}
	    		}
	        	
	        }
	    };
	}
	
	/**
	 * Filled by getPhoneInfo during onCreate; null until then.
	 */
	private String imeiNum;
	private String phoneModel = null; //手机型号
	
	public String getImeiNum() {
		return imeiNum;
	}

	public String getPhoneModel() {
		return phoneModel;
	}
	
	public KeyguardManager  keyguardManager;

	/**
	 * True between onResume and onPause; onKeyDown and onKeyUp forward keys to the key manager
	 * only while it is set.
	 */
	private boolean isResumeBack = false; //onResume的情况
	
	public boolean isResumeBack() {
		return isResumeBack;
	}

	private NDKGLSurfaceView view;
	
	private void getPhoneInfo() {
		// 取手机型号
    	phoneModel = Build.MODEL;
    	//本机imei号
    	TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
    	// Called once from onCreate, before the content view is set, so both getters return values
    	// from then on.
    	imeiNum = tm.getDeviceId();
	}
	
	private PlaneBattlePay myPay;
	public static final int MSG_PAY = 301;

	//购买几号道具
	public static int buyType = -1;
	public static int lastPayIndex = -1;
	
	public void payDialog(int buyItem) {
		// Hands the item index straight to the payment manager, with -1 as the second argument.
		CJCPayManager.getInstance().pay(buyItem,-1);
	}
	//签到未领用的过程
	private int login7DayIndex = 0;
	public void login7DayDialog() {
		// The dialog work is posted to the activity's Handler so it is built on that Handler's
		// thread even when the caller runs elsewhere.
		Handler handler = NDKActivity.getInstance().getHandler();
		handler.post(new Runnable(){ 
	        	 
		        public void run() { 
		            try{ 
		            	LoginActionData la = Singleton.getInstance().getTimeUtils();
		            	int continueDay = la.getContinueDrawDay();
		            	// Converts the day count to an index into Text.LOGIN_7DAY_INFO: a count of
		            	// 3 gives index 2, the third message. Any exception while building the
		            	// dialog, such as an index outside the array, is caught and printed and no
		            	// dialog appears.
		            	login7DayIndex = continueDay - 1;
		                AlertDialog.Builder builder = new AlertDialog.Builder(NDKActivity.this); 
		                builder.setTitle("每日领取") 
		                	.setMessage(Text.LOGIN_7DAY_INFO[login7DayIndex]);

			                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { 
			                    public void onClick(DialogInterface dialog, int which) { 
			                        dialog.dismiss(); 			                        
			                        // login7DayIndex is a field read at click time, so it holds
			                        // the value set by the most recent run of this method.
			                        Pay.doLogin7DayDialog(login7DayIndex);
		                    }
			                }); 
		                AlertDialog ad = builder.create(); 
		                ad.show(); 
		            } catch(Exception e) { 
		                e.printStackTrace(); 
		            } 
		        } 
		    }); 
	}
	//退出对话框
	public void exitDialog() {
		//退出程序
		Handler handler = NDKActivity.getInstance().getHandler();
		handler.post(new Runnable(){ 
	        	 
		        public void run() { 
		            try{ 
		                AlertDialog.Builder builder = new AlertDialog.Builder(NDKActivity.this); 
		                builder.setTitle("全民空战多人PK") 
		                	.setMessage("是否退出游戏？");

			                builder.setPositiveButton("是", new DialogInterface.OnClickListener() { 
			                    public void onClick(DialogInterface dialog, int which) { 
			                        dialog.dismiss(); 
			                        // finish closes the activity and System.exit then ends the
			                        // whole process, native library included.
			                        finish();
			                        System.exit(0);
		                    }
			                }); 
		                builder.setNegativeButton("否", new DialogInterface.OnClickListener() { 
			                    public void onClick(DialogInterface dialog, int which) { 
			                        dialog.dismiss(); 
		                    }
			                }); 
		                AlertDialog ad = builder.create(); 
		                ad.show(); 
		            } catch(Exception e) { 
		                e.printStackTrace(); 
		            } 
		        } 
		    }); 
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so getInstance, used later in this method for the online-config call,
        // already returns this activity.
        instance = this;
        //创建消息系统
        createHandle();
        //全屏，不显示TitleBar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature must come before setContentView or the framework throws; here it precedes
        // the call below.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    	
        //锁屏管理
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        
        //得到设备详细信息
        getPhoneInfo();
        
        //OpenGL控件
		view = new NDKGLSurfaceView(this);
		//设置渲染器
		view.setRender(new NDKRenderer());
        setContentView( view );
        
        myPay = new PlaneBattlePay();
        // createHandle has already run, so the payment manager receives a non-null Handler.
        CJCPayManager.getInstance().init(this, handler, false, myPay);
        
        //友盟自动更新
        UmengUpdateAgent.update(this);
		//友盟在线参数
		MobclickAgent.updateOnlineConfig(NDKActivity.getInstance());
    }
    
    @Override
	protected void onStart() {
		super.onStart();
		Nextpeer.onStart();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
    public void writeFile(CJC_FileIO out){
        FileOutputStream file = null;
        DataOutputStream dataFile = null;
        try {
            // Without an append flag the file is truncated, so after each save it holds only what
            // saveRms writes in this call.
            file = openFileOutput(RMS_FILE_NAME, Activity.MODE_PRIVATE);
            dataFile = new DataOutputStream(file);
            out.saveRms(dataFile);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            try {
                // The data stream is closed before the file stream; closing the wrapper already
                // closes the file, and closing a closed file stream does nothing.
                if(dataFile!=null)
                    dataFile.close();
                if(file!=null)
                    file.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void readFile(CJC_FileIO in){
        FileInputStream file = null;
        DataInputStream dataFile = null;
        try {
        	// openFileInput throws FileNotFoundException when no save exists; the catch then calls
        	// writeFile, creating the file from the current state of in.
        	file = openFileInput(RMS_FILE_NAME);
        	if(file == null) {
            	writeFile(in);
            	return;
            }
            dataFile = new DataInputStream(file);
            // If readRms fails partway, the catch rewrites the file from whatever state in holds
            // at that moment.
            in.readRms(dataFile);
        } catch (Exception e) {
        	// 读取失败时重新写入存档
        	writeFile(in);
            e.printStackTrace();
        }finally{
            try {
                if(dataFile!=null)
                    dataFile.close();
                if(file!=null)
                    file.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //存档的文件名
    private static final String RMS_FILE_NAME = "cjc_planebattle2";
    
    /**
     * Static, so shared by every instance; set by avoidKeyDoubleClik and reset only by
     * clearAvoidKeyDoubleClik.
     */
    private static boolean isAvoidKeyDoubleClik = false; //防止按键重复触发
public void clearAvoidKeyDoubleClik(){
    	// 清除所有的键值
    	UPKeyManager.clearKey();
    	// Both key stores are emptied so no press recorded before this call survives it.
    	UPKeyManager.ClearKeyPressedInStore();
    	isAvoidKeyDoubleClik = false;
    }

	public boolean isAvoidKeyDoubleClik(){
		return isAvoidKeyDoubleClik;
	}

	public void avoidKeyDoubleClik(){
		isAvoidKeyDoubleClik = true;
    	// 清除所有的键值
    	UPKeyManager.clearKey();
    	UPKeyManager.ClearKeyPressedInStore();
    }
    
    @SuppressWarnings("deprecation")
	@Override
    protected void onResume() {
    	// Keys are cleared before super.onResume so presses held while paused are not seen after
    	// returning.
    	avoidKeyDoubleClik();
        super.onResume();
        
        // 打开灯光
        UPDevice.openLight();

		// 不处于锁屏状态时显示
        if(!keyguardManager.inKeyguardRestrictedInputMode()){
    		// The notification is shown only when the keyguard is not restricting input.
    		GEDirector.getInstance().showNotify();
        }
		// Set last, so key forwarding resumes only after the steps above.
		isResumeBack = true;
        
		MobclickAgent.onResume(this);

    }
    
    @SuppressWarnings("deprecation")
	@Override
    protected void onPause() {
    	avoidKeyDoubleClik();
        super.onPause();
        
        // 关闭灯光
        UPDevice.closeLight();
        
    	GEDirector.getInstance().hideNotify();
		// Cleared so key events arriving while paused are not forwarded.
		isResumeBack = false;
		
		MobclickAgent.onPause(this);
        // When the more-games layer has flagged a started match, leaving the activity forfeits the
        // current tournament.
        if(MoreGameLayer.isStart){
    			Nextpeer.reportForfeitForCurrentTournament();
    	}
    }
    
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
	}
    
/////////////////////////////////Next peer   开始///////////////////////////////////////////////////    
    @Override
   	protected void onStop() {
    	super.onStop();
    	
    	// Forfeits only when a tournament is running.
    	if(Nextpeer.isCurrentlyInTournament()) {
    		Nextpeer.reportForfeitForCurrentTournament();
    	}
   	}
/////////////////////////////////Next peer   结束///////////////////////////////////////////////////    
    
    // 返回键的处理
    @Override
    public void onBackPressed(){
    	avoidKeyDoubleClik();
    	
    	// super.onBackPressed is not called, so the activity is not finished by default; the
    	// running scene decides what back does.
    	GEDirector.getInstance().getRunningScene().back();
    }
    
    // 打开URL
    public static boolean platformRequest(String URL){
        // Uses the static instance, so onCreate must have run first; the method returns false in
        // every case.
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        instance.startActivity(it);
        return false;
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
    	
    	//取得音量控制类的实例
		UPSoundManager soundManager = UPSoundManager.getInstance();  
		
        // Volume keys adjust the game's sound manager and are not forwarded to the key manager.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {  //上调节键
        	soundManager.setVolumeUp(); 
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) { //下调节键
        	soundManager.setVolumeDown(); 
        } else { 
        	// 此处处理按键点击事件
	        if(isResumeBack){
	      		  // UPKey maps the Android key code to a game action before the key manager
	      		  // records it.
	      		  int action = UPKey.getKeyAction(keyCode);
	      		  UPKeyManager.keyPressed(action);
	        
	        }
    	} 
        // super is still called for every key, volume keys included, so default handling also
        // runs.
        return super.onKeyDown(keyCode, event); 
	} 
    
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(isResumeBack){
      		  int action = UPKey.getKeyAction(keyCode);
      		  // Mirrors onKeyDown and is gated by the same flag, but volume keys are not filtered
      		  // here, so their releases also reach the key manager.
      		  UPKeyManager.keyReleased(action);
      		}
		return super.onKeyUp(keyCode, event);
	}
    
}
