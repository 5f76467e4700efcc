// Stand-in for kotlin-android-extensions' synthetic view properties of layout fragment_cpu: each looks its view up by id in the fragment's view (null fails at once).
package kotlinx.android.synthetic.main.fragment_cpu

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.teltator.security.antivirus.milatro.R

/**
 * Each access searches the view tree anew, while the plugin's generated code caches found views
 * per fragment.
 */
val Fragment.layout_bad_cpu: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.layout_bad_cpu)!!
val Fragment.layout_good_cpu: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.layout_good_cpu)!!

val Fragment.textViewCpuTemperature: TextView get() = view!!.findViewById<TextView>(R.id.textViewCpuTemperature)!!
val Fragment.textViewProcesses: TextView get() = view!!.findViewById<TextView>(R.id.textViewProcesses)!!
val Fragment.textViewRamUsagePercents: TextView get() = view!!.findViewById<TextView>(R.id.textViewRamUsagePercents)!!
val Fragment.textViewRamUsageRation1: TextView get() = view!!.findViewById<TextView>(R.id.textViewRamUsageRation1)!!
val Fragment.textViewRamUsageRation2: TextView get() = view!!.findViewById<TextView>(R.id.textViewRamUsageRation2)!!

val Fragment.textViewCpuTemperatureGood: TextView get() = view!!.findViewById<TextView>(R.id.textViewCpuTemperatureGood)!!
val Fragment.textViewProcessesGood: TextView get() = view!!.findViewById<TextView>(R.id.textViewProcessesGood)!!
val Fragment.textViewRamUsagePercentsGood: TextView get() = view!!.findViewById<TextView>(R.id.textViewRamUsagePercentsGood)!!
val Fragment.textViewRamUsageRation1Good: TextView get() = view!!.findViewById<TextView>(R.id.textViewRamUsageRation1Good)!!
val Fragment.textViewRamUsageRation2Good: TextView get() = view!!.findViewById<TextView>(R.id.textViewRamUsageRation2Good)!!

val Fragment.buttonOptimize: Button get() = view!!.findViewById<Button>(R.id.buttonOptimize)!!
val Fragment.buttonCoolDown: Button get() = view!!.findViewById<Button>(R.id.buttonCoolDown)!!
