/*
 * Extends DeviceInfo, refusing equality when the compared object is a wrapper with ignoreEquals
 * set; hashCode stays the parent's.
 */
package se.selnedor.asthmatuner.model.models

import app.alrovik.DeviceInfo

class DeviceInfoWrapper(
  address: String?,
  name: String?,
  protocol: String?,
  serialNumber: String?,
  advertisementDataName: String?,
  private val ignoreEquals: Boolean
) : DeviceInfo(address,name,protocol,serialNumber,advertisementDataName) {

  override fun equals(other: Any?): Boolean {
    // Only the argument's flag is read, not this instance's.
    if(other is DeviceInfoWrapper && other.ignoreEquals)
      return false
    else
      return super.equals(other)
  }

  override fun hashCode(): Int {
    return super.hashCode()
  }
}
