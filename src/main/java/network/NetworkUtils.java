/*
 * Static helpers for the network status screen: the connection type label is handed on unchanged
 * from NetworkMonitorFragment, and an interface's IPv4 address is read from the system's network
 * interface list.
 */
package network;

import android.content.Context;

import com.jalvovex.systemphone.repair.fragment.NetworkMonitorFragment;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Network helpers of the status screen; the type label is NetworkMonitorFragment's. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String getNetworkType(Context context) {
        return NetworkMonitorFragment.getNetworkType(context);
    }

    /** First IPv4 address of the named interface, or "" when it has none or does not exist. */
    public static String getIpAddress(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            if (networkInterface != null) {
                // Addresses are checked in the order the interface reports them, so IPv6 entries
                // listed first are skipped and the first IPv4 one is returned.
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SocketException from the lookup, is printed and then falls
            // through to the "" result.
            e.printStackTrace();
        }
        return "";
    }
}
