/*
 * Shows two memory readouts on one screen: a bar, percentage and total/available summary built
 * from MemoryStats, then a second RAM bar with used, available and total figures taken from
 * ActivityManager.MemoryInfo. All work happens once in onCreateView, so the figures are a snapshot
 * from when the view is created. The companion formatSize turns every byte count into the readable
 * text used by both sections.
 */
package app.status

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalvovex.systemphone.repair.R
import app.util.MemoryStats
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class MemoryInfoFragment : Fragment() {
    /**
     * Each of these is assigned in onCreateView; activityManager is set only when a context is
     * present, and the later !! calls depend on that.
     */
    var activityManager: ActivityManager? = null
    var memoryProgress: ProgressBar? = null
    var memorySummary: TextView? = null
    var memoryPercent: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.memory_fragment_status, container, false)

        memoryProgress = view.findViewById(R.id.memory_progress)
        memorySummary = view.findViewById(R.id.memory_summary)
        memoryPercent = view.findViewById(R.id.memorpercent)
        // Integer percent of memory in use, truncated by toInt, e.g. total 4000 and available 1000
        // give 3000 * 100.0 / 4000 = 75.0, so 75.
        val totalMemory = MemoryStats.totalMemory()
        val usedPercent =
            ((totalMemory - MemoryStats.availableMemory()) * 100.0 / totalMemory).toInt()

        // The percentage goes straight into the bar, which matches only while the bar's max is
        // 100, the ProgressBar default.
        memoryProgress!!.setProgress(usedPercent)

        memoryPercent!!.setText(usedPercent.toString() + "%")
        // MemoryStats is queried again here, so the summary text comes from a second read and not
        // from the values behind the percentage.
        memorySummary!!.setText(
            resources.getString(R.string.total) + "\t" + formatSize(MemoryStats.totalMemory())
                    + ",\t" + resources.getString(R.string.available) + "\t" + formatSize(MemoryStats.availableMemory())
        )

        // RAM figures as reported by the ActivityManager
        val ramProgress = view.findViewById<ProgressBar>(R.id.ram_progress)
        val ramUsed = view.findViewById<TextView>(R.id.ram_used)
        val ramAvailable = view.findViewById<TextView>(R.id.ram_available)
        val ramTotal = view.findViewById<TextView>(R.id.ram_total)
        val ramPercent = view.findViewById<TextView>(R.id.ram_percent)

        // requireContext throws when the fragment is not attached, so the check guards it; if
        // skipped, the !! below throws while activityManager is still null.
        if (context != null) {
            activityManager =
                requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }
        val totalInfo = ActivityManager.MemoryInfo()
        activityManager!!.getMemoryInfo(totalInfo)
        val totalRam = totalInfo.totalMem
        ramTotal.setText(getString(R.string.total_ram) + " : " + formatSize(totalRam))

        if (context != null) {
            activityManager =
                requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }
        val availableInfo = ActivityManager.MemoryInfo()
        activityManager!!.getMemoryInfo(availableInfo)
        val availableRam = availableInfo.availMem
        ramAvailable.setText(getString(R.string.avail_ram) + " : " + formatSize(availableRam))

        // Used RAM is derived as total minus available and truncated the same way as the first
        // section.
        val usedRam = totalRam - availableRam
        ramUsed.setText(getString(R.string.used_ram) + " : " + formatSize(usedRam))
        val usedRamPercent = (usedRam * 100.0 / totalRam).toInt()
        ramProgress.setProgress(usedRamPercent)
        ramPercent.setText(usedRamPercent.toString() + "%")
        return view
    }

    companion object {
        /**
         * Lets Java code call MemoryInfoFragment.formatSize without going through Companion.
         */
        @JvmStatic
        fun formatSize(size: Long): String {
            // Zero or negative sizes return "0" before the logarithm, which is undefined there.
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The unit index is the floor of log base 1024, e.g. 1536 gives about 1.06, so index
            // 1, 1536 / 1024 = 1.5 and the text "1.5 KB".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
        }
    }
}
