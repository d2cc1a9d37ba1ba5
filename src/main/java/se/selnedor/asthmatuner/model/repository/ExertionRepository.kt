/*
 * Declares the exertion-test operations: scheduling and cancelling the test reminder alarms and
 * the end alarm, reporting whether a test is running, and fetching or posting sessions as LiveData
 * resources.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData

import se.selnedor.asthmatuner.model.models.ExertionSession
import se.selnedor.asthmatuner.network.OldResource

interface ExertionRepository {

    fun scheduleEndExertionAlarm()

    fun cancelEndExertionAlarm()

    fun scheduleTestAlarms(extraMinutes: Int)

    fun cancelTestAlarms()

    fun getExertionSessions(): LiveData<OldResource<List<ExertionSession>>>

    fun postExertionSession(exertionSession: ExertionSession): LiveData<OldResource<ExertionSession>>

    fun testInProgress(): Boolean
}
