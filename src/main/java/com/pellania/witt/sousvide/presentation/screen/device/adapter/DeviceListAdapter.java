/*
 * Feeds a list widget with one row per device in the supplied list. Each row's name, connection
 * state, pairing state and click actions are picked from the SDK device's network status and from
 * values kept in shared preferences. getView fills rows through Holder. Pairing is not done here:
 * the bind icon posts a coded Message to the Handler given by setHandler, and that handler's owner
 * does the work. setHandler must come before clicks matter, because the default Handler ignores
 * messages and the long-click dialog only gets a handler through setHandler. notifyAndCheckUpdate
 * reloads stored names before redrawing.
 */
package com.pellania.witt.sousvide.presentation.screen.device.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.garvavik.katana.util.ResourceUtilKt;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.model.cache.Pref;
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.customviews.CustomDialogLongClickDeviceItem;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MainDeviceActivity;
import com.pellania.witt.sousvide.presentation.screen.device_details.DeviceDetailsActivity;
import com.pellania.witt.sousvide.presentation.screen.start_cook.StartCookActivity;

import java.util.List;

@SuppressLint("InflateParams")
public class DeviceListAdapter extends BaseAdapter {

    /**
     * The activity is used to inflate rows, read strings and preferences, and start screens,
     * including startActivityForResult for the details screen.
     */
    Activity context;
    /**
     * The list is kept by reference, so changes made by the caller show up on the next
     * notifyDataSetChanged.
     */
    List<GizWifiDeviceCommon> deviceList;
    /**
     * BOUND and UNBOUND are posted for SOUSMATIC rows with the GizWifiDevice as obj. The
     * Amazon-server codes are posted for WITT rows with the whole GizWifiDeviceCommon as obj, so
     * the receiver must read obj by code.
     */
    protected static final int BOUND = 9, UNBOUND = 99;
    private final static int BOUND_DEVICE_AMAZON_SERVER = 999;
    private final static int UNBOUND_DEVICE_AMAZON_SERVER = 9999;
    /**
     * Placeholder until setHandler replaces it; a plain Handler drops the messages posted below.
     */
    Handler handler = new Handler();

    private final CustomDialogLongClickDeviceItem customDialogLongClickDeviceItem;

    public DeviceListAdapter(Activity context, List<GizWifiDeviceCommon> deviceList) {
        super();
        this.context = context;
        this.deviceList = deviceList;
        // One dialog is shared by every row, so a long-press only refills and shows it.
        customDialogLongClickDeviceItem = new CustomDialogLongClickDeviceItem(context);
        customDialogLongClickDeviceItem.setCanceledOnTouchOutside(true);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
        customDialogLongClickDeviceItem.setHandler(handler);
    }

    @Override
    public int getCount() {
        return this.deviceList.size();
    }

