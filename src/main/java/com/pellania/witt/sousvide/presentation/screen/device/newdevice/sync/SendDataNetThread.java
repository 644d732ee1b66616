/*
 * Runs on its own thread and either sends one command string or polls the server for device data.
 * With sendStr set, it makes one "senddata" request, posts FINISH_WHAT, and stops. With sendStr
 * null, it makes "getdata" requests: when byte 14 of the returned data is 1 or 2, it answers with
 * a command built by getSendDataStr. It always posts the raw response to the handler. Polling
 * repeats every 2000 ms while While and isWhile are both true.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SendDataNetThread extends Thread {

    /**
     * When false, the loop runs one pass and exits; it is set only by the constructor.
     */
    boolean While = true;
    /**
     * Volatile so that setWhile(false) from another thread is seen by the loop on its next check.
     */
    volatile boolean isWhile = true;
    String userID;
    String macAddress;

    String sendStr;
    public static final int FINISH_WHAT = 5456;

    private Handler handler;
    private String constractLink;                                    //发送连接

    public SendDataNetThread(String constractLink, Handler handler, String sendStr, String macAddress, String userID, boolean While) {
        this.constractLink = constractLink;
        this.handler = handler;
        this.sendStr = sendStr;
        this.macAddress = macAddress;
        this.userID = userID;
        this.While = While;
    }

    /**
     * Stopping takes effect only at the next loop check, so a request already under way still
     * finishes and posts its message.
     */
    public void setWhile(boolean isWhile) {
        this.isWhile = isWhile;
        if (!isWhile) {
            this.handler.removeCallbacks(this);
        }
    }

    public boolean getWhile() {
        return isWhile;
    }

    @Override
    public void run() {
        super.run();
        DataConstract constract = new DataConstract(constractLink, this.macAddress);
        String recevieStr = "";
        // The loop condition is checked again only after the 2000 ms sleep, so a stop request can
        // wait that long.
        while (isWhile) {
            if (this.sendStr != null) {
                /**发送数据到服务器**/
                constract.sendDataToNet("senddata", sendStr, userID);
                // Send mode posts only FINISH_WHAT, without the server's response.
                handler.sendEmptyMessage(FINISH_WHAT);
                break;
            } else {
            /**从服务器获取数据**/
                recevieStr = constract.getDataByNet("getdata", userID);
                Message message = new Message();
                message.obj = recevieStr;
                // The MAC rides in the message's Bundle so the handler can tell which device the
                // response belongs to.
                message.getData().putString("mac", macAddress);
                try {
                    JSONObject jsonObject = new JSONObject(recevieStr);
                    JSONObject jsonObject_1 = jsonObject.getJSONObject("data");
                    String command = jsonObject_1.getString("01");
                    String data_str = jsonObject_1.getString("02");
                    ArrayList<Integer> listData = new ArrayList<Integer>();
                    ArrayList<String> listStr = new ArrayList<String>();
                    // Splits the hex string into two-character bytes, e.g. "0A1B" gives 10 and 27.
                    // An odd length makes substring throw IndexOutOfBoundsException, which the
                    // catch below absorbs.
                    for (int j = 0; j < data_str.length(); j += 2) {
                        listStr.add(data_str.substring(j, j + 2));
                        listData.add(Integer.parseInt(data_str.substring(j, j + 2), 16));
                    }
                    // Index 14 is the fifteenth byte, the characters at positions 28 and 29 of
                    // "02". A shorter string throws, is caught, and sends no reply.
                    int command_1 = listData.get(14);
                    String sendData;
                    if (command_1 == 1) {
                        sendData = getSendDataStr(1);
                        constract.sendDataToNet("senddata", sendData, userID);
                    } else if (command_1 == 2) {
                        sendData = getSendDataStr(2);
                        constract.sendDataToNet("senddata", sendData, userID);
                    }
                } catch (JSONException | IndexOutOfBoundsException | NumberFormatException e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so the handler gets the raw response even when
                // parsing failed.
                handler.sendMessage(message);
            }
            if (!While) {
                break;
            } else {
                try {
                    // An interrupt only cuts this wait short and is printed; the loop then goes on
                    // while isWhile stays true.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 拼接命令字符串: 命令头 + 去掉冒号的MAC地址 + 命令体
     * **/
    public String getSendDataStr(int command) {
        // The MAC is taken from the constructor, so a null macAddress would throw here.
        String  mac_address = this.macAddress.replace(":", "");
        // The result is a fixed prefix, the colon-free MAC, "FFFF", then a suffix picked by
        // command; other commands return no suffix.
        String total = "DB32010003E9" + mac_address + "FFFF";
        if (command == 1) {
            return total + "FF0100000000";
        } else if (command == 2) {
            return total + "FF0200000000";
        }
        return total;
    }
}
