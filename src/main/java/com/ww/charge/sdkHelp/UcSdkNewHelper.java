/*
 * Wraps the UCGameSdk for initialisation, login, payment, exit and role-data submission, with
 * results delivered back through one annotated event receiver. init registers that receiver and
 * starts the SDK. The receiver's event 1 handler sets isInit and starts login, and login does
 * nothing until then. charge stores the menu and order id in static fields so the receiver's order
 * handlers can build their charge report. Every SDK call uses PhoneTool.getActivity() rather than
 * the Activity passed in.
 */
package com.ww.charge.sdkHelp;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.mas.wawapak.party3.UcNewInterface;
import com.mas.wawapak.sdk.util.SdkUtil;
import com.ww.charge.R;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.platform.utils.ChargeUtils;
import com.ww.platform.utils.LogWawa;
import com.ww.platform.utils.PhoneTool;
import com.ww.platform.utils.PlatformConfig;
import com.ww.platform.utils.ThirdPartLoginManager;
import com.ww.platform.utils.ThirdPartLoginUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UcSdkNewHelper implements UcNewInterface {
	 
	/**
	 * Set to true only by the receiver's event 1 handler and never reset here, so login calls made
	 * before that event are dropped.
	 */
	public static boolean isInit  = false;
	/**
	 * Written by charge and read by the event 7 and 8 handlers, which get only an OrderInfo; a
	 * second charge before the first one's events arrive overwrites both fields.
	 */
	public static Object  menu;
	public static String  orderid;
	
	private String TAG = "UcSdkHelper...........";
	
	@Override
	public void init(Activity activity){
		
		ucSdkInit();
		
		Log.i(TAG,"uc 初始化开始.............");
		
	}
	
	@Override
	public void login(Activity activity){
		LogWawa.i("uc:login...........");
		try {
			// Without this check a login before init completes would reach the SDK before it is
			// initialised.
			if (isInit){
				LogWawa.i("uc:login...........111");
				UCGameSdk.defaultSdk().login(PhoneTool.getActivity(),null);
			}
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
	}

	//data格式：订单号,accountId,sign,...
	@Override
	public void charge(Activity activity,Object menu,String data){
		int    money = 0;
		String command = "";
		String  name = "";
		String  callbackurl = "";
		
		// data needs at least three comma-separated fields (order id, accountId, sign); with
		// fewer, reading datas[1] or datas[2] throws ArrayIndexOutOfBoundsException before pay is
		// reached.
		String[] datas = data.split(",");
		UcSdkNewHelper.menu = menu;
		orderid = datas[0];
		
		// For a ChargeMenuInfoEntity, getSelItem indexes four parallel lists; any other menu type
		// leaves money at 0 and the strings empty, so the SDK receives amount "0.00" and an empty
		// notifyUrl.
		if (menu instanceof ChargeMenuInfoEntity){
			money = ((ChargeMenuInfoEntity)menu).getMoney().get(((ChargeMenuInfoEntity)menu).getSelItem());
			command = ((ChargeMenuInfoEntity)menu).getChargeCmd().get(((ChargeMenuInfoEntity)menu).getSelItem());
			name = ((ChargeMenuInfoEntity)menu).getName().get(((ChargeMenuInfoEntity)menu).getSelItem());
			callbackurl = ((ChargeMenuInfoEntity)menu).getMenuData().get(((ChargeMenuInfoEntity)menu).getSelItem());
		}else if (menu instanceof ChargeFastMenuInfoEntity){
			money = ((ChargeFastMenuInfoEntity)menu).getMoneyFen();
			command = ((ChargeFastMenuInfoEntity)menu).getCommand();
			name = ((ChargeFastMenuInfoEntity)menu).getMenuName();
			callbackurl = ((ChargeFastMenuInfoEntity)menu).getMidURL();
		}
		
		// Locale.US symbols keep the decimal separator a dot whatever the device locale is.
		DecimalFormat df =new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		
		Log.i(TAG, "uc:money="+money+",command="+command+",name="+name+",data="+data+",callbackurl="+callbackurl+",orderid="+datas[0]+",sign="+datas[2]);
		
		Map<String,String> paramMap = new HashMap<String,String>();
		paramMap.put("notifyUrl", callbackurl);  //CP服务器回调地址
		// For example, money 650 fen gives 6.5, formatted as "6.50", and 1 fen gives "0.01".
		paramMap.put("amount", df.format(money*0.01));  //金额，分转元
		paramMap.put("cpOrderId", datas[0]);
		paramMap.put("accountId", datas[1]); 
		paramMap.put("signType", "MD5");
		
		LogWawa.i("uc:String.valueOf(df.format(money*0.01d))"+df.format(money*0.01));
		
		SDKParams sdkParams = new SDKParams();
		sdkParams.putAll(paramMap);
		// The sign is taken as-is from the third field of data and is not computed here.
		sdkParams.put("sign", datas[2]);
		
		try {
			UCGameSdk.defaultSdk().pay(PhoneTool.getActivity(),sdkParams);
		} catch (Exception e) {
			e.printStackTrace();
			// Only a thrown exception is reported synchronously, with the same values as the event
			// 8 handler; success arrives later through event 7.
			ChargeUtils.payState2Cpp(1, 109, "FAILED");
		}
	}
	
	@Override
	public void exit(){
		try {  
			UCGameSdk.defaultSdk().exit(PhoneTool.getActivity(),null);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
	}
	
	SDKEventReceiver  receiver = new SDKEventReceiver() {
		@Subscribe(event = 1)
		private void onInitSucc() {
			//初始化成功后才可以调用登陆接口，这里直接发起登录
			LogWawa.i("uc:onInitSucc().............");
			isInit = true;
			
            // Runs only after isInit is set, so the guard in login passes.
            login(PhoneTool.getActivity());
		}
		@Subscribe(event = 2)
		private void onInitFailed(String data) {
			LogWawa.i("uc:onInitFailed.............");
		}

		@Subscribe(event = 4)
		private void onLoginSucc(String sid) {
			LogWawa.i("uc:login succ,sid="+sid);
			
			// The sid becomes the password, the user ID is cleared and login type 81 is set; the
			// login MID reuses the uc_gameId resource that ucSdkInit parses.
			ThirdPartLoginUtils.setUserID(null);
			ThirdPartLoginUtils.setUserPwd(sid);
			ThirdPartLoginUtils.setLoginType(81);
			PlatformConfig.setLoginMID(PhoneTool.getActivity().getString(R.string.uc_gameId));
			
			ThirdPartLoginManager.getInstance().notifyLogonState(ThirdPartLoginManager.LoginState.LoginSuccess); //通知登录成功
		}

		@Subscribe(event = 5)
		private void onLoginFailed(String desc) {
			ThirdPartLoginManager.getInstance().notifyLogonState(ThirdPartLoginManager.LoginState.LoginFailed);
		}

		@Subscribe(event = 13)
		private void onLogoutSucc() {
			LogWawa.i("uc:onLogoutSucc.....");
		}

		@Subscribe(event = 14)
		private void onLogoutFailed() {
			LogWawa.i("uc:logout failed");
		}

		@Subscribe(event = 15)
		private void onExit(String desc) {
			LogWawa.i("uc:onExit......");
			//退出游戏，注销SDK事件接收
			ThirdPartLoginUtils.exitSuccess();
			// Unregistering after exit stops any further callbacks to this receiver.
			UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
		}

		@Subscribe(event = 16)
		private void onExitCanceled(String desc) {
			//用户在退出界面点取消时触发
			LogWawa.i("uc:onExitCanceled......");
		}
		
		@Subscribe(event = 7)
		private void onCreateOrderSucc(OrderInfo orderInfo) {
			//创单成功，上报并通知支付成功
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(SdkUtil.genChargeRequestLXMoneyEntity(orderid, menu, "", 29, "SUCCESS")));
			ChargeUtils.chargeState(true);
			ChargeUtils.payState2Cpp(0, 109, "SUCCESS");
		}
		
		@Subscribe(event=8)
		private void onPayUserExit(OrderInfo orderInfo) {
			//用户退出支付，上报并通知支付失败
			ChargeUtils.chargeReportState(ChargeUtils.serializeChargeRequestLXMoneyEntity(SdkUtil.genChargeRequestLXMoneyEntity(orderid, menu, "", 24, "FAILED")));
			ChargeUtils.chargeState(true);
			ChargeUtils.payState2Cpp(1, 109, "FAILED");
		}
		
	};

	@Override
	public void JiaoSeJY(Activity activity,String userid) {
		LogWawa.i("uc:JiaoSeJY....userid="+userid);
	// The role data is built from fixed literal values; userid is only logged.
	SDKParams params = new SDKParams();
	params.put("roleId", "xx_sxx"); //角色ID
	params.put("roleName", "法师");//角色名称
	params.put("roleLevel", 12L);//角色等级
	params.put("zoneId", "xxxx");  //所在游戏区ID
	params.put("zoneName", "区服1");//所在游戏区名称
	try {     
		UCGameSdk.defaultSdk().submitRoleData(PhoneTool.getActivity(),params);
	} catch (AliNotInitException e) {
		e.printStackTrace();
	} catch (AliLackActivityException e) {
		e.printStackTrace();
	} 	
}   
      
	private void ucSdkInit(){
		LogWawa.i("uc:init...........");
		
		//游戏ID
		GameParamInfo gameParamInfo = new GameParamInfo();
		// parseInt throws NumberFormatException if the uc_gameId string is not an integer, and
		// that exception is not caught here.
		gameParamInfo.setGameId(Integer.parseInt(PhoneTool.getActivity().getString(R.string.uc_gameId)));
		gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);

		SDKParams sdkParams = new SDKParams();
		sdkParams.put("gameParams", gameParamInfo);
		sdkParams.put("pullup_info", PhoneTool.pullupInfo);//拉起参数
		
		// Registering before initSdk ensures the event 1 handler is in place when initialisation
		// reports back.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		try {
			UCGameSdk.defaultSdk().initSdk(PhoneTool.getActivity(),sdkParams);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}
	}
	
}
