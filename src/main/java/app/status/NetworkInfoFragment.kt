/*
 * Fills the network status screen once, when the view is created. It checks ConnectivityManager
 * for an active network and, if there is one, shows the first non-loopback IPv4 address found on
 * the device's interfaces. It then branches on the type string from NetworkUtils to fill in Wi-Fi
 * details, cellular placeholders, or a no-info state. Each TextView field is checked for null
 * before it is written, so a view missing from the layout is skipped.
 */
package app.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalvovex.systemphone.repair.R
import network.NetworkUtils
import java.net.NetworkInterface
import java.util.Collections

/**
 * activeNetworkInfo and WifiManager.connectionInfo are deprecated platform APIs, and this silences
 * their warnings for the whole class.
 */
@Suppress("DEPRECATION")
class NetworkInfoFragment : Fragment() {
    var networkStatus: TextView? = null
    var wifiStatus: TextView? = null
    var wifiDetail: TextView? = null
    var ipAddress: TextView? = null
    var interfaceName: TextView? = null
    var linkSpeed: TextView? = null
    var ssid: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.network_fragment_status, container, false)
        networkStatus = view.findViewById(R.id.networkstatus_status)

        wifiStatus = view.findViewById(R.id.wifistatus_status)
        wifiDetail = view.findViewById(R.id.wifidetail_status)
        ipAddress = view.findViewById(R.id.ipadress_status)
        interfaceName = view.findViewById(R.id.interface_status)
        ssid = view.findViewById(R.id.ssid_status)
        linkSpeed = view.findViewById(R.id.link_speed_status)

        // activity!! throws if the fragment has no host activity when the view is created.
        val connectivityManager = activity!!.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // A null activeNetworkInfo means there is no default network, which leads to the
        // disconnected branch.
        if (connectivityManager.activeNetworkInfo != null) {
            if (networkStatus != null) {
                (networkStatus as TextView).text = getString(R.string.connected)
            }
            if (ipAddress != null) {
                // First non-loopback IPv4 address found on any interface
                var hostAddress = ""
                try {
                    // The labeled break leaves both loops at the first match. Any address whose
                    // text contains a colon, which covers IPv6 forms, is skipped. If nothing
                    // matches, the field is set to an empty string.
                    interfaces@ for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        for (address in Collections.list(networkInterface.getInetAddresses())) {
                            if (!address.isLoopbackAddress) {
                                val addressText = address.getHostAddress()
                                if (addressText.indexOf(':') < 0) {
                                    hostAddress = addressText
                                    break@interfaces
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while listing interfaces is only logged, and the address keeps
                    // whatever value it had so far, empty if nothing matched.
                    e.printStackTrace()
                }
                (ipAddress as TextView).text = hostAddress
            }
        } else {
            if (networkStatus != null) {
                (networkStatus as TextView).text = getString(R.string.disconnected)
            }
            if (ipAddress != null) {
                (ipAddress as TextView).text = getString(R.string.noInfo)
            }
        }

        // The type comes back as a string and is compared with the localized resource text, so a
        // match depends on NetworkUtils returning the same string. For non-Wi-Fi networks it is
        // called a second time.
        if (NetworkUtils.getNetworkType(activity) == getString(R.string.wifi)) {
            val wifiManager = activity?.getSystemService(
                Context.WIFI_SERVICE
            ) as WifiManager
            // WifiInfo.getLinkSpeed reports megabits per second, and the unit text is appended
            // from a string resource.
            val wifiInfo = wifiManager.connectionInfo
            if (wifiStatus != null) {
                (wifiStatus as TextView).text = getString(R.string.wifi)
            }
            if (wifiDetail != null) {
                (wifiDetail as TextView).text = getString(R.string.wifi)
            }
            if (ssid != null) {
                (ssid as TextView).text = wifiInfo.ssid
            }
            // This field receives NetworkUtils.getIpAddress for "wlan0" here and for "eth0" in the
            // cellular branch.
            if (interfaceName != null) {
                (interfaceName as TextView).text = NetworkUtils.getIpAddress("wlan0")
            }
            if (linkSpeed != null) {
                (linkSpeed as TextView).text =
                    wifiInfo.linkSpeed.toString() + getString(R.string.wifispeed_unit)
            }
        } else if (NetworkUtils.getNetworkType(activity) == getString(R.string.cellular)) {
            if (wifiStatus != null) {
                (wifiStatus as TextView).text = getString(R.string.cellular)
            }
            if (wifiDetail != null) {
                (wifiDetail as TextView).text = getString(R.string.cellular)
            }
            if (ssid != null) {
                (ssid as TextView).text = getString(R.string.noInfo)
            }
            if (interfaceName != null) {
                (interfaceName as TextView).text = NetworkUtils.getIpAddress("eth0")
            }
            if (linkSpeed != null) {
                (linkSpeed as TextView).text = getString(R.string.noInfo)
            }
        } else {
            if (wifiStatus != null) {
                (wifiStatus as TextView).text = getString(R.string.noInfo)
            }
            if (wifiDetail != null) {
                (wifiDetail as TextView).text = getString(R.string.noInfo)
            }
        }
        return view
    }
}
