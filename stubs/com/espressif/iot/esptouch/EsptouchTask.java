// Stand-in for the unserved Esptouch provisioning library (its task, behind the app's IEsptouchTask): sends the network name and password by UDP to a device in set-up mode and reports the devices that answer.
package com.espressif.iot.esptouch;

import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchListener;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchResult;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchTask;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends "name\npassword" to the set-up port of the device host (settings esptouch.host / esptouch.port, this
 * machine by default) about once a second; a device that took the settings answers with one byte, the length of
 * name and password, then its 6-byte MAC and its 4-byte IPv4 address. Gives up after 60 s.
 */
public class EsptouchTask implements IEsptouchTask {
    private static final int TIMEOUT_MS = 60000;
    private final byte[] payload;
    private final int settingsLength;
    private volatile boolean cancelled;
    private volatile DatagramSocket socket;
    private IEsptouchListener listener;

    public EsptouchTask(String apSsid, String apPassword) {
        payload = (apSsid + "\n" + apPassword).getBytes(StandardCharsets.UTF_8);
        settingsLength = apSsid.getBytes(StandardCharsets.UTF_8).length + apPassword.getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void interrupt() {
        cancelled = true;
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public void setEsptouchListener(IEsptouchListener esptouchListener) {
        listener = esptouchListener;
    }

    @Override
    public IEsptouchResult executeForResult() {
        return executeForResults(1).get(0);
    }

    /** The devices that answered, or one unsuccessful result when none did. */
    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskCount) {
        // No main-thread check, unlike the library, which throws when called on the UI thread.
        List<IEsptouchResult> results = new ArrayList<>();
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try (DatagramSocket s = new DatagramSocket()) {
            socket = s;
            s.setSoTimeout(1000);
            InetAddress host = InetAddress.getByName(System.getProperty("esptouch.host", "localhost"));
            int port = Integer.getInteger("esptouch.port", 7001);
            byte[] answer = new byte[11];
            // A count of zero or less ends at once with one failed result. The library then waits
            // for as many devices as answer.
            while (!cancelled && results.size() < expectTaskCount && System.currentTimeMillis() < end) {
                s.send(new DatagramPacket(payload, payload.length, host, port));
                DatagramPacket reply = new DatagramPacket(answer, answer.length);
                try {
                    s.receive(reply);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                if (reply.getLength() != 11 || (answer[0] & 0xff) != settingsLength) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (int i = 1; i < 7; i++) {
                    mac.append(String.format("%02x", answer[i]));
                }
                Result found = new Result(true, mac.toString(), InetAddress.getByAddress(Arrays.copyOfRange(answer, 7, 11)));
                boolean known = false;
                for (IEsptouchResult r : results) {
                    known |= r.getBssid().equals(found.bssid);
                }
                if (!known) {
                    results.add(found);
                    if (listener != null) {
                        listener.onEsptouchResultAdded(found);
                    }
                }
            }
        } catch (IOException e) {
            // closed by interrupt(), or no network: reported as no device below
        }
        if (results.isEmpty()) {
            results.add(new Result(false, null, null));
        }
        return results;
    }

    private class Result implements IEsptouchResult {
        final boolean suc;
        final String bssid;
        final InetAddress address;

        Result(boolean suc, String bssid, InetAddress address) {
            this.suc = suc;
            this.bssid = bssid;
            this.address = address;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public InetAddress getInetAddress() {
            return address;
        }
    }
}
