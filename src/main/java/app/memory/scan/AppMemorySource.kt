/*
 * Turns the view model's app list into threat entries graded by how many permissions each app
 * declares, and emits them once, lowest risk first. It runs when a Single built on this source is
 * subscribed. One pass reads viewModel.apps, uses viewModel.packageManager for labels, and sends
 * apps without permissions to viewModel.repository.
 */
package app.memory.scan

import app.threat.model.RiskLevel
import app.threat.model.Threat
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Apps with no permissions are handed to viewModel.repository.addApp and never appear in the
 * emitted list.
 */
class AppMemorySource(private val viewModel: AppScanViewModel) : SingleOnSubscribe<List<Threat>> {
    override fun subscribe(emitter: SingleEmitter<List<Threat>>) {
        val threatList = ArrayList<Threat>()
        for (app in viewModel.apps) {
            val permissionList = app.permissions
            val permissionNumber = permissionList.size

            when {
                permissionNumber > 0 -> {
                    // The branches below cover every count above zero, so this initial value is
                    // always replaced. One or two permissions give low, three to five give medium,
                    // and six or more give high; for example, 4 permissions give MediumRisk.
                    var riskLevel: RiskLevel = RiskLevel.LowRisk.INSTANCE
                    when {
                        permissionNumber <= 2 -> {
                            riskLevel = RiskLevel.LowRisk.INSTANCE
                        }
                        3 <= permissionNumber && permissionNumber <= 5 -> {
                            riskLevel = RiskLevel.MediumRisk.INSTANCE
                        }
                        6 <= permissionNumber -> {
                            riskLevel = RiskLevel.HighRisk.INSTANCE
                        }
                    }

                    threatList.add(Threat(app.getAppLabel(viewModel.packageManager), app.packageInfo.packageName, app.permissions, riskLevel))
                }
                else -> viewModel.repository.addApp(app)
            }
        }

        // Threats are sorted ascending by risk level value.
        emitter.onSuccess(threatList.sortedWith(RiskComparator()))
    }

    /**
     * Orders by risk.level alone. Because sortedWith is stable, threats with equal levels keep the
     * order of viewModel.apps.
     */
    class RiskComparator: Comparator<Threat> {
        override fun compare(first: Threat, second: Threat): Int = compareValues(first.risk.level, second.risk.level)
    }
}