    @Override
    public GizWifiDeviceCommon getItem(int position) {
        return this.deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are recycled with the Holder stored as the view tag. Every branch below must
        // therefore set each text, image, alpha and listener, or a recycled row would keep another
        // device's state; that is why disabled branches clear listeners with null.
        Holder holder = null;
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView = mInflater.inflate(R.layout.configure_item_devicev2,
                    parent, false);

            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final GizWifiDeviceCommon device = this.deviceList.get(position);
        GizWifiDevice gizWifiDevice = device.getGizWifiDevice();

        String lanText = (String) context.getText(R.string.lan);
        String noLanText = (String) context.getText(R.string.no_lan);
        String unbindText = (String) context.getText(R.string.unbind);

        String deviceAlias = "", devicePN = "";
        GizWifiDeviceNetStatus netStatus = null;

        // With no SDK device, alias and product name stay empty and netStatus stays null, so
        // reachability rests only on the common status.
        if (gizWifiDevice != null) {
            deviceAlias = gizWifiDevice.getAlias();
            devicePN = gizWifiDevice.getProductName();
            netStatus = gizWifiDevice.getNetStatus();
        }
        // The name is the first non-empty of editableName, SDK alias, product name, then a default
        // string. Example: editableName "" and alias "Kitchen" give "Kitchen".
        String textName;
        if (!TextUtils.isEmpty(device.editableName)) {
            textName = device.editableName;
        } else if (!TextUtils.isEmpty(deviceAlias)) {
            textName = deviceAlias;
        } else if (!TextUtils.isEmpty(devicePN)) {
            textName = devicePN;
        } else {
            textName = ResourceUtilKt.toText(R.string.DEVICE_NEW_NAME_AWS);
        }
        // The first name shown is stored under the MAC key only when nothing is stored yet.
        // notifyAndCheckUpdate later copies it into editableName, so it then wins over a changed
        // alias.
        if (TextUtils.isEmpty(Pref.Companion.getString(device.getMacAddress(), ""))) {
            Pref.Companion.saveString(device.getMacAddress(), textName);
        }
        holder.getTvDeviceName().setText(textName);

        // A row is reachable if the SDK says online or controlled, or the common status is ONLINE.
        // A null netStatus with ONLINE status still counts as reachable.
        if (!((netStatus == GizWifiDeviceNetStatus.GizDeviceOnline
                        || netStatus == GizWifiDeviceNetStatus.GizDeviceControlled)
                        || device.getStatus() == GizWifiDeviceCommon.DEVICE_STATUS.ONLINE)) {

            // Disconnected rows lose all actions except the bind icon, whose listener is set again
            // after this branch.
            holder.getTvDeviceStatus().setText("Disconnected");
            holder.getButtonBind().setImageResource(R.drawable.ic_power_gray);
            holder.getTvBind().setText("Not available");
            holder.getTvBind().setBackgroundResource(R.drawable.bg_dark2);
            holder.getTvBind().setAlpha(0.5f);
            holder.getImvStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sousvide_disconnected));
            holder.getTvDeviceMac().setText(device.getMacAddress());
            holder.getIconBind().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bind));

            holder.getIconConfig().setAlpha(0.5f);
            holder.getIconBind().setAlpha(0.5f);
            holder.getTvBind().setOnClickListener(null);
            holder.view.setOnClickListener(null);
            holder.getIconConfig().setOnClickListener(null);
            holder.getButtonBind().setOnClickListener(null);

        } else {
            // For SOUSMATIC, a row is bound only if the SDK reports the device reachable and the
            // MAC stored as bound is this row's. For other types, one shared stored flag decides.
            boolean isBound = true;
            if (device.getDeviceType() == GizWifiDeviceCommon.DEVICE_TYPE.SOUSMATIC) {
                if ((netStatus == GizWifiDeviceNetStatus.GizDeviceControlled
                        || netStatus == GizWifiDeviceNetStatus.GizDeviceOnline) && isSousmaticDeviceBounded()
                        && device.getMacAddress().equals(BaseActivityForDevice.getMacDeviceBindInSpf(context))) {
                    isBound = true;
                } else {
                    isBound = false;
                }
            } else {
                // Every reachable non-SOUSMATIC row reads the same stored flag, so they all show
                // the same pairing state.
                isBound = BaseActivityForDevice.getBoundStatusInSpf(context);
            }
            // The bind state chosen here is kept on the icon so that its click handler acts on
            // what the row showed, not on a new check.
            holder.getIconBind().setTag(isBound);
            if (isBound) {
                holder.getTvDeviceMac().setText(device.getMacAddress());
                holder.getTvDeviceStatus().setText("Connected");
                holder.getButtonBind().setImageResource(R.drawable.ic_power_green);
                holder.getTvBind().setText("Start cooking");
                holder.getTvBind().setBackgroundResource(R.drawable.bg_orange2);
                holder.getTvBind().setAlpha(1f);
                holder.getImvStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sousvide_connected));
                holder.getIconBind().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unbind));

                holder.getIconConfig().setAlpha(1f);
                holder.getIconBind().setAlpha(1f);
                // Both the button and the whole row open the cooking screen.
                holder.getTvBind().setOnClickListener(v -> {
                    context.startActivity(StartCookActivity.Companion.newIntent(context));
                });
                holder.view.setOnClickListener(v -> {
                    context.startActivity(StartCookActivity.Companion.newIntent(context));
                });
                String name = textName;
                // The details screen gets the MAC and the shown name, and its result comes back to
                // the activity under REQUEST_DEVICE_DETAILS.
                holder.getIconConfig().setOnClickListener(v -> context.startActivityForResult(
                        DeviceDetailsActivity.newIntent(context, device.getMacAddress(), name), SousmaticDevicesActivity.REQUEST_DEVICE_DETAILS));
                // The green power icon opens the paired device's live status and controls.
                holder.getButtonBind().setOnClickListener(v -> context.startActivity(new Intent(context, MainDeviceActivity.class)));
            } else {
                // Reachable but unpaired: cooking and settings are dimmed and disabled, while the
                // bind icon stays at full opacity as the one action left.
                holder.getTvDeviceMac().setText(device.getMacAddress());
                holder.getTvDeviceStatus().setText("Connected");
                holder.getButtonBind().setImageResource(R.drawable.ic_power_light_gray);
                holder.getTvBind().setText("Start cooking");
                holder.getTvBind().setBackgroundResource(R.drawable.bg_dark2);
                holder.getTvBind().setAlpha(0.5f);
                holder.getImvStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sousvide_connected));
                holder.getIconBind().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bind));

                holder.getIconConfig().setAlpha(0.5f);
                holder.getIconBind().setAlpha(1f);
                holder.getTvBind().setOnClickListener(null);
                holder.view.setOnClickListener(null);
                holder.getIconConfig().setOnClickListener(null);
                holder.getButtonBind().setOnClickListener(null);

            }
        }


        // A long-press on the item layout shows the shared dialog for this device. Returning false
        // leaves the event unconsumed.
        holder.getItemLayout().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                customDialogLongClickDeviceItem.showDialog(device, customDialogLongClickDeviceItem.isShowing());
                return false;
            }
        });
        // These are final copies so the click lambda can capture them.
        final GizWifiDeviceNetStatus finalNetStatus = netStatus;
        final Holder lambdaHolder = holder;
        holder.getIconBind().setOnClickListener(v -> {
            if (device.getDeviceType() == GizWifiDeviceCommon.DEVICE_TYPE.SOUSMATIC) {
                if (finalNetStatus == GizWifiDeviceNetStatus.GizDeviceControlled
                        || finalNetStatus == GizWifiDeviceNetStatus.GizDeviceOnline) {
                    // This line only runs when netStatus is online or controlled. Such a row
                    // always took the reachable branch, so the tag was set there to a Boolean.
                    boolean isBound = Boolean.parseBoolean(lambdaHolder.getIconBind().getTag().toString());
                    if (isBound) {
                        Message message = new Message();
                        message.what = UNBOUND;
                        message.obj = device.getGizWifiDevice();
                        handler.sendMessage(message);
                        Toast.makeText(context, "UnPair with device, please wait", Toast.LENGTH_SHORT).show();
                    } else {
                        Message message = new Message();
                        message.what = BOUND;
                        message.obj = device.getGizWifiDevice();
                        handler.sendMessage(message);
                        Toast.makeText(context, "Pair with device, please wait", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "This device is offline", Toast.LENGTH_SHORT).show();
                }
            } else if (device.getDeviceType() == GizWifiDeviceCommon.DEVICE_TYPE.WITT) {
                // WITT reads the shared stored flag at click time instead of the tag. Types other
                // than SOUSMATIC and WITT post nothing but still redraw.
                Message message = new Message();
                if (!BaseActivityForDevice.getBoundStatusInSpf(context)) {
                    message.what = BOUND_DEVICE_AMAZON_SERVER;
                    message.obj = device;
                    Toast.makeText(context, "Pair with device, please wait", Toast.LENGTH_SHORT).show();
                } else {
                    message.what = UNBOUND_DEVICE_AMAZON_SERVER;
                    message.obj = device;
                    Toast.makeText(context, "UnPair with device, please wait", Toast.LENGTH_SHORT).show();
                }
                handler.sendMessage(message);
            }

            // All rows redraw at once after posting; the pairing itself finishes later in the
            // handler's owner.
            notifyDataSetChanged();
        });
        return convertView;
    }

    /**
     * An empty stored MAC and the "DONT_HAVE_DEVICE_BIND" marker both mean no device is bound.
     */
    public boolean isSousmaticDeviceBounded() {
        String macDeviceBound = BaseActivityForDevice.getMacDeviceBindInSpf(context);
        return !"".equals(macDeviceBound) && !macDeviceBound.equals("DONT_HAVE_DEVICE_BIND");
    }

    /**
     * Scans in list order and returns the first device whose MAC equals the argument, or null if
     * none matches.
     */
    public GizWifiDeviceCommon getItemWithMacAddress(String macAddress) {
        for (GizWifiDeviceCommon common : deviceList) {
            if (common.getMacAddress().equals(macAddress)) {
                return common;
            }
        }
        return null;
    }

    /**
     * Copies each device's stored name into editableName, for example after a rename. If the
     * stored value is empty, getView falls back to the alias, then the product name, then the
     * default.
     */
    public void notifyAndCheckUpdate() {
        for (GizWifiDeviceCommon deviceCommon : deviceList) {
            deviceCommon.editableName = Pref.Companion.getString(deviceCommon.getMacAddress(), "");
        }
        notifyDataSetChanged();
    }
}
