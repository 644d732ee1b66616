package com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync;

public class ConstantHelper {
    // The device server's address; runs and tests point it at the server on this machine (-Ddevice.server=...).
    public static final String SERVER = System.getProperty("device.server", "http://127.0.0.1:8080");
    /**
     * Each URL is built once when this class loads, so the device.server property must be set
     * before the class is first used.
     */
    public static final String LOGIN_URL = SERVER + "/login.php";  //登陆
    public static final String REGISTER_URL = SERVER + "/register.php";  //注册
    public static final String RESET_PSW_URL = SERVER + "/edituser.php";
    public static final String CONSTRACT_URL = SERVER + "/app.php";  		//发送控制数据
    public static final String GET_DEVICE_TYPE_URL = SERVER + "/getserver.php";	//获取设备的网络连接方式
    public static final String SET_DEVICE_TYPE_URL = SERVER + "/record.php";	//设置设备的网络连接方式
    public static boolean IsAppActive = false;//判断app是否在运行
}
