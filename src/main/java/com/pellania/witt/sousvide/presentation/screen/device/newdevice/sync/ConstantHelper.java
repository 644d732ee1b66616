package com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync;

public class ConstantHelper {
    public static final String LOGIN_URL = "http://203.0.113.10/login.php";  //登陆
    public static final String REGISTER_URL = "http://203.0.113.10/register.php";  //注册
    public static final String RESET_PSW_URL = "http://203.0.113.10/edituser.php";
    public static final String CONSTRACT_URL = "http://203.0.113.10/app.php";  		//发送控制数据
    public static final String GET_DEVICE_TYPE_URL = "http://203.0.113.10/getserver.php";	//获取设备的网络连接方式
    public static final String SET_DEVICE_TYPE_URL = "http://203.0.113.10/record.php";	//设置设备的网络连接方式
    public static boolean IsAppActive = false;//判断app是否在运行
}
